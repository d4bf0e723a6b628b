/*
 * Binds SharePopupWindow's four layout views into its fields by id and clears them again on
 * unbind.
 */
package com.welnotix.android.widget.popwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvedor.android.R;

public class SharePopupWindow_ViewBinding implements Unbinder {
    private SharePopupWindow target;

    /**
     * Each lookup throws if the id is missing from the source view or the view has the wrong type,
     * so the layout must contain all four views.
     */
    @UiThread
    public SharePopupWindow_ViewBinding(SharePopupWindow target, View source) {
        this.target = target;

        target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
        target.llShare = Utils.findRequiredViewAsType(source, R.id.llShare, "field 'llShare'", LinearLayout.class);
        target.llSave = Utils.findRequiredViewAsType(source, R.id.llSave, "field 'llSave'", LinearLayout.class);
        target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SharePopupWindow target = this.target;
        // A second call throws. The target reference is cleared before the fields, so the binding
        // no longer holds the popup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTitle = null;
        target.llShare = null;
        target.llSave = null;
        target.imgClose = null;
    }
}
