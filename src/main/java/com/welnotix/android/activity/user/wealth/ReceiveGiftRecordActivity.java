/*
 * Shows the current user's received-gift records in a pull-to-refresh list that fetches 20 records
 * per request. The activity registers itself as the list's refresh, load-more and all-loaded
 * callbacks. A refresh requests page 1, and a load-more requests the page that getPage derives
 * from the stored result; both go through requestReceiveGiftRecordList. Each successful reply is
 * merged into mReceiveGiftRecordResult, or replaces it on refresh, and the adapter reads its rows
 * from there. The merged result is also written to Cache, and the reply's all-loaded flag is
 * reported back through isAllDataLoaded.
 */
package com.welnotix.android.activity.user.wealth;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.cloudapi.UserSystemAPI;
import com.welnotix.android.cloudapi.result.ReceiveSendGiftRecordResult;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.ResultUtils;
import com.welnotix.android.widget.common.refresh.ZrcListView;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.text.SimpleDateFormat;
import java.util.Date;

@EnableDragToClose
public class ReceiveGiftRecordActivity extends ActionBarActivity implements
        ZrcListView.OnAllDataLoadedProvider, ZrcListView.OnLoadMoreStartListener,
        ZrcListView.OnRefreshStartListener {
    private ZrcListView mRefreshView;
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    /**
     * Accumulated records that the adapter reads. It is null until the first successful reply, and
     * while null the adapter reports zero rows and getPage returns 1.
     */
    private ReceiveSendGiftRecordResult mReceiveGiftRecordResult;
    private CostLogAdapter mAdapter;
    /**
     * Copied from the latest successful reply by checkIfAllDataLoad and returned from
     * isAllDataLoaded; it starts false.
     */
    private boolean mIsAllLoaded = false;
    /**
     * Rows per request for both refresh and load-more, and also the divisor getPage uses to turn
     * the stored page and size into the next page number.
     */
    private static final int PAGE_SIZE = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refresh_load_list_view);
        this.initViews();
    }

    private void initViews() {
        mRefreshView = (ZrcListView) this
                .findViewById(R.id.refresh_load_list_view);
        mRefreshView.setCacheColorHint(Color.TRANSPARENT);
        mRefreshView.setDivider(null);
        mRefreshView.setDividerHeight(0);
        mRefreshView.setFadingEdgeLength(0);
        mRefreshView.setOnAllDataLoadedProvider(this);
        mRefreshView.setVerticalScrollBarEnabled(false);
        mRefreshView.setOnLoadMoreStartListener(this);
        mRefreshView.getStateHintView().setRequestingHint(
                getResources()
                        .getString(R.string.requesting_receive_gift_log));
        mRefreshView.getStateHintView().setNoDataHint(
                getResources().getString(R.string.receive_gift_log_empty));
        mRefreshView.getStateHintView().setRequestFailedHint(
                getResources().getString(R.string.receive_gift_log_fail));
        mRefreshView.setOnRefreshStartListener(this);
        mAdapter = new CostLogAdapter();
        mRefreshView.setAdapter(mAdapter);
        mRefreshView.setHeaderDividersEnabled(false);
        mRefreshView.setFooterDividersEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the list to refresh each time the activity resumes, not only once on creation.
        mRefreshView.startRefresh();
    }

    /**
     * 功能描述: 拉取收礼记录
     *
     * @param page 页码
     * @param size 每页条数
     * @param refresh true为下拉刷新请求，false为上拉加载请求
     */
    private void requestReceiveGiftRecordList(int page, int size,
                                              final boolean refresh) {
        // Stars and regular users are served by different endpoints, chosen by UserUtils.isStar().
        // The page and size are passed to either one unchanged.
        final String token = UserUtils.getAccessToken();
        // Without an access token, no request is sent and the list is told the request failed.
        if (token != null) {
            (UserUtils.isStar() ? UserSystemAPI.getStarReceiveGiftList(token, page, size)
                    : UserSystemAPI.getUserReceiveGiftList(token, page, size))
                    .enqueue(UserUtils.getAccessToken(), new RequestCallback() {

                @Override
                public void onRequestFailure(BaseResult baseResult) {
                    handleFailure((ReceiveSendGiftRecordResult) baseResult);
                }

                @Override
                public void onRequestSuccess(BaseResult baseResult) {
                    applyResult((ReceiveSendGiftRecordResult) baseResult);
                }

                public void applyResult(ReceiveSendGiftRecordResult result) {
                    // Page and size are stamped onto the reply before merging because getPage
                    // later reads them back from the stored result to compute the next page.
                    result.setPage(page);
                    result.setSize(size);
                    // The all-loaded flag comes from this reply alone, so a refresh replaces any
                    // flag left by earlier load-more replies.
                    checkIfAllDataLoad(result);
                    // On refresh the previous result is passed as null, so nothing earlier is
                    // combined in; on load-more the new page is combined with the rows already
                    // shown.
                    mReceiveGiftRecordResult = (ReceiveSendGiftRecordResult) ResultUtils
                            .combineResult(refresh ? null
                                    : mReceiveGiftRecordResult, result);
                    mAdapter.notifyDataSetChanged();
                    // 刷新ZrcListView
                    if (refresh) {
                        mRefreshView.setRefreshSuccess();
                    } else {
                        mRefreshView.setLoadMoreSuccess();
                    }
                    // The cache receives the merged result, not just this page.
                    Cache.setReceiveGiftLog(mReceiveGiftRecordResult);
                }

                // A failed request only ends the refresh or load-more state; the stored result and
                // the all-loaded flag stay as they were.
                public void handleFailure(ReceiveSendGiftRecordResult result) {
                    // 刷新刷新界面
                    if (refresh) {
                        mRefreshView.setRefreshFail();
                    } else {
                        mRefreshView.setLoadMoreFail();
                    }
                }
            });
        } else if (refresh) {
            mRefreshView.setRefreshFail();
        } else {
            mRefreshView.setLoadMoreFail();
        }
    }

    /**
     * Computes page × size / PAGE_SIZE + 1 with integer division. For example, a stored page of 1
     * with size 20 gives 20 / 20 + 1 = 2, and with no stored result the answer is 1.
     */
    private int getPage() {
        if (mReceiveGiftRecordResult != null) {
            return ((mReceiveGiftRecordResult.getPage() * mReceiveGiftRecordResult
                    .getSize()) / PAGE_SIZE + 1);
        } else {
            return 1;
        }
    }

    private void checkIfAllDataLoad(ReceiveSendGiftRecordResult result) {
        mIsAllLoaded = result.isAllDataLoaded();
    }

    /**
     * Rows are read by position straight from mReceiveGiftRecordResult; getItem and getItemId
     * return fixed values.
     */
    private class CostLogAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mReceiveGiftRecordResult != null ? mReceiveGiftRecordResult
                    .getDataList().size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each row layout is inflated once and its views are cached in a ViewHolder tag, which
            // recycled rows reuse.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(
                        R.layout.cost_record_item, null);
                convertView.setTag(new ViewHolder(convertView));
            }
            ReceiveSendGiftRecordResult.Data data = (ReceiveSendGiftRecordResult.Data) mReceiveGiftRecordResult
                    .getDataList().get(position);
            ViewHolder holder = (ViewHolder) convertView.getTag();
            // The coin amount shown is the unit coin price times the count. For example, a price
            // of 10 with count 3 is shown as + followed by the formatted 30 and the 维C suffix.
            int count = data.getSession().getGiftData().getCount();
            holder.receiverName.setText(data.getSession().getNickName());
            holder.giftInfo.setText(data.getSession().getGiftData()
                    .getGiftName()
                    + " x " + StringUtils.formatNumber(count));
            // The timestamp is taken as milliseconds since the epoch and formatted with the shared
            // yyyy-MM-dd HH:mm:ss formatter.
            holder.time.setText(mSimpleDateFormat.format(new Date(data
                    .getTimeStamp())));
            holder.coins.setText("+"
                    + StringUtils.formatNumber(data.getSession()
                            .getGiftData().getCoinPrice()
                            * count)
                    + " 维C");
            // Only the last row hides its bottom divider. Every other row sets it visible again
            // because a recycled view may have been the last row before.
            if (position == getCount() - 1) {
                holder.bottomDivider.setVisibility(View.INVISIBLE);
            } else {
                holder.bottomDivider.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

    }

    private class ViewHolder {
        private TextView receiverName;
        private TextView giftInfo;
        private TextView time;
        private TextView coins;
        private View bottomDivider;

        public ViewHolder(View convertView) {
            receiverName = (TextView) convertView
                    .findViewById(R.id.txt_cost_log_receiver_name);
            giftInfo = (TextView) convertView
                    .findViewById(R.id.txt_cost_log_gift_info);
            time = (TextView) convertView.findViewById(R.id.txt_cost_log_time);
            coins = (TextView) convertView
                    .findViewById(R.id.txt_cost_log_coins);
            bottomDivider = convertView.findViewById(R.id.id_bottom_divider);
        }
    }

    @Override
    public boolean isAllDataLoaded() {
        return mIsAllLoaded;
    }

    /**
     * Load-more continues from the page derived from the stored result, while a refresh always
     * restarts at page 1; both use PAGE_SIZE.
     */
    @Override
    public void onLoadMoreStart() {
        requestReceiveGiftRecordList(getPage(), PAGE_SIZE, false);
    }

    @Override
    public void onRefreshStart() {
        requestReceiveGiftRecordList(1, PAGE_SIZE, true);
    }
}
