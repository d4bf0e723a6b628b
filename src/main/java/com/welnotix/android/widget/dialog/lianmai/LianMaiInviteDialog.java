package com.welnotix.android.widget.dialog.lianmai;

import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnotix.android.cloudapi.MobileLiveAPI;
import com.welnotix.android.cloudapi.data.EventParam;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.support.sensors.SensorsAutoTrackUtils;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.DisplayUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.utils.report.MemeReportEventKt;
import com.welnotix.android.framework.utils.report.MemeReporter;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.widget.common.RoundImageView;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

/**
 * Invitation dialog that shows the inviter and chosen modes. It closes itself after 15 seconds, on
 * refuse, on cancel, or after a successful agree request. It listens for cancel and agree
 * notifications while shown.
 */
public class LianMaiInviteDialog extends BaseDialog implements View.OnClickListener,OnDataChangeObserver {

    @BindView(R.id.remote_head_pic)
    RoundImageView  mRoundImageView;
    @BindView(R.id.remote_nick_name)
    TextView        mNickName;
    @BindView(R.id.remote_userid)
    TextView        mRemoteUserId;
    @BindView(R.id.btn_refuse)
    TextView        mBtnRefuse;
    @BindView(R.id.btn_accept)
    TextView  mBtnAccept;

    @BindView(R.id.pk_mode)
    RoundTextView  mPkMode;

    @BindView(R.id.need_punish)
    RoundTextView  mNeedPunish;
    @BindView(R.id.topic_mode)
    RoundTextView mTopicMode;
    private Context         mContext;
    private Message.LianMaiInvite  msg;
    private CountDownTimer  countDownTimer;
    private OnActionListener mActionListener;
    private String lianmaId="";

