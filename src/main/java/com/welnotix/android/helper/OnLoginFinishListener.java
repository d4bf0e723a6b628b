/*
 * Receives a login result and, separately, a signal that login has finished.
 */
package com.welnotix.android.helper;

import com.welnotix.android.sdk.lib.request.BaseResult;

public interface OnLoginFinishListener {
    void onLoginResult(BaseResult result);

    void onLoginFinish();
}
