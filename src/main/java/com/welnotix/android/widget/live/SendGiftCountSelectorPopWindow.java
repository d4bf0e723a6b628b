/*
 * Pops up a list of gift counts and reports the chosen count to a required listener. The rows come
 * from two resource arrays read in parallel: gift_count for the numbers and gift_count_txt for the
 * labels. A header row above them stands for a count of 0. showAboveAnchor() measures the content
 * and places the window above the anchor view, right-aligned to it. Every dismiss, from a
 * selection or an outside touch, also calls the listener's onPopupDismissed().
 */
package com.welnotix.android.widget.live;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welnotix.android.adapter.SimpleBaseAdapter;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

public class SendGiftCountSelectorPopWindow extends PopupWindow {

    /**
     * The selected color (white) is used for the count numbers and the header; the unselected
     * color is used for the row labels.
     */
    private int selectedTextColor, unselectedTextColor;
    private Context context;
    private View popupView;
    private OnSendGiftCountSelectListener listener;
    /**
     * Space left between the anchor's top and the popup's bottom, taken from
     * DisplayUtils.autoSizeInt(14).
     */
    private int verticalGap;
    private ListView giftCountListView;

    public SendGiftCountSelectorPopWindow(Context context, OnSendGiftCountSelectListener listener) {
        super(context);
        this.context = context;
        this.popupView = View.inflate(context, R.layout.layout_send_gift_popup, null);
        setContentView(popupView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A transparent background, together with focusable and outside-touchable, lets a touch
        // outside the popup close it.
        setBackgroundDrawable(new ColorDrawable(0));
        // Null is rejected here, before anything stores or uses the listener, because dismiss()
        // calls it without a check.
        if (listener == null) {
            throw new IllegalArgumentException("sendGiftCountSelectListener must be not null !");
        }
        RoundRelativeLayout bg_img = (RoundRelativeLayout) popupView.findViewById(com.elvedor.android.R.id.bg_img);
        // Default avatar or playback mode switches the rounded background to the color_333333
        // resource; otherwise the layout's own background stays.
        if (LiveCommonData.isDefaultAvatar() || LiveCommonData.isPlaybackMode()) {
            bg_img.getDelegate().setBackgroundColor(this.context.getResources().getColor(R.color.color_333333));
        }
        this.listener = listener;
        this.giftCountListView = (ListView) popupView.findViewById(R.id.id_send_gift_pop_listview);

        giftCountListView.setDividerHeight((int) DisplayUtils.autoSizeFloat(0.3f));
        this.selectedTextColor = context.getResources().getColor(R.color.white);
        this.unselectedTextColor = context.getResources().getColor(R.color.color_999999);
        View header = View.inflate(context, R.layout.layout_send_gift_pop_list_header, null);
        // Picking the header dismisses first, so the listener sees onPopupDismissed() before
        // onCountSelected(0).
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if(listener != null) {
                    listener.onCountSelected(0);
                }
            }
        });
        giftCountListView.addHeaderView(header);
        GiftCountListAdapter adapter = new GiftCountListAdapter();
        giftCountListView.setAdapter(adapter);
        TextView countView = (TextView) header.findViewById(R.id.count_view);
        countView.setTextColor(selectedTextColor);
        verticalGap = DisplayUtils.autoSizeInt(14);
    }


    /**
     * widthSpec and heightSpec are size limits that get wrapped as AT_MOST specs for measuring the
     * content; they are not ready-made measure specs.
     */
    public void showAboveAnchor(final View anchor, int widthSpec, int heightSpec) {
        // 先计算出突出部分的矩形的宽和高
        try {
            popupView.measure(
                    View.MeasureSpec.makeMeasureSpec(widthSpec, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(heightSpec, View.MeasureSpec.AT_MOST));
        } catch (Exception e) {
            // If measuring throws, the stack trace is printed and the method carries on with
            // whatever measured size the view already has.
            e.printStackTrace();
        }
        int windowHeight = popupView.getMeasuredHeight();

        int windowWidth = popupView.getMeasuredWidth();

        int anchorWidth = anchor.getMeasuredWidth();

        // showAsDropDown places the window below the anchor, so this negative offset lifts it by
        // the anchor height, its own height and the gap. For a 40-high anchor, a 300-high window
        // and a gap of 14, offsetY is -354.
        int offsetY = -(anchor.getMeasuredHeight() + windowHeight + verticalGap);
        this.setWidth(windowWidth);
        this.setHeight(windowHeight);
        // The x offset lines up the popup's right edge with the anchor's right edge: a 100-wide
        // anchor and a 200-wide window give -100.
        this.showAsDropDown(anchor, anchorWidth - windowWidth, offsetY);
    }

    /**
     * ListView wraps this adapter together with the header view, so position here counts from the
     * first array entry, not from the header.
     */
    private class GiftCountListAdapter extends SimpleBaseAdapter {
        @Override
        public int getCount() {
            // The row count comes from the label array, so gift_count must have at least as many
            // entries for the lookups in getView to stay in range.
            return context.getResources().getStringArray(R.array.gift_count_txt).length;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.layout_send_gift_pop_list_item, null);
            }
            TextView countView = (TextView) convertView.findViewById(R.id.count_view);
            TextView countTextView = (TextView) convertView.findViewById(R.id.count_text_view);
            countView.setTextColor(selectedTextColor);
            countTextView.setTextColor(unselectedTextColor);
            countView.setText("" + context.getResources().getIntArray(R.array.gift_count)[position]);
            countTextView.setText(context.getResources().getStringArray(R.array.gift_count_txt)[position]);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    if (listener != null) {
                        // The count is read from the array again at click time; since dismiss()
                        // runs first, onPopupDismissed() reaches the listener before
                        // onCountSelected().
                        listener.onCountSelected(context.getResources().getIntArray(R.array.gift_count)[position]);
                    }
                }
            });
            return convertView;
        }
    }

    public interface OnSendGiftCountSelectListener {
        void onCountSelected(int count);

        void onPopupDismissed();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs on every dismissal, including those started by a selection or an outside touch.
        listener.onPopupDismissed();
    }

}
