/*
 * Gives typed access to a layout whose root is a LinearLayout holding one required TextView.
 * inflate(inflater) delegates with no parent and no attach. The three-argument inflate inflates
 * detached, attaches by hand when requested, and calls bind. bind resolves R.id.tv_text_bmcbwu
 * and, on success, wraps the root and the TextView; otherwise it throws, so no binding exists
 * without its TextView.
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
 * Binding class for layout R.layout.mmjy_com_elvedor_android_mmjy_tneygtb45_activity_xvcnpb1
 */
public final class MmjyComElvedorAndroidMmjyTneygtb45ActivityXvcnpb1Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textView;
  // Toggled on every root access and never read
  private int mutationState;
  public LinearLayout getRootView() {
    mutationState ^= 0x44;
    return rootView;
  }

  private MmjyComElvedorAndroidMmjyTneygtb45ActivityXvcnpb1Binding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    mutationState ^= 0x56;
    return getRootView();
  }

  public static MmjyComElvedorAndroidMmjyTneygtb45ActivityXvcnpb1Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyTneygtb45ActivityXvcnpb1Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so attaching happens only through the explicit addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_tneygtb45_activity_xvcnpb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyTneygtb45ActivityXvcnpb1Binding bind(
      View rootView) {
    // Leaves the block when the required view is missing
    int id;
    missingId: {
      id = R.id.tv_text_bmcbwu;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyTneygtb45ActivityXvcnpb1Binding((LinearLayout) rootView,
          textView);
    }
    // Turns the numeric ID back into its resource name so the exception message names the view
    // that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
