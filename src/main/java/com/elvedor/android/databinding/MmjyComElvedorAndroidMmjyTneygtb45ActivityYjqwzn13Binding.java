/*
 * Wraps a LinearLayout-rooted layout and its one required TextView. Each inflate overload inflates
 * without attaching, adds the root to the parent only when attachToParent is true, and finishes in
 * bind. bind searches the root for R.id.tv_text_sxwprs; a hit goes to the private constructor, a
 * miss leaves the labelled block and throws with the ID's resource name. Every instance therefore
 * has a non-null TextView.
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
 * Binding class for layout R.layout.mmjy_com_elvedor_android_mmjy_tneygtb45_activity_yjqwzn13
 */
public final class MmjyComElvedorAndroidMmjyTneygtb45ActivityYjqwzn13Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textView;
  // Toggled on every root access and never read
  private int mutationState;
  public LinearLayout getRootView() {
    mutationState ^= 0x38;
    return rootView;
  }

  private MmjyComElvedorAndroidMmjyTneygtb45ActivityYjqwzn13Binding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    mutationState ^= 0x58;
    return getRootView();
  }

  public static MmjyComElvedorAndroidMmjyTneygtb45ActivityYjqwzn13Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyTneygtb45ActivityYjqwzn13Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so the view is added at most once, here, and only to a
    // non-null parent.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_tneygtb45_activity_yjqwzn13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyTneygtb45ActivityYjqwzn13Binding bind(
      View rootView) {
    // Leaves the block when the required view is missing
    int id;
    missingId: {
      id = R.id.tv_text_sxwprs;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Casts the root unchecked: a non-LinearLayout root throws ClassCastException rather than
      // the missing-view exception.
      return new MmjyComElvedorAndroidMmjyTneygtb45ActivityYjqwzn13Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
