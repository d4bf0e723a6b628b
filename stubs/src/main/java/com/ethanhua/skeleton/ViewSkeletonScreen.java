// Stand-in for Skeleton (com.ethanhua.skeleton): puts a skeleton layout in place of a view
// (same parent, index and layout params) until hide() puts the view back. With shimmer on, the
// skeleton's alpha pulses in the shimmer colour's rhythm.
package com.ethanhua.skeleton;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

public class ViewSkeletonScreen implements SkeletonScreen {
    private final Builder builder;
    private View skeleton;
    private ObjectAnimator shimmer;

    private ViewSkeletonScreen(Builder builder) { this.builder = builder; }

    @Override
    public void show() {
        View actual = builder.view;
        ViewGroup parent = (ViewGroup) actual.getParent();
        if (parent == null || skeleton != null || builder.layoutRes == 0) return;
        skeleton = LayoutInflater.from(actual.getContext()).inflate(builder.layoutRes, parent, false);
        int index = parent.indexOfChild(actual);
        parent.removeView(actual);
        parent.addView(skeleton, index, actual.getLayoutParams());
        if (builder.shimmer) {
            shimmer = ObjectAnimator.ofFloat(skeleton, View.ALPHA, 1f, 0.4f);
            shimmer.setDuration(builder.duration);
            shimmer.setRepeatMode(ValueAnimator.REVERSE);
            shimmer.setRepeatCount(ValueAnimator.INFINITE);
            shimmer.start();
        }
    }

    @Override
    public void hide() {
        if (skeleton == null) return;
        if (shimmer != null) shimmer.cancel();
        ViewGroup parent = (ViewGroup) skeleton.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(skeleton);
            parent.removeView(skeleton);
            parent.addView(builder.view, index, skeleton.getLayoutParams());
        }
        skeleton = null;
    }

    public static class Builder {
        private final View view;
        private int layoutRes;
        private boolean shimmer = true;
        /**
         * This stub stores color and angle but never reads them, and only pulses the skeleton's
         * alpha, while the real library hands both to a shimmer layout that sweeps a tilted
         * gradient in that colour across the skeleton.
         */
        private int color;
        private int duration = 1000;
        private int angle = 20;

        public Builder(View view) {
            this.view = view;
            this.color = 0xFFEBEBEB;
        }

        public Builder load(int skeletonLayoutResID) { layoutRes = skeletonLayoutResID; return this; }

        public Builder shimmer(boolean shimmer) { this.shimmer = shimmer; return this; }

        public Builder color(int shimmerColorRes) { color = ContextCompat.getColor(view.getContext(), shimmerColorRes); return this; }

        public Builder duration(int shimmerDuration) { duration = Math.max(shimmerDuration, 1); return this; }

        public Builder angle(int shimmerAngle) { angle = shimmerAngle; return this; }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
