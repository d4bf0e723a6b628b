/*
 * Maps a layout with a LinearLayout root and one required TextView onto final fields. The two
 * inflate overloads and bind form one chain: inflation, optional attachment to a parent, then
 * lookup and validation in bind before the private constructor runs.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyGkatxjb35ActivityJmghvj9Binding implements ViewBinding {

  // Toggled on each root access; never read.
  private int accessFlags;

  private final LinearLayout rootView;

  /**
   * Always non-null, because bind throws before constructing when the lookup fails.
   */
  public final TextView tvTextNyszrv;

  private MmjyComElvedorAndroidMmjyGkatxjb35ActivityJmghvj9Binding(LinearLayout rootView,
                                                                        TextView tvTextNyszrv) {
    this.rootView = rootView;
    this.tvTextNyszrv = tvTextNyszrv;
  }

  /**
   * Delegates to getRootLayout; both yield the same LinearLayout.
   */
  @Override
  public View getRoot() {
    accessFlags ^= 0x3b;
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    accessFlags ^= 0x5d;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyGkatxjb35ActivityJmghvj9Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyGkatxjb35ActivityJmghvj9Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; adding the root to it happens on the next line when
    // requested.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_gkatxjb35_activity_jmghvj9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyGkatxjb35ActivityJmghvj9Binding bind(View rootView) {
    TextView textView = rootView.findViewById(R.id.tv_text_nyszrv);
    if (textView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_text_nyszrv)));
    }

    // The root cast comes after the TextView check, so a missing view is reported first.
    return new MmjyComElvedorAndroidMmjyGkatxjb35ActivityJmghvj9Binding((LinearLayout) rootView, textView);
  }
}
