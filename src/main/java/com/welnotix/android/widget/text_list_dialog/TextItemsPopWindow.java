/*
 * Wraps a TextItemsController in a popup window that sizes itself to its content and closes on
 * outside touches. The constructor inflates the list layout, hands the controller this popup and
 * no dialog, and sets the divider color and listener; callers then set up rows through
 * getController().
 */
package com.welnotix.android.widget.text_list_dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welnotix.android.widget.common.BasePopupWindow;
import com.elvedor.android.R;

public class TextItemsPopWindow<T> extends BasePopupWindow {
    private TextItemsController<T> controller;

    public TextItemsPopWindow(Context context) {
        this(context, null);
    }

    public TextItemsPopWindow(Context context, OnValueSelectListener<T> selectListener) {
        super(context);

        View view = View.inflate(context, R.layout.layout_text_items, null);
        setContentView(view);
        setBackgroundDrawable(context.getResources().getDrawable(com.elvedor.android.R.drawable.transparent));
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.id_content);
        // The listener receives this popup window with each selection, because this controller
        // does not dismiss anything on click.
        controller = new TextItemsController<>(linearLayout, null, this);
        controller.setOnValueSelectListener(selectListener);
        controller.setDividerColor(context.getResources().getColor(com.elvedor.android.R.color.popup_menu_divider_normal));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
    }

    public TextItemsController<T> getController() {

        return controller;
    }
}
