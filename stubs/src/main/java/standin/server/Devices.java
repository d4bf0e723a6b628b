/*
 * Stand-in for the app's servers (not reachable here): the devices that reported their
 * activation (devices/active).
 */
package standin.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Devices {

    public static final class Device {
        public final String id;
        public String channel;
        public String platform;
        public String appVersion;
        public final long firstActive;
        public long lastActive;
        public int activations;

        Device(String id, long firstActive) {
            this.id = id;
            this.firstActive = firstActive;
        }
    }

    private final Map<String, Device> byId = new LinkedHashMap<String, Device>();
    private final ServerState state;

    Devices(ServerState state) {
        this.state = state;
    }

    public synchronized Device activate(String id, String channel, String platform, String appVersion) {
        long now = state.now();
        Device device = byId.get(id);
        if (device == null) {
            device = new Device(id, now);
            byId.put(id, device);
        }
        device.channel = channel;
        device.platform = platform;
        device.appVersion = appVersion;
        device.lastActive = now;
        device.activations++;
        return device;
    }

    public synchronized Device byId(String id) {
        return byId.get(id);
    }

    public synchronized List<Device> all() {
        return new ArrayList<Device>(byId.values());
    }
}
