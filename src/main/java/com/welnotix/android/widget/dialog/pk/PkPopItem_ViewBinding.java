/*
 * Connects PkPopItem's bound view fields to the views with matching ids inside a source view, and
 * clears them again on unbind. The one-argument constructor uses the item itself as the source. A
 * binding can be unbound only once.
 */
package com.welnotix.android.widget.dialog.pk;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.BloodProgressTextView;
import com.elvedor.android.R;

public class PkPopItem_ViewBinding implements Unbinder {
  private PkPopItem target;

  @UiThread
  public PkPopItem_ViewBinding(PkPopItem target) {
    this(target, target);
  }

  @UiThread
  public PkPopItem_ViewBinding(PkPopItem target, View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is missing from source or the
    // view has another type. Once the constructor returns, every bound field is therefore
    // non-null.
    target.ivFight = Utils.findRequiredViewAsType(source, R.id.ivFight, "field 'ivFight'", ImageView.class);
    target.tvFight = Utils.findRequiredViewAsType(source, R.id.tvFight, "field 'tvFight'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvbloodProgress = Utils.findRequiredViewAsType(source, R.id.tvbloodProgress, "field 'tvbloodProgress'", BloodProgressTextView.class);
    target.ivX = Utils.findRequiredViewAsType(source, R.id.ivX, "field 'ivX'", ImageView.class);
    target.NpcLayout = Utils.findRequiredViewAsType(source, R.id.NpcLayout, "field 'NpcLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PkPopItem target = this.target;
    // target is cleared just below, so a second unbind call reaches this check and throws instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the item's state methods would dereference null fields, so they must
    // not be called once the binding is cleared.
    target.ivFight = null;
    target.tvFight = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvbloodProgress = null;
    target.ivX = null;
    target.NpcLayout = null;
  }
}
