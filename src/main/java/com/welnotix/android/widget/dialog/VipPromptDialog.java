package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.elvedor.android.R;

/**
 * Asks the user to confirm a VIP purchase and hands the price given at construction back to the
 * listener.
 */
public class VipPromptDialog extends BaseDialog {

    private OnConfirmBuyVipListener mListener;
    private int vipPrive;

    public VipPromptDialog(Context context, OnConfirmBuyVipListener listener, int price) {
        super(context, R.layout.layout_upgrade_vip_dialog);
        mListener = listener;
        vipPrive = price;
        // Unlike the other dialogs here, a touch outside cancels it and the listener is not
        // called.
        setCanceledOnTouchOutside(true);

        this.findViewById(R.id.id_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        this.findViewById(R.id.id_sure).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismisses before calling back, so the listener may open another dialog. A null
                // listener just closes it.
                dismiss();
                if (mListener != null) {
                    mListener.onConfirmBuyVipListener(vipPrive);
                }
            }
        });

    }

    /**
     * A null content keeps the layout's text.
     */
    public void setTextContent(CharSequence content) {
        if (content != null) {
            ((TextView) findViewById(R.id.id_pay_coin)).setText(content);
        }
    }

    public void setPositiveText(String text) {
        // The layout's label stays whenever StringUtils.b returns true for the text.
        if (!StringUtils.isEmpty(text)) {
            ((Button) findViewById(R.id.id_sure)).setText(text);
        }
    }

    public interface OnConfirmBuyVipListener {
        void onConfirmBuyVipListener(int price);
    }
}
