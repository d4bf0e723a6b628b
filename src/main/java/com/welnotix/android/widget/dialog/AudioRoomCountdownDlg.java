/*
 * Shows a centred, 10-second countdown dialog while a private audio-room invitation waits for an
 * answer. Each show registers the dialog as an observer for the confirm, timeout and refuse
 * notifications and starts a timer. The dismiss listener undoes both, so every way of closing
 * leaves no observer or timer behind. A confirm notification closes the dialog, opens the private
 * chat screen with the invite id, and then broadcasts that a private room was entered.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnotix.android.activity.mobile.show.AudioRoomPrivateChatActivity;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.result.StarRoomInfo;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.modules.live.LiveIntentBuilder;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public class AudioRoomCountdownDlg extends BaseDialog implements OnDataChangeObserver {
    @BindView(R.id.count_down_time)
    RoundTextView mCountDownTime;

    private Context mContext;
    /**
     * Set by show(artistId) and read only when a confirm notification arrives, to tell the private
     * chat screen which artist to join.
     */
    long artistid;

    /**
     * Non-null only while a countdown is running; the dismiss listener resets it to null so the
     * next show starts a fresh 10-second timer.
     */
    private CountDownTimer countDownTimer;

    public AudioRoomCountdownDlg(Context context) {
        super(context, R.layout.audio_room_countdown_dlg);
        mContext = context;
        ButterKnife.bind(this);

        // Outside touches cannot close the dialog, but the back key and timer expiry still reach
        // the dismiss listener below.
        this.setCanceledOnTouchOutside(false);
        this.getWindow().setGravity(Gravity.CENTER);

        // This listener is the single cleanup point for timer expiry, notification-driven closes
        // and the back key. Nulling the timer is what lets init() build a new one next time.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                DataChangeNotification.getInstance().unregisterObserver(AudioRoomCountdownDlg.this);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }
        });
    }

    @Override
    public boolean isShowing() {
        return super.isShowing();
    }

    public void show(long artistId) {
        // Registration is skipped when the dialog is already visible, so a repeated show adds no
        // new observer registration.
        if (!isShowing()) {
            // All three keys route to onDataChanged on this instance. The dismiss listener
            // undoes this on every close path.
            DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_AUDIO_ROOM_PRIVATE_CONFIRM, this);
            DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_AUDIO_ROOM_PRIVATE_TIMEOUT, this);
            DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_AUDIO_ROOM_PRIVATE_REFUSE, this);
        }
        super.show();
        // Assigned on every call, so a repeated show while visible still switches the target
        // artist.
        artistid = artistId;
        // onFinish hid the number, so it must be made visible again before a new countdown begins.
        mCountDownTime.setVisibility(View.VISIBLE);
        // When a timer still exists because the dialog was already showing, init() leaves it
        // running and the countdown is not restarted.
        init();
    }

    private void init() {
        if (countDownTimer == null) {
            // 10000 ms total with a tick every 1000 ms. The cast applies before the division,
            // which is harmless below 10000. For example, 4300 ms left displays "4", because
            // integer division truncates.
            countDownTimer = new CountDownTimer(10000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    int time = (int) millisUntilFinished / 1000;
                    mCountDownTime.setText(time + "");
                }

                @Override
                public void onFinish() {
                    // Dismissing here triggers the dismiss listener, which cancels the timer again
                    // and clears the field.
                    mCountDownTime.setVisibility(View.GONE);
                    countDownTimer.cancel();
                    dismiss();
                }
            };
            countDownTimer.start();
        }
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        if (IssueKey.ISSUE_NOTIFY_AUDIO_ROOM_PRIVATE_CONFIRM.equals(key)) {
            // Dismissing first unregisters the observers before the new screen starts. The value
            // must be an AudioRoomPrivateInviteAgree, or the cast throws.
            dismiss();
            Message.AudioRoomPrivateInviteAgree agree = (Message.AudioRoomPrivateInviteAgree) value;
            enterPrivateRoom(UserUtils.getUserId(), artistid, agree.getmData().getInvite_id());
        } else if (IssueKey.ISSUE_NOTIFY_AUDIO_ROOM_PRIVATE_TIMEOUT.equals(key)) {
            // Timeout and refusal differ only in the toast text; both simply close the dialog.
            PromptUtils.showToast(this.getContext().getString(R.string.audio_room_private_appointment_timeout));
            dismiss();
        } else if (IssueKey.ISSUE_NOTIFY_AUDIO_ROOM_PRIVATE_REFUSE.equals(key)) {
            PromptUtils.showToast(this.getContext().getString(R.string.audio_room_private_appointment_busy));
            dismiss();
        }
    }

    private void enterPrivateRoom(long userId, long artistId, String inviteId) {
        Intent intent = new Intent(this.getContext(), AudioRoomPrivateChatActivity.class);
        intent.putExtra("user_id", userId);
        intent.putExtra("artist_id", artistId);
        intent.putExtra("invite_id", inviteId);
        intent.putExtra("pre_roomid", LiveCommonData.getCurrentUserId());
        // If the private chat activity is already in the task, the activities above it are cleared
        // rather than a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        LiveIntentBuilder mIntentBuilder = new LiveIntentBuilder(intent);
        // A minimal room record marked live, with room id and star id both set to artistId and
        // every other field empty or zero.
        StarRoomInfo actor = new StarRoomInfo(true, artistId, artistId, null, "", null, 0, 0, "", 0, 0, 0L, 0, 0, null);
        mIntentBuilder.setRoomInfo(actor.getIsLive(), actor.getRoomId(), actor.getStarId(), actor.getNickName(), actor.getStarLevel(), actor.getPicUrl(), actor.getCoverUrl(), actor.getRealVisiterCount(), actor.getLocation(), actor.getVtype(), actor.getLiveType(), actor.getmFollowers());
        mIntentBuilder.setNearEntry(actor.getShowNearEntry());
        mIntentBuilder.setShowSignGift(actor.getShowSignGift());
        this.getContext().startActivity(intent);
        // Sent after startActivity so that listeners learn the user is now inside a private room.
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_ENTER_OR_LEAVE_PRIVATE_ROOM, true);
    }
}
