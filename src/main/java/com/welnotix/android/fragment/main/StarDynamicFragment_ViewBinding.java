/*
 * Connects `StarDynamicFragment` to its layout. The constructor finds the recycler view and the
 * title by id, checks their types and assigns them to the fragment's fields. `unbind` nulls those
 * fields and drops the target reference, so any later access finds null.
 */
package com.welnotix.android.fragment.main;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.refresh.UltimateRecyclerView;
import com.elvedor.android.R;

public class StarDynamicFragment_ViewBinding implements Unbinder {
  private StarDynamicFragment target;

  @UiThread
  public StarDynamicFragment_ViewBinding(StarDynamicFragment target, View source) {
    this.target = target;

    target.mUltimateRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mUltimateRecyclerView'", UltimateRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StarDynamicFragment target = this.target;
    // A second call fails, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUltimateRecyclerView = null;
    target.tvTitle = null;
  }
}
