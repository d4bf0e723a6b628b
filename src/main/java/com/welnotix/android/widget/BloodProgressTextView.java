/*
 * Draws a TextView over a rounded progress bar. Attributes read in the constructor set the
 * colours, corner radius, border width, maximum and current progress. updateBackground paints the
 * unfilled track as a rounded GradientDrawable, and onSizeChanged and setRadius keep a rounded
 * clip path matching the view bounds. Each onDraw clips to that path, fills the progress share of
 * the inner width, strokes the border, and only then lets TextView draw the text on top.
 */
package com.welnotix.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elvedor.android.R;

@SuppressLint(value = {"AppCompatCustomView"})
public class BloodProgressTextView extends TextView {

    // 依赖的Context
    private Context context;

    private int progressBgColor;
    // 第二进度条的颜色
    private int secondProgressColor;
    // 进度条外面框颜色
    private int borderColor;
    // 进度条边框宽度
    private int borderWidth;
    // 进度条圆角半径
    private int radius;
    // 最大进度
    private int maxProgress;
    // 当前进度
    private int progress;

    private GradientDrawable backgroundDrawable = new GradientDrawable();

    private Paint secondProgressPaint;
    private Paint borderPaint;

    private RectF progressRect;
    private RectF borderRect;

    Path clipPath;


    public BloodProgressTextView(Context context) {
        this(context, null);
    }

    public BloodProgressTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloodProgressTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // Values are read by index from the BloodProgressTextView styleable; the maximum defaults
        // to 100, progress to 0, and the border colour falls back to the track colour.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BloodProgressTextView);
        progressBgColor = ta.getColor(3, Color.TRANSPARENT);
        secondProgressColor = ta.getColor(5, Color.TRANSPARENT);
        radius = ta.getDimensionPixelSize(4, 0);
        maxProgress = ta.getInteger(1, 100);
        progress = ta.getInteger(2, 0);
        borderWidth = ta.getDimensionPixelSize(0, 0);
        borderColor = ta.getColor(6, progressBgColor);
        ta.recycle();

        secondProgressPaint = new Paint();
        secondProgressPaint.setAntiAlias(true);
        secondProgressPaint.setDither(true);
        secondProgressPaint.setColor(secondProgressColor);

        // The border paint only strokes, so the border rect produces an outline rather than a
        // filled shape.
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);

        progressRect = new RectF();
        borderRect = new RectF();

        clipPath = new Path();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The background is reapplied on every layout pass.
        updateBackground();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The border rect and clip path follow the view size. setRadius also rebuilds the clip
        // path.
        borderRect.set(0, 0, w, h);
        this.clipPath.reset();
        clipPath.addRoundRect(borderRect, radius, radius, Path.Direction.CCW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Progress above the maximum is clamped for drawing only; the stored progress is kept.
        int drawProgress = progress;
        if (drawProgress >= maxProgress) {
            drawProgress = maxProgress;
        }
        // For example, progress 30, max 100, width 200 and border 2 give a fill 58 wide that ends at 60.
        // With maxProgress 0, the drawn progress is clamped to 0 and the fill width is 0.
        int currentSkillXOffset = (int) ((float) drawProgress / (float) maxProgress * (getWidth() - borderWidth * 2));
        // The clip applies to the fill, the border and the text. The border stroke is centred on
        // the view edge, so the clip cuts its outer half and the visible border is about half of
        // borderWidth.
        canvas.clipPath(clipPath);
        progressRect.set(borderWidth, borderWidth, borderWidth + currentSkillXOffset, getHeight() - borderWidth);
        // Zero or negative progress draws no fill, leaving only the track and the border.
        if (drawProgress > 0)
            canvas.drawRoundRect(progressRect, radius, radius, secondProgressPaint);
        canvas.drawRoundRect(borderRect, radius, radius, borderPaint);
        // TextView draws its text last, so the label sits above the fill.
        super.onDraw(canvas);
    }

    public void setProgressBgColor(int progressBgColor) {
        this.progressBgColor = progressBgColor;
        // Only the background drawable changes; the border colour chosen at construction is kept.
        updateBackground();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        // The path is rebuilt from the current borderRect, which stays empty until the first size
        // change.
        clipPath.reset();
        clipPath.addRoundRect(borderRect, radius, radius, Path.Direction.CCW);
        updateBackground();
        invalidate();
    }

    public void setSecondProgressColor(int secondProgressColor) {
        this.secondProgressColor = secondProgressColor;
        secondProgressPaint.setColor(secondProgressColor);
        invalidate();
    }

    // The stored width and the stroke width of borderPaint both change.
    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
        invalidate();
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        // The value is stored unclamped; onDraw clamps progress against it.
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Values above the maximum are kept but drawn as full; negative values draw no fill.
        this.progress = progress;
        invalidate();
    }

    /**
     * Update the background.
     */
    private void updateBackground() {
        backgroundDrawable.setColor(progressBgColor);
        backgroundDrawable.setCornerRadius(radius);
        // setBackground exists from API 16; older versions use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            setBackground(backgroundDrawable);
        else
            setBackgroundDrawable(backgroundDrawable);
    }

    /**
     * 将dp转换成px
     *
     * @param dp dp
     * @return px
     */
    protected int dpToPx(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel; 3 dp at density 1.5 gives 4.5 +
        // 0.5 = 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 将sp转换成px
     *
     * @param sp sp
     * @return px
     */
    protected int spToPx(float sp) {
        // Uses scaledDensity, which includes the user's font scale, with the same rounding as
        // dpToPx.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
