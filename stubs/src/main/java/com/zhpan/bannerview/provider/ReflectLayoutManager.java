// Stand-in for zhpan BannerViewPager 3.x: makes a ViewPager2's programmatic page changes take
// `duration` ms, by giving its inner RecyclerView a layout manager whose smooth scroll lasts that long.
package com.zhpan.bannerview.provider;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;

public final class ReflectLayoutManager {
    private ReflectLayoutManager() {}

    public static void reflectLayoutManager(ViewPager2 viewPager2, int duration) {
        try {
            RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
            recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            LinearLayoutManager old = (LinearLayoutManager) recyclerView.getLayoutManager();
            LinearLayoutManager proxy = new DurationLayoutManager(viewPager2.getContext(), old.getOrientation(), duration);
            recyclerView.setLayoutManager(proxy);
            Field field = ViewPager2.class.getDeclaredField("mLayoutManager");
            field.setAccessible(true);
            field.set(viewPager2, proxy);
            for (String name : new String[]{"mPageTransformerAdapter", "mScrollEventAdapter"}) {
                try {
                    Field f = ViewPager2.class.getDeclaredField(name);
                    f.setAccessible(true);
                    Object target = f.get(viewPager2);
                    if (target == null) continue;
                    Field lm = target.getClass().getDeclaredField("mLayoutManager");
                    lm.setAccessible(true);
                    lm.set(target, proxy);
                } catch (ReflectiveOperationException ignored) {
                    // that ViewPager2 version keeps no reference there
                }
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // the pager keeps its own scroll speed
        }
    }

    private static final class DurationLayoutManager extends LinearLayoutManager {
        private final int duration;

        DurationLayoutManager(Context context, int orientation, int duration) {
            super(context, orientation, false);
            this.duration = duration;
        }

        @Override
        public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
            LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
                @Override
                protected int calculateTimeForDeceleration(int dx) { return duration; }

                @Override
                protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                    return duration / (float) Math.max(1, displayMetrics.widthPixels);
                }
            };
            scroller.setTargetPosition(position);
            startSmoothScroll(scroller);
        }
    }
}
