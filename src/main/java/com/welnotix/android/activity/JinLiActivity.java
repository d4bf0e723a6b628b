/*
 * Runs a timed draw screen with five slot wheels, each showing 36 symbols. onCreate calls
 * showState, which sets a countdown in mCounterTime and starts mHandler ticking once a second.
 * When the count goes negative, the handler shows the wheels and calls getWinResult. The draw
 * callback stores the winning ticket and whether it belongs to the current user, then
 * playAnimation spins each wheel to stop on one ticket character. When the fifth wheel stops,
 * playResultImgAni shows the win or lose image. onNewIntent restarts the countdown, and onDestroy
 * clears all pending handler messages.
 */
package com.welnotix.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotix.android.cloudapi.GameAPI;
import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.framework.base.BaseActivity;
import com.welnotix.android.framework.utils.AnimationUtils;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.CurJinliWinResult;
import com.welnotix.android.sdk.lib.request.MyJinliQuanResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.DateUtils;
import com.welnotix.android.sdk.lib.util.TimeUtils;
import com.welnotix.android.widget.jinliwheel.OnWheelScrollListener;
import com.welnotix.android.widget.jinliwheel.WheelView;
import com.welnotix.android.widget.jinliwheel.adapters.AbstractWheelAdapter;
import com.elvedor.android.R;

import java.util.Arrays;
import java.util.Date;

/**
 * 金鲤活动 彩劵 游戏
 */
