/*
 * Binds TextData to a ListView. The constructor installs a TextListAdapter and registers itself as
 * the item-click handler. Label setters notify the adapter, and style setters apply straight to
 * the ListView. A click maps the position to a row, resolves its label and tags four known labels
 * for auto-tracking. It then calls the listener and dismisses the host dialog or popup.
 */
package com.welnotix.android.widget.text_list_dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;

public class TextListControler<T> extends TextData<T>
        implements AdapterView.OnItemClickListener
{
    private ListView listView;
    private TextListAdapter adapter;

    public TextListControler(ListView listView, Dialog dialog,
            PopupWindow popupWindow)
    {
        super(dialog, popupWindow);
        this.listView = listView;
        // The adapter keeps a back reference and reads this controller's arrays on every draw.
        this.adapter = new TextListAdapter(this);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(this);
    }

    public ListView getListView() {
        return this.listView;
    }

    @Override
    public void setBackgroundRes(int backgroundRes)
    {
        super.setBackgroundRes(backgroundRes);
        // A zero resource keeps the ListView's current background.
        if (this.backgroundRes != 0)
            this.listView.setBackgroundResource(this.backgroundRes);
    }

    public void setSelectorColor(int color)
    {
        this.listView.setSelector(new ColorDrawable(color));
    }

    public void setSelectorRes(int res) {
        this.listView.setSelector(res);
    }

    public void setSelectorDrawable(Drawable drawable)
    {
        this.listView.setSelector(drawable);
    }

    @Override
    public void setDividerDrawable(int dividerDrawable)
    {
        super.setDividerDrawable(dividerDrawable);
        // A divider drawable and a divider colour both replace the ListView divider, so the last
        // call wins. ListView.setDivider also recomputes the divider height, so setDividerHeight
        // should come afterwards.
        if (this.dividerDrawable != 0)
            this.listView.setDivider(this.listView.getResources().getDrawable(
                    this.dividerDrawable));
    }

    @Override
    public void setDividerColor(int dividerColor)
    {
        super.setDividerColor(dividerColor);
        if (this.dividerColor != 0)
            this.listView.setDivider(new ColorDrawable(this.dividerColor));
    }

    @Override
    public void setDividerHeight(int dividerHeight)
    {
        super.setDividerHeight(dividerHeight);
        if (this.dividerHeight != 0)
            this.listView.setDividerHeight(this.dividerHeight);
    }

    @Override
    public void setResIds(int[] resIds)
    {
        super.setResIds(resIds);
        // Notifying makes the adapter recount and redraw with the new labels.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void setTexts(String[] texts)
    {
        super.setTexts(texts);
        this.adapter.notifyDataSetChanged();
    }

    public void setSingleChoiceMode()
    {
        // Needed for selectItem to show a checked row.
        this.listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    public void selectItem(int which)
    {
        // setItemChecked marks the row, and setSelection scrolls it into view.
        this.listView.setItemChecked(which, true);
        this.listView.setSelection(which);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        if (this.listener != null) {
            // Header rows shift positions, so with one header a click at position 3 is row 2.
            // Header or footer clicks fall outside the range and return before any dismissal.
            int pos = position - this.listView.getHeaderViewsCount();
            if ((pos < 0) || (pos >= this.adapter.getCount())) {
                return;
            }

            // The label is resolved the same way as the adapter's text, with "" when no labels are
            // set.
            String result = this.texts == null ? this.resIds == null ? "" : this.listView.getContext().getString(this.resIds[pos]) : this.texts[pos];

            String elementId = "";
            boolean isElementIdClick = false;

            // Four fixed labels map to auto-tracking element ids; any other label leaves the view
            // untagged.
            if (StringUtils.isEqual(result, "查看主页")) {
                elementId = "A065b001";
                isElementIdClick = true;
            } else if (StringUtils.isEqual(result, "拉黑")) {
                elementId = "A065b002";
                isElementIdClick = true;
            } else if (StringUtils.isEqual(result, "删除好友")) {
                elementId = "A065b003";
                isElementIdClick = true;
            } else if (StringUtils.isEqual(result, "清除记录")) {
                elementId = "A065b004";
                isElementIdClick = true;
            }
			if(isElementIdClick){
				// The view is tagged before the listener runs.
				SensorsAutoTrackUtils.getInstance().setViewElementId(view, elementId);
			}
            this.listener.onValueSelected(this.dialog, this.popupWindow, pos, result, this.subTexts == null ? "" : this.subTexts[pos], this.valueIds == null ? 0L : this.valueIds[pos], this.items == null ? null : this.items[pos]);
        }

        // Dismissal runs after the listener. With no listener, the range check is skipped and any
        // click dismisses the host.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        if (this.popupWindow != null)
            this.popupWindow.dismiss();
    }
}
