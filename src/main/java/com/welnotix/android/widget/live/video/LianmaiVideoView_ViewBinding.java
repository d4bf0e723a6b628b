/*
 * Binds the three @BindView fields of LianmaiVideoView by resource id and clears them on unbind.
 * The one-argument constructor uses the target itself as the root to search.
 */
package com.welnotix.android.widget.live.video;

import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvedor.android.R;

public class LianmaiVideoView_ViewBinding implements Unbinder {
  private LianmaiVideoView target;

  @UiThread
  public LianmaiVideoView_ViewBinding(LianmaiVideoView target) {
    this(target, target);
  }

  @UiThread
  public LianmaiVideoView_ViewBinding(LianmaiVideoView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and uses the
    // quoted field name in that error.
    target.mCameraPreView = Utils.findRequiredViewAsType(source, R.id.camera_video_view, "field 'mCameraPreView'", TextureView.class);
    target.mRemoteVideoView = Utils.findRequiredViewAsType(source, R.id.remote_video_view, "field 'mRemoteVideoView'", TextureView.class);
    target.mVideoLayout = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'mVideoLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LianmaiVideoView target = this.target;
    // Unbinding can happen only once: the next line nulls target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraPreView = null;
    target.mRemoteVideoView = null;
    target.mVideoLayout = null;
  }
}
