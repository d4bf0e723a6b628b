/*
 * Finds the notice text and close icon in the dialog's decor view, stores them in the target's
 * fields, and routes close-icon clicks to the target's onClick. unbind() clears the fields and the
 * click listener, and throws if called twice.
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

import com.elvedor.android.R;

public class AudioRoomNoticeDlg_ViewBinding implements Unbinder {
    private AudioRoomNoticeDlg target;

    private View viewClose;

    @UiThread
    public AudioRoomNoticeDlg_ViewBinding(AudioRoomNoticeDlg target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AudioRoomNoticeDlg_ViewBinding(final AudioRoomNoticeDlg target, View source) {
        this.target = target;

        View view;
        target.mNotice = Utils.findRequiredViewAsType(source, R.id.notice_info, "field \'mNotice\'", TextView.class);
        // The view is found first without a type check so that the same instance can be both cast
        // into mClose and given the listener.
        view = Utils.findRequiredView(source, R.id.close, "field \'mClose\' and method \'onClick\'");
        target.mClose = Utils.castView(view, R.id.close, "field \'mClose\'", ImageView.class);
        viewClose = view;
        // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a
        // rapid double tap calls onClick once.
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
        AudioRoomNoticeDlg target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mNotice = null;
            target.mClose = null;
            // Removing the listener drops the anonymous class's reference to the target dialog.
            viewClose.setOnClickListener(null);
            viewClose = null;
        }
    }
}
