/*
 * Shows an optional title above a list whose controller treats this dialog as its host, so picking
 * a row dismisses it; touching outside the dialog also cancels it.
 */
package com.welnotix.android.widget.text_list_dialog;

import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.elvedor.android.R;

public class TextListDialog<T> extends BaseDialog
{
    private TextView titleView;
    private TextListControler<T> controller;

    public TextListDialog(Context context)
    {
        // A listener can be supplied later through getController().setOnValueSelectListener.
        this(context, null);
    }

    public TextListDialog(Context context, OnValueSelectListener<T> listener)
    {
        super(context, R.layout.layout_text_dialog);
        this.titleView = ((TextView) findViewById(R.id.id_title));
        // The dialog is passed as host and the popup as null, so a row click dismisses this
        // dialog.
        this.controller = new TextListControler<T>((ListView) findViewById(R.id.id_listview), this, null);
        this.controller.setOnValueSelectListener(listener);

        setCanceledOnTouchOutside(true);
    }

    public void setTitleText(int resId) {
        this.titleView.setText(resId);
    }

    public void setTitleText(String title) {
        this.titleView.setText(title);
    }

    public void setTitleVisibility(int visibility) {
        this.titleView.setVisibility(visibility);
    }

    public TextListControler<T> getController()
    {
        return this.controller;
    }
}
