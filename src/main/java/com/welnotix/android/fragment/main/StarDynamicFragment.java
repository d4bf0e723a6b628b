/*
 * Shows a two-column staggered feed of dynamics with video preview and live rooms mixed in. A full
 * refresh comes from pull-to-refresh, `loadData`, a double tap on the title or `slidingUp`, and
 * each of these ends in `onRefresh`. That path first fetches hot rooms, stores them in the shared
 * `StarDynamicDataHelper`, and then fetches the first page of dynamics for the helper to mix with
 * those rooms. Load-more skips the room request and asks for the page after the adapter's last
 * dynamic id. The fragment also listens for the preview switch notification, registering in
 * `initView` and unregistering in `onDestroyView`.
 */
package com.welnotix.android.fragment.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welnotix.android.adapter.StarDynamicAdapter;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.StarDynamicAPI;
import com.welnotix.android.cloudapi.result.RoomItemListResult;
import com.welnotix.android.cloudapi.result.StarDynamicResult;
import com.welnotix.android.framework.base.BaseFragment;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.support.sensors.SensorsReportHelper;
import com.welnotix.android.framework.utils.CheckUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.helper.OnSlidingUpListener;
import com.welnotix.android.sdk.lib.request.Request;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.utils.StarDynamicDataHelper;
import com.welnotix.android.utils.zegoPlayer.StreamPlayerManager;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.welnotix.android.widget.refresh.managers.NoScrollStaggeredGridLayoutManager;
import com.welnotix.android.widget.refresh.managers.SpacesItemDecoration;
import com.elvedor.android.R;

import java.util.List;

/**
 * Implements four listener interfaces so that pull-to-refresh, data-change notifications, sliding
 * up and load-more all call back into this fragment.
 */
public class StarDynamicFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,OnDataChangeObserver,OnSlidingUpListener, UltimateRecyclerView.OnLoadMoreListener {
    private StarDynamicAdapter mAdapter;
    private NoScrollStaggeredGridLayoutManager mLayoutManager;
    private View rootView;
    Unbinder unbinder;
    /**
     * Singleton fetched in `onCreateView`; it carries the room list from the room request over to
     * the later dynamics request.
     */
    private StarDynamicDataHelper helper;

    private static final String TAG = StarDynamicFragment.class.getSimpleName();

    /**
     * Span count for the staggered grid.
     */
    private int columns = 2;

    @BindView(R.id.recycler_view)
    UltimateRecyclerView mUltimateRecyclerView;

    /**
     * Set to 1 on each refresh and raised by one per load-more, then reported as `page_number`; a
     * refresh followed by two load-mores reports 3.
     */
    private volatile int pageCount = 1;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void loadData() {
       // Hands off to the list widget's auto-refresh instead of calling `requestData` directly.
       mUltimateRecyclerView.autoRefresh();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setAutoTrack();
        // The inflated view is cached; on a repeat call the cached view is taken out of the
        // container before it is bound and returned again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_star_dynamic, null);
        } else {
            container.removeView(rootView);
        }

