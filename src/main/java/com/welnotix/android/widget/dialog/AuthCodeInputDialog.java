/*
 * Asks the user to type the code shown in an image fetched from the auth-code URL with the cached
 * access token appended. The positive button and the keyboard Enter key both submit. Empty input
 * only shows a hint, while non-empty input closes the dialog and sends the code as an
 * AUTH_CODE_CONFIRM command to the global module. The isReward flag picks one of two layouts; the
 * change-image and later views are optional and are wired only when present.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotix.android.cloudapi.config.APIConfig;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.ModuleID;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.InputMethodUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.elvedor.android.R;

public class AuthCodeInputDialog extends BaseDialog {

    public AuthCodeInputDialog(Context context, boolean isReward) {
        // Both layouts must contain the image, edit text, positive button and cancel button, since
        // those lookups are used without null checks.
        super(context, isReward ?R.layout.layout_login_reward : R.layout.layout_auth_code_input_dialog);

        this.setCanceledOnTouchOutside(false);
        // The placeholder argument is 0 here, but the manual refresh below passes a transparent
        // colour instead.
        ImageUtils.loadImageDefault((ImageView) findViewById(R.id.id_auth_code_imageview), APIConfig.getAuthCodeUrl() + Cache.getAccessToken(), DisplayUtils.autoSizeInt(40), DisplayUtils.autoSizeInt(40), 0);
        findViewById(R.id.id_positive_button).setOnClickListener(mClickListener);
        findViewById(R.id.id_positive_button_cancel).setOnClickListener(mClickListener);
        // The change-image and later views exist only in some layout, so each is null-checked
        // before a listener is attached.
        if (findViewById(R.id.id_change_textview) != null) {
            findViewById(R.id.id_change_textview).setOnClickListener(mClickListener);
        }
        if (findViewById(R.id.id_later_get) != null) {
            findViewById(R.id.id_later_get).setOnClickListener(mClickListener);
        }
        // Pressing Enter in the input follows the same path as the positive button.
        findViewById(R.id.id_auth_code_edittext).setOnKeyListener(new InputMethodUtils.OnEnterKeyDownListener() {
            @Override
            public void onEnterKeyDown(View v) {
                requestCheckAuthCode(v);
            }
        });
    }

    /**
     * Returns this for chaining; when the positive view is absent, the text is simply not changed.
     */
    public AuthCodeInputDialog setSureBtn(){
        TextView textView = (TextView) findViewById(R.id.id_positive_button);
        if (textView != null){
            textView.setText(R.string.submit);
        }
        return this;
    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.id_positive_button) {
                requestCheckAuthCode(v);
            } else if (id == R.id.id_change_textview) {
                // Refetches the same URL to get a new image; the field keeps whatever the user had
                // typed.
                ImageUtils.loadImageDefault((ImageView) findViewById(R.id.id_auth_code_imageview), APIConfig.getAuthCodeUrl() + Cache.getAccessToken(), DisplayUtils.autoSizeInt(40), DisplayUtils.autoSizeInt(40), com.elvedor.android.R.color.transparent);
            } else if (id == R.id.id_positive_button_cancel || id == R.id.id_later_get) {
                dismiss();
            }
        }
    };

    /**
     * 开始检测
     * @param v 发起监测的控件
     */
    private void requestCheckAuthCode(View v){
        String mAuthCode = ((EditText) findViewById(R.id.id_auth_code_edittext)).getText().toString();
        if (StringUtils.isEmpty(mAuthCode)) {
            PromptUtils.showToast(R.string.auth_code_empty_hint);
        } else {
            // Dismissed before sending, so the dialog is already closed when the global module
            // handles the code.
            dismiss();
            CommandCenter.getInstance().sendCommand(new Command(CommandID.AUTH_CODE_CONFIRM, mAuthCode), ModuleID.GLOBAL);
        }
    }

    public void setPositiveButtonText(String text){
        // The cast requires the positive view to be a Button; unlike setSureBtn, there is no null
        // check here.
        Button button = (Button) findViewById(R.id.id_positive_button);
        button.setText(text);
    }
}
