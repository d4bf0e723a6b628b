/*
 * Small dialog with a close button and an action button; the action calls the caller's
 * SendChatListener and then dismisses. The show and dismiss listeners set and clear slot 10 of the
 * LiveRoomDialogUtils dialog state, so that state follows whether the window is showing.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.utils.LiveRoomDialogUtils;
import com.elvedor.android.R;

public class SendChatForRDialog extends BaseDialog implements View.OnClickListener{


    private SendChatListener sendChatListener;
    public SendChatForRDialog(Context context, SendChatListener listener) {
        super(context, R.layout.chat_for_r_dialog);
        sendChatListener = listener;
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LiveRoomDialogUtils.setDialogState(10, false);
            }
        });
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                LiveRoomDialogUtils.setDialogState(10, true);
            }
        });

        // Views are looked up in the constructor, so the BaseDialog constructor must already have
        // set the layout.
        findViewById(R.id.close_btn).setOnClickListener(this);
        findViewById(R.id.get_lucky).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.close_btn)
        {
            dismiss();
        }else if(v.getId() == R.id.get_lucky)
        {
            // The listener may be null; the dialog still dismisses.
            if (sendChatListener != null){
                sendChatListener.onSendChat();
            }
            dismiss();
        }
    }

    public interface SendChatListener{
        void onSendChat();
    }

}
