/*
 * Shows a confirmation dialog that grants or revokes admin rights for one user in the current live
 * room, then sends the matching add or delete request on confirm. The constructor fixes the mode
 * and the texts. The confirm click reads the access token and room id at click time, fires the
 * request and dismisses at once without waiting for a reply. The shared callback reads the same
 * mode flag to pick its toast, then asks for a fresh admin list and raises an admin-change
 * notification; failures go to the app's common result-code handler.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.view.View;

import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.elvedor.android.R;

/**
 * 增加和删除管理员tips弹窗
 */
public class AdminDialog {
    /**
     * Target user of the add or delete request.
     */
    private long mUserId;
    StandardDialog dialog;
    /**
     * true means add, false means remove; it is set once in the constructor and read both when
     * sending and when the reply arrives.
     */
    private boolean mIsAddAdmin;

    public AdminDialog(Context context, long userId, boolean isAdd) {
        mUserId = userId;
        mIsAddAdmin = isAdd;
        dialog = new StandardDialog(context);
        if (isAdd) {
            dialog.setMainContentText(R.string.add_admin_txt);
            // Only add mode gets a secondary hint line.
            dialog.setViceContentText(R.string.add_admin_hints_txt);
        } else {
            dialog.setMainContentText(R.string.delete_admin_txt);
        }
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String token = UserUtils.getAccessToken();
                // The room id is read when the button is pressed, not when the dialog was built,
                // so it follows whichever room is current at that moment.
                long starId = LiveCommonData.getRoomId();
                if (mIsAddAdmin) {
                    PublicAPI.requestAddAdmin(token,starId,mUserId).execute(UserUtils.getAccessToken(), new setAdminCallback());
                } else {
                    PublicAPI.requestDelAdmin(token,starId,mUserId).execute(UserUtils.getAccessToken(), new setAdminCallback());
                }
                // Closes right after queuing the request; the outcome is reported by toast from
                // setAdminCallback, not inside the dialog.
                dismiss();
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * A non-static inner class, so it can read mIsAddAdmin of the dialog that sent the request.
     */
    private class setAdminCallback implements RequestCallback<BaseResult> {

        @Override
        public void onRequestSuccess(BaseResult result) {
            if (mIsAddAdmin) {
                PromptUtils.showToast("成功设置管理员");
            } else {
                PromptUtils.showToast("管理员已解除");
            }
            // On success the admin list for the current room is requested again and observers of
            // ISSUE_NOTIFY_SET_AS_ADMIN are told, so other views can refresh.
            CommandCenter.getInstance().sendCommand(new Command(CommandID.REQUEST_ADMIN_LIST, LiveCommonData.getRoomId()));
            DataChangeNotification.getInstance().notifyIssue(IssueKey.ISSUE_NOTIFY_SET_AS_ADMIN);
        }

        @Override
        public void onRequestFailure(BaseResult result) {
            // Only the result code is passed on; no toast of its own is shown here.
            AppUtils.handleResultCode(result.getCode());
        }
    }
}
