/*
 * Binding class that fills AudioRoomAppointmentDlg's annotated view fields from its window's decor
 * view and wires the go_appointment button to the dialog's onClick through a debouncing listener.
 * unbind clears those fields and the click listener, and it may run only once.
 */
package com.welnotix.android.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public class AudioRoomAppointmentDlg_ViewBinding implements Unbinder {
    private AudioRoomAppointmentDlg target;

    private View goAppointmentView;

    @UiThread
    public AudioRoomAppointmentDlg_ViewBinding(AudioRoomAppointmentDlg target) {
        // Uses the dialog's decor view as the search root, so the dialog's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AudioRoomAppointmentDlg_ViewBinding(final AudioRoomAppointmentDlg target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // string names the field in the error message.
        target.mStarNickName = Utils.findRequiredViewAsType(source, R.id.star_nick_name, "field 'mStarNickName'", TextView.class);
        target.mGiftName = Utils.findRequiredViewAsType(source, R.id.gift_name, "field 'mGiftName'", TextView.class);
        target.mCoinsName = Utils.findRequiredViewAsType(source, R.id.coins, "field 'mCoinsName'", TextView.class);
        target.mGiftImage = Utils.findRequiredViewAsType(source, R.id.gift_image, "field 'mGiftImage'", ImageView.class);
        View goAppointmentis = Utils.findRequiredView(source, R.id.go_appointment, "field 'mGoAppointment' and method 'onClick'");
        target.mGoAppointment = Utils.castView(goAppointmentis, R.id.go_appointment, "field 'mGoAppointment'", RoundTextView.class);
        // Kept so that unbind can remove the click listener.
        this.goAppointmentView = goAppointmentis;
        // The debouncing listener drops rapid repeat clicks, so a quick double tap sends a single
        // appointment request.
        goAppointmentis.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.headPic = Utils.findRequiredViewAsType(source, R.id.head_pic, "field 'headPic'", RoundImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AudioRoomAppointmentDlg target = this.target;
        // A second call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind fails fast instead of touching
        // released views.
        this.target = null;

        target.mStarNickName = null;
        target.mGiftName = null;
        target.mCoinsName = null;
        target.mGiftImage = null;
        target.mGoAppointment = null;
        target.headPic = null;

        goAppointmentView.setOnClickListener(null);
        this.goAppointmentView = null;
    }
}
