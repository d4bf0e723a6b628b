/*
 * Shows one family's page: a collapsible header above four swipeable list tabs (topics, stars,
 * paying members, members), with action-bar buttons that change with the viewer's relation to the
 * family. onCreate reads the family id and display fields from the Intent, builds the header,
 * pager and fragments, then starts network requests. Their callbacks update mIsApplying and the
 * cached family info, then call updateMenuStatus and updateScrollTab to redraw. Family info is
 * stored in Cache under a key chosen by getCacheResultKey, and the tab counts are read back from
 * that entry. List scrolling moves the header vertically through onScroll.
 */
package com.welnotix.android.activity.family;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welnotix.android.activity.base.Action;
import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.activity.base.OnActionClickListener;
import com.welnotix.android.adapter.ScrollPagerAdapter;
import com.welnotix.android.cloudapi.FamilyAPI;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.config.MemerApplyStatus;
import com.welnotix.android.cloudapi.data.Family;
import com.welnotix.android.cloudapi.data.FamilyMemberApplyRecord;
import com.welnotix.android.cloudapi.data.UserInfo;
import com.welnotix.android.cloudapi.result.FamilyInfoResult;
import com.welnotix.android.cloudapi.result.FamilyMemberApplyRecordResult;
import com.welnotix.android.cloudapi.result.UserInfoResult;
import com.welnotix.android.fragment.family.FamilyCostMemberListFragment;
import com.welnotix.android.fragment.family.FamilyMemberListFragment;
import com.welnotix.android.fragment.family.FamilyStarListFragment;
import com.welnotix.android.fragment.family.FamilyTopicListFragment;
import com.welnotix.android.framework.control.observer.ObserverGroup;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.helper.RefreshDelayWithoutData;
import com.welnotix.android.helper.Updatable;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.RequestUtils;
import com.welnotix.android.widget.common.headerviewpager.PagerSlidingTabStrip;
import com.welnotix.android.widget.common.headerviewpager.ScrollTabHolder;
import com.welnotix.android.widget.common.nineoldandroids.view.ViewHelper;
import com.welnotix.android.widget.common.refresh.ZrcAbsListView;
import com.welnotix.android.widget.dialog.PromptDialog;
import com.welnotix.android.widget.family.FamilyDetailsHeaderView;
import com.welnotix.android.widget.family.FamilyDetailsMenuItem;
import com.welnotix.android.widget.family.FamilyDetailsTopMenuPopWindow;
import com.welnotix.android.widget.text_list_dialog.OnValueSelectListener;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the ScrollTabHolder that the adapter hands to the page fragments, so list scroll events
 * arrive in onScroll here. It also receives picks from the top drop-down menu as
 * FamilyDetailsMenuItem values.
 */
