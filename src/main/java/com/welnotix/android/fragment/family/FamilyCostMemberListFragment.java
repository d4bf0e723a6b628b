/*
 * Shows a family's per-member cost list as one page of a tabbed header pager. The family id,
 * membership flag and page index come from the fragment's arguments, and the rows come from a
 * cloud request into a pull-to-refresh list with pinned headers. Each list refresh calls
 * requestMemberCostList, and its callback fills the adapter and ends the refresh state. A refresh
 * starts when the view is built with an empty adapter, or through update after a comment-reply
 * notification. Scroll events are forwarded to the shared scroll tab holder, tagged with this
 * page's index.
 */
package com.welnotix.android.fragment.family;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welnotix.android.activity.family.FamilyDetailsActivity;
import com.welnotix.android.adapter.FamilyMemberCostListAdapter;
import com.welnotix.android.cloudapi.FamilyAPI;
import com.welnotix.android.cloudapi.result.FamilyMemberCostListResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.ObserverGroup;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.helper.RefreshDelayWithoutData;
import com.welnotix.android.helper.Updatable;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.widget.common.headerviewpager.ScrollTabHolderFragment;
import com.welnotix.android.widget.common.pinned.PinnedHeaderZrcListView;
import com.welnotix.android.widget.common.refresh.ZrcAbsListView;
import com.welnotix.android.widget.common.refresh.ZrcListView;
import com.elvedor.android.R;

public class FamilyCostMemberListFragment extends ScrollTabHolderFragment implements OnDataChangeObserver, RefreshDelayWithoutData, Updatable, ZrcListView.OnRefreshStartListener, ZrcListView.OnScrollListener {

    private static final String ARG_FAMILY_ID = "family_id";
    private static final String ARG_IS_FAMILY_MEMBER = "is_family_member";
    private static final String ARG_PAGE = "rotate_page";

    private PinnedHeaderZrcListView mListView;
    private FamilyMemberCostListAdapter mMemberListAdapter;
    private long mFamilyId;
    private boolean mIsFamilyMember;
    private int mPage;

    /**
     * Values go into the arguments Bundle rather than fields, so they are still there when the
     * system recreates the fragment; onCreate reads them back.
     */
    public static Fragment newInstance(long familyId, boolean isFamilyMember, int pageNum) {
        FamilyCostMemberListFragment fragment = new FamilyCostMemberListFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_FAMILY_ID, familyId);
        args.putBoolean(ARG_IS_FAMILY_MEMBER, isFamilyMember);
        args.putInt(ARG_PAGE, pageNum);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFamilyId = getArguments().getLong(ARG_FAMILY_ID);
        mIsFamilyMember = getArguments().getBoolean(ARG_IS_FAMILY_MEMBER);
        mPage = getArguments().getInt(ARG_PAGE);

        // Both keys are registered in the family details group, but onDataChanged acts only on
        // FAMILY_NEW_COMMENT_REPLY; a type-change notification reaches this fragment and is
        // ignored.
        DataChangeNotification.getInstance().registerObserverInGroup(IssueKey.FAMILY_DETAILS_TYPE_CHANGE, this, ObserverGroup.getFamilyDetailsGroup());
        DataChangeNotification.getInstance().registerObserverInGroup(IssueKey.FAMILY_NEW_COMMENT_REPLY, this, ObserverGroup.getFamilyDetailsGroup());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mListView = (PinnedHeaderZrcListView) inflater.inflate(R.layout.pinned_refresh_load_list_view, null);
        mListView.setCacheColorHint(0);
        mListView.setDivider(getResources().getDrawable(R.drawable.list_view_line_divider));
        mListView.setDividerHeight(0);
        mListView.setBackgroundResource(R.color.white);
        mListView.setFadingEdgeLength(0);
        mListView.setOnRefreshStartListener(this);
        mListView.getStateHintView().setNoDataHint(R.string.family_cost_member_list_empty_hint);
        mMemberListAdapter = new FamilyMemberCostListAdapter(getActivity());

