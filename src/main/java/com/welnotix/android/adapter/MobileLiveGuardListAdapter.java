/*
 * Lists a live room's current guards from a GuardListResult, one row per Guard, with no footer
 * holder. setGuards extracts the current guard list, and getAdapterItemCount sizes the list from
 * it. onExtendBindView maps each position through getDataPosition into bindGuardItem, which fills
 * the avatar, name, level and guard value. It also sets a click that records a tracking property
 * and opens the user dialog for that guard. newHeaderHolder additionally measures the header
 * layout once when the list uses a staggered grid.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.welnotix.android.cloudapi.data.Guard;
import com.welnotix.android.cloudapi.result.GuardListResult;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.dialog.UserInfoDialogNew;
import com.welnotix.android.widget.live.LevelSpanUtils;
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder;
import com.elvedor.android.R;

import java.util.List;

public class MobileLiveGuardListAdapter extends BaseRecyclerViewAdapter {
    protected int headerLayoutId;
    List<Guard> guards;
    private Context context;
    private int headerHeight;
    private final int levelSpanSize = DisplayUtils.autoSizeInt(14);

    public MobileLiveGuardListAdapter(Context context) {
        this.context = context;
    }

    public void setGuards(GuardListResult result) {
        // A null result or null data leaves the previous list in place instead of clearing it.
        if (result != null && result.getData() != null) {
            guards = result.getData().getCurrentGuardList();
        }
    }

    @Override
    public int getAdapterItemCount() {
        if (guards != null) {
            return guards.size();
        } else {
            return 0;
        }
    }

    @Override
    public long generateHeaderId(int position) {
        // Returns the same id, -1, for every position.
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder newHeaderHolder(View view) {
        // Measures only when a header layout id is set and no height is cached. Once a nonzero
        // height is stored this is skipped; a zero measured height lets it run again on the next
        // header.
        if (headerLayoutId > 0 && headerHeight == 0){
            if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                View header = View.inflate(view.getContext(), headerLayoutId, null);
                // A width spec of 0 is unspecified mode with size 0, and the height is also
                // unspecified, so the header reports its natural height.
                header.measure(0, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                headerHeight = header.getMeasuredHeight();
            }
        }
        return new UltimateRecyclerviewViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder newFooterHolder(View view) {
        // Returns null for the footer holder.
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mobile_live_audience_list_item, parent, false));
    }

    @Override
    public void onExtendBindView(RecyclerView.ViewHolder holder, int pos) {
        ViewHolder vh = (ViewHolder) holder;
        int position = getDataPosition(pos);
        bindGuardItem(vh, position);
    }

    private void bindGuardItem(ViewHolder vh, final int position) {
        // position is the data index produced by getDataPosition, not the adapter position.
        final Guard guard = guards.get(position);

        ImageUtils.loadImage(vh.avatarView, guard.getPic(), R.drawable.default_user_bg);
        vh.nameView.setText(guard.getNickName());
        long level = LevelUtils.getUserLevelInfo(guard.getFinance()).getLevel();
        LevelSpanUtils.setLevelText(context, vh.levelView, (int) level, DisplayUtils.autoSizeInt(14), 10);
        // The value line is a fixed guard label followed by the formatted current cost.
        vh.valueView.setText("守护值：" + StringUtils.formatNumber(guard.getCurrentCost()));
        vh.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tracking always runs, with a fixed prefix plus the index formatted with "000",
                // keyed by the guard's user id. The Guard object itself is passed to the dialog.
                String pos = StringUtils.formatNumber("000", position);
                SensorsAutoTrackUtils.getInstance().setViewProperties2(view,
                        "A062t01l" + pos, guard.getUserId());
                new UserInfoDialogNew(context).showOperatePanel(guard);
            }
        });
    }

    @Override
    protected boolean isFullItem(int position) {
        return true;
    }

    class ViewHolder extends UltimateRecyclerviewViewHolder {
        private ImageView avatarView;
        private TextView nameView;
        private TextView levelView;
        private TextView idView;
        public TextView valueView;
        private View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            valueView = itemView.findViewById(R.id.id_item_guard_value);
            // Visibility is set once per holder at creation, showing the guard value and hiding
            // the id view; binding never changes either.
            valueView.setVisibility(View.VISIBLE);
            avatarView = itemView.findViewById(R.id.star_rank_head);
            levelView = itemView.findViewById(R.id.user_rank_level);
            nameView = itemView.findViewById(R.id.star_rank_name);
            idView = itemView.findViewById(R.id.star_rank_id);
            idView.setVisibility(View.GONE);
        }
    }
}
