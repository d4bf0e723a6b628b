/*
 * A dialog for bidding coins on a sofa. The constructor shows the starting amount. The add button
 * raises the amount by COIN_STEP and redraws it; the grab button passes the sofa type and current
 * amount to the listener, records the pay channel and closes. Cancel only closes.
 */
package com.welnotix.android.widget.live;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welnotix.android.framework.support.sensors.SensorsConfig;
import com.welnotix.android.framework.widget.dialog.BaseDialog;
import com.elvedor.android.R;

public class GrabSofaDialog extends BaseDialog {
    /**
     * The current bid. It starts at the constructor value, and each add tap adds 100, so 500
     * becomes 700 after two taps.
     */
    private long coinAmount = 0;
    private int sofaType;
    private OnGrabSofaRequestListener requestListener;
    private static final long COIN_STEP = 100;
    /**
     * 抢沙发请求回 调接口
     */
    public interface OnGrabSofaRequestListener {
        void onGrabRequest(int sofaType, long coinAmount);
    }

    public GrabSofaDialog(Context context,int sofaType,long coinAmount,OnGrabSofaRequestListener listener) {
        super(context, R.layout.layout_grab_sofa_dialog);
        // The grab button calls the listener without checking it, so a missing listener is
        // rejected here.
        if (listener == null)
            throw new IllegalArgumentException("OnGrabSofaRequestListener must not be null!");
        this.coinAmount = coinAmount;
        this.sofaType = sofaType;
        this.requestListener = listener;
        TextView textView = (TextView)findViewById(R.id.id_grab_sofa_coin_count);
        textView.setText(context.getString(R.string.sofa_base_price,coinAmount));
        // clickListener is a field initializer, which has already run after super() returns, so it
        // is not null when attached here.
        findViewById(R.id.A050b005).setOnClickListener(clickListener);
        findViewById(R.id.A050b007).setOnClickListener(clickListener);
        findViewById(R.id.A050b006).setOnClickListener(clickListener);
        // Tapping outside closes the dialog without sending a request.
        setCanceledOnTouchOutside(true);
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                // 追加金额
                case R.id.A050b005:
                    final TextView textView = (TextView)findViewById(R.id.id_grab_sofa_coin_count);
                    coinAmount += COIN_STEP;
                    textView.setText(getContext().getString(R.string.sofa_base_price,coinAmount));
                    break;
                // 抢座位
                case R.id.A050b007:
                    // The listener is called before dismiss and receives the bid including every
                    // step added so far.
                    requestListener.onGrabRequest(sofaType,coinAmount);
                    SensorsConfig.lastRoomName = SensorsConfig.PayChannelType.LIVE_SOFA.getValue();
                    dismiss();
                    break;
                // 取消对话框
                case R.id.A050b006:
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    };


    }
