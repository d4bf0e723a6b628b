/*
 * Binds four child views of a KtvRoomUserListView by id into its fields and clears those fields
 * again on unbind. Each lookup is required, so a missing view or one of the wrong type throws
 * during binding.
 */
package com.welnotix.android.widget.live;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.ComputableHorizontalScrollView;
import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;

public class KtvRoomUserListView_ViewBinding implements Unbinder {
  private KtvRoomUserListView target;

  @UiThread
  public KtvRoomUserListView_ViewBinding(KtvRoomUserListView target) {
    // Uses the target view itself as the root in which the ids are looked up.
    this(target, target);
  }

  @UiThread
  public KtvRoomUserListView_ViewBinding(KtvRoomUserListView target, View source) {
    this.target = target;

    target.mKtvScrollView = Utils.findRequiredViewAsType(source, R.id.ktv_scroll_view, "field 'mKtvScrollView'", ComputableHorizontalScrollView.class);
    target.mKtvUserListView = Utils.findRequiredViewAsType(source, R.id.ktv_user_list_view, "field 'mKtvUserListView'", LinearLayout.class);
    target.mSingerLayout = Utils.findRequiredViewAsType(source, R.id.singer_layout, "field 'mSingerLayout'", RelativeLayout.class);
    target.mSingerHeadPic = Utils.findRequiredViewAsType(source, R.id.singer_head_pic, "field 'mSingerHeadPic'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KtvRoomUserListView target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view references held by the target after unbinding.
    target.mKtvScrollView = null;
    target.mKtvUserListView = null;
    target.mSingerLayout = null;
    target.mSingerHeadPic = null;
  }
}
