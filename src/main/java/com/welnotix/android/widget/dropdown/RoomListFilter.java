/*
 * A room-list header made of a rounded filter box on the left and an optional row of sort tabs on
 * the right. The filter box shows the chosen type label with an arrow and opens a RoomFilterDialog
 * when tapped. The caller sets the type array, and optionally the sort array, listener and repeat
 * flag, then calls buildViews(). setSelectedValue and the tab methods work on the views that call
 * builds. Tab taps go to the listener's onSubItemSelected, and the same listener is handed to the
 * dialog for filter picks.
 */
package com.welnotix.android.widget.dropdown;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.dialog.RoomFilterDialog;
import com.elvedor.android.R;

public class RoomListFilter extends RelativeLayout {
    private static final int DEFAULT_TEXT_SIZE = 12;
    /**
     * The filter text gets a fixed id so setSelectedValue can find it again with findViewById.
     */
    private static final int FILTER_TEXT_ID = 119;
    /**
     * Each tab's title gets this id; every tab reuses it, so it is unique only within its own tab
     * layout.
     */
    private static final int TAB_TEXT_ID = 120;
    /**
     * Set to -1 in the constructor and passed to the dialog only when the dialog is first created,
     * so a later change does not reach an existing dialog.
     */
    private int canRepeatItem;
    private RoomFilterDialog filterDialog;
    private RoundRelativeLayout filterLayout;
    private OnSelectChangeListener selectChangeListener;
    /**
     * The free-text part of the current filter. The dialog shows it as the city, and tab clicks
     * report it.
     */
    private String selectedValue;
    /**
     * Read from XML; addTab uses it only to set each tab's starting selection, and selectTab
     * updates it.
     */
    private int selectedTabIndex;
    /**
     * Read from XML; it picks the starting label and the item the dialog opens on, so it must be a
     * valid index into typeArray when buildViews runs.
     */
    private int selectedTypeIndex;
    private CharSequence[] sortArray;
    private LinearLayout tabLayout;
    private int tabCount;
    private CharSequence[] typeArray;

    public interface OnSelectChangeListener {
        void onSubItemSelected(int selectFilter, int selectItem, String selectText);

        void onFilterSelected(int selectFilter, String selectValue, String cityName);
    }

    public void setTypeArray(CharSequence[] items) {
        this.typeArray = items;
    }

    public void setSortArray(CharSequence[] sortArray) {
        this.sortArray = sortArray;
    }

    public void setCanRepeatItem(int canRepeatItem) {
        this.canRepeatItem = canRepeatItem;
    }

    public void setOnSelectChangeListener(OnSelectChangeListener listener) {
        this.selectChangeListener = listener;
    }

    public RoomListFilter(Context context) {
        this(context, null);
    }

