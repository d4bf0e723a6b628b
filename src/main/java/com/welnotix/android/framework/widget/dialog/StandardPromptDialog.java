/*
 * A single-button prompt with a main line, an optional secondary line and a positive button.
 * Clicking the button first dismisses the dialog, unless autoDismiss is off, and then calls the
 * listener given to the constructor, which may be null. The setters fill in text only when given
 * something: an empty button label or a null prompt leaves the layout's text in place. The
 * secondary line becomes visible only once text is set for it.
 */
package com.welnotix.android.framework.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.welnotix.android.framework.R;
import com.welnotix.android.sdk.lib.util.StringUtils;

public class StandardPromptDialog extends BaseDialog {


    private OnPositiveButtonClickListener positiveListener;

    private boolean alwaysShow = false;

    /** Whether the positive button closes the dialog; it does unless turned off. */
    private boolean autoDismiss = true;

    public StandardPromptDialog(Context context, OnPositiveButtonClickListener positiveListener) {
        super(context, R.layout.layout_standard_prompt_dialog);
        this.positiveListener = positiveListener;
        // The dialog is dismissed (unless autoDismiss is off) before the optional listener runs.
        findViewById(R.id.id_sure_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (autoDismiss) {
                    dismiss();
                }
                if (StandardPromptDialog.this.positiveListener != null) {
                    StandardPromptDialog.this.positiveListener.onClick();
                }
            }
        });
    }

    public void setPositiveButtonVisible(boolean visible) {
        // GONE removes the button's space as well as hiding it.
        findViewById(R.id.id_sure_btn).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setPositiveButtonText(String text) {
        // An empty or null label keeps the current button text.
        if (!StringUtils.isEmpty(text)) {
            ((Button) findViewById(R.id.id_sure_btn)).setText(text);
        }
    }
    public void setPositiveButtonText(int textId) {
        ((Button) findViewById(R.id.id_sure_btn)).setText(textId);
    }

    public void setPromptText(CharSequence text) {
        if (text != null) {
            ((TextView) findViewById(R.id.id_buying_prompt)).setText(text);
        }
    }

    public void setPromptText(int resourceId) {
        ((TextView) findViewById(R.id.id_buying_prompt)).setText(resourceId);
    }

    public void setDeputyPromptText(CharSequence text) {
        if (text != null) {
            ((TextView) findViewById(R.id.id_deputy_prompt)).setText(text);
            // The secondary line appears only once it has text and stays visible afterwards.
            findViewById(R.id.id_deputy_prompt).setVisibility(View.VISIBLE);
        }
    }

    public static interface OnPositiveButtonClickListener {
        void onClick();
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public void setAlwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
    }
}
