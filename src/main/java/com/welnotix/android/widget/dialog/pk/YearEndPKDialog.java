/*
 * Runs a modal dialog for a timed matching event between two anchors. One layout holds five panels
 * (ready, matching countdown, match success, activity information and PK result), and each method
 * picks one by setting visibilities. Button clicks start or cancel a match through LiveAPI.
 * Results arrive as DataChangeNotification pushes, which reach onDataChanged only between show(),
 * where the observer is registered, and onStop() or removeObserver(), where it is removed. When a
 * match succeeds, the anchor whose user id equals the first room's id sends a lianmai invite to
 * the second room and passes the returned id to the OnActionListener; mStep and mLianmaiID carry
 * that progress between pushes.
 */
package com.welnotix.android.widget.dialog.pk;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnotix.android.cloudapi.LiveAPI;
import com.welnotix.android.cloudapi.MobileLiveAPI;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.data.Message.LianMaiInvite;
import com.welnotix.android.cloudapi.data.Message.YearEndMatchMessage;
import com.welnotix.android.cloudapi.result.LianMaiInviteResult;
import com.welnotix.android.cloudapi.result.YearEndPkCountResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.utils.Constants;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.Request;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.dialog.lianmai.LianMaiRandomMatchDialog;
import com.welnotix.android.widget.dialog.lianmai.LianMaiRandomMatchDialog.FreedomMatchStep;
import com.welnotix.android.widget.dialog.lianmai.LianMaiRandomMatchDialog.OnActionListener;
import com.elvedor.android.R;

import java.util.Locale;

/**
 * One instance handles both the bound button clicks and the pushed notifications, so click
 * handlers and push handlers share all the fields below.
 */
public class YearEndPKDialog extends BaseDialog implements View.OnClickListener, OnDataChangeObserver {

    /**
     * showDialog branches only on READDY_MATCH and MATCHING; any other value shows the dialog with
     * whatever panels were last left visible.
     */
    public enum YearPkDlgType {
        READDY_MATCH, MATCHING, MATCH_SUCCESS, MATCH_TIPS, MATCH_FAILD
    }

    /**
     * The close buttons, cancelMatch and the auto-dismiss after a match success reset this to
     * READDY_MATCH, so the next showDialog opens on the ready panel.
     */
    private YearPkDlgType mDlgStyle = YearPkDlgType.READDY_MATCH;

    /**
     * Holds the application context taken in the constructor; matchTimeOut reads resource strings
     * through it.
     */
    private Context mContext;

    /**
     * These views are null until ButterKnife.bind runs in the constructor; the RelativeLayout
     * fields are the panels that each screen method switches between.
     */
    @BindView(R.id.id_match_layout)
	RelativeLayout mMatchLayout;
    @BindView(R.id.id_match_pk_result_layout)
    RelativeLayout matchResultPkLayout;
    @BindView(R.id.id_matching_layout)
    RelativeLayout mMatchingLayout;
    @BindView(R.id.id_ready_match)
    RelativeLayout mReadyMatchLayout;
    @BindView(R.id.match_success_layout)
    RelativeLayout mMatchSuccessMatchLayout;
    @BindView(R.id.id_match_infomation)
    RelativeLayout mMatchInfomationLayout;
    @BindView(R.id.close_btn)
	Button mCloseBtn;
    @BindView(R.id.result_pk_title)
    ImageView mResultPkTitle;
    @BindView(R.id.img_pk_icon)
    ImageView mImgPkIcon;
    @BindView(R.id.result_tips)
    TextView mResultTips;
    @BindView(R.id.pk_result_close_btn)
    Button pkResultCloseBtn;
    @BindView(R.id.id_star_star)
    ImageView mStarStarImg;
    @BindView(R.id.id_continue_match_btn)
	Button mContinueMatchBtn;
    @BindView(R.id.matching_state_layout)
    RelativeLayout mMatchingStateLayout;
    @BindView(2131362597)
    TextView mCountDownTime;
    @BindView(R.id.pk_first_star_nick)
    TextView mFirstStarNick;
    @BindView(R.id.pk_second_star_nick)
    TextView mSecondStarNick;
    @BindView(R.id.id_first_room_pic)
    RoundImageView mFirstRoomPic;
    @BindView(R.id.id_second_room_pic)
    RoundImageView mSecondRoomPic;
    @BindView(R.id.ready_match_btn)
    Button mReadyMatchBtn;
    @BindView(R.id.cancel_match_btn)
	Button mCancelMatchBtn;
    @BindView(R.id.activity_information)
    TextView mActivityInfomation;
    @BindView(R.id.back_btn)
    Button mBackBtn;
    @BindView(R.id.close_btn_tips)
    Button mCloseBtnTips;
    @BindView(R.id.tvTile)
    TextView tvTile;
    @BindView(R.id.tvSub)
    TextView tvSub;

