/*
 * Draws a seven-day sign-in strip: a rounded bar with one dot per day, day labels underneath,
 * reward icons above the third and last days, and a badge showing the signed-day count where the
 * filled bar ends. The centre x of each day is computed once, on the first pre-draw, into dayX,
 * which updateCurrentX and every draw method read. setSignDaysIndex sets the signed index
 * directly. setTodaySignIndex animates the filled bar and badge from the old index to the new one,
 * then copies the new index into signDaysIndex. Bar, dots, icons and badge are placed relative to
 * getBarTop, which measures up from the bottom of the content area.
 */
package com.welnotix.android.widget.sign;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.Nullable;

import com.welnotix.android.framework.utils.DisplayUtils;
import com.elvedor.android.R;

public class SignDailyView extends View {
    private static final String TAG = "SignDailyView";

    protected Paint paint;

    //底部的bar的相关参数
    private static final int DAY_COUNT = 7;

    /**
     * Fallback content height, before vertical padding is added, used by measureHeight when
     * layout_height is wrap_content; scaled through DisplayUtils.autoSizeInt.
     */
    private static final int DEFAULT_HEIGHT_DP = 10;
    private static final int DEFAULT_RADIUS_DP = 4;

    /**
     * Default bar thickness, used when the styleable attribute at index 0 is absent.
     */
    private static final int DEFAULT_STROKE_DP = 4;

    /**
     * Raw layout_height from the XML; it can hold the WRAP_CONTENT or MATCH_PARENT constants
     * instead of a pixel size, and measureHeight handles each case.
     */
    private int layoutHeight;
    private int barHeight;

    //签到天数对应现在bar的长度
    private int todaySignIndex = -1;
    /**
     * Index of the last signed day, kept in -1..6; -1 means nothing is signed, so onDraw draws no
     * filled bar, signed dots or badge.
     */
    private int signDaysIndex = -1;
    /**
     * Centre x of each day in pixels, filled by layoutDayPositions; all zero until the first
     * pre-draw pass.
     */
    private int[] dayX = new int[DAY_COUNT];


    private static final int SIGNED_COLOR = Color.parseColor("#FC455D");
    private static final int UNSIGNED_COLOR = Color.parseColor("#D8D8D8");
    private int signedColor = SIGNED_COLOR;
    private int unsignedColor = UNSIGNED_COLOR;


    private int dotRadius = DisplayUtils.autoSizeInt(DEFAULT_RADIUS_DP);


    /**
     * Decoded in initAttrs, recycled on detach and decoded again on attach if recycled, so drawing
     * needs the view to be attached.
     */
    private Bitmap valueBgBitmap;

    private Bitmap day3Bitmap;
    private Bitmap day7Bitmap;
    private Bitmap resetBitmap;
    /**
     * When true, onDraw puts the reset icon over the day after the last signed one.
     */
    private boolean needReset = false;

    //文字颜色
    private final int unreachedTextColor = Color.parseColor("#999999");


    /**
     * True only while the scroll animator runs; onDraw then fills the bar to currentX instead of
     * to the signed day's dot.
     */
    private boolean animating = false;
    /**
     * X where the filled bar ends and the badge is centred; 0 when no day is signed.
     */
    private int currentX = 0;
    /**
     * Badge tilt in degrees, raised 0 to 25 by the rotation animator and brought back with
     * overshoot by the bouncing animator.
     */
    private int rotation = 0;

    public SignDailyView(Context context) {
        super(context);
        initAttrs(context, null);
    }

    public SignDailyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public SignDailyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    /**
     * Reads the custom attributes by index (0 bar height, 1 unsigned color, 2 signed color, 3 dot
     * radius), then decodes the bitmaps and sets up the shared paint. Without attrs, the field
     * defaults stay and barHeight stays 0.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SignDailyView);
            // layout_height is not in the custom styleable, so a second TypedArray asks for it;
            // getLayoutDimension returns the WRAP_CONTENT and MATCH_PARENT constants as they are
            // instead of a pixel size.
            TypedArray ta2 = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_height});
            try {
                layoutHeight = ta2.getLayoutDimension(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                signedColor = ta.getColor(2, SIGNED_COLOR);
                unsignedColor = ta.getColor(1, UNSIGNED_COLOR);
                barHeight = ta.getDimensionPixelSize(0, DisplayUtils.autoSizeInt(DEFAULT_STROKE_DP));
                dotRadius = ta.getDimensionPixelSize(3, DisplayUtils.autoSizeInt(DEFAULT_RADIUS_DP));
            } finally {
                ta.recycle();
                ta2.recycle();
            }
        }
        valueBgBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_sign_value_bg);
        day3Bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_sign_day_3);
        day7Bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_sign_day_7);
        resetBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_sign_reset);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        todaySignIndex = -1;

        // Width is unknown until layout, so day positions are computed just before the first draw;
        // the listener removes itself, so this runs once for the view.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getViewTreeObserver().removeOnPreDrawListener(this);
                layoutDayPositions();
                return true;
            }
        });
    }

    /**
     * Clamps to -1..6 so dayX is never indexed out of range; for example, 9 becomes 6 and -5
     * becomes -1. No animation is started here.
     */
    public void setSignDaysIndex(int daysIndex) {
        if (daysIndex < -1) {
            daysIndex = -1;
        }

        if (daysIndex > 6) {
            daysIndex = 6;
        }
        signDaysIndex = daysIndex;
        updateCurrentX();
    }

