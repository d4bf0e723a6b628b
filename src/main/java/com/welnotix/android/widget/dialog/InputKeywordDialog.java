/*
 * Shows a centered, full-width dialog with a text field and two buttons. The left button passes
 * the current text to the optional confirm listener, the right one calls the optional cancel
 * listener, and both then dismiss.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.elvedor.android.R;

public class InputKeywordDialog extends BaseDialog {

    public InputKeywordDialog(Context context, OnConfirmListener onConfirmListener, final OnCancelListener onCancelListener) {
        super(context, R.layout.layout_input_keyword_dialog,RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT,Gravity.CENTER);

        // Touching outside does not close it, so only the two buttons do.
        setCanceledOnTouchOutside(false);
        final EditText inputText = (EditText) findViewById(R.id.id_input_text);
        findViewById(R.id.id_left_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmListener != null) {
                    // The text is passed as typed, so an empty field gives an empty string; the
                    // listener runs before dismiss().
                    onConfirmListener.onConfirm(inputText.getText().toString());
                }
                dismiss();
            }
        });
        findViewById(R.id.id_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancelListener != null) {
                    onCancelListener.onCancel();
                }
                dismiss();
            }
        });
    }

    public interface OnConfirmListener {
        void onConfirm(String text);
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
