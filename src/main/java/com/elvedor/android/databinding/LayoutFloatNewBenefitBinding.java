/*
 * Binds a layout whose root is a ConstraintLayout holding one ImageView and one TextView. inflate
 * builds the root unattached, adds it to the parent only on request and passes it to bind. bind
 * finds both views by id, in order, and either returns a binding holding them or throws naming the
 * first missing id.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class LayoutFloatNewBenefitBinding implements ViewBinding {
  private int xorState;

  private final ConstraintLayout rootView;

  public final ImageView ivFloatBenafit;

  public final TextView tvNewBenefitTime;

  private LayoutFloatNewBenefitBinding(ConstraintLayout rootView,
      ImageView ivFloatBenafit, TextView tvNewBenefitTime) {
    this.rootView = rootView;
    this.ivFloatBenafit = ivFloatBenafit;
    this.tvNewBenefitTime = tvNewBenefitTime;
  }

  @Override
  public View getRoot() {
    xorState ^= 67;
    return getTypedRoot();
  }

  /**
   * Returns the root already typed as ConstraintLayout; getRoot hands back this same object.
   */
  public ConstraintLayout getTypedRoot() {
    xorState ^= 78;
    return rootView;
  }

  public static LayoutFloatNewBenefitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutFloatNewBenefitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself, so the optional addView below is the only
    // attaching step and bind gets the layout root, not the parent.
    View root = inflater.inflate(R.layout.layout_float_new_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFloatNewBenefitBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_float_benafit;
      ImageView ivFloatBenafit = rootView.findViewById(id);
      if (ivFloatBenafit == null) {
        break missingId;
      }

      id = R.id.tv_new_benefit_time;
      TextView tvNewBenefitTime = rootView.findViewById(id);
      if (tvNewBenefitTime == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutFloatNewBenefitBinding((ConstraintLayout) rootView, ivFloatBenafit,
          tvNewBenefitTime);
    }
    // If iv_float_benafit is absent, tv_new_benefit_time is never searched and the message names
    // iv_float_benafit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
