/*
 * Connects the pp_dialog_limit_time_gift layout to nineteen typed view fields under a
 * RelativeLayout root. These are a FrameLayout, five ImageViews, four LinearLayouts, a RadioGroup
 * with three RadioButtons, a RelativeLayout, a PPLimitTimeGiftTimeView and three TextViews.
 * inflate builds the tree from that layout and hands it to bind, which checks every id in
 * alphabetical order and throws on the first one missing, so a returned binding holds no null
 * views. The fields are final, so a binding stays tied to the one tree it was created from, and
 * inflating again yields a new, separate set of views.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvedor.android.R;
import com.elvedor.android.widget.PPLimitTimeGiftTimeView;

public final class PpDialogLimitTimeGiftBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and exposed through getRoot, which returns this
   * same instance on every call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flGiftInfo;

  @NonNull
  public final ImageView ivBottomLeft;

  @NonNull
  public final ImageView ivBottomRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImmediatelyBuy;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llBestDiscountGift;

  @NonNull
  public final LinearLayout llChatGift;

  @NonNull
  public final LinearLayout llImmeBuy;

  @NonNull
  public final LinearLayout llSupremeGift;

  /**
   * Bound separately from rgTitle. This class sets no checked state and no listener on the
   * buttons; selection handling is left to whoever holds the binding.
   */
  @NonNull
  public final RadioButton rbBestDiscount;

  @NonNull
  public final RadioButton rbChat;

  @NonNull
  public final RadioButton rbSupreme;

  @NonNull
  public final RadioGroup rgTitle;

  @NonNull
  public final RelativeLayout rlGiftBg;

  /**
   * Typed as PPLimitTimeGiftTimeView rather than TextView. The layout must declare that class, or
   * a subclass, for tv_countdown_time, or the implicit cast in the lookup fails.
   */
  @NonNull
  public final PPLimitTimeGiftTimeView tvCountdownTime;

  @NonNull
  public final TextView tvDiscountInfo;

  @NonNull
  public final TextView tvLimitPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  private PpDialogLimitTimeGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flGiftInfo, @NonNull ImageView ivBottomLeft,
      @NonNull ImageView ivBottomRight, @NonNull ImageView ivClose,
      @NonNull ImageView ivImmediatelyBuy, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llBestDiscountGift, @NonNull LinearLayout llChatGift,
      @NonNull LinearLayout llImmeBuy, @NonNull LinearLayout llSupremeGift,
      @NonNull RadioButton rbBestDiscount, @NonNull RadioButton rbChat,
      @NonNull RadioButton rbSupreme, @NonNull RadioGroup rgTitle, @NonNull RelativeLayout rlGiftBg,
      @NonNull PPLimitTimeGiftTimeView tvCountdownTime, @NonNull TextView tvDiscountInfo,
      @NonNull TextView tvLimitPrice, @NonNull TextView tvOriginalPrice) {
    this.rootView = rootView;
    this.flGiftInfo = flGiftInfo;
    this.ivBottomLeft = ivBottomLeft;
    this.ivBottomRight = ivBottomRight;
    this.ivClose = ivClose;
    this.ivImmediatelyBuy = ivImmediatelyBuy;
    this.ivTitle = ivTitle;
    this.llBestDiscountGift = llBestDiscountGift;
    this.llChatGift = llChatGift;
    this.llImmeBuy = llImmeBuy;
    this.llSupremeGift = llSupremeGift;
    this.rbBestDiscount = rbBestDiscount;
    this.rbChat = rbChat;
    this.rbSupreme = rbSupreme;
    this.rgTitle = rgTitle;
    this.rlGiftBg = rlGiftBg;
    this.tvCountdownTime = tvCountdownTime;
    this.tvDiscountInfo = tvDiscountInfo;
    this.tvLimitPrice = tvLimitPrice;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpDialogLimitTimeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpDialogLimitTimeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attaching is requested, it happens
    // afterwards through addView. A null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.pp_dialog_limit_time_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpDialogLimitTimeGiftBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      // Checks run in alphabetical id order, from fl_gift_info to tv_original_price. If iv_close
      // and rb_chat were both absent, bind would stop at iv_close, the fourth check, and the
      // remaining fifteen ids would never be looked up.
      id = R.id.fl_gift_info;
      FrameLayout flGiftInfo = rootView.findViewById(id);
      if (flGiftInfo == null) {
        break missingId;
      }

      id = R.id.iv_bottom_left;
      ImageView ivBottomLeft = rootView.findViewById(id);
      if (ivBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_bottom_right;
      ImageView ivBottomRight = rootView.findViewById(id);
      if (ivBottomRight == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_immediately_buy;
      ImageView ivImmediatelyBuy = rootView.findViewById(id);
      if (ivImmediatelyBuy == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_best_discount_gift;
      LinearLayout llBestDiscountGift = rootView.findViewById(id);
      if (llBestDiscountGift == null) {
        break missingId;
      }

      id = R.id.ll_chat_gift;
      LinearLayout llChatGift = rootView.findViewById(id);
      if (llChatGift == null) {
        break missingId;
      }

      id = R.id.ll_imme_buy;
      LinearLayout llImmeBuy = rootView.findViewById(id);
      if (llImmeBuy == null) {
        break missingId;
      }

      id = R.id.ll_supreme_gift;
      LinearLayout llSupremeGift = rootView.findViewById(id);
      if (llSupremeGift == null) {
        break missingId;
      }

      id = R.id.rb_best_discount;
      RadioButton rbBestDiscount = rootView.findViewById(id);
      if (rbBestDiscount == null) {
        break missingId;
      }

      id = R.id.rb_chat;
      RadioButton rbChat = rootView.findViewById(id);
      if (rbChat == null) {
        break missingId;
      }

      id = R.id.rb_supreme;
      RadioButton rbSupreme = rootView.findViewById(id);
      if (rbSupreme == null) {
        break missingId;
      }

      id = R.id.rg_title;
      RadioGroup rgTitle = rootView.findViewById(id);
      if (rgTitle == null) {
        break missingId;
      }

      id = R.id.rl_gift_bg;
      RelativeLayout rlGiftBg = rootView.findViewById(id);
      if (rlGiftBg == null) {
        break missingId;
      }

      id = R.id.tv_countdown_time;
      // As with every lookup here, a view found under this id but of an unrelated class throws
      // ClassCastException at the assignment, before the null check runs.
      PPLimitTimeGiftTimeView tvCountdownTime = rootView.findViewById(id);
      if (tvCountdownTime == null) {
        break missingId;
      }

      id = R.id.tv_discount_info;
      TextView tvDiscountInfo = rootView.findViewById(id);
      if (tvDiscountInfo == null) {
        break missingId;
      }

      id = R.id.tv_limit_price;
      TextView tvLimitPrice = rootView.findViewById(id);
      if (tvLimitPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // All nineteen views were found; the root cast requires the top element of the layout to be
      // a RelativeLayout.
      return new PpDialogLimitTimeGiftBinding((RelativeLayout) rootView, flGiftInfo, ivBottomLeft,
          ivBottomRight, ivClose, ivImmediatelyBuy, ivTitle, llBestDiscountGift, llChatGift,
          llImmeBuy, llSupremeGift, rbBestDiscount, rbChat, rbSupreme, rgTitle, rlGiftBg,
          tvCountdownTime, tvDiscountInfo, tvLimitPrice, tvOriginalPrice);
    }
    // Reached only by a break, so id is always the first unresolved one. The message comes out in
    // package:type/entry form, for example ending in id/tv_limit_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
