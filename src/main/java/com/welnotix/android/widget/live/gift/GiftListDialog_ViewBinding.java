package com.welnotix.android.widget.live.gift;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.GiftExpProgressBar;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.welnotix.android.widget.live.bottom.SelectTargetUserView;
import com.elvedor.android.R;

/**
 * Fills the dialog's fields from its window. Every lookup is required, so a layout missing one of
 * these ids, including ivGameGuide, fails when binding.
 */
public class GiftListDialog_ViewBinding implements Unbinder {
  private GiftListDialog target;

  @UiThread
  public GiftListDialog_ViewBinding(GiftListDialog target) {
    // Views are looked up under the window's decor view, so the dialog content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftListDialog_ViewBinding(GiftListDialog target, View source) {
    this.target = target;

    target.mCloseView = Utils.findRequiredView(source, R.id.id_gift_close_view, "field 'mCloseView'");
    target.mSelectUserView = Utils.findRequiredViewAsType(source, R.id.select_target_user_view, "field 'mSelectUserView'", SelectTargetUserView.class);
    target.mCloseBt = Utils.findRequiredView(source, R.id.Atc022b003, "field 'mCloseBt'");
    target.mLine1 = Utils.findRequiredView(source, R.id.gift_line_1, "field 'mLine1'");
    target.mLine2 = Utils.findRequiredView(source, R.id.gift_line_2, "field 'mLine2'");
    target.mLine3 = Utils.findRequiredView(source, R.id.gift_line_3, "field 'mLine3'");
    target.mBagLine = Utils.findRequiredView(source, R.id.view_divid, "field 'mBagLine'");
    target.mDrawRewardBtn = Utils.findRequiredViewAsType(source, R.id.draw_reward_btn, "field 'mDrawRewardBtn'", RoundTextView.class);
    target.mGiftExpProgressBar = Utils.findRequiredViewAsType(source, R.id.GiftExpProgressBar, "field 'mGiftExpProgressBar'", GiftExpProgressBar.class);
    target.ivGameGuide = Utils.findRequiredViewAsType(source, R.id.ivGameGuide, "field 'ivGameGuide'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftListDialog target = this.target;
    // A second unbind throws; callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;

    // After unbinding, these fields are null and dialog code must not use them.
    target.mCloseView = null;
    target.mSelectUserView = null;
    target.mCloseBt = null;
    target.mLine1 = null;
    target.mLine2 = null;
    target.mLine3 = null;
    target.mBagLine = null;
    target.mDrawRewardBtn = null;
    target.mGiftExpProgressBar = null;
    target.ivGameGuide = null;
  }
}
