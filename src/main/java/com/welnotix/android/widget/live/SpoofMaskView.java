/*
 * Shows a countdown overlay in a live room and keeps it in step with notifications and server
 * data. When attached it subscribes to three notification keys and asks the server for the current
 * user's countdown data. A positive time in that reply is broadcast under ISSUE_SPOOF_VIEW and
 * comes back to this view through onDataChanged. A server result then fetches a timestamp to work
 * out the remaining seconds, while a pushed message uses a fixed length. The countdown runs a
 * CountDownTimer and spins the icon. A stop notification, a room change, the timer finishing or
 * detaching all go through resetView, which cancels the timer and the requests in pendingRequests
 * and hides the view.
 */
package com.welnotix.android.widget.live;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.config.RoomType;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.result.SpoofInfoResult;
import com.welnotix.android.cloudapi.result.TimeStampResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.CheckUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.Request;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.TimeUtils;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间恶魔时刻倒计时遮罩层
 */

public class SpoofMaskView extends RelativeLayout implements OnDataChangeObserver {

    private static final int MAX_SPOOF_RETRIES = 16;
    private RelativeLayout backgroundLayout;
    private LinearLayout contentLayout;
    private ImageView animatedIcon;
    private TextView nameText, timeText;
    /**
     * Only one timer is kept: startCountDown cancels the previous one before replacing it, and
     * resetView cancels and nulls it, so null means no countdown is running.
     */
    private CountDownTimer countDownTimer;
    /**
     * Read from the first attribute of the PublicValue styleable, default false; when true, each
     * show also resizes the view to suit the current room type.
     */
    private boolean autoShow = false;
    private Context context;
    /**
     * Requests are added as they are enqueued so resetView can cancel whatever is still listed.
     */
    private List<Request> pendingRequests;

