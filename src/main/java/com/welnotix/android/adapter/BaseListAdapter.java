package com.welnotix.android.adapter;

import android.widget.BaseAdapter;

import com.welnotix.android.cloudapi.result.DataListResult;

/**
 * Base of the list adapters fed one page result; subclasses give the count and the rows.
 */
public abstract class BaseListAdapter extends BaseAdapter {

    private DataListResult result;

    public void setResult(DataListResult result) {
        this.result = result;
    }

    public DataListResult getResult() {
        return result;
    }

    @Override
    public Object getItem(int position) {
        return result == null ? null : result.getDataList().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
