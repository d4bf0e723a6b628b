// Stand-in for the UnionPay payment plugin (UPPayAssistEx): starts the payment page for a result; the result
// ("pay_result") is always unpaid.
package com.unionpay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

import com.unionpay.uppay.PayActivity;

public final class UPPayAssistEx {
    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_FOUND = -1;
    public static final int REQUEST_CODE = 10;

    private UPPayAssistEx() {}

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        Intent intent = new Intent(activity, PayActivity.class)
                .putExtra("tn", orderInfo)
                .putExtra("mode", mode);
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
            return PLUGIN_VALID;
        } catch (ActivityNotFoundException e) {
            Log.w("UPPayAssistEx", "payment not available", e);
            return PLUGIN_NOT_FOUND;
        }
    }
}
