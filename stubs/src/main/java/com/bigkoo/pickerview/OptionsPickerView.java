// Stand-in for Android-PickerView 3.x: up to three wheels of options, linked (each level's list
// depends on the choice above, setPicker) or independent (setNPicker); confirm reports the chosen
// indexes to OnOptionsSelectListener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Builder builder;
    private final NumberPicker w1, w2, w3;
    private List<T> l1;
    private List<List<T>> l2;
    private List<List<List<T>>> l3;
    private List<T> n2, n3;
    private boolean linked;

    private OptionsPickerView(Builder b) {
        super(b.context);
        builder = b;
        w1 = addWheel();
        w2 = addWheel();
        w3 = addWheel();
        w1.setOnValueChangedListener((p, o, n) -> { if (linked) refill(2); });
        w2.setOnValueChangedListener((p, o, n) -> { if (linked) refill(3); });
        colorWheel(w1, b);
        colorWheel(w2, b);
        colorWheel(w3, b);
        style(b);
    }

    /** Linked levels. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        linked = true;
        l1 = options1;
        l2 = options2;
        l3 = options3;
        fill(w1, l1);
        refill(2);
    }

    /** Independent levels. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        linked = false;
        l1 = options1;
        n2 = options2;
        n3 = options3;
        fill(w1, l1);
        fill(w2, n2);
        fill(w3, n3);
    }

    private void refill(int level) {
        int i1 = w1.getValue();
        if (level <= 2) fill(w2, l2 != null && i1 < l2.size() ? l2.get(i1) : null);
        int i2 = w2.getValue();
        List<T> third = null;
        if (l3 != null && i1 < l3.size() && l3.get(i1) != null && i2 < l3.get(i1).size()) third = l3.get(i1).get(i2);
        fill(w3, third);
    }

    private static <E> void fill(NumberPicker p, List<E> items) {
        if (items == null || items.isEmpty()) {
            p.setVisibility(View.GONE);
            p.setDisplayedValues(null);
            p.setMinValue(0);
            p.setMaxValue(0);
            return;
        }
        List<String> names = new ArrayList<>();
        // Every label is String.valueOf of its item, even for items that the library would label
        // through their IPickerViewData text.
        for (E e : items) names.add(String.valueOf(e));
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(names.size() - 1);
        p.setDisplayedValues(names.toArray(new String[0]));
        p.setValue(0);
        p.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onSubmit(View v) {
        if (builder.listener != null) {
            builder.listener.onOptionsSelect(w1.getValue(), w2.getValue(), w3.getValue(), v);
        }
    }

    public static class Builder extends BasePickerView.Builder<Builder> {
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        public Builder setContentTextSize(int size) { contentTextSize = size; return this; }

        @SuppressWarnings("rawtypes")
        public OptionsPickerView build() { return new OptionsPickerView(this); }
    }
}
