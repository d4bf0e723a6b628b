/*
 * Binds the red_packet_withdraw layout, whose root is a RelativeLayout holding 34 required child
 * views. inflate builds the tree and hands the root to bind. bind looks up each child by ID in a
 * fixed order and stops at the first one missing, then passes all of them to the private
 * constructor, which stores them in public final fields. Callers read and update those views
 * through the fields after one successful bind. Any missing ID ends in a NullPointerException that
 * names the resource, so the layout and this class must stay in step.
 */
package com.elvedor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welnotix.android.widget.common.DinNumTextView;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

/**
 * The constructor is reachable only from bind, and bind calls it only after all 34 lookups return
 * non-null, so no field of a built instance is ever null.
 */
public final class RedPacketWithdrawBinding implements ViewBinding {

    private final RelativeLayout rootView;

    /**
     * Four ImageViews bound to the IDs empty1 to empty4; the class shares only the numeric suffix
     * between these and the other numbered groups.
     */
    public final ImageView empty1;

    public final ImageView empty2;

    public final ImageView empty3;

    public final ImageView empty4;

    /**
     * Bound to lean_remain1 to lean_remain4, whose IDs have no underscore before the digit, unlike
     * money_1 and ningmeng_1.
     */
    public final DinNumTextView leanRemain1;

    public final DinNumTextView leanRemain2;

    public final DinNumTextView leanRemain3;

    public final DinNumTextView leanRemain4;

    /**
     * Bound to money_1 to money_4; the field names drop the underscore the IDs carry.
     */
    public final TextView money1;

    public final TextView money2;

    public final TextView money3;

    public final TextView money4;

    /**
     * A single TextView bound to money_balance_tv, separate from the numbered money fields.
     */
    public final TextView moneyBalanceTv;

    /**
     * Typed as LinearLayout, so the view with ID money_layout must be a LinearLayout or its cast
     * in bind fails.
     */
    public final LinearLayout moneyLayout;

    /**
     * Bound to ningmeng_1 to ningmeng_4.
     */
    public final TextView ningmeng1;

    public final TextView ningmeng2;

    public final TextView ningmeng3;

    public final TextView ningmeng4;

    /**
     * These run 1, 10, 20, 5 because they follow the string order of their IDs, not numeric order;
     * since "10" sorts before "5", a new field in this group belongs at its sorted place in the
     * fields, the constructor and the bind call alike.
     */
    public final ImageView ningmengIv1;

    public final ImageView ningmengIv10;

    public final ImageView ningmengIv20;

    public final ImageView ningmengIv5;

    /**
     * The same string order holds here: 10yuan, 1yuan, 20yuan, 5yuan, taken from
     * ningmeng_layout_10yuan and the three IDs after it.
     */
    public final RoundRelativeLayout ningmengLayout10yuan;

    public final RoundRelativeLayout ningmengLayout1yuan;

    public final RoundRelativeLayout ningmengLayout20yuan;

    public final RoundRelativeLayout ningmengLayout5yuan;

    /**
     * Bound to ningmeng_tip.
     */
    public final TextView ningmengTip;

    /**
     * Bound to remain_layout1 to remain_layout4, which also have no underscore before the digit.
     */
    public final RelativeLayout remainLayout1;

    public final RelativeLayout remainLayout2;

    public final RelativeLayout remainLayout3;

    public final RelativeLayout remainLayout4;

    /**
     * Bound to with_draw_btn and typed as a RoundRelativeLayout rather than a button class, so
     * callers get that layout type.
     */
    public final RoundRelativeLayout withDrawBtn;

    /**
     * Bound to with_draw_tip and with_draw_txt; both are plain TextViews.
     */
    public final TextView withDrawTip;

    public final TextView withDrawTxt;

