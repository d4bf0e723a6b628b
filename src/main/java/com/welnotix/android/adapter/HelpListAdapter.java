package com.welnotix.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnotix.android.cloudapi.data.HelpListResult;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.List;

public class HelpListAdapter extends BaseAdapter {

    private Context context;
    private List<HelpListResult.HelpBean> helpList;

    public HelpListAdapter(Context context) {
        this.context = context;
        helpList = new ArrayList<>();
    }

    /**
     * A non-null list replaces the current one after the current one is cleared, unless it is the
     * same list. If the current
     * list came from an earlier call, the caller's list is emptied too. Null keeps the same, now
     * empty, list.
     */
    public void setHelpList(List<HelpListResult.HelpBean> helpList) {
        if (helpList != null) {
            if (this.helpList != helpList) {
                this.helpList.clear();
            }
            this.helpList = helpList;
        } else {
            this.helpList.clear();
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return helpList.size();
    }

    @Override
    public Object getItem(int i) {
        return helpList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Each row is inflated without a parent and reused through its tag.
            convertView = View.inflate(context, R.layout.list_item_help_list, null);
            viewHolder.initView(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        String title = helpList.get(i).getTitle();

        // An empty title clears the text the row was already showing.
        if (!StringUtils.isEmpty(title)) {
            viewHolder.titleView.setText(title);
        } else {
            viewHolder.titleView.setText("");
        }

        return convertView;
    }

    class ViewHolder {
        private TextView titleView;

        public void initView(View convertView) {
            titleView = (TextView) convertView.findViewById(R.id.textView_item_help_title);
        }
    }
}
