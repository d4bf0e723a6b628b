/*
 * Exposes one inflated layout as a LinearLayout root plus a single required TextView. The inflate
 * overloads inflate the layout and call bind. bind resolves the TextView once and throws if it is
 * missing; otherwise the private constructor stores both views. getRoot simply returns the same
 * root as getRootView.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyCoupaac52ActivityVmulnj9Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessBits;

  private final LinearLayout rootView;

  public final TextView textView;

  private MmjyComElvedorAndroidMmjyCoupaac52ActivityVmulnj9Binding(LinearLayout rootView,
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
    rootAccessBits ^= 0x63;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyCoupaac52ActivityVmulnj9Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyCoupaac52ActivityVmulnj9Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the root detached but still lets the parent create its
    // LayoutParams. Attaching is left to addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_coupaac52_activity_vmulnj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyCoupaac52ActivityVmulnj9Binding bind(View rootView) {
    TextView textView = rootView.findViewById(R.id.tv_text_uhlppg);
    // Throwing here, with the resource name in the message, keeps a binding with a null textView
    // from ever being returned.
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_uhlppg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast throws ClassCastException for any root that is not a LinearLayout.
    return new MmjyComElvedorAndroidMmjyCoupaac52ActivityVmulnj9Binding((LinearLayout) rootView, textView);
  }
}
