/*
 * Fills one grid page of the audio-room face dialog with face icons and names from a FaceMsgInfo
 * list. Each row caches its views in a ViewHolder set as its tag, and also stores its FaceMsgInfo
 * as the icon's tag. A click reads that info back and, when the room index is positive, sends it
 * as a seat face through MessageSendUtils. It then dismisses the dialog.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.utils.MessageSendUtils;
import com.welnotix.android.widget.dialog.AudioRoomFaceMsgDialog;
import com.welnotix.android.widget.live.audio_room.FaceMsgViewPager.FaceMsgInfo;
import com.elvedor.android.R;

import java.util.List;
import java.util.Random;

/**
 * 表情dialog Adapter gridview
 */
public class FaceMsgListDialogAdapter extends SimpleBaseAdapter {

    private Context context;
    private AudioRoomFaceMsgDialog dialog;
    private List<FaceMsgInfo> items;
    private String TAG = FaceMsgListDialogAdapter.class.getSimpleName();
    /**
     * Context is taken from the dialog, which is also dismissed after each tap.
     */
    public FaceMsgListDialogAdapter(AudioRoomFaceMsgDialog dialog) {
        this.context = dialog.getContext();
        this.dialog = dialog;
    }

    /**
     * Stored by reference; null gives an empty grid.
     */
    public void setItems(List<FaceMsgInfo> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.layout_facemsg_page_item, null);
            // The holder is created once per inflated view and reused on later binds.
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder viewHolder  = (ViewHolder) convertView.getTag();

        // Assumes items is non-null whenever getCount is positive.
        FaceMsgInfo info = items.get(position);
        viewHolder.iconView.setImageResource(info.getDrawablePngIndex());
        viewHolder.iconView.setTag(info);

        viewHolder.nameView.setText(info.getName());

        // A fresh listener is set on every bind, replacing the one from the row's previous
        // position.
        convertView.setOnClickListener(new OnItemClick(info));
        return convertView;
    }

    class ViewHolder {
        ImageView iconView;
        TextView nameView;
        public ViewHolder(View view) {
            iconView = (ImageView) view.findViewById(R.id.id_image);
            nameView = (TextView) view.findViewById(R.id.id_face_name);
        }
    }

    private class OnItemClick implements View.OnClickListener {

        private FaceMsgInfo info;
        public OnItemClick(FaceMsgInfo info) {
            this.info = info;
        }
        @Override
        public void onClick(View v) {
            // v is the row's convertView, whose tag is its ViewHolder; the face info comes from
            // the icon tag set in the latest bind.
            ViewHolder tag = (ViewHolder) v.getTag();
            FaceMsgInfo tagInfo = (FaceMsgInfo) tag.iconView.getTag();
            // With a room index of 0 or less nothing is sent, but the dialog is still dismissed.
            if (LiveCommonData.getRoomIndex() > 0) {
                if ("猜拳".equals(tagInfo.getName())) {
                    Random ran = new Random();
                    // nextInt(3) yields 0, 1 or 2, and the dice branch's nextInt(6) yields 0 to 5;
                    // the value goes out as the face index along with the room index.
                    int randindex = ran.nextInt(3);
                    LogUtils.d("facemsg", "猜拳randindex=" + randindex);
                    MessageSendUtils.sendSeatFace(tagInfo.getName(), randindex, LiveCommonData.getRoomIndex());

                } else if ("摇骰子".equals(tagInfo.getName())) {
                    Random ran = new Random();
                    int randindex = ran.nextInt(6);
                    LogUtils.d("facemsg", "摇骰子randindex=" + randindex);
                    MessageSendUtils.sendSeatFace(tagInfo.getName(), randindex, LiveCommonData.getRoomIndex());
                } else if ("爆灯".equals(tagInfo.getName())) {
                    // This face and every other name send index 0.
                    LogUtils.d("facemsg", "爆灯randindex=" + 0);
                    MessageSendUtils.sendSeatFace(tagInfo.getName(), 0, LiveCommonData.getRoomIndex());
                } else {
                    LogUtils.d("facemsg", "name=" + tagInfo.getName());
                    MessageSendUtils.sendSeatFace(tagInfo.getName(), 0, LiveCommonData.getRoomIndex());
                }
            }


            dialog.dismiss();
        }
    }
}
