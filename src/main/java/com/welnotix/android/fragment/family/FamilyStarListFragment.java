/*
 * Shows a family's star list as a paged pull-to-refresh list inside a tab whose scrolling drives a
 * shared header, loading 20 items per request from FamilyAPI for the family id given to
 * newInstance. Refresh and load-more both go through requestStarList. A refresh restarts paging
 * and replaces the held result, while a load-more asks for the page after the held result and
 * appends to it. The all-data-loaded flag of the latest page is what the list view reads through
 * isAllDataLoaded, and scroll events are passed on to the scroll tab holder tagged with this tab's
 * page index.
 */
package com.welnotix.android.fragment.family;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welnotix.android.adapter.MyFamilyStarListAdapter;
import com.welnotix.android.cloudapi.FamilyAPI;
import com.welnotix.android.cloudapi.result.FamilyStarListResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.ObserverGroup;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.helper.RefreshDelayWithoutData;
import com.welnotix.android.helper.Updatable;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.utils.ResultUtils;
import com.welnotix.android.widget.common.headerviewpager.ScrollTabHolderFragment;
import com.welnotix.android.widget.common.refresh.ZrcAbsListView;
import com.welnotix.android.widget.common.refresh.ZrcListView;
import com.elvedor.android.R;

public class FamilyStarListFragment extends ScrollTabHolderFragment implements OnDataChangeObserver, RefreshDelayWithoutData, Updatable,
        ZrcListView.OnLoadMoreStartListener, ZrcListView.OnRefreshStartListener,
        ZrcListView.OnScrollListener, ZrcListView.OnAllDataLoadedProvider {
    private static final String ARG_FAMILY_ID = "family_id";
    private static final String ARG_IS_FAMILY_MEMBER = "is_family_member";
    private static final String ARG_PAGE = "rotate_page";

    private int mPage;
    private ZrcListView mListView;
    private MyFamilyStarListAdapter mStarListAdapter;
    private long mFamilyId;
    private FamilyStarListResult mStarListResult;
    /**
     * Overwritten by every successful response, refresh or load-more; false until the first one
     * arrives.
     */
    private boolean mAllDataLoaded = false;
    private boolean mIsFamilyMember;

    public static Fragment newInstance(long familyId, boolean isFamilyMember,int page){
        FamilyStarListFragment fragment = new FamilyStarListFragment();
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
        // All three arguments come from newInstance and are read before any view exists.
        mFamilyId = getArguments().getLong(ARG_FAMILY_ID);
        mIsFamilyMember = getArguments().getBoolean(ARG_IS_FAMILY_MEMBER);
        mPage = getArguments().getInt(ARG_PAGE);
        // Registered for two keys, but onDataChanged acts only on new comment replies.
        DataChangeNotification.getInstance().registerObserverInGroup(IssueKey.FAMILY_DETAILS_TYPE_CHANGE, this, ObserverGroup.getFamilyDetailsGroup());
        DataChangeNotification.getInstance().registerObserverInGroup(IssueKey.FAMILY_NEW_COMMENT_REPLY, this, ObserverGroup.getFamilyDetailsGroup());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mListView = (ZrcListView) inflater.inflate(R.layout.refresh_load_list_view, null);
        mListView.setOnAllDataLoadedProvider(this);

        mListView.setCacheColorHint(0);
        mListView.setDivider(null);
        mListView.setDividerHeight(0);
        mListView.setFadingEdgeLength(0);
        mListView.setBackgroundResource(R.color.white);
        mListView.setVerticalScrollBarEnabled(false);

        mListView.setOnRefreshStartListener(this);
        mListView.setOnLoadMoreStartListener(this);
        mListView.getStateHintView().setNoDataHint(R.string.family_star_list_empty_hint);
        mStarListAdapter = new MyFamilyStarListAdapter(getActivity());

        // Inflated against mListView without attaching it, then given explicit list layout params
        // below.
        View topView = inflater.inflate(R.layout.family_header_placeholder, mListView, false);
        int headerHeight = getResources().getDimensionPixelSize(R.dimen.family_header_place_holder);
        // The placeholder covers the shared header plus the cost tab, but the tab only for family
        // members. For example, a 200 px header and a 40 px tab give 240 px for a member and 200
        // px otherwise.
        int tabHeight = mIsFamilyMember ? getResources().getDimensionPixelSize(R.dimen.family_cost_tab_height) : 0;
        topView.setLayoutParams(new ZrcAbsListView.LayoutParams(ZrcAbsListView.LayoutParams.MATCH_PARENT,
                (headerHeight + tabHeight)));

        mListView.addTopView(topView);
        mListView.setOnScrollListener(this);
        mListView.setAdapter(mStarListAdapter);
        return mListView;
    }

    private void requestStarList(final boolean refresh) {
        // A refresh passes null so paging starts over. A load-more derives the next page from the
        // held result, and the size of 20 matches what is sent in the request and stamped on the
        // result.
        final int page = ResultUtils.getNextPage(refresh ? null : mStarListResult, 20);
        FamilyAPI.getFamilyStarList(mFamilyId, page, 20).enqueue(new RequestCallback() {

            @Override
            public void onRequestFailure(BaseResult result) {
                onStarListFailed((FamilyStarListResult) result);
            }

            @Override
            public void onRequestSuccess(BaseResult result) {
                onStarListLoaded((FamilyStarListResult) result);
            }

            public void onStarListLoaded(FamilyStarListResult result) {
                // page and refresh are captured finals, so each response is stamped with the page
                // it asked for and merged the way it was requested, even if another request was
                // sent meanwhile.
                result.setPage(page);
                result.setSize(20);
                checkIfAllDataLoaded(result);
                // On refresh the previous list is dropped; otherwise the new page is combined onto
                // it.
                mStarListResult = (FamilyStarListResult) ResultUtils.
                        combineResult(refresh ? null : mStarListResult, result);

                mStarListAdapter.setResult(mStarListResult);
                mStarListAdapter.notifyDataSetChanged();

                if(refresh){
                    mListView.setRefreshSuccess();
                }else{
                    mListView.setLoadMoreSuccess();
                }
            }

            // The held result stays unchanged, so the next load-more asks for the same page again.
            public void onStarListFailed(FamilyStarListResult result) {
                if(refresh){
                    mListView.setRefreshFail();
                }else{
                    mListView.setLoadMoreFail();
                }
            }
        });
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        // Other keys, including the type change this fragment also registers for, are ignored.
        if(IssueKey.FAMILY_NEW_COMMENT_REPLY.equals(key)){
            update();
        }
    }

    @Override
    public void refreshDelayWithoutData() {
        if(!isVisible()){
            return;
        }
        // Reloads only when nothing has been loaded yet; an empty first page counts as loaded
        // here.
        if (mStarListResult == null && !mListView.isRefreshing()) {
            mListView.startRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records the family channel as the last event name only when this tab is the one the user
        // sees.
        if (getUserVisibleHint()) {
            SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.FAMILY.getValue();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser)
            SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.FAMILY.getValue();
    }

    @Override
    public void update() {
        if(!isVisible()){
            return;
        }
        // A refresh that is already running is not started again.
        if(mListView.isRefreshing()){
            return;
        }
        mListView.startRefresh();
    }

    private void checkIfAllDataLoaded(FamilyStarListResult result){
        mAllDataLoaded = result.isAllDataLoaded();
    }

    @Override
    public void adjustScroll(int scrollHeight, int headerHeight) {
        // While the header is still partly shown the list jumps to the top. For example,
        // scrollHeight -150 with headerHeight 200 gives 150 < 200, so position 0 is selected; once
        // the list is scrolled past the header, the current first visible row is kept.
        int position = Math.abs(scrollHeight) < headerHeight ? 0 : mListView.getFirstVisiblePosition();
        mListView.setSelection(position);
    }

    @Override
    public void onScrollStateChanged(ZrcAbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(ZrcAbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // mScrollTabHolder is inherited and may be unset; mPage tells it which tab scrolled.
        if (mScrollTabHolder != null) {
            mScrollTabHolder.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount, mPage);
        }
    }

    @Override
    public boolean isAllDataLoaded() {
        // onCreateView set this fragment as the list view's provider, and the list view queries
        // this value.
        return mAllDataLoaded;
    }

    @Override
    public void onLoadMoreStart() {
        // Appends the next page to the held result.
        requestStarList(false);
    }

    @Override
    public void onRefreshStart() {
        // Replaces the held result with a fresh first page.
        requestStarList(true);
    }
}
