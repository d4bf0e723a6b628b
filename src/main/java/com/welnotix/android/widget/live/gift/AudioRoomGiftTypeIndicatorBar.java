/*
 * Horizontal strip of gift category tabs built from the gift list cached in GiftUtils.
 * refreshCategories rebuilds the tabs: a leading "latest used" tab with id -2, one tab per
 * category, and a hidden trailing tab with id -1. It keeps each tab's view and id in parallel
 * arrays by position and picks the starting tab from the stored "send_category_id". Taps go
 * through onClick, which keeps one tab selected, tags the tap for analytics and reports the id to
 * the listener. setSelectedTitle restyles the chosen tab, scrolls it toward the centre and
 * highlights bagTextView when the trailing tab is chosen.
 */
package com.welnotix.android.widget.live.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnotix.android.cloudapi.result.GiftListResult;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.utils.GiftUtils;
import com.welnotix.android.widget.common.ComputableHorizontalScrollView;
import com.elvedor.android.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.List;

public class AudioRoomGiftTypeIndicatorBar extends RelativeLayout implements View.OnClickListener {

    /**
     * Parallel to categoryIds: position i holds a tab's view and the id that tab reports. Both
     * arrays are replaced on each refresh and stay null until a refresh finds gift data.
     */
    private View[] categoryViews;
    private long[] categoryIds;
    private ComputableHorizontalScrollView scrollView;
    private LinearLayout categoryContainer;
    private TextView bagTextView;
    private OnGiftTypeSwitchedListener listener;
    private View allButton;

    public AudioRoomGiftTypeIndicatorBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only from onFinishInflate on, so the first refresh happens here. Tabs
        // appear at once if gift data is already cached.
        scrollView = (ComputableHorizontalScrollView) findViewById(R.id.scrollView);
        categoryContainer = (LinearLayout) findViewById(R.id.gift_category);
        allButton = findViewById(R.id.Atc022b004);
        SensorsDataAPI.sharedInstance().ignoreView(allButton);
        allButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectLastCategory();
            }
        });

        bagTextView = (TextView) findViewById(R.id.bag_text_view);
        RelativeLayout mRelativeLayout = (RelativeLayout) findViewById(R.id.id_gift_indicator_layout);
        mRelativeLayout.setBackgroundColor(getResources().getColor(com.elvedor.android.R.color.transparent));
        refreshCategories();
    }

    public void setOnGiftTypeSwitched(OnGiftTypeSwitchedListener listener) {
        this.listener = listener;
    }

    public void refreshCategories() {
        // Without a cached gift list nothing is rebuilt, and whatever tabs existed before remain.
        if (GiftUtils.getGiftListResult() == null) {
            return;
        }
        categoryContainer.removeAllViews();

        int selectedPosition = 0;
        long lastCategoryId = Preferences.getLong("send_category_id", 0L);
        List<GiftListResult.Category> categories = GiftUtils.getGiftListResult().getData().getCategoryList();

        // Two slots beyond the categories: position 0 for the latest-used tab and position size+1
        // for the trailing tab. For example, 3 categories give tabs 0 to 4, with the categories at
        // 1 to 3.
        int itemCount = categories.size() + 2;
        categoryViews = new View[itemCount];
        categoryIds = new long[itemCount];

        for (int i = 0; i < itemCount; i++) {
            // index is the tab's position in the category list. It is -1 for the first tab and
            // equals categories.size() for the last, so only the middle tabs read from the list.
            int index = i - 1;
            View banner = inflate(getContext(), R.layout.audio_room_gift_category_label, null);
            TextView nameBanner = (TextView) banner.findViewById(R.id.gift_category_name);
            long categoryId = 0L;
            //首尾两个特殊标签处理
            if (i == 0) {
                nameBanner.setText(R.string.latest_used);
                categoryId = -2;
            } else if (i == itemCount - 1) {
                nameBanner.setText("  ");
                nameBanner.setVisibility(View.GONE);
                categoryId = -1;
            } else {
                nameBanner.setText(categories.get(index).getName());
                categoryId = categories.get(index).getId();
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            categoryContainer.addView(banner, layoutParams);
            LinearLayout.LayoutParams lineParams =
                    new LinearLayout.LayoutParams(DisplayUtils.autoSizeInt(1),
                            DisplayUtils.autoSizeInt(12));
            View line = new View(getContext());
            line.setBackgroundColor(0x19FFFFFF);
            // Each label is followed by a 1×12 divider, so the container holds two children per
            // tab. Positions refer to categoryViews, not to child indexes in the container.
            categoryContainer.addView(line, lineParams);

            categoryViews[i] = banner;
            categoryIds[i] = categoryId;
            banner.setOnClickListener(this);
            // A stored id that matches a category selects that category's tab at index + 1.
            if (index >= 0 && index < categories.size() && lastCategoryId == categories.get(index)
                    .getId()) {
                selectedPosition = index + 1;
            }
        }

        // Special stored values take precedence: -1 selects the trailing tab, -2 selects the first
        // tab, and 0 (the default when nothing is stored) selects position 1. For example, with 3
        // categories a stored -1 gives position 4. With no categories, 0 lands on the trailing
        // tab.
        if (lastCategoryId == -1) {
            selectedPosition = categories.size() + 1;
        } else if (lastCategoryId == -2) {
            selectedPosition = 0;
        } else if (lastCategoryId == 0) {
            selectedPosition = 1;
        }

        final int finalSelectedPosition = selectedPosition;
        // Posted so the selection runs after layout. setSelectedTitle reads view edges and widths,
        // which are still zero before layout.
        post(new Runnable() {
            @Override
            public void run() {
                setSelectedTitle(finalSelectedPosition);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Tapping the tab that is already selected returns at once, so the listener is not told
        // twice about the same category.
        if (v.isSelected()) {
            return;
        }
        v.setSelected(true);
        // One pass deselects every other tab and handles the tapped one. Its analytics element id
        // is a fixed string for -2 and for -1; for any other id it is the category id appended to
        // a fixed prefix.
        for (int i = 0; i < categoryViews.length; i++) {
            if (v == categoryViews[i]) {
                String elementId = "";
                if (categoryIds[i] == -2) {
                    elementId = "Atc022b001";
                } else if (categoryIds[i] == -1) {
                    elementId = "Atc022b004";
                } else {
                    elementId = "Atc003t" + categoryIds[i];
                }
                SensorsAutoTrackUtils.getInstance().setViewElementId(v, elementId);

                if (listener != null) {
                    listener.onGiftTypeSwitched(categoryIds[i]);
                }
            } else {
                categoryViews[i].setSelected(false);
            }
        }
    }

    /**
     * Resets every tab to 12sp and deselected, then sets the chosen tab to 14sp. position must lie
     * inside categoryViews, or the array access throws.
     */
    public void setSelectedTitle(int position) {
        for (View anaCategoryViews : categoryViews) {
            anaCategoryViews.setSelected(false);
            TextView name = (TextView) anaCategoryViews.findViewById(R.id.gift_category_name);
            if (name != null) {
                name.setTextSize(12);
            }
        }

        TextView name = (TextView) categoryViews[position].findViewById(R.id.gift_category_name);
        if (name != null) {
            name.setTextSize(14);
        }

        categoryViews[position].setSelected(true);

        // offset is the distance from the tab's centre to the scroll view's centre, in visible
        // coordinates. For example, with left 300, right 400, scrollX 100 and width 400: (200 +
        // 300) / 2 - 200 = 50, so the strip scrolls right by 50.
        int offset = ((categoryViews[position].getLeft() - scrollView.getScrollX() +
                categoryViews[position].getRight() - scrollView.getScrollX()) / 2) -
                (scrollView.getWidth() / 2);
        // Clamps the scroll so it never goes before 0 or past the container's right edge. For
        // example, scrollX 0 with offset -50 becomes 0.
        if (scrollView.getScrollX() + offset < 0) {
            offset = -scrollView.getScrollX();
        }
        if (scrollView.getScrollX() + offset + scrollView.getWidth() > categoryContainer.getWidth()) {
            offset = categoryContainer.getWidth() - scrollView.getWidth() - scrollView.getScrollX();
        }
        if (offset != 0) {
            scrollView.scrollBy(offset, 0);
        }
        //最后一个gift_category_name，像tab一样选中
        if (position >= categoryIds.length - 1) {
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
     * Returns the tab's label text, or null if the tab has no name view. A position outside the
     * array throws.
     */
    public String getCategoryTitle(int position) {
        View categoryView = categoryViews[position];
        String categoryTitle = null;
        if (categoryView != null) {
            TextView categoryName = (TextView) categoryView.findViewById(R.id.gift_category_name);
            if (categoryName != null) {
                categoryTitle = categoryName.getText().toString();
            }
        }
        return categoryTitle;
    }

    /**
     * Clicks the trailing tab through onClick, so the listener receives -1 unless that tab is
     * already selected. Any exception, such as the arrays still being null before the first
     * refresh, is caught and ignored.
     */
    public void selectLastCategory() {
        try {
            categoryViews[categoryIds.length - 1].performClick();
        } catch (Exception ignored) {
        }
    }
}