    /**
     * Out-of-range indices are ignored; a valid one animates from the current signed position to
     * this day.
     */
    public void setTodaySignIndex(int index) {
        if (index >= 0 && index < DAY_COUNT) {
            todaySignIndex = index;
            startAnimation();
        }
    }

    public void setNeedReset(boolean needReset) {
        this.needReset = needReset;
        invalidate();
    }

    /**
     * Splits the content width into seven equal cells and centres a day in each. For example, with
     * paddingLeft 0 and content width 700, the spacing is 100 and the centres are 50, 150, up to
     * 650. Integer division leaves any remainder at the right edge.
     */
    private void layoutDayPositions() {
        int totalWidth = getWidthWithPadding();
        int totalHeight = getHeightWithPadding();
        int daySpacing = totalWidth / DAY_COUNT;
        int startX = getPaddingLeft() + (daySpacing / 2);
        for (int i = 0; i < DAY_COUNT; i++) {
            dayX[i] = startX;
            startX += daySpacing;
        }
        updateCurrentX();
    }

    /**
     * Called after positions or the signed index change, so the badge position follows both.
     * Before layout, dayX is all zero, so this gives 0.
     */
    private void updateCurrentX() {
        if (signDaysIndex >= 0) {
            currentX = dayX[signDaysIndex];
        } else {
            currentX = 0;
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthResult = measureWidth(widthMeasureSpec);
        int heightResult = measureHeight(heightMeasureSpec);
        setMeasuredDimension(widthResult, heightResult);
    }

    /**
     * With EXACTLY, the given size is used. Otherwise WRAP_CONTENT uses the default height,
     * MATCH_PARENT uses the previous measured height, and a pixel value is used as is. Vertical
     * padding is added, and AT_MOST caps the result. For example, 100px with 10px padding top and
     * bottom under AT_MOST 90 gives min(120, 90) = 90.
     */
    private int measureHeight(int measureSpec) {
        int result = 0;
        int measureMode = MeasureSpec.getMode(measureSpec);
        int measureSize = MeasureSpec.getSize(measureSpec);
        result = measureSize;
        if (measureMode != MeasureSpec.EXACTLY) {
            int h = layoutHeight == ViewGroup.LayoutParams.WRAP_CONTENT ? DisplayUtils.autoSizeInt(DEFAULT_HEIGHT_DP) : (layoutHeight == ViewGroup.LayoutParams.MATCH_PARENT ? getMeasuredHeight() : layoutHeight);
            result = h + getPaddingTop() + getPaddingBottom();
            if (measureMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, measureSize);
            }
        }
        return result;
    }

