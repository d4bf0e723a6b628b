/*
 * Shows a four-page pager of family rank and list fragments under a tabbed action bar, plus an
 * action icon that opens the user's own family or the family-creation screen. onCreate builds the
 * bar and the pager, then fills mFragmentList, so list positions 0 to 3 are the pager pages. Tab
 * taps and page swipes are kept in step: onTabChanged moves the pager, and onPageSelected selects
 * the tab and asks the new page to refresh. onResume updates the visible page and, for a logged-in
 * user, reads the cached family to pick the icon. Fragments learn the shown page through
 * getCurPage.
 */
package com.welnotix.android.activity.family;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welnotix.android.activity.base.Action;
import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.activity.base.OnActionClickListener;
import com.welnotix.android.adapter.FragmentViewPagerAdapter;
import com.welnotix.android.cloudapi.result.FamilyInfoResult;
import com.welnotix.android.config.Enums;
import com.welnotix.android.fragment.family.FamilyListFragment;
import com.welnotix.android.fragment.family.FamilyRankListFragment;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.helper.RefreshDelayWithoutData;
import com.welnotix.android.helper.Updatable;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.RequestUtils;
import com.welnotix.android.widget.common.ScrollableTabGroup;
import com.welnotix.android.widget.main.ActionBarCustomTabView;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.ArrayList;
import java.util.List;

@EnableDragToClose()
public class FamilyActivity extends ActionBarActivity implements ViewPager.OnPageChangeListener, FamilyListFragment.DataProvider, ScrollableTabGroup.OnTabChangeListener {

    /**
     * Position order here is page order: rank list at 0, then the hot, new and member-count lists
     * at 1 to 3, matching the tab title array.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private ViewPager mViewPager;
    /**
     * With four pages and a limit of 4 on each side, every page stays created once the pager has
     * built it.
     */
    private static final int OFF_SCREEN_PAGE = 4;
    private ActionBarCustomTabView mCustomTabView;
    /**
     * Tracks the fragment at the selected page; it is set in onCreate and again on each page
     * selection.
     */
    private Fragment mCurrentFragment;
    /**
     * Last family result read from Cache by showFamilyActiveView; it is null when nothing is
     * cached.
     */
    private FamilyInfoResult mResult;

    //家族id
    private long mFamilyId;
    //家族name
    private String mFamilyName;