@EnableDragToClose
public class FamilyDetailsActivity extends ActionBarActivity implements ViewPager.OnPageChangeListener,
        ScrollTabHolder, OnValueSelectListener<FamilyDetailsMenuItem> {
    /**
     * Id of the family shown, from the "family_id" extra, or 0 when the extra is absent. It is
     * compared with the user's own family id to decide membership and to choose the cache key.
     */
    private long mFamilyId;
    private String mFamilyName;
    private ScrollPagerAdapter mPagerAdapter;
    private View mHeader;
    private ViewPager mViewPager;
    private PagerSlidingTabStrip mPagerSlidingTabStrip;
    private FamilyDetailsTopMenuPopWindow mTopMenuPopWindow;
    private Action mMoreMenuAction;
    private Action mWriteTopicAction;
    private Action mAddMemberAction;
    private Action mCancelApplyAction;
    private FamilyDetailsHeaderView mFamilyDetailsHeaderView;
    /**
     * Full header height in pixels: the base header dimension, plus the cost tab strip when the
     * viewer is a member. getScrollY also adds it to the scroll distance once the first list row
     * is off screen.
     */
    private int mHeaderHeight;
    /**
     * Page fragments in tab order. Indexes 0 to 3 match the four titles built in updateScrollTab
     * and the ViewPager positions used by refreshWhenNoData and updateCurrentList.
     */
    private List<Fragment> mFragmentList = new ArrayList<Fragment>();
    /**
     * True while the user has a pending join request for this family. Together with membership, it
     * decides whether the join action or the cancel action is shown.
     */
    private boolean mIsApplying;
    /**
     * Id of the pending join request, which is sent when cancelling. It is set from the Intent or
     * from the apply-record list, and cleared after a cancel or an exit.
     */
    private String mApplyingRecordId;
    /**
     * Most negative header translation, equal to minus mHeaderHeight, so the header can slide up
     * by at most its own height.
     */
    private int mMinHeaderTranslation;
    /**
     * Count shown in the paying-members tab title; it stays zero until updateCostMemberCount is
     * called.
     */
    private int mCostMemberCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mObserverGroup = ObserverGroup.createFamilyDetailsGroup();

        mFamilyId = getIntent().getLongExtra("family_id", 0);
        mFamilyName = getIntent().getStringExtra("family_name");
        mApplyingRecordId = getIntent().getStringExtra("applying_family_id");
        // A non-empty request id in the Intent means a pending application is already known, which
        // also skips the apply-record lookup at the end of onCreate.
        mIsApplying = !StringUtils.isEmpty(mApplyingRecordId);
        String familyBadgeName = getIntent().getStringExtra("family_badge_name");
        String badgePic = getIntent().getStringExtra("family_badge_pic");
        String leaderName = getIntent().getStringExtra("family_leader_name");
        String notice = getIntent().getStringExtra("family_notice");

        // Membership is read once here from the locally held user info. It fixes the header height
        // and is passed to every fragment, so later membership changes do not reach the fragments.
        boolean isFamilyMember = isFamilyMember();

        // Example: with a 300 px base header and a 50 px cost tab, a member gets mHeaderHeight 350
        // and mMinHeaderTranslation -350; a visitor gets 300 and -300.
        int costInfoHeight = isFamilyMember ? getResources().getDimensionPixelSize(R.dimen.family_cost_tab_height) : 0;
        mHeaderHeight = getResources().getDimensionPixelSize(R.dimen.family_header_height) + costInfoHeight;
        mMinHeaderTranslation = -mHeaderHeight;
        setContentView(R.layout.family_details);
        setTitle(StringUtils.isEmpty(mFamilyName) ? "家族详情" : mFamilyName);
        mFamilyDetailsHeaderView = (FamilyDetailsHeaderView) findViewById(R.id.family_details_header_view);
        mFamilyDetailsHeaderView.setFamilyId(mFamilyId);
        // Fills the header from the Intent extras straight away, with 0 as the third value, before
        // updateFamilyInfo returns data from the network.
        mFamilyDetailsHeaderView.bindFamilyInfo(badgePic, mFamilyName, 0, leaderName, familyBadgeName, notice);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mHeaderHeight);
        mFamilyDetailsHeaderView.setLayoutParams(params);

        mTopMenuPopWindow = new FamilyDetailsTopMenuPopWindow(this);
        mTopMenuPopWindow.setValueSelectListener(this);

        // When user info arrives, the REQUEST_USER_INFO_SUCCESS command mapped in onLoadCommandMap
        // runs updateMenuStatus again.
        RequestUtils.refreshUserInfo(this);

        // The last argument is each fragment's page position, which matches its index in
        // mFragmentList and in the pager.
        mFragmentList.add(FamilyTopicListFragment.newInstance(mFamilyId, isFamilyMember, 0));
        mFragmentList.add(FamilyStarListFragment.newInstance(mFamilyId, isFamilyMember, 1));
        mFragmentList.add(FamilyCostMemberListFragment.newInstance(mFamilyId, isFamilyMember, 2));
        mFragmentList.add(FamilyMemberListFragment.newInstance(mFamilyId, isFamilyMember, 3));

        mHeader = findViewById(R.id.family_details_pager_header);
        mViewPager = (ViewPager) findViewById(R.id.family_details_pager);
        // A limit of 4 keeps all four pages alive whichever one is shown, so their lists and
        // scroll positions survive tab switches.
        mViewPager.setOffscreenPageLimit(4);
        mPagerAdapter = new ScrollPagerAdapter(getSupportFragmentManager());
        mPagerAdapter.setFragments(mFragmentList);
        // Registers this activity as the scroll holder, so the adapter can route list scrolls to
        // onScroll.
        mPagerAdapter.setScrollTabHolder(this);
        mViewPager.setAdapter(mPagerAdapter);
        // Titles come from any cached family info. The tab strip is still null here, so only the
        // adapter's titles are set.
        updateScrollTab();

        mPagerSlidingTabStrip = (PagerSlidingTabStrip) findViewById(R.id.family_details_tabs);
        mPagerSlidingTabStrip.setViewPager(mViewPager);
        mPagerSlidingTabStrip.setOnPageChangeListener(this);
        // onPageSelected does not fire for the starting page, so that page gets its no-data
        // refresh here.
        refreshWhenNoData(mViewPager.getCurrentItem());

        // The actions must exist before updateMenuStatus runs, because it calls showView on them
        // without null checks.
        initActionbar();
        updateMenuStatus();

        if (!mIsApplying) {
            //检测用户是否在审批家族
            requestMemberApplyRecordList();
        }
    }

    /**
     * Adds four image actions in this order. Which of them are visible is decided later by
     * updateMenuStatus, not here.
     */
    private void initActionbar() {
        //添加action
        mWriteTopicAction = getActionBarController().addImageAction(R.drawable.img_write_topic);
        mWriteTopicAction.setClickListener(new OnActionClickListener() {
            @Override
            public void onActionClick(Action action) {
                Intent intent = new Intent(FamilyDetailsActivity.this, FamilyAddTopicActivity.class);
                intent.putExtra("family_id", mFamilyId);
                startActivity(intent);
            }
        });
        mAddMemberAction = getActionBarController().addImageAction(R.drawable.icon_apply_family);
        mAddMemberAction.setClickListener(new OnActionClickListener() {
            @Override
            public void onActionClick(Action action) {
                joinFamily();
            }
        });
        mCancelApplyAction = getActionBarController().addImageAction(R.drawable.ic_exit_white);
        mCancelApplyAction.setClickListener(new OnActionClickListener() {
            @Override
            public void onActionClick(Action action) {
                showCancelApplyFamilyDialog(mFamilyName);
            }
        });
        mMoreMenuAction = getActionBarController().addImageAction(R.drawable.icon_more_menu);
        mMoreMenuAction.setClickListener(new OnActionClickListener() {
            @Override
            public void onActionClick(Action action) {
                if (mTopMenuPopWindow == null) {
                    mTopMenuPopWindow = new FamilyDetailsTopMenuPopWindow(FamilyDetailsActivity.this);
                }
                // Drops the menu down from the tapped action, shifted upward by the height of the
                // action bar's view switcher.
                mTopMenuPopWindow.showDropDown(action.getView(), -getActionBarController().getViewSwitcher().getHeight(), DisplayUtils.autoSizeInt(136), 0);
            }
        });
    }

    /**
     * 请求家族申请审批列表
     */
    private void requestMemberApplyRecordList() {
        // Fetches the user's join requests to look for one still pending for this family.
        FamilyAPI.getMemberApplyRecords(Cache.getAccessToken()).execute(new RequestCallback() {
            @Override
            public void onRequestSuccess(BaseResult result) {
                handleApplyRecordResult((FamilyMemberApplyRecordResult) result);
            }

            @Override
            public void onRequestFailure(BaseResult result) {
                handleApplyRecordFailure((FamilyMemberApplyRecordResult) result);
            }

            public void handleApplyRecordFailure(FamilyMemberApplyRecordResult result) {
            }

            public void handleApplyRecordResult(FamilyMemberApplyRecordResult result) {
                // The last element is treated as the latest request; an empty list leaves the
                // applying state unchanged.
                int size = result.getDataList().size();
                //得到最新申请家族的状态
                if ((size != 0)) {
                    FamilyMemberApplyRecord familyMemberApplyRecord = result.getDataList().get(size - 1);
                    if (familyMemberApplyRecord != null) {
                        if (familyMemberApplyRecord.getApplyStatus() == MemerApplyStatus.UNTREATED) {
                            // The request id is recorded whenever the latest request is untreated.
                            // The applying flag and the menus change only when that request is for
                            // this family and the id is non-empty.
                            mApplyingRecordId = familyMemberApplyRecord.getApplyId();
                            if (familyMemberApplyRecord.getFamilyId() == mFamilyId && !StringUtils.isEmpty(mApplyingRecordId)) {
                                mIsApplying = true;
                                updateMenuStatus();
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onLoadCommandMap(Map<CommandID, Method> commandMap) throws NoSuchMethodException {
        // Maps the user-info success command to onRequestUserInfoSuccess by method name. Renaming
        // that method would make the lookup throw NoSuchMethodException.
        CommandMapBuilder.newBuilder(this, commandMap).register(CommandID.REQUEST_USER_INFO_SUCCESS, "onRequestUserInfoSuccess");
    }

    /**
     * Called through the command map by this exact name once the user's info is refreshed: the
     * menu follows the user's family and role.
     */
    public void onRequestUserInfoSuccess() {
        updateMenuStatus();
    }

    @Override
    public void onValueSelected(Dialog dialog, PopupWindow popupWindow,
                                int requestCode, String key, String text, long state, FamilyDetailsMenuItem t) {
        // The settings screen and the apply-list screen both use request code 0. When either
        // returns RESULT_OK, onActivityResult drops the cached info and closes this screen.
        switch (t) {
            case EXIT_FAMILY:
                this.exitFamily();
                break;
            case MANAGER_FAMILY:
                startActivityForResult(new Intent(FamilyDetailsActivity.this, FamilySettingsActivity.class), 0);
                break;
            case DISMISS_FAMILY:
                this.showCloseFamilyDialog();
                break;
            case APPLY_MANAGER:
                startActivityForResult(new Intent(FamilyDetailsActivity.this, FamilyApplyListActivity.class), 0);
                break;
            case AWARD_BAG:
                startActivity(new Intent(FamilyDetailsActivity.this, FamilyAwardActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        // Each return to this screen refreshes the visible list, redraws tab titles from the
        // cache, fetches family info again, and shows or hides the cost block according to current
        // membership.
        super.onResume();
        updateCurrentList(mViewPager.getCurrentItem());
        updateScrollTab();
        updateFamilyInfo();
        updateFamilyCostInfo();
    }

    /**
     * A member is a logged-in user whose cached user info holds a family with this id. A
     * logged-out user, or one without a family, is never a member.
     */
    private boolean isFamilyMember() {
        if (UserUtils.isLoggedIn()) {
            Family family = UserUtils.getUserInfoResult().getData().getFamily();
            if (family != null && family.getFamilyId() == mFamilyId) {
                return true;
            }
        }
        return false;
    }

    /** 更新对应menu状态 */
    private void updateMenuStatus() {
        // For a logged-in non-member, at most one join-related action shows: join when no request
        // is pending, cancel when one is. Members see write-topic and the more menu instead.
        // Logged-out users see none of the four.
        if (UserUtils.isLoggedIn()) {
            boolean isFamilyMember = this.isFamilyMember();
            this.mMoreMenuAction.showView(isFamilyMember);
            this.mAddMemberAction.showView(!isFamilyMember && !mIsApplying);
            this.mCancelApplyAction.showView(!isFamilyMember && mIsApplying);
            this.mWriteTopicAction.showView(isFamilyMember);
            if (isFamilyMember) {
                // The drop-down items follow the role returned by identifyMyself.
                mTopMenuPopWindow.setLeaderMenu(this.identifyMyself());
            }
        } else {
            this.mWriteTopicAction.showView(false);
            this.mAddMemberAction.showView(false);
            this.mMoreMenuAction.showView(false);
            this.mCancelApplyAction.showView(false);
        }
    }

    public void updateFamilyInfo() {
        // The failure handler does nothing, so the header and tabs keep whatever the Intent and
        // the cache supplied.
        FamilyAPI.getFamilyInfo(mFamilyId, 1, 1).execute(new RequestCallback() {
            @Override
            public void onRequestSuccess(BaseResult result) {
                handleFamilyInfo((FamilyInfoResult) result);
            }

            @Override
            public void onRequestFailure(BaseResult result) {
                handleFamilyInfoFailure((FamilyInfoResult) result);
            }

            public void handleFamilyInfoFailure(FamilyInfoResult result) {
            }

            public void handleFamilyInfo(FamilyInfoResult result) {
                if (result != null && result.getData() != null) {
                    // Tags the leaders before caching, 1 for the big leader and 2 for each other
                    // leader, so the cached entry carries each leader's rank.
                    if (result.getData().getBigLeader() != null) {
                        result.getData().getBigLeader().setLeaderTag(1);
                    }
                    if (result.getData().getLeaders() != null) {
                        for (int i = 0; i < result.getData().getLeaders().size(); i++) {
                            result.getData().getLeaders().get(i).setLeaderTag(2);
                        }
                    }
                    // The key depends on membership: the user's own family goes to MY_FAMILY, any
                    // other family to a per-id key. The lifetime 24*60*60*1000 is 86,400,000, one
                    // day counted in milliseconds.
                    Cache.put(getCacheResultKey(), result, 24 * 60 * 60 * 1000);
                    // The header is refreshed by id after the cache is written, and the tab counts
                    // and the leader menu are then rebuilt from that same cache entry.
                    mFamilyDetailsHeaderView.setData(mFamilyId);
                    updateScrollTab();
                    updateMenuStatus();
                }
            }
        });
    }

    /**
     * Cost info comes from a separate cache value, not from the family-info request; for
     * non-members the block is hidden.
     */
    private void updateFamilyCostInfo() {
        if (isFamilyMember()) {
            mFamilyDetailsHeaderView.showCostInfo(Cache.getFamilyCostInfo());
        } else {
            mFamilyDetailsHeaderView.hideCostInfo();
        }
    }

    /**
     * Left empty because the activity moves the header itself in onScroll instead of adjusting a
     * list.
     */
    @Override
    public void adjustScroll(int scrollHeight, int headerHeight) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Returns early if a page event arrives before the adapter and header are set.
        if (mPagerAdapter == null || mHeader==null) {
            return;
        }
        SparseArrayCompat<ScrollTabHolder> scrollTabHolders = mPagerAdapter.getHolders();
        // Holders are read by index, so this relies on the adapter's sparse array holding one
        // entry per page in position order. A position past its size skips both the scroll sync
        // and the no-data refresh.
        if (position < scrollTabHolders.size()) {
            ScrollTabHolder currentHolder = scrollTabHolders.valueAt(position);
            if (currentHolder != null) {
                // Passes the header's current offset and its full travel, so the newly shown list
                // can line up with where the header sits.
                currentHolder.adjustScroll((int) ViewHelper.getTranslationY(mHeader), Math.abs(mMinHeaderTranslation));
            }

            refreshWhenNoData(position);
        }
    }

    /**
     * Only fragments that implement RefreshDelayWithoutData get the chance to load when shown with
     * no data; others are left alone.
     */
    private void refreshWhenNoData(int position) {
        if (position < mFragmentList.size()) {
            Fragment currentFragment = mFragmentList.get(position);
            if(currentFragment instanceof RefreshDelayWithoutData) {
                ((RefreshDelayWithoutData) currentFragment).refreshDelayWithoutData();
            }
        }
    }

    @Override
    public void onScroll(ZrcAbsListView view, int firstVisibleItem, int visibleCount, int totalCount, int pagePosition) {
        // Only the visible page moves the header. Scroll events from off-screen pages, which stay
        // alive because of the offscreen limit, are ignored.
        if (mViewPager.getCurrentItem() == pagePosition) {
            int scrollY = getScrollY(view);
            // Clamped to mMinHeaderTranslation so the header stops once it is fully hidden. With
            // mHeaderHeight 350, a scroll of 120 sets -120 and a scroll of 580 sets -350.
            ViewHelper.setTranslationY(mHeader, Math.max(-scrollY, mMinHeaderTranslation));
        }
    }

    /**
     * Estimates the list's scroll distance from the first visible child, assuming every row has
     * that child's height; an empty list reports 0.
     */
    private int getScrollY(ZrcAbsListView view) {
        View c = view.getChildAt(0);
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = view.getFirstVisiblePosition();
        int top = c.getTop();
        int headerHeight = 0;
        // Example: first visible position 2, child top -30, child height 100 and mHeaderHeight 350
        // give 30 + 200 + 350 = 580. Position 0 with top -40 gives just 40.
        if (firstVisiblePosition >= 1) {
            headerHeight = mHeaderHeight;
        }
        return -top + firstVisiblePosition * c.getHeight() + headerHeight;
    }

    /** 更新当前可见的列表 */
    private void updateCurrentList(int index) {
        // index is the pager's current item, so it lies within the four fragments. Only fragments
        // that implement Updatable are refreshed.
        Fragment currentFragment = mFragmentList.get(index);
        if (currentFragment instanceof Updatable) {
            ((Updatable) currentFragment).update();
        }
    }

    private void setWriteTopicMenuVisible(boolean isShow) {
        if (mWriteTopicAction != null)
            mWriteTopicAction.showView(isShow);
    }

    private void updateTopMenuStatus(boolean isFamilyMember, boolean isLeader) {
        if (mAddMemberAction == null || mMoreMenuAction == null) {
            return;
        }
        this.mAddMemberAction.showView(!isLeader && !isFamilyMember);
        this.mMoreMenuAction.showView(isFamilyMember);
    }

    /**
     * The viewer's role in the family. It picks the drop-down menu items and blocks the big leader
     * from exiting.
     */
    public static enum Leader {
        /**大团长*/
        BIG_LEADER,
        /**管理员*/
        LEADER,
        /**成员*/
        MEMBER,
    }

    /**
     * Compares the user's id first with the big leader and then with each leader in the cached
     * my-family info. Missing user info, family or cache falls through to MEMBER.
     */
    private Leader identifyMyself() {
        if (UserUtils.isLoggedIn()) {
            UserInfo userInfo = UserUtils.getUserInfoResult().getData();
            FamilyInfoResult familyInfoResult = Cache.getMyFamily();
            if (userInfo != null && familyInfoResult != null
                    && userInfo.getFamily() != null && familyInfoResult.getData().getBigLeader() != null
                    && userInfo.getId() == familyInfoResult.getData().getBigLeader().getId()) {
                return Leader.BIG_LEADER;
            } else if (userInfo != null && familyInfoResult != null
                    && userInfo.getFamily() != null && familyInfoResult.getData().getLeaders() != null) {
                for (int i = 0; i < familyInfoResult.getData().getLeaders().size(); i++) {
                    if (userInfo.getId() == familyInfoResult.getData().getLeaders().get(i).getId()) {
                        return Leader.LEADER;
                    }
                }
            }
        }

        return Leader.MEMBER;
    }

    /**
     * The user's own family is cached under the MY_FAMILY name; any other family under
     * FAMILY_INFO_BY_ID's name followed by the id. For id 57 viewed by a non-member, the key is
     * FAMILY_INFO_BY_ID57.
     */
    private String getCacheResultKey() {
        if (UserUtils.isLoggedIn() && UserUtils.getUserInfoResult().getData().getFamily() != null
                && mFamilyId == UserUtils.getUserInfoResult().getData().getFamily().getFamilyId()) {
            return ObjectCacheID.MY_FAMILY.name();
        } else {
            return new StringBuilder(ObjectCacheID.FAMILY_INFO_BY_ID.name()).append(mFamilyId).toString();
        }
    }

    /**
     * Counts default to 0 when nothing is cached, and the paying-member count comes from
     * mCostMemberCount rather than the cache. The order of the titles must match the fragment
     * order in mFragmentList.
     */
    private void updateScrollTab() {
        int topicCount = 0, starCount = 0, memberCount = 0;
        FamilyInfoResult familyInfoResult = (FamilyInfoResult) Cache.get2(getCacheResultKey());
        if (familyInfoResult != null) {
            topicCount = familyInfoResult.getData().getTopicCount();
            starCount = familyInfoResult.getData().getStarCount();
            memberCount = familyInfoResult.getData().getMemberCount();
        }
        String[] titles = new String[] {
                getResources().getString(R.string.family_topic_tab, topicCount),
                getResources().getString(R.string.family_star_tab, starCount),
                getResources().getString(R.string.family_member_cost_tab, mCostMemberCount),
                getResources().getString(R.string.family_member_tab, memberCount),
        };
        mPagerAdapter.setTitles(titles);
        // The strip is null on the first call from onCreate, so at that point only the adapter's
        // titles are set.
        if (mPagerSlidingTabStrip != null) {
            mPagerSlidingTabStrip.notifyDataSetChanged();
        }
    }

    /**
     * Public entry for the paying-member total; the new count appears in the third tab title at
     * once.
     */
    public void updateCostMemberCount(int count) {
        mCostMemberCount = count;
        updateScrollTab();
    }

    /**
     * Sends a join request only for a logged-in user with no family and no pending request. Each
     * other case gets a toast, and a logged-out user is sent to login.
     */
    private void joinFamily() {
        if (UserUtils.isLoggedIn()) {
            if (hasFamily()) {
                PromptUtils.showToast(getString(R.string.exit_to_join_family));
            } else if (mIsApplying) {
                PromptUtils.showToast(getString(R.string.applying_family_prompt, mFamilyName));
            } else {
                requestApplyFamily();
            }
        } else {
            AppUtils.startLoginActivity(this);
        }
    }

    /**
     * The big leader cannot leave and is told to dismiss the family instead. Other members confirm
     * before requestExitFamily runs, and logged-out users go to login.
     */
    private void exitFamily() {
        if (UserUtils.isLoggedIn()) {
            if (identifyMyself() == Leader.BIG_LEADER) {
                showPromptDialog(getString(R.string.quit_must_to_dismiss_family));
            } else {
                showConfirmExitFamilyDialog(mFamilyName);
            }
        } else {
            AppUtils.startLoginActivity(this);
        }
    }

    private boolean hasFamily() {
        return UserUtils.isLoggedIn() && UserUtils.getUserInfoResult().getData().getFamily() != null;
    }

    /**
     * On success the menu swaps the join action for the cancel action. A VERIFYING code means a
     * request is already pending, PERMISSION_DENIED gets its own message, and any other failure
     * gets a generic one.
     */
    private void requestApplyFamily() {
        FamilyAPI.applyFamily(UserUtils.getAccessToken(), mFamilyId)
                .execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                    @Override
                    public void onRequestSuccess(BaseResult result) {
                        mIsApplying = true;
                        updateMenuStatus();
                        PromptUtils.showToast(R.string.apply_family_success);
                    }

                    @Override
                    public void onRequestFailure(BaseResult result) {
                        if (result.getCode() == ResultCode.VERIFYING.getCode()) {
                            PromptUtils.showToast(getString(R.string.applying_family_prompt, mFamilyName));
                        } else if (result.getCode() == ResultCode.PERMISSION_DENIED.getCode()) {
                            PromptUtils.showToast(R.string.permission_denied_fail_to_join_family);
                        } else {
                            PromptUtils.showToast(R.string.faled_to_join_family);
                        }
                    }
                });
    }

    /**
     * Per-family list caches append the id to each key name, as the info key does in
     * getCacheResultKey. For id 57 this removes entries such as FAMILY_MEMBER_LIST_BY_ID57.
     */
    private void deleteCacheAfterDismissFamily(long familyId) {
        String[] familyCacheKeys = { // 家族相关key
                ObjectCacheID.FAMILY_TOPIC_LIST_BY_ID.name(),// 家族话题key
                ObjectCacheID.FAMILY_STAR_LIST_BY_ID.name(), // 家族偶像key
                ObjectCacheID.FAMILY_MEMBER_LIST_BY_ID.name() // 家族成员key
        };
        for (String key : familyCacheKeys) {
            String cacheKey = new StringBuilder(key).append(familyId).toString();
            Cache.remove(cacheKey);
        }
    }

    /**
     * Confirming this dialog is the only path to requestCloseFamily.
     */
    private void showCloseFamilyDialog() {
        StandardDialog standardDialog = new StandardDialog(this);
        standardDialog.setMainContentText(getString(R.string.close_family_content));
        standardDialog.setConfirmText(getString(R.string.close_family_confirm));
        standardDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestCloseFamily();
            }
        });
        standardDialog.show();
    }

    /**
     * Shows a one-button notice with the given text, or with empty text when text is empty.
     */
    private void showPromptDialog(String text) {
        PromptDialog promptDialog = new PromptDialog(this);
        promptDialog.setConfirmBtnText(R.string.apply_family_i_know);
        promptDialog.setPromptText(StringUtils.isEmpty(text) ? "" : text);
        if (!promptDialog.isShowing()) {
            promptDialog.dismiss();
        }
        promptDialog.show();
    }

    /**
     * The parameter shadows the field, and a null name is shown as an empty string. Confirming
     * exits without applying again, because addAfterExit is false.
     */
    private void showConfirmExitFamilyDialog(String mFamilyName) {
        StandardDialog standardDialog = new StandardDialog(this);
        standardDialog.setMainContentText(getResources().getString(R.string.confirm_exit_family_content_text,
                mFamilyName == null ? "" : mFamilyName));
        standardDialog.setConfirmText(R.string.confirm_exit_family);
        standardDialog.setCancelText(com.elvedor.android.R.string.cancel);
        standardDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestExitFamily(false);
            }
        });
        if (standardDialog.isShowing()) {
            standardDialog.dismiss();
        }
        standardDialog.show();
    }

    private void showCancelApplyFamilyDialog(String mFamilyName) {
        StandardDialog standardDialog = new StandardDialog(this);
        standardDialog.setMainContentText(getResources().getString(R.string.confirm_cancle_family_content_text,
                mFamilyName == null ? "" : mFamilyName));
        standardDialog.setConfirmText(com.elvedor.android.R.string.confirm);
        standardDialog.setCancelText(com.elvedor.android.R.string.cancel);
        standardDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestCancelApplyFamily();
            }
        });
        if (standardDialog.isShowing()) {
            standardDialog.dismiss();
        }
        standardDialog.show();
    }

    /**
     * Does nothing without an access token. On success the pending request is forgotten and the
     * join action returns.
     */
    private void requestCancelApplyFamily() {
        if (UserUtils.hasAccessToken()) {
            FamilyAPI.cancelApplyFamily(Cache.getAccessToken(), mApplyingRecordId).execute(new RequestCallback<BaseResult>() {
                @Override
                public void onRequestSuccess(BaseResult result) {
                    PromptUtils.showToast(R.string.success_to_disaplly_family);
                    mIsApplying = false;
                    mApplyingRecordId = null;
                    updateMenuStatus();
                }

                @Override
                public void onRequestFailure(BaseResult result) {
                    PromptUtils.showToast(R.string.fail_to_disaplly_family);
                }
            });
        }
    }

    /**
     * Shows a loading prompt that both callbacks dismiss. On success the family's list caches are
     * removed, the local user info drops its family, MY_FAMILY is removed, and the screen closes
     * with RESULT_OK.
     */
    private void requestCloseFamily() {
        String accessToken = UserUtils.getAccessToken();
        if (!StringUtils.isEmpty(accessToken)) {
            PromptUtils.showLoadingPrompt(this, R.string.requesting);
            FamilyAPI.closeFamily(accessToken).execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                @Override
                public void onRequestSuccess(BaseResult result) {
                    PromptUtils.dismissLoadingPrompt();
                    PromptUtils.showToast(getString(R.string.close_family_success));
                    UserInfoResult userInfoResult = UserUtils.getUserInfoResult();
                    if (userInfoResult!=null) {
                        if (userInfoResult.getData().getFamily() != null)
                            deleteCacheAfterDismissFamily(userInfoResult.getData().getFamily().getFamilyId());
                        userInfoResult.getData().exitFamily();
                    }
                    Cache.remove(ObjectCacheID.MY_FAMILY);
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onRequestFailure(BaseResult result) {
                    PromptUtils.dismissLoadingPrompt();
                    PromptUtils.showToast(getString(R.string.close_family_failed));
                }
            });
        }
    }

    /**
     * On success the local user info drops its family, MY_FAMILY is removed, the applying state is
     * cleared and the screen closes; with addAfterExit true, a new join request is sent before
     * finishing. A PERMISSION_DENIED failure shows a dialog; other failures show a toast.
     */
    private void requestExitFamily(final boolean addAfterExit) {
        FamilyAPI.exitFamily(UserUtils.getAccessToken()).execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
            @Override
            public void onRequestSuccess(BaseResult result) {
                UserInfoResult userInfoResult = UserUtils.getUserInfoResult();
                if (userInfoResult != null) {
                    PromptUtils.showToast(getString(R.string.exit_family_success,
                            userInfoResult.getData().getFamily().getFamilyName()));
                    userInfoResult.getData().exitFamily();
                }
                Cache.remove(ObjectCacheID.MY_FAMILY);
                mIsApplying = false;
                mApplyingRecordId = null;
                updateMenuStatus();
                if (addAfterExit) {
                    requestApplyFamily();
                }
                finish();
            }

            @Override
            public void onRequestFailure(BaseResult result) {
                if (result.getCode() == ResultCode.PERMISSION_DENIED.getCode()) {
                    showPromptDialog(getString(R.string.permission_denied_fail_to_exit_family));
                } else {
                    PromptUtils.showToast(R.string.exit_family_failed);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from either screen started with code 0 drops this family's cached info under
        // the current key and closes this screen.
        if (resultCode == RESULT_OK && requestCode == 0) {
            Cache.remove(getCacheResultKey());
            finish();
        }
    }

    /**
     * Every exit, including the success paths above, removes the per-id info entry. The MY_FAMILY
     * entry is not touched here.
     */
    @Override
    public void finish() {
        // 退出时清除该家族信息的缓存
        String cacheKey = new StringBuilder(ObjectCacheID.FAMILY_INFO_BY_ID.name()).append(mFamilyId).toString();
        Cache.remove(cacheKey);

        super.finish();
    }

}
