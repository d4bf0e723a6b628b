/* Stand-in for the IM push library (io.rong.push): holds the push event listener and records notification events; there is no push server. */
package io.rong.push;

import java.util.ArrayList;
import java.util.List;

public class RongPushClient {
    private static PushEventListener listener;
    private static final List<String> recorded = new ArrayList<>();

    public static void setPushEventListener(PushEventListener l) {
        listener = l;
    }

    /** Notes that the notification with this id was opened. */
    public static synchronized void recordNotificationEvent(String id) {
        if (id != null) recorded.add(id);
    }
}
