/*
 * Shows one ranking list in a pull-to-refresh recycler view, either a family room ranking or a
 * star-style ranking chosen by the rank sort argument. onCreateView picks the adapter, fills it at
 * once from the list cached by StarRankCategoryUtils and then starts a network request. A
 * successful request replaces both the cache and the adapter data, and a failed one falls back to
 * the cache. update, refreshDelayWithoutData, onRefresh and slidingUp re-run the request when the
 * list is empty, stale or pulled. The rank type and rank id read during creation drive every step,
 * including the tracking code from getScreenUrl.
 */
package com.welnotix.android.fragment.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnotix.android.adapter.FamilyRankAdapter;
import com.welnotix.android.adapter.RankListAdapter;
import com.welnotix.android.cloudapi.RankAPI;
import com.welnotix.android.cloudapi.result.FamilyRoomListResult;
import com.welnotix.android.cloudapi.result.StarRankListResult;
import com.welnotix.android.config.Enums;
import com.welnotix.android.framework.base.BaseFragment;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.helper.OnSlidingUpListener;
import com.welnotix.android.helper.RefreshDelayWithoutData;
import com.welnotix.android.helper.Updatable;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.utils.StarRankCategoryUtils;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.welnotix.android.widget.refresh.managers.BasicGridLayoutManager;
import com.elvedor.android.R;

import java.lang.reflect.Method;
import java.util.Map;

public class RankListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnSlidingUpListener, RefreshDelayWithoutData, Updatable {
    /**
     * Bundle keys that newInstance writes and onCreate reads; both sides must use the same
     * constants.
     */
    private static final String ARG_RANK_SORT = "rankSort";
    private static final String ARG_RANK_ID = "rankId";
    /**
     * Set only between onAttach and onDetach, so it is null while detached; the favourite
     * callbacks test for that.
     */
    private Context mContext;
    private Enums.StarRankType mRankType;
    /**
     * The default is overwritten in onCreate by the ARG_RANK_ID argument, and Bundle.getString
     * returns null when that key is absent.
     */
    private String mRankId = "day";
    /**
     * Only one of mResult and mFamilyResult is used, depending on mRankType; it stays null until
     * the cache or a request supplies a list, and the refresh checks treat null as "no data".
     */
    private StarRankListResult mResult;
    private FamilyRoomListResult mFamilyResult;
    private LayoutInflater mInflater;
    private View mRootView;
    private RankListAdapter mAdapter;
    private FamilyRankAdapter mFamilyAdapter;
    private UltimateRecyclerView mUltimateRecyclerView;
    /**
     * Used as an ordinal into Enums.StarRankType.values(), so it must lie between 0 and the number
     * of constants minus one.
     */
    private int mRankSort;

