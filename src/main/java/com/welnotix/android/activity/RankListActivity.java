/*
 * Shows one leaderboard, picked by a rank id from the intent, as a row of tabs over a swipeable
 * pager that holds one list fragment per tab. onCreate looks the id up in the cached search-rank
 * config. It closes the page when the config, the id, the match or its children are missing. It
 * then derives a single rank kind from the children's URLs and picks the fragments by child count
 * and rank kind. Tabs and pager keep each other in step: a tab change moves the pager, and a page
 * change records the index and selects the matching tab.
 */
package com.welnotix.android.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welnotix.android.adapter.FragmentViewPagerAdapter;
import com.welnotix.android.cloudapi.result.SearchRankResult;
import com.welnotix.android.fragment.main.GiftRankListFragment;
import com.welnotix.android.fragment.main.RankListFragment;
import com.welnotix.android.framework.base.BaseActivity;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.sdk.lib.util.PropertiesUtils;
import com.welnotix.android.widget.common.NestedViewPager;
import com.welnotix.android.widget.common.ScrollableTabGroup;
import com.elvedor.android.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.util.ArrayList;
import java.util.List;

@SensorsDataIgnoreTrackAppViewScreen
public class RankListActivity extends BaseActivity implements OnClickListener, ViewPager.OnPageChangeListener,ScrollableTabGroup.OnTabChangeListener {

	/**
	 * Pager positions for the four-tab layout, in the order the day, week, month and total
	 * fragments are added; only the day index is read, so the page opens on the first tab.
	 */
	private static final int TAB_DAY_RANK_INDEX = 0;
	private static final int TAB_WEEK_RANK_INDEX = 1;
	private static final int TAB_MONTH_RANK_INDEX = 2;
	private static final int TAB_TOTAL_RANK_INDEX = 3;

	private ScrollableTabGroup mRankNavigation;
	private NestedViewPager mViewPager;
	/**
	 * Static, so the last selected page position is shared by all instances and readable from
	 * other classes; only onPageSelected writes it.
	 */
	public static int pageIndex;
	/**
	 * Rank kinds handed to the fragments; onCreate picks one from substrings of the child URLs.
	 */
	public static final int RANK_LIST_STAR = 0;// 明星排行榜
	public static final int RANK_LIST_USER = 1;// 用户排行榜
	public static final int RANK_LIST_LOVEGROUP = 2;
	public static final int RANK_LIST_WEEKSTAR = 100;
	public static final int RANK_LIST_FAMILY = 6;

