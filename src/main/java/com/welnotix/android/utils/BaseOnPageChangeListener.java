/*
 * A ViewPager page listener with empty callbacks, so subclasses override only the ones they need
 * instead of all three.
 */
package com.welnotix.android.utils;

import androidx.viewpager.widget.ViewPager;

/**
 * Description:页面监听
 */
public class BaseOnPageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {

    }

}
