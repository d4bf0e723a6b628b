/*
 * Lists the user's followed stars, with a single empty-state row when there are none. getCount
 * sets isEmpty, and getView reads it, so getView calls getCount before anything else. When the
 * list is empty, getView returns an empty view whose button runs openRecommend, which enters a
 * cached or freshly requested recommended room. Otherwise each row shows avatar, name, a live or
 * offline status (with days left for a live guard star), a recommend icon and a level. Clicking a
 * row enters that star's live room after several blocking checks and tracking. A long press may
 * remove a manager role, remove a favorite or add one, depending on the star's type and follow
 * state. star.getType() is compared with the TYPE_ constants to pick these behaviours.
 */
package com.welnotix.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity;
import com.welnotix.android.activity.mobile.show.MyLiveInfoActivity;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.data.FavStarInfo;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.cloudapi.result.StarRoomInfo;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.FollowedStarUtils;
import com.welnotix.android.utils.LiveUtils;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.widget.dialog.RemoveFavoriteRoomDialog;
import com.welnotix.android.widget.live.LevelSpanUtils;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注主播信息Adapter
 */
public class MyFavListAdapter extends BaseAdapter {
    public static final int TYPE_FIRST = 0;
    /**
     * 守护
     */
    public static final int TYPE_SECOND = 1;
    /**
     * 管理
     */
    public static final int TYPE_THIRD = 2;

    /**
     * In the click handler, TYPE_FOURTH and TYPE_FIFTH each pick their own tracking prefix and
     * event name. TYPE_FIRST and any unknown type fall through to the default branch.
     */
    public static final int TYPE_FOURTH = 3;
    public static final int TYPE_FIFTH = 4;

    private Context context;
    private List<FavStarInfo> favStars;
    private List<RoomListResult.Data> roomList;
    /**
     * 数据是否为空
     */
    private boolean isEmpty = false;

    /**
     * 24 * 60 * 60 * 1000 milliseconds, used to turn the time left on a guard into whole days.
     */
    private static final long MILLIS_PER_DAY = 86400000L;

    public MyFavListAdapter(Context context) {
        this.context = context;
    }

    /**
     * 设置进入直播间时使用的房间列表
     * @param roomList 房间列表
     */
    public void setRoomList(List<RoomListResult.Data> roomList) {
        this.roomList = roomList;
    }

    public void setFavStars(List<FavStarInfo> favStars) {
        this.favStars = favStars;
    }

    /**
     * Never returns null. The lazily made list becomes the adapter's own data, so items a caller
     * adds to it are counted by getCount.
     */
    public List<FavStarInfo> getFavStars() {
        if(favStars == null){
            favStars = new ArrayList<>();
        }
        return favStars;
    }

