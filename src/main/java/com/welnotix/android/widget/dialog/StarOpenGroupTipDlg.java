/*
 * Tip dialog with two buttons. apply_group tags the view with its tracking element id, calls the
 * positive listener and dismisses. enter_room does the same with its own id and the negative
 * listener.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.view.View;

import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.elvedor.android.R;

public class StarOpenGroupTipDlg extends BaseDialog implements View.OnClickListener {

    private View.OnClickListener mConfirmListener;
    private View.OnClickListener mCancelListener;

    public StarOpenGroupTipDlg(Context context) {
        super(context, R.layout.dlg_star_group_tip);

        findViewById(R.id.enter_room).setOnClickListener(this);
        findViewById(R.id.apply_group).setOnClickListener(this);
    }

    public void setPositiveButtonClickListener(View.OnClickListener listener) {
        mConfirmListener = listener;
    }

    public void setNegativeButtonClickListener(View.OnClickListener listener) {
        mCancelListener = listener;
    }

    /**
     * The tag is set before the listener runs, listeners are optional, and the dialog dismisses
     * even when none is set.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.apply_group:
                SensorsAutoTrackUtils.getInstance().setViewElementId(view,"Atc018b002");
                if (mConfirmListener != null) {
                    mConfirmListener.onClick(view);
                }
                dismiss();
                break;
            case R.id.enter_room:
                SensorsAutoTrackUtils.getInstance().setViewElementId(view,"Atc018b001");
                if (mCancelListener != null) {
                    mCancelListener.onClick(view);
                }
                dismiss();
                break;
        }
    }
}
