/*
 * Links each bound field of AudioRoomOperControlBottomVew to its view in the layout by id. Each
 * lookup is required and type-checked, so a missing id or wrong view type fails at bind time.
 * unbind clears the same thirteen fields and may run only once.
 */
package com.welnotix.android.widget.live.bottom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

/**
 * Keeps its target until unbind, so one instance serves one bind and one unbind.
 */
public class AudioRoomOperControlBottomVew_ViewBinding implements Unbinder {
  private AudioRoomOperControlBottomVew target;

  @UiThread
  public AudioRoomOperControlBottomVew_ViewBinding(AudioRoomOperControlBottomVew target) {
    // Uses the target itself as the root to search, which works because initView inflates the
    // layout into this view.
    this(target, target);
  }

  @UiThread
  public AudioRoomOperControlBottomVew_ViewBinding(AudioRoomOperControlBottomVew target,
      View source) {
    this.target = target;

    // Each call searches under source for the id and casts to the given class; the quoted field
    // name appears only in the error raised when the lookup fails.
    target.mMessageBtn = Utils.findRequiredViewAsType(source, R.id.message_btn, "field 'mMessageBtn'", RoundTextView.class);
    target.mGiftBtn = Utils.findRequiredViewAsType(source, R.id.gift_btn, "field 'mGiftBtn'", RoundImageView.class);
    target.mGameBtn = Utils.findRequiredViewAsType(source, R.id.gamebtn, "field 'mGameBtn'", RoundImageView.class);
    target.mGameStageTips = Utils.findRequiredViewAsType(source, R.id.game_stage_tips, "field 'mGameStageTips'", ImageView.class);
    target.mLiveRoomOperBottomLayout = Utils.findRequiredViewAsType(source, R.id.live_room_oper_bottom_layout, "field 'mLiveRoomOperBottomLayout'", RelativeLayout.class);
    target.mGameBtnLayout = Utils.findRequiredViewAsType(source, R.id.gamebtn_layout, "field 'mGameBtnLayout'", RelativeLayout.class);
    target.sndMsgInputVew = Utils.findRequiredViewAsType(source, R.id.sndmsg_control_layout, "field 'sndMsgInputVew'", SndMsgInputVew.class);
    target.voiceProgressBar = Utils.findRequiredViewAsType(source, R.id.volume_progress, "field 'voiceProgressBar'", ProgressBar.class);
    target.mMuteMicBtn = Utils.findRequiredViewAsType(source, R.id.id_mute_mic_btn, "field 'mMuteMicBtn'", RoundImageView.class);
    target.mDownMicBtn = Utils.findRequiredViewAsType(source, R.id.id_down_mic_btn, "field 'mDownMicBtn'", RoundImageView.class);
    target.mMicOperLayout = Utils.findRequiredViewAsType(source, R.id.mic_oper_layout, "field 'mMicOperLayout'", LinearLayout.class);
    target.mFaceIconBtn = Utils.findRequiredViewAsType(source, R.id.id_face_icon_btn, "field 'mFaceIconBtn'", RoundImageView.class);
    target.mMicBtn = Utils.findRequiredViewAsType(source, R.id.mic_btn, "field 'mMicBtn'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioRoomOperControlBottomVew target = this.target;
    // A second unbind throws instead of silently passing, because target was set to null by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled on the target, so after this any access to those views in
    // AudioRoomOperControlBottomVew throws NullPointerException.
    target.mMessageBtn = null;
    target.mGiftBtn = null;
    target.mGameBtn = null;
    target.mGameStageTips = null;
    target.mLiveRoomOperBottomLayout = null;
    target.mGameBtnLayout = null;
    target.sndMsgInputVew = null;
    target.voiceProgressBar = null;
    target.mMuteMicBtn = null;
    target.mDownMicBtn = null;
    target.mMicOperLayout = null;
    target.mFaceIconBtn = null;
    target.mMicBtn = null;
  }
}
