/*
 * Wraps an inflated layout with a LinearLayout root and a single required TextView in typed
 * fields. Both inflate overloads inflate the layout and delegate to bind. bind resolves the
 * TextView once, rejects a missing one, and constructs the binding. getRoot returns the root that
 * getRootView stores.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyDaaapx23ActivityGzhtcc2Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int rootAccessBits;

  private final LinearLayout rootView;

  public final TextView textView;

  private MmjyComElvedorAndroidMmjyDaaapx23ActivityGzhtcc2Binding(LinearLayout rootView,
      TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    rootAccessBits ^= 0x4b;
    return getRootView();
  }

  public LinearLayout getRootView() {
    rootAccessBits ^= 1;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyDaaapx23ActivityGzhtcc2Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyDaaapx23ActivityGzhtcc2Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with false stops the inflater from attaching, but the parent still supplies
    // LayoutParams. The addView below attaches instead, and it needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_daaapx23_activity_gzhtcc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyDaaapx23ActivityGzhtcc2Binding bind(View rootView) {
    TextView textView = rootView.findViewById(R.id.tv_text_ypupyr);
    // A missing view ends binding with an exception naming the resource, instead of yielding a
    // null field.
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_text_ypupyr);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException when the root is not a LinearLayout.
    return new MmjyComElvedorAndroidMmjyDaaapx23ActivityGzhtcc2Binding((LinearLayout) rootView, textView);
  }
}
