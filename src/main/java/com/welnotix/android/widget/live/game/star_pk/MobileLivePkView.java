/*
 * Shows a versus bar between two stars for either a star-room PK or a timed PK, sizing the left
 * bar by its share of the two juice totals. Attaching to a window registers the view as an
 * observer for the PK notification keys and starts loadPkInfo. loadPkInfo falls back to
 * loadTimePkInfo when the fetched PK does not belong to the current user, and detaching
 * unregisters the view and resets it. Push notifications then update the totals through
 * handlePkProgress or handleTimePkNumber, and end the round through handlePkWin or
 * handleTimePkEnd; totals and winner results are drawn through updateJuiceBars or setPKResultImg.
 * The ids, totals, side flag and countdown live in shared fields; resetView clears the flag,
 * countdown and list, while a Handler ticks the countdown each second and hides the view three
 * seconds after a winner is shown.
 */
package com.welnotix.android.widget.live.game.star_pk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.welnotix.android.cloudapi.GameAPI;
import com.welnotix.android.cloudapi.LiveAPI;
import com.welnotix.android.cloudapi.config.RoomType;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.cloudapi.result.StarRoomPkResult;
import com.welnotix.android.cloudapi.result.StarTimePKInfoBean;
import com.welnotix.android.cloudapi.result.StarTimePKInfoResult;
import com.welnotix.android.cloudapi.result.StarTimePKStatusResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.DateUtils;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.welnotix.android.widget.dialog.GoToLiveDialog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class MobileLivePkView extends RelativeLayout implements View.OnClickListener, OnDataChangeObserver {

    /**
     * Message codes for the handler: MSG_COUNTDOWN reschedules itself each second, MSG_RESET hides
     * the view.
     */
    private static final int MSG_COUNTDOWN = 1;
    private static final int MSG_RESET = 2;

    private Context context;
    private View leftStar;
    private View rightStar;

    private TextView myJuiceText;
    private TextView vsJuiceText;

    private View counterDownLayout;
    private TextView counterDownText;

    /**
     * Juice pool of a star-room PK; loadPkInfo and handlePkProgress derive each side's shown value
     * as this total minus what remains.
     */
    private long totalJuice;

    private long vsStarId;

    private long myStarId;

    private ImageView myResultImg;
    private ImageView vsResultImg;

    private RoundTextView goToPkRoomBtn;

    /**
     * Value drawn on the left bar. In a star-room PK it belongs to the current user's star; in a
     * timed PK it is the first list entry's total, which is the other star when myStarOnLeft is
     * false.
     */
    private long myJuice;

    /**
     * Value drawn on the right bar, by the same rules as myJuice but for the second side.
     */
    private long vsJuice;

    private String vsNickName;

    private ArrayList<StarTimePKInfoBean> timePkInfoList;

    /**
     * Seconds left in a timed PK; any negative value stops the handler's countdown, and resetView
     * sets it to -1.
     */
    private int countdownSeconds = 0;

    /**
     * True when the current star is the first of the two timed-PK entries; it picks the labels in
     * updateJuiceBars and the right-hand key in handleTimePkNumber.
     */
    private boolean myStarOnLeft = false;

    public MobileLivePkView(Context context) {
        super(context);
        this.context = context;
    }

    public MobileLivePkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this view as root attaches the layout's children to the view itself, so
        // the lookups below search it.
        View root = View.inflate(context, com.elvedor.android.R.layout.mobile_live_pk_view, this);

        leftStar = root.findViewById(com.elvedor.android.R.id.left_star);
        rightStar = root.findViewById(com.elvedor.android.R.id.right_star);
        myJuiceText = (TextView) root.findViewById(com.elvedor.android.R.id.my_juice_num);
        vsJuiceText = (TextView) root.findViewById(com.elvedor.android.R.id.vs_juice_num);

        counterDownLayout = root.findViewById(com.elvedor.android.R.id.counter_down_layout);

        counterDownText = (TextView) root.findViewById(com.elvedor.android.R.id.counter_down_txt);

        myResultImg = (ImageView) root.findViewById(com.elvedor.android.R.id.pk_result1);
        vsResultImg = (ImageView) root.findViewById(com.elvedor.android.R.id.pk_result2);

        goToPkRoomBtn = (RoundTextView) root.findViewById(com.elvedor.android.R.id.go_to_pk_room);
        goToPkRoomBtn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Only the go-to-room button reacts, and only once a loader has stored a positive opponent
        // id.
        if(v == goToPkRoomBtn) {
            if(vsStarId > 0) {
                String content = getContext().getString(com.elvedor.android.R.string.entry_room_hint, vsNickName);
                SpannableStringBuilder builder = new SpannableStringBuilder(content);
                GoToLiveDialog goToLiveDialog = new GoToLiveDialog(getContext(), builder, vsStarId, RoomType.MOBILE,
                        SensorsConfig.VideoChannelType.LIANMAI);
                goToLiveDialog.show();
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

    }

    /**
     * Fetches the star-room PK for starId and, when it is led by the current user, shows both bars
     * without a countdown. Missing PK data or a PK led by someone else hands off to
     * loadTimePkInfo, and a request failure hides the view. Nothing is fetched for default-avatar
     * or playback sessions, which are hidden at once.
     */
    public void loadPkInfo(final long starId) {
        if(LiveCommonData.isDefaultAvatar() || LiveCommonData.isPlaybackMode()){
            setVisibility(GONE);
            return;
        }
        GameAPI.fetchStarRoomPk(starId).enqueue(new RequestCallback() {
            @Override
            public void onRequestSuccess(BaseResult baseResult) {
                onPkResult((StarRoomPkResult) baseResult);
            }

            @Override
            public void onRequestFailure(BaseResult baseResult) {
                onPkFailure((StarRoomPkResult) baseResult);
            }

            public void onPkResult(StarRoomPkResult result) {
                // A response that arrives after the hosting activity began finishing is dropped,
                // so the views of a closing screen are not touched.
                if(context instanceof Activity) {
                    if(((Activity) context).isFinishing()) {
                        return;
                    }
                }

                if(result != null && result.getData() != null && result.getData().getPkInfo() != null) {
                    StarRoomPkResult.PK pkInfo = result.getData().getPkInfo();
                    if(pkInfo != null && pkInfo.getPKStar() != null && pkInfo.getVSStar() != null){

                        // Not a star-room PK of the current star: try the timed PK instead
                        if(pkInfo.getPKStar().getId() != LiveCommonData.getCurrentUserId()){
                            loadTimePkInfo(starId);
                            return;
                        }

                        vsStarId = pkInfo.getVSStar().getId();
                        myStarId = pkInfo.getPKStar().getId();
                        vsNickName = pkInfo.getVSStar().getNickName();

                        totalJuice = pkInfo.getTotal();
                        // Shown values are what each side has taken from the pool: with a total of
                        // 1000 and a current value of 700, the PK star shows 300.
                        myJuice = totalJuice - pkInfo.getPKStar().getCurrentJuice();
                        vsJuice = totalJuice - pkInfo.getVSStar().getCurrentJuice();

                        // A zero opponent id or a zero pool means no running PK, so the view is
                        // hidden instead of drawn.
                        if(vsStarId != 0 && pkInfo.getTotal() != 0) {

                            counterDownLayout.setVisibility(GONE);

                            myResultImg.setVisibility(GONE);
                            vsResultImg.setVisibility(GONE);

                            updateJuiceBars(false, myJuice, vsJuice);

                        } else {
                            resetView();
                        }
                    } else {
                        loadTimePkInfo(starId);
                    }
                } else {
                    loadTimePkInfo(starId);
                    return;
                }

            }


            public void onPkFailure(StarRoomPkResult result) {
                resetView();
            }
        });
    }


    /**
     * Two-step lookup for a timed PK: the status call supplies the round id and the seconds left,
     * then the info call supplies the two participants. Only a status of 1 continues; any other
     * status, a failure or a malformed list hides the view.
     */
    private void loadTimePkInfo(final long starId) {
        if(LiveCommonData.isDefaultAvatar() || LiveCommonData.isPlaybackMode()){
            setVisibility(GONE);
            return;
        }
        LiveAPI.fetchStarTimePkStatus(starId).enqueue(new RequestCallback() {
            @Override
            public void onRequestSuccess(BaseResult baseResult) {
                onStatusResult((StarTimePKStatusResult) baseResult);
            }

            @Override
            public void onRequestFailure(BaseResult baseResult) {
                onStatusFailure((StarTimePKStatusResult) baseResult);
            }

            public void onStatusResult(StarTimePKStatusResult result) {
                if(context instanceof Activity) {
                    if(((Activity) context).isFinishing()) {
                        return;
                    }
                }

                if(result != null && result.getStatus() == 1) {
                    countdownSeconds = result.getSurplus();

                    // Removing pending ticks before sending one keeps a single countdown chain
                    // even when this runs again during a round.
                    handler.removeMessages(MSG_COUNTDOWN);
                    handler.sendEmptyMessage(MSG_COUNTDOWN);

                    LiveAPI.fetchStarTimePkInfo(result.getId()).enqueue(new RequestCallback() {
                        @Override
                        public void onRequestSuccess(BaseResult baseResult) {
                            onInfoResult((StarTimePKInfoResult) baseResult);
                        }

                        @Override
                        public void onRequestFailure(BaseResult baseResult) {
                            onInfoFailure((StarTimePKInfoResult) baseResult);
                        }

                        public void onInfoResult(StarTimePKInfoResult result) {
                            if(result!= null && result.getDataList() != null && !result.getDataList().isEmpty()) {

                                timePkInfoList = (ArrayList<StarTimePKInfoBean>) result.getDataList();

                                // Exactly two entries are required, and one must carry
                                // LiveCommonData.getStarId(); otherwise handled stays false and
                                // the view is reset.
                                if(timePkInfoList.size() == 2) {

                                    boolean handled = false;
                                    for (StarTimePKInfoBean item: timePkInfoList) {
                                        if(item.getStar_id() == LiveCommonData.getStarId()) {
                                            handled = true;
                                            // An identity comparison with the first element
                                            // decides the side; for example a list of [current
                                            // star, other] sets myStarOnLeft to true.
                                            if(item == timePkInfoList.get(0)) {
                                                myStarOnLeft = true;
                                            } else {
                                                myStarOnLeft = false;
                                            }
                                            myStarId = item.getStar_id();
                                            continue;
                                        } else {
                                            vsStarId = item.getStar_id();
                                            vsNickName = item.getNick_name();
                                        }
                                    }
                                    if(handled) {
                                        counterDownLayout.setVisibility(VISIBLE);

                                        myResultImg.setVisibility(GONE);
                                        vsResultImg.setVisibility(GONE);

                                        // Values are taken by position, the first entry for the
                                        // left bar and the second for the right, whichever side
                                        // the current star is on.
                                        myJuice = timePkInfoList.get(0).getTotal();
                                        vsJuice = timePkInfoList.get(1).getTotal();

                                        updateJuiceBars(true, myJuice, vsJuice);
                                    } else {
                                        resetView();
                                    }
                                } else {
                                    resetView();
                                }
                            } else {
                                resetView();
                            }

                        }


                        public void onInfoFailure(StarTimePKInfoResult result) {
                            resetView();
                        }
                    });
                } else {
                    resetView();
                }

            }


            public void onStatusFailure(StarTimePKStatusResult result) {
                resetView();
            }
        });
    }

    /**
     * Writes the two labels, sizes the left bar to its share of the screen width and shows the
     * view. For a timed PK with the current star on the right and no recording, the left label is
     * marked as the opposite side ("对方") and the right as our side ("我方"); in every other case the
     * left label is ours.
     */
    private void updateJuiceBars(boolean isTimePk, long myJuice, long vsJuice) {
        if(isTimePk) {
            if(!myStarOnLeft && !LiveCommonData.isRecording()) {
                myJuiceText.setText("对方 " + myJuice + " ml");
                vsJuiceText.setText(vsJuice + " ml 我方");
            } else {
                myJuiceText.setText("我方 " + myJuice + " ml");
                vsJuiceText.setText(vsJuice + " ml 对方");
            }
        } else {
            myJuiceText.setText("我方 " + myJuice + " ml");
            vsJuiceText.setText(vsJuice + " ml 对方");
        }

        // Both values at zero would divide by zero, so the bar is split in half; for example a
        // 1080-pixel screen gives 540.
        if (myJuice == 0 && vsJuice == 0) {
            int width = DisplayUtils.getScreenWidth();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) leftStar.getLayoutParams();
            params.width = width / 2;
            leftStar.setLayoutParams(params);
        } else {
            int width = DisplayUtils.getScreenWidth();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) leftStar.getLayoutParams();
            // The left width is the left share of the screen: 300 against 100 on 1080 pixels gives
            // 1080 × 0.75 = 810. One side at zero gives a bar of 0 or of the full width.
            params.width = (int) (width * ((myJuice) / (float) (myJuice + vsJuice)));
            leftStar.setLayoutParams(params);
        }

        setVisibility(VISIBLE);

        // The button that leads to the opponent's room is hidden while recording or while gifts
        // are open.
        if(LiveCommonData.isRecording() || LiveCommonData.isGiftOpen()) {
            goToPkRoomBtn.setVisibility(GONE);
        } else {
            goToPkRoomBtn.setVisibility(VISIBLE);
        }

    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        if(IssueKey.ISSUE_STAR_PK_GAME_START_NOTIFY.equals(key)) {
            loadPkInfo(LiveCommonData.getCurrentUserId());
        } else if(IssueKey.ISSUE_STAR_TIMEPK_START_NOTIFY.equals(key)) {
            loadTimePkInfo(LiveCommonData.getCurrentUserId());
        } else if(IssueKey.ISSUE_STAR_PK_PROGRESS_NOTIFY.equals(key)) {
            handlePkProgress((com.welnotix.android.cloudapi.data.Message.PkProgressNotifyMessage) value);
        } else if(IssueKey.ISSUE_STAR_TIMEPK_NUMBER_NOTIFY.equals(key)) {
            handleTimePkNumber((String) value);
        } else if(IssueKey.ISSUE_STAR_PK_TIMEOUT_NOTIFY.equals(key)) {
            resetView();
        } else if(IssueKey.ISSUE_STAR_PK_WIN_NOTIFY1.equals(key)) {
            handlePkWin((String) value);
        } else if(IssueKey.ISSUE_STAR_TIMEPK_END_NOTIFY.equals(key)) {
            handleTimePkEnd((String) value);
        } else if(IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM.equals(key)) {
            resetView();
            final RoomListResult.Data data = (RoomListResult.Data) value;
            // A null payload leaves the view reset without a new load.
            if(data != null) {
                loadPkInfo(data.getId());
            }
        } else if(IssueKey.ISSUE_MOBILE_SHOW_STAR_CLOSED_STATE_VIEW.equals(key)){
            // registered, but nothing is done for this key
        }
    }


    /**
     * Star-room progress: the message names the star whose side grew and the juice remaining,
     * which is subtracted from the pool as in loadPkInfo. An id matching neither stored star, or
     * any exception while reading the message, hides the view.
     */
    private void handlePkProgress(com.welnotix.android.cloudapi.data.Message.PkProgressNotifyMessage message) {
        try {
            long starId = message.getData().getIncStarId();
            long remainTotal = message.getData().getRemainTotalJuice();
            if(starId == myStarId) {
                myJuice = totalJuice - remainTotal;
                updateJuiceBars(false, myJuice, vsJuice);
            } else if(starId == vsStarId) {
                vsJuice = totalJuice - remainTotal;
                updateJuiceBars(false, myJuice, vsJuice);
            } else {
                resetView();
            }
        } catch(Exception e) {
            e.printStackTrace();
            resetView();
        }
    }

    /**
     * Parses a payload holding an "info" string, itself a JSON map from star id to total, and a
     * "surplus" seconds value. The countdown is updated before the map is checked, and both stored
     * ids must appear as keys.
     */
    private void handleTimePkNumber(String message) {

        try {
            JSONObject jsonObject = new JSONObject(message);
            String infoString = jsonObject.optString("info");
            countdownSeconds = jsonObject.optInt("surplus");

            HashMap<String, Integer> infoMap = (HashMap<String, Integer>) JSONUtils.fromJson2(infoString, new TypeToken<HashMap<String, Integer>>() {}.getType());
            if(infoMap != null && !infoMap.isEmpty()) {
                if(timePkInfoList != null && !timePkInfoList.isEmpty()) {
                    // Example: with myStarOnLeft false, myStarId 7 and vsStarId 9, the map
                    // {"7":40,"9":60} puts 40 on the right bar, since key 7 matches, and 60 on the
                    // left, which keeps the list order that loadTimePkInfo used.
                    if(infoMap.keySet().contains(myStarId + "") && infoMap.keySet().contains(vsStarId + "")) {
                        Integer value;
                        for (String item: infoMap.keySet()) {
                            // Every key other than the right-hand star's id is written to myJuice,
                            // so with extra keys the last one iterated wins. A null value throws on
                            // unboxing and resets the view.
                            if(item.equals((myStarOnLeft ? vsStarId : myStarId) + "")) {
                                value = infoMap.get(item);
                                vsJuice = value.intValue();
                            } else {
                                value = infoMap.get(item);
                                myJuice = value.intValue();
                            }
                        }
                        updateJuiceBars(true, myJuice, vsJuice);
                    } else {
                        resetView();
                    }
                } else {
                    // With no participant list, for example after resetView, the round is fetched
                    // again for the current user.
                    loadTimePkInfo(LiveCommonData.getCurrentUserId());
                }
            } else {
                resetView();
            }
        } catch (Exception e) {
            e.printStackTrace();
            resetView();
        }
    }

    /**
     * Reads the "top" array of the end payload: two entries count as a draw, otherwise the first
     * element is the winner. A missing or empty array, or a first element that is not an Integer,
     * throws and is caught, which hides the view. The codes passed to reportPkResult are 0 for a
     * draw or an unknown winner, 1 for the current star and 2 for the opponent.
     */
    private void handleTimePkEnd(String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            JSONArray array = jsonObject.optJSONArray("top");
            if(array.length() == 2) {
                resetView();
                reportPkResult(0);
            } else if((Integer)array.get(0) == myStarId) {
                setPKResultImg(true);
                // The result images stay on screen for three seconds before MSG_RESET hides the
                // view.
                handler.sendMessageDelayed(handler.obtainMessage(MSG_RESET), 3000L);
                reportPkResult(1);
            } else if((Integer)array.get(0) == vsStarId) {
                setPKResultImg(false);
                reportPkResult(2);
                handler.sendMessageDelayed(handler.obtainMessage(MSG_RESET), 3000L);
            } else {
                reportPkResult(0);
                resetView();
            }
        } catch (Exception e) {
            e.printStackTrace();
            resetView();
        }
    }

    /**
     * Broadcasts the result code under ISSUE_2018YEAR_PK_RESULT only while recording; in any other
     * case the code is dropped.
     */
    private void reportPkResult(int result) {
        if(LiveCommonData.isRecording()){
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_2018YEAR_PK_RESULT, result);
        }
    }

    /**
     * The winner id sits three levels deep, each level a JSON string parsed on its own: data_d,
     * then win_star, then _id. A missing level yields an empty string whose parse throws, so the
     * view is hidden; an id belonging to neither star also hides it.
     */
    private void handlePkWin(String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            String dataString = jsonObject.optString("data_d");
            JSONObject jsonObject1 = new JSONObject(dataString);
            String starString = jsonObject1.optString("win_star");
            JSONObject jsonObject2 = new JSONObject(starString);
            long starId = jsonObject2.optLong("_id");
            if(starId == myStarId) {
                setPKResultImg(true);
                handler.sendMessageDelayed(handler.obtainMessage(MSG_RESET), 3000L);
            } else if(starId == vsStarId) {
                setPKResultImg(false);
                handler.sendMessageDelayed(handler.obtainMessage(MSG_RESET), 3000L);
            } else {
                resetView();
            }
        } catch(Exception e) {
            e.printStackTrace();
            resetView();
        }
    }

    /**
     * A true argument means the current star won: myResultImg gets the success image and
     * vsResultImg the fail image, and the reverse when false. Both images are then shown.
     */
    private void setPKResultImg(boolean left) {
        if(left) {
            myResultImg.setImageResource(com.elvedor.android.R.drawable.pk_success);
        } else {
            myResultImg.setImageResource(com.elvedor.android.R.drawable.pk_fail);
        }
        myResultImg.setVisibility(VISIBLE);
        if(!left) {
            vsResultImg.setImageResource(com.elvedor.android.R.drawable.pk_success);
        } else {
            vsResultImg.setImageResource(com.elvedor.android.R.drawable.pk_fail);
        }
        vsResultImg.setVisibility(VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Registered here and removed in onDetachedFromWindow, so notifications stop reaching the
        // view once it leaves the window.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAR_PK_PROGRESS_NOTIFY, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAR_PK_TIMEOUT_NOTIFY, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAR_TIMEPK_NUMBER_NOTIFY, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAR_TIMEPK_END_NOTIFY, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAR_TIMEPK_START_NOTIFY, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAR_PK_GAME_START_NOTIFY, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_STAR_PK_WIN_NOTIFY1, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MOBILE_SHOW_STAR_CLOSED_STATE_VIEW, this);

        // The first load uses the current user id; any PK found is then kept current by the keys
        // registered above.
        loadPkInfo(LiveCommonData.getCurrentUserId());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        DataChangeNotification.getInstance().unregisterObserver(this);
        // Resetting also drains the handler, so no countdown tick or delayed reset runs after
        // detach.
        resetView();
    }

    /**
     * Clears round state and pending handler messages before the visibility check, so they are
     * dropped even when the view is already hidden. Ids and juice values are left as they are; the
     * next load overwrites them.
     */
    private void resetView() {

        timePkInfoList = null;

        // Setting -1 makes any later MSG_COUNTDOWN return at the negative check without drawing.
        countdownSeconds = -1;

        myStarOnLeft = false;

        handler.removeMessages(MSG_COUNTDOWN);
        handler.removeMessages(MSG_RESET);

        // If the view is already GONE the visibility updates below are skipped.
        if(getVisibility() == GONE) return;

        setVisibility(GONE);
        myResultImg.setVisibility(GONE);
        vsResultImg.setVisibility(GONE);
        counterDownLayout.setVisibility(GONE);
    }

    /**
     * Created without a Looper argument, so it binds to the Looper of the thread that constructs
     * the view.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == MSG_COUNTDOWN) {
                // Each tick shows the value, decrements it and reschedules after 1000 ms; starting
                // at 3 it shows 3, 2, 1 and 0, then stops once the value reaches -1.
                if(countdownSeconds < 0) return;
                counterDownText.setText("倒计时：" + DateUtils.formatSeconds(countdownSeconds));
                countdownSeconds--;
                sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
            } else if(msg.what == MSG_RESET) {
                resetView();
            }

        }
    };

}
