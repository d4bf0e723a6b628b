/*
 * Wires the fifteen view fields of AudioRoomUserViewHolder to the views of one inflated seat item,
 * and clears them again. The constructor looks each field up under its resource id inside the
 * given item view and casts it to the field's type. ButterKnife's findRequiredViewAsType fails at
 * once if a view is missing or of another type. It uses the quoted field name in that error.
 * unbind nulls the same fields and may run only once per binding.
 */
package com.welnotix.android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.AudioRippleView;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.elvedor.android.R;

import pl.droidsonroids.gif.GifImageView;

public class AudioRoomUserListAdapter$AudioRoomUserViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding filled. It becomes null in unbind, which is how a second
     * unbind call is detected.
     */
    private AudioRoomUserListAdapter.AudioRoomUserViewHolder target;

    /**
     * Must run on the UI thread. Every lookup is required, so the item layout has to contain all
     * fifteen ids with matching view types or binding fails here rather than later at use.
     */
    @UiThread
    public AudioRoomUserListAdapter$AudioRoomUserViewHolder_ViewBinding(AudioRoomUserListAdapter.AudioRoomUserViewHolder audioRoomUserViewHolder, View view) {
        this.target = audioRoomUserViewHolder;
        // The ripple view and the round avatar below are separate views. The holder colours both
        // from the user's sex.
        audioRoomUserViewHolder.mUserPicSpeaking = Utils.findRequiredViewAsType(view, R.id.user_pic_speaking, "field 'mUserPicSpeaking'", AudioRippleView.class);
        audioRoomUserViewHolder.mUserPic = Utils.findRequiredViewAsType(view, R.id.user_pic, "field 'mUserPic'", RoundImageView.class);
        audioRoomUserViewHolder.mNoSeat = Utils.findRequiredViewAsType(view, R.id.no_seat, "field 'mNoSeat'", TextView.class);
        audioRoomUserViewHolder.mMicIcon = Utils.findRequiredViewAsType(view, R.id.mic_icon, "field 'mMicIcon'", ImageView.class);
        audioRoomUserViewHolder.mMute = Utils.findRequiredViewAsType(view, R.id.mute, "field 'mMute'", ImageView.class);
        audioRoomUserViewHolder.mLockSeat = Utils.findRequiredViewAsType(view, R.id.lock_seat, "field 'mLockSeat'", ImageView.class);
        audioRoomUserViewHolder.mUserNickName = Utils.findRequiredViewAsType(view, R.id.user_nick_name, "field 'mUserNickName'", TextView.class);
        audioRoomUserViewHolder.mIdVc = Utils.findRequiredViewAsType(view, R.id.id_vc, "field 'mIdVc'", TextView.class);
        audioRoomUserViewHolder.mAudioChatStateLayout = Utils.findRequiredViewAsType(view, R.id.audio_chat_state_layout, "field 'mAudioChatStateLayout'", RoundRelativeLayout.class);
        audioRoomUserViewHolder.mMaskImage = Utils.findRequiredViewAsType(view, R.id.mask_image, "field 'mMaskImage'", ImageView.class);
        audioRoomUserViewHolder.maskImageLayout = Utils.findRequiredViewAsType(view, R.id.mask_image_layout, "field 'maskImageLayout'", RoundRelativeLayout.class);
        audioRoomUserViewHolder.mUserInfoLayout = Utils.findRequiredViewAsType(view, R.id.user_info_layout, "field 'mUserInfoLayout'", LinearLayout.class);
        audioRoomUserViewHolder.mFaceMsgGifImage = Utils.findRequiredViewAsType(view, R.id.facemsg, "field 'mFaceMsgGifImage'", GifImageView.class);
        audioRoomUserViewHolder.mSVGAPlayView = Utils.findRequiredViewAsType(view, R.id.svga_view, "field 'mSVGAPlayView'", SVGAImageView.class);
        audioRoomUserViewHolder.mHosterIcon = Utils.findRequiredViewAsType(view, R.id.hoster_icon, "field 'mHosterIcon'", TextView.class);
    }

    /**
     * Subclasses overriding this must call super so the fields are still released.
     */
    @Override
    @CallSuper
    public void unbind() {
        AudioRoomUserListAdapter.AudioRoomUserViewHolder audioRoomUserViewHolder = this.target;
        if (audioRoomUserViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields so a repeated call hits the check above and throws
        // instead of nulling a holder twice.
        this.target = null;
        audioRoomUserViewHolder.mUserPicSpeaking = null;
        audioRoomUserViewHolder.mUserPic = null;
        audioRoomUserViewHolder.mNoSeat = null;
        audioRoomUserViewHolder.mMicIcon = null;
        audioRoomUserViewHolder.mMute = null;
        audioRoomUserViewHolder.mLockSeat = null;
        audioRoomUserViewHolder.mUserNickName = null;
        audioRoomUserViewHolder.mIdVc = null;
        audioRoomUserViewHolder.mAudioChatStateLayout = null;
        audioRoomUserViewHolder.mMaskImage = null;
        audioRoomUserViewHolder.maskImageLayout = null;
        audioRoomUserViewHolder.mUserInfoLayout = null;
        audioRoomUserViewHolder.mFaceMsgGifImage = null;
        audioRoomUserViewHolder.mSVGAPlayView = null;
        audioRoomUserViewHolder.mHosterIcon = null;
    }
}
