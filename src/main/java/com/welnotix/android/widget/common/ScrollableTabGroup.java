/*
 * Builds a horizontally scrolling row of tabs from text arrays, with one RelativeLayout per title
 * inside a container inflated from a layout. Each tab holds a centred text view, a hidden dot, and
 * optional divider and indicator views. Look and layout come from styled attributes read once in
 * the constructor. Setters that take new titles clear the views and rebuild the whole row, while
 * colour and background setters only change fields that styleTab reads on the next restyle.
 * Selection flows through selectTab, which marks one tab selected, restyles all tabs and scrolls
 * so its neighbours stay visible; setupWithViewPager links the row and a ViewPager in both
 * directions.
 */
package com.welnotix.android.widget.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.elvedor.android.R;

public class ScrollableTabGroup extends ComputableHorizontalScrollView {
    /**
     * Holds one child per tab in title order; the methods that walk the tabs treat a child's
     * position as the tab index.
     */
    private LinearLayout tabContainer;

    private boolean showDivider;
    private int dotWidth;
    private int dotHeight;

    public interface OnTabChangeListener {
        void onTabChanged(ScrollableTabGroup group, View newView, int selectedIndex);
    }

    public interface onTabChangeBefore {
        void onTabChangedBefore();
    }

    /**
     * The title count decides how many tabs are built; keys are used only as the tracking value
     * when the ViewPager selects a page.
     */
    private CharSequence[] tabTitles;
    private CharSequence[] tabKeys;
    private String[] tabIds;
    /**
     * Set by selectTab, and by createTab for the default tab; deselectAll leaves it unchanged.
     */
    private int selectedIndex;
    private OnTabChangeListener tabChangeListener;
    private onTabChangeBefore tabChangeBeforeListener;

    private ViewPager viewPager;

    /**
     * Values of the layout-mode attribute; createTab treats any value other than spacing and
     * center like weight mode.
     */
    private final int MODE_WEIGHT = 0;//两边留边
    private final int MODE_SPACING = 1;//右边留边
    private final int MODE_CENTER = 2;//无边居中

    /**
     * Resource ids indexed like the titles, drawn to the left of the text; a tab past the array's
     * end gets no icon.
     */
    private int unselectedIcons[];
    private int selectedIcons[];

    private int tabSpacing;
    private int defaultTabIndex;
    /**
     * Background resource ids applied by styleTab, both 0 until set. A tabBg above zero also makes
     * createTab give text views the fixed tabHeight.
     */
    private int selectedTabBg;
    private int tabBg;

    private boolean iconAtTop;

    private int dividerBg;
    private int dividerHeight;
    private int indicatorBg;
    private int indicatorWidth;
    private int indicatorHeight;
    private int indicatorMargin;

    private int unselectedTextColor;
    private int unselectedTextSize;

    private int selectedTextColor;
    private int selectedTextSize;
    private boolean selectedBold;

    private int layoutMode;

    private int tabHeight;
    private int tabPaddingStart;
    private int tabPaddingEnd;

    /**
     * Fallback pixel sizes used when the text-size and icon-size attributes are absent.
     */
    private static final int defaultTextSize = DisplayUtils.autoSizeInt(16);
    private static final int defaultIconSize = DisplayUtils.autoSizeInt(18);

    private int iconWidth;
    private int iconHeight;
    private boolean boldPadding;
    private boolean boldAll;

