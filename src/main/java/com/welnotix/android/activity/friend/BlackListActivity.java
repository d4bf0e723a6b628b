/*
 * Shows the user's blacklist as a pull-to-refresh list with load-more. It first shows the cached
 * blacklist, then replaces it with pages from the server. Refresh calls requestBlackList(true) for
 * page 1; load-more calls it with false for the page after the one stored in mResult. Each
 * successful page is merged into mResult, written back to the cache and handed to the adapter. The
 * all-loaded flag from the latest response tells the list whether to offer more pages.
 */
package com.welnotix.android.activity.friend;

import android.os.Bundle;
import android.view.View;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.adapter.FriendBlackListAdapter;
import com.welnotix.android.cloudapi.FriendAPI;
import com.welnotix.android.cloudapi.result.BlackListResult;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.common.refresh.ZrcListView;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.List;

@EnableDragToClose()
public class BlackListActivity extends ActionBarActivity implements ZrcListView.OnAllDataLoadedProvider,
        ZrcListView.OnLoadMoreStartListener, ZrcListView.OnRefreshStartListener {

    private ZrcListView mRefreshView;
    private FriendBlackListAdapter mAdapter;
    /**
     * Page size sent with every request and stamped onto every successful result.
     */
    private static final int SIZE = 50;
    /**
     * Overwritten by each successful response and read by the list through isAllDataLoaded.
     */
    private boolean mIsAllLoaded = false;
    /**
     * The accumulated blacklist shown by the adapter. It starts as the cached value and can be
     * null until the first success.
     */
    private BlackListResult mResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRefreshView = (ZrcListView) View.inflate(this, R.layout.refresh_load_list_view, null);
        setContentView(mRefreshView);
        mRefreshView.getStateHintView().setRequestingHint(getResources().getString(R.string.loading_friend_blacklist));
        mRefreshView.getStateHintView().setRequestFailedHint(getResources().getString(R.string.load_friend_blacklist_failed));
        mRefreshView.getStateHintView().setNoDataHint(R.string.blacklist_empty);

        mRefreshView.setDivider(null);
        mRefreshView.setDividerHeight(0);
        mRefreshView.setOnRefreshStartListener(this);
        mRefreshView.setOnAllDataLoadedProvider(this);
        mRefreshView.setOnLoadMoreStartListener(this);
        mRefreshView.setHeaderDividersEnabled(false);
        mRefreshView.setFooterDividersEnabled(false);
        mAdapter = new FriendBlackListAdapter(this);
        mResult = Cache.getBlacklist();
        // Shows cached data at once, before any network response arrives.
        mAdapter.setBlackListResult(mResult);
        mRefreshView.setAdapter(mAdapter);
    }

    public void onResume() {
        super.onResume();
        // Asks the list to refresh on every resume, not only on first creation.
        mRefreshView.startRefresh();
    }

    private void requestBlackList(final boolean refresh) {
        final String token = UserUtils.getAccessToken();
        if (StringUtils.isEmpty(token)) {
            // Without a token, this ends the matching refresh or load-more state as failed so the
            // list leaves its loading state.
            if (refresh) {
                mRefreshView.setRefreshFail();
            } else {
                mRefreshView.setLoadMoreFail();
            }
            return;
        }

        //计算开始的地方
        int page = 1;
        if (mResult != null && !refresh) {
            // Evaluates to the stored page plus one, e.g. page 2, size 50: 1 + 100 / 50 = 3. A
            // refresh asks page 1, then replaces mResult.
            page = 1 + mResult.getPage() * mResult.getSize() / mResult.getSize();
        }
        // Captured for the callback, which stamps it onto the result. The next load-more then
        // counts from the page that was actually requested, not from the page field the response
        // carried.
        final int myPage = page;
        FriendAPI.getBlackList(token, page, SIZE).enqueue(UserUtils.getAccessToken(), new RequestCallback<BlackListResult>() {
            @Override
            public void onRequestSuccess(BlackListResult result) {
                handleSuccess(result);
            }

            @Override
            public void onRequestFailure(BlackListResult result) {
                handleFailure(result);
            }

            public void handleSuccess(BlackListResult result) {
                result.setPage(myPage);
                result.setSize(SIZE);
                checkIfAllDataLoaded(result);

                // A refresh, or the first data, replaces mResult entirely, dropping any later
                // pages loaded before.
                if (refresh || mResult == null) {
                    mResult = result;
                } else {
                    List<BlackListResult.User> oldUserList = mResult.getData().getUserList();
                    List<BlackListResult.User> newUserList = result.getData().getUserList();
                    //避免重复项被加入
                    oldUserList.removeAll(newUserList);
                    // removeAll compares users with equals, so a repeated user moves to the
                    // position it has in the new page. Example: old [A,B,C] plus new [C,D] becomes
                    // [A,B] and then [A,B,C,D].
                    oldUserList.addAll(newUserList);
                    mResult.setPage(myPage);
                    mResult.setSize(SIZE);
                    mResult.getData().setUserList(oldUserList);
                }

                // Written after every success, so the next onCreate starts from the latest merged
                // list.
                Cache.setBlacklist(mResult);

                mAdapter.setBlackListResult(mResult);
                mAdapter.notifyDataSetChanged();

                if (refresh) {
                    mRefreshView.setRefreshSuccess();
                } else {
                    mRefreshView.setLoadMoreSuccess();
                }
            }

            // Failure only ends the list's loading state; mResult and the cache stay as they were.
            public void handleFailure(BlackListResult result) {
                if (refresh) {
                    mRefreshView.setRefreshFail();
                } else {
                    mRefreshView.setLoadMoreFail();
                }
            }
        });

    }

    private void checkIfAllDataLoaded(final BlackListResult result) {
        mIsAllLoaded = result.isAllDataLoaded();
    }

    @Override
    public boolean isAllDataLoaded() {
        return mIsAllLoaded;
    }

    @Override
    public void onLoadMoreStart() {
        requestBlackList(false);
    }

    @Override
    public void onRefreshStart() {
        requestBlackList(true);
    }
}
