/*
 * Binds a layout whose root is a LinearLayout with one TextView that must be present. inflate
 * builds the view tree, optionally attaches it, and hands the root to bind. bind is the only path
 * to the private constructor and throws if the TextView is missing. getRoot and getRootView both
 * return the root that was passed to bind.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyMbiwle4ActivityKejeuo14Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int accessMask;

  private final LinearLayout rootView;

  public final TextView tvTextBahhnc;

  private MmjyComElvedorAndroidMmjyMbiwle4ActivityKejeuo14Binding(LinearLayout rootView,
      TextView tvTextBahhnc) {
    this.rootView = rootView;
    this.tvTextBahhnc = tvTextBahhnc;
  }

  public LinearLayout getRootView() {
    accessMask ^= 6;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityKejeuo14Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityKejeuo14Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false stops inflate from attaching and makes it return the inflated root itself, so
    // bind searches the right tree.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_mbiwle4_activity_kejeuo14, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityKejeuo14Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_bahhnc;
      TextView tvTextBahhnc = (TextView) rootView.findViewById(id);
      if (tvTextBahhnc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind accepts only
      // roots of that type.
      return new MmjyComElvedorAndroidMmjyMbiwle4ActivityKejeuo14Binding((LinearLayout) rootView,
          tvTextBahhnc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    accessMask ^= 38;
    return getRootView();
  }
}
