/*
 * Connects a seat view holder's widget fields to the views inside one inflated seat item, and
 * later clears them. The constructor fills every field once by resource id. unbind nulls the same
 * fields and drops the holder reference, so it must follow a successful bind and may run only
 * once.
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

public class KtvRoomUserListAdapter$AudioRoomUserViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled; unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private KtvRoomUserListAdapter.AudioRoomUserViewHolder viewHolder;

    @UiThread
    public KtvRoomUserListAdapter$AudioRoomUserViewHolder_ViewBinding(KtvRoomUserListAdapter.AudioRoomUserViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        // Each lookup throws an IllegalStateException naming the field if the layout lacks the id
        // or the view has a different type, so the layout and the holder's field types must stay
        // in step.
        viewHolder.mUserPicSpeaking = Utils.findRequiredViewAsType(view, R.id.user_pic_speaking, "field 'mUserPicSpeaking'", AudioRippleView.class);
        viewHolder.mUserPic = Utils.findRequiredViewAsType(view, R.id.user_pic, "field 'mUserPic'", RoundImageView.class);
        viewHolder.mNoSeat = Utils.findRequiredViewAsType(view, R.id.no_seat, "field 'mNoSeat'", TextView.class);
        viewHolder.mMicIcon = Utils.findRequiredViewAsType(view, R.id.mic_icon, "field 'mMicIcon'", ImageView.class);
        viewHolder.mMute = Utils.findRequiredViewAsType(view, R.id.mute, "field 'mMute'", ImageView.class);
        viewHolder.mLockSeat = Utils.findRequiredViewAsType(view, R.id.lock_seat, "field 'mLockSeat'", ImageView.class);
        viewHolder.mUserNickName = Utils.findRequiredViewAsType(view, R.id.user_nick_name, "field 'mUserNickName'", TextView.class);
        viewHolder.mIdVc = Utils.findRequiredViewAsType(view, R.id.id_vc, "field 'mIdVc'", TextView.class);
        viewHolder.mAudioChatStateLayout = Utils.findRequiredViewAsType(view, R.id.audio_chat_state_layout, "field 'mAudioChatStateLayout'", RoundRelativeLayout.class);
        viewHolder.mUserInfoLayout = Utils.findRequiredViewAsType(view, R.id.user_info_layout, "field 'mUserInfoLayout'", LinearLayout.class);
        viewHolder.mFaceMsgGifImage = Utils.findRequiredViewAsType(view, R.id.facemsg, "field 'mFaceMsgGifImage'", GifImageView.class);
        viewHolder.mSVGAPlayView = Utils.findRequiredViewAsType(view, R.id.svga_view, "field 'mSVGAPlayView'", SVGAImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KtvRoomUserListAdapter.AudioRoomUserViewHolder viewHolder = this.viewHolder;
        if (viewHolder == null) {
            // A second unbind fails here instead of silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the reference first marks the binding as used up before any field is
            // released.
            this.viewHolder = null;
            // Every field bound in the constructor is nulled here, so the holder no longer
            // references the item's views.
            viewHolder.mUserPicSpeaking = null;
            viewHolder.mUserPic = null;
            viewHolder.mNoSeat = null;
            viewHolder.mMicIcon = null;
            viewHolder.mMute = null;
            viewHolder.mLockSeat = null;
            viewHolder.mUserNickName = null;
            viewHolder.mIdVc = null;
            viewHolder.mAudioChatStateLayout = null;
            viewHolder.mUserInfoLayout = null;
            viewHolder.mFaceMsgGifImage = null;
            viewHolder.mSVGAPlayView = null;
        }
    }
}
