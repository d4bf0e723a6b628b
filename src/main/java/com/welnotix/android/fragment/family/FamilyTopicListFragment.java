/*
 * Shows a family's topic list as a paged pull-to-refresh list inside a tab whose scrolling drives
 * a shared header, loading 20 topics per request from FamilyAPI. requestTopicList serves both
 * refresh, which starts over and replaces the held result, and load-more, which appends the next
 * page. When the activity is created, a load starts if the fragment is visible and holds no
 * topics. After a successful refresh, a hosting FamilyDetailsActivity is asked to update its
 * family info. Scroll events go to the scroll tab holder with this tab's page index, and
 * isAllDataLoaded reports the flag of the latest page.
 */
package com.welnotix.android.fragment.family;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welnotix.android.activity.family.FamilyDetailsActivity;
import com.welnotix.android.adapter.FamilyTopicListAdapter;
import com.welnotix.android.cloudapi.FamilyAPI;
import com.welnotix.android.cloudapi.result.FamilyTopicListResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.ObserverGroup;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.helper.RefreshDelayWithoutData;
import com.welnotix.android.helper.Updatable;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.utils.ResultUtils;
import com.welnotix.android.widget.common.headerviewpager.ScrollTabHolderFragment;
import com.welnotix.android.widget.common.refresh.ZrcAbsListView;
import com.welnotix.android.widget.common.refresh.ZrcListView;
import com.elvedor.android.R;

