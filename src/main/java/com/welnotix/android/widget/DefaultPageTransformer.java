/*
 * Fades ViewPager pages by their distance from the centered position and hides pages that are
 * fully off screen.
 */
package com.welnotix.android.widget;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 *
 * Page变换
 */
public class DefaultPageTransformer implements ViewPager.PageTransformer {
    private static final float alphaOffset = 0.2f;

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void transformPage(View view, float position) {
        if (position < -1) { // [-Infinity,-1)
            // page离开屏幕左边;
            view.setAlpha(0);
        } else if (position <= 1) { // [-1,1]
            // Example: position 0.5 gives 1 - 0.5 + 0.2 = 0.7, and the centered page gets 1.2.
            view.setAlpha(1 - Math.abs(position) + alphaOffset);
        } else { // (1,+Infinity]
            // page离开屏幕右边
            view.setAlpha(0);
        }
    }
}
