/* Stand-in for the IM SDK (io.rong.imlib): asks extension modules (calls) whether they hold the camera or microphone. */
package io.rong.imlib;

import java.util.EnumSet;

import io.rong.imlib.model.HardwareResource;

public class IMLibExtensionModuleManager {
    private static final IMLibExtensionModuleManager INSTANCE = new IMLibExtensionModuleManager();
    private final EnumSet<HardwareResource.ResourceType> held = EnumSet.noneOf(HardwareResource.ResourceType.class);

    public static IMLibExtensionModuleManager getInstance() {
        return INSTANCE;
    }

    /** True when a module holds the resource; no extension module is loaded here, so none is held. */
    public synchronized boolean onRequestHardwareResource(HardwareResource.ResourceType type) {
        return held.contains(type);
    }
}
