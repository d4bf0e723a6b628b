/*
 * Binds each view field of ChargeAfterGiftDialog by id from a root view, casting it to the field's
 * declared type. It also wires the charge area and the close icon to onClick() and close(). It
 * keeps references to those two clickable views so unbind() can detach their listeners later.
 * unbind() nulls every field and the target reference, so a second call on the same instance
 * throws. A new instance is needed for each bind, which is what the dialog does in its constructor
 * and in show().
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
import com.elvedor.android.R;

public class ChargeAfterGiftDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), and that null is also how a repeated unbind is detected.
   */
  private ChargeAfterGiftDialog target;

  /**
   * Held only so unbind() can remove the click listener set on this view.
   */
  private View ChargeLayoutView;

  private View ivCloseView;

  @UiThread
  public ChargeAfterGiftDialog_ViewBinding(ChargeAfterGiftDialog target) {
    // Uses the dialog window's decor view as the root, so the dialog's content must already be set
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeAfterGiftDialog_ViewBinding(final ChargeAfterGiftDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the root or the view is not of the
    // given class. The quoted text names the field in that error.
    target.giftDetail1Img1 = Utils.findRequiredViewAsType(source, R.id.gift_detail1_img1, "field 'giftDetail1Img1'", ImageView.class);
    target.giftDetail1Desc1 = Utils.findRequiredViewAsType(source, R.id.gift_detail1_desc1, "field 'giftDetail1Desc1'", TextView.class);
    target.giftDetail11 = Utils.findRequiredViewAsType(source, R.id.gift_detail1_1, "field 'giftDetail11'", RelativeLayout.class);
    target.giftDetail1Img2 = Utils.findRequiredViewAsType(source, R.id.gift_detail1_img2, "field 'giftDetail1Img2'", ImageView.class);
    target.giftDetail1Desc2 = Utils.findRequiredViewAsType(source, R.id.gift_detail1_desc2, "field 'giftDetail1Desc2'", TextView.class);
    target.giftDetail12 = Utils.findRequiredViewAsType(source, R.id.gift_detail1_2, "field 'giftDetail12'", RelativeLayout.class);
    target.giftDetail1Img3 = Utils.findRequiredViewAsType(source, R.id.gift_detail1_img3, "field 'giftDetail1Img3'", ImageView.class);
    target.giftDetail1Desc3 = Utils.findRequiredViewAsType(source, R.id.gift_detail1_desc3, "field 'giftDetail1Desc3'", TextView.class);
    target.giftDetail13 = Utils.findRequiredViewAsType(source, R.id.gift_detail1_3, "field 'giftDetail13'", RelativeLayout.class);
    target.layoutGiftline1 = Utils.findRequiredViewAsType(source, R.id.layout_giftline1, "field 'layoutGiftline1'", LinearLayout.class);
    target.giftDetail1Img4 = Utils.findRequiredViewAsType(source, R.id.gift_detail1_img4, "field 'giftDetail1Img4'", ImageView.class);
    target.giftDetail1Desc4 = Utils.findRequiredViewAsType(source, R.id.gift_detail1_desc4, "field 'giftDetail1Desc4'", TextView.class);
    target.giftDetail14 = Utils.findRequiredViewAsType(source, R.id.gift_detail1_4, "field 'giftDetail14'", RelativeLayout.class);
    target.giftDetail1Img5 = Utils.findRequiredViewAsType(source, R.id.gift_detail1_img5, "field 'giftDetail1Img5'", ImageView.class);
    target.giftDetail1Desc5 = Utils.findRequiredViewAsType(source, R.id.gift_detail1_desc5, "field 'giftDetail1Desc5'", TextView.class);
    target.giftDetail15 = Utils.findRequiredViewAsType(source, R.id.gift_detail1_5, "field 'giftDetail15'", RelativeLayout.class);
    target.layoutGiftline2 = Utils.findRequiredViewAsType(source, R.id.layout_giftline2, "field 'layoutGiftline2'", LinearLayout.class);
    target.rivHead = Utils.findRequiredViewAsType(source, R.id.rivHead, "field 'rivHead'", RoundImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    View view;
    // A plain lookup followed by castView lets the same View serve as both the field value and the
    // listener holder. The message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ChargeLayout, "field 'ChargeLayout' and method 'onClick'");
    target.ChargeLayout = Utils.castView(view, R.id.ChargeLayout, "field 'ChargeLayout'", RelativeLayout.class);
    ChargeLayoutView = view;
    // DebouncingOnClickListener drops clicks arriving before the previous debounced click has been
    // released. A quick double tap therefore normally calls onClick() once rather than opening the
    // pay dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // Same debounced wiring as the charge area, routed to close(), which dismisses the dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.tvYuanjia = Utils.findRequiredViewAsType(source, R.id.tvYuanjia, "field 'tvYuanjia'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeAfterGiftDialog target = this.target;
    // A second unbind on the same instance fails here instead of clearing fields that a newer
    // binding may have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // After this point any dialog code that reads these fields before the next bind gets null.
    target.giftDetail1Img1 = null;
    target.giftDetail1Desc1 = null;
    target.giftDetail11 = null;
    target.giftDetail1Img2 = null;
    target.giftDetail1Desc2 = null;
    target.giftDetail12 = null;
    target.giftDetail1Img3 = null;
    target.giftDetail1Desc3 = null;
    target.giftDetail13 = null;
    target.layoutGiftline1 = null;
    target.giftDetail1Img4 = null;
    target.giftDetail1Desc4 = null;
    target.giftDetail14 = null;
    target.giftDetail1Img5 = null;
    target.giftDetail1Desc5 = null;
    target.giftDetail15 = null;
    target.layoutGiftline2 = null;
    target.rivHead = null;
    target.tvNickname = null;
    target.tvHint = null;
    target.ChargeLayout = null;
    target.rootLayout = null;
    target.ivClose = null;
    target.tvYuanjia = null;
    target.tvMoney = null;

    // Removing the listeners drops their references to the target, so the views no longer hold the
    // dialog through them.
    ChargeLayoutView.setOnClickListener(null);
    ChargeLayoutView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
