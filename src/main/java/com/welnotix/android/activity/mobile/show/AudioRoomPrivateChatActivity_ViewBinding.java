/*
 * Binds the private audio chat screen's views into fields of an AudioRoomPrivateChatActivity and
 * clears them again. The constructor looks up nine views by id under a source view and casts each
 * one to its field's type. unbind nulls the same nine fields so the activity no longer holds those
 * views. A binding must be constructed before it is unbound, and unbind may run only once.
 */
package com.welnotix.android.activity.mobile.show;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public class AudioRoomPrivateChatActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind sets it to null, which is how a second
     * unbind is detected.
     */
    private AudioRoomPrivateChatActivity target;

    @UiThread
    public AudioRoomPrivateChatActivity_ViewBinding(AudioRoomPrivateChatActivity target) {
        // Searches from the window's decor view, so every id must already be in the window's view
        // tree; call this only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AudioRoomPrivateChatActivity_ViewBinding(AudioRoomPrivateChatActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is absent or the view
        // is not of the requested class, so a layout missing any of these views fails here rather
        // than later.
        target.mGiftFragment = Utils.findRequiredViewAsType(source, R.id.id_gift_eff_fragment, "field 'mGiftFragment'", FrameLayout.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'mRootView'", RelativeLayout.class);
        target.mPrivateRoomTitle = Utils.findRequiredViewAsType(source, R.id.private_room_title, "field 'mPrivateRoomTitle'", TextView.class);
        target.mAppointmentTime = Utils.findRequiredViewAsType(source, R.id.appointment_time, "field 'mAppointmentTime'", TextView.class);
        target.mUserPicSpeaking = Utils.findRequiredViewAsType(source, R.id.user_pic_speaking, "field 'mUserPicSpeaking'", ImageView.class);
        target.mUserPic = Utils.findRequiredViewAsType(source, R.id.user_pic, "field 'mUserPic'", RoundImageView.class);
        target.nickname = Utils.findRequiredViewAsType(source, R.id.user_nick, "field 'nickname'", TextView.class);
        target.mSndGiftBtn = Utils.findRequiredViewAsType(source, R.id.snd_gift_btn, "field 'mSndGiftBtn'", RoundTextView.class);
        target.mFinishPrivAudioChat = Utils.findRequiredViewAsType(source, R.id.finish_private_audio_chat, "field 'mFinishPrivAudioChat'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AudioRoomPrivateChatActivity target = this.target;
        // A second call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGiftFragment = null;
        target.mRootView = null;
        target.mPrivateRoomTitle = null;
        target.mAppointmentTime = null;
        target.mUserPicSpeaking = null;
        target.mUserPic = null;
        target.nickname = null;
        target.mSndGiftBtn = null;
        target.mFinishPrivAudioChat = null;
    }
}
