/*
 * Callback that receives a single returned value of type T.
 */
package com.welnotix.android.hybrid.dsbridge;

public interface OnReturnValue<T> {
    void onValue(T retValue);
}
