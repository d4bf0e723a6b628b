/*
 * Connects GameTvAwardDialog's annotated fields to views found under a root view and routes clicks
 * on the close button to the dialog's onClick. A single unbind call reverses all of this.
 */
package com.welnotix.android.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvedor.android.R;

public class GameTvAwardDialog_ViewBinding implements Unbinder {
  private GameTvAwardDialog target;

  private View view7f0a0910;

  @UiThread
  public GameTvAwardDialog_ViewBinding(GameTvAwardDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameTvAwardDialog_ViewBinding(final GameTvAwardDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field when the id is missing or the view
    // has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleHint = Utils.findRequiredViewAsType(source, R.id.tvTitleHint, "field 'tvTitleHint'", TextView.class);
    target.tvListTitle = Utils.findRequiredViewAsType(source, R.id.tvListTitle, "field 'tvListTitle'", TextView.class);
    target.tvAward = Utils.findRequiredViewAsType(source, R.id.tvAward, "field 'tvAward'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bgLayout, "field 'bgLayout'", ConstraintLayout.class);
    // The close view is both a field and the click source, so it is kept in view7f0a0910 for
    // unbind to detach its listener.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    view7f0a0910 = view;
    // The debouncing listener drops repeat taps that arrive before the previous one has been
    // handled.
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
    GameTvAwardDialog target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the click listener lets the dialog's views be released.
    target.tvTitle = null;
    target.tvTitleHint = null;
    target.tvListTitle = null;
    target.tvAward = null;
    target.recyclerView = null;
    target.bgLayout = null;
    target.ivClose = null;

    view7f0a0910.setOnClickListener(null);
    view7f0a0910 = null;
  }
}
