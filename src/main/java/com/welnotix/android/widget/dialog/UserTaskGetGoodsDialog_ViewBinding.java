/*
 * Fills UserTaskGetGoodsDialog's seven annotated view fields by id from the dialog window,
 * checking each view's type. No click handlers are wired here. unbind() clears the seven fields
 * and works only once per instance.
 */
package com.welnotix.android.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvedor.android.R;

public class UserTaskGetGoodsDialog_ViewBinding implements Unbinder {
  private UserTaskGetGoodsDialog target;

  @UiThread
  public UserTaskGetGoodsDialog_ViewBinding(UserTaskGetGoodsDialog target) {
    // The search root is the window's decor view, which contains the whole dialog layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserTaskGetGoodsDialog_ViewBinding(UserTaskGetGoodsDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class.
    target.mGiftImg1 = Utils.findRequiredViewAsType(source, R.id.mGiftImg1, "field 'mGiftImg1'", ImageView.class);
    target.mGiftImg2 = Utils.findRequiredViewAsType(source, R.id.mGiftImg2, "field 'mGiftImg2'", ImageView.class);
    target.mGiftImg3 = Utils.findRequiredViewAsType(source, R.id.mGiftImg3, "field 'mGiftImg3'", ImageView.class);
    target.mGiftDesc1 = Utils.findRequiredViewAsType(source, R.id.mGiftDesc1, "field 'mGiftDesc1'", TextView.class);
    target.mGiftDesc2 = Utils.findRequiredViewAsType(source, R.id.mGiftDesc2, "field 'mGiftDesc2'", TextView.class);
    target.mGiftDesc3 = Utils.findRequiredViewAsType(source, R.id.mGiftDesc3, "field 'mGiftDesc3'", TextView.class);
    target.mGiftLayout3 = Utils.findRequiredViewAsType(source, R.id.mGiftLayout3, "field 'mGiftLayout3'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTaskGetGoodsDialog target = this.target;
    // A repeated unbind fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGiftImg1 = null;
    target.mGiftImg2 = null;
    target.mGiftImg3 = null;
    target.mGiftDesc1 = null;
    target.mGiftDesc2 = null;
    target.mGiftDesc3 = null;
    target.mGiftLayout3 = null;
  }
}
