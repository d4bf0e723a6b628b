/*
 * Runs queued data items across one lane as child views. enqueue or addItem puts data in a queue;
 * next() takes one out once the lane is free, asks the build listener for a view (offering a
 * recycled one) and places it at the right edge. Once the view is laid out, run() animates its
 * translationX to just past the left edge. When an animation ends the view is removed, kept for
 * reuse and next() is called again, so the queue drains one item after another. Nothing moves
 * until start() or init() has been called and a build listener is set.
 */
package com.welnotix.android.widget.live.marquee;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * One barrage lane: added items run from the right edge to the left at a set speed (dip per
 * second), one after another; the next item enters once the one before has fully come in.
 */
public class MarqueeLayout extends FrameLayout {

    public interface OnChildViewBuildListener {
        View onChildViewBuild(Object data, View convertView);
    }

    /** Called when the last item has run out and nothing is queued. */
    public interface OnScrollCompletedListener {
        void onScrollCompleted();
    }

    private final LinkedList<Object> queue = new LinkedList<>();
    private final LinkedList<View> recycled = new LinkedList<>();
    /**
     * Each item on screen mapped to its animator; an item is added here only once run() starts,
     * which laneFree relies on.
     */
    private final Map<View, ValueAnimator> running = new HashMap<>();
    private OnChildViewBuildListener buildListener;
    /**
     * Pixels per second; the default of 100 is not scaled by density, and only setVelocityInDip
     * converts from dip.
     */
    private float velocity = 100f;
    private boolean started;
    /**
     * The most recently placed item; the next one waits until this one has fully entered.
     */
    private View lastItem;
    private OnScrollCompletedListener scrollCompletedListener;
    private int queueMaxLength = Integer.MAX_VALUE;
    /** True while an item is on its way across. */
    public boolean isScrolling;

    public MarqueeLayout(Context context) {
        super(context);
    }

    public MarqueeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBuildChildViewListener(OnChildViewBuildListener listener) {
        buildListener = listener;
    }

    public void setVelocityInDip(float dipPerSecond) {
        velocity = dipPerSecond * getResources().getDisplayMetrics().density;
    }

    public void setOnScrollCompletedListener(OnScrollCompletedListener listener) {
        scrollCompletedListener = listener;
    }

    /** Items added while this many wait are dropped. */
    public void setQueueMaxLength(int maxLength) {
        queueMaxLength = maxLength;
    }

    public void init() {
        start();
    }

    public void enqueue(Object data) {
        // A length of 0 drops every item; addItem itself has no limit.
        if (queue.size() < queueMaxLength) {
            addItem(data);
        }
    }

    public void start() {
        started = true;
        // Posted so next runs after layout, when the view has a width.
        post(this::next);
    }

    public void addItem(Object data) {
        queue.offer(data);
        next();
    }

    /** Drops the queued items and the ones running. */
    public void clear() {
        queue.clear();
        for (ValueAnimator animator : running.values()) {
            animator.removeAllListeners();
            animator.cancel();
        }
        running.clear();
        isScrolling = false;
        removeAllViews();
        lastItem = null;
    }

    private boolean laneFree() {
        // Free when the lane is empty, or the last item is animating and its right edge is inside
        // the view. An item placed by next whose run has not started is not yet in running, so the
        // lane stays busy until it moves. E.g. width 1080, item at translation 900 with width 200:
        // 1100 > 1080, still busy.
        return lastItem == null || (running.containsKey(lastItem)
                && lastItem.getTranslationX() + lastItem.getWidth() <= getWidth());
    }

    private void next() {
        // Returns without scheduling a retry while the view has no width.
        if (!started || buildListener == null || queue.isEmpty() || getWidth() == 0) {
            return;
        }
        if (!laneFree()) {
            // Polls every 100 ms until the last item has fully come in.
            postDelayed(this::next, 100);
            return;
        }
        Object data = queue.poll();
        // The listener may reuse the view of a finished item; a null result skips this data and
        // tries the next.
        final View item = buildListener.onChildViewBuild(data, recycled.poll());
        if (item == null) {
            next();
            return;
        }
        // Recycled views were removed at the end of their run, so they are added again here; a
        // view that already has a parent is not added twice.
        if (item.getParent() == null) {
            addView(item, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        item.setTranslationX(getWidth());
        lastItem = item;
        // Posted so the item has been measured and run reads its real width.
        item.post(() -> run(item));
    }

    private void run(final View item) {
        final float from = getWidth();
        final float to = -item.getWidth();
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        // Covers the whole distance at constant speed: from 1080 to -200 at 320 px/s is 1280 / 320
        // * 1000 = 4000 ms. Math.max keeps a zero or negative speed from dividing by zero.
        animator.setDuration((long) ((from - to) / Math.max(1f, velocity) * 1000));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> item.setTranslationX((float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Reached only when the animation ends on its own, because clear removes the
                // listeners before cancelling.
                removeView(item);
                running.remove(item);
                recycled.offer(item);
                if (lastItem == item) {
                    lastItem = null;
                }
                isScrolling = !running.isEmpty();
                if (!isScrolling && queue.isEmpty() && scrollCompletedListener != null) {
                    scrollCompletedListener.onScrollCompleted();
                }
                next();
            }
        });
        running.put(item, animator);
        isScrolling = true;
        animator.start();
        // Starts polling so the next queued item follows as soon as this one has fully entered.
        postDelayed(this::next, 100);
    }
}
