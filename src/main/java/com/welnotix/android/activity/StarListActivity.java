/*
 * Shows a two-column staggered grid of live rooms picked by the RoomListType in the launching
 * intent, or by a tag string when no type is given. onCreate sets the title and adapter options
 * from that type, wires the recycler view, then calls onRefresh for the first load. onRefresh and
 * loadMore both go through requestStarList, which hands HOME_LABLE lists to requestLableStarList.
 * Pages pile up in mResult, whose page and size fields drive the next page request.
 * mIsAllDataLoaded and the view's refreshing and loading flags decide whether another load may
 * start.
 */
package com.welnotix.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnotix.android.activity.base.Action;
import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.activity.base.OnActionClickListener;
import com.welnotix.android.adapter.RoomListNewAdapter;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.result.LableListResult;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.framework.modules.rank.RoomListType;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.sdk.lib.request.Request;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.ResultUtils;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.welnotix.android.widget.refresh.managers.NoScrollStaggeredGridLayoutManager;
import com.welnotix.android.widget.refresh.managers.SpacesItemDecoration;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 星主列表
 */
@EnableDragToClose
public class StarListActivity extends ActionBarActivity implements SwipeRefreshLayout.OnRefreshListener,
        UltimateRecyclerView.OnLoadMoreListener {

    /**
     * Extra holding a serializable RoomListType; when it is absent, mRoomListType stays null and
     * requestStarList queries rooms by mTag instead.
     */
    public static final String INTENT_ROOM_TYPE = "intent_room_type";
    /**
     * Extra with the tag string: it titles label lists and lists of other types, is the query tag
     * when no type is set, and onResume compares it against three fixed tags.
     */
    public static final String INTENT_STAR_TAG = "intent_star_tag";
    /**
     * Extra with the long label id, read only for HOME_LABLE and defaulting to 0 when missing.
     */
    public static final String INTENT_DATA = "intent_data";
    /**
     * Page size for RECOMMEND and NEW_STAR_RECOMMEND, which load one page with load-more disabled;
     * every other list asks for 30 rows.
     */
    private static final int RECOMMAND_STAR_SIZE = 50;
    private RoomListType mRoomListType;

    private UltimateRecyclerView mUltimateRecyclerView;
    private RoomListNewAdapter mAdapter;
    /**
     * Rows gathered over all pages so far; the success handlers stamp it with page and size so
     * that ResultUtils.getNextPage can work out the following page.
     */
    private RoomListResult mResult;
    private NoScrollStaggeredGridLayoutManager mLayoutManager;
    private int columns = 2;
    private String mTag;
    /**
     * Set from each response and reset on refresh; while true, load-more stays off in both the
     * adapter and the view.
     */
    private boolean mIsAllDataLoaded;

    private long mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View view = View.inflate(this, R.layout.refresh_recycler_view, null);
        setContentView(view);

        mAdapter = new RoomListNewAdapter(this);

        mRoomListType = (RoomListType) getIntent().getSerializableExtra(INTENT_ROOM_TYPE);
        if (mRoomListType == RoomListType.SUPER_STAR) {
            getActionBarController().setTitle((CharSequence) "超星主播");
        } else if (mRoomListType == RoomListType.GIANT_STAR) {
            getActionBarController().setTitle((CharSequence) "巨星主播");
        } else if (mRoomListType == RoomListType.BRIGHT_STAR) {
            getActionBarController().setTitle((CharSequence) "明星主播");
        } else if (mRoomListType == RoomListType.NEW) {
            getActionBarController().setTitle((CharSequence) "新秀主播");
        } else if (mRoomListType == RoomListType.RECOMMEND) {
            getActionBarController().setTitle((CharSequence) "么么推荐");
        } else if (mRoomListType == RoomListType.NEW_STAR_RECOMMEND) {
            getActionBarController().setTitle((CharSequence) "优秀新人");
        } else if (mRoomListType == RoomListType.MOBILE_STAR) {
            getActionBarController().setTitle((CharSequence) "人气手机直播");
        } else if (mRoomListType == RoomListType.RECOMMEND_STAR) {
            getActionBarController().setTitle((CharSequence) getString(R.string.recommend_living));
            getActionBarController().addTextAction(getResources().getString(R.string.recommend_rule)).setClickListener(new OnActionClickListener() {

                @Override
                public void onActionClick(Action action) {
                    Intent intent = new Intent(StarListActivity.this, BannerActivity.class);
                    intent.putExtra("title", getResources().getString(R.string.recommend_rule));
                    intent.putExtra("click_url", getResources().getString(R.string.recommend_rule_url));
                    startActivity(intent);
                }
            });
        }
        else if (mRoomListType == RoomListType.HOME_LABLE) {
            // For label lists the tag only serves as the title, and the id picks the label to
            // query.
            mTag = getIntent().getStringExtra(INTENT_STAR_TAG);
            mId = getIntent().getLongExtra(INTENT_DATA, 0);
            if (!StringUtils.isEmpty(mTag)) {
                getActionBarController().setTitle((CharSequence)mTag);
            }
            mAdapter.setExtraItemType(7);
            // The page id comes from getScreenUrl, which reads mId, so mId must already be set on
            // the line above or the id would be built from 0.
            mAdapter.setPageId(getScreenUrl());
            mAdapter.setShowCorner(true);
        }
        else {
            mTag = getIntent().getStringExtra(INTENT_STAR_TAG);
            if (!StringUtils.isEmpty(mTag)) {
                getActionBarController().setTitle((CharSequence)mTag);
            }
        }

        mUltimateRecyclerView = (UltimateRecyclerView) view.findViewById(R.id.recycler_view);
        mUltimateRecyclerView.setHasFixedSize(false);
        mUltimateRecyclerView.setAdapter(mAdapter);
        // The empty layout is wired before the first load, so a list that returns no rows can fall
        // back to it.
        mUltimateRecyclerView.setEmptyView(R.layout.empty_view, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY);
        mUltimateRecyclerView.setLoadMoreView(LayoutInflater.from(this).inflate(R.layout.layout_refresh_footer, null));
        mUltimateRecyclerView.setDefaultOnRefreshListener(this);
        mUltimateRecyclerView.setOnLoadMoreListener(this);

        mLayoutManager = new NoScrollStaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL);
        mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // Gap handling is turned off above, so spans are re-evaluated through this call on every
        // scroll state change.
        mUltimateRecyclerView.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                mLayoutManager.invalidateSpanAssignments();
            }
        });
        mUltimateRecyclerView.setLayoutManager(mLayoutManager);

        SpacesItemDecoration decoration = new SpacesItemDecoration(DisplayUtils.autoSizeInt(12), false);
        mUltimateRecyclerView.addItemDecoration(decoration);

        // The first load runs through the same path as a pull-to-refresh, so it also resets paging
        // and load-more state.
        onRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Records a channel value in the static SensorsConfig.lastEventName on each resume; for
        // label tags other than the three listed, and for other types, the previous value is left
        // unchanged.
        if(mRoomListType==RoomListType.MOBILE_STAR){
            SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.MORE_MOBILE_STAR_HOT.getValue();
        }else if(mRoomListType==RoomListType.HOME_LABLE){
            if ("好声音".equals(getIntent().getStringExtra(INTENT_STAR_TAG))) {
                SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.PICK_HAOSHENGYIN.getValue();
            }else if ("女神".equals(getIntent().getStringExtra(INTENT_STAR_TAG))) {
                SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.PICK_NVSHEN.getValue();
            }else if ("热舞".equals(getIntent().getStringExtra(INTENT_STAR_TAG))) {
                SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.PICK_REWU.getValue();
            }

        }

    }

    @Override
    public String getScreenUrl() {
        // For label lists the id is appended to a fixed prefix, so label 42 yields "A500p42"; all
        // other lists use the class's simple name.
        if (mRoomListType == RoomListType.HOME_LABLE) {
            return "A500p" + mId;
        }

        return getClass().getSimpleName();
    }

    @Override
    public void onRefresh() {
        // Skipping while a refresh or load-more is running keeps two responses from being merged
        // into mResult at once; stopRefreshing in the callbacks is what clears this guard.
        if (mUltimateRecyclerView.isLoadingMore() || mUltimateRecyclerView.isRefreshing()) {
            return;
        }
        mIsAllDataLoaded = false;
        // A refresh always returns to the top, since the list is about to be replaced rather than
        // extended.
        mUltimateRecyclerView.scrollToPosition(0);
        mUltimateRecyclerView.setRefreshing(true);
        // The two recommend types fetch a single page of RECOMMAND_STAR_SIZE rows, so load-more is
        // switched off for them and on for all others.
        if(mRoomListType==RoomListType.RECOMMEND||mRoomListType==RoomListType.NEW_STAR_RECOMMEND){
            mUltimateRecyclerView.disableLoadMore();
        }else{
            mUltimateRecyclerView.enableLoadMore();
        }
        requestStarList(true);
    }

    @Override
    public void loadMore(int itemsCount, int maxLastVisiblePosition) {
        if (mUltimateRecyclerView.isLoadingMore() || mUltimateRecyclerView.isRefreshing()) {
            return;
        }
        requestStarList(false);
    }

    private void requestStarList(final boolean refresh) {
        if (mRoomListType == RoomListType.HOME_LABLE) {
            requestLableStarList(refresh);
            return;
        }

        // On refresh a null base is passed, so paging starts over; on load more the page after the
        // one stored in mResult is requested.
        final int page = ResultUtils.getNextPage(refresh ? null : mResult, 30);
        Request request = null;
        if (mRoomListType != null) {
            // The page size here must match the one stamped on the result in handleSuccess, or the
            // next page would be computed from the wrong size.
            request = ShowUtils.buildRoomListRequest(mRoomListType, page, mRoomListType == RoomListType.RECOMMEND||mRoomListType==RoomListType.NEW_STAR_RECOMMEND ? RECOMMAND_STAR_SIZE : 30);
        } else {
            request = PublicAPI.requestRoomsByTag(mTag, page, 30);
        }

        request.enqueue(new RequestCallback<RoomListResult>() {

            @Override
            public void onRequestSuccess(RoomListResult result) {
                handleSuccess(result);
            }

            public void handleSuccess(RoomListResult result) {
                // The request page and size are written onto the response, because the response
                // itself does not carry them in the form the next getNextPage call reads.
                result.setPage(page);
                result.setSize(mRoomListType == RoomListType.RECOMMEND||mRoomListType==RoomListType.NEW_STAR_RECOMMEND ? RECOMMAND_STAR_SIZE : 30);
                mIsAllDataLoaded = result.isAllDataLoaded();
                // A refresh combines with null, which discards old rows; a load more appends the
                // new page to what mResult already holds.
                mResult = (RoomListResult) ResultUtils.combineResult(refresh ? null : mResult, result);
                mAdapter.setResult(mResult);
                // Once the server reports that all data is loaded, both the adapter footer and the
                // view's load-more trigger are turned off until the next refresh turns them back
                // on.
                mAdapter.enableLoadMore(!mIsAllDataLoaded);
                if (mIsAllDataLoaded) {
                    mUltimateRecyclerView.disableLoadMore();
                }
                mAdapter.notifyDataSetChanged();
                mUltimateRecyclerView.stopRefreshing();
            }

            @Override
            public void onRequestFailure(RoomListResult result) {
                handleFailure(result);
            }

            public void handleFailure(RoomListResult result) {
                // A failure keeps mResult and paging as they were and only ends the spinner, so
                // the next pull or scroll can retry the same page.
                mUltimateRecyclerView.stopRefreshing();
            }
        });
    }

    private void requestLableStarList(final boolean refresh) {

        // Paging is driven by the shared mResult, so a label list uses the same page numbering as
        // the other lists.
        final int page = ResultUtils.getNextPage(refresh ? null : mResult, 30);
        Request<LableListResult> request = null;
        if (mRoomListType == RoomListType.HOME_LABLE) {
            // The label API takes a row offset instead of a page, so page 3 becomes offset (3 - 1)
            // * 30 = 60 with 30 rows.
            request = PublicAPI.requestLabelStars(mId, (page - 1) * 30, 30);
        }

        // On load more this gives combineLableResult a non-null base; a refresh passes null there
        // anyway, so the fresh page replaces it.
        if(mResult == null){
            mResult = new RoomListResult();
        }
        request.enqueue(new RequestCallback<LableListResult>() {

            @Override
            public void onRequestSuccess(LableListResult result) {
                handleSuccess(result);
            }

            public void handleSuccess(LableListResult result) {

                result.setPage(page);
                result.setSize(30);
                mIsAllDataLoaded = result.isAllDataLoaded();

                // Label pages are merged by id instead of through ResultUtils.combineResult, so
                // rows repeated across pages appear only once.
                mResult = combineLableResult(refresh ? null : mResult, result);
                mAdapter.setResult(mResult);
                mAdapter.enableLoadMore(!mIsAllDataLoaded);
                if (mIsAllDataLoaded) {
                    mUltimateRecyclerView.disableLoadMore();
                }
                mAdapter.notifyDataSetChanged();
                mUltimateRecyclerView.stopRefreshing();
            }

            @Override
            public void onRequestFailure(LableListResult result) {
                handleFailure(result);
            }

            public void handleFailure(LableListResult result) {
                mUltimateRecyclerView.stopRefreshing();
            }
        });
    }

    /**
     * Orders rows by real visitor count, highest first: for counts 80 and 120, comparing 80 with
     * 120 gives 40, so 80 sorts after 120.
     */
    public void sort(RoomListResult result) {
        if (result != null) {
            Collections.sort(result.getDataList(), new Comparator<RoomListResult.Data>() {
                @Override
                public int compare(RoomListResult.Data lhs, RoomListResult.Data rhs) {
                    return compareByVisitorCount(lhs, rhs);
                }

                public int compareByVisitorCount(RoomListResult.Data lhs, RoomListResult.Data rhs) {
                    return rhs.getRealVisitorCount() - lhs.getRealVisitorCount();
                }
            });
        }
    }

    private RoomListResult combineLableResult(RoomListResult origin, LableListResult newest) {
        // With both inputs null an empty result is returned, so callers never get null back.
        if (origin == null && newest == null) {
            return new RoomListResult();
        }

        if (newest == null || origin == null) {
            // With only one side present that side is returned as is; newest is returned as a
            // RoomListResult here, so LableListResult must be assignable to it.
            return newest == null ? origin : newest;
        }

        List oldList = origin.getDataList();
        List newList = newest.getDataList();

        // keep only entries whose id is not already present
        List twList = new ArrayList<>();
        // Each new row is checked against every old row by id, so with old ids 1, 2, 3 and new ids
        // 3, 4 only the row with id 4 is appended.
        for (int i = 0; i < newList.size(); i++) {
            boolean isExist = false;
            for (int j = 0; j < oldList.size(); j++) {
                if (((RoomListResult.Data) newList.get(i)).getId() == ((RoomListResult.Data) oldList.get(j)).getId()) {
                    isExist = true;
                    break;
                }
            }
            if(!isExist)
                twList.add(newList.get(i));
        }

        // The old list is extended in place and origin is returned, taking page and size from
        // newest so that the next getNextPage call moves past this page.
        oldList.addAll(twList);
        origin.setPage(newest.getPage());
        origin.setSize(newest.getSize());
        origin.setDataList(oldList);
        return origin;

    }
}
