/*
 * Connects a GiftExpProgressBar to the views of its inflated layout. The constructor looks up each
 * required view by id, casts it and stores it in the target's field. It also wires the watch-level
 * text to the target's onClick through a debouncing listener. unbind undoes this by clearing the
 * fields and the listener, and it may run only once per binding.
 */
package com.welnotix.android.widget;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvedor.android.R;

public class GiftExpProgressBar_ViewBinding implements Unbinder {
    private GiftExpProgressBar target;
    /**
     * Kept only so that unbind can remove the click listener set on it.
     */
    private View watchLevelView;

    @UiThread
    public GiftExpProgressBar_ViewBinding(GiftExpProgressBar target) {
        this(target, target);
    }

    @UiThread
    public GiftExpProgressBar_ViewBinding(final GiftExpProgressBar target, View source) {
        this.target = target;

        target.tvCurrentLevel = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCurrentLevel'", TextView.class);
        target.levelProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_level, "field 'levelProgressBar'", ProgressBar.class);
        // Looked up as a plain View first because the same view backs both the field and the click
        // binding.
        View view = Utils.findRequiredView(source, R.id.tvWatchLevel, "field 'tvWatchLevel' and method 'onClick'");
        target.tvWatchLevel = Utils.castView(view, R.id.tvWatchLevel, "field 'tvWatchLevel'", TextView.class);
        watchLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.tvLevelUpHint = Utils.findRequiredViewAsType(source, R.id.tvLevelUpHint, "field 'tvLevelUpHint'", TextView.class);
        target.tvExpNum = Utils.findRequiredViewAsType(source, R.id.tvExpNum, "field 'tvExpNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GiftExpProgressBar target = this.target;
        // A second unbind on the same binding throws, since the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCurrentLevel = null;
        target.levelProgressBar = null;
        target.tvWatchLevel = null;
        target.tvLevelUpHint = null;
        target.tvExpNum = null;

        watchLevelView.setOnClickListener(null);
        watchLevelView = null;
    }
}
