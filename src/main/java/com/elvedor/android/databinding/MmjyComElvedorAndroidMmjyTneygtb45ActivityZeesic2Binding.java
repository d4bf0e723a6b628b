/*
 * Wraps a layout with a LinearLayout root and exposes its one required TextView. inflate(inflater)
 * forwards with a null parent and no attach. The full inflate inflates detached, attaches manually
 * when asked, and hands the root to bind. bind finds the TextView by ID and either constructs the
 * binding or throws, so the private constructor only ever receives a non-null TextView.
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
 * Binding class for layout R.layout.mmjy_com_elvedor_android_mmjy_tneygtb45_activity_zeesic2
 */
public final class MmjyComElvedorAndroidMmjyTneygtb45ActivityZeesic2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textView;
  // Toggled on every root access and never read
  private int mutationState;
  public LinearLayout getRootView() {
    mutationState ^= 0x15;
    return rootView;
  }

  private MmjyComElvedorAndroidMmjyTneygtb45ActivityZeesic2Binding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    mutationState ^= 0x29;
    return getRootView();
  }

  public static MmjyComElvedorAndroidMmjyTneygtb45ActivityZeesic2Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyTneygtb45ActivityZeesic2Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; the explicit addView below is the only
    // attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_tneygtb45_activity_zeesic2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyTneygtb45ActivityZeesic2Binding bind(
      View rootView) {
    // Leaves the block when the required view is missing
    int id;
    missingId: {
      id = R.id.tv_text_doggje;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The unchecked cast means a root of any other type throws ClassCastException here instead
      // of the missing-view error.
      return new MmjyComElvedorAndroidMmjyTneygtb45ActivityZeesic2Binding((LinearLayout) rootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
