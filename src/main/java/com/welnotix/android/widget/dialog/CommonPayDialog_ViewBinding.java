/*
 * Connects CommonPayDialog to its layout. The constructor looks up four views by id, stores
 * close_btn into the dialog's mCloseBtn, and attaches click listeners that call close, zfb_pay,
 * dismissDialog and wx_pay. unbind reverses this by clearing mCloseBtn and every listener, and it
 * can succeed only once per instance.
 */
package com.welnotix.android.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvedor.android.R;

public class CommonPayDialog_ViewBinding implements Unbinder {
  private CommonPayDialog target;

  private View viewCloseBtn;

  private View viewZfbPay;

  private View viewEmptyView;

  private View viewWxPay;

  @UiThread
  public CommonPayDialog_ViewBinding(CommonPayDialog target) {
    // Uses the decor view of the dialog window as the root, so lookups cover the whole dialog
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonPayDialog_ViewBinding(final CommonPayDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message uses the description that names
    // the field and method needing the view.
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'mCloseBtn' and method 'close'");
    target.mCloseBtn = Utils.castView(view, R.id.close_btn, "field 'mCloseBtn'", RelativeLayout.class);
    viewCloseBtn = view;
    // DebouncingOnClickListener drops rapid repeat clicks across the bound views, so a quick
    // double tap does not start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam checks that the clicked view is a RelativeLayout, as the parameter of close
        // requires, and fails otherwise.
        target.close(Utils.castParam(clicked, "doClick", 0, "close", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.zfb_pay, "method 'zfb_pay'");
    viewZfbPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.zfb_pay(Utils.castParam(clicked, "doClick", 0, "zfb_pay", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.id_empty_view, "method 'dismissDialog'");
    viewEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // dismissDialog takes a plain View, so no cast is needed.
        target.dismissDialog(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_pay, "method 'wx_pay'");
    viewWxPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.wx_pay(Utils.castParam(clicked, "doClick", 0, "wx_pay", 0, RelativeLayout.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonPayDialog target = this.target;
    // target is cleared first, so a second unbind fails here rather than touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseBtn = null;

    viewCloseBtn.setOnClickListener(null);
    viewCloseBtn = null;
    viewZfbPay.setOnClickListener(null);
    viewZfbPay = null;
    viewEmptyView.setOnClickListener(null);
    viewEmptyView = null;
    viewWxPay.setOnClickListener(null);
    viewWxPay = null;
  }
}
