/*
 * Wraps a platform android.animation.Animator that each subclass supplies through getTarget. Every
 * setter and control call goes straight to that object, so a subclass must return the same
 * instance each time for settings to persist. addListener adapts this package's listener to the
 * platform listener and passes the wrapper, not the platform animator, to each callback.
 */
package com.welnotix.android.widget.common.nineoldandroids.animation;

import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;

/**
 * Base of the animators here: each runs on a platform animator and reports to its own listeners.
 */
public abstract class Animator {

    public interface AnimatorListener {
        void onStart(Animator animation);

        void onEnd(Animator animation);

        void onCancel(Animator animation);

        void onRepeat(Animator animation);
    }

    /** The platform animator that does the work. */
    protected abstract android.animation.Animator getTarget();

    /**
     * Each call adds a separate adapter, so a listener added twice is called twice per event.
     */
    public void addListener(final AnimatorListener listener) {
        getTarget().addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(android.animation.Animator animation) {
                // Animator.this hands listeners the wrapper they registered on rather than the
                // platform object.
                listener.onStart(Animator.this);
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                listener.onEnd(Animator.this);
            }

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                listener.onCancel(Animator.this);
            }

            @Override
            public void onAnimationRepeat(android.animation.Animator animation) {
                listener.onRepeat(Animator.this);
            }
        });
    }

    public long getDuration() {
        return getTarget().getDuration();
    }

    /**
     * Returns this so calls can be chained, e.g. setDuration(300).start().
     */
    public Animator setDuration(long duration) {
        getTarget().setDuration(duration);
        return this;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        getTarget().setInterpolator(interpolator);
    }

    public void setStartDelay(long startDelay) {
        getTarget().setStartDelay(startDelay);
    }

    /**
     * Start and cancel act on the platform animator, which reports them through any adapters added
     * by addListener.
     */
    public void start() {
        getTarget().start();
    }

    public void cancel() {
        getTarget().cancel();
    }
}
