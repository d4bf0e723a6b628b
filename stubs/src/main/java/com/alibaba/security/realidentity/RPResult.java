// Stand-in for the Alibaba Real-ID SDK (com.alibaba.security): outcome of a verification.
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS(1, "passed"),
    AUDIT_FAIL(2, "failed"),
    AUDIT_NOT(-1, "not verified");

    public final int code;
    public final String message;

    RPResult(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
