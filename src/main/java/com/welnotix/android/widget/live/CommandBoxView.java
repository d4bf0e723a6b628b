/*
 * Shows a floating command treasure box for the current live room. loadCommandBox fetches the box
 * list. If any item is unclaimed, setData picks the first one and shows a count badge. The box
 * then either counts down once per second over a background image or, when cd is zero, plays a
 * looping SVGA animation; the countdown switches to the animation when it reaches zero. The first
 * tap opens a SendChatForRDialog. Sending from it marks the item id in takenCommands and requests
 * the reward with send=true; later taps, once the countdown has stopped, request it with
 * send=false. Visibility is routed through VisibleViewQueue under key 102.
 */
package com.welnotix.android.widget.live;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welnotix.android.cloudapi.LiveAPI;
import com.welnotix.android.cloudapi.config.RoomType;
import com.welnotix.android.cloudapi.result.CommandBoxListResult;
import com.welnotix.android.cloudapi.result.TakeCommandResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.helper.VisibleViewQueue;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.DateUtils;
import com.welnotix.android.utils.GiftUtils;
import com.welnotix.android.widget.dialog.SendChatForRDialog;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.elvedor.android.R;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * [口令宝箱]<br/>
 */
public class CommandBoxView extends RelativeLayout implements View.OnClickListener {
    private ImageView bgImage;
    private SVGAImageView svgaView;
    private TextView countdownText;
    private TextView numText;  //剩余宝箱数量文案

    private SendChatForRDialog chatDialog; //发送口令
    /**
     * The only message code the countdown Handler sends or handles.
     */
    private final int statusReady = 1; //倒计时消息标识
    /**
     * True while the countdown is ticking. onClick uses it to choose between a wait toast and a
     * reward request for a box that has already been sent.
     */
    private boolean counting = true;

    private CommandBoxListResult.Items currentItem; //当前宝箱信息
    /**
     * Keyed by item id. An entry becomes true once the user sends the command from the dialog.
     * clearTaken and detaching from the window empty it.
     */
    private HashMap<String, Boolean> takenCommands; //已启动倒计时或领取过的命令列表
    /**
     * Seconds left. The handler shows this value and then decrements it once per tick.
     */
    private int countdownSeconds; //倒计时秒数

    private Handler handler; //启动倒计时Handler

    /**
     * Server result codes. The already-taken code suppresses the server message toast; the expired
     * and invalid codes trigger a box list refresh.
     */
    private final int codeAlreadyTaken = 3402;
    private final int codeExpired = 3400;
    private final int codeInvalid = 3401;


    /**
     * Only the background image and the SVGA view react to clicks; the count badge and countdown
     * text do not.
     */
    public CommandBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //初始化容器
        View.inflate(context, R.layout.r_luckybox_view, this);

        bgImage = (ImageView) findViewById(R.id.r_lucybox_bg);
        numText = (TextView) findViewById(R.id.r_lucybox_num);
        countdownText = (TextView) findViewById(R.id.tv_countdown);
        svgaView = findViewById(R.id.svga_view);

