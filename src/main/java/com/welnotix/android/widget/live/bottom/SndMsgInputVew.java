package com.welnotix.android.widget.live.bottom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.elvedor.android.R;

/**
 * The audio room's message input bar: its children stacked top to bottom, the text field above and
 * the expression panel (R.id.expressionGridView) below. It keeps whether the text field has the
 * focus and whether the expression panel is shown, so the bottom bar knows to keep it open.
 */
public class SndMsgInputVew extends LinearLayout {

    /** The expression panel is shown (as laid out last). */
    public boolean isExpressionOpen;
    /** A text field in this bar has the focus. */
    public boolean isInputOpen;

    public SndMsgInputVew(Context context) {
        this(context, null);
    }

    public SndMsgInputVew(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        isInputOpen = focused instanceof EditText;
    }

    @Override
    public void clearChildFocus(View child) {
        super.clearChildFocus(child);
        isInputOpen = false;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View panel = findViewById(R.id.expressionGridView);
        isExpressionOpen = panel != null && panel.getVisibility() == VISIBLE;
    }
}
