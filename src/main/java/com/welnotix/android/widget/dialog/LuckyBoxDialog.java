/*
 * Runs a lucky-box grab dialog: show() needs both the opened-box info and the all-boxes info set
 * first, then draws the box for its level, the remaining count and either a per-second countdown
 * or the ready-to-grab view. The countdown runs on mHandler, which re-posts one message each
 * second until mCounterTime reaches zero and then switches to the grab view. Tapping the bottom
 * button sends a grab request whose result is animated over the box, after which setState restarts
 * the cycle from the returned cooldown and remaining count. Remaining-count notifications for the
 * same box id update the text or dismiss the dialog at zero, and onStop unbinds views, clears
 * handler work and cancels any pending grab.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welnotix.android.cloudapi.LiveAPI;
import com.welnotix.android.cloudapi.result.LuckyBoxAllResult;
import com.welnotix.android.cloudapi.result.LuckyBoxGrabResult;
import com.welnotix.android.cloudapi.result.LuckyBoxOpendInfoResult;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.CheckUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.lib.request.Request;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.DateUtils;
import com.welnotix.android.utils.LiveRoomDialogUtils;
import com.elvedor.android.R;

public class LuckyBoxDialog extends BaseDialog implements View.OnClickListener, OnDataChangeObserver {

    @BindView(R.id.luck_box_close_btn)
    ImageView mCloseBtn;

    @BindView(R.id.luck_box_top)
    ImageView mLuckBoxTopImg;


    @BindView(R.id.luck_box_big_box)
    ImageView mLuckBoxImg;

    @BindView(R.id.luck_box_time_counter_down)
    TextView mCountDown;

    @BindView(R.id.luck_box_remain_tv)
    TextView mBoxRemainTv;

    @BindView(R.id.luck_box_bottom)
    ImageView mLuckBoxBottomImg;

    @BindView(R.id.luck_box_bottom_btn)
    Button mLuckBoxBottomBtn;

    @BindView(R.id.luck_box_bottom_tip)
    RelativeLayout mLuckBoxBottomTip;

    @BindView(R.id.luck_box_ret_layout)
    RelativeLayout mLuckBoxRetLayout;

    @BindView(R.id.luck_box_ret_tv)
    TextView mLuckBoxTopRetTv;

    private Context mContext;
    private LuckyBoxOpendInfoResult mBoxInfoOpened;

    private LuckyBoxAllResult mBoxInfoAll;

    /**
     * Kept in a field so onStop can cancel a grab that is still in flight.
     */
    private Request<LuckyBoxGrabResult> luckyBoxGrabResultRequest;

    private int mBoxType = 0;  //0-铜 1-银 2-金

    /**
     * What value of Message.what the countdown handler reacts to; no other message is sent.
     */
    private final int REFREASH_COUNTER_MESSAGE = 1;
    /**
     * True while a cooldown is running; sent to the grab API as-is and checked on success to
     * decide whether the countdown must be torn down.
     */
    private boolean mIsInCountering = true;

    private Handler mHandler;

    /**
     * Whole seconds left in the cooldown, decremented once per handler tick.
     */
    private int mCounterTime;
    private Unbinder bind;

    public LuckyBoxDialog(Context context) {
        super(context, R.layout.treasure_box_dlg);
        // Views are bound here and again in every show(), because onStop unbinds them and sets the
        // view fields to null.
        bind = ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        mContext = context;
        initHandler();

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clears the state flag that show() set for the same key 3.
                LiveRoomDialogUtils.setDialogState(3, false);
            }
        });
    }

    public void setOpenedBoxInfo(LuckyBoxOpendInfoResult boxResult) {
        this.mBoxInfoOpened = boxResult;
    }

    public void setBoxAll(LuckyBoxAllResult result) {
        this.mBoxInfoAll = result;
    }

    @Override
    public void show() {
        // Rebinds before any view is touched, since a previous onStop may have unbound the fields.
        bind = ButterKnife.bind(this);
        // When the activity is gone or either info object is missing, the dialog is not shown, yet
        // the observer is still registered and the state flag is still set; onDataChanged ignores
        // events while the dialog is not showing.
        if (!CheckUtils.isActivityAlive(mContext) || mBoxInfoAll == null || mBoxInfoOpened == null) {
            DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LUCKY_BOX_REMAINING, this);
            LiveRoomDialogUtils.setDialogState(3, true);
            return;
        } else {
            // setState must run before initView, which relies on mHandler that setState or the
            // constructor has created.
            setState(mBoxInfoOpened.getCooldown_time(), mBoxInfoAll.getRemaining());
            initView();
        }
        super.show();
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LUCKY_BOX_REMAINING, this);
        LiveRoomDialogUtils.setDialogState(3, true);
    }

    /**
     * coolDownTime is in milliseconds; integer division truncates, so 65500 gives 65 s, while
     * anything under 1000, zero or negative, skips the countdown and goes straight to the grab
     * view.
     */
    private void setState(int coolDownTime, int bomboRemains) {
        setBoxImageByType(mBoxInfoAll.getBox_level());
        mBoxRemainTv.setText(mContext.getString(R.string.lucybox_remain_tip, "" + bomboRemains));
        mCounterTime = coolDownTime / 1000;
        if (mCounterTime > 0) {
            mIsInCountering = true;
            initHandler();
            mCountDown.setVisibility(View.VISIBLE);
            mCountDown.setText(DateUtils.formatSeconds(mCounterTime));
            // The first tick is sent with no delay; the handler shows 65, decrements to 64 and
            // re-posts after 1000 ms, so the label counts down to 1 before the zero tick ends it.
            mHandler.sendEmptyMessage(REFREASH_COUNTER_MESSAGE);
            playCounterDownAni();
        } else {
            mCountDown.setVisibility(View.GONE);
            mIsInCountering = false;
            showCanQiangView();
        }
    }

    private void playCounterDownAni() {
        Animation bottomAni = AnimationUtils.loadAnimation(mContext, R.anim.lucky_box_bottom_ani);
        mLuckBoxBottomBtn.setBackgroundResource(R.drawable.t_box_btn_clear_time);
        mLuckBoxBottomBtn.startAnimation(bottomAni);
    }

    /**
     * Called by the handler when the countdown hits zero; it drops the flag first so a later grab
     * is sent as a non-countdown grab.
     */
    private void stopCounterDownAni() {
        mIsInCountering = false;
        mCountDown.setVisibility(View.GONE);
        mLuckBoxBottomBtn.clearAnimation();
        showCanQiangView();
    }

    private void showCanQiangView() {
        mLuckBoxBottomBtn.setBackgroundResource(R.drawable.lucy_box_btn_selector);
        Animation boxCenterAni = AnimationUtils.loadAnimation(mContext, R.anim.lucky_box_center_rotate_ani);
        mLuckBoxImg.startAnimation(boxCenterAni);
    }

    /**
     * Creates the handler only once so repeated setState calls reuse it; the no-argument Handler
     * uses the looper of the thread that builds it.
     */
    private void initHandler() {
        if (mHandler == null) {
            mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Stops the tick chain once the dialog is no longer showing, since no new
                    // message is posted after this return.
                    if (!LuckyBoxDialog.this.isShowing()) {
                        return;
                    }
                    if (msg.what == REFREASH_COUNTER_MESSAGE) {
                        if (mCounterTime <= 0) {
                            stopCounterDownAni();
                        } else {
                            mCountDown.setText(DateUtils.formatSeconds(mCounterTime));
                            mCounterTime--;
                            sendEmptyMessageDelayed(REFREASH_COUNTER_MESSAGE, 1000);
                        }
                    }
                }
            };
        }
    }

    private void initView() {
        mLuckBoxRetLayout.setVisibility(View.GONE);
        mLuckBoxTopImg.setVisibility(View.VISIBLE);
        mCloseBtn.setOnClickListener(this);
        mLuckBoxBottomTip.setOnClickListener(this);
        mLuckBoxBottomBtn.setOnClickListener(this);

        // Hides the bottom tip 3 s after showing, unless the dialog is already gone; onStop
        // removes this runnable along with the countdown messages.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ActivityManager.getInstance().hasActiveActivity() && LuckyBoxDialog.this.isShowing() && mLuckBoxBottomTip != null) {
                    mLuckBoxBottomTip.setVisibility(View.GONE);
                }
            }
        }, 3000);
    }

    /**
     * Stores the level even when it matches no case, in which case the previous images stay;
     * setBoxRetImageByType and the post-animation restore read this stored value.
     */
    private void setBoxImageByType(int boxType) {
        this.mBoxType = boxType;
        switch (this.mBoxType) {
            case 0:
                mLuckBoxBottomImg.setImageResource(R.drawable.t_box_tong_bottom);
                mLuckBoxImg.setImageResource(R.drawable.t_box_tong);
                mCountDown.setBackgroundResource(R.drawable.t_box_tong_time_bg);
                break;
            case 1:
                mLuckBoxBottomImg.setImageResource(R.drawable.t_box_yin_bottom);
                mLuckBoxImg.setImageResource(R.drawable.t_box_yin);
                mCountDown.setBackgroundResource(R.drawable.t_box_yin_time_bg);
                break;
            case 2:
                mLuckBoxBottomImg.setImageResource(R.drawable.t_box_jin_bottom);
                mLuckBoxImg.setImageResource(R.drawable.t_box_jin);
                mCountDown.setBackgroundResource(R.drawable.t_box_jin_time_bg);
                break;
            default:
                break;
        }
    }


    /**
     * Swaps only the big box to its opened image for the stored level; setBoxImageByType later
     * puts the closed image back.
     */
    private void setBoxRetImageByType() {
        switch (mBoxType) {
            case 0:
                mLuckBoxImg.setImageResource(R.drawable.t_box_tong_ret);
                break;
            case 1:
                mLuckBoxImg.setImageResource(R.drawable.t_box_yin_ret);
                break;
            case 2:
                mLuckBoxImg.setImageResource(R.drawable.t_box_jin_ret);
                break;
            default:
                break;
        }
    }


    @Override
    public void onClick(View view) {
        if (view == mCloseBtn) {
            dismiss();
        } else if (view == mLuckBoxBottomTip) {
            mLuckBoxBottomTip.setVisibility(View.GONE);
        } else if (view == mLuckBoxBottomBtn) {
            grabLuckyBox();
        }
    }

    private void grabLuckyBox() {
        // The current countdown flag is sent with the request.
        luckyBoxGrabResultRequest = LiveAPI.grabLuckyBox(UserUtils.getAccessToken(), LiveCommonData.getCurrentUserId(), mBoxInfoOpened.getBox_id(), mIsInCountering);
        luckyBoxGrabResultRequest.enqueue(UserUtils.getAccessToken(), new RequestCallback<LuckyBoxGrabResult>() {
            @Override
            public void onRequestSuccess(LuckyBoxGrabResult data) {
                // Responses that arrive after the dialog closes are dropped.
                if (!LuckyBoxDialog.this.isShowing()) {
                    return;
                }
                if (data != null) {
                    if (mIsInCountering) {
                        // Stops the running countdown and its animation before the result is
                        // shown; setState below may start a new one from the returned cooldown.
                        mHandler.removeMessages(REFREASH_COUNTER_MESSAGE);
                        mCountDown.setVisibility(View.GONE);
                        mLuckBoxBottomBtn.clearAnimation();
                    }
                    mLuckBoxImg.clearAnimation();
                    mLuckBoxRetLayout.setVisibility(View.VISIBLE);
                    mLuckBoxTopImg.setVisibility(View.INVISIBLE);
                    // The result line reads as the gift name followed by " x" and the value from
                    // getV, for example "Rose x3".
                    mLuckBoxTopRetTv.setText(data.getGift_info().getName() + " x" + data.getV());

                    // With no boxes left the dialog closes at once and the result animation is
                    // skipped.
                    if (data.getRemaining() <= 0) {
                        dismiss();
                        return;
                    }

                    setState(data.getCooldown_time(), data.getRemaining());
                    // Set after setState, which puts the closed box back.
                    setBoxRetImageByType();

                    // The result rises 30 scaled units while fading in from 0.4 over 400 ms. It
                    // then fades out over 500 ms, after which the top image and the closed box
                    // return.
                    Animation animationSet = com.welnotix.android.framework.utils.AnimationUtils.createAnimationSet(true,
                            com.welnotix.android.framework.utils.AnimationUtils.createTranslateAnimation(0.0F, 0.0f, DisplayUtils.autoSizeInt(30), 0.0f, 400, false),
                            com.welnotix.android.framework.utils.AnimationUtils.createAlphaAnimation(0.4f, 1.0f, 400));
                    mLuckBoxRetLayout.startAnimation(animationSet);
                    animationSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Skips the fade-out when no activity is active.
                            if (!ActivityManager.getInstance().hasActiveActivity()) {
                                return;
                            }
                            AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.0f);
                            alphaAnimation.setDuration(500);
                            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    if (!ActivityManager.getInstance().hasActiveActivity()) {
                                        return;
                                    }
                                    mLuckBoxTopImg.setVisibility(View.VISIBLE);
                                    mLuckBoxRetLayout.setVisibility(View.GONE);
                                    // Restores the closed-box images after the fade-out, undoing
                                    // setBoxRetImageByType.
                                    setBoxImageByType(mBoxType);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }
                            });
                            mLuckBoxRetLayout.startAnimation(alphaAnimation);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            }

            @Override
            public void onRequestFailure(LuckyBoxGrabResult data) {
                if (!LuckyBoxDialog.this.isShowing()) {
                    return;
                }
                // A toast is shown only when handleResultCode returns false; the server message is
                // used when present, otherwise a fixed fallback text.
                if (!AppUtils.handleResultCode(data.getCode())) {
                    if (!TextUtils.isEmpty(data.getServerMsg())) {
                        PromptUtils.showToast(data.getServerMsg());
                    } else {
                        PromptUtils.showToast("宝箱被抢完啦...");
                    }
                }
            }
        });
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        if (IssueKey.ISSUE_NOTIFY_LUCKY_BOX_REMAINING.equals(key)) {
            if (!isShowing()) {
                return;
            }
            // The value is cast without a type check, so this key must only be posted with a
            // LuckyBoxCountInfo payload.
            com.welnotix.android.cloudapi.data.Message.LuckyBoxCountInfo resultInfo = (com.welnotix.android.cloudapi.data.Message.LuckyBoxCountInfo) value;

            if (resultInfo != null) {
                String boxId = resultInfo.getmData().getBox_id();
                if (!TextUtils.isEmpty(boxId) && mBoxInfoOpened != null) {
                    // Counts for other box ids are ignored.
                    if (boxId.equals(mBoxInfoOpened.getBox_id())) {
                        int remains = resultInfo.getmData().getRemaining();
                        // Only an exact zero dismisses; any other value, negative included, is
                        // written into the remaining text.
                        if (remains == 0) {
                            dismiss();
                        } else {
                            mBoxRemainTv.setText(mContext.getString(R.string.lucybox_remain_tip, "" + remains));
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(bind!=null){
            bind.unbind();
        }

        if(mHandler!=null){
            // Passing null removes every pending message and runnable, covering both the countdown
            // ticks and the delayed tip hide.
            mHandler.removeCallbacksAndMessages(null);
        }

        if (luckyBoxGrabResultRequest!=null){
            luckyBoxGrabResultRequest.cancel();
        }
    }
}
