/*
 * Base activity that closes itself when the finish-apply broadcast arrives. One call to
 * finishApply from any instance therefore finishes every instance whose receiver is still
 * registered. The receiver is registered in onCreate and unregistered in onDestroy, so its
 * lifetime matches the activity's.
 */
package com.welnotix.android.activity.mobile.show;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.welnotix.android.activity.base.ActionBarActivity;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose
public class DrawnCrashBaseActivity extends ActionBarActivity {
    public static final String INTENT_KEY_USER_NAME = "INTENT_KEY_USER_NAME";
    public static final String INTENT_KEY_BANK_CARD = "INTENT_KEY_BANK_CARD";
    public static final String INTENT_KEY_BANK_NAME = "INTENT_KEY_BANK_NAME";
    public static final String INTENT_KEY_BANK_LOCATION = "INTENT_KEY_BANK_LOCATION";
    public static final String INTENT_KEY_TOTAL_CASH = "INTENT_KEY_TOTAL_CASH";
    public static final String ACTION_FINISH_APPLY = "Action.finish.apply";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_FINISH_APPLY);
        // Registration happens inside super.onCreate, so a subclass is already listening by the
        // time its own onCreate code runs.
        registerReceiver(mFinishReceiver,filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mFinishReceiver);
    }
    private BroadcastReceiver mFinishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    public void finishApply() {
        // The sender is registered for the same action, so it finishes too.
        sendBroadcast(new Intent(ACTION_FINISH_APPLY));
    }
}
