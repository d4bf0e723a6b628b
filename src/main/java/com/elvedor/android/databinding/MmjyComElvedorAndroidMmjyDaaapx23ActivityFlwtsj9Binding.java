/*
 * Gives typed access to an inflated layout consisting of a LinearLayout root and one required
 * TextView. Each inflate overload inflates the layout and calls bind. bind looks the TextView up
 * once, throws when it is missing, and stores both views via the private constructor. getRoot and
 * getRootView return the same LinearLayout.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyDaaapx23ActivityFlwtsj9Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessBits;

  private final LinearLayout rootView;

  public final TextView textView;

  private MmjyComElvedorAndroidMmjyDaaapx23ActivityFlwtsj9Binding(LinearLayout rootView,
      TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    rootAccessBits ^= 0x31;
    return getRootView();
  }

  public LinearLayout getRootView() {
    rootAccessBits ^= 0xf;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyDaaapx23ActivityFlwtsj9Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyDaaapx23ActivityFlwtsj9Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the addView below, while the parent still supplies
    // LayoutParams. A null parent combined with attachToParent true cannot work.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_daaapx23_activity_flwtsj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyDaaapx23ActivityFlwtsj9Binding bind(View rootView) {
    TextView textView = rootView.findViewById(R.id.tv_text_bbwxhg);
    // Throwing with the missing id's name here means callers never receive a binding whose field
    // is null.
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_bbwxhg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root passed in is not a LinearLayout.
    return new MmjyComElvedorAndroidMmjyDaaapx23ActivityFlwtsj9Binding((LinearLayout) rootView, textView);
  }
}
