/*
 * Binds the two text views of a GameAwardAdapter.GameTvHolder from a row view and later clears
 * them. The constructor looks up tv_level and tv_name as TextViews and fails if either is missing.
 * unbind nulls both fields and the stored target, so a second unbind call throws
 * IllegalStateException.
 */
package com.welnotix.android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvedor.android.R;

public class GameAwardAdapter$GameTvHolder_ViewBinding implements Unbinder {
  private GameAwardAdapter.GameTvHolder target;

  @UiThread
  public GameAwardAdapter$GameTvHolder_ViewBinding(GameAwardAdapter.GameTvHolder target,
      View source) {
    this.target = target;

    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameAwardAdapter.GameTvHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLevel = null;
    target.tvName = null;
  }
}
