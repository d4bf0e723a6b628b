/*
 * Lists per-member live statistics for a date range, loaded page by page from the user system API,
 * under a header that shows totals for that range. The header holds the start and end date labels,
 * the ID filter label and three total fields. Any change to the dates or the ID goes through
 * onRefresh, which resets paging and requests both the totals and the first list page. Later pages
 * come from loadMore, which asks only for the next list page. Both entry points do nothing while a
 * refresh or load-more is already running, and every response path ends in setListResult, which
 * stops the spinner and redraws the adapter.
 */
package com.welnotix.android.activity.user.my;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.adapter.AgentManageAdapter;
import com.welnotix.android.cloudapi.UserSystemAPI;
import com.welnotix.android.cloudapi.result.BrokerStarsListResult;
import com.welnotix.android.cloudapi.result.BrokerStarsTotalResult;
import com.welnotix.android.framework.base.PageBean;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.DateUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.ResultUtils;
import com.welnotix.android.widget.dialog.InputKeywordDialog;
import com.welnotix.android.widget.image_selector.DividerItemDecoration;
import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.welnotix.android.widget.refresh.managers.BasicGridLayoutManager;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 经纪管理/公会管理
 */
@EnableDragToClose()
public class AgentManageActivity extends ActionBarActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, UltimateRecyclerView.OnLoadMoreListener {

