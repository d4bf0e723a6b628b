/*
 * Bottom dialog with a half-dimmed background and two tappable views. The old_phone_number_bt
 * button calls ShowUtils.contactQqService with the activity, and a tap on either that button or
 * the close view then dismisses the dialog.
 */
package com.welnotix.android.widget.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.utils.ShowUtils;
import com.elvedor.android.R;

public class OldPhoneNumberDialog extends BaseDialog  implements View.OnClickListener {

    private Activity mContext;

    public OldPhoneNumberDialog(Activity context) {
        super(context, R.layout.old_phone_number_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        Window window = getWindow();
        window.setWindowAnimations(R.style.mobileGiftDialogWindowAnim);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.dimAmount = 0.5f;
        window.setAttributes(wl);
        mContext = context;

        findViewById(R.id.old_phone_number_close).setOnClickListener(this);
        findViewById(R.id.old_phone_number_bt).setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {

        if(view.getId() == R.id.old_phone_number_bt){
            ShowUtils.contactQqService(mContext);
        }

        // Reached on every click, so the dialog closes after the contact action as well as on
        // close.
        dismiss();
    }
}
