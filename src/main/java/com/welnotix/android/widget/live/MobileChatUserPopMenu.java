/*
 * Shows a bottom-sheet card with a profile and action buttons for a user tapped in a live room. It
 * also handles the card's actions: follow, friend, message, gift, admin, mute, kick, report and
 * visiting a profile page. A tapped message, audience entry, room info or guard is first turned
 * into a ChatUserInfo, and the second showOperatePanel overload does the rest. That overload
 * checks login and self-selection, lays the card out from LiveCommonData and shows it. It also
 * starts archive and guard requests whose callbacks fill in the card later. currentUser, userRole
 * and isFriend hold the tapped user's state for onClick, and follow results come back through
 * command callbacks that are registered only while the window is attached.
 */
package com.welnotix.android.widget.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnotix.android.activity.AccuseActivity;
import com.welnotix.android.activity.StarZoneActivity;
import com.welnotix.android.activity.UserZoneActivity;
import com.welnotix.android.activity.friend.ConversationActivity;
import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.UserSystemAPI;
import com.welnotix.android.cloudapi.config.UserRole;
import com.welnotix.android.cloudapi.config.VipType;
import com.welnotix.android.cloudapi.data.Audience;
import com.welnotix.android.cloudapi.data.ChatUserInfo;
import com.welnotix.android.cloudapi.data.FavStar;
import com.welnotix.android.cloudapi.data.Finance;
import com.welnotix.android.cloudapi.data.From;
import com.welnotix.android.cloudapi.data.Guard;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.data.MobileExtraData;
import com.welnotix.android.cloudapi.data.To;
import com.welnotix.android.cloudapi.result.AudienceListResult;
import com.welnotix.android.cloudapi.result.Broker;
import com.welnotix.android.cloudapi.result.FavStarListResult;
import com.welnotix.android.cloudapi.result.GuardListResult;
import com.welnotix.android.cloudapi.result.StarRoomInfo;
import com.welnotix.android.cloudapi.result.UserArchiveResult;
import com.welnotix.android.cloudapi.result.UserBadgeResult;
import com.welnotix.android.cloudapi.result.UserInfoResult;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.AudienceUtils;
import com.welnotix.android.framework.utils.CommandMapBuilder;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.InputMethodUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.BitmapUtils;
import com.welnotix.android.utils.FollowedStarUtils;
import com.welnotix.android.utils.KickOutUtils;
import com.welnotix.android.utils.LoginUtils;
import com.welnotix.android.utils.ShutUpUtils;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.welnotix.android.widget.common.span.CenterVerticalImageSpan;
import com.welnotix.android.widget.dialog.AdminDialog;
import com.welnotix.android.widget.dialog.KickDialog;
import com.welnotix.android.widget.dialog.RemoveFavoriteRoomDialog;
import com.welnotix.android.widget.dialog.ShutUpDialog;
import com.welnotix.android.widget.dialog_string.DialogString;
import com.elvedor.android.R;
import com.umeng.analytics.MobclickAgent;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 安卓直播聊天用户点击菜单
 */
public final class MobileChatUserPopMenu extends BaseDialog implements View.OnClickListener {

    private static final String TAG = "MobileChatUserPopMenu";

    //占位字符长度基准
    private static final int SPAN_LENGTH_BASE = 6;
    //字符小字体尺寸
    private static final int SPAN_LENGTH_SMALL = 20;
    //字符大字体尺寸
    private static final int SPAN_LENGTH_LARGE = 24;

    private Context mContext;

    // 区分本地点击的用户信息
    private ChatUserInfo currentUser;
    private boolean isStar;
    /**
     * Filled by updateAddFriendButton. It decides whether the friend button opens a conversation
     * or sends an ADD_FRIEND command.
     */
    private boolean isFriend;
    /**
     * Relation code of the tapped user from AudienceUtils.getRelation. The values 4 and 2 change
     * the card layout and which mode the admin dialog opens in.
     */
    private int userRole;

    @BindView(R.id.Atc021b001)
    RoundTextView mFollowStarBtn;

    @BindView(R.id.Atc021b002)
    TextView mSkipQzone;

    @BindView(R.id.Atc021b003)
    LinearLayout mSndGiftBtn;

    @BindView(R.id.Atc021b004)
    LinearLayout mPrivateChat;

    @BindView(R.id.Atc021b006)
    LinearLayout mShutUp;

    @BindView(R.id.shut_up_txt)
    TextView mShutUpTxt;

    @BindView(R.id.kick_out_txt)
    TextView mKickOutTxt;

    @BindView(R.id.Atc021b007)
    LinearLayout mKickOut;

    @BindView(R.id.Atc021b008)
    LinearLayout mAdminLayout;

    @BindView(R.id.Atc021b009)
    LinearLayout mAccuseLayout;

    @BindView(R.id.accuse)
    TextView mAccuse;

    @BindView(R.id.admin)
    TextView mAdminTextView;

    @BindView(R.id.Atc021b010)
    LinearLayout mAddFriend;

    @BindView(R.id.mobile_card_user_type)
    TextView mUserType;

    @BindView(R.id.mobile_card_user_name)
    TextView mUserName;

    @BindView(R.id.chat_user_id)
    TextView mUserID;

    @BindView(R.id.user_head_portrait)
    RoundImageView mUserPicView;

    @BindView(R.id.function_layout1)
    LinearLayout mFunctionLayout1;
    @BindView(R.id.function_layout1_line)
    View mFunctionLayout1Line;

    @BindView(R.id.star_layout)
    LinearLayout mStarLayout;

    //用户关注
    @BindView(R.id.txt_follow_count)
    TextView mFollowCount;

    @BindView(R.id.mTxtLoveFansCount)
    TextView mLoveFansCount;

    @BindView(R.id.txt_guarder_count)
    TextView mGuarderCount;

    @BindView(R.id.id_send_message_menu_txt)
    Button mSendMsgMenuTxt;

    //财富级别
    @BindView(R.id.id_wealth_level_icon1)
    TextView mWealthLevelIcon1;
    @BindView(R.id.id_wealth_level_icon2)
    TextView mWealthLevelIcon2;
    @BindView(R.id.id_wealth_level_progressbar)
    ProgressBar mWealthLevelProgressBar;
    @BindView(R.id.wealth_progress_txt)
    TextView mWealthProgressText;

    //星星级别
    @BindView(R.id.id_star_level_icon1)
    TextView mStarLevelIcon1;
    @BindView(R.id.id_star_level_icon2)
    TextView mStarLevelIcon2;
    @BindView(R.id.id_star_level_progressbar)
    ProgressBar mStarLevelProgressBar;
    @BindView(R.id.star_progress_txt)
    TextView mStarProgressText;

    @BindView(R.id.id_wealth_ranks)
    TextView mWealthRanks;
    @BindView(R.id.id_star_ranks)
    TextView mStarRanks;

    @BindView(R.id.star_line1)
    View mStarLine1;
    @BindView(R.id.star_line2)
    View mStarLine2;

    @BindView(R.id.id_star_signs)
    RoundTextView mConstellations;

    @BindView(R.id.years)
    RoundTextView mYears;

    @BindView(R.id.mLocation_address)
    RoundTextView mLocationAddress;

    @BindView(R.id.star_add_time)
    RoundTextView mStarAddTime;

