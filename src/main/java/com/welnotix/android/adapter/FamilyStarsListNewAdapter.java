/*
 * Binds FamilyStar entries from the base adapter's mResult into RecyclerView rows showing avatar,
 * live badge, status time, name and star level. A tap records a tracking id, sets the family
 * channel as the last event name and enters the star's room through ShowUtils. A long press
 * depends on login and follow state. A logged-in user who follows the star, or is the star, gets
 * the remove-favourite dialog. Other logged-in users get a toast and an ADD_FAV_STAR command
 * through CommandCenter. Anyone not logged in triggers a PLEASE_LOGIN notification.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnotix.android.cloudapi.data.FamilyStar;
import com.welnotix.android.cloudapi.result.FamilyStarListResult;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.FollowedStarUtils;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.widget.dialog.RemoveFavoriteRoomDialog;
import com.welnotix.android.widget.live.LevelSpanUtils;
import com.welnotix.android.widget.refresh.UltimateRecyclerviewViewHolder;
import com.elvedor.android.R;

public class FamilyStarsListNewAdapter extends BaseRecyclerViewAdapter {
    private Context context;

    public FamilyStarsListNewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onExtendCreateView(ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_my_star_list_item, parent, false);
        return new FamilyStarViewHolder(itemView);
    }

    @Override
    public void onExtendBindView(RecyclerView.ViewHolder holder, int position) {
        int realPosition = getDataPosition(position);
        // mResult must be a FamilyStarListResult holding FamilyStar entries; any other type fails
        // these casts with a ClassCastException.
        FamilyStar star = (FamilyStar) ((FamilyStarListResult)mResult).getDataList().get(realPosition);
        bindStar((FamilyStarViewHolder)holder, star, realPosition);
    }

    @Override
    protected boolean isFullItem(int position) {
        return true;
    }

    private void bindStar(final FamilyStarViewHolder holder, final FamilyStar star, final int position) {
        // A null entry is skipped: no view is set and no listener is attached.
        if (star != null) {
            // The avatar is loaded into a square scaled from 72, with default_star_img as the
            // fallback.
            ImageUtils.loadImageSized(holder.avatarImage, star.getPicUrl(), DisplayUtils.autoSizeInt(72), DisplayUtils.autoSizeInt(72), R.drawable.default_star_img);

            // The status text comes from the live flag and the timestamp together.
            holder.timeText.setText(FollowedStarUtils.getLiveStatusText(star.isLive(), star.getTimestamp()));
            if (star.isLive()) {
                holder.liveBadge.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not
                // shift between live and offline stars.
                holder.liveBadge.setVisibility(View.INVISIBLE);
            }
            holder.nameText.setText(star.getNickName());
            // The level is derived from the star's finance data through LevelUtils and narrowed to
            // int for LevelSpanUtils.
            int level = (int) LevelUtils.getStarLevel(star.getFinance()).getLevel();
            LevelSpanUtils.INSTANCE.setStarLevel(context, holder.levelText, level, DisplayUtils.autoSizeInt(15), 10);
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tracking id is the fixed "A048t01l" prefix plus the data index formatted
                    // with "000", tagged with the star id.
                    String index = StringUtils.formatNumber("000", position);
                    SensorsAutoTrackUtils.getInstance().setViewProperties2(v, "A048t01l" + index, star.getId());
                    // This is set before enterFamilyStarRoom runs, so the family channel value is
                    // already in place when the room opens.
                    SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.FAMILY.getValue();
                    ShowUtils.enterFamilyStarRoom(holder.getContext(), star);
                }
            });
            holder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (UserUtils.isLoggedIn()) {
                        // The follow check uses the XY star id, while tracking and the add command
                        // use getId.
                        if (FollowedStarUtils.isFollowedOrSelf(star.getXyStarId())) {
                            RemoveFavoriteRoomDialog.show(holder.getContext(), star.getNickName(), star.getXyStarId());
                        } else {
                            PromptUtils.showToast(R.string.follow_fav);
                            // The command passes the star's id, name, picture, cover, visitor
                            // count, followers, live flag and finance.
                            CommandCenter.getInstance().execute(
                                    new Command(CommandID.ADD_FAV_STAR,
                                            holder.getContext(),
                                            star.getId(),
                                            star.getNickName(),
                                            star.getPicUrl(),
                                            star.getCoverUrl(),
                                            star.getRealVisitorCount(),
                                            star.getFollowers(),
                                            star.isLive(),
                                            star.getFinance()));
                        }
                    } else {
                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.PLEASE_LOGIN);
                    }
                    // Returning true consumes the long press, so the click listener does not also
                    // fire and the room is not entered.
                    return true;
                }
            });
        }
    }

    /**
     * Its fields are public so bindStar and its listeners can reach them directly; rootView is the
     * item view itself and carries both listeners.
     */
    private class FamilyStarViewHolder extends UltimateRecyclerviewViewHolder {

        public View rootView;
        public ImageView avatarImage;
        public TextView levelText;
        public TextView nameText;
        public TextView timeText;
        public View liveBadge;

        FamilyStarViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            avatarImage = (ImageView) itemView.findViewById(R.id.iv_profile_photo);
            levelText = (TextView) itemView.findViewById(R.id.tv_user_level);
            nameText = (TextView) itemView.findViewById(R.id.tv_nickname);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            liveBadge = itemView.findViewById(R.id.live_status_badge_view);
        }
    }
}
