/*
 * Shows one type of family list as a paged, pull-to-refresh list in a recycler view. On the first
 * view creation the adapter is filled from a per-type cache held by FamilyUtils. Pull-to-refresh
 * (onRefresh) and load-more (loadMore) both go through requestFamilyList, which fetches 20 items
 * per page. It then replaces or extends mFamilyListResult, writes that back to the cache and
 * rebinds the adapter. The flag from the last response switches load-more on or off. While the
 * fragment is visible and idle, update and refreshDelayWithoutData start an automatic refresh when
 * the cache is missing, and update also does so when the cache is stale.
 */
package com.welnotix.android.fragment.family;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnotix.android.adapter.FamilyListAdapter;
import com.welnotix.android.cloudapi.result.FamilyListResult;
import com.welnotix.android.config.Enums;
import com.welnotix.android.framework.base.BaseFragment;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.ObserverGroup;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.helper.RefreshDelayWithoutData;
import com.welnotix.android.helper.Updatable;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.utils.FamilyUtils;
import com.welnotix.android.utils.ResultUtils;
import com.welnotix.android.widget.common.refresh.ZrcListView;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.welnotix.android.widget.refresh.managers.BasicGridLayoutManager;
import com.elvedor.android.R;

public class FamilyListFragment extends BaseFragment implements
		SwipeRefreshLayout.OnRefreshListener, OnDataChangeObserver,
		RefreshDelayWithoutData, Updatable,
		ZrcListView.OnAllDataLoadedProvider,
	    UltimateRecyclerView.OnLoadMoreListener {
	public static interface DataProvider {
		public int getCurPage();
	}

	/**
	 * Argument keys written by newInstance and read back in onCreate.
	 */
	private static final String ARG_PAGE = "rotate_page";
	private static final String ARG_TYPE = "type";

	/**
	 * 数据过期时长
	 */
	private static final long EXPIRED_DURATION = 60 * 1000;

	private DataProvider mDataProvider;

	/**
	 * Replaced in onCreate by the type carried in the arguments.
	 */
	private Enums.FamilyListType mType = Enums.FamilyListType.NEW;

	private int mPage;

	/**
	 * Copied from the last successful response, reset by onRefresh, and reported through
	 * isAllDataLoaded to the list widget.
	 */
	private boolean mAllDataLoaded = false;

	private UltimateRecyclerView mUltimateRecyclerView;
	private FamilyListAdapter mAdapter;
	/**
	 * Pages merged so far, or the cached copy; null until one of those exists, and handed to
	 * getNextPage to choose the following page.
	 */
	private FamilyListResult mFamilyListResult;

	/**
	 * Kept across view recreation so the list, adapter and scroll position are reused instead of
	 * rebuilt.
	 */
	private View mRootView;

	/**
	 * typeValue is an index into Enums.FamilyListType.values(), so 0 selects the first declared
	 * constant.
	 */
	public static FamilyListFragment newInstance(int typeValue,
			int page) {
		FamilyListFragment fragment = new FamilyListFragment();
		Bundle args = new Bundle();
		args.putInt(ARG_TYPE, typeValue);
		args.putInt(ARG_PAGE, page);
		fragment.setArguments(args);
		return fragment;
	}
	
	public FamilyListFragment setDataProvider(DataProvider dataProvider) {
		mDataProvider = dataProvider;
		return this;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mPage = getArguments().getInt(ARG_PAGE);
		int value = getArguments().getInt(ARG_TYPE);
		
		// A value outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException here.
		mType = Enums.FamilyListType.values()[value];

		// Registered for the fragment's whole life and unregistered in onDestroy, not tied to the
		// view.
		DataChangeNotification.getInstance().registerObserverInGroup(
				IssueKey.LOAD_IMAGE, this, ObserverGroup.getMainActivityGroup());
		DataChangeNotification.getInstance().registerObserverInGroup(
				IssueKey.CLEAR_IMAGE, this, ObserverGroup.getMainActivityGroup());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Only the first call builds the view; later calls detach the saved root from its old
		// parent, because a view that still has a parent cannot be added again.
		if (mRootView == null) {
			mAdapter = new FamilyListAdapter(getActivity());


			// Cached data is shown at once, so the list is not empty while the first request runs.
			if (FamilyUtils.getCachedFamilyList(mType) != null) {
				mFamilyListResult = FamilyUtils.getCachedFamilyList(mType);
				mAdapter.setResult(mFamilyListResult);
			}

			mRootView = inflater.inflate(R.layout.refresh_recycler_view, null);
			mUltimateRecyclerView = (UltimateRecyclerView) mRootView.findViewById(R.id.recycler_view);
			mUltimateRecyclerView.setHasFixedSize(false);

			// Span count 1 gives a single-column list.
			BasicGridLayoutManager manager = new BasicGridLayoutManager(inflater.getContext(), 1, mAdapter);

			mUltimateRecyclerView.setLayoutManager(manager);


			mUltimateRecyclerView.setEmptyView(R.layout.empty_view, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY);
			//setup lazy loading
			mUltimateRecyclerView.setLoadMoreView(inflater.inflate(R.layout.layout_refresh_footer, null));
			// Asign the adapter
			mUltimateRecyclerView.setAdapter(mAdapter);
			// Pull-to-refresh lands in onRefresh and scrolling to the footer lands in loadMore.
			mUltimateRecyclerView.setDefaultOnRefreshListener(this);
			mUltimateRecyclerView.setOnLoadMoreListener(this);

		} else {
			ViewGroup parent = (ViewGroup) mRootView.getParent();
			if (parent != null) {
				parent.removeView(mRootView);
			}
		}
		return mRootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		DataChangeNotification.getInstance().unregisterObserver(this);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The loading prompt appears only when the page becomes visible with no rows; the request
		// callbacks dismiss it.
		if ((mAdapter != null) && (mAdapter.getAdapterItemCount() <= 0)
				&& getUserVisibleHint()) {
			PromptUtils.showLoadingPromptNoDim(getActivity(),
					R.string.doing_loading);
		}

	}

 

	@Override
	public void onDataChanged(IssueKey key, Object value) {
		if (IssueKey.LOAD_IMAGE.equals(key)) {
			// A finished image load only needs the rows redrawn, not new data.
			mAdapter.notifyDataSetChanged();
		} else if (IssueKey.CLEAR_IMAGE.equals(key)) {
		}
	}

	@Override
	public void refreshDelayWithoutData() {
		if (!isVisible()) {
			return;
		}

		if (mUltimateRecyclerView.isRefreshing()) {
			return;
		}

		// Unlike update, cached data of any age is enough to skip the refresh here.
		if (FamilyUtils.getCachedFamilyList(mType) == null) {
			mUltimateRecyclerView.autoRefresh();
		}
	}

	@Override
	public void update() {

		if (!isVisible()) {
			return;
		}

		if (mUltimateRecyclerView.isRefreshing()) {
			return;
		}

		// Example: a list cached at time 100000 ms expires at 160000 ms, so an update at 170000 ms
		// triggers a refresh and one at 150000 ms does not.
		if ((FamilyUtils.getCachedFamilyList(mType) == null)
				|| (FamilyUtils.getCachedFamilyListTime(mType) + EXPIRED_DURATION < System
						.currentTimeMillis())) {
			mUltimateRecyclerView.autoRefresh();
		}
	}

	@Override
	public void onRefresh() {
		if (mUltimateRecyclerView.isRefreshing() ||
				mUltimateRecyclerView.isRefreshing()) {
			return;
		}
		// A refresh starts over from the first page, so an earlier "all loaded" state must not
		// keep load-more off.
		mAllDataLoaded = false;
		mUltimateRecyclerView.enableLoadMore();
		requestFamilyList(true);
	}

	private void requestFamilyList(final boolean refresh) {
		if (mUltimateRecyclerView.isRefreshing()) {
			return;
		}

		// Marked as refreshing before the request is queued, so the guard above turns away
		// overlapping refresh and load-more calls until a callback stops it.
		mUltimateRecyclerView.setRefreshing(true);

		// Passing null restarts paging; otherwise the next page follows the pages already merged,
		// with 20 items per page.
		final int page = ResultUtils.getNextPage(refresh ? null
				: mFamilyListResult, 20);
		FamilyUtils.requestFamilyList(mType, page, 20).enqueue(
				new RequestCallback<FamilyListResult>() {
					@Override
					public void onRequestFailure(FamilyListResult result) {
						PromptUtils.dismissLoadingPrompt();
						mUltimateRecyclerView.stopRefreshing();
					}

					@Override
					public void onRequestSuccess(FamilyListResult result) {
						PromptUtils.dismissLoadingPrompt();
						mUltimateRecyclerView.stopRefreshing();
						// Stamping the requested page and size lets later getNextPage and
						// combineResult calls work out where this page sits.
						result.setPage(page);
						result.setSize(20);
						checkIfAllDataLoaded(result);
						// Both the adapter footer and the widget's load-more are turned off once
						// the server reports no more data.
						mAdapter.enableLoadMore(!mAllDataLoaded);
						if (mAllDataLoaded) {
							mUltimateRecyclerView.disableLoadMore();
						}

						//如果是刷新, 丢弃之前的数据
						mFamilyListResult = (FamilyListResult) ResultUtils.combineResult(
								refresh ? null : mFamilyListResult, result);
						// The merged result, not just this page, is cached, so a recreated view
						// and the refresh checks see every page loaded so far.
						FamilyUtils.cacheFamilyList(mType, mFamilyListResult);
						mAdapter.setResult(mFamilyListResult);
						mAdapter.notifyDataSetChanged();
					}
				});
	}

	private void checkIfAllDataLoaded(final FamilyListResult result) {
		mAllDataLoaded = result.isAllDataLoaded();
	}

	@Override
	public boolean isAllDataLoaded() {
		return mAllDataLoaded;
	}

	@Override
	public void loadMore(int itemsCount, int maxLastVisiblePosition) {
		if (mUltimateRecyclerView.isRefreshing() ||
				mUltimateRecyclerView.isRefreshing()) {
			return;
		}
		// false keeps the pages already merged and appends the next one.
		requestFamilyList(false);
	}
}
