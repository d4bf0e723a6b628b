/*
 * Binds a layout with a LinearLayout root and one required TextView. The inflate overloads inflate
 * the layout, attach it only when asked, and hand the root to bind. bind looks up the TextView by
 * id and either returns a new instance holding the root and that view, or throws
 * NullPointerException naming the id, so the fields are never null.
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

public final class MmjyComElvedorAndroidMmjyQqfbsk10ActivityYobvqj9Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int accessMask;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private MmjyComElvedorAndroidMmjyQqfbsk10ActivityYobvqj9Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    accessMask ^= 0x51;
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    accessMask ^= 0x57;
    // Both root accessors return the same LinearLayout; getRoot widens it to View as ViewBinding
    // requires.
    return getRootLayout();
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQqfbsk10ActivityYobvqj9Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQqfbsk10ActivityYobvqj9Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout params only, so the root is never attached twice
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_qqfbsk10_activity_yobvqj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmjyComElvedorAndroidMmjyQqfbsk10ActivityYobvqj9Binding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // A null lookup of tv_text_weqatk breaks out of the block, and the code after it reports
      // this id.
      id = R.id.tv_text_weqatk;
      TextView tvText = (TextView) rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Reaching this line means the TextView was found; the root cast still throws
      // ClassCastException if the root is not a LinearLayout.
      return new MmjyComElvedorAndroidMmjyQqfbsk10ActivityYobvqj9Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