    /**
     * Reads attributes by their position in the styleable array, then builds the tabs, so every
     * attribute value is in place before the first createTab runs.
     */
    public ScrollableTabGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotWidth = DisplayUtils.autoSizeInt(5);
        dotHeight = DisplayUtils.autoSizeInt(5);
        this.setHorizontalFadingEdgeEnabled(false);
        this.setHorizontalScrollBarEnabled(false);
        this.setFillViewport(true);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScrollableTabGroup);
        tabSpacing = typedArray.getDimensionPixelOffset(14, 0);

        tabTitles = typedArray.getTextArray(13);
        tabKeys = typedArray.getTextArray(12);
        defaultTabIndex = typedArray.getInt(1, 0);
        iconAtTop = typedArray.getBoolean(10, false);
        dividerBg = typedArray.getResourceId(4, 0);
        dividerHeight = typedArray.getDimensionPixelOffset(5, 0);

        indicatorBg = typedArray.getResourceId(7, 0);
        indicatorWidth = typedArray.getDimensionPixelOffset(11, 0);
        indicatorHeight = typedArray.getDimensionPixelOffset(8, 0);
        indicatorMargin = typedArray.getDimensionPixelOffset(9, 0);

        unselectedTextColor = typedArray.getColor(17, getResources().getColor(R.color.standard_txt));
        unselectedTextSize = typedArray.getDimensionPixelSize(20, defaultTextSize);

        selectedTextColor = typedArray.getColor(24, getResources().getColor(R.color.standard_color_yellow));
        selectedTextSize = typedArray.getDimensionPixelSize(25, defaultTextSize);
        selectedBold = typedArray.getBoolean(23, false);
        boldAll = typedArray.getBoolean(26, false);

        boldPadding = typedArray.getBoolean(22, true);

        layoutMode = typedArray.getInt(21, MODE_WEIGHT);
        tabHeight = typedArray.getDimensionPixelOffset(6, DisplayUtils.autoSizeInt(28));
        tabPaddingStart = typedArray.getDimensionPixelOffset(15, 0);
        tabPaddingEnd = typedArray.getDimensionPixelOffset(16, 0);

        iconWidth = typedArray.getDimensionPixelSize(19, defaultIconSize);
        iconHeight = typedArray.getDimensionPixelSize(18, defaultIconSize);

        showDivider = typedArray.getBoolean(0, false);

        // These attribute values (a raw 5 when absent) replace the values set above, and are
        // scaled only later, when createTab sizes the dot.
        dotWidth = typedArray.getInt(3, 5);

        dotHeight = typedArray.getInt(2, 5);

        typedArray.recycle();

        rebuildTabs();
    }

    public ScrollableTabGroup(Context context) {
        this(context, null);
    }

    /**
     * Replaces any change listener so a tab click moves the pager, and adds a pager listener so
     * swiping selects the matching tab. A click runs selectTab and then setCurrentItem, whose page
     * callback runs selectTab again with the same index, which only restyles again. A null pager
     * changes nothing.
     */
    public void setupWithViewPager(final ViewPager vp) {
        if (vp == null) {
            return;
        }
        viewPager = vp;
        setOnTabChangeListener(new OnTabChangeListener() {

            @Override
            public void onTabChanged(ScrollableTabGroup group,
                                     View newView, int selectedIndex) {
                if (viewPager != null)
                    viewPager.setCurrentItem(selectedIndex);
            }
        });
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int arg0) {
                selectTab(arg0);
                // Tracks the selected page's key only when both the key and title arrays reach
                // that index, so pages beyond them are not logged.
                if (tabKeys != null && arg0 < tabKeys.length && tabTitles != null && arg0 < tabTitles.length)
                    SensorsAutoTrackUtils.getInstance().trackElementClick(tabKeys[arg0]);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    /**
     * Inflates a fresh container and adds it as this view's child; rebuilding setters clear old
     * views first because this always adds. Null or empty titles return before inflating, leaving
     * no tabs.
     */
    private void setTabItems(boolean shadow) {
        int count = tabTitles == null ? 0 : tabTitles.length;
        if (count == 0)
            return;
        tabContainer = (LinearLayout) View.inflate(getContext(), R.layout.scrollable_tab, null);
        addView(tabContainer, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        for (int i = 0; i < count; i++) {
            createTab(tabContainer, i, shadow);
        }
    }

    private void rebuildTabs() {
        setTabItems(false);
    }

    /**
     * Forwards the listener to the tab container, not to this view.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        tabContainer.setOnClickListener(l);
    }

    public void setTabTitles(String[] tabTitles) {
        removeAllViews();
        this.tabTitles = tabTitles;
        this.rebuildTabs();
    }

    public void setTabTitlesAndKeys(String[] tabTitles, String[] tabKeys) {
        removeAllViews();
        this.tabTitles = tabTitles;
        this.tabKeys = tabKeys;
        this.rebuildTabs();
    }

    public void setIds(String[] tabIds) {
        this.tabIds = tabIds;
    }

    /**
     * The icon arrays are indexed like the titles; styleTab picks from the selected or unselected
     * array on each restyle.
     */
    public void setTabIcons(String[] tabTitles, String[] tabKeys, int[] unselectedIcons, int[] selectedIcons) {
        removeAllViews();
        this.tabTitles = tabTitles;
        this.tabKeys = tabKeys;
        this.unselectedIcons = unselectedIcons;
        this.selectedIcons = selectedIcons;
        this.rebuildTabs();
    }

    /**
     * Passes the shadow flag straight to setTabItems, whereas rebuildTabs always passes false, so
     * a later rebuild through another setter drops the shadow.
     */
    public void setTabTitlesWithShadow(String[] tabTitles, String[] tabKeys, boolean shadow) {
        removeAllViews();
        this.tabTitles = tabTitles;
        this.tabKeys = tabKeys;
        setTabItems(shadow);
    }

    /**
     * Restyles at once through selectTab, which also scrolls again around the current tab.
     */
    public void setTabTextColors(int defaultColor, int selectedColor) {
        this.unselectedTextColor = defaultColor;
        this.selectedTextColor = selectedColor;
        this.selectTab(selectedIndex);
    }

    /**
     * Only stored; it shows on the next selectTab, deselectAll or rebuild.
     */
    public void setSelectedTabTextBg(int selectedTabBg) {
        this.selectedTabBg = selectedTabBg;
    }

    public void setTabTextBg(int tabTextBg) {
        this.tabBg = tabTextBg;
    }

    /**
     * Applies to the built tabs directly; the next styleTab call overwrites it with the int
     * colours.
     */
    public void setTabTextColor(ColorStateList tabColors) {
        int count = tabContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView text = (TextView) tabContainer.getChildAt(i).findViewById(R.id.tab_group_text_view);
            text.setTextColor(tabColors);
        }
    }

    /**
     * TextView.setTextSize(float) takes sp, unlike the pixel sizes styleTab applies, and the next
     * restyle resets it.
     */
    public void setTabTextSize(int _size) {
        int count = tabContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView text = (TextView) tabContainer.getChildAt(i).findViewById(R.id.tab_group_text_view);
            text.setTextSize(_size);
        }
    }

    /**
     * Rejects null or empty arrays, where setTabTitles would quietly build no tabs.
     */
    public void setTabTitlesNonEmpty(String[] tabTitles) {
        if (null == tabTitles || tabTitles.length == 0)
            throw new IllegalArgumentException("Illegal Argument, Absolutely Not NULL!");
        removeAllViews();
        this.tabTitles = tabTitles;
        this.rebuildTabs();
    }

    public void setOnTabChangeListener(OnTabChangeListener listener) {
        this.tabChangeListener = listener;
    }

    public void setmOnTabChangeBefore(onTabChangeBefore listener) {
        this.tabChangeBeforeListener = listener;
    }

    /**
     * Builds one tab: a centred text view, a hidden dot pinned to the text's top right, a vertical
     * divider beside the first tab's text when enabled, an optional bar along one edge, and an
     * optional indicator. It then wires the click and adds the tab to the container with margins
     * and weight set by the layout mode.
     */
    @SuppressWarnings("deprecation")
    private void createTab(LinearLayout container, final int index, boolean shadow) {
        RelativeLayout tabLayout = new RelativeLayout(getContext());
        tabLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView valueText = new TextView(this.getContext());
        valueText.setId(R.id.tab_group_text_view);
        valueText.setGravity(Gravity.CENTER);
        if (index < tabTitles.length) {
            valueText.setText(tabTitles[index]);
        }

        if (shadow) {
            int color = getResources().getColor(R.color.color_000000_50);
            valueText.setShadowLayer(1.0f, 0, 1.0f, color);
        }

        RelativeLayout.LayoutParams valueTxtLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        valueTxtLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Only the default tab starts styled as selected.
        styleTab(valueText, index == defaultTabIndex, index);
        // tabBg is still 0 during the constructor's build, so only rebuilds after setTabTextBg fix
        // the text height.
        if (this.tabBg > 0)
            valueTxtLp.height = this.tabHeight;
        tabLayout.addView(valueText, valueTxtLp);

        TextView dotText = new TextView(getContext());
        dotText.setId(R.id.tab_group_dot_view);
        dotText.setBackgroundResource(R.drawable.shape_round_red_dot_bg);
        dotText.setVisibility(View.GONE);
        // The dot size comes from the raw attribute ints, scaled here.
        RelativeLayout.LayoutParams dotLp = new RelativeLayout.LayoutParams(DisplayUtils.autoSizeInt(dotWidth), DisplayUtils.autoSizeInt(dotHeight));
        dotLp.addRule(RelativeLayout.RIGHT_OF, R.id.tab_group_text_view);
        dotLp.addRule(RelativeLayout.ALIGN_TOP, R.id.tab_group_text_view);
        tabLayout.addView(dotText, dotLp);

        if (showDivider && index == 0) {
            TextView tvVerticalDivider = new TextView(getContext());
            tvVerticalDivider.setBackgroundColor(Color.parseColor("#29ffffff"));
            RelativeLayout.LayoutParams verticalDividerParam = new RelativeLayout.LayoutParams(DisplayUtils.autoSizeInt(1), DisplayUtils.autoSizeInt(14));
            verticalDividerParam.addRule(RelativeLayout.RIGHT_OF, R.id.tab_group_text_view);
            verticalDividerParam.setMargins(DisplayUtils.autoSizeInt(8), 0, DisplayUtils.autoSizeInt(2), 0);
            verticalDividerParam.addRule(RelativeLayout.CENTER_VERTICAL);
            tabLayout.addView(tvVerticalDivider, verticalDividerParam);
        }
        // addView(view, index, params) with an index of -1 appends; MATCH_PARENT equals -1, so it
        // acts as an index here, not as a size.
        if (dividerBg != 0) {
            View dividerView = new View(getContext());
            dividerView.setPadding(0, 0, 0, 0);
            dividerView.setBackgroundResource(dividerBg);
            RelativeLayout.LayoutParams diverParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, dividerHeight);
            // iconAtTop moves both the divider and the indicator to the top edge instead of the
            // bottom.
            if (iconAtTop)
                diverParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            else
                diverParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            tabLayout.addView(dividerView, LayoutParams.MATCH_PARENT, diverParams);
        }
        if (indicatorBg != 0) {
            View indicatorView = new View(getContext());
            indicatorView.setPadding(0, 0, 0, 0);
            indicatorView.setBackgroundResource(indicatorBg);
            RelativeLayout.LayoutParams indicatorParams = new RelativeLayout.LayoutParams(indicatorWidth, indicatorHeight);
            // Index 0 of getCompoundDrawables is the left drawable, which styleTab just set when
            // an icon exists for this tab.
            Drawable top = valueText.getCompoundDrawables()[0];
            if (iconAtTop) {
                if (top != null) {
                    indicatorParams.addRule(RelativeLayout.ALIGN_RIGHT, valueText.getId());
                    // With an icon, the indicator is right-aligned to the text view and pulled in
                    // by half the difference between the text width and the indicator width. For
                    // example, text 60 px wide and an indicator of 20 px give a right margin of 20
                    // px.
                    indicatorParams.setMargins(0, 0, (int) ((valueText.getPaint().measureText(valueText.getText().toString()) - indicatorWidth) / 2), indicatorMargin);
                } else {
                    indicatorParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    indicatorParams.setMargins(0, 0, 0, indicatorMargin);
                }
                indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            } else {
                if (top != null) {
                    indicatorParams.addRule(RelativeLayout.ALIGN_RIGHT, valueText.getId());
                    indicatorParams.setMargins(0, indicatorMargin, (int) ((valueText.getPaint().measureText(valueText.getText().toString()) - indicatorWidth) / 2), 0);
                } else {
                    indicatorParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    indicatorParams.setMargins(0, indicatorMargin, 0, 0);
                }
                indicatorParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }
            tabLayout.addView(indicatorView, LayoutParams.MATCH_PARENT, indicatorParams);

        }

        // Besides marking the default tab, this selected state is what the click guard below
        // reads.
        tabLayout.setSelected(index == defaultTabIndex);
        if (index == defaultTabIndex)
            selectedIndex = index;

        tabLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clicking the already selected tab does nothing, so neither listener fires for
                // it.
                if (!v.isSelected()) {
                    if (tabChangeBeforeListener != null) {
                        tabChangeBeforeListener.onTabChangedBefore();
                    }

                    ScrollableTabGroup.this.selectTab(index);

                    if (tabChangeListener != null)
                        tabChangeListener.onTabChanged(ScrollableTabGroup.this, v, index);
                }
            }
        });

        LinearLayout.LayoutParams tabLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Spacing mode keeps the natural width with tabSpacing to the right. Center mode gives
        // equal weight and no margins. Otherwise tabs get equal weight with tabSpacing on both
        // sides, so neighbours sit 2 × tabSpacing apart.
        if (layoutMode == MODE_SPACING)
            tabLp.setMargins(0, 0, tabSpacing, 0);
        else if (layoutMode == MODE_CENTER) {
            tabLp.weight = 1;
            tabLp.gravity = Gravity.CENTER;
        } else {
            tabLp.setMargins(tabSpacing, 0, tabSpacing, 0);
            tabLp.weight = 1;
        }
        container.addView(tabLayout, tabLp);
    }

    /**
     * Sets the colour, left icon, pixel text size, bold and padding, and background according to
     * the selected state. Icons are looked up by tab index and bounded to iconWidth × iconHeight;
     * an index past the array clears the icon. boldAll overrides the bold choice of both branches.
     */
    private void styleTab(TextView view, boolean selected, int index) {
        if (selected) {
            view.setTextColor(selectedTextColor);
            if (selectedIcons != null && index <= selectedIcons.length - 1) {
                Drawable leftDrawable = getResources().getDrawable(selectedIcons[index]);
                leftDrawable.setBounds(0, 0, iconWidth, iconHeight);
                view.setCompoundDrawables(leftDrawable, null, null, null);
            } else {
                view.setCompoundDrawables(null, null, null, null);
            }
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
            if (selectedBold) {
                view.getPaint().setFakeBoldText(true);
                if (boldPadding)
                    view.setPadding(0, 0, 0, 4);
            }
            view.setPadding(tabPaddingStart, 0, tabPaddingEnd, 0);
            // A background id of 0 clears the background.
            view.setBackgroundResource(selectedTabBg);
        } else {
            view.setTextColor(unselectedTextColor);
            if (unselectedIcons != null && index <= unselectedIcons.length - 1) {
                Drawable leftDrawable2 = getResources().getDrawable(unselectedIcons[index]);
                leftDrawable2.setBounds(0, 0, iconWidth, iconHeight);
                view.setCompoundDrawables(leftDrawable2, null, null, null);
            } else {
                view.setCompoundDrawables(null, null, null, null);

            }
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedTextSize);
            view.getPaint().setFakeBoldText(false);
            view.setPadding(tabPaddingStart, 0, tabPaddingEnd, 0);
            view.setBackgroundResource(tabBg);
        }

        if (boldAll)
            view.getPaint().setFakeBoldText(true);
    }

    /**
     * Stores the index even when no tabs are built, marks and restyles every tab, then scrolls so
     * the selected tab's neighbours are visible. An index outside the tabs leaves none selected.
     */
    public void selectTab(int index) {
        selectedIndex = index;
        if (tabContainer == null)
            return;
        int count = tabContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            tabContainer.getChildAt(i).setSelected(i == index);
            TextView txt = (TextView) tabContainer.getChildAt(i).findViewById(R.id.tab_group_text_view);
            styleTab(txt, i == index, i);
        }
        // Scrolls left when the previous tab starts left of the visible area; for example, its
        // left at 100 with scrollX 150 gives -50.
        View lastChild = tabContainer.getChildAt(index - 1);
        if (lastChild != null) {
            int scrollDx = lastChild.getLeft() - getScrollX();
            if (scrollDx < 0) {
                smoothScrollBy(scrollDx, 0);
            }
        }
        View nextChild = tabContainer.getChildAt(index + 1);
        // The last tab has no next tab, so its own right edge is brought into view instead. For
        // example, a right edge at 500 with scrollX 0 and width 400 scrolls 100 to the right.
        if (index == count - 1) {
            nextChild = tabContainer.getChildAt(index);
        }
        if (nextChild != null) {
            int scrollDx = nextChild.getRight() - getScrollX() - getWidth();
            if (scrollDx > 0) {
                smoothScrollBy(scrollDx, 0);
            }
        }
    }

    /**
     * Changes only the shown text; tabTitles keeps the old values, so a rebuild restores them.
     * Null entries, and tabs beyond the array, keep their text.
     */
    public void setTabTexts(String... texts) {
        if (null == texts)
            return;
        int count = tabContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            if (i < texts.length && texts[i] != null) {
                TextView txt = (TextView) tabContainer.getChildAt(i).findViewById(R.id.tab_group_text_view);
                txt.setText(texts[i]);
            }
        }
    }

    public int getSelectedTabIndex() {
        return selectedIndex;
    }

    /**
     * INVISIBLE keeps the dot's space, unlike the GONE it starts with; an index with no tab is
     * ignored.
     */
    public void hideTabDot(int index) {
        if (tabContainer == null)
            return;
        View tabView = tabContainer.getChildAt(index);
        if (tabView != null) {
            tabView.findViewById(R.id.tab_group_dot_view).setVisibility(View.INVISIBLE);
        }
    }

    public void showTabDot(int index) {
        if (tabContainer == null)
            return;
        View tabView = tabContainer.getChildAt(index);
        if (tabView != null) {
            tabView.findViewById(R.id.tab_group_dot_view).setVisibility(View.VISIBLE);
        }
    }


    public int getTabTextColor() {
        return unselectedTextColor;
    }

    public int getSelectedTabTextColor() {
        return selectedTextColor;
    }

    public int getTabTextSize() {
        return unselectedTextSize;
    }

    public int getSelectedTabTextSize() {
        return selectedTextSize;
    }

    public boolean isSelectedBold() {
        return selectedBold;
    }

    /**
     * selectedIndex keeps its old value, and because no tab is selected any more, clicking the
     * previous tab fires the listeners again.
     */
    public void deselectAll() {
        if (tabContainer == null)
            return;
        int count = tabContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            tabContainer.getChildAt(i).setSelected(false);
            TextView txt = (TextView) tabContainer.getChildAt(i).findViewById(R.id.tab_group_text_view);
            styleTab(txt, false, i);
        }
    }
}
