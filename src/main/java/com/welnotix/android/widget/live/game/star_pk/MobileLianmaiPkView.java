/*
 * Shows a timed two-host PK during a mobile live co-host session: a score bar split by each side's
 * total, a countdown, win/lose/tie icons, punishment or topic text and each side's top-3
 * contributor lists. Events from DataChangeNotification, registered in onAttachedToWindow, enter
 * through onDataChanged and start a request chain: requestLianStatus caches the status in Cache,
 * requestLianInfo fills the star ids and totals, and requestRankList feeds bindRankLists. Stage
 * messages (2 countdown, 3 settlement, 4 end) drive the display, and the current stage is kept in
 * timingPkStage. Each request in flight is held in pendingRequests so resetPkState can cancel it,
 * and resetting hides the view and its children. Detaching unregisters, resets and unbinds the
 * views, after which updateJuiceDisplay and hideChildViews return early.
 */
package com.welnotix.android.widget.live.game.star_pk;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.welnotix.android.adapter.PkTop3Adapter;
import com.welnotix.android.cloudapi.MobileLiveAPI;
import com.welnotix.android.cloudapi.data.LianmaiPKInfo;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.result.BattleKingsResult;
import com.welnotix.android.cloudapi.result.LianMaiInviteResult;
import com.welnotix.android.cloudapi.result.LianMaiRankResult;
import com.welnotix.android.cloudapi.result.LianMaiStatusResult;
import com.welnotix.android.cloudapi.result.RoomListResult;
import com.welnotix.android.framework.base.ActivityManager;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.CheckUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.helper.OnItemClickListener;
import com.welnotix.android.helper.PKGameManager;
import com.welnotix.android.sdk.lib.request.Request;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.sdk.lib.util.JSONUtils;
import com.welnotix.android.sdk.lib.util.LogUtils;
import com.welnotix.android.sdk.lib.util.TimeUtils;
import com.welnotix.android.widget.PKLGZView;
import com.welnotix.android.widget.dialog.pk.PKGamePopWindow;
import com.welnotix.android.widget.dialog.pk.PKRankDialog;
import com.welnotix.android.widget.dialog.pk.PKRawardDialog;
import com.elvedor.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 手机直播间连麦PK计时View。
 */
public class MobileLianmaiPkView extends RelativeLayout implements OnDataChangeObserver {
    private static final String LOG_TAG = MobileLianmaiPkView.class.getName();
    /**
     * With this game type, notifyAnniversaryResult broadcasts the settlement result, and
     * showIdlePunishText shows a fixed label instead of the topic.
     */
    public static final String GAME_TYPE_ANNIVERSARY19 = "TIMING_ANNIVERSARY19";
    public static final String GAME_TYPE_TIMING_PK = "TIMING_PK";
    public static final String STATUS_TYPE_NONE = "NONE";
    /**
     * Status type compared by isFreedomMode, setFreedomViewStyle and refreshStatusView; any other
     * type sends refreshStatusView to the battle-kings request.
     */
    public static final String STATUS_TYPE_INVITE = "INVITE";
    public static final String STATUS_TYPE_MATCH = "MATCH";
    /**
     * Passed through DisplayUtils.autoSizeInt in showPunishViews, and the counter's measured
     * height is subtracted to give its top margin.
     */
    public static final int COUNTER_DOWN_TOP_MARGIN_DP = 127;
    /**
     * Set from the invite data in requestLianInfo; showStageResult compares the winner id with
     * myStarId to decide which side gets the winner icon.
     */
    private long myStarId;
    private long vsStarId;
    private Context context;
    /**
     * Non-null only while the ButterKnife views are bound; it is set to null on detach, and
     * updateJuiceDisplay and hideChildViews check it before touching views.
     */
    private Unbinder unbinder;
    /**
     * View.inflate with this view as root attaches the layout and returns the root, so this is
     * this view itself; hideChildViews works on its first child, the inflated layout.
     */
    private ViewGroup rootView;
    @BindView(R.id.lianmai_pk_layout)
    RelativeLayout mLianMaiPkLayout;
    @BindView(R.id.GamePkView)
    PKLGZView mPkLGZView;
    @BindView(R.id.pk_result_layout)
    RelativeLayout mPkResultLayout;
    @BindView(R.id.pk_detail_bar_layout)
    RelativeLayout mPkDetailBarLayout;
    @BindView(R.id.punish_content)
    TextView mPunishContent;
    @BindView(R.id.pk_mvp_layout)
    RelativeLayout mPkMvpLayout;
    @BindView(R.id.ivMask)
    ImageView ivMask;
    @BindView(R.id.pk_juice_num_layout)
    RelativeLayout mPkJuiceNumLayout;
    @BindView(R.id.my_juice_num)
    TextView mMyJuiceNum;
    @BindView(R.id.vs_juice_num)
    TextView mVsJuiceNum;
    @BindView(R.id.counter_down_layout)
    LinearLayout mCounterDownLayout;
    @BindView(R.id.counter_down_txt)
    TextView mCounterDownTxt;
    @BindView(R.id.left_star)
    View mLeftStarLayout;
    @BindView(R.id.right_star)
    View mRightStarLayout;
    @BindView(R.id.ivFirstDouble)
    ImageView ivFirstDouble;
    @BindView(R.id.dogfall_result)
    ImageView dogfall_result;
    @BindView(R.id.left_result)
    ImageView left_result;
    @BindView(R.id.right_result)
    ImageView right_result;
    @BindView(R.id.leftPkList)
    RecyclerView leftPkList;
    @BindView(R.id.rightPkList)
    RecyclerView rightPkList;
    /**
     * The left adapter always receives the inviting side's list and the right adapter the invited
     * side's list; both share onRankItemClickListener.
     */
    private PkTop3Adapter leftAdapter;
    private PkTop3Adapter rightAdapter;
    private String pkStatus;
    private String statusType = "INVITE";
    private String gameType = "TIMING_PK";
    private String punishText = "";
    /**
     * Created on the first rank item click and reused after that.
     */
    private PKRankDialog rankDialog;
    /**
     * Running totals for the inviting side (myJuiceCount) and the invited side (vsJuiceCount);
     * they persist between gift messages, so a message lacking one side keeps that side's previous
     * total.
     */
    private int myJuiceCount;
    private int vsJuiceCount;
    /**
     * Star ids of the two PK sides; as strings, they key the score map in updateGiftJuice and the
     * rank map in bindRankLists.
     */
    private long pkInviteStarId;
    private long pkVsStarId;
    /**
     * Requests are added before execute and removed in their callbacks; resetPkState cancels and
     * clears whatever is left.
     */
    private List<Request> pendingRequests;
    /**
     * Holds at most one timer, because startCountDown cancels and nulls the old one before
     * creating a new one.
     */
    private CountDownTimer countDownTimer;
    private PKGamePopWindow gamePopWindow;
    /**
     * Last accepted info response, holding at least two entries.
     */
    private LianMaiInviteResult inviteResult;

