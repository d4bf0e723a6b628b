package com.welnotix.android.cloudapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;


import com.welnotix.android.cloudapi.result.TimeStampResult;
import com.welnotix.android.sdk.lib.request.BaseResult;
import com.welnotix.android.sdk.lib.request.Request;
import com.welnotix.android.sdk.lib.request.RequestCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;
import testsupport.AppSession;

/** The request layer as the app's API classes use it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RequestLayerTest {
    private StandInServer server;

    @Before
    public void pointAtStandIn() throws Exception {
        server = AppSession.server();
    }

    @Test
    public void successAnswerReachesOnRequestSuccess() throws Exception {
        BaseResult[] got = deliver(PublicAPI.requestTimestamp());
        // No failure callback arrived alongside the success.
        assertNull(got[1]);
        assertEquals(1, got[0].getCode());
        assertFalse(((TimeStampResult) got[0]).getHexTimeStamp().isEmpty());
    }

    @Test
    public void errorAnswerReachesOnRequestFailureWithItsCode() throws Exception {
        // No user named "nobody" is created, so the server answers with an error.
        BaseResult[] got = deliver(UserSystemAPI.loginWithPassword("nobody", "secret", "password"));
        assertNull(got[0]);
        assertNotNull(got[1]);
        assertEquals(ResultCode.ERROR_CODE_1000.getCode(), got[1].getCode());
    }

    /** Runs the request as the app does and returns {success result, failure result}. */
    private static <R extends BaseResult> BaseResult[] deliver(Request<R> request) {
        // Slot 0 holds a success result and slot 1 a failure result; an array lets the anonymous
        // callback write them.
        final BaseResult[] got = new BaseResult[2];
        request.execute(new RequestCallback<R>() {
            @Override
            public void onRequestSuccess(R result) {
                got[0] = result;
            }

            @Override
            public void onRequestFailure(R result) {
                got[1] = result;
            }
        });
        // Returns as soon as either slot is filled; a second callback arriving later is not waited
        // for.
        AppSession.waitFor("an answer", () -> got[0] != null || got[1] != null);
        return got;
    }
}
