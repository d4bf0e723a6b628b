/*
 * Binds the dialog's countdown text view by id into its mCountDownTime field, searching the dialog
 * window's decor view by default. unbind() clears that field and the stored target; a second call
 * throws because the target is already null.
 */
package com.welnotix.android.widget.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public class AudioRoomCountdownDlg_ViewBinding implements Unbinder {
    private AudioRoomCountdownDlg target;

    @UiThread
    public AudioRoomCountdownDlg_ViewBinding(AudioRoomCountdownDlg target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AudioRoomCountdownDlg_ViewBinding(AudioRoomCountdownDlg target, View source) {
        this.target = target;
        // Throws if the layout has no count_down_time view or if that view is not a RoundTextView.
        target.mCountDownTime = Utils.findRequiredViewAsType(source, R.id.count_down_time, "field \'mCountDownTime\'", RoundTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AudioRoomCountdownDlg target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mCountDownTime = null;
        }
    }
}
