/*
 * Hosts four love-group ranking pages, for day, week, month and total, in a pager set up with
 * setCanScroll(false), and changes pages from clicks on four tab layouts. Each page is a
 * RankListFragment built from the same sort value, read from the arguments, plus a period key. A
 * tab click calls switchTab, which restyles all four tabs and then moves the pager. mCurrentIndex
 * holds the selected index, so a second click on the selected tab does nothing. The page-change
 * callbacks are empty, so moving the pager never feeds back into the tab state.
 */
package com.welnotix.android.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welnotix.android.adapter.FragmentViewPagerAdapter;
import com.welnotix.android.framework.base.BaseFragment;
import com.welnotix.android.widget.common.IndexViewPager;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 真爱团榜单
 */
public class LoveGroupRankFragment extends BaseFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * These indexes match the order pages are added to mFragmentList and the order of entries in
     * mSelectedTabBg.
     */
    private static final int TAB_DAY_RANK_INDEX = 0;
    private static final int TAB_WEEK_RANK_INDEX = 1;
    private static final int TAB_MONTH_RANK_INDEX = 2;
    private static final int TAB_TOTAL_RANK_INDEX = 3;

    /**
     * Argument key for the sort value that newInstance passes on to every ranking page.
     */
    public static final String RANK_SORT = "rank_type";
    private LinearLayout mDayRankTab;
    private LinearLayout mTotalRankTab;
    private LinearLayout mWeekRankTab;
    private LinearLayout mMonthRankTab;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Index of the selected tab, kept so switchTab can return early when the same tab is chosen
     * again.
     */
    private int mCurrentIndex;
    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private int mRankSort;
    private IndexViewPager mViewPager;
    /**
     * Selected background for each tab index: the outer tabs use shaped drawables and the two
     * middle tabs a color resource, and setBackgroundResource accepts either kind.
     */
    private final int[] mSelectedTabBg = new int[]{R.drawable.shape_fav_star_tab_bg_left, R.color.color_fav_second_tab_text, R.color.color_fav_second_tab_text, R.drawable.shape_fav_star_tab_bg_right};


    /**
     * The sort value goes into the arguments Bundle, which Fragment keeps when it is recreated,
     * and onCreate reads it back.
     */
    public static LoveGroupRankFragment newInstance(int rankSort) {
        LoveGroupRankFragment fragment = new LoveGroupRankFragment();
        Bundle args = new Bundle();
        args.putInt(RANK_SORT, rankSort);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            mRankSort = this.getArguments().getInt(RANK_SORT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_love_group_rank, null);
        mViewPager = (IndexViewPager) rootView.findViewById(R.id.rank_view_pager);
        mDayRankTab = (LinearLayout) rootView.findViewById(R.id.id_day_rank_tab);
        mTotalRankTab = (LinearLayout) rootView.findViewById(R.id.id_total_rank_tab);
        mWeekRankTab = (LinearLayout) rootView.findViewById(R.id.id_tab_rank_week_layout);
        mMonthRankTab = (LinearLayout) rootView.findViewById(R.id.id_tab_rank_month_layout);

        mDayRankTab.setOnClickListener(this);
        mTotalRankTab.setOnClickListener(this);
        mWeekRankTab.setOnClickListener(this);
        mMonthRankTab.setOnClickListener(this);

        // Tab titles come from a string array and go to the pager adapter together with the page
        // list.
        String[] stringArray = getResources().getStringArray(R.array.love_group_rank_tab_text);
        // Cleared first so that building the view again does not append a second set of four
        // pages.
        mFragmentList.clear();
        mFragmentList.add(RankListFragment.newInstance(mRankSort, "day"));
        mFragmentList.add(RankListFragment.newInstance(mRankSort, "week"));
        mFragmentList.add(RankListFragment.newInstance(mRankSort, "month"));
        mFragmentList.add(RankListFragment.newInstance(mRankSort, "total"));

        // Pages are nested inside this fragment, so the child fragment manager owns them.
        mViewPager.setAdapter(new FragmentViewPagerAdapter(getChildFragmentManager(), stringArray, mFragmentList));
        mViewPager.setOnPageChangeListener(this);
        // Keeps one page on each side of the current page alive.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setCanScroll(false);
        // mCurrentIndex is set to 0 here, so switchTab is never run for the first tab. Its
        // selected look at start comes from the layout, not from selectTab.
        mCurrentIndex = TAB_DAY_RANK_INDEX;
        mViewPager.setCurrentItem(TAB_DAY_RANK_INDEX, true);
        return rootView;
    }

    private void selectTab(int index, ViewGroup group, boolean select) {
        // A selected tab gets its entry from mSelectedTabBg; an unselected tab gets a transparent
        // background.
        group.setBackgroundResource(select ? mSelectedTabBg[index] : com.elvedor.android.R.color.transparent);
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // The cast assumes every child of a tab layout is a TextView; any other child would
            // throw ClassCastException.
            TextView tv = (TextView) group.getChildAt(i);
            // Selected tabs get white text and unselected tabs color_rank_tab_item_selected,
            // applied to every child.
            tv.setTextColor(getResources().getColor(select ? R.color.white : R.color.color_rank_tab_item_selected));
        }
    }

    private void switchTab(int index) {
        if (mViewPager != null) {
            // Clicking the selected tab again returns early; for example, a day-tab click right
            // after creation finds mCurrentIndex at 0 and changes nothing.
            if (mCurrentIndex == index) {
                return;
            }
            // Updated before styling, so the next click compares against this new index.
            mCurrentIndex = index;
            switch (index) {
                case TAB_DAY_RANK_INDEX:
                    selectTab(TAB_DAY_RANK_INDEX, mDayRankTab, true);
                    selectTab(TAB_WEEK_RANK_INDEX, mWeekRankTab, false);
                    selectTab(TAB_MONTH_RANK_INDEX, mMonthRankTab, false);
                    selectTab(TAB_TOTAL_RANK_INDEX, mTotalRankTab, false);
                    break;
                case TAB_WEEK_RANK_INDEX:
                    selectTab(TAB_DAY_RANK_INDEX, mDayRankTab, false);
                    selectTab(TAB_WEEK_RANK_INDEX, mWeekRankTab, true);
                    selectTab(TAB_MONTH_RANK_INDEX, mMonthRankTab, false);
                    selectTab(TAB_TOTAL_RANK_INDEX, mTotalRankTab, false);
                    break;
                case TAB_MONTH_RANK_INDEX:
                    selectTab(TAB_DAY_RANK_INDEX, mDayRankTab, false);
                    selectTab(TAB_WEEK_RANK_INDEX, mWeekRankTab, false);
                    selectTab(TAB_MONTH_RANK_INDEX, mMonthRankTab, true);
                    selectTab(TAB_TOTAL_RANK_INDEX, mTotalRankTab, false);
                    break;
                // The default branch handles TAB_TOTAL_RANK_INDEX, which is 3, and any other value
                // the same way.
                default:
                    selectTab(TAB_DAY_RANK_INDEX, mDayRankTab, false);
                    selectTab(TAB_WEEK_RANK_INDEX, mWeekRankTab, false);
                    selectTab(TAB_MONTH_RANK_INDEX, mMonthRankTab, false);
                    selectTab(TAB_TOTAL_RANK_INDEX, mTotalRankTab, true);
                    break;
            }
            // The pager moves only after all four tabs have been restyled.
            mViewPager.setCurrentItem(index);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each tab id maps to the index of its page in mFragmentList.
        if (id == R.id.id_day_rank_tab) {     //日榜
            switchTab(TAB_DAY_RANK_INDEX);
        } else if (id == R.id.id_tab_rank_week_layout) {  //周榜
            switchTab(TAB_WEEK_RANK_INDEX);
        } else if (id == R.id.id_tab_rank_month_layout) { //月榜
            switchTab(TAB_MONTH_RANK_INDEX);
        } else if (id == R.id.id_total_rank_tab) {     //总榜
            switchTab(TAB_TOTAL_RANK_INDEX);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Left empty: tab state changes only through switchTab, not through pager selection.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
