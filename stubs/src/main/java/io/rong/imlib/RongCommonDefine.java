/* Stand-in for the IM SDK (io.rong.imlib): shared enums. */
package io.rong.imlib;

public class RongCommonDefine {
    /** FRONT: messages older than the base; BEHIND: newer than the base. */
    public enum GetMessageDirection {
        FRONT, BEHIND
    }
}
