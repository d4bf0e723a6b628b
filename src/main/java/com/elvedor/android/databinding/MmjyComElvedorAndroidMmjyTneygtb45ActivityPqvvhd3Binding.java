/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes its one required TextView.
 * Both inflate overloads inflate the layout without attaching it, optionally add it to the parent,
 * and then pass the root to bind. bind looks the TextView up by ID and either builds the binding
 * through the private constructor or throws, so every instance holds a non-null TextView.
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
 * Binding class for layout R.layout.mmjy_com_elvedor_android_mmjy_tneygtb45_activity_pqvvhd3
 */
public final class MmjyComElvedorAndroidMmjyTneygtb45ActivityPqvvhd3Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textView;
  // Toggled on every root access and never read
  private int mutationState;
  public LinearLayout getRootView() {
    mutationState ^= 0x12;
    return rootView;
  }

  private MmjyComElvedorAndroidMmjyTneygtb45ActivityPqvvhd3Binding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    mutationState ^= 0x3f;
    return getRootView();
  }

  public static MmjyComElvedorAndroidMmjyTneygtb45ActivityPqvvhd3Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyTneygtb45ActivityPqvvhd3Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself; attaching happens explicitly
    // below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_tneygtb45_activity_pqvvhd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyTneygtb45ActivityPqvvhd3Binding bind(
      View rootView) {
    // Leaves the block when the required view is missing
    int id;
    missingId: {
      id = R.id.tv_text_lsfjev;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new MmjyComElvedorAndroidMmjyTneygtb45ActivityPqvvhd3Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
