/*
 * Lists library songs in a single column. onCreateView sets up the adapter and pull-to-refresh,
 * then loads once straight away. Every refresh fetches page 1 again and replaces the adapter's
 * list, so only the first PAGE_SIZE songs are ever shown, since no later page is requested.
 */
package com.welnotix.android.fragment.live.ktv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnotix.android.adapter.KtvSongListAdapter;
import com.welnotix.android.cloudapi.KTVRoomLiveAPI;
import com.welnotix.android.cloudapi.result.MvListResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.welnotix.android.widget.refresh.managers.BasicGridLayoutManager;
import com.elvedor.android.R;

/**
 * 歌曲列表: the songs a KTV room can pick from (first page of the song library), refreshed by a
 * pull.
 */
public class KtvSongListFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The number of songs asked for per request; because the page is fixed at 1, this is also the
     * most the list can show.
     */
    private static final int PAGE_SIZE = 50;

    private UltimateRecyclerView mRecyclerView;
    private KtvSongListAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.plaza_list_view, container, false);
        mRecyclerView = (UltimateRecyclerView) rootView.findViewById(R.id.recycler_view);
        mAdapter = new KtvSongListAdapter(getActivity());
        mRecyclerView.setLayoutManager(new BasicGridLayoutManager(inflater.getContext(), 1, mAdapter));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setDefaultOnRefreshListener(this);
        onRefresh();
        return rootView;
    }

    @Override
    public void onRefresh() {
        // Page 1 with PAGE_SIZE 50 means every pull refetches the same first 50 songs rather than
        // adding more.
        KTVRoomLiveAPI.getMvList("", 1, PAGE_SIZE).enqueue(new RequestCallback<MvListResult>() {
            @Override
            public void onRequestSuccess(MvListResult result) {
                mRecyclerView.setRefreshing(false);
                mAdapter.setSongList(result.getItems());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onRequestFailure(MvListResult result) {
                // A failed request only stops the refresh spinner; the songs already shown stay.
                mRecyclerView.setRefreshing(false);
            }
        });
    }
}
