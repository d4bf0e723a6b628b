/*
 * The event-name constants are the keys that NetworkListener stamps into eventsTimeMap, one for
 * each OkHttp callback it handles. The TRACE_NAME constants are display labels for the phases. The
 * call's identity and address are plain fields set from outside.
 */
package com.welnotix.android.framework.utils.okhttp.data;

import java.util.HashMap;
import java.util.Map;

/**
 * The timeline of one HTTP call: when each of its phases (OkHttp call events) happened, by event
 * name, and the names its phases are shown under.
 */
public class OkHttpTraceData {

    /**
     * Each value is spelled like the EventListener method it stands for; NetworkListener stamps
     * CALL_END for both callEnd and callFailed.
     */
    public static final String CALL_START = "callStart";
    public static final String CALL_END = "callEnd";
    public static final String DNS_START = "dnsStart";
    public static final String DNS_END = "dnsEnd";
    public static final String CONNECT_START = "connectStart";
    public static final String CONNECT_END = "connectEnd";
    public static final String SECURE_CONNECT_START = "secureConnectStart";
    public static final String SECURE_CONNECT_END = "secureConnectEnd";
    public static final String REQUEST_HEADERS_START = "requestHeadersStart";
    public static final String REQUEST_HEADERS_END = "requestHeadersEnd";
    public static final String REQUEST_BODY_START = "requestBodyStart";
    public static final String REQUEST_BODY_END = "requestBodyEnd";
    public static final String RESPONSE_HEADERS_START = "responseHeadersStart";
    public static final String RESPONSE_HEADERS_END = "responseHeadersEnd";
    public static final String RESPONSE_BODY_START = "responseBodyStart";
    public static final String RESPONSE_BODY_END = "responseBodyEnd";

    public static final String TRACE_NAME_TOTAL = "Total Time";
    public static final String TRACE_NAME_DNS = "DNS";
    public static final String TRACE_NAME_SECURE_CONNECT = "Secure Connect";
    public static final String TRACE_NAME_CONNECT = "Connect";
    public static final String TRACE_NAME_REQUEST_HEADERS = "Request Headers";
    public static final String TRACE_NAME_REQUEST_BODY = "Request Body";
    public static final String TRACE_NAME_RESPONSE_HEADERS = "Response Headers";
    public static final String TRACE_NAME_RESPONSE_BODY = "Response Body";

    /**
     * requestId and url stay null, and startTime stays 0, until they are set.
     */
    private String requestId;
    private String url;
    private long startTime;
    /**
     * Created once with the object and returned directly by getEventsTimeMap. Callers add entries
     * straight into it, keeping one time per event name.
     */
    private final Map<String, Long> eventsTimeMap = new HashMap<>();

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /** Event name to the time (ms) it happened. */
    public Map<String, Long> getEventsTimeMap() {
        return eventsTimeMap;
    }
}
