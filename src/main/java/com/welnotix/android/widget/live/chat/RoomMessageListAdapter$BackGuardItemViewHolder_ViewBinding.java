/*
 * Binds the two views of a BackGuardItemViewHolder by finding each one in the given root view and
 * casting it to the field's type, and detaches them again in unbind. The constructor fills the
 * holder's fields. unbind may run only once: a second call throws, because the target reference is
 * already null.
 */
package com.welnotix.android.widget.live.chat;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.droidsonroids.gif.MessageTextView;

/**
 * Provides unbinding for {@link RoomMessageListAdapter.BackGuardItemViewHolder}
 */
public class RoomMessageListAdapter$BackGuardItemViewHolder_ViewBinding implements Unbinder {

  /**
   * Held only until unbind. A null value here marks the bindings as cleared.
   */
  private RoomMessageListAdapter.BackGuardItemViewHolder target;

  @UiThread
  public RoomMessageListAdapter$BackGuardItemViewHolder_ViewBinding(
      RoomMessageListAdapter.BackGuardItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.mMessageBgText = Utils.findRequiredViewAsType(source, 2131363487, "field 'mMessageBgText'", MessageTextView.class);
    target.mMessageIcon = Utils.findRequiredViewAsType(source, 2131363485, "field 'mMessageIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomMessageListAdapter.BackGuardItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageBgText = null;
    target.mMessageIcon = null;
  }
}