    public LianMaiInviteDialog(Context context,Message.LianMaiInvite msg) {

        super(context, R.layout.lianmai_invite_dlg, -1, -2, 80);

        mContext=context;
        // Binding must come before initView() and the countdown, which both write to the bound
        // views.
        ButterKnife.bind(this);
        // Only the buttons, the notifications or the timeout close the dialog.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimationDialog);
        this.msg=msg;
        // The observers are registered here and again in show(). dismiss() unregisters this
        // observer.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_CANCEL, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_lIANMAI_SND_AGREE, this);
        initView();
        // The countdown starts when the dialog is built, not when it is shown.
        startDownCountTimer();
    }
    @Override
    public void show() {
        SensorsUtils.getInstance().trackScreenStart("Atc099");
        // Registering again lets a dialog shown again after dismiss() receive notifications.
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_NOTIFY_LIANMAI_CANCEL, this);
        DataChangeNotification.getInstance().registerObserver(IssueKey.ISSUE_lIANMAI_SND_AGREE, this);
        super.show();

    }

    @Override
    public void dismiss() {
        // The dismiss listener set in initView() stops the timer.
        super.dismiss();
        DataChangeNotification.getInstance().unregisterObserver(this);
        // This is tracked on every dismissal, including timeout, refusal and cancellation.
        SensorsAutoTrackUtils.getInstance().trackElementClick("Atc099b003");
    }
    private void initView() {
        // msg and its data must be non-null here; initView() does not check them.
        ImageUtils.loadImageSized(mRoundImageView,msg.getmData().getPic_url(),DisplayUtils.autoSizeInt(65), DisplayUtils.autoSizeInt(65), R.drawable.default_user_bg);
        mNickName.setText(msg.getmData().getNick_name());
        mRemoteUserId.setText(mContext.getResources().getString(R.string.lianmai_userid,msg.getmData().getStar_id()));
        mNeedPunish.setVisibility(View.GONE);
        mPkMode.setVisibility(View.GONE);
        mTopicMode.setVisibility(View.GONE);

        if(msg.getmData().isNeed_punish()){
            mNeedPunish.setVisibility(View.VISIBLE);
        }


        if(msg.getmData().isNeed_topic()){
            mTopicMode.setVisibility(View.VISIBLE);
        }

        // getGame() must not be null. Any value other than TIMING_PK shows the free mode label, so
        // mPkMode is visible in both branches.
        if(msg.getmData().getGame().equals("TIMING_PK")) {
            mPkMode.setVisibility(View.VISIBLE);
            mPkMode.setText(mContext.getResources().getString(R.string.lianmai_pk_tips1));
        }else {
            mPkMode.setVisibility(View.VISIBLE);
            mPkMode.setText(mContext.getResources().getString(R.string.lianmai_freedom_mode));
        }

        // Stops the countdown on any dismissal, so onTick no longer writes to the refuse button.
        setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                stopTimer();
            }
        });
    }

    @Override
    public void onDataChanged(IssueKey key, Object value) {
        if (IssueKey.ISSUE_NOTIFY_LIANMAI_CANCEL.equals(key)) {
            // Cancels this invitation by its id. The dialog closes once the request answers,
            // whether it succeeded or failed.
            if(msg.getmData()!=null && msg.getmData().getLian_mai_id()!=null) {
                cancelCurrentLianmai(msg.getmData().getLian_mai_id());
            }

        }else if (IssueKey.ISSUE_lIANMAI_SND_AGREE.equals(key)) {
            // lianmaId stays empty until accept is pressed with a listener set, so an agree
            // notification before that is ignored.
            if( lianmaId==null ||((lianmaId!=null) && (lianmaId.length()==0))) {
                return;
            }
            // Only success dismisses. On failure the dialog stays open until the timeout or
            // another action closes it.
            MobileLiveAPI.agreeLianMai(UserUtils.getAccessToken(), lianmaId).enqueue(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
                @Override
                public void onRequestSuccess(BaseResult result) {
                    EventParam eventParam=new EventParam();
                    eventParam.setEvent(MemeReportEventKt.getLianmai());
                    eventParam.setEvent_type(MemeReportEventKt.getRequestLianMai_agree());
                    eventParam.setContent(result.toString());
                    MemeReporter.Companion.getInstance().reportInfo(eventParam);

                    dismiss();
                }
                @Override
                public void onRequestFailure(BaseResult result) {
                    EventParam eventParam=new EventParam();
                    eventParam.setEvent(MemeReportEventKt.getLianmai());
                    eventParam.setEvent_type(MemeReportEventKt.getRequestLianMai_agree());
                    eventParam.setContent(result.toString());
                    MemeReporter.Companion.getInstance().reportError(eventParam);
                }
            });
        }
    }

    @OnClick({R.id.btn_refuse,R.id.btn_accept})
    @Override
    public void onClick(View view) {
         // The buttons are told apart by identity with the bound fields.
         if(mBtnRefuse ==view){
             if(msg!=null && msg.getmData()!=null) {
                 refuseLianMai(msg.getmData().getLian_mai_id());
                 SensorsAutoTrackUtils.getInstance().trackElementClick("Atc099b002");
             }
         }else if(mBtnAccept ==view){
             if(msg!=null && msg.getmData()!=null) {
                 acceptLianMai(msg.getmData().getLian_mai_id());
                 SensorsAutoTrackUtils.getInstance().trackElementClick("Atc099b001");
             }
         }
    }

    /**
     * With no listener set, accept does nothing: lianmaId stays empty and the agree request is
     * never sent.
     */
    public void acceptLianMai(String id){
        if(mActionListener != null) {
            lianmaId=id;
            mActionListener.onLianMaiAccept(msg);
        }
    }

    /**
     * The dialog is dismissed whether the refuse request succeeds or fails.
     */
    public void  refuseLianMai(String id){
        MobileLiveAPI.refuseLianMai(UserUtils.getAccessToken(),id).enqueue(UserUtils.getAccessToken(),new RequestCallback<BaseResult>() {
            @Override
            public void onRequestSuccess(BaseResult result) {
                EventParam eventParam=new EventParam();
                eventParam.setEvent(MemeReportEventKt.getLianmai());
                eventParam.setEvent_type(MemeReportEventKt.getInvite_pk_refuse());
                eventParam.setContent(result.toString());
                MemeReporter.Companion.getInstance().reportInfo(eventParam);
                dismiss();
            }

            @Override
            public void onRequestFailure(BaseResult result) {
                EventParam eventParam=new EventParam();
                eventParam.setEvent(MemeReportEventKt.getLianmai());
                eventParam.setEvent_type(MemeReportEventKt.getInvite_pk_accept());
                eventParam.setContent(result.toString());
                MemeReporter.Companion.getInstance().reportError(eventParam);
                dismiss();
            }
        });
    }
    /**
     * Both outcomes are reported and close the dialog.
     */
    private void cancelCurrentLianmai(String id){
        MobileLiveAPI.cancelLianMai(UserUtils.getAccessToken(),id).enqueue(UserUtils.getAccessToken(),new RequestCallback<BaseResult>() {
            @Override
            public void onRequestSuccess(BaseResult result) {
                MemeReporter.Companion.getInstance().reportRequestLianMaiCancel(result);
                dismiss();
            }

            @Override
            public void onRequestFailure(BaseResult result) {
                MemeReporter.Companion.getInstance().reportRequestLianMaiCancel(result);
                dismiss();
            }
        });
    }
    /**
     * 开始倒计时，超时自动关闭邀请对话框
     */
    private void startDownCountTimer() {
        // Clearing first leaves countDownTimer null, so the check below always builds a fresh
        // timer.
        stopTimer();
        if (countDownTimer == null) {
            // The countdown runs 15000 ms and ticks every 1000 ms. The refuse button shows the
            // whole seconds left, truncated; for example, 9400 ms left shows 9.
            countDownTimer = new CountDownTimer(15000, 1000) {
                public void onTick(long millisUntilFinished) {
                    mBtnRefuse.setText(mContext.getResources().getString(R.string.lianmai_approve,(int) (millisUntilFinished / 1000)));
                }

                public void onFinish() {
                    // The field is cleared before dismissing, so stopTimer() in the dismiss
                    // listener finds nothing to cancel.
                    stopTimer();
                    dismiss();
                }

            };
            countDownTimer.start();
        }
    }

    private void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Nulling the field makes repeated calls harmless and lets a new timer be created.
            countDownTimer = null;
        }
    }
    public void setOnActionListener(OnActionListener mActionListener) {
        this.mActionListener = mActionListener;
    }
    public interface  OnActionListener{
        void onLianMaiAccept(Message.LianMaiInvite invite);
    }

}
