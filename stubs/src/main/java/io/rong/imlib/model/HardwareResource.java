/* Stand-in for the IM SDK (io.rong.imlib.model): kinds of device resource another module (a call) may hold. */
package io.rong.imlib.model;

public class HardwareResource {
    public enum ResourceType {
        VIDEO, AUDIO
    }
}