public class JinLiActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Symbols on every wheel: the digits at indices 0–9, then A–Z at 10–35. playAnimation
     * uppercases each ticket character and uses its index in this array as the wheel's stop
     * position, so 'a' and 'A' map to the same index, 10.
     */
    private String[] adapterData = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9",
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
            "W", "X", "Y", "Z"};

    private TextView mPeriodTv;
    private TextView mNextJiangTv;
    private TextView mHistoryPrixTv;
    private TextView mPlayRuleTv;
    private TextView mMyJinliQuan;
    private TextView mAmountTv;
    private WheelView mSlot1;
    private WheelView mSlot2;
    private WheelView mSlot3;
    private WheelView mSlot4;
    private WheelView mSlot5;

    /**
     * Winning ticket from the draw result. playAnimation accepts it only if it has exactly five
     * characters, one per wheel.
     */
    private String mTicketId;
    /**
     * True only when the draw result's uid equals UserUtils.getUserId(). playResultImgAni reads it
     * after the fifth wheel stops.
     */
    private boolean mIsWin = false;
    private ImageView mDaijiexiaoIv;
    private ImageView mZhongResult;

    private static final int REFREASH_COUNTER_MESSAGE = 1;
    private static final int REFREASH_GET_RESULT_MESSAGE = 2;
    /**
     * Seconds left before the draw, taken from getCounterDownSeconds and lowered by one on each
     * handler tick.
     */
    private int mCounterTime;
    /**
     * The no-argument Handler uses the looper of the thread that creates the activity, so each
     * tick runs on the UI thread and can update views. Example with mCounterTime at 2: the ticks
     * show 2, 1 and 0, and the next tick sees -1, switches to the wheel layout and ends the tick
     * chain.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REFREASH_COUNTER_MESSAGE) {
                // The check is for below zero, so 0 stays on screen for a full second before the
                // draw view appears.
                if (mCounterTime < 0) {
                    mNextJiangTv.setText("开奖中...");
                    findViewById(R.id.default_result).setVisibility(View.GONE);
                    findViewById(R.id.laohu_num_layout).setVisibility(View.VISIBLE);
                    // The result request waits one more second and goes through the same handler,
                    // so onDestroy can cancel it along with any remaining ticks.
                    sendEmptyMessageDelayed(REFREASH_GET_RESULT_MESSAGE, 1000);
                } else {
                    mNextJiangTv.setText("开奖倒计时 " + DateUtils.formatSeconds(mCounterTime));
                    mCounterTime--;
                    sendEmptyMessageDelayed(REFREASH_COUNTER_MESSAGE, 1000);
                }
            } else if (msg.what == REFREASH_GET_RESULT_MESSAGE) {
                getWinResult();
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jinli_packet_dlg);
        mPeriodTv = (TextView) findViewById(R.id.index_perieod_tv);
        mNextJiangTv = (TextView) findViewById(R.id.next_jiang_tv);
        mHistoryPrixTv = (TextView) findViewById(R.id.history_prix);
        mPlayRuleTv = (TextView) findViewById(R.id.play_rule);
        mMyJinliQuan = (TextView) findViewById(R.id.my_quan_num_tv);
        mAmountTv = (TextView) findViewById(R.id.hongbao_amount);
        mDaijiexiaoIv = (ImageView) findViewById(R.id.img_daijiexiao);
        mZhongResult = (ImageView) findViewById(R.id.zhongjiang_result);

        findViewById(R.id.close_btn).setOnClickListener(this);
        findViewById(R.id.history_prix).setOnClickListener(this);
        findViewById(R.id.play_rule).setOnClickListener(this);
        findViewById(R.id.my_quan_num_tv).setOnClickListener(this);
        // The handler's first tick and any network callbacks run only after onCreate returns. By
        // then initWheel has assigned mSlot1–mSlot5, which playAnimation needs.
        showState();
        getMyJinliQuan();
        initWheel();
    }

    private void initWheel() {
        mSlot1 = (WheelView) findViewById(R.id.slot_1);
        mSlot2 = (WheelView) findViewById(R.id.slot_2);
        mSlot3 = (WheelView) findViewById(R.id.slot_3);
        mSlot4 = (WheelView) findViewById(R.id.slot_4);
        mSlot5 = (WheelView) findViewById(R.id.slot_5);
        initWheel(mSlot1);
        initWheel(mSlot2);
        initWheel(mSlot3);
        initWheel(mSlot4);
        initWheel(mSlot5);
    }

    /**
     * Every wheel gets its own adapter over the same 36 symbols and shows three rows. Cyclic mode
     * lets a target index past 35 wrap around to the matching symbol.
     */
    private void initWheel(WheelView slot) {
        slot.setViewAdapter(new SlotMachineAdapter());
        slot.setVisibleItems(3);
        slot.setCyclic(true);
        slot.setEnabled(false);
        slot.setDrawShadows(false);
    }

    /**
     * Has one item per adapterData entry. It reuses convertView when the wheel passes one in and
     * inflates a new item only when it is null.
     */
    private class SlotMachineAdapter extends AbstractWheelAdapter {

        @Override
        public int getItemsCount() {
            return adapterData.length;
        }

        @Override
        public View getItemView(int index, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(JinLiActivity.this, R.layout.item_dialog_tiger_img, null);
            }
            TextView tv = (TextView) convertView.findViewById(R.id.iv_number);
            tv.setText(adapterData[index]);
            return convertView;
        }

    }

    /**
     * Sets the text right away so the countdown shows without waiting for the first tick. The tick
     * then shows the same value again and starts counting down.
     */
    private void showWaitState() {
        mCounterTime = getCounterDownSeconds();
        mNextJiangTv.setText("开奖倒计时 " + DateUtils.formatSeconds(mCounterTime));
        mHandler.sendEmptyMessage(REFREASH_COUNTER_MESSAGE);
        mDaijiexiaoIv.setVisibility(View.VISIBLE);
        findViewById(R.id.hongbao_prix).setVisibility(View.GONE);
        findViewById(R.id.hongbao_amount).setVisibility(View.GONE);
        findViewById(R.id.default_result).setVisibility(View.VISIBLE);
        findViewById(R.id.laohu_num_layout).setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the waiting image when TimeUtils.isCountdownOvertime() is true or when neither check
     * holds. Only the isInCountdownWindow branch shows the prize name and amount instead. Every
     * branch starts the countdown, then fetches the current period and amount.
     */
    private void showState() {
        if (TimeUtils.isCountdownOvertime()) {
            showWaitState();
        } else if (TimeUtils.isInCountdownWindow()) {
            mDaijiexiaoIv.setVisibility(View.GONE);
            findViewById(R.id.hongbao_prix).setVisibility(View.VISIBLE);
            findViewById(R.id.hongbao_amount).setVisibility(View.VISIBLE);
            findViewById(R.id.default_result).setVisibility(View.VISIBLE);
            findViewById(R.id.laohu_num_layout).setVisibility(View.INVISIBLE);
            mCounterTime = getCounterDownSeconds();
            mNextJiangTv.setText("开奖倒计时 " + DateUtils.formatSeconds(mCounterTime));
            mHandler.sendEmptyMessage(REFREASH_COUNTER_MESSAGE);
        } else {
            showWaitState();
        }
        getBaseJinliInfo();
    }

    /**
     * Fills in only the period label and the prize amount. It never starts the wheels.
     */
    private void getBaseJinliInfo() {
        GameAPI.getCurJinliInfo().enqueue(new RequestCallback() {
            @Override
            public void onRequestFailure(BaseResult baseResult) {
                CurJinliWinResult result = (CurJinliWinResult) baseResult;
                showBaseFailure(result);

            }

            @Override
            public void onRequestSuccess(BaseResult baseResult) {
                CurJinliWinResult result = (CurJinliWinResult) baseResult;
                showBaseInfo(result);
            }

            public void showBaseInfo(CurJinliWinResult result) {
                if (result != null) {
                    mPeriodTv.setText("第 " + result.getPhase() + " 期");
                    // The amount shown is getMoney() divided by 100.
                    mAmountTv.setText(result.getMoney() / 100 + "");
                }
            }

            public void showBaseFailure(CurJinliWinResult result) {
                // Shows a toast only when AppUtils.handleResultCode returns false for this code
                // and the server message is not empty.
                if (!AppUtils.handleResultCode(result.getCode())) {
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        PromptUtils.showToast(result.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Called only from the handler, one second after the countdown goes negative.
     */
    private void getWinResult() {
        GameAPI.getCurJinliWin().enqueue(new RequestCallback() {
            @Override
            public void onRequestFailure(BaseResult baseResult) {
                CurJinliWinResult result = (CurJinliWinResult) baseResult;
                showWinFailure(result);

            }

            @Override
            public void onRequestSuccess(BaseResult baseResult) {
                CurJinliWinResult result = (CurJinliWinResult) baseResult;
                showWinResult(result);
            }

            public void showWinResult(CurJinliWinResult result) {
                if (result != null) {
                    mPeriodTv.setText("第 " + result.getPhase() + " 期");
                    mAmountTv.setText(result.getMoney() / 100 + "");
                    mTicketId = result.getTicket();
                    // The result is known to be non-null here, so the flag depends only on the uid
                    // check.
                    mIsWin =  result != null && result.getUid() == UserUtils.getUserId();
                    // The animation runs only after the ticket and win flag are set, because
                    // playResultImgAni later reads mIsWin.
                    playAnimation();
                }

            }

            public void showWinFailure(CurJinliWinResult result) {
                // On failure the flag is cleared and no wheel moves, so the result image never
                // appears.
                mIsWin = false;
                if (!AppUtils.handleResultCode(result.getCode())) {
                    if (!TextUtils.isEmpty(result.getMessage())) {
                        PromptUtils.showToast(result.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Once the length check passes, the length is always 5, so every nested length check below is
     * true and all five wheels spin. Durations grow from 4500 to 12000, so the wheels stop one
     * after another from left to right.
     */
    private void playAnimation() {
        if (TextUtils.isEmpty(mTicketId)) {
            PromptUtils.showToast("当期 中奖券 不存在！");
            return;
        }
        if (mTicketId.length() != 5) {
            PromptUtils.showToast("当期 中奖券 位数不对！");
            return;
        }
        int adapterSize = adapterData.length;
        String slotStr1 = mTicketId.charAt(0) + "";
        int slotStopInx1 = Arrays.asList(adapterData).indexOf(
                slotStr1.toUpperCase());
        // Adding one full set of adapterSize gives extra turns before the stop. Example for 'A':
        // index 10, so the target is 36 + 10 = 46, which wraps to 10.
        scrollWheel(mSlot1, adapterSize + slotStopInx1, 4500, true);
        if (mTicketId.length() > 1) {
            String slotStr2 = mTicketId.charAt(1) + "";
            // Wheels 2 and 4 turn with clockwise false and use adapterSize minus the index.
            // Example for '3': 36 − 3 = 33, so the target is 2·36 + 33 = 105.
            int slotStopInx2 = adapterSize - Arrays.asList(adapterData).indexOf(
                    slotStr2.toUpperCase());
            scrollWheel(mSlot2, 2*adapterSize + slotStopInx2, 6500, false);
            if (mTicketId.length() > 2) {
                String slotStr3 = mTicketId.charAt(2) + "";
                int slotStopInx3 = Arrays.asList(adapterData).indexOf(
                        slotStr3.toUpperCase());
                scrollWheel(mSlot3, 3 * adapterSize + slotStopInx3, 8500, true);
            }
            if (mTicketId.length() > 3) {
                String slotStr4 = mTicketId.charAt(3) + "";
                int slotStopInx4 = adapterSize - Arrays.asList(adapterData).indexOf(
                        slotStr4.toUpperCase());
                scrollWheel(mSlot4, 4 * adapterSize + slotStopInx4, 10000, false);
            }
            if (mTicketId.length() > 4) {
                String slotStr5 = mTicketId.charAt(4) + "";
                int slotStopInx5 = Arrays.asList(adapterData).indexOf(
                        slotStr5.toUpperCase());
                scrollWheel(mSlot5, 5 * adapterSize + slotStopInx5, 12000, true);
                // Only the fifth wheel, which has the longest duration, gets the listener, so the
                // result image waits until the last wheel stops.
                mSlot5.addScrollListener(scrolledListener);
            }
        }
    }

    private void scrollWheel(WheelView wheel, int index, int duration, boolean clockwise) {
        wheel.scrollTo(index, duration, clockwise);
    }

    /**
     * Only the end of a scroll matters here: it starts the result image animation.
     */
    OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {

        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            playResultImgAni();
        }
    };

    private void playResultImgAni() {
        // Chooses the win or lose image from mIsWin, which the draw callback set before the wheels
        // started.
        mZhongResult.setImageResource(mIsWin ? R.drawable.jinli_zhongjiang : R.drawable.jinli_weizhongjiang);
        mZhongResult.setVisibility(View.VISIBLE);
        // AnimationUtils.createScaleAnimation is given 1.6f to 1.0f on both axes and 400.
        Animation ani = AnimationUtils.createScaleAnimation(1.6f, 1.0f,
                1.6f, 1.0f, 400);
        ani.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The status text changes to "drawn" only after the image animation ends, not when
                // the wheels stop.
                mNextJiangTv.setText("本期已开奖");
            }
        });
        mZhongResult.startAnimation(ani);
    }

    /**
     * The millisecond gap is cut to whole seconds toward zero, so 90,500 ms left gives 90. A
     * deadline 1,500 ms in the past gives -1, and the first tick then goes straight to the draw.
     */
    public int getCounterDownSeconds() {
        return (int) ((TimeUtils.countdownDeadline.getTime() - new Date().getTime()) / 1000);
    }

    // 本期我的金鲤劵
    private void getMyJinliQuan() {
        // Sets the label to the number of items in the result. A failure is ignored, so the label
        // keeps its earlier text.
        GameAPI.getMyJinliQuan().enqueue(new RequestCallback() {

            @Override
            public void onRequestSuccess(BaseResult baseResult) {
                MyJinliQuanResult result = (MyJinliQuanResult) baseResult;
                showQuanCount(result);

            }

            @Override
            public void onRequestFailure(BaseResult baseResult) {
                MyJinliQuanResult result = (MyJinliQuanResult) baseResult;
                onQuanFailure(result);
            }

            public void showQuanCount(MyJinliQuanResult result) {
                if (result != null) {
                    mMyJinliQuan.setText("本期我的彩券：" + result.getItems().size() + " 张");
                }
            }

            public void onQuanFailure(MyJinliQuanResult result) {

            }


        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Removes pending ticks before showState starts a new chain. Otherwise two chains would
        // each lower mCounterTime, and the count would drop twice per second.
        mHandler.removeMessages(REFREASH_COUNTER_MESSAGE);
        showState();
        getMyJinliQuan();
    }


    /**
     * The three link targets all open BannerActivity, passing a "click_url" extra built from an
     * APIConfig base URL plus a path.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_btn) {
            finish();
        } else if (v.getId() == R.id.history_prix) {
            Intent intent = new Intent(this, BannerActivity.class);
            intent.putExtra("click_url", APIConfig.getMobileSiteUrl()
                    + "/redpacket/jinliquan-last");
            startActivity(intent);
        } else if (v.getId() == R.id.play_rule) {
            Intent intent = new Intent(this, BannerActivity.class);
            intent.putExtra("click_url", APIConfig.getWwwBaseUrl()
                    + "/mobile/notice/10067");
            startActivity(intent);
        } else if (v.getId() == R.id.my_quan_num_tv) {
            //本期我的金鲤券
            Intent intent = new Intent(this, BannerActivity.class);
            intent.putExtra("click_url", APIConfig.getMobileSiteUrl()
                    + "/redpacket/jinliquan");
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every queued tick and result request so none of them touch views after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }
}
