/*
 * Shows a full-screen new-user red packet dialog in two modes, tracked by showType: CLOSE shows a
 * featured host with a close button, and OPEN shows the same host plus rewards fetched from the
 * server. The static liveRoomInfo is set by a CLOSE show or by showOpenInLive, and an OPEN show
 * reuses it. The gift-bar position comes in through the data-change observer, and
 * startGiftAnimation flies two reward icons to that spot before dismissing. The dismiss listener
 * tells the dialog queue or the login-dialog flag depending on mode, unregisters the observer, and
 * calls back any RedPacketDismissListener.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnotix.android.activity.MainActivity;
import com.welnotix.android.activity.mobile.room.BroadCastRoomActivity;
import com.welnotix.android.cloudapi.GameAPI;
import com.welnotix.android.cloudapi.result.DialogLevelConfig;
import com.welnotix.android.cloudapi.result.LiveRoomInfo;
import com.welnotix.android.framework.control.command.Command;
import com.welnotix.android.framework.control.command.CommandCenter;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.CommandID;
import com.welnotix.android.framework.modules.ModuleID;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.AnimationUtils;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.lib.request.NewUserOpenRedPacketResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.utils.DialogQueueManager;
import com.welnotix.android.utils.GiftUtils;
import com.welnotix.android.utils.LiveUtils;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.welnotix.android.widget.sign.SignUtils;
import com.elvedor.android.R;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as a DialogQueueManager controller, so the queue can show it, dismiss it and ask
 * whether it is showing.
 */
public class NewUserRedPacketDialog extends BaseDialog implements OnDataChangeObserver, DialogQueueManager.DialogController {

