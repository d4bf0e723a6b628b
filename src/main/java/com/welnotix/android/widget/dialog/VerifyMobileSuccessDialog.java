package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;

import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.elvedor.android.R;

/**
 * Bottom-anchored, full-width confirmation that can only be closed with its own button.
 */
public class VerifyMobileSuccessDialog extends BaseDialog implements View.OnClickListener{

    public VerifyMobileSuccessDialog(Context context) {
        super(context, R.layout.verify_mobile_success_dialog, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.giftDialogWindowAnim);

        WindowManager.LayoutParams lp = window.getAttributes();
        // Dims what lies behind the dialog to 60%.
        lp.dimAmount = 0.6f;
        window.setAttributes(lp);

        // Outside touches are ignored, so the button below is the only way to close it.
        setCanceledOnTouchOutside(false);
        this.findViewById(R.id.Atc020b006).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.Atc020b006:
            dismiss();
            break;
        default:
            break;
        }
    }
}
