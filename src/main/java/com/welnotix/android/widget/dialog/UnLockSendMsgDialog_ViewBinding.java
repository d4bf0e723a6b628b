/*
 * Connects UnLockSendMsgDialog's annotated fields and its click handler to the views in the dialog
 * window. The constructor finds each view by id, casts it to the field's type, stores it on the
 * target, and routes clicks on the close and unlock views to target.onClick. unbind() reverses
 * this by clearing the fields and listeners, and it can run only once per instance.
 */
package com.welnotix.android.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public class UnLockSendMsgDialog_ViewBinding implements Unbinder {
  private UnLockSendMsgDialog target;

  private View ivCloseView;

  private View tvUnLockView;

  @UiThread
  public UnLockSendMsgDialog_ViewBinding(UnLockSendMsgDialog target) {
    // Uses the window's decor view as the search root, so any view in the dialog layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnLockSendMsgDialog_ViewBinding(final UnLockSendMsgDialog target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.id_close_iv, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.id_close_iv, "field 'ivClose'", ImageView.class);
    // Kept separately so unbind can still remove the listener after the target field has been
    // cleared.
    ivCloseView = view;
    // The debouncing listener filters out rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.id_title_tv, "field 'tvTitle'", TextView.class);
    target.layoutLen = Utils.findRequiredViewAsType(source, R.id.layout_len, "field 'layoutLen'", LinearLayout.class);
    target.layoutTime = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layoutTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvUnLock, "field 'tvUnLock' and method 'onClick'");
    target.tvUnLock = Utils.castView(view, R.id.tvUnLock, "field 'tvUnLock'", RoundTextView.class);
    tvUnLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tvLength, "field 'tvLength'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnLockSendMsgDialog target = this.target;
    // A second unbind on the same instance fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.layoutLen = null;
    target.layoutTime = null;
    target.tvUnLock = null;
    target.tvLength = null;
    target.tvTime = null;

    // Removing the listeners stops the views from keeping a reference to the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvUnLockView.setOnClickListener(null);
    tvUnLockView = null;
  }
}
