// Stand-in for RandomTextView (liangmutian): a TextView whose digits roll through random digits
// for a few lines (maxLine, each column a little slower by pianyilian) before stopping on the text.
package com.example.liangmutian.randomtextviewlibrary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Random;

public class RandomTextView extends AppCompatTextView {
    private int pianyilian = 1;
    private int maxLine = 10;
    private ValueAnimator animator;
    private float progress = 1f;
    private int[] randoms = new int[0];

    public RandomTextView(@NonNull Context context) { this(context, null); }

    public RandomTextView(@NonNull Context context, @Nullable AttributeSet attrs) { this(context, attrs, android.R.attr.textViewStyle); }

    public RandomTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Extra lines each next column rolls, so columns stop one after another. */
    public void setPianyilian(int pianyilian) { this.pianyilian = pianyilian; }

    /** How many lines a column rolls before it stops. */
    public void setMaxLine(int maxLine) { this.maxLine = Math.max(1, maxLine); }

    public void start() {
        CharSequence text = getText();
        Random random = new Random();
        randoms = new int[text.length() * (maxLine + pianyilian * text.length() + 1)];
        for (int i = 0; i < randoms.length; i++) randoms[i] = random.nextInt(10);
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(120L * (maxLine + pianyilian * text.length()));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            progress = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void destroy() {
        if (animator != null) animator.cancel();
        progress = 1f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        if (progress >= 1f || text.length() == 0) {
            super.onDraw(canvas);
            return;
        }
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        Paint.FontMetrics fm = paint.getFontMetrics();
        float lineH = fm.bottom - fm.top;
        float baseline = getPaddingTop() - fm.top;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - paint.measureText(text, 0, text.length())) / 2f;
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        int stride = maxLine + pianyilian * text.length() + 1;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            String s = String.valueOf(c);
            int lines = maxLine + pianyilian * i;
            float pos = Math.min(1f, progress * (maxLine + pianyilian * text.length()) / lines) * lines;
            int line = (int) pos;
            float off = (pos - line) * lineH;
            String current = line >= lines ? s : String.valueOf(Character.isDigit(c) ? randoms[i * stride + line] : c);
            String next = line + 1 >= lines ? s : String.valueOf(Character.isDigit(c) ? randoms[i * stride + line + 1] : c);
            canvas.drawText(current, x, baseline - off, paint);
            if (line < lines) canvas.drawText(next, x, baseline - off + lineH, paint);
            x += paint.measureText(s);
        }
        canvas.restore();
    }
}
