/*
 * Lists rank categories from a search result as one rounded card. Each row shows a rank name and
 * gets rounded top corners if it is first and rounded bottom corners if it is last. Tapping a row
 * records a click event and opens RankListActivity with that row's rank id. Data arrives through
 * the constructor or setRankList.
 */
package com.welnotix.android.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.android.activity.RankListActivity;
import com.welnotix.android.adapter.BaseRecyclerViewAdapter;
import com.welnotix.android.cloudapi.result.SearchRankResult;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder;
import com.elvedor.android.R;

import java.util.List;

class SearchRankListAdapter extends BaseRecyclerViewAdapter {
    private Context context;


    private List<SearchRankResult.RankInfo> rankList;

    public SearchRankListAdapter(Context context) {
        this.context = context;
    }


    public SearchRankListAdapter(List<SearchRankResult.RankInfo> rankList,Context context) {
        this.rankList = rankList;
        this.context = context;
    }

    /**
     * Only swaps the reference; the caller must notify the adapter for the rows to change.
     */
    public void setRankList(List<SearchRankResult.RankInfo> rankList) {
        this.rankList = rankList;
    }

    @Override
    public int getAdapterItemCount() {
        if (rankList != null && rankList.size() > 0) {
            return rankList.size();
        }
        return 0;
    }

    @Override
    protected boolean isFullItem(int position) {
        return true;
    }

    @Override
    public RecyclerView.ViewHolder onExtendCreateView(ViewGroup viewGroup, int i) {
        View convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_search_item, viewGroup, false);
        SearchRankHolder holder = new SearchRankHolder(convertView);
        return holder;
    }

    @Override
    public void onExtendBindView(RecyclerView.ViewHolder holder, int i) {
        // getDataPosition converts the adapter position into an index into rankList, and the click
        // listener captures that index.
        final int position = getDataPosition(i);
        if (position<=rankList.size()){
            SearchRankHolder roomHolder = (SearchRankHolder) holder;
            roomHolder.rankName.setText(rankList.get(position).getRank_name());
            updateItemDecoration(roomHolder, position);

            roomHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The element id is "A014t03l" followed by the row index formatted with the
                    // pattern "000", and the rank name is sent as the content.
                    String text = StringUtils.formatNumber("000",position);
                    SensorsAutoTrackUtils.getInstance().trackViewElementClickWithContent(view,"A014t03l"+text, rankList.get(position).getRank_name());
                    String rank_id = rankList.get(position).getRank_id();
                    // A row with a null or empty rank id is still tracked but opens nothing.
                    if (!TextUtils.isEmpty(rank_id)){
                        Intent intent = new Intent(context, RankListActivity.class);
                        intent.putExtra("INTENT_KEY_RANK_ID", rank_id);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    // rounds the top corners of the first item and the bottom corners of the last one
    private void updateItemDecoration(SearchRankHolder holder, int position) {
        // The radius is 4 passed through DisplayUtils.autoSizeInt, and it is used for every
        // rounded corner.
        int radius = DisplayUtils.autoSizeInt(4);
        // Both branches set every value because holders are recycled, so a middle row reusing a
        // former first row's holder would otherwise keep its rounded corners. With a single item,
        // position 0 is both first and last, so all four corners are rounded, the top and bottom
        // views show and the divider line is hidden.
        if(position == 0){
            holder.rankTop.setVisibility(View.VISIBLE);
            holder.rankLayout.getDelegate().setCornerRadiusTopLeft(radius);
            holder.rankLayout.getDelegate().setCornerRadiusTopRight(radius);
        } else {
            holder.rankTop.setVisibility(View.GONE);
            holder.rankLayout.getDelegate().setCornerRadiusTopLeft(0);
            holder.rankLayout.getDelegate().setCornerRadiusTopRight(0);
        }

        if(position == getAdapterItemCount()-1){
            holder.rankLine.setVisibility(View.GONE);
            holder.rankBottom.setVisibility(View.VISIBLE);
            holder.rankLayout.getDelegate().setCornerRadiusBottomLeft(radius);
            holder.rankLayout.getDelegate().setCornerRadiusBottomRight(radius);
        } else {
            holder.rankLine.setVisibility(View.VISIBLE);
            holder.rankBottom.setVisibility(View.GONE);
            holder.rankLayout.getDelegate().setCornerRadiusBottomLeft(0);
            holder.rankLayout.getDelegate().setCornerRadiusBottomRight(0);
        }

    }


    /**
     * Looks up the row's views once when the holder is created, so binding only sets their values.
     */
    public class SearchRankHolder extends UltimateRecyclerviewViewHolder {
        public TextView rankName;
        public RoundRelativeLayout rankLayout;
        public View rankLine,rankTop,rankBottom;
        public final View itemView;
        public SearchRankHolder(View convertView) {
            super(convertView);
            itemView = convertView;
            rankName = (TextView) itemView.findViewById(R.id.rank_item_rank_name);
            rankLine = (View) itemView.findViewById(R.id.id_rank_line);
            rankLayout = (RoundRelativeLayout) itemView.findViewById(R.id.id_rank_layout);
            rankTop = (View) itemView.findViewById(R.id.id_rank_top);
            rankBottom = (View) itemView.findViewById(R.id.id_rank_bottom);
        }
    }

}
