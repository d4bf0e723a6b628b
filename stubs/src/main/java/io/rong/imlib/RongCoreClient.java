/* Stand-in for the IM SDK (io.rong.imlib): the core client entry; the in-memory work is in RongIMClient. */
package io.rong.imlib;

public abstract class RongCoreClient {
    public static RongCoreClient getInstance() {
        return RongCoreClientImpl.getInstance();
    }

    public String getCurrentUserId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }
}
