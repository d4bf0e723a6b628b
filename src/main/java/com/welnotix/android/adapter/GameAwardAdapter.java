/*
 * Shows a list of game award winners in a RecyclerView, each row giving a nick name and a wealth
 * level. setItems swaps in a new list and refreshes the whole view. The base adapter asks
 * getAdapterItemCount for the size, onExtendCreateView inflates a row wrapped in a GameTvHolder,
 * and onExtendBindView fills that row from items at the given position.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnotix.android.cloudapi.result.GmTvAwardResult;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.widget.live.LevelSpanUtils;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏中奖榜单
 *
 */
public class GameAwardAdapter extends BaseRecyclerViewAdapter {

    private Context context;
    /**
     * Package-visible and replaceable by setItems, including with null; the count treats null as
     * an empty list.
     */
    List<GmTvAwardResult.ItemsBean> items;

    public GameAwardAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * The caller's list is kept by reference, so later changes to it show up on the next refresh.
     */
    public void setItems(List<GmTvAwardResult.ItemsBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return (this.items == null) ? 0 : this.items.size();
    }


    @Override
    protected RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.game_tv_award_adapter, parent, false);
        return new GameTvHolder(view);
    }

    @Override
    protected void onExtendBindView(RecyclerView.ViewHolder holder, int position) {
        GameTvHolder gameTvHolder = (GameTvHolder) holder;
        // The bind position is used directly as the index into items.
        GmTvAwardResult.ItemsBean data = items.get(position);
        gameTvHolder.tvName.setText(data.getNick_name());
        // The total coin spend is cast to long for LevelUtils, and the level it yields is narrowed
        // to int for LevelSpanUtils.
        long richLevel = LevelUtils.getLevelInfo((long) data.getFinance().getCoin_spend_total()).getLevel();
        int richLv = (int) richLevel;
        // The text size is 14 scaled by DisplayUtils.autoSizeInt.
        LevelSpanUtils.setLevelText(this.context, gameTvHolder.tvLevel, richLv, DisplayUtils.autoSizeInt(14), 10);

    }

    @Override
    protected boolean isFullItem(int position) {
        return false;
    }

    class GameTvHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_level)
        TextView tvLevel;

        public GameTvHolder(View itemView) {
            super(itemView);
            // ButterKnife fills tvName and tvLevel through the generated binding class.
            ButterKnife.bind(this,itemView);
        }
    }
}
