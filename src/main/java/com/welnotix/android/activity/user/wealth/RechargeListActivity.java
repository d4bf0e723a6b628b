/*
 * Shows the current user's recharge history in a pull-to-refresh list with no load-more, asking
 * for 50 records per request. A delayed refresh is started when the views are set up, and every
 * refresh calls requestRechargeRecordList with page 0. A successful reply is flattened into
 * mRechargeRecordList as string arrays that replace the previous rows. The adapter renders those
 * arrays, and GoRechargeEmptyView is used as the list's no-data view.
 */
package com.welnotix.android.activity.user.wealth;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.adapter.BaseListAdapter;
import com.welnotix.android.cloudapi.UserSystemAPI;
import com.welnotix.android.cloudapi.result.RechargeRecordListResult;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.common.refresh.ZrcListView;
import com.welnotix.android.widget.common.refresh.hint.GoRechargeEmptyView;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@EnableDragToClose
public class RechargeListActivity extends ActionBarActivity implements ZrcListView.OnRefreshStartListener {

    private ZrcListView mRefreshView;
    private RechargeAdapter mAdapter;
    /**
     * Each entry is {time, via, coin, via}, and getView reads indexes 0, 2 and 3. The whole list
     * is rebuilt on each successful reply.
     */
    private List<String[]> mRechargeRecordList = new ArrayList<String[]>();
    /**
     * Size of the single page requested on every refresh; nothing here fetches further pages.
     */
    private static final int PAGE_SIZE = 50;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_record_layout);
        initViews();
    }

    private void initViews() {
        mRefreshView = (ZrcListView) this.findViewById(R.id.refresh_load_list_view);
        mRefreshView.setCacheColorHint(Color.TRANSPARENT);
        mRefreshView.setDivider(null);
        mRefreshView.setDividerHeight(0);
        mRefreshView.setFadingEdgeLength(0);
        mRefreshView.setVerticalScrollBarEnabled(false);
        mRefreshView.getStateHintView().setRequestingHint(getResources().getString(R.string.loading_recharge_list_info));
        mRefreshView.getStateHintView().setNoDataHint(getResources().getString(R.string.recharge_empty));
        mRefreshView.getStateHintView().setRequestFailedHint(getResources().getString(R.string.request_my_recharge_info_fail));
        mRefreshView.setOnRefreshStartListener(this);
        mAdapter = new RechargeAdapter();
        mRefreshView.setAdapter(mAdapter);
        mRefreshView.setHeaderDividersEnabled(false);
        mRefreshView.setFooterDividersEnabled(false);
        mRefreshView.getStateHintView().setNoDataView(new GoRechargeEmptyView(this));
        // The first refresh is scheduled here with a 500 ms delay, during creation rather than on
        // each resume.
        mRefreshView.startRefreshDelayed(500L);
    }

    private void requestRechargeRecordList(int page, int size) {
        // When not logged in, no request is sent and the refresh is ended as failed.
        if (UserUtils.isLoggedIn()) {
            UserSystemAPI.getRechargeRecords(UserUtils.getAccessToken(), page, size).enqueue(UserUtils.getAccessToken(), new RequestCallback() {

                @Override
                public void onRequestFailure(BaseResult baseResult) {
                    handleFailure((RechargeRecordListResult) baseResult);
                }

                @Override
                public void onRequestSuccess(BaseResult baseResult) {
                    applyResult((RechargeRecordListResult) baseResult);
                }

                public void applyResult(RechargeRecordListResult result) {
                    // An unsuccessful result leaves the current rows in place and the refresh is
                    // reported as failed.
                    if (result.isSuccess()) {
                        List<RechargeRecordListResult.Data> dataList = result.getDataList();
                        // Clearing before the loop makes the new reply replace the old rows rather
                        // than append to them.
                        mRechargeRecordList.clear();
                        for (RechargeRecordListResult.Data data : dataList) {
                            if (data.getTimestamp() != null) {
                                // The timestamp must be a decimal epoch-millisecond string, since
                                // Long.parseLong throws on anything else. The field is overwritten
                                // in place with yyyy-MM-dd HH:mm text.
                                data.setTimestamp(new SimpleDateFormat("yyyy-MM-dd HH:mm").
                                        format(new Date(Long.parseLong(data.getTimestamp()))));
                            }
                            data.setVia(data.getVia());
                            // Null fields become empty strings so the adapter can set text without
                            // checks. The coin is stored as text and parsed back in getView.
                            String[] str = {data.getTimestamp() == null ? "" : data.getTimestamp(),
                                    data.getVia() == null ? "" : data.getVia(),
                                    String.valueOf(data.getCoin()),
                                    data.getVia() == null ? "" : data.getVia()};
                            mRechargeRecordList.add(str);
                        }
                        mAdapter.notifyDataSetChanged();
                        // 刷新ZrcListView
                        mRefreshView.setRefreshSuccess();
                    } else {
                        mRefreshView.setRefreshFail();
                    }
                }

                public void handleFailure(RechargeRecordListResult result) {
                    // 刷新刷新界面
                    mRefreshView.setRefreshFail();
                }
            });
        } else {
            mRefreshView.setRefreshFail();
        }
    }

    private class RechargeAdapter extends BaseListAdapter {
        @Override
        public int getCount() {
            return mRechargeRecordList != null ? mRechargeRecordList.size() : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(
                        R.layout.layout_recharge_list_item, null);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.time.setText(mRechargeRecordList.get(position)[0]);
            // The coin text is parsed back to an int for formatting. If parsing fails, as with
            // 3000000000, which is beyond int range, or if the value is 0, starCoin stays 0 and
            // the raw stored string is shown instead.
            int starCoin = 0;
            try {
                starCoin = Integer.parseInt(mRechargeRecordList.get(position)[2]);
            } catch (Exception e) {

            }
            holder.starCoin.setText("+" + getString(R.string.star_coin_count, starCoin == 0 ? mRechargeRecordList.get(position)[2] : StringUtils.formatNumber(starCoin)));
            holder.type.setText(mRechargeRecordList.get(position)[3]);
            // The divider may be missing from the row layout, which is why it is null-checked. The
            // last row hides it, and other rows restore it because views are recycled.
            if (position == getCount() - 1) {
                if (holder.bottomDivider != null) {
                    holder.bottomDivider.setVisibility(View.INVISIBLE);
                }
            } else {
                if (holder.bottomDivider != null) {
                    holder.bottomDivider.setVisibility(View.VISIBLE);
                }
            }
            return convertView;
        }
    }

    /**
     * Holds a row's views, looked up once per inflated row; bottomDivider is null when the layout
     * has no view with that id.
     */
    private class ViewHolder {
        private TextView time;
        private TextView starCoin;
        private TextView type;
        private View bottomDivider;

        public ViewHolder(View convertView) {
            time = (TextView) convertView
                    .findViewById(R.id.recharge_time);
            starCoin = (TextView) convertView
                    .findViewById(R.id.recharge_star_coin);
            type = (TextView) convertView
                    .findViewById(R.id.recharge_type);
            bottomDivider = convertView.findViewById(R.id.id_bottom_divider);
        }
    }

    @Override
    public void onRefreshStart() {
        // Every refresh requests page 0 and replaces the list, so at most the first PAGE_SIZE
        // records of one reply are shown.
        requestRechargeRecordList(0, PAGE_SIZE);
    }
}
