/*
 * Feeds a RecyclerView with one row per FamilyData in the DataListResult held by setResult, and
 * reports zero items until a result is set. The base adapter calls onExtendCreateView to inflate a
 * row and onExtendBindView to fill it. bindItem maps the adapter position through getDataPosition
 * into the data list and fills the poster, name, badge, leader line and two counts. It also sets a
 * click that opens FamilyDetailsActivity with the family's fields as extras.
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

public class FamilyListAdapter extends BaseRecyclerViewAdapter {
	/**
	 * Used for string resources and to start the details screen, so it must be able to start
	 * activities.
	 */
	private Context context;
	
	private DataListResult result;
	
	public FamilyListAdapter(Context context){
		this.context = context;
	}
	
	@Override
	protected boolean isFullItem(int position) {
		return true;
	}

	@Override
	public void setResult(DataListResult result) {
		this.result = result;
	}

	@Override
	public DataListResult getResult() {
		return this.result;
	}


	@Override
	public int getAdapterItemCount() {
		// A null result counts as zero items, so the list can be attached before any data arrives.
		return this.result == null ? 0 : this.result.getDataList().size();
	}

	@Override
	public RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent,int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View convertView = inflater.inflate(R.layout.family_list_item, parent, false);
		return new ViewHolder(convertView);
	}

	@Override
	public void onExtendBindView(RecyclerView.ViewHolder holder, int position) {
		// The adapter position goes through getDataPosition before it indexes the data list.
		bindItem(getDataPosition(position), (ViewHolder)holder);
	}

	private void bindItem(int elementPosition, ViewHolder viewHolder) {
		// The image target is 40 scaled by DisplayUtils.autoSizeInt, used for both width and
		// height.
		int mediumIconSize = DisplayUtils.autoSizeInt(40);
		final FamilyData familyData = (FamilyData) result.getDataList().get(elementPosition);

		// A null entry skips all binding, including the click listener.
		if(familyData != null) {
			ImageUtils.loadImageSized(viewHolder.poster, familyData.getFamilyPic(),
					mediumIconSize, mediumIconSize, R.drawable.default_user_bg);
			viewHolder.familyName.setText(familyData.getFamilyName());
			viewHolder.badgeText.setText(familyData.getBadgeName());
			// A weekSupport of 1 selects the highlight text color and badge background, and any
			// other value, including 0, gets the plain pair; both lines test the same condition,
			// so color and background stay matched.
			viewHolder.badgeText.setTextColor(Color.parseColor(familyData.getWeekSupport()==1?"#FFC107":"#46505E"));
			viewHolder.badgeText.setBackgroundResource(familyData.getWeekSupport()==1?
					R.drawable.family_week_support_badage_bg:R.drawable.family_badge_bg);
			viewHolder.managerInfo.setText(context.getString(R.string.family_manager_name,familyData.getLeaderName()));
			
			// One StringBuffer builds both count labels, each a number followed by a fixed suffix,
			// so a memberCount of 12 shows "12" plus that suffix.
			StringBuffer sb = new StringBuffer();
			sb.append(familyData.getMemberCount()).append("人");
			viewHolder.memberCount.setText(sb);
			
			// Clearing the buffer before reuse keeps the star count from being appended after the
			// member count.
			sb.setLength(0);
			sb.append(familyData.getStarCount()).append("人");
			viewHolder.starCount.setText(sb);
			
			// The listener captures this row's familyData and is replaced on every bind, so a
			// recycled row opens the family it currently shows.
			viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, FamilyDetailsActivity.class);
					intent.putExtra("family_id",familyData.getId());
					intent.putExtra("family_name", familyData.getFamilyName());
					intent.putExtra("family_leader_name", familyData.getLeaderName());
					intent.putExtra("family_badge_name", familyData.getBadgeName());
					intent.putExtra("family_badge_pic", familyData.getFamilyPic());
					intent.putExtra("family_notice", familyData.getFamilyNotice());
					intent.putExtra("family_create_time", familyData.getTimeStamp());
					context.startActivity(intent);
				}
			});
		}
	}
	
	/**
	 * Holds the six child views, looked up once when the row is created, so binding does no
	 * findViewById.
	 */
	private class ViewHolder extends UltimateRecyclerviewViewHolder{
		private ImageView poster;
		private TextView familyName;
		private TextView badgeText;
		private TextView managerInfo;
		private TextView memberCount;
		private TextView starCount;

		protected ViewHolder(View itemView) {
			super(itemView);
			poster = (ImageView)itemView.findViewById(R.id.id_family_poster);
			familyName = (TextView)itemView.findViewById(R.id.id_family_name);
			badgeText = (TextView)itemView.findViewById(R.id.family_list_badge_text);
			managerInfo = (TextView)itemView.findViewById(R.id.id_family_manager_info);
			memberCount = (TextView)itemView.findViewById(R.id.id_family_member_count);
			starCount = (TextView)itemView.findViewById(R.id.id_family_star_count);
		}
		
	}

}