    public MobileChatUserPopMenu(Context context) {
        // Full-width, content-height dialog pinned to the bottom of the screen with a transparent
        // style.
        super(context, R.layout.mobile_chat_user_menu, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, R.style.DialogTransparentStyle);
        mContext = context;

        getWindow().setWindowAnimations(R.style.AnimationDialog);
        // Binding must precede the listener calls below, because the @BindView fields are null
        // until ButterKnife.bind fills them from the inflated layout.
        ButterKnife.bind(this);
        mPrivateChat.setOnClickListener(this);
        mAddFriend.setOnClickListener(this);
        mSndGiftBtn.setOnClickListener(this);

        mFollowStarBtn.setOnClickListener(this);
        mAccuseLayout.setOnClickListener(this);
        mAdminLayout.setOnClickListener(this);
        mKickOut.setOnClickListener(this);
        mShutUp.setOnClickListener(this);
        mSkipQzone.setOnClickListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The strings name the public callback methods below (onAddFavStarSuccess and the others),
        // so renaming either side breaks the link. Registration lasts only while attached, which
        // is why the follow click keeps the dialog open.
        CommandMapBuilder.newBuilder(this)
                .register(CommandID.ADD_FAV_STAR_SUCCESS, "onAddFavStarSuccess")
                .register(CommandID.ADD_FAV_STAR_FAIL, "onAddFavStarFail")
                .register(CommandID.DEL_FAV_STAR_SUCCESS, "onDelFavStarSuccess")
                .bindToCenter();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the registration in onAttachedToWindow so the command center stops calling
        // back into a detached dialog.
        CommandCenter.getInstance().unregister(this);
    }

    /**
     * Accepts five source types, builds a ChatUserInfo from each and forwards it to the typed
     * overload. Any other object, including null, does nothing and shows no card.
     */
    public void showOperatePanel(Object object) {
        ChatUserInfo chatUserInfo = new ChatUserInfo();
        if (object instanceof Message.ReceiveModel) {
            // Chat message: the level comes from the message rather than the sender. The broker
            // grade is wrapped in a new Broker so updateInfoSpans can test it for proxy users.
            Message.ReceiveModel info = (Message.ReceiveModel) object;
            From from = info.getFrom();
            chatUserInfo.setId(from.getId());
            chatUserInfo.setName(from.getNickName());
            chatUserInfo.setVipType(from.getVipType());
            chatUserInfo.setType(from.getType());
            chatUserInfo.setLevel(info.getLevel());
            chatUserInfo.setUserPic(from.getPic());
            chatUserInfo.setCuteNum(from.getCuteNum());
            chatUserInfo.setMVip(from.getMVip());

            Broker broker = new Broker();
            broker.setGrade(info.getFrom().getBroker_grade());
            chatUserInfo.setBroker(broker);
            showOperatePanel(chatUserInfo);
        } else if (object instanceof Audience.User) {
            // Audience entry: the level is derived from total coin spend through
            // LevelUtils.getWealthLevel and truncated to int.
            Audience.User info = (Audience.User) object;
            chatUserInfo.setId(info.getId());
            chatUserInfo.setName(info.getNickName());
            chatUserInfo.setVipType(info.getVipType());
            chatUserInfo.setType(info.getType());
            chatUserInfo.setLevel((int) LevelUtils.getWealthLevel(info.getFinance().getCoinSpendTotal()).getLevel());
            chatUserInfo.setUserPic(info.getPicUrl());
            chatUserInfo.setCuteNum(info.getCuteNum());
            chatUserInfo.setMVip(info.getMVip());
            // The zone link is hidden before the card opens; dismiss restores it.
            if(info.isAudioRoomUser()){
                mSkipQzone.setVisibility(View.INVISIBLE);
            }
            chatUserInfo.setBroker(info.getBroker());
            showOperatePanel(chatUserInfo);
        } else if (object instanceof Message.EnterRoomModel) {
            // Room-entry message: the level is derived from the entry's spend value in the same
            // way.
            Message.EnterRoomModel.Data info = ((Message.EnterRoomModel) object).getData();
            chatUserInfo.setId(info.getUserId());
            chatUserInfo.setName(info.getNickName());
            chatUserInfo.setVipType(info.getVipType());
            chatUserInfo.setType(info.getUserType());
            chatUserInfo.setLevel((int) LevelUtils.getWealthLevel(info.getSpend()).getLevel());
            chatUserInfo.setUserPic(info.getUserPic());
            chatUserInfo.setCuteNum(info.getCuteNum());
            chatUserInfo.setMVip(info.getMVip());
            showOperatePanel(chatUserInfo);
        } else if (object instanceof StarRoomInfo) {
            // Room info: marked with the STAR role and no VIP. Vip type and cute number are not
            // set from this source.
            StarRoomInfo starInfo = (StarRoomInfo) object;
            chatUserInfo.setId(starInfo.getStarId());
            chatUserInfo.setName(starInfo.getNickName());
            chatUserInfo.setUserType(UserRole.STAR.getValue());
            chatUserInfo.setLevel(starInfo.getStarLevel());
            chatUserInfo.setUserPic(starInfo.getPicUrl());
            chatUserInfo.setVipType(VipType.NONE);
            showOperatePanel(chatUserInfo);
        } else if (object instanceof Guard) {
            // Guard entry: only ID, name, wealth level and picture are filled; the other fields
            // keep ChatUserInfo defaults.
            Guard guardInfo = (Guard) object;
            chatUserInfo.setId(guardInfo.getId());
            chatUserInfo.setName(guardInfo.getNickName());
            chatUserInfo.setLevel((int) LevelUtils.getWealthLevel(guardInfo.getFinance().getCoinSpendTotal()).getLevel());
            chatUserInfo.setUserPic(guardInfo.getPic());

            showOperatePanel(chatUserInfo);
        }

    }

