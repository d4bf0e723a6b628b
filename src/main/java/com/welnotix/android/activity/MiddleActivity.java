/*
 * Handles an incoming LinkedME deep link without showing a layout. It reads the link properties
 * and universal object from the intent extras, logs them, and copies the control parameters into
 * app-wide state before finishing at once. The channel "qd" becomes the environment channel and is
 * saved as "channel_id", and "userId" is saved as "SHARE_USER_ID". The whole map goes to
 * MainActivity.linkmeMap, and the promoter IDs go to EntryActivity's static fields.
 */
package com.welnotix.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.welnotix.android.framework.base.BaseActivity;
import com.welnotix.android.framework.control.observer.DataChangeNotification;
import com.welnotix.android.framework.control.observer.IssueKey;
import com.welnotix.android.framework.storage.environment.Preferences;
import com.welnotix.android.sdk.lib.util.EnvironmentUtils;
import com.microquation.linkedme.android.indexing.LMUniversalObject;
import com.microquation.linkedme.android.util.LinkProperties;

import java.util.HashMap;

public class MiddleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //接收反向数据
        LinkProperties linkProperties = getIntent().getParcelableExtra("lmLinkProperties");
        LMUniversalObject universalObject = getIntent().getParcelableExtra("lmUniversalObject");

        if (linkProperties != null) {
            Log.i("LinkedME-Demo", "Channel " + linkProperties.getChannel());
            Log.i("LinkedME-Demo", "control params " + linkProperties.getControlParams());
            Log.i("LinkedME-Demo", "link(深度链接) " + linkProperties.getLMLink());
            final HashMap controlParams = linkProperties.getControlParams();
            if(controlParams != null){
                MainActivity.linkmeMap = controlParams;
                String qd = (String) controlParams.get("qd");
                // Empty or missing values are skipped, so an earlier saved channel or user id is
                // left in place.
                if(!TextUtils.isEmpty(qd)){
                    EnvironmentUtils.Config.setChannel(qd);
                    Preferences.getEditor().putString("channel_id", qd).apply();
                    Log.e("yyyy",qd);
                }


                String userId = (String) controlParams.get("userId");
                if(!TextUtils.isEmpty(userId)){


                    Preferences.getEditor().putString("SHARE_USER_ID", userId).apply();


                    Log.e("yyyy",userId);
                }

                // Observers receive the map one second later through a Handler on the current
                // thread. The Handler is not tied to this activity's lifecycle, so the posted
                // runnable still runs after finish().
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DataChangeNotification.getInstance().notifyObservers(IssueKey.ISSUE_NOTIFY_HANDLE_LINKME_PARAM, controlParams);
                    }
                }, 1000);

            }

            // Promoter IDs are read even when no control map exists, giving null. They are stored
            // only when present, so absent keys leave earlier static values unchanged.
            String promoterID = controlParams != null ? (String) controlParams.get("PromoterID") : null;
            String promoterUserID = controlParams != null ? (String) controlParams.get("PromoterUserID") : null;
            if (promoterID != null) {
                EntryActivity.PROMOTER_ID = promoterID;
            }

            if (promoterUserID != null) {
                EntryActivity.PROMOTER_USER_ID = promoterUserID;
            }
        }

        if (universalObject != null) {
            Log.i("LinkedME-Demo", "title " + universalObject.getTitle());
            Log.i("LinkedME-Demo", "control " + (linkProperties != null ? linkProperties.getControlParams() : null));
            Log.i("ContentMetaData", "metadata " + universalObject.getMetadata());
        }

        // finish is reached on every path through onCreate, so the activity never stays on screen.
        finish();
    }
}
