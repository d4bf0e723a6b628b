/*
 * Connects LianMaiRandomMatchDialog's @BindView fields and @OnClick handler to views in the dialog
 * window, the binding class ButterKnife.bind(this) in the dialog's constructor relies on. Every
 * lookup is required, so a layout missing one of these ids fails when the dialog is built. unbind
 * undoes all of it and may run only once.
 */
package com.welnotix.android.widget.dialog.lianmai;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.RoundImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.elvedor.android.R;

public class LianMaiRandomMatchDialog_ViewBinding implements Unbinder {
    private LianMaiRandomMatchDialog target;

    private View butMatchClickView;

    @UiThread
    public LianMaiRandomMatchDialog_ViewBinding(LianMaiRandomMatchDialog target) {
        // The views are searched in the window's decor view, which holds the layout BaseDialog
        // inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LianMaiRandomMatchDialog_ViewBinding(final LianMaiRandomMatchDialog target, View source) {
        this.target = target;

        target.mMatchingStatelayout = Utils.findRequiredViewAsType(source, R.id.matching_state_layout, "field 'mMatchingStatelayout'", LinearLayout.class);
        target.mMyHeadPic = Utils.findRequiredViewAsType(source, R.id.my_head_pic, "field 'mMyHeadPic'", RoundImageView.class);
        target.myNickName = Utils.findRequiredViewAsType(source, R.id.my_nick_name, "field 'myNickName'", TextView.class);
        target.mRemoteHeadPic = Utils.findRequiredViewAsType(source, R.id.remote_head_pic, "field 'mRemoteHeadPic'", RoundImageView.class);
        target.remoteNickName = Utils.findRequiredViewAsType(source, R.id.nick_name_remote, "field 'remoteNickName'", TextView.class);
        butMatchClickView = Utils.findRequiredView(source,
                R.id.but_match, "field 'mButMatch' and method 'onClick'");
        target.mButMatch = Utils.castView(butMatchClickView, R.id.but_match, "field 'mButMatch'", TextView.class);
        // The debouncing listener drops rapid repeat taps and forwards each one it accepts to
        // target.onClick, which checks the view against mButMatch.
        butMatchClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.matchingState = Utils.findRequiredViewAsType(source, R.id.matchingState, "field 'matchingState'", TextView.class);
        target.sivMatching = Utils.findRequiredViewAsType(source, R.id.sivMatching, "field 'sivMatching'", SVGAImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LianMaiRandomMatchDialog target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mMatchingStatelayout = null;
        target.mMyHeadPic = null;
        target.myNickName = null;
        target.mRemoteHeadPic = null;
        target.remoteNickName = null;
        target.mButMatch = null;
        target.matchingState = null;
        target.sivMatching = null;

        // Detaching the listener keeps the button from holding a reference back to the dialog.
        butMatchClickView.setOnClickListener(null);
        butMatchClickView = null;
    }
}