    public MobileLianmaiPkView(Context context) {
        this(context, null);
    }

    public MobileLianmaiPkView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MobileLianmaiPkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflation must come before ButterKnife.bind, because the bound ids are resolved among
        // the inflated children.
        rootView = (ViewGroup) View.inflate(context, R.layout.lianmai_timing_pk_view, this);
        unbinder = ButterKnife.bind(this);
        leftAdapter = new PkTop3Adapter();
        rightAdapter = new PkTop3Adapter();
        // The popup is created on the first tap and only shown when not already showing, so
        // repeated taps do not open a second one.
        mPkLGZView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (gamePopWindow == null && MobileLianmaiPkView.this.context != null) {
                    gamePopWindow = new PKGamePopWindow(MobileLianmaiPkView.this.context);
                }
                if (gamePopWindow != null && !gamePopWindow.isShowing()) {
                    gamePopWindow.showDownPkGame(mPkLGZView);
                }
            }
        });
        leftAdapter.setItemClickListener(this.onRankItemClickListener);
        rightAdapter.setItemClickListener(this.onRankItemClickListener);
        pendingRequests = new ArrayList<>();
        // Field initializers such as minBarWidthPx have already run by this point, even though
        // they are declared further down.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Goes through the overridden setVisibility, so the children are hidden too until a show
        // method reveals them.
        this.setVisibility(GONE);
        // Broadcasts a star switch; onAttachedToWindow sends the same key again after this view
        // has registered, which is what makes this view request its status.
        DataChangeNotification.getInstance().notifyObservers(IssueKey.SWITCH_STAR_IN_LIVE, true);
    }

    /**
     * Draws the score bar: score1/starId1 is the inviting side, shown on the left, and
     * score2/starId2 the invited side; isNotify also broadcasts the values as LianmaiPKInfo.
     */
    private void updateJuiceDisplay(long starId1, long score1, long starId2, long score2, boolean isNotify) {
        if (unbinder == null) {
            return;
        }
        LianmaiPKInfo lianmaiPKInfo = new LianmaiPKInfo();
        lianmaiPKInfo.setInviteStarId(starId1);
        lianmaiPKInfo.setVsStarId(starId2);
        // Scores are narrowed to int for the broadcast object, while the labels below show the
        // full long values.
        lianmaiPKInfo.setInviteStarJuice((int) score1);
        lianmaiPKInfo.setVsStarJuice((int) score2);
        if (isNotify) {
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NOTIFY_LIANMAI_PK_INFO, lianmaiPKInfo);
        }

        // The labels say which side belongs to the current star; when the current star matches
        // neither id, they keep their earlier text.
        if (LiveCommonData.getStarId() == starId1) {
            mMyJuiceNum.setText("我方 " + score1 + " ml");
            mVsJuiceNum.setText(score2 + " ml 对方");
        }else if(LiveCommonData.getStarId() == starId2) {
            mMyJuiceNum.setText("对方 " + score1 + " ml");
            mVsJuiceNum.setText(score2 + " ml 我方");
        }

        // With no scores or a missing id, the bar is split evenly; resetPkState's call with all
        // zeros lands here.
        if ((score1 == 0 && score2 == 0) || (starId1 == 0 || starId2 == 0)) {
            int halfScreenWidth = DisplayUtils.getScreenWidth() / 2;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLeftStarLayout.getLayoutParams();
            params.width = halfScreenWidth;
            mLeftStarLayout.setLayoutParams(params);
            ivFirstDouble.setVisibility(VISIBLE);
            // While the battle-kings result has status 1, the first-double icon stays hidden even
            // in the even split.
            if (PKGameManager.getInstance().getBattleKingsResult() != null &&
                    PKGameManager.getInstance().getBattleKingsResult().getStatus() == 1) {
                ivFirstDouble.setVisibility(GONE);
            }
            // Moves ivMask to the split point, minus half of autoSizeInt(20), so the mask sits
            // over the boundary between the two bars.
            float mIvMaskMarginLeft = DisplayUtils.autoSizeInt(20) / 2f;
            ivMask.setTranslationX(params.width - mIvMaskMarginLeft);
        } else {
            int screenWidth = DisplayUtils.getScreenWidth();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLeftStarLayout.getLayoutParams();

            // The left width is proportional to the inviting side's share; for example 300 against
            // 100 on a 1080 px screen gives 0.75 × 1080 = 810 px.
            int leftBarWidth = (int) ((score1 / (float) (score1 + score2)) * screenWidth);
            // Clamps so each side keeps at least minBarWidthPx; if that were 20 px, a score of 1
            // against 999 (about 1 px) would be raised to 20, and 999 against 1 would be held to
            // 1060.
            if (leftBarWidth >= (screenWidth - minBarWidthPx)) {
                params.width = (int) (screenWidth - minBarWidthPx);
            } else if (leftBarWidth <= minBarWidthPx) {
                params.width = (int) minBarWidthPx;
            } else {
                params.width = leftBarWidth;
            }
            mLeftStarLayout.setLayoutParams(params);
            ivFirstDouble.setVisibility(GONE);
            float mIvMaskMarginLeft = DisplayUtils.autoSizeInt(20) / 2f;
            ivMask.setTranslationX(params.width - mIvMaskMarginLeft);
        }
    }

    /**
     * Smallest width either side of the bar may have, in the units returned by autoSizeInt(20).
     */
    private float minBarWidthPx = DisplayUtils.autoSizeInt(20);
    private Handler mainHandler;

    /**
     * Runs each registered event to its handler; the value's type depends on the key and is cast
     * without a check.
     */
    @Override
    public void onDataChanged(IssueKey key, Object value) {
        if (IssueKey.ISSUE_NOTIFY_LIANMAI_START_VIDEO.equals(key)) {
            // A video start reloads the status for the current room through the full request
            // chain.
            requestLianStatus(LiveCommonData.getCurrentUserId());
        } else if (IssueKey.ISSUE_NOTIFY_LIANMAI_STOP.equals(key)) {
            // In free mode only the view is hidden; otherwise requests are cancelled and the score
            // state is cleared.
            if (isFreedomMode()) {
                setFreedomViewStyle(false);
            } else {
                resetPkState();
            }
        } else if (IssueKey.ISSUE_LIANMAI_TIMEING_PK_STAGE.equals(key)) {
            Message.LianMaiTimePkStage lianMaiTimePkStage = (Message.LianMaiTimePkStage) value;
            // Stage 1 messages are ignored; stages 2 to 4 also store the stage in timingPkStage
            // for requestLianInfo.
            if (lianMaiTimePkStage.getmData().getStage() != 1) {
                if (lianMaiTimePkStage.getmData().getStage() == 2) {
                    timingPkStage = 2;
                    int duration = lianMaiTimePkStage.getmData().getDuration();
                    // The PK views are shown before the timer starts; a duration of 180 s becomes
                    // a 180000 ms countdown.
                    refreshStatusView();
                    startCountDown(duration * 1000);
                } else if (lianMaiTimePkStage.getmData().getStage() == 3) { // 结算
                    timingPkStage = 3;
                    showStageResult(lianMaiTimePkStage);
                    // After the settlement is drawn, the video wave is hidden.
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_NOTIFY_HIDDEN_VIDEO_WAVE);
                } else if (lianMaiTimePkStage.getmData().getStage() == 4) { // 结束
                    timingPkStage = 4;
                    handleEndStage(lianMaiTimePkStage);
                }
            }
        } else if (IssueKey.ISSUE_LIANMAI_TIMEPK_NUMBER_NOTIFY.equals(key)) {
            // A gift message carries a map from star id to each side's updated score.
            Message.LianMaiTimePkSndGift sndGift = (Message.LianMaiTimePkSndGift) value;
            if (sndGift != null) {
                updateGiftJuice(sndGift);
            }
        } else if (IssueKey.ISSUE_LIANMAI_TIMEPK_PK_RANK_NOTIFY.equals(key)) {
            Message.LianMaiPkRank lianMaiPkRank = (Message.LianMaiPkRank) value;
            if (lianMaiPkRank != null) {
                bindRankLists(lianMaiPkRank.getmData());
            }
        } else if (IssueKey.ISSUE_LIANMAI_BATTLE_DAMAGE.equals(key)) {
            Message.BattleDamage damage = (Message.BattleDamage) value;
            if (damage != null) {
                applyBattleDamage(damage);
            }
        } else if (IssueKey.ISSUE_LIANMAI_BATTLE_AWARD.equals(key)) {
            Message.BattleAward battleAward = (Message.BattleAward) value;
            if (battleAward != null) {
                showBattleAward(battleAward);
            }
        } else if (IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM.equals(key)) {
            // Resets before loading the new room, so responses still pending for the old room are
            // cancelled and cannot overwrite the new state.
            resetPkState();
            //切换聊天室，重新请求数据
            RoomListResult.Data data = (RoomListResult.Data) value;
            if (data != null) {
                requestLianStatus(data.getId());
            }
        } else if (IssueKey.ISSUE_MOBILE_SHOW_STAR_CLOSED_STATE_VIEW.equals(key)) {
            // Only a true value resets the view; false or null is ignored.
            if (value != null && (boolean) value) {
                resetPkState();
            }
        } else if (IssueKey.SWITCH_STAR_IN_LIVE.equals(key)) {
            requestLianStatus(LiveCommonData.getCurrentUserId());
        }
    }

    /**
     * The award dialog opens only when the award's room id equals the current user id.
     */
    private void showBattleAward(Message.BattleAward battleAward) {
        if (context != null && battleAward.getData().getRoom_id() == LiveCommonData.getCurrentUserId()) {
            new PKRawardDialog(context).showRaward(battleAward);
        }
    }

    private void applyBattleDamage(Message.BattleDamage battleDamage) {
        PKGameManager.getInstance().onBattleDamage(battleDamage);
    }

    /**
     * Marks as MVP the first user of each side's list; when both sides have one, the higher score
     * keeps the flag, and a tie goes to the inviting side (500 vs 800 leaves only the right user
     * marked). The flags are set on the objects inside the map before the lists reach the
     * adapters.
     */
    private void bindRankLists(Map<String, ArrayList<LianMaiRankResult.User>> map) {
        List<LianMaiRankResult.User> left = map.get("" + pkInviteStarId);
        List<LianMaiRankResult.User> right = map.get("" + pkVsStarId);
        LianMaiRankResult.User mvp1 = null;
        LianMaiRankResult.User mvp2 = null;
        if (left != null && left.size() > 0) {
            mvp1 = left.get(0);
            mvp1.setMvp(true);
        }
        if (right != null && right.size() > 0) {
            mvp2 = right.get(0);
            mvp2.setMvp(true);
        }

        if (mvp1 != null && mvp2 != null) {
            if (mvp1.getScore() >= mvp2.getScore()) {
                mvp1.setMvp(true);
                mvp2.setMvp(false);
            } else {
                mvp2.setMvp(true);
                mvp1.setMvp(false);
            }
        }
        // The lists are assigned only when the current star is one of the two sides, and either
        // way the left adapter gets the inviting side; otherwise the adapters keep their old
        // lists.
        if (LiveCommonData.getStarId() == pkInviteStarId) {
            leftAdapter.setUsers(map.get("" + pkInviteStarId));
            rightAdapter.setUsers(map.get("" + pkVsStarId));
        } else if(LiveCommonData.getStarId() == pkVsStarId) {
            leftAdapter.setUsers(map.get("" + pkInviteStarId));
            rightAdapter.setUsers(map.get("" + pkVsStarId));
        }
    }

    //自由模式只展示话题内容
    private void setFreedomViewStyle(boolean isShow) {
        // false simply hides the view; true shows the topic text with the punishment layout,
        // without countdown digits, when the cached status is an invite for a game other than
        // TIMING_PK.
        if (!isShow) {
            this.setVisibility(GONE);
            return;
        }
        LianMaiStatusResult lianMaiStatusResult = Cache.getLianMaiStatus();
        if (lianMaiStatusResult == null || lianMaiStatusResult.getType() == null) {
            return;
        }
        if (lianMaiStatusResult.getType().equals("INVITE")) {
            String game = lianMaiStatusResult.getGame();
            if (game != null && !game.equals(GAME_TYPE_TIMING_PK)) {
                LianMaiStatusResult.Content topic = lianMaiStatusResult.getTopic();
                String content = topic.getContent();
                if (topic != null && content != null) {
                    showPunishViews();
                    mPunishContent.setText(content);
                }
            }
        }
    }

    /**
     * Current timed-PK stage (2 countdown, 3 settlement, 4 end); starts at 2 and is set by stage
     * messages and by the status response.
     */
    private int timingPkStage = 2;

    // 结算
    private void showStageResult(Message.LianMaiTimePkStage lianMaiTimePkStage) {
        if (lianMaiTimePkStage.getmData().getStage() != 3) {
            return;
        }
        List<Long> starIdsList = lianMaiTimePkStage.getmData().getmTopList();
        if (!CheckUtils.isCollectionEmpty(starIdsList)) {
            refreshStatusView();
            int playerCount = starIdsList.size();
            if (playerCount == 2) {//平局
                dogfall_result.setVisibility(View.VISIBLE);
                mPunishContent.setText("");
                if (Cache.getLianMaiStatus().getPunish() != null) {
                    mPunishContent.setText(Cache.getLianMaiStatus().getPunish().getContent());
                } else {
                    mPunishContent.setText("");
                }
                notifyAnniversaryResult(0);
            } else {
                long winnerStarId = starIdsList.get(0);
                dogfall_result.setVisibility(View.GONE);
                // The broadcast result compares the winner with UserUtils.getUserId, while the
                // icons below compare it with myStarId.
                notifyAnniversaryResult(winnerStarId == UserUtils.getUserId() ? 1 : 2);
                if (winnerStarId == myStarId) {
                    left_result.setImageResource(R.drawable.winer_icon);
                    right_result.setImageResource(R.drawable.faild_icon);
                } else {
                    left_result.setImageResource(R.drawable.faild_icon);
                    right_result.setImageResource(R.drawable.winer_icon);
                }
                left_result.setVisibility(View.VISIBLE);
                right_result.setVisibility(View.VISIBLE);
                if (Cache.getLianMaiStatus().getPunish() != null) {
                    mPunishContent.setText(Cache.getLianMaiStatus().getPunish().getContent());
                } else {
                    mPunishContent.setText("");
                }
            }
            // After the result, the countdown runs for the settlement stage's duration.
            startCountDown(lianMaiTimePkStage.getmData().getDuration() * 1000);
        } else {
            mPunishContent.setText("");
            notifyAnniversaryResult(0);
        }
    }

    /**
     * Broadcasts 0, 1 or 2 only while recording and only for the anniversary game type; otherwise
     * nothing is sent.
     */
    private void notifyAnniversaryResult(int type//0:平局 1:胜利 2:失败
    ) {
        LianMaiStatusResult lianMaiStatus = Cache.getLianMaiStatus();
        if (!LiveCommonData.isRecording()) {
            return;
        }
        if (GAME_TYPE_ANNIVERSARY19.equals(lianMaiStatus.getGame())) {
            DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_2018YEAR_PK_RESULT, type);
        }
    }

    // 结束
    private void handleEndStage(Message.LianMaiTimePkStage lianMaiTimePkStage) {
        // Ends the timer first so no tick writes to the counter after the reset hides the views.
        if (lianMaiTimePkStage.getmData().getStage() != 4) {
            return;
        }
        cancelCountDown();
        resetPkState();
    }

    /**
     * Network callbacks check this and drop responses once the hosting activity is gone or
     * finishing.
     */
    public boolean isActivityAlive() {
        Activity activity = ActivityManager.getActivity(context);
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        return true;
    }

    public void removeRequest(Request request) {
        if (pendingRequests != null) {
            pendingRequests.remove(request);
        }
    }

    private int lastPkState = 0;
    private boolean hasPkStarted = false;
    /**
     * Loads the session status for a room, caches it and moves the stage on to match it, then
     * always chains requestLianInfo for the session.
     */
    private void requestLianStatus(long starId) {
        final Request request = MobileLiveAPI.getLianMaiStatus(starId);
        pendingRequests.add(request);
        request.execute(new RequestCallback<LianMaiStatusResult>() {
            @Override
            public void onRequestSuccess(LianMaiStatusResult result) {
                removeRequest(request);
                if (!isActivityAlive()) {
                    return;
                }
                // A missing id or one shorter than two characters ends the chain without caching
                // anything or changing the view.
                if (result.getId() == null || result.getId().length() < 2) {
                    return;
                }
                // Cached before isFreedomMode and the view methods run, because they all read the
                // status from Cache.
                Cache.setLianMaiStatus(result);
                if (isFreedomMode()) {
                    setFreedomViewStyle(true);
                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_LIANMAI_MODE_FREEDOM_NOTIFY);
                } else if(result.getGame_status() != null && result.getGame_status().getStatus() != null && result.getGame_status().getStatus().getStage() == 2) {
                    timingPkStage = 2;
                    refreshStatusView();
                    // Joining mid-countdown starts the timer from the remaining seconds (surplus),
                    // not from the full duration.
                    startCountDown(result.getGame_status().getStatus().getSurplus() * 1000);
                } else if(result.getGame_status() != null && result.getGame_status().getStatus() != null && result.getGame_status().getStatus().getStage() == 3) {
                    // Only the stage is recorded here; requestLianInfo draws the settlement once
                    // the totals are known.
                    timingPkStage = 3;
                } else if(result.getGame_status() != null && result.getGame_status().getStatus() != null && result.getGame_status().getStatus().getStage() == 4) { // 结束
                    timingPkStage = 4;
                    // Builds a stage-4 message from the status so the end stage is handled the
                    // same way as a pushed message, which resets the view.
                    Message.LianMaiTimePkStage lianMaiTimePkStage = new Message.LianMaiTimePkStage();
                    lianMaiTimePkStage.setAction("lian_mai_v2.timing_pk.stage_change");
                    Message.LianMaiTimePkStage.Data data = new Message.LianMaiTimePkStage.Data();
                    data.setStage(timingPkStage);
                    data.setName("结束阶段");
                    data.setDuration(result.getGame_status().getStatus().getSurplus());
                    data.setmTopList(result.getStar_ids());
                    lianMaiTimePkStage.setmData(data);
                    handleEndStage(lianMaiTimePkStage);
                }
                // Called for every accepted status, whichever branch above ran.
                requestLianInfo(result);
            }

            @Override
            public void onRequestFailure(LianMaiStatusResult result) {
                removeRequest(request);
                LogUtils.d(LOG_TAG, "requestLianStatus err result=" + result.getServerMsg());
            }

        });
    }

    /**
     * Asks for the top 3 contributors of the cached session; nothing is requested until a status
     * with a type is cached.
     */
    private void requestRankList(){
        LianMaiStatusResult lianMaiStatus = Cache.getLianMaiStatus();
        if (lianMaiStatus == null || lianMaiStatus.getType() == null) {
            return;
        }
        final Request request = MobileLiveAPI.getLianMaiRankBySize(lianMaiStatus.getId(),3);
        pendingRequests.add(request);
        request.execute(new RequestCallback<LianMaiRankResult>() {
            @Override
            public void onRequestSuccess(LianMaiRankResult result) {
                removeRequest(request);
                if (!isActivityAlive()) {
                    return;
                }
                // Builds the rank map by parsing LianMaiRankResult.jsonString into star-id string
                // keys with user lists, then binds it.
                Map map = (Map) JSONUtils.fromJson2(LianMaiRankResult.jsonString, new TypeToken<Map<String, List<LianMaiRankResult.User>>>() {
                }.getType());
                bindRankLists(map);
            }

            @Override
            public void onRequestFailure(LianMaiRankResult result) {
                removeRequest(request);
            }

        });
    }

    /**
     * Scores arrive as doubles and are cut to int, so 12.9 becomes 12; a side absent from the map
     * keeps its previous total, and the new totals are redrawn and broadcast.
     */
    private void updateGiftJuice(Message.LianMaiTimePkSndGift lianMaiTimePkSndGift) {
        Map<String, Double> juiceMap = lianMaiTimePkSndGift.getmData();

        Double inviteStarScore = juiceMap.get(String.valueOf(pkInviteStarId));
        Double vsStarScore = juiceMap.get(String.valueOf(pkVsStarId));

        myJuiceCount = inviteStarScore != null ? inviteStarScore.intValue() : myJuiceCount;
        vsJuiceCount = vsStarScore != null ? vsStarScore.intValue() : vsJuiceCount;

        updateJuiceDisplay(pkInviteStarId, myJuiceCount, pkVsStarId, vsJuiceCount, true);
    }

    /**
     * Free mode means an INVITE status with a non-null game other than TIMING_PK and a non-null
     * topic.
     */
    private boolean isFreedomMode() {
        LianMaiStatusResult lianMaiStatusResult = Cache.getLianMaiStatus();
        if (lianMaiStatusResult == null || lianMaiStatusResult.getType() == null) {
            return false;
        }
        return STATUS_TYPE_INVITE.equals(lianMaiStatusResult.getType()) && lianMaiStatusResult.getGame() != null && !lianMaiStatusResult.getGame().equals(GAME_TYPE_TIMING_PK) && lianMaiStatusResult.getTopic() != null;
    }

    /**
     * From the cached status: an invite with TIMING_PK shows the full PK views with the topic, an
     * invite with another game shows only the punishment layout with the topic, and any other type
     * asks the server for battle kings.
     */
    private void refreshStatusView() {
        LianMaiStatusResult lianMaiStatusResult = Cache.getLianMaiStatus();
        if (lianMaiStatusResult == null || lianMaiStatusResult.getType() == null) {
            return;
        }
        if (lianMaiStatusResult.getType().equals(STATUS_TYPE_INVITE)) {
            if (lianMaiStatusResult.getGame() != null && lianMaiStatusResult.getGame().equals(GAME_TYPE_TIMING_PK)) {
                showPkViews();
                if (lianMaiStatusResult.getPunish() != null || lianMaiStatusResult.getTopic() != null) {
                    mPunishContent.setVisibility(View.VISIBLE);
                    if (lianMaiStatusResult.getTopic() != null && lianMaiStatusResult.getTopic().getContent() != null) {
                        mPunishContent.setText(lianMaiStatusResult.getTopic().getContent());
                    }
                }
            } else {
                if (lianMaiStatusResult.getTopic() != null && lianMaiStatusResult.getTopic().getContent() != null) {
                    showPunishViews();
                    mPunishContent.setText(lianMaiStatusResult.getTopic().getContent());
                }
            }
        } else {
            requestBattleKings();
        }
    }

    /**
     * Shows the full PK layout with a fixed label for the anniversary game, or otherwise the topic
     * content; with no cached status it does nothing.
     */
    public void showIdlePunishText() {
        LianMaiStatusResult lianMaiStatusResult = Cache.getLianMaiStatus();
        if (lianMaiStatusResult == null || lianMaiStatusResult.getType() == null) {
            return;
        }
        showPkViews();
        LianMaiStatusResult.Content content = lianMaiStatusResult.getTopic();
        if (GAME_TYPE_ANNIVERSARY19.equals(lianMaiStatusResult.getGame())) {
            mPunishContent.setText("庆典PK");
        } else if (content != null && content.getContent() != null) {
            mPunishContent.setText(content.getContent());
        }
    }


    /**
     * For a non-null result, shows the PK views with the game view, sets the cached topic text and
     * hands the result to PKGameManager; updateJuiceDisplay later checks that result's status to
     * keep the first-double icon hidden.
     */
    public void showBattleKings(BattleKingsResult result) {
        if (result != null) {
            showPkViewsWithGame();
            if (gamePopWindow == null && context != null) {
                gamePopWindow = new PKGamePopWindow(context);
            }
            LianMaiStatusResult lianMaiStatusResult = Cache.getLianMaiStatus();
            if (lianMaiStatusResult != null && lianMaiStatusResult.getType() != null
                    && lianMaiStatusResult.getTopic() != null && lianMaiStatusResult.getTopic().getContent() != null) {
                mPunishContent.setText(lianMaiStatusResult.getTopic().getContent());
            }
            PKGameManager.getInstance().onBattleKingsResult(result);
        }
    }

    //连麦双方开始信息
    private void requestLianInfo(LianMaiStatusResult result) {
        // Loads both sides' entries for the session to learn which star ids and totals belong to
        // each PK side.
        final Request request = MobileLiveAPI.getLianMaiInfo(result.getId());
        pendingRequests.add(request);
        request.execute(new RequestCallback<LianMaiInviteResult>() {
            @Override
            public void onRequestSuccess(LianMaiInviteResult result) {
                removeRequest(request);
                if (!isActivityAlive()) {
                    return;
                }
                // Fewer than two entries means the sides cannot be assigned, so ids and totals
                // stay unchanged.
                if (result.getDataList().size() < 2) {
                    LogUtils.d(LOG_TAG, "requestLianInfo result.getDataList().size() <= 2");
                    return;
                }
                LogUtils.d(LOG_TAG, "requestLianInfo" + result.getDataList().get(0).getInvite_id());
                inviteResult = result;

                // Picks the entry whose invite id differs from its star id and takes both star ids
                // from it; the other entry supplies myJuiceCount, and the chosen entry supplies
                // vsJuiceCount.
                if(inviteResult.getDataList().get(0).getInvite_id() == inviteResult.getDataList().get(0).getStar_id()) {
                    myStarId = inviteResult.getDataList().get(1).getInvite_id();
                    vsStarId = inviteResult.getDataList().get(1).getStar_id();
                    pkInviteStarId = inviteResult.getDataList().get(1).getInvite_id();
                    pkVsStarId = inviteResult.getDataList().get(1).getStar_id();
                    myJuiceCount = inviteResult.getDataList().get(0).getTiming_pk_total();
                    vsJuiceCount = inviteResult.getDataList().get(1).getTiming_pk_total();
                } else {
                    myStarId = inviteResult.getDataList().get(0).getInvite_id();
                    vsStarId = inviteResult.getDataList().get(0).getStar_id();
                    pkInviteStarId = inviteResult.getDataList().get(0).getInvite_id();
                    pkVsStarId = inviteResult.getDataList().get(0).getStar_id();
                    myJuiceCount = inviteResult.getDataList().get(1).getTiming_pk_total();
                    vsJuiceCount = inviteResult.getDataList().get(0).getTiming_pk_total();
                }

                // When the status reported settlement, the result is rebuilt from the totals: 120
                // against 80 lists only the inviting side as winner, and equal totals list both
                // ids, which showStageResult draws as a tie.
                if (timingPkStage == 3) {
                    LianMaiStatusResult lianMaiStatus = Cache.getLianMaiStatus();
                    if(lianMaiStatus != null && lianMaiStatus.getGame_status() != null && lianMaiStatus.getGame_status().getStatus() != null) {
                        Message.LianMaiTimePkStage lianMaiTimePkStage = new Message.LianMaiTimePkStage();
                        lianMaiTimePkStage.setAction("lian_mai_v2.timing_pk.stage_change");
                        Message.LianMaiTimePkStage.Data data = new Message.LianMaiTimePkStage.Data();
                        data.setStage(timingPkStage);
                        data.setName("惩罚阶段");
                        data.setDuration(lianMaiStatus.getGame_status().getStatus().getSurplus());
                        if (myJuiceCount > vsJuiceCount) {
                            List<Long> starIdList = new ArrayList<>();
                            starIdList.add(pkInviteStarId);
                            data.setmTopList(starIdList);
                        } else if (myJuiceCount < vsJuiceCount) {
                            List<Long> starIdList = new ArrayList<>();
                            starIdList.add(pkVsStarId);
                            data.setmTopList(starIdList);
                        } else {
                            List<Long> starIdList = new ArrayList<>();
                            starIdList.add(pkInviteStarId);
                            starIdList.add(pkVsStarId);
                            data.setmTopList(starIdList);
                        }
                        lianMaiTimePkStage.setmData(data);
                        showStageResult(lianMaiTimePkStage);
                    }
                }
                // During settlement or after it, the totals are drawn without being broadcast
                // again; before that they are also broadcast.
                if (timingPkStage >= 3) {
                    updateJuiceDisplay(pkInviteStarId, myJuiceCount, pkVsStarId, vsJuiceCount, false);
                } else {
                    updateJuiceDisplay(pkInviteStarId, myJuiceCount, pkVsStarId, vsJuiceCount, true);
                }
                // Ranks are requested only after the star ids are set, because bindRankLists looks
                // lists up by those ids.
                requestRankList();
                LogUtils.d(LOG_TAG, "mMyStarId=" + myStarId + ",mVsStarId=" + vsStarId);
            }

            @Override
            public void onRequestFailure(LianMaiInviteResult result) {
                removeRequest(request);
                LogUtils.d(LOG_TAG, "requestLianInfo err result=" + result.getServerMsg());
            }

        });
    }

    /**
     * Status 0 and request failure both fall back to the idle topic text, status 1 shows the
     * battle-kings views, and any other status leaves the view unchanged.
     */
    private void requestBattleKings() {
        final Request request = MobileLiveAPI.getBattleKingsRooms(LiveCommonData.getCurrentUserId());
        pendingRequests.add(request);
        request.execute(new RequestCallback<BattleKingsResult>() {
            @Override
            public void onRequestSuccess(BattleKingsResult result) {
                removeRequest(request);
                if (!isActivityAlive()) {
                    return;
                }
                if (result != null) {
                    if (result.getStatus() == 0) {
                        showIdlePunishText();
                    } else if (result.getStatus() == 1) {
                        showBattleKings(result);
                    }
                }
            }

            @Override
            public void onRequestFailure(BattleKingsResult result) {
                removeRequest(request);
                showIdlePunishText();
            }

        });
    }

    /**
     * 设置pk结果图片
     */
    private void setPKResultImg(boolean isWin) {
        // isWin puts the winner icon on the left and the failed icon on the right, or the reverse.
        left_result.setImageResource(isWin ? R.drawable.winer_icon : R.drawable.faild_icon);
        left_result.setVisibility(VISIBLE);
        right_result.setImageResource(isWin ? R.drawable.faild_icon : R.drawable.winer_icon);
        right_result.setVisibility(VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binds again because onDetachedFromWindow unbinds, so a view that is re-attached gets its
        // view references back.
        unbinder = ButterKnife.bind(this);
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_SCROLL_CHANGE_ROOM,
                this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIANMAI_TIMEING_PK_STAGE,
                this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_START_VIDEO,
                this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_MOBILE_SHOW_STAR_CLOSED_STATE_VIEW,
                this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIANMAI_TIMEPK_NUMBER_NOTIFY,
                this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_STOP,
                this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIANMAI_TIMEPK_PK_RANK_NOTIFY,
                this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIANMAI_BATTLE_DAMAGE,
                this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIANMAI_BATTLE_AWARD,
                this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.SWITCH_STAR_IN_LIVE,
                this);
        // Sent after registering, so this view receives it and loads the status for the current
        // room.
        DataChangeNotification.getInstance().notifyObservers(IssueKey.SWITCH_STAR_IN_LIVE, true);
        PKGameManager.getInstance().init();
        // The left list uses reverse layout, so its first item, the MVP candidate, sits at its
        // right end; the right list places its first item at its left end.
        LinearLayoutManager leftLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,true);
        leftPkList.setLayoutManager(leftLayoutManager);
        leftPkList.setAdapter(leftAdapter);
        leftAdapter.notifyDataSetChanged();
        LinearLayoutManager rightLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
        rightPkList.setLayoutManager(rightLayoutManager);
        rightPkList.setAdapter(rightAdapter);
        rightAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistered first so no event reaches the view while it is being torn down.
        DataChangeNotification.getInstance().unregisterObserver(this);
        cancelCountDown();
        // Must run before unbinding: resetPkState redraws the bar and hides children, which both
        // return early once unbinder is null.
        resetPkState();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        PKGameManager.getInstance().release();
    }

    /**
     * Cancels all pending requests, drops posted layout runnables, resets the game manager, draws
     * and broadcasts an even zero-score bar, hides the view and announces that the PK stopped.
     */
    private void resetPkState() {
        if (this.pendingRequests != null) {
            for (Request r : pendingRequests) {
                if (r != null) {
                    r.cancel();
                }
            }
            pendingRequests.clear();
        }
        if (mCounterDownLayout != null && mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        lastPkState = -1;
        hasPkStarted = false;
        PKGameManager.getInstance().reset();
        updateJuiceDisplay(0, 0, 0, 0, true);
        setVisibility(GONE);
        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_NOTIFY_LIANMAI_PK_STOP);
    }

    /**
     * Opens the rank dialog with the current star's side passed first; if the current star is
     * neither side, the dialog shows its previous ids.
     */
    private OnItemClickListener onRankItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(int position, RecyclerView.ViewHolder holder) {
            if(rankDialog == null){
                rankDialog = new PKRankDialog(context);
            }
            if (LiveCommonData.getStarId() == pkInviteStarId) {
                rankDialog.bindPKId(pkInviteStarId,pkVsStarId);
            } else if(LiveCommonData.getStarId() == pkVsStarId) {
                rankDialog.bindPKId(pkVsStarId,pkInviteStarId);
            }
            rankDialog.show();
        }
    };

    /**
     * Cancels any running timer first, so countDownTimer is null and a fresh one always starts
     * with the new length, ticking once per second.
     */
    private void startCountDown(int millis) {
        cancelCountDown();
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(millis, 1000) {

                @Override
                public void onTick(long l) {
                    // The remaining milliseconds are cut to int before dividing, so 59999 ms shows
                    // as 59 s; a two-character result gets "00:" in front.
                    String format = TimeUtils.formatSecondsHms((int) l / 1000);
                    if (format.length() == 2) {
                        format = "00:" + format;
                    }
                    mCounterDownTxt.setText(format);
                }

                @Override
                public void onFinish() {
                    mCounterDownTxt.setText("00:00");
                    // Clears the finished timer's reference so the next startCountDown can create
                    // a new one.
                    MobileLianmaiPkView.this.cancelCountDown();
                }
            };
            countDownTimer.start();
        }
    }

    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Makes every child of the inflated layout INVISIBLE, keeping their space, then does the same
     * for the four result and badge icons; it does nothing while unbound or before the layout
     * exists.
     */
    public void hideChildViews() {
        if (unbinder == null) {
            return;
        }
        if (rootView == null || rootView.getChildCount() <= 0) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) rootView.getChildAt(0);
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setVisibility(INVISIBLE);
        }
        ivFirstDouble.setVisibility(INVISIBLE);
        dogfall_result.setVisibility(INVISIBLE);
        left_result.setVisibility(INVISIBLE);
        right_result.setVisibility(INVISIBLE);
    }

    /**
     * Reveals the full PK layout and the countdown digits; the margin is set in a posted runnable
     * so it runs after layout, when measured heights exist.
     */
    private void showPkViews() {
        setVisibility(VISIBLE);
        mCounterDownLayout.setVisibility(VISIBLE);
        mPunishContent.setVisibility(VISIBLE);
        mCounterDownTxt.setVisibility(VISIBLE);
        if (mainHandler != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCounterDownLayout == null) {
                        return;
                    }
                    RelativeLayout.LayoutParams pkCountDownParam = (RelativeLayout.LayoutParams) mCounterDownLayout
                            .getLayoutParams();
                    int pKResuktHeight = mPkResultLayout.getMeasuredHeight();
                    int counterHeight = mCounterDownLayout.getMeasuredHeight();
                    // Aligns the counter's bottom with the result layout, for example 200 px minus
                    // 60 px gives a 140 px margin; if either height is still 0, autoSizeInt(59) is
                    // used instead.
                    if (pKResuktHeight > 0 && counterHeight > 0) {
                        pkCountDownParam.topMargin = mPkResultLayout.getMeasuredHeight()
                                - mCounterDownLayout.getMeasuredHeight();
                    }else {
                        pkCountDownParam.topMargin = DisplayUtils.autoSizeInt(59);
                    }
                    mCounterDownLayout.setLayoutParams(pkCountDownParam);
                }
            });
        }
        mPkDetailBarLayout.setVisibility(View.VISIBLE);
        mPkResultLayout.setVisibility(View.VISIBLE);
        mPkMvpLayout.setVisibility(View.VISIBLE);
        ivMask.setVisibility(View.VISIBLE);
        mPkJuiceNumLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Like showPkViews, but also shows the game view and keeps the first-double icon hidden.
     */
    private void showPkViewsWithGame() {
        showPkViews();
        mPkLGZView.setVisibility(View.VISIBLE);
        ivFirstDouble.setVisibility(INVISIBLE);
    }

    /**
     * Shows only the counter row with its text, without the digits, placed autoSizeInt(127) minus
     * the counter's measured height from the top.
     */
    private void showPunishViews() {
        setVisibility(VISIBLE);
        mCounterDownLayout.setVisibility(VISIBLE);
        mPunishContent.setVisibility(VISIBLE);
        mCounterDownTxt.setVisibility(GONE);
        if (mainHandler != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCounterDownLayout == null) {
                        return;
                    }
                    RelativeLayout.LayoutParams pkCountDownParam = (RelativeLayout.LayoutParams) mCounterDownLayout.getLayoutParams();
                    pkCountDownParam.topMargin = DisplayUtils.autoSizeInt(COUNTER_DOWN_TOP_MARGIN_DP) - mCounterDownLayout.getMeasuredHeight();
                    mCounterDownLayout.setLayoutParams(pkCountDownParam);
                }
            });
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Hiding the view also hides its children, so a later VISIBLE shows only what the show
        // methods turn back on.
        if (visibility == GONE) {
            hideChildViews();
        }
    }
}
