/*
 * Stand-in for the NetworkBench APM agent (not served): how a span ended.
 */
package com.networkbench.agent.impl.session;

public enum SpanStatus {
    SPAN_STATUS_OK,
    SPAN_STATUS_ERROR
}
