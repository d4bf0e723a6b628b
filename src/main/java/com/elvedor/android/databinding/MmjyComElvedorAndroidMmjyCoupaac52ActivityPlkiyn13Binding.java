/*
 * Binds a layout made of a LinearLayout root and a single required TextView into one object with
 * typed fields. The inflate overloads inflate the layout and pass the root to bind. bind resolves
 * the TextView once, stops if it is missing, and stores both views through the private
 * constructor. getRoot returns the same view as getRootView.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyCoupaac52ActivityPlkiyn13Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessBits;

  private final LinearLayout rootView;

  public final TextView textView;

  private MmjyComElvedorAndroidMmjyCoupaac52ActivityPlkiyn13Binding(LinearLayout rootView,
      TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    rootAccessBits ^= 0x30;
    return getRootView();
  }

  public LinearLayout getRootView() {
    rootAccessBits ^= 0x37;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyCoupaac52ActivityPlkiyn13Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyCoupaac52ActivityPlkiyn13Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With false, the inflater only borrows the parent's LayoutParams. The optional addView below
    // does the attaching, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_coupaac52_activity_plkiyn13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyCoupaac52ActivityPlkiyn13Binding bind(View rootView) {
    TextView textView = rootView.findViewById(R.id.tv_text_elzqms);
    // Rather than allow a null field, binding throws an exception that carries the missing view's
    // resource name.
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_elzqms);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new MmjyComElvedorAndroidMmjyCoupaac52ActivityPlkiyn13Binding((LinearLayout) rootView, textView);
  }
}
