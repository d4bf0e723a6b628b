/*
 * Entry view for a timed gift bag that counts down for users with exactly one payment who
 * registered within the past week. On attach it joins the countdown manager, registers for
 * pay-count, room-change and pay-success notifications, and requests the pay count; a matching
 * "flash_bag" reply starts the countdown, opens the gift dialog and stores the show time in
 * Preferences, which canShowFlashBag uses to skip further requests that day. Visibility goes
 * through VisibleViewQueue under key 103 rather than setVisibility. What is registered on attach
 * is released on detach.
 */
package com.welnotix.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welnotix.android.cloudapi.result.PayCountResult;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.helper.FlashCountDownManager;
import com.welnotix.android.helper.VisibleViewQueue;
import com.welnotix.android.sdk.lib.request.FlashBagShowInfo;
import com.welnotix.android.sdk.lib.util.DateUtils;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.sdk.lib.util.TimeUtils;
import com.welnotix.android.widget.dialog.FlashGiftBagDialog;
import com.elvedor.android.R;

public class FlashBagView extends RelativeLayout implements OnDataChangeObserver, FlashCountDownManager.CountDownListener {
    /**
     * Non-null only while the ButterKnife bindings are live; countDownStatus checks it before
     * touching tvCountDown.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    FlashGiftBagDialog giftBagDialog;
    private Context context;
    /**
     * Sent as the command action and compared with the action of the pay-count reply, so replies
     * tagged with any other action are ignored.
     */
    public static final String flashBagAction = "flash_bag";

    public FlashBagView(Context context) {
        this(context, null);
    }

    public FlashBagView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public FlashBagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.flash_bag_view, this, true);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binds again because onDetachedFromWindow unbinds, and a view attached a second time
        // needs tvCountDown restored.
        unbinder = ButterKnife.bind(this);
        FlashCountDownManager.getInstance().addListener(this);
        PayCountResult payCount = Cache.getPayCount();
        int count = payCount != null ? payCount.getCount() : 0;
        // Resumes an already active countdown only when the cached count is exactly one and the
        // account registered within the week; otherwise the view is kept out of the visible queue.
        if (count ==1 && UserUtils.isRegisteredWithinWeek() && FlashCountDownManager.getInstance().isCountDownActive()) {
            FlashCountDownManager.getInstance().startCountDown();
        } else {
            setViewVisibility(View.GONE);
        }

        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_GET_USER_PAYCOUNT_SUCCESS,this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_PAY_SUCCESS_NOTIFY, this);
        requestPayCount();

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is created lazily and reused for later clicks and pay-count replies.
                if (giftBagDialog == null) {
                    giftBagDialog = new FlashGiftBagDialog(context);

                }
                giftBagDialog.showFlashBag();
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (giftBagDialog != null && giftBagDialog.isShowing()) {
            giftBagDialog.dismiss();
        }

        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        DataChangeNotification.getInstance().unregisterObserver(this);
        FlashCountDownManager.getInstance().removeListener(this);
        FlashCountDownManager.getInstance().stopCountDown();
        VisibleViewQueue.getInstance().removeView(103, this);
    }

    private void requestPayCount() {
        // Skips the request when the bag was already shown today or the user no longer qualifies.
        if (canShowFlashBag()) {
            CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_USER_PAYCOUNT, flashBagAction));
        }
    }

    @Override
    public void countDownStatus(long l, int i) {
        if (unbinder == null) {
            return;
        }
        // Status 1 shows the view and 2 hides it; any other value only updates the remaining-time
        // text.
        if (i == 1) {
            setViewVisibility(View.VISIBLE);
        } else if (i == 2){
            setViewVisibility(View.GONE);
        }
        tvCountDown.setText(DateUtils.formatMinutesSeconds(l));
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        if (key.equals(IssueKey.ISSUE_GET_USER_PAYCOUNT_SUCCESS)) {
            PayCountResult result = (PayCountResult) value;
            String action = result.getAction();
            int count = result.getCount();
            // Requires the reply to carry the "flash_bag" action and a count of exactly one; a
            // count of zero or two does nothing.
            if (!StringUtils.isEmpty(action) && action.equals(flashBagAction) && count == 1) {
                FlashCountDownManager.getInstance().startCountDown();
                if (giftBagDialog == null) {
                    giftBagDialog = new FlashGiftBagDialog(context);
                }
                giftBagDialog.showFlashBag();
                SensorsUtils.getInstance().trackSmallProgramPopUpById("Atc063", "二充限时礼包弹窗：开启神秘限时礼包");
                FlashBagShowInfo flashBagShowInfo = new FlashBagShowInfo();
                flashBagShowInfo.setRoomId(LiveCommonData.getCurrentUserId());
                flashBagShowInfo.setEnterRoomTime(System.currentTimeMillis());
                String infoStr = JSONUtils.toJson2(flashBagShowInfo);
                // The stored time is what canShowFlashBag compares with today, so later
                // requestPayCount calls on the same day send nothing for this user id.
                Preferences.getEditor().putString("flash_bag_show_info" + UserUtils.getUserId(), infoStr).commit();
            }
        } else if (key.equals(IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM)) {
            // Each room change asks again, subject to the once-a-day check.
            requestPayCount();
        } else if (key.equals(IssueKey.ISSUE_PAY_SUCCESS_NOTIFY)) {
            PayCountResult result = Cache.getPayCount();
            // A second payment ends the offer: once the cached count reaches two, an active
            // countdown is expired.
            if (result != null && result.getCount() >= 2) {
                if (FlashCountDownManager.getInstance().isCountDownActive()) {
                    FlashCountDownManager.getInstance().expireCountDown();
                }
            }
        }
    }

    public boolean canShowFlashBag() {
        // A missing entry falls back to an empty JSON object, and a null parse result blocks the
        // bag.
        String showInfoStr = Preferences.getString("flash_bag_show_info" + UserUtils.getUserId(), "{}");
        FlashBagShowInfo flashBagShowInfo = JSONUtils.fromJson3(showInfoStr, FlashBagShowInfo.class);
        if (flashBagShowInfo == null) {
            return false;
        }
        long enterRoomTime = flashBagShowInfo.getEnterRoomTime();
        PayCountResult result = Cache.getPayCount();
        int count = result != null ? result.getCount() : 0;
        return count == 1 && UserUtils.isRegisteredWithinWeek() && !TimeUtils.isToday(enterRoomTime);
    }

    public void setViewVisibility(int visible) {
        if (visible == View.VISIBLE) {
            // Adds or removes this view in VisibleViewQueue under key 103 instead of changing its
            // visibility here.
            VisibleViewQueue.getInstance().addView(103, this);
        } else {
            VisibleViewQueue.getInstance().removeView(103, this);
        }
    }
}
