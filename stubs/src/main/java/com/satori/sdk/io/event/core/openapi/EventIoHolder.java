// Stand-in for the Satori EventIO analytics SDK: events are accepted and kept in memory
// (the latest 100); nothing is sent anywhere.
package com.satori.sdk.io.event.core.openapi;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

public final class EventIoHolder {
    private static final EventIoHolder HOLDER = new EventIoHolder();
    private static final int KEEP = 100;

    private final Deque<Map.Entry<String, Map<String, Object>>> events = new ArrayDeque<>();

    private EventIoHolder() {}

    public static EventIoHolder getHolder() {
        return HOLDER;
    }

    public synchronized void trackEvent(String name, Map<String, Object> values) {
        if (name == null) return;
        Map<String, Object> copy = values == null ? Collections.<String, Object>emptyMap() : new HashMap<>(values);
        events.addLast(new java.util.AbstractMap.SimpleImmutableEntry<>(name, copy));
        while (events.size() > KEEP) events.removeFirst();
    }
}
