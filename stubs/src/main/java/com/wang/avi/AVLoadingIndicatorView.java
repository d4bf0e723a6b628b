// Stand-in for AVLoadingIndicatorView (com.wang.avi): a loading indicator of three dots that
// pulse in turn while shown.
package com.wang.avi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 3f);
    private float phase;

    public AVLoadingIndicatorView(@NonNull Context context) { this(context, null); }

    public AVLoadingIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    public AVLoadingIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (Float) a.getAnimatedValue();
            invalidate();
        });
    }

    public void setIndicatorColor(int color) { paint.setColor(color); invalidate(); }

    public void show() {
        setVisibility(VISIBLE);
        if (!animator.isStarted()) animator.start();
    }

    public void hide() {
        animator.cancel();
        setVisibility(GONE);
    }

    /**
     * Both smooth calls switch at once here, whereas the library fades the view in or out.
     */
    public void smoothToShow() { show(); }

    public void smoothToHide() { hide(); }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animator.cancel();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float r = Math.min(w / 8f, h / 2f);
        for (int i = 0; i < 3; i++) {
            float d = Math.abs(phase - i - 0.5f);
            float scale = 0.5f + 0.5f * Math.max(0f, 1f - d);
            canvas.drawCircle(w * (i + 0.5f) / 3f, h / 2f, r * scale, paint);
        }
    }
}
