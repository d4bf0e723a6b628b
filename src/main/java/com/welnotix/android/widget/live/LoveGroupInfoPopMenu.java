/*
 * Bottom-anchored dialog that shows a star's love-group details and either, for a member, their
 * task status and intimacy progress, or, for a non-member, a join area. showMenu registers for the
 * star-info notification, requests fresh star info, snapshots cached membership and task data from
 * LiveCommonData, shows the dialog and fills the task section. onDataChanged fills the header once
 * from the star result and stops listening. onClick handles joining, which on success refreshes
 * cached membership and broadcasts a refresh, and opening the help page.
 */
package com.welnotix.android.widget.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnotix.android.activity.settings.HelpWebActivity;
import com.welnotix.android.cloudapi.LoveGroupApi;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.result.LoveGroupTaskInfoResult;
import com.welnotix.android.cloudapi.result.PayMoneyBean;
import com.welnotix.android.cloudapi.result.RoomStarResult;
import com.welnotix.android.cloudapi.result.UserLoveGroupResult;
import com.welnotix.android.fragment.live.mobile.grouptoast.GroupToastUtil;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

/**
 * Describe:真爱团信息及任务弹框
 */
public class LoveGroupInfoPopMenu extends BaseDialog implements View.OnClickListener,OnDataChangeObserver {


    private TextView descSecondView, firstChatResultText, sendGiftResultText, giftFirstResultText, lookFifteenResultText;
    private TextView levelValueView, growTodayView, growTotalView;
    private TextView groupTitleView, starNameView, intimateView, rankView, memberCountView;
    private ImageView giftFirstResultIcon, lookFifteenResultIcon, loveGroupHelpIcon, firstChatResultIcon;

    private UserLoveGroupResult userLoveGroupResult;
    /**
     * Task data snapshot taken in showMenu; updateTaskContent dismisses the dialog when it or its
     * data is null.
     */
    private LoveGroupTaskInfoResult loveGroupTaskInfo;

    private RelativeLayout levelLayout;
    private FrameLayout ddGroupLayout;
    private LinearLayout fansDescLayout, taskDescLayout;
    private RoundTextView intimateProgressBar;
    private TextView intimateProgressText;

    /**
     * Kept for string resources, activity lookup and starting the help page from click callbacks.
     */
    private Context context;
    private RoundImageView starIconView;


    /**
     * Full width, wrap-content height, pinned to the bottom; initViews runs right away, so the
     * layout given here must contain every id it looks up.
     */
    public LoveGroupInfoPopMenu(Context context) {
        super(context,R.layout.love_group_pop_menu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM, R.style.DialogTransparentStyle);
        this.context = context;
        initViews();
    }

    /**
     * Last group info read from the star result by updateGroupInfo.
     */
    private RoomStarResult.GroupInfo groupInfo;
    private void initViews(){
        getWindow().setWindowAnimations(R.style.AnimationDialog);
        groupTitleView = (TextView) findViewById(R.id.love_group_title);
        starIconView = (RoundImageView) findViewById(R.id.star_icon);
        starNameView = (TextView) findViewById(R.id.star_name);
        intimateView = (TextView) findViewById(R.id.love_group_progress);
        rankView = (TextView) findViewById(R.id.range_value);
        memberCountView = (TextView) findViewById(R.id.mem_count);
        ddGroupLayout = (FrameLayout) findViewById(R.id.dd_group_layout);
        descSecondView = (TextView) findViewById(R.id.desc_sencond);
        fansDescLayout = (LinearLayout) findViewById(R.id.ll_fans_desc);
        taskDescLayout = (LinearLayout) findViewById(R.id.task_desc);

        intimateProgressBar = (RoundTextView) findViewById(R.id.love_group_progress_bg);
        levelLayout = (RelativeLayout) findViewById(R.id.level_layout);
        intimateProgressText = (TextView) findViewById(R.id.love_group_progress_txt);

        giftFirstResultText = (TextView) findViewById(R.id.gift_first_result_txt);
        lookFifteenResultText = (TextView) findViewById(R.id.look_fifteen_result_txt);
        firstChatResultText = (TextView) findViewById(R.id.fist_chat_result_txt);
        sendGiftResultText = (TextView) findViewById(R.id.send_gift_result_txt);
        levelValueView = (TextView) findViewById(R.id.level_value);
        growTodayView = (TextView) findViewById(R.id.grow_today);
        growTotalView = (TextView) findViewById(R.id.grow_total);
        giftFirstResultIcon = (ImageView) findViewById(R.id.gift_first_result_icon);
        firstChatResultIcon = (ImageView) findViewById(R.id.fist_chat_result_icon);
        lookFifteenResultIcon = (ImageView) findViewById(R.id.look_fifteen_result_icon);
        loveGroupHelpIcon = (ImageView) findViewById(R.id.love_group_help);
        // Only the join button and the help icon get click handling, both routed to onClick.
        findViewById(R.id.Atc010b001).setOnClickListener(this);
        findViewById(R.id.love_group_help).setOnClickListener(this);
        // Screen tracking starts when the dialog is built, before it is shown.
        SensorsUtils.getInstance().trackScreenStart("Atc010");
    }

