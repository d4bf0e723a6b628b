/*
 * Connects a MemeGroupDialog to its layout. The constructor looks up the image, title, close and
 * join views under the given root, stores them in the dialog's fields, and sends clicks on the
 * close and join views to the dialog's single onClick handler. unbind undoes this by clearing
 * those fields and detaching both listeners.
 */
package com.welnotix.android.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public class MemeGroupDialog_ViewBinding implements Unbinder {
  private MemeGroupDialog target;

  private View ivCloseView;

  private View tvJoinGroupView;

  @UiThread
  public MemeGroupDialog_ViewBinding(MemeGroupDialog target) {
    // Searches from the window's decor view. Each required lookup throws if its id is absent, so
    // the dialog's layout must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemeGroupDialog_ViewBinding(final MemeGroupDialog target, View source) {
    this.target = target;

    View view;
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    // The close and join views are also kept here, so unbind can still detach their listeners
    // after it clears the dialog's fields.
    ivCloseView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap reaches onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvJoinGroup, "field 'tvJoinGroup' and method 'onClick'");
    target.tvJoinGroup = Utils.castView(view, R.id.tvJoinGroup, "field 'tvJoinGroup'", RoundTextView.class);
    tvJoinGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemeGroupDialog target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
    target.tvTitle = null;
    target.ivClose = null;
    target.tvJoinGroup = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvJoinGroupView.setOnClickListener(null);
    tvJoinGroupView = null;
  }
}
