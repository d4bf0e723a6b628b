/*
 * Builds a reduced mobile-live action bar with a back button that finishes the hosting Activity
 * and a tab group that starts hidden. setTabGroupVisible shows or hides the tabs, and the tab
 * methods are passed on to ScrollableTabGroup.
 */
package com.welnotix.android.widget.main;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.welnotix.android.widget.common.ScrollableTabGroup;
import com.elvedor.android.R;

/**
 * 自定义actionBarTab
 */

public class ActionBarMobileLive extends LinearLayout {

    private ScrollableTabGroup tabGroup;

    public ActionBarMobileLive(Context context) {
        super(context);
        initView(context);
    }

    public ActionBarMobileLive(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(final Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(context, R.layout.layout_mobile_live_action_bar, this);

        tabGroup = (ScrollableTabGroup) findViewById(R.id.custom_action_bar_navigation);
        // The tabs stay hidden until setTabGroupVisible(true) is called, even after titles are
        // set.
        tabGroup.setVisibility(GONE);
        findViewById(R.id.img_custom_abc_back).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)context).finish();
            }
        });
    }

    public void setTabGroupVisible(boolean bVisible) {
        tabGroup.setVisibility(bVisible ? VISIBLE : GONE);
    }

    public void setTabTitles(String[] tabTitles) {
        tabGroup.setTabTitlesNonEmpty(tabTitles);
    }

    public void setTabs(String[] tabTitles, String[] tabData) {
        // Passes the titles together with a parallel array of keys in one call.
        tabGroup.setTabTitlesAndKeys(tabTitles, tabData);
    }

    public void selectTab(int position) {
        // Skips the call when the position is already selected, so the group is not asked to
        // reselect it.
        if (position == tabGroup.getSelectedTabIndex()) {
            return;
        }
        tabGroup.selectTab(position);
    }

    public void setOnTabChangeListener(ScrollableTabGroup.OnTabChangeListener listener) {
        // Null is ignored, so an earlier listener stays in place.
        if (listener != null) {
            tabGroup.setOnTabChangeListener(listener);
        }
    }
}
