/*
 * Binds seven views of the mobile live screen, from the game play and message containers to the
 * command box, to fields of a MobileLiveNewActivity, and clears those seven fields in unbind.
 * Lookups run under the source view passed in, or under the activity's decor view for the
 * one-argument constructor.
 */
package com.welnotix.android.activity.mobile.show;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.live.CommandBoxView;
import com.welnotix.android.widget.live.bottom.OperControlBottomVew;
import com.welnotix.android.widget.live.title.LiveTitleView;
import com.elvedor.android.R;

public class MobileLiveNewActivity_ViewBinding implements Unbinder {
    private MobileLiveNewActivity target;

    @UiThread
    public MobileLiveNewActivity_ViewBinding(MobileLiveNewActivity target) {
        // Requires the activity's content view to be set, or none of the ids can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MobileLiveNewActivity_ViewBinding(MobileLiveNewActivity target, View source) {
        this.target = target;

        // Every lookup throws, naming the quoted field, if its id is missing or the view is of
        // another class, so a layout lacking any of the seven views fails at bind time.
        target.mGamePlayLayout = Utils.findRequiredViewAsType(source, R.id.id_game_play_fragment, "field 'mGamePlayLayout'", FrameLayout.class);
        target.mMessageControlLayout = Utils.findRequiredViewAsType(source, R.id.id_message_control_fragment, "field 'mMessageControlLayout'", FrameLayout.class);
        target.mOperControlBottomVew = Utils.findRequiredViewAsType(source, R.id.id_oper_bottom_view, "field 'mOperControlBottomVew'", OperControlBottomVew.class);
        target.mGiftFragment = Utils.findRequiredViewAsType(source, R.id.id_gift_eff_fragment, "field 'mGiftFragment'", FrameLayout.class);
        target.mLiveTitleView = Utils.findRequiredViewAsType(source, R.id.id_title_view, "field 'mLiveTitleView'", LiveTitleView.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'mRootView'", RelativeLayout.class);
        target.mCommandBoxView = Utils.findRequiredViewAsType(source, R.id.r_lucybox, "field 'mCommandBoxView'", CommandBoxView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MobileLiveNewActivity target = this.target;
        // Guards against a second unbind; target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGamePlayLayout = null;
        target.mMessageControlLayout = null;
        target.mOperControlBottomVew = null;
        target.mGiftFragment = null;
        target.mLiveTitleView = null;
        target.mRootView = null;
        target.mCommandBoxView = null;
    }
}
