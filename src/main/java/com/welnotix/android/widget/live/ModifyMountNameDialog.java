/*
 * Shows a dialog for renaming a mount, opened through showModifyMountName() rather than show();
 * the caller supplies the mount type and a star id. It needs the room star result from
 * LiveCommonData and prefills the field with the room's nick format. On a confirm whose text
 * passes LoginUtils.validateNickname, it sends MODIFY_MOUNT_NAME with the new text and the star id
 * through CommandCenter.
 */
package com.welnotix.android.widget.live;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welnotix.android.cloudapi.result.RoomStarResult;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.InputMethodUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.utils.LoginUtils;
import com.elvedor.android.R;

public class ModifyMountNameDialog extends StandardDialog {
    private static final String TAG = "ModifyMountNameDialog";

    public ModifyMountNameDialog(Context context) {
        super(context);
    }

    /**
     * type is formatted into the origin_nickname string, used as both label and hint; star_id goes
     * unchanged into the command.
     */
    public void showModifyMountName(final String type,final long star_id) {
        final Context context = getContext();
        RoomStarResult roomSource = LiveCommonData.getRoomStarResult();
        // Without the room star result nothing is built or shown; only a toast appears.
        if (roomSource == null) {
            PromptUtils.showToast(context.getString(R.string.requesting_star_info));
            return;
        }

        setConfirmText(R.string.setting_nickname_confirm);
        setAutoDismiss(false);
        View view = View.inflate(context, R.layout.layout_setting_nickname, null);
        String originNickText = context.getString(R.string.origin_nickname,type);
        // Reads the nick format through getData().getRoom(), so the room star result must carry
        // room data.
        String nickName = roomSource.getData().getRoom().getNickFormat();

        TextView nickTitleView = (TextView) view.findViewById(R.id.id_nickname_title);
        nickTitleView.setText(context.getString(R.string.modify_mountname));
        TextView originNickView = (TextView) view.findViewById(R.id.id_origin_nickname);
        originNickView.setText(originNickText);
        View hintView = view.findViewById(R.id.id_hint_view);
        // Unlike the nickname and enter-room dialogs, this one reveals the layout's extra hint
        // view.
        hintView.setVisibility(View.VISIBLE);
        final EditText editText = (EditText) view.findViewById(R.id.id_new_nickname_edittext);
        editText.setHint(originNickText);
        // The field starts with the room's nick format and shows the formatted origin text as its
        // hint once cleared.
        editText.setText(nickName);

        setCustomContent(view);

        setConfirmListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                InputMethodUtils.hideKeyboard(editText);
                String modifyText = editText.getText().toString();
                // Auto-dismiss is off, so when validation fails the dialog stays open with the
                // typed text; the command and dismiss() run only on success.
                if (LoginUtils.validateNickname(modifyText, context, true)) {
                    CommandCenter.getInstance().execute(new Command(CommandID.MODIFY_MOUNT_NAME, modifyText, star_id));
                    dismiss();
                }
            }
        });
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Hides the keyboard however the dialog closes.
                InputMethodUtils.hideKeyboard(editText);
            }
        });

        super.show();
    }

}
