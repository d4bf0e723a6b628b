/*
 * Binds the sign-in page's layout and its two gift grids to the target's fields, looking each up
 * by id and type and failing with the quoted field name when one is missing; unbind clears the
 * fields and may run only once.
 */
package com.welnotix.android.activity;

import android.view.View;
import android.widget.GridLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.sign.SignLayout;
import com.elvedor.android.R;

public class SignDailyActivity_ViewBinding implements Unbinder {
  private SignDailyActivity target;

  @UiThread
  public SignDailyActivity_ViewBinding(SignDailyActivity target) {
    // Without a given root, the views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignDailyActivity_ViewBinding(SignDailyActivity target, View source) {
    this.target = target;

    target.mSignLayout = Utils.findRequiredViewAsType(source, R.id.sign_layout, "field 'mSignLayout'", SignLayout.class);
    target.mGridLayout1 = Utils.findRequiredViewAsType(source, R.id.sign_gridlayout_gift_1, "field 'mGridLayout1'", GridLayout.class);
    target.mGridLayout2 = Utils.findRequiredViewAsType(source, R.id.sign_gridlayout_gift_2, "field 'mGridLayout2'", GridLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignDailyActivity target = this.target;
    // A second unbind throws, since the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSignLayout = null;
    target.mGridLayout1 = null;
    target.mGridLayout2 = null;
  }
}
