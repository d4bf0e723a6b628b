/*
 * Base class for view animations built on the nineoldandroids AnimatorSet. A subclass fills the
 * shared animatorSet in setup. animate then runs start, which resets the view to a neutral state,
 * calls setup, and applies duration, interpolator, start delay and listener before starting the
 * set. The setters return this so settings can be chained before animate.
 */
package com.welnotix.android.widget.banner;

import android.view.View;
import android.view.animation.Interpolator;

import com.welnotix.android.widget.common.nineoldandroids.animation.Animator;
import com.welnotix.android.widget.common.nineoldandroids.animation.AnimatorSet;
import com.welnotix.android.widget.common.nineoldandroids.view.ViewHelper;

public abstract class BaseAnimator {

    private Interpolator interpolator;
    /**
     * Default of 500 ms, applied to the set on every start.
     */
    protected long duration = 500;
    private long startDelay;
    /**
     * One set is reused for every run of this animator.
     */
    protected AnimatorSet animatorSet = new AnimatorSet();
    private AnimatorListener listener;
    /**
     * Stops later runs from adding a second bridge to the reused set, which would deliver each
     * event once per bridge.
     */
    private boolean listenerAdded;

    public interface  AnimatorListener
    {
        void onAnimationStart(Animator animation);
        void onAnimationEnd(Animator animation);
        void onAnimationCancel(Animator animation);
        void onAnimationRepeat(Animator animation);
    }

    public abstract void setup(View target);
    protected void start(View view) {
        // The reset comes first so setup always starts from the same neutral view, wherever a
        // previous run left it.
        resetViewState(view);
        setup(view);
        animatorSet.setDuration(duration);
        // The interpolator is applied only when one was set, and the delay only when it is
        // positive.
        if (interpolator != null) animatorSet.setInterpolator(interpolator);
        if (startDelay > 0) animatorSet.setStartDelay(startDelay);
        if(listener!=null && !listenerAdded) {
            listenerAdded = true;
            // The bridge reads the listener field at event time, so calling setListener again
            // later redirects events without adding another bridge.
            animatorSet.addListener(new Animator.AnimatorListener() {
                              @Override
                              public void onCancel(Animator arg1) {
                                  listener.onAnimationCancel(arg1);
                              }

                              @Override
                              public void onStart(Animator arg1) {
                                  listener.onAnimationStart(arg1);
                              }

                              @Override
                              public void onEnd(Animator arg1) {
                                  listener.onAnimationEnd(arg1);
                              }

                              @Override
                              public void onRepeat(Animator arg1) {
                                  listener.onAnimationRepeat(arg1);
                              }
                          });
        }
        animatorSet.start();
    }

    /**
     * Restores alpha and scale to 1 and all translations and rotations to 0. A view left at alpha
     * 0.3, shifted by 50 in x, starts the next run fully opaque and in place.
     */
    public static void resetViewState(View view) {
        ViewHelper.setAlpha(view, 1);
        ViewHelper.setScaleX(view, 1);
        ViewHelper.setScaleY(view, 1);
        ViewHelper.setTranslationX(view, 0);
        ViewHelper.setTranslationY(view, 0);
        ViewHelper.setRotation(view, 0);
        ViewHelper.setRotationY(view, 0);
        ViewHelper.setRotationX(view, 0);
    }
    public BaseAnimator setDuration(long duration) {
        this.duration = duration;
        return this;
    }
    public BaseAnimator setStartDelay(long delay) {
        this.startDelay = delay;
        return this;
    }

    public BaseAnimator setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public BaseAnimator setListener(AnimatorListener listener) {
        this.listener = listener;
        return this;
    }
    public void animate(View view) {
        start(view);
    }
}