	public static final String INTENT_KEY_RANK_ID = "INTENT_KEY_RANK_ID";
	private TextView img_close;
	private TextView rank_title_tv;
	private Fragment mCurFragment;
	private List<Fragment> mFragmentList = new ArrayList<Fragment>();
	private SearchRankResult.RankInfo mRankInfo;
	/**
	 * Stays RANK_LIST_STAR (0) when no child URL matches; otherwise it holds the kind of the last
	 * matching child.
	 */
	private int mRankSort;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.rank_list_layout);

		img_close = (TextView) findViewById(R.id.navigation_bar_left_image);
		mViewPager = (NestedViewPager) findViewById(R.id.rank_view_pager);
		rank_title_tv = (TextView)findViewById(R.id.rank_title_tv);

		//进行必要参数检查
		SearchRankResult result = PropertiesUtils.getSearchRank();
		String intentRankId = getIntent().getStringExtra(INTENT_KEY_RANK_ID);
		// Both the cached config and the intent id are required; returning right after finish
		// keeps the rest of onCreate from running on missing data.
		if(result == null || result.getLists()== null || result.getLists().isEmpty() || TextUtils.isEmpty(intentRankId)){
			finish();
			PromptUtils.showToast("服务器内部错误!");
			return;
		}

		// The first entry whose id equals the intent id wins; equals is called on the intent
		// value, which was checked non-empty above.
		for(SearchRankResult.RankInfo rankInfo : result.getLists()){
			if(intentRankId.equals(rankInfo.getRank_id())){
				mRankInfo = rankInfo;
				break;
			}
		}

		if (mRankInfo == null) {
			finish();
			return;
		}
		rank_title_tv.setText(mRankInfo.getRank_name());
		// The rank name is the default analytics page name; the URL loop below overwrites it for
		// star, love-group and week-star ranks.
		SensorsConfig.lastEventName = mRankInfo.getRank_name();
		img_close.setOnClickListener(this);

		if(mRankInfo.getChildren().isEmpty()){
			finish();
			PromptUtils.showToast("服务器内部错误!");
			return;
		}
		String[] tabTitles = new String[mRankInfo.getChildren().size()];


		// Each pass overwrites mRankSort, so with mixed URLs the last matching child decides, and
		// the branches are tested in order, so a URL holding both star_ and user_ counts as star.
		// Example: two children whose URLs contain week_gift give RANK_LIST_WEEKSTAR (100) and the
		// two-tab gift layout below.
		for(int i = 0 ; i < mRankInfo.getChildren().size(); i++){
			tabTitles[i] = mRankInfo.getChildren().get(i).getName();
			String apiUrl = mRankInfo.getChildren().get(i).getUrl();
			if(!TextUtils.isEmpty(apiUrl) && apiUrl.contains("star_")){
				mRankSort = RANK_LIST_STAR;
				SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.RANK_SHOUYI.getValue();
			} else if(!TextUtils.isEmpty(apiUrl) && apiUrl.contains("user_")){
				mRankSort = RANK_LIST_USER;
			}else if( !TextUtils.isEmpty(apiUrl) && apiUrl.contains("lovegrouprank")){
				mRankSort = RANK_LIST_LOVEGROUP;
				SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.RANK_ZHENAI.getValue();
			}else if( !TextUtils.isEmpty(apiUrl) && apiUrl.contains("week_gift")){
				mRankSort = RANK_LIST_WEEKSTAR;
				SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.RANK_ZHOUXING.getValue();
			}else if( !TextUtils.isEmpty(apiUrl) && apiUrl.contains("family_rank")){
				mRankSort = RANK_LIST_FAMILY;
			}
		}

		mRankNavigation = (ScrollableTabGroup) findViewById(R.id.action_bar_rank_navigation);
		mRankNavigation.setTabTitles(tabTitles);
		mRankNavigation.setOnTabChangeListener(this);

		// Four children map to day, week, month and total lists; two children map to this-week and
		// last-week lists, for the week-star and family kinds only. Any other case leaves
		// mFragmentList empty while the tabs still show every title.
		if(mRankInfo.getChildren().size() == 4){
			mCurFragment = RankListFragment.newInstance(mRankSort,"day");
			mFragmentList.add(mCurFragment);

			mFragmentList.add(RankListFragment.newInstance(mRankSort,"week"));
			mFragmentList.add(RankListFragment.newInstance(mRankSort,"month"));
			mFragmentList.add(RankListFragment.newInstance(mRankSort,"total"));
		}else if(mRankInfo.getChildren().size() == 2){
			if(mRankSort == RANK_LIST_WEEKSTAR){
				mCurFragment = GiftRankListFragment.newInstance("week");
				mFragmentList.add(mCurFragment);
				mFragmentList.add(GiftRankListFragment.newInstance("last_week"));
			}else if(mRankSort == RANK_LIST_FAMILY){
				mCurFragment = RankListFragment.newInstance(mRankSort,"week");
				mFragmentList.add(mCurFragment);
				mFragmentList.add(RankListFragment.newInstance(mRankSort,"last_week"));
			}
		}

		// The adapter gets the same titles array as the tab strip, so tab index and page index
		// refer to the same child.
		mViewPager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(),tabTitles,mFragmentList));
		mViewPager.setOnPageChangeListener(this);
		// Keeps one neighbouring page on each side alive, so swiping to an adjacent tab does not
		// rebuild its fragment.
		mViewPager.setOffscreenPageLimit(1);
		mViewPager.setCurrentItem(TAB_DAY_RANK_INDEX, true);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
		case R.id.navigation_bar_left_image:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onTabChanged(ScrollableTabGroup tabGroup, View checkedTab, int checkedIndex) {
		selectTabItem(checkedIndex);
	}

	/**
	 * Public so other code can switch tabs; the null check covers calls made before onCreate
	 * assigns the pager.
	 */
	public void selectTabItem(int index){
		if(mViewPager != null){
			mViewPager.setCurrentItem(index);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		pageIndex = position;
		// Mirrors swipes onto the tab strip; the null check covers the time before the strip is
		// looked up in onCreate.
		mCurFragment = mFragmentList.get(position);
		if(mRankNavigation != null){
			mRankNavigation.selectTab(position);
		}
	}
}
