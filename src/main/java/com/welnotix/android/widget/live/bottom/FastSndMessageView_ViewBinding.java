/*
 * Binds FastSndMessageView's mFlowLayout to the id_fast_msg view under the source, failing with
 * the field name if it is missing. unbind clears the field and throws if it is called twice.
 */
package com.welnotix.android.widget.live.bottom;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.FlowLayout;
import com.elvedor.android.R;

public class FastSndMessageView_ViewBinding implements Unbinder {
  private FastSndMessageView target;

  @UiThread
  public FastSndMessageView_ViewBinding(FastSndMessageView target) {
 	 this(target, target);
 }

  @UiThread
  public FastSndMessageView_ViewBinding(FastSndMessageView target, View source) {
   this.target = target;
   target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_fast_msg, "field 'mFlowLayout'", FlowLayout.class);
 }

  @Override
  @CallSuper
  public void unbind() {
     FastSndMessageView target = this.target;
    if (target == null) {
   	 throw new IllegalStateException("Bindings already cleared.");
   }
    // Clearing target first makes a repeated unbind call reach the exception above.
    this.target = null;

  	target.mFlowLayout = null;
 }
}
