/*
 * Dialog pinned to the bottom at full width, using giftDialogWindowAnim as its window animation,
 * dimming the screen behind by 0.6 and offering a single login button. Tapping the button calls
 * the CallBack's onClose and then dismisses.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.elvedor.android.R;

public class ToLoginDialog extends BaseDialog implements View.OnClickListener {
    private CallBack mCallBack;
    private Context mContext;

    public ToLoginDialog(Context context, CallBack callBack) {
        super(context, R.layout.to_login_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.giftDialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // On Android's 0 to 1 scale, 0 leaves the background undimmed and 1 makes it fully dark.
        lp.dimAmount = 0.6f;
        window.setAttributes(lp);
        mCallBack = callBack;
        mContext = context;
        findViewById(R.id.to_login_bt).setOnClickListener(this);
    }

    public interface CallBack {
        void onClose();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.to_login_bt:
                // callBack is called without a null check, so the constructor must receive a
                // non-null one. It runs before dismiss.
                mCallBack.onClose();
                dismiss();
                break;
            default:
                break;
        }
    }
}
