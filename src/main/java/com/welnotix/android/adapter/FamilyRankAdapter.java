/*
 * Shows a ranked list of families in a RecyclerView from a FamilyRoomListResult supplied by the
 * caller. Each row gets a two-digit rank with a colour for that rank, plus the family picture,
 * name and badge. A tap opens FamilyDetailsActivity with the family's fields as extras. The index
 * from getDataPosition sets both the rank shown and the tracking index, so rank order is list
 * order. When trackPrefix is set, a tap first records view properties through
 * SensorsAutoTrackUtils.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.android.activity.family.FamilyDetailsActivity;
import com.welnotix.android.cloudapi.data.FamilyRoom;
import com.welnotix.android.cloudapi.result.FamilyRoomListResult;
import com.welnotix.android.config.Enums;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.common.DinNumTextView;
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder;
import com.elvedor.android.R;

public class FamilyRankAdapter extends BaseRecyclerViewAdapter {

    private Enums.StarRankType rankType;
    private Context context;
    /**
     * Source of all rows; while it is null the adapter reports zero items.
     */
    private FamilyRoomListResult roomResult;
    private String rankTag;
    /**
     * Prefix for tap tracking ids; when it is null or empty, tap tracking is off.
     */
    private String trackPrefix;

    public FamilyRankAdapter(Context context, Enums.StarRankType rankType, String rankTag) {
        this.context = context;
        this.rankType = rankType;
        this.rankTag = rankTag;
    }

    public void setTrackPrefix(String fragmentTrackPrefix) {
        this.trackPrefix = fragmentTrackPrefix;
    }

    /**
     * Replaces the data without notifying the view, so the caller must trigger a refresh
     * afterwards.
     */
    public void setRoomResult(FamilyRoomListResult roomResult) {
        this.roomResult = roomResult;
    }

    @Override
    public int getAdapterItemCount() {
        return roomResult == null ? 0 :roomResult.getDataList().size();
    }


    @Override
    public RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.star_rank_list_item, parent, false);
        return new RankViewHolder(view);
    }

    @Override
    public void onExtendBindView(RecyclerView.ViewHolder holder, int position) {
        // Converts the adapter position into an index into the data list; rank, colour and
        // tracking all use this index, not the raw position.
        int truePos = getDataPosition(position);
        FamilyRoom room = (FamilyRoom) roomResult.getDataList().get(truePos);
        RankViewHolder rankViewHolder = (RankViewHolder) holder;
        bindRank(truePos, rankViewHolder);
        bindFamilyInfo(rankViewHolder, room, truePos);
    }

    /**
     * The rank is the data index plus one, and only ranks below 10 get a leading zero: index 4
     * gives "05", index 9 gives "10" and index 99 gives "100".
     */
    private void bindRank(int position, RankViewHolder rankViewHolder) {
        int rank = position + 1;
        String rankIndex = String.valueOf(rank);
        if (rank < 10) {
            rankIndex = "0" + rankIndex;
        }
        rankViewHolder.indexText.setText(rankIndex);
        // Only the first row shows rankTop, and every other row hides it explicitly, so a recycled
        // holder does not keep it.
        if (rank == 1) {
            rankViewHolder.rankTop.setVisibility(View.VISIBLE);
        } else {
            rankViewHolder.rankTop.setVisibility(View.GONE);
        }
        // The first three indexes each get their own colour, and all later rows share one.
        if (position == 0) {
            rankViewHolder.indexText.setTextColor(Color.parseColor("#33ffad27"));
        } else if (position == 1) {
            rankViewHolder.indexText.setTextColor(Color.parseColor("#33bcbcbc"));
        } else if (position == 2) {
            rankViewHolder.indexText.setTextColor(Color.parseColor("#33a67447"));
        } else {
            rankViewHolder.indexText.setTextColor(Color.parseColor("#33abb3cb"));
        }
    }

    private void bindFamilyInfo(RankViewHolder rankViewHolder, final FamilyRoom room, int position) {
        ImageUtils.loadImageSized(rankViewHolder.headImage, room.getFamily_pic(), DisplayUtils.autoSizeInt(40), DisplayUtils.autoSizeInt(40), R.drawable.default_user_bg);
        rankViewHolder.nameText.setText(room.getFamilyName());
        rankViewHolder.levelText.setText(room.getBadgeName());
        // Size, colour, background and visibility are all set on every bind, so a recycled row
        // never keeps another family's badge style.
        rankViewHolder.levelText.setTextSize(14f);
        // Only a weekSupport of exactly 1 picks the highlighted colour and background; any other
        // value gets the plain style.
        rankViewHolder.levelText.setTextColor(Color.parseColor(room.getWeekSupport() == 1 ? "#FFC107" : "#46505E"));
        rankViewHolder.levelText.setBackgroundResource(room.getWeekSupport() == 1 ? R.drawable.family_week_support_badage_bg : R.drawable.family_badge_bg);
        rankViewHolder.levelText.setVisibility(View.VISIBLE);
        rankViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a prefix set, the tracking id is the prefix, the letter "l" and the data
                // index formatted with the "000" pattern, tagged with the family id.
                if (!StringUtils.isEmpty(trackPrefix)) {
                    String index = StringUtils.formatNumber("000", position);
                    SensorsAutoTrackUtils.getInstance().setViewProperties2(v, trackPrefix + "l" + index, room.getId());
                }
                Intent intent = new Intent(context, FamilyDetailsActivity.class);
                intent.putExtra("family_id", room.getId());
                intent.putExtra("family_name", room.getFamilyName());
                intent.putExtra("family_leader_name", room.getLeader_name());
                intent.putExtra("family_badge_name", room.getBadgeName());
                intent.putExtra("family_badge_pic", room.getFamily_pic());
                context.startActivity(intent);
            }
        });
    }

    @Override
    protected boolean isFullItem(int position) {
        return true;
    }

    /**
     * Looks up the row's views once per inflated star_rank_list_item, so binding only sets values.
     */
    private class RankViewHolder extends UltimateRecyclerviewViewHolder {
        private DinNumTextView indexText;
        private ImageView headImage;
        private TextView levelText;
        private TextView nameText;
        private View rankTop;

        public RankViewHolder(View itemView) {
            super(itemView);
            rankTop = itemView.findViewById(R.id.rank_item_top);
            indexText = (DinNumTextView) itemView.findViewById(R.id.index_tv);
            headImage = (ImageView) itemView.findViewById(R.id.star_rank_head);
            levelText = (TextView) itemView.findViewById(R.id.star_rank_level);
            nameText = (TextView) itemView.findViewById(R.id.star_rank_name);
        }
    }
}
