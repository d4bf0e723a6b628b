/*
 * Binds one entry of a star dynamic feed into a grid cell: avatar, name, praise count, and a cover
 * image whose aspect ratio follows the entry's size. Entries with a room id are shown as live and
 * may start a stream preview, while the others show a praise count. The owner calls setPosition
 * before bind, so only the cell whose index matches that position plays. A click either opens the
 * dynamic viewer at the entry's place in the shared list or enters the live room.
 */
package com.welnotix.android.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnotix.android.activity.StarDynamicActivity;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.cloudapi.result.StarDynamicResult;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.utils.MathUtils;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.utils.StarDynamicDataHelper;
import com.welnotix.android.utils.zegoPlayer.StreamPlayerManager;
import com.welnotix.android.widget.PreViewVideoPlayer;
import com.welnotix.android.widget.common.DinNumTextView;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.aspectratio.FixedAspectRatioRelativeLayout;
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder;
import com.elvedor.android.R;

public class StarDynamicViewHolder extends UltimateRecyclerviewViewHolder {

    @BindView(R.id.imgContent)
    ImageView imgContent;
    @BindView(R.id.llLiveStatus)
    LinearLayout llLiveStatus;
    @BindView(R.id.tvPraiseCount)
    DinNumTextView tvPraiseCount;
    @BindView(R.id.llPraise)
    LinearLayout llPraise;
    @BindView(R.id.player)
    PreViewVideoPlayer player;
    @BindView(R.id.imgHeader)
    RoundImageView imgHeader;
    @BindView(R.id.tvStarName)
    TextView tvStarName;
    @BindView(R.id.tvUnit)
    TextView tvUnit;
    @BindView(R.id.fixedLayout)
    FixedAspectRatioRelativeLayout fixedLayout;
    /**
     * Index of the one cell allowed to play a preview; bind compares it with its index argument.
     */
    private int position;

    /**
     * Returns this so the call can be chained with bind.
     */
    public StarDynamicViewHolder setPosition(int position) {
        this.position = position;
        return this;
    }

    public StarDynamicViewHolder(View itemView) {
        super(itemView);
        // Fills the annotated view fields from itemView; this must happen before bind uses them.
        ButterKnife.bind(this, itemView);
    }

    public void bind(final StarDynamicResult.DynamicData dynamicData, int index) {
        // Only indexes 0 and 1 get 25 dp of top padding. The others are reset to zero because
        // holders are reused.
        if (index == 0 || index == 1) {
            getView().setPadding(0, DisplayUtils.dipToPx(25), 0, 0);
        } else {
            getView().setPadding(0, 0, 0, 0);
        }
        // Both branches set all three views, because a reused holder keeps the visibility from its
        // earlier entry.
        if (TextUtils.isEmpty(dynamicData.getRoomId())) {
            llLiveStatus.setVisibility(View.GONE);
            llPraise.setVisibility(View.VISIBLE);
            player.setVisibility(View.GONE);
        } else {
            llLiveStatus.setVisibility(View.VISIBLE);
            llPraise.setVisibility(View.GONE);
            player.setVisibility(View.VISIBLE);
        }

        // Playback starts only for a live entry in the chosen cell, while the network is connected
        // and its type equals 2.
        if (!TextUtils.isEmpty(dynamicData.getRoomId()) && this.position == index &&
                EnvironmentUtils.Network.isConnected() && EnvironmentUtils.Network.getNetworkType() == 2) {
            StreamPlayerManager.INSTANCE.play(dynamicData.getRoomId(), player);
        }
        tvStarName.setText(dynamicData.getNickName());

        int count = dynamicData.getUpCount();
        tvPraiseCount.setText(MathUtils.formatCompactNumber(count));
        // The unit label shows for counts of 10000 or more, e.g. 9999 hides it and 12000 shows it.
        tvUnit.setVisibility(count < 10000 ? View.GONE : View.VISIBLE);
        int height = dynamicData.getHeight();
        int width = dynamicData.getWidth();
        float ratio = 1f;
        // The ratio is width over height, or 1 when either is missing. It is capped at 1 below, so
        // 1200x600 gives 2 but 1 is used, while 600x1200 keeps 0.5.
        if (height > 0 && width > 0) {
            ratio = width / (float) height;
        }
        fixedLayout.setAspectRatio(Math.min(ratio, 1f));
        ImageUtils.loadRoundedImage(imgContent, dynamicData.getUrl(), width, height, R.drawable.img_room_def, true, 6);
        int headerSize = DisplayUtils.dipToPx(20);
        ImageUtils.loadImageOptional(imgHeader, dynamicData.getAvatar(), headerSize, headerSize, R.drawable.default_user_bg, false);
        // The listener is replaced on each bind so that it captures the current dynamicData.
        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(dynamicData.getRoomId())) {
                    SensorsAutoTrackUtils.getInstance().trackViewClick(StarDynamicViewHolder.this.getView(), "A136b001");
                    // The viewer opens at the entry's index in the shared helper list, or at -1 if
                    // indexOf does not find it there.
                    StarDynamicActivity.open(v.getContext(), StarDynamicDataHelper.getInstance().getDynamicList().indexOf(dynamicData));
                } else {
                    SensorsAutoTrackUtils.getInstance().trackViewClick(StarDynamicViewHolder.this.getView(), "A136b002");
                    RoomListResult.Data data = new RoomListResult.Data();
                    // Long.valueOf parses the room id; an id that is not numeric throws
                    // NumberFormatException.
                    data.setRoomId(Long.valueOf(dynamicData.getRoomId()));
                    data.setIsLive(true);
                    data.setStarId(dynamicData.getStarId());
                    ShowUtils.enterLiveRoomFromData(getContext(), data, "么么圈");
                }
            }
        });
    }

}
