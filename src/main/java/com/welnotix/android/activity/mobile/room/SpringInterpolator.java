/*
 * Maps animation progress to a value that overshoots and oscillates around 1 with exponentially
 * shrinking swings, where factor sets the oscillation period in input units.
 */
package com.welnotix.android.activity.mobile.room;

import android.view.animation.Interpolator;

/**
 * 带衰减振荡的回弹插值器
 */
public class SpringInterpolator implements Interpolator {

    private float factor;

    public SpringInterpolator(float factor) {
        super();
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        // At input 0 the sine term is sin(-π/2) = -1, so the result is 0; at input 1 the 2^-10
        // envelope leaves about 1 ± 0.001.
        return (float)(Math.pow(2, -10 * input) * Math.sin(2 * Math.PI * (input - factor / 4) / factor) + 1);
    }
}
