// Stand-in for zhpan viewpagerindicator: how an indicator draws (style, slider sizes, gap, colours,
// page count, current page).
package com.zhpan.indicator.option;

public class IndicatorOptions {
    /** IndicatorStyle: CIRCLE = 0, DASH = 2, ROUND_RECT = 4. */
    private int indicatorStyle;
    private int slideMode;
    private int pageSize;
    private int currentPosition;
    private float normalSliderWidth;
    private float checkedSliderWidth;
    private float sliderGap;
    private float sliderHeight;
    private int normalSliderColor = 0x80FFFFFF;
    private int checkedSliderColor = 0xFFFFFFFF;

    public int getIndicatorStyle() { return indicatorStyle; }

    public void setIndicatorStyle(int style) { indicatorStyle = style; }

    public int getSlideMode() { return slideMode; }

    public void setSlideMode(int mode) { slideMode = mode; }

    public int getPageSize() { return pageSize; }

    public void setPageSize(int size) { pageSize = size; }

    public int getCurrentPosition() { return currentPosition; }

    public void setCurrentPosition(int position) { currentPosition = position; }

    public float getNormalSliderWidth() { return normalSliderWidth; }

    public float getCheckedSliderWidth() { return checkedSliderWidth; }

    public void setSliderWidth(float width) { setSliderWidth(width, width); }

    public void setSliderWidth(float normal, float checked) {
        normalSliderWidth = normal;
        checkedSliderWidth = checked;
    }

    public float getSliderGap() { return sliderGap; }

    public void setSliderGap(float gap) { sliderGap = gap; }

    public float getSliderHeight() { return sliderHeight; }

    public void setSliderHeight(float height) { sliderHeight = height; }

    public int getNormalSliderColor() { return normalSliderColor; }

    public int getCheckedSliderColor() { return checkedSliderColor; }

    public void setSliderColor(int normalColor, int checkedColor) {
        normalSliderColor = normalColor;
        checkedSliderColor = checkedColor;
    }
}
