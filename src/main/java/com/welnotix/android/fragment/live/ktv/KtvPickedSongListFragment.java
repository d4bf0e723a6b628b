/*
 * Shows the current room's picked songs in a single column. onCreateView wires the adapter and the
 * pull-to-refresh listener, then calls onRefresh once so the list loads without a pull. Each
 * refresh asks the server for the room's picked songs, swaps them into the adapter and posts the
 * count through DataChangeNotification.
 */
package com.welnotix.android.fragment.live.ktv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnotix.android.adapter.KtvPickedSongListAdapter;
import com.welnotix.android.cloudapi.KTVRoomLiveAPI;
import com.welnotix.android.cloudapi.result.PickedSongListResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.welnotix.android.widget.refresh.managers.BasicGridLayoutManager;
import com.elvedor.android.R;

/**
 * 已点: the songs picked in the current room, refreshed by a pull; each load tells the dialog the
 * count for its tab (ISSUE_KTV_ROOM_PICKED_SONG_COUNT_NOTIFY).
 */
public class KtvPickedSongListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private UltimateRecyclerView mRecyclerView;
    private KtvPickedSongListAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.plaza_list_view, container, false);
        mRecyclerView = (UltimateRecyclerView) rootView.findViewById(R.id.recycler_view);
        mAdapter = new KtvPickedSongListAdapter(getActivity());
        // A span count of 1 makes the grid a single column.
        mRecyclerView.setLayoutManager(new BasicGridLayoutManager(inflater.getContext(), 1, mAdapter));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setDefaultOnRefreshListener(this);
        // This is the first load, started before the view is even returned.
        onRefresh();
        return rootView;
    }

    @Override
    public void onRefresh() {
        KTVRoomLiveAPI.getPickedSongList(LiveCommonData.getRoomId()).enqueue(new RequestCallback<PickedSongListResult>() {
            @Override
            public void onRequestSuccess(PickedSongListResult result) {
                // The spinner is stopped on both outcomes, so a failed pull does not leave it
                // spinning.
                mRecyclerView.setRefreshing(false);
                mAdapter.setPickedSongs(result.getList());
                mAdapter.notifyDataSetChanged();
                // The count comes from the result, not from the size of the list, and is cast to
                // int for the notification.
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_KTV_ROOM_PICKED_SONG_COUNT_NOTIFY, (int) result.getCount());
            }

            @Override
            public void onRequestFailure(PickedSongListResult result) {
                // On failure the list already shown is left as it was.
                mRecyclerView.setRefreshing(false);
            }
        });
    }
}
