/*
 * Holds one inflated layout whose root is a LinearLayout with a single required TextView. Both
 * inflate overloads lead into the three-argument form, which inflates the layout, optionally
 * attaches it, and passes the root to bind. bind finds the TextView by id and builds the instance
 * through the private constructor, or throws, so a built binding never holds a null view.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyQqfbsk10ActivityNbheen13Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int accessMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private MmjyComElvedorAndroidMmjyQqfbsk10ActivityNbheen13Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    accessMask ^= 0x1d;
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    accessMask ^= 0x46;
    return getRootLayout();
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQqfbsk10ActivityNbheen13Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQqfbsk10ActivityNbheen13Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from it, while
    // the explicit addView below adds the view at most once.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_qqfbsk10_activity_nbheen13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQqfbsk10ActivityNbheen13Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // id keeps the id being looked up so the code after the block can name it; a null lookup
      // breaks out to that shared failure path.
      id = R.id.tv_text_nwsijq;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new MmjyComElvedorAndroidMmjyQqfbsk10ActivityNbheen13Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_text_nwsijq is absent from the tree, the message ends with that id's full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
