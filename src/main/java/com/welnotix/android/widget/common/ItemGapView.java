/*
 * A horizontal divider block built from layout_card_div, with an upper and a lower border view
 * that can each be hidden. The middle area, main_layer, can be given a background color. Both
 * constructors inflate the layout into this LinearLayout and cache the two border views.
 */
package com.welnotix.android.widget.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.elvedor.android.R;

public class ItemGapView extends LinearLayout {

    private Context context;
    private View upBorder;
    private View downBorder;

    public ItemGapView(Context context) {
        super(context);
        init(context);
    }

    public ItemGapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflates with this view as parent, so up_border, down_border and main_layer become
        // descendants that findViewById can locate.
        LayoutInflater.from(context).inflate(R.layout.layout_card_div, this);
        upBorder = findViewById(R.id.up_border);
        downBorder = findViewById(R.id.down_border);
    }

    public void setUpBorderHide(boolean isHide) {
        if (isHide) {
            // INVISIBLE rather than GONE keeps the border's space, so the gap height stays the
            // same whether or not it is hidden.
            upBorder.setVisibility(INVISIBLE);
        } else {
            upBorder.setVisibility(VISIBLE);
        }
    }

    public void setDownBorderHide(boolean isHide){
        if (isHide) {
            downBorder.setVisibility(INVISIBLE);
        } else {
            downBorder.setVisibility(VISIBLE);
        }
    }

    public void setBgColor(int colorID) {
        // The value goes straight to setBackgroundColor, so it must be a packed ARGB color, not a
        // resource ID. main_layer is looked up again on every call.
        findViewById(R.id.main_layer).setBackgroundColor(colorID);
    }
}
