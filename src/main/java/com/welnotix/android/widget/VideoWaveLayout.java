/*
 * Draws two vertical bars comparing two competing hosts' scores during a linked-stream PK. The
 * view starts hidden, subscribes on inflation to PK-info, PK-stop and hide notifications, and
 * unsubscribes when detached. A PK-info value is passed to updateWave. updateWave shows the view
 * only when the current host is one of the two, then animates each bar from its current height to
 * a target set by its share of the combined score. Stop and hide notifications just make the view
 * gone.
 */
package com.welnotix.android.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welnotix.android.cloudapi.data.LianmaiPKInfo;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.elvedor.android.R;

import java.util.Map;

public class VideoWaveLayout extends LinearLayout implements OnDataChangeObserver {

    private Context context;
    private View rootView;
    private View leftWave;
    private View rightWave;
    /**
     * Last PK info received through a notification.
     */
    private LianmaiPKInfo pkInfo;
    /**
     * Kept so that a newer update can cancel the animation still running.
     */
    private ValueAnimator leftWaveAnimator;
    private ValueAnimator rightWaveAnimator;

    public VideoWaveLayout(Context context) {
        super(context);
        initView(context);
    }

    public VideoWaveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoWaveLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(this.context).inflate(R.layout.video_wave_layout, this, true);
        leftWave = rootView.findViewById(R.id.left_wave_height);
        rightWave = rootView.findViewById(R.id.right_wave_height);
        // Hidden until an update involving the current host arrives.
        setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        // onFinishInflate runs only when this view is inflated from XML, so an instance built in
        // code does not subscribe here.
        super.onFinishInflate();
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_PK_INFO,this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_PK_STOP,this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_HIDDEN_VIDEO_WAVE,this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DataChangeNotification.getInstance().unregisterObserver(this);
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        if(IssueKey.ISSUE_NOTIFY_LIANMAI_PK_INFO.equals(key)) {
            // The value is cast without a check, so senders of this key must post a LianmaiPKInfo.
            pkInfo = (LianmaiPKInfo) value;
            updateWave(pkInfo.getInviteStarId(), pkInfo.getInviteStarJuice(), pkInfo.getVsStarId(), pkInfo.getVsStarJuice());
        }
        else if(IssueKey.ISSUE_NOTIFY_LIANMAI_PK_STOP.equals(key) || IssueKey.ISSUE_NOTIFY_HIDDEN_VIDEO_WAVE.equals(key)){
            if(getVisibility() != GONE) {
                setVisibility(GONE);
            }
        }
    }

    private void updateWaveFromGift(Message.LianMaiTimePkSndGift pkGiftInfo){
        if(pkInfo.getInviteStarId() <= 0 || pkInfo.getVsStarId() <= 0) {
            return;
        }
        Map<String, Double> dataMap = pkGiftInfo.getmData();
        Double inviteStarJuiceDouble = dataMap.get(String.valueOf(pkInfo.getInviteStarId()));
        Double vsStarJuiceDouble = dataMap.get(String.valueOf(pkInfo.getVsStarId()));
        int inviteStarJuice = inviteStarJuiceDouble.intValue();
        int vsStarJuice = vsStarJuiceDouble.intValue();
        updateWave(pkInfo.getInviteStarId(),inviteStarJuice,pkInfo.getVsStarId(),vsStarJuice);
        LogUtils.d("WAVE","inviteStarJuice= " + inviteStarJuice + ",vsStarJuice= " + vsStarJuice);
    }

    private void updateWave(long inviteStarId, long inviteStarJuice, long vsStarId, long vsStarJuice) {
        // Updates for a PK that does not involve the host held in LiveCommonData are ignored and
        // leave the view unchanged.
        if(LiveCommonData.getStarId() != inviteStarId && LiveCommonData.getStarId() != vsStarId) {
            return;
        }
        if(getVisibility() != VISIBLE) {
            setVisibility(View.VISIBLE);
        }
        // Cancelling stops the previous animation at its current height. The new animators start
        // from the height in the layout params, so the bars move on from wherever they stopped.
        if(leftWaveAnimator != null) {
            leftWaveAnimator.cancel();
        }
        if(rightWaveAnimator != null) {
            rightWaveAnimator.cancel();
        }
        // && binds tighter than ||, so this branch covers equal scores (including both zero) or
        // either id being zero. In that case both bars animate to the same full height.
        if(inviteStarJuice == 0 && vsStarJuice == 0 || inviteStarJuice == vsStarJuice || inviteStarId == 0 || vsStarId == 0) {
            DisplayUtils.getScreenWidth();
            LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) leftWave.getLayoutParams();
            // Full height is autoSizeInt(250) for each bar; scores of 5 and 5 send both bars there
            // over 750 ms.
            int leftEndHeight = DisplayUtils.autoSizeInt(250);
            ValueAnimator leftAnimator = leftWaveAnimator = ValueAnimator.ofInt(leftParams.height, leftEndHeight);
            leftAnimator.setDuration(750);
            leftAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // Writing the height into the layout params and requesting layout makes the
                    // LinearLayout remeasure the bar on every animation frame.
                    int currentValue = (int) valueAnimator.getAnimatedValue();
                    leftWave.getLayoutParams().height = currentValue;
                    leftWave.requestLayout();
                    leftWave.invalidate();
                }
            });
            leftAnimator.start();

            LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) rightWave.getLayoutParams();
            int rightEndHeight = DisplayUtils.autoSizeInt(250);
            ValueAnimator rightAnimator = rightWaveAnimator = ValueAnimator.ofInt(rightParams.height, rightEndHeight);
            rightAnimator.setDuration(750);
            rightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int currentValue = (int) valueAnimator.getAnimatedValue();
                    rightWave.getLayoutParams().height = currentValue;
                    rightWave.requestLayout();
                    rightWave.invalidate();
                }
            });
            rightAnimator.start();
            // With both scores zero the view is hidden right after the animations start.
            if(inviteStarJuice == vsStarJuice && inviteStarJuice == 0) {
                setVisibility(GONE);
            }
            LogUtils.d("WAVE","inviteJuice = " + inviteStarJuice + ",vsStarJuice=" + vsStarJuice);
        } else {
            // Casting to float before dividing keeps the fraction: scores 30 and 10 give leftRate
            // 0.75 and rightRate 0.25.
            float leftRate = (float) inviteStarJuice / (inviteStarJuice + vsStarJuice);
            float rightRate = 1.0f - leftRate;
            LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) leftWave.getLayoutParams();
            // If autoSizeInt(250) returns 400, the bars end at 300 and 100 px. The int cast
            // truncates, so the two heights can sum to one less than the full height.
            int leftEndHeight = (int) (DisplayUtils.autoSizeInt(250) * leftRate);
            ValueAnimator leftAnimator = leftWaveAnimator = ValueAnimator.ofInt(leftParams.height, leftEndHeight);
            LogUtils.d("WAVE","mLeftHeight ori=" + leftParams.height + ",final=" +  (int) (DisplayUtils.autoSizeInt(250) * leftRate));
            leftAnimator.setDuration(750);
            leftAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int currentValue = (int) valueAnimator.getAnimatedValue();
                    leftWave.getLayoutParams().height = currentValue;
                    leftWave.requestLayout();
                    leftWave.invalidate();
                }
            });
            leftAnimator.start();

            LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) rightWave.getLayoutParams();
            // The right target uses rightRate with the same full height and truncation as the left
            // one.
            ValueAnimator rightAnimator = rightWaveAnimator = ValueAnimator.ofInt(rightParams.height, (int) (DisplayUtils.autoSizeInt(250) * rightRate));
            LogUtils.d("WAVE","mRightHeight ori=" + rightParams.height + ",final=" +  (int) (DisplayUtils.autoSizeInt(250) * rightRate));
            rightAnimator.setDuration(750);
            rightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int currentValue = (int) valueAnimator.getAnimatedValue();
                    rightWave.getLayoutParams().height = currentValue;
                    rightWave.requestLayout();
                    rightWave.invalidate();
                }
            });
            rightAnimator.start();
        }
    }

}
