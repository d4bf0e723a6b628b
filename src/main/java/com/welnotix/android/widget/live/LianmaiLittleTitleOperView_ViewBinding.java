/*
 * Links LianmaiLittleTitleOperView's views to its fields and sends clicks on its four buttons to
 * its onClick. The constructor looks up each view by id in source, checks its type and assigns it,
 * then sets a listener on each button. unbind clears those fields and listeners, and a second call
 * throws.
 */
package com.welnotix.android.widget.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public class LianmaiLittleTitleOperView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private LianmaiLittleTitleOperView target;

    /**
     * References to the four button views, kept so unbind can remove their click listeners.
     */
    private View leftAddFollowView;
    private View rightAddFollowView;
    private View leftEnterRoomView;
    private View rightEnterRoomView;

    /**
     * Searches the target's own view tree for the bound ids.
     */
    @UiThread
    public LianmaiLittleTitleOperView_ViewBinding(LianmaiLittleTitleOperView target) {
        this(target, target);
    }

    @UiThread
    public LianmaiLittleTitleOperView_ViewBinding(final LianmaiLittleTitleOperView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or has the wrong type, and the
        // quoted text names the field in that error.
        target.mLeftOperLayout = Utils.findRequiredViewAsType(source, R.id.left_oper_layout, "field 'mLeftOperLayout'", RoundRelativeLayout.class);
        target.mRightOperLayout = Utils.findRequiredViewAsType(source, R.id.right_oper_layout, "field 'mRightOperLayout'", RoundRelativeLayout.class);
        target.leftNickName = Utils.findRequiredViewAsType(source, R.id.left_nickname, "field 'leftNickName'", TextView.class);
        target.rightNickName = Utils.findRequiredViewAsType(source, R.id.right_nickname, "field 'rightNickName'", TextView.class);
        // The same local is reused for each button: found, cast to its field, stored for unbind,
        // then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.left_add_follow_btn, "field 'leftAddFollowBtn' and method 'onClick'");
        target.leftAddFollowBtn = Utils.castView(view, R.id.left_add_follow_btn, "field 'leftAddFollowBtn'", RoundTextView.class);
        leftAddFollowView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession before
        // forwarding one to the target's onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_add_follow_btn, "field 'rightAddFollowBtn' and method 'onClick'");
        target.rightAddFollowBtn = Utils.castView(view, R.id.right_add_follow_btn, "field 'rightAddFollowBtn'", RoundTextView.class);
        rightAddFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.left_enter_room, "field 'leftEnterRoomBtn' and method 'onClick'");
        target.leftEnterRoomBtn = Utils.castView(view, R.id.left_enter_room, "field 'leftEnterRoomBtn'", RoundTextView.class);
        leftEnterRoomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_enter_room, "field 'rightEnterRoomBtn' and method 'onClick'");
        target.rightEnterRoomBtn = Utils.castView(view, R.id.right_enter_room, "field 'rightEnterRoomBtn'", RoundTextView.class);
        rightEnterRoomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LianmaiLittleTitleOperView target = this.target;
        // Throws on a second call, since the fields were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is released first, then its view fields are nulled.
        this.target = null;

        target.mLeftOperLayout = null;
        target.mRightOperLayout = null;
        target.leftNickName = null;
        target.rightNickName = null;
        target.leftAddFollowBtn = null;
        target.rightAddFollowBtn = null;
        target.leftEnterRoomBtn = null;
        target.rightEnterRoomBtn = null;

        // Listeners are removed before the stored references are dropped, so the buttons no longer
        // call into the target.
        leftAddFollowView.setOnClickListener(null);
        leftAddFollowView = null;
        rightAddFollowView.setOnClickListener(null);
        rightAddFollowView = null;
        leftEnterRoomView.setOnClickListener(null);
        leftEnterRoomView = null;
        rightEnterRoomView.setOnClickListener(null);
        rightEnterRoomView = null;
    }
}