    /**
     * Intent extra key for the screen title; its value also decides in onCreate which of the two
     * list variants both API calls fetch.
     */
    public static final String TILTLE = "title";
    /**
     * Page size given to both pageBean and each list request, so the two agree on how many rows a
     * full page holds.
     */
    private static final int SIZE = 50;
    /**
     * 12dp converted to pixels once; used as the divider spacing and as the absolute size of the 万
     * suffix in formatNumber.
     */
    private static final int dp12 = DisplayUtils.dpToPx(12);
    /**
     * Bounds of the queried range; initTime sets them before the header shows them, and afterwards
     * only date-picker picks that keep start not after end replace them.
     */
    private Date mStartTime;
    private Date mEndTime;
    /**
     * ID filter sent with each list request; null until the first search dialog confirm, after
     * which setKeyword keeps it non-null.
     */
    private String mSearchId;
    private AgentManageAdapter mAdapter;
    private UltimateRecyclerView mUltimateRecyclerView;
    /**
     * Page position for list requests; reset on refresh and advanced before each load-more
     * request.
     */
    private PageBean<BrokerStarsListResult> pageBean = new PageBean<>();
    /**
     * True once the last page has arrived; it switches off load-more and gates the empty-result
     * toast.
     */
    private boolean mIsAllDataLoaded;
    /**
     * Rows gathered across pages so far; shown again unchanged when a request fails.
     */
    private BrokerStarsListResult mListResult;
    private boolean isAgentManage = true;
    private TextView mTotalLiveDays;
    private TextView mTotalLiveTime;
    private TextView mTotalLiveCoins;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_manage);
        pageBean.setPageSize(SIZE);

        hideActionBar();
        String title = getIntent().getStringExtra(TILTLE);
        findViewById(R.id.id_back_icon).setOnClickListener(this);
        findViewById(R.id.id_action_view).setOnClickListener(this);

        TextView titleTextView = findViewById(R.id.id_title_text);
        String str = getResources().getString(R.string.agent_manage);

        titleTextView.setText(TextUtils.isEmpty(title) ? str : title);
        // A missing or empty title extra falls back to the agent_manage string, which leaves
        // isAgentManage true; any other title makes both API calls fetch the second variant.
        if (!titleTextView.getText().toString().equals(str)) isAgentManage = false;

        mUltimateRecyclerView = findViewById(R.id.recycler_view);
        mUltimateRecyclerView.setHasFixedSize(false);
        mAdapter = new AgentManageAdapter(getApplicationContext());
        mUltimateRecyclerView.setLayoutManager(new BasicGridLayoutManager(this, 1, mAdapter));
        mUltimateRecyclerView.addItemDecoration(new DividerItemDecoration(this, 1, 0, dp12, R.drawable.shape_divider));
        mUltimateRecyclerView.setRecylerViewBackgroundColor(getResources().getColor(R.color.main_bg));
        mUltimateRecyclerView.setEmptyView(R.layout.empty_view, UltimateRecyclerView.EMPTY_VIEW_POLICY, UltimateRecyclerView.EMPTY_VIEW_INIT_POLICY);
        mUltimateRecyclerView.setLoadMoreView(LayoutInflater.from(this).inflate(R.layout.layout_refresh_footer, null));
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_agent_manage_header, null);
        // initHeader must run before the onRefresh at the end of onCreate, because it sets
        // mStartTime and mEndTime, which requestBrokerStars formats into the query.
        initHeader(headerView);
        mUltimateRecyclerView.setNormalHeader(headerView);
        mUltimateRecyclerView.setAdapter(mAdapter);
        mUltimateRecyclerView.setDefaultOnRefreshListener(this);
        mUltimateRecyclerView.setOnLoadMoreListener(this);

        // Loads the first page and the header totals as soon as the screen is built.
        onRefresh();
    }

    /**
     * 设置默认时间为本月1号至本月最后一天
     */
    private void initTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        mStartTime = calendar.getTime();
        // Day 1 plus one month minus one day lands on the last day of the current month whatever
        // its length: in a 30-day month, day 1 becomes day 1 of the next month and then day 30.
        // The time of day stays at the current clock time.
        calendar.add(Calendar.MONTH, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        mEndTime = calendar.getTime();
    }

    /**
     * 初始化RecyclerView的Header
     */
    private void initHeader(View headerView) {
        initTime();
        TextView startTimeTextView = headerView.findViewById(R.id.id_start_time);
        startTimeTextView.setText(formatTime(mStartTime));
        startTimeTextView.setOnClickListener(this);

        TextView endTimeTextView = headerView.findViewById(R.id.id_end_time);
        endTimeTextView.setText(formatTime(mEndTime));
        endTimeTextView.setOnClickListener(this);

        TextView searchView = headerView.findViewById(R.id.id_search_id);
        searchView.setOnClickListener(this);
        mTotalLiveDays = headerView.findViewById(R.id.total_live_days);
        mTotalLiveTime = headerView.findViewById(R.id.total_live_time);
        mTotalLiveCoins = headerView.findViewById(R.id.total_live_coins);
    }

    @Override
    public void onRefresh() {
        // Ignored while a request is in flight, so repeated pulls or date changes cannot start
        // overlapping first-page loads.
        if (mUltimateRecyclerView.isLoadingMore() || mUltimateRecyclerView.isRefreshing()) return;
        mIsAllDataLoaded = false;
        mUltimateRecyclerView.scrollToPosition(0);
        mUltimateRecyclerView.setRefreshing(true);
        requestBrokerStars(true);
    }

    @Override
    public void loadMore(int itemsCount, int maxLastVisiblePosition) {
        // Same guard as onRefresh, so reaching the bottom during a refresh does not advance the
        // page.
        if (mUltimateRecyclerView.isLoadingMore() || mUltimateRecyclerView.isRefreshing()) return;
        requestBrokerStars(false);
    }

    /**
     * 缩小显示大额数字
     *
     * @param originNumber 原始数字
     * @return CharSequence 返回缩小后的可直接显示的数字
     */
    public static CharSequence formatNumber(long originNumber) {
        // Values below 100000 come back as plain digits; larger ones go through the double
        // overload for the 万 form.
        if (originNumber >= 1E5) {
            return formatNumber((double) originNumber);
        }
        return originNumber + "";

    }

    /**
     * Values of 100000 or more are shown in units of ten thousand with a 万 suffix; smaller values
     * print with up to two decimals. For example, 123456 becomes 12.3456 and shows as 12.35万,
     * while 7.5 shows as 7.5.
     */
    public static CharSequence formatNumber(double originNumber) {
        if (originNumber >= 1E5) {
            originNumber = originNumber / 10000;
            String FormatNumber;
            if (originNumber < 1E3) {
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                FormatNumber = decimalFormat.format(originNumber);
            } else {
                long roundNumber = Math.round(originNumber);
                // Caps the figure at four digits: 123456789 becomes 12345.6789, rounds to 12346
                // and shows as 9999万, as does anything from 99,995,000 upward.
                if (roundNumber > 9999) roundNumber = 9999;
                FormatNumber = roundNumber + "";
            }
            SpannableStringBuilder ss = new SpannableStringBuilder(FormatNumber + "万");
            // The span covers only the 万 character, from the end of the digits to the end of the
            // text, giving it a fixed pixel size while the digits keep the TextView's own size.
            ss.setSpan(
                    new AbsoluteSizeSpan(dp12),
                    FormatNumber.length(),
                    ss.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return ss;
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        return decimalFormat.format(originNumber);
    }

    /**
     * 获取头部统计的数据
     *
     * @param token     请求token
     * @param startTime 开始时间 2015-11-11
     * @param endTime   结束时间 2015-12-12
     */
    private void requestStarTotalInfo(String token, String startTime, String endTime) {
        // Fills the three header totals on success; a failed request leaves them as they were.
        UserSystemAPI.requestBrokerStarsTotal(token, startTime, endTime, isAgentManage).execute(new RequestCallback<BrokerStarsTotalResult>() {
            @Override
            public void onRequestFailure(BrokerStarsTotalResult result) {

            }

            @Override
            public void onRequestSuccess(BrokerStarsTotalResult result) {
                if (result != null) {
                    BrokerStarsTotalResult.Data datas = result.getData();
                    if (datas != null) {
                        mTotalLiveDays.setText(formatNumber(datas.getDayTotal()));
                        // Seconds are turned into hours before formatting, so 5400 seconds shows
                        // as 1.5.
                        mTotalLiveTime.setText(formatNumber(datas.getSecondTotal() / 3600.0));
                        mTotalLiveCoins.setText(formatNumber(datas.getBeanTotal()));
                    }
                }
            }
        });
    }

    /**
     * 请求公会明细/经纪管理明细
     *
     * @param isRefresh true刷新，false：加载下一页
     */
    private void requestBrokerStars(boolean isRefresh) {
        String token = UserUtils.getToken();
        // Without a token nothing is requested and the list is cleared, which also stops the
        // refresh spinner.
        if (StringUtils.isEmpty(token)) {
            setListResult(null);
            return;
        }
        // Both range bounds are formatted with a dash separator for the API, unlike the dotted
        // header labels.
        String sTime = DateUtils.format(mStartTime.getTime(), 0, "-");
        String eTime = DateUtils.format(mEndTime.getTime(), 0, "-");
        // Only a refresh rewinds the page and fetches the header totals again; a load-more
        // advances the page and leaves the totals as they are.
        if (isRefresh) {
            pageBean.reset();
            requestStarTotalInfo(token, sTime, eTime);
        } else pageBean.nextPage();

        // The page index read here is the one just reset or advanced above.
        UserSystemAPI.requestBrokerStarsList(token, pageBean.getPage(), SIZE, sTime, eTime, mSearchId, isAgentManage).executeWithToken(UserUtils.getToken(), new RequestCallback<BrokerStarsListResult>() {
            @Override
            public void onRequestFailure(BrokerStarsListResult result) {
                // Redraws the rows already held, so a failed page leaves the list as it was.
                setListResult(mListResult);
                AppUtils.handleResultCode(result.getCode());
                mUltimateRecyclerView.stopRefreshing();
            }

            @Override
            public void onRequestSuccess(BrokerStarsListResult result) {
                mUltimateRecyclerView.stopRefreshing();
                // Load-more is switched back on for each successful response, then switched off
                // again below if this was the last page.
                mUltimateRecyclerView.enableLoadMore();
                if (result != null) {
                    pageBean.setLoading(false);
                    // Records this page's item count; hasMore (false once a page comes back short) is
                    // read only after that, and it decides whether the adapter offers more pages.
                    pageBean.setTotalCount(result.getDataList().size());
                    mIsAllDataLoaded = !pageBean.hasMore();
                    mAdapter.enableLoadMore(!mIsAllDataLoaded);
                    if (mIsAllDataLoaded) mUltimateRecyclerView.disableLoadMore();
                    // Passing null on refresh makes this page the start of a new list; on
                    // load-more, this page is combined with the rows gathered so far.
                    mListResult = (BrokerStarsListResult) ResultUtils.combineResult(isRefresh ? null : mListResult, result);
                    // 设置ID搜索, 数据为空时的提示
                    if (mIsAllDataLoaded && mListResult.getDataList().isEmpty()) {
                        // Shown only when the whole combined result is empty, not merely the last
                        // page.
                        PromptUtils.showToast("暂无数据");
                    }
                    setListResult(mListResult);
                }
            }

        });
    }

    /**
     * 显示当前的数据
     */
    private void setListResult(BrokerStarsListResult result) {
        // Stopping the refresh here means every caller ends the spinner, including the no-token
        // path.
        mUltimateRecyclerView.stopRefreshing();
        mAdapter.setResult(result);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 获取Date对象
     *
     * @param year  年
     * @param month 月
     * @param day   日
     */
    private Date getTime(int year, int month, int day) {
        // Only year, month and day are replaced, so the returned Date keeps the current time of
        // day; month is zero-based, as DatePickerDialog supplies it.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return calendar.getTime();
    }

    /**
     * 格式化Date  2015.12.12
     *
     * @param date Date对象
     * @return 返回格式化后的时间
     */
    private String formatTime(Date date) {
        return DateUtils.format(date.getTime(), 0, ".");
    }

    /**
     * 设置ID搜索回调函数
     *
     * @param textView 用于显示的TextView
     * @param keyword  搜索的关键字
     */
    private void setKeyword(TextView textView, String keyword) {
        // Both sides are turned into empty strings, so a null keyword and a cleared filter compare
        // equal and trigger no reload.
        if (keyword == null) keyword = "";
        if (mSearchId == null) mSearchId = "";
        // Only a changed keyword relabels the header and reloads; confirming the same ID again
        // does nothing.
        if (!mSearchId.equals(keyword)) {
            mSearchId = keyword;
            if (mSearchId.equals("")) {
                textView.setText("ID筛选");
                textView.setTextColor(Color.parseColor("#767b89"));
                textView.setTextSize(12);
            } else {
                textView.setText("ID:" + mSearchId);
                textView.setTextSize(14);
                textView.setTextColor(getResources().getColor(R.color.color_txt_dark_gray));
            }
            onRefresh();
        }
    }


    /**
     * Centered, full-width tip dialog opened from the action view; tapping outside it or its
     * confirm button closes it.
     */
    class ShowTipDialog extends BaseDialog {

        ShowTipDialog(Context context) {
            super(context, R.layout.layout_show_tip_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            setCanceledOnTouchOutside(true);
            findViewById(R.id.id_confirm_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShowTipDialog.this.dismiss();
                }
            });
        }

    }

    @Override
    public void onClick(final View clickedView) {
        switch (clickedView.getId()) {
            case R.id.id_back_icon:
                finish();
                break;

            case R.id.id_action_view: {
                ShowTipDialog showDialog = new ShowTipDialog(this);
                showDialog.show();
            }
            break;

            case R.id.id_start_time:
                // 显示日期选择框
                Calendar calendar = Calendar.getInstance();
                // The picker opens on the current start date, and these values let the listener
                // tell an unchanged pick from a real change.
                calendar.setTime(mStartTime);
                final int originalYear = calendar.get(Calendar.YEAR);
                final int originalMonth = calendar.get(Calendar.MONTH);
                final int originalDay = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog startTimePickerDialog = new DatePickerDialog(this, 3,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view,
                                                  int year, int month,
                                                  int day) {
                                // 时间未修改，无需更新
                                if (year == originalYear && month == originalMonth && day == originalDay) {
                                    return;
                                }
                                Date startTime = getTime(year, month, day);
                                // A start after the current end is refused with a toast, and the
                                // range stays as it was.
                                if (startTime.after(mEndTime)) {
                                    PromptUtils.showToast("开始时间不能大于结束时间");
                                    return;
                                }
                                mStartTime = startTime;
                                // clickedView is the header start label, so the new date is
                                // written straight back to it before reloading.
                                TextView startTimeTextView = ((TextView) clickedView);
                                startTimeTextView.setText(formatTime(mStartTime));
                                onRefresh();
                            }
                        },
                        originalYear,
                        originalMonth,
                        originalDay);
                startTimePickerDialog.show();
                break;


            case R.id.id_end_time:
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(mEndTime);
                final int originalYear2 = calendar2.get(Calendar.YEAR);
                final int originalMonth2 = calendar2.get(Calendar.MONTH);
                final int originalDay2 = calendar2.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog endTimePickerDialog = new DatePickerDialog(this, 3, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // 时间未修改，无需更新
                        if (year == originalYear2 && month == originalMonth2 && day == originalDay2) {
                            return;
                        }
                        Date endTime = getTime(year, month, day);
                        // An end before the current start is refused the same way, keeping start
                        // not after end.
                        if (endTime.before(mStartTime)) {
                            PromptUtils.showToast("结束时间不能小于开始时间");
                            return;
                        }

                        mEndTime = endTime;
                        TextView endTimeTextView = ((TextView) clickedView);
                        endTimeTextView.setText(formatTime(mEndTime));
                        onRefresh();
                    }
                }, originalYear2, originalMonth2, originalDay2);
                endTimePickerDialog.show();
                break;


            case R.id.id_search_id:
                // 显示ID搜索框
                InputKeywordDialog inputKeywordDialog = new InputKeywordDialog(this, new InputKeywordDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String keyword) {
                        // The clicked ID label goes along with the keyword, so setKeyword can
                        // relabel it when the filter changes.
                        setKeyword(((TextView) clickedView), keyword);
                    }
                }, null);
                inputKeywordDialog.show();
                break;

        }
    }
}
