/*
 * Recharge empty view reused for an empty gift log, keeping the recharge button and first-charge
 * link.
 */
package com.welnotix.android.widget.common.refresh.hint;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.elvedor.android.R;

public class SendGiftEmptyView extends GoRechargeEmptyView {

    public SendGiftEmptyView(Context context) {
        super(context);
    }

    public SendGiftEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(Context context) {
        // Runs first so the layout exists; the lookup below then swaps the hint wording.
        super.initView(context);
        ((TextView) findViewById(R.id.txt_recharge_no_data_hint)).setText(R.string.send_gift_log_empty);
    }
}
