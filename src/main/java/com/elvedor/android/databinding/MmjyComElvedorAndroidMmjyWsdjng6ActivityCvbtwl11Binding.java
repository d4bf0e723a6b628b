/*
 * Wraps a layout whose root is a LinearLayout and exposes its single required TextView. Both
 * inflate overloads inflate detached, add the root to the parent only when attachToParent is true,
 * and hand the root to bind. bind searches for R.id.tv_text_iruzpj and either builds the binding
 * through the private constructor or throws, so every binding carries a non-null TextView.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

/**
 * Binding class for layout R.layout.mmjy_com_elvedor_android_mmjy_wsdjng6_activity_cvbtwl11
 */
public final class MmjyComElvedorAndroidMmjyWsdjng6ActivityCvbtwl11Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textView;
  // Toggled on every root access and never read
  private int mutationState;
  public LinearLayout getRootView() {
    mutationState ^= 0x56;
    return rootView;
  }

  private MmjyComElvedorAndroidMmjyWsdjng6ActivityCvbtwl11Binding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    mutationState ^= 0x12;
    return getRootView();
  }

  public static MmjyComElvedorAndroidMmjyWsdjng6ActivityCvbtwl11Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyWsdjng6ActivityCvbtwl11Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the parent only supplies layout parameters; a null parent combined
    // with attachToParent true fails at addView below.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_wsdjng6_activity_cvbtwl11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyWsdjng6ActivityCvbtwl11Binding bind(
      View rootView) {
    // Leaves the block when the required view is missing
    int id;
    missingId: {
      id = R.id.tv_text_iruzpj;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new MmjyComElvedorAndroidMmjyWsdjng6ActivityCvbtwl11Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
