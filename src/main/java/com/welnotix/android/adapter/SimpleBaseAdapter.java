package com.welnotix.android.adapter;

import android.widget.BaseAdapter;

/**
 * BaseAdapter for lists whose rows are built from the subclass's own data: the subclass gives
 * getCount and getView; items are not handed out and a row's id is its position.
 */
public abstract class SimpleBaseAdapter extends BaseAdapter {

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
