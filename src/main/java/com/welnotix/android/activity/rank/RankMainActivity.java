/*
 * Shows ranking lists for one rank type, given by the intent, as four pages in a ViewPager: day,
 * week, month and total. Each page is a RankListFragment, and an action-bar tab strip mirrors the
 * pager's position. onPageSelected and onTabChanged keep the pager and the tabs in step.
 * mCurFragment follows the visible page so that resuming the activity or switching pages asks that
 * fragment to refresh if it supports RefreshDelayWithoutData.
 */
package com.welnotix.android.activity.rank;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.adapter.FragmentViewPagerAdapter;
import com.welnotix.android.fragment.main.RankListFragment;
import com.welnotix.android.helper.RefreshDelayWithoutData;
import com.welnotix.android.widget.common.ScrollableTabGroup;
import com.welnotix.android.widget.main.ActionBarCustomTabView;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.ArrayList;
import java.util.List;

@EnableDragToClose()
public class RankMainActivity extends ActionBarActivity implements ViewPager.OnPageChangeListener, ScrollableTabGroup.OnTabChangeListener {

    /**
     * Keeps one page on each side of the visible one alive, so moving to a neighbouring tab reuses
     * its fragment.
     */
    private static final int OFF_SCREEN_PAGE = 1;

    private ActionBarCustomTabView mCustomTabView;
    private ViewPager mViewPager;
    /**
     * Its order (day, week, month, total) must match the tab order, because onPageSelected maps a
     * pager index straight into this list. The list is handed to the adapter before it is filled
     * at the end of onCreate.
     */
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();
    private String[] tabTitles;
    private int mRankType;

    private Fragment mCurFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra yields -1 and closes the activity. The value is also an index into
        // tabTitles in initActionBar, so it must be below that array's length.
        mRankType = getIntent().getIntExtra("public_param_key", -1);
        if (mRankType < 0) {
            finish();
            return;
        }

        this.tabTitles = getResources().getStringArray(R.array.rank_main_tab_title_array);

        setContentView(R.layout.activity_content_viewpager);

        this.initActionBar();

        mViewPager = (ViewPager) findViewById(R.id.content_viewpager);
        mViewPager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), this.getResources().getStringArray(R.array.rank_id), mFragmentList));

        mViewPager.setOnPageChangeListener(this);
        mViewPager.setOffscreenPageLimit(OFF_SCREEN_PAGE);

        // The pager opens on index 0, so the day fragment is the current one until onPageSelected
        // reports another page.
        mCurFragment = RankListFragment.newInstance(mRankType, "day");
        mFragmentList.add(mCurFragment);
        mFragmentList.add(RankListFragment.newInstance(mRankType, "week"));
        mFragmentList.add(RankListFragment.newInstance(mRankType, "month"));
        mFragmentList.add(RankListFragment.newInstance(mRankType, "total"));
    }

    private void initActionBar() {
        this.mCustomTabView = new ActionBarCustomTabView(this);
        getActionBarController().setCustomView(this.mCustomTabView);
        getActionBarController().showCustomView();
        getActionBarController().setHeight(this.getResources().getDimensionPixelSize(R.dimen.action_bar_second_page_max_height));

        this.mCustomTabView.setActionBarTitle(this.tabTitles[this.mRankType]);
        this.mCustomTabView.setTabTitlesFromRes(R.array.rank_id);
        this.mCustomTabView.setOnTabChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so the visible page
        // gets its refresh then too.
        if (this.mCurFragment instanceof RefreshDelayWithoutData) {
            RefreshDelayWithoutData el = (RefreshDelayWithoutData) this.mCurFragment;
            el.refreshDelayWithoutData();
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        this.mCustomTabView.selectTab(i);
        // For example, selecting page 2 shows tab 2 and makes the month fragment current before it
        // is asked to refresh.
        this.mCurFragment = this.mFragmentList.get(i);
        if (this.mCurFragment instanceof RefreshDelayWithoutData) {
            RefreshDelayWithoutData el = (RefreshDelayWithoutData) this.mCurFragment;
            el.refreshDelayWithoutData();
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onTabChanged(ScrollableTabGroup tabGroup, View tabView, int index) {
        // If selectTab in onPageSelected leads back here, the index is already current, so this
        // check stops the pager from being set again.
        if (mViewPager.getCurrentItem() != index) {
            mViewPager.setCurrentItem(index);
        }
    }
}
