/*
 * Draws a horizontally and vertically centred "current/max" count label over an optional bitmap.
 * setCurrentCount clamps the value and redraws, onDraw reads the counts and the size saved by
 * onMeasure, and onMeasure uses a 20dp height whenever the parent does not fix one.
 */
package com.welnotix.android.widget.live;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.elvedor.android.R;

/**
 * Describe:live festival progress
 */
public class LiveFestivalProgress extends View {

    private Paint paint;
    /**
     * Default limit and value; both are drawn truncated to whole numbers, so 900.7 of 1000 reads
     * "900/1000".
     */
    private float maxCount = 1000;
    private float currentCount = 900;
    /**
     * Drawn unscaled at the top-left corner when not null; nothing in this class assigns it.
     */
    Bitmap backgroundBitmap;
    /**
     * Saved by onMeasure so onDraw can centre the label in the measured area.
     */
    private int viewHeight;
    private int viewWidth;

    public LiveFestivalProgress(Context context) {
        super(context);
    }

    public LiveFestivalProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveFestivalProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
    }

    public double getMaxCount() {
        return maxCount;
    }

    /**
     * Clamps only the upper bound: 1200 with a max of 1000 becomes 1000, while negative values
     * pass through.
     */
    public void setCurrentCount(float count) {
        if (count > maxCount) {
            count = maxCount;
        }
        currentCount = count;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);

        paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap progress = backgroundBitmap;
        int centreY = viewHeight / 2;

        if (null != progress) {
            canvas.drawBitmap(progress, 0, 0, paint);
        }

        RectF dst = new RectF(0, 0, viewWidth, viewHeight);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStrokeWidth(1);
        textPaint.setTextSize(spToPx(14));

        final String l = (int) (currentCount) + "/" + (int) (maxCount);

        textPaint.setColor(getResources().getColor(R.color.live_festival_progress_text));

        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();

        // Puts the baseline where the font's top-to-bottom box is vertically centred: for a 40px
        // view with fm.top -30 and fm.bottom 8, (40 + 0 - 8 + 30) / 2 = 31.
        float baseline = (dst.bottom + dst.top - fm.bottom - fm.top) / 2;

        // With CENTER alignment the x given to drawText is the middle of the string, so centerX
        // centres it.
        textPaint.setTextAlign(Paint.Align.CENTER);

        canvas.drawText(l, dst.centerX(), baseline, textPaint);
    }

    private int dpToPx(int dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero: 20dp at density 2.75 gives 55 + 0.5, truncated to 55.
        return (int) (dp * scale + (dp >= 0 ? 0.5f : -0.5f));
    }

    private float spToPx(float sp) {
        final float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return sp * fontScale;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int ww = MeasureSpec.getMode(widthMeasureSpec);
        int hh = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width = 0;
        int height = 0;

        // An UNSPECIFIED width leaves the width at 0.
        if (ww == MeasureSpec.EXACTLY || ww == MeasureSpec.AT_MOST) {
            width = widthSize;
        }

        // Only an EXACTLY height is taken from the spec; AT_MOST and UNSPECIFIED both get 20dp.
        if (hh == MeasureSpec.AT_MOST || hh == MeasureSpec.UNSPECIFIED) {
            height = dpToPx(20);
        } else {
            height = heightSize;
        }
        viewWidth = width;
        viewHeight = height;
        setMeasuredDimension(width, height);
    }

}
