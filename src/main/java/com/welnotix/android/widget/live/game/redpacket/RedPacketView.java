/*
 * Shows one red packet at a time in a live room (gift, star or anniversary), counts its time and
 * remaining count down, and queues packets that arrive while one is showing. showPacket either
 * displays a result through showResult or stores it with enqueuePacket; showResult fills the
 * views, sets the static remaining time, count and active flag, and restarts a once-per-second
 * tick. When time or count runs out, switchToNext hides the view and, based on the queue head and
 * the current type, requests fresh data or shows the next queued anniversary packet. Grab results
 * and game-fight start and end arrive through onDataChanged, which plays the win animation, shows
 * prompts or moves on.
 */
package com.welnotix.android.widget.live.game.redpacket;

import android.content.Context;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welnotix.android.cloudapi.GiftAPI;
import com.welnotix.android.cloudapi.ResultCode;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.result.GrabYearRedpacketResult;
import com.welnotix.android.cloudapi.result.RedPacketGiftInfoResult;
import com.welnotix.android.cloudapi.result.YearRedpacketResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.support.sensors.SensorsReportHelper;
import com.welnotix.android.framework.utils.AnimationUtils;
import com.welnotix.android.framework.utils.CheckUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RedPacketResult;
import com.welnotix.android.sdk.lib.request.RedPacketStarLiveListResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.request.StarPacketResult;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.utils.FollowedStarUtils;
import com.welnotix.android.utils.GeeVerifyUtils;
import com.welnotix.android.utils.GiftUtils;
import com.welnotix.android.utils.LoginUtils;
import com.welnotix.android.utils.RequestUtils;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.dialog.RemoveFavoriteRoomDialog;
import com.welnotix.android.widget.dialog_string.DialogString;
import com.elvedor.android.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class RedPacketView extends LinearLayout implements View.OnClickListener, OnDataChangeObserver {
    private final String logTag = "RedPacketView";
    private TextView timeView;
    private TextView nameView;
    private TextView resultView;
    private ImageView grabButton;
    private ImageView backgroundView;
    private ImageView leftDecorView;
    private ImageView rightDecorView;
    private ImageView closeButton;
    private RoundImageView avatarView;

    /**
     * Server timestamp of the current gift packet, sent back with the gift grab request; star
     * packets set it to 0.
     */
    private long timeStamp;
    private Handler handler;
    /**
     * Built in onFinishInflate, so startCountdown and stopCountdown need the view to have been
     * inflated first.
     */
    private Runnable tickRunnable;
    /**
     * Delay between ticks in milliseconds; each tick takes one second off remainingTime.
     */
    private long tickInterval = 1000;

    /**
     * Id of the shown star packet; star grabs and star remaining-count messages are matched
     * against it.
     */
    private String packetId;
    /**
     * These three are static, so they are shared by every RedPacketView instance, and
     * isPacketActive can read the flag without an instance. Time is in seconds.
     */
    private static long remainingTime;
    private static long remainingCount;
    private static boolean packetActive;

    /**
     * Used as both the horizontal and vertical pivot of the grab button's scale animation, so the
     * button scales about its center.
     */
    private final float pivotX = 0.5f;
    private final float startScale = 0.8f;
    private final long scaleDuration = 200;

    private GregorianCalendar calendar = null;
    private SimpleDateFormat timeFormat = null;
    /**
     * Queue of packets waiting behind the shown one. There is at most one star entry, which is
     * replaced in place, while gift and anniversary entries are appended in arrival order.
     */
    private List<BaseResult> packetList;

    private TextView countView;
    /**
     * Ticks since the last gift count refresh; it wraps at 5 and is reset by hidePacket.
     */
    private int tickCount = 0;
    /**
     * Set while a game fight runs; it keeps the view GONE even when a packet becomes active.
     */
    private boolean gameFighting = false;
    private TextView yearHint1;
    private TextView yearHint2;

    public static final int TYPE_GIFT = 0x01;    // 礼物红包
    public static final int TYPE_STAR = 0x02;    // 星球红包
    public static final int TYPE_YEAR = 0x03;    // 周年红包

    /**
     * One of the TYPE_ constants, set only by showResult; 0 before any packet is shown, which
     * matches no type.
     */
    private int curRedPacketType;

    private void setCurRedPacketType(int redPacketType) {
        this.curRedPacketType = redPacketType;
    }

    public boolean isGiftType() {
        return curRedPacketType == TYPE_GIFT;
    }

    public boolean isStarType() {
        return curRedPacketType == TYPE_STAR;
    }

    public boolean isYearType() {
        return curRedPacketType == TYPE_YEAR;
    }

    /**
     * Gift and anniversary packets share one background, and everything else gets the star
     * background, including the unset type 0.
     */
    public void updateBackground() {
        if (isGiftType() || isYearType()) {
            backgroundView.setImageResource(R.drawable.red_packet_bg);
        } else {
            backgroundView.setImageResource(R.drawable.red_packet_live_star_bg);
        }
    }

    /**
     * Binds a packet to the views by its runtime class and starts its countdown. Results of any
     * other class change no fields but still run the common tail with the previous values.
     */
    private void showResult(BaseResult result) {
        if (result instanceof RedPacketGiftInfoResult) {//礼物红包
            setCurRedPacketType(TYPE_GIFT);
            RedPacketGiftInfoResult giftInfo = (RedPacketGiftInfoResult)result;
            remainingTime = giftInfo.getExpireTime();
            remainingCount = giftInfo.getCount();
            timeStamp = giftInfo.getTimeStamp();
            nameView.setText(giftInfo.getData().getFromUser().getNickName());
            nameView.setVisibility(View.VISIBLE);
            yearHint1.setVisibility(View.GONE);
            yearHint2.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
            avatarView.setVisibility(View.VISIBLE);
            ImageUtils.displayImage(avatarView, giftInfo.getData().getFromUser().getUserPic(), R.drawable.default_user_bg);
        } else if (result instanceof RedPacketStarLiveListResult) {//星球直播间红包
            setCurRedPacketType(TYPE_STAR);
            RedPacketStarLiveListResult redPacketStarLiveInfoResult = (RedPacketStarLiveListResult)result;
            // Only the first star item is shown; the whole list result stays queued so
            // switchToNext can see whether more items remain.
            RedPacketStarLiveListResult.Items items = redPacketStarLiveInfoResult.getItems().get(0);
            remainingTime = items.getExpireTime();
            remainingCount = Integer.valueOf(items.getCount());

            // An expired or empty star item is never shown: the view moves on at once and skips
            // the countdown and the active flag below.
            if (!(remainingTime > 0 && remainingCount > 0)) {
                switchToNext();
                return;
            }
            timeStamp = 0;
            nameView.setText(items.getNickName());
            nameView.setVisibility(View.VISIBLE);
            yearHint1.setVisibility(View.GONE);
            yearHint2.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
            avatarView.setVisibility(View.VISIBLE);
            ImageUtils.displayImage(avatarView, items.getUserPic(), R.drawable.default_user_bg);
            packetId = items.getPacketId();
            // The star result is also stored in the queue, replacing any older star entry, so
            // switchToNext can decide whether to re-request the star list.
            enqueuePacket(result);
        } else if (result instanceof YearRedpacketResult) {
            setCurRedPacketType(TYPE_YEAR);
            avatarView.setVisibility(View.INVISIBLE);
            nameView.setVisibility(View.INVISIBLE);
            yearHint1.setVisibility(View.VISIBLE);
            yearHint2.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.VISIBLE);
            YearRedpacketResult datas = (YearRedpacketResult) result;
            remainingCount = datas.getSurplus_count();
            remainingTime = datas.getSurplus_time();
            // The analytics report is wrapped so that a failure there cannot stop the packet from
            // showing.
            try {
                new SensorsReportHelper().withMemeId()
                        .put("pop_id", "Atc056")
                        .put("pop_up_name", "整点红包弹窗")
                        .track2("small_program_pop_up");
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        updateBackground();
        setRemainingCount((int) remainingCount);
        // The packet still becomes active while a fight runs; ISSUE_GAME_FIGHT_END shows it later
        // if it is still active.
        if (gameFighting) {
            setVisibility(GONE);
        }else{
            setVisibility(View.VISIBLE);
        }
        // Removing any pending tick first keeps a single tick chain; without it two chains would
        // each take a second off remainingTime per interval.
        stopCountdown();
        startCountdown();
        packetActive = true;

    }

    /**
     * Inflates the layout into this view. The child view fields are filled later, in
     * onFinishInflate.
     */
    public RedPacketView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.red_packet_view, this);
        packetList = new ArrayList<>();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribes to the three grab-result keys and the two game-fight keys;
        // onDetachedFromWindow drops all of them.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_GRAB_RED_PACKET, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_GRAB_RED_PACKET_STAR, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_GRAB_RED_PACKET_5YEAR, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_GAME_FIGHT_START, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_GAME_FIGHT_END, this);
    }

    /**
     * Called when the shown packet ends by time, count, close button or a server result. It hides
     * the view while keeping the queue, then picks the next step from the current type and the
     * queue head. Most branches only start a request, and the reply is expected to come back
     * through showPacket. Only a queued anniversary packet is shown directly.
     */
    private void switchToNext() {
        LogUtils.debug(logTag, "准备下一个 switching...");
        hidePacket(false);
        // With nothing queued, the view simply stays hidden.
        if (packetList == null || packetList.isEmpty()) {
            return;
        }
        if (isStarType()) {//当前是星球红包
            //如果packetList第0个是星球红包且星球红包的个数>1个，继续请求
            if (packetList.get(0) instanceof RedPacketStarLiveListResult && ((RedPacketStarLiveListResult) packetList.get(0)).getItems().size() > 1) {
                RequestUtils.loadRedPacketStarLiveList(LiveCommonData.getRoomId());
                LogUtils.debug(logTag, "switching...cur is 星球红包,星球红包 还没结束");
            } else if (packetList.get(0) instanceof RedPacketGiftInfoResult) {//第0个是恭喜发财，则移除后接着请求
                packetList.remove(0);
                RequestUtils.loadRedPacketGiftInfo(LiveCommonData.getRoomId());
                LogUtils.debug(logTag, "switching...cur is 星球红包,星球红包 已结束，下一个是 恭喜发财");
            } else if (packetList.size() > 1 && packetList.get(1) instanceof RedPacketGiftInfoResult) {
                packetList.clear();
                RequestUtils.loadRedPacketGiftInfo(LiveCommonData.getRoomId());
                LogUtils.debug(logTag, "switching...cur is 星球红包,星球红包 已结束，但还有恭喜发财");
            } else {
                clearPackets();
            }
        } else {//当前不是星球红包
            // Here the head star entry is left in the queue and its list is reloaded.
            if (packetList.get(0) instanceof RedPacketStarLiveListResult) {
                RequestUtils.loadRedPacketStarLiveList(LiveCommonData.getRoomId());
            }
            //第0个是恭喜发财，则移除后接着请求
            else if (packetList.get(0) instanceof RedPacketGiftInfoResult) {
                packetList.remove(0);
                RequestUtils.loadRedPacketGiftInfo(LiveCommonData.getRoomId());
            } else if (packetList.get(0) instanceof YearRedpacketResult) {
                // Removing the entry before showing it keeps it from being shown twice; showResult
                // then restarts the countdown.
                showResult(packetList.remove(0));
            } else {
                clearPackets();
            }
        }
    }

    //弹红包
    public void showPacket(BaseResult packetInfo) {
        if (!packetActive) {
            showResult(packetInfo);
        } else {
            enqueuePacket(packetInfo);
        }

        // 注册极验验证回调
        GeeVerifyUtils.getInstance().startVerify(getContext(), new GeeVerifyUtils.JVerifyListener() {
            @Override
            public void geeVerifySuccess(Map<String, Object> param) {
                // An empty verification result sends no grab request.
                if (CheckUtils.isNull(param)) {
                    return ;
                }
                submitGrab(param);
            }

            @Override
            public void geeVerifyFail() {

            }

            @Override
            public void geeVerifyState(boolean success) {

            }

            @Override
            public void userOldVerify() {

            }
        });
    }

    /**
     * Looks up the child views, wires the grab and close buttons to onClick, and builds the
     * countdown tools. These must exist before showResult or any countdown call.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        timeView = (TextView) findViewById(R.id.red_packet_view_time);
        nameView = (TextView) findViewById(R.id.red_packet_view_name);
        countView = (TextView) findViewById(R.id.red_packet_view_packet_count);
        resultView = (TextView) findViewById(R.id.red_packet_view_result);
        grabButton = (ImageView) findViewById(R.id.red_packet_view_button);
        backgroundView = (ImageView) findViewById(R.id.red_packet_view_background);
        leftDecorView = (ImageView) findViewById(R.id.red_packet_view_left_decor);
        rightDecorView = (ImageView) findViewById(R.id.red_packet_view_right_decor);
        closeButton = (ImageView) findViewById(R.id.red_packet_close);
        avatarView = (RoundImageView) findViewById(R.id.red_packet_view_user_image);
        yearHint1 = (TextView) findViewById(R.id.mYearHint1);
        yearHint2 = (TextView) findViewById(R.id.mYearHint2);
        findViewById(R.id.red_packet_view_button).setOnClickListener(this);
        findViewById(R.id.red_packet_close).setOnClickListener(this);

        calendar = new GregorianCalendar();
        // Formatting in UTC turns a seconds count into minutes and seconds with no zone offset.
        // For example, 125 s becomes 125000 ms and shows "02:05"; hours are not shown, so 3725 s
        // also shows "02:05".
        timeFormat = new SimpleDateFormat("mm:ss");
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // A no-argument Handler binds to the looper of the thread that inflates the view, so ticks
        // and their UI updates run there.
        handler = new Handler();

        // Each tick takes one second off, shows the new time, and then either schedules the next
        // tick, schedules a switch, or switches at once when time reaches zero.
        tickRunnable = new Runnable() {
            @Override
            public void run() {
                remainingTime--;
                calendar.setTimeInMillis(remainingTime * 1000);
                String currTime = timeFormat.format(calendar.getTime());
                timeView.setText(currTime);

                // A zero gift count schedules a single switch instead of the next tick.
                if (remainingTime > 0) {
                    if (remainingCount == 0 && isGiftType()) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                switchToNext();
                            }
                        }, 1000);
                    } else {
                        handler.postDelayed(this, tickInterval);
                        tickCount++;
                        // With a 1000 ms interval, this refreshes the gift count about every five
                        // seconds.
                        if (tickCount == 5) {// 每五秒查询一次红包剩余个数
                            tickCount = 0;
                            loadGiftInfo(LiveCommonData.getRoomId());
                        }
                    }
                } else {
                    switchToNext();
                }
            }
        };
    }

    /**
     * Fetches the current gift packet's state and moves on when its data is gone or its count
     * reaches zero. Outside the gift type it does nothing.
     */
    public void loadGiftInfo(long starId) {
        if (isGiftType()) {
            GiftAPI.getRedPacketGiftInfo(starId).enqueue(new RequestCallback() {
                @Override
                public void onRequestFailure(BaseResult baseResult) {
                    onGiftInfoFailure((RedPacketGiftInfoResult)baseResult);
                }

                @Override
                public void onRequestSuccess(BaseResult baseResult) {
                    onGiftInfoSuccess((RedPacketGiftInfoResult)baseResult);
                }


                public void onGiftInfoSuccess(RedPacketGiftInfoResult result) {
                    if (null != result) {
                        // Missing data means the packet no longer exists on the server; the count
                        // is not changed in that case.
                        if (result.getData() == null) {
                            switchToNext();
                            stopCountdown();
                        } else {
                            // Only the static count changes here; the count text is updated on the
                            // next startCountdown or count update.
                            remainingCount = result.getData().getCount();
                            if (remainingCount == 0) {
                                switchToNext();
                                stopCountdown();
                            }
                        }
                    }
                }

                public void onGiftInfoFailure(RedPacketGiftInfoResult result) {
                    // A failed refresh hides the packet and also empties the queue.
                    hidePacket(true);
                }
            });
        }
    }

    /**
     * Gift and anniversary results are appended. A star result takes the slot of any earlier star
     * entry, or is appended if there is none. Results of any other class are not stored but are
     * still logged.
     */
    private void enqueuePacket(BaseResult packetInfo) {
        if(packetList == null){
            packetList = new ArrayList<>();
        }

        if (packetInfo instanceof RedPacketGiftInfoResult || packetInfo instanceof YearRedpacketResult) {
            packetList.add(packetInfo);
            LogUtils.debug(logTag, "new 恭喜发财 packet is coming.." + "now mPacketList.size=" + packetList.size());
        }else if(packetInfo instanceof RedPacketStarLiveListResult){
            //加入星球红包时先判断有没有 星球红包，如果有先移除之前，再加入
            RedPacketStarLiveListResult increasePacketStarInfo = (RedPacketStarLiveListResult) packetInfo;
            int findIndex = -1;
            for (int i = 0;i<packetList.size();i++){
                if(packetList.get(i) instanceof RedPacketStarLiveListResult){
                    findIndex = i;
                    break;
                }
            }
            // Removing and reinserting at the same index keeps the star entry's place in the queue
            // order.
            if(findIndex>=0){
                packetList.remove(findIndex);
                packetList.add(findIndex,increasePacketStarInfo);
            }else{
                packetList.add(increasePacketStarInfo);
            }
            LogUtils.debug(logTag, "new 星球红包 packet is coming.." + "now findIndex is:" + (findIndex) + ",mPacketList.size=" + packetList.size() + ",星球红包的size=" + increasePacketStarInfo.getItems().size());
        }

        logPacketList();
    }

    /**
     * Debug output of every queue entry with its index.
     */
    private void logPacketList(){
        for(int i = 0;i<packetList.size();i++){
            LogUtils.debug(logTag, " now mPacketList["+i+"]=" + (packetList.get(i) instanceof RedPacketGiftInfoResult ? "恭喜发财" : "星球红包"));
        }
    }

    public static boolean isPacketActive() {
        return packetActive;
    }

    /**
     * Ends the shown packet: resets the five-tick counter, hides the view, stops ticking, releases
     * verification and clears the active flag. When the argument is true the queue is emptied as
     * well, so nothing follows.
     */
    public void hidePacket(boolean remainingCount) {
        tickCount = 0;
        setVisibility(View.GONE);
        stopCountdown();
        GeeVerifyUtils.getInstance().release();
        packetActive = false;
        if (remainingCount) {
            clearPackets();
        }
    }

    /**
     * Updates the shared count as well as the text, because updateCountText stores the value.
     */
    public void setRemainingCount(long count) {
        updateCountText(count);
    }

    /**
     * Applies a pushed remaining count only when it belongs to the star packet shown now; with no
     * packet id, the message is ignored.
     */
    public void updateStarRemain(Message.RedPacketStarGiftRemainInfo result){
        if(result == null || TextUtils.isEmpty(packetId)){
            return;
        }
        if(packetId.equals(result.getData().getPacketId())){
            updateCountText(result.getData().getRemaining());
            // updateCountText has just stored the pushed value, so this checks the new count.
            if (remainingCount == 0) {
                stopCountdown();
                switchToNext();
            }
        }
    }

    /**
     * Anniversary count pushes carry no packet id, so each one is applied to whatever is shown.
     */
    public void updateYearRemain(Message.RedPacketYearGiftRemainInfo datas){
        if(datas == null){
            return;
        }
        updateCountText(datas.getSurplus_count());
        if (remainingCount == 0) {
            stopCountdown();
            switchToNext();
        }
    }

    /**
     * Stores the count and shows it with only the number colored. The span starts after the three
     * characters of "还剩 ": for count 12 it covers indices 3 to 5, which is "12".
     */
    private void updateCountText(long count){
        remainingCount = count;
        String updateText = "" + count;
        String fullRemainText = "还剩 " + updateText + " 个红包";
        SpannableStringBuilder spanText = new SpannableStringBuilder(fullRemainText);
        spanText.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_ffffe128))
                , 3, ("还剩 " + updateText).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        countView.setText(spanText);
    }

    /**
     * Stops ticking and drops every subscription and the verification session, so no callback
     * touches a detached view.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopCountdown();
        DataChangeNotification.getInstance().unregisterObserver(this);
        GeeVerifyUtils.getInstance().release();
    }

    /**
     * Empties the queue but does not hide the shown packet or stop its countdown.
     */
    public void clearPackets() {
        if(packetList != null){
            packetList.clear();
        }
    }

    /**
     * Dispatches grab results by key. Each value is cast to the result class of its key, so the
     * notifying side must post matching types.
     */
    @Override
    public void onDataChanged(IssueKey key, Object value) {
        if (IssueKey.ISSUE_GRAB_RED_PACKET.equals(key)) {
            RedPacketResult result = (RedPacketResult) value;
            int code = result.getCode();
            // This code asks for a GeeTest challenge; passing it leads back to geeVerifySuccess
            // and another grab.
            if (code == ResultCode.ERROR_CODE_30539.getCode()){
                //GEE 验证
                GeeVerifyUtils.getInstance().verify(getContext());
            } else if (code == ResultCode.SUCCESS.getCode()) {
                resultView.setText(result.getData().getAmount() + "柠檬");
                playGrabAnimation();
            } else if (code == ResultCode.ERROR_RED_PACKET_GRAB_COMMPLETE.getCode() || code == ResultCode.ERROR_RED_PACKET_SIGN_CODE.getCode()) {
                hidePacket(false);
            } else if (code == ResultCode.ERROR_RED_PACKET_USER_NOT_IN_ROOM.getCode()) {
                PromptUtils.showToast("用户不在直播间", Toast.LENGTH_SHORT);
            } else if (code == ResultCode.ERROR_RED_PACKET_GRAB_ERROR.getCode()) {
                PromptUtils.showToast("自己不能抢自己赠送的红包！");
            }else if(code == ResultCode.ERROR_CODE_STAR_CANNOT_GRAB_REDPACKET.getCode()){
                PromptUtils.showToast("主播不能抢红包哦，把机会留给用户吧");
            }
            else {
                // Fallback for other codes: show the server message, else the request message,
                // else nothing.
                String serverMsg = result.getServerMsg();
                if (!TextUtils.isEmpty(serverMsg)){
                    PromptUtils.showToast(serverMsg);
                } else if (!TextUtils.isEmpty(result.getMessage())) {
                    PromptUtils.showToast(result.getMessage());
                }
            }
        } else if(IssueKey.ISSUE_GRAB_RED_PACKET_STAR.equals(key)){
            StarPacketResult result = (StarPacketResult) value;
            if (result.getCode() == ResultCode.SUCCESS.getCode()){
                resultView.setText(buildStarAwardText(result));
                playGrabAnimation();
            } else if (result.getCode() == 2432){//红包已结束
                setRemainingCount(0);
                stopCountdown();
                switchToNext();
            }
        }else if (IssueKey.ISSUE_GRAB_RED_PACKET_5YEAR.equals(key)){
            GrabYearRedpacketResult result = (GrabYearRedpacketResult) value;
            if (result.getCode() == ResultCode.SUCCESS.getCode()){
                resultView.setText(buildYearAwardText(result));
                playGrabAnimation();
            } else {
                if (!TextUtils.isEmpty(result.getServerMsg())){
                    PromptUtils.showToast(result.getServerMsg());
                }
                stopCountdown();
                switchToNext();
            }
        } else if (IssueKey.ISSUE_GAME_FIGHT_START.equals(key)) {
            gameFighting = true;
            setVisibility(GONE);
        }else if (IssueKey.ISSUE_GAME_FIGHT_END.equals(key)){
            gameFighting = false;
            // The view reappears only if a packet is still active, so a packet that ended during
            // the fight stays hidden.
            if (isPacketActive()){
                setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Turns a star grab award into display text by award type. An empty or unknown type gives an
     * empty string.
     */
    private String buildStarAwardText(StarPacketResult result){
        String starTxt = "";
        String type = result.getType();
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "CASH"// 现金
                        :
                    starTxt = result.getRealValue() + " 元";
                    break;
                case "GIFT"// 礼物
                        :
                    long realId = result.getRealId();
                    GiftUtils.GiftBaseInfo giftBaseInfo = GiftUtils.getGiftBaseInfo(realId);
                    // With a known gift name there is no space before the count, e.g. "name3 个";
                    // an unknown id gives "礼物 3 个".
                    starTxt = giftBaseInfo != null ? giftBaseInfo.getName() + result.getRealValue() + " 个" : "礼物 " + result.getRealValue() + " 个";
                    break;
                case "SPALL"// 碎片
                        :
                    starTxt = result.getRealValue() + " 碎片";
                    break;
                case "VIP"// VIP
                        :
                    starTxt = "VIP会员 " + result.getRealValue() + " 天";
                    break;
                case "EXP"// 经验
                        :
                    starTxt = result.getRealValue() + " 经验值";
                    break;
            }
        }
        return starTxt;
    }

    /**
     * Same idea for anniversary awards, accepting both letter cases for each kind. The gift name
     * falls back from the cached name to the special gift title to a fixed word.
     */
    private String buildYearAwardText(GrabYearRedpacketResult result){
        String starTxt = "";
        String type = result.getAward_type();
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "GIFT":// 礼物
                case "bag":
                    long giftId = result.getAward_id();
                    String giftName = "礼物";
                    GiftUtils.GiftBaseInfo giftBaseInfo = GiftUtils.getGiftBaseInfo(giftId);
                    if (giftBaseInfo != null) {
                        giftName = giftBaseInfo.getName();
                        if (TextUtils.isEmpty(giftName)) {
                            giftName = GiftUtils.getSpecialGiftTitle(giftId);
                            if (TextUtils.isEmpty(giftName)) {
                                giftName = "礼物";
                            }
                        }
                        starTxt = giftName + result.getAward_num() + " 个";
                    } else {
                        starTxt = "礼物 " + result.getAward_num() + " 个";
                    }
                    break;
                case "VIP":// VIP
                case "vip":
                    starTxt = "VIP会员 " + result.getAward_num() + " 天";
                    break;
                case "EXP":// 经验
                case "exp":
                    starTxt = result.getAward_num() + " 经验值";
                    break;
            }
        }
        return starTxt;
    }

    //开始倒计时
    private void startCountdown() {
        calendar.setTimeInMillis(remainingTime * 1000);
        String currTime = timeFormat.format(calendar.getTime());
        timeView.setText(currTime);
        setRemainingCount(remainingCount);
        handler.postDelayed(tickRunnable, tickInterval);
    }

    //停止倒计时
    private void stopCountdown() {
        if (tickRunnable != null) {
            handler.removeCallbacks(tickRunnable);
        }
    }

    //播放抢到红包动画
    private void playGrabAnimation() {
        Animation translateUpAnimation = AnimationUtils.createAnimationSet(true, AnimationUtils.createTranslateAnimation(0, 0, DisplayUtils.autoSizeInt(30), 0, 400, false),
                AnimationUtils.createAlphaAnimation(0.4f, 1, 400));
        resultView.setVisibility(View.VISIBLE);
        translateUpAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                resultView.setVisibility(View.GONE);
                //周年红包抢完后切换到下一个
                if (isYearType()) {
                    stopCountdown();
                    switchToNext();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        Animation leftDecorAnimation = AnimationUtils.createTranslateAnimation(DisplayUtils.autoSizeInt(60), 0, DisplayUtils.autoSizeInt(30), 0, 400, false);
        leftDecorView.setVisibility(View.VISIBLE);
        leftDecorAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                leftDecorView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        Animation rightDecorAnimation = AnimationUtils.createTranslateAnimation(-DisplayUtils.autoSizeInt(60), 0, DisplayUtils.autoSizeInt(20), 0, 400, false);
        rightDecorView.setVisibility(View.VISIBLE);
        rightDecorAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rightDecorView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        resultView.startAnimation(translateUpAnimation);
        leftDecorView.startAnimation(leftDecorAnimation);
        rightDecorView.startAnimation(rightDecorAnimation);
    }

    /**
     * Pulses the grab button from 0.8 to full size over 200 ms, then sends the request for the
     * current type. Gift grabs carry the timestamp and any verification parameters, and star grabs
     * carry the packet id; other types send nothing.
     */
    private void submitGrab(Map<String, Object> param) {
        float fromScale = startScale;
        float toScale = 1.0f;
        Animation scaleUpAnimation = new ScaleAnimation(fromScale, toScale, fromScale, toScale, ScaleAnimation.RELATIVE_TO_SELF, pivotX, ScaleAnimation.RELATIVE_TO_SELF, pivotX);
        scaleUpAnimation.setDuration(scaleDuration);
        scaleUpAnimation.setFillAfter(false);
        grabButton.startAnimation(scaleUpAnimation);
        if(isGiftType()){
            RequestUtils.grabRedPacket(LiveCommonData.getRoomId(), timeStamp, param);
        }else if(isStarType()){
            RequestUtils.grabStarRedPacket(LiveCommonData.getRoomId(), packetId);
        }
    }

    /**
     * Grab path used by button taps; parameters are added only by a successful verification.
     */
    private void submitGrabWithoutVerify() {
        submitGrab(null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.red_packet_view_button: {
                if(isGiftType()){
                    grabGiftPacket();
                }else if(isStarType()){
                    grabStarPacket();
                }else if (isYearType()){
                    submitGrabWithoutVerify();
                }
                break;
            }
            // Closing skips the shown packet as if it had ended and keeps the queue.
            case R.id.red_packet_close: {
                stopCountdown();
                switchToNext();
                break;
            }
        }
    }

    //抢星球红包
    private void grabStarPacket(){
        submitGrabWithoutVerify();
    }

    //抢礼物红包
    private void grabGiftPacket(){
        if (UserUtils.isLoggedIn()) {
            // Because && binds tighter than ||, the grab goes ahead when neither follow nor
            // favorite limit is set, or when the star is already followed or is the user;
            // otherwise a favorite-room hint is shown.
            if (!LiveCommonData.isGrabFollowLimited() && !LiveCommonData.isGrabFavoriteLimited() || FollowedStarUtils.isFollowedOrSelf(LiveCommonData.getStarId())) {
                submitGrabWithoutVerify();
            } else {
                RemoveFavoriteRoomDialog.hintFavoriteRoom(getContext());
            }
        } else {
            // Guests are shown the login selector and no request is sent.
            LoginUtils.showLoginSelector(getContext(), DialogString.getGrabRedPacketPrompt());
        }
    }
}