    /**
     * Without EXACTLY, horizontal padding is added to the spec size. AT_MOST then caps it back to
     * that size, so only UNSPECIFIED grows by the padding.
     */
    private int measureWidth(int measureSpec) {
        int result = 0;
        int measureMode = MeasureSpec.getMode(measureSpec);
        int measureSize = MeasureSpec.getSize(measureSpec);
        result = measureSize;
        if (measureMode != MeasureSpec.EXACTLY) {
            result = measureSize + getPaddingLeft() + getPaddingRight();
            if (measureMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, measureSize);
            }
        }
        return result;
    }

    /**
     * All seven dots are first drawn in the unsigned color; drawSignedDots later paints over the
     * signed ones.
     */
    private void drawUnsignedDots(Canvas canvas) {
        paint.setColor(unsignedColor);
        int rectHalfHeight = (barHeight >> 1);
        int y = getBarTop() + rectHalfHeight;
        for (int i = 0; i < DAY_COUNT; i++) {
            canvas.drawCircle(dayX[i], y, dotRadius, paint);
        }
    }

    public int getHeightWithPadding() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }

    public int getWidthWithPadding() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }


    /**
     * Loops through signDaysIndex inclusive, so -1 draws nothing. While animating, signDaysIndex
     * still holds the old value, so these dots only advance when the scroll ends.
     */
    private void drawSignedDots(Canvas canvas) {
        paint.setColor(signedColor);
        int rectHalfHeight = (barHeight >> 1);
        int barTop = getBarTop();
        int y = barTop + rectHalfHeight;
        for (int i = 0; i <= signDaysIndex; i++) {
            canvas.drawCircle(dayX[i], y, dotRadius, paint);
        }
    }

    /**
     * The icon sits on the next unsigned day; with all seven signed, the index is clamped to the
     * last day. For example, -1 gives day 0.
     */
    private void drawResetIcon(Canvas canvas) {
        paint.setColor(signedColor);
        int rectHalfHeight = (barHeight >> 1);
        int y = getBarTop() + rectHalfHeight;
        int nextIndex = signDaysIndex + 1 > 6 ? 6 : signDaysIndex + 1;
        int x = dayX[nextIndex];
        int w = resetBitmap.getWidth();
        int h = resetBitmap.getHeight();
        int left = x - w / 2;
        int top = y - h / 2;

        Rect srcRect = new Rect(0, 0, w, h);
        Rect dstRect = new Rect(left, top, left + w, top + h);
        canvas.drawBitmap(resetBitmap, srcRect, dstRect, paint);
    }

    /**
     * The corner radius is half the bar height, which gives the bar semicircular ends; start and
     * end are x coordinates.
     */
    private void drawRoundBar(Canvas canvas, int start, int end, int color) {
        paint.setColor(color);
        int totalHeight = getHeightWithPadding();

        int rectRoundRadius = (barHeight >> 1);

        int barTop = getBarTop();
        int barBottom = barTop + barHeight;

        RectF backRect = new RectF(start, barTop, end, barBottom);
        canvas.drawRoundRect(backRect, rectRoundRadius, rectRoundRadius, paint);
    }

    /**
     * The bar's top is measured up from the bottom of the content, leaving two dot radii plus
     * autoSizeInt(25) below it. For example, with paddingTop 0, content height 200, dotRadius 8
     * and autoSizeInt(25) giving 25, the bar top is 200 - 16 - 25 = 159.
     */
    private int getBarTop() {
        int totalHeight = getHeightWithPadding();
        return totalHeight + getPaddingTop() - dotRadius * 2 - DisplayUtils.autoSizeInt(25);
    }


    /**
     * Centres the badge on currentX above the bar and tilts it around a pivot at 90% of its
     * height, so it swings from near its base. The rotation is not undone with save/restore, so
     * this has to stay the last draw in onDraw.
     */
    private void drawValueBadge(Canvas canvas) {
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(40f);

        paint.setColor(Color.WHITE);

        int w = valueBgBitmap.getWidth();
        int h = valueBgBitmap.getHeight();
        int offset = DisplayUtils.autoSizeInt(4);
        float left = currentX - w / 2;
        float top = getBarTop() - h - offset;
        Rect srcRect = new Rect(0, 0, w, h);
        Rect dstRect = new Rect((int) left, (int) top, (int) left + w, (int) top + h);

        canvas.rotate(rotation, left + w / 2, top + h * 0.9f);
        canvas.drawBitmap(valueBgBitmap, srcRect, dstRect, paint);

        // Shows the signed-day count, signDaysIndex + 1, in the rotated frame; the text size is 40
        // raw pixels rather than a scaled size.
        canvas.drawText((signDaysIndex + 1) + "", currentX, top + h / 2 + DisplayUtils.autoSizeInt(2), paint);
    }


    /**
     * Reward icon over the third day (index 2); onDraw draws it only while fewer than three days
     * are signed.
     */
    private void drawDay3Icon(Canvas canvas) {
        int offset = DisplayUtils.autoSizeInt(6);
        int w = day3Bitmap.getWidth();
        int h = day3Bitmap.getHeight();
        int left = dayX[2] - w / 2;
        int top = getBarTop() - h - offset;

        Rect srcRect = new Rect(0, 0, w, h);
        Rect dstRect = new Rect(left, top, left + w, top + h);
        canvas.drawBitmap(day3Bitmap, srcRect, dstRect, paint);
    }

    /**
     * Reward icon over the last day; onDraw hides it once all seven days are signed.
     */
    private void drawDay7Icon(Canvas canvas) {
        int offset = DisplayUtils.autoSizeInt(4);
        int w = day7Bitmap.getWidth();
        int h = day7Bitmap.getHeight();
        int left = dayX[6] - w / 2;
        int top = getBarTop() - h - offset;

        Rect srcRect = new Rect(0, 0, w, h);
        Rect dstRect = new Rect(left, top, left + w, top + h);
        canvas.drawBitmap(day7Bitmap, srcRect, dstRect, paint);
    }

    /**
     * Each baseline is the content height minus the text size, measured from the view top. The
     * last label uses the SIGNED_COLOR constant, not the signedColor attribute, and the color
     * switch only affects that label because it comes last.
     */
    private void drawDayLabels(Canvas canvas) {
        int textSize = DisplayUtils.autoSizeInt(10);
        paint.setColor(unreachedTextColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);

        int totalHeight = getHeightWithPadding();
        int textOffset = textSize;
        int labelY = totalHeight - textOffset;
        for (int i = 0; i < DAY_COUNT; i++) {
            String label = dayLabel(i);
            if(i == 6){
                paint.setColor(SIGNED_COLOR);
            }
            canvas.drawText(label, dayX[i], labelY, paint);
        }
    }

    /**
     * Layers are drawn from the back: background bar, unsigned dots, the optional reset and reward
     * icons, and labels. The filled bar, signed dots and badge go on top, with the badge last
     * because it rotates the canvas.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int totalWidth = getWidthWithPadding();
        int barStartX = getPaddingLeft();

        //底部长条背景
        drawRoundBar(canvas, barStartX, totalWidth - getPaddingRight(), unsignedColor);
        drawUnsignedDots(canvas);
        if (needReset) {
            drawResetIcon(canvas);
        }
        if (signDaysIndex < 2) {
            drawDay3Icon(canvas);
        }
        if(signDaysIndex != 6){
            drawDay7Icon(canvas);
        }


        drawDayLabels(canvas);

        if (this.animating) {
            drawRoundBar(canvas, barStartX, currentX, signedColor);
            drawSignedDots(canvas);
            drawValueBadge(canvas);
        } else if (signDaysIndex >= 0) {
            int endX = dayX[signDaysIndex];
            // On the last day the bar fills the full content width instead of stopping at the dot,
            // matching the end value of the scroll animation.
            drawRoundBar(canvas, barStartX, signDaysIndex == 6 ? getWidthWithPadding() : endX, signedColor);
            drawSignedDots(canvas);
            drawValueBadge(canvas);
        }
    }

    /**
     * Re-decodes bitmaps recycled by an earlier detach, so the view can be attached again and
     * still draw.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        valueBgBitmap = ensureBitmap(valueBgBitmap, R.drawable.icon_sign_value_bg);
        day3Bitmap = ensureBitmap(day3Bitmap, R.drawable.icon_sign_day_3);
        day7Bitmap = ensureBitmap(day7Bitmap, R.drawable.icon_sign_day_7);
        resetBitmap = ensureBitmap(resetBitmap, R.drawable.icon_sign_reset);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recycleBitmap(valueBgBitmap);
        recycleBitmap(day3Bitmap);
        recycleBitmap(day7Bitmap);
        recycleBitmap(resetBitmap);
    }

    private void recycleBitmap(@Nullable Bitmap bitmap) {
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    /**
     * Keeps the current bitmap unless it is null or recycled.
     */
    private Bitmap ensureBitmap(@Nullable Bitmap current, int resId) {
        if (current != null && !current.isRecycled()) {
            return current;
        }
        return BitmapFactory.decodeResource(getResources(), resId);
    }


    /**
     * Chains three animators. The scroll moves currentX from the old signed position to the new
     * one over 1300ms, and its start launches the 1000ms tilt from 0 to 25. Its end commits the
     * index and runs a 700ms overshoot back toward 0. The tilt animator does not invalidate, so
     * the scroll's updates redraw it.
     */
    private void startAnimation() {
        final int beginValue = signDaysIndex >= 0 ? dayX[signDaysIndex] : 0;
        // Day 7 targets the full content width, the same place onDraw ends the resting bar.
        final int endValue = todaySignIndex >= 0 ? (todaySignIndex == 6 ? getWidthWithPadding() : dayX[todaySignIndex]) : 0;
        final ValueAnimator rotationAnimator = ValueAnimator.ofInt(0, 25);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotation = (int) animation.getAnimatedValue();
            }
        });
        rotationAnimator.setDuration(1000);

        final ValueAnimator bouncingAnimator = ValueAnimator.ofInt(0, 25);
        bouncingAnimator.setInterpolator(new OvershootInterpolator(4f));
        bouncingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotation = 25 - (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        bouncingAnimator.setDuration(700);

        final ValueAnimator scrollAnimator = ValueAnimator.ofInt(beginValue, endValue);
        scrollAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentX = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        scrollAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
                rotationAnimator.start();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The index is committed only at the end, so the badge number and signed dots keep
                // the old count during the scroll.
                signDaysIndex = todaySignIndex;
                animating = false;
                bouncingAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        scrollAnimator.setDuration(1300);
        scrollAnimator.start();
    }


    /**
     * Indices 0 to 5 get their own day label; any other index gets the final-prize label.
     */
    private String dayLabel(int index) {
        return index == 0 ? "第一天" : index == 1 ? "第二天" : index == 2 ? "第三天"
                : index == 3 ? "第四天" : index == 4 ? "第五天"
                : index == 5 ? "第六天" : "大奖";
    }

}
