/*
 * Reuses the recommend-category panel to list past search terms as tappable chips, with a header
 * button that wipes them. showHistory rebuilds the chips from a list and hides the whole panel
 * when that list is null or empty; tapping a chip passes its text to an
 * OnHistorySearchItemClickListener, and the clear button empties both the chips and the cached
 * history. The header texts and the clear button are wired up only once inflation finishes.
 */
package com.welnotix.android.widget.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnotix.android.cloudapi.result.SearchHistoryRecordResult;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.elvedor.android.R;

import java.util.List;

public class SearchHistoryView extends SearchRecommendCategoryView {
    /**
     * Kept apart from the inherited itemClickListener, which expects CategoryItem objects, because
     * history chips carry plain strings.
     */
    private OnHistorySearchItemClickListener itemClickListener2;
    private TextView clearView;

    public SearchHistoryView(Context context) {
        this(context, null);
    }

    public SearchHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        clearView = (TextView) findViewById(R.id.id_clear);
        ((TextView) findViewById(R.id.id_title)).setText("搜索历史");
        clearView.setText("清空");
        flowLayout.removeAllViews();
        clearView.setVisibility(VISIBLE);
        clearView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null removes every chip and hides the panel; the cached history is then
                // cleared in place and written back so it stays empty on the next load.
                showHistory((List<String>) null);
                SearchHistoryRecordResult result = Cache.getSearchHistory();
                result.getDataList().clear();
                Cache.setSearchHistory(result);
                SearchHistoryView.this.setVisibility(GONE);
            }
        });
    }

    public void showHistory(List<String> historyList) {
        if (flowLayout != null) {
            flowLayout.removeAllViews();
            // Null or empty input hides the panel and returns early, skipping the VISIBLE below;
            // if flowLayout is null the panel is still made visible.
            if (historyList != null && historyList.size() > 0) {
                for (String list : historyList) {
                    addHistoryItem(list);
                }
            } else {
                setVisibility(GONE);
                return;
            }
        }
        setVisibility(VISIBLE);
    }

    private void addHistoryItem(String name) {
        if (flowLayout != null) {
            TextView tv = new TextView(getContext());
            tv.setText(name);
            // The tag carries the term so the click handler can read it back from the view.
            tv.setTag(name);
            tv.setTextSize(12);
            tv.setPadding(DisplayUtils.autoSizeInt(5), DisplayUtils.autoSizeInt(5), DisplayUtils
                    .autoSizeInt(5), DisplayUtils.autoSizeInt(5));
            tv.setTextColor(getResources().getColor(R.color.color_history_live_state_rest));

            tv.setBackgroundResource(R.drawable.search_history_item_bg);

            MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, DisplayUtils.autoSizeInt(12), DisplayUtils.autoSizeInt(10), 0);
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener2 != null) {
                        String name = (String) v.getTag();
                        itemClickListener2.onHistoryItemClick(name);
                    }
                }
            });
            flowLayout.addView(tv, lp);
        }
    }

    public void setOnHistorySearchClickListener(OnHistorySearchItemClickListener listener) {
        this.itemClickListener2 = listener;
    }

    public interface OnHistorySearchItemClickListener {
        void onHistoryItemClick(String name);
    }
}
