/*
 * Connects a PKRankDialog to its views and routes clicks on the close icon and both tab labels to
 * the dialog's single onClick(View), which tells them apart by view id. The one-argument
 * constructor searches the dialog window's decor view, so the layout must already be in the window
 * when binding happens. unbind nulls the fields and detaches all three listeners.
 */
package com.welnotix.android.widget.dialog.pk;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvedor.android.R;

public class PKRankDialog_ViewBinding implements Unbinder {
    private PKRankDialog target;

    /**
     * Kept so unbind can clear the listeners set on these views.
     */
    private View ivCloseView;
    private View tvSelfRankView;
    private View tvOtherRankView;

    @UiThread
    public PKRankDialog_ViewBinding(PKRankDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PKRankDialog_ViewBinding(final PKRankDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the quoted description if the id is missing from the
        // layout, naming both the field and the method so the failing binding is clear.
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // Debouncing drops a click that follows another too quickly, so a double tap on close
        // calls dismiss once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSelfRank, "field 'tvSelfRank' and method 'onClick'");
        target.tvSelfRank = Utils.castView(view, R.id.tvSelfRank, "field 'tvSelfRank'", TextView.class);
        tvSelfRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvOtherRank, "field 'tvOtherRank' and method 'onClick'");
        target.tvOtherRank = Utils.castView(view, R.id.tvOtherRank, "field 'tvOtherRank'", TextView.class);
        tvOtherRankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.layoutTvRank = Utils.findRequiredViewAsType(source, R.id.layout_tvRank, "field 'layoutTvRank'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PKRankDialog target = this.target;
        // A second unbind on the same binding throws, so whoever holds this Unbinder should call
        // it only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivClose = null;
        target.tvSelfRank = null;
        target.tvOtherRank = null;
        target.layoutTvRank = null;
        target.recyclerView = null;

        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvSelfRankView.setOnClickListener(null);
        tvSelfRankView = null;
        tvOtherRankView.setOnClickListener(null);
        tvOtherRankView = null;
    }
}
