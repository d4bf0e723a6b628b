/*
 * Shows a ranked list of stars or wealthy users in a RecyclerView, followed by one footer row.
 * setRankList copies the data in. getAdapterItemCount and getItemViewType map adapter positions to
 * rank rows and the footer, and onExtendBindView fills each rank row with its zero-padded index,
 * avatar, name and level. Tapping a row can record a tracking property, then pushes every live
 * entry into the shared live-room list and opens the tapped room. The rank type given at
 * construction decides whether levels come from coins spent or beans received.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.android.cloudapi.data.StarRank;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.cloudapi.result.StarRankListResult;
import com.welnotix.android.cloudapi.result.StarRoomInfo;
import com.welnotix.android.config.Enums;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.LiveUtils;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.widget.common.DinNumTextView;
import com.welnotix.android.widget.live.LevelSpanUtils;
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RankListAdapter extends BaseRecyclerViewAdapter {

    private Context context;
    private Enums.StarRankType rankType;
    private String rankCategory;

    private String trackPrefix;

    /**
     * Holds a private copy of the ranks. It stays null until setRankList receives a list of at
     * least three entries, and the count and view-type checks treat null as no rows.
     */
    private StarRankListResult rankListResult;

    /**
     * View type ids that getItemViewType produces and onExtendCreateView matches to pick the row
     * layout or the footer layout.
     */
    private final int RankItemType = 6;
    private final int FooterItemType = 7;

    /**
     * When this is left null or empty, row clicks skip the tracking call.
     */
    public void setTrackPrefix(String trackPrefix) {
        this.trackPrefix = trackPrefix;
    }

    public RankListAdapter(Context context, Enums.StarRankType rankType, String category) {
        this.context = context;
        this.rankType = rankType;
        rankCategory = category;
    }

    /**
     * Copies the entries into a fresh result, so later changes to the caller's list do not change
     * the rows shown. A null result, or one with fewer than three entries, leaves the current data
     * as it was. Nothing here notifies the adapter, so the caller must refresh it.
     */
    public void setRankList(StarRankListResult result) {
        if (result != null) {
            if (result.getDataList().size() >= 3) {
                this.rankListResult = new StarRankListResult();
                for (StarRank data : result.getDataList()) {
                    rankListResult.getDataList().add(data);
                }
            }
        }
    }

    @Override
    public int getAdapterItemCount() {
        // Adds one slot for the footer: five ranks give a count of 6. An empty or missing list
        // gives 0, so no footer appears either.
        return (null != rankListResult && rankListResult.getDataList().size() > 0)
                ? rankListResult.getDataList().size()+1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        int itemType = super.getItemViewType(position);
        // With a custom header, the header holds position 0 and the rows shift down by one. For
        // five ranks (count 6), positions 1 to 5 are rank rows and position 6 is the footer.
        if (customHeaderView != null) {
            if (null != rankListResult) {
                if (position > 0 && position < getAdapterItemCount()) {
                    itemType = RankItemType;
                } else if (position > 0 && position == getAdapterItemCount()) {
                    itemType = FooterItemType;
                }
            }
        } else {
            if (null != rankListResult) {
                // Without a header, five ranks (count 6) put rank rows at positions 0 to 4 and the
                // footer at 5. Any position not matched keeps the base class type.
                if (position < getAdapterItemCount() - 1) {
                    itemType = RankItemType;
                } else if (position == getAdapterItemCount() - 1) {
                    itemType = FooterItemType;
                }
            }
        }
        return itemType;
    }

    @Override
    public RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent, int viewType) {
        if (viewType == RankItemType) {
            return new RankViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.star_rank_list_item, parent, false));
        }
        if (viewType == FooterItemType) {
            return new FooterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.star_rank_list_footer, parent, false));
        }
        // Other view types get no holder here.
        return null;
    }

    @Override
    public void onExtendBindView(RecyclerView.ViewHolder holder, int position) {
        // Footer rows need no binding; only rank rows read data.
        if (getItemViewType(position) == RankItemType) {
            // Converts the adapter position into an index into the rank list. That index also
            // drives the displayed number and its color.
            int rankPosition = getDataPosition(position);
            StarRank data = rankListResult.getDataList().get(rankPosition);
            RankViewHolder item = (RankViewHolder) holder;

            bindIndex(rankPosition, item);

            bindRankItem(item,data, rankPosition);
        }
    }

    /**
     * Draws the 1-based rank number: index 3 shows as "03" and index 12 as "12". The top view is
     * shown only for first place and hidden otherwise, which matters because holders are recycled.
     */
    private void bindIndex(int position, RankViewHolder item) {
        int index = position + 1;
        String str = index + "";
        if (position + 1 < 10) {
            str = "0" + index;
        }
        item.indexText.setText(str);

        if (index == 1) {
            item.topView.setVisibility(View.VISIBLE);
        } else {
            item.topView.setVisibility(View.GONE);
        }
        // Positions 0, 1 and 2 each get their own number color; every later position shares a
        // fourth.
        if (position == 0) {
            item.indexText.setTextColor(Color.parseColor("#33ffad27"));
        } else if (position == 1) {
            item.indexText.setTextColor(Color.parseColor("#33bcbcbc"));
        } else if (position == 2) {
            item.indexText.setTextColor(Color.parseColor("#33a67447"));
        } else {
            item.indexText.setTextColor(Color.parseColor("#33abb3cb"));
        }
    }

    private void bindRankItem(RankViewHolder item, final StarRank data, final int position) {

        ImageUtils.loadImage(item.headImage, data.getPicUrl(), DisplayUtils.dpToPx(40),
                DisplayUtils.dpToPx(40), R.drawable.icon_room_avatar);
        item.nameText.setText(data.getNickName());

        // Wealth rankings derive the user level from total coins spent; every other rank type
        // derives the star level from total beans received.
        if (rankType == Enums.StarRankType.RANK_WEALTH_TOP) {//富豪榜
            int level = (int) LevelUtils.getUserLevelInfo(data.getFinance().getCoinSpendTotal()).getLevel();
            LevelSpanUtils.setLevelText(context, item.levelText, level, DisplayUtils.dpToPx(14), 10);
            item.levelText.setVisibility(View.VISIBLE);
        } else {//明星榜
            int level = (int) LevelUtils.getStarLevelInfo(data.getFinance().getBeanCountTotal()).getLevel();
            LevelSpanUtils.INSTANCE.setStarLevel(context, item.levelText, level, DisplayUtils.dpToPx(14), 10);
            item.levelText.setVisibility(View.VISIBLE);
        }

        // The listener captures this row's entry and list index, so rebinding a recycled holder
        // replaces it.
        item.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (!StringUtils.isEmpty(trackPrefix)) {
                    // The list index is formatted with the "000" pattern and appended after the
                    // prefix and "l" to form the tracking id.
                    String str = StringUtils.formatNumber("000", position);
                    SensorsAutoTrackUtils.getInstance().setViewProperties2(view, trackPrefix + "l" + str, data.getId());
                }

                // The room info always carries the star level computed from beans, even on the
                // wealth ranking.
                StarRoomInfo roomInfo = new StarRoomInfo(data.isLive(), data.getStar().getRoomId(),
                        data.getId(), data.getPicUrl(), "", data.getNickName(), 0, 0, "",
                        0, (int) LevelUtils.getStarLevelInfo(data.getFinance().getBeanCountTotal()).getLevel(), 0L,
                        data.getVtype(), data.getLiveType(), data.getFinance());
                // The live-room list is refreshed before the room is entered.
                openLiveRooms(data);
                ShowUtils.enterLiveRoom(context, roomInfo);
            }
        });

    }

    /**
     * Formats the ranking value followed by unit. In the "total" category the figure comes from
     * the finance total that matches the rank type, and any other rank type there yields an empty
     * string. Other categories use the entry's own number. rankCategory must not be null.
     */
    public String formatRankValue(StarRank rankValue, String unit) {
        String value = "";

        if (rankCategory.equals("total")) {
            if (rankType == Enums.StarRankType.RANK_STAR_TOP) {//星光榜
                long num = rankValue.getFinance().getBeanCountTotal();
                // Values of 10000 and above are shown in units of ten thousand with one decimal:
                // 123456 becomes 12.3 plus unit, while 9999 stays 9999 plus unit. The decimal
                // separator follows the default locale, and the same rule repeats in the branches
                // below.
                if (num >= 10000) {
                    value = String.format(Locale.getDefault(), "%.01f%s", num / 10000F, unit);
                } else {
                    value = String.format(Locale.getDefault(), "%d%s", num, unit);
                }
            } else if (rankType == Enums.StarRankType.RANK_WEALTH_TOP) {//富豪榜
                long num = rankValue.getFinance().getCoinSpendTotal();
                if (num >= 10000) {
                    value = String.format(Locale.getDefault(), "%.01f%s", num / 10000F, unit);
                } else {
                    value = String.format(Locale.getDefault(), "%d%s", num, unit);
                }
            }

        } else {
            long num = rankValue.getNum();
            if (num >= 10000) {
                value = String.format(Locale.getDefault(), "%.01f%s", num / 10000F, unit);
            } else {
                value = String.format(Locale.getDefault(), "%d%s", num, unit);
            }
        }

        return value;
    }

    /**
     * Runs only when the tapped entry is live. It collects every live entry of the current rank
     * list, in rank order, into room records carrying live flag, ids, picture, name and cover. It
     * then hands them to LiveUtils with the tapped entry's id.
     */
    private void openLiveRooms(StarRank data) {
        if (data.isLive()) {
            List<RoomListResult.Data> rooms = new ArrayList<>();
            for(StarRank rankData : rankListResult.getDataList()){
                if(rankData.isLive()){
                    RoomListResult.Data room= new RoomListResult.Data();
                    room.setIsLive(rankData.isLive());
                    room.setStarId(rankData.getId());
                    room.setRoomId(rankData.getStar().getRoomId());
                    room.setPicUrl(rankData.getPicUrl());
                    room.setNickName(rankData.getNickName());
                    room.setCoverUrl(rankData.getCoverUrl());
                    rooms.add(room);
                }
            }
            LiveUtils.updateRoomList(true, data.getId(), rooms);
        }
    }

    /**
     * Every position is reported as a full item.
     */
    @Override
    protected boolean isFullItem(int position) {
        return true;
    }

    /**
     * Caches the row's child views once per inflated layout, so binding does not search the view
     * tree again.
     */
    private class RankViewHolder extends UltimateRecyclerviewViewHolder {
        private DinNumTextView indexText;
        private ImageView headImage;
        private TextView levelText;
        private TextView nameText;

        private View topView;

        public RankViewHolder(View itemView) {
            super(itemView);

            topView = itemView.findViewById(R.id.rank_item_top);

            indexText = (DinNumTextView) itemView.findViewById(R.id.index_tv);
            headImage = (ImageView) itemView.findViewById(R.id.star_rank_head);
            levelText = (TextView) itemView.findViewById(R.id.star_rank_level);
            nameText = (TextView) itemView.findViewById(R.id.star_rank_name);
        }
    }

    /**
     * The footer layout is shown as inflated, with no data bound to it.
     */
    private class FooterHolder extends UltimateRecyclerviewViewHolder {

        public FooterHolder(View itemView) {
            super(itemView);
        }
    }
}
