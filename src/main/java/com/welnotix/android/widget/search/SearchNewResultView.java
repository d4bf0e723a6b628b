/*
 * A two-column staggered list of rooms that shows search results. searchKeyword clears the current
 * list and hides the view, decides from the text whether it is a room id or a keyword, stores that
 * condition and starts a refresh; onRefresh sends the keyword request and the shared callback
 * fills the adapter and shows the view again. Load-more is off, so each search is a single
 * request, and an empty view offers a button that fetches a room and enters it.
 */
package com.welnotix.android.widget.search;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnotix.android.adapter.RoomListNewAdapter;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.config.Enums;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.welnotix.android.widget.refresh.managers.NoScrollStaggeredGridLayoutManager;
import com.welnotix.android.widget.refresh.managers.SpacesItemDecoration;
import com.elvedor.android.R;

public class SearchNewResultView extends UltimateRecyclerView implements SwipeRefreshLayout.OnRefreshListener {
    private RoomListNewAdapter adapter;
    /**
     * Stored as Object and turned into text with String.valueOf only when the request is sent.
     */
    private Object keyword;
    private Enums.SearchType searchType;
    private int offset = 0;

    public SearchNewResultView(Context context) {
        super(context);
        initView();
    }

    public SearchNewResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchNewResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setBackgroundColor(getResources().getColor(R.color.white));
        setHasFixedSize(false);
        adapter = new RoomListNewAdapter(getContext());
        adapter.setExtraItemType(6);
        adapter.setNeedShowLocation(true);

        NoScrollStaggeredGridLayoutManager staggeredGridLayoutManager = new NoScrollStaggeredGridLayoutManager(2, StaggeredGridLayoutManager
                .VERTICAL);
        // With GAP_HANDLING_NONE the manager does not move items to close gaps between the two
        // columns.
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        this.setLayoutManager(staggeredGridLayoutManager);
        int space = DisplayUtils.autoSizeInt(getResources().getInteger(R.integer.recycle_view_margin_space));
        int interval = DisplayUtils.autoSizeInt(getResources().getInteger(R.integer.recycle_view_margin_interval));
        this.addItemDecoration(new SpacesItemDecoration(space, interval));

        this.setEmptyView(R.layout.empty_view_met, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY);
        View emptyView = this.getEmptyView();
        ((TextView) emptyView.findViewById(R.id.nodata_text)).setText("暂无数据");
        // The empty view's button fetches rooms and, when the result holds at least one, enters
        // the first; a failure only shows a toast.
        emptyView.findViewById(R.id.nodata_click_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.EMPTY_MEET.getValue();
                PublicAPI.requestDatagrandRooms(UserUtils.getUserId(), 0L, 0, 1, 0).enqueue(new RequestCallback<RoomListResult>() {
                    @Override
                    public void onRequestFailure(RoomListResult roomListResult) {
                        PromptUtils.showToast("获取数据失败");
                    }

                    @Override
                    public void onRequestSuccess(RoomListResult roomListResult) {
                        if (roomListResult != null && roomListResult.getDataList().size() > 0) {
                            RoomListResult.Data meetRoom = roomListResult.getDataList().get(0);
                            ShowUtils.enterLiveRoom(SearchNewResultView.this.getContext(), meetRoom, "搜索邂逅");
                        }
                    }
                });
            }
        });
        this.setAdapter(adapter);
        this.setDefaultOnRefreshListener(this);
        disableLoadMore();
    }

    /**
     * The condition is stored even while a refresh is running, but no new request starts then; it
     * is used by the next onRefresh.
     */
    public void setSearchCondition(Object search, Enums.SearchType type) {
        searchType = type;
        keyword = search;
        if (isRefreshing()) {
            return;
        }
        onRefresh();
    }

    public void searchKeyword(String value) {
        clearResult();
        if (!StringUtils.isEmpty(value)) {
            // a purely numeric keyword is treated as a room id
            if (isRoomId(value)) {
                setSearchCondition(value, Enums.SearchType.ROOM_TYPE);
            } else {
                setSearchCondition(value, Enums.SearchType.KEY_TYPE);
            }
        }
    }

    private boolean isRoomId(String value) {
        try {
            Long.parseLong(value);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * The adapter is reset only when it holds a result, but the view is hidden in every case until
     * a successful load shows it.
     */
    public void clearResult() {
        if (adapter.getResult() != null) {
            setListResult(null);
        }
        setVisibility(View.INVISIBLE);
    }

    /**
     * Also ends the refresh indicator, so both success and failure paths stop the spinner through
     * here.
     */
    private void setListResult(RoomListResult result) {
        adapter.setResult(result);
        adapter.notifyDataSetChanged();
        stopRefreshing();
    }

    @Override
    public void onRefresh() {
        // Prevents overlapping requests while a load is in progress.
        if (isLoadingMore()) {
            return;
        }
        setRefreshing(true);
        // With no search condition yet there is nothing to request, so the spinner is shown for
        // one second and then stopped.
        if (searchType == null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    stopRefreshing();
                }
            }, 1000);
            return;
        }

        PublicAPI.requestKeywordRooms(String.valueOf(keyword)).enqueue(requestCallback);
    }


    /**
     * Shared by every keyword request: failure clears the list but leaves visibility unchanged,
     * success fills it and makes the view visible.
     */
    private RequestCallback<RoomListResult> requestCallback = new RequestCallback<RoomListResult>() {
        @Override
        public void onRequestFailure(RoomListResult result) {
            this.handleFailure(result);
        }

        @Override
        public void onRequestSuccess(RoomListResult result) {
            this.handleSuccess(result);
        }

        public void handleFailure(RoomListResult result) {
            setListResult(null);
        }

        public void handleSuccess(RoomListResult result) {
            setListResult(result);
            setVisibility(View.VISIBLE);
        }
    };

    /**
     * Redraws the current adapter data without sending a new request.
     */
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }
}