    @BindView(com.elvedor.android.R.id.OpenTitle1)
    TextView OpenTitle1;
    @BindView(com.elvedor.android.R.id.CloseTitle1)
    TextView CloseTitle1;
    @BindView(com.elvedor.android.R.id.OpenRivHead)
    RoundImageView OpenRivHead;
    @BindView(com.elvedor.android.R.id.CloseRivHead)
    RoundImageView CloseRivHead;
    @BindView(com.elvedor.android.R.id.ivOpenPacket)
    ImageView ivOpenPacket;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.layoutOpen)
    RelativeLayout layoutOpen;
    @BindView(R.id.layoutClose)
    RelativeLayout layoutClose;
    @BindView(R.id.iv_gift)
    RelativeLayout giftLayout;

    @BindView(com.elvedor.android.R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.new_user_share_btn)
    RoundTextView newUserShareBtn;

    /**
     * Kept only to start the live-room activity from the open-packet click.
     */
    private Context mContext;
    /**
     * Static, so it is shared by every instance: a CLOSE show stores the picked room here and a
     * later OPEN show on any instance reads it back.
     */
    private static LiveRoomInfo liveRoomInfo;
    @BindView(R.id.ivGift1)
    ImageView mAnimationGiftL;
    @BindView(R.id.ivGift3)
    ImageView mAnimationGiftM;
    @BindView(R.id.img_gift)
    ImageView mAnimationGiftR;
    @BindView(R.id.cash_m2_iv)
    ImageView cashM2Iv;
    @BindView(R.id.coupun_hint)
    TextView coupunHint;
    @BindView(R.id.imv_coupoun)
    ImageView imvCoupoun;
    @BindView(R.id.money_layout)
    RelativeLayout moneyLayout;
    @BindView(R.id.money_hint)
    TextView moneyHint;
    @BindView(R.id.imv_money)
    ImageView imvMoney;
    @BindView(R.id.copoun_layout)
    RelativeLayout copounLayout;
    @BindView(R.id.imv_gift)
    ImageView imvGift;
    @BindView(R.id.gift_hint)
    TextView giftHint;

    private long roomId;
    /**
     * Screen position of the gift bar as {x, y}, filled only by onDataChanged; it stays null until
     * a location is delivered.
     */
    private int[] giftLocation;
    /**
     * Starts as CLOSE, so the dismiss listener takes the queue branch if the dialog is dismissed
     * before any show method ran.
     */
    private int showType = 1;
    /**
     * Length in milliseconds of the second, fly-to-gift-bar phase of each icon animation.
     */
    private long duration = 1000;
    private static final String TAG = "NewUserRedPacketDialog";
    public static final int CLOSE = 1;
    public static final int OPEN = 2;

    /**
     * The view binding must run before any field above is touched, and the observer is registered
     * only here while the dismiss listener unregisters it. An instance shown again after a
     * dismissal therefore no longer gets location updates.
     */
    public NewUserRedPacketDialog(Context context) {
        super(context, com.elvedor.android.R.layout.redpacket_dialog, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this);
        mContext = context;
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_SET_GIFT_VIEW_LOCATION, this);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // In CLOSE mode the dialog reports to the main-activity queue so the next queued
                // dialog can proceed; in OPEN mode it clears the login-dialog-showing flag
                // instead.
                if (showType == CLOSE) {
                    DialogQueueManager.getInstance().sendDismiss(MainActivity.class.getSimpleName(), 6);
                } else {
                    UserUtils.setLoginDialogShowing(false);
                }
                DataChangeNotification.getInstance().unregisterObserver(NewUserRedPacketDialog.this);

                // The external listener gets the mode that was active at dismissal, so callers can
                // tell a closed intro from a finished reward screen.
                if (listener != null)
                    listener.onDismiss(NewUserRedPacketDialog.this.showType, dialog);
            }
        });
    }

    /**
     * 显示新用户红包弹窗
     *
     * @param type CLOSE 或 OPEN
     */
    public void showNewUserRedPacket(int type) {
        // The mode is stored before the null check, so even a call that returns early without
        // showing changes what a later dismissal reports.
        showType = type;
        if (type == CLOSE) {
            // CLOSE is the only path that picks a room; if none is available the dialog is not
            // shown at all.
            liveRoomInfo = SignUtils.pickFeaturedRoom();
            if (liveRoomInfo == null) return;

            showOpenLayout(false);
            showCloseLayout(true);

            CloseTitle1.setText(liveRoomInfo.getLiveUserNickname());
            ImageUtils.loadImage(CloseRivHead, liveRoomInfo.getLiveUserPic(), com.elvedor.android.R.drawable.default_user_bg);
        } else {
            // OPEN depends on a room left in the static field by an earlier CLOSE show or
            // showOpenInLive, and silently does nothing otherwise.
            if (liveRoomInfo == null) return;

            showOpenLayout(true);
            showCloseLayout(false);

            OpenTitle1.setText(liveRoomInfo.getLiveUserNickname());
            ImageUtils.loadImage(OpenRivHead, liveRoomInfo.getLiveUserPic(), com.elvedor.android.R.drawable.default_user_bg);

            bindGiftInfo();

            // Asks for the gift-bar position; any answer published on the set-location key lands
            // in onDataChanged and fills giftLocation for the share-button animation.
            DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_GET_GIFT_VIEW_LOCATION);
        }
        show();
        // The page-view event is sent for both modes, but only through this entry point;
        // showOpenInLive sends none.
        SensorsUtils.getInstance().trackCustomViewUrl("Atc067");
    }

    /**
     * Opens directly in OPEN mode with a room supplied by the caller, replacing the shared static
     * room for later OPEN shows.
     */
    public void showOpenInLive(LiveRoomInfo roomInfo) {
        if (roomInfo == null) return;
        showType = OPEN;

        liveRoomInfo = roomInfo;

        showOpenLayout(true);
        showCloseLayout(false);

        OpenTitle1.setText(liveRoomInfo.getLiveUserNickname());
        ImageUtils.loadImage(OpenRivHead, liveRoomInfo.getLiveUserPic(), com.elvedor.android.R.drawable.default_user_bg);

        bindGiftInfo();

        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_GET_GIFT_VIEW_LOCATION);
        show();
    }

    private void showOpenLayout(boolean isShow) {
        layoutOpen.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * The close icon shares visibility with the close layout, so OPEN mode has no close button.
     */
    private void showCloseLayout(boolean isShow) {
        layoutClose.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ivClose.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the reward rows from the server's response; the request is asynchronous, so the dialog
     * is already showing while rows are still unset.
     */
    private void bindGiftInfo() {
        // The left flying icon always shows the coupon picture, whatever the server returns.
        mAnimationGiftL.setImageResource(com.elvedor.android.R.drawable.new_user_coupon);
        GameAPI.postNewUserRedPacket(UserUtils.getAccessToken()).enqueue(UserUtils.getAccessToken(), new RequestCallback<NewUserOpenRedPacketResult>() {
            @Override
            public void onRequestSuccess(NewUserOpenRedPacketResult result) {
                // A null result closes the dialog instead of showing empty reward rows.
                if (result == null) {
                    dismiss();
                    return;
                }

                // After a successful claim, the bag gifts are refreshed and the user module is
                // told the new-user gift step finished; these run before any view is updated.
                CommandCenter.getInstance().execute(new Command(CommandID.REQUEST_BAG_GIFTS));
                CommandCenter.getInstance().executeInModule(new Command(CommandID.REQUEST_NEW_USER_GIFT_INFO_FINISH, false), ModuleID.USER_SYSTEM);

                LogUtils.error("jsonString", result.toString());

                if (result.getCoupon() == null) {
                    copounLayout.setVisibility(View.GONE);
                } else {
                    copounLayout.setVisibility(View.VISIBLE);
                    // Builds a spend-threshold text, for example payCny 100 and couponCny 10 give
                    // "满 100 元减 10 元".
                    coupunHint.setText("满 " + result.getCoupon().getPayCny() + " 元减 " + result.getCoupon().getCouponCny() + " 元");
                }

                // The cash row is hidden for every result, with no field of the response
                // consulted.
                moneyLayout.setVisibility(View.GONE);

                if (result.getGift() == null) {
                    giftLayout.setVisibility(View.GONE);
                } else {
                    giftLayout.setVisibility(View.VISIBLE);
                    // The gift row needs local gift metadata for its picture and name; if the id
                    // is unknown locally the row is hidden even though the server sent a gift.
                    GiftUtils.GiftBaseInfo giftBaseInfo = GiftUtils.getGiftBaseInfo(result.getGift().getId());
                    if (giftBaseInfo != null) {
                        ImageUtils.loadImageSized(NewUserRedPacketDialog.this.imvGift, giftBaseInfo.getPicUrl2(), DisplayUtils.autoSizeInt(24), DisplayUtils.autoSizeInt(24),
                                com.elvedor.android.R.drawable.default_gift_icon);
                        ImageUtils.loadImage(mAnimationGiftR, giftBaseInfo.getPicUrl2(), com.elvedor.android.R.drawable.default_gift_icon);
                        // Name and quantity are joined with no space, for example name "Rose" and
                        // qty 3 give "Rose3 个".
                        giftHint.setText(giftBaseInfo.getName() + result.getGift().getQty() + " 个");
                    } else {
                        giftLayout.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onRequestFailure(NewUserOpenRedPacketResult result) {
                // A toast is shown only when handleResultCode returns false for the code; the
                // server message is preferred, with a fixed fallback text when it is empty.
                if (!AppUtils.handleResultCode(result.getCode())) {
                    if (!TextUtils.isEmpty(result.getServerMsg())) {
                        PromptUtils.showToast(result.getServerMsg());
                    } else {
                        PromptUtils.showToast("拆红包失败!");
                    }
                }
            }
        });
    }


    /**
     * One handler serves three buttons; each tracking case builds its own JSON properties, and a
     * JSONException is only printed, so the click is still tracked and acted on.
     */
    @OnClick({R.id.ivOpenPacket, R.id.ivClose, R.id.new_user_share_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("$element_id", "Atc067b001");
                    jsonObject.put("$element_content", "button:x");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsAutoTrackUtils.getInstance().trackViewClickWithProperties(v, jsonObject);
                dismissNewUserRedPacket();
                break;
            case R.id.ivOpenPacket:
                // Dismissing first runs the dismiss listener before the room activity starts.
                // liveRoomInfo is non-null here because a layout is shown only after a null check
                // on it.
                dismissNewUserRedPacket();
                roomId = liveRoomInfo.getLiveRoomId();
                SensorsConfig.lastEventName = SensorsConfig.VideoChannelType.NEW_USER_PEDPACKET.getValue();
                Intent intent = new Intent(mContext, BroadCastRoomActivity.class);
                LiveUtils.setRoomListTimestamp(roomId);
                intent.putExtra("room_id", roomId);
                // Gm rooms are opened with room type 5, all others with 0, and the new_user extra
                // marks the visit as coming from this dialog.
                intent.putExtra("room_type", liveRoomInfo.isGmRoom() ? 5 : 0);
                intent.putExtra("new_user", true);
                mContext.startActivity(intent);
                JSONObject jsonObject1 = new JSONObject();
                try {
                    jsonObject1.put("$element_id", "Atc067b002");
                    jsonObject1.put("$element_content", "button:拆红包");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsAutoTrackUtils.getInstance().trackViewClickWithProperties(v, jsonObject1);
                break;
            case R.id.new_user_share_btn:
                // The share button does not share anything here; it starts the reward fly-out
                // animation, which ends by dismissing the dialog.
                startGiftAnimation();
                break;
        }
    }

    private void dismissNewUserRedPacket() {
        dismiss();
    }

    /**
     * Sends the event only for a logged-in user (id above zero), with the id as a string property;
     * a JSON failure is printed and the event dropped.
     */
    private void sendSensorData(String event) {
        if (UserUtils.getUserId() > 0) {
            try {
                JSONObject properties = new JSONObject();
                properties.put("user_memeid", String.valueOf(UserUtils.getUserId()));
                SensorsUtils.trackEvent(event, properties);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 监听礼物位置信息
     */
    @Override
    public void onDataChanged(IssueKey key, Object value) {
        // Only the set-location key is handled, and its value is cast to int[] without a check, so
        // publishers must send an int array of x and y.
        if (key.equals(IssueKey.ISSUE_SET_GIFT_VIEW_LOCATION)) {
            giftLocation = (int[]) value;
        }
    }

    private void startGiftAnimation() {
        // With no known gift-bar position there is nothing to fly to, so the dialog closes at
        // once.
        if (giftLocation == null) {
            dismissNewUserRedPacket();
            return;
        }
        // A zero coordinate is replaced by the full screen width or height, sending the icons
        // toward the bottom-right edge. This writes into the array received from the notification.
        if (giftLocation[0] == 0) {
            giftLocation[0] = DisplayUtils.getScreenWidth();
        }
        if (giftLocation[1] == 0) {
            giftLocation[1] = DisplayUtils.getScreenHeight();
        }

        // Shrinks the reward panel to nothing over one second; fill-after keeps it collapsed
        // instead of popping back when the animation ends.
        ScaleAnimation closeOpenLayoutAnim = AnimationUtils.createScaleAnimation(1, 0, 1, 0, 1000);
        closeOpenLayoutAnim.setFillAfter(true);
        layoutOpen.startAnimation(closeOpenLayoutAnim);

        int giftDeltaY = DisplayUtils.autoSizeInt(130); // y方向飞行距离
        int giftDeltaX = DisplayUtils.autoSizeInt(50); // x方向飞行距离


        int imgHalfWidth = DisplayUtils.autoSizeInt(25);  // imageView宽度一半
        int giftPointToCenter = DisplayUtils.autoSizeInt(18);  // 飞向礼物栏时x方向的修正值
        int screenWidth = DisplayUtils.getScreenWidth();
        int screenHeight = DisplayUtils.getScreenHeight();
        // The screen centre is treated as the icons' origin, so each target offset is the gift-bar
        // position minus the centre. On a 1080x1920 screen with the bar at (900, 1800), the target
        // is (360 plus the x correction, 840).
        int[] popPosLocation = new int[2];
        popPosLocation[0] = screenWidth / 2;
        popPosLocation[1] = screenHeight / 2;

        //----------------------- 左侧礼物：先展开，再飞向礼物栏 -----------------------
        mAnimationGiftL.setVisibility(View.VISIBLE);
        // The left icon starts half an image width left of the origin and pops up and left by the
        // two flight distances, so endX = -25 - 50 and endY = -130 in auto-sized units.
        int[] startLocation2 = new int[]{-imgHalfWidth, 0};

        int horizontalAlign = -giftDeltaX; // 水平对齐点差值
        int verticalAlign = -giftDeltaY; // 垂直对齐点差值

        int endX = startLocation2[0] + horizontalAlign;
        int endY = startLocation2[1] + verticalAlign;
        Animation scale2 = AnimationUtils.createScaleAnimation(1.5f, 0.2f, 1.5f, 0.2f, duration);
        // Second phase: it shrinks from 1.5x to 0.2x while moving from the popped-out point to the
        // gift bar over duration ms.
        Animation trans2 = AnimationUtils.createTranslateAnimation(endX, giftLocation[0] - popPosLocation[0] + giftPointToCenter, endY, giftLocation[1] - popPosLocation[1], duration, true);
        AnimationSet aniSetLeftClose2 = AnimationUtils.createAnimationSet(true, scale2, trans2); // 第二次关闭动画

        // Only the left icon's second phase dismisses the dialog; the right one has the same
        // timing, so both finish together.
        aniSetLeftClose2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismissNewUserRedPacket();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // First phase: it grows to 1.5x in 500 ms while moving out over 700 ms; fill-after holds
        // it at the popped-out spot.
        Animation start1 = AnimationUtils.createScaleAnimation(1, 1.5f, 1, 1.5f, 500);
        Animation trans1 = AnimationUtils.createTranslateAnimation(startLocation2[0], endX, startLocation2[1], endY, 700, true);
        AnimationSet aniSetLeftOpen1 = AnimationUtils.createAnimationSet(true, start1, trans1); // 第一次展开动画

        aniSetLeftOpen1.setFillAfter(true);
        aniSetLeftOpen1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After the first phase ends, a 300 ms pause runs before the flight to the gift
                // bar starts.
                mAnimationGiftL.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAnimationGiftL.startAnimation(aniSetLeftClose2);
                    }
                }, 300);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        //----------------------- 右侧礼物：先展开，再飞向礼物栏 -----------------------
        mAnimationGiftR.setVisibility(View.VISIBLE);
        // The right icon mirrors the left: it starts half an image width right of the origin and
        // pops out to the right by the same x distance and up by the same y distance.
        int[] startLocation3 = new int[]{imgHalfWidth, 0};

        int horizontalAlign3 = giftDeltaX; // 水平对齐点差值
        int verticalAlign3 = -giftDeltaY; // 垂直对齐点差值
        Animation scale3 = AnimationUtils.createScaleAnimation(1.5f, 0.2f, 1.5f, 0.2f, duration);
        Animation trans3 = AnimationUtils.createTranslateAnimation(startLocation3[0] + horizontalAlign3, giftLocation[0] - popPosLocation[0] + giftPointToCenter, verticalAlign3, giftLocation[1] - popPosLocation[1], duration, true);
        AnimationSet aniSetRightClose2 = AnimationUtils.createAnimationSet(true, scale3, trans3); // 第二次关闭动画
        Animation start4 = AnimationUtils.createScaleAnimation(1, 1.5f, 1, 1.5f, 500);
        Animation trans4 = AnimationUtils.createTranslateAnimation(startLocation3[0], startLocation3[0] + horizontalAlign3, startLocation3[1], verticalAlign3, 700, true);
        AnimationSet aniSetRightOpen1 = AnimationUtils.createAnimationSet(true, start4, trans4); // 第一次展开动画
        aniSetRightOpen1.setFillAfter(true);
        aniSetRightOpen1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mAnimationGiftR.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAnimationGiftR.startAnimation(aniSetRightClose2);
                    }
                }, 300);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // The middle icon is hidden, so only two icons fly, and both start on the same frame.
        mAnimationGiftM.setVisibility(View.GONE);
        mAnimationGiftL.startAnimation(aniSetLeftOpen1);
        mAnimationGiftR.startAnimation(aniSetRightOpen1);
    }

    @Override
    public void doShowAction(@NotNull DialogLevelConfig mConfig) {
        // The queue's config object must hold an Integer of CLOSE or OPEN; a null or other type
        // fails the cast and unboxing.
        showNewUserRedPacket((int) mConfig.getObj());
    }

    @Override
    public void doDismissAction() {
        dismissNewUserRedPacket();
    }

    @Override
    public boolean checkIsShowing() {
        return isShowing();
    }

    /**
     * Callback fired from the dismiss listener with the mode that was active when the dialog
     * closed.
     */
    public interface RedPacketDismissListener {
        void onDismiss(int showType, DialogInterface dialog);
    }

    public void setOnRedPacketDismissListener(RedPacketDismissListener listener) {
        this.listener = listener;
    }

    /**
     * Null unless set; the dismiss listener checks for null before calling it, and only one
     * listener is kept.
     */
    RedPacketDismissListener listener;
}
