/*
 * Binds the three views of a PkTop3ViewHolder (avatar, MVP badge and rank badge) by id, failing
 * with the field name if one is missing, and nulls them on unbind. A second unbind throws, because
 * the target reference is cleared first.
 */
package com.welnotix.android.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;

public class PkTop3Adapter$PkTop3ViewHolder_ViewBinding implements Unbinder {
    private PkTop3Adapter.PkTop3ViewHolder target;

    @UiThread
    public PkTop3Adapter$PkTop3ViewHolder_ViewBinding(PkTop3Adapter.PkTop3ViewHolder target, View view) {
        this.target = target;
        target.rivHead = Utils.findRequiredViewAsType(view, R.id.rivHead, "field 'rivHead'", RoundImageView.class);
        target.ivMvp = Utils.findRequiredViewAsType(view, R.id.ivMvp, "field 'ivMvp'", ImageView.class);
        target.ivTopNum = Utils.findRequiredViewAsType(view, R.id.ivTopNum, "field 'ivTopNum'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and clearing target up front enforces the one-time unbind rule.
        PkTop3Adapter.PkTop3ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rivHead = null;
        target.ivMvp = null;
        target.ivTopNum = null;
    }
}
