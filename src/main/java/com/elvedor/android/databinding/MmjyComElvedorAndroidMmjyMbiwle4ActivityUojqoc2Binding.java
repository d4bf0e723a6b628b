/*
 * Binds the ..._uojqoc2 layout: a LinearLayout root with one TextView, tv_text_nczbiy, that must
 * exist. inflate builds and optionally attaches the tree, then bind checks for the TextView. bind
 * constructs the holder through the private constructor or throws with the missing id's name. Both
 * root accessors return the same view.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class MmjyComElvedorAndroidMmjyMbiwle4ActivityUojqoc2Binding implements ViewBinding {
  // Toggled on every root access; never read.
  private int accessMask;

  private final LinearLayout rootView;

  public final TextView tvTextNczbiy;

  private MmjyComElvedorAndroidMmjyMbiwle4ActivityUojqoc2Binding(LinearLayout rootView,
      TextView tvTextNczbiy) {
    this.rootView = rootView;
    this.tvTextNczbiy = tvTextNczbiy;
  }

  public LinearLayout getRootView() {
    accessMask ^= 46;
    return rootView;
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityUojqoc2Binding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityUojqoc2Binding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the inflated root. With true it would return parent,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.mmjy_com_elvedor_android_mmjy_mbiwle4_activity_uojqoc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing TextView throws only once the root is already in
    // parent.
    return bind(root);
  }

  public static MmjyComElvedorAndroidMmjyMbiwle4ActivityUojqoc2Binding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_nczbiy;
      TextView tvTextNczbiy = (TextView) rootView.findViewById(id);
      if (tvTextNczbiy == null) {
        break missingId;
      }

      return new MmjyComElvedorAndroidMmjyMbiwle4ActivityUojqoc2Binding((LinearLayout) rootView,
          tvTextNczbiy);
    }
    // The name is looked up from rootView's resources, so the message shows the view's resource
    // name instead of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    accessMask ^= 36;
    return getRootView();
  }
}