        helper = StarDynamicDataHelper.getInstance();
        // Binding must come before `initView`, because `initView` uses `mUltimateRecyclerView` and
        // `tvTitle`.
        unbinder = ButterKnife.bind(this, rootView);
        saveTagName(container);
        initView(inflater);
        return rootView;
    }

    private void initView(LayoutInflater inflater) {
        // The same scaled size serves as the list's horizontal padding and as the item spacing.
        int padding = DisplayUtils.autoSizeInt(8);
        mUltimateRecyclerView.getRecyclerView().setPadding(padding, 0, padding, 0);
        mUltimateRecyclerView.setRecylerViewBackgroundColor(getResources().getColor(R.color.white));
        mLayoutManager = new NoScrollStaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL);
        // With `GAP_HANDLING_NONE`, items are not moved between columns to close gaps.
        mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        mUltimateRecyclerView.setLayoutManager(mLayoutManager);
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(padding, padding);
        mUltimateRecyclerView.addItemDecoration(itemDecoration);
        mUltimateRecyclerView.setNeedShowEmpty(true);
        mUltimateRecyclerView.setEmptyView(R.layout.empty_view, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY);
        mUltimateRecyclerView.setLoadMoreView(inflater.inflate(R.layout.layout_refresh_footer, null));

        mAdapter = new StarDynamicAdapter();
        mAdapter.bindPreViewVideo(mUltimateRecyclerView.mRecyclerView);
        mUltimateRecyclerView.setAdapter(mAdapter);
        // Paired with `unregisterObserver` in `onDestroyView`.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_PREVIEW_DYNAMIC_SWITCH,this);

        mUltimateRecyclerView.setDefaultOnRefreshListener(this);
        mUltimateRecyclerView.setOnLoadMoreListener(this);
        // Starts enabled; each dynamics response then turns it on or off depending on whether it
        // returned any items.
        mAdapter.enableLoadMore(true);

        onDoubleTap();

        addOnScrollListener();

        trackViewScreen();
    }

    private void addOnScrollListener() {
        mUltimateRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch(newState){
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //在滑动停止后
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if(layoutManager instanceof StaggeredGridLayoutManager){
                            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                            int []lastItems = new int[staggeredGridLayoutManager.getSpanCount()];
                            staggeredGridLayoutManager.findLastVisibleItemPositions(lastItems);
                            for (int lastItem:lastItems){
                                // If any column's last visible position is at least 10, the home
                                // button is told to update, once per idle event because of the
                                // `break`. For example, `{9, 12}` triggers it and `{8, 9}` does
                                // not.
                                if(lastItem >= 10){
                                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_UPDATE_HOME_BUTTON, true);
                                    break;
                                }
                            }
                        }
                }
            }
        });
    }

    private void onDoubleTap() {
        final GestureDetector gestureDetector = new GestureDetector(getContext(),new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap on the title reloads the feed from the top.
                onRefresh();
                return true;
            }
        });
        tvTitle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                // Returns true so the title consumes every touch and the detector sees each full
                // gesture.
                return true;
            }
        });
    }

    @Override
    public void loadMore(int itemsCount, int maxLastVisiblePosition) {
        // Prevents a page request from overlapping a refresh or another load-more.
        if(mUltimateRecyclerView.isRefreshing() || mUltimateRecyclerView.isLoadingMore()){
            return;
        }
        String lastDynamicId = mAdapter.getLastDynamicId();
        // With no last id there is nothing to page from, so the indicator is stopped and nothing
        // is requested.
        if(lastDynamicId == null) {
            mUltimateRecyclerView.stopRefreshing();
            return;
        }
        // Incremented before the request and not lowered again if the request fails.
        pageCount++;
        requestData(lastDynamicId);
    }

    @Override
    public void onRefresh() {
        pageCount = 1;
        mUltimateRecyclerView.scrollToPosition(0);
        // Tells the home button listener `false`, the opposite of the scroll listener's `true`
        // past item 10.
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_UPDATE_HOME_BUTTON, false);
        requestData(null);
    }

    private void requestData(String lastId) {
        // A null id means a first page: rooms are requested first and then dynamics. Any other id
        // requests only the next page of dynamics.
        if(null == lastId){
            requestLiveData(lastId);
        }else{
            requestStarDynamicData(lastId);
        }
    }

    private void requestStarDynamicData(final String lastId) {
        if(mUltimateRecyclerView == null){
            return;
        }
        // Requests 50 dynamics after `lastId`; a null `lastId` asks for the first page.
        Request<StarDynamicResult> request = StarDynamicAPI.getDynamicPage(lastId, 50);
        request.setTag(activityName);
        request.execute(UserUtils.getAccessToken(), new RequestCallback<StarDynamicResult>() {
            @Override
            public void onRequestFailure(StarDynamicResult result) {
                String msg = result.getServerMsg();
                // Shows the server message, or a generic failure string when the message is empty.
                PromptUtils.showToast(TextUtils.isEmpty(msg) ? getResources().getString(R.string.request_data_fail) : msg);
                // The view fields become null after `unbind`, so a response that arrives late
                // stops here.
                if(mUltimateRecyclerView == null){
                    return;
                }
                mUltimateRecyclerView.stopRefreshing();
            }

            @Override
            public void onRequestSuccess(StarDynamicResult result) {
                if(mUltimateRecyclerView == null || mAdapter == null){
                    return;
                }
                // The second argument tells the helper whether this is a continuation page.
                List<StarDynamicResult.DynamicData> dynamicDatas = helper.mixInRooms(result.getItems(),null != lastId);
                boolean isEmpty = CheckUtils.isCollectionEmpty(dynamicDatas);
                // An empty page turns off further load-more until a later response returns items.
                mAdapter.enableLoadMore(!isEmpty);
                mAdapter.updateDynamics(dynamicDatas, lastId != null);
                mUltimateRecyclerView.stopRefreshing();
                if(isEmpty){
                    // After an empty result, the adapter's preview position is reset.
                    mAdapter.resetPreViewItemPosition();
                }
                // Reported only after a successful dynamics response.
                sendEvent();
            }

        });
    }


    private void sendEvent() {
        // Any exception from reporting is caught, so it cannot break the success callback.
        try {
            new SensorsReportHelper().withMemeId().put("page_number", pageCount).track2("meme_circle_visit_times");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestLiveData(final String lastId) {
        Request<RoomItemListResult> request = PublicAPI.requestHotRooms(0, 2, 0, 30);
        request.setTag(activityName);
        // Unlike the dynamics request, this one is executed without an access token.
        request.execute(new RequestCallback<RoomItemListResult>() {
            @Override
            public void onRequestFailure(RoomItemListResult result) {
                // A failed room request still loads the dynamics, so the feed does not depend on
                // rooms.
                requestStarDynamicData(lastId);
            }
            @Override
            public void onRequestSuccess(RoomItemListResult result) {
                // The room list is stored before the dynamics request so that `mixInRooms` can use
                // it.
                helper.setRoomList(result);
                requestStarDynamicData(lastId);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(unbinder != null){
            // Unbinding nulls the bound views, which is what the null checks in the request
            // callbacks test for.
            unbinder.unbind();
        }
        // Clearing the cache makes the next `onCreateView` inflate a new view.
        rootView = null;
        DataChangeNotification.getInstance().unregisterObserver(this);
    }

    @Override
    public void onPause() {
        // Stops the shared player only while the fragment is marked visible to the user.
        if (getUserVisibleHint()) {
            StreamPlayerManager.INSTANCE.stopPlaying();
        }
        super.onPause();
    }

    @Override
    public void slidingUp() {
        onRefresh();
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        if(key == IssueKey.ISSUE_PREVIEW_DYNAMIC_SWITCH){
            // The value is cast to boolean: true starts the adapter's preview, and false stops the
            // shared player.
            if((boolean)value){
                mAdapter.startPreView();
            }else{
                StreamPlayerManager.INSTANCE.stopPlaying();
            }
        }
    }
}
