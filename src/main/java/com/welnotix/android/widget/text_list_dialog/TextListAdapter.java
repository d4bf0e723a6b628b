/*
 * Draws the rows of a TextListControler's ListView from the controller's arrays and styling,
 * reading them fresh on every getCount and getView call. Controller changes therefore show up on
 * the next notifyDataSetChanged or redraw. Each row gets its label, optional badge, text style and
 * right icon, and the row layout depends on whether the list is in single-choice mode.
 */
package com.welnotix.android.widget.text_list_dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welnotix.android.adapter.SimpleBaseAdapter;
import com.welnotix.android.utils.GameUtils;
import com.elvedor.android.R;

public class TextListAdapter extends SimpleBaseAdapter
{
    private TextListControler controller;

    public TextListAdapter(TextListControler controller)
    {
        this.controller = controller;
    }

    @Override
    public int getCount()
    {
        int[] resIds = this.controller.getResIds();
        String[] texts = this.controller.getTexts();

        // Texts take precedence over resIds, and the count is 0 when neither is set.
        return texts != null ? texts.length : resIds != null ? resIds.length : 0;
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent)
    {
        final int[] resIds = this.controller.getResIds();
        final String[] texts = this.controller.getTexts();
        final int[] ids = this.controller.getIds();
        ListView listView = this.controller.getListView();
        if (convertView == null) {
            // Single-choice mode uses the single-choice layout.
            // The layout is chosen only when a view is first inflated.
            convertView = View.inflate(listView.getContext(), listView
                    .getChoiceMode() == ListView.CHOICE_MODE_SINGLE ? R.layout.layout_list_single_choice_item
                    : R.layout.layout_text_list_item, null);
        }
        // A zero resource leaves whatever background a recycled view already had.
        if (this.controller.getItemBackgroundRes() != 0) {
            convertView.setBackgroundResource(this.controller.getItemBackgroundRes());
        }
        if (texts != null) {
            ((TextView) convertView.findViewById(R.id.txt)).setText(texts[pos]);
            // Only the row labelled "游戏中心" can show the id_new_layout badge, which depends on
            // GameUtils.hasNewEnabledGames. Every other row hides it, because a recycled view may
            // still carry a visible badge from that row.
            if (texts[pos].equals("游戏中心")) {
                // The badge view is looked up and skipped when absent in the inflated layout.
                if (convertView.findViewById(R.id.id_new_layout) != null) {
                    if (GameUtils.hasNewEnabledGames())
                        convertView.findViewById(R.id.id_new_layout).setVisibility(View.VISIBLE);
                    else
                        convertView.findViewById(R.id.id_new_layout).setVisibility(View.GONE);
                }
            }
            else if (convertView.findViewById(R.id.id_new_layout) != null)
                convertView.findViewById(R.id.id_new_layout).setVisibility(View.GONE);
        }
        else if (resIds != null)
        {
            ((TextView) convertView.findViewById(R.id.txt)).setText(resIds[pos]);
            // The resource is resolved to a string so it can be compared with the badge label.
            String temStr = convertView.findViewById(R.id.txt).getContext()
                    .getResources().getString(resIds[pos]);
            if (temStr.equals("游戏中心")) {
                if (convertView.findViewById(R.id.id_new_layout) != null) {
                    if (GameUtils.hasNewEnabledGames())
                        convertView.findViewById(R.id.id_new_layout).setVisibility(View.VISIBLE);
                    else
                        convertView.findViewById(R.id.id_new_layout).setVisibility(View.GONE);
                }
            }
            else if (convertView.findViewById(R.id.id_new_layout) != null)
                convertView.findViewById(R.id.id_new_layout).setVisibility(View.GONE);
        }
        if (this.controller.getTextSize() != 0) {
            ((TextView) convertView.findViewById(R.id.txt)).setTextSize(this.controller.getTextSize());
        }
        if (this.controller.getTextColor() != 0) {
            ((TextView) convertView.findViewById(R.id.txt)).setTextColor(this.controller.getTextColor());
        }
        if(this.controller.getTextColorList() != null){
            ((TextView) convertView.findViewById(R.id.txt)).setTextColor(this.controller.getTextColorList());
        }
        // Hiding the icon must be explicit, because a recycled view may have shown one.
        // Single-choice rows never show it.
        if ((ids == null) || (listView.getChoiceMode() == ListView.CHOICE_MODE_SINGLE)) {
            View imgV = convertView.findViewById(R.id.right_icon);
            if (imgV != null) {
                imgV.setVisibility(View.GONE);
            }
        } else {
            // When shown, the icon view must exist in the layout.
            ImageView imgV = (ImageView) convertView.findViewById(R.id.right_icon);
            imgV.setVisibility(View.VISIBLE);
            imgV.setImageResource(ids[pos]);
        }
        return convertView;
    }
}
