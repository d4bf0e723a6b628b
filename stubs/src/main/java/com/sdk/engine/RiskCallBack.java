// Stand-in for the com.sdk.engine risk-control SDK: receives a token result.
package com.sdk.engine;

public interface RiskCallBack {
    void onFinish(RiskInfo info);
}
