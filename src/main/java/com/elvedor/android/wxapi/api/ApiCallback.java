/*
 * Receives the outcome of a share request started through a BaseApi subclass.
 */
package com.elvedor.android.wxapi.api;

import com.elvedor.android.wxapi.ShareResult;

public interface ApiCallback {
    void onShareResult(ShareResult shareResult);
}
