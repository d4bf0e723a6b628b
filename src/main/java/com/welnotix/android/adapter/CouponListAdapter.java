/*
 * Binds a RecyclerView of coupons, either for browsing or, with payMode on, for picking one to pay
 * with. Rows come from a DataListResult set through setResult and are indexed through the base
 * class's getDataPosition. For each coupon, onExtendBindView decides whether it is usable: not
 * expired, state not 2 and, in pay mode, reaching the payment amount. From that it sets button
 * enablement and click targets, the background by selected id and new flag, colors, label and
 * tips. setSelectedCouponId and setShowBottomTip only set fields, so they take effect on the next
 * bind.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.android.cloudapi.result.CouponListResult;
import com.welnotix.android.cloudapi.result.DataListResult;
import com.welnotix.android.pay_platform.CouponManageActivity;
import com.welnotix.android.pay_platform.PayActivity;
import com.welnotix.android.sdk.lib.util.DateUtils;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder;
import com.elvedor.android.R;

/**
 * 优惠券
 */
public class CouponListAdapter extends BaseRecyclerViewAdapter {

    private DataListResult dataResult;

    /**
     * Compared with each coupon's id by equals; null or empty means no row is drawn as selected.
     */
    private String selectedCouponId;

    /**
     * When off, the action button opens PayActivity. When on, both the button and the whole row
     * pass the coupon to a CouponManageActivity context.
     */
    private boolean payMode = false;

    /**
     * When true, the bottom tip view is shown under the last data row only.
     */
    private boolean showBottomTip = false;

    public void setPayMode(boolean payMode) {
        this.payMode = payMode;
    }

    private Context context;

