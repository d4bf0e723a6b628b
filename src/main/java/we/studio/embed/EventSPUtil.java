package we.studio.embed;

import java.util.HashMap;
import java.util.Map;

/**
 * Common properties added to every event. None are set in this build.
 */
class EventSPUtil {
    private static final Map<String, Object> PROPERTIES = new HashMap<>();

    static synchronized Map<String, Object> getEventProperties() {
        return new HashMap<>(PROPERTIES);
    }
}