    public void showOperatePanel(ChatUserInfo userinfo) {

        // An ID of 0 means no valid user, so nothing is shown.
        if (userinfo.getId() == 0) {
            return;
        }

        UserInfoResult currentUserResult = UserUtils.getUserInfoResult();
        // 每次显示用户信息都需要更新守护信息
        userinfo.setGuard(UserUtils.isGuardOfRoom(LiveCommonData.getCurrentUserId()));

        // The guard flag above is set even when nobody is logged in. Without user info the login
        // selector opens instead of the card.
        if (currentUserResult == null) {
            LoginUtils.showLoginSelector(mContext, DialogString.getClickOtherUserPrompt());
            return;
        }

        AudienceListResult audienceList = LiveCommonData.getAudienceListResult();
        // Kick, mute and admin states all depend on the audience list, so the card is not shown
        // until it is loaded.
        if (audienceList == null) {
            PromptUtils.showToast(R.string.get_admin_info);
            return;
        }
        //判断是否是自己
        if (UserUtils.getUserId() != LiveCommonData.getStarId() && currentUserResult.getData().getId() == userinfo.getId()) {
            // Reached when the viewer taps their own entry and is not the room star; the room star
            // can still open a card for themself.
            PromptUtils.showToast(R.string.can_not_select_self);
            return;
        }

        // The user type is reset here from the ID alone, whatever the source object supplied, so
        // the star layout depends only on matching the room's star ID.
        boolean isUserStar = userinfo.getId() == LiveCommonData.getStarId(); // 判断是主播

        if (isUserStar) {
            userinfo.setUserType(UserRole.STAR.getValue());
        } else {
            userinfo.setUserType(UserRole.NONE.getValue());
        }

        //更新添加好友按钮界面
        updateAddFriendButton(userinfo.getId());

        // 设置当前用户
        currentUser = userinfo;

        // 用户名
        mUserName.setText(userinfo.getName());

        //主播端弹出数据卡隐藏的视图
        if (userinfo.getUserType() == UserRole.STAR.getValue()) {
            // The follow button uses the room star's ID, not the tapped ID; both are equal in this
            // branch. A followed state gets a 1px purple outline on white, the unfollowed state a
            // filled purple button.
            if (FollowedStarUtils.isFollowedOrSelf(LiveCommonData.getStarId())) {
                mFollowStarBtn.setText(R.string.already_followed);
                mFollowStarBtn.getDelegate().setStrokeWidth(1);
                mFollowStarBtn.getDelegate().setStrokeColor(getContext().getResources().getColor(R.color.color_7C55F9));
                mFollowStarBtn.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                mFollowStarBtn.setTextColor(getContext().getResources().getColor(R.color.color_7C55F9));
            } else {
                mFollowStarBtn.setText(R.string.add_favorite);
                mFollowStarBtn.getDelegate().setStrokeWidth(0);
                mFollowStarBtn.setBackgroundColor(getContext().getResources().getColor(R.color.color_7C55F9));
                mFollowStarBtn.setTextColor(getContext().getResources().getColor(R.color.white));
            }

            mFollowStarBtn.setVisibility(View.VISIBLE);

            // Any exception along the room-star result chain, such as a null link, leaves the
            // count at "0" instead of crashing the card.
            String fans = "0";
            try {
                fans = "" + LiveCommonData.getRoomStarResult().getData().getUser().getFollowersCount();
            } catch (Exception e) {

            }
            mFollowCount.setText(fans);

            //详情标题
            mUserName.setText(userinfo.getName());

            //神策统计
            try {
                JSONObject property = new JSONObject();
                property.put("client_type", "Android");
                property.put("type", SensorsConfig.MoblieLiveRoomDataCardType.STAR_DATA_CARD_CHECK.getValue());
                SensorsUtils.trackEvent("moblie_live_room_data_card", property);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The love-fans count is updated only when group info exists; otherwise the view keeps
            // its earlier text.
            if (LiveCommonData.getRoomStarResult().getData() != null && LiveCommonData.getRoomStarResult().getData().getmGroupInfo() != null) {
                String ownVoGroupCount = "" + LiveCommonData.getRoomStarResult().getData().getmGroupInfo().getMember_count();
                mLoveFansCount.setText(ownVoGroupCount);
            }
            // Immediate count from the cached list's current guards only. loadGuardCount below
            // later replaces it with current plus last-champion guards.
            if (LiveCommonData.getGuardListResult() != null && LiveCommonData.getGuardListResult().getData() != null) {
                String currentGuardListCount = "" + LiveCommonData.getGuardListResult().getData().getCurrentGuardList().size();
                mGuarderCount.setText(currentGuardListCount);
            }

            // The star card hides the regular function row and centres the two divider lines
            // vertically. The else branch reverses all three changes, so a reused dialog never
            // keeps the other layout.
            mFunctionLayout1.setVisibility(View.GONE);
            mFunctionLayout1Line.setVisibility(View.GONE);
            LinearLayout.LayoutParams starLine1LayoutParam = (LinearLayout.LayoutParams) mStarLine1.getLayoutParams();
            starLine1LayoutParam.gravity = Gravity.CENTER_VERTICAL;
            mStarLine1.setLayoutParams(starLine1LayoutParam);
            LinearLayout.LayoutParams starLine2LayoutParam = (LinearLayout.LayoutParams) mStarLine2.getLayoutParams();
            starLine2LayoutParam.gravity = Gravity.CENTER_VERTICAL;
            mStarLine2.setLayoutParams(starLine2LayoutParam);

            mStarLayout.setVisibility(View.VISIBLE);

            //查询守护信息
            loadGuardCount(userinfo.getId());

            // Reporting is enabled only on the star card or for a user whose relation is 4.
            mAccuseLayout.setClickable(true);
            mAccuse.setTextColor(getContext().getResources().getColor(R.color.color_262626));

        } else {
            // For every other user the kick and mute buttons are evaluated immediately. The
            // archive callback later evaluates them again with its fuller user info.
            mFollowStarBtn.setVisibility(View.GONE);

            mFunctionLayout1.setVisibility(View.VISIBLE);
            mFunctionLayout1Line.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams starLine1LayoutParam = (LinearLayout.LayoutParams) mStarLine1.getLayoutParams();
            starLine1LayoutParam.gravity = Gravity.TOP;
            mStarLine1.setLayoutParams(starLine1LayoutParam);
            LinearLayout.LayoutParams starLine2LayoutParam = (LinearLayout.LayoutParams) mStarLine2.getLayoutParams();
            starLine2LayoutParam.gravity = Gravity.TOP;
            mStarLine2.setLayoutParams(starLine2LayoutParam);

            mStarLayout.setVisibility(View.GONE);

            updateKickAndShutUpButtons(userinfo, audienceList);

            mAccuseLayout.setClickable(false);
            mAccuse.setTextColor(getContext().getResources().getColor(R.color.color_BBBBBB));

            //自己是否有设置管理的权限
            boolean isAdmin = false;
            //自己在房间内的身份
            int relationType = AudienceUtils.getRelation(currentUserResult.getData().getId(), LiveCommonData.getStarId(), audienceList);
            // Relation 4 for the viewer enables the admin button.
            if (relationType == 4) {
                isAdmin = true;
            }
            // 该用户在房间内的身份
            userRole = AudienceUtils.getRelation(userinfo.getId(), LiveCommonData.getStarId(), audienceList);

            // From here the relation code replaces the NONE role set above, and the rest of this
            // branch works with it.
            userinfo.setUserType(userRole);

            // A relation-4 user gets the room's default picture, a guard-count request and an
            // enabled report button, like the star card.
            if (userRole == 4) {
                userinfo.setUserPic(LiveCommonData.getDefaultPicUrl());
                //查询守护信息
                loadGuardCount(userinfo.getId());

                //投诉
                mAccuseLayout.setClickable(true);
                mAccuse.setTextColor(getContext().getResources().getColor(R.color.color_262626));
            }

            // 有权限时可以设置管理员
            if (isAdmin) {
                mAdminLayout.setClickable(true);
                mAdminTextView.setTextColor(getContext().getResources().getColor(R.color.color_262626));
            } else {
                mAdminLayout.setClickable(false);
                mAdminTextView.setTextColor(getContext().getResources().getColor(R.color.color_BBBBBB));
            }

            // The label tracks the mode passed to AdminDialog in onClick: relation 2 opens it with
            // false, any other relation with true.
            if (isAdmin && userRole == 2) {
                mAdminTextView.setText("删除管理");
            } else {
                mAdminTextView.setText("设为管理");
            }

            //神策统计
            try {
                JSONObject property = new JSONObject();
                property.put("client_type", "Android");
                property.put("type", SensorsConfig.MoblieLiveRoomDataCardType.USER_DATA_CARD_CHECK.getValue());
                SensorsUtils.trackEvent("moblie_live_room_data_card", property);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //加载该用户信息
        loadUserArchive(userinfo.getId());

        AudienceUtils.getRelation(currentUserResult.getData().getId(), LiveCommonData.getStarId(), audienceList);

        // Recomputed for both branches, so star cards also leave with a relation code in userRole
        // and in the user type.
        userRole = AudienceUtils.getRelation(userinfo.getId(), LiveCommonData.getStarId(), audienceList);

        userinfo.setUserType(userRole);
        // First pass with the partial data from the tapped source; the archive callback rebuilds
        // the spans with badges and star level.
        updateInfoSpans(userinfo);

        // show() can throw a RuntimeException here. It is caught and reported with its full stack
        // trace so the card simply fails to appear. Hiding the bottom buttons happens only after a
        // successful show.
        try {
            show();

            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_HIDE_BOTTOM_BUTTON);
        } catch (RuntimeException e) {
            StringWriter message = new StringWriter();
            e.printStackTrace(new PrintWriter(message));
            MobclickAgent.reportError(getContext(), "弹出聊天窗口崩溃再次发生（InputChannel)>>\n" + message.toString());
        }

        // 隐藏软键盘
        if (InputMethodUtils.getSoftInputVisible()) {
            // Closes an open soft keyboard on the top activity so it does not cover the bottom
            // sheet.
            InputMethodUtils.hideKeyboardFromActivity(ActivityManager.getInstance().getTopActivity());
        }
    }

    /**
     * Each button is enabled only when its utility allows the action and the room is not private;
     * every other case disables it. Example: a kickable user in a private room ends up with a
     * grey, non-clickable kick button.
     */
    private void updateKickAndShutUpButtons(ChatUserInfo userinfo, AudienceListResult audienceList) {
        if (KickOutUtils.shouldKickOut(userinfo, audienceList)) {
            // 显示踢出按钮
            if (!LiveCommonData.isPrivateRoomFlag()) {
                mKickOut.setClickable(true);
                mKickOutTxt.setTextColor(getContext().getResources().getColor(R.color.color_262626));
            } else {
                mKickOut.setClickable(false);
                mKickOutTxt.setTextColor(getContext().getResources().getColor(R.color.color_BBBBBB));
            }
        } else {
            //隐藏踢出按钮
            mKickOut.setClickable(false);
            mKickOutTxt.setTextColor(getContext().getResources().getColor(R.color.color_BBBBBB));
        }

        if (ShutUpUtils.shouldMuteByAudience(userinfo, audienceList)) {
            // 显示禁言按钮
            if (!LiveCommonData.isPrivateRoomFlag()) {
                mShutUp.setClickable(true);
                mShutUpTxt.setTextColor(getContext().getResources().getColor(R.color.color_262626));
            } else {
                mShutUp.setClickable(false);
                mShutUpTxt.setTextColor(getContext().getResources().getColor(R.color.color_BBBBBB));
            }
        } else {
            // 隐藏禁言按钮
            mShutUp.setClickable(false);
            mShutUpTxt.setTextColor(getContext().getResources().getColor(R.color.color_BBBBBB));
        }
    }

    /**
     * Builds a text of placeholder tokens, each followed by two spaces, and for every feature
     * either covers the token word with an image span or deletes the whole token. The last delete
     * then drops the two trailing spaces. Example: a non-star user with a level, no role icon, no
     * badges, no mVip, no VIP and no cute number goes from "star  level  type  badge  mip  vip
     * cuteNum  " to "level  ", and ends as "level" with the level span.
     */
    private void updateInfoSpans(ChatUserInfo userinfo) {
        //设置用户等级，VIP，MIP,收礼大使,信用账户,靓号
        SpannableStringBuilder info = new SpannableStringBuilder(
                new StringBuilder()
                        .append("star  ")
                        .append("level  ")
                        .append("type  ")
                        .append("badge  ")
                        .append("mip  ")
                        .append("vip  ")
                        .append("cuteNum  ")
                        .toString());

        //小字符
        int smallSpan = DisplayUtils.autoSizeInt(SPAN_LENGTH_LARGE / 2);
        //大字符
        int largeSpan = DisplayUtils.autoSizeInt(SPAN_LENGTH_SMALL);

        //星星级别
        int index = Math.max(0, info.toString().indexOf("star  "));
        // A star-level span appears only for the room's star; every other user loses the "star  "
        // token. The span covers BASE-2 = 4 characters, exactly the word, so the two spaces remain
        // as a gap.
        if (LiveCommonData.getStarId() == userinfo.getId()) {
            Object starLevelSpan = LevelSpanUtils.INSTANCE.createStarLevelSpan(mContext, (int) userinfo.getStarLevle(), smallSpan, 10);
            if (starLevelSpan != null) {
                info.setSpan(starLevelSpan, index, index + SPAN_LENGTH_BASE - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            info.replace(index, index + SPAN_LENGTH_BASE, "");
        }

        // Every lookup clamps -1 to 0 with Math.max. Earlier edits only remove earlier tokens, so
        // later tokens are still present when they are searched for.
        index = Math.max(0, info.toString().indexOf("level  "));

        int level = (int) userinfo.getLevel();
        // This is always applied, so the level token is never removed; the span covers the five
        // letters of "level".
        Object userLevelSpan = LevelSpanUtils.createLevelSpan(mContext, level, mUserType, smallSpan);
        info.setSpan(userLevelSpan, index, index + SPAN_LENGTH_BASE + 1 - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        index = Math.max(0, info.toString().indexOf("type  "));
        // Operator and customer-service types get their icon scaled to largeSpan.
        if (userinfo.getType() == UserRole.OPERATER.getValue()) {
            Bitmap typeBitmap = BitmapUtils.decodeScaledResource(mContext.getResources(), R.drawable.iconl_mobile_operations_personne_50, 0, largeSpan);
            info.setSpan(new CenterVerticalImageSpan(mContext, typeBitmap), index, index + SPAN_LENGTH_BASE - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (userinfo.getType() == UserRole.PROXY.getValue()) {
            // A proxy shows its icon only when it has no broker or its broker grade is 1; any
            // other grade removes the token.
            if (userinfo.getmBroker() != null && userinfo.getmBroker().getGrade() != 1) {
                info.replace(index, index + SPAN_LENGTH_BASE, "");
            } else {
                Bitmap typeBitmap = BitmapUtils.decodeScaledResource(mContext.getResources(), R.drawable.icon_mobile_proxy_50, 0, largeSpan);
                info.setSpan(new CenterVerticalImageSpan(mContext, typeBitmap), index, index + SPAN_LENGTH_BASE - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (userinfo.getType() == UserRole.CUSTOMER_SERVICE.getValue()) {
            Bitmap typeBitmap = BitmapUtils.decodeScaledResource(mContext.getResources(), R.drawable.icon_mobile_service_50, 0, largeSpan);
            info.setSpan(new CenterVerticalImageSpan(mContext, typeBitmap), index, index + SPAN_LENGTH_BASE - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            info.replace(index, index + SPAN_LENGTH_BASE, "");
        }

        // 勋章
        index = Math.max(0, info.toString().indexOf("badge  "));
        // Each badge found in Cache with a loadable bitmap adds "badge  " with an image span over
        // all 7 characters, plus two more spaces except for the last badge. Example: two badges
        // give a 16-character run. It replaces only the word "badge", so the original two spaces
        // still separate it from the next token.
        SpannableStringBuilder medalSpan = new SpannableStringBuilder();
        int[] medalList = userinfo.getMedalList();

        if (medalList != null && medalList.length > 0) {
            for (int i = 0; i < medalList.length; i++) {
                UserBadgeResult.Data data = Cache.getBadgeById(medalList[i]);
                if (data != null) {
                    Bitmap medalBitmap = ImageUtils.loadBitmap(mContext, data.getmPicUrl());
                    if (medalBitmap != null) {
                        String space = "  ";
                        if (i == medalList.length - 1) {  //最后一个不加空格
                            space = "";
                        }
                        SpannableStringBuilder medalSpanBuilder = new SpannableStringBuilder("badge  " + space);
                        medalSpanBuilder.setSpan(new CenterVerticalImageSpan(mContext, BitmapUtils.scaleBitmap(medalBitmap, 0, smallSpan)), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        medalSpan.append(medalSpanBuilder);
                    }
                }
            }
            // When every listed badge is missing from the cache or fails to load, the token is
            // removed as if there were no badges.
            if (medalSpan.length() > 0) {
                info.replace(index, index + 7 - 2, medalSpan);
            } else {
                info.replace(index, index + 7, "");
            }
        } else {
            info.replace(index, index + 7, "");
        }

        index = Math.max(0, info.toString().indexOf("mip  "));
        // An mVip of 0 removes the 5-character "mip  " token; other values map to an icon through
        // LevelUtils.getMVipIcon.
        if (userinfo.getMVip() == 0) {
            info.replace(index, index + 5, "");
        } else {
            int mipRes = LevelUtils.getMVipIcon(userinfo.getMVip());
            Bitmap bitmapRes = BitmapUtils.decodeScaledResource(mContext.getResources(), mipRes, 0, smallSpan);
            info.setSpan(new CenterVerticalImageSpan(mContext, bitmapRes), index, index + 5 - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        index = Math.max(0, info.toString().indexOf("vip  "));
        // Any VIP type other than NONE shows the same VIP icon.
        if (userinfo.getVipType() == VipType.NONE) {
            info.replace(index, index + 5, "");
        } else {
            Bitmap bitmapRes = BitmapUtils.decodeScaledResource(mContext.getResources(), R.drawable.icon_mobile_vip_40, 0, smallSpan);
            info.setSpan(new CenterVerticalImageSpan(mContext, bitmapRes), index, index + 5 - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // A cute number counts only when it is positive and differs from the user's ID. Example:
        // ID 123 with cute number 123 shows no icon and removes the 9-character token.
        boolean hasPrettyNum = userinfo.getCuteNum() > 0 && userinfo.getCuteNum() != userinfo.getId();
        index = Math.max(0, info.toString().indexOf("cuteNum  "));
        if (hasPrettyNum) {
            Bitmap cuteBitmap = BitmapUtils.decodeScaledResource(mContext.getResources(), R.drawable.icon_mobile_cute_num, 0, smallSpan);
            info.setSpan(new CenterVerticalImageSpan(mContext, cuteBitmap), index, index + SPAN_LENGTH_BASE + 3 - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            info.replace(index, index + SPAN_LENGTH_BASE + 3, "");
        }

        //删除最后两个空格
        info.delete(info.length() - 2, info.length());
        mUserType.setText(info);
    }

    @Override
    public void dismiss() {
        mUserID.setText("");
        mSkipQzone.setVisibility(View.VISIBLE);
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_SHOW_BOTTOM_BUTTON);
        super.dismiss();
    }

    /**
     * Every branch ends in dismiss() except the follow button, which returns early so the card
     * stays open for the follow callbacks. Early returns in the private-chat branch also skip
     * dismiss. The analytics blocks below run only when the viewer is not the room star, and any
     * exception from them is only printed.
     */
    @Override
    public void onClick(View v) {
        // The profile page opens first; the analytics type then depends on whether the tapped user
        // is the room star.
        if (v == mSkipQzone) {
            openUserZone();
            //神策统计
            try {
                if (UserUtils.getUserId() != LiveCommonData.getStarId()) {
                    if (currentUser.getId() == LiveCommonData.getStarId()) {
                        JSONObject property = new JSONObject();
                        property.put("client_type", "Android");
                        property.put("type", SensorsConfig.MoblieLiveRoomDataCardType.STAR_ZONE.getValue());
                        SensorsUtils.trackEvent("moblie_live_room_data_card", property);
                    } else {
                        JSONObject property = new JSONObject();
                        property.put("client_type", "Android");
                        property.put("type", SensorsConfig.MoblieLiveRoomDataCardType.USER_ZONE.getValue());
                        SensorsUtils.trackEvent("moblie_live_room_data_card", property);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v == mFollowStarBtn) {
            // The button text decides the action: add_favorite sends an ADD_FAV_STAR command with
            // the loading prompt shown. onAddFavStarSuccess or onAddFavStarFail then dismisses the
            // prompt.
            if (mFollowStarBtn.getText().toString().equals(getContext().getString(R.string.add_favorite))) {
                PromptUtils.showLoadingPrompt(mContext, R.string.committing);
                CommandCenter
                        .getInstance()
                        .execute(
                                new Command(
                                        CommandID.ADD_FAV_STAR,
                                        getContext(),
                                        LiveCommonData.getStarId(),
                                        LiveCommonData.getAnchorName(),
                                        LiveCommonData.getDefaultPicUrl(),
                                        LiveCommonData.getDefaultPicUrl(),
                                        LiveCommonData.getApiType(),
                                        LiveCommonData.getStarFollowersCount(),
                                        LiveCommonData.isVisible(),
                                        new Finance()));

                MobclickAgent.onEvent(mContext, "手机直播间_关注主播");

                //神策统计
                try {
                    if (UserUtils.getUserId() != LiveCommonData.getStarId()) {
                        if (currentUser.getId() == LiveCommonData.getStarId()) {
                            JSONObject property = new JSONObject();
                            property.put("client_type", "Android");
                            property.put("type", SensorsConfig.MoblieLiveRoomDataCardType.STAR_FAV.getValue());
                            SensorsUtils.trackEvent("moblie_live_room_data_card", property);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Unfollowing goes through a confirmation dialog. A later DEL_FAV_STAR_SUCCESS
                // command resets the button through onDelFavStarSuccess.
                RemoveFavoriteRoomDialog.show(
                        getContext(),
                        LiveCommonData.getAnchorName(),
                        LiveCommonData.getStarId()
                );
            }
            // 关注操作不关闭菜单
            return;
        } else if (v == mAddFriend) {
            // isFriend comes from updateAddFriendButton at the time the card was shown. A friend
            // gets the conversation screen; anyone else is sent an ADD_FRIEND request with an
            // empty message.
            if (isFriend) {
                openConversation();
            } else {
                CommandCenter.getInstance().execute(new Command(CommandID.ADD_FRIEND, currentUser.getId(), ""));
            }

            //神策统计
            try {
                if (UserUtils.getUserId() != LiveCommonData.getStarId()) {
                    if (currentUser.getId() == LiveCommonData.getStarId()) {
                        JSONObject property = new JSONObject();
                        property.put("client_type", "Android");
                        property.put("type", SensorsConfig.MoblieLiveRoomDataCardType.STAR_ADD_FRIEND.getValue());
                        SensorsUtils.trackEvent("moblie_live_room_data_card", property);
                    } else {
                        JSONObject property = new JSONObject();
                        property.put("client_type", "Android");
                        property.put("type", SensorsConfig.MoblieLiveRoomDataCardType.USER_ADD_FRIEND.getValue());
                        SensorsUtils.trackEvent("moblie_live_room_data_card", property);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (v == mPrivateChat) {
            // Each guard returns without dismissing, so the card stays open after the toast.
            if (currentUser == null) {
                return;
            }

            if (!UserUtils.isLoggedIn()) {
                PromptUtils.showToast(R.string.please_login);
                return;
            }

            if (currentUser.getId() == UserUtils.getUserId()) {
                PromptUtils.showToast(R.string.cant_chat_with_self);
                return;
            }

            // Observers of PUBLIC_MESSAGE receive the tapped user; this card only publishes the
            // user.
            DataChangeNotification.getInstance().notifyObservers(IssueKey.PUBLIC_MESSAGE, currentUser);

            //神策统计
            try {
                if (UserUtils.getUserId() != LiveCommonData.getStarId()) {
                    if (currentUser.getId() == LiveCommonData.getStarId()) {
                        JSONObject property = new JSONObject();
                        property.put("client_type", "Android");
                        property.put("type", SensorsConfig.MoblieLiveRoomDataCardType.STAR_TO_TA.getValue());
                        SensorsUtils.trackEvent("moblie_live_room_data_card", property);
                    } else {
                        JSONObject property = new JSONObject();
                        property.put("client_type", "Android");
                        property.put("type", SensorsConfig.MoblieLiveRoomDataCardType.USER_T0_TA.getValue());
                        SensorsUtils.trackEvent("moblie_live_room_data_card", property);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v == mSndGiftBtn) {
            // The gift target is resolved 100 ms after the click, while dismiss() below runs at
            // once. This works because dismiss does not clear currentUser.
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    To to = AudienceUtils.toGiftTarget(currentUser, LiveCommonData.getRecentAudiences());
                    DataChangeNotification.getInstance().notifyObservers(IssueKey.SELECT_SEND_GIFT, to);
                }
            }, 100);

        } else if (v == mAdminLayout) {
            // The admin dialog opens when any of three conditions holds: default avatar, playback
            // mode, or the tapped user's level is 3 or more. Otherwise a prompt about insufficient
            // level is shown.
            long userLevel = currentUser.getLevel();
            if (LiveCommonData.isDefaultAvatar() || LiveCommonData.isPlaybackMode() || userLevel >= 3) {
                new AdminDialog(getContext(), currentUser.getId(), userRole == 2 ? false : true).show();
            } else {
                String prompt = mContext.getString(R.string.level_not_enough_to_add_admin);
                StandardPromptDialog dialog = new StandardPromptDialog(getContext(), null);
                dialog.setPromptText(prompt);
                dialog.setPositiveButtonText(getContext().getString(R.string.just_know_about_text));
                dialog.show();
            }
            //神策统计
            try {
                if (UserUtils.getUserId() != LiveCommonData.getStarId()) {
                    JSONObject property = new JSONObject();
                    property.put("client_type", "Android");
                    property.put("type", SensorsConfig.MoblieLiveRoomDataCardType.USER_ADMIN.getValue());
                    SensorsUtils.trackEvent("moblie_live_room_data_card", property);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (v == mAccuseLayout) {
            // Logged-in viewers get the report screen for the room star, not for the tapped user.
            // Its name comes straight from the room star result.
            if (UserUtils.isLoggedIn()) {
                Intent intent = new Intent(getContext(), AccuseActivity.class);
                intent.putExtra("star_id", LiveCommonData.getStarId());
                intent.putExtra("star_nick_name", LiveCommonData.getRoomStarResult().getData().getUser().getNickName());
                getContext().startActivity(intent);

                //神策统计
                try {
                    if (UserUtils.getUserId() != LiveCommonData.getStarId()) {
                        JSONObject property = new JSONObject();
                        property.put("client_type", "Android");
                        property.put("type", SensorsConfig.StarZoneEntryType.ACCUSE_STAR.getValue());
                        SensorsUtils.trackEvent("star_zone_entry", property);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                PromptUtils.showToast(R.string.please_login);
            }

        } else if (v == mShutUp) {
            //不可以禁言房间内的主播
            if (!LiveCommonData.isLinked(currentUser.getId())) {
                // Users that LiveCommonData.isLinked reports for the ID get a toast instead of the
                // mute dialog; the kick branch below uses the same check.
                new ShutUpDialog(getContext(), currentUser.getId(), currentUser.getName(), true).show();
            } else {
                PromptUtils.showToast("不可以禁言房间内的主播");
            }
            //神策统计
            try {
                if (UserUtils.getUserId() != LiveCommonData.getStarId()) {
                    JSONObject property = new JSONObject();
                    property.put("client_type", "Android");
                    property.put("type", SensorsConfig.MoblieLiveRoomDataCardType.USER_SHUT_UP.getValue());
                    SensorsUtils.trackEvent("moblie_live_room_data_card", property);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (v == mKickOut) {
            //不可以踢出房间内的主播
            if (!LiveCommonData.isLinked(currentUser.getId())) {
                new KickDialog(getContext(), currentUser.getId(), currentUser.getName(), true).show();
            } else {
                PromptUtils.showToast("不可以踢出房间内的主播");
            }
            //神策统计
            try {
                if (UserUtils.getUserId() != LiveCommonData.getStarId()) {
                    JSONObject property = new JSONObject();
                    property.put("client_type", "Android");
                    property.put("type", SensorsConfig.MoblieLiveRoomDataCardType.USER_KICKED_OUT.getValue());
                    SensorsUtils.trackEvent("moblie_live_room_data_card", property);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        //点击头像上的小按钮,菜单消失
        dismiss();
    }

    /**
     * Passes the tapped user's name, ID and picture URL to the conversation screen.
     */
    private void openConversation() {
        Intent intent = new Intent(getContext(), ConversationActivity.class);
        intent.putExtra("from_user_name", currentUser.getName());
        intent.putExtra("from_user_id", currentUser.getId());
        intent.putExtra("from_user_pic_url", currentUser.getUserPic());
        getContext().startActivity(intent);

    }

    private void openUserZone() {
        Intent intent;
        // The room star opens the star zone page flagged for viewing; everyone else opens the user
        // zone page. Both get the same user extras and the hide-live-door flag.
        if (currentUser.getId() == LiveCommonData.getStarId()) {
            intent = new Intent(getContext(), StarZoneActivity.class);
            intent.putExtra("is_view_star_zone", true);
        } else {
            intent = new Intent(getContext(), UserZoneActivity.class);
        }
        intent.putExtra("from_user_id", currentUser.getId());
        intent.putExtra("from_user_name", currentUser.getName());
        intent.putExtra("from_user_pic_url", currentUser.getUserPic());
        intent.putExtra("is_hide_live_door", true);
        getContext().startActivity(intent);
    }

    //获取用户信息
    private void loadUserArchive(long userId) {
        // Requests the full archive for the tapped user. On success its callback rebuilds the
        // spans, level bars, ranks, follow count, sex, constellation, join date and location of
        // the open card.
        UserSystemAPI.getUserArchive(userId)
                .execute(new RequestCallback() {
                    @Override
                    public void onRequestFailure(BaseResult result) {
                        onArchiveFailed(((UserArchiveResult) result));
                    }

                    @Override
                    public void onRequestSuccess(BaseResult result) {
                        onArchiveLoaded(((UserArchiveResult) result));
                    }

                    public void onArchiveLoaded(UserArchiveResult result) {
                        UserArchiveResult.Data data = result.getData();
                        // A null data object leaves the card with only the values set
                        // synchronously in showOperatePanel.
                        if (data != null) {
                            int cuteCompare = 0;
                            if (data.getCuteNum() > 0) {
                                cuteCompare = data.getCuteNum() < data.getId() ? -1 : (data.getCuteNum() == data.getId() ? 0 : 1);
                            }
                            // 加载大图
                            ImageUtils.loadImageSized(mUserPicView, data.getPicUrl(), AppUtils.getViewWidth(mUserPicView), AppUtils.getViewHeight(mUserPicView), R.drawable.default_user_bg);
                            // The ID text is set only here, which is why dismiss clears it.
                            mUserID.setText(mContext.getString(R.string.meme_id) + " : " + data.getId());

                            //设置是否主播
                            int socialRank = data.getPriv();
                            isStar = socialRank == UserRole.STAR.getValue() ? true : false;

                            // This fresh object is used only for rendering; currentUser and
                            // userRole stay as showOperatePanel set them.
                            ChatUserInfo chatUserInfo = new ChatUserInfo();
                            chatUserInfo.setId(data.getId());
                            chatUserInfo.setName(data.getNickName());
                            chatUserInfo.setVipType(data.getVipType());
                            chatUserInfo.setType(data.getType());
                            chatUserInfo.setLevel(LevelUtils.getWealthLevel(data.getFinance()).getLevel());
                            chatUserInfo.setUserPic(data.getPicUrl());
                            chatUserInfo.setCuteNum(data.getCuteNum());
                            chatUserInfo.setMVip(data.getMVip());
                            chatUserInfo.setMedalList(data.getMedalList());
                            chatUserInfo.setStarLevle(LevelUtils.getStarLevel(data.getFinance()).getLevel());
                            chatUserInfo.setBeanCountTotal(data.getFinance().getBeanCountTotal());
                            chatUserInfo.setLocation(data.getLocation());
                            chatUserInfo.setmConstellation(data.getConstellation());
                            chatUserInfo.setmFinance(data.getFinance());
                            chatUserInfo.setmRank(data.getmRank());
                            chatUserInfo.setmBeanRank(data.getBeanRank());
                            chatUserInfo.setmSex(result.getData().getSex());

                            // The second span pass now includes badges and star level, which the
                            // first pass from the tapped source never had.
                            updateInfoSpans(chatUserInfo);
                            updateLevelAndRank(chatUserInfo);
                            AudienceListResult audienceList = LiveCommonData.getAudienceListResult();

                            // The kick and mute buttons are evaluated again here for every user,
                            // including the star, and skipped if the audience list has since
                            // become null.
                            if (audienceList != null) {
                                updateKickAndShutUpButtons(chatUserInfo, audienceList);
                            }

                            int textColor = getContext().getResources().getColor(R.color.black_color);
                            // The priv value decides the count: a star shows followers, anyone
                            // else shows how many they follow.
                            if (data.getPriv() == UserRole.STAR.getValue()) {
                                String fans = data.getFollowers() + "";
                                mFollowCount.setText(fans);
                            } else {
                                String followings = data.getFollowings() + "";
                                mFollowCount.setText(followings);
                            }

                            Drawable drawable;

                            //设置年龄和性别
                            //年龄
                            mYears.setText(" 20岁");
                            //性别
                            if (chatUserInfo.getmSex() == 0) {
                                // A sex value of 0 gets the male icon; every other value gets the
                                // female icon.
                                drawable = getContext().getResources().getDrawable(R.drawable.male_icon);
                            } else {
                                drawable = getContext().getResources().getDrawable(R.drawable.female_icon);
                            }
                            // setCompoundDrawables uses the drawable's current bounds, so they are
                            // set to the minimum size first or the icon would not be drawn.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            mYears.setCompoundDrawables(drawable, null, null, null);

                            //星座
                            String[] array = getContext().getResources().getStringArray(R.array.array_constellation);

                            int constellationId = chatUserInfo.getmConstellation();
                            // Out-of-range constellation IDs fall back to the first array entry,
                            // so a bad server value cannot throw ArrayIndexOutOfBoundsException.
                            if (constellationId < 0 || constellationId >= array.length) {
                                constellationId = 0;
                            }
                            mConstellations.setText(array[constellationId]);

                            // The join date is the room star room's found time, not the tapped
                            // user's, for every card.
                            String CreatedAt = LiveCommonData.getRoomStarResult().getData().getRoom().getFound_time();
                            if (CreatedAt != null) {
                                // Assumes a YYYY-MM-DD prefix: the year is taken from chars 0-4,
                                // the month from 5-7 and the day from 8-10, then rejoined with
                                // dashes. A non-null string shorter than 10 characters throws
                                // StringIndexOutOfBoundsException inside this callback.
                                String StarAddYear = CreatedAt.substring(0, 4);
                                String StarAddMonth = CreatedAt.substring(5, 7);
                                String StarAddDay = CreatedAt.substring(8, 10);
                                String StarAddTime = StarAddYear + "-" + StarAddMonth + "-" + StarAddDay;

                                mStarAddTime.setVisibility(View.VISIBLE);
                                mStarAddTime.setText(StarAddTime + " 加入");
                            } else {
                                mStarAddTime.setVisibility(View.GONE);
                            }

                            //位置
                            String location = chatUserInfo.getLocation();
                            if (StringUtils.isEmpty(location)) {
                                location = "未知";
                            }

                            // Locations are dash-separated parts. Example: "A-B-C" becomes "A B",
                            // or "B C" when it starts with one of the four listed municipalities.
                            // "A-B" becomes "A B", and an empty location becomes the unknown
                            // marker.
                            String[] strings = location.split("-");

                            String loc = null;
                            if (strings.length > 2) {
                                if (location.startsWith("北京") || location.startsWith("上海") || location.startsWith("天津") || location.startsWith("重庆")) {
                                    loc = strings[1] + " " + strings[2];    //北京 市辖区
                                } else {
                                    loc = strings[0] + " " + strings[1];    //陕西省 汉中市
                                }
                            } else {
                                loc = location.replace("-", " ");
                            }
                            // The unknown marker, whether it came from an empty location or the
                            // server, hides the view.
                            if (loc.equals("未知")) {
                                mLocationAddress.setVisibility(View.GONE);
                            } else {
                                mLocationAddress.setVisibility(View.VISIBLE);
                                mLocationAddress.setText(loc);
                            }
                        }
                    }

                    // Failure shows only a toast; the card stays open with its synchronous data.
                    public void onArchiveFailed(UserArchiveResult result) {
                        PromptUtils.showToast("信息加载失败！");
                    }
                });
    }

    /**
     * Called through the command center for ADD_FAV_STAR_SUCCESS. It switches the button to the
     * outlined followed style and marks the matching cached favourite room with live type 2.
     */
    public void onAddFavStarSuccess(Long starId) {
        mFollowStarBtn.setText(R.string.already_followed);

        mFollowStarBtn.getDelegate().setStrokeWidth(1);
        mFollowStarBtn.getDelegate().setStrokeColor(getContext().getResources().getColor(R.color.color_7C55F9));
        mFollowStarBtn.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        mFollowStarBtn.setTextColor(getContext().getResources().getColor(R.color.color_7C55F9));

        FavStarListResult favStarList = Cache.getFavStarList();
        if (favStarList != null && favStarList.getData() != null && favStarList.getData().getStarInfoList() != null) {
            List<FavStar.StarInfo> starInfoList = favStarList.getData().getStarInfoList();
            for (FavStar.StarInfo starInfo : starInfoList) {
                if (starId == starInfo.getRoom().getId()) {
                    starInfo.getRoom().setLiveType(2);
                    break;
                }
            }
        }
        // Always dismisses the prompt shown by the follow click, whether or not a cached room
        // matched.
        PromptUtils.dismissLoadingPrompt();
    }

    /**
     * Only the loading prompt is closed; the button keeps its unfollowed text, so the user can try
     * again.
     */
    public void onAddFavStarFail(Long starId) {
        PromptUtils.dismissLoadingPrompt();
    }

    /**
     * Restores the filled purple unfollowed style, so the next click follows again.
     */
    public void onDelFavStarSuccess(Long starId) {
        mFollowStarBtn.setText(R.string.add_favorite);

        mFollowStarBtn.getDelegate().setStrokeWidth(0);
        mFollowStarBtn.setBackgroundColor(getContext().getResources().getColor(R.color.color_7C55F9));
        mFollowStarBtn.setTextColor(getContext().getResources().getColor(R.color.white));
    }

    private void showExtraDataDialog(String extra) {
        MobileExtraData data = JSONUtils.fromJson3(extra, MobileExtraData.class);
        String prompt;
        if (data == null) {
            prompt = "数据解析异常:" + extra;
        } else {
            prompt = String.format("平台:%s\n机型:%s\n系统版本:%s\n么么版本:%s\n渠道号:%s\n本手机渠道号:%s",
                    data.getPlatform(),
                    data.getModel(),
                    data.getOs(),
                    data.getAppVersion(),
                    data.getChannel(),
                    EnvironmentUtils.Config.getChannel());
        }

        StandardPromptDialog dialog = new StandardPromptDialog(mContext, null);
        dialog.setPositiveButtonVisible(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setPromptText(prompt);
        dialog.setPositiveButtonText(mContext.getResources().getString(R.string.ok));
        dialog.show();
    }

    /**
     * 更新添加好友按钮界面
     */
    private void updateAddFriendButton(long userId) {

        //查询是否是好友
        isFriend = UserUtils.isFriend(userId);

        // The friend lookup result is also stored in isFriend for onClick. Friends get a
        // wrap-content text button with 12-unit side padding; others get a 33-unit-wide icon
        // button with no padding and no text change.
        if (isFriend) {
            //显示私信
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSendMsgMenuTxt.getLayoutParams();
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            mSendMsgMenuTxt.setLayoutParams(params);
            mSendMsgMenuTxt.setText(R.string.send_message_menu_name);
            mSendMsgMenuTxt.setPadding(DisplayUtils.autoSizeInt(12), 0, DisplayUtils.autoSizeInt(12), 0);
            mSendMsgMenuTxt.setBackgroundResource(R.drawable.add_friend_bg);
        } else {
            //显示加好友
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSendMsgMenuTxt.getLayoutParams();
            params.width = DisplayUtils.autoSizeInt(33);
            mSendMsgMenuTxt.setLayoutParams(params);
            mSendMsgMenuTxt.setPadding(0, 0, 0, 0);
            mSendMsgMenuTxt.setBackgroundResource(R.drawable.add_friend_icon);
        }
    }

    //更新级别和排行
    private void updateLevelAndRank(ChatUserInfo userinfo) {

        // Ranks are server strings, and null or "-1" shows the fallback resource. Each level bar
        // takes progress times 100, cut to an int: 0.375 sets 37. The two labels show the current
        // level and the next.
        Finance finance = userinfo.getmFinance();
        //设置财富排行
        if (userinfo.getmRank() != null && !userinfo.getmRank().equals("-1")) {
            mWealthRanks.setText(userinfo.getmRank());
        } else {
            mWealthRanks.setText(getContext().getResources().getString(R.string.user_info_rank_9999));
        }
        //设置人气排行
        if (userinfo.getmBeanRank() != null && !userinfo.getmBeanRank().equals("-1")) {
            mStarRanks.setText(userinfo.getmBeanRank());
        } else {
            mStarRanks.setText(getContext().getResources().getString(R.string.user_info_rank_9999));
        }

        //设置星星级别
        LevelUtils.LevelInfo beanLevel = LevelUtils.getStarLevel(finance);
        mStarLevelProgressBar.setProgress((int) (LevelUtils.getStarLevel(finance).getProgress() * 100));
        LevelSpanUtils.INSTANCE.setStarLevel(mContext, mStarLevelIcon1, (int) beanLevel.getLevel(), DisplayUtils.autoSizeInt(SPAN_LENGTH_LARGE / 2), 10);
        LevelSpanUtils.INSTANCE.setStarLevel(mContext, mStarLevelIcon2, (int) beanLevel.getLevel() + 1, DisplayUtils.autoSizeInt(SPAN_LENGTH_LARGE / 2), 10);
        // Shows experience as "current/total", for example 120/500, with Locale.CHINA formatting.
        mStarProgressText.setText(String.format(Locale.CHINA, "%d/%d", beanLevel.getCurrentExp(), beanLevel.getLevelTotalExp()));

        //设置财富等级
        LevelUtils.LevelInfo levelInfo = LevelUtils.getWealthLevel(userinfo.getmFinance());
        // The wealth level comes from the same Finance object as the star level above, through
        // getWealthLevel.
        mWealthLevelProgressBar.setProgress((int) (LevelUtils.getWealthLevel(finance).getProgress() * 100));
        LevelSpanUtils.setLevelText(mContext, mWealthLevelIcon1, (int) levelInfo.getLevel(), DisplayUtils.autoSizeInt(SPAN_LENGTH_LARGE / 2), 10);
        LevelSpanUtils.setLevelText(mContext, mWealthLevelIcon2, (int) levelInfo.getLevel() + 1, DisplayUtils.autoSizeInt(SPAN_LENGTH_LARGE / 2), 10);
        mWealthProgressText.setText(String.format(Locale.CHINA, "%d/%d", levelInfo.getCurrentExp(), levelInfo.getLevelTotalExp()));
    }

    //查询守护
    private void loadGuardCount(long userId) {
        // Requests the guard lists of the tapped user's room; only the star card and relation-4
        // users trigger it.
        PublicAPI.requestRoomGuards(userId).execute(new RequestCallback() {
            @Override
            public void onRequestFailure(BaseResult result) {
                onGuardListFailed((GuardListResult) result);
            }

            @Override
            public void onRequestSuccess(BaseResult result) {
                onGuardListLoaded((GuardListResult) result);
            }

            public void onGuardListLoaded(GuardListResult result) {
                // The count is current guards plus last champions: 5 current and 1 last champion
                // gives "6". A null data object leaves the earlier count in place.
                if (mGuarderCount != null && result.getData() != null) {
                    String currentGuardListCount = "" + (result.getData().getCurrentGuardList().size() + result.getData().getLastChampionList().size());
                    mGuarderCount.setText(currentGuardListCount);
                }
            }

            public void onGuardListFailed(GuardListResult result) {

            }
        });
    }
}
