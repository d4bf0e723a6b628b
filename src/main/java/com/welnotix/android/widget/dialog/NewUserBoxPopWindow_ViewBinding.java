/*
 * Binds the four annotated view fields of NewUserBoxPopWindow to views found inside a source view,
 * and unbind clears them again.
 */
package com.welnotix.android.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.shape.SharpRelativeLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.elvedor.android.R;

public class NewUserBoxPopWindow_ViewBinding implements Unbinder {
  private NewUserBoxPopWindow target;

  @UiThread
  public NewUserBoxPopWindow_ViewBinding(NewUserBoxPopWindow target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has a different type, so the
    // layout must hold all four ids with matching types.
    target.svgaImageView = Utils.findRequiredViewAsType(source, R.id.svgaImageView, "field 'svgaImageView'", SVGAImageView.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tvText1, "field 'tvText1'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tvText2, "field 'tvText2'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", SharpRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserBoxPopWindow target = this.target;
    // The stored target is cleared before the fields, so a second unbind call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svgaImageView = null;
    target.tvText1 = null;
    target.tvText2 = null;
    target.rootLayout = null;
  }
}
