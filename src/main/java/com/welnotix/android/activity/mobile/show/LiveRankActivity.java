/*
 * Shows ranking lists for a live room as pages under a scrollable tab bar. A private room gets
 * only the online rank; any other room also gets manager, guard, love group and society ranks.
 * onCreate builds the fragment list and sets the tab titles and pager adapter from the same room
 * check. It then jumps to a page passed in the intent, if one is given, and registers for two
 * data-change keys. Swipes and tab taps keep each other in step through onPageSelected and
 * onTabChanged. The screen closes on a back tap or when a gift-selection or public-message
 * notification arrives.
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
import com.welnotix.android.fragment.live.mobile.LiveGuardRankFragment;
import com.welnotix.android.fragment.live.mobile.LiveManagerRankFragment;
import com.welnotix.android.fragment.live.mobile.LiveOnlineRankFragment;
import com.welnotix.android.fragment.live.mobile.LiveSocietyRankFragment;
import com.welnotix.android.fragment.live.mobile.MobileLiveLovegGroupRankFragment;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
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
public class LiveRankActivity extends ActionBarActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, OnDataChangeObserver, ScrollableTabGroup.OnTabChangeListener {

    /**
     * Intent extra holding the zero-based page to open first.
     */
    public static String PAGE_NUMBER_INTENT = "PAGE_NUMBER_INTENT";
    /**
     * One page on each side of the current one stays alive off screen.
     */
    private static final int OFF_SCREEN_PAGE = 1;
    @BindView(R.id.action_bar_fav_navigation)
    ScrollableTabGroup mFavNavigation;

    @BindView(R.id.content_viewpager)
    CompatibleViewPager mViewPager;
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();
    /**
     * Fragment of the page last selected; it starts as the online rank at position 0.
     */
    private Fragment mCurrentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_rank_layout);
        ButterKnife.bind(this);
        hideActionBar();
        mCurrentFragment = LiveOnlineRankFragment.newInstance();
        mFragmentList.add(mCurrentFragment);
        // The five-fragment list pairs with the live_rank_text titles and the one-fragment list
        // with live_rank_text_gm, so each array must hold as many entries as its list has
        // fragments.
        if (!LiveCommonData.isPrivateRoom()){
            mFragmentList.add(LiveManagerRankFragment.newInstance());
            mFragmentList.add(LiveGuardRankFragment.newInstance());
            mFragmentList.add(MobileLiveLovegGroupRankFragment.newInstance());
            mFragmentList.add(LiveSocietyRankFragment.newInstance());
            mFavNavigation.setTabTitles(getResources().getStringArray(R.array.live_rank_text));
        }else {
            mFavNavigation.setTabTitles(getResources().getStringArray(R.array.live_rank_text_gm));
        }

        mViewPager.setNestedPagerAllowed(true);
        // Repeats the private-room check used for the titles above, so the tab bar and the pager
        // get the same array.
        mViewPager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), LiveCommonData.isPrivateRoom()?getResources().getStringArray(R.array.live_rank_text_gm):getResources().getStringArray(R.array.live_rank_text), mFragmentList));
        mViewPager.setOnPageChangeListener(this);
        mViewPager.setOffscreenPageLimit(OFF_SCREEN_PAGE);
        findViewById(R.id.A089b001).setOnClickListener(this);
        initColor();
        com.welnotix.android.widget.common.ScrollableTabGroup.OnTabChangeListener tabChangeListener = this;
        mFavNavigation.setOnTabChangeListener(tabChangeListener);
        // A missing extra yields 0, the pager's starting page, so only a positive index needs a
        // move; for example, 2 opens the guard rank outside a private room.
        int selectedIndex = getIntent().getIntExtra(PAGE_NUMBER_INTENT,0);
        if (selectedIndex>0){
            selectTabItem(selectedIndex);
        }


        DataChangeNotification.getInstance().registerObserver(IssueKey.SELECT_SEND_GIFT, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.PUBLIC_MESSAGE, this);
    }


    @Override
    public void onDataChanged(IssueKey key, Object value) {
        // Either key closes the screen; the value itself is never read.
        if((IssueKey.SELECT_SEND_GIFT.equals(key) || IssueKey.PUBLIC_MESSAGE.equals(key))){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the two registrations in onCreate.
        DataChangeNotification.getInstance().unregisterObserver(this);
    }

    private void initColor() {
        findViewById(R.id.back_btn).setBackgroundColor(Color.parseColor("#2d2741"));
        findViewById(R.id.title_layout).setBackgroundColor(Color.parseColor("#2d2741"));
        findViewById(R.id.content_viewpager).setBackgroundColor(Color.parseColor("#2d2741"));

    }
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.A089b001) {
            finish();
        }
    }


    @Override
    public void onTabChanged(final ScrollableTabGroup scrollableTabGroup, View lastTabView, int currentIndex) {
        selectTabItem(currentIndex);
        // Indexes 0 to 2 each get their own analytics id; 3, 4 and any later index share A089b005.
        if (currentIndex == 0) {
            SensorsAutoTrackUtils.getInstance().setViewElementId(lastTabView, "A089b002");
        } else if (currentIndex == 1) {
            SensorsAutoTrackUtils.getInstance().setViewElementId(lastTabView, "A089b003");
        } else if (currentIndex == 2) {
            SensorsAutoTrackUtils.getInstance().setViewElementId(lastTabView, "A089b004");
        } else {
            SensorsAutoTrackUtils.getInstance().setViewElementId(lastTabView, "A089b005");
        }
    }

    public void selectTabItem(int position) {
            // Does nothing while the pager field is unbound.
            if (mViewPager != null) {
                mViewPager.setCurrentItem(position);
            }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mCurrentFragment = mFragmentList.get(position);
        // Moves the tab highlight to match a page reached by swiping.
        mFavNavigation.selectTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
