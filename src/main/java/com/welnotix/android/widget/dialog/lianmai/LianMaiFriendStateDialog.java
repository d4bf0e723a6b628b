/*
 * Shows the state of a friend co-host invite and reacts as it changes. showDlg fills in the other
 * participant, the mode and the helper labels, then starts a 15 s countdown while the invite is
 * pending. Agree and refuse notifications arrive through onDataChanged and move mCurrentStep to
 * Accepted or Refused. A 10 s countdown follows acceptance. A timer expiry, a cancel request or a
 * retry click closes the dialog. The dismiss listener reports the final step to the
 * OnActionListener, which must be set before the dialog can close. release() must be called to
 * stop the notifications registered in the constructor.
 */
package com.welnotix.android.widget.dialog.lianmai;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnotix.android.cloudapi.MobileLiveAPI;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.result.LianMaiInviteResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.utils.report.MemeReporter;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.helper.LianmaiHelper;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public class LianMaiFriendStateDialog extends BaseDialog implements View.OnClickListener, OnDataChangeObserver {
    @BindView(R.id.lianmai_mode)
    RoundTextView mLianmaiMode;
    @BindView(R.id.punish_helper_txt)
    RoundTextView mPunishHelperTxt;
    @BindView(R.id.talk_helper_txt)
    RoundTextView mTalkHelperTxt;
    @BindView(R.id.remote_head_pic)
    RoundImageView mRemoteHeadPic;
    @BindView(R.id.userid)
    TextView mUserID;
    @BindView(R.id.nick_name)
    TextView mNickName;
    @BindView(R.id.state_tips)
    TextView mStateTips;
    @BindView(R.id.action_btn)
    TextView mActionBtn;
    @BindView(R.id.lianmai_state)
    TextView mLianmaiState;
    /**
     * Current invite step. The timer callbacks, the dismiss listener and showDlg all read it to
     * decide what to show or report. It starts as Connecting.
     */
    private LianmaiHelper.FriendLianMaiStep mCurrentStep = LianmaiHelper.FriendLianMaiStep.Connecting;
    private Context mContext;
    /**
     * Listener for state changes. The dismiss listener, the timer's onFinish and the retry click
     * call it without a null check, so setOnActionListener must run before any of them can happen.
     */
    private OnActionListener mActionListener;
     /**
      * Invite data. Its data list supplies both participants, and its first entry supplies the
      * co-host ID used when cancelling.
      */
     private LianMaiInviteResult result;

    private static final String TAG = LianMaiFriendStateDialog.class.getName();
    /**
     * The one running countdown, or null when none runs. startDownCountTimer and stopTimer keep it
     * to at most one timer.
     */
    private CountDownTimer countDownTimer;

    /**
     * result must be non-null and have a data list, because initView reads it here. context must
     * be an Activity, because setDialogAttributes casts it.
     */
    public LianMaiFriendStateDialog(Context context, LianMaiInviteResult result) {
        super(context, R.layout.lianmai_friend_state, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        this.mContext = context;
        this.result = result;
        // Registers for both agree and refuse notifications. They keep arriving until release() is
        // called.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_AGREE, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_REFUSE, this);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setDialogAttributes(context);
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface p0) {
                // Refused or TimeOut means the invite is over, so the listener is destroyed. Any
                // other step is handed back through onBack. For example, a successful cancel
                // leaves Connecting.
                if (mCurrentStep.equals(LianmaiHelper.FriendLianMaiStep.Refused)
                        || mCurrentStep.equals(LianmaiHelper.FriendLianMaiStep.TimeOut)) {
                    mActionListener.onDestroy();
                } else {
                    mActionListener.onBack(mCurrentStep);
                }
            }
        });
        initView();
    }

    /**
     * Replaces the stored result and refreshes every view before showing. The dialog can therefore
     * be reused for a new invite.
     */
    public void showDlg(LianMaiInviteResult result) {
        this.result = result;
        // With no invite data there is nothing to show, so the dialog stays hidden and the
        // previous result is already overwritten.
        if (this.result == null || this.result.getDataList() == null) {
            PromptUtils.showToast("没有连麦信息");
            return;
        }
        initView();
         // In pk mode, subHelperType 1 shows only the punish label, 2 only the talk label, 3 both,
         // and any other value neither. Any mode other than "pk" takes the freedom branch.
         if (result.getmLianmaiMode().equals("pk")) {
              mLianmaiMode.setText(mContext.getResources().getString(R.string.lianmai_pk_tips1));
            mPunishHelperTxt.setVisibility(View.GONE);
            mTalkHelperTxt.setVisibility(View.GONE);
            if (result.getSubHelperType() ==1){
                mPunishHelperTxt.setVisibility(View.VISIBLE);
                mTalkHelperTxt.setVisibility(View.GONE);
            }else if (result.getSubHelperType() ==2){
                mTalkHelperTxt.setVisibility(View.VISIBLE);
                mPunishHelperTxt.setVisibility(View.GONE);
            }else if (result.getSubHelperType() ==3){
                mTalkHelperTxt.setVisibility(View.VISIBLE);
                mPunishHelperTxt.setVisibility(View.VISIBLE);
            }
        } else {
             mLianmaiMode.setText(mContext.getResources().getString(R.string.lianmai_freedom_mode));
            mPunishHelperTxt.setVisibility(View.GONE);
            mTalkHelperTxt.setVisibility(View.GONE);
            // In freedom mode the punish label stays hidden. Any subHelperType except 0 shows the
            // talk label.
            if (result.getSubHelperType() ==0){
                mTalkHelperTxt.setVisibility(View.GONE);
            }else {
                mTalkHelperTxt.setVisibility(View.VISIBLE);
            }
        }
        // A finished invite restarts as a fresh one, so showing the dialog again after Refused or
        // TimeOut goes to Connecting and gets a new countdown.
        if (mCurrentStep.equals(LianmaiHelper.FriendLianMaiStep.Refused)
                || mCurrentStep.equals(LianmaiHelper.FriendLianMaiStep.TimeOut)) {
            mCurrentStep = LianmaiHelper.FriendLianMaiStep.Connecting;
            mActionBtn.setText(mContext.getResources().getString(R.string.lianmai_cancel));
        }

        if (mCurrentStep.equals(LianmaiHelper.FriendLianMaiStep.Connecting)) {
            mStateTips.setText("");
            mActionBtn.setVisibility(View.VISIBLE);
            mActionBtn.setText(mContext.getResources().getString(R.string.lianmai_cancel));
            // A 15 000 ms countdown. When it ends while still Connecting, the invite is cancelled
            // on the server.
            startDownCountTimer(15 * 1000);
        } else if (mCurrentStep.equals(LianmaiHelper.FriendLianMaiStep.Refused)) {
            mActionBtn.setVisibility(View.VISIBLE);
            mActionBtn.setText(mContext.getResources().getString(R.string.lianmai_retry_select_user));
        } else if (mCurrentStep.equals(LianmaiHelper.FriendLianMaiStep.TimeOut)) {
            mActionBtn.setVisibility(View.VISIBLE);
            mActionBtn.setText(mContext.getResources().getString(R.string.lianmai_retry_select_user));
        } else if (mCurrentStep.equals(LianmaiHelper.FriendLianMaiStep.Accepted)) {
            mActionBtn.setVisibility(View.INVISIBLE);
            mActionBtn.setText(mContext.getResources().getString(R.string.lianmai_cancel));
        }

        super.show();
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        // Shows whichever of the first two data entries is not the current user. If entry 0 is the
        // current user, entry 1 must exist.
        if (result.getDataList().get(0).getStar_id() == UserUtils.getUserId()) {
            mUserID.setText(mContext.getResources().getString(R.string.lianmai_userid, result.getDataList().get(1).getStar_id()));
            mNickName.setText(result.getDataList().get(1).getNick_name());
            ImageUtils.loadImageSized(mRemoteHeadPic, result.getDataList().get(1).getPic_url(),
                    DisplayUtils.autoSizeInt(65), DisplayUtils.autoSizeInt(65), com.elvedor.android.R.drawable.default_user_bg);

        } else {
            mUserID.setText(mContext.getResources().getString(R.string.lianmai_userid, result.getDataList().get(0).getStar_id()));
            mNickName.setText(result.getDataList().get(0).getNick_name());
            ImageUtils.loadImageSized(mRemoteHeadPic, result.getDataList().get(0).getPic_url(),
                    DisplayUtils.autoSizeInt(65), DisplayUtils.autoSizeInt(65), com.elvedor.android.R.drawable.default_user_bg);

        }
    }

    private void setDialogAttributes(Context context) {
        // This cast fails with ClassCastException if the dialog was created with a non-Activity
        // context.
        WindowManager windowManager = ((Activity) context).getWindowManager();
        Window window = getWindow();
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = windowManager.getDefaultDisplay().getWidth();
        // Overrides the CENTER gravity passed to the constructor, so the full-width dialog sits at
        // the bottom of the screen.
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        window.setAttributes(attr);
        window.setWindowAnimations(R.style.AnimationDialog);
    }

    @Override
    public void onDataChanged(IssueKey key, Object data) {
        if (IssueKey.ISSUE_NOTIFY_LIANMAI_AGREE.equals(key)) {
            // An agree notification with null data changes nothing.
            Message.LianMaiAgree lianMaiAgree = (Message.LianMaiAgree) data;
            if (lianMaiAgree != null) {
                mCurrentStep = LianmaiHelper.FriendLianMaiStep.Accepted;
                stopTimer();
                mLianmaiState.setText(mContext.getResources().getString(R.string.lianmai_invite_agree_state));
                mStateTips.setText(mContext.getResources().getString(R.string.lianmai_aready_accept_tips, Integer.valueOf(10)));
                mActionBtn.setVisibility(View.INVISIBLE);
                // Replaces the 15 s invite timer with the 10 s the tip counts down. When it finishes,
                // the step is set to TimeOut and the dialog closes.
                startDownCountTimer(10 * 1000);
            }
        } else if (IssueKey.ISSUE_NOTIFY_LIANMAI_REFUSE.equals(key)) {
            // The pending timer is not stopped. Its ticks do nothing while Refused, and when it
            // ends onFinish still sets TimeOut and closes the dialog.
            mCurrentStep = LianmaiHelper.FriendLianMaiStep.Refused;
            mLianmaiState.setText(mContext.getResources().getString(R.string.lianmai_invite_refuse_state));
            mStateTips.setText(mContext.getResources().getString(R.string.lianmai_refuse_tips));
            mActionBtn.setText(mContext.getResources().getString(R.string.lianmai_retry_select_user));
        }

    }

    @Override
    @OnClick(R.id.action_btn)
    public void onClick(View v) {
        if (mActionBtn == v) {
            // The button's label serves as its state. The text is compared with the cancel and
            // retry strings, so any other label makes a click do nothing.
            String action = mActionBtn.getText().toString();
            if (action.equals(mContext.getResources().getString(R.string.lianmai_cancel))) {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc098b008");
                requestCancelLianMai();
            } else if (action.equals(mContext.getResources().getString(R.string.lianmai_retry_select_user))) {
                SensorsAutoTrackUtils.getInstance().trackElementClick("Atc098b009");
                // The listener is told to pick another user before dismiss. Dismiss then reports
                // the current step through the dismiss listener.
                mActionListener.onOnRetrySelectState();
                dismiss();
            }
        }
    }

    /**
     * Callbacks the dialog uses to report back to its owner. onBack and onDestroy come from
     * dismissal, and the other two come from the cancel request and the retry click.
     */
    public interface OnActionListener {
        public void onBack(LianmaiHelper.FriendLianMaiStep step);

        void onDestroy();

        /**
         * action is 1 after a successful cancel request and 0 after a failed one.
         */
        public void onOnCancelLianmaiRequestState(int action);

        public void onOnRetrySelectState();
    }

    public void setOnActionListener(OnActionListener listener) {
        mActionListener = listener;
    }

    public void requestCancelLianMai() {
        // Asynchronous. The callbacks run later, possibly after the dialog has already been
        // dismissed by onFinish.
        MobileLiveAPI.cancelLianMai(UserUtils.getAccessToken(), result.getDataList().get(0).getLian_mai_id()).execute(UserUtils.getAccessToken(),
                new RequestCallback<BaseResult>() {
                    @Override
                    public void onRequestSuccess(BaseResult result) {
                        PromptUtils.showToast("取消连麦");
                        if (mActionListener != null) {
                            mActionListener.onOnCancelLianmaiRequestState(1);
                        }
                        // Setting the step to Connecting before dismiss makes the dismiss listener
                        // call onBack(Connecting) rather than onDestroy.
                        mCurrentStep = LianmaiHelper.FriendLianMaiStep.Connecting;
                        stopTimer();
                        MemeReporter.Companion.getInstance().reportRequestLianMaiCancel(result);
                        dismiss();
                    }

                    @Override
                    public void onRequestFailure(BaseResult result) {
                        // On failure the dialog stays open and its timer keeps running. Only a
                        // toast with the server message is shown.
                        if (mActionListener != null) {
                            mActionListener.onOnCancelLianmaiRequestState(0);
                        }
                        MemeReporter.Companion.getInstance().reportRequestLianMaiCancel(result);
                        PromptUtils.showToast(result.getServerMsg());
                    }
                });
    }

    private void startDownCountTimer(int totalTime) {
        // Cancels any running timer first, so the null check below always passes and the new
        // duration replaces the old one.
        stopTimer();
        if (null == countDownTimer) {
            countDownTimer = new CountDownTimer(totalTime, 1000) {
                @Override
                public void onTick(long i) {
                    if (mCurrentStep.equals(LianmaiHelper.FriendLianMaiStep.Connecting)) {
                        mActionBtn.setText(mContext.getResources().getString(R.string.lianmai_cancel));
                        mActionBtn.setVisibility(View.VISIBLE);
                        // i / 1000 truncates, so 14 600 ms remaining shows as 14.
                        mLianmaiState.setText(mContext.getResources().getString(R.string.lianmai_invite_wait_state, i / 1000));
                    } else if (mCurrentStep.equals(LianmaiHelper.FriendLianMaiStep.Accepted)) {
                        mStateTips.setText(mContext.getResources().getString(R.string.lianmai_aready_accept_tips, i / 1000));
                    }
                }

                @Override
                public void onFinish() {
                    // Clears the finished timer, so a later startDownCountTimer creates a new one.
                    stopTimer();
                    if (mCurrentStep.equals(LianmaiHelper.FriendLianMaiStep.Connecting)) {
                        mStateTips.setText(mContext.getResources().getString(R.string.lianmai_invite_timeout_state));
                        mLianmaiState.setText(mContext.getResources().getString(R.string.lianmai_invite_timeout_state));
                        mActionBtn.setText(mContext.getResources().getString(R.string.lianmai_retry_select_user));
                        // An invite still pending when time runs out is cancelled on the server.
                        // The reply arrives after this method returns.
                        requestCancelLianMai();
                    } else if (mCurrentStep.equals(LianmaiHelper.FriendLianMaiStep.Accepted)) {
                        mStateTips.setText(mContext.getResources().getString(R.string.lianmai_aready_accept_tips, 0));
                    }

                    // Every expiry ends with TimeOut, whatever the earlier step was. dismiss then
                    // runs the dismiss listener, which sees TimeOut and calls onDestroy as well.
                    mCurrentStep = LianmaiHelper.FriendLianMaiStep.TimeOut;
                    mActionListener.onDestroy();
                    dismiss();
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * Safe to call when no timer runs. Once cancelled, a timer delivers no further ticks.
     */
    private void stopTimer() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Records the tracking event on every dismissal, including those caused by the timer and
        // the cancel request, not only user clicks.
        SensorsAutoTrackUtils.getInstance().trackElementClick("Atc098b010");
    }

    public void release() {
        // Stops this dialog from receiving the agree and refuse notifications registered in the
        // constructor.
        DataChangeNotification.getInstance().unregisterObserver(this);
    }
}
