/*
 * Lists star dynamics through the base room adapter, with every item using view type 33.
 * updateDynamics replaces or extends the list and refreshes all rows. Each row is bound by
 * StarDynamicViewHolder, which also receives the base class's preview position. getPreViewPosition
 * picks which visible entry can preview, and getLastDynamicId supplies the id of the last entry.
 */
package com.welnotix.android.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.cloudapi.result.StarDynamicResult;
import com.welnotix.android.framework.utils.CheckUtils;
import com.elvedor.android.R;

import java.util.List;

public class StarDynamicAdapter extends BaseRoomAdapter {

    private List<StarDynamicResult.DynamicData> dynamics;

    public static final int DYNAMIC_ITEM_TYPE = 33;

    @Override
    protected RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent, int viewType) {
        return new StarDynamicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_star_dynamic, null));
    }

    @Override
    protected void onExtendBindView(RecyclerView.ViewHolder holder, int viewType, int position) {
        // The position is used directly as the list index, with no header offset applied.
        if (viewType == DYNAMIC_ITEM_TYPE) {
            ((StarDynamicViewHolder) holder).setPosition(preViewItemPosition).bind(dynamics.get(position), position);
        }
    }

    @Override
    protected RoomListResult.Data onGetRoomData(int position) {
        notifyDataSetChanged();
        return null;
    }

    public void updateDynamics(List<StarDynamicResult.DynamicData> dynamics, boolean isAppend) {
        // Appending adds to the list set earlier, so it needs a prior call with isAppend false. A
        // replacing call keeps the caller's list itself rather than a copy.
        if (isAppend){
            this.dynamics.addAll(dynamics);
        }else {
            this.dynamics = dynamics;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return CheckUtils.isCollectionEmpty(dynamics)?0:dynamics.size();
    }

    @Override
    protected int onGetItemType(int position) {
        return DYNAMIC_ITEM_TYPE;
    }

    public String getLastDynamicId() {
        // Returns null for an empty list, or when the last element is null.
        if (CheckUtils.isCollectionEmpty(dynamics)) return null;
        StarDynamicResult.DynamicData dynamicData = dynamics.get(dynamics.size() - 1);
        return dynamicData != null ? dynamicData.getId() : null;
    }

    @Override
    protected boolean isFullItem(int position) {
        return false;
    }

    @Override
    protected int getPreViewPosition(int firstPosition, int lastPosition, boolean preViewUp) {
        // Scans from firstPosition up to lastPosition, including lastPosition, and returns the
        // first entry with a room id, or -1. lastPosition must be inside the list.
        if (firstPosition >= 0 && lastPosition >= 0 && lastPosition < dynamics.size()) {
            for (int i = firstPosition; i <= lastPosition; i++) {
                if (!TextUtils.isEmpty(dynamics.get(i).getRoomId())) {
                    return i;
                }
            }
        }
        return -1;
    }
}
