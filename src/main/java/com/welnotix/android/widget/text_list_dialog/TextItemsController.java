/*
 * Lays the list out as one inflated view per row inside a LinearLayout, with a divider view
 * between rows, instead of using a ListView. Rows are rebuilt each time texts or resIds are set,
 * using the styling fields as they stand then. Style setters must therefore come before the label
 * setter, because later style changes do not touch existing rows. Each row's click listener reads
 * the row arrays at click time and reports to the listener without dismissing the host.
 */
package com.welnotix.android.widget.text_list_dialog;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elvedor.android.R;

public class TextItemsController<T> extends TextData<T>
{
    private LinearLayout container;

    public TextItemsController(LinearLayout container, Dialog dialog,
            PopupWindow popupWindow) {
        super(dialog, popupWindow);
        this.container = container;
    }

    @Override
    public void setBackgroundRes(int backgroundRes) {
        super.setBackgroundRes(backgroundRes);
        // A zero resource leaves the container's current background in place.
        if (this.backgroundRes != 0) {
            this.container.setBackgroundResource(this.backgroundRes);
        }
    }

    @Override
    public void setResIds(int[] resIds) {
        super.setResIds(resIds);
        // Rebuilds the rows at once, sized to the resource-id array.
        addItemViews(resIds.length);
    }

    @Override
    public void setTexts(String[] texts) {
        super.setTexts(texts);
        // Texts win over resIds for labels, so setting texts after resIds relabels every row.
        addItemViews(texts.length);
    }

    private void addItemViews(int size)
    {
        // Clearing first keeps repeated label setters from appending a second set of rows.
        this.container.removeAllViews();
        for (int i = 0; i < size; i++) {
            // A divider goes before each row except the first, so 3 rows give row, divider, row,
            // divider, row.
            if (i != 0) {
                addDividerView();
            }
            addItemView(i);
        }
    }

    private void addItemView(final int index)
    {
        View itemView = View.inflate(this.container.getContext(), R.layout.layout_text_list_item, null);
        if (this.itemBackgroundRes != 0) {
            itemView.setBackgroundResource(this.itemBackgroundRes);
        }
        itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                if (TextItemsController.this.listener != null) {
                    // The label is resolved at click time as texts, else the resId string, else
                    // "". Missing extra arrays give "", 0L or null, and an extra array shorter
                    // than the rows throws on click.
                    TextItemsController.this.listener.onValueSelected(TextItemsController.this.dialog, TextItemsController.this.popupWindow, index,
                            TextItemsController.this.texts == null ? TextItemsController.this.resIds == null ? "" : TextItemsController.this.container.getContext().getString(TextItemsController.this.resIds[index]) : TextItemsController.this.texts[index],
                            TextItemsController.this.subTexts == null ? "" : TextItemsController.this.subTexts[index],
                            TextItemsController.this.valueIds == null ? 0L : TextItemsController.this.valueIds[index],
                            TextItemsController.this.items == null ? null : TextItemsController.this.items[index]);
                }
            }
        });
        final int[] resIds = getResIds();
        final String[] texts = getTexts();
        final int[] ids = getIds();
        if (texts != null)
            ((TextView) itemView.findViewById(R.id.txt)).setText(texts[index]);
        else if (resIds != null) {
            ((TextView) itemView.findViewById(R.id.txt)).setText(resIds[index]);
        }
        // TextView.setTextSize(float) treats the value as scaled pixels.
        if (this.textSize != 0) {
            ((TextView) itemView.findViewById(R.id.txt)).setTextSize(this.textSize);
        }
        if (this.textColor != 0) {
            ((TextView) itemView.findViewById(R.id.txt)).setTextColor(this.textColor);
        }
        if (this.gravity != 0) {
            ((TextView) itemView.findViewById(R.id.txt)).setGravity(this.gravity);
        }
        // The icon is made visible only when ids is set; otherwise the layout's own visibility is
        // kept.
        if (ids != null) {
            ImageView img = (ImageView) itemView.findViewById(R.id.right_icon);
            img.setVisibility(View.VISIBLE);
            img.setImageResource(ids[index]);
        }
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
        this.container.addView(itemView, new ViewGroup.LayoutParams(-1, -2));
    }

    private void addDividerView() {
        View divider = new View(this.container.getContext());
        // The fixed colour is the default; a drawable resource replaces it, and a nonzero
        // dividerColor, applied last, overrides both.
        divider.setBackgroundColor(-13424584);
        if (this.dividerDrawable != 0) {
            divider.setBackgroundResource(this.dividerDrawable);
        }
        if (this.dividerColor != 0) {
            divider.setBackgroundColor(this.dividerColor);
        }
        // Height defaults to 1 pixel; for example, dividerHeight 3 gives a 3-pixel divider.
        int height = 1;
        if (this.dividerHeight != 0) {
            height = this.dividerHeight;
        }
        this.container.addView(divider, new ViewGroup.LayoutParams(-1, height));
    }
}
