/*
 * A panel of category chips laid out in a FlowLayout from an inflated layout, also the base for
 * the search history panel. setCategories replaces all chips with one TextView per CategoryItem
 * and always leaves the panel visible, even when the list is null or empty. Each chip click
 * reports a tracking event built from the chip's position and name, then hands the chip's
 * CategoryItem to an OnItemClickListener if one is set.
 */
package com.welnotix.android.widget.search;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.FlowLayout;
import com.elvedor.android.R;

import java.util.List;

public class SearchRecommendCategoryView extends RelativeLayout {
    protected FlowLayout flowLayout;
    protected OnItemClickListener itemClickListener;
    /**
     * Saved before init runs because init inflates the layout with it.
     */
    private Context context;

    /**
     * Delegates to the two-argument constructor so the layout is inflated here too.
     */
    public SearchRecommendCategoryView(Context context) {
        this(context, null);
    }

    public SearchRecommendCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public SearchRecommendCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }


    private void init() {
        inflate(context, R.layout.search_recommend_category_layout, this);
        flowLayout = (FlowLayout) findViewById(R.id.id_recommend_catgory);
        // Starts with no chips but a visible panel.
        setCategories(null);
    }

    public void setCategoryCollapsed(boolean collapsed) {
        if (collapsed) {
            flowLayout.showLines(3);
        } else {
            flowLayout.restoreChildren();
        }
    }

    /**
     * index is the chip's position in the list given to setCategories and is only used for the
     * tracking id.
     */
    private void addCategoryItem(final CategoryItem item, final int index) {
        if (flowLayout != null) {
            TextView child = new TextView(getContext());
            child.setText(item.getName());
            child.setTag(item);
            child.setTextSize(13);
            child.setTextColor(Color.parseColor("#FF292929"));
            child.setBackgroundResource(R.drawable.search_category_bg);
            child.setGravity(Gravity.CENTER);

            // Each chip has a fixed scaled height of 28 and wraps its width, with top margin 12
            // and right margin 8 so neighbouring chips and rows are spaced apart.
            MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtils.autoSizeInt(28));
            lp.setMargins(0, DisplayUtils.autoSizeInt(12), DisplayUtils.autoSizeInt(8), 0);

            child.setPadding(DisplayUtils.autoSizeInt(12), 0, DisplayUtils.autoSizeInt(12), 0);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is formatted with the pattern "000" and appended to the fixed
                    // element id, with the chip name as content.
                    String index2 = StringUtils.formatNumber("000", (long) index);
                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(v, "A014t02l" + index2, item.getName());
                    if (itemClickListener != null) {
                        // The tag was set to the same item when the chip was built.
                        CategoryItem item = (CategoryItem) v.getTag();
                        itemClickListener.onItemClick(item);
                    }
                }
            });
            flowLayout.addView(child, lp);
        }
    }

    public void setCategories(List<CategoryItem> categories) {
        if (flowLayout != null) {
            flowLayout.removeAllViews();
            if (categories != null && categories.size() > 0) {
                for (int i = 0; i < categories.size(); i++) {
                    addCategoryItem(categories.get(i), i);
                }
            }
        }
        setVisibility(VISIBLE);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Plain data holder; this panel reads only name, while the whole object travels as the chip's
     * tag to the click listener.
     */
    public static class CategoryItem {
        private int type;
        private String name;
        private long id;
        private long updateTime;
        private String code;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(CategoryItem item);
    }
}
