/*
 * Flies a 100x100 ImageView from the centre of one view toward another along a quadratic curve,
 * then removes it and notifies a listener. Call the chainable setters before startAnimation:
 * fromView, toView and context are required. The image comes from imageResource if it is set, or
 * else from imageUrl with a placeholder. Both views' positions are taken relative to parentView,
 * which defaults to the activity's decor view. A ValueAnimator advances a distance along the path,
 * and PathMeasure turns each distance into a translation for the image.
 */
package com.welnotix.android.framework.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class FlyAnimUtil {

    private Context context;
    private View fromView;
    private View toView;
    private int placeholderRes;
    private String imageUrl;
    private long duration;
    /**
     * -1 means no resource is set, so startAnimation falls back to imageUrl.
     */
    private int imageResource = -1;
    /**
     * Reused every frame: getPosTan writes the current x and y into it.
     */
    private float[] position = new float[2];//位置坐标
    private PathMeasure pathMeasure;
    /**
     * Host for the flying image. If it is null at start, the decor view of context is stored here
     * and reused by later runs.
     */
    private ViewGroup parentView;

    public void setParentView(ViewGroup parentView) {
        this.parentView = parentView;
    }

    public FlyAnimUtil(Context context) {
        this.context = context;
    }

    public FlyAnimUtil setFromView(View fromView) {
        this.fromView = fromView;
        return this;
    }

    /**
     * 0, the default, means startAnimation uses 500 ms.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public FlyAnimUtil setToView(View toView) {
        this.toView = toView;
        return this;
    }

    public FlyAnimUtil setImageResource(int imageResource) {
        this.imageResource = imageResource;
        return this;
    }

    /**
     * Used only while imageResource is -1 and both url and a non-zero placeholderRes are set;
     * otherwise the flying view gets no image.
     */
    public FlyAnimUtil setImageUrl(String url, int placeholderRes) {
        this.imageUrl = url;
        this.placeholderRes = placeholderRes;
        return this;
    }

    /**
     * Returns without doing anything if fromView, toView or context is missing. The views should
     * already be laid out, because their window positions and sizes are read here.
     */
    public void startAnimation(final OnAfterAnimListener listener) {
        if(fromView == null // 起始布局为空
                || toView == null //结束点view为空
                || context == null) {
            return;
        }
        final ImageView flyingImageView = new ImageView(context);
        if(imageResource == -1) {
            if(imageUrl != null
                    && placeholderRes != 0) {
                ImageUtils.loadImage(flyingImageView, imageUrl, placeholderRes);
            }
        }else {
            flyingImageView.setImageResource(imageResource);
        }
        // 100x100 pixels. The view is added at the parent's origin and is moved only by
        // translation.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);
        if(parentView == null) {
            // With no parent set, context must be an Activity; otherwise this cast throws
            // ClassCastException.
            parentView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        }
        parentView.addView(flyingImageView, params);
        int[] parentLocation = new int[2];
        parentView.getLocationInWindow(parentLocation);
        int[] startLocation = new int[2];
        fromView.getLocationInWindow(startLocation);
        int[] stopLocation = new int[2];
        toView.getLocationInWindow(stopLocation);//获取终点的坐标
        // The start is the centre of fromView and the end is one fifth across the top edge of
        // toView, both made relative to the parent by subtracting its window position. E.g.
        // fromView at window (200,800), size 100x100, with the parent at (0,0) starts at
        // (250,850).
        float startX = startLocation[0] - parentLocation[0] + fromView.getWidth() / 2;
        float startY = startLocation[1] - parentLocation[1] + fromView.getHeight() / 2;
        float stopX = stopLocation[0] - parentLocation[0] + toView.getWidth() / 5;
        float stopY = stopLocation[1] - parentLocation[1];

        Path path = new Path();
        path.moveTo(startX, startY);
        // The control point is halfway across at the start height, so the path leaves level and
        // curves toward the end.
        path.quadTo((startX + stopX) / 2, startY, stopX, stopY);

        pathMeasure = new PathMeasure(path, false);

        // Animates a distance from 0 to the path length instead of a fraction, so each value can
        // go straight into getPosTan; LinearInterpolator keeps the speed constant.
        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        if(duration == 0) {
            valueAnimator.setDuration(500);
        }else {
            valueAnimator.setDuration(duration);
        }
        // 匀速线性插值器
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 当插值计算进行时，获取中间的每个值，
                // 这里这个值是中间过程中的曲线长度（下面根据这个值来得出中间点的坐标值）
                float value = (Float) animation.getAnimatedValue();
                // 获取当前点坐标封装到position
                // boolean getPosTan(float distance, float[] pos, float[] tan) ：
                // 传入一个距离distance(0<=distance<=getLength())，然后会计算当前距离的坐标点和切线，pos会自动填充上坐标，这个方法很重要。
                // position此时就是中间距离点的坐标值
                pathMeasure.getPosTan(value, position, null);
                // 移动的图片（动画图片）的坐标设置为该中间点的坐标
                flyingImageView.setTranslationX(position[0]);
                // The image sits at the parent's origin, so these translations put its top-left
                // corner on the path point.
                flyingImageView.setTranslationY(position[1]);
            }
        });
        valueAnimator.start();
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 把移动的图片imageview从父布局里移除
                parentView.removeView(flyingImageView);
                if(listener != null) {
                    listener.onAnimationFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public interface OnAfterAnimListener {
        void onAnimationFinished();
    }
}
