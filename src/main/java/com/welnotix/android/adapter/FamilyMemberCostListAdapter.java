/*
 * Shows family members ranked by family cost, split into up to two pinned sections built from the
 * current list and the last list of a FamilyMemberCostListResult. getSectionCount,
 * getCountForSection, getItemView and getSectionHeaderView all apply the same rule: section 0 is
 * the current list when that list is non-empty, and every other case uses the last list. So when
 * the current list is empty, the only section shows the last list. Each row shows the avatar, a
 * level derived from total coin spend, the nickname, the rank and the cost. Tapping the info area
 * opens UserZoneActivity.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotix.android.activity.UserZoneActivity;
import com.welnotix.android.cloudapi.data.FamilyMemberCostData;
import com.welnotix.android.cloudapi.result.FamilyMemberCostListResult;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.common.pinned.SectionedBaseAdapter;
import com.welnotix.android.widget.common.refresh.ZrcAbsListView;
import com.welnotix.android.widget.live.LevelSpanUtils;
import com.elvedor.android.R;

public class FamilyMemberCostListAdapter extends SectionedBaseAdapter{

	private Context context;
	/**
	 * setResult only stores the result and does not refresh the view.
	 */
	private FamilyMemberCostListResult result;
	
	public FamilyMemberCostListAdapter(final Context context) {
		this.context = context;
	}

	public void setResult(FamilyMemberCostListResult result){
		this.result = result;
	}

	public FamilyMemberCostListResult getResult() {
		return this.result;
	}
	
	@Override
	public int getSectionCount() {
		// Counts one section per non-empty list: both non-empty gives 2, only one gives 1, and
		// neither or a null result gives 0.
		int section = 0;
		if(this.result != null){
			if(this.result.getData().getCurList().size()>0){
				section++;
			}
			if(this.result.getData().getLastList().size()>0){
				section++;
			}
		}
		return section;
	}

	@Override
	public int getCountForSection(int section) {
		if(this.result != null){
			// Section 1 always maps to the last list, and section 0 falls back to it when the
			// current list is empty. With a current list of 0 entries and a last list of 5, there
			// is one section of 5.
			if(section != 0 || this.result.getData().getCurList().size() <= 0){
				return this.result.getData().getLastList().size();
			}
			else {
				return this.result.getData().getCurList().size();
			}
		}
		return 0;
	}
	
	@Override
	public View getItemView(int section, int position, View convertView,
			ViewGroup parent) {
		// A new holder is built on every call and the views are looked up again, because the
		// holder is not kept on the row.
		ViewHolder viewHolder = new ViewHolder();
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.family_member_cost_list_item, null);
        }
        // bindViews leaves a field null for any id the layout lacks, and the null checks below
        // skip those views.
        viewHolder.bindViews(convertView);
        final FamilyMemberCostData data;
        if(this.result != null){
        	// Uses the same section-to-list rule as getCountForSection, so position indexes the
        	// list that was counted.
        	if(section != 0 || this.result.getData().getCurList().size() <= 0){
        		data = (FamilyMemberCostData)this.result.getData().getLastList().get(position);
        	}
        	else{
        		data = (FamilyMemberCostData)this.result.getData().getCurList().get(position);
        	}
        }
        else{
        	data = null;
        }
        // With no result or a null entry, the row comes back without any binding.
        if(data == null){
        	return convertView;
        }

		ImageUtils.loadImageSized(viewHolder.pic, data.getPic() , DisplayUtils.autoSizeInt(40), DisplayUtils.autoSizeInt(40),R.drawable.default_user_bg);

		if(viewHolder.level != null){
			// The level comes from the member's total coin spend via LevelUtils and is drawn by
			// LevelSpanUtils at a scaled size of 14.
			long levelNumber = LevelUtils.getLevelInfo(data.getFinance().getCoinSpendTotal()).getLevel();
			LevelSpanUtils.setLevelText(context,viewHolder.level,(int)levelNumber,DisplayUtils.autoSizeInt(14),10);
		}
		if(viewHolder.name != null){
			viewHolder.name.setText(StringUtils.isEmpty(data.getNickName()) ? "" : data.getNickName());
		}
		// The rank depends only on position within the section, so each section starts again at
		// first place.
		setRankView(position, viewHolder);

		// The cost is truncated to long before formatting and gets a fixed unit suffix.
		String costStr = StringUtils.formatNumber((long) data.getFamilyCost()) + "柠檬";
		if(viewHolder.coinsText != null && !StringUtils.isEmpty(costStr)){
			viewHolder.coinsText.setText(costStr);
		}
		
		if(viewHolder.infoView != null){
			// The listener captures this row's data and is replaced on each bind, so a recycled
			// row opens the member it currently shows.
			viewHolder.infoView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context,UserZoneActivity.class);
					intent.putExtra("from_user_name", data.getNickName());
					intent.putExtra("from_user_id", data.getId());
					intent.putExtra("from_user_pic_url", data.getPic());
					context.startActivity(intent);
				}
			});
		}
        
        return convertView;
	}
	
	/**
	 * Positions 0, 1 and 2 show the first, second and third icons and hide the number text. Any
	 * later position hides the icon and shows position + 1, so position 3 shows "4". INVISIBLE
	 * rather than GONE keeps the row's layout the same in both cases.
	 */
	private void setRankView(int position,ViewHolder viewHolder){
		if(viewHolder.rankIcon == null){
			return;
		}
		if(position == 0){
			viewHolder.rankIcon.setVisibility(View.VISIBLE);
			viewHolder.rankIcon.setImageResource(R.drawable.icon_first);
			viewHolder.rank.setVisibility(View.INVISIBLE);
		}
		else if(position == 1){
			viewHolder.rankIcon.setVisibility(View.VISIBLE);
			viewHolder.rankIcon.setImageResource(R.drawable.icon_second);
			viewHolder.rank.setVisibility(View.INVISIBLE);
		}
		else if(position == 2){
			viewHolder.rankIcon.setVisibility(View.VISIBLE);
			viewHolder.rankIcon.setImageResource(R.drawable.icon_third);
			viewHolder.rank.setVisibility(View.INVISIBLE);
		}
		else{
			viewHolder.rankIcon.setVisibility(View.INVISIBLE);
			viewHolder.rank.setVisibility(View.VISIBLE);
			viewHolder.rank.setText(""+ (position+1));
		}
	}
	
	/**
	 * Fields are filled by bindViews, and each stays null when its id is not in the layout.
	 */
	class ViewHolder {
		private ImageView pic;
		private TextView level;
		private TextView name;
		private TextView rank;
		private ImageView rankIcon;
		private TextView coinsText;
		private View infoView;
		
		private void bindViews(final View root) {
			if (root != null) {
				infoView =  root.findViewById(R.id.id_family_member_info);		
				pic = (ImageView) root.findViewById(R.id.family_member_pic);
				level = (TextView) root.findViewById(R.id.family_member_level);
				name = (TextView) root.findViewById(R.id.family_member_name);
				rank = (TextView) root.findViewById(R.id.family_member_rank);
				rankIcon = (ImageView)root.findViewById(R.id.first);
				coinsText = (TextView) root.findViewById(R.id.txt_family_member_cost_coins);
			}
		}
	}

	@Override
	public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
		// The header is built in code as a full-width TextView with padding on the left, top and
		// bottom only; its text is set again on every call.
		if(convertView == null){
			convertView = new TextView(this.context);
			if(convertView.getLayoutParams()== null){
				convertView.setLayoutParams(new ZrcAbsListView.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
				convertView.setBackgroundResource(R.drawable.img_light_gray_back);
			}
			int mrgin = context.getResources().getDimensionPixelSize(R.dimen.item_margin);
			convertView.setPadding(mrgin,mrgin,0, mrgin);
		}
		// Only a TextView header gets text.
		if(convertView instanceof TextView){
			if(this.result != null){
				// The label follows the same rule as the item lists, so the header names the list
				// below it; with a null result the text is left unchanged.
				if(section != 0 || this.result.getData().getCurList().size() <= 0){
					((TextView)convertView).setText("上周贡献精英");
				}
				else{
					((TextView)convertView).setText("本周贡献精英");
				}
			}
		}
		return convertView;
	}

	@Override
	public Object getItem(int section, int position) {
		// No item objects or ids are exposed; getItemView binds rows straight from result.
		return null;
	}

	@Override
	public long getItemId(int section, int position) {
		return 0;
	}

}
