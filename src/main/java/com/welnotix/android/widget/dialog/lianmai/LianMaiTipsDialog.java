/*
 * Bottom dialog that shows a fixed information layout, uses the AnimationDialog window animation,
 * and closes on an outside touch; it only stores its action listener.
 */
package com.welnotix.android.widget.dialog.lianmai;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.elvedor.android.R;

public class LianMaiTipsDialog extends BaseDialog {

    private OnActionListener mActionListener;

    private Context mContext;

    /**
     * Unlike LianMaiSelectDialog, it accepts any Context, since it never casts it to an Activity.
     */
    public LianMaiTipsDialog(Context context) {
        super(context, R.layout.lianmai_infomation, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        mContext = context;
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        this.getWindow().setWindowAnimations(R.style.AnimationDialog);
    }

    public void showDlg() {
        super.show();
    }

    public void setOnActionListener(OnActionListener actionListener) {
        mActionListener = actionListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnActionListener {
        public void onBack();
    }
}
