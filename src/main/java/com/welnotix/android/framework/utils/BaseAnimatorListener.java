/*
 * Implements all four AnimatorListener callbacks as no-ops, so a subclass overrides only the ones
 * it needs.
 */
package com.welnotix.android.framework.utils;

import android.animation.Animator;

/**
 * 动画监听的空实现, 子类只重写需要的回调。
 */
public class BaseAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
