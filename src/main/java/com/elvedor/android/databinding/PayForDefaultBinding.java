/*
 * Gives typed access to every view of the pay_for_default layout, among them RelativeLayout and
 * RoundRelativeLayout containers, ImageViews, TextViews, three LinearLayouts, a SimpleImageBanner
 * and a RecyclerView. inflate creates the layout and passes the root to bind. bind looks up
 * twenty-four children by id, takes the root itself as rootLayout, and calls the private
 * constructor only after every lookup succeeded, so each of the twenty-six final fields is
 * non-null on any instance. Any absent child stops bind with a NullPointerException naming the id.
 * A layout edit that drops or renames a view therefore fails when the screen is bound, not later
 * on first use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.banner.SimpleImageBanner;
import com.welnotix.android.widget.common.DinNumTextView;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public final class PayForDefaultBinding implements ViewBinding {
    /**
     * Returned by getRoot and identical to rootLayout; both come from the view passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up by R.id.TitleBar; the capitalised name matches the id exactly, unlike the other
     * camel-case fields.
     */
    @NonNull
    public final RelativeLayout TitleBar;

    @NonNull
    public final ImageView aliPaylogo;

    @NonNull
    public final ImageView bankCardLogo;

    @NonNull
    public final ImageView ivBack;

    /**
     * Declared as RoundRelativeLayout, as is layoutWechat, while the other container rows are
     * plain RelativeLayout; bind's assignment casts findViewById's result to this type, so a view
     * of another class under this id throws ClassCastException.
     */
    @NonNull
    public final RoundRelativeLayout layoutAliPay;

    @NonNull
    public final RelativeLayout layoutBankCard;

    @NonNull
    public final RelativeLayout layoutCoupon;

    /**
     * Comes from R.id.layout_discount_hasone; this field and the next two are the ones whose ids
     * use underscores, so renaming the field does not rename the id it is read from.
     */
    @NonNull
    public final LinearLayout layoutDiscountHasone;

    @NonNull
    public final LinearLayout layoutDiscountUse;

    @NonNull
    public final LinearLayout layoutDiscountWu;

    @NonNull
    public final RelativeLayout layoutPayPal;

    @NonNull
    public final RelativeLayout layoutSimCard;

    @NonNull
    public final RoundRelativeLayout layoutWechat;

    /**
     * Named exactly as its id mSimpleImageBanner, prefix included; this class only stores it and
     * sets nothing on it.
     */
    @NonNull
    public final SimpleImageBanner mSimpleImageBanner;

    /**
     * Only the reference is held; no adapter or layout manager is assigned here.
     */
    @NonNull
    public final RecyclerView moneyRecyclerView;

    @NonNull
    public final ImageView payPalCardLogo;

    /**
     * Never looked up by id; bind sets it to the root view, so it is the same object as rootView.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView simCardLogo;

    @NonNull
    public final TextView tvBankCardPay;

    /**
     * tvCouponNumCanUse and tvUseCouponNum are both RoundTextView; the remaining text fields are
     * TextView, apart from tvRemain, which is DinNumTextView.
     */
    @NonNull
    public final RoundTextView tvCouponNumCanUse;

    @NonNull
    public final TextView tvPayPal;

    @NonNull
    public final DinNumTextView tvRemain;

    @NonNull
    public final TextView tvSimCardPay;

    @NonNull
    public final RoundTextView tvUseCouponNum;

    @NonNull
    public final ImageView wechatlogo;

    /**
     * Private, so bind is the only route; it takes twenty-six non-null views in field order, with
     * the root passed both first and again as rootLayout.
     */
    private PayForDefaultBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout TitleBar,
                                 @NonNull ImageView aliPaylogo, @NonNull ImageView bankCardLogo,
                                 @NonNull ImageView ivBack, @NonNull RoundRelativeLayout layoutAliPay,
                                 @NonNull RelativeLayout layoutBankCard, @NonNull RelativeLayout layoutCoupon,
                                 @NonNull LinearLayout layoutDiscountHasone,
                                 @NonNull LinearLayout layoutDiscountUse, @NonNull LinearLayout layoutDiscountWu,
                                 @NonNull RelativeLayout layoutPayPal, @NonNull RelativeLayout layoutSimCard,
                                 @NonNull RoundRelativeLayout layoutWechat,
                                 @NonNull SimpleImageBanner mSimpleImageBanner,
                                 @NonNull RecyclerView moneyRecyclerView, @NonNull ImageView payPalCardLogo,
                                 @NonNull RelativeLayout rootLayout, @NonNull ImageView simCardLogo,
                                 @NonNull TextView tvBankCardPay, @NonNull RoundTextView tvCouponNumCanUse,
                                 @NonNull TextView tvPayPal, @NonNull DinNumTextView tvRemain,
                                 @NonNull TextView tvSimCardPay, @NonNull RoundTextView tvUseCouponNum,
                                 @NonNull ImageView wechatlogo) {
        this.rootView = rootView;
        this.TitleBar = TitleBar;
        this.aliPaylogo = aliPaylogo;
        this.bankCardLogo = bankCardLogo;
        this.ivBack = ivBack;
        this.layoutAliPay = layoutAliPay;
        this.layoutBankCard = layoutBankCard;
        this.layoutCoupon = layoutCoupon;
        this.layoutDiscountHasone = layoutDiscountHasone;
        this.layoutDiscountUse = layoutDiscountUse;
        this.layoutDiscountWu = layoutDiscountWu;
        this.layoutPayPal = layoutPayPal;
        this.layoutSimCard = layoutSimCard;
        this.layoutWechat = layoutWechat;
        this.mSimpleImageBanner = mSimpleImageBanner;
        this.moneyRecyclerView = moneyRecyclerView;
        this.payPalCardLogo = payPalCardLogo;
        this.rootLayout = rootLayout;
        this.simCardLogo = simCardLogo;
        this.tvBankCardPay = tvBankCardPay;
        this.tvCouponNumCanUse = tvCouponNumCanUse;
        this.tvPayPal = tvPayPal;
        this.tvRemain = tvRemain;
        this.tvSimCardPay = tvSimCardPay;
        this.tvUseCouponNum = tvUseCouponNum;
        this.wechatlogo = wechatlogo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayForDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root keeps no layout params from a container until the
        // caller adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayForDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // false keeps the inflater from attaching, so root is the layout's own RelativeLayout;
        // parent is passed only to build matching layout params, and attaching is left to addView,
        // which needs parent non-null.
        View root = inflater.inflate(R.layout.pay_for_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayForDefaultBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing and reports its id.
        int id;
        missingId: {
            // Lookups run in field order; when several ids are missing, only the earliest in this
            // sequence is reported, so fixing one may reveal the next on the following run.
            id = R.id.TitleBar;
            RelativeLayout TitleBar = rootView.findViewById(id);
            if (TitleBar == null) {
                break missingId;
            }

            id = R.id.aliPaylogo;
            ImageView aliPaylogo = rootView.findViewById(id);
            if (aliPaylogo == null) {
                break missingId;
            }

            id = R.id.bankCardLogo;
            ImageView bankCardLogo = rootView.findViewById(id);
            if (bankCardLogo == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layoutAliPay;
            RoundRelativeLayout layoutAliPay = rootView.findViewById(id);
            if (layoutAliPay == null) {
                break missingId;
            }

            id = R.id.layoutBankCard;
            RelativeLayout layoutBankCard = rootView.findViewById(id);
            if (layoutBankCard == null) {
                break missingId;
            }

            id = R.id.layoutCoupon;
            RelativeLayout layoutCoupon = rootView.findViewById(id);
            if (layoutCoupon == null) {
                break missingId;
            }

            id = R.id.layout_discount_hasone;
            LinearLayout layoutDiscountHasone = rootView.findViewById(id);
            if (layoutDiscountHasone == null) {
                break missingId;
            }

            id = R.id.layout_discount_use;
            LinearLayout layoutDiscountUse = rootView.findViewById(id);
            if (layoutDiscountUse == null) {
                break missingId;
            }

            id = R.id.layout_discount_wu;
            LinearLayout layoutDiscountWu = rootView.findViewById(id);
            if (layoutDiscountWu == null) {
                break missingId;
            }

            id = R.id.layoutPayPal;
            RelativeLayout layoutPayPal = rootView.findViewById(id);
            if (layoutPayPal == null) {
                break missingId;
            }

            id = R.id.layoutSimCard;
            RelativeLayout layoutSimCard = rootView.findViewById(id);
            if (layoutSimCard == null) {
                break missingId;
            }

            id = R.id.layoutWechat;
            RoundRelativeLayout layoutWechat = rootView.findViewById(id);
            if (layoutWechat == null) {
                break missingId;
            }

            id = R.id.mSimpleImageBanner;
            SimpleImageBanner mSimpleImageBanner = rootView.findViewById(id);
            if (mSimpleImageBanner == null) {
                break missingId;
            }

            id = R.id.moneyRecyclerView;
            RecyclerView moneyRecyclerView = rootView.findViewById(id);
            if (moneyRecyclerView == null) {
                break missingId;
            }

            id = R.id.payPalCardLogo;
            ImageView payPalCardLogo = rootView.findViewById(id);
            if (payPalCardLogo == null) {
                break missingId;
            }

            // The cast comes after the payPalCardLogo check and before simCardLogo, so a root that
            // is not a RelativeLayout throws ClassCastException only if the first sixteen lookups
            // passed.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.simCardLogo;
            ImageView simCardLogo = rootView.findViewById(id);
            if (simCardLogo == null) {
                break missingId;
            }

            id = R.id.tvBankCardPay;
            TextView tvBankCardPay = rootView.findViewById(id);
            if (tvBankCardPay == null) {
                break missingId;
            }

            id = R.id.tvCouponNumCanUse;
            RoundTextView tvCouponNumCanUse = rootView.findViewById(id);
            if (tvCouponNumCanUse == null) {
                break missingId;
            }

            id = R.id.tvPayPal;
            TextView tvPayPal = rootView.findViewById(id);
            if (tvPayPal == null) {
                break missingId;
            }

            id = R.id.tvRemain;
            DinNumTextView tvRemain = rootView.findViewById(id);
            if (tvRemain == null) {
                break missingId;
            }

            id = R.id.tvSimCardPay;
            TextView tvSimCardPay = rootView.findViewById(id);
            if (tvSimCardPay == null) {
                break missingId;
            }

            id = R.id.tvUseCouponNum;
            RoundTextView tvUseCouponNum = rootView.findViewById(id);
            if (tvUseCouponNum == null) {
                break missingId;
            }

            id = R.id.wechatlogo;
            ImageView wechatlogo = rootView.findViewById(id);
            if (wechatlogo == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups returned views; rootView is cast again
            // here for the root parameter, giving the same object as rootLayout.
            return new PayForDefaultBinding((RelativeLayout) rootView, TitleBar, aliPaylogo, bankCardLogo, ivBack,
                    layoutAliPay, layoutBankCard, layoutCoupon, layoutDiscountHasone, layoutDiscountUse,
                    layoutDiscountWu, layoutPayPal, layoutSimCard, layoutWechat, mSimpleImageBanner, moneyRecyclerView,
                    payPalCardLogo, rootLayout, simCardLogo, tvBankCardPay, tvCouponNumCanUse, tvPayPal, tvRemain,
                    tvSimCardPay, tvUseCouponNum, wechatlogo);
        }
        // id holds the last value set before the break, so the message names the failing view,
        // e.g. an id ending in id/layout_discount_wu when that is the first one absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