    private void updateTaskContent(){
        // Membership decides which half of the layout is visible: members see tasks and level,
        // others see the join area and description.
        if(LiveCommonData.hasAddGroup()){
            descSecondView.setText(context.getResources().getString(R.string.love_group_task));
            ddGroupLayout.setVisibility(View.GONE);
            fansDescLayout.setVisibility(View.GONE);
            taskDescLayout.setVisibility(View.VISIBLE);
            levelLayout.setVisibility(View.VISIBLE);
            // Without task data the member view cannot be filled, so the dialog closes instead of
            // showing empty fields.
            if(loveGroupTaskInfo == null || loveGroupTaskInfo.getmData() == null){
                dismiss();
                return;
            }
            // A status of 1 means done; any other value shows the task as unfinished.
            setTaskStatus(loveGroupTaskInfo.getmData().getTask2_nofree_status() == 1, giftFirstResultText, giftFirstResultIcon);

            setTaskStatus(loveGroupTaskInfo.getmData().getTask4_talk_status() == 1, firstChatResultText, firstChatResultIcon);

            updateTask5Progress();
            ViewGroup.LayoutParams lp = intimateProgressBar.getLayoutParams();
            // Bar width in integer arithmetic with both intimacy values truncated first: 30 of 120
            // with autoSizeInt(100) returning 100 gives 30 * 100 / 120 = 25.
            lp.width = (int) loveGroupTaskInfo.getmData().getIntimate() * DisplayUtils.autoSizeInt(100) / (int) loveGroupTaskInfo.getmData().getIntimate_top();
            intimateProgressBar.setLayoutParams(lp);
            // Both counts are shown to one decimal, e.g. "30.0/120.0".
            intimateProgressText.setText(formatCount(loveGroupTaskInfo.getmData().getIntimate()) + "/" + formatCount(loveGroupTaskInfo.getmData().getIntimate_top()));
            levelValueView.setText("LV" + loveGroupTaskInfo.getmData().getLevel());
            growTodayView.setText(formatCount(loveGroupTaskInfo.getmData().getDay_intimate()));
            growTotalView.setText("/" + formatCount(loveGroupTaskInfo.getmData().getDay_intimate_top()));
        } else {
            descSecondView.setText(context.getResources().getString(R.string.love_group_menu_right));
            ddGroupLayout.setVisibility(View.VISIBLE);
            fansDescLayout.setVisibility(View.VISIBLE);
            taskDescLayout.setVisibility(View.GONE);
            levelLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A null imageView is allowed for rows without a check icon; finished rows get gray text and a
     * visible icon, unfinished rows dark text and a hidden icon.
     */
    private void setTaskStatus(boolean status, TextView textView, ImageView imageView) {
        if (status) {
            textView.setText(context.getResources().getString(R.string.finished));
            textView.setTextColor(Color.parseColor("#ABB3CB"));
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
        } else {
            textView.setText(context.getResources().getString(R.string.unfinished));
            textView.setTextColor(Color.parseColor("#2b2b2b"));
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Unlike the other tasks, this row shows the amount earned so far once it is non-zero, in
     * purple, instead of a finished state.
     */
    private void updateTask5Progress() {
        float task5 = loveGroupTaskInfo.getmData().getTask5_process();
        if (task5 == 0) {
            setTaskStatus(false, sendGiftResultText, null);
        } else {
            sendGiftResultText.setText("已获得" + formatCount(task5));
            sendGiftResultText.setTextColor(Color.parseColor("#7c55f9"));
        }
    }

    public void showMenu() {
        // Registering before executing the command means a reply raised during execute is still
        // received.
        DataChangeNotification.getInstance().registerObserver(IssueKey.REQUEST_LIVE_STAR_INFO_SUCCESS, this);
        CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_STAR_INFO, LiveCommonData.getStarId(), false, false));
        userLoveGroupResult = LiveCommonData.getUserLoveGroupResult();
        loveGroupTaskInfo = LiveCommonData.getLoveGroupTaskInfoResult();
        // Shown before filling content so a dismiss from updateTaskContent closes the dialog that
        // is now showing.
        super.show();
        updateTaskContent();
    }


    @Override
    public void onDataChanged(final IssueKey key, final Object value) {
        // Reacts only to star-info success: the header is filled only if the dialog is still
        // visible, and the observer is removed either way, so later star-info updates do not reach
        // this dialog.
        if (IssueKey.REQUEST_LIVE_STAR_INFO_SUCCESS.equals(key)) {
            if (isShowing()) {
                updateGroupInfo();
            }
            DataChangeNotification.getInstance().unregisterObserver(this);
        }
    }

    private void updateGroupInfo() {
        // Expects getRoomStarResult and getData to be non-null; a null group info leaves the
        // header as laid out.
        groupInfo = LiveCommonData.getRoomStarResult().getData().getmGroupInfo();
        if (groupInfo != null) {
            groupTitleView.setText(groupInfo.getGroup_name());
            starNameView.setText(groupInfo.getStar_name());
            // Loads the default picture URL into the avatar, with default_user_bg as placeholder.
            ImageUtils.displayImage(starIconView, LiveCommonData.getDefaultPicUrl(), R.drawable.default_user_bg);
            rankView.setText(groupInfo.getRank() + "");
            memberCountView.setText(groupInfo.getMember_count() + "");
            intimateView.setText(formatCount(groupInfo.getIntimate()));
        }
    }

    /**
     * Rounds to one decimal via Math.round on count * 10: 12.345 becomes 123, then 12.3; whole
     * numbers keep a trailing ".0", so 5 gives "5.0".
     */
    private String formatCount(final float count) {
        return (float) Math.round(count * 10) / 10 + "";
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.Atc010b001:
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc010b001");
                // The current activity's simple class name is passed with both requests.
                final String className = ActivityManager.getActivity(context).getClass().getSimpleName();
                LoveGroupApi.sendLoveGift(LiveCommonData.getCurrentUserId(), className, new RequestCallback<BaseResult>() {

                    @Override
                    public void onRequestSuccess(BaseResult result) {
                        // Only code 1 counts as joined; any other code in the success callback
                        // does nothing.
                        if (result.getCode() == 1) {
                            PromptUtils.showToast("成功加入TA的真爱团！");
                            // Refetches membership so LiveCommonData reflects the join, then tells
                            // GroupToastUtil about the entry and broadcasts
                            // ISSUE_REFRESH_LOVE_GROUP; a failed refetch is ignored.
                            LoveGroupApi.fetchUserLoveGroup(LiveCommonData.getCurrentUserId(), className, new RequestCallback<UserLoveGroupResult>() {

                                @Override
                                public void onRequestSuccess(UserLoveGroupResult result) {
                                    if (result.getCode() == 1) {
                                        LiveCommonData.setUserLoveGroupResult(result);
                                        GroupToastUtil.getInstance().onEntry(LiveCommonData.getStarId());
                                        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_REFRESH_LOVE_GROUP);
                                    }
                                }

                                @Override
                                public void onRequestFailure(UserLoveGroupResult result) {

                                }
                            });
                            // Dismisses right after starting the refetch, without waiting for its
                            // result.
                            LoveGroupInfoPopMenu.this.dismiss();
                        }

                    }

                    @Override
                    public void onRequestFailure(BaseResult result) {

                        // Insufficient balance raises a payment-dialog notification carrying a
                        // PayMoneyBean instead of a toast.
                        if (result.getCode() == ResultCode.NOT_ENOUGH_MONEY.getCode()) {
                            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_SHOW_LIVE_PAY_DLG, new PayMoneyBean(200L));
                        } else {
                            // Codes consumed by AppUtils.handleResultCode get no toast here; the
                            // rest map to a specific or generic failure message.
                            if (!AppUtils.handleResultCode(result.getCode())) {
                                if (result.getCode() == 33005) {
                                    PromptUtils.showToast("不能重复加入同一个真爱团！");
                                } else if (result.getCode() == ResultCode.PERMISSION_DENIED.getCode()) {
                                    PromptUtils.showToast(R.string.permission_denied);
                                } else {
                                    PromptUtils.showToast("加入真爱团失败！");
                                }
                            }
                        }

                    }
                });
                break;
            case R.id.love_group_help:
                Intent intent = new Intent(context, HelpWebActivity.class);
                final String url = (String) Cache.getPropertiesList().get("love_group_help");
                // With no help URL in the cached properties the click returns early and the dialog
                // stays open.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                intent.putExtra("intent_url", url);
                intent.putExtra("intent_title", "真爱团说明");
                context.startActivity(intent);

                // The dialog closes only after the help page has been launched.
                dismiss();
                break;
        }
    }


}
