/* Stand-in for the IM SDK (io.rong.imlib): the core client singleton; keeps the app key given at init in mAppKey. */
package io.rong.imlib;

public class RongCoreClientImpl extends RongCoreClient {
    private static final RongCoreClientImpl INSTANCE = new RongCoreClientImpl();

    /** Read by the app through reflection. */
    String mAppKey;

    public static RongCoreClientImpl getInstance() {
        return INSTANCE;
    }
}
