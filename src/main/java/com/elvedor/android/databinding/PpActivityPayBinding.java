/*
 * Wraps one inflated pp_activity_pay layout tree and exposes its twenty-two required child views
 * as final fields, so callers reach them without their own lookups. Callers get an instance from
 * inflate, which builds the tree detached, optionally adds it to a parent and then hands it to
 * bind, or from bind directly on a tree built elsewhere. bind looks up every id in a fixed order
 * and constructs the object only when all of them are found, so a returned instance never holds a
 * null field. The first id that cannot be found ends binding with a NullPointerException naming
 * that id.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.widget.roundview.RoundTextView;

public final class PpActivityPayBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to LinearLayout only after every child
   * lookup has succeeded, so a root of another type fails last, with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view found under its matching id in bind. Fields are final and set
   * once by the private constructor, so they keep pointing at the same view objects for the life
   * of the binding.
   */
  @NonNull
  public final RelativeLayout TitleBar;

  @NonNull
  public final ConstraintLayout clVipNot;

  @NonNull
  public final LinearLayout freeTimeLayout;

  @NonNull
  public final ImageView imageVip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSuperGift;

  /**
   * Typed ConstraintLayout: bind casts the view under R.id.ll_recharge_bill_detail to that class,
   * so a different element type in the layout throws ClassCastException while binding.
   */
  @NonNull
  public final ConstraintLayout llRechargeBillDetail;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RecyclerView mRVRecharge;

  @NonNull
  public final TextView mTVBalanceData;

  @NonNull
  public final TextView mTVBalanceTitle;

  /**
   * Typed LinearLayout: bind casts the view under R.id.rl_super_gift to that class, so the layout
   * must keep that element type.
   */
  @NonNull
  public final LinearLayout rlSuperGift;

  @NonNull
  public final TextView textBillDetail;

  @NonNull
  public final TextView textEnterKefu;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textRechargeAgreement;

  @NonNull
  public final TextView textVipC;

  @NonNull
  public final TextView textVipDesc;

  /**
   * RoundTextView is the app's own widget class, and bind casts to it, so text_vip_feature and
   * text_vip_open must be that class or a subclass of it in the layout.
   */
  @NonNull
  public final RoundTextView textVipFeature;

  @NonNull
  public final RoundTextView textVipOpen;

  @NonNull
  public final TextView tvFreeImTimes;

  @NonNull
  public final TextView tvFreePickTimes;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no argument is null;
   * parameters come in the same order in which bind looks up the ids.
   */
  private PpActivityPayBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout TitleBar,
      @NonNull ConstraintLayout clVipNot, @NonNull LinearLayout freeTimeLayout,
      @NonNull ImageView imageVip, @NonNull ImageView ivBack, @NonNull ImageView ivSuperGift,
      @NonNull ConstraintLayout llRechargeBillDetail, @NonNull LinearLayout llVip,
      @NonNull RecyclerView mRVRecharge, @NonNull TextView mTVBalanceData,
      @NonNull TextView mTVBalanceTitle, @NonNull LinearLayout rlSuperGift,
      @NonNull TextView textBillDetail, @NonNull TextView textEnterKefu,
      @NonNull TextView textPhone, @NonNull TextView textRechargeAgreement,
      @NonNull TextView textVipC, @NonNull TextView textVipDesc,
      @NonNull RoundTextView textVipFeature, @NonNull RoundTextView textVipOpen,
      @NonNull TextView tvFreeImTimes, @NonNull TextView tvFreePickTimes) {
    this.rootView = rootView;
    this.TitleBar = TitleBar;
    this.clVipNot = clVipNot;
    this.freeTimeLayout = freeTimeLayout;
    this.imageVip = imageVip;
    this.ivBack = ivBack;
    this.ivSuperGift = ivSuperGift;
    this.llRechargeBillDetail = llRechargeBillDetail;
    this.llVip = llVip;
    this.mRVRecharge = mRVRecharge;
    this.mTVBalanceData = mTVBalanceData;
    this.mTVBalanceTitle = mTVBalanceTitle;
    this.rlSuperGift = rlSuperGift;
    this.textBillDetail = textBillDetail;
    this.textEnterKefu = textEnterKefu;
    this.textPhone = textPhone;
    this.textRechargeAgreement = textRechargeAgreement;
    this.textVipC = textVipC;
    this.textVipDesc = textVipDesc;
    this.textVipFeature = textVipFeature;
    this.textVipOpen = textVipOpen;
    this.tvFreeImTimes = tvFreeImTimes;
    this.tvFreePickTimes = tvFreePickTimes;
  }

  /**
   * Returns the view passed to bind; when inflate made it, it sits in a parent only if
   * attachToParent was true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container from which to build layout params for
   * the root, and the root stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static PpActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A non-null parent still lets the inflater build
    // layout params of the parent's kind for the root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.pp_activity_pay, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so it may be null when attachToParent is false but must
      // be non-null when it is true.
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is thrown while root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Works on any tree that holds these ids, not only one made by inflate. Each findViewById
   * searches rootView and all of its descendants.
   */
  @NonNull
  public static PpActivityPayBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in `id`.
    int id;
    // Lookups run top to bottom, so only the first missing id is reported. Example: if both
    // image_vip and text_phone are absent, the block is left at the image_vip check, and id holds
    // R.id.image_vip when the throw below runs.
    missingId: {
      id = R.id.TitleBar;
      // Each cast checks only the class of the view found. A view of another class under the same
      // id throws ClassCastException, not the missing-view exception.
      RelativeLayout TitleBar = (RelativeLayout) rootView.findViewById(id);
      if (TitleBar == null) {
        break missingId;
      }

      id = R.id.cl_vip_not;
      ConstraintLayout clVipNot = (ConstraintLayout) rootView.findViewById(id);
      if (clVipNot == null) {
        break missingId;
      }

      id = R.id.freeTimeLayout;
      LinearLayout freeTimeLayout = (LinearLayout) rootView.findViewById(id);
      if (freeTimeLayout == null) {
        break missingId;
      }

      id = R.id.image_vip;
      ImageView imageVip = (ImageView) rootView.findViewById(id);
      if (imageVip == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_super_gift;
      ImageView ivSuperGift = (ImageView) rootView.findViewById(id);
      if (ivSuperGift == null) {
        break missingId;
      }

      id = R.id.ll_recharge_bill_detail;
      ConstraintLayout llRechargeBillDetail = (ConstraintLayout) rootView.findViewById(id);
      if (llRechargeBillDetail == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = (LinearLayout) rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.mRVRecharge;
      RecyclerView mRVRecharge = (RecyclerView) rootView.findViewById(id);
      if (mRVRecharge == null) {
        break missingId;
      }

      id = R.id.mTVBalanceData;
      TextView mTVBalanceData = (TextView) rootView.findViewById(id);
      if (mTVBalanceData == null) {
        break missingId;
      }

      id = R.id.mTVBalanceTitle;
      TextView mTVBalanceTitle = (TextView) rootView.findViewById(id);
      if (mTVBalanceTitle == null) {
        break missingId;
      }

      id = R.id.rl_super_gift;
      LinearLayout rlSuperGift = (LinearLayout) rootView.findViewById(id);
      if (rlSuperGift == null) {
        break missingId;
      }

      id = R.id.text_bill_detail;
      TextView textBillDetail = (TextView) rootView.findViewById(id);
      if (textBillDetail == null) {
        break missingId;
      }

      id = R.id.text_enter_kefu;
      TextView textEnterKefu = (TextView) rootView.findViewById(id);
      if (textEnterKefu == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = (TextView) rootView.findViewById(id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_recharge_agreement;
      TextView textRechargeAgreement = (TextView) rootView.findViewById(id);
      if (textRechargeAgreement == null) {
        break missingId;
      }

      id = R.id.text_vip_c;
      TextView textVipC = (TextView) rootView.findViewById(id);
      if (textVipC == null) {
        break missingId;
      }

      id = R.id.text_vip_desc;
      TextView textVipDesc = (TextView) rootView.findViewById(id);
      if (textVipDesc == null) {
        break missingId;
      }

      id = R.id.text_vip_feature;
      RoundTextView textVipFeature = (RoundTextView) rootView.findViewById(id);
      if (textVipFeature == null) {
        break missingId;
      }

      id = R.id.text_vip_open;
      RoundTextView textVipOpen = (RoundTextView) rootView.findViewById(id);
      if (textVipOpen == null) {
        break missingId;
      }

      id = R.id.tv_free_im_times;
      TextView tvFreeImTimes = (TextView) rootView.findViewById(id);
      if (tvFreeImTimes == null) {
        break missingId;
      }

      id = R.id.tv_free_pick_times;
      TextView tvFreePickTimes = (TextView) rootView.findViewById(id);
      if (tvFreePickTimes == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null.
      return new PpActivityPayBinding((LinearLayout) rootView, TitleBar, clVipNot, freeTimeLayout,
          imageVip, ivBack, ivSuperGift, llRechargeBillDetail, llVip, mRVRecharge, mTVBalanceData,
          mTVBalanceTitle, rlSuperGift, textBillDetail, textEnterKefu, textPhone,
          textRechargeAgreement, textVipC, textVipDesc, textVipFeature, textVipOpen,
          tvFreeImTimes, tvFreePickTimes);
    }
    // getResourceName turns the int id into a readable name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller can never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
