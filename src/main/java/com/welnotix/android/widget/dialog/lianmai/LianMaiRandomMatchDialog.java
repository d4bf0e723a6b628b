/*
 * Shows a bottom dialog for random co-host matching and moves it through four steps: init,
 * matching, matched and failed. Constructing it binds the views and registers for five
 * notification keys. It then sends a match request and starts a 300 s countdown at once. Server
 * pushes arriving in onDataChanged advance the step, and a matched push triggers an invite request
 * from the side listed as first room. The step, the single CountDownTimer and mLianmaiID are
 * shared by all paths, and every dismiss stops the timer; release unregisters the observer.
 */
package com.welnotix.android.widget.dialog.lianmai;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnotix.android.cloudapi.MobileLiveAPI;
import com.welnotix.android.cloudapi.data.EventParam;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.result.LianMaiInviteResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.Constants;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.utils.report.MemeReportEventKt;
import com.welnotix.android.framework.utils.report.MemeReporter;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.widget.common.RoundImageView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.elvedor.android.R;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public class LianMaiRandomMatchDialog extends BaseDialog implements View.OnClickListener, OnDataChangeObserver {
    /**
     * Countdown after a match succeeds: 3000 ms, three one-second ticks, after which onFinish
     * dismisses the dialog.
     */
    public final static int TIME_COUNT_10S = 3000;
    /**
     * 300000 ms is 300 s; startDownCountTimer also falls back to it when given a non-positive
     * length.
     */
    public final static int TIME_COUNT_300S = 300000;// 匹配计时倒计时ms

    /**
     * Set only by the setMatch* methods and a few callbacks; onClick, the timer's onTick/onFinish
     * and showDlg all branch on the current value.
     */
    public enum FreedomMatchStep {
        MATCH_INIT,            // 初始化状态
        MATCHING,              // 正在匹配中
        MATCHING_SUCCESSED,    // 匹配成功，等待连麦中
        MATCHING_FAILD         // 匹配失败
    }

    @BindView(R.id.matching_state_layout)
    LinearLayout mMatchingStatelayout;
    @BindView(R.id.my_head_pic)
    RoundImageView mMyHeadPic;
    @BindView(R.id.my_nick_name)
    TextView myNickName;
    @BindView(R.id.remote_head_pic)
    RoundImageView mRemoteHeadPic;
    @BindView(R.id.nick_name_remote)
    TextView remoteNickName;
    @BindView(R.id.but_match)
    TextView mButMatch;
    @BindView(R.id.matchingState)
    TextView matchingState;
    @BindView(R.id.sivMatching)
    SVGAImageView sivMatching;

    private Context mContext;
    //当前匹配状态
    private FreedomMatchStep mStep = FreedomMatchStep.MATCH_INIT;
    private OnActionListener mActionListener;
    // 连麦唯一ID
    private String mLianmaiID = "";
    /**
     * At most one timer exists: startDownCountTimer cancels and nulls the previous one before
     * creating a new one, and dismiss cancels it too.
     */
    private CountDownTimer countDownTimer;
    /**
     * Last match.success push, kept so a later invite push can be checked against its first room.
     */
    private Message.LianmaiMatchMessage msg;
    private Random random;
    /**
     * Placeholder avatars for the still unknown opponent; matchIcon picks one at random.
     */
    private int[] match_icons = {R.drawable.match_head_palce1, R.drawable.match_head_palce2, R.drawable.match_head_palce3, R.drawable.match_head_palce4};

    /**
     * mActionListener is called without a null check, so the host sets it before any click or push
     * can arrive.
     */
    public interface OnActionListener {
        /**
         * 返回连麦类型选择
         **/
        void onReturnLianmaiSelectMode();

        /**
         * 销毁
         **/
        void onDestroy();

        /**
         * 匹配成功，连麦开启
         **/
        void onMatchSuccess(Message.LianmaiMatchMessage message);

        /**
         * 连麦邀请
         *
         * @param lian_mai_id 连麦ID
         **/
        void onLianMaiInvite(String lian_mai_id, String rootId);
    }

    public LianMaiRandomMatchDialog(Context context) {
        // BaseDialog inflates the layout at full width and wrap-content height;
        // setDialogAttributes then moves it to the bottom of the screen.
        super(context, R.layout.lianmai_freedom_matching_state, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        this.mContext = context;
        // Binding must come before setMatchInit, which writes to the bound views.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);

        setDialogAttributes(context);
        // These keys route pushes to onDataChanged and stay registered until release is called.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_CANCEL, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_LIANMAI_MATCH_PK, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_INVITE, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_lIANMAI_SND_AGREE, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_STOP, this);
        // Because setMatchInit calls matching(), creating the dialog already sends a match request
        // and starts the 300 s countdown, even before it is shown.
        setMatchInit();
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                SensorsUtils.getInstance().trackScreenStart("Atc097");
                //加载svga
                SVGAParser.Companion.shareParser().decodeFromAssets("svga/lianmai_matching.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                        if (null != sivMatching) {
                            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                            sivMatching.setImageDrawable(drawable);
                            // A loop count of 0 keeps the animation repeating until the dismiss
                            // listener stops it.
                            sivMatching.setLoops(0);
                            sivMatching.startAnimation();
                        }
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Stopping on dismiss keeps the animation from running while hidden; the next show
                // decodes and starts it again.
                if (null != sivMatching) {
                    sivMatching.stopAnimation(true);
                    sivMatching.clearAnimation();
                }
            }
        });
    }

    /**
     * Sets the width to the full display width of the activity's window and docks the dialog at
     * bottom center with the AnimationDialog style. The cast throws ClassCastException when the
     * context is not an Activity.
     */
    private void setDialogAttributes(Context context) {
        WindowManager m = ((Activity) context).getWindowManager();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) m.getDefaultDisplay().getWidth();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        dialogWindow.setAttributes(p);
        dialogWindow.setWindowAnimations(R.style.AnimationDialog);
    }

    @DrawableRes
    public int matchIcon() {
        if (random == null) {
            random = new Random();
        }
        int i = random.nextInt(match_icons.length);
        if (i >= match_icons.length) {
            i = 0;
        }
        return match_icons[i];
    }

    /**
     * 显示当前连麦状态
     **/
    public void showDlg() {
        // Redraws the views for the current step before showing. From MATCH_INIT this sends a new
        // match request and restarts the countdown. From MATCHING_SUCCESSED it passes null, so the
        // opponent's avatar and name stay as they are while the 3 s countdown restarts. From
        // MATCHING only the texts are reset and the running timer continues.
        if (mStep.equals(FreedomMatchStep.MATCH_INIT)) {
            this.setMatchInit();
        } else if (mStep.equals(FreedomMatchStep.MATCHING)) {
            this.setMatching();
        } else if (mStep.equals(FreedomMatchStep.MATCHING_SUCCESSED)) {
            this.setMatchSuccessed(null);
        } else if (mStep.equals(FreedomMatchStep.MATCHING_FAILD)) {
            this.setMatchFaild();
        }
        super.show();
    }

    /**
     * Stops the countdown and turns the button into a visible retry button; onClick sees
     * MATCHING_FAILD and calls matching() again.
     */
    private void setMatchFaild() {
        mStep = FreedomMatchStep.MATCHING_FAILD;
        stopTimer();
        mButMatch.setVisibility(View.VISIBLE);
        mButMatch.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        mButMatch.setText("重新匹配");
        mButMatch.setBackgroundResource(R.drawable.lianmai_match_restart_but_bg);
    }

    /**
     * Hides the button so a matched state cannot be cancelled from here, then starts the 3000 ms
     * countdown whose onFinish closes the dialog.
     */
    private void setMatchSuccessed(Message.LianmaiMatchMessage message) {
        mStep = FreedomMatchStep.MATCHING_SUCCESSED;
        matchingState.setText("匹配成功");
        mButMatch.setVisibility(View.GONE);
        if (message != null) {
            // Whichever room is not this user is the opponent: the first room when it is someone
            // else, otherwise the second room.
            if (message.getmData().getFirstRoom().getRoomid() != UserUtils.getUserId()) {
                // 远程主播
                ImageUtils.loadImageSized(mRemoteHeadPic, message.getmData().getFirstRoom().getPic(), DisplayUtils.autoSizeInt(65), DisplayUtils.autoSizeInt(65), R.drawable.default_user_bg);
                remoteNickName.setText(message.getmData().getFirstRoom().getNick_name());
            } else {
                ImageUtils.loadImageSized(mRemoteHeadPic, message.getmData().getSecond_room().getPic(), DisplayUtils.autoSizeInt(65), DisplayUtils.autoSizeInt(65), R.drawable.default_user_bg);
                remoteNickName.setText(message.getmData().getSecond_room().getNick_name());
            }
        }
        startDownCountTimer(TIME_COUNT_10S);
    }

    /**
     * Only updates texts and the button; the request and countdown are started by matching(), so
     * showDlg in this step does not resend.
     */
    private void setMatching() {
        mStep = FreedomMatchStep.MATCHING;
        matchingState.setText(mContext.getResources().getString(R.string.lianmai_matching));
        mButMatch.setText("取消匹配");
        mButMatch.setTextColor(Color.parseColor("#ffa3a3a3"));
        mButMatch.setBackgroundResource(R.drawable.lianmai_match_cancel_but_bg);
        mButMatch.setVisibility(View.VISIBLE);

    }

    /**
     * Fills this user's side from local data, shows a random placeholder for the opponent, and
     * starts matching at once.
     */
    private void setMatchInit() {
        mStep = FreedomMatchStep.MATCH_INIT;
        ImageUtils.loadImage(mMyHeadPic, LiveCommonData.getDefaultPicUrl(), R.drawable.default_user_bg);
        myNickName.setText(UserUtils.getUserInfoResult().getData().getNickName());
        remoteNickName.setText("???");
        mRemoteHeadPic.setImageResource(matchIcon());
        this.matching();

    }

    public void setOnActionListener(OnActionListener listener) {
        this.mActionListener = listener;
    }

    @Override
    public void onDataChanged(IssueKey key, Object o) {
        // Each action is handled only when the match type passes isLianMai; other match types are
        // ignored.
        if (key.equals(IssueKey.ISSUE_LIANMAI_MATCH_PK)) {
            Message.LianmaiMatchMessage lianmaiMatchResult = (Message.LianmaiMatchMessage) (o);
            String matchType = lianmaiMatchResult.getmData().getMatch_type();
            if (lianmaiMatchResult.getAction().equals("match.success")) {
                if (Constants.LianMaiType.isLianMai(matchType)) {
                    LiveCommonData.setChatOpen(true);
                    //给主播的显示
                    if (!isShowing()) {
                        // If the dialog is hidden, it is shown here; setMatchSuccessed below then
                        // sets the matched view whatever showDlg drew.
                        showDlg();
                    }
                    mActionListener.onMatchSuccess(lianmaiMatchResult);
                    // Stored before the invite request, so an invite push that arrives later can
                    // be compared with this match.
                    msg = lianmaiMatchResult;
                    setMatchSuccessed(lianmaiMatchResult);
                    requestLianmaiInvite(lianmaiMatchResult);
                }
            } else if (lianmaiMatchResult.getAction().equals("match.error")) {
                // Error and timeout both clear the chat flag and switch to the retry state; they
                // differ only in toast text and order.
                if (Constants.LianMaiType.isLianMai(matchType)) {
                    LiveCommonData.setChatOpen(false);
                    setMatchFaild();
                    PromptUtils.showToast("match.error");
                }
            } else if (lianmaiMatchResult.getAction().equals("match.timeout")) {
                if (Constants.LianMaiType.isLianMai(matchType)) {
                    LiveCommonData.setChatOpen(false);
                    PromptUtils.showToast("match.timeout");
                    setMatchFaild();
                }
            }
        } else if (IssueKey.ISSUE_NOTIFY_LIANMAI_AGREE.equals(key)) {

        } else if (IssueKey.ISSUE_NOTIFY_LIANMAI_INVITE.equals(key)) {
            // Invite pushes are ignored while hidden. The id is stored even when the invite is not
            // accepted, and a later agree push uses it.
            if (this.isShowing()) {
                //连麦唯一标识
                Message.LianMaiInvite lianMaiInvite = (Message.LianMaiInvite) o;
                mLianmaiID = lianMaiInvite.getmData().getLian_mai_id();
                if (mStep.equals(FreedomMatchStep.MATCHING_SUCCESSED)) {
                    // Accept only when already matched and the inviting star is this match's first
                    // room, which is the side that sends the invite in requestLianmaiInvite.
                    if (null != msg && lianMaiInvite.getmData().getStar_id() == msg.getmData().getFirstRoom().getRoomid()) {
                        acceptLianMai(this.mLianmaiID);
                    }
                }

            }

        } else if (IssueKey.ISSUE_lIANMAI_SND_AGREE.equals(key)) {
            // With no id from an invite push or a successful invite request, there is nothing to
            // agree to.
            if (mLianmaiID == null || (mLianmaiID != null && mLianmaiID.length() == 0)) {
                return;
            }
            // Both outcomes are reported with the raw result text; only a failure also closes the
            // dialog.
            MobileLiveAPI.agreeLianMai(UserUtils.getAccessToken(), mLianmaiID).enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {

                @Override
                public void onRequestSuccess(BaseResult baseResult) {
                    EventParam eventParam = new EventParam();
                    eventParam.setEvent(MemeReportEventKt.getLianmai());
                    eventParam.setEvent_type(MemeReportEventKt.getRequestLianMai_random_agree());
                    eventParam.setContent(baseResult.toString());
                    MemeReporter.Companion.getInstance().reportInfo(eventParam);
                }

                @Override
                public void onRequestFailure(BaseResult baseResult) {
                    EventParam eventParam = new EventParam();
                    eventParam.setEvent(MemeReportEventKt.getLianmai());
                    eventParam.setEvent_type(MemeReportEventKt.getRequestLianMai_random_agree());
                    eventParam.setContent(baseResult.toString());
                    MemeReporter.Companion.getInstance().reportError(eventParam);
                    dismiss();
                }
            });
        } else if (IssueKey.ISSUE_NOTIFY_LIANMAI_STOP.equals(key)) {//结束的时候
            // The stop push only clears the chat flag; step, timer and views stay unchanged.
            LiveCommonData.setChatOpen(false);
        }

    }

    /**
     * 是否在匹配成功状态
     **/
    public boolean isCheckStateMatchingSuccessed() {
        // True only for MATCHING_SUCCESSED, i.e. after a match.success push and before the
        // countdown or a reset changes the step.
        if (mStep.equals(FreedomMatchStep.MATCHING_SUCCESSED)) return true;
        else return false;
    }

    /**
     * 是否正在匹配中
     **/
    public boolean isCheckStateMatching() {
        if (mStep.equals(FreedomMatchStep.MATCHING)) return true;
        else return false;
    }

    /**
     * 取消匹配
     **/
    public void cancelMatch() {
        // Only sends the request; the step changes and onDestroy is called in the request's
        // success callback.
        requestCancelMatch();

    }

    @Override
    @OnClick(R.id.but_match)
    public void onClick(View v) {
        // Clicks act only in MATCHING (cancel, return to mode selection, close now) or
        // MATCHING_FAILD (retry); in other steps a click does nothing. After a cancel, the
        // request's success callback calls onDestroy and dismiss again.
        if (mButMatch == v) {
            if (mStep == FreedomMatchStep.MATCHING) {
                cancelMatch();
                mActionListener.onReturnLianmaiSelectMode();
                this.dismiss();
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc097b001");
            } else if (mStep == FreedomMatchStep.MATCHING_FAILD) {
                // 重新匹配
                this.matching();
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc097b002");
            }
        }
    }

    /**
     * 发起匹配
     **/
    private void matching() {
        // The view is updated first, then the request and the countdown start. A failed request
        // resets the step to MATCH_INIT and dismisses, which also stops this timer.
        this.setMatching();
        requestMatching();
        startDownCountTimer(TIME_COUNT_300S);
    }

    /**
     * 邀请连麦
     *
     * @param lianmaiMatchResult 匹配结果
     */
    private void requestLianmaiInvite(Message.LianmaiMatchMessage lianmaiMatchResult) {
        // Only the user in the first room invites; the other side waits for the invite push
        // handled in onDataChanged.
        if (lianmaiMatchResult.getmData().getFirstRoom().getRoomid() == UserUtils.getUserId()) {
            //我是主动邀请者
            final long remoteStarID = lianmaiMatchResult.getmData().getSecond_room().getRoomid();//remote StarID
            MobileLiveAPI.inviteLianMai(UserUtils.getAccessToken(), Long.valueOf(remoteStarID), "MATCH", "TIMING_PK", true, true).enqueue(UserUtils.getAccessToken(), new RequestCallback<LianMaiInviteResult>() {
                @Override
                public void onRequestSuccess(LianMaiInviteResult lianMaiInviteResult) {
                    // The new id is read from the first element of the returned list and handed to
                    // the host with the remote room id as text.
                    mLianmaiID = lianMaiInviteResult.getDataList().get(0).getLian_mai_id();
                    mActionListener.onLianMaiInvite(mLianmaiID, String.valueOf(remoteStarID));
                }

                @Override
                public void onRequestFailure(LianMaiInviteResult lianMaiInviteResult) {
                    // Clearing the id makes a later agree push return early.
                    mLianmaiID = "";
                }
            });

        } else {
            //我是被邀请者
        }
    }

    /**
     * 被邀请者直接同意接受邀请
     **/
    public void acceptLianMai(String lianmaiId) {
        // An empty id only shows a toast. Otherwise the mode change is broadcast to other
        // observers with the value 1; the id itself is not passed on.
        if (lianmaiId.length() == 0) {
            PromptUtils.showToast("连麦ID不正确");
            return;
        }
        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_LIVE_LIANMAI_MODE, 1);

    }

    /**
     * 请求随机匹配
     **/
    private void requestMatching() {
        // A successful start needs no handling here; the outcome arrives later as an
        // ISSUE_LIANMAI_MATCH_PK push.
        MobileLiveAPI.startMatch(UserUtils.getAccessToken(), "LIAN_MAI").enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
            @Override
            public void onRequestSuccess(BaseResult baseResult) {
            }

            @Override
            public void onRequestFailure(BaseResult baseResult) {
                // A null failure result leaves the step and dialog untouched, and the 300 s
                // countdown keeps running.
                if (baseResult != null) {
                    mStep = FreedomMatchStep.MATCH_INIT;
                    PromptUtils.showToast(baseResult.getServerMsg());
                    dismiss();
                }
            }
        });

    }

    /**
     * 请求取消连麦匹配
     **/
    private void requestCancelMatch() {
        MobileLiveAPI.cancelMatch(UserUtils.getAccessToken(), "LIAN_MAI").enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
            @Override
            public void onRequestSuccess(BaseResult baseResult) {
                // Only a successful cancel resets the step and notifies onDestroy. A failed cancel
                // only shows the server message.
                mStep = FreedomMatchStep.MATCH_INIT;
                mActionListener.onDestroy();
                dismiss();
            }

            @Override
            public void onRequestFailure(BaseResult baseResult) {
                if (baseResult != null) {
                    PromptUtils.showToast(baseResult.getServerMsg());
                }
            }
        });

    }

    /**
     * 更新计时
     **/
    private void startDownCountTimer(int millisInFuture) {
        // Cancelling first means switching between the 300 s and 3 s countdowns replaces the old
        // timer instead of running two.
        stopTimer();
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(millisInFuture > 0 ? millisInFuture : TIME_COUNT_300S, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (mStep.equals(FreedomMatchStep.MATCHING)) {
                        // Seconds are truncated by integer division; for example, 299500 ms left
                        // shows 299S.
                        matchingState.setText("匹配中..." + "预计剩余时间" + millisUntilFinished / 1000 + "S");
                    } else if (mStep.equals(FreedomMatchStep.MATCHING_SUCCESSED)) {
                        // In the matched step the remaining seconds fill the formatted success
                        // string.
                        matchingState.setText(mContext.getResources().getString(R.string.lianmai_random_pk_success, millisUntilFinished / 1000));
                    }
                }

                @Override
                public void onFinish() {
                    // A matched countdown ends by resetting to MATCH_INIT and closing. A matching
                    // countdown turns into the failed state. Other steps do nothing.
                    if (mStep.equals(FreedomMatchStep.MATCHING_SUCCESSED)) {
                        mStep = FreedomMatchStep.MATCH_INIT;
                        dismiss();
                    } else if (mStep.equals(FreedomMatchStep.MATCHING)) {
                        setMatchFaild();
                    }

                }
            };
            countDownTimer.start();
        }
    }

    private void stopTimer(){
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        SensorsAutoTrackUtils.getInstance().trackElementClick("Atc097b003");
        stopTimer();
    }

    public void release() {
        // Pairs with the five registrations in the constructor; without this call the observer
        // keeps receiving pushes after the dialog is gone.
        DataChangeNotification.getInstance().unregisterObserver(this);
    }
}