    public RoomListFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.canRepeatItem = -1;
        // Index 1 of the styleable is the starting type and index 0 the starting tab, both 0 when
        // the attribute is absent; recycle() returns the array to the pool.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoomListFilter);
        this.selectedTypeIndex = a.getInt(1, 0);
        this.selectedTabIndex = a.getInt(0, 0);
        a.recycle();
    }

    /**
     * Needs buildViews() to have run, since it reads filterLayout; an index at or past
     * typeArray.length leaves both the state and the label as they were.
     */
    public void setSelectedValue(int selectTypeIndex, String selectedValue) {
        CharSequence text;
        if (selectTypeIndex < this.typeArray.length) {
            this.selectedTypeIndex = selectTypeIndex;
            this.selectedValue = selectedValue;
            int count = this.filterLayout.getChildCount();
            for (int i = 0; i < count; i++) {
                // The only child is the filter TextView itself, and findViewById matches the view
                // it is called on, so this finds that child.
                if (this.filterLayout.getChildAt(i).findViewById(FILTER_TEXT_ID) instanceof TextView) {
                    TextView tv = (TextView) this.filterLayout.getChildAt(i).findViewById(FILTER_TEXT_ID);
                    // Empty value: plain label. Type 4: the value alone. Otherwise the label is a
                    // format pattern, e.g. "Near %s" with "Paris" gives "Near Paris".
                    if (StringUtils.isEmpty(selectedValue)) {
                        text = this.typeArray[selectTypeIndex];
                    } else if (selectTypeIndex == 4) {
                        text = selectedValue;
                    } else {
                        text = String.format(this.typeArray[selectTypeIndex].toString(), selectedValue);
                    }
                    tv.setText(text);
                }
            }
        }
    }

    /**
     * Needs typeArray set and selectedTypeIndex within it. Each call adds a fresh filter box and
     * tab row without removing earlier ones.
     */
    public void buildViews() {
        int i;
        this.filterLayout = new RoundRelativeLayout(getContext());
        this.filterLayout.getDelegate().setStrokeWidth(1);
        this.filterLayout.getDelegate().setStrokeColor(getResources().getColor(R.color.room_list_filter_color_87));
        this.filterLayout.getDelegate().setCornerRadius(2);
        this.filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads selectedTypeIndex when tapped, not when built, so the dialog opens on the
                // latest type set by setSelectedValue.
                RoomListFilter.this.showFilterDialog(RoomListFilter.this.selectedTypeIndex);
            }
        });
        TextView filterTextView = new TextView(getContext());
        filterTextView.setId(FILTER_TEXT_ID);
        // This overload takes sp, and 12 matches the tabs' size.
        filterTextView.setTextSize(12.0f);
        // Below, -1 and -2 as sizes mean MATCH_PARENT and WRAP_CONTENT.
        filterTextView.setGravity(Gravity.CENTER);
        filterTextView.setTextColor(getResources().getColor(R.color.room_list_filter_color_87));
        filterTextView.setText(this.typeArray[this.selectedTypeIndex]);
        Drawable arrowDrawable = getResources().getDrawable(R.drawable.img_tag_filter_arrow_bg);
        int drawableWidth = arrowDrawable.getMinimumWidth();
        int drawableHeight = arrowDrawable.getMinimumHeight();
        // setCompoundDrawables draws with the bounds the drawable already has, so bounds are set
        // to its natural size first, or the arrow would not show.
        arrowDrawable.setBounds(0, 0, drawableWidth, drawableHeight);
        filterTextView.setCompoundDrawables(null, null, arrowDrawable, null);
        filterTextView.setCompoundDrawablePadding(DisplayUtils.autoSizeInt(6));
        RelativeLayout.LayoutParams tvParam = new RelativeLayout.LayoutParams(-2, -2);
        tvParam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        this.filterLayout.addView(filterTextView, tvParam);
        this.filterLayout.setPadding(0, DisplayUtils.autoSizeInt(2), 0, DisplayUtils.autoSizeInt(2));
        // The filter box is 96 units wide after DisplayUtils.autoSizeInt, centred vertically;
        // index -1 on addView appends it.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(DisplayUtils.autoSizeInt(96), -2);
        param.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        addView(this.filterLayout, -1, param);
        // A null or empty sort array gives no tabs and leaves tabLayout null, so setHideViewItem,
        // setSelectedItem and selectTab need a non-empty sort array.
        this.tabCount = this.sortArray == null ? 0 : this.sortArray.length;
        if (this.tabCount != 0) {
            // With a null parent the inflated root's XML layout params are dropped and tabParam is
            // used; the root of scrollable_tab must be a LinearLayout for the cast.
            this.tabLayout = (LinearLayout) View.inflate(getContext(), R.layout.scrollable_tab, null);
            RelativeLayout.LayoutParams tabParam = new RelativeLayout.LayoutParams(-2, -2);
            tabParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            addView(this.tabLayout, -1, tabParam);
            for (i = 0; i < this.tabCount; i++) {
                addTab(this.tabLayout, i);
            }
        }
    }

    /**
     * Each tab is a square RelativeLayout sized second_top_bar_height, with the title at child 0
     * and an optional divider at child 1.
     */
    private void addTab(LinearLayout layout, final int index) {
        RelativeLayout sortLayout = new RelativeLayout(getContext());
        TextView titleTextView = new TextView(getContext());
        titleTextView.setId(TAB_TEXT_ID);
        titleTextView.setTextSize(12.0f);
        RelativeLayout.LayoutParams tvParam = new RelativeLayout.LayoutParams(-1, -2);
        if (this.sortArray.length - 1 >= index) {
            titleTextView.setText(this.sortArray[index]);
        }
        titleTextView.setGravity(Gravity.CENTER);
        // The first set matches unselected tabs and the second matches selected ones; the first
        // matching set wins.
        titleTextView.setTextColor(new ColorStateList(new int[][]{new int[]{-android.R.attr.state_selected}, new int[]{android.R.attr.state_selected}}, new int[]{getResources().getColor(R.color.scroll_tab_title_normal), getResources().getColor(R.color.scroll_tab_title_pressed)}));
        tvParam.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        sortLayout.addView(titleTextView, tvParam);
        // Only tabs with a later tab get a right-aligned divider; with five sort items, tabs 0 to
        // 3 have one and tab 4 does not.
        if (index < this.sortArray.length - 1) {
            View lineView = new View(getContext());
            RelativeLayout.LayoutParams lineParam = new RelativeLayout.LayoutParams(DisplayUtils.autoSizeInt(1), getResources().getDimensionPixelOffset(R.dimen.space_size_normal_low));
            lineView.setBackgroundColor(getResources().getColor(R.color.scroll_tab_title_normal));
            lineView.setPadding(0, 0, 0, 0);
            lineParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lineParam.addRule(RelativeLayout.CENTER_VERTICAL);
            sortLayout.addView(lineView, -1, lineParam);
        }
        layout.addView(sortLayout, new LinearLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.second_top_bar_height), getResources().getDimensionPixelOffset(R.dimen.second_top_bar_height)));
        // The tab whose index equals selectedTabIndex starts selected; if that index is out of
        // range, no tab is selected.
        sortLayout.setSelected(index == this.selectedTabIndex);
        sortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected does nothing; otherwise selection moves
                // and the listener gets the current type, the tab index and the value.
                if (!v.isSelected()) {
                    RoomListFilter.this.selectTab(index);
                    if (RoomListFilter.this.selectChangeListener != null) {
                        RoomListFilter.this.selectChangeListener.onSubItemSelected(RoomListFilter.this.selectedTypeIndex, index, RoomListFilter.this.selectedValue);
                    }
                }
            }
        });
    }

    /**
     * First makes every tab visible, then hides each listed index, so each call replaces the last.
     * Duplicate or out-of-range indices have no effect; hiding 1 and 3 of five tabs leaves 0, 2
     * and 4.
     */
    public void setHideViewItem(int... hideItems) {
        int itemCount = this.tabLayout.getChildCount();
        int length = hideItems.length;
        for (int i = 0; i < itemCount; i++) {
            this.tabLayout.getChildAt(i).setVisibility(View.VISIBLE);
            for (int i2 = 0; i2 < length; i2++) {
                if (i == hideItems[i2]) {
                    this.tabLayout.getChildAt(i).setVisibility(View.GONE);
                }
            }
        }
        // Hides the fifth tab's divider when that tab exists and has a divider, which addTab adds
        // only when a later tab follows.
        RelativeLayout last = (RelativeLayout) this.tabLayout.getChildAt(4);
        if (last != null && last.getChildCount() > 1) {
            last.getChildAt(1).setVisibility(View.GONE);
        }
    }

    /**
     * Changes only the selected look; unlike selectTab it does not store the index, and neither
     * method notifies the listener. An out-of-range index leaves no tab selected.
     */
    public void setSelectedItem(int selectedItem) {
        int itemCount = this.tabLayout.getChildCount();
        for (int i = 0; i < itemCount; i++) {
            this.tabLayout.getChildAt(i).setSelected(i == selectedItem);
        }
    }

    /**
     * Stores the index and updates the selected look, but calls no listener; the click handler
     * calls the listener itself after this.
     */
    public void selectTab(int index) {
        this.selectedTabIndex = index;
        int itemCount = this.tabLayout.getChildCount();
        for (int i = 0; i < itemCount; i++) {
            this.tabLayout.getChildAt(i).setSelected(i == index);
        }
    }

    private void showFilterDialog(int selectItem) {
        // The dialog is created on first use, and only once a listener is set; with no listener
        // the tap shows nothing. It is then reused.
        if (this.filterDialog == null && this.selectChangeListener != null) {
            this.filterDialog = new RoomFilterDialog(getContext(), this.selectChangeListener, this.canRepeatItem);
        }
        if (this.filterDialog != null) {
            // Every show refreshes the dialog's items, selected type and city from this view's
            // current state.
            this.filterDialog.setSelectItemList(this.typeArray);
            this.filterDialog.setSelectItem(selectItem);
            this.filterDialog.setSelectCity(this.selectedValue);
            this.filterDialog.show();
        }
    }
}
