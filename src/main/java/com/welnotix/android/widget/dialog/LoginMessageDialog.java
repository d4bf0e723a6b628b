/*
 * Shows a full-width, bottom-anchored prompt whose title and hint are set by callers. The close
 * control only dismisses it, while the main button dismisses it and finishes the activity passed
 * in.
 */
package com.welnotix.android.widget.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.elvedor.android.R;

public class LoginMessageDialog extends BaseDialog implements View.OnClickListener {

    private Activity mActivity;
    private TextView mTitleView;
    private TextView mHintView;

    public LoginMessageDialog(Activity context) {
        super(context, R.layout.login_message_dialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        Window window = getWindow();
        window.setWindowAnimations(R.style.mobileGiftDialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // A dim amount of zero leaves the screen behind the dialog undimmed.
        lp.dimAmount = 0f;
        window.setAttributes(lp);
        // The activity is kept so the main button can finish it.
        mActivity = context;
        findViewById(R.id.login_message_close).setOnClickListener(this);
        findViewById(R.id.login_message_bt).setOnClickListener(this);
        mTitleView = (TextView) findViewById(R.id.login_message_title);
        mHintView = (TextView) findViewById(R.id.login_message_hint);
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    public void setHint(String hint) {
        mHintView.setText(hint);
    }

    @Override
    public void onClick(View v) {
        // Both buttons dismiss the dialog first, and only login_message_bt goes on to finish the
        // activity.
        dismiss();
        if (v.getId() == R.id.login_message_bt) {
            mActivity.finish();
        }
    }
}
