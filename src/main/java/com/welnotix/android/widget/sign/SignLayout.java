/*
 * Shows daily sign-in progress, two reward gifts and a sign button, loaded from the server.
 * requestSignInfo fetches the sign state; on success it marks the data as loaded and starts the
 * sign-room request. It then refreshes the button, day view, gifts and title from the result.
 * Clicking the button either resets the sign streak, which reloads everything, or closes the host
 * and enters a live room where the sign gift is shown. When today's sign-in is already done, the
 * button stays disabled.
 */
package com.welnotix.android.widget.sign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnotix.android.cloudapi.PublicAPI;
import com.welnotix.android.cloudapi.result.SignInfoResult;
import com.welnotix.android.cloudapi.result.SignRoomIdResult;
import com.welnotix.android.cloudapi.result.StarRoomInfo;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.utils.ShowUtils;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

import org.json.JSONObject;

/**
 * 描述：签到视图
 */
public class SignLayout extends RelativeLayout implements View.OnClickListener {
    //数据加载完成
    boolean dataLoaded = false;
    private Context context;
    private View rootView;
    private SignDailyView dailyView; // 签到相关
    private RoundTextView signButton;
    /**
     * Latest sign state; it is null until the first successful request, so the click handler
     * relies on dataLoaded before reading it.
     */
    private SignInfoResult signInfo;
    /**
     * Filled by a separate asynchronous request, so it may still be null when the button is
     * clicked; the click handler then falls back to a recommended room.
     */
    private SignRoomIdResult roomIdInfo;
    private ImageView giftPicL, giftPicR; // 礼物图片
    private TextView giftNameL, giftNameR; // 礼物名称
    private TextView hintText;
    private com.welnotix.android.widget.sign.SignLayout.CloseListener closeListener;
    private TextView titleText; //标题
    //签到上报
    public static final int SOURCE_SIGN = 1; //来源弹窗
    public static final int SOURCE_USER_TASK = 2;//来源任务列表
    public static final int SOURCE_ACCOUNT = 3;//来源我的
    /**
     * The default of 0 matches none of the SOURCE constants, so no event name is set unless a
     * caller sets a source.
     */
    private int showFromType;

    public SignLayout(Context context) {
        super(context);
        initViews(context);
    }

    public SignLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public SignLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public void setSignTitleText(String text) {
        titleText.setText(text);
    }

