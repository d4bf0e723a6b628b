/*
 * ButterKnife binding that fills AudioRoomUserListView's video texture and user list fields from
 * its own hierarchy and nulls them on unbind.
 */
package com.welnotix.android.widget.live;

import android.view.TextureView;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.elvedor.android.R;

public class AudioRoomUserListView_ViewBinding implements Unbinder {
  private AudioRoomUserListView target;

  @UiThread
  public AudioRoomUserListView_ViewBinding(AudioRoomUserListView target) {
    // The view itself is the search root, so both ids must lie inside its own hierarchy.
    this(target, target);
  }

  @UiThread
  public AudioRoomUserListView_ViewBinding(AudioRoomUserListView target, View source) {
    this.target = target;

    // Each lookup fails if its id is absent or the view has another type.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", TextureView.class);
    target.mAudioRoomListUserView = Utils.findRequiredViewAsType(source, com.elvedor.android.R.id.audio_room_user_list_view, "field 'mAudioRoomListUserView'", UltimateRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioRoomUserListView target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mAudioRoomListUserView = null;
  }
}
