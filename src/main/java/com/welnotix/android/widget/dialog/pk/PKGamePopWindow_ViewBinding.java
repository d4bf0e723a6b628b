/*
 * Connects a PKGamePopWindow to the views inside a given source view. The constructor assigns each
 * annotated field from its view id and hooks the rule text to onClick, and unbind reverses this so
 * the popup no longer references those views. Lookups use the required variants, so a layout
 * lacking any of these ids fails with an exception naming the field at bind time.
 */
package com.welnotix.android.widget.dialog.pk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvedor.android.R;

public class PKGamePopWindow_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null target marks this binding as already released.
     */
    private PKGamePopWindow target;

    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View tvRuleView;

    @UiThread
    public PKGamePopWindow_ViewBinding(PKGamePopWindow target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.PkPopItem1 = Utils.findRequiredViewAsType(source, R.id.PkPopItem1, "field 'PkPopItem1'", PkPopItem.class);
        target.PkPopItem2 = Utils.findRequiredViewAsType(source, R.id.PkPopItem2, "field 'PkPopItem2'", PkPopItem.class);
        target.PkPopItem3 = Utils.findRequiredViewAsType(source, R.id.PkPopItem3, "field 'PkPopItem3'", PkPopItem.class);
        target.layoutNPC = Utils.findRequiredViewAsType(source, R.id.layout_NPC, "field 'layoutNPC'", LinearLayout.class);
        target.ivBox1 = Utils.findRequiredViewAsType(source, R.id.ivBox1, "field 'ivBox1'", ImageView.class);
        target.tvLemon1 = Utils.findRequiredViewAsType(source, R.id.tvLemon1, "field 'tvLemon1'", TextView.class);
        target.ivBox2 = Utils.findRequiredViewAsType(source, R.id.ivBox2, "field 'ivBox2'", ImageView.class);
        target.tvLemon2 = Utils.findRequiredViewAsType(source, R.id.tvLemon2, "field 'tvLemon2'", TextView.class);
        target.ivBox3 = Utils.findRequiredViewAsType(source, R.id.ivBox3, "field 'ivBox3'", ImageView.class);
        target.tvLemon3 = Utils.findRequiredViewAsType(source, R.id.tvLemon3, "field 'tvLemon3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvRule, "field 'tvRule' and method 'onClick'");
        target.tvRule = Utils.castView(view, R.id.tvRule, "field 'tvRule'", TextView.class);
        tvRuleView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a fast double
        // tap on the rule text calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PKGamePopWindow target = this.target;
        // unbind works once per binding; a second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        target.PkPopItem1 = null;
        target.PkPopItem2 = null;
        target.PkPopItem3 = null;
        target.layoutNPC = null;
        target.ivBox1 = null;
        target.tvLemon1 = null;
        target.ivBox2 = null;
        target.tvLemon2 = null;
        target.ivBox3 = null;
        target.tvLemon3 = null;
        target.tvRule = null;

        // Removing the listener also drops the popup reference it holds through the captured
        // target.
        tvRuleView.setOnClickListener(null);
        tvRuleView = null;
    }
}
