// Stand-in for zhpan BannerViewPager 3.x: an indicator drawing one drawable per page (the checked
// drawable for the current page), at the given sizes and gap.
package com.zhpan.bannerview.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zhpan.indicator.base.BaseIndicatorView;

public class DrawableIndicator extends BaseIndicatorView {
    private Drawable normalDrawable;
    private Drawable checkedDrawable;
    private int normalWidth, normalHeight, checkedWidth, checkedHeight;

    public DrawableIndicator(@NonNull Context context) { this(context, null); }

    public DrawableIndicator(@NonNull Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    public DrawableIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawableIndicator setIndicatorDrawable(int normalDrawableRes, int checkedDrawableRes) {
        normalDrawable = ContextCompat.getDrawable(getContext(), normalDrawableRes);
        checkedDrawable = ContextCompat.getDrawable(getContext(), checkedDrawableRes);
        if (normalWidth == 0 && normalDrawable != null) {
            setIndicatorSize(normalDrawable.getIntrinsicWidth(), normalDrawable.getIntrinsicHeight(),
                    checkedDrawable == null ? 0 : checkedDrawable.getIntrinsicWidth(),
                    checkedDrawable == null ? 0 : checkedDrawable.getIntrinsicHeight());
        }
        requestLayout();
        return this;
    }

    public DrawableIndicator setIndicatorSize(int normalWidth, int normalHeight, int checkedWidth, int checkedHeight) {
        this.normalWidth = Math.max(normalWidth, 0);
        this.normalHeight = Math.max(normalHeight, 0);
        this.checkedWidth = Math.max(checkedWidth, 0);
        this.checkedHeight = Math.max(checkedHeight, 0);
        options.setSliderWidth(this.normalWidth, this.checkedWidth);
        options.setSliderHeight(Math.max(this.normalHeight, this.checkedHeight));
        requestLayout();
        return this;
    }

    public DrawableIndicator setIndicatorGap(int gap) {
        options.setSliderGap(gap);
        requestLayout();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = options.getPageSize();
        if (n <= 1 || normalDrawable == null) return;
        float maxH = options.getSliderHeight();
        for (int i = 0; i < n; i++) {
            boolean checked = i == options.getCurrentPosition();
            Drawable d = checked && checkedDrawable != null ? checkedDrawable : normalDrawable;
            int w = checked ? checkedWidth : normalWidth, h = checked ? checkedHeight : normalHeight;
            int left = (int) sliderLeft(i);
            int top = getPaddingTop() + (int) ((maxH - h) / 2f);
            d.setBounds(left, top, left + w, top + h);
            d.draw(canvas);
        }
    }
}
