/*
 * Shows short text labels that float up from the bottom of the view and fade out. Each Blood holds
 * its own text, paint and ValueAnimator; the animator moves its baseline from its start height to
 * the top and its alpha from 255 to 0. The view draws every label in onDraw and keeps posting
 * redraws until finished labels are removed. addBlood converts the label's text size to pixels,
 * places it at a random x using the size recorded in onSizeChanged, and starts its animator, so
 * labels added before the view has been sized are placed against a 0 by 0 area.
 */
package com.welnotix.android.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class BloodAnimationView extends View {
    /**
     * Active labels in insertion order; read and changed by onDraw, addBlood and clearBloods.
     */
    List<Blood> bloods;
    Context context;
    int viewWidth;
    int viewHeight;

    public BloodAnimationView(Context context) {
        this(context, null);
    }

    public BloodAnimationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloodAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        bloods = new ArrayList<>();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stored so addBlood can place labels without querying the view.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }


    public void addBlood(Blood blood) {
        // The label's current text size is treated as dp, so a Blood is meant to be added once;
        // setting the text before this call lets the conversion remeasure it at the final size.
        blood.setTextSize(dpToPx(blood.getTextSize()));
        // Placement comes after the size change so the clamp uses the remeasured text width.
        blood.placeRandomly(viewWidth, viewHeight);
        if (this.bloods == null) {
            this.bloods = new ArrayList<>();
        }
        this.bloods.add(blood);
        blood.startAnimation();

        postInvalidate();
    }

    public void clearBloods() {
        if (this.bloods == null || this.bloods.isEmpty()) {
            return;
        }
        Iterator<Blood> iterator = this.bloods.iterator();
        while (iterator.hasNext()) {
            Blood blood = iterator.next();
            // Cancelling stops updates to position and alpha before the label is dropped.
            blood.cancelAnimation();
            iterator.remove();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.bloods == null || this.bloods.isEmpty()) {
            return;
        }
        Iterator<Blood> iterator = this.bloods.iterator();
        while ((iterator.hasNext())) {
            Blood f = iterator.next();
            f.draw(canvas);
            // A label is drawn once more in its final state and then removed.
            if (f.isFinished()) {
                iterator.remove();
            }
            // Posting a redraw for each remaining label keeps the animation advancing; once the
            // list is empty, the next pass returns early and posts no further redraws.
            postInvalidate();
        }
    }

    public int dpToPx(float dp) {
        // The result is truncated; for example, 15 dp at density 2 gives 30 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static class Blood {
        private int x;
        private int y;
        private int rightBound;
        private int startY;
        private int textWidth;
        private int textHeight;
        private int strokeWidth;
        private boolean finished = false;
        /**
         * Default lifetime in milliseconds, applied to the animator in the constructor.
         */
        private int duration = 2500;
        private int strokeColor = Color.parseColor("#ffffff");
        private @ColorInt
        int textColor = Color.parseColor("#930234");
        private int textSize = 15;
        private int alpha = 255;
        private String text = "";
        private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        private ValueAnimator animator;

        public Blood() {
            paint.setColor(this.textColor);
            paint.setTextSize(this.textSize);
            // The animator runs a fraction from 0 to 1 over the duration, and its listener turns
            // that fraction into y and alpha.
            animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.setDuration(duration);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    // For example, startY 400 at fraction 0.25 gives y 300 and alpha 191; at
                    // fraction 1 the label sits at y 0 with alpha 0.
                    y = (int) (startY * (1 - value));
                    alpha = (int) (255 * (1 - value));
                    if (value >= 1.0f) {
                        finished = true;
                    }

                }
            });
        }

        private int measureTextHeight(String text, Paint paint) {
            Rect bounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), bounds);
            // Height of the glyph bounds of this text, not the font's line height; an empty string
            // gives 0.
            return bounds.height();
        }

        private int measureTextWidth(String text, Paint paint) {
            float textWidth = paint.measureText(text);
            // Adding 0.5 before rounding pushes the width up: 40.2 becomes 41, and a whole 40.0
            // also becomes 41.
            return Math.round(textWidth + 0.5f);
        }

        public void placeRandomly(int viewWidth, int viewHeight) {

            Random random = new Random();
            float percent = random.nextFloat();
            //the final position x
            int width = (int) (viewWidth * percent - textWidth);
            //set the initial position
            this.x = width;
            // The x is clamped to keep the text inside the width; width 300, text 60 and percent
            // 0.5 give 90, while percent 0.1 gives -30, which is raised to 0. Text wider than the
            // view always ends at 0.
            if (this.x < 0) {
                this.x = 0;
            } else if (this.x > viewWidth - textWidth) {
                this.x = viewWidth - textWidth;
            }

            // The baseline starts one text height above the bottom edge, and startY keeps it as
            // the origin the animator scales toward 0.
            this.y = viewHeight - textHeight;
            this.rightBound = viewWidth - this.x;
            this.startY = this.y;
        }

        public boolean isFinished() {
            return this.finished;
        }

        public void startAnimation() {
            // Guarded so a label that is already running is not restarted.
            if (animator != null && !animator.isRunning()) {
                animator.start();
            }
        }

        public void cancelAnimation() {
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
        }

        public void draw(Canvas canvas) {

            // The outline pass draws first, so the filled text covers its inner half and leaves a
            // border around the glyphs.
            if (strokeWidth > 0) {
                paint.setStrokeWidth(strokeWidth);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(strokeColor);
                paint.setAlpha(alpha);
                canvas.drawText(text, x, y, paint);
            }

            paint.setStrokeWidth(0);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            // Alpha is set after the colour on each pass because setColor replaces the paint's
            // alpha.
            paint.setAlpha(alpha);
            canvas.drawText(text, x, y, paint);
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
            // Width and height are remeasured with the paint's current text size, so they stay in
            // step with later setTextSize calls.
            this.textWidth = measureTextWidth(this.text, paint);
            this.textHeight = measureTextHeight(this.text, paint);
        }

        public int getTextSize() {
            return textSize;
        }

        public void setTextSize(int textSize) {
            this.textSize = textSize;
            this.paint.setTextSize(textSize);
            this.textWidth = measureTextWidth(this.text, paint);
            this.textHeight = measureTextHeight(this.text, paint);
        }

        public void setStrokeWidth(int strokeWidth) {
            this.strokeWidth = strokeWidth;
        }

        public void setStrokeColor(@ColorInt int color) {
            this.strokeColor = color;
        }

        public int getX() {
            return x;
        }

        public void setX(int x) {
            this.x = x;
        }

        public int getY() {
            return y;
        }

        public void setY(int y) {
            this.y = y;
        }

        public int getTextColor() {
            return textColor;
        }

        public void setTextColor(@ColorInt int textColor) {
            // Only the stored colour changes; draw copies it into the paint on each pass.
            this.textColor = textColor;
        }


        public Paint getPaint() {
            return paint;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
            // The animator's duration is updated together with the field, so this belongs before
            // addBlood starts the animation.
            this.animator.setDuration(duration);
        }
    }
}
