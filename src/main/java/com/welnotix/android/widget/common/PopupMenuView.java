/*
 * Text label that works as a drop-down selector and shows the first of its items. A click opens a
 * TextItemsPopWindow below the label, filled from the items in order. Choosing a row puts that
 * row's text on the label, sends the row position to DataChangeNotification under the stored
 * IssueKey, and dismisses the window. setItems must run before the first click, because onClick
 * reads the list directly. Changes to the background and gravity settings apply only to popups
 * opened afterwards.
 */
package com.welnotix.android.widget.common;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.widget.text_list_dialog.OnValueSelectListener;
import com.welnotix.android.widget.text_list_dialog.TextItemsPopWindow;
import com.elvedor.android.R;

import java.util.List;

public class PopupMenuView extends TextView implements View.OnClickListener, OnValueSelectListener<Object> {

    /**
     * The popup rows are built from this list in order, so a row's position is also its index
     * here.
     */
    private List<String> items;
    /**
     * Resource id applied to each popup row; it is 0 until set.
     */
    private int itemBackground;
    /**
     * Gravity for row text; it stays 0 unless set and is passed on unchanged.
     */
    private int itemTextGravity;
    /**
     * Key under which selected positions are broadcast to observers.
     */
    private IssueKey issueKey;

    public PopupMenuView(Context context) {
        super(context);
        this.initView();
    }

    public PopupMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    private void initView() {
        // The dimension is read in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a second
        // time.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimensionPixelSize(R.dimen.popup_menu_text_size));
        this.setTextColor(this.getResources().getColor(R.color.standard_color_light_yellow));
        this.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        // The indicator drawable sits to the right of the text.
        this.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.btn_indicator, 0);
        this.setBackgroundResource(R.drawable.selector_pressed_bg);
        this.setMinimumHeight(this.getResources().getDimensionPixelSize(R.dimen.abc_action_bar_default_height));
        this.setCompoundDrawablePadding(this.getResources().getDimensionPixelSize(R.dimen.rank_menu_padding_indicator));
        int left = this.getResources().getDimensionPixelSize(R.dimen.rank_menu_padding_left);
        int right = this.getResources().getDimensionPixelSize(R.dimen.rank_menu_padding_right);
        int height = this.getResources().getDimensionPixelSize(R.dimen.rank_menu_padding_height);

        // One dimension supplies both the top and the bottom padding.
        this.setPadding(left, height, right, height);

        this.setOnClickListener(this);
    }

    /**
     * The first item is shown at once, so the list needs at least one element. The reference is
     * stored, not copied.
     */
    public void setItems(List<String> items, IssueKey priority) {
        this.items = items;
        this.issueKey = priority;
        this.setText(items.get(0));
    }

    public void setItemBackground(int itemBackground) {
        this.itemBackground = itemBackground;
    }

    public void setItemTextGravity(int itemTextGravity) {
        this.itemTextGravity = itemTextGravity;
    }

    @Override
    public void onClick(View v) {
        // A new popup is created on every click, with this view as its selection listener.
        TextItemsPopWindow popupWindow = new TextItemsPopWindow(this.getContext(), this);
        popupWindow.setFocusable(true);
        popupWindow.getController().setItemBackgroundRes(itemBackground);
        popupWindow.getController().setGravity(itemTextGravity);
        // Rows are built at click time, so changes made to the list appear the next time the popup
        // opens.
        popupWindow.getController().setTexts(items.toArray(new String[0]));
        popupWindow.showAsDropDown(this, 0, 0);
    }

    @Override
    public void onValueSelected(Dialog dialog, PopupWindow window, int position, String item, String value, long longValue, Object selectItem) {
        this.setText(item);
        // Observers receive the row index, not the text.
        DataChangeNotification.getInstance().notifyObservers(this.issueKey, position);
        // window is the popup created in onClick; it is closed after any selection.
        window.dismiss();
    }
}
