// Stand-in for the UnionPay payment plugin (UPPayAssistEx): the payment page. There is no payment service here:
// it returns at once with pay_result "fail" (unpaid). It must be declared in the manifest to start.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", "fail"));
        finish();
    }
}