    /**
     * Parameter order must match the argument order in bind. Many neighbours share a type, such as
     * the four money TextViews followed by moneyBalanceTv, so swapping two of them still compiles
     * but wires fields to the wrong views.
     */
    private RedPacketWithdrawBinding(RelativeLayout rootView, ImageView empty1, ImageView empty2,
                                     ImageView empty3, ImageView empty4, DinNumTextView leanRemain1,
                                     DinNumTextView leanRemain2, DinNumTextView leanRemain3,
                                     DinNumTextView leanRemain4, TextView money1, TextView money2,
                                     TextView money3, TextView money4, TextView moneyBalanceTv,
                                     LinearLayout moneyLayout, TextView ningmeng1, TextView ningmeng2,
                                     TextView ningmeng3, TextView ningmeng4, ImageView ningmengIv1,
                                     ImageView ningmengIv10, ImageView ningmengIv20,
                                     ImageView ningmengIv5, RoundRelativeLayout ningmengLayout10yuan,
                                     RoundRelativeLayout ningmengLayout1yuan,
                                     RoundRelativeLayout ningmengLayout20yuan,
                                     RoundRelativeLayout ningmengLayout5yuan, TextView ningmengTip,
                                     RelativeLayout remainLayout1, RelativeLayout remainLayout2,
                                     RelativeLayout remainLayout3, RelativeLayout remainLayout4,
                                     RoundRelativeLayout withDrawBtn, TextView withDrawTip,
                                     TextView withDrawTxt) {
        // Each assignment keeps a reference to a view owned by the inflated tree; changes made
        // through a field show up in that tree.
        this.rootView = rootView;
        this.empty1 = empty1;
        this.empty2 = empty2;
        this.empty3 = empty3;
        this.empty4 = empty4;
        this.leanRemain1 = leanRemain1;
        this.leanRemain2 = leanRemain2;
        this.leanRemain3 = leanRemain3;
        this.leanRemain4 = leanRemain4;
        this.money1 = money1;
        this.money2 = money2;
        this.money3 = money3;
        this.money4 = money4;
        this.moneyBalanceTv = moneyBalanceTv;
        this.moneyLayout = moneyLayout;
        this.ningmeng1 = ningmeng1;
        this.ningmeng2 = ningmeng2;
        this.ningmeng3 = ningmeng3;
        this.ningmeng4 = ningmeng4;
        this.ningmengIv1 = ningmengIv1;
        this.ningmengIv10 = ningmengIv10;
        this.ningmengIv20 = ningmengIv20;
        this.ningmengIv5 = ningmengIv5;
        this.ningmengLayout10yuan = ningmengLayout10yuan;
        this.ningmengLayout1yuan = ningmengLayout1yuan;
        this.ningmengLayout20yuan = ningmengLayout20yuan;
        this.ningmengLayout5yuan = ningmengLayout5yuan;
        this.ningmengTip = ningmengTip;
        this.remainLayout1 = remainLayout1;
        this.remainLayout2 = remainLayout2;
        this.remainLayout3 = remainLayout3;
        this.remainLayout4 = remainLayout4;
        this.withDrawBtn = withDrawBtn;
        this.withDrawTip = withDrawTip;
        this.withDrawTxt = withDrawTxt;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static RedPacketWithdrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RedPacketWithdrawBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params from
        // it while this method decides attachment itself.
        View root = inflater.inflate(R.layout.red_packet_withdraw, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static RedPacketWithdrawBinding bind(View rootView) {
        int id;
        // Each lookup writes its ID to id before the search and leaves the labeled block on a null
        // result, so id always names the view that failed and no later lookup runs.
        missingId: {
            // With a null rootView this first findViewById throws NullPointerException before the
            // missing-ID message can be built.
            id = R.id.empty1;
            ImageView empty1 = (ImageView) rootView.findViewById(id);
            if (empty1 == null) {
                break missingId;
            }

            id = R.id.empty2;
            ImageView empty2 = (ImageView) rootView.findViewById(id);
            if (empty2 == null) {
                break missingId;
            }

            id = R.id.empty3;
            ImageView empty3 = (ImageView) rootView.findViewById(id);
            if (empty3 == null) {
                break missingId;
            }

            id = R.id.empty4;
            ImageView empty4 = (ImageView) rootView.findViewById(id);
            if (empty4 == null) {
                break missingId;
            }

            // These casts expect DinNumTextView; a view of another type under this ID throws
            // ClassCastException rather than taking the missing-ID path.
            id = R.id.lean_remain1;
            DinNumTextView leanRemain1 = (DinNumTextView) rootView.findViewById(id);
            if (leanRemain1 == null) {
                break missingId;
            }

            id = R.id.lean_remain2;
            DinNumTextView leanRemain2 = (DinNumTextView) rootView.findViewById(id);
            if (leanRemain2 == null) {
                break missingId;
            }

            id = R.id.lean_remain3;
            DinNumTextView leanRemain3 = (DinNumTextView) rootView.findViewById(id);
            if (leanRemain3 == null) {
                break missingId;
            }

            id = R.id.lean_remain4;
            DinNumTextView leanRemain4 = (DinNumTextView) rootView.findViewById(id);
            if (leanRemain4 == null) {
                break missingId;
            }

            // If both money_3 and ningmeng_tip are missing, the block breaks at money_3, and that
            // name goes into the message, because ningmeng_tip is never looked up.
            id = R.id.money_1;
            TextView money1 = (TextView) rootView.findViewById(id);
            if (money1 == null) {
                break missingId;
            }

            id = R.id.money_2;
            TextView money2 = (TextView) rootView.findViewById(id);
            if (money2 == null) {
                break missingId;
            }

            id = R.id.money_3;
            TextView money3 = (TextView) rootView.findViewById(id);
            if (money3 == null) {
                break missingId;
            }

            id = R.id.money_4;
            TextView money4 = (TextView) rootView.findViewById(id);
            if (money4 == null) {
                break missingId;
            }

            id = R.id.money_balance_tv;
            TextView moneyBalanceTv = (TextView) rootView.findViewById(id);
            if (moneyBalanceTv == null) {
                break missingId;
            }

            // The view found for money_layout must be a LinearLayout for this cast to succeed.
            id = R.id.money_layout;
            LinearLayout moneyLayout = (LinearLayout) rootView.findViewById(id);
            if (moneyLayout == null) {
                break missingId;
            }

            id = R.id.ningmeng_1;
            TextView ningmeng1 = (TextView) rootView.findViewById(id);
            if (ningmeng1 == null) {
                break missingId;
            }

            id = R.id.ningmeng_2;
            TextView ningmeng2 = (TextView) rootView.findViewById(id);
            if (ningmeng2 == null) {
                break missingId;
            }

            id = R.id.ningmeng_3;
            TextView ningmeng3 = (TextView) rootView.findViewById(id);
            if (ningmeng3 == null) {
                break missingId;
            }

            id = R.id.ningmeng_4;
            TextView ningmeng4 = (TextView) rootView.findViewById(id);
            if (ningmeng4 == null) {
                break missingId;
            }

            // Lookups follow the same string order as the fields, so iv_1 is followed by iv_10,
            // iv_20 and then iv_5.
            id = R.id.ningmeng_iv_1;
            ImageView ningmengIv1 = (ImageView) rootView.findViewById(id);
            if (ningmengIv1 == null) {
                break missingId;
            }

            id = R.id.ningmeng_iv_10;
            ImageView ningmengIv10 = (ImageView) rootView.findViewById(id);
            if (ningmengIv10 == null) {
                break missingId;
            }

            id = R.id.ningmeng_iv_20;
            ImageView ningmengIv20 = (ImageView) rootView.findViewById(id);
            if (ningmengIv20 == null) {
                break missingId;
            }

            id = R.id.ningmeng_iv_5;
            ImageView ningmengIv5 = (ImageView) rootView.findViewById(id);
            if (ningmengIv5 == null) {
                break missingId;
            }

            // The four RoundRelativeLayouts follow the same order: 10yuan, 1yuan, 20yuan, 5yuan.
            id = R.id.ningmeng_layout_10yuan;
            RoundRelativeLayout ningmengLayout10yuan = (RoundRelativeLayout) rootView.findViewById(id);
            if (ningmengLayout10yuan == null) {
                break missingId;
            }

            id = R.id.ningmeng_layout_1yuan;
            RoundRelativeLayout ningmengLayout1yuan = (RoundRelativeLayout) rootView.findViewById(id);
            if (ningmengLayout1yuan == null) {
                break missingId;
            }

            id = R.id.ningmeng_layout_20yuan;
            RoundRelativeLayout ningmengLayout20yuan = (RoundRelativeLayout) rootView.findViewById(id);
            if (ningmengLayout20yuan == null) {
                break missingId;
            }

            id = R.id.ningmeng_layout_5yuan;
            RoundRelativeLayout ningmengLayout5yuan = (RoundRelativeLayout) rootView.findViewById(id);
            if (ningmengLayout5yuan == null) {
                break missingId;
            }

            id = R.id.ningmeng_tip;
            TextView ningmengTip = (TextView) rootView.findViewById(id);
            if (ningmengTip == null) {
                break missingId;
            }

            // remain_layout1 to remain_layout4 are cast to plain RelativeLayout.
            id = R.id.remain_layout1;
            RelativeLayout remainLayout1 = (RelativeLayout) rootView.findViewById(id);
            if (remainLayout1 == null) {
                break missingId;
            }

            id = R.id.remain_layout2;
            RelativeLayout remainLayout2 = (RelativeLayout) rootView.findViewById(id);
            if (remainLayout2 == null) {
                break missingId;
            }

            id = R.id.remain_layout3;
            RelativeLayout remainLayout3 = (RelativeLayout) rootView.findViewById(id);
            if (remainLayout3 == null) {
                break missingId;
            }

            id = R.id.remain_layout4;
            RelativeLayout remainLayout4 = (RelativeLayout) rootView.findViewById(id);
            if (remainLayout4 == null) {
                break missingId;
            }

            // with_draw_btn is cast to RoundRelativeLayout, so the layout must declare that type
            // there.
            id = R.id.with_draw_btn;
            RoundRelativeLayout withDrawBtn = (RoundRelativeLayout) rootView.findViewById(id);
            if (withDrawBtn == null) {
                break missingId;
            }

            id = R.id.with_draw_tip;
            TextView withDrawTip = (TextView) rootView.findViewById(id);
            if (withDrawTip == null) {
                break missingId;
            }

            // Last lookup; past this point all 34 children have been found.
            id = R.id.with_draw_txt;
            TextView withDrawTxt = (TextView) rootView.findViewById(id);
            if (withDrawTxt == null) {
                break missingId;
            }

            // The root itself must be a RelativeLayout, and the arguments keep the lookup order,
            // which matches the constructor's parameter order.
            return new RedPacketWithdrawBinding((RelativeLayout) rootView, empty1, empty2, empty3,
                    empty4, leanRemain1, leanRemain2, leanRemain3, leanRemain4, money1, money2,
                    money3, money4, moneyBalanceTv, moneyLayout, ningmeng1, ningmeng2, ningmeng3,
                    ningmeng4, ningmengIv1, ningmengIv10, ningmengIv20, ningmengIv5,
                    ningmengLayout10yuan, ningmengLayout1yuan, ningmengLayout20yuan,
                    ningmengLayout5yuan, ningmengTip, remainLayout1, remainLayout2, remainLayout3,
                    remainLayout4, withDrawBtn, withDrawTip, withDrawTxt);
        }
        // Reached only through a break, with id holding the failed lookup's ID; getResourceName
        // gives its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException with the resource name after the
        // fixed prefix, not as a null field later on.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
