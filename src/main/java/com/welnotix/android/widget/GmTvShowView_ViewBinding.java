/*
 * Fills the four text view fields of GmTvShowView from the inflated layout by id and type, and
 * unbind sets them back to null. No click listeners are wired here, because the view sets up its
 * rules link itself.
 */
package com.welnotix.android.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvedor.android.R;

public class GmTvShowView_ViewBinding implements Unbinder {
    private GmTvShowView target;

    @UiThread
    public GmTvShowView_ViewBinding(GmTvShowView target) {
        this(target, target);
    }

    @UiThread
    public GmTvShowView_ViewBinding(GmTvShowView target, View source) {
        // With the one-argument constructor, the source is the target view itself.
        this.target = target;

        target.tvKaijaing = Utils.findRequiredViewAsType(source, R.id.tv_kaijaing, "field 'tvKaijaing'", TextView.class);
        target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GmTvShowView target = this.target;
        // Throws on a second unbind because the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvKaijaing = null;
        target.tvCountdown = null;
        target.tvTitle = null;
        target.tvRule = null;
    }
}
