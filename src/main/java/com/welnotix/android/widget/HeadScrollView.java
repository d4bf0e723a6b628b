/*
 * Extends NestedScrollView with a head band at the top of its scroll range, made up of scroll
 * positions below headHeight. On each scroll change, movement inside the band is added to
 * headOffset. The view then chooses PULLING or SETTLING against headSlop and reports the fraction
 * to the listener. Scrolling at or past the band resets headOffset and marks the head hidden. On
 * release, PULLING animates the scroll to 0 and SETTLING animates it to headHeight. Flings that
 * start inside the band are damped, and helper methods estimate fling distance and velocity from
 * scroll friction and screen density.
 */
package com.welnotix.android.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

import com.elvedor.android.R;

public class HeadScrollView extends NestedScrollView {
    public final static int STATE_IDLE = 0;
    public final static int STATE_PULLING = 1;
    public final static int STATE_SETTLING = 2;
    public final static int STATE_HEAD_SHOWN = 3;
    public final static int STATE_HEAD_HIDDEN = 4;

    private static final String TAG = "HeadScrollView";
    private Context context;
    private OnScrollViewListener scrollListener = null;

    /**
     * Scroll positions below this value count as inside the head; it comes from the view's
     * styleable attribute or from setHeadHeight.
     */
    private int headHeight;
    /**
     * Pixel threshold used twice: compared with headOffset to choose the state, and with touch
     * travel to decide isDragged.
     */
    private float headSlop = 500.0f;
    private long animationDuration = 400L;
    private ValueAnimator animator;

    private int state = STATE_IDLE;
    private int currentY = 0;
    private int headOffset = 0; // use this to check if head is scrolled to head
    /**
     * oldY minus y from the last scroll change, so it is positive when the scroll position
     * decreases; fling branches on its sign.
     */
    int deltaY = 0;
    int measuredHeight = 0;
    /**
     * Touch y at press and at release; their distance against headSlop becomes isDragged for
     * onStateChanged.
     */
    float downY = 0.0f;
    float upY = 0.0f;

    int flingVelocity;

    public HeadScrollView(Context context) {
        this(context, null);
    }

