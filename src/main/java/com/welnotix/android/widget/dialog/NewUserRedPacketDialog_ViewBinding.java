/*
 * Binds the views of a NewUserRedPacketDialog to its fields and routes taps on three of them to
 * the dialog's onClick method. The constructor looks up each view by id under a source view, which
 * is either passed in or is the dialog window's decor view, and stores it on the target. The three
 * clickable views are also kept here so that unbind can detach their listeners later. unbind
 * reverses the work only once: it nulls every bound field, removes the three listeners and refuses
 * a second call.
 */
package com.welnotix.android.widget.dialog;

import android.view.View;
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

public class NewUserRedPacketDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. unbind sets it to null, which marks this binding as spent.
   */
  private NewUserRedPacketDialog target;

  /**
   * Views kept only so that unbind can clear the click listener set on each one. The target's own
   * typed fields are nulled separately.
   */
  private View ivOpenPacketView;

  private View ivCloseView;

  private View newUserShareBtnView;

  @UiThread
  public NewUserRedPacketDialog_ViewBinding(NewUserRedPacketDialog target) {
    // Uses the whole window's decor view as the lookup root, so the dialog's content must already
    // be set when this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewUserRedPacketDialog_ViewBinding(final NewUserRedPacketDialog target, View source) {
    this.target = target;

    // Each required lookup throws when the id is not found under source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.CloseRivHead = Utils.findRequiredViewAsType(source, R.id.CloseRivHead, "field 'CloseRivHead'", RoundImageView.class);
    target.CloseTitle1 = Utils.findRequiredViewAsType(source, R.id.CloseTitle1, "field 'CloseTitle1'", TextView.class);
    View view;
    // Clickable views are found untyped first, so the same View can be cast into the field and
    // also receive the listener.
    view = Utils.findRequiredView(source, R.id.ivOpenPacket, "field 'ivOpenPacket' and method 'onClick'");
    target.ivOpenPacket = Utils.castView(view, R.id.ivOpenPacket, "field 'ivOpenPacket'", ImageView.class);
    ivOpenPacketView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous one has been
    // handled. All three clickable views forward to the same target.onClick, which must tell them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutClose = Utils.findRequiredViewAsType(source, R.id.layoutClose, "field 'layoutClose'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.OpenRivHead = Utils.findRequiredViewAsType(source, R.id.OpenRivHead, "field 'OpenRivHead'", RoundImageView.class);
    target.OpenTitle1 = Utils.findRequiredViewAsType(source, R.id.OpenTitle1, "field 'OpenTitle1'", TextView.class);
    target.imvCoupoun = Utils.findRequiredViewAsType(source, R.id.imv_coupoun, "field 'imvCoupoun'", ImageView.class);
    target.coupunHint = Utils.findRequiredViewAsType(source, R.id.coupun_hint, "field 'coupunHint'", TextView.class);
    target.copounLayout = Utils.findRequiredViewAsType(source, R.id.copoun_layout, "field 'copounLayout'", RelativeLayout.class);
    target.imvMoney = Utils.findRequiredViewAsType(source, R.id.imv_money, "field 'imvMoney'", ImageView.class);
    target.moneyHint = Utils.findRequiredViewAsType(source, R.id.money_hint, "field 'moneyHint'", TextView.class);
    target.cashM2Iv = Utils.findRequiredViewAsType(source, R.id.cash_m2_iv, "field 'cashM2Iv'", ImageView.class);
    target.moneyLayout = Utils.findRequiredViewAsType(source, R.id.money_layout, "field 'moneyLayout'", RelativeLayout.class);
    target.imvGift = Utils.findRequiredViewAsType(source, R.id.imv_gift, "field 'imvGift'", ImageView.class);
    target.giftHint = Utils.findRequiredViewAsType(source, R.id.gift_hint, "field 'giftHint'", TextView.class);
    target.giftLayout = Utils.findRequiredViewAsType(source, R.id.gift_layout, "field 'giftLayout'", RelativeLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, com.elvedor.android.R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.new_user_share_btn, "field 'newUserShareBtn' and method 'onClick'");
    target.newUserShareBtn = Utils.castView(view, R.id.new_user_share_btn, "field 'newUserShareBtn'", RoundTextView.class);
    newUserShareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutOpen = Utils.findRequiredViewAsType(source, R.id.layoutOpen, "field 'layoutOpen'", RelativeLayout.class);
    target.mAnimationGiftL = Utils.findRequiredViewAsType(source, R.id.ivGift1, "field 'mAnimationGiftL'", ImageView.class);
    target.mAnimationGiftR = Utils.findRequiredViewAsType(source, R.id.ivGift2, "field 'mAnimationGiftR'", ImageView.class);
    target.mAnimationGiftM = Utils.findRequiredViewAsType(source, R.id.ivGift3, "field 'mAnimationGiftM'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserRedPacketDialog target = this.target;
    // A second call to unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CloseRivHead = null;
    target.CloseTitle1 = null;
    target.ivOpenPacket = null;
    target.layoutClose = null;
    target.ivClose = null;
    target.OpenRivHead = null;
    target.OpenTitle1 = null;
    target.imvCoupoun = null;
    target.coupunHint = null;
    target.copounLayout = null;
    target.imvMoney = null;
    target.moneyHint = null;
    target.cashM2Iv = null;
    target.moneyLayout = null;
    target.imvGift = null;
    target.giftHint = null;
    target.giftLayout = null;
    target.contentLayout = null;
    target.newUserShareBtn = null;
    target.layoutOpen = null;
    target.mAnimationGiftL = null;
    target.mAnimationGiftR = null;
    target.mAnimationGiftM = null;

    // Detaching the listeners drops the anonymous classes that still capture the dialog, so these
    // views no longer reference it.
    ivOpenPacketView.setOnClickListener(null);
    ivOpenPacketView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    newUserShareBtnView.setOnClickListener(null);
    newUserShareBtnView = null;
  }
}
