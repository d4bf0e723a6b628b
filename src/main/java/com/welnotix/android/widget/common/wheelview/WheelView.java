/*
 * Wraps NumberPicker so its values are indices into a string list shown through displayed values.
 * Typing into the picker is blocked.
 */
package com.welnotix.android.widget.common.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A scrolling picker over a list of texts; the listener hears the index picked.
 */
public class WheelView extends NumberPicker {

    public interface OnSelectedListener {
        void onSelected(WheelView wheel, int index);
    }

    public WheelView(Context context) {
        super(context);
        // Blocks focus on the inner edit field, so the picker can only be scrolled.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setItems(List<String> items) {
        // A null or empty list becomes one blank item, so the range is never empty.
        String[] values = items == null || items.isEmpty() ? new String[]{""} : items.toArray(new String[0]);
        // Cleared before the range changes. Otherwise, going from 5 items to 30 would index past
        // the old 5-entry array once max becomes 29.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setWrapSelectorWheel(false);
        setValue(0);
    }

    public int getSelectedIndex() {
        return getValue();
    }

    public void setSelectedIndex(int index) {
        // Clamps into range; e.g. 7 on a 5-item wheel selects index 4. setValue does not fire the
        // listener.
        setValue(Math.max(getMinValue(), Math.min(index, getMaxValue())));
    }

    public void setOnSelectedListener(final OnSelectedListener listener) {
        // Fires only for changes the user makes. setItems and setSelectedIndex do not notify.
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) {
                listener.onSelected(WheelView.this, newVal);
            }
        });
    }
}
