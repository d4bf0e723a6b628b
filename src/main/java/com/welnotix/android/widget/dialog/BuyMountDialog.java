/*
 * Bottom-sheet confirmation for buying or activating a mount, shown full width above a Context
 * that must implement CallBack. The constructor fills in a fixed 30-day duration and the item's
 * formatted price. A tap on the buy button runs several eligibility checks in order. Each check
 * that fails makes the host show a prompt. When all pass, the host is asked to open the actual
 * purchase dialog. The dialog closes after any click.
 */
package com.welnotix.android.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.welnotix.android.cloudapi.config.VipType;
import com.welnotix.android.cloudapi.result.MountListResult;
import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.LevelUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.framework.widget.dialog.StandardPromptDialog;
import com.elvedor.android.R;

public class BuyMountDialog extends BaseDialog implements View.OnClickListener{
    private MountListResult.MountItem mMountItem;
    private Context mContext;
    private CallBack mCallBack;
    private TextView buy_consume_tv,duration_tv;

    public interface CallBack {
        public void showMountBuyDialog(int buyRes, MountListResult.MountItem mountItem);
        public void showPromptDialog(CharSequence message, int buttonTextRes, StandardPromptDialog.OnPositiveButtonClickListener listener);
    }

    public BuyMountDialog(Context context, MountListResult.MountItem mountItem) {
        super(context, R.layout.buy_mount_dialog);
        setDialogAttributes(context);
        mContext = context;
        mMountItem = mountItem;
        // The cast throws ClassCastException if the hosting Context does not implement CallBack.
        mCallBack = (CallBack)context;

        buy_consume_tv = (TextView)findViewById(R.id.mount_buy_consume_tv);
        duration_tv = (TextView)findViewById(R.id.mount_duration_tv);

        findViewById(R.id.id_mount_details_buy_bt).setOnClickListener(this);
        setDuration("30");
        setConsume(mountItem.getFormatPrice());
        // An effective time of 0 changes the button label to an activation prompt. The click path
        // is the same.
        if(0 == mMountItem.getEffectiveTime()){
            ((TextView)findViewById(R.id.id_mount_details_buy_bt)).setText("立即激活");
        }
    }
    private void setDialogAttributes(Context context) {
        // Accepts an Activity or a ContextWrapper whose base context is an Activity; any other
        // Context fails the cast.
        WindowManager m = ((Activity)(context instanceof Activity ? context : ((ContextWrapper)context).getBaseContext())).getWindowManager();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = m.getDefaultDisplay().getWidth();
        dialogWindow.setGravity(Gravity.BOTTOM| Gravity.CENTER_HORIZONTAL);
        dialogWindow.setAttributes(p);
        dialogWindow.setWindowAnimations(R.style.AnimationDialog);
    }
    public void setDuration(String duration){
        String durationString = mContext.getString(R.string.mount_duration,duration);
        duration_tv.setText(durationString);
    }
    public void setConsume(String consume){
        String consumeString = mContext.getString(R.string.mount_buy_consume,consume);
        buy_consume_tv.setText(consumeString);
    }
    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.id_mount_details_buy_bt:
                // A logged-out user is sent to the login screen and no check runs.
                if(UserUtils.isLoggedIn()){
                    if(null != mCallBack && null!=mMountItem) {
                        // The checks run in order and only the first failure is reported: VIP-only
                        // mounts for non-VIP users, then coin balance, then the two mounts matched
                        // by name with level limits of 16 and 25. The level is derived from the
                        // user's finance value by LevelUtils.
                        if(mMountItem.isVipMount() && (VipType.NONE == UserUtils.getVipType2())) {
                            mCallBack.showPromptDialog(
                                    mContext.getResources()
                                            .getString(R.string.only_vip_can_by_mount),
                                    com.elvedor.android.R.string.confirm, null);
                        } else if (!UserUtils.hasEnoughCoins(mMountItem.getPrice())) {
                            mCallBack
                                    .showPromptDialog(mContext.getResources()
                                                    .getString(R.string.money_not_enough),
                                            R.string.recharge_now,
                                            new StandardPromptDialog.OnPositiveButtonClickListener() {
                                                @Override
                                                public void onClick() {
                                                    AppUtils.startPayActivity(mContext);

                                                }
                                            });
                        }
                    else if(mMountItem.getName().equals("黑暗骑士")&&LevelUtils.getLevelInfo(UserUtils.getUserInfoResult().getData().getFinance()).getLevel()<16)
                        {
                             mCallBack.showPromptDialog(
                                    mContext.getResources()
                                            .getString(R.string.only_xx_can_by_mount,"总督"),
                                    com.elvedor.android.R.string.confirm, null);
                        }
                        else if(mMountItem.getName().equals("宇宙战舰")&&LevelUtils.getLevelInfo(UserUtils.getUserInfoResult().getData().getFinance()).getLevel()<25)
                        {
                            mCallBack.showPromptDialog(
                                    mContext.getResources()
                                            .getString(R.string.only_xx_can_by_mount,"王爷"),
                                    com.elvedor.android.R.string.confirm, null);
                        }
                        else {
                            // Reached only when every check passes. The host opens the purchase
                            // dialog using the buy label.
                            mCallBack.showMountBuyDialog(R.string.buy, mMountItem);
                        }
                    }
                } else{
                    AppUtils.startLoginActivity(mContext);
                }
                break;
            default:
                break;
        }
        // The dialog closes after every click, including after a prompt or a login redirect.
        dismiss();
    }


}
