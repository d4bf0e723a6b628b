/*
 * Lists family award records, one row each with time, receiver id and count, read from a
 * FamilyAwardRecordResult set through setResult. getCount reports 0 until a result is set, and
 * getView reads the result's list directly.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnotix.android.cloudapi.data.FamilyAwardRecord;
import com.welnotix.android.cloudapi.result.DataListResult;
import com.welnotix.android.cloudapi.result.FamilyAwardRecordResult;
import com.elvedor.android.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 族长特权数据适配器
 */

public class FamilyAwardRecordAdapter extends BaseAdapter {

    private FamilyAwardRecordResult result;

    private Context context;

    public FamilyAwardRecordAdapter(Context context){
        this.context = context;
    }

    public void setResult(FamilyAwardRecordResult result){
        this.result = result;
    }

    public DataListResult getResult() {
        return result;
    }

    @Override
    public int getCount() {
        return result != null ? result.getDataList().size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            convertView = View.inflate(context, R.layout.family_award_list_item, null);
        }

        // Each list entry is cast to FamilyAwardRecord; views are found by id on every call
        // because no holder is kept.
        FamilyAwardRecord data = (FamilyAwardRecord) result.getDataList().get(position);

        //赠送时间
        ((TextView)convertView.findViewById(R.id.txt_award_item_time)).setText(formatTime(data.getTime()));
        //赠送对象
        ((TextView)convertView.findViewById(R.id.txt_award_item_user_id)).setText("" + data.getReceiverId());
        //赠送数量
        ((TextView)convertView.findViewById(R.id.txt_award_item_count)).setText("x" + data.getCount());

        return convertView;
    }


    /**
     * 格式化时间
     */
    private String formatTime(long time){
        // Treats time as epoch milliseconds and formats it in the device's default time zone and
        // locale.
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        return format.format(date);
    }
}
