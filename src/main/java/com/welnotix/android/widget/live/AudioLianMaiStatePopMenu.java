/*
 * Bottom-anchored dialog that shows how long the current link-mic session has lasted and offers
 * two actions: toggling a microphone and ending the session. One of two entry points fills it.
 * showAudioLianMai is for the local user's own mic and keeps a LiveAudioManager; showMicState is
 * for another user and keeps that user's id and mute state. onClick branches on
 * LiveCommonData.isRecording(): when true it sends ban, unban or kick requests for targetUserId,
 * otherwise it drives the stored LiveAudioManager and the room's self-mute API. A Handler ticks
 * every second to refresh the elapsed time until the window detaches.
 */
package com.welnotix.android.widget.live;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnotix.android.cloudapi.AudioRoomLiveAPI;
import com.welnotix.android.cloudapi.MobileLiveAPI;
import com.welnotix.android.fragment.live.mobile.LiveAudioManager;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.framework.widget.dialog.RoomStandardDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.DateUtils;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

public class AudioLianMaiStatePopMenu extends BaseDialog implements View.OnClickListener {

    /**
     * Message code the one-second ticker posts and removes; handleMessage ignores any other what
     * value.
     */
    private static final int MSG_UPDATE_DURATION = 1;

    @BindView(R.id.in_mic_duaration)
    TextView mDuarationTv;

    @BindView(R.id.mic_hint_tv)
    TextView mMicHintTv;

    @BindView(R.id.finish_text)
    TextView mFinishTv;

    @BindView(R.id.swith_mic_layout)
    LinearLayout mSwitchMicLayout;
    @BindView(R.id.finish_mic_layout)
    LinearLayout mFinishMicLayout;
    @BindView(R.id.open_or_close_mai)
    RoundRelativeLayout mMicLayout;
    @BindView(R.id.mic_pic)
    ImageView mMicIv;

    /**
     * Kept from the constructor for string lookups and as the owner of the exit confirmation
     * dialog.
     */
    private final Context context;

    /**
     * Elapsed seconds, seeded by the show methods from the start time and incremented once per
     * tick.
     */
    private int durationSeconds = 0;
    /**
     * User whose mic the ban, unban and kick requests act on; only showMicState sets it, so it
     * stays 0 after showAudioLianMai alone.
     */
    private long targetUserId;
    /**
     * Set only by showAudioLianMai; the non-recording branches of onClick dereference it, so that
     * method must run before those branches are reached.
     */
    private LiveAudioManager audioManager;
    /**
     * Mute state passed to showMicState; it picks unban versus ban, and the request results don't
     * change it.
     */
    private boolean muted = false;