        // Placeholder header leaves room for the family header (and the cost tab for members)
        View placeholderView = inflater.inflate(R.layout.family_header_placeholder, mListView, false);
        int headerHeight = getResources().getDimensionPixelSize(R.dimen.family_header_place_holder);
        // The tab height is added only for members. A member's spacer is the header height plus
        // the tab height, while a non-member's tab term is 0, leaving just the header height.
        int headerTabHeight = mIsFamilyMember ? getResources().getDimensionPixelSize(R.dimen.family_cost_tab_height) : 0;
        placeholderView.setLayoutParams(new ZrcAbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight + headerTabHeight));
        mListView.addHeaderView(placeholderView);
        mListView.setOnScrollListener(this);
        mListView.setAdapter(mMemberListAdapter);
        mListView.setDividerHeight(0);

        // Starts the first load here only if the adapter is still empty, so a view rebuilt over
        // loaded data does not fetch again.
        refreshDelayWithoutData();
        return mListView;
    }

    private void requestMemberCostList() {
        // Each refresh started by mListView.refresh() is closed here by setRefreshSuccess or
        // setRefreshFail. Both paths cast the result to FamilyMemberCostListResult.
        FamilyAPI.getCostMemberList(mFamilyId).enqueue(new RequestCallback() {

            @Override
            public void onRequestFailure(BaseResult baseResult) {
                onMemberCostFailed((FamilyMemberCostListResult) baseResult);
            }

            @Override
            public void onRequestSuccess(BaseResult baseResult) {
                onMemberCostLoaded((FamilyMemberCostListResult) baseResult);
            }

            public void onMemberCostLoaded(FamilyMemberCostListResult result) {
                mMemberListAdapter.setResult(result);
                mMemberListAdapter.notifyDataSetChanged();
                mListView.setRefreshSuccess();

                // The host receives the sum of both list sizes; for example, 3 rows in the last
                // list and 5 in the current one report 8. A host that is not
                // FamilyDetailsActivity, or a null activity, fails the instanceof check and is
                // skipped.
                if (getActivity() instanceof FamilyDetailsActivity) {
                    ((FamilyDetailsActivity) getActivity()).updateCostMemberCount(result.getData().getLastList().size() + result.getData().getCurList().size());
                }
            }

            public void onMemberCostFailed(FamilyMemberCostListResult result) {
                mListView.setRefreshFail();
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
        // Does nothing unless the fragment is attached to an activity.
        if (!isAdded()) {
            return;
        }

        if (mMemberListAdapter.getCount() == 0) {
            // The isRefreshing check stops a second request from starting while one is in flight;
            // refresh leads to onRefreshStart, which sends the request.
            if (!mListView.isRefreshing()) {
                mListView.refresh();
            }
        }
    }

    @Override
    public void update() {
        // A notification that arrives while the page is not visible triggers no reload.
        if (!isVisible()) {
            return;
        }

        if (!mListView.isRefreshing()) {
            mListView.refresh();
        }
    }

    @Override
    public void adjustScroll(int scrollHeight, int headerHeight) {
        // If the absolute scroll is smaller than the header height, the list jumps to position 0,
        // the placeholder. For example, a scroll of -120 with a 300 header gives 120 < 300, so the
        // selection becomes 0. Otherwise the current first visible position is kept.
        boolean scroll = Math.abs(scrollHeight) < headerHeight;
        mListView.setSelection(scroll ? 0 : mListView.getFirstVisiblePosition());
    }

    @Override
    public void onRefreshStart() {
        requestMemberCostList();
    }

    @Override
    public void onScrollStateChanged(ZrcAbsListView zrcAbsListView, int i) {

    }

    @Override
    public void onScroll(ZrcAbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mScrollTabHolder != null) {
            // mPage tells the holder which pager page produced the scroll.
            mScrollTabHolder.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount, mPage);
        }
    }
}
