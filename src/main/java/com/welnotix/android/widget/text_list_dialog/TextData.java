/*
 * Holds the rows and styling of a selectable text list that can be hosted by a dialog or a popup
 * window, and is shared by the ListView and LinearLayout controllers. Row data lives in parallel
 * arrays indexed by row position: texts or resIds give the label, ids the right icon, and
 * subTexts, valueIds and items extra values passed to the listener. The setters here only store
 * values; subclasses override some of them to push changes into their views. An int style field
 * left at 0 counts as not set.
 */
package com.welnotix.android.widget.text_list_dialog;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.widget.PopupWindow;

import java.util.ArrayList;

public class TextData<T>
{
    /**
     * String resource ids used as labels only when texts is null.
     */
    protected int[] resIds;
    /**
     * Drawable resource ids for each row's right icon; null means no icon.
     */
    protected int[] ids;
    protected String[] texts;
    /**
     * subTexts, valueIds and items are read with the row index, so when set they must be at least
     * as long as the label array.
     */
    protected String[] subTexts;
    protected long[] valueIds;
    protected OnValueSelectListener<T> listener;
    protected T[] items;
    protected int backgroundRes;
    protected int itemBackgroundRes;
    /**
     * textSize, textColor, gravity and the divider fields are applied only when nonzero.
     */
    protected int textSize;
    protected int textColor;
    protected ColorStateList textColorList;
    protected int gravity;
    protected int dividerDrawable;
    protected int dividerColor;
    protected int dividerHeight;
    /**
     * The host, with the other one left null; both are passed to the listener, and
     * TextListControler dismisses whichever is non-null after a click.
     */
    protected Dialog dialog;
    protected PopupWindow popupWindow;

    public TextData(Dialog dialog, PopupWindow popupWindow) {
        this.dialog = dialog;
        this.popupWindow = popupWindow;
    }

    public void setOnValueSelectListener(
            OnValueSelectListener<T> listener)
    {
        this.listener = listener;
    }

    public void setIds(int[] ids) {
        this.ids = ids;
    }

    /**
     * Copies into a fresh array; a null element in the list throws NullPointerException on
     * unboxing.
     */
    public void setIdsFromList(ArrayList<Integer> ids) {
        this.ids = new int[ids.size()];
        for (int i = 0; i < ids.size(); i++) {
            this.ids[i] = ids.get(i);
        }
    }

    public int[] getIds() {
        return this.ids;
    }

    public void setResIds(int[] resIds)
    {
        this.resIds = resIds;
    }

    public int[] getResIds() {
        return this.resIds;
    }

    public void setTexts(String[] texts) {
        this.texts = texts;
    }

    public String[] getTexts() {
        return this.texts;
    }

    public void setSubTexts(String[] subTexts) {
        this.subTexts = subTexts;
    }

    public void setValueIds(long[] valueIds) {
        this.valueIds = valueIds;
    }

    /** Forgets the rows set before, so the dialog can be filled anew. */
    public void reset() {
        // Only row data is cleared; the listener, hosts and styling fields stay as they were.
        ids = null;
        resIds = null;
        texts = null;
        subTexts = null;
        valueIds = null;
        items = null;
    }

    public void setItems(T[] items)
    {
        this.items = items;
    }

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    public void setItemBackgroundRes(int itemBackgroundRes) {
        this.itemBackgroundRes = itemBackgroundRes;
    }

    public int getItemBackgroundRes() {
        return this.itemBackgroundRes;
    }

    /**
     * The item text colour. Only a nonzero colour is applied. When a ColorStateList is also set,
     * the list adapter lets the list win.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public void setTextColorList(ColorStateList textColorList) {
        this.textColorList = textColorList;
    }

    public ColorStateList getTextColorList() {
        return this.textColorList;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getTextSize() {
        return this.textSize;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setDividerDrawable(int dividerDrawable)
    {
        this.dividerDrawable = dividerDrawable;
    }

    public void setDividerColor(int dividerColor)
    {
        this.dividerColor = dividerColor;
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }
}
