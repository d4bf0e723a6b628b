// Stand-in for the com.sdk.engine risk-control SDK: a token request.
package com.sdk.engine;

public class RiskRequestParams {
    public final String ip;
    public final String userAccount;
    public final int scene;
    public final int timeoutMs;

    private RiskRequestParams(Builder b) {
        ip = b.ip;
        userAccount = b.userAccount;
        scene = b.scene;
        timeoutMs = b.timeoutMs;
    }

    public static class Builder {
        private String ip;
        private String userAccount;
        private int scene;
        private int timeoutMs;

        public Builder setIp(String ip) {
            this.ip = ip;
            return this;
        }

        public Builder setUserAccount(String userAccount) {
            this.userAccount = userAccount;
            return this;
        }

        public Builder setScene(int scene) {
            this.scene = scene;
            return this;
        }

        public Builder setTimeout(int timeoutMs) {
            this.timeoutMs = timeoutMs;
            return this;
        }

        public RiskRequestParams build() {
            return new RiskRequestParams(this);
        }
    }
}
