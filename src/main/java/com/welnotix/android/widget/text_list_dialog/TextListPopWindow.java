/*
 * Wraps a ListView in a popup window that shows as a drop-down under an anchor view. The
 * constructor sets the content and calls the onListViewReady hook. It then creates a controller
 * with this popup as host, so a row click dismisses it, and makes the popup wrap-content sized,
 * focusable and outside-touchable.
 */
package com.welnotix.android.widget.text_list_dialog;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.welnotix.android.widget.common.BasePopupWindow;
import com.elvedor.android.R;

public class TextListPopWindow<T> extends BasePopupWindow
{
    private TextListControler<T> controller;

    public TextListPopWindow(Context context)
    {
        this(context, null);
    }

    public TextListPopWindow(Context context, OnValueSelectListener<T> listener)
    {
        super(context);
        ListView contentView = (ListView)View.inflate(context, R.layout.list_view, null);
        setContentView(contentView);
        // The hook runs before the controller exists and before a subclass's own field
        // initializers have run, so overrides must not rely on either.
        onListViewReady(contentView);
        this.controller = new TextListControler<T>(contentView, null, this);
        this.controller.setOnValueSelectListener(listener);
        // -2 is WRAP_CONTENT for both width and height.
        setWidth(-2);
        setHeight(-2);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.drawable.transparent));
        setOutsideTouchable(true);
    }

    public TextListControler<T> getController()
    {
        return this.controller;
    }

    /** Shows the list under anchor, width wide (0 keeps wrap content), moved by the offsets. */
    public void showDropDown(View anchor, int xOff, int width, int yOff)
    {
        // This overload takes width before yOff and forwards them as xOff, yOff, width, with
        // height 0 so the current height is kept.
        showDropDown(anchor, xOff, yOff, width, 0);
    }

    /** As above; a height above 0 also fixes the list's height. */
    public void showDropDown(View anchor, int xOff, int yOff, int width, int height)
    {
        // A width of 0 or less resets to wrap content, while a height of 0 or less leaves any
        // height from an earlier call in place.
        setWidth(width > 0 ? width : -2);
        if (height > 0) {
            setHeight(height);
        }
        showAsDropDown(anchor, xOff, yOff);
    }

    /**
     * Empty hook that lets subclasses adjust the list view during construction.
     */
    protected void onListViewReady(ListView listView)
    {
    }
}
