/*
 * Dialog that shows a QQ group number taken from cached properties; its copy button puts that
 * number on the clipboard, shows a toast and closes.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

/**
 * qq群号的提示dialog
 */
public class QQGroupTipDlg extends BaseDialog implements View.OnClickListener{
    private Context mContext;
    private RoundTextView mQQGroupNumber;
    private RoundTextView mCopyTv;
    private TextView mCloseTv;
    private String mQQGroupNum;
    public QQGroupTipDlg(Context context) {
        super(context,R.layout.qq_group_tip_dlg);
        mContext = context;
        // Touching outside does not close it; the close and copy buttons do.
        setCanceledOnTouchOutside(false);
        // Reads the "qq_group_number" cached property. When it is null or empty a fixed number is
        // used instead, so mQQGroupNum is never empty afterwards.
        mQQGroupNum = (String) Cache.getPropertiesList().get("qq_group_number");
        if(TextUtils.isEmpty(mQQGroupNum)){
            mQQGroupNum = "12345678";
        }
        initView();
    }
    private void initView(){
        mQQGroupNumber = (RoundTextView) findViewById(R.id.qq_group_tip_number);
        mCopyTv = (RoundTextView) findViewById(R.id.qq_group_tip_copy);
        mQQGroupNumber.setText(mContext.getString(R.string.qq_group_tip_number,mQQGroupNum));
        mCloseTv = (TextView) findViewById(R.id.close_btn);
        mCopyTv.setOnClickListener(this);
        mCloseTv.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close_btn:
                this.dismiss();
                break;
            case R.id.qq_group_tip_copy:
                // Uses the android.text ClipboardManager, whose setText stores plain text. The
                // dialog closes after the long toast.
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(mQQGroupNum);
                PromptUtils.showLongToast("复制成功！");
                this.dismiss();
                break;
        }
    }
}
