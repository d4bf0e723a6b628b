/*
 * Lays out one tab view per page of a PagerAdapter in a row, keeps that row in step with a
 * ViewPager, and hands indicator, color, icon and refresh drawing to a SlidingTabStrip. Callers
 * set the tab layout ids and the texts or icons first, then call setupTabs, which builds each tab,
 * fills in its title and icon, and attaches one shared click listener. A click moves the ViewPager
 * without animation. When the clicked tab is already the current page, its index is also reported
 * to a RefreshMMCircleViewModel. Page-change events go to the strip and to an optional outside
 * listener. Each custom title view's tag holds a Boolean refresh flag that setTabRefreshing and
 * isTabRefreshing read.
 */
package com.welnotix.android.widget.common.slidingtabs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.viewmodel.RefreshMMCircleViewModel;
import com.welnotix.android.widget.common.waterdrop.WaterDrop;
import com.elvedor.android.R;

/**
 * A horizontal LinearLayout holds the tabs side by side; setupTabs gives every tab weight 1.
 */
public class SlidingTabLayout extends LinearLayout {

    public static final String ACTION_TAB_CLICK_WHEN_IN_HERE = "ACTION_TAB_CLICK_WHEN_IN_HERE";
    private static final int TAB_PADDING_DP = 16;
    private static final int TAB_TEXT_SIZE_SP = 12;
    /**
     * Shown in place of a tab's title while that tab is refreshing; setTabRefreshing compares the
     * current title text against it to decide whether the tab is already in that state.
     */
    private static final String REFRESH_TEXT = "刷新";
    private static final int DEFAULT_ICON_SIZE;

    static {
        // Computed once at class load by scaling 24 through DisplayUtils.autoSizeInt.
        DEFAULT_ICON_SIZE = DisplayUtils.autoSizeInt(24);
    }

    /**
     * 是否使用文字+iconfont模式
     */
    public void setUseIconFont(boolean useIconFont) {
        // Only stored in the strip; setupTabs reads it back through isUseIconFont, so it must be
        // set before setupTabs to take effect.
        mTabStrip.setUseIconFont(useIconFont);
    }

    /**
     * Zero means no custom layout, and setupTabs then builds default TextView tabs; set together
     * with the view ids through setTabViewIds.
     */
    private int tabLayoutId = 0;
    private int titleId = 0;
    private int iconId = 0;
    /**
     * Id of the WaterDrop badge inside each tab, used by updateDrops and updateDrop.
     */
    private int dropId = 0;
    /**
     * setupTabs reads tabTexts by page index in iconfont mode and tabIcons in image mode, so the
     * array in use needs at least one entry per adapter page.
     */
    private String[] tabTexts;
    private int[] tabIcons;
    private String[] tabDescriptions;

    private ViewPager viewPager;
    /**
     * InternalViewPagerListener forwards scroll, state and selection events to this listener when
     * one is set.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private PagerAdapter pagerAdapter;
    private final SlidingTabStrip mTabStrip;
    private RefreshMMCircleViewModel refreshViewModel;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);

        // Disable the Scroll Bar
        setHorizontalScrollBarEnabled(false);

        mTabStrip = new SlidingTabStrip(context, this);

        // The context is cast to FragmentActivity, so building this view with any other context
        // throws ClassCastException; the view model is scoped to that activity.
        refreshViewModel = new ViewModelProvider((FragmentActivity) getContext()).get(RefreshMMCircleViewModel.class);
    }


    /**
     * Analytics names indexed by tab; whichever of setTabTexts or setTabIcons runs last decides
     * the value.
     */
    private String[] tabTrackNames;

    /**
     * Removes all existing children first, so a repeat call replaces the tabs rather than adding
     * more. The strip gets the selected index before the tabs exist and is told through
     * onTabsAdded once every tab has been added.
     */
    public void setupTabs(PagerAdapter pagerAdapter, int selectedIndex) {
        removeAllViews();

        mTabStrip.setSelectedIndex(selectedIndex);
        TabClickListener tabClickListener = new TabClickListener();

        this.pagerAdapter = pagerAdapter;
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            View tabView = null;
            TextView titleView = null;
            ImageView iconView = null;
            TextView textIconView = null;
            ImageView imgView = null;
            if (tabLayoutId != 0) {
                tabView = LayoutInflater.from(getContext()).inflate(tabLayoutId, SlidingTabLayout.this, false);
                titleView = (TextView) tabView.findViewById(titleId);
                // Only tabs inflated from tabLayoutId get this Boolean tag, which setTabRefreshing
                // and isTabRefreshing later unbox.
                titleView.setTag(false);//not refresh
                if (mTabStrip.isUseIconFont()) {
                    textIconView = (TextView) tabView.findViewById(iconId);
                } else {
                    iconView = (ImageView) tabView.findViewById(iconId);
                }
                // Found by the fixed id R.id.tab_img rather than an id from setTabViewIds, and
                // hidden for every tab below.
                imgView = (ImageView) tabView.findViewById(R.id.tab_img);
            }

            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
            }

