/*
 * Adapts a SocketIO client to the IWebSocket interface. The constructor creates the client for the
 * URL and copies usable header values onto it. connect, disconnect, isConnected and send then
 * forward to that client, and connect hands it the stored IOCallback.
 */
package com.welnotix.android.framework.modules.socket;

import com.welnotix.android.sdk.lib.util.StringUtils;

import java.net.MalformedURLException;
import java.util.HashMap;

public class SocketIOProxy implements IWebSocket {
    private final SocketIO socket;
    private final IOCallback callback;

    public SocketIOProxy(String url, HashMap<String, Object> headerMap, IOCallback callback) {
        this.callback = callback;

        // A malformed URL is rethrown unchecked, so construction fails instead of leaving the
        // final socket field unset.
        try {
            this.socket = new SocketIO(url);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }

        // Only entries whose value is non-null and has non-empty toString() text become headers; a
        // null value or an empty string is skipped.
        for (String key : headerMap.keySet()) {
            Object obj = headerMap.get(key);
            if (obj == null) {
                continue;
            }
            String value = obj.toString();
            if (StringUtils.isEmpty(value)) {
                continue;
            }
            this.socket.addHeader(key, value);
        }
    }

    @Override    
    public void connect() {
        if (this.socket != null) {       			
            this.socket.connect(this.callback);  
        }
    }

    @Override    
    public void disconnect() {
        if (socket != null) {
            this.socket.disconnect();
        }
    }

    @Override    
    public boolean isConnected() {
        if (this.socket != null) {
            return this.socket.isConnected();
        }

        return false;
    }

    @Override    
    public void send(String message) {
        if (this.socket != null) {
            this.socket.send(message);
        }
    }
}
