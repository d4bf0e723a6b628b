/*
 * Hosts a SignLayout in a dialog and asks it to request sign-in info each time the dialog is
 * shown. Implementing DialogQueueManager.DialogController lets a queue show it, dismiss it and
 * check whether it is showing. The Atc033b001 view notifies the optional close listener and then
 * dismisses; a close from inside the layout dismisses without notifying.
 */
package com.welnotix.android.widget.sign;

import android.content.Context;
import android.view.View;

import com.welnotix.android.cloudapi.result.DialogLevelConfig;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.utils.DialogQueueManager;
import com.elvedor.android.R;

import org.jetbrains.annotations.NotNull;

public class SignDialog extends BaseDialog implements View.OnClickListener, DialogQueueManager.DialogController {

    /**
     * Called only when the Atc033b001 view is tapped, not when SignLayout closes the dialog.
     */
    public interface onClickCloseDismissListener {
        void onClose();
    }

    private onClickCloseDismissListener closeDismissListener;
    private Context context;
    private SignLayout signLayout;


    public SignDialog(Context context) {
        super(context, R.layout.sign_daily_dialog);
        this.context = context;
        findViewById(R.id.Atc033b001).setOnClickListener(this);
        signLayout = (SignLayout) findViewById(R.id.sign_layout);
        signLayout.setOnCloseListener(new SignLayout.CloseListener() {
            @Override
            public void onClose() {
                dismiss();
            }
        });

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Atc033b001:
                if (closeDismissListener != null) {
                    closeDismissListener.onClose();
                }
                dismiss();
                break;

        }
    }

    /**
     * The request runs after super.show, so data reloads every time the dialog appears, including
     * through doShowAction.
     */
    @Override
    public void show() {
        super.show();
        signLayout.requestSignInfo();
    }

    public void setShowFromType(int fromType){
        signLayout.setShowFromType(fromType);
    }



    /**
     * The config is not read; showing just delegates to show(), which also triggers the info
     * request.
     */
    @Override
    public void doShowAction(@NotNull DialogLevelConfig config) {
        this.show();
    }

    @Override
    public void doDismissAction() {
        this.dismiss();
    }

    @Override
    public boolean checkIsShowing() {
        return isShowing();
    }


    public void setCloseDismissListener(onClickCloseDismissListener closeDismissListener) {
        this.closeDismissListener = closeDismissListener;
    }
}
