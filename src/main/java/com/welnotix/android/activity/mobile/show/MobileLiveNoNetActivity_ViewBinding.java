/*
 * Connects the activity's close and retry views to its click methods. The constructor finds each
 * required view in the source, keeps a reference to it, and attaches a debouncing listener. That
 * listener casts the clicked view to RoundRelativeLayout before calling the target. unbind removes
 * both listeners and can succeed only once.
 */
package com.welnotix.android.activity.mobile.show;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.elvedor.android.R;

public class MobileLiveNoNetActivity_ViewBinding implements Unbinder {
  private MobileLiveNoNetActivity target;

  private View viewClose;

  private View viewTryAgain;

  @UiThread
  public MobileLiveNoNetActivity_ViewBinding(MobileLiveNoNetActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileLiveNoNetActivity_ViewBinding(final MobileLiveNoNetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.id_retru, "method 'close'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.close(Utils.castParam(clicked, "doClick", 0, "close", 0, RoundRelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.try_again, "method 'retryNet'");
    viewTryAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.retryNet(Utils.castParam(clicked, "doClick", 0, "retryNet", 0, RoundRelativeLayout.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops their captured references to the activity, so it is no longer
    // held after unbinding.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewTryAgain.setOnClickListener(null);
    viewTryAgain = null;
  }
}
