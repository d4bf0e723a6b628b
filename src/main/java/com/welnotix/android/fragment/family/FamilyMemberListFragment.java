/*
 * Lists the members of one family in a ZrcListView placed in a tab under a shared header. A
 * placeholder header row reserves room for that header, plus a cost tab when the viewer is a
 * member. The list widget's refresh and load-more events call requestMemberList, which fetches 20
 * members per page. On refresh it moves the big leader and the leaders, taken from cached family
 * info, to the front before merging pages. Scroll events go to the tab holder together with this
 * tab's page index, and adjustScroll lets the holder line this list up with the header. A new
 * comment reply notification forces a refresh.
 */
package com.welnotix.android.fragment.family;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welnotix.android.adapter.FamilyMemberListAdapter;
import com.welnotix.android.cloudapi.FamilyAPI;
import com.welnotix.android.cloudapi.result.FamilyInfoResult;
import com.welnotix.android.cloudapi.result.FamilyMemberListResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.ObserverGroup;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.helper.RefreshDelayWithoutData;
import com.welnotix.android.helper.Updatable;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.utils.ResultUtils;
import com.welnotix.android.widget.common.headerviewpager.ScrollTabHolderFragment;
import com.welnotix.android.widget.common.refresh.ZrcAbsListView;
import com.welnotix.android.widget.common.refresh.ZrcListView;
import com.elvedor.android.R;

import java.util.Collections;

