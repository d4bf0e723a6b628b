/*
 * Bottom-sheet dialog where the host picks a co-streaming mode (friend, random match, or the
 * audience co-streaming toggle) and can open history and tips dialogs. Each showDlg call fetches
 * the user's current session status asynchronously. The reply relabels the friend button, records
 * the session id and flag, and is stored in Cache, while the audience row is styled at once from
 * LiveCommonData.isVideoOpen. onClick reads the cached status through getLianmaiMode to refuse
 * choices during an active session. It then reports the choice to the OnSelectListener as 0, 1 or
 * 2, or stops the current session with exitLianmai, and dismisses.
 */
package com.welnotix.android.widget.dialog.lianmai;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welnotix.android.cloudapi.MobileLiveAPI;
import com.welnotix.android.cloudapi.data.Message;
import com.welnotix.android.cloudapi.result.LianMaiStatusResult;
import com.welnotix.android.fragment.live.mobile.LiveStarManager;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.control.observer.OnDataChangeObserver;
import com.welnotix.android.framework.modules.live.LiveCommonData;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.utils.PromptUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.RequestCallback;
import com.welnotix.android.widget.common.RoundView.RoundRelativeLayout;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public class LianMaiSelectDialog extends BaseDialog implements View.OnClickListener, OnDataChangeObserver {

    /**
     * Mode codes returned by getLianmaiMode; an empty string means no session, or an INVITE
     * session with neither a timed game nor topic content.
     */
    public static final String FRIEND_PK_MODE = "friend_pk";
    public static final String MATCH_PK_MODE = "match_pk";
    public static final String FREEDOM_MODE = "freedom_pk";

    @BindView(R.id.friend_lianmai_layout)
    RelativeLayout mFriendLianmaiLayout;
    @BindView(R.id.random_lianmai_layout)
    RelativeLayout mRandomLianmaiLayout;
    @BindView(R.id.audience_lianmai_layout)
    RoundRelativeLayout mAudienceLianmaiLayout;
    @BindView(R.id.audience_text)
    RoundTextView mAudienceLianmaiTv;
    @BindView(R.id.audience_img)
    ImageView mAudienceLianmaiIv;
    @BindView(R.id.action_left)
    ImageView mActionLeft;
    @BindView(R.id.left_tips)
    TextView mLeftTips;
    @BindView(R.id.action_right)
    ImageView mActionRight;
    @BindView(R.id.id_lianmai_history)
    TextView mLianmaiHistory;
    @BindView(R.id.friend_lianmai)
    TextView mFriendLianmaiBtn;

    /**
     * True when the last status reply had a session id and a positive star id; onClick uses it to
     * choose between starting a friend session and calling exitLianmai.
     */
    private boolean mLianmaiStateFlag = false;

    /**
     * Id of the session from the last status reply, empty when there is none; exitLianmai sends it
     * to stop that session and clears it on success.
     */
    private String lianmaiId = "";

    private int mType;

    private Context mContext;

    private OnSelectListener mOnSelectListener;

    /**
     * The context must be an Activity, since setDialogAttributes casts it to reach the window
     * manager. ButterKnife.bind has to run before initActionBarView, which touches the bound
     * views.
     */
    public LianMaiSelectDialog(Context context) {
        super(context, R.layout.lianmai_mode_select, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        mContext = context;
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        setDialogAttributes(context);
        initActionBarView();
    }

    /**
     * Shows the dialog at once, but the friend label and session fields change only when the
     * status request in updateView returns, so a click right after opening still sees the previous
     * values.
     */
    public void showDlg(int type) {
        mType = type;
        updateView();
        super.show();
    }

    private void updateView() {
        // Success counts as an active session only with a non-null id and star_id above zero; for
        // example, an id with star_id 0 is treated as no session.
        MobileLiveAPI.getLianMaiStatus(UserUtils.getUserId()).request(new RequestCallback<LianMaiStatusResult>() {
            @Override
            public void onRequestSuccess(LianMaiStatusResult lianMaiStatusResult) {
                if (lianMaiStatusResult.getId() != null && lianMaiStatusResult.getStar_id() > 0) {
                    // Only a free-form session gets the exit label; other active sessions keep the
                    // friend label but still set the flag.
                    boolean isFreedomMode = isFreedomMode(lianMaiStatusResult);
                    if (isFreedomMode) {
                        mFriendLianmaiBtn.setText("退出连麦");
                    } else {
                        mFriendLianmaiBtn.setText("好友连麦");
                    }
                    mLianmaiStateFlag = true;
                    lianmaiId = lianMaiStatusResult.getId();
                } else {
                    mFriendLianmaiBtn.setText("好友连麦");
                    mLianmaiStateFlag = false;
                    lianmaiId = "";
                }
                // The cache is written on every success, including the no-session case, and
                // getLianmaiMode reads it on each click; failure leaves the cache as it was.
                Cache.setLianMaiStatus(lianMaiStatusResult);
            }

            @Override
            public void onRequestFailure(LianMaiStatusResult lianMaiStatusResult) {
                // On failure the dialog behaves as if no session exists.
                mFriendLianmaiBtn.setText("好友连麦");
                mLianmaiStateFlag = false;
                lianmaiId = "";
            }
        });

        // With video open, the audience row is drawn as an outlined, transparent OFF button;
        // otherwise it is a filled ON button with no stroke. This runs synchronously, unlike the
        // status request above.
        if (LiveCommonData.isVideoOpen()) {
            mAudienceLianmaiLayout.getDelegate().setBackgroundColor(mContext.getResources().getColor(com.elvedor.android.R.color.transparent));
            mAudienceLianmaiLayout.getDelegate().setStrokeWidth(2);
            mAudienceLianmaiLayout.getDelegate().setStrokeColor(mContext.getResources().getColor(R.color.color_white_20));
            mAudienceLianmaiTv.setText("OFF");
            mAudienceLianmaiTv.getDelegate().setBackgroundColor(Color.parseColor("#9391A1"));
            mAudienceLianmaiIv.setImageResource(R.drawable.audience_lianmai_icon_close);
        } else {
            mAudienceLianmaiLayout.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FC455D));
            mAudienceLianmaiLayout.getDelegate().setStrokeWidth(0);
            mAudienceLianmaiTv.setText("ON");
            mAudienceLianmaiTv.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_FC455D));
            mAudienceLianmaiIv.setImageResource(R.drawable.audience_lianmai_icon);
        }
    }

    /**
     * Free-form means an INVITE session whose game is set and is neither timed game. For example,
     * INVITE with TIMING_PK gives false, INVITE with any other non-null game gives true, and a
     * null game gives false.
     */
    private boolean isFreedomMode(LianMaiStatusResult lianMaiStatusResult) {
        boolean isFreedomMode;
        if (lianMaiStatusResult == null || lianMaiStatusResult.getId() == null) {
            return false;
        }
        isFreedomMode = "INVITE".equals(lianMaiStatusResult.getType())
                && lianMaiStatusResult.getGame() != null
                && !lianMaiStatusResult.getGame().equals("TIMING_PK")
                && !lianMaiStatusResult.getGame().equals("TIMING_ANNIVERSARY19");
        return isFreedomMode;
    }

    /**
     * Classifies the cached status: INVITE with a timed game is FRIEND_PK_MODE, INVITE with topic
     * content is FREEDOM_MODE, and INVITE with neither gives an empty string. Any other type,
     * including a null type, is MATCH_PK_MODE. No cache entry or a null id also gives an empty
     * string.
     */
    private String getLianmaiMode() {
        String lianmaiMode = "";
        LianMaiStatusResult lianMaiStatus = Cache.getLianMaiStatus();
        if (lianMaiStatus != null && lianMaiStatus.getId() != null) {
            if (lianMaiStatus.getType() != null && lianMaiStatus.getType().equals("INVITE")) {
                if (lianMaiStatus.getGame() != null && (lianMaiStatus.getGame().equals("TIMING_PK") || lianMaiStatus.getGame().equals("TIMING_ANNIVERSARY19"))) {
                    lianmaiMode = FRIEND_PK_MODE;
                } else if (lianMaiStatus.getTopic() != null && lianMaiStatus.getTopic().getContent() != null) {
                    lianmaiMode = FREEDOM_MODE;
                }
            } else {
                lianmaiMode = MATCH_PK_MODE;
            }
        }
        return lianmaiMode;
    }

    private void initActionBarView() {
        mActionLeft.setVisibility(View.VISIBLE);
        mLeftTips.setText(mContext.getResources().getText(R.string.lianmai_mode));
        mLeftTips.setTextSize(17);
        mLeftTips.setVisibility(View.VISIBLE);
        mActionRight.setVisibility(View.VISIBLE);
    }

    /**
     * Stretches the window to the full display width and pins it to the bottom edge; the cast
     * fails unless the context is an Activity.
     */
    private void setDialogAttributes(Context context) {
        Activity activity = (Activity) context;
        WindowManager wm = activity.getWindowManager();
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = wm.getDefaultDisplay().getWidth();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.AnimationDialog);
    }


    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    @OnClick({R.id.friend_lianmai_layout, R.id.random_lianmai_layout, R.id.audience_lianmai_layout, R.id.id_lianmai_history
            , R.id.action_left, R.id.action_right})
    @Override
    public void onClick(View v) {

        // The friend row is blocked only in timed or matched PK, not in free-form mode, so a
        // free-form session can still be exited from here.
        if (v == mFriendLianmaiLayout) {
            if (getLianmaiMode().equals(FRIEND_PK_MODE) || getLianmaiMode().equals(MATCH_PK_MODE)) {
                PromptUtils.showToast("当前已经处于连麦状态中");
                return;
            }
            // Without a listener the click does nothing and the dialog stays open.
            if (mOnSelectListener != null) {
                // Type 0 asks the listener for a friend session; with an active session the dialog
                // stops that session itself instead of notifying.
                if (!mLianmaiStateFlag) {
                    mOnSelectListener.onSelectType(0);
                } else {
                    exitLianmai();
                }

                // Dismissal follows right after exitLianmai starts its request, so the request's
                // result only updates fields of an already closed dialog.
                dismiss();
            }
        } else if (v == mRandomLianmaiLayout) {
            // Random and audience choices are refused in every session mode, free-form included.
            if (getLianmaiMode().equals(FRIEND_PK_MODE) || getLianmaiMode().equals(MATCH_PK_MODE) || getLianmaiMode().equals(FREEDOM_MODE)) {
                PromptUtils.showToast("当前已经处于连麦状态中");
                return;
            }
            if (mOnSelectListener != null) {
                // Type 1 reports a random match.
                mOnSelectListener.onSelectType(1);

                dismiss();
            }
        } else if (v == mAudienceLianmaiLayout) {
            if (getLianmaiMode().equals(FRIEND_PK_MODE) || getLianmaiMode().equals(MATCH_PK_MODE) || getLianmaiMode().equals(FREEDOM_MODE)) {
                PromptUtils.showToast("当前已经处于连麦状态中");
                return;
            }
            if (mOnSelectListener != null) {
                // Type 2 reports the audience co-streaming toggle.
                mOnSelectListener.onSelectType(2);
                dismiss();
            }
        } else if (v == mLianmaiHistory) {
            // History and tips open as separate dialogs with empty back listeners and leave this
            // dialog showing.
            LianMaiLogsDialog logsDialog = new LianMaiLogsDialog(mContext);
            logsDialog.setOnActionListener(new LianMaiLogsDialog.OnActionListener() {
                @Override
                public void onBack() {
                }
            });
            logsDialog.showDlg();
        } else if (v == mActionRight) {
            dismiss();
        } else if (v == mActionLeft) {
            LianMaiTipsDialog lianMaiTipsDialog = new LianMaiTipsDialog(mContext);
            lianMaiTipsDialog.setOnActionListener(new LianMaiTipsDialog.OnActionListener() {
                @Override
                public void onBack() {
                }
            });
            lianMaiTipsDialog.showDlg();
        }
    }

    private void exitLianmai() {
        // Sends the session id from the last status reply, along with the shared pull URLs from
        // LiveStarManager; only success resets the session fields, and failure is ignored.
        Message.LianMaiStart.Data.PullUrls pullUrls = LiveStarManager.getSharedPullUrls();
        MobileLiveAPI.stopLianMai(UserUtils.getAccessToken(), lianmaiId, 5,
                pullUrls.getRtmp_url(), pullUrls.getHls_url(), pullUrls.getFlv_url()).request(UserUtils.getAccessToken(), new RequestCallback<BaseResult>() {
            @Override
            public void onRequestSuccess(BaseResult baseResult) {
                lianmaiId = "";
                mLianmaiStateFlag = false;
            }

            @Override
            public void onRequestFailure(BaseResult baseResult) {
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Every dismissal, including those from onClick, also removes this dialog from
        // DataChangeNotification's observers.
        DataChangeNotification.getInstance().unregisterObserver(this);
    }

    /**
     * Required by OnDataChangeObserver; notifications are ignored here.
     */
    @Override
    public void onDataChanged(IssueKey issueKey, Object data) {
    }

    // 当手动选择了连麦方式
    public interface OnSelectListener {
        /**
         * Receives 0 for friend, 1 for random match and 2 for audience co-streaming, as sent by
         * onClick.
         */
        void onSelectType(int type);
    }
}
