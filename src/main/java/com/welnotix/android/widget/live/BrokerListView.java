/*
 * Shows a vertical list of room pictures taken from a BrokerStarListResult. setDataList hands the
 * result to the inner adapter, sizes the list to fit at most three 64dp rows, then refreshes it.
 * When a row is tapped, the code builds a StarRoomInfo from that entry, enters the live room and
 * hides this whole view, unless LiveCommonData.isGiftOpen() reports true. Every touch event asks
 * the parent not to intercept, so the list can scroll inside a scrolling ancestor.
 */
package com.welnotix.android.widget.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.android.cloudapi.result.BrokerStarListResult;
import com.welnotix.android.cloudapi.result.StarRoomInfo;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.widget.common.RoundImageView;
import com.elvedor.android.R;

public class BrokerListView extends RelativeLayout {

    /**
     * The RecyclerView found in the inflated layout; initView and adjustListHeight look it up
     * again by the same id on itself, which returns this same view.
     */
    private RecyclerView brokerStarList;
    private Context context;
    private CustomAapter adapter;
    /**
     * Null until setDataList is called, so the height block in initView does nothing during
     * construction.
     */
    private BrokerStarListResult brokerStarListResult;
    private View rootView;

    public BrokerListView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public BrokerListView(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.context = context;
        initView(context);
    }

    /**
     * The order matters: the adapter gets the new result first, then the height is recomputed from
     * it, then the list is redrawn. With null, the height is left as it was and the adapter
     * reports zero rows.
     */
    public void setDataList(BrokerStarListResult brokerStarListResult){
        this.brokerStarListResult = brokerStarListResult;
        adapter.setData(this.brokerStarListResult);
        adjustListHeight();

        adapter.notifyDataSetChanged();
    }

    /**
     * The height is 64dp per room, capped at 192dp. For example, 2 rooms gives dpToPx(128), and 5
     * rooms gives dpToPx(192), so three rows show and the rest scroll. Each call also installs a
     * new LinearLayoutManager, which is vertical by default.
     */
    private void adjustListHeight(){
        RecyclerView recyclerView = (RecyclerView) brokerStarList.findViewById(R.id.broker_star_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        if(brokerStarListResult != null) {
            if (brokerStarListResult.getmRoomList().size() > 3) {
                params.height = DisplayUtils.dpToPx(192);
            } else {
                params.height = DisplayUtils.dpToPx(brokerStarListResult.getmRoomList().size() * 64);
            }
        }
        recyclerView.setLayoutParams(params);

    }

    private void initView(Context context){
        // Inflating with this view as the root attaches the layout's children directly into this
        // RelativeLayout.
        rootView = inflate(context, R.layout.broker_star_list_layout,this);
        brokerStarList = (RecyclerView) rootView.findViewById(R.id.broker_star_list);
        RecyclerView recyclerView = (RecyclerView) brokerStarList.findViewById(R.id.broker_star_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        //根据数量设置list高度
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        if(brokerStarListResult != null) {
            if (brokerStarListResult.getmRoomList().size() > 3) {
                params.height = DisplayUtils.dpToPx(192);
            } else {
                params.height = DisplayUtils.dpToPx(brokerStarListResult.getmRoomList().size() * 64);
            }
        }
        recyclerView.setLayoutParams(params);

        layoutManager.setOrientation(RecyclerView.VERTICAL);
        if(adapter == null) {
            // At this point the result field is still null, so the adapter starts with no data and
            // getItemCount returns 0.
            adapter = new CustomAapter(brokerStarListResult, context);
        }
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Maps each adapter position to the entry at the same index in the result's getmRoomList.
     */
    public class CustomAapter extends RecyclerView.Adapter {
        private BrokerStarListResult data;
        private Context context;

        CustomAapter(BrokerStarListResult data, Context context) {
            this.data = data;
            this.context = context;
        }

        public void setData(BrokerStarListResult data){
            this.data = data;
        }

        public void bindItem(BrokerViewHolder viewHolder, int position) {
            // The list element is cast to BrokerStarListResult.Data. The listener set below
            // captures this entry, so a tap acts on the entry bound at this position.
            BrokerStarListResult.Data dat = (BrokerStarListResult.Data) data.getmRoomList().get(position);

            ImageUtils.loadImage(viewHolder.roomPic, dat.getApp_pic_url(), R.drawable.default_img);

            viewHolder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While gift mode is open, the tap only shows a refusal toast and does not
                    // enter the room.
                    if(LiveCommonData.isGiftOpen()){
                        PromptUtils.showToast("当前正在连麦，不能进行此操作");
                        return;
                    } else{
                        // Records the broker list as the entry channel before the room is opened.
                        SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.BROKER_LIST.getValue();
                        // The room info is built from the star id, picture URL and live type; the
                        // nickname is set on it afterwards.
                        StarRoomInfo starRoomInfo = new StarRoomInfo(true, dat.getXy_star_id(), dat.getXy_star_id(), dat.getApp_pic_url(), "", "", 0, 0, "", 0, 0, 0L, 0, dat.getLive_type(), null);
                        starRoomInfo.setmStarId(dat.getXy_star_id());
                        starRoomInfo.setmStarId(dat.getXy_star_id());
                        starRoomInfo.setmNickName(dat.getNick_name());
                        ShowUtils.enterLiveRoom(context, starRoomInfo);
                        // Hides the list once the room has been entered.
                        BrokerListView.this.setVisibility(GONE);
                    }

                }
            });

        }

        public BrokerViewHolder createItemHolder(ViewGroup parent, int viewType) {
            // The row is inflated with no parent, so the layout_ attributes on the item's root are
            // not applied.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.broker_star_item, null);
            return new BrokerViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // A null result reports zero rows, so the list stays empty until data is set.
            return null == data ? 0 : data.getmRoomList().size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem(((BrokerViewHolder) holder), position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }
    }

    public class BrokerViewHolder extends RecyclerView.ViewHolder {

        public RoundImageView roomPic;
        public View itemView;

        BrokerViewHolder (View view) {
            super(view);
            this.itemView = view;
            roomPic = (RoundImageView) view.findViewById(R.id.room_pic);

        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs on every event, including the initial down, so an enclosing scroll container
        // does not take the list's drags.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }
}
