/*
 * Renders an intimacy ranking list in which each row shows a rank badge, avatar, nickname,
 * intimacy value and level label for one entry of the stored RankGroupResult. Binding first
 * converts the adapter position to a data position. bindRankBadge then styles the top three
 * entries differently from the rest. bindItemContent fills the row and sets a click handler that
 * records a tracking event and, for entries with a positive id, opens a user info panel.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.android.cloudapi.data.Audience;
import com.welnotix.android.cloudapi.result.RankGroupResult;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.dialog.UserInfoDialogNew;
import com.welnotix.android.widget.live.LevelSpanUtils;
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder;
import com.elvedor.android.R;

/**
 * 直播间亲密值榜适配器
 */

public class MobileLiveLoveGroupListAdapter extends BaseRecyclerViewAdapter {


    private Context context;
    /**
     * Stays null until setRankGroupResult is called, and while it is null the list reports zero
     * rows.
     */
    private RankGroupResult rankGroupResult;
    private String pageSource = "";

    public MobileLiveLoveGroupListAdapter(Context context, String pageSource) {
        this.context = context;
        this.pageSource = pageSource;
    }

    /**
     * Only swaps the reference, so the caller must notify the adapter before any rows change.
     */
    public void setRankGroupResult(RankGroupResult rankGroupResult) {
        this.rankGroupResult = rankGroupResult;
    }

    @Override
    public int getAdapterItemCount() {
        return rankGroupResult == null ? 0 : rankGroupResult.getDataList().size();
    }


    @Override
    public RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mobile_live_fans_rank_list_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onExtendBindView(final RecyclerView.ViewHolder holder, final int position) {
        // Converted through the inherited getDataPosition so the index matches rankGroupResult's
        // data list rather than the raw adapter position.
        final int dataPos = getDataPosition(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        bindRankBadge(dataPos, viewHolder);
        bindItemContent(dataPos, viewHolder);
    }

    @Override
    protected boolean isFullItem(int position) {
        return true;
    }

    private class ViewHolder extends UltimateRecyclerviewViewHolder {

        private RoundImageView headImage;
        private TextView levelText;
        private TextView nickText;
        private TextView coinText;
        private TextView rankText;
        private ImageView rankIcon;

        private View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            rankText = (TextView) itemView.findViewById(R.id.rank_txt);
            rankIcon = (ImageView) itemView.findViewById(R.id.rank_icon);
            headImage = (RoundImageView) itemView.findViewById(R.id.star_rank_head);
            levelText = (TextView) itemView.findViewById(R.id.user_rank_level);
            nickText = (TextView) itemView.findViewById(R.id.star_rank_name);
            coinText = (TextView) itemView.findViewById(R.id.star_coin);
        }

    }


    private void bindRankBadge(int dataPos, ViewHolder viewHolder) {
        // Data positions 0, 1 and 2 get a medal icon and a coloured 2-unit avatar border, and the
        // numeric rank text is hidden.
        if (dataPos < 3) {
            int res = R.drawable.rank_group1;
            int color = 0xffffe128;
            if (dataPos == 1) {
                res = R.drawable.rank_group2;
                color = 0xff2e63c5;
            } else if (dataPos == 2) {
                res = R.drawable.rank_group3;
                color = 0xff93c244;
            }
            viewHolder.rankIcon.setImageResource(res);
            viewHolder.rankIcon.setVisibility(View.VISIBLE);
            viewHolder.rankText.setVisibility(View.GONE);

            viewHolder.headImage.setBorderWidth(DisplayUtils.autoSizeInt(2));
            viewHolder.headImage.setBorderColor(ColorStateList.valueOf(color));
        } else {
            // Ranks are one-based, so data position 3 shows "4".
            viewHolder.rankText.setText((dataPos + 1) + "");
            viewHolder.rankText.setVisibility(View.VISIBLE);
            viewHolder.rankIcon.setVisibility(View.GONE);

            // The border width and icon visibility are reset here because a recycled holder may
            // still carry a top-three badge.
            viewHolder.headImage.setBorderWidth(0);
        }
    }


    private void bindItemContent(final int position, final ViewHolder viewHolder) {
        // position is the data position passed from onExtendBindView, so it indexes the data list
        // directly.
        final RankGroupResult.Data data = rankGroupResult.getDataList().get(position);
        ImageUtils.loadImage(viewHolder.headImage, data.getPicUrl(), R.drawable.default_user_bg);
        viewHolder.nickText.setText(data.getNickName());
        // The intimacy number is followed by the literal 亲密值 label.
        viewHolder.coinText.setText(data.getLoveGroupIntimate() + "亲密值");

        // pageSource from the constructor is forwarded to the level label helper together with a
        // size of 14 scaled through DisplayUtils.
        LevelSpanUtils.setLabeledLevelText(context, viewHolder.levelText,
                data.getLoveGrouplevel(),
                DisplayUtils.autoSizeInt(14), 8, pageSource);

        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The data position is formatted with the pattern "000" and appended to a fixed
                // prefix to form this row's tracking id, which is recorded with the entry's user
                // id.
                String rank = StringUtils.formatNumber("000",position);
                SensorsAutoTrackUtils.getInstance().setViewProperties2(view,"A060t01l" + rank ,data.getId());
                // Entries without a positive id are only tracked, and no dialog opens for them.
                if (data.getId() > 0) {
                    // A User is assembled from the rank entry's fields because the info panel
                    // takes an Audience.User rather than the rank data.
                    Audience.User user = new Audience.User();
                    user.setId(data.getId());
                    user.setNickName(data.getNickName());
                    user.setVip(data.getVip());
                    user.setType(data.getType());
                    user.setFinance(data.getFinance());
                    user.setPicUrl(data.getPicUrl());
                    UserInfoDialogNew mUserInfoDialog = new UserInfoDialogNew(context);
                    mUserInfoDialog.showOperatePanel(user);
                }
            }
        });
    }

}
