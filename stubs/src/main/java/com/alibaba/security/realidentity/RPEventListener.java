// Stand-in for the Alibaba Real-ID SDK (com.alibaba.security): events of a verification.
package com.alibaba.security.realidentity;

public abstract class RPEventListener {
    public void onStart() {
    }

    public void onBiometricsFinish(int code) {
    }

    public abstract void onFinish(RPResult result, String code, String message);
}
