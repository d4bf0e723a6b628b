/*
 * Wires LianMaiLogsDialog's annotated fields to views found under a source view, and routes clicks
 * on the close button to the dialog's onClick. unbind reverses both steps. The one-argument
 * constructor searches the dialog window's decor view, so the dialog's content layout must already
 * be set when it runs.
 */
package com.welnotix.android.widget.dialog.lianmai;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public class LianMaiLogsDialog_ViewBinding implements Unbinder {
  private LianMaiLogsDialog target;

  private View actionRightView;

  @UiThread
  public LianMaiLogsDialog_ViewBinding(LianMaiLogsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LianMaiLogsDialog_ViewBinding(final LianMaiLogsDialog target, View source) {
    this.target = target;

    target.mActionLeft = Utils.findRequiredViewAsType(source, R.id.action_left, "field 'mActionLeft'", ImageView.class);
    target.mLeftTips = Utils.findRequiredViewAsType(source, R.id.left_tips, "field 'mLeftTips'", TextView.class);
    View view;
    // The close button is found untyped first and kept in actionRightView, so that unbind can
    // detach its listener after the field has been cleared.
    view = Utils.findRequiredView(source, R.id.action_right, "field 'mActionRight' and method 'onClick'");
    target.mActionRight = Utils.castView(view, R.id.action_right, "field 'mActionRight'", ImageView.class);
    actionRightView = view;
    // DebouncingOnClickListener filters rapid repeated taps before forwarding a click to the
    // dialog's onClick, which then checks the view against mActionRight.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mLianmaiSumCount = Utils.findRequiredViewAsType(source, R.id.lianmai_sum_count, "field 'mLianmaiSumCount'", RoundTextView.class);
    target.mWinSumCount = Utils.findRequiredViewAsType(source, R.id.win_sum_count, "field 'mWinSumCount'", RoundTextView.class);
    target.mFaildSumCount = Utils.findRequiredViewAsType(source, R.id.faild_sum_count, "field 'mFaildSumCount'", RoundTextView.class);
    target.mLogsRecyclerView = Utils.findRequiredViewAsType(source, R.id.lianmai_record_list, "field 'mLogsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LianMaiLogsDialog target = this.target;
    // Clearing target first means a second unbind call throws instead of touching the dialog
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionLeft = null;
    target.mLeftTips = null;
    target.mActionRight = null;
    target.mLianmaiSumCount = null;
    target.mWinSumCount = null;
    target.mFaildSumCount = null;
    target.mLogsRecyclerView = null;

    // Removing the listener stops the button from keeping a reference to the dialog through the
    // anonymous click handler.
    actionRightView.setOnClickListener(null);
    actionRightView = null;
  }
}
