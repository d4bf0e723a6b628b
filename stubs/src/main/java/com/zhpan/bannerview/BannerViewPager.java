// Stand-in for zhpan BannerViewPager 3.x: a banner over a ViewPager2. It loops (when canLoop and
// more than one page), turns pages every `interval` ms while resumed (autoPlay), reports page
// clicks and page changes, drives an indicator (its own IndicatorView unless one is set), and can
// show neighbouring pages (multi-page styles with a reveal width and scale).
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.provider.ReflectLayoutManager;
import com.zhpan.bannerview.utils.BannerUtils;
import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.base.IIndicator;
import com.zhpan.indicator.option.IndicatorOptions;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T> extends RelativeLayout implements LifecycleEventObserver {
    public static final int PAGE_STYLE_NORMAL = 0;
    public static final int PAGE_STYLE_MULTI_PAGE = 2;
    public static final int PAGE_STYLE_MULTI_PAGE_OVERLAP = 4;
    public static final int PAGE_STYLE_MULTI_PAGE_SCALE = 8;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private BaseBannerAdapter<T> adapter;
    private IIndicator indicator;
    private boolean ownIndicator;
    private final IndicatorOptions indicatorOptions = new IndicatorOptions();
    private int indicatorVisibility = VISIBLE;
    private int interval = 3000;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private boolean looping;
    private boolean resumed = true;
    private int pageStyle = PAGE_STYLE_NORMAL;
    private float pageScale = 0.85f;
    private int revealWidth = -1;
    private int pageMargin;
    private OnPageClickListener pageClickListener;
    private Lifecycle lifecycle;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getListSize() > 1 && autoPlay && resumed) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, interval);
            } else {
                looping = false;
            }
        }
    };

    public BannerViewPager(@NonNull Context context) { this(context, null); }

    public BannerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    public BannerViewPager(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float d = getResources().getDisplayMetrics().density;
        indicatorOptions.setSliderWidth(8 * d);
        indicatorOptions.setSliderGap(8 * d);
        indicatorOptions.setSliderHeight(8 * d);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int real = BannerUtils.getRealPosition(position, listSize());
                if (indicator != null) indicator.onPageSelected(real);
                for (ViewPager2.OnPageChangeCallback c : callbacks) c.onPageSelected(real);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = BannerUtils.getRealPosition(position, listSize());
                if (indicator != null) indicator.onPageScrolled(real, positionOffset, positionOffsetPixels);
                for (ViewPager2.OnPageChangeCallback c : callbacks) c.onPageScrolled(real, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (indicator != null) indicator.onPageScrollStateChanged(state);
                for (ViewPager2.OnPageChangeCallback c : callbacks) c.onPageScrollStateChanged(state);
            }
        });
    }

    private int listSize() { return adapter == null ? 0 : adapter.getListSize(); }

    // ---- configuration ----

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() { return adapter; }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        if (this.lifecycle != null) this.lifecycle.removeObserver(this);
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
        return this;
    }

    /** Stops following that lifecycle (and stops turning pages). */
    public void removeLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.removeObserver(this);
        if (this.lifecycle == lifecycle) this.lifecycle = null;
        stopLoop();
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) adapter.setPageClickListener(listener);
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
        return this;
    }

    public void unregisterOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) { callbacks.remove(callback); }

    public BannerViewPager<T> setIndicatorView(IIndicator indicator) {
        if (ownIndicator && this.indicator instanceof View) removeView((View) this.indicator);
        ownIndicator = false;
        this.indicator = indicator;
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) { indicatorOptions.setIndicatorStyle(style); return this; }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicatorOptions.setSliderColor(normalColor, checkedColor);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int width) { indicatorOptions.setSliderWidth(width); return this; }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicatorOptions.setSliderWidth(normalWidth, checkedWidth);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) { indicatorOptions.setSliderGap(gap); return this; }

    public BannerViewPager<T> setIndicatorHeight(int height) { indicatorOptions.setSliderHeight(height); return this; }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        if (indicator instanceof View) ((View) indicator).setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) { this.interval = interval; return this; }

    public BannerViewPager<T> setScrollDuration(int duration) {
        ReflectLayoutManager.reflectLayoutManager(viewPager, duration);
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) stopLoop();
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) { this.canLoop = canLoop; return this; }

    public BannerViewPager<T> setPageStyle(int pageStyle, float pageScale) {
        this.pageStyle = pageStyle;
        this.pageScale = pageScale;
        return this;
    }

    public BannerViewPager<T> setPageStyle(int pageStyle) { return setPageStyle(pageStyle, pageScale); }

    public BannerViewPager<T> setRevealWidth(int revealWidth) { this.revealWidth = revealWidth; return this; }

    public BannerViewPager<T> setPageMargin(int pageMargin) { this.pageMargin = pageMargin; return this; }

    // ---- data ----

    public void create() { create(null); }

    public void create(@Nullable List<T> data) {
        if (adapter == null) throw new IllegalStateException("You must set adapter for BannerViewPager");
        adapter.setCanLoop(canLoop);
        adapter.setPageClickListener(pageClickListener);
        adapter.setData(data);
        applyPageStyle();
        viewPager.setAdapter(adapter);
        setupIndicator();
        viewPager.setCurrentItem(canLoop && listSize() > 1 ? BannerUtils.getOriginalPosition(listSize()) : 0, false);
        startLoop();
    }

    public void refreshData(@Nullable List<T> data) {
        if (adapter == null || viewPager.getAdapter() == null) {
            if (adapter != null) create(data);
            return;
        }
        stopLoop();
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        setupIndicator();
        viewPager.setCurrentItem(canLoop && listSize() > 1 ? BannerUtils.getOriginalPosition(listSize()) : 0, false);
        startLoop();
    }

    public void insertItem(int position, T item) {
        if (adapter == null) return;
        List<T> data = new ArrayList<>(adapter.getData());
        data.add(Math.max(0, Math.min(position, data.size())), item);
        refreshData(data);
    }

    public void removeItem(int position) {
        if (adapter == null || position < 0 || position >= listSize()) return;
        List<T> data = new ArrayList<>(adapter.getData());
        data.remove(position);
        refreshData(data);
    }

    @NonNull
    public List<T> getData() { return adapter == null ? new ArrayList<T>() : adapter.getData(); }

    public int getCurrentItem() { return BannerUtils.getRealPosition(viewPager.getCurrentItem(), listSize()); }

    public void setCurrentItem(int item) { setCurrentItem(item, true); }

    public void setCurrentItem(int item, boolean smoothScroll) {
        int size = listSize();
        if (size == 0) return;
        if (canLoop && size > 1) {
            int current = viewPager.getCurrentItem();
            int real = BannerUtils.getRealPosition(current, size);
            viewPager.setCurrentItem(current + (item - real), smoothScroll);
        } else {
            viewPager.setCurrentItem(item, smoothScroll);
        }
    }

    @NonNull
    public ViewPager2 getViewPager() { return viewPager; }

    private void applyPageStyle() {
        RecyclerView rv = (RecyclerView) viewPager.getChildAt(0);
        if (pageStyle == PAGE_STYLE_NORMAL) {
            rv.setPadding(0, 0, 0, 0);
            viewPager.setPageTransformer(null);
            return;
        }
        int reveal = revealWidth >= 0 ? revealWidth : (int) (20 * getResources().getDisplayMetrics().density);
        int pad = reveal + pageMargin;
        rv.setPadding(pad, 0, pad, 0);
        rv.setClipToPadding(false);
        final float scale = pageStyle == PAGE_STYLE_MULTI_PAGE_SCALE ? pageScale : 1f;
        viewPager.setPageTransformer((page, position) -> {
            float abs = Math.min(1f, Math.abs(position));
            float s = 1f - (1f - scale) * abs;
            page.setScaleY(s);
            if (pageStyle == PAGE_STYLE_MULTI_PAGE_OVERLAP) page.setTranslationX(-position * pageMargin);
        });
    }

    private void setupIndicator() {
        if (indicator == null && indicatorVisibility != GONE) {
            IndicatorView view = new IndicatorView(getContext());
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            lp.addRule(CENTER_HORIZONTAL);
            lp.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
            addView(view, lp);
            indicator = view;
            ownIndicator = true;
        }
        if (indicator == null) return;
        indicatorOptions.setPageSize(listSize());
        indicatorOptions.setCurrentPosition(0);
        indicator.setIndicatorOptions(indicatorOptions);
        if (indicator instanceof View) {
            View v = (View) indicator;
            v.setVisibility(listSize() > 1 ? indicatorVisibility : GONE);
        }
        indicator.notifyDataChanged();
    }

    // ---- looping ----

    public void startLoop() {
        // Nothing here pauses the loop while the user drags a page, whereas the library stops it
        // on touch down and restarts it on release.
        if (looping || !autoPlay || adapter == null || listSize() <= 1) return;
        looping = true;
        handler.postDelayed(loopTask, interval);
    }

    public void stopLoop() {
        if (looping) {
            handler.removeCallbacks(loopTask);
            looping = false;
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME: resumed = true; startLoop(); break;
            case ON_PAUSE: resumed = false; stopLoop(); break;
            case ON_DESTROY: stopLoop(); source.getLifecycle().removeObserver(this); break;
            default: break;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopLoop();
    }
}
