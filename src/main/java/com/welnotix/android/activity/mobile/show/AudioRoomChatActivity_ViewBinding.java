/*
 * Butter Knife binding that finds six views under a root view and stores them in the activity's
 * fields, throwing if any is missing or of the wrong type. unbind clears those fields and may run
 * once per binding.
 */
package com.welnotix.android.activity.mobile.show;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.live.AudioRoomUserListView;
import com.welnotix.android.widget.live.bottom.AudioRoomOperControlBottomVew;
import com.welnotix.android.widget.live.title.AudioRoomTitleView;
import com.elvedor.android.R;

/**
 * 语音交友房
 */

public class AudioRoomChatActivity_ViewBinding implements Unbinder {
    private AudioRoomChatActivity target;

    @UiThread
    public AudioRoomChatActivity_ViewBinding(AudioRoomChatActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AudioRoomChatActivity_ViewBinding(AudioRoomChatActivity target, View source) {
        this.target = target;

        target.mMessageControlLayout = Utils.findRequiredViewAsType(source, R.id.id_message_control_fragment, "field 'mMessageControlLayout'", FrameLayout.class);
        target.mOperControlBottomVew = Utils.findRequiredViewAsType(source, R.id.id_oper_bottom_view, "field 'mOperControlBottomVew'", AudioRoomOperControlBottomVew.class);
        target.mGiftFragment = Utils.findRequiredViewAsType(source, R.id.id_gift_eff_fragment, "field 'mGiftFragment'", FrameLayout.class);
        target.mLiveTitleView = Utils.findRequiredViewAsType(source, R.id.id_title_view, "field 'mLiveTitleView'", AudioRoomTitleView.class);
        target.mUserListView = Utils.findRequiredViewAsType(source, R.id.audio_user_list_view, "field 'mUserListView'", AudioRoomUserListView.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'mRootView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AudioRoomChatActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMessageControlLayout = null;
        target.mOperControlBottomVew = null;
        target.mGiftFragment = null;
        target.mLiveTitleView = null;
        target.mUserListView = null;
        target.mRootView = null;
    }
}
