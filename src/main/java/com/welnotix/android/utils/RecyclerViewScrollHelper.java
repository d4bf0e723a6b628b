/*
 * Adds a scroll listener to a RecyclerView that reports reaching the bottom or top, and scroll
 * direction, to a Callback, and offers jumps to position 0. attach must run first; before it the
 * scroll methods do nothing, and each attach adds one more listener.
 */
package com.welnotix.android.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewScrollHelper {
    private RecyclerView recyclerView;
    private Callback callback;
    /**
     * Stays false until the first scroll-state change, so onScrolled calls from layout before any
     * scroll do not fire onReachTop. It is never reset.
     */
    private boolean scrolled = false;

    public void attach(RecyclerView recyclerView, Callback callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
        addScrollListener();
    }

    private void addScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrolled = true;
                // The bottom is checked only once scrolling settles at idle, and it counts as
                // reached when the list cannot move further down (direction 1).
                if (callback != null && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!recyclerView.canScrollVertically(1)) {
                        callback.onReachBottom();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (callback != null && scrolled) {
                    //判断是否已滚动到顶部
                    if (!recyclerView.canScrollVertically(-1)) {
                        callback.onReachTop();
                    }
                    if (dx < 0) {
                        callback.onScrollUp();
                    }
                    if (dx > 0) {
                        callback.onScrollDown();
                    }
                }
            }
        });
    }

    /**
     * Jumps straight to position 0; smoothScrollToTop animates instead.
     */
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    public void smoothScrollToTop() {
        if (recyclerView != null) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    public interface Callback {
        void onScrollUp();

        void onScrollDown();

        void onReachTop();

        void onReachBottom();
    }

    /**
     * Empty implementations, so a subclass overrides only the events it needs.
     */
    public static class CallbackAdapter implements Callback {

        @Override
        public void onScrollUp() {

        }

        @Override
        public void onScrollDown() {

        }

        @Override
        public void onReachTop() {

        }

        @Override
        public void onReachBottom() {

        }
    }
}
