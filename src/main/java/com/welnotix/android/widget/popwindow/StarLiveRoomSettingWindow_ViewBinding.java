/*
 * Binds the settings popup's five views into its fields by id and clears them on unbind.
 */
package com.welnotix.android.widget.popwindow;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvedor.android.R;

public class StarLiveRoomSettingWindow_ViewBinding implements Unbinder {
    private StarLiveRoomSettingWindow target;

    /**
     * The mic, camera and beauty-icon fields are checked to be ImageViews. The audio and beauty
     * buttons are bound as plain Views, so any view type works for those ids. A missing id throws
     * during binding.
     */
    @UiThread
    public StarLiveRoomSettingWindow_ViewBinding(StarLiveRoomSettingWindow target, View source) {
        this.target = target;

        target.mSwitchMicBtn = Utils.findRequiredViewAsType(source, R.id.star_switch_mic, "field 'mSwitchMicBtn'", ImageView.class);
        target.mStarSwitchCamera = Utils.findRequiredViewAsType(source, R.id.star_switch_camera, "field 'mStarSwitchCamera'", ImageView.class);
        target.mSwitchAudioBtn = Utils.findRequiredView(source, R.id.star_audio_btn, "field 'mSwitchAudioBtn'");
        target.mSwitchBeautyBtn = Utils.findRequiredView(source, R.id.star_beauty_btn, "field 'mSwitchBeautyBtn'");
        target.mSwitchBeautyIcon = Utils.findRequiredViewAsType(source, R.id.beauty_icon, "field 'mSwitchBeautyIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StarLiveRoomSettingWindow target = this.target;
        // Calling unbind a second time throws. The target is cleared first, and then each view
        // field is set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitchMicBtn = null;
        target.mStarSwitchCamera = null;
        target.mSwitchAudioBtn = null;
        target.mSwitchBeautyBtn = null;
        target.mSwitchBeautyIcon = null;
    }
}