    //申请家族id
    private String mApplyFamilyId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_viewpager);
        initActionBar();
        initViews();
        // The second argument to each newInstance is the page position the fragment is placed at,
        // so reordering these lines means changing those numbers too.
        mCurrentFragment = FamilyRankListFragment.newInstance(0).setDataProvider(this);
        mFragmentList.add(mCurrentFragment);
        mFragmentList.add(
                FamilyListFragment.newInstance(Enums.FamilyListType.HOT.ordinal(), 1).setDataProvider(this));
        mFragmentList.add(
                FamilyListFragment.newInstance(Enums.FamilyListType.NEW.ordinal(), 2).setDataProvider(this));
        mFragmentList.add(
                FamilyListFragment.newInstance(Enums.FamilyListType.MEMBER_COUNT.ordinal(), 3).setDataProvider(this));
    }

    private void initActionBar() {
        mCustomTabView = new ActionBarCustomTabView(this);
        getActionBarController().setCustomView(mCustomTabView);
        getActionBarController().showCustomView();
        getActionBarController().setHeight(getResources().getDimensionPixelSize(R.dimen.action_bar_second_page_max_height));
        mCustomTabView.setActionBarTitle(getTitle().toString());
        // The same array resource also gives the adapter its page titles in initViews, so tab
        // count and page count both come from it.
        mCustomTabView.setTabTitlesFromRes(R.array.family_main_page_tab_array);
        mCustomTabView.setOnTabChangeListener(this);
    }

    private void initViews() {
        mViewPager = (ViewPager) findViewById(R.id.content_viewpager);
        String[] stringArray = getResources().getStringArray(R.array.family_main_page_tab_array);
        mViewPager.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), stringArray, mFragmentList));
        mViewPager.setOnPageChangeListener(this);
        mViewPager.setOffscreenPageLimit(OFF_SCREEN_PAGE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the visible page is updated on resume, and only if it implements Updatable.
        Fragment fragment = mFragmentList.get(mViewPager.getCurrentItem());
        if (fragment instanceof Updatable) {
            ((Updatable) fragment).update();
        }

        // When logged out, the action icons are not rebuilt, so the bar keeps whatever icon an
        // earlier resume added.
        if (UserUtils.isLoggedIn()) {
            showFamilyActiveView();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // If selectTab reports back through onTabChanged, the index there equals the current item,
        // so the pager is not moved a second time.
        mCustomTabView.selectTab(position);
        mCurrentFragment = mFragmentList.get(position);
        // By this point the pager's current item equals position, so refreshWithoutData acts on
        // the page just selected.
        refreshWithoutData();
    }

    @Override
    public void onTabChanged(ScrollableTabGroup group, View tabView, int index) {
        // This guard breaks the loop between tab selection and page selection.
        if (mViewPager.getCurrentItem() != index) {
            mViewPager.setCurrentItem(index);
        }
    }

    private void refreshWithoutData() {
        Fragment fragment = mFragmentList.get(mViewPager.getCurrentItem());
        if (fragment instanceof RefreshDelayWithoutData) {
            ((RefreshDelayWithoutData) fragment).refreshDelayWithoutData();
        }
    }

    @Override
    public int getCurPage() {
        // Returns 0, the rank page, if a fragment asks before initViews has set the pager.
        if (mViewPager != null) {
            return mViewPager.getCurrentItem();
        }
        return 0;
    }

    /**
     * 显示 家族相关的视图 控件
     */
    private void showFamilyActiveView() {
        // Asks for a user info refresh with one option set; the family is then read from Cache
        // right away on the next line.
        RequestUtils.refreshUserInfoWithOptions(this, false, false, false, false, false, true);
        mResult = Cache.getMyFamily();

        //有家族,家族名字不为空,显示我的家族,否则为创建家族
        if (mResult != null && mResult.getData() != null) {
            mFamilyId = mResult.getData().getId();
            mFamilyName = mResult.getData().getFamilyName();
        } else {
            // With no cached family, an id of 0 and a null name make the icon and the click lead
            // to family creation.
            mFamilyId = 0;
            mFamilyName = null;
        }

        // 设置标题右侧图标按钮
        if (mCustomTabView != null) {
            // Clearing first keeps repeated resumes from stacking one icon per visit.
            mCustomTabView.clearActions();
            // A family counts as present only with a nonzero id and a nonempty name; for example,
            // id 12 with an empty name still shows the create icon.
            mCustomTabView.addImageActionWithIcon(mFamilyId != 0 && !StringUtils.isEmpty(mFamilyName) ? R.drawable.icon_enter_family : R.drawable.icon_create_family)
                    .setClickListener(new OnActionClickListener() {
                        @Override
                        public void onActionClick(Action action) {
                            // Login is checked again at click time, because the icon can outlive a
                            // logout.
                            if (UserUtils.isLoggedIn()) {
                                // These fields hold the values from the most recent
                                // showFamilyActiveView call, not from when this listener was made.
                                if (mFamilyId != 0 && !StringUtils.isEmpty(mFamilyName)) {
                                    Intent intent = new Intent(FamilyActivity.this, FamilyDetailsActivity.class);
                                    intent.putExtra("family_id", mFamilyId);
                                    intent.putExtra("family_name", mFamilyName);
                                    intent.putExtra("applying_family_id", mApplyFamilyId);
                                    startActivity(intent);
                                } else {
                                    startActivity(new Intent(FamilyActivity.this, FamilyCreateActivity.class));
                                }
                            } else {
                                AppUtils.startLoginActivity(FamilyActivity.this);
                            }
                        }
                    });
        }
    }
}
