/*
 * Shows a horizontally scrolling row of gift category labels, built from the cached gift list,
 * plus a separate bag label. populateCategories creates one label per category between a leading
 * "latest used" slot and a hidden trailing slot, and keeps their ids in a parallel array. After
 * layout, it selects the slot matching the stored send_category_id. Clicks select one label, tag
 * it for analytics and report its id to the listener; setSelectedTitle restyles the labels,
 * scrolls the chosen one toward the center, and highlights the bag label for the last slot.
 */
package com.welnotix.android.widget.live.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnotix.android.cloudapi.result.GiftListResult;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.utils.GiftUtils;
import com.welnotix.android.widget.common.ComputableHorizontalScrollView;
import com.elvedor.android.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.List;

public class GiftTypeIndicatorBar extends RelativeLayout implements View.OnClickListener {

    private OnGiftTypeSwitchedListener switchedListener;

    public GiftTypeIndicatorBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ComputableHorizontalScrollView categoryScroll;
    private LinearLayout categoryContainer;
    private View allCategoryView;
    private TextView bagTextView;

    /**
     * Parallel arrays of length categories + 2. Index 0 is the latest-used slot with id -2, the
     * last index is the hidden slot with id -1, and the indices between hold categories in list
     * order with their ids.
     */
    private View[] categoryViews;
    private long[] categoryIds;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        categoryScroll = (ComputableHorizontalScrollView) findViewById(R.id.category_scroll);
        categoryContainer = (LinearLayout) findViewById(R.id.gift_category);
        allCategoryView = findViewById(R.id.Atc022b004);
        // The all-category view is excluded from analytics auto-tracking, and clicking it clicks
        // the trailing slot instead.
        SensorsDataAPI.sharedInstance().ignoreView(allCategoryView);
        allCategoryView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectLastCategory();
            }
        });
        bagTextView = (TextView) findViewById(R.id.bag_text_view);

        findViewById(R.id.id_gift_indicator_layout).setBackgroundColor(getResources().getColor(com.elvedor.android.R.color.transparent));
        populateCategories();
    }

    public void setOnGiftTypeSwitched(OnGiftTypeSwitchedListener switchedListener) {
        this.switchedListener = switchedListener;
    }

    /**
     * Does nothing until the gift list has been loaded; calling it again rebuilds every label and
     * both arrays.
     */
    public void populateCategories() {
        if (GiftUtils.getGiftListResult() != null) {
            categoryContainer.removeAllViews();
            int selectedTitle = 0;
            final long sendCategoryId = Preferences.getLong("send_category_id", 0);
            List<GiftListResult.Category> categories = GiftUtils.getGiftListResult().getData().getCategoryList();

            int size = categories.size();
            categoryViews = new View[size + 2];
            categoryIds = new long[size + 2];

            for (int i = 0; i < categoryViews.length; i++) {
                View categoryLabel = inflate(getContext(), R.layout.gift_category_label, null);
                TextView tv = (TextView) categoryLabel.findViewById(R.id.gift_category_name);

                long categoryId = -2;
                if (i == 0) {
                    tv.setText(R.string.latest_used);
                } else if (i == categoryViews.length - 1) {
                    tv.setText("  ");
                    tv.setVisibility(View.GONE);
                    categoryId = -1;
                } else {
                    tv.setText(categories.get(i - 1).getName());
                    categoryId = categories.get(i - 1).getId();
                }

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                categoryContainer.addView(categoryLabel, layoutParams);
                categoryViews[i] = categoryLabel;
                categoryIds[i] = categoryId;
                categoryLabel.setOnClickListener(this);

                if ((i - 1) >= 0 && (i - 1) < categories.size() && sendCategoryId == categories.get(i - 1).getId()) {
                    selectedTitle = i;
                }
            }

            // Stored ids -1, -2 and 0 map to fixed slots. With three categories, -1 selects index
            // 4, -2 selects index 0, and 0 selects index 1; any other id selects the matching
            // category's slot, or index 0 if none matches.
            if (sendCategoryId == -1) {
                selectedTitle = 1 + categories.size();
            } else if (sendCategoryId == -2) {
                selectedTitle = 0;
            } else if (sendCategoryId == 0) {
                selectedTitle = 1;
            }

            final int finalSelectedTitle = selectedTitle;
            // Posting defers the selection until after layout, because the centering in
            // setSelectedTitle reads label positions.
            post(new Runnable() {
                @Override
                public void run() {
                    setSelectedTitle(finalSelectedTitle);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Ignoring a label that is already selected keeps the listener and the analytics tagging
        // from firing again for the same slot.
        if (v.isSelected()) {
            return;
        }
        v.setSelected(true);
        for (int i = 0; i < categoryViews.length; i++) {
            if (v == categoryViews[i]) {
                String elementId = "Atc022b001";
                if (categoryIds[i] == -2) {
                    elementId = "Atc022b001";
                } else if (categoryIds[i] == -1) {
                    elementId = "Atc022b004";
                } else {
                    // Element ids follow the slot: fixed ids for the latest-used and trailing
                    // slots, and the category id appended to a prefix for a category.
                    elementId = "Atc022t" + categoryIds[i];
                }

                SensorsAutoTrackUtils.getInstance().setViewElementId(v, elementId);

                if (switchedListener != null) {
                    switchedListener.onGiftTypeSwitched(categoryIds[i]);
                }
            } else {
                categoryViews[i].setSelected(false);
            }
        }

    }

    public void setSelectedTitle(int index) {

        // 将选中的标题居中
        for (int i = 0; i < categoryViews.length; i++) {
            categoryViews[i].setSelected(false);
            TextView view = (TextView) categoryViews[i].findViewById(R.id.gift_category_name);
            if (view != null) {
                view.setTextSize(12);
            }
        }
        TextView view = (TextView) categoryViews[index].findViewById(R.id.gift_category_name);
        if (view != null) {
            view.setTextSize(14);
        }

        categoryViews[index].setSelected(true);
        // Example: with the scroll at 100, a label spanning 400 to 500 and a viewport 300 wide,
        // the label's center sits at 350 in the viewport, so to is 200. With a container 800 wide
        // the end clamp doesn't apply, and the scroll moves to 300, putting the label's center in
        // the middle of the viewport. Near either end the step is clamped, keeping the scroll
        // between 0 and the container width minus the viewport width.
        final int to = ((categoryViews[index].getLeft() - categoryScroll.getScrollX()) + (categoryViews[index].getRight() - categoryScroll.getScrollX())) / 2 - categoryScroll.getWidth() / 2;
        int scrollX = categoryScroll.getScrollX() + to < 0 ? -categoryScroll.getScrollX() : to;
        scrollX = scrollX + categoryScroll.getScrollX() + categoryScroll.getWidth() > categoryContainer.getWidth() ? categoryContainer.getWidth() - categoryScroll.getWidth() - categoryScroll.getScrollX() : scrollX;
        if (scrollX != 0)
            categoryScroll.scrollBy(scrollX, 0);

        // 标题是背包
        if (index >= categoryIds.length - 1) {
            bagTextView.setSelected(true);
            bagTextView.setTextSize(14);
            bagTextView.setTextColor(getResources().getColor(R.color.white));
        } else {
            bagTextView.setSelected(false);
            bagTextView.setTextSize(12);
            bagTextView.setTextColor(getResources().getColor(R.color.white_color_50));
        }
    }

    /**
     * tabIdx must lie within the slot array; the method returns the label's text, or null when the
     * slot has no name TextView.
     */
    public String getCategoryTitle(int tabIdx) {
        View view = categoryViews[tabIdx];
        if (view != null) {
            TextView textView = (TextView) view.findViewById(R.id.gift_category_name);
            if (textView != null) {
                return textView.getText().toString();
            }
        }
        return null;
    }

    public void selectLastCategory() {
        try {
            // Any exception is swallowed, such as the one raised when the arrays have not been
            // built yet, so the call then does nothing.
            categoryViews[categoryIds.length - 1].performClick();
        } catch (Exception e) {
        }
    }
}
