/*
 * Shows a small popup above an anchor view that offers to send a gift back, and can close itself
 * after a ten-second countdown. A java.util.Timer thread decrements second once a second and posts
 * COUNTDOWN_TIME to a main-looper Handler, whose handleMessage refreshes the label and dismisses
 * at zero. A tap on the send button or the item layout requests the gift and closes the popup. On
 * success it builds a private message from the room's star to the current user and hands it to the
 * room message parser. The dismiss listener set in the constructor cancels the timer, drops
 * pending handler messages and forwards to the optional DismissCallBack. A task variant swaps the
 * gift image for a looping SVGA animation and can close itself after five seconds.
 */
package com.welnotix.android.widget.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welnotix.android.cloudapi.data.From;
import com.welnotix.android.cloudapi.data.NewUserTipMessage;
import com.welnotix.android.cloudapi.data.To;
import com.welnotix.android.cloudapi.result.JsonObjectSerializable;
import com.welnotix.android.cloudapi.result.RoomStarResult;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.storage.cache.ObjectCacheID;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.LiveMessageParseUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.welnotix.android.utils.RequestUtils;
import com.welnotix.android.widget.KeyboardHeightProvider;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.elvedor.android.R;

import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class DoubleGiftPopWindow extends BasePopupWindow implements Handler.Callback, PopManager.PopController {

    @BindView(R.id.ivGift)
    ImageView ivGift;

    @BindView(R.id.ivGiftTask)
    SVGAImageView ivGiftTask;

    @BindView(R.id.tvCountDown)
    TextView tvCountDown;

    @BindView(R.id.tvHint)
    TextView tvHint;

    @BindView(R.id.tvSend)
    RoundTextView tvSend;

    @BindView(R.id.itemlayout)
    RelativeLayout itemlayout;

    /**
     * Countdown start value. It is decremented on the Timer thread and read on the main thread in
     * handleMessage, and it is reset each time a countdown starts.
     */
    private int second = 10;

    private Timer timer;
    private TimerTask task;
    private Handler handler;
    /**
     * Message what code shared by the TimerTask and handleMessage; messages with any other what
     * value are ignored.
     */
    private int COUNTDOWN_TIME = 1;

    /**
     * Read only by showUpToGiftView; while false no timer starts and the label keeps whatever text
     * it already has.
     */
    private boolean needCount = false;

    private DismissCallBack mDismissCallBack;

    public DoubleGiftPopWindow(Context context) {
        super(context);

        // PopupWindow calls this listener on each dismissal, including the one the countdown
        // triggers, so the timer and queued ticks are stopped here rather than in each caller.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (timer != null) {
                    timer.cancel();
                }

                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }

                if (mDismissCallBack != null) {
                    mDismissCallBack.onDismiss();
                }
            }
        });

        String tip = context.getResources().getString(R.string.doubletip_format_second);
        // tvCountDown is used right after super returns, so the base class must have inflated and
        // bound the views by then.
        tvCountDown.setText(String.format(tip, second));

        // Created on the main looper so that ticks posted from the Timer thread update the views
        // on the UI thread.
        handler = new Handler(Looper.getMainLooper(), this);
    }

    public void setNeedCount(boolean needCount) {
        this.needCount = needCount;
    }

    @Override
    public void showControl(View anchor) {
        showUpToGiftView(anchor);
    }

    @Override
    public void dismissControl() {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (ivGiftTask != null) {
            ivGiftTask.stopAnimation();
            ivGiftTask.clearAnimation();
        }
    }

    @Override
    public boolean checkIsShow() {
        return isShowing();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gift_double_pop;
    }

    public void setOnDismissCallBack(DismissCallBack callBack) {
        mDismissCallBack = callBack;
    }

    public interface DismissCallBack {
        void onDismiss();
    }

    public void showUpToGiftView(View anchor) {
        // Returning early while visible keeps a second call from starting another Timer on top of
        // the running one.
        if (isShowing()) {
            return;
        }
        if (null == anchor) {
            return;
        }
        if (needCount) {
            // Resetting to 10 lets a reopened popup count from the start. The first tick comes
            // after 1000 ms and one follows every 1000 ms, so second reads 0 and the popup closes
            // about ten seconds after showing.
            second = 10;
            tvCountDown.setText(String.format(mContext.getResources().getString(R.string.doubletip_format_second), second));
            timer = new Timer();
            task = new TimerTask() {

                @Override
                public void run() {
                    second--;
                    handler.sendEmptyMessage(COUNTDOWN_TIME);
                }
            };

            timer.schedule(task, 1000, 1000);
        }

        //获得view在窗口位置当中的坐标
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        //向左偏移 v x系数
        int xOffset = (int) (location[0] - mRootView.getMeasuredWidth() * 0.9f + anchor.getMeasuredWidth() / 2);
        // With NO_GRAVITY this is the popup's top edge, so its bottom ends 40 scaled units plus
        // the navigation bar height above the bottom of the real screen.
        int yOffset = DisplayUtils.getRealScreenHeight() - DisplayUtils.autoSizeInt(40)
                - mRootView.getMeasuredHeight() - KeyboardHeightProvider.getNavigationBarHeight(mContext);

        showAtLocation(anchor, Gravity.NO_GRAVITY, xOffset, yOffset);

        SensorsUtils.getInstance().trackFloatLayerEvent("Afc001", "领取新用户红包后回赠浮层显示");
    }

    @OnClick({R.id.tvSend, R.id.itemlayout})
    public void onClick(View view) {
        // The send button and the whole item layout lead to the same send flow.
        switch (view.getId()) {
            case R.id.itemlayout:
            case R.id.tvSend:
                sendAction();
                break;

            default:
                break;
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == COUNTDOWN_TIME) {
            String str = mContext.getResources().getString(R.string.doubletip_format_second);
            tvCountDown.setText(String.format(str, second));

            // Checked after the label update so the final count is written before closing;
            // dismissal then cancels the timer through the dismiss listener.
            if (second == 0) {
                dismiss();
            }
        }

        // Returning false lets the Handler's own handleMessage run as well, which a plain Handler
        // leaves empty.
        return false;
    }

    /**
     * 发送与私聊
     */
    public void sendAction() {
        SensorsUtils.getInstance().trackFloatLayerEvent("Afc001b001", "button:浮层回赠");
        // The request is made for the current user id from live data; a failure is dropped with no
        // feedback.
        RequestUtils.requestGiftWithCallback(LiveCommonData.getCurrentUserId(), new RequestCallback<BaseResult>() {

            @Override
            public void onRequestSuccess(BaseResult result) {
                sendPrivateMsg();
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.SEND_GIFT_COMPLETED);
            }

            @Override
            public void onRequestFailure(BaseResult result) {
            }
        });

        // The popup closes at once without waiting for the response, so the success path runs
        // after dismissal and uses only mContext and shared data.
        dismiss();
    }

    private void sendPrivateMsg() {
        RoomStarResult roomStarResult = LiveCommonData.getRoomStarResult();
        // Sends only when the cached room data belongs to the star currently set in live data.
        if (roomStarResult == null || roomStarResult.getData().getUser().getId() != LiveCommonData.getStarId()) {
            return;
        }
        com.welnotix.android.cloudapi.data.Message.ReceiveModel receiveModel =
                new com.welnotix.android.cloudapi.data.Message.ReceiveModel();
        receiveModel.setLevel(LevelUtils.getLevelInfo(roomStarResult.getData().getUser().getFinance()).getLevel());
        From from = new From();
        from.setNickName(roomStarResult.getData().getUser().getNickName());
        from.setId(roomStarResult.getData().getUser().getId());
        from.setVipType(roomStarResult.getData().getUser().getVipType());
        from.setCuteNum(roomStarResult.getData().getUser().getCuteNum());
        receiveModel.setFrom(from);

        // The recipient is shown as the localized "you" string; when logged out its id is 0 and
        // cuteNum and level are left unset.
        To to = new To();
        to.setNickName(mContext.getString(R.string.you));

        if (UserUtils.isLoggedIn()) {
            to.setId(UserUtils.getUserInfoResult().getData().getId());
            to.setCuteNum(UserUtils.getUserInfoResult().getData().getCuteNum());
            to.setLevel(LevelUtils.getLevelInfo(UserUtils.getUserInfoResult().getData().getFinance()).getLevel());
        } else {
            to.setId(0L);
        }

        to.setPrivate(true);
        to.setPrivateSave(true);

        receiveModel.setTo(to);

        receiveModel.setContent(getChatMessagerStr());
        receiveModel.setRoomId(roomStarResult.getData().getUser().getStar().getRoomId());

        try {
            // The model is serialized to a JSON string and reparsed into a JSONObject for the
            // parser. Any exception from either step is printed and swallowed, and then no message
            // is added.
            LiveMessageParseUtils.parseRoomMessage(new JSONObject((JSONUtils.toJson2(receiveModel))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String getChatMessagerStr() {
        // Reads the cached public properties JSON; the fixed thank-you text is returned when that
        // cache is missing or empty.
        JsonObjectSerializable cache = Cache.getSerializable(ObjectCacheID.PROPERTIES_PUBLIC.name());
        if (null == cache || StringUtils.isEmpty(cache.getString())) {
            return "谢谢你的礼物~";
        }

        try {
            JSONObject jsonObject = new JSONObject(cache.getString());
            NewUserTipMessage newUserTipMessage = JSONUtils.fromJson3(jsonObject.optString("new_user_tip_message"), NewUserTipMessage.class);
            List<String> list = newUserTipMessage.getData();
            // Picks one entry at random: with three texts, nextInt(3) yields index 0, 1 or 2. An
            // empty list makes nextInt(0) throw IllegalArgumentException, and the catch turns that
            // into the fallback text.
            return list.get(new Random().nextInt(list.size()));
        } catch (Exception e) {
            e.printStackTrace();
            return "谢谢你的礼物~";
        }
    }

    // 隐藏倒计时的TextView
    public void hideCountDownTextView() {
        tvCountDown.setText("");
        // INVISIBLE keeps the label's space so the layout does not shift, whereas the send button
        // below is removed with GONE.
        tvCountDown.setVisibility(View.INVISIBLE);
    }

    // 隐藏发送按钮的TextView
    public void hideSendBtnView() {
        tvSend.setVisibility(View.GONE);
    }

    public void setHintText(String text) {
        tvHint.setText(text);
    }

    public void showTaskImageHint() {
        ivGift.setVisibility(View.GONE);
        ivGiftTask.setVisibility(View.VISIBLE);
        // Decodes the bundled asset asynchronously and the animation replaces the static image on
        // success. On error the SVGA view stays visible but empty, since ivGift is already hidden.
        SVGAParser svgaParser = SVGAParser.Companion.shareParser();
        svgaParser.decodeFromAssets("svga/user_Task.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                ivGiftTask.setImageDrawable(drawable);
                // A loop count of 0 makes the player repeat without end; dismiss stops it.
                ivGiftTask.setLoops(0);
                ivGiftTask.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }

    // 关闭弹框
    public void setTaskDissmissListener() {
        // After five seconds on the main thread, it closes the popup only if its activity still
        // exists and is not finishing. It then clears every pending message on the handler,
        // countdown ticks included.
        if(handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (ActivityManager.getActivity(mContext) != null &&  !ActivityManager.getActivity(mContext).isFinishing()) {
                        dismiss();
                    }
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                }
            }, 5000);
        }
    }
}
