/*
 * Lists rooms from a caller-owned list through the base room adapter, with every item using view
 * type 6. Binding converts the adapter position to a list index, can mark nearby rooms and show
 * the city, and sets a click handler. The handler tracks the tap, sets the nearby channel as the
 * last event name, pushes the whole list into the live-room list and opens the room.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.android.adapter.multiple_view.RoomViewAction;
import com.welnotix.android.cloudapi.data.Location;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.LiveUtils;
import com.welnotix.android.utils.ShowUtils;

import java.util.List;

public class SearchCategoryRoomListAdapter extends BaseRoomAdapter {

    private Context context;
    /**
     * Shared with the caller, not copied, so changes to the caller's list show up once the adapter
     * is notified.
     */
    private List<RoomListResult.Data> rooms;

    private boolean showLbs;
    private boolean nearEntryEnabled;

    public SearchCategoryRoomListAdapter(Context context, List<RoomListResult.Data> rooms, boolean showLbs) {
        this.context = context;
        this.rooms = rooms;
        this.showLbs = showLbs;
    }

    public void setNearEntryEnabled(boolean enabled) {
        nearEntryEnabled = enabled;
    }

    @Override
    public int getAdapterItemCount() {
        return rooms == null ? 0 : rooms.size();
    }

    @Override
    public int onGetItemType(int position) {
        return 6;
    }

    @Override
    public RoomListResult.Data onGetRoomData(int position) {
        RoomListResult.Data data = null;
        // Converts the adapter position to a list index. It returns null for an index outside the
        // list or for an element that is not room data.
        position = getDataPosition(position);
        if (position >= 0 && position < rooms.size()) {
            Object object = rooms.get(position);
            if (object instanceof RoomListResult.Data) {
                data = (RoomListResult.Data) object;
            }
        }
        return data;
    }

    @Override
    public RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onExtendBindView(RecyclerView.ViewHolder holder, int viewType, int position) {
        RoomViewHolderStyle1 roomViewHolder = (RoomViewHolderStyle1) holder;
        // Converts the adapter position to a list index before binding, so bindRoomView and its
        // click handler work with list indexes.
        position = getDataPosition(position);
        bindRoomView(roomViewHolder.getRoomAction(), position);
    }

    protected void bindRoomView(RoomViewAction roomViewAction, final int position) {
        if (rooms == null)
            return;
        final RoomListResult.Data room = rooms.get(position);
        if (showLbs) {
            Location location = room.getLocation();
            // With the near entry enabled, a room whose getDis value is below 75.0 is flagged. The
            // flag is set on the shared room object and never cleared here.
            if (nearEntryEnabled && room.getDis() < 75.0) {
                room.setShowNearEntry(true);
            }
            if (location != null) {
                roomViewAction.setLBSHint(location.getCity());
            }
        }

        roomViewAction.getRootLayout().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The tracking id is "A018t01l" followed by the list index formatted with the
                // "000" pattern.
                String str = StringUtils.formatNumber("000", position);
                SensorsAutoTrackUtils.getInstance().setViewProperties2(v, "A018t01l" + str, room.getId());

                SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.NEARBY.getValue();
                if (room != null) {
                    LiveUtils.updateRoomList(room.getIsLive(), room.getId(), rooms);
                }
                ShowUtils.enterLiveRoomFromData(context, room, "正在热播");
            }
        });
    }

    @Override
    protected boolean isFullItem(int position) {
        // No position is reported as a full item.
        return false;
    }
}