    /**
     * Non-null only while a countdown runs; startDownCountTimer creates one only when this is
     * null, and stopTimer cancels it and clears it so the next match starts a fresh 60-second
     * count.
     */
    private CountDownTimer countDownTimer;

    /**
     * Only MATCHING_SUCCESSED lets an incoming invite push be accepted automatically; dismiss
     * resets it to MATCH_INIT.
     */
    private FreedomMatchStep mStep = LianMaiRandomMatchDialog.FreedomMatchStep.MATCH_INIT;

    /**
     * Bound to the main looper; dismiss clears its pending messages and then drops it, so later
     * dismiss calls skip that step.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Set from the invite response or from an invite push, and set to "" when the invite request
     * fails; the agree push is ignored while this is null or empty.
     */
    private String mLianmaiID;
    /**
     * Non-null while an invite request is in flight, so a second success push cannot send a second
     * invite; both callbacks clear it.
     */
    private Request request ;

    /**
     * Receives onMatchSuccess, onLianMaiInvite and onDestroy; it is set only through
     * setOnActionListener.
     */
    private OnActionListener mActionListener;

    // Ready panel texts and styles as laid out, restored when the panel is shown again.
    private CharSequence mReadyTitle;
    private CharSequence mReadySub;
    private CharSequence mReadyBtnText;
    private ColorStateList mReadyTitleColors;
    private ColorStateList mReadySubColors;
    /**
     * getTextSize returns pixels, which is why restoreReadyPanel writes these sizes back with
     * COMPLEX_UNIT_PX.
     */
    private float mReadyTitleSize;
    private float mReadySubSize;
    private int mActivityInfoVisibility;

