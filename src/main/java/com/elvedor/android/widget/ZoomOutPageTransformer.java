/*
 * Scales ViewPager pages by their distance from the center: the centered page is drawn at full
 * size and pages shrink toward 0.8 as they move away, with a small horizontal shift toward the
 * center.
 */
package com.elvedor.android.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer
{
    private static final float MAX_SCALE = 1.0f;
    private static final float MIN_SCALE = 0.8f;

    @Override
    public void transformPage(View view, float position)
    {
        if (position <= 1) {
            // Interpolates linearly: position 0 gives 1.0, position 0.5 gives 0.8 + 0.2 × 0.5 =
            // 0.9, and position ±1 gives 0.8.
            float scaleFactor = MIN_SCALE
                    + (MAX_SCALE - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            // 设置位移，调整大小和位移设置一个即可,位移要根据页面放大的大小进行调整平移
            if (position > 0)
                view.setTranslationX(-scaleFactor * 2);
            else if (position < 0)
                view.setTranslationX(scaleFactor * 2);
            view.setScaleY(scaleFactor);
        }else {
            // Pages beyond the right neighbour are held at the minimum scale.
            view.setScaleX(MIN_SCALE);
            view.setScaleY(MIN_SCALE);
        }
    }
}
