// Stand-in for the UC webview SDK (com.uc.webview.export): a known engine failure.
package com.uc.webview.export.cyclone;

public class UCKnownException extends RuntimeException {
    public UCKnownException(String message) {
        super(message);
    }

    public UCKnownException(String message, Throwable cause) {
        super(message, cause);
    }
}