    public HeadScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Index 0 is the first attribute of the HeadScrollView styleable, and it defaults to 0.
        // This overload reads the layout's attributes, then the default style and the theme.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeadScrollView, defStyle, 0);
        headHeight = typedArray.getDimensionPixelSize(0, 0);
        typedArray.recycle();
    }

    public void setHeadHeight(int headHeight) {
        this.headHeight = headHeight;
    }

    public void scrollToHead() {
        // scrollTo triggers onScrollChanged, which marks the head hidden when y is at or above
        // headHeight, so STATE_HEAD_SHOWN is written afterwards to win.
        scrollTo(0, headHeight);
        state = STATE_HEAD_SHOWN;
    }

    public void setHeadSlop(float slop) {
        this.headSlop = slop;
    }

    public void setHeadAnimationDuration(long duration) {
        this.animationDuration = duration;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        currentY = y;
        deltaY = oldY - y;

        // scroll down
        if (deltaY > 0) {
            // Within 50 pixels past headHeight, a fling with velocity 0 is issued; with velocity
            // 0, both branches of fling pass 0 on to NestedScrollView.
            if (y <= headHeight + 50) {
                flingToTop();
            }

            if (y < headHeight) {
                headOffset += deltaY;

                // this can not be happen in a normal way but this is only a protect
                if (headOffset > headHeight) {
                    headOffset = headHeight;
                }

                // Moving toward the top, an offset under headSlop means SETTLING and a larger one
                // means PULLING; with headHeight 600 and offset 300, the state is SETTLING and
                // progress is 0.5.
                if (Math.abs(headOffset) < headSlop) {
                    state = STATE_SETTLING;
                } else {
                    state = STATE_PULLING;
                }
                if (scrollListener != null) {
                    scrollListener.onPullProgress((headOffset * 1.0f) / (headHeight * 1.0f));
                }
            } else { // y >= headHeight
                // At or past the band the accumulated offset is dropped, so the next entry into
                // the band counts from zero.
                headOffset = 0;
                state = STATE_HEAD_HIDDEN;
            }
        // scroll up
        } else {
            if (y < headHeight) {
                headOffset += deltaY;
                if (headOffset > headHeight) {
                    headOffset = headHeight;
                }
                // Moving away from the top, or not moving, the state depends on the distance from
                // headHeight; offset 200 with headHeight 600 leaves 400, which is under a slop of
                // 500, so the state is PULLING.
                if (Math.abs((headHeight - headOffset)) < headSlop) {
                    state = STATE_PULLING;
                } else {
                    state = STATE_SETTLING;
                }
                if (scrollListener != null) {
                    scrollListener.onPullProgress((headOffset * 1.0f) / (headHeight * 1.0f));
                }
            } else { // y >= headHeight
                headOffset = 0;
                state = STATE_HEAD_HIDDEN;
            }
        }

        Log.e(TAG, "onScrollChanged: y=" + y + "  oldY=" + oldY + "  dy=" + deltaY + "  scrollY=" + getScrollY());

        if (scrollListener != null) {
            scrollListener.onHeadScrolled(this, x, y, oldX, oldY);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        measuredHeight = getMeasuredHeight();
    }

    // fling 到头
    public void flingToTop() {
        fling(0);
    }

    @Override
    public void fling(int velocityY) {
        // Recorded before branching; when deltaY is 0, neither branch below runs and no fling
        // starts.
        flingVelocity = velocityY;
        // Estimated travel for this speed, used only to scale the velocity once the scroll is past
        // the band.
        double flingDistance = computeFlingDistance(velocityY);
        // scroll down
        if (deltaY > 0) {
            if (currentY <= headHeight) {
                // Inside the band the velocity is integer-divided by 10000, so any speed under
                // 10000 in magnitude becomes 0 and 25000 becomes 2.
                super.fling(velocityY / 10000);
            } else {
                // Past the band, the velocity is scaled by the distance left to headHeight over
                // the estimated fling distance, so 300 pixels left against an estimate of 1200
                // quarters it.
                double currentVelocity = (currentY - headHeight) * velocityY / flingDistance;
                super.fling((int)currentVelocity);
            }

        // scroll up
        } else if (deltaY < 0) {
            if  (currentY <= headHeight) {
                super.fling(velocityY / 10000);
            } else {
                super.fling(velocityY);
            }
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
    }

    /**
     * 根据当前位置到目标位置的距离 计算所需的 fling 速度
     *
     * @param targetPos
     * @return
     */
    public int computeFlingVelocity(int targetPos) {
        float ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        // Positive only when targetPos is above currentY; otherwise the log below has no finite
        // result.
        double distance = (targetPos - currentY) * -1;
        // Inverts computeFlingDistance: the log of the distance ratio, scaled by the log
        // constants, recovers the deceleration exponent, and exp with the per-velocity factor
        // turns it back into a velocity.
        double exponent = Math.log(distance / ViewConfiguration.getScrollFriction() / (ppi * 386.0878f * 0.84f))
                * Math.log(0.9)
                * ((float) (Math.log(0.78) / Math.log(0.9)) - 1.0)
                / Math.log(0.78);
        double velocity = Math.exp(exponent) / 0.35f
                * (ViewConfiguration.getScrollFriction() * 9.80665f * 39.37f * ppi * 0.84f);
        return (int) velocity;
    }

    /**
     * 根据速度 计算距离
     */
    public double computeFlingDistance(int velocity) {
        double decelerationRate = computeFlingDeceleration(velocity);
        double decelerationMinusOne = (float) (Math.log(0.78) / Math.log(0.9)) - 1.0;
        // Feeds the exponent from computeFlingDeceleration into exp, multiplied by the ratio of
        // the log constants over that ratio minus one, then scales by friction and the density
        // factor.
        double distance = ViewConfiguration.getScrollFriction()
                * (context.getResources().getDisplayMetrics().density * 160.0f * 386.0878f * 0.84f)
                * Math.exp((float) (Math.log(0.78) / Math.log(0.9)) / decelerationMinusOne * decelerationRate);
        return distance;
    }

    /**
     * 根据速度 计算减速度指数 ln(0.35 * |velocity| / (阻力 * 重力加速度 * 英寸每米 * dpi * 0.84))
     *
     * @param velocity
     * @return
     */
    public double computeFlingDeceleration(int velocity) {
        float distancePerUnitVelocity = ViewConfiguration.getScrollFriction() * 9.80665f * 39.37f
                * (context.getResources().getDisplayMetrics().density * 160.0f) * 0.84f;

        // abs drops the velocity's sign, and a velocity of 0 gives log(0), which is negative
        // infinity.
        double decelerationRate = Math.log(Math.abs(velocity) * 0.35f / distancePerUnitVelocity);
        return decelerationRate;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release and cancel both settle the head: PULLING collapses to 0 and SETTLING
                // expands to headHeight, while other states leave the scroll as it is.
                upY = ev.getY();
                if (state == STATE_PULLING) {
                    animateCollapse(); // 动画进行展开 -> 收缩
                } else if (state == STATE_SETTLING) {
                    animateExpand(); // 动画进行收缩 -> 展开
                }
                break;
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void animateCollapse() { // 收缩
        // Does nothing once the scroll is past the band.
        if (currentY > headHeight) return;
        int prevState = state;
        // Cancelled first so the previous animation stops driving scrollTo.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(currentY, 0);
        animator.setDuration(animationDuration);
        final boolean isDragged = Math.abs(upY - downY) > headSlop;
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (Integer)animation.getAnimatedValue();
                scrollTo(0, val);

                if (animation.getAnimatedFraction() >= 1.0f) {
                    // Set after scrollTo, whose onScrollChanged call adjusts headOffset itself, so
                    // this final value is the one kept.
                    headOffset = headHeight;

                    if (scrollListener != null) {
                        scrollListener.onStateChanged(false, true, isDragged);
                    }
                }
            }
        });
        animator.start();
    }

    public void animateExpand() {// 展开
        if (currentY > headHeight) return;
        int prevState = state;
        if (animator != null) animator.cancel();
        // Animates to headHeight; on the last frame it sets headOffset to zero and reports
        // isHeadShown true and isHeadHidden false.
        animator = ValueAnimator.ofInt(currentY,headHeight);
        animator.setDuration(animationDuration);
        final boolean isDragged = Math.abs(upY - downY) > headSlop;

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (Integer) animation.getAnimatedValue();
                scrollTo(0,val);

                if (animation.getAnimatedFraction() >= 1.0f) {

                    headOffset = 0;

                    if (scrollListener != null) {
                        scrollListener.onStateChanged(true, false, isDragged);
                    }
                }
            }
        });

        animator.start();
    }

    /// 收缩与展开动画，不通知监听器
    public void animateCollapseQuietly() { // 收缩
        // Same animation as animateCollapse but with no position guard and no listener call;
        // headOffset is still set on the last frame.
        animator = ValueAnimator.ofInt(currentY, 0);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (Integer)animation.getAnimatedValue();
                scrollTo(0, val);

                if (animation.getAnimatedFraction() >= 1.0f) {
                    headOffset = headHeight;
                }
            }
        });
        animator.start();
    }

    public void animateExpandQuietly() {// 展开
        // Quiet counterpart of animateExpand, with no position guard and no listener call.
        animator = ValueAnimator.ofInt(currentY,headHeight);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int val = (Integer) animation.getAnimatedValue();
                scrollTo(0,val);

                if (animation.getAnimatedFraction() >= 1.0f) {
                    headOffset = 0;
                }
            }
        });

        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a running animation so its update callbacks no longer call scrollTo on the
        // detached view.
        if (animator != null) animator.cancel();
    }

    public void setOnScrollViewListener(OnScrollViewListener scrollViewListener) {
        this.scrollListener = scrollViewListener;
    }

    /**
     * onPullProgress receives headOffset over headHeight while scrolling inside the band,
     * onHeadScrolled receives every scroll change, and onStateChanged fires only at the end of
     * animateCollapse or animateExpand.
     */
    public interface OnScrollViewListener {
        void onPullProgress(float progress);

        void onHeadScrolled(HeadScrollView headScrollView, int x, int y, int oldX, int oldY);

        void onStateChanged(boolean isHeadShown, boolean isHeadHidden, boolean isDragged);
    }
}
