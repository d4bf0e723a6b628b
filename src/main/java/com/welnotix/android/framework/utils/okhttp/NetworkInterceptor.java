/*
 * Fills the feed record for the call's id, and the trace record when one exists, before and after
 * passing the request down the chain. It then returns the response untouched.
 */
package com.welnotix.android.framework.utils.okhttp;

import com.welnotix.android.framework.utils.okhttp.data.NetworkFeedData;
import com.welnotix.android.framework.utils.okhttp.data.OkHttpTraceData;
import com.welnotix.android.framework.utils.okhttp.utils.IDataPoolHandleImpl;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Debug builds: records each call (address, method, status, size, time taken) for the network
 * monitor screens, under the id NetworkListener files the call's phases under.
 */
public class NetworkInterceptor implements Interceptor {

    /** The id a call's records are kept under. */
    static String channelId(Object call) {
        // Uses the identity hash of the Call object, so this interceptor and NetworkListener, both
        // given the same Call, arrive at the same id.
        return String.valueOf(System.identityHashCode(call));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String id = channelId(chain.call());
        NetworkFeedData feedData = IDataPoolHandleImpl.INSTANCE.getFeedData(id);
        feedData.setUrl(request.url().toString());
        feedData.setMethod(request.method());
        OkHttpTraceData traceData = IDataPoolHandleImpl.INSTANCE.getTraceData(id);
        if (traceData != null) {
            traceData.setUrl(request.url().toString());
        }
        // The timing wraps chain.proceed, so everything later in the chain counts toward costTime.
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        feedData.setCostTime(System.currentTimeMillis() - start);
        feedData.setStatus(response.code());
        ResponseBody body = response.body();
        if (body != null) {
            // The body is not read here, so size is the declared content length, which OkHttp
            // reports as -1 when it is unknown.
            feedData.setSize(body.contentLength());
            if (body.contentType() != null) {
                feedData.setContentType(body.contentType().toString());
            }
        }
        return response;
    }
}
