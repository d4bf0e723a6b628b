/*
 * Fills a ranked list of free-gift senders from a RankSpendResult, with one row per entry and no
 * footer slot. onExtendBindView maps each adapter position to a data index and passes it to two
 * helpers. bindRankBadge marks the top three with badges and numbers the rest. bindUserInfo fills
 * the avatar, name, labeled count and level, and sets a click that records a tracking property and
 * opens a user dialog. The owner calls setContentLabel and setRankResult before the list is
 * refreshed.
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
import com.welnotix.android.cloudapi.result.RankSpendResult;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.dialog.UserInfoDialogNew;
import com.welnotix.android.widget.live.LevelSpanUtils;
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder;
import com.elvedor.android.R;

public class MobileLiveFreeGiftListAdapter extends BaseRecyclerViewAdapter {
    private Context context;
    private RankSpendResult rankResult;
    /**
     * Prefix for the count text; it defaults to empty, in which case the text starts with the
     * colon.
     */
    private String contentLabel = "";

    public MobileLiveFreeGiftListAdapter(Context context) {
        this.context = context;
    }

    public void setContentLabel(String label) {
        this.contentLabel = label;
    }

    public void setRankResult(RankSpendResult result) {
        this.rankResult = result;
    }

    @Override
    public int getAdapterItemCount() {
        // The row count equals the entry count with no extra slot; a null result gives 0.
        if (rankResult == null) {
            return 0;
        } else {
            return rankResult.getDataList().size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent, int viewType) {
        // There is a single view type, and it reuses the fans-rank row layout while binding only
        // some of its views.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mobile_live_fans_rank_list_item, parent, false));
    }

    @Override
    public void onExtendBindView(RecyclerView.ViewHolder holder, int position) {
        int realPosition = getDataPosition(position);
        ViewHolder vh = (ViewHolder) holder;
        bindRankBadge(realPosition, vh);
        bindUserInfo(realPosition, vh);
    }

    private void bindRankBadge(int position, ViewHolder vh) {
        // Indices 0–2 show a badge with a matching avatar border colour; index 0 uses the defaults
        // assigned first.
        if (position < 3) {
            int resId = R.drawable.rank_group1;
            int borderColor = 0xffffe128;
            if (position == 1) {
                // Rank 2
                resId = R.drawable.rank_group2;
                borderColor = 0xff2e63c5;
            } else if (position == 2) {
                // Rank 3
                resId = R.drawable.rank_group3;
                borderColor = 0xff93c244;
            }
            vh.rankBadgeView.setImageResource(resId);
            vh.rankBadgeView.setVisibility(View.VISIBLE);
            vh.rankNumberView.setVisibility(View.GONE);
            vh.avatarView.setBorderWidth(DisplayUtils.autoSizeInt(2));
            vh.avatarView.setBorderColor(ColorStateList.valueOf(borderColor));
        } else {
            // The number carries no prefix here, so index 3 shows 4.
            vh.rankNumberView.setText(String.valueOf(position + 1));
            vh.rankNumberView.setVisibility(View.VISIBLE);
            vh.rankBadgeView.setVisibility(View.GONE);
            vh.avatarView.setBorderWidth(0);
        }
    }

    private void bindUserInfo(final int position, ViewHolder vh) {
        final RankSpendResult.Data data = rankResult.getDataList().get(position);
        ImageUtils.loadImage(vh.avatarView, data.getPicUrl(), R.drawable.default_user_bg);
        vh.nameView.setText(data.getNickName());
        // The count text is contentLabel, a full-width colon, then the formatted getCont value.
        vh.coinView.setText(contentLabel + "：" + StringUtils.formatNumber(data.getCont()));
        // The level comes from the total coin spend, which dereferences getFinance.
        long level = LevelUtils.getUserLevelInfo(data.getFinance().getCoinSpendTotal()).getLevel();
        LevelSpanUtils.setLevelText(context, vh.levelView, (int) level, DisplayUtils.autoSizeInt(14), 10);

        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tracking always runs here, using a fixed page prefix plus the index formatted
                // with "000", keyed by the entry id.
                String pos = StringUtils.formatNumber("000", position);
                SensorsAutoTrackUtils.getInstance().setViewProperties2(view,
                        "A053t01l" + pos, data.getId());
                // Only positive ids open the dialog. Its Audience.User is copied field by field,
                // without the broker field that the fans list copies.
                if (data.getId() > 0) {
                    Audience.User mAudience = new Audience.User();
                    mAudience.setId(data.getId());
                    mAudience.setNickName(data.getNickName());
                    mAudience.setVip(data.getVip());
                    mAudience.setType(data.getType());
                    mAudience.setFinance(data.getFinance());
                    mAudience.setPicUrl(data.getPicUrl());
                    new UserInfoDialogNew(context).showOperatePanel(mAudience);
                }
            }
        });
    }

    @Override
    protected boolean isFullItem(int position) {
        return true;
    }

    private class ViewHolder extends UltimateRecyclerviewViewHolder {
        /**
         * This field hides the inherited itemView but is set to the same view, so vh.itemView in
         * bindUserInfo is the whole row.
         */
        private View itemView;
        private TextView rankNumberView;
        private TextView levelView;
        private RoundImageView avatarView;
        private TextView nameView;
        private TextView coinView;
        private ImageView rankBadgeView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            rankNumberView = itemView.findViewById(R.id.star_rank_id);
            rankBadgeView = itemView.findViewById(R.id.star_rank_no);
            avatarView = itemView.findViewById(R.id.star_rank_head);
            levelView = itemView.findViewById(R.id.user_rank_level);
            nameView = itemView.findViewById(R.id.star_rank_name);
            coinView = itemView.findViewById(R.id.star_coin);
        }
    }

}
