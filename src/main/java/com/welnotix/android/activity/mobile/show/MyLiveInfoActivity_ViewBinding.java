package com.welnotix.android.activity.mobile.show;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvedor.android.R;

/**
 * Sets the activity's root and scroll view fields on construction, and unbind clears them again.
 */
public class MyLiveInfoActivity_ViewBinding implements Unbinder {
  private MyLiveInfoActivity target;

  @UiThread
  public MyLiveInfoActivity_ViewBinding(MyLiveInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLiveInfoActivity_ViewBinding(MyLiveInfoActivity target, View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.id_content_sv, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLiveInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mScrollView = null;
  }
}
