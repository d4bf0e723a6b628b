/*
 * Feeds a ListView with country and dialing-code rows taken from maps keyed "country" and
 * "prefixcode". setPrefixCodes swaps in a new list, or empties the current one when given null,
 * and then refreshes. getView reuses row views through a holder stored in the view's tag.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnotix.android.sdk.lib.util.StringUtils;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.Map;

public class TelephonePrefixCodeListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Each map must hold both keys, because getView calls toString on their values.
     */
    ArrayList<Map<String, Object>> prefixCodes;

    public TelephonePrefixCodeListAdapter(Context context) {
        this.context = context;
        this.prefixCodes = new ArrayList<>();
    }

    public void setPrefixCodes(ArrayList<Map<String, Object>> prefixCodes) {
        // The new list is kept by reference. A different previous list is cleared first, which
        // also empties it for any other code holding it.
        if (prefixCodes != null){
            if (this.prefixCodes != prefixCodes) {
                this.prefixCodes.clear();
            }
            this.prefixCodes = prefixCodes;
        }else {
            this.prefixCodes.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.prefixCodes.size();
    }

    @Override
    public Object getItem(int position) {
        return this.prefixCodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A row's id is simply its position.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered; its holder is kept in the tag
        // so findViewById runs once per row.
        if(view == null){
            holder = new ViewHolder();
            view = View.inflate(this.context, R.layout.list_item_prefix_code, null);
            holder.initViews(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }

        // A missing key makes get return null, and toString on it throws NullPointerException.
        String country = this.prefixCodes.get(position).get("country").toString();
        String prefixCode = this.prefixCodes.get(position).get("prefixcode").toString();

        if (!StringUtils.isEmpty(country)){
            holder.countryView.setText(country);
        }

        // The code is shown with a leading plus, e.g. 86 becomes +86.
        if (!StringUtils.isEmpty(prefixCode)){
            holder.prefixCodeView.setText("+" + prefixCode);
        }

        return view;
    }

    class ViewHolder {
        private TextView countryView;
        private TextView prefixCodeView;
        public void initViews(View view){
            this.countryView = (TextView)view.findViewById(R.id.textView_item_country);
            this.prefixCodeView = (TextView)view.findViewById(R.id.textView_item_prefix_code);
        }
    }
}
