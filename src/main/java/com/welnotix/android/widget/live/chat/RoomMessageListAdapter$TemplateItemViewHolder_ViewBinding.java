/*
 * Binds the background text and the icon of a TemplateItemViewHolder from the inflated row, and
 * clears both in unbind, which may run once. The icon id is the same one the BackGuard binding
 * uses, but here it must resolve to a TextView.
 */
package com.welnotix.android.widget.live.chat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.droidsonroids.gif.MessageTextView;

/**
 * Provides unbinding for {@link RoomMessageListAdapter.TemplateItemViewHolder}
 */
public class RoomMessageListAdapter$TemplateItemViewHolder_ViewBinding implements Unbinder {

  private RoomMessageListAdapter.TemplateItemViewHolder target;

  @UiThread
  public RoomMessageListAdapter$TemplateItemViewHolder_ViewBinding(
      RoomMessageListAdapter.TemplateItemViewHolder target, View source) {
    this.target = target;

    target.mMessageBgText = Utils.findRequiredViewAsType(source, 2131363487, "field 'mMessageBgText'", MessageTextView.class);
    // The lookup is checked against TextView, so the inflated template layout must hold a TextView
    // or subclass under this id.
    target.mMessageIcon = Utils.findRequiredViewAsType(source, 2131363485, "field 'mMessageIcon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomMessageListAdapter.TemplateItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageBgText = null;
    target.mMessageIcon = null;
  }
}
