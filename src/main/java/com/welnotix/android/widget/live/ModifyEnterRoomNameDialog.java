/*
 * Shows a dialog for editing the name used when entering a room, prefilled from the cached user
 * info, and on confirm sends a MODIFY_ENTER_ROOM_NICKNAME command through CommandCenter.
 * Everything is built inside show(). It refuses to open until LiveCommonData holds the room star
 * result, then inflates the shared nickname layout. It wires the confirm, cancel and dismiss
 * listeners, and only then calls the parent show().
 */
package com.welnotix.android.widget.live;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welnotix.android.cloudapi.result.UserInfoResult;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.InputMethodUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.elvedor.android.R;

public class ModifyEnterRoomNameDialog extends StandardDialog {
    private static final String TAG = "ModifyNickNameDialog";
    /**
     * Set from getContext() at the start of each show() call, and read only inside show().
     */
    private Context dialogContext;

    public ModifyEnterRoomNameDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        dialogContext = getContext();
        // With no room star result yet, the dialog is not shown at all: the user gets a toast and
        // can open it again later.
        if (LiveCommonData.getRoomStarResult() == null) {
            PromptUtils.showToast(dialogContext.getString(R.string.requesting_star_info));
            return;
        }

        setConfirmText(R.string.setting_nickname_confirm);
        // Auto-dismiss is off, so the confirm listener closes the dialog itself with dismiss()
        // after sending the command.
        setAutoDismiss(false);
        View view = View.inflate(dialogContext, R.layout.layout_setting_nickname, null);
        // The same enter_room_name string fills both the title and the original-name label.
        String originNickText = dialogContext.getString(R.string.enter_room_name);
        TextView originNickView = (TextView) view.findViewById(R.id.id_origin_nickname);
        originNickView.setText(originNickText);
        TextView nickTitleView = (TextView) view.findViewById(R.id.id_nickname_title);
        nickTitleView.setText(originNickText);

        UserInfoResult userInfoResult = UserUtils.getUserInfoResult();
        // With no cached user info the name stays null and the field is left empty.
        String nickName = userInfoResult != null ? userInfoResult.getData().getEnterRoomName() : null;

        final EditText editText = (EditText) view.findViewById(R.id.id_new_nickname_edittext);
        if (!TextUtils.isEmpty(nickName)) {
            editText.setText(nickName);
        }

        if (UserUtils.isLoggedIn()) {
            UserInfoResult resultInfo = UserUtils.getUserInfoResult();
            if (resultInfo != null) {
                // Falls back to 0 when there is no finance data, so the level check then runs on
                // zero spend.
                long coinSpend = 0;
                if (resultInfo.getData().getFinance() != null) {
                    coinSpend = resultInfo.getData().getFinance().getCoinSpendTotal();
                }
                // The fixed hint replaces the layout's own hint only for logged-in users whose
                // level, computed from total coin spend, is 16 or higher.
                if (LevelUtils.getUserLevelInfo(coinSpend).getLevel() >= 16) {
                    editText.setHint("你可以设置5个字");
                }
            }
        }

        setCustomContent(view);

        setConfirmListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SensorsAutoTrackUtils.getInstance().setViewElementId(v, "A043b002");
                InputMethodUtils.hideKeyboard(editText);
                UserInfoResult userInfo = UserUtils.getUserInfoResult();
                String modifyText = editText.getText().toString();
                // The background value comes from the cached user info at click time, and an empty
                // name forces it to 0. With a stored value of 3, clearing the field sends ("", 0,
                // 1), while any non-empty text sends (text, 3, 1).
                int fangzhu = userInfo.getData().getEnterRoomNameBg();
                if (TextUtils.isEmpty(modifyText)) {
                    fangzhu = 0;
                }
                CommandCenter.getInstance().execute(new Command(CommandID.MODIFY_ENTER_ROOM_NICKNAME, modifyText, fangzhu, 1));
                dismiss();
            }
        });
        setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only tags the view for tracking; it does not call dismiss() here.
                SensorsAutoTrackUtils.getInstance().setViewElementId(v, "A043b001");
            }
        });
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Hides the keyboard on every dismissal path, not only after confirm.
                InputMethodUtils.hideKeyboard(editText);
            }
        });

        super.show();
    }

}
