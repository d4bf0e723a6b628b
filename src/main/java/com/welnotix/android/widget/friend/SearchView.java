/*
 * Paints a centered search hint, an icon followed by a fixed label, inside an EditText while its
 * text is empty. Icon size, label color and label size come from styled attributes read once in
 * the constructor, and the paint built from them is reused on every draw. The icon is loaded and
 * sized when the view is attached and dropped when it is detached; while it is not loaded, only
 * the label is drawn.
 */
package com.welnotix.android.widget.friend;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.EditText;

import com.elvedor.android.R;

public class SearchView extends EditText {
    private Paint textPaint;
    private float iconSize = 0F;
    private float textSize = 0F;
    private int textColor = Color.BLACK;
    private Drawable searchIcon;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        initPaint();
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // The lookups below use indices 0, 1 and 2 into this styleable array, so they depend on
        // the order of its attributes.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.searchedit);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        // Defaults convert dp to px with a rounding offset: at density 2.0 the icon is 18*2+0.5 =
        // 36.5px and the text 14*2+0.5 = 28.5px.
        iconSize = typedArray.getDimension(0, 18 * metrics.density + 0.5f);
        textColor = typedArray.getColor(1, 0xffabb3cb);
        textSize = typedArray.getDimension(2, 14 * metrics.density + 0.5f);
        typedArray.recycle();
    }

    private void initPaint() {
        // Runs after initAttributes because it copies textColor and textSize from it.
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawHint(canvas);
    }

    private void drawHint(Canvas canvas) {
        if (getText().toString().length() == 0) {
            final String text = "\u641c\u7d22";
            float textWidth = textPaint.measureText(text);
            float textHeight = getTextHeight(textPaint);
            float iconMarginRight = 8f;
            // The icon, an 8px gap and the label are centered as one group: a 300px-wide view with
            // 36.5 + 40 + 8 = 84.5 gives xTranslate 107.75.
            float contentWidth = iconSize + textWidth + iconMarginRight;
            float xTranslate = (getWidth() - contentWidth) / 2;
            float yTranslate = (getHeight() - iconSize) / 2;

            canvas.save();
            // Adding the scroll offsets keeps the hint in place when the EditText content has
            // scrolled.
            canvas.translate(getScrollX() + xTranslate, getScrollY() + yTranslate);
            if (searchIcon != null) {
                searchIcon.draw(canvas);
            }
            // The baseline centers a line of textHeight in the view and lifts it by the font's
            // bottom, minus yTranslate because the canvas is already shifted down by that much.
            canvas.drawText(text, iconSize + iconMarginRight, getHeight() - (getHeight() - textHeight) / 2 - textPaint.getFontMetrics().bottom - yTranslate, textPaint);
            canvas.restore();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (null == searchIcon) {
            try {
                // Bounds fix the icon as an iconSize square at the translated origin; if loading
                // throws, searchIcon stays null and only the label is drawn.
                searchIcon = getContext().getResources().getDrawable(R.drawable.icon_friend_search);
                searchIcon.setBounds(0, 0, (int) iconSize, (int) iconSize);
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (searchIcon != null) {
            // The callback is cleared before the reference is dropped; the drawable is loaded
            // again on the next attach.
            searchIcon.setCallback(null);
            searchIcon = null;
        }
        super.onDetachedFromWindow();
    }

    public float getTextHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return fontMetrics.bottom - fontMetrics.top;
    }
}
