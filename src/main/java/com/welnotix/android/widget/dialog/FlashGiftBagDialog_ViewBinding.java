/*
 * Binds the views of FlashGiftBagDialog's layout into the dialog's fields and wires two clickable
 * views to its onClick() and close() methods. The constructor looks up each view by id under a
 * root view and stores it in the matching field on the target, throwing if a view is missing or of
 * the wrong type. unbind() reverses all of this. The target reference doubles as the marker of a
 * live binding, so unbind() may run only once.
 */
package com.welnotix.android.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public class FlashGiftBagDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields get filled. unbind() sets it to null, which is how a second unbind()
   * call is detected.
   */
  private FlashGiftBagDialog target;

  /**
   * Kept apart from target.butTake so unbind() can still remove the click listener after that
   * field has been nulled.
   */
  private View butTakeClickView;

  private View ivCloseClickView;

  @UiThread
  public FlashGiftBagDialog_ViewBinding(FlashGiftBagDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the dialog's content must already
    // be in place or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashGiftBagDialog_ViewBinding(final FlashGiftBagDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent under the
    // root, or if the view found is not of the requested class.
    target.ivGiftimg1 = Utils.findRequiredViewAsType(source, R.id.ivGiftimg1, "field 'ivGiftimg1'", RoundImageView.class);
    target.tvGiftTxt1 = Utils.findRequiredViewAsType(source, R.id.tvGiftTxt1, "field 'tvGiftTxt1'", TextView.class);
    target.ivGiftimg2 = Utils.findRequiredViewAsType(source, R.id.ivGiftimg2, "field 'ivGiftimg2'", RoundImageView.class);
    target.tvGiftTxt2 = Utils.findRequiredViewAsType(source, R.id.tvGiftTxt2, "field 'tvGiftTxt2'", TextView.class);
    target.ivGiftimg3 = Utils.findRequiredViewAsType(source, R.id.ivGiftimg3, "field 'ivGiftimg3'", RoundImageView.class);
    target.tvGiftTxt3 = Utils.findRequiredViewAsType(source, R.id.tvGiftTxt3, "field 'tvGiftTxt3'", TextView.class);
    target.giftLine1 = Utils.findRequiredViewAsType(source, R.id.gift_line1, "field 'giftLine1'", LinearLayout.class);
    target.ivGiftimg4 = Utils.findRequiredViewAsType(source, R.id.ivGiftimg4, "field 'ivGiftimg4'", RoundImageView.class);
    target.tvGiftTxt4 = Utils.findRequiredViewAsType(source, R.id.tvGiftTxt4, "field 'tvGiftTxt4'", TextView.class);
    target.ivGiftimg5 = Utils.findRequiredViewAsType(source, R.id.ivGiftimg5, "field 'ivGiftimg5'", RoundImageView.class);
    target.tvGiftTxt5 = Utils.findRequiredViewAsType(source, R.id.tvGiftTxt5, "field 'tvGiftTxt5'", TextView.class);
    target.lastAdd = Utils.findRequiredViewAsType(source, R.id.last_add, "field 'lastAdd'", TextView.class);
    target.ivGiftimg6 = Utils.findRequiredViewAsType(source, R.id.ivGiftimg6, "field 'ivGiftimg6'", RoundImageView.class);
    target.tvGiftTxt6 = Utils.findRequiredViewAsType(source, R.id.tvGiftTxt6, "field 'tvGiftTxt6'", TextView.class);
    target.txtRemain = Utils.findRequiredViewAsType(source, R.id.txt_remain, "field 'txtRemain'", TextView.class);
    target.tvZjNum = Utils.findRequiredViewAsType(source, R.id.tvZjNum, "field 'tvZjNum'", TextView.class);
    target.zjLayout = Utils.findRequiredViewAsType(source, R.id.zj_layout, "field 'zjLayout'", RelativeLayout.class);
    target.giftLine2 = Utils.findRequiredViewAsType(source, R.id.gift_line2, "field 'giftLine2'", LinearLayout.class);
    target.tvYuanjia = Utils.findRequiredViewAsType(source, R.id.tvYuanjia, "field 'tvYuanjia'", TextView.class);
    target.moneyLine = Utils.findRequiredViewAsType(source, R.id.money_line, "field 'moneyLine'", LinearLayout.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", RoundTextView.class);
    target.timeLine = Utils.findRequiredViewAsType(source, R.id.time_line, "field 'timeLine'", LinearLayout.class);
    // One local is reused for each view that also receives a click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.but_take, "field 'butTake' and method 'onClick'");
    target.butTake = Utils.castView(view, R.id.but_take, "field 'butTake'", Button.class);
    butTakeClickView = view;
    // The debouncing listener drops further clicks, on any debounced view, until the main thread
    // re-enables them, so a quick double tap calls onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.close();
      }
    });
    // tvMoney has no listener. Its place after the click wiring has no effect, since each lookup
    // is independent.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashGiftBagDialog target = this.target;
    // A second unbind() fails here instead of dereferencing the click views that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding counts as released from this point on.
    this.target = null;

    // Releases every bound view from the dialog, so the dialog must not touch these fields after
    // unbinding.
    target.ivGiftimg1 = null;
    target.tvGiftTxt1 = null;
    target.ivGiftimg2 = null;
    target.tvGiftTxt2 = null;
    target.ivGiftimg3 = null;
    target.tvGiftTxt3 = null;
    target.giftLine1 = null;
    target.ivGiftimg4 = null;
    target.tvGiftTxt4 = null;
    target.ivGiftimg5 = null;
    target.tvGiftTxt5 = null;
    target.lastAdd = null;
    target.ivGiftimg6 = null;
    target.tvGiftTxt6 = null;
    target.txtRemain = null;
    target.tvZjNum = null;
    target.zjLayout = null;
    target.giftLine2 = null;
    target.tvYuanjia = null;
    target.moneyLine = null;
    target.tvCountDown = null;
    target.timeLine = null;
    target.butTake = null;
    target.ivClose = null;
    target.tvMoney = null;

    // Detaching the listeners stops the views from holding the anonymous classes, which refer back
    // to the target.
    butTakeClickView.setOnClickListener(null);
    butTakeClickView = null;
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
  }
}
