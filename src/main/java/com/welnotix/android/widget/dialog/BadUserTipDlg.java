/*
 * Shows a tip with cancel and contact-help buttons. Each button first runs the caller's optional
 * listener for that side and then closes the dialog, so a listener sees the dialog still showing.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.view.View;

import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.elvedor.android.R;

public class BadUserTipDlg extends BaseDialog implements View.OnClickListener {
    /**
     * Runs for the contact_help button; a null value means the dialog only closes.
     */
    private View.OnClickListener mConfirmListener;

    private View.OnClickListener mCancelListener;

    public BadUserTipDlg(Context context) {
        super(context, R.layout.bad_user_tip);
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.contact_help).setOnClickListener(this);
    }

    public void setPositiveButtonClickListener(View.OnClickListener listener) {
        this.mConfirmListener = listener;
    }

    public void setNegativeButtonClickListener(View.OnClickListener listener) {
        this.mCancelListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view fall through to default and neither run a listener nor
        // dismiss.
        switch (v.getId()) {
            case R.id.cancel:
                if (this.mCancelListener != null) {
                    this.mCancelListener.onClick(v);
                }
                this.dismiss();
                break;

            case R.id.contact_help:
                if (this.mConfirmListener != null) {
                    this.mConfirmListener.onClick(v);
                }
                this.dismiss();
                break;

            default:
                break;
        }
    }
}
