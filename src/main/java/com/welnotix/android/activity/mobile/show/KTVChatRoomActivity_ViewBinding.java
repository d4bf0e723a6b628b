/*
 * Binds five views of the KTV chat room layout to fields of a KTVChatRoomActivity and clears them
 * in unbind. The two-argument constructor searches under the given source view. The one-argument
 * form uses the activity's decor view, so the content view must already be set.
 */
package com.welnotix.android.activity.mobile.show;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.live.bottom.AudioRoomOperControlBottomVew;
import com.welnotix.android.widget.live.title.AudioRoomTitleView;
import com.elvedor.android.R;

public class KTVChatRoomActivity_ViewBinding implements Unbinder {
    private KTVChatRoomActivity target;

    @UiThread
    public KTVChatRoomActivity_ViewBinding(KTVChatRoomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KTVChatRoomActivity_ViewBinding(KTVChatRoomActivity target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name if the id is absent or the view is not of
        // the given class, so the activity never receives a null or wrongly typed view from here.
        target.mMessageControlLayout = Utils.findRequiredViewAsType(source, R.id.id_message_control_fragment, "field 'mMessageControlLayout'", FrameLayout.class);
        target.mOperControlBottomVew = Utils.findRequiredViewAsType(source, R.id.id_oper_bottom_view, "field 'mOperControlBottomVew'", AudioRoomOperControlBottomVew.class);
        target.mGiftFragment = Utils.findRequiredViewAsType(source, R.id.id_gift_eff_fragment, "field 'mGiftFragment'", FrameLayout.class);
        target.mLiveTitleView = Utils.findRequiredViewAsType(source, R.id.id_title_view, "field 'mLiveTitleView'", AudioRoomTitleView.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'mRootView'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KTVChatRoomActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first makes any later unbind throw.
        this.target = null;

        target.mMessageControlLayout = null;
        target.mOperControlBottomVew = null;
        target.mGiftFragment = null;
        target.mLiveTitleView = null;
        target.mRootView = null;
    }
}
