package com.welnotix.android.sdk.lib.request;

/**
 * Told the outcome of a request: success when the answer's code is 1, failure otherwise (with the
 * answer, or a result the request made for a local failure).
 */
public interface RequestCallback<R extends BaseResult> {

    void onRequestSuccess(R result);

    void onRequestFailure(R result);
}
