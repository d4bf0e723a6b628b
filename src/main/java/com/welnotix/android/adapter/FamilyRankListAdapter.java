/*
 * Lists families in a RecyclerView from a DataListResult whose entries are FamilyData. Each row
 * shows the picture, name, a badge styled by weekSupport, a leader line, and member and star
 * counts. A tap opens FamilyDetailsActivity with the family's fields as extras, including its
 * notice and creation timestamp. The result is set and read through setResult and getResult, and
 * the row count comes from its data list.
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
import com.welnotix.android.cloudapi.data.FamilyData;
import com.welnotix.android.cloudapi.result.DataListResult;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder;
import com.elvedor.android.R;

public class FamilyRankListAdapter extends BaseRecyclerViewAdapter {

    /**
     * Entries must be FamilyData, because bindItem casts each one.
     */
    private DataListResult result;
    private Context context;

    public FamilyRankListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void setResult(DataListResult result) {
        this.result = result;
    }

    @Override
    public DataListResult getResult() {
        return result;
    }

    @Override
    public int getAdapterItemCount() {
        // Zero rows while no result is set.
        return result == null ? 0 : result.getDataList().size();
    }

    @Override
    public RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.family_list_item, parent, false);
        UltimateRecyclerviewViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onExtendBindView(RecyclerView.ViewHolder holder, int position) {
        // The index from getDataPosition, not the raw adapter position, selects the entry.
        int realPosition = getDataPosition(position);
        bindItem(realPosition, (ViewHolder) holder);
    }

    private void bindItem(final int position, ViewHolder holder) {
        final FamilyData familyData = (FamilyData) result.getDataList().get(position);
        // The picture is loaded into a square scaled from 40, with default_user_bg as the
        // fallback.
        ImageUtils.loadImageSized(holder.posterImage, familyData.getFamilyPic(), DisplayUtils.autoSizeInt(40), DisplayUtils.autoSizeInt(40), R.drawable.default_user_bg);

        holder.nameText.setText(familyData.getFamilyName());
        holder.badgeText.setText(familyData.getBadgeName());
        // Only a weekSupport equal to 1 selects the highlighted colour and background; any other
        // value gets the plain one.
        holder.badgeText.setTextColor(Color.parseColor(familyData.getWeekSupport() == 1 ? "#FFC107" : "#46505E"));
        holder.badgeText.setBackgroundResource(familyData.getWeekSupport() == 1 ? R.drawable.family_week_support_badage_bg : R.drawable.family_badge_bg);
        // The leader name fills the placeholder in the family_manager_name string resource.
        holder.managerText.setText(context.getString(R.string.family_manager_name, familyData.getLeaderName()));

        // One buffer builds both count labels, each the count followed by a fixed suffix.
        StringBuffer buffer = new StringBuffer();
        buffer.append(familyData.getMemberCount()).append("人");
        holder.memberCountText.setText(buffer);
        // Clearing the buffer before building the star count keeps the member count out of the
        // second label.
        buffer.setLength(0);
        buffer.append(familyData.getStarCount()).append("人");
        holder.starCountText.setText(buffer);

        // The click listener is set again on every bind, so a recycled row opens the family it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FamilyDetailsActivity.class);
                intent.putExtra("family_id", familyData.getId());
                intent.putExtra("family_name", familyData.getFamilyName());
                intent.putExtra("family_leader_name", familyData.getLeaderName());
                intent.putExtra("family_badge_name", familyData.getBadgeName());
                intent.putExtra("family_badge_pic", familyData.getFamilyPic());
                // Unlike the rank list, this also passes the notice and the creation timestamp.
                intent.putExtra("family_notice", familyData.getFamilyNotice());
                intent.putExtra("family_create_time", familyData.getTimeStamp());
                context.startActivity(intent);
            }
        });
    }

    @Override
    protected boolean isFullItem(int position) {
        return true;
    }

    /**
     * Holds the row's views, looked up once when family_list_item is inflated.
     */
    private class ViewHolder extends UltimateRecyclerviewViewHolder {
        private ImageView posterImage;
        private TextView nameText;
        private TextView badgeText;
        private TextView managerText;
        private TextView memberCountText;
        private TextView starCountText;

        protected ViewHolder(View itemView) {
            super(itemView);

            posterImage = (ImageView) itemView.findViewById(R.id.id_family_poster);
            nameText = (TextView) itemView.findViewById(R.id.id_family_name);
            badgeText = (TextView) itemView.findViewById(R.id.family_list_badge_text);
            managerText = (TextView) itemView.findViewById(R.id.id_family_manager_info);
            memberCountText = (TextView) itemView.findViewById(R.id.id_family_member_count);
            starCountText = (TextView) itemView.findViewById(R.id.id_family_star_count);
        }
    }
}
