// Stand-in for zhpan viewpagerindicator: an indicator view holding IndicatorOptions; it measures
// a row of pageSize sliders and redraws when the page changes.
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zhpan.indicator.option.IndicatorOptions;

public abstract class BaseIndicatorView extends View implements IIndicator {
    protected IndicatorOptions options = new IndicatorOptions();

    public BaseIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float d = getResources().getDisplayMetrics().density;
        options.setSliderWidth(8 * d);
        options.setSliderGap(8 * d);
        options.setSliderHeight(8 * d);
    }

    @NonNull public IndicatorOptions getIndicatorOptions() { return options; }

    @Override public void setIndicatorOptions(IndicatorOptions options) { this.options = options; }

    public int getPageSize() { return options.getPageSize(); }

    public void setPageSize(int size) { options.setPageSize(size); }

    public int getCurrentPosition() { return options.getCurrentPosition(); }

    @Override
    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        options.setCurrentPosition(position);
        invalidate();
    }

    /**
     * Empty in this stub, so the checked slider only jumps when onPageSelected runs. The library's
     * indicator also moves it during the drag when the slide mode is not NORMAL.
     */
    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override public void onPageScrollStateChanged(int state) {}

    protected float sliderHeight() { return options.getSliderHeight(); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = options.getPageSize();
        float width = n <= 0 ? 0 : (n - 1) * options.getNormalSliderWidth() + options.getCheckedSliderWidth() + (n - 1) * options.getSliderGap();
        float height = Math.max(sliderHeight(), Math.max(options.getNormalSliderWidth(), options.getCheckedSliderWidth()) * (options.getIndicatorStyle() == 0 ? 1 : 0));
        setMeasuredDimension(resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /** Left edge of slider i. */
    protected float sliderLeft(int i) {
        float x = getPaddingLeft();
        for (int k = 0; k < i; k++) {
            x += (k == options.getCurrentPosition() ? options.getCheckedSliderWidth() : options.getNormalSliderWidth()) + options.getSliderGap();
        }
        return x;
    }
}
