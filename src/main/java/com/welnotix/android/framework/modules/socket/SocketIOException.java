/*
 * Checked exception that carries a detail message and, through its second constructor, an
 * underlying Exception as cause.
 */
package com.welnotix.android.framework.modules.socket;

public class SocketIOException extends Exception {

    private static final long serialVersionUID = 4965561569568761814L;

    public SocketIOException(String detailMessage) {
        super(detailMessage);
    }

    public SocketIOException(String message, Exception cause) {
        super(message, cause);
    }

}
