/*
 * Binds the lucky-box dialog's view fields by looking each id up in a root view and casting it to
 * the field's type, using ButterKnife's helper, which throws when a view is missing or of the
 * wrong type. unbind clears the stored target and sets all ten fields back to null, so the
 * dialog's view fields are null from then until the next bind.
 */
package com.welnotix.android.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvedor.android.R;

public class LuckyBoxDialog_ViewBinding implements Unbinder {
  private LuckyBoxDialog target;

  @UiThread
  public LuckyBoxDialog_ViewBinding(LuckyBoxDialog target) {
    // With no source view given, the dialog window's decor view is searched, so the dialog's
    // layout must already be set on its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckyBoxDialog_ViewBinding(LuckyBoxDialog target, View source) {
    this.target = target;

    // The quoted description names the field in the exception message if this lookup fails.
    target.mCloseBtn = Utils.findRequiredViewAsType(source, R.id.luck_box_close_btn, "field 'mCloseBtn'", ImageView.class);
    target.mLuckBoxTopImg = Utils.findRequiredViewAsType(source, R.id.luck_box_top, "field 'mLuckBoxTopImg'", ImageView.class);
    target.mLuckBoxImg = Utils.findRequiredViewAsType(source, R.id.luck_box_big_box, "field 'mLuckBoxImg'", ImageView.class);
    target.mCountDown = Utils.findRequiredViewAsType(source, R.id.luck_box_time_counter_down, "field 'mCountDown'", TextView.class);
    target.mBoxRemainTv = Utils.findRequiredViewAsType(source, R.id.luck_box_remain_tv, "field 'mBoxRemainTv'", TextView.class);
    target.mLuckBoxBottomImg = Utils.findRequiredViewAsType(source, R.id.luck_box_bottom, "field 'mLuckBoxBottomImg'", ImageView.class);
    target.mLuckBoxBottomBtn = Utils.findRequiredViewAsType(source, R.id.luck_box_bottom_btn, "field 'mLuckBoxBottomBtn'", Button.class);
    target.mLuckBoxBottomTip = Utils.findRequiredViewAsType(source, R.id.luck_box_bottom_tip, "field 'mLuckBoxBottomTip'", RelativeLayout.class);
    target.mLuckBoxRetLayout = Utils.findRequiredViewAsType(source, R.id.luck_box_ret_layout, "field 'mLuckBoxRetLayout'", RelativeLayout.class);
    target.mLuckBoxTopRetTv = Utils.findRequiredViewAsType(source, R.id.luck_box_ret_tv, "field 'mLuckBoxTopRetTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckyBoxDialog target = this.target;
    // A second unbind on the same binding throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so code running after onStop must not
    // touch these views until the next bind.
    target.mCloseBtn = null;
    target.mLuckBoxTopImg = null;
    target.mLuckBoxImg = null;
    target.mCountDown = null;
    target.mBoxRemainTv = null;
    target.mLuckBoxBottomImg = null;
    target.mLuckBoxBottomBtn = null;
    target.mLuckBoxBottomTip = null;
    target.mLuckBoxRetLayout = null;
    target.mLuckBoxTopRetTv = null;
  }
}
