/*
 * Draws one filled circle centred in the view, with the diameter of its shorter side, so a
 * non-square view still gets a round dot.
 */
package com.welnotix.android.widget.common.waterdrop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The red dot on a tab that has something new.
 */
public class WaterDrop extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaterDrop(Context context) {
        this(context, null);
    }

    public WaterDrop(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF3B30"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the shorter side keeps the dot inside the view; e.g. 20 by 16 gives radius 8.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
