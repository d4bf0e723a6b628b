/* Stand-in for the IM push library (io.rong.push): the push channels; no channel is connected here. */
package io.rong.push;

import java.util.ArrayList;
import java.util.List;

public enum PushType {
    RONG("RONG"), HUAWEI("HW"), XIAOMI("MI"), MEIZU("MEIZU"), VIVO("VIVO"), OPPO("OPPO"), FCM("FCM"), HONOR("HONOR"),
    UNKNOWN("UNKNOWN");

    private final String name;
    private final List<String> os = new ArrayList<>();

    PushType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Lets devices reporting this OS name use the channel too (e.g. "honor" for HUAWEI). */
    public synchronized PushType appendOs(String osName) {
        if (osName != null && !os.contains(osName)) os.add(osName);
        return this;
    }

    public synchronized List<String> getOs() {
        return new ArrayList<>(os);
    }
}
