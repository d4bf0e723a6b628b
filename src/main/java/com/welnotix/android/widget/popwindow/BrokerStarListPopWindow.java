/*
 * Popup that lists a broker's star rooms as round pictures; tapping one enters that live room and
 * closes the popup. The constructor builds the list with no data, so it starts empty. setResult
 * then hands the rooms to the adapter and sizes the list, and showAsDropDown refreshes the adapter
 * so the new rows appear. Rows are read from the result's room list by position.
 */
package com.welnotix.android.widget.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.android.cloudapi.result.BrokerStarListResult;
import com.welnotix.android.cloudapi.result.StarRoomInfo;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;

/**
 * 经纪人主播列表
 */
public class BrokerStarListPopWindow extends PopupWindow {
    private Context context;
    private View contentView;
    private RecyclerView recyclerView;
    private BrokerStarListResult result;
    private CustomAapter adapter;

    public BrokerStarListPopWindow(Context context) {
        super(context);
        this.context = context;
        contentView = View.inflate(context, R.layout.broker_star_list_layout, null);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.broker_star_list);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        setBackgroundDrawable(new ColorDrawable(0x0000));
        setOutsideTouchable(true);
        initList();
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        // setResult does not notify the adapter, so this refresh is what makes rows from an
        // earlier setResult show up.
        adapter.notifyDataSetChanged();
    }

    public void setResult(BrokerStarListResult result) {
        this.result = result;
        adapter.setResult(result);
        // The height is recomputed for each result because it depends on the room count.
        updateListHeight();
    }

    private void updateListHeight() {
        RecyclerView recyclerView = (RecyclerView) this.recyclerView.findViewById(R.id.broker_star_list);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);

        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        if (result != null) {
            // Rows count as 64 units tall and the list stops growing after three. For example, 2
            // rooms give autoSizeInt(128), 5 rooms give autoSizeInt(192), and an empty list gives
            // height 0. With a null result the layout height is left unchanged.
            if (result.getmRoomList().size() > 3) {
                layoutParams.height = DisplayUtils.autoSizeInt(192);
            } else {
                layoutParams.height = DisplayUtils.autoSizeInt(64 * result.getmRoomList().size());
            }
        }
        recyclerView.setLayoutParams(layoutParams);
    }

    public void initList() {
        RecyclerView recyclerView = (RecyclerView) this.recyclerView.findViewById(R.id.broker_star_list);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);

        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // When called from the constructor the result is still null, so this block is skipped and
        // the list keeps its layout height until setResult runs.
        if (result != null) {
            if (result.getmRoomList().size() > 3) {
                layoutParams.height = DisplayUtils.autoSizeInt(192);
            } else {
                layoutParams.height = DisplayUtils.autoSizeInt(64 * result.getmRoomList().size());
            }
        }
        recyclerView.setLayoutParams(layoutParams);

        manager.setOrientation(RecyclerView.VERTICAL);
        // The adapter is created once; later results reach this same instance through setResult.
        if (adapter == null) {
            adapter = new CustomAapter(result, context);
        }
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public class CustomAapter extends RecyclerView.Adapter {
        private BrokerStarListResult result;
        private Context context;

        CustomAapter(BrokerStarListResult result, Context context) {
            this.result = result;
            this.context = context;
        }

        public void setResult(BrokerStarListResult result) {
            this.result = result;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((BrokerViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            // A null result counts as an empty list.
            return result == null ? 0 : result.getmRoomList().size();
        }

        public BrokerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.broker_star_item, null);
            return new BrokerViewHolder(v);
        }

        public void bindItem(BrokerViewHolder holder, final int position) {
            // The position is fixed when the row is bound, and the click reads the room at that
            // index from the result held at click time.
            ImageUtils.loadImage(holder.picView, result.getmRoomList().get(position).getApp_pic_url(), R.drawable.default_img);
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When LiveCommonData.isGiftOpen() is true, the tap only shows a toast and the
                    // popup stays open.
                    if (LiveCommonData.isGiftOpen()) {
                        PromptUtils.showToast("当前正在连麦，不能进行此操作");
                        return;
                    }
                    // The star id fills both id arguments and the picture URL is passed through;
                    // every other field gets an empty, zero or null value.
                    StarRoomInfo starRoomInfo = new StarRoomInfo(true, result.getmRoomList().get(position).getXy_star_id(),
                            result.getmRoomList().get(position).getXy_star_id(), result.getmRoomList().get(position).getApp_pic_url(),
                            "", "", 0, 0, "", 0, 0, 0L, 0, 0, null);
                    ShowUtils.enterLiveRoom(context, starRoomInfo);
                    // This dismiss belongs to the enclosing popup and is reached through the inner
                    // class.
                    dismiss();
                }
            });
        }
    }

    public class BrokerViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public RoundImageView picView;

        BrokerViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            picView = (RoundImageView) itemView.findViewById(R.id.room_pic);
        }
    }

}
