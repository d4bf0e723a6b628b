/*
 * Binds a LianMaiFriendDialog's views from a root view into the dialog's fields and sends clicks
 * on four of them to the dialog's onClick. The constructor must run before the dialog touches
 * those fields. unbind() reverses the binding and may run only once. Lookups use the view IDs from
 * the layout, and each lookup names the field it fills, so a missing view is reported by name.
 */
package com.welnotix.android.widget.dialog.lianmai;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvedor.android.R;

public class LianMaiFriendDialog_ViewBinding implements Unbinder {
    /**
     * Dialog whose fields are filled. It is set to null by unbind(), and that null is how a second
     * unbind() is detected.
     */
    private LianMaiFriendDialog target;

    /**
     * These four views get click listeners, so they are kept here so that unbind() can detach
     * those listeners later.
     */
    private View viewLianmaiBtn;
    private View viewTalkHelperCheck;
    private View viewPunishHelperCheck;
    private View viewFreeTalkHelperCheck;

    @UiThread
    public LianMaiFriendDialog_ViewBinding(LianMaiFriendDialog target) {
        // Uses the dialog window's decor view as the root, so the dialog's content must already be
        // set before the binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LianMaiFriendDialog_ViewBinding(final LianMaiFriendDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException if the ID is missing under the source
        // view. The description string is used in that error message.
        view = Utils.findRequiredView(source, R.id.lianmai_action, "field 'mLianmaiBtn' and method 'onClick'");
        target.mLianmaiBtn = Utils.castView(view, R.id.lianmai_action, "field 'mLianmaiBtn'", TextView.class);
        viewLianmaiBtn = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks. The remaining clicks go to
        // the dialog's single onClick, which tells the four clickable views apart by the View it
        // receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Finds and casts in one call. It fails the same way as findRequiredView if the view is
        // missing or has a different type.
        target.mRemoteStarID = Utils.findRequiredViewAsType(source, R.id.remote_star_id, "field 'mRemoteStarID'", EditText.class);
        target.mLianmaiModeTypeGroup = Utils.findRequiredViewAsType(source, R.id.lianmai_mode_type_group, "field 'mLianmaiModeTypeGroup'",
                RadioGroup.class);
        target.mPkModeRadioBtn = Utils.findRequiredViewAsType(source, R.id.pk_mode_radio_btn, "field 'mPkModeRadioBtn'", RadioButton.class);
        target.mFreedomModeRadioBtn = Utils.findRequiredViewAsType(source, R.id.freedom_mode_radio_btn, "field 'mFreedomModeRadioBtn'",
                RadioButton.class);

        view = Utils.findRequiredView(source, R.id.talk_helper_check, "field 'mTalkHelperCheck' and method 'onClick'");
        target.mTalkHelperCheck = Utils.castView(view, R.id.talk_helper_check, "field 'mTalkHelperCheck'", CheckedTextView.class);
        viewTalkHelperCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.punish_helper_check, "field 'mPunishHelperCheck' and method 'onClick'");
        target.mPunishHelperCheck = Utils.castView(view, R.id.punish_helper_check, "field 'mPunishHelperCheck'", CheckedTextView.class);
        viewPunishHelperCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.free_talk_helper_check, "field 'mFreeTalkHelperCheck' and method 'onClick'");
        target.mFreeTalkHelperCheck = Utils.castView(view, R.id.free_talk_helper_check, "field 'mFreeTalkHelperCheck'", CheckedTextView.class);
        viewFreeTalkHelperCheck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.id_pk_huati = Utils.findRequiredViewAsType(source, R.id.id_pk_huati, "field 'id_pk_huati'", TextView.class);
        target.id_pk_chenfa = Utils.findRequiredViewAsType(source, R.id.id_pk_chenfa, "field 'id_pk_chenfa'", TextView.class);
        target.id_freedom_huati = Utils.findRequiredViewAsType(source, R.id.id_freedom_huati, "field 'id_freedom_huati'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        LianMaiFriendDialog target = this.target;
        // A second unbind() throws instead of doing nothing, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLianmaiBtn = null;
        target.mRemoteStarID = null;
        target.mLianmaiModeTypeGroup = null;
        target.mPkModeRadioBtn = null;
        target.mFreedomModeRadioBtn = null;
        target.mTalkHelperCheck = null;
        target.mPunishHelperCheck = null;
        target.mFreeTalkHelperCheck = null;
        target.id_pk_huati = null;
        target.id_pk_chenfa = null;
        target.id_freedom_huati = null;

        // Removes the listeners so the views stop holding anonymous listeners that refer to the
        // dialog. The view fields are then nulled.
        viewLianmaiBtn.setOnClickListener(null);
        viewLianmaiBtn = null;
        viewTalkHelperCheck.setOnClickListener(null);
        viewTalkHelperCheck = null;
        viewPunishHelperCheck.setOnClickListener(null);
        viewPunishHelperCheck = null;
        viewFreeTalkHelperCheck.setOnClickListener(null);
        viewFreeTalkHelperCheck = null;
    }
}
