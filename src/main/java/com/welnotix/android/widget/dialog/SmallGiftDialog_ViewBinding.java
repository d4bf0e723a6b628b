/*
 * Connects SmallGiftDialog's annotated fields and click handler to the views in its window. The
 * one-argument constructor looks everything up under the dialog's decor view. Every lookup is
 * required, so a layout missing any of the ten ids fails at bind time with the quoted field name
 * in the message. The six buttons send clicks to the dialog's onClick through
 * DebouncingOnClickListener. Each button is also kept here so unbind can detach its listener.
 * unbind clears the dialog's fields and these references, and it can run only once.
 */
package com.welnotix.android.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnotix.android.widget.media.IjkVideoView;
import com.elvedor.android.R;

public class SmallGiftDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; its null value marks the bindings as cleared.
   */
  private SmallGiftDialog target;

  /**
   * Kept only so unbind can remove the click listeners it added.
   */
  private View kissCloseView;
  private View kissButView;
  private View pkCloseView;
  private View pkButView;
  private View callCloseView;
  private View callButView;

  @UiThread
  public SmallGiftDialog_ViewBinding(SmallGiftDialog target) {
    // A dialog has no root view of its own, so the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmallGiftDialog_ViewBinding(final SmallGiftDialog target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found once, cast to the field's type, remembered and given a
    // listener. A view of the wrong class makes the cast throw with the field named.
    view = Utils.findRequiredView(source, R.id.kiss_close, "field 'kissClose' and method 'onClick'");
    target.kissClose = Utils.castView(view, R.id.kiss_close, "field 'kissClose'", ImageView.class);
    kissCloseView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled on the main thread, so two taps arriving together do not both reach onClick, for
    // example calling onPay twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.ijkPlayer = Utils.findRequiredViewAsType(source, R.id.ijkPlayer, "field 'ijkPlayer'", IjkVideoView.class);
    view = Utils.findRequiredView(source, R.id.kiss_but, "field 'kissBut' and method 'onClick'");
    target.kissBut = Utils.castView(view, R.id.kiss_but, "field 'kissBut'", TextView.class);
    kissButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.kissLayout = Utils.findRequiredViewAsType(source, R.id.kiss_layout, "field 'kissLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.pk_close, "field 'pkClose' and method 'onClick'");
    target.pkClose = Utils.castView(view, R.id.pk_close, "field 'pkClose'", ImageView.class);
    pkCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pk_but, "field 'pkBut' and method 'onClick'");
    target.pkBut = Utils.castView(view, R.id.pk_but, "field 'pkBut'", TextView.class);
    pkButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pkLayout = Utils.findRequiredViewAsType(source, R.id.pk_layout, "field 'pkLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.call_close, "field 'callClose' and method 'onClick'");
    target.callClose = Utils.castView(view, R.id.call_close, "field 'callClose'", ImageView.class);
    callCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_but, "field 'callBut' and method 'onClick'");
    target.callBut = Utils.castView(view, R.id.call_but, "field 'callBut'", TextView.class);
    callButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.callLayout = Utils.findRequiredViewAsType(source, R.id.call_layout, "field 'callLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallGiftDialog target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kissClose = null;
    target.ijkPlayer = null;
    target.kissBut = null;
    target.kissLayout = null;
    target.pkClose = null;
    target.pkBut = null;
    target.pkLayout = null;
    target.callClose = null;
    target.callBut = null;
    target.callLayout = null;

    // Removing the listeners drops their references to the dialog, and nulling the fields releases
    // the views.
    kissCloseView.setOnClickListener(null);
    kissCloseView = null;
    kissButView.setOnClickListener(null);
    kissButView = null;
    pkCloseView.setOnClickListener(null);
    pkCloseView = null;
    pkButView.setOnClickListener(null);
    pkButView = null;
    callCloseView.setOnClickListener(null);
    callCloseView = null;
    callButView.setOnClickListener(null);
    callButView = null;
  }
}
