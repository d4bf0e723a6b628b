/*
 * Connects a PKRawardDialog to its views and sends clicks on the close icon and the confirm text
 * to the dialog's onClick(View), which dismisses for either. Required lookups throw if an id is
 * missing. unbind nulls the fields and detaches both listeners.
 */
package com.welnotix.android.widget.dialog.pk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public class PKRawardDialog_ViewBinding implements Unbinder {
    private PKRawardDialog target;

    /**
     * Held only so unbind can remove the listeners it set.
     */
    private View ivCloseView;
    private View tvKnowView;

    @UiThread
    public PKRawardDialog_ViewBinding(PKRawardDialog target) {
        // Without a source view, the dialog window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PKRawardDialog_ViewBinding(final PKRawardDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // The debouncing listener ignores a click that comes too soon after the previous one, so a
        // double tap does not call dismiss twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvKnow, "field 'tvKnow' and method 'onClick'");
        target.tvKnow = Utils.castView(view, R.id.tvKnow, "field 'tvKnow'", RoundTextView.class);
        tvKnowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.layoutRel = Utils.findRequiredViewAsType(source, R.id.layout_rel, "field 'layoutRel'", RoundRelativeLayout.class);
        target.ivGift = Utils.findRequiredViewAsType(source, R.id.ivGift, "field 'ivGift'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PKRawardDialog target = this.target;
        // The target doubles as a released flag: once it is null, any further unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivClose = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvKnow = null;
        target.layoutRel = null;
        target.ivGift = null;

        // Detaching the listeners removes their captured reference to the dialog, along with the
        // field references cleared above.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvKnowView.setOnClickListener(null);
        tvKnowView = null;
    }
}
