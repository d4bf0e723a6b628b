/*
 * Shows family stars two to a row, with a cover, nickname and, for live stars, a viewer count in
 * each cell. getCount turns the star count into a row count, and getView finds the one or two
 * stars for a row and passes each to bindStar. bindStar fills the cell and wires a click that
 * enters the star's room and a long press that follows, unfollows or asks for login. setResult
 * must be called before any row is drawn, because getView reads starListResult without a null
 * check. The fields currentGroup, firstStar, secondStar and stars are overwritten on every getView
 * call and only hold the row being built.
 */
package com.welnotix.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnotix.android.cloudapi.data.FamilyStar;
import com.welnotix.android.cloudapi.result.DataListResult;
import com.welnotix.android.cloudapi.result.FamilyStarListResult;
import com.welnotix.android.framework.ShowConfig;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.FollowedStarUtils;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.welnotix.android.widget.dialog.RemoveFavoriteRoomDialog;
import com.elvedor.android.R;

import java.util.List;

/**
 * 家族明星adapter
 */
public class MyFamilyStarListAdapter extends BaseListAdapter {

    /**
     * Holds the data from setResult; while it is null, getCount reports zero rows, so getView is
     * never asked for a row.
     */
    private FamilyStarListResult starListResult;
    private Context context;
    private RoomGroupLayout currentGroup;
    private FamilyStar firstStar;
    private FamilyStar secondStar;
    private List<FamilyStar> stars;

    public MyFamilyStarListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void setResult(DataListResult result) {
        starListResult = (FamilyStarListResult) result;
    }

    @Override
    public DataListResult getResult() {
        return starListResult;
    }

    @Override
    public int getCount() {
        int count = 0;
        if (starListResult != null) {
            // Rows are the star count halved and rounded up: 5 stars give (5>>1)+(5&1) = 2+1 = 3
            // rows, and 4 stars give 2+0 = 2 rows.
            int dataSize = starListResult.getDataList().size();
            // 每行显示两个主播
            count = (dataSize >> 1) + (dataSize & 1);
        }
        return count;
    }

    @Override
    public View getView(int groupNum, final View convertView, ViewGroup parent) {
        final View contentView;
        // Stars per row; this must match the halving in getCount, or the index math below would go
        // past the list or skip stars.
        final int size = 2;
        // A new row view carries its RoomGroupLayout in its tag, so a recycled convertView can
        // reuse its subviews without looking them up again.
        if (convertView == null) {
            contentView = View.inflate(context, R.layout.layout_family_star_room_list_item, null);
            currentGroup = new RoomGroupLayout(contentView);
            contentView.setTag(currentGroup);
        } else {
            contentView = convertView;
            currentGroup = (RoomGroupLayout) contentView.getTag();
        }

        int margin_right = context.getResources().getDimensionPixelSize(R.dimen.small_margin);
        // Every row gets side and bottom padding, but only row 0 gets top padding, so there is no
        // doubled gap between rows.
        contentView.setPadding(margin_right, groupNum == 0 ? margin_right : 0, margin_right, margin_right);
        stars = starListResult.getDataList();
        // Row n holds stars 2n and 2n+1; for example, row 2 holds stars 4 and 5. With 5 stars, row
        // 2 has only star 4, so secondStar is null.
        firstStar = stars.get(groupNum * size);
        if(stars.size() > groupNum * size + 1) {
            secondStar = stars.get(groupNum * size + 1);
        } else {
            secondStar = null;
        }
        currentGroup = (RoomGroupLayout)contentView.getTag();
        bindStar(currentGroup.getLeft(), firstStar, groupNum, size);

        if (secondStar != null) {
            currentGroup.getRight().getRootView().setVisibility(View.VISIBLE);
            bindStar(currentGroup.getRight(), secondStar, groupNum, size);
        } else {
            // INVISIBLE rather than GONE keeps the empty right cell's space in the layout.
            currentGroup.getRight().getRootView().setVisibility(View.INVISIBLE);
        }
        // The gap view is shown only above the first row; it is hidden on recycled rows so they do
        // not keep it.
        if(groupNum == 0){
            contentView.findViewById(R.id.first_item_gap_1).setVisibility(View.VISIBLE);
        }else{
            contentView.findViewById(R.id.first_item_gap_1).setVisibility(View.GONE);
        }
        return contentView;
    }

    /**
     * Fills one cell from a star and replaces its click and long-press listeners, so a recycled
     * cell never acts on the star it showed before. groupNum and size do not affect the result.
     */
    private void bindStar(RoomSubView roomSubView, final FamilyStar star, int groupNum, int size) {
        ImageUtils.loadImage(roomSubView.getCoverImage(), star.getCoverUrl(), ShowConfig.getRoomImageSize(), ShowConfig.getRoomImageSize(), R.drawable.img_room_def);

        roomSubView.setTagVisibility(View.GONE);

        roomSubView.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Records FAMILY_DETAIL as the last event name before entering the room.
                SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.FAMILY_DETAIL.getValue();
                ShowUtils.enterFamilyStarRoom(context, star);
            }
        });

        roomSubView.getRootView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
                // Logged-out users get a login notice. A followed star (or the user's own room)
                // gets the remove-favorite dialog. Any other star is added as a favorite through
                // the ADD_FAV_STAR command.
                if (UserUtils.isLoggedIn()) {
                    if (FollowedStarUtils.isFollowedOrSelf(star.getXyStarId())) {
                        RemoveFavoriteRoomDialog.show(context, star.getNickName(), star.getXyStarId());
                    } else {
                        PromptUtils.showToast(R.string.follow_fav);
                        CommandCenter.getInstance().execute(new Command(CommandID.ADD_FAV_STAR, context, Long.valueOf(star.getId()), star.getNickName(), star.getPicUrl(), star.getCoverUrl(), Integer.valueOf(star.getRealVisitorCount()), Integer.valueOf(star.getFollowers()), Boolean.valueOf(star.isLive()), star.getFinance()));
                    }
                } else {
                    DataChangeNotification.getInstance().notifyIssue(IssueKey.PLEASE_LOGIN);
                }
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            }
        });

        RelativeLayout outerLayout = (RelativeLayout) roomSubView.getRootView().findViewById(R.id.outer_content_view);
        TextView nickNameView = (TextView) outerLayout.findViewById(R.id.id_outer_msg_text);
        nickNameView.setText(star.getNickName());

        // Live stars show the fake visitor count with "人在看". Other stars hide both the inner
        // message text and the right hint.
        if (star.isLive()) {
            final RoundTextView fansCountView = (RoundTextView) roomSubView.getRootView().findViewById(R.id.id_right_hint);
            fansCountView.setText(StringUtils.formatCount(star.getFakeVisitorCount()) + "人在看");
            fansCountView.setVisibility(View.VISIBLE);
        } else {
            ((TextView) roomSubView.getRootView().findViewById(R.id.id_inner_msg_text)).setVisibility(View.GONE);
            ((RoundTextView) roomSubView.getRootView().findViewById(R.id.id_right_hint)).setVisibility(View.GONE);
        }
    }
}
