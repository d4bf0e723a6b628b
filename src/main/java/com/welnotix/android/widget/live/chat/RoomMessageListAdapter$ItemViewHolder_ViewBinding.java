/*
 * Binds the single message text view of an ItemViewHolder by looking it up in the root view and
 * casting it, and sets that field back to null in unbind. A second unbind throws because the
 * target is already gone.
 */
package com.welnotix.android.widget.live.chat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.droidsonroids.gif.MessageTextView;

/**
 * Provides unbinding for {@link RoomMessageListAdapter.ItemViewHolder}
 */
public class RoomMessageListAdapter$ItemViewHolder_ViewBinding implements Unbinder {

  private RoomMessageListAdapter.ItemViewHolder target;

  @UiThread
  public RoomMessageListAdapter$ItemViewHolder_ViewBinding(
      RoomMessageListAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a MessageTextView.
    target.mMessageText = Utils.findRequiredViewAsType(source, 2131363486, "field 'mMessageText'", MessageTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomMessageListAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageText = null;
  }
}
