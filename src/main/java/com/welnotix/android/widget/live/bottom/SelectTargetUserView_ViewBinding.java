/*
 * Sets SelectTargetUserView's two @BindView fields from a source view and clears them again on
 * unbind.
 */
package com.welnotix.android.widget.live.bottom;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.HorizontalListView;
import com.elvedor.android.R;

public class SelectTargetUserView_ViewBinding implements Unbinder {
    private SelectTargetUserView target;

    @UiThread
    public SelectTargetUserView_ViewBinding(SelectTargetUserView target) {
        // The single-argument form looks up the bound ids in the target view itself.
        this(target, target);
    }

    @UiThread
    public SelectTargetUserView_ViewBinding(SelectTargetUserView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
        // another type.
        target.mSelectTargetList = Utils.findRequiredViewAsType(source,
            R.id.id_select_target_list, "field 'mSelectTargetList'", HorizontalListView.class);
        target.mHintView = Utils.findRequiredViewAsType(source,
            R.id.id_select_user_hint, "field 'mHintView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectTargetUserView target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSelectTargetList = null;
        target.mHintView = null;
    }
}
