/*
 * Lists hot live rooms from the inherited mResult, every row using item type 6, and wires each
 * row's root layout to open its room. onGetRoomData maps a position to a data index and returns
 * the room there, or null. onExtendBindView captures that index and room at bind time, so the
 * click reports a position code built from the index, updates the room list from the room's live
 * flag, and enters the room with a fixed source label.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.android.adapter.multiple_view.RoomViewAction;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.LiveUtils;
import com.welnotix.android.utils.ShowUtils;

public class HotLiveRoomListAdapter extends BaseRoomAdapter {

    private Context context;

    public HotLiveRoomListAdapter(Context context) {
        this.context = context;
    }

    @Override
    protected boolean isFullItem(int position) {
        return false;
    }

    @Override
    public int onGetItemType(int position) {
        return 6;
    }

    @Override
    public RoomListResult.Data onGetRoomData(int position) {
        int dataPos = getDataPosition(position);
        // An index outside the list, or an element that is not RoomListResult.Data, yields null
        // instead of throwing.
        if (dataPos >= 0 && dataPos < mResult.getDataList().size()) {
            Object obj = mResult.getDataList().get(dataPos);
            if (obj instanceof RoomListResult.Data) {
                return (RoomListResult.Data) obj;
            }

        }
        return null;
    }

    @Override
    public void onExtendBindView(RecyclerView.ViewHolder holder, int position, int pos) {
        // The holder is expected to be a RoomViewHolderStyle1.
        RoomViewAction action = ((RoomViewHolderStyle1) holder).getRoomAction();

        // The data index and the room are fixed at bind time, so the click opens the room the row
        // shows.
        final int dataPos = getDataPosition(pos);
        final RoomListResult.Data data = onGetRoomData(pos);
        action.getRootLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens when the row had no room at bind time or the result has since
                // been cleared.
                if (mResult == null || data == null) {
                    return;
                }
                // The data index is formatted with the pattern "000" and appended to the
                // "A013t01l" prefix to tag the view along with the room id.
                String code = StringUtils.formatNumber("000", dataPos);
                SensorsAutoTrackUtils.getInstance().setViewProperties2(v, "A013t01l" + code, data.getId());

                if (data != null) {
                    // The room's live flag and id are applied against the whole current data list
                    // before the room is entered.
                    LiveUtils.updateRoomList(data.getIsLive(), data.getId(), mResult.getDataList());
                }

                ShowUtils.enterLiveRoomFromData(context, data, "正在热播");
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent, int viewType) {
        // Returns no holder; row views are not created in this class.
        return null;
    }

}
