/*
 * Binds StarDynamicActivity's verticalViewPager field to the view with id verticalViewPager, found
 * under the window's decor view by default, and sets the field back to null in unbind().
 */
package com.welnotix.android.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.viewpager.VerticalViewPager;
import com.elvedor.android.R;

public class StarDynamicActivity_ViewBinding implements Unbinder {
  private StarDynamicActivity target;

  @UiThread
  public StarDynamicActivity_ViewBinding(StarDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StarDynamicActivity_ViewBinding(StarDynamicActivity target, View source) {
    this.target = target;

    target.verticalViewPager = Utils.findRequiredViewAsType(source, R.id.verticalViewPager, "field 'verticalViewPager'", VerticalViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarDynamicActivity target = this.target;
    // A second unbind() throws, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verticalViewPager = null;
  }
}
