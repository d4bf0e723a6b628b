package com.welnotix.android.widget.common.nineoldandroids.animation;

/**
 * A group of animators run with one duration, delay, interpolator and listener.
 */
public class AnimatorSet extends Animator {

    private final android.animation.AnimatorSet target = new android.animation.AnimatorSet();

    @Override
    protected android.animation.Animator getTarget() {
        return target;
    }
}
