/*
 * Stand-in for the NetworkBench APM agent (not served): a custom trace span that the code fills
 * with data, a duration and a status code and then finishes.
 */
package com.networkbench.agent.impl.session;

public interface ISpan {
    void setData(String key, Object value);

    void setDuration(long durationMillis);

    void setStatusCode(String statusCode);

    void finish(SpanStatus status);
}
