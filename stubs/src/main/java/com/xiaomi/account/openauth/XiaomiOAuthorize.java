// Stand-in for the Xiaomi account OAuth SDK: starts the authorisation page for a result.
package com.xiaomi.account.openauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class XiaomiOAuthorize {
    public static final String EXTRA_APP_ID = "extra_client_id";
    public static final String EXTRA_REDIRECT_URI = "extra_redirect_uri";

    private XiaomiOAuthorize() {}

    public static void startGetOAuthCode(Activity activity, long appId, String redirectUri, Bundle extras, int requestCode) {
        Intent intent = new Intent(activity, AuthorizeActivity.class)
                .putExtra(EXTRA_APP_ID, appId)
                .putExtra(EXTRA_REDIRECT_URI, redirectUri);
        if (extras != null) intent.putExtras(extras);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.w("XiaomiOAuthorize", "Xiaomi sign-in not available", e);
        }
    }
}
