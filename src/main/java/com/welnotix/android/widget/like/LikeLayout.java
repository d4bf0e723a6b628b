/*
 * Shows a short icon animation when presses come in quick succession inside a RelativeLayout,
 * without consuming the touch. dispatchTouchEvent times each ACTION_DOWN against the previous one.
 * When the gap is short, it adds an ImageView at the press point and drives it with one
 * AnimatorSet built from the static ObjectAnimator factories, then removes the view when the set
 * ends. The nested LikeClickListener is a separate OnTouchListener that counts presses within a
 * delay window and reports a single or double click to its callback.
 */
package com.welnotix.android.widget.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.elvedor.android.R;

import java.util.Random;

public class LikeLayout extends RelativeLayout{

    private Context context;

    private LikeClickListener.LikeClickCallBack likeCallBack;

    public LikeLayout(Context context) {
        super(context);
        setContext(context);
    }

    public LikeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    public LikeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContext(context);
    }

    private void setContext(Context context){
        this.context = context;
    }
    //旋转角度候选值
    float[] rotationAngles = new float[]{-30f,-20f, 0f, 20f, 30f};

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }
    /**
     * Time of the previous ACTION_DOWN; starting at 0 makes the first gap huge, so the first press
     * never animates.
     */
    private long lastClickTime = 0L;
    /**
     * The comparison is strict, so a gap of exactly 200 ms does not count.
     */
    private long doubleClickInterval = 200L;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            long currentTimeMillis = System.currentTimeMillis();
            long spaceTime = currentTimeMillis - lastClickTime;
            // Updated on every press, so downs at 1000, 1150 and 1300 ms make both the second and
            // the third spawn an icon.
            lastClickTime = currentTimeMillis;
            if (spaceTime < doubleClickInterval) {
                //动画部分=================
                final ImageView img = new ImageView(context);
                // Size and margins are in pixels from the layout's top-left, e.g. a press at (400,
                // 500) gives margins 250 and 200, putting the icon's bottom-right corner at (400,
                // 350), above and left of the finger.
                LayoutParams lp = new LayoutParams(150, 150);
                lp.leftMargin = (int) ev.getX() - 150;
                lp.topMargin = (int) ev.getY() -300;
                img.setImageDrawable(getResources().getDrawable(R.drawable.icon_dynamic_up_2x));
                img.setLayoutParams(lp);
                addView(img);
                AnimatorSet mAnimatorSet = new AnimatorSet();
                // All animators are joined with with(), so timing comes only from start delays.
                // From 0 to 100 ms the icon shrinks from 2.0 to 0.9 and fades in, while the
                // zero-duration rotation snaps to a random angle. From 150 to 200 ms it settles to
                // 1.0. From 400 ms it rises 600 px until 1200 ms, fades out by 700 ms and grows to
                // 3x by 1100 ms, so the set ends at 1200 ms.
                mAnimatorSet.play(createPropertyAnimator(img, "scaleX", 2.0f, 0.9f, 100, 0))
                        .with(createPropertyAnimator(img, "scaleY", 2.0f, 0.9f, 100, 0))
                        .with(createRotationAnimator(img, 0, 0, rotationAngles[new Random().nextInt(rotationAngles.length)]))
                        .with(createAlphaAnimator(img, 0f, 1.0f, 100, 0))
                        .with(createPropertyAnimator(img, "scaleX", 0.9f, 1.0f, 50, 150))
                        .with(createPropertyAnimator(img, "scaleY", 0.9f, 1.0f, 50, 150))
                        .with(createTranslationYAnimator(img, 0f, -600, 800, 400))
                        .with(createAlphaAnimator(img, 1.0f, 0f, 300, 400))
                        .with(createPropertyAnimator(img, "scaleX", 1.0f, 3f, 700, 400))
                        .with(createPropertyAnimator(img, "scaleY", 1.0f, 3f, 700, 400));
                mAnimatorSet.start();
                // Attaching after start() still works because the end callback comes later on the
                // animation loop.
                mAnimatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Without this removal each burst would leave a transparent view in the
                        // layout.
                        removeViewInLayout(img);
                    }
                });
            }
        }

        // The event always reaches super, so children still get the tap that triggered the
        // animation.
        return super.dispatchTouchEvent(ev);
    }

    // 创建属性动画
    public static ObjectAnimator createPropertyAnimator(View target, String propertyName, float start, float end, long duration, long delay) {
        // The animator is returned unstarted so callers can combine it in a set.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, propertyName, start, end);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    // x轴位移动画
    public static ObjectAnimator createTranslationXAnimator(View target, float from, float to, long duration, long delay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX", from, to);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    // y轴位移动画
    public static ObjectAnimator createTranslationYAnimator(View target, float from, float to, long duration, long delay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationY", from, to);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    // 透明度动画
    public static ObjectAnimator createAlphaAnimator(View target, float from, float to, long duration, long delay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha", from, to);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    // 旋转动画
    public static ObjectAnimator createRotationAnimator(View target, long duration, long delay, float... values) {
        // With a single value, the animator runs from the property's current value to it. With
        // duration 0, as used in dispatchTouchEvent, the view jumps straight to that value.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", values);
        animator.setDuration(duration);
        animator.setStartDelay(delay);
        // Returning input unchanged gives the same timing as LinearInterpolator.
        animator.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        return animator;
    }

    /**
     * 单击/双击点击事件，按下后延时（默认400ms）统计点击次数
     */
    public static class LikeClickListener implements View.OnTouchListener {

        /**
         * Static, so every listener instance shares one window.
         */
        private static int clickDelay = 400;
        private Handler handler;
        private int clickCount = 0;
        private LikeClickCallBack callback;

        /**
         * 构造
         *
         * @param callback 点击回调
         */
        public LikeClickListener(LikeClickCallBack callback) {
            this.callback = callback;
            // Handler() binds to the constructing thread's looper, so the listener must be created
            // on a looper thread, where the delayed runnables then run.
            handler = new Handler();
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                clickCount++;

                // Each press posts a runnable, but the earliest one decides. With downs at 0 and
                // 250 ms, the 400 ms run sees a count of 2, calls onDoubleClick and cancels the
                // 650 ms one. Three or more presses also count as a double click.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 单击
                        if (clickCount == 1) {
                            callback.onSingleClick();
                        }
                        // 双击
                        else if (clickCount >= 2) {
                            callback.onDoubleClick();
                        }

                        // Clearing all pending messages drops the runnables from later presses, so
                        // one gesture yields one callback.
                        handler.removeCallbacksAndMessages(null);
                        clickCount = 0;
                    }
                }, clickDelay);
            }

            // Returning false leaves the event unconsumed, so the view's own handling still runs.
            return false;
        }

        /**
         * 内部回调
         */
        public interface LikeClickCallBack {
            // 单击事件
            void onSingleClick();
            // 双击事件
            void onDoubleClick();
        }

    }

}
