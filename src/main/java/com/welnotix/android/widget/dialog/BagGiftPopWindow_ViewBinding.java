/*
 * Connects BagGiftPopWindow's annotated fields to the views inside its inflated root and routes
 * clicks on the call button and the item row to its onClick. The constructor looks up each view
 * and fails if a required view is missing or has the wrong type. unbind reverses everything.
 * BasePopupWindow creates a fresh instance of this class on each bind.
 */
package com.welnotix.android.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.welnotix.android.widget.shape.SharpRelativeLayout;
import com.elvedor.android.R;

public class BagGiftPopWindow_ViewBinding implements Unbinder {
    private BagGiftPopWindow target;

    /**
     * The bound views are kept so unbind can detach their listeners after the target's fields are
     * cleared.
     */
    private View tvCallView;
    private View itemLayoutView;
    @UiThread
    public BagGiftPopWindow_ViewBinding(final BagGiftPopWindow target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // findRequiredView throws if the layout has no tvCall, and the description text becomes
        // part of that error message.
        View view = Utils.findRequiredView(source, R.id.tvCall, "field 'tvCall' and method 'onClick'");
        target.tvCall = Utils.castView(view, R.id.tvCall, "field 'tvCall'", RoundTextView.class);
        tvCallView = view;
        // The debouncing listener drops repeated taps that arrive before the previous click has
        // finished, so clickAction cannot run twice from one burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.itemLayout, "field 'itemLayout' and method 'onClick'");
        target.itemLayout = Utils.castView(view1, R.id.itemLayout, "field 'itemLayout'", SharpRelativeLayout.class);
        itemLayoutView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BagGiftPopWindow target = this.target;
        // A second unbind call throws, because target is set to null by the first call; callers
        // must unbind only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvCall = null;
        target.itemLayout = null;

        // Removing the listeners lets the views stop referencing this binding and, through it, the
        // popup.
        tvCallView.setOnClickListener(null);
        tvCallView = null;
        itemLayoutView.setOnClickListener(null);
        itemLayoutView = null;
    }
}
