/*
 * BaseDialog inflates layout_prompt_dialog, and the constructor wires its confirm button to
 * dismiss. The two setters only change the button label and the message text and leave that click
 * action in place.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.elvedor.android.R;

/**
 * A message with one confirm button that closes the dialog.
 */
public class PromptDialog extends BaseDialog {

    public PromptDialog(Context context) {
        super(context, R.layout.layout_prompt_dialog);
        findViewById(R.id.id_prompt_confirm).setOnClickListener(v -> dismiss());
    }

    /**
     * Takes a string resource id, not literal text.
     */
    public void setConfirmBtnText(int resId) {
        ((Button) findViewById(R.id.id_prompt_confirm)).setText(resId);
    }

    public void setPromptText(String text) {
        ((TextView) findViewById(R.id.id_prompt_text)).setText(text);
    }
}
