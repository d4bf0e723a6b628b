// Stand-in for the UnionPay payment plugin (UPPayAssistEx): the payment page. There is no payment service here:
// it returns at once with pay_result "fail" (unpaid), unless a bank has been set (only tests set one), which
// then decides for the order number ("tn") whether it is paid. It must be declared in the manifest to start.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.function.Predicate;

public class PayActivity extends Activity {
    /** Pays the order number given, or refuses; null (the default) pays nothing. */
    public static volatile Predicate<String> bank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Predicate<String> payer = bank;
        boolean paid = payer != null && payer.test(getIntent().getStringExtra("tn"));
        setResult(RESULT_OK, new Intent().putExtra("pay_result", paid ? "success" : "fail"));
        finish();
    }
}
