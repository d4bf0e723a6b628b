/*
 * Shows the weekly and monthly support rankings, plus a total ranking when auto play is on, as
 * swipeable pages under a scrollable tab bar. onCreate builds the fragment list and a matching
 * title array and hands both to the pager adapter. It also sets the activity as listener for both
 * the pager and the tab bar. A swipe reaches onPageSelected, which moves the tab highlight; a tab
 * tap reaches onTabChanged, which moves the pager and tags the tapped tab for analytics.
 */
package com.welnotix.android.activity.mobile.show;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.adapter.FragmentViewPagerAdapter;
import com.welnotix.android.fragment.live.mobile.SupportMonthlyRankFragment;
import com.welnotix.android.fragment.live.mobile.SupportTotalRankFragment;
import com.welnotix.android.fragment.live.mobile.SupportWeeklyRankFragment;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.widget.common.CompatibleViewPager;
import com.welnotix.android.widget.common.ScrollableTabGroup;
import com.elvedor.android.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.ArrayList;
import java.util.List;

@EnableDragToClose
@SensorsDataIgnoreTrackAppViewScreen
public class HistorySupportRankActivity extends ActionBarActivity implements View.OnClickListener,
        ViewPager.OnPageChangeListener, ScrollableTabGroup.OnTabChangeListener {

    /**
     * Keeps one page on each side of the current one alive off screen.
     */
    private static final int OFF_SCREEN_PAGE = 1;
    @BindView(R.id.action_bar_fav_navigation)
    ScrollableTabGroup mFavNavigation;

    @BindView(R.id.content_viewpager)
    CompatibleViewPager mViewPager;
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();
    /**
     * Fragment of the page last selected; it starts as the weekly page at position 0.
     */
    private Fragment mCurrentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.history_support_rank_layout);
        ButterKnife.bind(this);
        hideActionBar();
        mCurrentFragment = SupportWeeklyRankFragment.newInstance();
        mFragmentList.add(mCurrentFragment);
        mFragmentList.add(SupportMonthlyRankFragment.newInstance());

        String[] tabTitles = getResources().getStringArray(R.array.live_support_tab_text);
        // Titles and fragments must stay the same length. With auto play, three fragments use the
        // whole array. Otherwise only two fragments exist, so the array is cut to its first two
        // entries, which requires it to hold at least two.
        if(LiveCommonData.isAutoPlay()) {
            mFragmentList.add(SupportTotalRankFragment.newInstance());
        } else {
            tabTitles = new String[] { tabTitles[0], tabTitles[1] };
        }

        mViewPager.setNestedPagerAllowed(true);
        mViewPager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), tabTitles, mFragmentList));
        mViewPager.setOnPageChangeListener(this);
        mViewPager.setOffscreenPageLimit(OFF_SCREEN_PAGE);
        findViewById(R.id.A090t01b001).setOnClickListener(this);
        initColor();

        // The local variable gives the setter the tab group's listener interface, named in full.
        com.welnotix.android.widget.common.ScrollableTabGroup.OnTabChangeListener tabChangeListener = this;
        mFavNavigation.setOnTabChangeListener(tabChangeListener);
        mFavNavigation.setTabTitles(tabTitles);

    }

    private void initColor() {
        findViewById(R.id.back_btn).setBackgroundColor(Color.parseColor("#2d2741"));
        findViewById(R.id.title_layout).setBackgroundColor(Color.parseColor("#2d2741"));
        findViewById(R.id.content_viewpager).setBackgroundColor(Color.parseColor("#2d2741"));

    }
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.A090t01b001) {
            finish();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mCurrentFragment = mFragmentList.get(position);
        // Keeps the tab bar in step when the page changes by swiping.
        mFavNavigation.selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void onTabChanged(final ScrollableTabGroup tabGroup, View lastTabView, int currentIndex) {
        selectTabItem(currentIndex);
        if (currentIndex == 0) {
            // Tabs 0 and 1 get their own analytics ids; every later index, here only the total
            // tab, shares the last one.
            SensorsAutoTrackUtils.getInstance().setViewElementId(lastTabView, "A090t01b002");
        } else if (currentIndex == 1) {
            SensorsAutoTrackUtils.getInstance().setViewElementId(lastTabView, "A090t01b003");
        } else {
            SensorsAutoTrackUtils.getInstance().setViewElementId(lastTabView, "A090t01b004");
        }
    }

    public void selectTabItem(int position) {
        // Skips the call if the pager is not bound yet.
        if (mViewPager != null) {
            mViewPager.setCurrentItem(position);
        }
    }
}
