/*
 * Places a ListView and a state hint view together in one LinearLayout and keeps the hint showing
 * the right state for an empty list. The ListView uses the hint as its empty view. An adapter
 * observer re-runs updateEmptyHint on each data change, choosing offline, loading,
 * access-restricted, no-data or failed from network status and the list's RefreshState.
 */
package com.welnotix.android.utils;

import android.database.DataSetObserver;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.widget.common.refresh.RefreshState;
import com.welnotix.android.widget.common.refresh.hint.HintState;
import com.welnotix.android.widget.common.refresh.hint.StateHintView;

public class ShowUiUtils {

    /**
     * 自动判断更新各种空数据状态提示页面
     */
    public static LinearLayout wrapWithEmptyHint(final ListView listView) {
        LinearLayout warpLayout = new LinearLayout(listView.getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        warpLayout.addView(listView, params);
        final StateHintView hintView = new StateHintView(listView.getContext());
        warpLayout.addView(hintView, params);
        // The ListView shows the hint only while its adapter is empty.
        listView.setEmptyView(hintView);
        // Taps on the hint go to the list when the list implements the tap listener.
        if (listView instanceof StateHintView.OnScreenTapedListener) {
            hintView.setOnScreenTapedListener((StateHintView.OnScreenTapedListener) listView);
        }
        DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                updateEmptyHint(listView, hintView);
            }

            @Override
            public void onInvalidated() {
                super.onInvalidated();
            }
        };
        // Only an adapter already set at this point is observed. An adapter set later gets no
        // automatic hint updates.
        if (listView.getAdapter() != null){
            listView.getAdapter().registerDataSetObserver(observer);
        }
        return warpLayout;
    }

    /**
     * 自动判断更新各种空数据状态提示页面
     */
    private static void updateEmptyHint(ListView listView, StateHintView hintView) {
        // Nothing changes for a non-empty list. An empty list shows WIFI_OFF whenever the network
        // is down, whatever its type.
        if (listView.getAdapter() != null && listView.getAdapter().isEmpty()) {
            if (!EnvironmentUtils.Network.isAvailable()) {
                hintView.setHintState(HintState.WIFI_OFF);
            } else if (listView instanceof RefreshState) {
                RefreshState refreshState = (RefreshState) listView;
                // An empty list shows LOADING until a request has been made and has finished.
                // After that, login is checked before success, so a logged-out user on a
                // login-only list sees ACCESS_RESTRICT rather than NO_DATA.
                if (refreshState.hasRequested() && !refreshState.isLoading()) {
                    if (!EnvironmentUtils.Network.isAvailable()) {
                        hintView.setHintState(HintState.WIFI_OFF);
                    } else if (refreshState.isLoginRequired() && !UserUtils.isLoggedIn()) {
                        hintView.setHintState(HintState.ACCESS_RESTRICT);
                    }
                    else if(refreshState.isRequestSuccess()) {
                        hintView.setHintState(HintState.NO_DATA);
                    }
                    else {
                        hintView.setHintState(HintState.FAILED);
                    }
                } else {
                    hintView.setHintState(HintState.LOADING);
                }
            }
        }
    }
}
