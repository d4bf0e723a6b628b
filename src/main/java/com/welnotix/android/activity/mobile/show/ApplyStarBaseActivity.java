/*
 * Base for the apply-flow screens, holding shared Intent keys and photo slot indices. Each
 * instance registers a receiver for ACTION_FINISH_APPLY in onCreate and unregisters it in
 * onDestroy; while registered, any finishApply call finishes it. Back press asks for confirmation
 * only when hasInputContent returns true, which by default it does not, so back closes the screen
 * directly unless a subclass overrides it.
 */
package com.welnotix.android.activity.mobile.show;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.welnotix.android.activity.base.BaseTitleBarActivity;
import com.welnotix.android.framework.widget.dialog.StandardDialog;
import com.elvedor.android.R;
import com.youngfeng.snake.annotations.EnableDragToClose;

@EnableDragToClose()
public class ApplyStarBaseActivity extends BaseTitleBarActivity {

    public static final String ACTION_FINISH_APPLY = "Action.finish.apply";
    public static final String INTENT_IS_SELF = "is_self";
    public static final String INTENT_KEY_EMAIL = "INTENT_KEY_EMAIL";
    public static final String INTENT_SMS_CODE = "INTENT_SMS_CODE";
    public static final String INTENT_KEY_NAME = "INTENT_KEY_NAME";
    public static final String INTENT_KEY_SEX = "INTENT_KEY_SEX";
    public static final String INTENT_KEY_ID_CARD = "INTENT_KEY_ID_CARD";
    public static final String INTENT_KEY_INVITE_CODE = "INTENT_KEY_INVITE_CODE";
    public static final String INTENT_KEY_AGENT = "INTENT_KEY_AGENT";
    public static final String INTENT_KEY_CATEGORY = "INTENT_KEY_CATEGORY";
    public static final String INTENT_KEY_STAR_VIDEO_PATH = "INTENT_KEY_STAR_VIDEO_PATH";
    public static final String INTENT_KEY_STAR_ADDRESS = "INTENT_KEY_STAR_ADDRESS";
    public static final String INTENT_KEY_STAR_QQ = "INTENT_KEY_STAR_QQ";
    public static final String INTENT_KEY_STAR_WX = "INTENT_KEY_STAR_WX";
    public static final String INTENT_KEY_PHONE_NUM = "INTENT_KEY_PHONE_NUM";
    /**
     * Photo slot indices 0 to 4, shared by the flow's screens.
     */
    public static final int PHOTO_FACE = 0,PHOTO_HAND = 1, PHOTO_BACK = 2;
    public static final int PHOTO_ACCOUNT_FACE = 3,PHOTO_ACCOUNT_BACK = 4;
    private BroadcastReceiver mFinishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_FINISH_APPLY);
        // Registered for the activity's whole lifetime; the matching unregister in onDestroy must
        // run, or the receiver stays registered after the activity is gone.
        registerReceiver(mFinishReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mFinishReceiver);
    }

    public void finishApply() {
        // Every registered instance receives this, including the caller, so all open screens of
        // the flow finish together.
        sendBroadcast(new Intent(ACTION_FINISH_APPLY));
    }

    @Override
    public void onBackPressed() {
        // Subclasses override hasInputContent to report typed data; the base version always
        // returns false.
        if (hasInputContent()) {
            showBackConfirmDialog();
        }else {
            super.onBackPressed();
        }
    }

    public void showBackConfirmDialog() {
        StandardDialog dialog = new StandardDialog(this);
        dialog.setMainContentText(R.string.apply_drop_input_dialog_title);
        dialog.setViceContentText(R.string.apply_drop_input_dialog_content);
        // Confirming finishes only this screen, not the rest of the flow.
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dialog.show();
    }

    protected boolean hasInputContent() {
        return false;
    }
}