    /**
     * The values go into the arguments Bundle rather than fields, which Android keeps when it
     * recreates the fragment.
     */
    public static RankListFragment newInstance(int rankSort, String rankId) {
        RankListFragment fragment = new RankListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_RANK_SORT, rankSort);
        args.putString(ARG_RANK_ID, rankId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through newInstance; otherwise getArguments() returns null and this
        // line throws.
        mRankId = getArguments().getString(ARG_RANK_ID);
        mRankSort = getArguments().getInt(ARG_RANK_SORT);
        setAutoTrack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        mRootView = inflater.inflate(R.layout.refresh_recycler_view, null);
        mUltimateRecyclerView = (UltimateRecyclerView) mRootView.findViewById(R.id.recycler_view);
        mUltimateRecyclerView.setHasFixedSize(false);
        mUltimateRecyclerView.setRecylerViewBackgroundColor(getResources().getColor(R.color.color_main_bg));
        // Resolved here rather than in onCreate, but it must come before getScreenUrl and the
        // adapter setup below, which both read mRankType; for example, rankSort 0 selects the
        // first enum constant.
        mRankType = Enums.StarRankType.values()[mRankSort];
        if (mRankType == Enums.StarRankType.RANK_FAMILY_TOP) {
            mFamilyAdapter = new FamilyRankAdapter(getMyActivity(), mRankType, mRankId);
            // The cached list, possibly null, is shown immediately so the screen is not blank
            // while the request below runs.
            mFamilyResult = StarRankCategoryUtils.getCachedFamilyRoomList(mRankType, mRankId);
            mFamilyAdapter.setRoomResult(mFamilyResult);
            // The tracking prefix is the screen code plus "t01"; for example, a star ranking with
            // id "day" gives "A026t01".
            mFamilyAdapter.setTrackPrefix(getScreenUrl()+"t01");
            mUltimateRecyclerView.setAdapter(mFamilyAdapter);
            mUltimateRecyclerView.setLayoutManager(new BasicGridLayoutManager(inflater.getContext(), 1, mFamilyAdapter));
        } else {
            mAdapter = new RankListAdapter(getMyActivity(), mRankType, mRankId);
            mResult = StarRankCategoryUtils.getCachedRankList(mRankType, mRankId);
            mAdapter.setRankList(mResult);
            mAdapter.setTrackPrefix(getScreenUrl()+"t01");
            mUltimateRecyclerView.setAdapter(mAdapter);
            mUltimateRecyclerView.setLayoutManager(new BasicGridLayoutManager(inflater.getContext(), 1, mAdapter));
        }
        mUltimateRecyclerView.setEmptyView(R.layout.empty_view, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY);
        mUltimateRecyclerView.setLoadMoreView(inflater.inflate(R.layout.layout_refresh_footer, null));
        mUltimateRecyclerView.setDefaultOnRefreshListener(this);
        mUltimateRecyclerView.setEnableRefresh(true);
        // A fresh request is sent every time the view is created, even when a cached list was just
        // shown.
        requestStarRankList();
        // Each rank group records a screen view only once: for rank sort 6 only the "week" list
        // records one, and for every other sort only the "day" list does.
        if (mRankSort == 6) {
            if ("week".equals(mRankId)) {
                trackViewScreen();
            }
        } else if ("day".equals(mRankId)) {
            trackViewScreen();
        }
        return mRootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    public Context getMyActivity() {
        return mContext;
    }

    /**
     * Handlers are registered by method name strings, so renaming onAddFavStarSuccess or
     * onDelFavStarSuccess also requires changing these strings; a missing method surfaces as
     * NoSuchMethodException.
     */
    @Override
    protected void onLoadCommandMap(Map<CommandID, Method> commandMap) throws NoSuchMethodException {
        CommandMapBuilder.newBuilder(this, commandMap)
                .register(CommandID.ADD_FAV_STAR_SUCCESS, "onAddFavStarSuccess")
                .register(CommandID.DEL_FAV_STAR_SUCCESS, "onDelFavStarSuccess");
    }

    public void onDelFavStarSuccess(final Long starId) {
        // the family rank list has no star adapter
        if (getMyActivity() == null || mAdapter == null) {
            return;
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Redraws the whole star list after a favourite is added; it does nothing when detached or
     * when the family adapter is in use.
     */
    public void onAddFavStarSuccess(final Long starId) {
        if (getMyActivity() == null || mAdapter == null) {
            return;
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Triggers an auto refresh in two cases. The first is when the fragment is visible, idle,
     * showing its empty view and holding no result. The second is when the cached list is older
     * than 600,000 ms, that is, ten minutes, and this case applies even while invisible. For
     * example, a cache written 11 minutes ago gives 660,000 > 600,000, so a refresh starts.
     */
    @Override
    public void update() {
        if (mRankType == Enums.StarRankType.RANK_FAMILY_TOP) {
            if ((isVisible() && !mUltimateRecyclerView.isRefreshing() && mUltimateRecyclerView.isEmptyViewShown()
                    && mFamilyResult == null) ||
                    (System.currentTimeMillis() - StarRankCategoryUtils.getCacheTime(mRankType, mRankId)) > 1000 * 60 * 10) {
                mUltimateRecyclerView.autoRefresh();
            }
        } else {
            if ((isVisible() && !mUltimateRecyclerView.isRefreshing() && mUltimateRecyclerView.isEmptyViewShown()
                    && mResult == null) ||
                    (System.currentTimeMillis() - StarRankCategoryUtils.getCacheTime(mRankType, mRankId)) > 1000 * 60 * 10) {
                mUltimateRecyclerView.autoRefresh();
            }
        }
    }

    /**
     * Unlike update, this runs only while visible and also refreshes on a non-null but empty list;
     * it never starts a second refresh while one is in progress.
     */
    @Override
    public void refreshDelayWithoutData() {
        if (!this.isVisible()) {
            return;
        }
        if (mRankType == Enums.StarRankType.RANK_FAMILY_TOP) {
            if ((mFamilyResult == null
                    || mFamilyResult.getDataList().size() == 0
                    || (System.currentTimeMillis() - StarRankCategoryUtils.getCacheTime(mRankType, mRankId)) > 1000 * 60 * 10)
                    && !mUltimateRecyclerView.isRefreshing()) {
                mUltimateRecyclerView.autoRefresh();
            }
        } else {
            if ((mResult == null
                    || mResult.getDataList().size() == 0
                    || (System.currentTimeMillis() - StarRankCategoryUtils.getCacheTime(mRankType, mRankId)) > 1000 * 60 * 10)
                    && !mUltimateRecyclerView.isRefreshing()) {
                mUltimateRecyclerView.autoRefresh();
            }
        }
    }

    /**
     * Family lists come from RankAPI; every other type uses the request StarRankCategoryUtils
     * builds for the type and id, and both paths end by stopping the refresh indicator.
     */
    private void requestStarRankList() {
        if (mRankType == Enums.StarRankType.RANK_FAMILY_TOP) {
            RankAPI.getFamilyRoomRank(mRankId, 99).enqueue(new RequestCallback<FamilyRoomListResult>() {
                @Override
                public void onRequestFailure(FamilyRoomListResult result) {
                    reloadFamilyRankOnFailure(result);
                }

                @Override
                public void onRequestSuccess(FamilyRoomListResult result) {
                    applyFamilyRankResult(result);
                }

                // Stores the result in the field and in the shared cache, so later cache reads and
                // the ten-minute staleness checks see the new data.
                public void applyFamilyRankResult(final FamilyRoomListResult result) {
                    mFamilyResult = result;
                    StarRankCategoryUtils.cacheFamilyRoomList(mRankType, mRankId, result);
                    mFamilyAdapter.setRoomResult(result);
                    mFamilyAdapter.notifyDataSetChanged();
                    mUltimateRecyclerView.stopRefreshing();
                }

                // The result code is handed to AppUtils first. The cache is reloaded into the
                // adapter only while the fragment is visible, and only a non-null cached list
                // replaces what is shown.
                public void reloadFamilyRankOnFailure(final FamilyRoomListResult result) {
                    AppUtils.handleResultCode(result.getCode());
                    if (RankListFragment.this.isVisible()) {
                        mFamilyResult = StarRankCategoryUtils.getCachedFamilyRoomList(mRankType, mRankId);
                        // Only when a cached list exists is it shown.
                        if (mFamilyResult != null) {
                            mFamilyAdapter.setRoomResult(mFamilyResult);
                            mFamilyAdapter.notifyDataSetChanged();
                        }
                    }
                    // Runs whether or not the fragment is visible, so the spinner started by
                    // onRefresh or autoRefresh always ends.
                    mUltimateRecyclerView.stopRefreshing();
                }
            });
        } else {
            StarRankCategoryUtils.getRankRequest(mRankType, mRankId).enqueue(new RequestCallback<StarRankListResult>() {
                @Override
                public void onRequestFailure(StarRankListResult result) {
                    reloadStarRankOnFailure(result);
                }

                @Override
                public void onRequestSuccess(StarRankListResult result) {
                    applyStarRankResult(result);
                }

                // Same flow as the family success path: field, shared cache, adapter, then the
                // refresh indicator stops.
                public void applyStarRankResult(final StarRankListResult result) {
                    mResult = result;
                    StarRankCategoryUtils.cacheRankList(mRankType, mRankId, result);
                    mAdapter.setRankList(result);
                    mAdapter.notifyDataSetChanged();
                    mUltimateRecyclerView.stopRefreshing();
                }

                // Mirrors the family failure path: the result code is handled, a non-null cache is
                // shown only while visible, and refreshing always stops.
                public void reloadStarRankOnFailure(final StarRankListResult result) {
                    AppUtils.handleResultCode(result.getCode());
                    if (RankListFragment.this.isVisible()) {
                        mResult = StarRankCategoryUtils.getCachedRankList(mRankType, mRankId);
                        // Only when a cached list exists is it shown.
                        if (mResult != null) {
                            mAdapter.setRankList(mResult);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    mUltimateRecyclerView.stopRefreshing();
                }
            });
        }
    }

    /**
     * The view is null before onCreateView, so this call is ignored until the list exists.
     */
    @Override
    public void slidingUp() {
        if (mUltimateRecyclerView != null) {
            onRefresh();
        }
    }

	/**
	 * A pull or a slide while a load or a refresh is already running is dropped, so two requests
	 * never overlap. Otherwise the list returns to the top and shows the spinner before the
	 * request starts.
	 */
	@Override
	public void onRefresh() {
		if(mUltimateRecyclerView.isLoadingMore() || mUltimateRecyclerView.isRefreshing()) {
			return;
		}
		mUltimateRecyclerView.scrollToPosition(0);
		mUltimateRecyclerView.setRefreshing(true);
		requestStarRankList();
	}

    /**
     * Maps the rank type and rank id to a screen code, and any pair not listed returns an empty
     * string. For example, RANK_WEALTH_TOP with "week" returns "A031", and the family ranking
     * recognises only "week" and "last_week".
     */
    @Override
    public String getScreenUrl() {
        if(mRankType==Enums.StarRankType.RANK_FAMILY_TOP){
            if("week".equals(mRankId)){
                return "A040";
            }
            if("last_week".equals(mRankId)){
                return "A041";
            }
        }else if(mRankType==Enums.StarRankType.RANK_STAR_TOP){
            if("day".equals(mRankId)){
                return "A026";
            }
            if("week".equals(mRankId)){
                return "A027";
            }
            if("month".equals(mRankId)){
                return "A028";
            }
            if("total".equals(mRankId)){
                return "A029";
            }
        }else if(mRankType==Enums.StarRankType.RANK_WEALTH_TOP){
            if("day".equals(mRankId)){
                return "A030";
            }
            if("week".equals(mRankId)){
                return "A031";
            }
            if("month".equals(mRankId)){
                return "A032";
            }
            if("total".equals(mRankId)){
                return "A033";
            }
        }else if(mRankType==Enums.StarRankType.RANK_LOVE_GROUP){
            if("day".equals(mRankId)){
                return "A034";
            }
            if("week".equals(mRankId)){
                return "A035";
            }
            if("month".equals(mRankId)){
                return "A036";
            }
            if("total".equals(mRankId)){
                return "A037";
            }
        }
        return "";
    }
}