    @Override
    public int getCount() {
        int count;
        if (favStars == null) {
            count = 0;
        } else {
            count = favStars.size();
        }

        // No stars still yields one row, and isEmpty tells getView to draw the empty-state view
        // for it.
        if (count == 0) {
            isEmpty = true;
            return 1;
        }

        isEmpty = false;
        return count;
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {
        // Calls getCount again so isEmpty reflects the current list before the row type is chosen.
        int count = getCount();
        if (count == 1 && isEmpty) {
            // The empty-state view is inflated fresh on each call; its button runs openRecommend.
            View view = View.inflate(context, R.layout.empty_view_live_info, null);
            view.findViewById(R.id.A088b005).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openRecommend();
                }
            });
            view.setVisibility(View.VISIBLE);
            return view;
        }
        ViewHolder userHolder;
        // The empty case has already returned, so isEmpty is false here. This path therefore
        // inflates a new row and holder on every call.
        if (convertView != null && isEmpty) {
            userHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_my_star_list_item, null);
            userHolder = new ViewHolder();
            userHolder.avatar = (ImageView) convertView.findViewById(R.id.A_user_head);
            userHolder.nameView = (TextView) convertView.findViewById(R.id.A_user_name);
            userHolder.statusView = (TextView) convertView.findViewById(R.id.A_live_status);
            userHolder.recommendIcon = (ImageView) convertView.findViewById(R.id.id_recommend_icon);
            userHolder.liveIcon = convertView.findViewById(R.id.id_going_on_live_icon);
            userHolder.levelView = (TextView) convertView.findViewById(R.id.A_user_level);
            convertView.setTag(userHolder);
        }
        // A null entry returns the row without filling it or attaching any listeners.
        if (favStars == null || favStars.get(position) == null) {
            return convertView;
        }

        final FavStarInfo star = favStars.get(position);

        ImageUtils.loadImage(userHolder.avatar, star.getUserPicUrl(),
                DisplayUtils.dpToPx(72), DisplayUtils.dpToPx(72),
                R.drawable.default_star_img);

        userHolder.nameView.setText(star.getNickName());

        //设置当前状态
        if (star.isLive() || star.isShowing()) {
            userHolder.liveIcon.setVisibility(View.VISIBLE);
            // TYPE_SECOND is the guard type. Only guard stars show how long the guard has
            // left.
            if (star.getType() == TYPE_SECOND) {
                //守护主播设置到期时间
                final long currentTimeMillis = System.currentTimeMillis();
                //过期时间大于现在的时间
                if (star.getExpireTime() > currentTimeMillis) {
                    // Whole days are found by integer division and then raised to at least 1. For
                    // example, 36 hours left gives 129600000 / 86400000 = 1 day, and 10 hours left
                    // gives 0, raised to 1, so a running guard never shows 0 days.
                    int day = (int) ((star.getExpireTime() - currentTimeMillis) / MILLIS_PER_DAY);
                    if (day < 1) {
                        day = 1;
                    }
                    userHolder.statusView.setText(StringUtils.formatCount(star.getVisitorCount()) + "人正在观看 | " +
                            day + "天到期");
                } else {
                    userHolder.statusView.setText(StringUtils.formatCount(star.getVisitorCount()) + "人正在观看");
                }
            } else {
                userHolder.statusView.setText(StringUtils.formatCount(star.getVisitorCount()) + "人正在观看");
            }
        } else {
            // Offline stars get a status text built from their live flag and timestamp, and their
            // live icon is hidden while still keeping its space.
            userHolder.statusView.setText(FollowedStarUtils.getLiveStatusText(star.isLive(), star.getTimestamp()));
            userHolder.liveIcon.setVisibility(View.INVISIBLE);
        }

        //是否推荐
        userHolder.recommendIcon.setVisibility(star.isRecommend() ? View.VISIBLE : View.GONE);
        //级别
        int level = (int) LevelUtils.getLevelInfo(star.getFinance()).getLevel();
        LevelSpanUtils.INSTANCE.setStarLevel(context,userHolder.levelView,level, DisplayUtils.dpToPx(15),10);

        //前往直播间
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While recording, a click is ignored without any prompt. During a mic link, the
                // user is told the action is blocked.
                if (LiveCommonData.isRecording()) {
                    return;
                }

                if (LiveCommonData.isAlreadyLinkMic()) {
                    PromptUtils.showPrompt("当前正在连麦，不能进行此操作");
                    return;
                }

                // If the star's room is the current room and a BroadCastRoomActivity is open, the
                // user is told they are already there and nothing is entered.
                if (star.getRoomId() == LiveCommonData
                        .getRoomId() && ActivityManager.getInstance().hasActivity(BroadCastRoomActivity.class)) {
                    PromptUtils.showPrompt("您已在该直播间...");
                    return;
                }
                String liveElement;
                // The star type selects both the tracking element prefix and
                // SensorsConfig.lastEventName. The default branch and TYPE_FIFTH share the FAV
                // event name but use different prefixes.
                if (star.getType() == TYPE_SECOND) {
                    liveElement = "A046t01l";
                    SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.GUARD.getValue();
                } else if (star.getType() == TYPE_THIRD) {
                    liveElement = "A047t01l";
                    SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.MANAGER.getValue();
                } else if (star.getType() == TYPE_FOURTH) {
                    liveElement = "A088l";
                    SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.MY_LIVE_FAV.getValue();
                } else if (star.getType() == TYPE_FIFTH) {
                    liveElement = "A045t02l";
                    SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.FAV.getValue();
                } else {
                    liveElement = "A045t01l";
                    SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.FAV.getValue();
                }
                // The row position, formatted with the "000" pattern, is appended to the prefix,
                // so each row reports its own element name together with the room id.
                liveElement += StringUtils.formatNumber("000", position);
                SensorsAutoTrackUtils.getInstance().trackElementClickWithValue(v, liveElement, Long.valueOf(star.getRoomId()));
                // The star level is taken from the finance bean total, or from 0 when finance is
                // null. Three of the fields are passed as fixed values (0, 0 and an empty string).
                StarRoomInfo starRoomInfo = new StarRoomInfo(star.isLive(), star.getRoomId(),
                        star.getStarId(), star.getUserPicUrl(),
                        star.getRoomPicUrl(), star.getNickName(), 0, 0, "", star.getVisitorCount(),
                        (int) LevelUtils.getStarLevelInfo(star.getFinance() != null ? star.getFinance()
                                .getBeanCountTotal() : 0L).getLevel(), star.getFollowers(), star.getVtype(),
                        star.getLiveType(), star.getFinance());
                // The shared room list is updated with this star's room before entering.
                LiveUtils.updateRoomList(star.isLive(), star.getRoomId(), roomList);
                Activity activity = ActivityManager.getInstance().getTopActivity();
                //当前页面为MyLiveInfoActivity时重置滚动数据
                if (activity != null && activity instanceof MyLiveInfoActivity) {
                    DataChangeNotification.getInstance().notifyIssue(IssueKey.ISSUE_RESET_SCROLL_DATA);
                }
                ShowUtils.enterLiveRoom(context, starRoomInfo);
            }
        });

        //推荐主播和守护主播不响应长按
        if (star.isRecommend() || star.getType() == TYPE_SECOND) {
            // Recommended and guard stars consume the long press and do nothing.
            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
        } else {
            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (UserUtils.isLoggedIn()) {
                        if (star.isRecommend()) {
                            return true;
                        }
                        // A manager star gets the remove-manager dialog. A followed star (or the
                        // user's own room) gets the remove-favorite dialog. Any other star is
                        // added through ADD_FAV_STAR.
                        if (star.getType() == TYPE_THIRD) {
                            showRemoveManageDialog(star.getNickName(), star.getStarId());
                        } else if (FollowedStarUtils.isFollowedOrSelf(star.getStarId())) {
                            RemoveFavoriteRoomDialog.show(context, star.getNickName(), star.getStarId());
                        } else {
                            CommandCenter.getInstance().execute(new Command(CommandID.ADD_FAV_STAR, context, Long.valueOf(star.getStarId()),
                                    star.getNickName(), star.getRoomPicUrl(), star.getUserPicUrl(), Integer.valueOf(star.getVisitorCount()),
                                    Long.valueOf(star.getFollowers()), Boolean.valueOf(star.isLive()), star.getFinance()));
                        }
                    } else {
                        // A logged-out user is sent to the login screen, and the press is still
                        // consumed.
                        AppUtils.startLoginActivity(context);
                    }
                    return true;
                }
            });
        }


        return convertView;
    }

    /**
     * Caches the row's subviews in the row's tag, so they are found once per inflated row.
     */
    private class ViewHolder {
        /**
         * 头像
         */
        public ImageView avatar;
        /**
         * 名字
         */
        public TextView nameView;
        /**
         * 直播状态
         */
        public TextView statusView;
        /**
         * 推荐标识
         */
        public ImageView recommendIcon;
        /**
         * 正在直播icon
         */
        public View liveIcon;
        /**
         * 级别
         */
        public TextView levelView;

    }

    /**
     * 一键得推荐
     */
    private void openRecommend() {
        // Without a network connection, the first cached room is entered, and nothing happens if
        // there is none. With a connection, a one-room recommendation request is made.
        if (!EnvironmentUtils.Network.isConnected()) {
            RoomListResult.Data data = LiveUtils.getCachedRoom(0);
            if (data != null) {
                ShowUtils.enterLiveRoomFromData(context, data, "关注邂逅");
            }
        } else {
            PublicAPI.requestDatagrandRooms(UserUtils.getUserId(), 0L, 0, 1, 0).enqueue(new RequestCallback() {

                @Override
                public void onRequestFailure(BaseResult baseResult) {
                    RoomListResult roomListResult = (RoomListResult) baseResult;
                    handleRecommendFailure(roomListResult);
                }

                @Override
                public void onRequestSuccess(BaseResult baseResult) {
                    RoomListResult roomListResult = (RoomListResult) baseResult;
                    handleRecommendResult(roomListResult);
                }

                public void handleRecommendResult(RoomListResult roomListResult) {
                    // A null result or an empty list shows "暂无推荐". Otherwise the first returned
                    // room is entered. A failed request shows the same tip.
                    if (roomListResult != null && roomListResult.getDataList().size() > 0) {

                        final RoomListResult.Data data = (RoomListResult.Data) roomListResult.getDataList().get(0);
                        ShowUtils.enterLiveRoomFromData(context, data, "关注邂逅");
                    } else {
                        PromptUtils.showTip("暂无推荐");
                    }
                }

                public void handleRecommendFailure(RoomListResult roomListResult) {
                    PromptUtils.showTip("暂无推荐");
                }
            });
        }

    }

    /**
     * 解除管理
     */
    private void showRemoveManageDialog(String nickName, final long starId) {
        // Builds a confirm dialog from the remove_manage_star template with the nickname shown in
        // bold. Confirming runs REQUEST_REMOVE_MY_MANAGE_STAR for starId, and cancelling adds no
        // action of its own.
        StandardDialog dialog = new StandardDialog(context);
        String dialogMsg = String.format(context.getString(R.string.remove_manage_star), nickName);
        SpannableString ss = new SpannableString(dialogMsg);
        // The bold span covers the first place the nickname appears in the message. For example,
        // "Ann" found at index 5 makes the span [5, 8).
        ss.setSpan(new StyleSpan(Typeface.BOLD), dialogMsg.indexOf(nickName), dialogMsg.indexOf(nickName) +
                nickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialog.setMainContentText(ss);
        dialog.setConfirmText(context.getString(R.string.remove_manage));
        dialog.setCancelText(context.getString(R.string.cancle_text));
        dialog.setConfirmListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_REMOVE_MY_MANAGE_STAR, Long.valueOf(starId)));

            }
        });
        dialog.setCancelListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });

        dialog.show();
    }
}
