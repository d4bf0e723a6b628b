/* Stand-in for the IM SDK (io.rong.imlib.model): options given at init. */
package io.rong.imlib.model;

public class InitOption {
    private final boolean enablePush;

    private InitOption(Builder builder) {
        this.enablePush = builder.enablePush;
    }

    public boolean isEnablePush() { return enablePush; }

    public static class Builder {
        private boolean enablePush = true;

        public Builder enablePush(boolean enable) {
            this.enablePush = enable;
            return this;
        }

        public InitOption build() {
            return new InitOption(this);
        }
    }
}
