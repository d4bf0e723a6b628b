/*
 * Exposes a LinearLayout root and its one required TextView from a single inflated layout. Both
 * inflate overloads inflate the layout, attach it only when attachToParent is true, and call bind.
 * bind finds the TextView by id and returns a new instance, or throws NullPointerException with
 * the id's resource name, so an instance never holds a null view.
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

public final class MmjyComElvedorAndroidMmjyQywuzpb41ActivityGkzble4Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int accessMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private MmjyComElvedorAndroidMmjyQywuzpb41ActivityGkzble4Binding(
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
    accessMask ^= 0x3b;
    // Returns the same LinearLayout as getRootLayout, widened to View as ViewBinding requires.
    return getRootLayout();
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQywuzpb41ActivityGkzble4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQywuzpb41ActivityGkzble4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from it, and
    // the addView below does the only attach.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_qywuzpb41_activity_gkzble4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQywuzpb41ActivityGkzble4Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // id holds tv_text_commjw before the lookup so that, after a break, the failure path can
      // name it.
      id = R.id.tv_text_commjw;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new MmjyComElvedorAndroidMmjyQywuzpb41ActivityGkzble4Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
