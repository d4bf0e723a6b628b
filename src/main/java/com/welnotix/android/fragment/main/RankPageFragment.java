/*
 * Hosts the ranking tabs, a view pager of four child fragments kept in step with a scrollable tab
 * group. Three pages are LoveGroupRankFragment instances for sorts 0, 1 and 2, and the fourth is a
 * weekly GiftRankListFragment. A tab change moves the pager and records mCurFragment, a page
 * change selects the matching tab, and the back button finishes the host activity.
 */
package com.welnotix.android.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welnotix.android.adapter.FragmentViewPagerAdapter;
import com.welnotix.android.framework.base.BaseFragment;
import com.welnotix.android.widget.common.IFontTextView;
import com.welnotix.android.widget.common.IndexViewPager;
import com.welnotix.android.widget.common.ScrollableTabGroup;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.List;

public class RankPageFragment extends BaseFragment implements View.OnClickListener,ViewPager.OnPageChangeListener, ScrollableTabGroup.OnTabChangeListener{
	
	/**
	 * Sort values handed to LoveGroupRankFragment.newInstance; the first three are used for the
	 * pages built below.
	 */
	public static int STAR_RANK_TAB_SORT = 0;
	public static int RICH_USER_RANK_TAB_SORT = 1;
	public static int LOVE_GROUP_RANK_TAB_SORT = 2;
	public static int GIFT_WEEK_STAR_RANK_TAB_SORT = 3;
	public static int WONDER_DAY_RANK_TAB_SORT = 4;
	
	private IFontTextView mBackBtn;

	private IndexViewPager mPager;
    private ScrollableTabGroup mTab;
	private List<Fragment>  mFragmentList = new ArrayList<>();
    private Fragment mCurFragment;

    public static RankPageFragment newInstance(){
        RankPageFragment fragment = new RankPageFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.rank_page_fragment, null);

        mBackBtn = (IFontTextView) rootView.findViewById(R.id.img_abc_close);
        mPager = (IndexViewPager) rootView.findViewById(R.id.rank_pager);
        mPager.setCanScroll(true);
        mTab = (ScrollableTabGroup) rootView.findViewById(R.id.action_bar_fav_navigation);
        String[] tabTextArray = getResources().getStringArray(R.array.rank_tab_text);
        // The list field outlives the view, so it is cleared before rebuilding; otherwise a second
        // onCreateView would append a second set of pages.
        mFragmentList.clear();
        mCurFragment = LoveGroupRankFragment.newInstance(STAR_RANK_TAB_SORT);
        mFragmentList.add(mCurFragment);
        mFragmentList.add(LoveGroupRankFragment.newInstance(RICH_USER_RANK_TAB_SORT));
        mFragmentList.add(LoveGroupRankFragment.newInstance(LOVE_GROUP_RANK_TAB_SORT));
        mFragmentList.add(GiftRankListFragment.newInstance("week"));//增加周星礼物榜

        // onTabChanged uses tab positions directly as indexes into mFragmentList, so the order of
        // the adds above defines the tab order.
        FragmentViewPagerAdapter viewPagerAdapter = new FragmentViewPagerAdapter(getChildFragmentManager(), tabTextArray, mFragmentList);
        mPager.setAdapter(viewPagerAdapter);

        mPager.setOnPageChangeListener(this);
        // Keeps one neighbouring page on each side alive instead of recreating it on every tab
        // switch.
        mPager.setOffscreenPageLimit(1);
        mTab.setOnTabChangeListener(this);
        // This overrides the earlier setCanScroll(true), so swiping is off and pages change only
        // through the tabs.
        mPager.setCanScroll(false);
        mBackBtn.setOnClickListener(this);

        return rootView;
    }
    
	@Override
	public void onTabChanged(ScrollableTabGroup tabGroup, View tabContent,int position) {
		if(mPager!=null) {
            // Position must be below the list size, which is four here, or get throws.
            mCurFragment = mFragmentList.get(position);
			mPager.setCurrentItem(position,true);
		}
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int position) {
		// Keeps the tab highlight in step when the pager changes page by any route.
		mTab.selectTab(position);
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onClick(View view) {
		if(view == mBackBtn) {
			getActivity().finish();
		}
	}


}
