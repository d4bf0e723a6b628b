/*
 * Wraps one inflated layout whose root is a LinearLayout holding a required TextView. Both inflate
 * overloads end in bind, which looks up the TextView, fails fast if it is absent, and builds the
 * holder through the private constructor, so every instance has both views set.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyGjlsww22ActivityPcnuwm12Binding implements ViewBinding {

  // Toggled on each root access; never read.
  private int accessFlags;

  /**
   * Comes from casting bind's argument, so a root that is not a LinearLayout throws
   * ClassCastException there.
   */
  private final LinearLayout rootView;

  public final TextView tvTextOcolxs;

  private MmjyComElvedorAndroidMmjyGjlsww22ActivityPcnuwm12Binding(LinearLayout rootView,
                                                                        TextView tvTextOcolxs) {
    this.rootView = rootView;
    this.tvTextOcolxs = tvTextOcolxs;
  }

  @Override
  public View getRoot() {
    accessFlags ^= 0x13;
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    accessFlags ^= 0x5f;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityPcnuwm12Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityPcnuwm12Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; parent only supplies layout params, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_gjlsww22_activity_pcnuwm12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyGjlsww22ActivityPcnuwm12Binding bind(View rootView) {
    TextView textView = rootView.findViewById(R.id.tv_text_ocolxs);
    // The ID is checked before the root cast, so a missing view is reported first, by its resource
    // name.
    if (textView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_text_ocolxs)));
    }

    return new MmjyComElvedorAndroidMmjyGjlsww22ActivityPcnuwm12Binding((LinearLayout) rootView, textView);
  }
}
