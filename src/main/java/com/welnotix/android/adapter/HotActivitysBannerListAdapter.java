/*
 * Displays the banners of a BannerResult as rows, each an image that opens a target when tapped.
 * setBannerResult only stores the result and does not notify, so the rows change only when a
 * refresh is triggered elsewhere. onExtendBindView maps the adapter position to a data index, and
 * bindBanner loads the picture and attaches a click listener. The listener routes by goto type (0
 * opens a web page, 1 enters a live room, 3 opens a game list) and then reports the click to
 * Sensors analytics.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public class HotActivitysBannerListAdapter extends BaseRecyclerViewAdapter {

    private BannerResult bannerResult;
    private Context context;

    public HotActivitysBannerListAdapter(Context context) {
        this.context = context;
    }

    public void setBannerResult(BannerResult bannerResult) {
        this.bannerResult = bannerResult;
    }

    @Override
    public RecyclerView.ViewHolder newFooterHolder(View view) {
        // Footer rows get a plain holder, while newHeaderHolder returns null and generateHeaderId
        // returns -1 for every position.
        return new UltimateRecyclerviewViewHolder(view);
    }


    @Override
    public RecyclerView.ViewHolder newHeaderHolder(View view) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_list_item, parent, false));
    }

    @Override
    public void onExtendBindView(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // getDataPosition turns the adapter position into an index into the banner data list.
        bindBanner(getDataPosition(position), viewHolder);
    }

    /**
     * 绑定普通数据
     */
    public void bindBanner(int pos, ViewHolder holder) {
        // The size is read at bind time; a view that has not been laid out yet reports 0 for both.
        int width = holder.bannerImage.getWidth();
        int height = holder.bannerImage.getHeight();
        // Elements of the data list are cast to Banner, so any other element type throws
        // ClassCastException.
        final Banner banner = (Banner) this.bannerResult.getDataList().get(pos);
        ImageUtils.loadImageSized(holder.bannerImage, banner.getPicUrl(), width, height, R.drawable.img_room_def);

        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Type 0 opens BannerActivity with the click URL and title, and only when the URL
                // is non-empty.
                if (banner.getGotoType() == 0L) {
                    if (!StringUtils.isEmpty(banner.getClickUrl())) {
                        String clickUrl = banner.getClickUrl();

                        if (!StringUtils.isEmpty(clickUrl)
                                || banner.getType() != BannerType.IFLYTEK_AD.getValue()) {
                            Intent intent = new Intent(HotActivitysBannerListAdapter.this.context,
                                    BannerActivity.class);
                            intent.putExtra("click_url", clickUrl);
                            intent.putExtra("title", banner.getTitle());
                            HotActivitysBannerListAdapter.this.context.startActivity(intent);
                        }
                    }
                } else if (banner.getGotoType() == 1L) {
                    try {
                        // The goto value is parsed as an int and widened to long; a non-numeric
                        // value throws NumberFormatException, which is swallowed, so no room opens
                        // but the click is still tracked below.
                        long val = Integer.valueOf(banner.getGotoVale());
                        // The parsed id fills both the second and third constructor arguments, and
                        // the banner type is passed along.
                        StarRoomInfo room = new StarRoomInfo(true, val, val, null, "", null, 0, 0, "", 0, 0, 0L, 0, banner.getType(),null);
                        ShowUtils.enterLiveRoom(HotActivitysBannerListAdapter.this.context, room);
                    } catch (NumberFormatException e) {
                    }
                } else if ((banner.getGotoType() == 3L)) {
                    //跳转至游戏分类列表
                    String jumpval = banner.getGotoVale();
                    // For example "gameid=42" passes startsWith, indexOf returns 0, the id starts
                    // at offset 7 (the length of "gameid="), and "42" is numeric, so
                    // GameGridListActivity opens with gameid "42"; "gameid=abc" fails isNumeric
                    // and opens nothing.
                    if (jumpval != null && jumpval.startsWith("gameid=")) {
                        int index = jumpval.indexOf("gameid=");
                        if (index != -1) {
                            index += 7;
                            String gameId = jumpval.substring(index);
                            if (gameId != null && StringUtils.isNumeric(gameId)) {
                                Intent intent = new Intent(HotActivitysBannerListAdapter.this.context, GameGridListActivity.class);
                                intent.putExtra("gameid", gameId);
                                intent.putExtra("title", banner.getTitle());
                                HotActivitysBannerListAdapter.this.context.startActivity(intent);
                            }
                        }
                    }
                }

                // Tracking runs for every goto type, including clicks that opened nothing.
                try {
                    JSONObject properties = new JSONObject();
                    // The user id is added only when UserUtils reports a positive id.
                    if (UserUtils.getUserId() > 0) {
                        properties.put("user_memeid", String.valueOf(UserUtils.getUserId()));
                    }
                    properties.put("positionId", banner.getId());
                    properties.put("bannerName", banner.getTitle());
                    // 订制化 讯飞广告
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

    @Override
    protected boolean isFullItem(int position) {
        return true;
    }

    @Override
    public int getAdapterItemCount() {
        // A missing result counts as zero rows; a result is expected to have a non-null data list.
        return (this.bannerResult == null) ? 0 : this.bannerResult
                .getDataList().size();
    }

    @Override
    public long generateHeaderId(int position) {
        return -1;
    }

    private class ViewHolder extends UltimateRecyclerviewViewHolder {
        /**
         * Holds the same view the base holder was given, kept in a field of this class.
         */
        private View itemView;
        private ImageView bannerImage;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            bannerImage = (ImageView) itemView.findViewById(R.id.id_banner_image);
        }


    }
}
