/*
 * A two-button message dialog with a title and body text. The constructor caches the four views
 * and wires both buttons to wrap the optional caller listeners. Confirm calls its listener and
 * then dismisses only while autoDismiss is true; cancel calls its listener and always dismisses.
 * Because the dialog is not cancelable, neither the back key nor an outside touch closes it, and
 * the search key is swallowed. The setters only store listeners or write straight to the cached
 * views.
 */
package com.welnotix.android.framework.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welnotix.android.framework.R;

/**
 * 消息对话框
 */
public class MessageDialog extends BaseDialog {

    private Context context;

    private TextView titleView;

    private TextView contentView;

    private Button confirmButton;
    private Button cancelButton;

    private View.OnClickListener confirmListener;

    private View.OnClickListener cancelListener;

    /**
     * Read at click time, so changing it while the dialog is showing affects the next confirm
     * click; the cancel button ignores it.
     */
    private boolean autoDismiss = true;

    public MessageDialog(Context context) {
        super(context, R.layout.message_dialog);
        this.context = context;
        titleView = (TextView) findViewById(R.id.message_dialog_title);
        contentView = (TextView) findViewById(R.id.message_dialog_content);
        cancelButton = (Button) findViewById(R.id.btn_dialog_cancel);
        confirmButton = (Button) findViewById(R.id.btn_dialog_confirm);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it still sees the dialog as showing.
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
                if (autoDismiss) {
                    MessageDialog.this.dismiss();
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                MessageDialog.this.dismiss();
            }
        });

        // 使对话框在用户点击返回键时不取消
        this.setCancelable(false);
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // 拦截搜索键
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    // Returning true consumes the search key; every other key goes to default
                    // handling, where back no longer cancels.
                    return true;
                }
                return false;
            }
        });
    }

    public void setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    public void setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    public void setCancelText(String text) {
        cancelButton.setText(text);
    }

    public void setContentText(String text) {
        contentView.setText(text);
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setCancelVisibility(int visibility) {
        cancelButton.setVisibility(visibility);
    }

    public void setConfirmVisibility(int visibility) {
        confirmButton.setVisibility(visibility);
    }
}
