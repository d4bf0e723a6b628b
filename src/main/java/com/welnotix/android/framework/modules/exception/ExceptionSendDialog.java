/*
 * Builds the exception prompt from the standard dialog layout and wires its two buttons, each of
 * which finishes the owning activity and dismisses the dialog. The title and message passed in are
 * never displayed, because the body text comes from a string resource. Confirm also reports the
 * title and message to Umeng as one Throwable and shows a success toast. Optional listeners set
 * through the setters run inside the button handlers, so setting one any time before a click is
 * enough.
 */
package com.welnotix.android.framework.modules.exception;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welnotix.android.framework.R;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.umeng.analytics.MobclickAgent;

/**
 * <p>
 * 捕获异常，提示发送Dialog
 * </p>
 */

public class ExceptionSendDialog extends BaseDialog {
    private TextView confirmButton;
    private TextView cancelButton;
    private TextView contentText;
    private Context context;
    private View.OnClickListener confirmListener;
    private View.OnClickListener cancelListener;

    public ExceptionSendDialog(Context context, final String title, final String message) {
        super(context, R.layout.standard_dialog, android.R.style.Animation_Dialog);
        this.context = context;

        confirmButton = (TextView) findViewById(R.id.btn_standard_dialog_confirm);
        cancelButton = (TextView) findViewById(R.id.btn_standard_dialog_cancel);
        contentText = (TextView) findViewById(R.id.txt_dialog_main_content_text);

        // If the context yields no activity, or that activity is finishing, the constructor
        // returns before attaching any click handlers, so neither button reacts.
        Activity activity = ActivityManager.getActivity(context);
        if(activity == null || activity.isFinishing()){
            return;
        }

        // Stops here if the layout lacks any of the three views, which also leaves the buttons
        // without handlers.
        if(contentText == null || cancelButton == null || confirmButton == null){
            return;
        }

        contentText.setText(this.context.getString(R.string.exception_dialog_message));
        contentText.setVisibility(View.VISIBLE);

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ((Activity) ExceptionSendDialog.this.context).finish();
                // The cancel listener runs after the host activity has been asked to finish; the
                // cast above requires the context to be an Activity.
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }

                ExceptionSendDialog.this.dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
                //发送统计异常
                MobclickAgent.reportError(getContext(), new Throwable(title + "\n" + message));
                // Confirm dismisses the dialog before finishing the activity, whereas cancel
                // finishes the activity first.
                ExceptionSendDialog.this.dismiss();
                ((Activity) ExceptionSendDialog.this.context).finish();
                PromptUtils.showToast(R.string.exception_send_success);
            }
        });
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

}
