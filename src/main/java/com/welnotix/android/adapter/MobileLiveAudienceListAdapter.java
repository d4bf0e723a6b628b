/*
 * Lists a live room's audience from an AudienceListResult: one full-width row per user, plus an
 * optional footer showing how many further visitors there are. getAdapterItemCount and
 * getItemViewType decide which positions are users (type 6) and which is the footer (type 7). They
 * go by the user count, the noMoreData flag and whether the base class has a header view. Binding
 * turns the adapter position into a user index with getDataPosition and fills the badge, id and
 * level. A tap opens a user info dialog, and a tracking event is sent first when an element prefix
 * is set.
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

import com.welnotix.android.cloudapi.config.VipType;
import com.welnotix.android.cloudapi.data.Audience;
import com.welnotix.android.cloudapi.data.Family;
import com.welnotix.android.cloudapi.result.AudienceListResult;
import com.welnotix.android.framework.base.BaseApplication;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.widget.dialog.UserInfoDialogNew;
import com.welnotix.android.widget.live.LevelSpanUtils;
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder;
import com.elvedor.android.R;

/**
 * 手机直播间观众列表
 */
public class MobileLiveAudienceListAdapter extends BaseRecyclerViewAdapter {

    private final int userItemType = 6;
    private final int footerItemType = 7;

    private final int levelIconSize = DisplayUtils.dpToPx(14);

    private AudienceListResult audienceResult;
    private Context context;
    /**
     * When true, no footer row follows the users.
     */
    private boolean noMoreData = false;
    /**
     * Tracking id prefix for row taps; when it is null or empty, taps send no tracking event.
     */
    private String elementPrefix;

    public MobileLiveAudienceListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the data and the footer flag together; this method itself makes no notify call.
     */
    public void setAudienceResult(AudienceListResult audienceResult, boolean noMoreData) {
        this.audienceResult = audienceResult;
        this.noMoreData = noMoreData;
    }

    public void setElementPrefix(String elementPrefix) {
        this.elementPrefix = elementPrefix;
    }


    /**
     * Returns zero when there are no users, so no footer shows either. Otherwise it returns the
     * user count plus one footer row unless noMoreData: 20 users give 21, or 20 with noMoreData.
     */
    @Override
    public int getAdapterItemCount() {
        if (audienceResult == null || audienceResult.getData_2().getUsers() == null || audienceResult.getData_2().getUsers().size() <= 0) {
            return 0;
        }
        return noMoreData ? audienceResult.getData_2().getUsers().size() : audienceResult.getData_2().getUsers().size() + 1;
    }

