/*
 * Shows how many family award bags the user holds in a header, above a paged list of award claim
 * records. Each resume requests the bag count and starts a list refresh unless one is already
 * running. A refresh reloads the records from the start and asks for the count again, while
 * load-more appends the next page of 20. Loaded pages are merged into mAwardRecordListResult
 * through ResultUtils, and mAllDataLoaded tells the list whether to offer more.
 */
package com.welnotix.android.activity.family;

import android.os.Bundle;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.adapter.FamilyAwardRecordAdapter;
import com.welnotix.android.cloudapi.FamilyAPI;
import com.welnotix.android.cloudapi.result.FamilyAwardBagCountResult;
import com.welnotix.android.cloudapi.result.FamilyAwardRecordResult;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.utils.ResultUtils;
import com.welnotix.android.widget.common.refresh.ZrcListView;
import com.welnotix.android.widget.family.FamilyAwardHeaderView;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose()
public class FamilyAwardActivity extends ActionBarActivity implements ZrcListView.OnRefreshStartListener, ZrcListView.OnLoadMoreStartListener, ZrcListView.OnAllDataLoadedProvider {
    private FamilyAwardHeaderView mFamilyAwardHeaderView;
    private ZrcListView mListView;
    private FamilyAwardRecordAdapter mAwardRecordAdapter;

    /**
     * Holds the records loaded so far: a refresh replaces it and load-more adds to it. It also
     * feeds the page calculation for the next load-more.
     */
    private FamilyAwardRecordResult mAwardRecordListResult;

    /**
     * Set from each loaded page and read by the list through isAllDataLoaded to decide whether
     * more pages can be requested.
     */
    private boolean mAllDataLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_award);
        mFamilyAwardHeaderView = (FamilyAwardHeaderView) findViewById(R.id.family_award_header_view);
        mListView = (ZrcListView) findViewById(R.id.refresh_load_list_view);
        mListView.setOnAllDataLoadedProvider(this);
        mListView.setOnRefreshStartListener(this);
        mListView.setOnLoadMoreStartListener(this);
        mListView.getStateHintView().setNoDataHint(R.string.family_award_bag_empty);
        mAwardRecordAdapter = new FamilyAwardRecordAdapter(this);
        mListView.setAdapter(mAwardRecordAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestFamilyAwardBagCount();
        // This check keeps a refresh that is already running from being started a second time.
        if (!mListView.isRefreshing()) {
            mListView.startRefresh();
        }
    }

    /**
     * 请求家族礼包数量
     */
    private void requestFamilyAwardBagCount() {
        // When the user is logged out no request is sent and the header keeps its previous count.
        if (UserUtils.isLoggedIn()) {
            FamilyAPI.requestAwardBagCount(UserUtils.getAccessToken()).execute(UserUtils.getAccessToken(), new RequestCallback<FamilyAwardBagCountResult>() {
                @Override
                public void onRequestFailure(FamilyAwardBagCountResult result) {
                    onBagCountFailed(result);
                }

                @Override
                public void onRequestSuccess(FamilyAwardBagCountResult result) {
                    showBagCount(result);
                }

                private void showBagCount(FamilyAwardBagCountResult result) {
                    // Reads getData() without a null check, so a successful response must carry
                    // data.
                    mFamilyAwardHeaderView.setBagCount(result.getData().getCount());
                }

                private void onBagCountFailed(FamilyAwardBagCountResult result) {

                }
            });
        }
    }

    /**
     * 请求礼包领取记录
     *
     * @param refresh 是否是刷新(false为增加)
     */
    private void requestFamilyAwardRecord(final boolean refresh) {
        if (UserUtils.isLoggedIn()) {
            // A refresh passes null instead of the records loaded so far, so the page is computed
            // without them. Load-more passes the loaded records so the next page follows them.
            // Both use a page size of 20.
            final int page = ResultUtils.getNextPage(refresh ? null : mAwardRecordListResult, 20);
            FamilyAPI.requestAwardRecord(UserUtils.getAccessToken(), page, 20).execute(UserUtils.getAccessToken(), new RequestCallback<FamilyAwardRecordResult>() {
                @Override
                public void onRequestFailure(FamilyAwardRecordResult result) {
                    onRecordFailed(result);
                }

                @Override
                public void onRequestSuccess(FamilyAwardRecordResult result) {
                    onRecordLoaded(result);
                }

                private void onRecordLoaded(FamilyAwardRecordResult result) {
                    // Stamps the requested page and size on the response so the stored result
                    // reflects the page it was fetched for.
                    result.setPage(page);
                    result.setSize(20);
                    // The all-loaded flag comes from this page's response alone, read before it is
                    // merged.
                    checkIfAllDataLoaded(result);
                    // With refresh, combining with null means the fresh page replaces the old
                    // records. With load-more, the page is combined with the records already held.
                    mAwardRecordListResult = (FamilyAwardRecordResult) ResultUtils.combineResult(refresh ? null : mAwardRecordListResult, result);

                    mAwardRecordAdapter.setResult(mAwardRecordListResult);
                    // Ends only the indicator that started this request, refresh or load-more.
                    if (refresh) {
                        mListView.setRefreshSuccess();
                    } else {
                        mListView.setLoadMoreSuccess();
                    }
                    mAwardRecordAdapter.notifyDataSetChanged();
                }

                private void onRecordFailed(FamilyAwardRecordResult result) {
                    if (refresh) {
                        mListView.setRefreshFail();
                    } else {
                        mListView.setLoadMoreFail();
                    }
                }
            });
        } else if (refresh) {
            mListView.setRefreshFail();
        } else {
            mListView.setLoadMoreFail();
        }

    }

    private void checkIfAllDataLoaded(FamilyAwardRecordResult result) {
        mAllDataLoaded = result.isAllDataLoaded();
    }

    @Override
    public void onLoadMoreStart() {
        requestFamilyAwardRecord(false);
    }

    @Override
    public void onRefreshStart() {
        // A pull-to-refresh also re-requests the bag count so the header stays in step with the
        // records.
        requestFamilyAwardRecord(true);

        requestFamilyAwardBagCount();
    }

    @Override
    public boolean isAllDataLoaded() {
        return mAllDataLoaded;
    }
}
