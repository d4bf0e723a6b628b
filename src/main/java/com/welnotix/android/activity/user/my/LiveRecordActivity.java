/*
 * Shows the logged-in user's live totals for the current month (earnings, valid days and hours) on
 * a single page inside a ViewPager, with a button that opens the bank card chooser. onCreate
 * builds the page and its dot indicator once. onResume requests the totals each time the screen
 * comes back. The activity is its own request callback: onRequestSuccess fills the values and
 * onRequestFailure sets them to 0. The page-change listener only recolours the dots, which stay
 * hidden.
 */
package com.welnotix.android.activity.user.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.activity.ChooseBankCardActivity;
import com.welnotix.android.activity.base.ActionBarActivity;
import com.welnotix.android.adapter.ViewPagerAdapter;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.GetMethodRequest;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.sdk.lib.util.TimeUtils;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * 直播记录
 */
@EnableDragToClose()
public class LiveRecordActivity extends ActionBarActivity implements RequestCallback<LiveRecordActivity.VcResult>,ViewPager.OnPageChangeListener {

    /**
     * 直播累计数据返回结果
     */
    public  class VcResult extends BaseResult{
        /**
         * Gson maps the response's data object here; the field is null when the response has none,
         * which onRequestSuccess checks before reading it.
         */
        @SerializedName("data")
        private Data mData;

        public  class Data implements Serializable {
            /**
             * The earned, second and day JSON fields feed the total, the hours and the valid-days
             * views.
             */
            @SerializedName("earned")
            private int vcNum;
            @SerializedName("second")
            private int second;
            @SerializedName("day")
            private int days;

            public int getVcNum() {
                return vcNum;
            }

            public int getSecond() {
                return second;
            }

            public int getDays() {
                return days;
            }
        }

        public Data getData() {
            return mData;
        }
    }

    private ArrayList<View> pageViews;
    private ViewPager viewPager;
    private ImageView imageView;
    private LinearLayout mIndicatorView;
    /**
     * The only page in the pager; the total field and the cash-out button live inside it.
     */
    private View mItemView1;
    private View mItemView2;
    private ImageView[] imageViews;
    private TextView tvCashOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_record_layout);
        LayoutInflater inflater = getLayoutInflater();
        pageViews = new ArrayList<View>();
        mItemView1 = inflater.inflate(R.layout.live_record_item, null);
        ((TextView) mItemView1.findViewById(R.id.hint_layer)).setText("当月累计（维C）");
        tvCashOut = (TextView) mItemView1.findViewById(R.id.tvCashOut);
        tvCashOut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(LiveRecordActivity.this,ChooseBankCardActivity.class));
            }
        });
        pageViews.add(mItemView1);
        // One dot per page, sized after the pages are added, so with the single page it holds one
        // entry.
        imageViews = new ImageView[pageViews.size()];
        viewPager = (ViewPager) findViewById(R.id.live_record_pages);
        mIndicatorView = (LinearLayout) findViewById(R.id.id_indicator_view);

        // 小圆点
        for (int i = 0; i < pageViews.size(); i++) {
            imageView = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(6), DisplayUtils.dpToPx(6));
            params.leftMargin = DisplayUtils.dpToPx(3);
            params.rightMargin = DisplayUtils.dpToPx(3);
            imageView.setLayoutParams(params);
            imageViews[i] = imageView;
            // The first dot starts white to mark the page shown first.
            if (i == 0) {
                imageViews[i].setBackgroundResource(R.drawable.shape_round_live_record_dot_white);
            } else {
                imageViews[i].setBackgroundResource(R.drawable.shape_round_live_record_dot_grey);
            }
            mIndicatorView.addView(imageViews[i]);
        }
        // The whole indicator is hidden, though onPageSelected still updates its dots.
        mIndicatorView.setVisibility(View.GONE);
        viewPager.setAdapter(new ViewPagerAdapter<View>(pageViews));
        viewPager.setOnPageChangeListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than in onCreate refreshes the totals every time the user
        // returns, for example after visiting the bank card screen.
        initViews();
    }

    private void initViews() {
        // When logged out, no request is made and the views keep whatever they last showed.
        if (UserUtils.isLoggedIn()) {
            new GetMethodRequest<>(
                    VcResult.class, APIConfig.getApiBaseUrl(), "/user/live_total")
                    .addParam("access_token", UserUtils.getToken())
                    .addParam("stime", TimeUtils.getMonthTime(true))
                    .addParam("etime", TimeUtils.getMonthTime(false))
                    .executeWithToken(UserUtils.getToken(), this);
        }
    }

    @Override
    public void onRequestSuccess(VcResult vcResult) {
        // valid_days and valid_hours are looked up from the activity's view tree, while the total
        // is read from the page view. Hours are seconds divided by 3600 with two decimals, so 5400
        // gives 1.50.
        if (vcResult.getData() != null) {
            ((TextView) mItemView1.findViewById(R.id.total_vc)).setText(StringUtils.formatCount(vcResult.getData().getVcNum()));
            ((TextView) findViewById(R.id.valid_days)).setText(StringUtils.formatCount(vcResult.getData().getDays()));
            ((TextView) findViewById(R.id.valid_hours)).setText(new DecimalFormat("##0.00").format(Double.valueOf(vcResult.getData().getSecond()) / (3600D)));
        }
    }

    /**
     * Any failure shows 0 in all three fields instead of keeping earlier values.
     */
    @Override
    public void onRequestFailure(VcResult vcResult) {
        ((TextView) mItemView1.findViewById(R.id.total_vc)).setText("0");
        ((TextView) findViewById(R.id.valid_days)).setText("0");
        ((TextView) findViewById(R.id.valid_hours)).setText("0");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Every dot is first set grey, and only the selected position's dot is switched to white,
        // so exactly one is highlighted.
        for (int i = 0; i < pageViews.size(); i++) {
            mIndicatorView.getChildAt(i).setBackgroundResource(R.drawable.shape_round_live_record_dot_grey);
            if (position == i) {
                mIndicatorView.getChildAt(i).setBackgroundResource(R.drawable.shape_round_live_record_dot_white);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