    /**
     * With a header view, position 0 keeps the base type and rows start at 1, so positions 1 to
     * count-1 are users and position count is the last row; without a header, rows run from 0 to
     * count-1. The last row is the footer unless noMoreData. With 3 users and more data, count is
     * 4: without a header, 0–2 are users and 3 is the footer, and a header moves the footer to 4.
     * Positions outside these ranges keep the base type.
     */
    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        if (customHeaderView != null && audienceResult != null && audienceResult.getData_2().getUsers() != null) {
            if (position > 0 && position < getAdapterItemCount()) {
                return userItemType;
            }
            if (position > 0 && position == getAdapterItemCount()) {
                if (noMoreData) {
                    return userItemType;
                } else {
                    return footerItemType;
                }
            }
        } else if (audienceResult != null && audienceResult.getData_2().getUsers() != null) {
            if (position < getAdapterItemCount() - 1) {
                return userItemType;
            }
            if (position == getAdapterItemCount() - 1) {
                if (noMoreData) {
                    return userItemType;
                } else {
                    return footerItemType;
                }
            }
        }
        return type;
    }

    @Override
    protected boolean isFullItem(int position) {
        return true;
    }

    /**
     * Only types 6 and 7 are built here; any other type gets null.
     */
    @Override
    public RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent, int viewType) {
        if (viewType == userItemType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mobile_live_audience_list_item, parent, false);
            RecyclerView.ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        } else if (viewType == footerItemType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mobile_live_audience_list_footer, parent, false);
            RecyclerView.ViewHolder viewHolder = new FooterHolder(view);
            return viewHolder;
        } else {
            return null;
        }
    }

    /**
     * getDataPosition converts the adapter position before the user list is indexed.
     */
    @Override
    public void onExtendBindView(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == userItemType) {
            int dataPosition = getDataPosition(position);
            final ViewHolder viewHolder = (ViewHolder) holder;
            bindUser(dataPosition, viewHolder);
        } else if (getItemViewType(position) == footerItemType) {
            bindFooter((FooterHolder) holder);
        }
    }

    /**
     * position here is an index into the user list, and the tap handler reuses it for the tracking
     * id.
     */
    private void bindUser(final int position, ViewHolder holder) {
        final Audience.User user = audienceResult.getData_2().getUsers().get(position);
        ImageUtils.loadImage(holder.headView, user.getPicUrl(), R.drawable.default_user_bg);
        // The family badge is hidden first and shown only when the user has a family with a
        // non-empty badge name, so a reused row never keeps another user's badge. A weekSupport of
        // 1 switches to the gold text and the week-support background.
        holder.familyView.setVisibility(View.GONE);
        Family family = user.getFamily();
        if (family != null) {
            Family familyData = user.getFamily();
            if (!StringUtils.isEmpty(familyData.getBadgeName())) {
                holder.familyView.setText(familyData.getBadgeName());
                holder.familyView.setTextColor(Color.parseColor(familyData.getWeekSupport() == 1 ? "#FFC107" : "#46505E"));
                holder.familyView.setBackgroundResource(familyData.getWeekSupport() == 1 ? R.drawable.family_week_support_badage_bg : R.drawable.family_badge_bg);
                holder.familyView.setVisibility(View.VISIBLE);
            }
        }

        // The cute number replaces the id only when it is positive and differs from the id. Id
        // 1234 with cute number 888 shows "（888）" and the cute-number icon; cute number 0 or 1234
        // shows "（1234）" without the icon.
        boolean hasCuteNum = user.getCuteNum() > 0 && user.getCuteNum() != user.getId();
        holder.nameView.setText(user.getNickName());
        holder.idView.setText("（" + (hasCuteNum ? user.getCuteNum() : user.getId()) + "）");
        holder.vipView.setVisibility(user.getVipType() == VipType.NONE ? View.GONE : View.VISIBLE);
        holder.cuteNumView.setVisibility(hasCuteNum ? View.VISIBLE : View.GONE);

        //消费等级
        long coinSpendTotal = user.getFinance().getCoinSpendTotal();
        // Total coins spent is mapped to a user level, which LevelSpanUtils draws into
        // rankLevelView at 14dp with the argument 10.
        long coinSpendRank = LevelUtils.getUserLevelInfo(coinSpendTotal).getLevel();
        LevelSpanUtils.setLevelText(context, holder.rankLevelView, (int) coinSpendRank, DisplayUtils.dpToPx(14), 10);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tracking id is elementPrefix, then "l", then the user index formatted with
                // "000", and the user id is attached.
                if (!StringUtils.isEmpty(elementPrefix)) {
                    String prefix = StringUtils.formatNumber("000", position);
                    SensorsAutoTrackUtils.getInstance().trackElementClickWithUserId(v, elementPrefix + "l" + prefix, Long.valueOf(user.getId()));
                }

                new UserInfoDialogNew(context).showOperatePanel(user);
            }
        });
    }

    /**
     * The visitor count is the total count minus the real count, formatted into the
     * room_visitor_count string. The text shows only while there is at least one user.
     */
    private void bindFooter(FooterHolder holder) {
        if (audienceResult != null) {
            long visitorCount = audienceResult.getData_2().getCount() - audienceResult.getData_2().getRealCount();
            String visitorText = String.format(BaseApplication.getInstance().getString(R.string.room_visitor_count), StringUtils.formatCount(visitorCount));
            if (audienceResult.getData_2().getUsers().size() > 0) {
                holder.visitorCountView.setText(visitorText);
                holder.visitorCountView.setVisibility(View.VISIBLE);
            } else {
                holder.visitorCountView.setVisibility(View.GONE);
            }
        }
    }

    private class ViewHolder extends UltimateRecyclerviewViewHolder {
        private View itemView;
        private ImageView headView;
        private TextView familyView;
        private TextView nameView;
        private TextView idView;
        private ImageView vipView;
        private TextView rankLevelView;
        private ImageView cuteNumView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            headView = (ImageView) itemView.findViewById(R.id.star_rank_head);
            rankLevelView = (TextView) itemView.findViewById(R.id.user_rank_level);
            familyView = (TextView) itemView.findViewById(R.id.star_family_text);
            nameView = (TextView) itemView.findViewById(R.id.star_rank_name);
            idView = (TextView) itemView.findViewById(R.id.star_rank_id);
            vipView = (ImageView) itemView.findViewById(R.id.user_vip_view);
            cuteNumView = (ImageView) itemView.findViewById(R.id.user_cute_num);
        }
    }

    private class FooterHolder extends UltimateRecyclerviewViewHolder {
        private TextView visitorCountView;

        public FooterHolder(View itemView) {
            super(itemView);
            visitorCountView = (TextView) itemView.findViewById(R.id.visitor_count);
        }
    }

}