    /**
     * The snapshot is taken right after binding and before any panel is changed, so it records the
     * ready panel exactly as the layout defines it, ready for restoreReadyPanel.
     */
    public YearEndPKDialog(Context context) {
        super(context, R.layout.dialog_year_end_pk, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Must come before the reads below, because the bound fields are null until this call.
        ButterKnife.bind(this);
        mReadyTitle = tvTile.getText();
        mReadySub = tvSub.getText();
        mReadyBtnText = mReadyMatchBtn.getText();
        mReadyTitleColors = tvTile.getTextColors();
        mReadySubColors = tvSub.getTextColors();
        mReadyTitleSize = tvTile.getTextSize();
        mReadySubSize = tvSub.getTextSize();
        mActivityInfoVisibility = mActivityInfomation.getVisibility();
        // Taps outside do not close the dialog, so it is left through its buttons, which also stop
        // the countdown.
        this.setCanceledOnTouchOutside(false);
        this.mContext = context.getApplicationContext();
	}

	/**
	 * Returns without showing anything when no user is logged in. In the MATCHING case the panels
	 * change only after the startMatch request succeeds, which may happen after show() has already
	 * displayed the dialog.
	 */
	public void showDialog() {
		if (!UserUtils.isLoggedIn()) {
			return;
		}

        if(mDlgStyle.equals(YearPkDlgType.READDY_MATCH)) {
            mMatchLayout.setVisibility(View.VISIBLE);
            matchResultPkLayout.setVisibility(View.GONE);
            mMatchingLayout.setVisibility(View.GONE);
            mMatchInfomationLayout.setVisibility(View.GONE);
            mReadyMatchLayout.setVisibility(View.VISIBLE);
            // matchTimeOut rewrites the title, subtitle and button text of this same ready panel,
            // so they are restored here before it is shown again.
            restoreReadyPanel();
            // Underlines the activity information text, which opens the information panel when
            // clicked.
            mActivityInfomation.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        }else if(mDlgStyle.equals(YearPkDlgType.MATCHING)) {
            mStep = FreedomMatchStep.MATCHING;
            matching();
        }
        show();
	}
	
	/**
	 * Writes the constructor snapshot back, undoing the timeout texts, colours and sizes as well
	 * as the hidden activity information link.
	 */
	private void restoreReadyPanel() {
		tvTile.setText(mReadyTitle);
		tvTile.setTextColor(mReadyTitleColors);
		// Pixels must stay pixels: with a scaled density of 3, a 42px size written back through
		// plain setTextSize would be read as 42sp and drawn at 126px.
		tvTile.setTextSize(TypedValue.COMPLEX_UNIT_PX, mReadyTitleSize);
		tvSub.setText(mReadySub);
		tvSub.setTextColor(mReadySubColors);
		tvSub.setTextSize(TypedValue.COMPLEX_UNIT_PX, mReadySubSize);
		mReadyMatchBtn.setText(mReadyBtnText);
		mActivityInfomation.setVisibility(mActivityInfoVisibility);
	}

	/**
	 * Shows the result panel: a result of 1 takes the win branch of showPkResult and any other
	 * value the loss branch; nothing is shown when no user is logged in.
	 */
	public void showResultDialog(int result){
		if (!UserUtils.isLoggedIn()) {
			return;
		}
        showPkResult(result);
		show();
	}

	/**
	 * Dispatches on the notification key; the value is cast to the message type expected for that
	 * key.
	 */
	@Override
	public void onDataChanged(IssueKey key, final Object value) {
        if(key.equals(IssueKey.ISSUE_YEAR_END_MATCH_PK)) {
            YearEndMatchMessage msg = (YearEndMatchMessage)value;
            // Random-match messages are left to other handlers; only the other match types drive
            // this dialog.
            if (Constants.LianMaiType.isRandomMatch(msg.getmData().getMatch_type())){
                return;
            }

            // The step is set to MATCHING_SUCCESSED before the invite is sent, so an invite push
            // that arrives after this point passes the check in the invite branch.
            if(msg.getAction().equals("match.success")) {
                displayMatchSuccess(msg);
                mStep = FreedomMatchStep.MATCHING_SUCCESSED;
                mActionListener.onMatchSuccess(msg);
                requestLianmaiInvite(msg);
            }else if(msg.getAction().equals("match.error")) {
                matchTimeOut();
                mStep = FreedomMatchStep.MATCHING_FAILD;
            }else if(msg.getAction().equals("match.timeout")){
                matchTimeOut();
                mStep = FreedomMatchStep.MATCHING_FAILD;
            }
        }else if(key.equals(IssueKey.ISSUE_NOTIFY_LIANMAI_START_VIDEO)){
            dismiss();
        }else if(IssueKey.ISSUE_NOTIFY_LIANMAI_INVITE.equals(key)) {
            Message.LianMaiInvite msg = (LianMaiInvite) value;
            if(isShowing() == false) {
                return;
            }

            mLianmaiID = msg.getmData().getLian_mai_id();
            if(mStep.equals(FreedomMatchStep.MATCHING_SUCCESSED)) {
                if(msg != null) {
                    acceptLianMai(mLianmaiID);
                }
            }
        }else if(IssueKey.ISSUE_lIANMAI_SND_AGREE.equals(key)) {
            if(mLianmaiID == null || mLianmaiID != null && mLianmaiID.length() == 0) {
                return;
            }

            MobileLiveAPI.agreeLianMai(UserUtils.getAccessToken(), mLianmaiID).execute(UserUtils.getAccessToken(),
                    new RequestCallback<BaseResult>() {
                        @Override
                        public void onRequestSuccess(BaseResult baseResult) {

                        }

                        @Override
                        public void onRequestFailure(BaseResult baseResult) {
                           dismiss();
                        }
                    });
        }
	}

    /**
     * An empty id shows an error toast and stops; any other id posts ISSUE_LIVE_LIANMAI_MODE with
     * the value 1 for other observers to act on.
     */
    public void acceptLianMai(String id){
        if(id.length() == 0){
            PromptUtils.showToast("连麦ID不正确");
            return;
        }

        DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ISSUE_LIVE_LIANMAI_MODE, 1);
    }

