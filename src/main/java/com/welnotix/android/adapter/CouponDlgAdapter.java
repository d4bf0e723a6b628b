/*
 * Feeds a ListView of coupon reminders from a list of QueryCouponRemindResult.Data supplied
 * through setDataList. getView inflates a row, caches its four text views in a ViewHolder kept as
 * the row's tag so recycled rows skip the lookups, then fills in the value, name, spend threshold
 * and validity range. The list is read only by getCount and getView.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnotix.android.cloudapi.result.QueryCouponRemindResult;
import com.welnotix.android.sdk.lib.util.DateUtils;
import com.elvedor.android.R;

import java.util.List;

/**
 * coupon 数据适配器
 */
public class CouponDlgAdapter extends BaseAdapter {

    private List<QueryCouponRemindResult.Data> dataList;

    private Context context;

    /**
     * Keeps the caller's reference without copying it or refreshing the view, so callers need
     * notifyDataSetChanged for an attached list to redraw; a null list gives zero rows.
     */
    public void setDataList(List<QueryCouponRemindResult.Data> dataList) {
        this.dataList = dataList;
    }

    public CouponDlgAdapter(Context context){
        this.context = context;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        if(convertView == null) {

            // Inflated with a null parent, so the row's root layout params from XML are not
            // resolved against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_coupon_remind_item, null);

            viewHolder = new ViewHolder();
            viewHolder.couponValueText = (TextView)convertView.findViewById(R.id.coupon_value);
            viewHolder.couponTipText = ((TextView)convertView.findViewById(R.id.coupon_tip));
            viewHolder.validTipText = ((TextView)convertView.findViewById(R.id.valid_tip));
            viewHolder.couponNameText = ((TextView)convertView.findViewById(R.id.coupon_name));

            convertView.setTag(viewHolder);
        } else {
            viewHolder = ((ViewHolder)convertView.getTag());
        }

        if(dataList != null) {
            QueryCouponRemindResult.Data data = dataList.get(position);

            if(data != null) {
                viewHolder.couponValueText.setText("¥ "+data.getCoupon_cny());
                viewHolder.couponNameText.setText(data.getCoupon_name());
                // With a pay_cny of 100 this shows "满100元可用", meaning usable once 100 yuan is
                // spent.
                viewHolder.couponTipText.setText("满"+data.getPay_cny()+"元可用");
                // Both timestamps go through DateUtils.format with the same arguments and are
                // joined by "至" (to) after the "有效期：" (valid) label.
                viewHolder.validTipText.setText("有效期：" + DateUtils.format(data.getValid_time(), 0, ".") +
                        "至" + DateUtils.format(data.getExpire_time(), 0, "."));
            }
        }

        return convertView;
    }

    private class ViewHolder {
        public TextView couponTipText;
        public TextView couponValueText;
        public TextView validTipText;
        public TextView couponNameText;
    }
}
