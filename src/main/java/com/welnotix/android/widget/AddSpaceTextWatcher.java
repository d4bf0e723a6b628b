/*
 * Every edit is rebuilt whole: spaces are stripped, the digits regrouped through isSpaceAt and
 * written back, with the formatting flag keeping those writes from being handled again.
 * beforeTextChanged passes deletedSpaceAt to afterTextChanged so that a backspace over a space
 * removes the digit before it.
 */
package com.welnotix.android.widget;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Watches an EditText and keeps its digits grouped with spaces: bank card numbers in fours,
 * mobile numbers as 3-4-4. maxLength caps the spaced text; getText gives the digits alone.
 */
public class AddSpaceTextWatcher implements TextWatcher {

    public enum SpaceType {
        bankCardNumberType,
        mobilePhoneNumberType
    }

    private final EditText editText;
    private SpaceType spaceType = SpaceType.bankCardNumberType;
    private boolean formatting;
    private int deletedSpaceAt = -1;

    public AddSpaceTextWatcher(EditText editText, int maxLength) {
        this.editText = editText;
        if (editText != null) {
            // setFilters replaces any filters set earlier; the limit counts spaces, so 19 fits a
            // 16-digit card.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            editText.addTextChangedListener(this);
        }
    }

    public void setSpaceType(SpaceType spaceType) {
        this.spaceType = spaceType;
    }

    /** The entered text without its spaces. */
    public String getText() {
        return editText == null ? "" : editText.getText().toString().replace(" ", "");
    }

    /**
     * index is a position in the spaced text: cards get spaces at 4, 9, 14 and on, mobiles at 3
     * and 8 only, so 12345678901 becomes "123 4567 8901".
     */
    private boolean isSpaceAt(int index) {
        if (spaceType == SpaceType.mobilePhoneNumberType) {
            return index == 3 || index == 8;
        }
        return index % 5 == 4;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Only a single space removed with nothing inserted counts; edits made while formatting
        // always reset it to -1.
        deletedSpaceAt = (!formatting && count == 1 && after == 0 && s.charAt(start) == ' ') ? start : -1;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting || editText == null) {
            return;
        }
        int cursor = -1;
        // Regrouping alone would put the space back, so the digit before it goes too: with "1234
        // 5", deleting the space leaves "12345", index 3 is removed to give "1235", and the cursor
        // lands at 3.
        if (deletedSpaceAt > 0) {
            int at = deletedSpaceAt;
            deletedSpaceAt = -1;
            formatting = true;
            s.delete(at - 1, at);
            formatting = false;
            cursor = at - 1;
        }
        String digits = s.toString().replace(" ", "");
        StringBuilder spaced = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (isSpaceAt(spaced.length())) {
                spaced.append(' ');
            }
            spaced.append(digits.charAt(i));
        }
        String text = spaced.toString();
        if (!text.equals(s.toString())) {
            formatting = true;
            // Otherwise the cursor moves by the change in length: typing "5" after "1234" gives
            // "1234 5", one longer, so the cursor goes from 5 to 6; it is then clamped to the new
            // text.
            int selection = cursor >= 0 ? cursor : editText.getSelectionEnd() + (text.length() - s.length());
            s.replace(0, s.length(), text);
            editText.setSelection(Math.max(0, Math.min(selection, s.length())));
            formatting = false;
        }
    }
}
