/*
 * Shows a single-column list of rooms filled by two chained network requests: the lianmai room
 * list is fetched first, and only when it succeeds is the hudong room list fetched and handed to
 * the same adapter. loadData shows a loading prompt and starts the chain, while pull-to-refresh
 * restarts it without the prompt. The prompt is dismissed wherever the chain ends: on failure of
 * the first request, or on either outcome of the second. LOAD_IMAGE notifications from the main
 * activity group redraw the rows; the observer is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.welnotix.android.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnotix.android.adapter.LianmaiRoomListAdapter;
import com.welnotix.android.cloudapi.AudioRoomLiveAPI;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.result.AudioRoomListResult;
import com.welnotix.android.cloudapi.result.HudongRoomListResult;
import com.welnotix.android.cloudapi.result.LianmaiRoomListResult;
import com.welnotix.android.framework.base.BaseFragment;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.ObserverGroup;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.welnotix.android.widget.refresh.managers.NoScrollStaggeredGridLayoutManager;
import com.elvedor.android.R;

public class LianmaiRoomListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnDataChangeObserver {
    private View mRootView;
    private LianmaiRoomListAdapter mAdapter;
    private UltimateRecyclerView mUltimateRecyclerView;
    /**
     * Last successful lianmai result; it is replaced on every successful refresh and kept as-is
     * when a request fails.
     */
    private LianmaiRoomListResult mLianmaiRoomListResult;
    /**
     * Holds the reordered form of the hudong response, not the raw response that goes to Cache.
     */
    private AudioRoomListResult mAudioRoomListResult;
    private static final long EXPIRED_DURATION = 1000 * 60L;
    private boolean mAllDataLoaded = false;


    public static LianmaiRoomListFragment newInstance() {
        return new LianmaiRoomListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same observer is registered under two keys in the main activity group, so
        // onDataChanged must tell them apart by key.
        DataChangeNotification.getInstance().registerObserverInGroup(IssueKey.LOAD_IMAGE, this, ObserverGroup.getMainActivityGroup());
        DataChangeNotification.getInstance().registerObserverInGroup(IssueKey.CLEAR_IMAGE, this, ObserverGroup.getMainActivityGroup());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null parent means the root view gets no layout params from the container it is later
        // placed in.
        mRootView = inflater.inflate(R.layout.fragment_hudong_list, null);

        mUltimateRecyclerView = (UltimateRecyclerView) mRootView.findViewById(R.id.recycler_view);
        mUltimateRecyclerView.setHasFixedSize(false);

        mAdapter = new LianmaiRoomListAdapter(getActivity());

        // One span in a vertical staggered grid gives a plain single-column list;
        // GAP_HANDLING_NONE stops the manager from moving items between spans to fill gaps.
        NoScrollStaggeredGridLayoutManager mStaggeredGridLayoutManager = new NoScrollStaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mStaggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mUltimateRecyclerView.setLayoutManager(mStaggeredGridLayoutManager);

        mUltimateRecyclerView.setEmptyView(R.layout.empty_view, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY);

        mUltimateRecyclerView.setLoadMoreView(inflater.inflate(R.layout.layout_refresh_footer, null));

        mUltimateRecyclerView.setDefaultOnRefreshListener(this);


        mUltimateRecyclerView.setAdapter(mAdapter);
        mUltimateRecyclerView.refreshState();

        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        DataChangeNotification.getInstance().unregisterObserver(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The tracking call runs on every visibility change, whether the fragment becomes visible
        // or hidden.
        SensorsUtils.getInstance().trackCustomViewUrl("A019");
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void loadData() {
        // Only this path shows the prompt; onRefresh skips it, but the dismiss calls in the
        // callbacks run either way.
        PromptUtils.showLoadingPromptNoDim(getActivity(), R.string.doing_loading);
        requestLianmaiRoomsList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        // Image loading changes what the rows display, so every bound row is redrawn; CLEAR_IMAGE
        // is received but needs no action.
        if (IssueKey.LOAD_IMAGE.equals(key)) {
            mAdapter.notifyDataSetChanged();
        } else if (IssueKey.CLEAR_IMAGE.equals(key)) {
            // nothing to do when images are cleared
        }
    }

    @Override
    public void onRefresh() {
        requestLianmaiRoomsList();
    }

    private void requestLianmaiRoomsList() {
        mUltimateRecyclerView.setRefreshing(true);
        PublicAPI.requestLianmaiRooms()
                .request(new RequestCallback() {
                    // Ends the chain early: the hudong list is not requested and the adapter keeps
                    // whatever it showed before.
                    public void handleRoomListFailure(LianmaiRoomListResult result) {
                        PromptUtils.dismissLoadingPrompt();
                        mUltimateRecyclerView.stopRefreshing();
                    }

                    public void handleRoomListSuccess(LianmaiRoomListResult result) {
                        // The spinner stops here, but the loading prompt stays up until the hudong
                        // request finishes.
                        mUltimateRecyclerView.stopRefreshing();
                        mLianmaiRoomListResult = result;
                        mAdapter.setLianmaiResult(mLianmaiRoomListResult);
                        mAdapter.notifyDataSetChanged();
                        // Chained inside the success handler so the hudong list is requested only
                        // after the lianmai list has been set on the adapter.
                        requestAudioRoomList();

                    }

                    @Override
                    public void onRequestFailure(BaseResult requestResult) {
                        // The cast assumes this request always reports a LianmaiRoomListResult;
                        // any other BaseResult subtype would throw ClassCastException.
                        handleRoomListFailure((LianmaiRoomListResult) requestResult);
                    }

                    @Override
                    public void onRequestSuccess(BaseResult requestResult) {
                        handleRoomListSuccess((LianmaiRoomListResult) requestResult);
                    }
                });
    }

    private void requestAudioRoomList() {
        AudioRoomLiveAPI.getHudongRoomList()
                .request(new RequestCallback() {

                    public void handleAudioRoomFailure(HudongRoomListResult result) {
                        PromptUtils.dismissLoadingPrompt();
                        mUltimateRecyclerView.stopRefreshing();
                    }

                    public void handleAudioRoomSuccess(HudongRoomListResult result) {

                        PromptUtils.dismissLoadingPrompt();
                        mUltimateRecyclerView.stopRefreshing();
                        // The adapter gets the reordered list built from the response, while the
                        // next step caches the unreordered response.
                        mAudioRoomListResult = result.getReOrderedAudioRoomListResult();
                        mAdapter.setAudioRoomResult(mAudioRoomListResult);
                        // The raw hudong result is stored in Cache so that other code can read the
                        // latest list.
                        Cache.setHudongRoomList(result);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onRequestFailure(BaseResult requestResult) {
                        handleAudioRoomFailure((HudongRoomListResult) requestResult);
                    }

                    @Override
                    public void onRequestSuccess(BaseResult requestResult) {
                        // Same cast rule as the first request: the result must be a
                        // HudongRoomListResult.
                        handleAudioRoomSuccess((HudongRoomListResult) requestResult);
                    }
                });
    }


}