public class FamilyMemberListFragment extends ScrollTabHolderFragment
        implements OnDataChangeObserver,
        RefreshDelayWithoutData, Updatable,
        ZrcListView.OnAllDataLoadedProvider,
        ZrcListView.OnLoadMoreStartListener,
        ZrcListView.OnRefreshStartListener,
        ZrcListView.OnScrollListener {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_FAMILY_ID = "family_id";
    private static final String ARG_IS_FAMILY_MEMBER = "is_family_member";
    private static final String ARG_PAGE = "rotate_page";

    private long mFamilyId;
    private boolean mIsFamilyMember;
    /**
     * Index of this tab, passed along with every scroll event so the holder knows which tab
     * scrolled.
     */
    private int mPage;

    /**
     * Copied from each successful response and reported to the list through isAllDataLoaded.
     */
    private boolean mAllDataLoaded = false;

    private ZrcListView mListView;
    private FamilyMemberListAdapter mMemberListAdapter;
    /**
     * Pages merged so far; null until the first successful request, which refreshDelayWithoutData
     * uses to tell that nothing has loaded yet.
     */
    private FamilyMemberListResult mMemberListResult;

    public static Fragment newInstance(long familyId, boolean isFamilyMember, int page) {
        FamilyMemberListFragment fragment = new FamilyMemberListFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_FAMILY_ID, familyId);
        args.putBoolean(ARG_IS_FAMILY_MEMBER, isFamilyMember);
        args.putInt(ARG_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFamilyId = getArguments().getLong(ARG_FAMILY_ID);
        mIsFamilyMember = getArguments().getBoolean(ARG_IS_FAMILY_MEMBER);
        mPage = getArguments().getInt(ARG_PAGE);
        // Of the two keys registered, onDataChanged acts only on FAMILY_NEW_COMMENT_REPLY.
        DataChangeNotification.getInstance().registerObserverInGroup(
                IssueKey.FAMILY_DETAILS_TYPE_CHANGE, this,
                ObserverGroup.getFamilyDetailsGroup());
        DataChangeNotification.getInstance().registerObserverInGroup(
                IssueKey.FAMILY_NEW_COMMENT_REPLY, this,
                ObserverGroup.getFamilyDetailsGroup());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent and returned directly as the fragment's view.
        mListView = (ZrcListView) inflater.inflate(
                R.layout.refresh_load_list_view, null);
        mListView.setCacheColorHint(0);
        mListView.setDivider(getResources().getDrawable(
                R.drawable.list_view_line_divider));
        mListView.setDividerHeight(0);
        mListView.setFadingEdgeLength(0);
        mListView.setBackgroundResource(R.color.white);
        mListView.setHeaderDividersEnabled(false);
        mListView.setFooterDividersEnabled(true);
        mListView.setOnAllDataLoadedProvider(this);


        mListView.setOnRefreshStartListener(this);
        mListView.setOnLoadMoreStartListener(this);

        // Text the list shows when it has no rows.
        mListView.getStateHintView().setNoDataHint(R.string.family_member_list_empty_hint);

        mMemberListAdapter = new FamilyMemberListAdapter(getActivity(), mFamilyId);
        View mHeaderView = inflater.inflate(R.layout.family_header_placeholder, mListView, false);
        int familyHeaderHeight = getResources().getDimensionPixelSize(R.dimen.family_header_place_holder);
        // Example: with a 200 px placeholder and a 48 px cost tab, a member's header row is 248 px
        // tall and a non-member's is 200 px.
        int familyCostHeight = mIsFamilyMember ? getResources().getDimensionPixelSize(R.dimen.family_cost_tab_height) : 0;
        mHeaderView.setLayoutParams(new ZrcAbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, familyHeaderHeight + familyCostHeight));
        mListView.addHeaderView(mHeaderView);

        mListView.setOnScrollListener(this);
        mListView.setDividerHeight(0);
        mListView.setAdapter(mMemberListAdapter);
        return mListView;
    }

    /**
     * The logged-in user's own family is looked up under MY_FAMILY; any other family uses
     * FAMILY_INFO_BY_ID's name with the id appended, so id 42 gives that name followed by "42".
     */
    private String getCacheResultKey() {
        if (UserUtils.isLoggedIn()
                && (UserUtils.getUserInfoResult().getData()
                .getFamily() != null)
                && (mFamilyId == UserUtils.getUserInfoResult()
                .getData().getFamily().getFamilyId())) {
            return ObjectCacheID.MY_FAMILY.name();
        }
        return new StringBuilder(ObjectCacheID.FAMILY_INFO_BY_ID.name())
                .append(mFamilyId).toString();
    }

    private void requestMemberList(final boolean isRefresh) {
        // Refresh passes null to start again at the first page; load-more continues after the
        // merged pages, at 20 per page.
        final int page = ResultUtils.getNextPage(isRefresh ? null : mMemberListResult, 20);
        FamilyAPI.requestFamilyMemberList(mFamilyId, page, 20)
                .enqueue(new RequestCallback<FamilyMemberListResult>() {
                    @Override
                    public void onRequestFailure(FamilyMemberListResult result) {
                        // Failure is reported to whichever list state, refresh or load-more,
                        // started the request.
                        if (isRefresh) {
                            mListView.setRefreshFail();
                        } else {
                            mListView.setLoadMoreFail();
                        }
                    }

                    @Override
                    public void onRequestSuccess(FamilyMemberListResult result) {
                        //刷新时, 将家族长老和族长排在列表最前

                        if (isRefresh) {
                            // Reordering happens only on refresh, that is, only on the first page,
                            // and needs cached family info for the leaders.
                            Collections.reverse(result.getDataList());
                            FamilyInfoResult familyInfoResult = (FamilyInfoResult) Cache.get(
                                    getCacheResultKey());
                            if (familyInfoResult != null
                                    && familyInfoResult.getData() != null) {
                                if (familyInfoResult.getData().getLeaders() != null && familyInfoResult.getData().getLeaders().size() != 0) {
                                    // Removing and then inserting at index 0 moves the leaders to
                                    // the front without duplicates: a page [a, L1, b] with leaders
                                    // [L1] becomes [L1, a, b].
                                    result.getDataList().removeAll(familyInfoResult.getData().getLeaders());
                                    result.getDataList().addAll(0, familyInfoResult.getData().getLeaders());
                                }
                                // Inserted last at index 0, the big leader ends up ahead of the
                                // leaders, so the example becomes [B, L1, a, b].
                                if (familyInfoResult.getData().getBigLeader() != null) {
                                    result.getDataList().remove(familyInfoResult.getData().getBigLeader());
                                    result.getDataList().add(0, familyInfoResult.getData().getBigLeader());
                                }
                            }

                        }

                        // Stamping the page and size lets later getNextPage and combineResult
                        // calls place this page.
                        result.setPage(page);
                        result.setSize(20);

                        checkIfAllDataLoaded(result);
                        // 如果是刷新,则这里要丢弃老数据,重新插入新数据
                        mMemberListResult = (FamilyMemberListResult) ResultUtils.combineResult(
                                isRefresh ? null : mMemberListResult, result);
                        mMemberListAdapter.setMemberList(mMemberListResult);
                        mMemberListAdapter.notifyDataSetChanged();

                        if (isRefresh) {
                            // Ends the list's refresh or load-more state that matches the request.
                            mListView.setRefreshSuccess();
                        } else {
                            mListView.setLoadMoreSuccess();
                        }

                    }

                });
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        if (IssueKey.FAMILY_NEW_COMMENT_REPLY.equals(key)) {
            // A new reply leads to a full refresh through update, which does nothing while the
            // fragment is hidden.
            update();
        }
    }

    @Override
    public void refreshDelayWithoutData() {

        if (!isVisible()) {
            return;
        }

        // Starts a refresh only when nothing has loaded yet and the list is idle.
        if (mMemberListResult == null && !mListView.isLoading()) {
            mListView.startRefresh();
        }

    }

    @Override
    public void update() {

        if (!isVisible()) {
            return;
        }

        // Unlike refreshDelayWithoutData, this refreshes even when data is already present.
        if (!mListView.isLoading()) {
            mListView.startRefresh();
        }

    }

    @Override
    public void adjustScroll(int scrollHeight, int headerHeight) {
        // Example: with a 300 px header, a scroll of -120 gives 120 < 300, so the list jumps to
        // row 0; at -350 it stays at its current first visible row.
        boolean needScroolToTop = (Math.abs(scrollHeight) < headerHeight);

        mListView.setSelection(needScroolToTop ? 0 : mListView
                .getFirstVisiblePosition());
    }

    @Override
    public boolean isAllDataLoaded() {
        return mAllDataLoaded;
    }

    @Override
    public void onLoadMoreStart() {
        requestMemberList(false);
    }

    @Override
    public void onRefreshStart() {
        requestMemberList(true);
    }

    @Override
    public void onScroll(ZrcAbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The holder is optional; scrolls are forwarded only when one is set.
        if (mScrollTabHolder != null)
            mScrollTabHolder.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount, mPage);
    }

    @Override
    public void onScrollStateChanged(ZrcAbsListView view, int scrollState) {

    }

    /**
     * Only stores the flag; it does not change the merged result.
     */
    private void checkIfAllDataLoaded(final FamilyMemberListResult result) {
        mAllDataLoaded = result.isAllDataLoaded() ;
    }
}
