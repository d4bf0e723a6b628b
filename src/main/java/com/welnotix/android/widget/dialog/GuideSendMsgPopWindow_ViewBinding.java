/*
 * Butter Knife binding for GuideSendMsgPopWindow. The constructor finds the title, call button and
 * item layout in the inflated view and stores them into the popup's fields. Clicks on the last two
 * are routed to the popup's onClick through DebouncingOnClickListener, which drops rapid repeated
 * clicks. unbind() reverses this once and throws if called again.
 */
package com.welnotix.android.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.welnotix.android.widget.shape.SharpRelativeLayout;
import com.elvedor.android.R;

public class GuideSendMsgPopWindow_ViewBinding implements Unbinder {
  private GuideSendMsgPopWindow target;

  /**
   * Kept so unbind() can clear the listeners it set.
   */
  private View tvCallClickTarget;

  private View itemLayoutClickTarget;

  @UiThread
  public GuideSendMsgPopWindow_ViewBinding(GuideSendMsgPopWindow target, View source) {
    this.target = target;

    // These lookups throw if an id is absent from the source or has another view type, so the
    // layout must contain all three views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvCall, "field 'tvCall' and method 'onClick'");
    target.tvCall = Utils.castView(view, R.id.tvCall, "field 'tvCall'", RoundTextView.class);
    tvCallClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemLayout, "field 'itemLayout' and method 'onClick'");
    target.itemLayout = Utils.castView(view, R.id.itemLayout, "field 'itemLayout'", SharpRelativeLayout.class);
    itemLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideSendMsgPopWindow target = this.target;
    // Nulling target first makes a second unbind() fail fast instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCall = null;
    target.itemLayout = null;

    tvCallClickTarget.setOnClickListener(null);
    tvCallClickTarget = null;
    itemLayoutClickTarget.setOnClickListener(null);
    itemLayoutClickTarget = null;
  }
}
