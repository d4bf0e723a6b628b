/*
 * Colours and marks tab views held in a LinearLayout that the tab layout fills. Colour setters
 * call applyState at once. Setters that only store the selected index, descriptions, icons or view
 * ids wait for the next onTabsAdded or page change. applyState walks every child. A custom
 * colorizer overrides the default one until a new indicator or divider colour list is set, which
 * drops it.
 */
package com.welnotix.android.widget.common.slidingtabs;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Keeps the tabs of a SlidingTabLayout in their state: the tab of the selected page is marked
 * selected and coloured with the indicator colour (title, and icon or icon-font text), the others
 * with the divider colour; a refreshing tab is marked activated.
 */
class SlidingTabStrip {

    private static final int DEFAULT_SELECTED_COLOR = 0xFF33B5E5;
    private static final int DEFAULT_NORMAL_COLOR = Color.GRAY;

    private final LinearLayout layout;
    private boolean useIconFont;
    /**
     * Index of the tab drawn as selected. Each page change from the pager replaces it.
     */
    private int selectedIndex;
    /**
     * 0 means the tab view itself is the title.
     */
    private int titleId;
    /**
     * 0 means tabs have no icon to colour.
     */
    private int iconId;
    private int scrollState;
    private SlidingTabLayout.TabColorizer customTabColorizer;
    /**
     * Starts with one selected colour and one normal colour. Every tab shares them because
     * positions wrap by modulo.
     */
    private final SimpleTabColorizer defaultTabColorizer = new SimpleTabColorizer();
    private String[] tabTexts;
    private String[] tabDescriptions;
    private int[] tabIcons;
    /**
     * Per-tab tints for unselected image icons.
     */
    private int[] iconColors;

    SlidingTabStrip(Context context, LinearLayout layout) {
        this.layout = layout;
        defaultTabColorizer.setIndicatorColors(DEFAULT_SELECTED_COLOR);
        defaultTabColorizer.setDividerColors(DEFAULT_NORMAL_COLOR);
    }

    void setUseIconFont(boolean useIconFont) {
        this.useIconFont = useIconFont;
    }

    boolean isUseIconFont() {
        return useIconFont;
    }

    void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    void setTabViewIds(int titleId, int iconId) {
        this.titleId = titleId;
        this.iconId = iconId;
    }

    void setCustomTabColorizer(SlidingTabLayout.TabColorizer customTabColorizer) {
        this.customTabColorizer = customTabColorizer;
        applyState();
    }

    /**
     * Drops any custom colorizer, since the given colours only reach the default one.
     */
    void setSelectedIndicatorColors(int... colors) {
        customTabColorizer = null;
        defaultTabColorizer.setIndicatorColors(colors);
        applyState();
    }

    void setDividerColors(int... colors) {
        customTabColorizer = null;
        defaultTabColorizer.setDividerColors(colors);
        applyState();
    }

    /**
     * Descriptions take effect on the next applyState.
     */
    void setTabTexts(String[] texts, String[] descriptions) {
        this.tabTexts = texts;
        this.tabDescriptions = descriptions;
    }

    /** colors: one icon tint per tab, or null to tint with the tab colours. */
    void setTabIcons(int[] tabIcons, int[] colors) {
        this.tabIcons = tabIcons;
        this.iconColors = colors;
    }

    void setScrollState(int state) {
        this.scrollState = state;
    }

    void onTabsAdded() {
        applyState();
    }

    /**
     * The selection jumps straight to position. Colours are not blended during a swipe.
     */
    void onViewPagerPageChanged(int position, float positionOffset) {
        selectedIndex = position;
        applyState();
    }

    /**
     * An index outside the tabs does nothing. The tab's own drawables decide how the activated
     * state looks.
     */
    void setTabRefreshing(boolean isRefresh, boolean autoResume, int itemIndex) {
        if (itemIndex >= 0 && itemIndex < layout.getChildCount()) {
            layout.getChildAt(itemIndex).setActivated(isRefresh);
        }
    }

    private SlidingTabLayout.TabColorizer colorizer() {
        return customTabColorizer != null ? customTabColorizer : defaultTabColorizer;
    }

    private void applyState() {
        SlidingTabLayout.TabColorizer colorizer = colorizer();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View tab = layout.getChildAt(i);
            boolean selected = i == selectedIndex;
            tab.setSelected(selected);
            // Example with indicator colours {A, B} and divider colours {G}: a selected tab 3
            // takes B (3 % 2 = 1), and every other tab takes G.
            int color = selected ? colorizer.getIndicatorColor(i) : colorizer.getDividerColor(i);
            // With titleId 0, the tab itself is coloured when it is a TextView. Any other view is
            // left alone.
            View title = titleId != 0 ? tab.findViewById(titleId) : tab;
            if (title instanceof TextView) {
                ((TextView) title).setTextColor(color);
            }
            // A TextView icon is an icon-font glyph and follows the tab colour. An ImageView icon
            // is tinted through a colour filter.
            View icon = iconId != 0 ? tab.findViewById(iconId) : null;
            if (icon instanceof TextView) {
                ((TextView) icon).setTextColor(color);
            } else if (icon instanceof ImageView) {
                // A selected icon always takes the indicator colour. An unselected one takes its
                // iconColors entry when there is one, else the divider colour.
                int tint = iconColors != null && i < iconColors.length && !selected ? iconColors[i] : color;
                ((ImageView) icon).setColorFilter(tint);
            }
            if (tabDescriptions != null && i < tabDescriptions.length) {
                tab.setContentDescription(tabDescriptions[i]);
            }
        }
    }

    /**
     * Each list is indexed by position modulo its length, so each must hold at least one colour.
     * An empty array throws on the modulo.
     */
    private static class SimpleTabColorizer implements SlidingTabLayout.TabColorizer {
        private int[] indicatorColors;
        private int[] dividerColors;

        @Override
        public int getIndicatorColor(int position) {
            return indicatorColors[position % indicatorColors.length];
        }

        @Override
        public int getDividerColor(int position) {
            return dividerColors[position % dividerColors.length];
        }

        void setIndicatorColors(int... colors) {
            indicatorColors = colors;
        }

        void setDividerColors(int... colors) {
            dividerColors = colors;
        }
    }
}
