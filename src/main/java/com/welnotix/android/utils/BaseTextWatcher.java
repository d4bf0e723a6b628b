/*
 * Implements all three TextWatcher callbacks so subclasses override only what they need; the base
 * methods just XOR-toggle a private int field and leave the text untouched.
 */
package com.welnotix.android.utils;

import android.text.Editable;
import android.text.TextWatcher;

@SuppressWarnings("unused")
public class BaseTextWatcher implements TextWatcher {

    private int changeState=0;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        changeState^=0x22;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        changeState^=0x53;
    }

    @Override
    public void afterTextChanged(Editable s) {
        changeState^=0x45;
    }
}
