/*
 * Shows a bottom-anchored, full-display-width dialog inviting a logged-in user to join a group,
 * based on a "new_user_qq_group" entry read from public config when the dialog is built. show()
 * opens it only when that entry exists, is open and the user's level is at most its show level;
 * once shown it writes false to a preference, so canMemeGroupDialogShow returns false from then
 * on. The join action copies the configured group number to the clipboard, records a tracking
 * event, shows a toast and closes; dismiss also unbinds the views.
 */
package com.welnotix.android.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welnotix.android.cloudapi.data.NewUserGroup;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.framework.storage.environment.SharedPreferenceKey;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.ConfigUtil;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public class MemeGroupDialog extends BaseDialog {
    @BindView(R.id.tvJoinGroup)
    RoundTextView tvJoinGroup;
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private Context mContext;
    private NewUserGroup newUserGroupResult;

    /**
     * This initializer runs after the BaseDialog constructor returns and before the constructor
     * body, so the views are bound as soon as the layout is in place.
     */
    private Unbinder unbinder = ButterKnife.bind(this);
    private NewUserGroup.QQGroup qqGroupBean;

    public MemeGroupDialog(Context context) {
        super(context, R.layout.meme_group_dialog, -1, -2, Gravity.BOTTOM);
        mContext = context;
        setCanceledOnTouchOutside(true);
        setDialogAttributes(context);
        this.newUserGroupResult = ConfigUtil.getConfigValue(ObjectCacheID.PROPERTIES_PUBLIC, "new_user_qq_group", NewUserGroup.class);
    }

    public static boolean canMemeGroupDialogShow() {
        // Defaults to true, so the dialog counts as showable until show() has written false.
        return Preferences.getBoolean(SharedPreferenceKey.SHOW_MEME_NEWUSER_GROUP_DIALOG, true);
    }

    private void setDialogAttributes(Context context) {

        // The context is cast to Activity; any other Context type throws ClassCastException here.
        WindowManager windowManager = ((Activity) context).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Sets the width to the full display width in pixels.
        lp.width = display.getWidth();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.AnimationDialog);
    }

    @Override
    public void show() {
        // Rebinds because dismiss() unbinds the views.
        unbinder = ButterKnife.bind(this);
        if (UserUtils.isLoggedIn()) {
            if (newUserGroupResult != null && newUserGroupResult.isOpen()
            && UserUtils.getUserLevel()<=newUserGroupResult.getShow_level()) {
                super.show();
                this.qqGroupBean = newUserGroupResult.getQqGroup();
                // The flag is written only on the branch that actually shows the dialog, with a
                // synchronous commit.
                Preferences.getEditor().putBoolean(SharedPreferenceKey.SHOW_MEME_NEWUSER_GROUP_DIALOG, false).commit();
            }
        }
    }

    @OnClick({R.id.ivClose, R.id.tvJoinGroup})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvJoinGroup:
                // Stays empty when no group or group number is configured, and the empty string is
                // then what gets copied.
                String qqNumber = "";
                SensorsAutoTrackUtils.getInstance().trackElementClickWithContent("Atc066b001", "button:新手群引导弹窗_立即加群");
                if (this.qqGroupBean != null && !TextUtils.isEmpty(this.qqGroupBean.getGroup_number())) {
                    qqNumber = qqGroupBean.getGroup_number();
                }
                // Uses the android.text ClipboardManager, whose setText puts plain text on the
                // clipboard.
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(qqNumber);
                PromptUtils.showLongToast(R.string.group_dialog_tost);
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unbinding after super.dismiss() leaves the view fields null until show() binds them
        // again.
        if (unbinder != null)
            unbinder.unbind();
    }
}
