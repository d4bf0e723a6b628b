/*
 * Lists banners from a BannerResult as image-and-title rows. The click action depends on the
 * banner's goto type. Type 0 opens the click URL in BannerActivity, and type 1 enters a live room
 * whose id is parsed from the goto value. Type 3 opens GameGridListActivity for a value of the
 * form "gameid=<id>". After any routing, each click sends a tracking event through SensorsUtils.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.android.activity.BannerActivity;
import com.welnotix.android.activity.GameGridListActivity;
import com.welnotix.android.cloudapi.config.BannerType;
import com.welnotix.android.cloudapi.data.Banner;
import com.welnotix.android.cloudapi.result.BannerResult;
import com.welnotix.android.cloudapi.result.StarRoomInfo;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder;
import com.elvedor.android.R;

import org.json.JSONObject;

public class BannerListAdapter extends BaseRecyclerViewAdapter {

    /**
     * Source of every row. Null means zero rows, and it is replaced only through setBannerResult.
     */
    private BannerResult bannerResult;
    private Context context;

    public BannerListAdapter(Context context){
        this.context = context;
    }

    public void setBannerResult(BannerResult bannerResult) {
        this.bannerResult = bannerResult;
    }

    @Override
    public int getAdapterItemCount() {
        if(null==bannerResult){
            return 0;
        }else{
            return bannerResult.getDataList().size();
        }
    }

    @Override
    protected boolean isFullItem(int position) {
        return true;
    }


    /**
     * No header holder is supplied, and every position reports header id -1.
     */
    @Override
    public RecyclerView.ViewHolder newHeaderHolder(View view) {
        return null;
    }

    @Override
    public long generateHeaderId(int i) {
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder newFooterHolder(View view) {
        return new UltimateRecyclerviewViewHolder<>(view);
    }

    @Override
    public RecyclerView.ViewHolder onExtendCreateView(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_banner_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onExtendBindView(RecyclerView.ViewHolder viewHolder, int position) {
        // The adapter position passes through getDataPosition before indexing the banner list.
        final int realPos = getDataPosition(position);
        bindBannerItem(realPos, (ViewHolder) viewHolder);
    }

    public void bindBannerItem(final int position, ViewHolder holder) {
        // Read at bind time; before the cover view has been laid out both are 0.
        int coverWidth = holder.coverView.getWidth();
        int coverHeight = holder.coverView.getHeight();

        final Banner banner = bannerResult.getDataList().get(position);

        ImageUtils.loadImageSized(holder.coverView, banner.getPicUrl(), coverWidth, coverHeight, R.drawable.img_room_def);
        holder.titleView.setText(banner.getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 0 needs a non-empty click URL, or the click only records the tracking
                // event.
                if (banner.getGotoType() == 0) {//打开链接
                    if (!StringUtils.isEmpty(banner.getClickUrl())) {
                        String url = banner.getClickUrl();

                        if (!StringUtils.isEmpty(url) || banner.getType() != BannerType.IFLYTEK_AD.getValue()) {
                            Intent bannerActivity = new Intent(context, BannerActivity.class);
                            bannerActivity.putExtra("click_url", url);
                            bannerActivity.putExtra("title", banner.getTitle());
                            context.startActivity(bannerActivity);
                        }
                    }
                } else if (banner.getGotoType() == 1) {//房间跳转
                    try {
                        // The goto value must parse as an int. Non-numeric or null input throws
                        // NumberFormatException, which is caught, so no room opens but tracking
                        // still runs.
                        long roomId = Integer.valueOf(banner.getGotoVale());

                        // The parsed id fills both id arguments. The banner type is passed along
                        // too, and all other fields are empty or zero.
                        StarRoomInfo roomInfo = new StarRoomInfo(true, roomId, roomId, null, "", null, 0, 0, "", 0, 0, 0L, 0, banner.getType(), null);
                        ShowUtils.enterLiveRoom(context, roomInfo);
                    } catch (NumberFormatException e) {

                    }
                } else if (banner.getGotoType() == 3) {//游戏跳转
                    String gotoVale = banner.getGotoVale();
                    String mark = "gameid=";
                    if (gotoVale != null && gotoVale.startsWith(mark)) {
                        // Because of the startsWith check the mark is found at index 0. So
                        // "gameid=42" gives the game id "42", while a bare "gameid=" gives an
                        // empty id and opens nothing.
                        int index = gotoVale.indexOf(mark);
                        if (index != -1) {
                            String gameId = gotoVale.substring(index + mark.length());
                            if (gameId != null && StringUtils.isNotEmpty(gameId)) {
                                Intent intent = new Intent(context, GameGridListActivity.class);
                                intent.putExtra("gameid", gameId);
                                intent.putExtra("title", banner.getTitle());
                                context.startActivity(intent);
                            }
                        }
                    }
                }

                // Runs after every click whatever the goto type. The user id is added only when it
                // is positive, and JSON errors are printed and ignored.
                try {
                    JSONObject properties = new JSONObject();
                    if (UserUtils.getUserId() > 0) {
                        properties.put("user_memeid", String.valueOf(UserUtils.getUserId()));
                    }

                    properties.put("positionId", banner.getId());
                    properties.put("bannerName", banner.getTitle());

                    // Banners of the IFLYTEK_AD type are reported under their own event name. All
                    // others share "click_banner".
                    if (banner.getType() == BannerType.IFLYTEK_AD.getValue()) {
                        SensorsUtils.trackEvent("click_iflytek_banner", properties);
                    } else {
                        SensorsUtils.trackEvent("click_banner", properties);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Finds the cover and title views once, when the row is created, and keeps them for every
     * later bind.
     */
    private class ViewHolder extends UltimateRecyclerviewViewHolder {

        private View itemView;
        private ImageView coverView;
        private TextView titleView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            coverView = (ImageView) itemView.findViewById(R.id.id_cover_iv);
            titleView = (TextView) itemView.findViewById(R.id.id_title_tv);
        }
    }
}
