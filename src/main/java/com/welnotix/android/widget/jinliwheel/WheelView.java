/*
 * Draws a wheel as a FrameLayout of stacked item views whose translationY follows a fractional
 * position. The setters and size changes rebuild or re-place the views through layoutItems.
 * scrollTo animates position with a decelerating ValueAnimator and calls layoutItems on each
 * frame. At the end it rounds to a whole item and tells the scroll listeners. The adapter supplies
 * the count and binds a view per slot, and is handed back the view it returned last time for that
 * slot.
 */
package com.welnotix.android.widget.jinliwheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.view.animation.DecelerateInterpolator;

import com.welnotix.android.widget.jinliwheel.adapters.AbstractWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical slot-machine wheel: shows visibleItems items around the current one and spins a
 * number of items down (clockwise) or up with scrollTo. A cyclic wheel wraps past its ends.
 */
public class WheelView extends FrameLayout {

    private AbstractWheelAdapter adapter;
    /**
     * Rows that fit in the height; each row gets getHeight() / visibleItems pixels.
     */
    private int visibleItems = 3;
    private boolean cyclic;
    private boolean drawShadows = true;
    /** Position in items; the fraction is how far the wheel is between two items. */
    private float position;
    /**
     * The running spin, if any; a new scrollTo cancels it first.
     */
    private ValueAnimator spinner;
    /**
     * One view per slot, indexed by slot; entries start null and layoutItems fills them.
     */
    private final List<View> itemViews = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollListeners = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewAdapter(AbstractWheelAdapter adapter) {
        this.adapter = adapter;
        // All item views are dropped so the new adapter builds its own instead of rebinding views
        // made by the old one.
        removeAllViews();
        itemViews.clear();
        layoutItems();
    }

    public void setVisibleItems(int count) {
        // At least one row, so the row height division never divides by zero.
        visibleItems = Math.max(1, count);
        removeAllViews();
        itemViews.clear();
        layoutItems();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** With shadows the items away from the middle fade out. */
    public void setDrawShadows(boolean drawShadows) {
        this.drawShadows = drawShadows;
        layoutItems();
    }

    public void addScrollListener(OnWheelScrollListener listener) {
        scrollListeners.add(listener);
    }

    /** Spins `items` items in `duration` ms, down when clockwise, up otherwise. */
    public void scrollTo(int items, int duration, boolean clockwise) {
        // Cancelling a running animator fires its onAnimationEnd, which rounds position and
        // reports scrolling finished before the new spin starts.
        if (spinner != null) {
            spinner.cancel();
        }
        float from = position;
        float to = from + (clockwise ? items : -items);
        // A non-cyclic wheel clamps the target to the first and last item: with 5 items, 2 + 5
        // becomes 4. A cyclic wheel lets position grow without bound, and wrap maps it to an
        // index.
        if (!cyclic && adapter != null) {
            to = Math.max(0, Math.min(to, adapter.getItemsCount() - 1));
        }
        spinner = ValueAnimator.ofFloat(from, to);
        spinner.setDuration(duration);
        spinner.setInterpolator(new DecelerateInterpolator(1.5f));
        spinner.addUpdateListener(a -> {
            position = (float) a.getAnimatedValue();
            layoutItems();
        });
        spinner.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                for (OnWheelScrollListener l : new ArrayList<>(scrollListeners)) {
                    l.onScrollingStarted(WheelView.this);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Snaps to the nearest whole item so the middle row shows exactly one item.
                position = Math.round(position);
                layoutItems();
                for (OnWheelScrollListener l : new ArrayList<>(scrollListeners)) {
                    l.onScrollingFinished(WheelView.this);
                }
            }
        });
        spinner.start();
    }

    /**
     * Modulo that is never negative: wrap(-1, 5) is 4 and wrap(7, 5) is 2. count must be non-zero,
     * which layoutItems checks before calling.
     */
    private static int wrap(int index, int count) {
        int r = index % count;
        return r < 0 ? r + count : r;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutItems();
    }

    /** Binds and places one view per visible slot, plus one each side for the spin. */
    private void layoutItems() {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        // One extra slot above and below, so an item is already in place as it slides in during a
        // spin.
        int slots = visibleItems + 2;
        while (itemViews.size() < slots) {
            itemViews.add(null);
        }
        // Height is zero before the first layout; onSizeChanged calls this again once the size is
        // known.
        float itemHeight = getHeight() / (float) visibleItems;
        // Floor rather than a cast, so negative positions on a cyclic wheel split correctly: -0.25
        // gives base -1 and fraction 0.75.
        int base = (int) Math.floor(position);
        float fraction = position - base;
        // With 3 visible, middle is 1, so slots 0..4 get offsets -2..2 and offset 0 is the current
        // item.
        int middle = visibleItems / 2;
        for (int slot = 0; slot < slots; slot++) {
            int offset = slot - 1 - middle;
            int index = base + offset;
            View old = itemViews.get(slot);
            // Out-of-range slots of a non-cyclic wheel are still bound, with the wrapped index,
            // but are hidden.
            boolean visible = cyclic || (index >= 0 && index < count);
            View view = adapter.getItemView(wrap(index, count), old, this);
            if (view != old) {
                if (old != null) {
                    removeView(old);
                }
                // At least 1 px, so a view added before the first layout still gets a real height.
                addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, (int) itemHeight)));
                itemViews.set(slot, view);
            } else if (view.getLayoutParams() != null && itemHeight > 0) {
                if (view.getLayoutParams().height != (int) itemHeight) {
                    view.getLayoutParams().height = (int) itemHeight;
                    view.requestLayout();
                }
            }
            // As fraction grows toward 1, every view moves up by up to one row. With 3 visible and
            // height 300, offset 0 at fraction 0.5 sits at y = 50.
            float y = (offset + middle - fraction) * itemHeight;
            view.setTranslationY(y);
            view.setVisibility(visible ? VISIBLE : INVISIBLE);
            if (drawShadows) {
                // Fade grows with distance from the middle, in units of middle + 1 rows, and alpha
                // never drops below 0.2: with 3 visible, an item one row away gets alpha 0.5.
                float distance = Math.abs(offset - fraction) / (middle + 1f);
                view.setAlpha(Math.max(0.2f, 1f - distance));
            } else {
                view.setAlpha(1f);
            }
        }
    }
}
