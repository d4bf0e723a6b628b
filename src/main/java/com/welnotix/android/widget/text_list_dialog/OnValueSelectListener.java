package com.welnotix.android.widget.text_list_dialog;

import android.app.Dialog;
import android.widget.PopupWindow;

/**
 * Told which row of a text list was picked: the dialog or pop window that shows the list (the
 * other one is null), the row, its text and sub text, its value id and its item.
 */
public interface OnValueSelectListener<T> {
    void onValueSelected(Dialog dialog, PopupWindow popupWindow, int position, String text,
                         String subText, long valueId, T item);
}
