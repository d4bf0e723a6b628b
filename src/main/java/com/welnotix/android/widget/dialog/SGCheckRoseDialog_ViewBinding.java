/*
 * ButterKnife binder that finds SGCheckRoseDialog's views and assigns them to its annotated
 * fields. Clicks on the send and cancel views are routed to the dialog's onClick through
 * debouncing listeners. unbind undoes this once, nulling the fields and detaching the listeners; a
 * second call throws IllegalStateException.
 */
package com.welnotix.android.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvedor.android.R;

public class SGCheckRoseDialog_ViewBinding implements Unbinder {
  private SGCheckRoseDialog target;

  private View tvSendView;
  private View tvCancelView;

  @UiThread
  public SGCheckRoseDialog_ViewBinding(SGCheckRoseDialog target) {
    // The one-argument form searches the dialog window's decor view, so the dialog's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SGCheckRoseDialog_ViewBinding(final SGCheckRoseDialog target, View source) {
    this.target = target;

    // The required lookups throw if an id is missing or has the wrong type, so a layout without a
    // bound view fails at bind time.
    target.textlayout = Utils.findRequiredViewAsType(source, R.id.textlayout, "field 'textlayout'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
    // Kept so unbind can remove the click listener.
    tvSendView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs again after the
    // first, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.tvFormatRose = Utils.findRequiredViewAsType(source, R.id.tvFormatRose, "field 'tvFormatRose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SGCheckRoseDialog target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textlayout = null;
    target.checkBox = null;
    target.tvSend = null;
    target.tvCancel = null;
    target.ivGift = null;
    target.tvFormatRose = null;

    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
