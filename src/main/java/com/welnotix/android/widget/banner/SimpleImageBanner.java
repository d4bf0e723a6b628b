/*
 * Shows the banners of a BannerResult in a ViewPager, one full-size image per page, and turns the
 * page every five seconds on the main thread. startScroll posts the scroll task, which moves one
 * page and posts itself again while there are at least two banners and auto-scroll is on, wrapping
 * to the first page only when looping. setAutoScrollEnable(false), pauseScroll and detaching from
 * the window remove the task. A tap on a page records the button id when one is set, and opens
 * BannerActivity with the banner's link and title when the link is not empty.
 */
package com.welnotix.android.widget.banner;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welnotix.android.activity.BannerActivity;
import com.welnotix.android.cloudapi.data.Banner;
import com.welnotix.android.cloudapi.result.BannerResult;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of banner images that pages by itself every few seconds. setSource gives the banners,
 * startScroll starts paging; a click opens the banner's link and is tracked under the button id.
 */
public class SimpleImageBanner extends FrameLayout {

    /**
     * Delay in milliseconds before the first move and between later moves.
     */
    private static final long SCROLL_PERIOD = 5000;

    private final ViewPager viewPager;
    private final List<Banner> banners = new ArrayList<>();
    /**
     * Bound to the main looper, so the task runs on the UI thread that owns the pager.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean autoScrollEnable = true;
    private boolean scrollEnable = true;
    private boolean loop = true;
    private String buttonId;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // The task stops rescheduling itself when fewer than two banners remain, when
            // auto-scroll is off, or when the last page is reached without looping; startScroll
            // must then be called again.
            int count = banners.size();
            if (count > 1 && autoScrollEnable) {
                int next = viewPager.getCurrentItem() + 1;
                if (next >= count) {
                    if (!loop) {
                        return;
                    }
                    next = 0;
                }
                // With 3 banners on page 2, next becomes 3, wraps to 0 and jumps there without
                // animation; every other move animates.
                viewPager.setCurrentItem(next, next != 0);
                handler.postDelayed(this, SCROLL_PERIOD);
            }
        }
    };

    public SimpleImageBanner(Context context) {
        this(context, null);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // When scrollEnable is false, the pager ignores touches altogether, so the user cannot
        // swipe while the timer may still turn pages.
        viewPager = new ViewPager(context) {
            @Override
            public boolean onInterceptTouchEvent(android.view.MotionEvent ev) {
                return scrollEnable && super.onInterceptTouchEvent(ev);
            }

            @Override
            public boolean onTouchEvent(android.view.MotionEvent ev) {
                return scrollEnable && super.onTouchEvent(ev);
            }
        };
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.setAdapter(new ImageAdapter());
    }

    public void setButtonId(String buttonId) {
        this.buttonId = buttonId;
    }

    public void setAutoScrollEnable(boolean enable) {
        autoScrollEnable = enable;
        if (!enable) {
            // Turning auto-scroll back on does not post the task again; startScroll must be called
            // to resume.
            handler.removeCallbacks(scrollTask);
        }
    }

    /** scrollEnable lets the user swipe between banners, loop wraps from the last to the first. */
    public void setScrollState(boolean scrollEnable, boolean loop) {
        this.scrollEnable = scrollEnable;
        // Read on the next touch and on the next scroll tick; nothing is redrawn here.
        this.loop = loop;
    }

    public SimpleImageBanner setSource(BannerResult result) {
        banners.clear();
        if (result != null && result.getDataList() != null) {
            banners.addAll(result.getDataList());
        }
        // The adapter reports POSITION_NONE for every page, so this rebuilds all pages from the
        // new list.
        viewPager.getAdapter().notifyDataSetChanged();
        // Goes back to the first page without animation; the scroll timer is not restarted here.
        viewPager.setCurrentItem(0, false);
        return this;
    }

    public void startScroll() {
        // Removed first so repeated calls never leave two tasks queued.
        handler.removeCallbacks(scrollTask);
        if (autoScrollEnable && banners.size() > 1) {
            handler.postDelayed(scrollTask, SCROLL_PERIOD);
        }
    }

    public void pauseScroll() {
        handler.removeCallbacks(scrollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(scrollTask);
    }

    private void onBannerClick(Banner banner) {
        // The click is tracked even when the banner has no link.
        if (!TextUtils.isEmpty(buttonId)) {
            SensorsAutoTrackUtils.getInstance().trackElementClick(buttonId);
        }
        String url = banner.getClickUrl();
        // An empty or null link opens nothing.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(getContext(), BannerActivity.class);
            intent.putExtra("click_url", url);
            intent.putExtra("title", banner.getTitle());
            getContext().startActivity(intent);
        }
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, which is
            // needed because setSource replaces the list in place.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final Banner banner = banners.get(position);
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // Asks for the image at the banner's current width and height, which are 0 before the
            // first layout.
            ImageUtils.loadImageSized(imageView, banner.getPicUrl(), getWidth(), getHeight(), R.drawable.img_room_def);
            // Captures this page's banner, so the click handler acts on the page that was tapped.
            imageView.setOnClickListener(v -> onBannerClick(banner));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
