/*
 * Binds a layout made of a LinearLayout root and one TextView that must be present. Callers either
 * inflate the layout, optionally adding it to a parent, or pass an existing root to bind; both
 * paths share bind's lookup and null check before the private constructor runs.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyGjlsww22ActivitySyoiwc2Binding implements ViewBinding {

  // Toggled on each root access; never read.
  private int accessFlags;

  private final LinearLayout rootView;

  public final TextView tvTextUxedhg;

  private MmjyComElvedorAndroidMmjyGjlsww22ActivitySyoiwc2Binding(LinearLayout rootView,
                                                                       TextView tvTextUxedhg) {
    this.rootView = rootView;
    this.tvTextUxedhg = tvTextUxedhg;
  }

  /**
   * Delegates to getRootLayout, so both accessors return the same LinearLayout.
   */
  @Override
  public View getRoot() {
    accessFlags ^= 0x3b;
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    accessFlags ^= 0x41;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyGjlsww22ActivitySyoiwc2Binding inflate(
      LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyGjlsww22ActivitySyoiwc2Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_syoiwc2, parent, false);
    // A null parent with attachToParent true fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyGjlsww22ActivitySyoiwc2Binding bind(View rootView) {
    // findViewById also matches the root itself, not just its descendants.
    TextView textView = rootView.findViewById(R.id.tv_text_uxedhg);
    if (textView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_text_uxedhg)));
    }

    return new MmjyComElvedorAndroidMmjyGjlsww22ActivitySyoiwc2Binding((LinearLayout) rootView, textView);
  }
}
