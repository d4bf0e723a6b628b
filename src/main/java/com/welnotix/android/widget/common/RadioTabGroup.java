/*
 * Row of equal-width tabs built from styled XML attributes: labels, an optional icon array, a text
 * colour list and an initial index. Each label becomes a centred TextView inside a RelativeLayout
 * cell that has weight 1 across the row. Selection is stored on the cells, and setSelected on a
 * cell also reaches its TextView, so a colour state list can follow it. Clicking an unselected
 * cell calls selectTab, which updates every child's selected flag and then notifies the listener.
 */
package com.welnotix.android.widget.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvedor.android.R;

/**
 * 类似 {@link RadioGroup} 的自定义控件 <br>
 * 在xml中可以定义选项个数和图标等相关属性
 * 
 */
public class RadioTabGroup extends LinearLayout {

    public RadioTabGroup(Context context) {
        this(context, null);
    }

    public RadioTabGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.RadioTabGroup);
        // Attribute indices are positional within R.styleable.RadioTabGroup: 4 for texts, 1 for
        // icons, 0 for the initial index and 3 for text colour.
        final CharSequence[] textArray = ta.getTextArray(4);
        final int iconsId = ta.getResourceId(1, 0);
        selectedIndex = ta.getInt(0, 0);
        ColorStateList textColor = ta.getColorStateList(3);
        int[] iconsIds = null;
        if (iconsId != 0) {
            iconsIds = ta.getResources().getIntArray(iconsId);
        }
        // The values needed later are already in locals before this recycle.
        ta.recycle();

        if (iconsId != 0) {
            // The typed array yields each entry's drawable resource id. Non-resource entries give
            // 0, which means no drawable.
            TypedArray drawablesArray = context.getResources().obtainTypedArray(iconsId);
            int length = drawablesArray.length();
            iconsIds = new int[length];
            for (int i = 0; i < length; i++) {
                iconsIds[i] = drawablesArray.getResourceId(i, 0);
            }
            drawablesArray.recycle();
        }

        // Labels are required, and this check runs after the styled attributes have been recycled.
        if (textArray == null)
            throw new IllegalArgumentException("RadioGroup init failed, need textArray attrs!");

        setOrientation(LinearLayout.HORIZONTAL);
        // Width 0, weight 1 and height MATCH_PARENT (-1) give each tab an equal share of the row.
        // Every cell uses this same params object.
        LayoutParams params = new LayoutParams(0, -1);
        params.weight = 1;
        for (int index = 0, size = textArray.length; index < size; index++) {
            CharSequence text = textArray[index];
            TextView itemView = new TextView(context);
            itemView.setText(text);
            itemView.setGravity(Gravity.CENTER);
            // Having fewer icons than labels is allowed. Example: with 3 labels and 2 icons, the
            // third tab has no icon.
            if (iconsIds != null && iconsIds.length > index) {
                itemView.setCompoundDrawablesWithIntrinsicBounds(0, iconsIds[index], 0, 0);
            }
            if (textColor != null) {
                itemView.setTextColor(textColor);
            }
            // The cell fills its weighted slot and centres the text, so the whole cell is the
            // click target.
            RelativeLayout parentView = new RelativeLayout(context);
            RelativeLayout.LayoutParams textViewParams = new RelativeLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            textViewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            parentView.addView(itemView, textViewParams);
            addView(parentView, params);

            // 类似 {@link RadioGroup} 的选中功能
            if (index == selectedIndex) {
                // The initial selection is applied without calling the listener. An XML index
                // outside the label range leaves no tab selected.
                parentView.setSelected(true);
            }
            final int position = index;
            parentView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Clicking the tab that is already selected is ignored, so clicks notify the
                    // listener only on an actual change.
                    if (!v.isSelected()) {
                        selectTab(position);
                    }
                }
            });
        }
    }

    /**
     * 监听选择标签变化的回调接口
     * 
     */
    public static interface OnTabChangeListener {
        void onTabChanged(RadioTabGroup radioTabGroup, int currentTabPosition);
    }

    private OnTabChangeListener tabChangeListener; // 监听标签变化
    private int selectedIndex; // 选中标签索引

    /** 设置监听标签变化监听器 */
    public void setOnTabChangeListener(OnTabChangeListener tabChangeListener) {
        this.tabChangeListener = tabChangeListener;
    }

    /** 选择标签 */
    public void selectTab(int position) {
        // Selection is updated first, so getSelectedTabIndex already returns the new position
        // inside the callback.
        setTabSelection(position);
        if (tabChangeListener != null) {
            tabChangeListener.onTabChanged(this, position);
        }
    }

    /** 设置某个标签选中 */
    private void setTabSelection(int position) {
        // There is no range check here; an out-of-range position is stored and leaves every tab
        // unselected.
        selectedIndex = position;
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            // This relies on the children being exactly the tab cells, in the order they were
            // added.
            getChildAt(index).setSelected(index == position);
        }
    }

    /** 获取选中标签的索引 */
    public int getSelectedTabIndex() {
        // Returns the last stored index, which may still be the XML value even if it is out of
        // range.
        return selectedIndex;
    }

}
