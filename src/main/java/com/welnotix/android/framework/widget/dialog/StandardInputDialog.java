/*
 * A single-line input dialog with a title, a send button and a cancel button. Send passes the
 * current text to the optional OnInputConfirmListener, hides the keyboard and dismisses. Cancel
 * just dismisses unless the caller replaces its click listener. A TextWatcher trims anything past
 * maxLength after each edit, and the other setters change the title, hint, button text and input
 * type of the cached EditText.
 */
package com.welnotix.android.framework.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welnotix.android.framework.R;
import com.welnotix.android.framework.utils.InputMethodUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;

/**
 *	标准输入对话框
 *
 */
public class StandardInputDialog extends BaseDialog {
	
	private OnInputConfirmListener confirmListener;
	
	/**
	 * Read on every edit, so a new limit applies from the next change; text already longer is not
	 * trimmed until then.
	 */
	private int maxLength = DEFAULT_MAX_LENGTH;
	
	private static final int DEFAULT_MAX_LENGTH = 10;
	
	private TextView titleView;
	private EditText inputField;
	private boolean inputEnabled;
	
    public StandardInputDialog(Context context) {
        super(context, R.layout.standard_input_dialog);

        inputField = (EditText)findViewById(R.id.id_edit_text);
        titleView = (TextView)findViewById(R.id.id_dialog_title);
        findViewById(R.id.btn_standard_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.btn_standard_dialog_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != confirmListener) {
                	// The listener receives the text even when it is empty, and it runs before the
                	// keyboard is hidden and the dialog dismissed.
                	confirmListener.onInputConfirm(inputField.getText().toString());
                }
                // The keyboard is hidden while the field is still attached, before the dismiss.
                InputMethodUtils.hideKeyboard(inputField);
                dismiss();
            }
        });

        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 超出最大长度时截掉多余部分
                int length = s.length();
                // With maxLength 10, pasting text that makes 13 characters gives delta 3, so
                // characters 10 to 13 are deleted and the cursor moves to the end; setText fires
                // this watcher again with delta 0, so it does not loop.
                int delta = length - maxLength;
                if (delta > 0) {
                    s.delete(s.length() - delta, s.length());
                    inputField.setText(s);
                    inputField.setSelection(s.length());
                }
            }
        });
    }

    public void setOnInputConfirmListener(OnInputConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCancelClickListener(View.OnClickListener onClickListener) {
        // This replaces the default dismiss-on-click, so the caller's listener must dismiss the
        // dialog itself.
        findViewById(R.id.btn_standard_dialog_cancel).setOnClickListener(onClickListener);
    }

    public void setTitleText(int title) {
        setTitleText(getContext().getResources().getString(title));
    }

    public void setTitleText(String title) {
        // A null or empty title becomes an empty string.
        title = StringUtils.isEmpty(title)?"":title;
        titleView.setText(title);
    }

    public void setTitleVisibility(int visibility){
        titleView.setVisibility(visibility);
    }

    public void setConfirmText(int text) {
        setConfirmText(getContext().getResources().getString(text));
    }

    public void setConfirmText(String text) {
        ((Button)findViewById(R.id.btn_standard_dialog_send)).setText(text);
    }

    public void setHint(String hint) {
        inputField.setHint(hint);
    }

    public void setHint(int hint) {
        setHint(getContext().getResources().getString(hint));
    }

    public void setPasswordMode(boolean enabled) {
        if (enabled) {
            // Both this method and setNumericInput overwrite the whole input type, so whichever is
            // called last wins.
            inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            inputField.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setNumericInput(boolean enabled) {
    	inputField.setInputType(enabled ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
    }
    
    public interface OnInputConfirmListener {
        void onInputConfirm(String text);
    }

    public void setInputEnabled(boolean inputEnabled) {
        this.inputEnabled = inputEnabled;
    }

    public void setCancelOnOutsideTouch(boolean cancelOnOutsideTouch) {
        // Overrides the default set by BaseDialog, which closes the dialog on an outside touch.
        setCanceledOnTouchOutside(cancelOnOutsideTouch);
    }
}
