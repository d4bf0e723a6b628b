/*
 * Shows a full-screen guide dialog over the given Activity and closes it when open_title_sofa is
 * tapped; onClick dismisses for any view it is set on.
 */
package com.welnotix.android.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.elvedor.android.R;

public class InputAndGiftGuideDialog extends BaseDialog implements View.OnClickListener {


    public InputAndGiftGuideDialog(Activity activity){
        super(activity,R.layout.input_and_gift_guide,RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        findViewById(R.id.open_title_sofa).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }
}
