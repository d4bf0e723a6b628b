/*
 * Gives typed access to an inflated layout whose root is a LinearLayout holding one required
 * TextView. Both inflate overloads end in bind, which finds the TextView once, fails if it is
 * absent, and hands both views to the private constructor. getRoot returns the same LinearLayout
 * as getRootView.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyCoupaac52ActivityOahswm12Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessBits;

  private final LinearLayout rootView;

  public final TextView textView;

  private MmjyComElvedorAndroidMmjyCoupaac52ActivityOahswm12Binding(LinearLayout rootView,
      TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    rootAccessBits ^= 0x5b;
    return getRootView();
  }

  public LinearLayout getRootView() {
    rootAccessBits ^= 0x25;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyCoupaac52ActivityOahswm12Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyCoupaac52ActivityOahswm12Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while the parent still supplies
    // its LayoutParams. Attaching happens below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_coupaac52_activity_oahswm12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyCoupaac52ActivityOahswm12Binding bind(View rootView) {
    TextView textView = rootView.findViewById(R.id.tv_text_wqqovr);
    // Fails fast, with the resource name in the message, instead of returning a binding whose
    // field would be null.
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_wqqovr);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the given root is not a LinearLayout.
    return new MmjyComElvedorAndroidMmjyCoupaac52ActivityOahswm12Binding((LinearLayout) rootView, textView);
  }
}
