package com.welnotix.android.widget.common.nineoldandroids.animation;

/**
 * Animates a named property of a target object between the given values.
 */
public class ObjectAnimator extends Animator {

    private final android.animation.ObjectAnimator target;

    private ObjectAnimator(android.animation.ObjectAnimator target) {
        this.target = target;
    }

    public static ObjectAnimator ofFloat(Object target, String propertyName, float... values) {
        return new ObjectAnimator(android.animation.ObjectAnimator.ofFloat(target, propertyName, values));
    }

    @Override
    protected android.animation.Animator getTarget() {
        return target;
    }

    /** 1 restarts each cycle, 2 plays every other cycle backwards. */
    public void setRepeatMode(int repeatMode) {
        target.setRepeatMode(repeatMode);
    }

    /** -1 repeats forever. */
    public void setRepeatCount(int repeatCount) {
        target.setRepeatCount(repeatCount);
    }
}