        //只有点击bg或者svga才可拆
        findViewById(R.id.r_lucybox_bg).setOnClickListener(this);
        findViewById(R.id.svga_view).setOnClickListener(this);
    }

    /**
     * Picks the first unclaimed item and counts all unclaimed items. For example, with items [got,
     * A unclaimed, B unclaimed], currentItem is A and count is 2, so the badge reads "2". A count
     * of 1 hides the badge, and 150 shows "99+".
     */
    public void setData(List<CommandBoxListResult.Items> items) {
        if (items == null || items.isEmpty()) {
            setViewVisibility(GONE);
            return;
        }
        // Cleared first, so an item from an earlier list is never reused.
        currentItem = null;
        int count = 0;
        for (CommandBoxListResult.Items item : items) {
            if (!item.getGot()) {
                if (currentItem == null) {
                    //取未领取列表的第一条
                    currentItem = item;
                }
                count++;
            }
        }
        // Every item is claimed, so any running countdown is stopped and the box is hidden.
        if (currentItem == null) {
            stopCountdown();
            setViewVisibility(GONE);
            return;
        }
        if (takenCommands == null) {
            takenCommands = new HashMap<>();
        }

        // Stops ticks left over from an earlier item. Because stopCountdown also hides the
        // background, the cd branch below shows it again.
        stopCountdown();

        numText.setVisibility(count > 1 ? VISIBLE : GONE);
        numText.setText(count > 99 ? "99+" : "" + count);

        // A positive cd means the box is still locked: the background image shows while the
        // countdown runs, and the animation is hidden.
        if (currentItem.getCd() > 0) { //有时间
            bgImage.setImageResource(R.drawable.r_counter_down);
            bgImage.setVisibility(VISIBLE);
            svgaView.setVisibility(GONE);

            this.countdownSeconds = currentItem.getCd();
            startCountdown();
        } else {
            playSvga();
        }
    }

    public void clearTaken() {
        if (takenCommands != null) {
            takenCommands.clear();
        }
    }

    private void initHandler() {
        // Created once and reused. The no-argument Handler runs its messages on the looper of the
        // thread that first starts a countdown.
        if (handler == null) {
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Each tick shows the current value, decrements it and schedules the next tick
                    // one second later. With 3 seconds it shows 3, 2 and 1, and on the tick that
                    // finds 0 it stops and plays the animation.
                    if (msg.what == statusReady) {
                        if (countdownSeconds <= 0) {
                            stopCountdown();
                            playSvga();
                            return;
                        }
                        countdownText.setText(DateUtils.formatSeconds(countdownSeconds));
                        countdownSeconds--;
                        sendEmptyMessageDelayed(statusReady, 1000);
                    }
                }
            };
        }
    }

    //开始倒计时
    public void startCountdown() {
        // Nothing happens when no seconds remain, so counting keeps whatever value it had.
        if(countdownSeconds>0){
            counting = true;
            initHandler();
            countdownText.setVisibility(VISIBLE);
            countdownText.setText(DateUtils.formatSeconds(countdownSeconds));
            handler.sendEmptyMessage(statusReady);
        }
    }

    //停止倒计时
    private void stopCountdown() {
        countdownText.setVisibility(GONE);
        counting = false;
        bgImage.setVisibility(GONE);//去除底部阴影
        if (handler != null) {
            // Passing null removes every pending message and callback, which ends the tick chain.
            handler.removeCallbacksAndMessages(null);//清空倒计时handler
        }
    }

    private void playSvga() {
        //隐藏背景阴影
        bgImage.setVisibility(GONE);
        // The animation asset is decoded asynchronously, and the view becomes visible only in
        // onComplete. setLoops(0) makes it repeat without end.
        SVGAParser.Companion.shareParser().decodeFromAssets("svga/commandBoxGif.svga", new SVGAParser.ParseCompletion() {

            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                svgaView.setVisibility(VISIBLE);
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                svgaView.setImageDrawable(drawable);
                svgaView.setLoops(0);
                svgaView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 拆开口令宝箱/领取
     */
    @Override
    public void onClick(View v) {
        // Only the two clickable views are handled. currentItem must already have been chosen by
        // setData.
        if (v.getId() == R.id.r_lucybox_bg || v.getId() == R.id.svga_view) {
            if (takenCommands == null) {
                takenCommands = new HashMap<>();
            }
            // The box was already sent: during the countdown the user gets a wait toast, otherwise
            // the reward is requested without sending the command again.
            if (takenCommands.get(currentItem.getId()) != null
                    && takenCommands.get(currentItem.getId())) { //是否已启动倒计时或领取过
                if (counting) {
                    PromptUtils.showToast(R.string.take_commandbox_wait);
                } else {
                    takeCommand(false);
                }
            } else {
                // The dialog is built once and reused. Its listener reads currentItem when the
                // user sends, so the request applies to whichever item is current at that moment.
                if (chatDialog == null) {
                    chatDialog = new SendChatForRDialog(getContext(), new SendChatForRDialog.SendChatListener() {
                        @Override
                        public void onSendChat() {
                            takeCommand(true);
                            // The id is marked right after the asynchronous request is queued,
                            // before any response arrives.
                            takenCommands.put(currentItem.getId(), true);
                        }
                    });
                }
                if (!chatDialog.isShowing()) {
                    chatDialog.show();
                }
            }
        }
    }


    /**
     * send tells the server whether this call also sends the command text.
     */
    private void takeCommand(boolean send) {
        LiveAPI.takeCommand(UserUtils.getAccessToken(), LiveCommonData.getRoomId(), currentItem.getId(), send).enqueue(UserUtils.getAccessToken(), new RequestCallback() {
            public void handleTakeResult(TakeCommandResult result) {
                if (result != null) {
                    // A GIFT result shows its toast only if local gift info exists for the gift
                    // id. For any non-null result, whatever its type, the box list is then
                    // refreshed and the click is tracked.
                    if ("GIFT".equals(result.getType())) {
                        GiftUtils.GiftBaseInfo giftBaseInfo = GiftUtils.getGiftBaseInfo(result.getGift_id());
                        if (giftBaseInfo != null) {
                            PromptUtils.showToast(String.format(getContext().getString(R.string.take_commandbox_ret_gift),
                                    giftBaseInfo.getName(), result.getQty()));
                        }
                    } else if ("EXP".equals(result.getType())) {
                        PromptUtils.showToast(String.format(getContext().getString(R.string.take_commandbox_ret_exp),
                                result.getExp()));
                    }
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_UPDATE_COMMAND_BOX);
                    trackClick("Atc057b001", "button:拆刷大礼口令宝箱");
                }
            }

            public void handleTakeFailure(TakeCommandResult result) {
                // AppUtils.handleResultCode sees the code first. Only if it returns false is the
                // server message shown, and never for the already-taken code.
                if (!AppUtils.handleResultCode(result.getCode())) {
                    if (!TextUtils.isEmpty(result.getServerMsg()) && result.getCode() != codeAlreadyTaken) {
                        PromptUtils.showToast(result.getServerMsg());
                    }
                }

                // Expired or invalid boxes refresh the list whether or not a toast was shown.
                if (result.getCode() == codeExpired || result.getCode() == codeInvalid) {
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_UPDATE_COMMAND_BOX);
                }
            }

            @Override
            public void onRequestSuccess(BaseResult result) {
                handleTakeResult((TakeCommandResult) result);
            }

            @Override
            public void onRequestFailure(BaseResult result) {
                handleTakeFailure((TakeCommandResult) result);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // On detach the pending ticks are dropped, the record of sent commands is forgotten and
        // the view leaves the visible queue.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        if (takenCommands != null) {
            takenCommands.clear();
        }

        VisibleViewQueue.getInstance().removeView(102, this);
    }

    /**
     * height is added unconverted on top of a dp bottom margin. For example, in a MOBILE room with
     * height 50, the bottom margin is dpToPx(264)+50 and the right margin is dpToPx(12); other
     * rooms use dpToPx(101) instead of dpToPx(264).
     */
    public void loadCommandBox(Activity activity, int height) {
        LiveAPI.fetchCommandBoxList(UserUtils.getAccessToken(), LiveCommonData.getRoomId()).enqueue(UserUtils.getAccessToken(), new RequestCallback() {
            @Override
            public void onRequestSuccess(BaseResult result) {
                handleCommandBoxList((CommandBoxListResult) result);
            }

            @Override
            public void onRequestFailure(BaseResult result) {
                handleCommandBoxFailure((CommandBoxListResult) result);
            }

            public void handleCommandBoxList(CommandBoxListResult result) {
                // Results that arrive after the activity has started finishing are ignored.
                if (activity != null && activity.isFinishing()) {
                    return;
                }
                if (result == null || result.getItems().isEmpty()) {
                    setViewVisibility(GONE);
                    return;
                }
                boolean hasUnTaken = false;

                //判断是否有可领取的口令宝箱, getGot() 获取是否领取过
                for (CommandBoxListResult.Items item : result.getItems()) {
                    if (!item.getGot()) {
                        hasUnTaken = true;
                        break;
                    }
                }

                // Only lists with at least one unclaimed item reach setData, and only those
                // position the box and record a display event.
                if (hasUnTaken) {
                    setData(result.getItems());
                    setViewVisibility(VISIBLE);

                    // The cast requires the parent to be a RelativeLayout.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
                    if (LiveCommonData.getRoomType() == RoomType.MOBILE) {
                        layoutParams.setMargins(0, 0, DisplayUtils.dpToPx(12), DisplayUtils.dpToPx(264) + height);
                    } else {
                        layoutParams.setMargins(0, 0, DisplayUtils.dpToPx(12), height + DisplayUtils.dpToPx(101));
                    }
                    setLayoutParams(layoutParams);
                    trackClick("Atc057", "刷大礼口令宝箱显示");
                } else {
                    setViewVisibility(GONE);
                }
            }

            public void handleCommandBoxFailure(CommandBoxListResult result) {
                setViewVisibility(GONE);
            }
        });
    }

    /**
     * The user id is added only when it is positive. Any exception from building the JSON is
     * printed and not rethrown.
     */
    private void trackClick(String id, String name) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("client_type", "Android");

            if (UserUtils.getUserId() > 0) {
                properties.put("user_memeid", String.valueOf(UserUtils.getUserId()));
            }
            properties.put("element_id", id);
            properties.put("element_name", name);
            SensorsUtils.getInstance().trackEvent("pop_icon_broadcastroom", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * VISIBLE adds this view to the shared queue under key 102; any other value removes it.
     */
    public void setViewVisibility(int visibility) {
        if (visibility == VISIBLE) {
            VisibleViewQueue.getInstance().addView(102, this);
        } else {
            VisibleViewQueue.getInstance().removeView(102, this);
        }
    }
}
