package com.welnotix.android.framework.utils;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Builds the view animations the screens play: moves, scales and fades of a given duration, and
 * sets of them played together.
 */
public final class AnimationUtils {

    private AnimationUtils() {
    }

    /** Moves by the given pixel deltas; fillAfter keeps the end position. */
    public static TranslateAnimation createTranslateAnimation(float fromX, float toX, float fromY, float toY,
            long durationMillis, boolean fillAfter) {
        TranslateAnimation animation = new TranslateAnimation(fromX, toX, fromY, toY);
        animation.setDuration(durationMillis);
        animation.setFillAfter(fillAfter);
        return animation;
    }

    public static TranslateAnimation createTranslate(float fromX, float toX, float fromY, float toY,
            long durationMillis, boolean fillAfter) {
        return createTranslateAnimation(fromX, toX, fromY, toY, durationMillis, fillAfter);
    }

    public static TranslateAnimation buildTranslateAnimation(float fromX, float toX, float fromY, float toY,
            long durationMillis, boolean fillAfter) {
        return createTranslateAnimation(fromX, toX, fromY, toY, durationMillis, fillAfter);
    }

    /** Scales about the view's centre. */
    public static ScaleAnimation createScaleAnimation(float fromX, float toX, float fromY, float toY, long durationMillis) {
        ScaleAnimation animation = new ScaleAnimation(fromX, toX, fromY, toY,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(durationMillis);
        return animation;
    }

    public static AlphaAnimation createAlphaAnimation(float fromAlpha, float toAlpha, long durationMillis) {
        AlphaAnimation animation = new AlphaAnimation(fromAlpha, toAlpha);
        animation.setDuration(durationMillis);
        return animation;
    }

    public static AlphaAnimation buildAlphaAnimation(float fromAlpha, float toAlpha, long durationMillis) {
        return createAlphaAnimation(fromAlpha, toAlpha, durationMillis);
    }

    /** The animations played together; shareInterpolator as in AnimationSet. */
    public static AnimationSet createAnimationSet(boolean shareInterpolator, Animation... animations) {
        AnimationSet set = new AnimationSet(shareInterpolator);
        for (Animation animation : animations) {
            set.addAnimation(animation);
        }
        return set;
    }

    public static AnimationSet buildAnimationSet(boolean shareInterpolator, Animation... animations) {
        return createAnimationSet(shareInterpolator, animations);
    }
}
