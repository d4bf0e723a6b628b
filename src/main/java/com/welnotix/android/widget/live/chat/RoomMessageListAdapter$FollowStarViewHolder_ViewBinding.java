/*
 * Binds the message text and the follow button of a FollowStarViewHolder from the root view it is
 * given, and nulls both fields again in unbind. unbind works once per binding: the stored target
 * is cleared first, so a repeated call fails at the null check.
 */
package com.welnotix.android.widget.live.chat;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.RoundView.RoundTextView;

import pl.droidsonroids.gif.MessageTextView;

/**
 * Provides unbinding for {@link RoomMessageListAdapter.FollowStarViewHolder}
 */
public class RoomMessageListAdapter$FollowStarViewHolder_ViewBinding implements Unbinder {

  private RoomMessageListAdapter.FollowStarViewHolder target;

  @UiThread
  public RoomMessageListAdapter$FollowStarViewHolder_ViewBinding(
      RoomMessageListAdapter.FollowStarViewHolder target, View source) {
    this.target = target;

    target.mMessageText = Utils.findRequiredViewAsType(source, 2131363486, "field 'mMessageText'", MessageTextView.class);
    target.mFollowView = Utils.findRequiredViewAsType(source, 2131365238, "field 'mFollowView'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomMessageListAdapter.FollowStarViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means any later unbind throws instead of quietly
    // clearing nothing.
    this.target = null;

    target.mMessageText = null;
    target.mFollowView = null;
  }
}
