package com.welnotix.android.widget.jinliwheel.adapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * Gives a wheel its number of items and the view of each item.
 */
public abstract class AbstractWheelAdapter {

    public abstract int getItemsCount();

    /** convertView is a view this adapter made before and may be rebound. */
    public abstract View getItemView(int index, View convertView, ViewGroup parent);
}
