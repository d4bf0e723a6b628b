/*
 * Slides one item at a time from the right edge until it is fully off the left edge, with a FIFO
 * queue behind it. showItem starts an item when idle or queues it, and drops the oldest queued
 * item once queueMaxLength is reached. startItem builds or rebinds the single item view; after a
 * post, run reads the widths and starts a linear ObjectAnimator. When that ends, the state
 * listener gets onScrollEnd. After getScrollOutAnimTime, next starts the following queued item or
 * hides the view and reports completion. The scrolling flag decides whether showItem starts an
 * item or queues it.
 */
package com.welnotix.android.widget.live.marquee;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.LinkedList;

/**
 * Runs one item at a time from right to left across the layout. showItem shows an item at once
 * or queues it while another one runs; the build listener makes each item's view, the state
 * listener hears each phase and the completed listener hears when the queue has run dry.
 */
public class LargeMarqueeLayout extends FrameLayout {

    /** Pixels per second an item travels. */
    private static final float SPEED = 200f;

    /**
     * convertView is the view returned last time, or null. Returning it rebinds in place,
     * returning another view replaces it, and returning null drops the item.
     */
    public interface OnChildViewBuildListener {
        View onChildViewBuild(Object data, View convertView);
    }

    public interface OnScrollCompletedListener {
        void onScrollCompleted(Boolean isCompleted);
    }

    /**
     * getScrollInAnimTime is a lower bound on how long a crossing takes; getScrollOutAnimTime is
     * the pause after a crossing before the next item starts.
     */
    public interface ScrollStateChangedListener {
        long getScrollInAnimTime();

        long getScrollOutAnimTime();

        void onScrollPrepare();

        void onScrollStart();

        void onScrollEnd();
    }

    private final LinkedList<Object> queue = new LinkedList<>();
    /**
     * The queue has no bound unless this is set.
     */
    private int queueMaxLength = Integer.MAX_VALUE;
    private OnChildViewBuildListener buildListener;
    private OnScrollCompletedListener completedListener;
    private ScrollStateChangedListener stateListener;
    /**
     * The one item view, reused across items whenever the build listener returns it.
     */
    private View itemView;
    private ObjectAnimator animator;
    private boolean scrolling;

    public LargeMarqueeLayout(Context context) {
        super(context);
    }

    public LargeMarqueeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initView() {
        setClipChildren(true);
        reset();
    }

    public void setBuildChildViewListener(OnChildViewBuildListener listener) {
        buildListener = listener;
    }

    public void setOnScrollCompletedListener(OnScrollCompletedListener listener) {
        completedListener = listener;
    }

    public void setScrollStateChangedListener(ScrollStateChangedListener listener) {
        stateListener = listener;
    }

    public void setQueueMaxLength(int length) {
        queueMaxLength = length;
    }

    public boolean isScrolling() {
        return scrolling;
    }

    /** Overrides the running state, e.g. to let the next item start after a stuck run. */
    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }

    /** Stops the running item; queued items stay queued. */
    public void stopScroll() {
        if (animator != null) {
            // Listeners are removed before cancel, so the end callback can't post next and restart
            // the queue.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        if (itemView != null) {
            itemView.setVisibility(INVISIBLE);
        }
        scrolling = false;
    }

    /** The items waiting their turn. */
    public int getCurrItemCount() {
        return queue.size();
    }

    public void showItem(Object data) {
        if (scrolling) {
            if (queue.size() >= queueMaxLength) {
                // When the queue is full, the oldest waiting item makes room: with a maximum of 2
                // and A, B waiting, adding C leaves B, C.
                queue.pollFirst();
            }
            queue.offer(data);
            return;
        }
        startItem(data);
    }

    /** Stops the running item and drops every queued one. */
    public void reset() {
        queue.clear();
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        if (itemView != null) {
            itemView.setVisibility(INVISIBLE);
        }
        scrolling = false;
    }

    private void startItem(Object data) {
        if (buildListener == null) {
            return;
        }
        View view = buildListener.onChildViewBuild(data, itemView);
        if (view == null) {
            return;
        }
        if (view != itemView) {
            if (itemView != null) {
                removeView(itemView);
            }
            itemView = view;
            // A view that already has a parent is used where it is, not added here.
            if (view.getParent() == null) {
                addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
        }
        scrolling = true;
        if (stateListener != null) {
            stateListener.onScrollPrepare();
        }
        final View item = itemView;
        // Hidden until run places it at the right edge, so it never flashes at x 0.
        item.setVisibility(INVISIBLE);
        // Posted so the view is laid out and its width is known before the distances are computed.
        item.post(() -> run(item));
    }

    private void run(final View item) {
        // A reset, a stop or a newer item since the post makes this run stale.
        if (!scrolling || item != itemView) {
            return;
        }
        float from = getWidth();
        float to = -item.getWidth();
        // The item travels the layout width plus its own width at SPEED px/s: 1080 + 420 px takes
        // 7500 ms.
        long duration = (long) ((from - to) / SPEED * 1000);
        if (stateListener != null) {
            duration = Math.max(duration, stateListener.getScrollInAnimTime());
        }
        item.setTranslationX(from);
        item.setVisibility(VISIBLE);
        if (stateListener != null) {
            stateListener.onScrollStart();
        }
        animator = ObjectAnimator.ofFloat(item, "translationX", from, to);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (stateListener != null) {
                    stateListener.onScrollEnd();
                }
                long outTime = stateListener != null ? stateListener.getScrollOutAnimTime() : 0;
                postDelayed(() -> {
                    // Only the animator that ended may advance; a stop or a new run in the
                    // meantime changes animator, so a late post does nothing.
                    if (animator == animation) {
                        next();
                    }
                }, outTime);
            }
        });
        animator.start();
    }

    private void next() {
        // Idle again, so with an empty queue the next showItem starts at once instead of queueing.
        scrolling = false;
        animator = null;
        Object data = queue.poll();
        if (data != null) {
            startItem(data);
        } else {
            // The queue ran dry: hide the last item and report that the marquee has finished.
            if (itemView != null) {
                itemView.setVisibility(INVISIBLE);
            }
            if (completedListener != null) {
                completedListener.onScrollCompleted(true);
            }
        }
    }
}
