// Stand-in for Android-PickerView 3.x: picks a date (year / month / day wheels, as setType asks)
// within the range, starting at the given date; confirm reports it to OnTimeSelectListener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final Builder builder;
    private final NumberPicker year, month, day;
    private final Calendar start, end;

    private TimePickerView(Builder b) {
        super(b.context);
        builder = b;
        start = b.startDate != null ? b.startDate : at(1900, 0, 1);
        end = b.endDate != null ? b.endDate : at(2100, 11, 31);
        Calendar date = b.date != null ? (Calendar) b.date.clone() : Calendar.getInstance();
        if (date.before(start)) date = (Calendar) start.clone();
        if (date.after(end)) date = (Calendar) end.clone();
        year = addWheel();
        month = addWheel();
        day = addWheel();
        year.setMinValue(start.get(Calendar.YEAR));
        year.setMaxValue(end.get(Calendar.YEAR));
        year.setValue(date.get(Calendar.YEAR));
        fixMonths();
        month.setValue(date.get(Calendar.MONTH) + 1);
        year.setOnValueChangedListener((p, o, n) -> fixMonths());
        month.setOnValueChangedListener((p, o, n) -> fixDays());
        fixDays();
        day.setValue(date.get(Calendar.DAY_OF_MONTH));
        // Only the first three flags are read, so any hour, minute and second flags are ignored,
        // unlike the library, which shows those wheels; the reported date always carries a time of
        // midnight.
        boolean[] type = b.type;
        year.setVisibility(type[0] ? View.VISIBLE : View.GONE);
        month.setVisibility(type[1] ? View.VISIBLE : View.GONE);
        day.setVisibility(type[2] ? View.VISIBLE : View.GONE);
        colorWheel(year, b);
        colorWheel(month, b);
        colorWheel(day, b);
        style(b);
    }

    private static Calendar at(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, d);
        return c;
    }

    /** Keeps the month within the range in the range's first and last year (the wheel clamps its value). */
    private void fixMonths() {
        month.setMinValue(1);
        month.setMaxValue(12);
        if (year.getValue() == start.get(Calendar.YEAR)) month.setMinValue(start.get(Calendar.MONTH) + 1);
        if (year.getValue() == end.get(Calendar.YEAR)) month.setMaxValue(end.get(Calendar.MONTH) + 1);
        fixDays();
    }

    /** Keeps the day within the month, and within the range in the range's first and last month. */
    private void fixDays() {
        Calendar c = at(year.getValue(), month.getValue() - 1, 1);
        day.setMinValue(1);
        day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        if (year.getValue() == start.get(Calendar.YEAR) && month.getValue() == start.get(Calendar.MONTH) + 1) {
            day.setMinValue(start.get(Calendar.DAY_OF_MONTH));
        }
        if (year.getValue() == end.get(Calendar.YEAR) && month.getValue() == end.get(Calendar.MONTH) + 1) {
            day.setMaxValue(end.get(Calendar.DAY_OF_MONTH));
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (builder.listener != null) {
            builder.listener.onTimeSelect(at(year.getValue(), month.getValue() - 1, day.getValue()).getTime(), v);
        }
    }

    public static class Builder extends BasePickerView.Builder<Builder> {
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, false, false, false};
        private Calendar date, startDate, endDate;
        private int contentSize = 18;

        public Builder(Context context, OnTimeSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        /** year, month, day, hours, minutes, seconds. */
        public Builder setType(boolean[] type) {
            if (type != null && type.length >= 3) this.type = type;
            return this;
        }

        /**
         * contentSize is stored but never used, unlike the library, which sizes the wheel text
         * with it.
         */
        public Builder setContentSize(int size) { contentSize = size; return this; }

        public Builder isCyclic(boolean cyclic) { this.cyclic = cyclic; return this; }

        public Builder setDate(Calendar date) { this.date = date; return this; }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public TimePickerView build() { return new TimePickerView(this); }
    }
}
