/*
 * Shows a prompt in a live room asking the viewer to follow the streamer, and decides whether that
 * prompt may appear. A per-user JSON record in preferences, keyed by the user id, keeps the last
 * show time and the rooms the prompt appeared in. canShowFollowGuideDialog() resets that record on
 * a new day and then checks it, while showFollowGuide() stamps the record and adds the current
 * room. Button clicks pass the viewer's choice to an optional listener and close the dialog. Views
 * are bound on each show() and unbound on dismiss().
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.LiveWatchTimeRecoder;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.lib.request.FollowGuideInfo;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.TimeUtils;
import com.welnotix.android.utils.FollowedStarUtils;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public class FollowGuideDialog extends BaseDialog {
    private Unbinder unbinder;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.imme_leave)
    RoundTextView immeLeave;
    @BindView(R.id.follow_leave)
    RoundTextView followLeave;
    @BindView(R.id.riv_head)
    RoundImageView rivHead;

    /**
     * Optional. When it is null, the leave buttons only close the dialog.
     */
    private onFollowLeaveListener onFollowLeaveListener;

    public FollowGuideDialog(Context context) {
        super(context, R.layout.follow_guide_dialog);
        // Binds once here. show() binds again, and dismiss() releases the binding.
        unbinder = ButterKnife.bind(this);
    }

    public void showFollowGuide() {
        // Runs first because show() binds rivHead, which the next line uses.
        show();

        ImageUtils.displayImage(rivHead, LiveCommonData.getDefaultPicUrl(), R.drawable.default_user_bg);
        // A missing record falls back to "{}" before parsing, so a new user starts from an empty
        // record.
        FollowGuideInfo followInfo = JSONUtils.fromJson(Preferences.getString("follow_guide_info" + UserUtils.getUserId(), "{}"), FollowGuideInfo.class);
        if (followInfo != null) {
            followInfo.setLastShowTime(System.currentTimeMillis());
            // Adding this room makes the same room fail the contains check in
            // canShowFollowGuideDialog() until the day changes.
            followInfo.getRoomList().add(LiveCommonData.getRoomId());
        }
        Preferences.getEditor().putString("follow_guide_info" + UserUtils.getUserId(), JSONUtils.toJson2(followInfo)).apply();
        SensorsAutoTrackUtils.getInstance().trackEvent("Atc064");
    }

    /**
     * 用户进入直播间后没有主动点击关注
     * 同一个主播的房间一天最多提醒1次，同一个用户最多提醒3人次
     * 用户单次在房时长15秒以上
     */
    public static boolean canShowFollowGuideDialog() {
        // Uses the same preference key as showFollowGuide(), so the two methods share one record
        // per user.
        FollowGuideInfo followInfo = JSONUtils.fromJson(Preferences.getString("follow_guide_info" + UserUtils.getUserId(), "{}"), FollowGuideInfo.class);
        if (followInfo != null) {
            // On a new day the room list is emptied and the time restamped and saved, so the daily
            // limits start over. For example, a record from yesterday with three rooms passes the
            // size check again with zero.
            if (!TimeUtils.isToday(followInfo.getLastShowTime())) {
                followInfo.getRoomList().clear();
                followInfo.setLastShowTime(System.currentTimeMillis());
                Preferences.getEditor().putString("follow_guide_info" + UserUtils.getUserId(), JSONUtils.toJson2(followInfo)).apply();
            }
        }

        // Milliseconds between now and LiveWatchTimeRecoder.totalWatchTime. The 15000 below
        // therefore means at least 15 seconds.
        long watchSeconds = System.currentTimeMillis() - LiveWatchTimeRecoder.totalWatchTime;
        // Every condition must hold: the streamer is neither followed nor the user, fewer than 10
        // activities are open, the room is not restricted, fewer than 3 rooms are recorded today,
        // and this room is not among them. For example, with rooms [a, b] today, room c passes.
        // Once c is added, the list [a, b, c] blocks every room for the rest of the day.
        return !FollowedStarUtils.isFollowedOrSelf(LiveCommonData.getStarId())
                && ActivityManager.getInstance().getActivities().size() < 10
                && watchSeconds >= 15000
                && !LiveCommonData.isLiveRestricted()
                && followInfo != null && followInfo.getRoomList().size() < 3
                && !followInfo.getRoomList().contains(LiveCommonData.getRoomId())
                && TimeUtils.isToday(followInfo.getLastShowTime());
    }

    @Override
    public void show() {
        // Binding after super.show() restores the fields that an earlier dismiss() cleared, so the
        // same dialog can be shown again.
        super.show();
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The null check stops a repeated dismiss() from unbinding twice, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.iv_close, R.id.imme_leave, R.id.follow_leave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.imme_leave:
                // The listener receives false for leaving without following and true in the follow
                // case below. It runs before dismiss() unbinds the views.
                if (onFollowLeaveListener != null) {
                    onFollowLeaveListener.onLeaveClick(false);
                }
                dismiss();
                break;
            case R.id.follow_leave:
                if (onFollowLeaveListener != null) {
                    onFollowLeaveListener.onLeaveClick(true);
                }
                SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(null, "Atc064b001", "button:关注并离开");
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setOnFollowLeaveListener(FollowGuideDialog.onFollowLeaveListener onFollowLeaveListener) {
        this.onFollowLeaveListener = onFollowLeaveListener;
    }

    public interface onFollowLeaveListener{
        void onLeaveClick(boolean followed);
    }

}
