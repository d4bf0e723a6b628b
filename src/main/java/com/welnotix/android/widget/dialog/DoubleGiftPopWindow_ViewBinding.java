/*
 * Wires the popup's layout into its fields: each of the six views is looked up in source and cast,
 * and an exception naming the field is thrown if a view is absent or of another type. The send
 * button and the item layout get debouncing click listeners that call onClick. Their View
 * references are kept so unbind can detach them, and unbind clears the fields and listeners once.
 */
package com.welnotix.android.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.elvedor.android.R;

public class DoubleGiftPopWindow_ViewBinding implements Unbinder {
    private DoubleGiftPopWindow target;

    private View view2131367415;
    private View view2131364090;

    @UiThread
    public DoubleGiftPopWindow_ViewBinding(final DoubleGiftPopWindow target, View source) {
        this.target = target;

        // Reused for the two clickable views, which are fetched untyped first so the same instance
        // can be cast into its field and also given a listener.
        View view;
        target.ivGift = Utils.findRequiredViewAsType(source, R.id.ivGift, "field 'ivGift'", ImageView.class);
        target.ivGiftTask = Utils.findRequiredViewAsType(source,R.id.ivGiftTask, "field 'ivGiftTask'", SVGAImageView.class);
        target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onClick'");
        target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", RoundTextView.class);
        view2131367415 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.itemlayout, "field 'itemlayout' and method 'onClick'");
        target.itemlayout = Utils.castView(view, R.id.itemlayout, "field 'itemlayout'", RelativeLayout.class);
        view2131364090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DoubleGiftPopWindow target = this.target;
        // A second unbind throws, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGift = null;
        target.ivGiftTask = null;
        target.tvCountDown = null;
        target.tvHint = null;
        target.tvSend = null;
        target.itemlayout = null;

        // Listeners are removed so the views no longer hold the anonymous classes that reference
        // the popup.
        view2131367415.setOnClickListener(null);
        view2131367415 = null;
        view2131364090.setOnClickListener(null);
        view2131364090 = null;
    }
}