    public SpoofMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        pendingRequests = new ArrayList<>();
        // The layout is inflated into this view here, so its children already exist when
        // onFinishInflate looks them up.
        View.inflate(context, R.layout.layout_video_spoof_mask, this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PublicValue);
        autoShow = typedArray.getBoolean(0, false);
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        backgroundLayout = (RelativeLayout) this.findViewById(R.id.id_spoof_mask_bg_layout);
        animatedIcon = (ImageView) this.findViewById(R.id.id_spoof_mask_demon_icon_img);
        timeText = (TextView) this.findViewById(R.id.id_spoof_mask_time_text);
        nameText = (TextView) this.findViewById(R.id.id_spoof_mask_name_text);
        contentLayout = (LinearLayout) this.findViewById(R.id.id_spoof_mask_content_layout);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Listening on its own show key means the result broadcast by requestSpoofInfo returns
        // here through onDataChanged, as does any Message.Spoof or result posted under that key.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SPOOF_VIEW, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STOP_SPOOF_VIEW, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM, this);
        // Fetch at once so a countdown already in progress appears when the view does.
        requestSpoofInfo(LiveCommonData.getCurrentUserId());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering and resetting stop the timer, the icon rotation and the listed requests
        // once the view leaves the window.
        DataChangeNotification.getInstance().unregisterObserver(this);
        resetView();
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        if (IssueKey.ISSUE_SPOOF_VIEW.equals(key)) {
            if (value instanceof SpoofInfoResult) {
                SpoofInfoResult result = (SpoofInfoResult) value;
                // The server result gives only a time value, so the name shows at once while the
                // countdown starts later, after requestTimeStamp turns that value into remaining
                // seconds.
                requestTimeStamp(result.getData().getTime());
                nameText.setText(result.getData().getName());
            } else if (value instanceof Message.Spoof) {
                Message.Spoof spoof = (Message.Spoof) value;
                // A pushed message gives no time here, so it always gets a fixed 300-second
                // (five-minute) countdown.
                startCountDown(300);
                nameText.setText(spoof.getData().getName());
            }
            if (autoShow) {
                updateLayoutForRoomType();
            }
            // Made visible before any countdown starts; if the timestamp reply later leaves zero
            // or fewer seconds and no timer exists, startCountDown hides it again.
            this.setVisibility(VISIBLE);
        } else if (IssueKey.ISSUE_STOP_SPOOF_VIEW.equals(key)) {
            resetView();
        } else if (IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM.equals(key)) {
            //切换房间的时候需要重置
            resetView();
            // Refetch for the user now current, since the previous room's countdown was just
            // cleared.
            requestSpoofInfo(LiveCommonData.getCurrentUserId());
        }
    }

    private void updateLayoutForRoomType() {
        RoomType roomType = LiveCommonData.getRoomType();
        // A MOBILE room covers the whole screen with its own background and pushes the content
        // down by an autosized 97.
        if (roomType == RoomType.MOBILE) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtils.getScreenWidth(), DisplayUtils.getScreenHeight());

            setLayoutParams(layoutParams);
            backgroundLayout.setBackgroundResource(R.drawable.img_live_spoof_mobile_bg);

            LayoutParams contentLayoutParams = (LayoutParams) contentLayout.getLayoutParams();
            contentLayoutParams.setMargins(0, DisplayUtils.autoSizeInt(97), 0, 0);
            contentLayout.setLayoutParams(contentLayoutParams);
        } else {
            // Other rooms get a full-width band three quarters as tall as the screen is wide, e.g.
            // 1080 px wide gives 810 px, placed an autosized 82 below the top.
            int viewHeight = (int) (DisplayUtils.getScreenWidth() * 0.75f);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtils.getScreenWidth(), viewHeight);
            layoutParams.setMargins(0, DisplayUtils.autoSizeInt(82), 0, 0);

            setLayoutParams(layoutParams);
            backgroundLayout.setBackgroundResource(R.drawable.img_live_spoof_bg);

            LayoutParams contentLayoutParams = (LayoutParams) contentLayout.getLayoutParams();
            contentLayoutParams.setMargins(0, DisplayUtils.autoSizeInt(15), 0, 0);
            contentLayout.setLayoutParams(contentLayoutParams);
        }
    }

    /**
     * 获取服务器时间戳，请求失败时采用默认倒计时
     */
    private void requestTimeStamp(final long requestTimeMills) {
        final Request request = PublicAPI.requestTimestamp();
        pendingRequests.add(request);
        request.enqueue(new RequestCallback<TimeStampResult>() {
            @Override
            public void onRequestFailure(TimeStampResult result) {
                // Failure falls back to the same fixed 300 seconds a pushed message uses.
                startCountDown(300);
            }

            @Override
            public void onRequestSuccess(TimeStampResult result) {
                pendingRequests.remove(request);
                // The request is dropped from the list first; if the hosting activity is gone, no
                // countdown starts.
                if (!CheckUtils.isActivityAlive(context)) return;
                // The reply is a hex count of seconds, turned into milliseconds plus one extra
                // second; e.g. "A" gives 10*1000+1000 = 11000, and a requestTimeMills of 71000
                // then leaves (71000-11000)/1000 = 60 seconds.
                long timeStamp = Long.parseLong(result.getHexTimeStamp(), 16) * 1000 + 1000;
                long difference = (requestTimeMills - timeStamp) / 1000;
                startCountDown(difference);
            }
        });
    }

    /**
     * 根据剩余时间开始倒计时
     *
     * @param difference 剩余秒数
     */
    private void startCountDown(long difference) {

        // Zero or negative returns before the cancel below, so a timer already running keeps
        // going; with no timer running, the mask is hidden.
        if (difference <= 0) {
            if (countDownTimer == null) {
                this.setVisibility(GONE);
            }
            return;
        }

        // Cancel before replacing so two timers never write to timeText at once.
        if (countDownTimer != null)
            countDownTimer.cancel();

        //开始旋转恶魔图标
        startIconAnimation();

        // Total length is the seconds in milliseconds, with a tick every second; e.g. 300 runs
        // five minutes.
        countDownTimer = new CountDownTimer(difference * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick shows the remaining time as minutes and seconds after the fixed
                // prefix.
                String timeStr = "剩余时间" + TimeUtils.formatMinuteSecondClock(millisUntilFinished);
                timeText.setText(timeStr);
            }

            @Override
            public void onFinish() {
                // When time runs out the whole mask is cleared and hidden, the same as a stop
                // notification.
                resetView();
            }
        };
        countDownTimer.start();
    }

    /**
     * 开始顺时针旋转
     */
    private void startIconAnimation() {
        // Rotates a full turn about the icon's centre.
        Animation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        // One turn every 3000 ms, repeating until resetView calls clearAnimation.
        animation.setDuration(3000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animatedIcon.startAnimation(animation);
        animatedIcon.setVisibility(View.VISIBLE);
    }

    private void resetView() {
        // Nulling after cancel records that no countdown runs, which startCountDown checks when it
        // is given zero or fewer seconds.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Each listed request is cancelled, then the list is emptied.
        if (pendingRequests != null && !pendingRequests.isEmpty()) {
            for (Request request : pendingRequests) {
                request.cancel();
            }
            pendingRequests.clear();
        }
        this.setVisibility(GONE);
        // The rotation repeats forever, so it has to be cleared explicitly.
        animatedIcon.clearAnimation();
        animatedIcon.setVisibility(View.GONE);
    }

    /**
     * 请求恶魔倒计时数据
     */
    public void requestSpoofInfo(final long userId) {
        // Results go out through the notification centre rather than straight to this view, so
        // every observer of ISSUE_SPOOF_VIEW, this view included, reacts to them.
        final Request request = PublicAPI.requestSpoofInfo(userId);
        pendingRequests.add(request);
        request.enqueue(new RequestCallback<SpoofInfoResult>() {
            @Override
            public void onRequestFailure(SpoofInfoResult result) {
                // A failure only drops the request from the list; the view stays as it was.
                pendingRequests.remove(request);
            }

            @Override
            public void onRequestSuccess(SpoofInfoResult result) {
                pendingRequests.remove(request);
                if (!CheckUtils.isActivityAlive(context)) return;
                //时间为"0" 说明目前无恶魔时刻
                if (result.getData().getTime() > 0) {
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SPOOF_VIEW, result);
                }
            }
        });
    }
}
