/*
 * Binds GameTvRuleDialog's close button and forwards its clicks to the dialog's onClick; unbind
 * detaches both again.
 */
package com.welnotix.android.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvedor.android.R;

public class GameTvRuleDialog_ViewBinding implements Unbinder {
  private GameTvRuleDialog target;

  private View view7f0a0910;

  @UiThread
  public GameTvRuleDialog_ViewBinding(GameTvRuleDialog target) {
    // Lookups start from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameTvRuleDialog_ViewBinding(final GameTvRuleDialog target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and method if the id is absent or the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view7f0a0910 = view;
    // Debounced, so repeat taps that arrive before the first one is handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameTvRuleDialog target = this.target;
    // The first unbind clears target, so a repeat call throws instead of touching freed views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;

    view7f0a0910.setOnClickListener(null);
    view7f0a0910 = null;
  }
}
