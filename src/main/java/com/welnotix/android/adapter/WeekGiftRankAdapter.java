package com.welnotix.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.android.cloudapi.result.WeekGiftRankResult;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.common.DinNumTextView;
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder;
import com.elvedor.android.R;

import java.util.List;

/**
 * Week-star gift rank: one row per gift of the week, showing the star who received it most (picture
 * and nickname) and the gift's name and count.
 */
public class WeekGiftRankAdapter extends BaseRecyclerViewAdapter {

    private final Context context;
    private WeekGiftRankResult result;
    private String rankId;
    private String trackId;

    public WeekGiftRankAdapter(Context context) {
        this.context = context;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    /** Only stores the result; the caller refreshes the adapter. */
    public void setResult(WeekGiftRankResult result, String rankId) {
        this.result = result;
        this.rankId = rankId;
    }

    private List<WeekGiftRankResult.WeekGift> gifts() {
        return result == null ? null : result.getGiftWeekList();
    }

    @Override
    public int getAdapterItemCount() {
        return gifts() == null ? 0 : gifts().size();
    }

    @Override
    public RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.star_rank_list_item, parent, false);
        return new GiftViewHolder(view);
    }

    @Override
    public void onExtendBindView(RecyclerView.ViewHolder holder, final int position) {
        final int index = getDataPosition(position);
        WeekGiftRankResult.WeekGift gift = gifts().get(index);
        GiftViewHolder giftHolder = (GiftViewHolder) holder;
        int rank = index + 1;
        giftHolder.indexText.setText(rank < 10 ? "0" + rank : String.valueOf(rank));
        giftHolder.rankTop.setVisibility(rank == 1 ? View.VISIBLE : View.GONE);
        ImageUtils.loadImageSized(giftHolder.headImage, gift.getmStarPic(), DisplayUtils.autoSizeInt(40), DisplayUtils.autoSizeInt(40), R.drawable.default_user_bg);
        giftHolder.nameText.setText(gift.getNickName());
        giftHolder.levelText.setText(gift.getGiftName() + " x" + gift.getCount());
        giftHolder.levelText.setVisibility(View.VISIBLE);
        giftHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(trackId)) {
                    SensorsAutoTrackUtils.getInstance().setViewProperties2(v, trackId + "l" + StringUtils.formatNumber("000", index), gift.getGift_id());
                }
            }
        });
    }

    @Override
    protected boolean isFullItem(int position) {
        return true;
    }

    private class GiftViewHolder extends UltimateRecyclerviewViewHolder {
        private final DinNumTextView indexText;
        private final ImageView headImage;
        private final TextView levelText;
        private final TextView nameText;
        private final View rankTop;

        GiftViewHolder(View itemView) {
            super(itemView);
            rankTop = itemView.findViewById(R.id.rank_item_top);
            indexText = (DinNumTextView) itemView.findViewById(R.id.index_tv);
            headImage = (ImageView) itemView.findViewById(R.id.star_rank_head);
            levelText = (TextView) itemView.findViewById(R.id.star_rank_level);
            nameText = (TextView) itemView.findViewById(R.id.star_rank_name);
        }
    }
}
