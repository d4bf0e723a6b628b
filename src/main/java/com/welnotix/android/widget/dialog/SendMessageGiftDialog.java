/*
 * Full-screen dialog about a first-message gift reward, built in one of two modes chosen at
 * construction: UnReceived asks the user to claim the gift, and IsReceived only acknowledges it.
 * When shown, it fills in the gift image and name from the cached send-message info, sets slot 2
 * of the LiveRoomDialogUtils dialog state and tracks a popup event; dismissing clears the slot. In
 * UnReceived mode the bottom button sets a pending flag, then either opens mobile binding or
 * signals that the input method opened. Both clickable views end by dismissing.
 */
package com.welnotix.android.widget.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnotix.android.cloudapi.config.SmsCodeType;
import com.welnotix.android.cloudapi.result.GiftListResult;
import com.welnotix.android.cloudapi.result.SendMessageInfoResult;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.storage.cache.Cache;
import com.welnotix.android.framework.support.sensors.SensorsUtils;
import com.welnotix.android.framework.utils.ImageUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.utils.GiftUtils;
import com.welnotix.android.utils.LiveRoomDialogUtils;
import com.welnotix.android.widget.common.RoundView.RoundTextView;
import com.elvedor.android.R;

public class SendMessageGiftDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Mode values for the constructor; any value other than UnReceived gets the received texts.
     */
    public static final int UnReceived = 0;
    public static final int IsReceived = 1;

    private int mShowState = UnReceived;

    private Activity mActivity;

    private ImageView mGiftImgView;
    private RoundTextView mBottomBt;
    private TextView mTitleTv;
    private TextView mHintTv;
    private TextView mGiftName;

    public SendMessageGiftDialog(Activity activity, int state) {
        super(activity, R.layout.send_message_gift_dialog, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        this.mActivity = activity;
        mShowState = state;

        this.findViewById(R.id.send_message_dialog_close).setOnClickListener(this);
        mGiftImgView = (ImageView) this.findViewById(R.id.send_message_gift_pic);

        mBottomBt = (RoundTextView) this.findViewById(R.id.Atc036b001);
        mBottomBt.setOnClickListener(this);
        mTitleTv = (TextView) this.findViewById(R.id.send_message_gift_title);
        mHintTv = (TextView) this.findViewById(R.id.send_message_gift_hint);
        mGiftName = (TextView) this.findViewById(R.id.send_message_gift_name);
        // Texts and visibility are set once here. mShowState never changes afterwards, so the show
        // listener and onClick see the same mode.
        if (mShowState == UnReceived) {
            mTitleTv.setText(mActivity.getResources().getString(R.string.send_message_gift_title));
            mHintTv.setVisibility(View.VISIBLE);
            mBottomBt.setText("立即领取");
            mGiftName.setVisibility(View.VISIBLE);
        } else {
            mTitleTv.setText(mActivity.getResources().getString(R.string.send_message_get_gift_title));
            mHintTv.setVisibility(View.GONE);
            mBottomBt.setText(mActivity.getResources().getString(R.string.i_see_txt));
            mGiftName.setVisibility(View.GONE);
        }
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LiveRoomDialogUtils.setDialogState(2, false);
            }
        });
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Gift details are read at show time rather than at construction, so cache data
                // that arrives in between is still used.
                updateGift();
                LiveRoomDialogUtils.setDialogState(2, true);
                // The event name starts as the received variant and is replaced only in UnReceived
                // mode, where showing also records the gift popup.
                String eventTypeName = "获得首次发言奖励弹窗";
                if (mShowState == UnReceived) {
                    LiveRoomDialogUtils.recordSendMessageGift();
                    eventTypeName = "首次发言奖励弹窗";
                }
                SensorsUtils.getInstance().trackSmallProgramPopUp(eventTypeName);
            }
        });
    }

    private void updateGift() {
        SendMessageInfoResult info = Cache.getSendMessageGiftInfo();
        // Missing info, a gift id of 0 or less, or an unknown gift leaves the layout's default
        // image and name; e.g. a resolved gift with count 2 shows its name followed by " x2".
        if (info != null && info.getGiftId() > 0) {
            GiftListResult.Gift gift = GiftUtils.getGiftById(info.getGiftId());
            if (gift != null) {
                ImageUtils.loadImage(mGiftImgView, gift.getPicUrl(), R.drawable.default_gift_icon);
                mGiftName.setText(gift.getName() + " x" + info.getGiftNum());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the bottom button in UnReceived mode does anything more; the close button and the
        // received-mode button just dismiss.
        if (v.getId() == R.id.Atc036b001
                && mShowState == UnReceived) {
            // Set before the branch, so it is raised whether binding or the input method follows.
            LiveRoomDialogUtils.pendingFlagSecond = true;

            // A user without a bound mobile gets a bind dialog first; otherwise observers of
            // INPUT_METHOD_OPENED are notified.
            if (!UserUtils.isMobileBound()) {
                VerifyMobileDialog verifyMobileDialog = new VerifyMobileDialog(mActivity);
                verifyMobileDialog.setType(SmsCodeType.BIND_MOBILE);
                String content = mActivity.getResources().getString(R.string.bind_hint_send_message_gift);
                verifyMobileDialog.setBindHintText(content);
                verifyMobileDialog.show();
            } else {
                DataChangeNotification.getInstance().notifyDataChanged(IssueKey.INPUT_METHOD_OPENED);
            }
        }
        // The bind dialog, when created, is already showing when this one dismisses.
        dismiss();
    }
}