    /**
     * Only one side sends the invite. If the first room id is 100 and the user id is 100, this
     * side invites the second room; a user id of 200 skips the branch and waits for the invite
     * push instead.
     */
    private void requestLianmaiInvite(YearEndMatchMessage msg){
        if(msg.getmData().getFirstRoom().getRoomid() == UserUtils.getUserId() && request == null) {
            final long remoteStarID = msg.getmData().getSecond_room().getRoomid();
            request = MobileLiveAPI.inviteLianMai(UserUtils.getAccessToken(), remoteStarID, "MATCH", "TIMING_ANNIVERSARY19", false, false);
            request.execute(UserUtils.getAccessToken(), new RequestCallback<LianMaiInviteResult>() {
                @Override
                public void onRequestSuccess(LianMaiInviteResult result) {
                    // The lianmai id is taken from the first entry of the response data list.
                    mLianmaiID = ((LianMaiInviteResult.Data)result.getDataList().get(0)).getLian_mai_id();
                    request = null;

                    mLianmaiID = ((LianMaiInviteResult.Data)result.getDataList().get(0)).getLian_mai_id();

                    // The id is stored before this check, so the agree push can still use it when
                    // no listener is set.
                    if(mActionListener == null) {
                        return;
                    }
                    mActionListener.onLianMaiInvite(mLianmaiID,String.valueOf(remoteStarID));
                }

                @Override
                public void onRequestFailure(LianMaiInviteResult handler) {
                    request = null;
                    mLianmaiID = "";
                }
            });
        }
    }