    public AudioLianMaiStatePopMenu(Context context) {
        // Full width, wrapped height, pinned to the bottom of the screen, with audio_chat_menu as
        // the content layout.
        super(context, R.layout.audio_chat_menu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        this.context = context;
        getWindow().setWindowAnimations(R.style.AnimationDialog);
        // Binding must come before the listeners below, because it fills the view fields they are
        // set on.
        ButterKnife.bind(this);


        mSwitchMicLayout.setOnClickListener(this);
        mFinishMicLayout.setOnClickListener(this);
        // Records the screen event each time a menu is constructed, not each time it is shown.
        SensorsUtils.getInstance().trackScreenStart("Atc084");

    }

    public void setOperListener(OnAudioLianMaiOperListener operListener) {
        this.operListener = operListener;
    }

    /**
     * Optional; only the exit confirmation's positive button calls it, and a null listener is
     * skipped.
     */
    private OnAudioLianMaiOperListener operListener;

    @Override
    public void onClick(View v) {
        if(v == mSwitchMicLayout) {
            // Recording state selects between server-side moderation of targetUserId and local
            // control through audioManager.
            if (LiveCommonData.isRecording()) {
                if (muted) {
                    // Both moderation requests dismiss the menu on success and on failure; a
                    // failure toast appears only when the server message is non-empty.
                    MobileLiveAPI.unbanMic(UserUtils.getAccessToken(), targetUserId + "")
                            .enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                                @Override
                                public void onRequestSuccess(BaseResult baseResult) {
                                    dismiss();
                                    PromptUtils.showToast("解除静音成功");
                                }

                                @Override
                                public void onRequestFailure(BaseResult baseResult) {
                                    dismiss();
                                    if (baseResult != null && !TextUtils.isEmpty(baseResult.getServerMsg())) {
                                        PromptUtils.showToast(baseResult.getServerMsg());
                                    }
                                }
                            });


                } else {
                    MobileLiveAPI.banMic(UserUtils.getAccessToken(), targetUserId + "")
                            .enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                                @Override
                                public void onRequestSuccess(BaseResult baseResult) {
                                    dismiss();
                                    PromptUtils.showToast("静音成功");
                                }

                                @Override
                                public void onRequestFailure(BaseResult baseResult) {
                                    dismiss();
                                    if (baseResult != null && !TextUtils.isEmpty(baseResult.getServerMsg())) {
                                        PromptUtils.showToast(baseResult.getServerMsg());
                                    }
                                }
                            });

                }
            } else {
                // A manual mute is checked first and can't be lifted here. Otherwise only the
                // phone-call mute flag is toggled, and the same new value goes to the room's
                // self-mute API and to the menu's icon.
                if (audioManager.isManualMuted()) {
                    PromptUtils.showToast("已被主播静音");
                } else {
                    if (audioManager.isPhoneCallMuted()) {
                        audioManager.setPhoneCallMuted(false);
                        setRoomMicMuted(false);
                        updateMicState(false);
                    } else {
                        audioManager.setPhoneCallMuted(true);
                        setRoomMicMuted(true);
                        updateMicState(true);
                    }
                }
            }
        } else if(v == mFinishMicLayout) {
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc084b001");
            // The recording side kicks targetUserId off the mic directly; otherwise the user must
            // confirm in a second dialog before their own stream stops.
            if (LiveCommonData.isRecording()) {
                MobileLiveAPI.kickMic(UserUtils.getAccessToken(), targetUserId + "")
                        .enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                            @Override
                            public void onRequestSuccess(BaseResult baseResult) {
                                dismiss();
                                PromptUtils.showToast("下麦成功");
                            }

                            @Override
                            public void onRequestFailure(BaseResult baseResult) {
                                dismiss();
                                if (baseResult != null && !TextUtils.isEmpty(baseResult.getServerMsg())) {
                                    PromptUtils.showToast(baseResult.getServerMsg());
                                }
                            }
                        });
            } else {
                final RoomStandardDialog audioLiveQuitConfirmDialog = new RoomStandardDialog(context);
                // Tapping outside won't close the confirmation, so the user must pick one of its
                // two buttons.
                audioLiveQuitConfirmDialog.setCanceledOnTouchOutside(false);
                audioLiveQuitConfirmDialog.setMessage(context.getString(R.string.mic_exit_tip));
                audioLiveQuitConfirmDialog.setNegativeText(context.getString(R.string.continue_mic));
                audioLiveQuitConfirmDialog.setPositiveText(context.getString(R.string.exit_tip));
                audioLiveQuitConfirmDialog.setPositiveClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener runs before the audio stream stops, and dismiss() here
                        // closes this menu, the enclosing dialog.
                        if(operListener != null) {
                            operListener.onOperate();
                        }
                        audioManager.stopPublishAudioStream();
                        SensorsAutoTrackUtils.getInstance().trackElementClick("Atc085b002");
                        dismiss();
                    }
                });

                audioLiveQuitConfirmDialog.setNegativeClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Continuing only closes this menu; the stream keeps publishing.
                        SensorsAutoTrackUtils.getInstance().trackElementClick("Atc085b001");
                        dismiss();
                    }
                });
                audioLiveQuitConfirmDialog.show();
                SensorsUtils.getInstance().trackScreenStart("Atc085");
            }
        }
    }

    /**
     * Shows the menu for the local user's own mic, drawing it muted if either the phone-call flag
     * or the manual flag is set. Elapsed time comes from wall-clock milliseconds: a start 125000
     * ms ago gives 125 seconds, formatted by DateUtils.formatSeconds. The first timer message is
     * sent with no delay, so ticking starts at once.
     */
    public void showAudioLianMai(long lianmaiStartTime, LiveAudioManager audioManager) {
        this.audioManager = audioManager;
        if (audioManager.isPhoneCallMuted() || audioManager.isManualMuted()) {
            updateMicState(true);
        } else {
            updateMicState(false);
        }
        durationSeconds = (int) (System.currentTimeMillis() - lianmaiStartTime) / 1000;
        mDuarationTv.setText("已连麦 " + DateUtils.formatSeconds(durationSeconds));
        mFinishTv.setText("结束");
        timerHandler.sendEmptyMessage(MSG_UPDATE_DURATION);
        try {
            show();
            // The notification sits inside the try, so an exception thrown by show() also skips
            // hiding the bottom button.
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_HIDE_BOTTOM_BUTTON);
        } catch (Exception e) {

        }
        // BaseDialog.show() swallows its own failures, so a menu that did not show stops its
        // ticker here.
        if (!isShowing()) {
            timerHandler.removeMessages(MSG_UPDATE_DURATION);
        }
    }

    /**
     * Shows the menu for another user's mic, as used while recording. state sets muted and the
     * icon, and userId becomes the target of the ban, unban and kick requests. The finish label
     * reads the kick_mic string. Duration, timer and show steps match showAudioLianMai.
     */
    public void showMicState(long lianmaiStartTime, boolean state, long userId) {
        this.muted = state;
        this.targetUserId = userId;
        updateMicState(state);
        durationSeconds = (int) (System.currentTimeMillis() - lianmaiStartTime) / 1000;
        mDuarationTv.setText("已连麦 " + DateUtils.formatSeconds(durationSeconds));
        mFinishTv.setText(context.getString(R.string.kick_mic));
        timerHandler.sendEmptyMessage(MSG_UPDATE_DURATION);
        try {
            show();
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_HIDE_BOTTOM_BUTTON);
        } catch (Exception e) {

        }
        // BaseDialog.show() swallows its own failures, so a menu that did not show stops its
        // ticker here.
        if (!isShowing()) {
            timerHandler.removeMessages(MSG_UPDATE_DURATION);
        }
    }

    /**
     * Only redraws the toggle. Muted shows the plain mic icon on white with unban or open-mic
     * text; unmuted shows the open icon on transparent with ban or close-mic text. isRecording()
     * chooses the wording. Each call also records an element-click event, including the calls made
     * while the menu is being shown.
     */
    private void updateMicState(boolean mute) {
        if (mute) {
            mMicHintTv.setText(LiveCommonData.isRecording() ?
                    context.getString(R.string.dis_ban_mic) : context.getString(R.string.open_mic));
            mMicIv.setImageResource(R.drawable.mic_icon);
            mMicLayout.getDelegate().setBackgroundColor(Color.WHITE);
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc084b002");
        } else {
            mMicHintTv.setText(LiveCommonData.isRecording() ?
                    context.getString(R.string.ban_mic) : context.getString(R.string.close_mic));
            mMicLayout.getDelegate().setBackgroundColor(Color.TRANSPARENT);
            mMicIv.setImageResource(R.drawable.mic_icon_open);
            SensorsAutoTrackUtils.getInstance().trackElementClick("Atc084b003");
        }

    }

    /**
     * Tells the audio room server about the local mute. Both callbacks are empty, so the local
     * flag and the menu change even if the request fails.
     */
    private void setRoomMicMuted(boolean mute) {
        if (mute) {
            AudioRoomLiveAPI.muteSelf(UserUtils.getAccessToken())
                    .enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                        @Override
                        public void onRequestSuccess(BaseResult baseResult) {

                        }

                        @Override
                        public void onRequestFailure(BaseResult baseResult) {

                        }
                    });
        } else {
            AudioRoomLiveAPI.unmuteSelf(UserUtils.getAccessToken())
                    .enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                        @Override
                        public void onRequestSuccess(BaseResult baseResult) {

                        }

                        @Override
                        public void onRequestFailure(BaseResult baseResult) {

                        }
                    });
        }
    }

    /**
     * Callback fired when the local user confirms leaving the mic, before the audio stream stops.
     */
    public interface OnAudioLianMaiOperListener {
        void onOperate();
    }

    // Ticks once per second to refresh the elapsed link-mic time.
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_UPDATE_DURATION) {
                // Text is set before the increment, so each tick shows the value the previous tick
                // prepared. Seeded at 125, the immediate first message shows 125 and stores 126,
                // and the next one, a second later, shows 126.
                mDuarationTv.setText("已连麦 " + DateUtils.formatSeconds(durationSeconds));
                durationSeconds ++;
                // Rescheduling itself keeps the loop alive until removeMessages runs on detach or
                // after a show that failed.
                sendEmptyMessageDelayed(MSG_UPDATE_DURATION, 1000);
            }
        }
    };

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing pending messages ends the self-rescheduling chain, so a closed menu no longer
        // updates its text.
        if(timerHandler != null) {
            timerHandler.removeMessages(MSG_UPDATE_DURATION);
        }
    }
}
