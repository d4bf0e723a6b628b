// Stand-in for the com.sdk.engine risk-control SDK: what init needs: a supplier of the app's device identifier.
package com.sdk.engine;

public class AIDParams {
    /** Supplies the device identifier when asked. */
    public interface IDParamsCallback {
        String getIDParams();
    }

    private IDParamsCallback idParams;

    public void setIDParams(IDParamsCallback callback) {
        idParams = callback;
    }

    public IDParamsCallback getIDParams() {
        return idParams;
    }
}
