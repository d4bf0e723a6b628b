/*
 * Shows a dialog for changing the user's nickname, prefilled with the room's nick format and
 * labelled with the current nickname from the cached user info. show() proceeds only once
 * LiveCommonData holds the room star result. The confirm button checks the text with
 * LoginUtils.validateNickname. When it passes, it sends MODIFY_NICKNAME through CommandCenter and
 * closes the dialog.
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
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.utils.LoginUtils;
import com.elvedor.android.R;

public class ModifyNickNameDialog extends StandardDialog {
    private static final String TAG = "ModifyNickNameDialog";
    
    public ModifyNickNameDialog(Context context) {
        super(context);
    }
    
    @Override
    public void show() {
        final Context context = getContext();
        RoomStarResult roomSource = LiveCommonData.getRoomStarResult();
        // With no room star result the method returns after a toast, so super.show() is never
        // reached.
        if(roomSource == null) {
            PromptUtils.showToast(context.getString(R.string.requesting_star_info));
            return;
        }
        
        setConfirmText(R.string.setting_nickname_confirm);
        setAutoDismiss(false);
        View view = View.inflate(context, R.layout.layout_setting_nickname, null);
        // Needs cached user info with data, since the current nickname is read through
        // getUserInfoResult().getData(); the formatted origin_nickname string serves as both label
        // and hint.
        String originNickText = context.getString(R.string.origin_nickname, UserUtils.getUserInfoResult().getData().getNickName());
        String nickName = roomSource.getData().getRoom().getNickFormat();
        
        TextView nickTitleView = (TextView) view.findViewById(R.id.id_nickname_title);
        nickTitleView.setText(context.getString(R.string.modify_nickname));
        TextView originNickView = (TextView) view.findViewById(R.id.id_origin_nickname);
        originNickView.setText(originNickText);
        
        final EditText editText = (EditText) view.findViewById(R.id.id_new_nickname_edittext);
        editText.setHint(originNickText);
        // The editable field starts with the room's nick format, not the user's current nickname.
        editText.setText(nickName);
        
        setCustomContent(view);

        setConfirmListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                InputMethodUtils.hideKeyboard(editText);
                String modifyText = editText.getText().toString();
                // Invalid text leaves the dialog open, because auto-dismiss is off and dismiss()
                // runs only on success. The command carries the text, true and the dialog context.
                if(LoginUtils.validateNickname(modifyText, context, true)) {
                    CommandCenter.getInstance().execute(new Command(CommandID.MODIFY_NICKNAME, modifyText, true, context));
                    dismiss();
                }
            }
        });
        setOnDismissListener(new OnDismissListener() {
            
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Keeps the keyboard hidden on every way the dialog closes.
                InputMethodUtils.hideKeyboard(editText);
            }
        });
        
        super.show();
    }
    
}
