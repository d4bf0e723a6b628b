/*
 * ButterKnife binding that looks up tvCountDown in the view or a given source view and clears it
 * again on unbind.
 */
package com.welnotix.android.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvedor.android.R;

public class FlashBagView_ViewBinding implements Unbinder {
  private FlashBagView target;

  @UiThread
  public FlashBagView_ViewBinding(FlashBagView target) {
    this(target, target);
  }

  @UiThread
  public FlashBagView_ViewBinding(FlashBagView target, View source) {
    this.target = target;

    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashBagView target = this.target;
    // A second unbind throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountDown = null;
  }
}
