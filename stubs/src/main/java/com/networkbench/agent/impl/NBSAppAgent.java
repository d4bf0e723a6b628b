/*
 * Stand-in for the NetworkBench APM agent (not served): its public entry point, here only for custom
 * spans. A span keeps what the code puts in it; no agent uploads it.
 */
package com.networkbench.agent.impl;

import com.networkbench.agent.impl.session.ISpan;
import com.networkbench.agent.impl.session.SpanStatus;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NBSAppAgent {
    private NBSAppAgent() {
    }

    public static ISpan startSpan(String name, String operation) {
        return new Span(name, operation);
    }

    private static final class Span implements ISpan {
        final String name;
        final String operation;
        final Map<String, Object> data = new LinkedHashMap<>();
        long durationMillis;
        String statusCode;
        SpanStatus status;

        Span(String name, String operation) {
            this.name = name;
            this.operation = operation;
        }

        @Override
        public synchronized void setData(String key, Object value) {
            data.put(key, value);
        }

        @Override
        public synchronized void setDuration(long durationMillis) {
            this.durationMillis = durationMillis;
        }

        @Override
        public synchronized void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        @Override
        public synchronized void finish(SpanStatus status) {
            if (this.status == null) this.status = status;
        }
    }
}
