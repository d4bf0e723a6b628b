/*
 * Binds twenty-two views of a PayLiveDialog to its fields and attaches no listeners. The
 * constructor looks up each view by id under a source view, which is either passed in or is the
 * dialog window's decor view, and assigns it to the target. unbind nulls the same fields once and
 * rejects a second call.
 */
package com.welnotix.android.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public class PayLiveDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value here means the bindings were already cleared.
   */
  private PayLiveDialog target;

  @UiThread
  public PayLiveDialog_ViewBinding(PayLiveDialog target) {
    // The decor view covers the whole window, so the dialog's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayLiveDialog_ViewBinding(PayLiveDialog target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent under source or the view has a different class,
    // naming the field in the message. One missing view aborts the constructor, so no later field
    // is assigned.
    target.mRemainingSum = Utils.findRequiredViewAsType(source, R.id.left_amount, "field 'mRemainingSum'", TextView.class);
    // The three amount tiles each have a matching display text, real money text, arrow, layout and
    // title, numbered 1 to 3 in both field and id.
    target.mDisplayMoney1Tv = Utils.findRequiredViewAsType(source, R.id.money_num_1, "field 'mDisplayMoney1Tv'", TextView.class);
    target.mDisplayMoney2Tv = Utils.findRequiredViewAsType(source, R.id.money_num_2, "field 'mDisplayMoney2Tv'", TextView.class);
    target.mDisplayMoney3Tv = Utils.findRequiredViewAsType(source, R.id.money_num_3, "field 'mDisplayMoney3Tv'", TextView.class);
    target.mRealMoney1Tv = Utils.findRequiredViewAsType(source, R.id.real_money_1, "field 'mRealMoney1Tv'", TextView.class);
    target.mRealMoney2Tv = Utils.findRequiredViewAsType(source, R.id.real_money_2, "field 'mRealMoney2Tv'", TextView.class);
    target.mRealMoney3Tv = Utils.findRequiredViewAsType(source, R.id.real_money_3, "field 'mRealMoney3Tv'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.input_money, "field 'mEditText'", EditText.class);
    target.mInputNMTv = Utils.findRequiredViewAsType(source, R.id.input_ningmeng_tv, "field 'mInputNMTv'", TextView.class);
    target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'mInputLayout'", RoundRelativeLayout.class);
    target.aliPayLayout = Utils.findRequiredViewAsType(source, R.id.ali_pay, "field 'aliPayLayout'", RoundRelativeLayout.class);
    target.wxPayLayout = Utils.findRequiredViewAsType(source, R.id.wx_pay, "field 'wxPayLayout'", RoundRelativeLayout.class);
    target.iconMoneyLayout1 = Utils.findRequiredViewAsType(source, R.id.icon_money_layout_1, "field 'iconMoneyLayout1'", RoundRelativeLayout.class);
    target.iconMoneyLayout2 = Utils.findRequiredViewAsType(source, R.id.icon_money_layout_2, "field 'iconMoneyLayout2'", RoundRelativeLayout.class);
    target.iconMoneyLayout3 = Utils.findRequiredViewAsType(source, R.id.icon_money_layout_3, "field 'iconMoneyLayout3'", RoundRelativeLayout.class);
    target.mOtherAmountTv = Utils.findRequiredViewAsType(source, R.id.other_amount_tv, "field 'mOtherAmountTv'", TextView.class);
    target.mArrowIv1 = Utils.findRequiredViewAsType(source, R.id.selected_arrow_1, "field 'mArrowIv1'", ImageView.class);
    target.mArrowIv2 = Utils.findRequiredViewAsType(source, R.id.selected_arrow_2, "field 'mArrowIv2'", ImageView.class);
    target.mArrowIv3 = Utils.findRequiredViewAsType(source, R.id.selected_arrow_3, "field 'mArrowIv3'", ImageView.class);
    target.titleMoney1 = Utils.findRequiredViewAsType(source, R.id.title_money_1, "field 'titleMoney1'", RoundTextView.class);
    target.titleMoney2 = Utils.findRequiredViewAsType(source, R.id.title_money_2, "field 'titleMoney2'", RoundTextView.class);
    target.titleMoney3 = Utils.findRequiredViewAsType(source, R.id.title_money_3, "field 'titleMoney3'", RoundTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayLiveDialog target = this.target;
    // Calling unbind twice fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field references are cleared. No listeners were attached, so there is nothing else
    // to detach.
    target.mRemainingSum = null;
    target.mDisplayMoney1Tv = null;
    target.mDisplayMoney2Tv = null;
    target.mDisplayMoney3Tv = null;
    target.mRealMoney1Tv = null;
    target.mRealMoney2Tv = null;
    target.mRealMoney3Tv = null;
    target.mEditText = null;
    target.mInputNMTv = null;
    target.mInputLayout = null;
    target.aliPayLayout = null;
    target.wxPayLayout = null;
    target.iconMoneyLayout1 = null;
    target.iconMoneyLayout2 = null;
    target.iconMoneyLayout3 = null;
    target.mOtherAmountTv = null;
    target.mArrowIv1 = null;
    target.mArrowIv2 = null;
    target.mArrowIv3 = null;
    target.titleMoney1 = null;
    target.titleMoney2 = null;
    target.titleMoney3 = null;
  }
}