    private void initViews(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_sign_daily, this);
        signButton = (RoundTextView) rootView.findViewById(R.id.sign_daily_bt);
        signButton.setOnClickListener(this);
        // The button stays disabled until updateButtonState runs after the first successful load.
        signButton.setEnabled(false);
        dailyView = (SignDailyView) rootView.findViewById(R.id.id_sign_view);
        // updateSignView passes the signed day count minus one, so -1 corresponds to zero signed
        // days.
        dailyView.setSignDaysIndex(-1);
        giftPicL = (ImageView) rootView.findViewById(R.id.sign_daily_gift_pic_l);
        giftPicR = (ImageView) rootView.findViewById(R.id.sign_daily_gift_pic_r);
        giftNameL = (TextView) rootView.findViewById(R.id.sign_daily_gift_name_l);
        giftNameR = (TextView) rootView.findViewById(R.id.sign_daily_gift_name_r);
        hintText = (TextView) rootView.findViewById(R.id.sign_daily_hint);
        titleText = (TextView) rootView.findViewById(R.id.sign_daily_title);
    }

    public void setOnCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void setShowFromType(int source) {
        showFromType = source;
    }

    public interface CloseListener {
        void onClose();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.sign_daily_bt) {
            // Clicks before loading, or after a failed load, are ignored.
            if (!dataLoaded) {
                return;
            }
            // A needed reset takes priority over going to sign in.
            if (signInfo.isNeedReset()) {
                SensorsAutoTrackUtils.getInstance().setViewElementId(v, "Atc033b002");
                resetSign();
            } else if (!signInfo.isAlreadyQiandao()) {
                SensorsAutoTrackUtils.getInstance().setViewElementId(v, "Atc033b003");
                //未完成今天签到任务
                if (closeListener != null) {
                    closeListener.onClose();
                }
                long liveRoomId;
                boolean isGm;
                // The 5555 default is replaced only on the server-room path; on the fallback path
                // isGm is false, so it is never used.
                long gmRoomId = 5555;
                // A room id of 0 from the server counts as no room, and the recommended live room
                // is used instead.
                if (roomIdInfo != null && roomIdInfo.getRoom_id() != 0) {
                    liveRoomId = roomIdInfo.getRoom_id();
                    isGm = roomIdInfo.isGm_room();
                    gmRoomId = roomIdInfo.getGm_room_id();
                } else {
                    liveRoomId = SignUtils.getRecommendLiveRoomId();
                    isGm = false;
                }

                // A non-positive room id leaves the host closed without entering any room.
                if (liveRoomId > 0) {
                    try {
                        if (showFromType == SignLayout.SOURCE_ACCOUNT) {
                            SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.ACCOUNT_SIGN_ENTER.getValue();
                        } else if (showFromType == SignLayout.SOURCE_SIGN) {
                            SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.SIGN_ENTER.getValue();
                        } else if (showFromType == SignLayout.SOURCE_USER_TASK) {
                            SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.USER_TASK_SIGN.getValue();
                        }
                        // The first id is the GM room when isGm is true, otherwise the live room;
                        // e.g. a GM room of 88 and a live room of 1001 give 88 and 1001.
                        StarRoomInfo starInfo = new StarRoomInfo(true, isGm ? gmRoomId : liveRoomId,
                                liveRoomId, null, "", null, 0, 0, "",
                                0, 0, 0L, 0,
                                isGm ? 5 : 0, null);
                        starInfo.setShowSignGift(true);
                        starInfo.setShowSignGiftDoubleIcon(signInfo.isDouble_reward());
                        // Any exception while building or entering the room is swallowed, so the
                        // click silently does nothing.
                        ShowUtils.enterLiveRoom(context, starInfo);
                    } catch (Exception e) {

                    }
                }
            }
        }
    }

    // 获取签到信息
    public void requestSignInfo() {
        String accessToken = UserUtils.getAccessToken();
        PublicAPI.requestSignInfo(accessToken)
                .execute(accessToken, new RequestCallback() {
                    @Override
                    public void onRequestFailure(BaseResult result) {
                        handleSignInfoFailure((SignInfoResult) result);
                    }

                    @Override
                    public void onRequestSuccess(BaseResult result) {
                        handleSignInfo((SignInfoResult) result);
                    }

                    public void handleSignInfo(SignInfoResult result) {
                        // The room-id request is started before the views refresh; its result
                        // arrives later and is only read on a button click.
                        dataLoaded = true;
                        signInfo = result;
                        getSignRoomId();
                        updateButtonState();
                        updateSignView();
                        bindGiftItems();
                        refreshTitle();
                    }

                    public void handleSignInfoFailure(SignInfoResult result) {
                        // A failure leaves the views as they were but blocks clicks until a later
                        // request succeeds.
                        dataLoaded = false;
                        PromptUtils.showToast("获取签到信息失败，请重试。");
                    }
                });
    }

    /**
     * 获取签到房间号
     */
    public void getSignRoomId() {
        PublicAPI.requestSignOfficialRoom()
                .enqueue(new RequestCallback() {
                    @Override
                    public void onRequestFailure(BaseResult result) {

                        handleRoomIdFailure((SignRoomIdResult) result);

                    }

                    @Override
                    public void onRequestSuccess(BaseResult result) {

                        handleRoomId((SignRoomIdResult) result);

                    }

                    public void handleRoomId(SignRoomIdResult result) {
                        // On failure nothing changes, so any room info from an earlier success is
                        // kept.
                        roomIdInfo = result;
                    }


                    public void handleRoomIdFailure(SignRoomIdResult result) {

                    }
                });
    }

    private void refreshTitle() {
        if (signInfo == null) {
            return;
        }
        // Double-reward users get the new-user title; everyone else gets the regular sign title.
        if (signInfo.isDouble_reward()) {
            this.setSignTitleText(context.getResources().getString(R.string.sign_daily_newuser_title));
        } else {
            this.setSignTitleText(context.getResources().getString(R.string.sign_daily_sign_title));
        }
    }

    /**
     * 绑定礼物
     */
    private void bindGiftItems() {
        JSONObject gift1;
        JSONObject gift2;
        // On day 3 or 7 the gifts at show indexes 3 and 4 are displayed; on any other day, e.g.
        // day 5, indexes 1 and 2 are used.
        if (signInfo.getCurrentDays() == 3 || signInfo.getCurrentDays() == 7) {
            gift1 = SignUtils.findByShowIndex(3);
            gift2 = SignUtils.findByShowIndex(4);
        } else {
            gift1 = SignUtils.findByShowIndex(1);
            gift2 = SignUtils.findByShowIndex(2);
        }
        // A missing gift entry leaves that slot's previous image and name unchanged.
        if (gift1 != null) {
            String img = gift1.optString("img");
            String name = gift1.optString("name");
            ImageUtils.loadImage(giftPicL, img, R.drawable.default_gift_icon);
            giftNameL.setText(name + "");
        }
        if (gift2 != null) {
            String img = gift2.optString("img");
            String name = gift2.optString("name");
            ImageUtils.loadImage(giftPicR, img, R.drawable.default_gift_icon);
            giftNameR.setText(name + "");
        }
    }

    private void updateButtonState() {
        // When today is already signed, the button turns into a disabled gift label with a light
        // background. Otherwise it is enabled with the strong color and reads either reset or
        // sign.
        if (signInfo.isAlreadyQiandao()) {
            signButton.setText(context.getResources().getString(R.string.sign_daily_sign_get_gift_bt));
            signButton.setEnabled(false);
            signButton.getDelegate().setBackgroundColor(context.getResources().getColor(R.color.color_FEC8CF));
        } else {
            signButton.setEnabled(true);
            signButton.getDelegate().setBackgroundColor(context.getResources().getColor(R.color.color_FC455D));
            if (signInfo.isNeedReset()) {
                signButton.setText(context.getResources().getString(R.string.sign_daily_sign_reset_bt));
            } else {
                signButton.setText(context.getResources().getString(R.string.sign_daily_sign_bt));
            }
        }

        // The hint depends only on whether a reset is needed, not on today's sign state.
        if (signInfo.isNeedReset()) {
            hintText.setText(context.getResources().getString(R.string.sign_daily_sign_reset_hint));
        } else {
            hintText.setText(context.getResources().getString(R.string.sign_daily_sign_hint));
        }
    }

    private void updateSignView() {
        // The index is zero-based, e.g. 4 signed days gives index 3. Today's slot is then marked
        // at index 4, but only while no reset is needed and today is not yet signed.
        int signDays = signInfo.getQiandaoDays() - 1;
        dailyView.setSignDaysIndex(signDays);
        dailyView.setNeedReset(signInfo.isNeedReset());
        if (!signInfo.isNeedReset() && !signInfo.isAlreadyQiandao()) {
            dailyView.setTodaySignIndex(signInfo.getQiandaoDays());
        }
    }

    private void resetSign() {
        String accessToken = UserUtils.getAccessToken();
        PublicAPI.cancelSignGuide(accessToken).execute(accessToken, new RequestCallback<BaseResult>() {
            @Override
            public void onRequestSuccess(BaseResult result) {
                // A successful reset reloads the whole view through requestSignInfo.
                requestSignInfo();
            }

            @Override
            public void onRequestFailure(BaseResult result) {
                PromptUtils.showToast("重新签到失败，请重试。");
            }
        });
    }
}
