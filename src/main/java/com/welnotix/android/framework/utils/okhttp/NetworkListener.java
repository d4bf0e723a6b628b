/*
 * One listener is made per call, but it keeps no state. Each callback stamps the current time
 * under a phase name into the trace found by the call's id. callEnd and callFailed then send that
 * id to NetWorkUtils.reportTraceData. NetworkInterceptor computes the same id from the same Call,
 * so both classes write records for one call.
 */
package com.welnotix.android.framework.utils.okhttp;

import com.welnotix.android.framework.utils.okhttp.data.OkHttpTraceData;
import com.welnotix.android.framework.utils.okhttp.utils.IDataPoolHandleImpl;
import com.welnotix.android.framework.utils.okhttp.utils.NetWorkUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Debug builds: notes when each phase of a call (DNS, connect, headers, body...) starts and ends,
 * into the call's OkHttpTraceData, and hands the finished trace to NetWorkUtils.
 */
public class NetworkListener extends EventListener {

    /**
     * The factory is the single shared instance handed out by get(); it creates a fresh listener
     * for every call.
     */
    private static final EventListener.Factory FACTORY = new EventListener.Factory() {
        @Override
        public EventListener create(Call call) {
            return new NetworkListener();
        }
    };

    public static EventListener.Factory get() {
        return FACTORY;
    }

    private void mark(Call call, String event) {
        // A call with no trace record is skipped, so no phase times are kept for it.
        OkHttpTraceData traceData = IDataPoolHandleImpl.INSTANCE.getTraceData(NetworkInterceptor.channelId(call));
        if (traceData != null) {
            // put replaces an earlier time under the same name, so a phase reported twice keeps
            // only its latest time.
            traceData.getEventsTimeMap().put(event, System.currentTimeMillis());
        }
    }

    @Override
    public void callStart(Call call) {
        mark(call, OkHttpTraceData.CALL_START);
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        mark(call, OkHttpTraceData.DNS_START);
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        mark(call, OkHttpTraceData.DNS_END);
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        mark(call, OkHttpTraceData.CONNECT_START);
    }

    @Override
    public void secureConnectStart(Call call) {
        // OkHttp reports the secure connect events between connectStart and connectEnd, so for
        // HTTPS both pairs are stamped.
        mark(call, OkHttpTraceData.SECURE_CONNECT_START);
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        mark(call, OkHttpTraceData.SECURE_CONNECT_END);
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        mark(call, OkHttpTraceData.CONNECT_END);
    }

    @Override
    public void requestHeadersStart(Call call) {
        mark(call, OkHttpTraceData.REQUEST_HEADERS_START);
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        mark(call, OkHttpTraceData.REQUEST_HEADERS_END);
    }

    @Override
    public void requestBodyStart(Call call) {
        mark(call, OkHttpTraceData.REQUEST_BODY_START);
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        mark(call, OkHttpTraceData.REQUEST_BODY_END);
    }

    @Override
    public void responseHeadersStart(Call call) {
        mark(call, OkHttpTraceData.RESPONSE_HEADERS_START);
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        mark(call, OkHttpTraceData.RESPONSE_HEADERS_END);
    }

    @Override
    public void responseBodyStart(Call call) {
        mark(call, OkHttpTraceData.RESPONSE_BODY_START);
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        mark(call, OkHttpTraceData.RESPONSE_BODY_END);
    }

    @Override
    public void callEnd(Call call) {
        mark(call, OkHttpTraceData.CALL_END);
        // Reporting follows the CALL_END stamp, so the reported trace includes the end time.
        NetWorkUtils.reportTraceData(NetworkInterceptor.channelId(call));
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        // A failed call is stamped with CALL_END too, so it is closed and reported just like a
        // finished one.
        mark(call, OkHttpTraceData.CALL_END);
        NetWorkUtils.reportTraceData(NetworkInterceptor.channelId(call));
    }
}
