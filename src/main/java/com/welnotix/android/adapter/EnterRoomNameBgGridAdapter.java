/*
 * Backs a grid of entrance-name backgrounds from which the user picks one. setItems copies the
 * list and, for users at level 16 or above, reads the current user info to decide whether an
 * entrance nickname exists and which background starts selected. getView marks the selected cell,
 * greys out disabled items and wires clicks. When allowed, a click changes the selection, redraws
 * the grid and issues a MODIFY_ENTER_ROOM_NICKNAME command through CommandCenter. selectedBgId and
 * hasEnterRoomName are shared between setItems and the click handlers.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.welnotix.android.cloudapi.data.EnterRoomInfo;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.List;

public class EnterRoomNameBgGridAdapter extends BaseAdapter{

    private Context context = null;
    /**
     * An owned copy, cleared and refilled by setItems, so later changes to the caller's list do
     * not reach the grid.
     */
    private List<EnterRoomInfo> items = new ArrayList<EnterRoomInfo>();

    /**
     * Id of the highlighted background, matched against each item's getId; 0 leaves a cell
     * unmarked unless an item carries id 0.
     */
    private int selectedBgId;

    private boolean hasEnterRoomName; // 用户是否已经设置入场昵称

    public EnterRoomNameBgGridAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<EnterRoomInfo> items) {
        // A null argument is ignored, keeping the previous items and selection.
        if(items != null) {
            this.items.clear();
            this.items.addAll(items);

            // Level comes from the user's total coin spend via LevelUtils. The user info chain is
            // read without null checks, so it must already be loaded.
            long level = LevelUtils.getLevelInfo(UserUtils.getUserInfo().getData().getFinance().getCoinSpendTotal()).getLevel();
            //是否已经设置入场昵称
            int selectBgID = UserUtils.getUserInfo().getData().getEnterRoomNameBg();
            String enterRoomName = UserUtils.getUserInfo().getData().getEnterRoomName();
            // Below level 16 neither field changes, so on first load they keep 0 and false and no
            // tap selects anything. At level 20 with a nickname and stored background 0,
            // hasEnterRoomName becomes true and selectedBgId 1; a stored value of 3 gives 3.
            if (level >= 16) {
                if (TextUtils.isEmpty(enterRoomName)) {
                    selectedBgId = 0;
                    hasEnterRoomName = false;
                } else {
                    hasEnterRoomName = true;
                    if (selectBgID <= 0) {
                        selectedBgId = 1;
                    } else {
                        selectedBgId = selectBgID;
                    }
                }
            }
        }
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items != null ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if(convertView == null) {
            convertView = View.inflate(context, R.layout.layout_enter_room_grid_item,null);
            holder = new ViewHolder();
            holder.iconView = (ImageView)convertView.findViewById(R.id.icon_iv);
            holder.selectedView = (ImageView)convertView.findViewById(R.id.selected_iv);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        if(items != null && position < items.size()) {
            final EnterRoomInfo info = items.get(position);
            if(info != null) {
                // 是否是选择了自己的Id
                if(selectedBgId == info.getId()) {
                    holder.selectedView.setVisibility(View.VISIBLE);
                } else {
                    holder.selectedView.setVisibility(View.INVISIBLE);
                }

                //设置黑白
                ColorMatrix colorMatrix = new ColorMatrix();
                ColorMatrixColorFilter colorFilter= null;
                // Zero saturation draws the icon in greyscale for disabled items. The else branch
                // clears the filter; without it a recycled view would stay grey.
                if(!info.isEnable()){
                    colorMatrix.setSaturation(0);
                    colorFilter = new ColorMatrixColorFilter(colorMatrix);
                    holder.iconView.setColorFilter(colorFilter);
                } else {
                    holder.iconView.clearColorFilter();
                }
                holder.iconView.setImageResource(info.getIconId());
                holder.iconView.setBackgroundResource(info.getBgColor());
                holder.iconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Needs both an existing nickname and an enabled item; otherwise the tap
                        // does nothing. The command carries the current nickname, the new id and
                        // the constant 2.
                        if (hasEnterRoomName && info.isEnable()) {
                            selectedBgId = info.getId();
                            // Redraws every cell so the check mark moves to the new selection.
                            notifyDataSetChanged();
                            String enterRoomName = UserUtils.getUserInfo().getData().getEnterRoomName();
                            CommandCenter.getInstance().execute(new Command(CommandID.MODIFY_ENTER_ROOM_NICKNAME, enterRoomName, selectedBgId, 2));
                        }
                    }
                });
            }
        }

        return convertView;
    }

    class ViewHolder {
        ImageView iconView = null;
        ImageView selectedView = null;
    }
}