    public CouponListAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_recycler_universal_coupon_item, parent, false));
    }

    @Override
    protected void onExtendBindView(RecyclerView.ViewHolder holder, final int position) {
        // Index into the data list as mapped by the inherited getDataPosition; it is used both for
        // the lookup and for the last-row check.
        final int newPosition = getDataPosition(position);

        final ViewHolder viewHolder = (ViewHolder)holder;

        // Returns early with the row untouched before setResult, or for an index past the data;
        // for example, index 5 with 5 items.
        if(dataResult == null || newPosition >= dataResult.getDataList().size()) {
            return;
        }

        final CouponListResult.Data data = (CouponListResult.Data)dataResult.getDataList().get(newPosition);

        if(data == null){
            return;
        }

        viewHolder.valueText.setText("¥ " + data.getCoupon_cny());

        int resId = R.drawable.coupon_normal;

        if (payMode) {

            // All three conditions must hold. An unexpired, unused coupon with isReachPayCn false
            // is disabled here but still gets the use label further down.
            boolean isEnablePay = (!data.getHas_expired() && data.getState() != 2 && data.isReachPayCn());

            if (isEnablePay){
                viewHolder.actionButton.setEnabled(true);
                viewHolder.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast is guarded, so from any other context the click does nothing.
                        if(context instanceof CouponManageActivity) {
                            ((CouponManageActivity)context).setCouponToPay(data);
                        }
                    }
                });

                viewHolder.rootView.setEnabled(true);
                viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(context instanceof CouponManageActivity) {
                            ((CouponManageActivity)context).setCouponToPay(data);
                        }
                    }
                });
            } else {
                viewHolder.actionButton.setEnabled(false);
                viewHolder.rootView.setEnabled(false);
            }
        } else {
            // Outside pay mode the payment amount is not checked and only the button is wired;
            // rootView enablement is left as it was.
            if (!data.getHas_expired() && data.getState() != 2) {
                viewHolder.actionButton.setEnabled(true);
                viewHolder.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, PayActivity.class);
                        context.startActivity(intent);
                    }
                });
            } else {
                viewHolder.actionButton.setEnabled(false);
            }
        }

        // 在可选模式下面的
        if(!TextUtils.isEmpty(selectedCouponId)) {

            // Four backgrounds exist: selected or normal, each with a new-flag variant picked by
            // getIs_new. Without a selected id only the normal pair is used.
            if (selectedCouponId.equals(data.getId())) {
                resId = (data.getIs_new() ? R.drawable.coupon_selected_with_new_flag : R.drawable.coupon_selected);
            } else {
                resId = (data.getIs_new() ? R.drawable.coupon_normal_with_new_flag : R.drawable.coupon_normal);
            }
        } else {
            resId = (data.getIs_new() ? R.drawable.coupon_normal_with_new_flag : R.drawable.coupon_normal);
        }

        viewHolder.bgImage.setImageResource(resId);

        // Same usability test as the button logic minus the amount check. It picks "使用"/"去使用" (use
        // / go use) when usable, otherwise "已使用" (used) for state 2 or "已过期" (expired).
        if(!data.getHas_expired() && data.getState() != 2) {
            viewHolder.valueText.setTextColor(Color.parseColor("#fffc455d"));
            String str = payMode ? "使用" : "去使用";
            viewHolder.actionButton.setText(str);

              // In pay mode a coupon below the payment amount keeps the use label but gets the
              // same #CCCCCC button background as unusable coupons.
              if (payMode && !data.isReachPayCn()) {
                    viewHolder.actionButton.getDelegate().setBackgroundColor(Color.parseColor("#CCCCCC"));
              } else {
                  viewHolder.actionButton.getDelegate().setBackgroundColor(Color.parseColor("#fffc455d"));
              }
        } else {
            viewHolder.valueText.setTextColor(Color.parseColor("#CCCCCC"));
            String str = (data.getState() == 2 ? "已使用" : "已过期");
            viewHolder.actionButton.setText(str);
            viewHolder.actionButton.getDelegate().setBackgroundColor(Color.parseColor("#CCCCCC"));
        }

        viewHolder.nameText.setText(data.getDisplay_name());

        viewHolder.validTimeText.setText(DateUtils.format(data.getExpire_time(), 0, ".") + " 到期");


        // 使用说明 ： 满188元可用
        String str = "满"+data.getPay_cny() + "元可用";
        viewHolder.payTipText.setText(str);

        // Expiring soon takes priority, so a pay-mode coupon that is both expiring soon and below
        // the amount shows only "即将过期". In every other case the tip is set or cleared explicitly,
        // because the view may be recycled.
        if(data.getExpire_soon()){
            viewHolder.otherTipText.setText("即将过期");
        } else {
            if (payMode && !data.isReachPayCn() && !data.getHas_expired() && data.getState() != 2) {
                viewHolder.otherTipText.setText("未达金额要求");
            } else {
                viewHolder.otherTipText.setText("");
            }
        }

        // With 8 coupons, the tip shows only on data index 7.
        if(showBottomTip && newPosition == dataResult.getDataList().size() - 1) {
            viewHolder.bottomTipText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.bottomTipText.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder newFooterHolder(View view) {
        return new UltimateRecyclerviewViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder newHeaderHolder(View view) {
        return null;
    }

    @Override
    protected boolean isFullItem(int position) {
        // Every position spans the full width.
        return true;
    }

    @Override
    public long generateHeaderId(int position) {
        return -1;
    }

    /**
     * Replaces the data reference. getAdapterItemCount and binding both call getDataList on it, so
     * the result must carry a non-null list.
     */
    @Override
    public void setResult(DataListResult result){
        dataResult = result;
    }

    @Override
    public int getAdapterItemCount() {
        return dataResult == null ? 0 : dataResult.getDataList().size();
    }

    public void setSelectedCouponId(String id) {
        this.selectedCouponId = id;
    }

    public void setShowBottomTip(boolean showBottomTip) {
        this.showBottomTip = showBottomTip;
    }

    /**
     * Holds a row's views, looked up once per inflated item; actionButton is a RoundTextView so
     * that its delegate's background color can be set.
     */
    class ViewHolder extends UltimateRecyclerviewViewHolder {

        private View rootView;
        private ImageView bgImage;
        private TextView valueText;
        private TextView nameText;
        private TextView validTimeText;
        private TextView otherTipText;
        private TextView bottomTipText;
        private TextView payTipText;
        private RoundTextView actionButton;

        public ViewHolder(View view) {
            super(view);
            this.rootView = view;
            this.bgImage = (ImageView) view.findViewById(R.id.item_img_bg);
            this.valueText = (TextView) view.findViewById(R.id.coupon_value);
            this.nameText = (TextView) view.findViewById(R.id.coupon_name);
            this.validTimeText = (TextView) view.findViewById(R.id.valid_time_tip);
            this.otherTipText = (TextView) view.findViewById(R.id.other_tip);
            this.bottomTipText = (TextView) view.findViewById(R.id.get_bottom_tip);
            this.payTipText = (TextView) view.findViewById(R.id.pay_tip);
            this.actionButton = (RoundTextView) view.findViewById(R.id.A100b001);
        }
    }
}
