/*
 * Shows a fixed success dialog from its own layout. Both the close view and the confirm text
 * dismiss it, and an outside touch cancels it.
 */
package com.welnotix.android.widget.shop;

import android.content.Context;
import android.view.View;

import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.elvedor.android.R;

public class VipExpSuccessDialog extends BaseDialog {

    public VipExpSuccessDialog(Context context) {
        super(context, R.layout.vip_exp_success_dialog_view);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.close_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The confirm view only dismisses the dialog; no other action is attached to it.
        findViewById(R.id.id_vip_exp_confirm_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
