/*
 * Binds one row per managed star from a BrokerStarsListResult held by the base adapter, showing
 * avatar, name with a grey-list marker, star level, id, contract date, and live days, hours and
 * coins. onExtendBindView turns the adapter position into a data index and passes that item to
 * bindStarItem, which fills the views cached by ViewHolder. Every row is treated as a full-width
 * item.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.android.activity.user.my.AgentManageActivity;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.cloudapi.result.BrokerStarsListResult;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.sdk.lib.util.DateUtils;
import com.welnotix.android.widget.live.LevelSpanUtils;
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder;
import com.elvedor.android.R;

import java.util.List;

public class AgentManageAdapter extends BaseRecyclerViewAdapter {
    /**
     * Computed once when the class loads and shared by every row as the avatar's width and height.
     */
    private static final int iconSize = DisplayUtils.autoSizeInt(48);
    /**
     * Kept so the level span helper receives a Context when a row is bound.
     */
    private Context context;
    public AgentManageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_agent_manage_list_item, parent, false));
    }

    @Override
    public void onExtendBindView(RecyclerView.ViewHolder holder, int position) {
        // getDataPosition converts the adapter position into an index in the data list; mResult
        // must be a BrokerStarsListResult, or the cast throws.
        int dataPos = getDataPosition(position);
        List<BrokerStarsListResult.Data> dataList = ((BrokerStarsListResult) mResult).getDataList();
        BrokerStarsListResult.Data data = dataList.get(dataPos);
        bindStarItem((ViewHolder) holder, data, dataPos);
    }

    @Override
    protected boolean isFullItem(int position) {
        // Returns true for every position, so no row is laid out as a partial-width cell.
        return true;
    }

    /**
     * Looks up each row's views once at creation, so binding does not repeat findViewById.
     */
    class ViewHolder extends UltimateRecyclerviewViewHolder {
        private ImageView starImage;
        private TextView nameView;
        private TextView levelView;
        private TextView idView;
        private TextView contractView;
        private TextView daysView;
        private TextView timeView;
        private TextView coinsView;
        private View greyMarkView;

        public ViewHolder(View view) {
            super(view);
            starImage = (ImageView) view.findViewById(R.id.id_star_img);
            nameView = (TextView) view.findViewById(R.id.id_star_name);
            levelView = (TextView) view.findViewById(R.id.id_star_level);
            idView = (TextView) view.findViewById(R.id.id_star_id);
            contractView = (TextView) view.findViewById(R.id.id_star_contract);
            daysView = (TextView) view.findViewById(R.id.id_live_days);
            timeView = (TextView) view.findViewById(R.id.id_live_time);
            coinsView = (TextView) view.findViewById(R.id.id_live_coins);
            greyMarkView = view.findViewById(R.id.id_grey_mark);
        }
    }

    private void bindStarItem(ViewHolder viewHolder, BrokerStarsListResult.Data data, int position) {

        ImageUtils.loadImageSized(viewHolder.starImage, data.getPic(), iconSize, iconSize, R.drawable.default_user_bg);

        // Grey-listed stars get a suffix on the name and the marker view shown; otherwise the
        // marker is hidden, which also clears a marker left visible by a recycled row.
        if (data.getGreyMark()) {
            viewHolder.nameView.setText(data.getNickName()+"(灰名单)");
            viewHolder.greyMarkView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.nameView.setText(data.getNickName());
            viewHolder.greyMarkView.setVisibility(View.GONE);
        }

        Finance finance = data.getFinance();
        if (finance != null) {
            // The level comes from the lifetime bean total; without finance data the level view is
            // hidden, so a recycled row does not show another star's level.
            int level = (int)LevelUtils.getStarLevelInfo(finance.getBeanCountTotal()).getLevel();
            LevelSpanUtils.INSTANCE.setStarLevel(context, viewHolder.levelView, level, DisplayUtils.autoSizeInt(14), 10);
            viewHolder.levelView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.levelView.setVisibility(View.GONE);
        }

        viewHolder.idView.setText("ID : " + data.getId());

        BrokerStarsListResult.Star star = data.getStar();
        if (star != null) {
            String contractTime = DateUtils.format(star.getTimestamp(), 7, ".");
            viewHolder.contractView.setText("签约时间 : " + contractTime);
        } else {
            // Cleared explicitly so a recycled row does not keep another star's contract date.
            viewHolder.contractView.setText("");
        }

        viewHolder.daysView.setText(AgentManageActivity.formatNumber(data.getDayTotal()));
        // Converts total live seconds to hours as a double before formatting, so 5400 seconds
        // gives 1.5.
        viewHolder.timeView.setText(AgentManageActivity.formatNumber(data.getSecondTotal()/3600.0));
        viewHolder.coinsView.setText(AgentManageActivity.formatNumber(data.getBeanTotal()));
    }
}
