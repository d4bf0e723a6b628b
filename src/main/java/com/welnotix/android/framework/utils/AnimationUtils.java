package com.welnotix.android.framework.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Interpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.welnotix.android.framework.base.ActivityManager;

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


    /** The animations played together; shareInterpolator as in AnimationSet. */
    public static AnimationSet createAnimationSet(boolean shareInterpolator, Animation... animations) {
        AnimationSet set = new AnimationSet(shareInterpolator);
        for (Animation animation : animations) {
            set.addAnimation(animation);
        }
        return set;
    }


    /** Moves by the given pixel deltas without keeping the end position. */
    public static TranslateAnimation createTranslateAnimation(float fromX, float toX, float fromY, float toY,
            long durationMillis) {
        return createTranslateAnimation(fromX, toX, fromY, toY, durationMillis, false);
    }

    /** Scales about the view's centre, starting after startOffsetMillis. */
    public static ScaleAnimation createScaleAnimation(float fromX, float toX, float fromY, float toY,
            long durationMillis, long startOffsetMillis) {
        ScaleAnimation animation = createScaleAnimation(fromX, toX, fromY, toY, durationMillis);
        animation.setStartOffset(startOffsetMillis);
        return animation;
    }

    /**
     * Shows view over the activity window at the screen point from, moves it to the screen point
     * to together with the animations of set, and takes it away at the end.
     */
    public static void startMoveAnimation(final View view, int[] from, int[] to, long durationMillis,
            AnimationSet set) {
        Activity activity = ActivityManager.getActivity(view.getContext());
        if (activity == null) {
            return;
        }
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = from[0];
        params.topMargin = from[1];
        decor.addView(view, params);
        set.addAnimation(createTranslateAnimation(0, to[0] - from[0], 0, to[1] - from[1], durationMillis, true));
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                decor.post(() -> decor.removeView(view));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(set);
    }

    /** Moves by values of the given types (Animation.ABSOLUTE, RELATIVE_TO_SELF, RELATIVE_TO_PARENT). */
    public static TranslateAnimation createTranslateAnimation(int fromXType, float fromXValue, int toXType, float toXValue,
            int fromYType, float fromYValue, int toYType, float toYValue, long durationMillis, boolean fillAfter) {
        TranslateAnimation animation = new TranslateAnimation(fromXType, fromXValue, toXType, toXValue,
                fromYType, fromYValue, toYType, toYValue);
        animation.setDuration(durationMillis);
        animation.setFillAfter(fillAfter);
        return animation;
    }

    /** Scales about the point (pivotX, pivotY) given as fractions of the view's size. */
    public static ScaleAnimation createScaleAnimation(float fromX, float toX, float fromY, float toY,
            float pivotX, float pivotY, long durationMillis, long startOffsetMillis) {
        ScaleAnimation animation = new ScaleAnimation(fromX, toX, fromY, toY,
                Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, pivotY);
        animation.setDuration(durationMillis);
        animation.setStartOffset(startOffsetMillis);
        return animation;
    }

    /** Turns from one angle to another about a pivot of the given type. */
    public static RotateAnimation createRotateAnimation(float fromDegrees, float toDegrees, int pivotXType, float pivotX,
            int pivotYType, float pivotY, long durationMillis) {
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, pivotXType, pivotX, pivotYType, pivotY);
        animation.setDuration(durationMillis);
        return animation;
    }

    /** As above; fillAfter keeps the end angle, interpolator paces the turn. */
    public static RotateAnimation createRotateAnimation(float fromDegrees, float toDegrees, int pivotXType, float pivotX,
            int pivotYType, float pivotY, long durationMillis, boolean fillAfter, Interpolator interpolator) {
        RotateAnimation animation = createRotateAnimation(fromDegrees, toDegrees, pivotXType, pivotX, pivotYType, pivotY,
                durationMillis);
        animation.setFillAfter(fillAfter);
        animation.setInterpolator(interpolator);
        return animation;
    }
}
