/*
 * Bottom-sheet confirmation for buying a VIP membership, shown full width above a Context that
 * must implement CallBack. The constructor shows a fixed 30-day duration and the price it was
 * given, with part of the price text colored. Tapping buy passes that price to the host when the
 * user is logged in, or opens login otherwise. The dialog then closes.
 */
package com.welnotix.android.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.welnotix.android.framework.utils.AppUtils;
import com.welnotix.android.framework.utils.UserUtils;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.welnotix.android.sdk.lib.util.StringUtils;
import com.elvedor.android.R;

public class BuyVipDialog extends BaseDialog implements View.OnClickListener {
    public interface CallBack{
        public void showVipBuyDialog(int price);
    }

    private CallBack mCallBack;
    private Context mContext;
    /**
     * The default is replaced by the constructor argument before it is used anywhere.
     */
    private int vipPrice = 10000;
    private TextView mDurationTv;
    private TextView mConsumeTv;

    public BuyVipDialog(Context context,int price) {
        super(context,R.layout.buy_vip_dialog);
        setDialogAttributes(context);
        mContext = context;
        // The cast throws ClassCastException if the hosting Context does not implement CallBack.
        mCallBack = (CallBack)context;
        vipPrice = price;
        mDurationTv = (TextView)findViewById(R.id.vip_duration_tv);
        mConsumeTv = (TextView)findViewById(R.id.vip_buy_consume_tv);
        findViewById(R.id.id_member_center_buy_bt).setOnClickListener(this);
        setDuration("30");
        setConsume(vipPrice);

    }

    private void setDialogAttributes(Context context) {
        // Accepts an Activity or a ContextWrapper whose base context is an Activity, the same rule
        // as the other bottom dialogs.
        WindowManager m = ((Activity)(context instanceof Activity ? context : ((ContextWrapper)context).getBaseContext())).getWindowManager();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = m.getDefaultDisplay().getWidth();
        dialogWindow.setGravity(Gravity.BOTTOM| Gravity.CENTER_HORIZONTAL);
        dialogWindow.setAttributes(p);
        dialogWindow.setWindowAnimations(R.style.AnimationDialog);
    }

    public void setDuration(String duration){
        String durationString = mContext.getString(R.string.member_duration,duration);
        mDurationTv.setText(durationString);
    }

    public void setConsume(int consume){
        // Fills the member_buy_consume template with the formatted price and a fixed 20000 amount.
        SpannableStringBuilder consumeString = new SpannableStringBuilder(mContext.getString(R.string.member_buy_consume, StringUtils.formatNumber((long) consume),
                StringUtils.formatNumber(20000L)));
        // Colors everything from the first full-width opening parenthesis to the end. indexOf
        // returns -1 when that character is missing, and setSpan rejects a negative start, so the
        // resource text must contain it.
        consumeString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.pay_text_color)),consumeString.toString().indexOf("（"),consumeString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mConsumeTv.setText(consumeString);
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.id_member_center_buy_bt:
                if(UserUtils.isLoggedIn()){
                    // The price passed on is the constructor value, not anything parsed from the
                    // displayed text.
                    mCallBack.showVipBuyDialog(vipPrice);
                } else{
                    AppUtils.startLoginActivity(mContext);
                }
                break;
        }
        // The dialog closes after every click, including a login redirect.
        dismiss();
    }
}