    /**
     * Asks the server to cancel the given lianmai and closes the dialog whether the request
     * succeeds or fails.
     */
    private void cancelCurrentLianmai(String lianmaiID){
        MobileLiveAPI.cancelLianMai(UserUtils.getAccessToken(), lianmaiID).execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
            @Override
            public void onRequestSuccess(BaseResult baseResult) {
                dismiss();
            }

            @Override
            public void onRequestFailure(BaseResult baseResult) {
                dismiss();
            }
        });
    }

    /**
     * ButterKnife routes clicks on these ids here, and the method tells the buttons apart by
     * comparing the clicked view with the bound fields.
     */
    @Override
    @OnClick({R.id.ready_match_btn, R.id.close_btn, R.id.close_btn_tips,
            R.id.pk_result_close_btn, R.id.id_continue_match_btn, R.id.cancel_match_btn,
            R.id.activity_information, R.id.back_btn})
	public void onClick(View v) {
        if(v == mReadyMatchBtn) {
            matching();
        }else if(v == mCancelMatchBtn) {
           cancelMatch();
        }else if(v == mActivityInfomation) {
            matchTips();
        }else if(v== mBackBtn) {
            dispReadyMatch();
        }else if(v ==mCloseBtn || v == mCloseBtnTips || v == pkResultCloseBtn) {
            mDlgStyle = YearPkDlgType.READDY_MATCH;
            stopTimer();
            dismiss();
        }else if(v == mContinueMatchBtn) {
            stopTimer();
            dismiss();
        }
	}

    /**
     * Counts down 60 seconds in 1-second ticks and shows whole seconds left: 45300 ms gives 45 and
     * the text "00:45"; 5000 ms gives "00:05" because of the %02d padding.
     */
    private void startDownCountTimer() {
        if(countDownTimer == null) {
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String tips = String.format(Locale.ENGLISH, "00:%02d", millisUntilFinished / 1000);
                    mCountDownTime.setText(tips);
                }

                @Override
                public void onFinish() {
                    // Switches to the timeout screen locally even when no timeout push arrives,
                    // then clears the timer field so a retry can create a new one.
                    matchTimeOut();
                    stopTimer();
                }
            };

            countDownTimer.start();
        }
    }

    private void stopTimer() {
        if(countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Fills both anchors' names and pictures from the message, hides the cancel button and stops
     * the countdown. The auto-close is posted on a view rather than on mHandler, so dismiss does
     * not remove it; the isShowing check keeps it from acting on a dialog that is already closed.
     */
    private void displayMatchSuccess(YearEndMatchMessage msg) {
        mMatchLayout.setVisibility(View.VISIBLE);
        matchResultPkLayout.setVisibility(View.GONE);
        mMatchingLayout.setVisibility(View.VISIBLE);
        mMatchSuccessMatchLayout.setVisibility(View.VISIBLE);
        mMatchingStateLayout.setVisibility(View.GONE);
        mReadyMatchLayout.setVisibility(View.GONE);
        mMatchInfomationLayout.setVisibility(View.GONE);
        mFirstStarNick.setText(msg.getmData().getFirstRoom().getNick_name());
        mSecondStarNick.setText(msg.getmData().getSecond_room().getNick_name());
        ImageUtils.displayImage(mFirstRoomPic, msg.getmData().getFirstRoom().getPic(), R.drawable.default_img);
        ImageUtils.displayImage(mSecondRoomPic, msg.getmData().getSecond_room().getPic(), R.drawable.default_img);
        mCancelMatchBtn.setVisibility(View.GONE);
        stopTimer();

        matchResultPkLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isShowing()) {
                    mDlgStyle = YearPkDlgType.READDY_MATCH;
                    dismiss();
                }
            }
        }, 3000);
    }

    /**
     * The panels change only when startMatch succeeds: the local anchor's name and picture appear,
     * the opponent shows "???" and a placeholder image, and the countdown starts. On failure a
     * non-empty server message is shown as is; otherwise codes 23001 and 23000 each have their own
     * toast, and any other code gets a third text.
     */
    private void matching() {

        LiveAPI.startMatch(UserUtils.getAccessToken(), "TIMING_ANNIVERSARY19").execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
            @Override
            public void onRequestSuccess(BaseResult result) {
                mMatchLayout.setVisibility(View.VISIBLE);
                matchResultPkLayout.setVisibility(View.GONE);
                mMatchingLayout.setVisibility(View.VISIBLE);
                mMatchingStateLayout.setVisibility(View.VISIBLE);
                mReadyMatchLayout.setVisibility(View.GONE);
                mMatchSuccessMatchLayout.setVisibility(View.GONE);
                mCancelMatchBtn.setVisibility(View.VISIBLE);
                mMatchInfomationLayout.setVisibility(View.GONE);
                mFirstStarNick.setText(LiveCommonData.getAnchorName());
                mSecondStarNick.setText("???");
                ImageUtils.displayImage(mFirstRoomPic, UserUtils.getUserInfo().getData().getPicUrl(), R.drawable.default_user_bg);
                mSecondRoomPic.setImageResource(R.drawable.default_user_bg);

                startDownCountTimer();
            }

            @Override
            public void onRequestFailure(BaseResult result) {
                int code = result.getCode();
                String msg = result.getServerMsg();
                if (!TextUtils.isEmpty(msg)) {
                    PromptUtils.showToast(msg);
                } else {
                    if (code == 23001) {
                        PromptUtils.showToast("当前正在PK中。。。");
                    } else if (code == 23000) {
                        PromptUtils.showToast("当前正在匹配中");
                    } else {
                        PromptUtils.showToast("匹配失败！");
                    }
                }
            }
        });
    }

    /**
     * The panels return to ready and the dialog is dismissed right away, without waiting for the
     * cancel response, so its callbacks run after the dialog is gone; dismiss also stops the
     * countdown.
     */
    private void cancelMatch() {
        mMatchLayout.setVisibility(View.VISIBLE);
        matchResultPkLayout.setVisibility(View.GONE);
        mMatchingLayout.setVisibility(View.GONE);
        mMatchingStateLayout.setVisibility(View.GONE);
        mMatchSuccessMatchLayout.setVisibility(View.GONE);
        mMatchInfomationLayout.setVisibility(View.GONE);
        mReadyMatchLayout.setVisibility(View.VISIBLE);
        mDlgStyle = YearPkDlgType.READDY_MATCH;
        LiveAPI.cancelMatch(UserUtils.getAccessToken(), "TIMING_ANNIVERSARY19").execute(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
            @Override
            public void onRequestSuccess(BaseResult baseResult) {
                if(mActionListener != null) {
                    mActionListener.onDestroy();
                }
            }

            @Override
            public void onRequestFailure(BaseResult baseResult) {
                if (baseResult != null) {
                    PromptUtils.showToast(baseResult.getServerMsg());
                }
            }
        });

        dismiss();
    }

    /**
     * Reuses the ready panel instead of a separate layout, so these text, colour and size changes
     * stay until restoreReadyPanel runs. The sizes 14 and 7 are in sp, because the single-argument
     * setTextSize is used.
     */
    private void matchTimeOut() {
        mMatchLayout.setVisibility(View.VISIBLE);
        matchResultPkLayout.setVisibility(View.GONE);
        mMatchingLayout.setVisibility(View.GONE);
        mMatchingStateLayout.setVisibility(View.GONE);
        mMatchSuccessMatchLayout.setVisibility(View.GONE);
        mMatchInfomationLayout.setVisibility(View.GONE);
        mReadyMatchLayout.setVisibility(View.VISIBLE);
        tvTile.setText(mContext.getResources().getString(R.string.pk_match_timeout));
        tvTile.setTextColor(Color.WHITE);
        tvTile.setTextSize(14);

        tvSub.setTextSize(7);
        // Parsed as ARGB: fully opaque grey.
        tvSub.setTextColor(Color.parseColor("#ff999999"));
        tvSub.setText(mContext.getResources().getString(R.string.pk_match_timeout_tips));
        mReadyMatchBtn.setVisibility(View.VISIBLE);
        mActivityInfomation.setVisibility(View.GONE);
        mReadyMatchBtn.setText(mContext.getResources().getString(R.string.pk_retry_match));
    }

    /**
     * Shows only the activity information panel; its back button returns through dispReadyMatch.
     */
    private void matchTips() {
        mMatchLayout.setVisibility(View.VISIBLE);
        matchResultPkLayout.setVisibility(View.GONE);
        mMatchingLayout.setVisibility(View.GONE);
        mMatchingStateLayout.setVisibility(View.GONE);
        mReadyMatchLayout.setVisibility(View.GONE);
        mMatchSuccessMatchLayout.setVisibility(View.GONE);
        mMatchInfomationLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns to the ready panel from the information panel and stops any running countdown.
     */
    private void dispReadyMatch() {
        mActivityInfomation.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mMatchLayout.setVisibility(View.VISIBLE);
        matchResultPkLayout.setVisibility(View.GONE);
        mReadyMatchLayout.setVisibility(View.VISIBLE);
        mMatchingLayout.setVisibility(View.GONE);
        mMatchingStateLayout.setVisibility(View.GONE);
        mMatchSuccessMatchLayout.setVisibility(View.GONE);
        mMatchInfomationLayout.setVisibility(View.GONE);

        stopTimer();
    }

    /**
     * Hides the whole match layout and shows the result panel. The win branch also shows the star
     * image and the loss branch hides it. In both branches the tip text is set when the pk count
     * request returns, the same way on success and on failure.
     */
    private void showPkResult(int result) {
        mMatchLayout.setVisibility(View.GONE);
        matchResultPkLayout.setVisibility(View.VISIBLE);

        if(result == 1) {
            mResultPkTitle.setImageResource(R.drawable.pk_match_win_txt);
            mStarStarImg.setVisibility(View.VISIBLE);
            LiveAPI.getPkCount(UserUtils.getAccessToken(), "TIMING_ANNIVERSARY19")
                    .execute(UserUtils.getAccessToken(), new RequestCallback<YearEndPkCountResult>() {
                        @Override
                        public void onRequestSuccess(YearEndPkCountResult result) {
                            mResultTips.setText("");
                        }
                        @Override
                        public void onRequestFailure(YearEndPkCountResult result) {
                            mResultTips.setText("");
                        }
                    });
            mImgPkIcon.setImageResource(R.drawable.match_pk_win);
        }else {
            mResultPkTitle.setImageResource(R.drawable.pk_match_faild_txt);
            LiveAPI.getPkCount(UserUtils.getAccessToken(), "TIMING_ANNIVERSARY19")
                    .execute(UserUtils.getAccessToken(), new RequestCallback<YearEndPkCountResult>() {
                        @Override
                        public void onRequestSuccess(YearEndPkCountResult result) {
                            mResultTips.setText("很遗憾你在庆典PK中惜败");
                        }
                        @Override
                        public void onRequestFailure(YearEndPkCountResult result) {
                            mResultTips.setText("很遗憾你在庆典PK中惜败");
                        }
                    });
            mImgPkIcon.setImageResource(R.drawable.match_pk_faild);
            mStarStarImg.setVisibility(View.GONE);
        }

        stopTimer();
    }

	/**
	 * Detaches the dialog from pushes and stops the countdown whenever the dialog stops, matching
	 * the registration done in show().
	 */
	@Override
	protected void onStop() {
		super.onStop();
		removeObserver();

        stopTimer();
	}
	
	/**
	 * Removes this dialog from DataChangeNotification and stops the countdown; callers can use it
	 * to detach without closing the dialog.
	 */
	public void removeObserver() {
		DataChangeNotification.getInstance().removeObserver(this);
        stopTimer();
	}


    /**
     * Registers for the four keys handled in onDataChanged, and only after super.show(), so pushes
     * start arriving once the dialog is on screen.
     */
    @Override
    public void show() {
        super.show();
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_YEAR_END_MATCH_PK, this);
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_START_VIDEO, this);
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_lIANMAI_SND_AGREE, this);
        DataChangeNotification.getInstance().addObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_INVITE, this);
    }



    public void setOnActionListener(OnActionListener listener) {
        this.mActionListener = listener;
    }

    /**
     * Resetting the step means an invite push after the dialog reopens is not accepted until a new
     * match success arrives.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if(mHandler!=null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        mStep = FreedomMatchStep.MATCH_INIT;
        stopTimer();
    }
}
