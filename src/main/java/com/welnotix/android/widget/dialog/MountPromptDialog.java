/*
 * Asks the user to confirm buying a mount, using the layout_upgrade_vip_dialog layout. Cancel or a
 * touch outside closes it; confirm closes it and then passes the caller's tag to
 * OnConfirmBuyMountListener. setTextContent and setPositiveText can replace the message and the
 * confirm label after construction.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.elvedor.android.R;

/**
 * 购买坐骑提示对话框
 */
public class MountPromptDialog extends BaseDialog {
    private OnConfirmBuyMountListener mListener;

    public interface OnConfirmBuyMountListener {
        void onConfirmBuyMountListener(Object tag);
    }

    /**
     * tag is final so the confirm handler can capture it and hand it back unchanged; with a null
     * listener, confirm only dismisses.
     */
    public MountPromptDialog(Context context, final Object tag, OnConfirmBuyMountListener listener) {
        super(context, R.layout.layout_upgrade_vip_dialog);
        mListener = listener;
        setCanceledOnTouchOutside(true);
        findViewById(R.id.id_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MountPromptDialog.this.dismiss();
            }
        });

        findViewById(R.id.id_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MountPromptDialog.this.dismiss();
                if(mListener != null){
                    mListener.onConfirmBuyMountListener(tag);
                }
            }
        });
    }

    /**
     * A null text keeps the current message; setPositiveText likewise keeps the label when
     * StringUtils.isEmpty accepts the text.
     */
    public void setTextContent(CharSequence text){
        if(text != null) {
            TextView tv = ((TextView) findViewById(R.id.id_pay_coin));
            tv.setText(text);
        }
    }

    public void setPositiveText(String text){
        if(!StringUtils.isEmpty(text)){
            ((Button) findViewById(R.id.id_sure)).setText(text);
        }
    }
}
