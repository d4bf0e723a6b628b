package com.welnotix.android.widget.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Watches a phone number field; {@link #getContent()} gives its number without the spaces a user
 * may type between the digit groups. Subclasses react in afterTextChanged after calling super.
 */
public class PhoneTextWatcher implements TextWatcher {
    private final EditText editText;
    private String content = "";

    public PhoneTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public String getContent() {
        return content;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        CharSequence text = s != null ? s : editText.getText();
        content = text == null ? "" : text.toString().replaceAll("\\s", "");
    }
}