public class FamilyTopicListFragment extends ScrollTabHolderFragment implements OnDataChangeObserver,
        RefreshDelayWithoutData, Updatable, ZrcListView.OnLoadMoreStartListener,
        ZrcListView.OnRefreshStartListener, ZrcListView.OnScrollListener,
        ZrcListView.OnAllDataLoadedProvider {
    private static final String ARG_FAMILY_ID = "family_id";
    private static final String ARG_IS_FAMILY_MEMBER = "is_family_member";
    private static final String ARG_PAGE = "rotate_page";

    private int mPage;
    private ZrcListView mListView;
    private FamilyTopicListAdapter mTopicListAdapter;
    private long mFamilyId;
    private FamilyTopicListResult mTopicListResult;
    /**
     * Overwritten by every successful response; false until the first one arrives.
     */
    private boolean mAllDataLoaded = false;
    private boolean mIsFamilyMember;

    public static Fragment newInstance(long familyId, boolean isFamilyMember, int page) {
        FamilyTopicListFragment fragment = new FamilyTopicListFragment();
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
        // Arguments come from newInstance and are read before any view exists.
        mFamilyId = getArguments().getLong(ARG_FAMILY_ID);
        mIsFamilyMember = getArguments().getBoolean(ARG_IS_FAMILY_MEMBER);
        mPage = getArguments().getInt(ARG_PAGE);
        // Both keys notify this observer, but onDataChanged reacts only to new comment replies.
        DataChangeNotification.getInstance().registerObserverInGroup(IssueKey.FAMILY_DETAILS_TYPE_CHANGE, this, ObserverGroup.getFamilyDetailsGroup());
        DataChangeNotification.getInstance().registerObserverInGroup(IssueKey.FAMILY_NEW_COMMENT_REPLY, this, ObserverGroup.getFamilyDetailsGroup());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mListView = (ZrcListView) inflater.inflate(R.layout.refresh_load_list_view, null);
        mListView.setCacheColorHint(0);
        mListView.setDivider(getResources().getDrawable(R.drawable.list_view_line_divider));
        mListView.setDividerHeight(0);
        mListView.setFadingEdgeLength(0);
        // No divider below header rows, so none is drawn under the placeholder, while footer rows
        // keep theirs.
        mListView.setHeaderDividersEnabled(false);
        mListView.setFooterDividersEnabled(true);
        mListView.setOnAllDataLoadedProvider(this);
        mListView.setOnRefreshStartListener(this);
        mListView.setOnLoadMoreStartListener(this);
        mListView.getStateHintView().setNoDataHint(R.string.family_topic_list_empty_hint);
        mTopicListAdapter = new FamilyTopicListAdapter(getActivity());

        View topView = inflater.inflate(R.layout.family_header_placeholder, mListView, false);
        int headerHeight = getResources().getDimensionPixelSize(R.dimen.family_header_place_holder);
        // Members get extra room for the cost tab. For example, a 200 px header plus a 40 px tab
        // gives 240 px, or 200 px for a non-member.
        int tabHeight = mIsFamilyMember ? getResources().getDimensionPixelSize(R.dimen.family_cost_tab_height) : 0;
        topView.setLayoutParams(new ZrcAbsListView.LayoutParams(ZrcAbsListView.LayoutParams.MATCH_PARENT,
                (headerHeight + tabHeight)));
        mListView.addTopView(topView);
        mListView.setOnScrollListener(this);
        mListView.setAdapter(mTopicListAdapter);
        return mListView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load comes from here; refreshDelayWithoutData skips it if the fragment is not
        // visible yet.
        refreshDelayWithoutData();
    }

    private void requestTopicList(final boolean refresh) {
        // A refresh passes null so paging restarts; otherwise the next page follows the held
        // result, with the same page size of 20 used below.
        final int nextPage = ResultUtils.getNextPage(refresh ? null : mTopicListResult, 20);
        FamilyAPI.getFamilyTopicList(mFamilyId, nextPage, 20).enqueue(new RequestCallback() {
            @Override
            public void onRequestFailure(BaseResult result) {
                onTopicListFailed((FamilyTopicListResult) result);
            }

            @Override
            public void onRequestSuccess(BaseResult result) {
                onTopicListLoaded((FamilyTopicListResult) result);
            }

            public void onTopicListLoaded(FamilyTopicListResult result) {
                // nextPage and refresh are captured finals, so this response is stamped and merged
                // according to the request that produced it.
                result.setPage(nextPage);
                result.setSize(20);
                checkIfAllDataLoaded(result);
                // A refresh discards the previous topics; a load-more combines the new page onto
                // them.
                mTopicListResult = (FamilyTopicListResult) ResultUtils.
                        combineResult(refresh ? null : mTopicListResult, result);

                mTopicListAdapter.setResult(mTopicListResult);
                if (refresh) {
                    mListView.setRefreshSuccess();
                    // Only a refresh reaches this point, so the family info is reloaded alongside
                    // the first page and not on load-more.
                    if(getActivity() instanceof FamilyDetailsActivity){
                        ((FamilyDetailsActivity)getActivity()).updateFamilyInfo();
                    }
                } else {
                    mListView.setLoadMoreSuccess();
                }
                // The adapter is notified once per response, after the list view's success state
                // is set.
                mTopicListAdapter.notifyDataSetChanged();
            }

            // The held result stays the same, so a retried load-more requests the same page.
            public void onTopicListFailed(FamilyTopicListResult result) {
                if (refresh) {
                    mListView.setRefreshFail();
                } else {
                    mListView.setLoadMoreFail();
                }
            }
        });
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        if (IssueKey.FAMILY_NEW_COMMENT_REPLY.equals(key)) {
            update();
        }
    }

    @Override
    public void refreshDelayWithoutData() {
        if (!isVisible()) {
            return;
        }

        // Unlike the star list, an empty result also triggers a reload, and a refresh already
        // running is not restarted.
        if (mTopicListResult == null || mTopicListResult.getDataList().isEmpty()) {
            if (null != mListView && !mListView.isRefreshing()) {
                mListView.startRefresh();
            }
        }
    }

    @Override
    public void update() {
        if (!isVisible()) {
            return;
        }

        // Avoids starting a second refresh while one is running.
        if (mListView.isRefreshing()) {
            return;
        }
        mListView.startRefresh();
    }

    private void checkIfAllDataLoaded(FamilyTopicListResult result) {
        mAllDataLoaded = result.isAllDataLoaded();
    }

    @Override
    public void adjustScroll(int scrollHeight, int headerHeight) {
        // Jumps to the top while the header is partly shown. For example, scrollHeight -150
        // against headerHeight 200 selects position 0; otherwise the first visible row is kept.
        int position = Math.abs(scrollHeight) < headerHeight ? 0 : mListView.getFirstVisiblePosition();
        mListView.setSelection(position);
    }

    @Override
    public boolean isAllDataLoaded() {
        // Queried by the list view, which was given this fragment as its provider in onCreateView.
        return mAllDataLoaded;
    }

    @Override
    public void onScrollStateChanged(ZrcAbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(ZrcAbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // mScrollTabHolder is inherited and may be unset; mPage identifies this tab to it.
        if (mScrollTabHolder != null) {
            mScrollTabHolder.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount, mPage);
        }
    }

    @Override
    public void onLoadMoreStart() {
        // Appends the next page.
        requestTopicList(false);
    }

    @Override
    public void onRefreshStart() {
        // Replaces the held topics with a fresh first page.
        requestTopicList(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
