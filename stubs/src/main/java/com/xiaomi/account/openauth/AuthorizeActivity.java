// Stand-in for the Xiaomi account OAuth SDK: the authorisation page. There is no Xiaomi account service here:
// it returns at once with RESULT_FAIL and an error in the extras ("not available"). It must be
// declared in the manifest to be started.
package com.xiaomi.account.openauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class AuthorizeActivity extends Activity {
    public static final int RESULT_SUCCESS = Activity.RESULT_OK;
    public static final int RESULT_FAIL = Activity.RESULT_FIRST_USER;

    public static final String EXTRA_ERROR = "error";
    public static final String EXTRA_ERROR_DESCRIPTION = "error_description";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent()
                .putExtra(EXTRA_ERROR, -1)
                .putExtra(EXTRA_ERROR_DESCRIPTION, "Xiaomi sign-in not available");
        setResult(RESULT_FAIL, data);
        finish();
    }
}
