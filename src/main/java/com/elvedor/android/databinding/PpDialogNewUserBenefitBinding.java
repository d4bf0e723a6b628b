/*
 * Binds the views of the pp_dialog_new_user_benefit layout to typed final fields so callers can
 * reach them without doing their own lookups. Both inflate overloads build the view tree and hand
 * its root to bind. bind looks up all seventeen child views in turn and calls the private
 * constructor only after every one is found, so a binding never holds a null field. The root must
 * be a ConstraintLayout, and getRoot returns that same view. Every field is assigned once in the
 * constructor, so the binding holds no state beyond these view references.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;

public final class PpDialogNewUserBenefitBinding implements ViewBinding {
  /**
   * The inflated root itself. Unlike the public child views, it is reached only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout clContentbg;

  public final ImageView ivActionBg;

  public final ImageView ivActionBuy;

  public final ImageView ivActionClose;

  public final ImageView ivBg;

  public final ImageView ivCallCoupons;

  public final ImageView ivNew;

  public final ImageView ivNingmeng;

  public final LinearLayout llCoupons;

  /**
   * Declared as a RelativeLayout despite the ll prefix. The view under ll_coupons_1 must be a
   * RelativeLayout, or the typed assignment in bind fails with a ClassCastException.
   */
  public final RelativeLayout llCoupons1;

  public final RelativeLayout llCoupons2;

  public final TextView tvCallCoupons;

  public final TextView tvCallCouponsValue;

  public final TextView tvContent;

  public final TextView tvNewBenefitTime;

  public final TextView tvNingmeng;

  public final TextView tvNingmengValue;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PpDialogNewUserBenefitBinding(ConstraintLayout rootView, ConstraintLayout clContentbg,
      ImageView ivActionBg, ImageView ivActionBuy, ImageView ivActionClose, ImageView ivBg,
      ImageView ivCallCoupons, ImageView ivNew, ImageView ivNingmeng, LinearLayout llCoupons,
      RelativeLayout llCoupons1, RelativeLayout llCoupons2, TextView tvCallCoupons,
      TextView tvCallCouponsValue, TextView tvContent, TextView tvNewBenefitTime,
      TextView tvNingmeng, TextView tvNingmengValue) {
    this.rootView = rootView;
    this.clContentbg = clContentbg;
    this.ivActionBg = ivActionBg;
    this.ivActionBuy = ivActionBuy;
    this.ivActionClose = ivActionClose;
    this.ivBg = ivBg;
    this.ivCallCoupons = ivCallCoupons;
    this.ivNew = ivNew;
    this.ivNingmeng = ivNingmeng;
    this.llCoupons = llCoupons;
    this.llCoupons1 = llCoupons1;
    this.llCoupons2 = llCoupons2;
    this.tvCallCoupons = tvCallCoupons;
    this.tvCallCouponsValue = tvCallCouponsValue;
    this.tvContent = tvContent;
    this.tvNewBenefitTime = tvNewBenefitTime;
    this.tvNingmeng = tvNingmeng;
    this.tvNingmengValue = tvNingmengValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PpDialogNewUserBenefitBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  public static PpDialogNewUserBenefitBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns this layout's root rather than
    // the parent, while still using the parent to build layout params. Any attaching is done by
    // the addView below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.pp_dialog_new_user_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the exception is thrown after the
    // root has already joined the parent.
    return bind(root);
  }

  public static PpDialogNewUserBenefitBinding bind(View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, leaving id set to the
    // resource that was not found. The block returns only when every lookup succeeds.
    missingId: {
      id = R.id.clContentbg;
      // findViewById searches rootView and all of its descendants and returns null when nothing
      // matches.
      ConstraintLayout clContentbg = rootView.findViewById(id);
      if (clContentbg == null) {
        break missingId;
      }

      id = R.id.iv_action_bg;
      ImageView ivActionBg = rootView.findViewById(id);
      if (ivActionBg == null) {
        break missingId;
      }

      id = R.id.iv_action_buy;
      ImageView ivActionBuy = rootView.findViewById(id);
      if (ivActionBuy == null) {
        break missingId;
      }

      id = R.id.iv_action_close;
      ImageView ivActionClose = rootView.findViewById(id);
      if (ivActionClose == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_call_coupons;
      ImageView ivCallCoupons = rootView.findViewById(id);
      if (ivCallCoupons == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_ningmeng;
      ImageView ivNingmeng = rootView.findViewById(id);
      if (ivNingmeng == null) {
        break missingId;
      }

      id = R.id.ll_coupons;
      LinearLayout llCoupons = rootView.findViewById(id);
      if (llCoupons == null) {
        break missingId;
      }

      id = R.id.ll_coupons_1;
      RelativeLayout llCoupons1 = rootView.findViewById(id);
      if (llCoupons1 == null) {
        break missingId;
      }

      id = R.id.ll_coupons_2;
      RelativeLayout llCoupons2 = rootView.findViewById(id);
      if (llCoupons2 == null) {
        break missingId;
      }

      id = R.id.tv_call_coupons;
      TextView tvCallCoupons = rootView.findViewById(id);
      if (tvCallCoupons == null) {
        break missingId;
      }

      id = R.id.tv_call_coupons_value;
      TextView tvCallCouponsValue = rootView.findViewById(id);
      if (tvCallCouponsValue == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_new_benefit_time;
      TextView tvNewBenefitTime = rootView.findViewById(id);
      if (tvNewBenefitTime == null) {
        break missingId;
      }

      id = R.id.tv_ningmeng;
      TextView tvNingmeng = rootView.findViewById(id);
      if (tvNingmeng == null) {
        break missingId;
      }

      id = R.id.tv_ningmeng_value;
      TextView tvNingmengValue = rootView.findViewById(id);
      if (tvNingmengValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new PpDialogNewUserBenefitBinding((ConstraintLayout) rootView, clContentbg, ivActionBg,
          ivActionBuy, ivActionClose, ivBg, ivCallCoupons, ivNew, ivNingmeng, llCoupons,
          llCoupons1, llCoupons2, tvCallCoupons, tvCallCouponsValue, tvContent, tvNewBenefitTime,
          tvNingmeng, tvNingmengValue);
    }
    // Reached only through a break, so id names the failed lookup. For example, if iv_bg is
    // absent, the four lookups before it succeed and id is left at R.id.iv_bg. The message then
    // ends with "id/iv_bg", in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of building a binding with a null field, means callers never need to
    // null-check the public views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
