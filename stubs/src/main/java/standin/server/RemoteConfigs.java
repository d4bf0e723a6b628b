/*
 * Stand-in for the app's servers (not reachable here): the remote config tables, by space and
 * name, each with a state number that grows whenever its content is replaced.
 */
package standin.server;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfigs {
    private final Map<String, String> contents = new HashMap<String, String>();
    private final Map<String, Integer> states = new HashMap<String, Integer>();

    private static String key(String space, String name) {
        return space + "/" + name;
    }

    /** Sets a table's JSON text; its state moves on by one. */
    public synchronized int put(String space, String name, String json) {
        Json.parse(json);
        contents.put(key(space, name), json);
        int state = state(space, name) + 1;
        states.put(key(space, name), state);
        return state;
    }

    /** 0 for a table never set. */
    public synchronized int state(String space, String name) {
        Integer state = states.get(key(space, name));
        return state == null ? 0 : state;
    }

    /** The JSON text, or "{}" for a table never set. */
    public synchronized String content(String space, String name) {
        String json = contents.get(key(space, name));
        return json == null ? "{}" : json;
    }
}