            // A default tab is itself a TextView, so the tab view also serves as the title view.
            if (titleView == null && TextView.class.isInstance(tabView)) {
                titleView = (TextView) tabView;
            }

            titleView.setText(pagerAdapter.getPageTitle(i));
            if (imgView != null) {
                imgView.setVisibility(View.GONE);
            }
            if (mTabStrip.isUseIconFont()) {
                if (textIconView != null) {
                    textIconView.setText(tabTexts[i]);
                    textIconView.setVisibility(View.VISIBLE);
                }
            } else {
                if (iconView != null) {
                    iconView.setImageResource(tabIcons[i]);
                    iconView.setVisibility(View.VISIBLE);
                }
            }

            // Expects the tab to already have LinearLayout.LayoutParams: inflating against this
            // parent with attachToRoot false supplies them, and the default view sets them
            // explicitly.
            LayoutParams params = (LayoutParams) tabView.getLayoutParams();
            params.weight = 1;

            tabView.setOnClickListener(tabClickListener);
            addView(tabView);
        }
        mTabStrip.onTabsAdded();
    }

    /**
     * Same as the four-argument form with updateTag true.
     */
    public void setTabRefreshing(boolean isRefresh, boolean autoResume, int itemIndex) {
        setTabRefreshing(isRefresh, autoResume, itemIndex, true);
    }

    /**
     * Finds the title by R.id.tab_text, not by the titleId from setTabViewIds. A tab counts as
     * refreshing only when its tag is true and it still shows REFRESH_TEXT, and nothing changes
     * unless the requested state differs. For example, with the tag true, the text REFRESH_TEXT
     * and isRefresh false, the adapter title comes back and the strip is told. With updateTag
     * false, the text and the strip change but the tag keeps its old value.
     */
    public void setTabRefreshing(boolean isRefresh, boolean autoResume, int itemIndex, boolean updateTag) {
        TextView titleView = (TextView) getChildAt(itemIndex).findViewById(R.id.tab_text);
        boolean isTagRefreshing = (boolean) titleView.getTag() && REFRESH_TEXT.equals(titleView.getText().toString());
        if (mTabStrip != null && isTagRefreshing != isRefresh) {
            if (isRefresh) {
                titleView.setText(REFRESH_TEXT);
            } else {
                titleView.setText(pagerAdapter.getPageTitle(itemIndex));
            }
            mTabStrip.setTabRefreshing(isRefresh, autoResume, itemIndex);
            if (updateTag) {
                titleView.setTag(isRefresh);
            }
        }
    }

    /**
     * Returns the raw tag flag only; unlike setTabRefreshing, it does not check the title text.
     */
    public boolean isTabRefreshing(int itemIndex) {
        TextView titleView = (TextView) getChildAt(itemIndex).findViewById(R.id.tab_text);
        return (boolean) titleView.getTag();
    }

    @SuppressLint("NewApi")
    protected TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TAB_TEXT_SIZE_SP);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // If we're running on Honeycomb or newer, then we can use the Theme's
            // selectableItemBackground to ensure that the View has a pressed state
            TypedValue outValue = new TypedValue();
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground,
                    outValue, true);
            textView.setBackgroundResource(outValue.resourceId);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // If we're running on ICS or newer, enable all-caps to match the Action Bar tab style
            textView.setAllCaps(true);
        }

        // Converts dp to pixels using the screen density. For example, at density 3.0, 16dp
        // becomes 48px; the cast drops any fraction.
        int padding = (int) (TAB_PADDING_DP * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);

        return textView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Must run before setupTabs, which reads these ids; the strip is given only the title and icon
     * ids.
     */
    public void setTabViewIds(int tabLayoutId, int titleId, int iconId, int dropId) {
        this.tabLayoutId = tabLayoutId;
        this.titleId = titleId;
        this.iconId = iconId;
        this.dropId = dropId;
        this.mTabStrip.setTabViewIds(this.titleId, this.iconId);
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        mTabStrip.setCustomTabColorizer(tabColorizer);
    }

    public void setSelectedIndicatorColors(int... colors) {
        mTabStrip.setSelectedIndicatorColors(colors);
    }

    public void setDividerColors(int... colors) {
        mTabStrip.setDividerColors(colors);
    }

    /**
     * The texts supply the iconfont glyphs in setupTabs and, together with the descriptions, go to
     * the strip; names replaces any tracking names set earlier.
     */
    public void setTabTexts(@NonNull String[] texts, @NonNull String[] descriptions, String[] names) {
        mTabStrip.setTabTexts(texts, descriptions);
        this.tabTexts = texts;
        this.tabDescriptions = descriptions;
        this.tabTrackNames = names;
    }

    /**
     * tabIcons supplies the per-page image resources in setupTabs when iconfont mode is off; names
     * replaces any tracking names set earlier.
     */
    public void setTabIcons(@NonNull int[] tabIcons, int[] colors, String[] names) {
        mTabStrip.setTabIcons(tabIcons, colors);
        this.tabIcons = tabIcons;
        this.tabTrackNames = names;
    }

    /**
     * Ignored unless there is exactly one count per tab. A count above zero shows that tab's
     * WaterDrop; zero or less makes it INVISIBLE, so it still takes up space. For example, counts
     * {0, 3} hide the first badge and show the second.
     */
    public void updateDrops(int[] countsOfDrops) {
        if (countsOfDrops == null || mTabStrip == null || countsOfDrops.length != getChildCount()) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            WaterDrop drop = getChildAt(i).findViewById(dropId);
            if (countsOfDrops[i] > 0) {
                drop.setVisibility(View.VISIBLE);
            } else {
                drop.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Applies the updateDrops rule to the badge at index alone; an index at or past the tab count
     * is ignored.
     */
    public void updateDrop(int index, int count) {
        if (index >= getChildCount() || mTabStrip == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            WaterDrop drop = getChildAt(index).findViewById(dropId);
            if (count > 0) {
                drop.setVisibility(View.VISIBLE);
            } else {
                drop.setVisibility(View.INVISIBLE);
            }
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /**
     * ViewPager.setOnPageChangeListener keeps a single listener, so the internal one replaces any
     * earlier one; outside code should register through this class's setOnPageChangeListener
     * instead.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.setOnPageChangeListener(new InternalViewPagerListener());
        }
    }

    /**
     * Moves only the strip's selection, with zero offset; the ViewPager's page is left as it is.
     */
    public void setSlideTabSelected(int index) {
        mTabStrip.onViewPagerPageChanged(index, 0f);
    }


    /**
     * Finds the clicked tab's index by comparing references against the children. It tracks the
     * click only when a name exists for that index. Clicking the tab that is already current
     * reports its index to the view model before setCurrentItem runs with smooth scrolling off.
     */
    private class TabClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < getChildCount(); i++) {
                if (v == getChildAt(i)) {
                    if (tabTrackNames != null && i < tabTrackNames.length) {
                        SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(v, tabTrackNames[i], "点击");
                    }
                    if (viewPager != null) {
                        int selectedIndex = viewPager.getCurrentItem();
                        if (selectedIndex == i) {
                            refreshViewModel.setSelectedIndex(selectedIndex);
                        }
                        viewPager.setCurrentItem(i, false);
                    }
                    return;
                }
            }
        }
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Drops scroll events whose position has no matching tab, which includes every event
            // while there are no tabs.
            int tabCount = getChildCount();
            if (tabCount == 0 || position < 0 || position >= tabCount) {
                return;
            }

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Kept so that onPageSelected can tell whether a selection arrived while the pager was
            // moving.
            scrollState = state;
            mTabStrip.setScrollState(state);

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // Moves the strip only when the pager is idle, for example after a non-animated
            // setCurrentItem; selections that arrive mid-drag or while settling do not move the
            // strip here.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                mTabStrip.onViewPagerPageChanged(position, 0f);
            }

            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }
    }

    /**
     * Allows complete control over the colors drawn in the tab layout. Set with
     * {@link #setCustomTabColorizer(TabColorizer)}.
     */
    public interface TabColorizer {

        /**
         * @return return the color of the indicator used when {@code position}
         *         is selected.
         */
        int getIndicatorColor(int position);

        /**
         * @return return the color of the divider drawn to the right of
         *         {@code position}.
         */
        int getDividerColor(int position);

    }


}
