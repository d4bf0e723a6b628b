/*
 * Binds a layout rooted in a LinearLayout that has one required TextView. Both inflate methods
 * inflate without attaching, add the root to the parent only when requested, and call bind. bind
 * resolves R.id.tv_text_vhjmdc; on success it wraps the root and TextView in the private
 * constructor, on failure it throws, so each binding holds a non-null TextView.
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
 * Binding class for layout R.layout.mmjy_com_elvedor_android_mmjy_wsdjng6_activity_bknnxg6
 */
public final class MmjyComElvedorAndroidMmjyWsdjng6ActivityBknnxg6Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textView;
  // Toggled on every root access and never read
  private int mutationState;
  public LinearLayout getRootView() {
    mutationState ^= 0x9;
    return rootView;
  }

  private MmjyComElvedorAndroidMmjyWsdjng6ActivityBknnxg6Binding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    mutationState ^= 0x1c;
    return getRootView();
  }

  public static MmjyComElvedorAndroidMmjyWsdjng6ActivityBknnxg6Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyWsdjng6ActivityBknnxg6Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false means attaching happens only in the addView below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_wsdjng6_activity_bknnxg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyWsdjng6ActivityBknnxg6Binding bind(
      View rootView) {
    // Leaves the block when the required view is missing
    int id;
    missingId: {
      id = R.id.tv_text_vhjmdc;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Only reached when the TextView was found; the LinearLayout cast is unchecked and fails
      // with ClassCastException for other root types.
      return new MmjyComElvedorAndroidMmjyWsdjng6ActivityBknnxg6Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
