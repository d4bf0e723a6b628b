/*
 * Shows a dialog for editing the user's nickname. Each call to show rebuilds the content from the
 * current user info, showing the old nickname as a label, as the hint and as the starting text.
 * Confirm hides the keyboard, sends a MODIFY_NICKNAME command through CommandCenter with the typed
 * text and dismisses. Because auto-dismiss is turned off, the dialog closes only through that
 * explicit dismiss or other normal dismiss paths.
 */
package com.welnotix.android.widget.main;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.utils.InputMethodUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.elvedor.android.R;

/**
 * 修改昵称
 */

public class ModifyNickNameDialog extends StandardDialog {

    public ModifyNickNameDialog(Context context) {
        super(context);
    }

    @Override
    public void show(){

        final Context context = getContext();

        this.setConfirmText(R.string.setting_nickname_confirm);
        // With auto-dismiss off, the confirm listener must call dismiss itself after dispatching
        // the command.
        this.setAutoDismiss(false);

        View customContents = View.inflate(context, R.layout.layout_setting_nickname, null);

        // Needs UserUtils.getUserInfoResult() and its data to be non-null; otherwise the chained
        // calls throw before the dialog appears.
        String originNickStr = context.getString(R.string.origin_nickname, UserUtils
                .getUserInfoResult().getData().getNickName());
        ((TextView) customContents.findViewById(R.id.id_origin_nickname)).setText(originNickStr);

        ((TextView) customContents.findViewById(R.id.id_nickname_title)).setText(context.getString(R.string.modify_nickname));

        String originNickName = UserUtils.getUserInfoResult().getData().getNickName();

        final EditText nicknameEdit = (EditText) customContents.findViewById(R.id.id_new_nickname_edittext);
        nicknameEdit.setHint(originNickStr);
        nicknameEdit.setText(originNickName);

        this.setCustomContent(customContents);
        this.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodUtils.hideKeyboard(nicknameEdit);
                // The text is sent exactly as typed, with no trimming, so an empty field sends an
                // empty string.
                String nickname = nicknameEdit.getText().toString();
                Command command = new Command(CommandID.MODIFY_NICKNAME, nickname, true, context);
                CommandCenter.getInstance().execute(command);
                dismiss();
            }
        });

        // Hides the keyboard on every dismissal, including back press or an outside touch, not
        // only on confirm.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                InputMethodUtils.hideKeyboard(nicknameEdit);
            }
        });
        // Called last, so the content and listeners are in place before the base dialog is shown.
        super.show();
    }
}
