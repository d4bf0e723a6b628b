/*
 * Serializable set of socket endpoint addresses and a reconnect limit, filled from JSON by Gson.
 * Most URL fields have built-in default values. The class has only the implicit no-arg
 * constructor, so Gson keeps those defaults for any key the JSON leaves out. The spare game socket
 * list is the exception: it gets its fallback lazily in its getter rather than from an
 * initializer. Callers read the values through the getters and can override them with the setters.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;
import com.welnotix.android.framework.ShowConfig;

import java.io.Serializable;

public class SocketFlint implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized copies readable after compatible field
     * changes; changing it makes older serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = -3211403680010597198L;

    public int getReconnectMaxCount() {
        return reconnectMaxCount;
    }

    public void setReconnectMaxCount(int reconnectMaxCount) {
        this.reconnectMaxCount = reconnectMaxCount;
    }

    /**
     * This field has no initializer and no setter, so it stays null unless the JSON supplies it.
     */
    @SerializedName(value = "socket_network_point_v2")
    private String socket_network_point_v2;

    public String getSocket_network_point_v2() {
        return socket_network_point_v2;
    }

    /**
     * Field initializers run in the implicit constructor before Gson fills fields, so these values
     * remain whenever the key is missing from the JSON.
     */
    @SerializedName(value = "test_web_socket_ws_url")
    private String test_web_socket_ws_url = "https://test-ws.liveshow.example:6110";

    @SerializedName(value = "formal_web_socket_ws_url")
    private String formal_web_socket_ws_url = ShowConfig.FORMAL_WEB_SOCKET_WS_URL;

    @SerializedName(value = "test_im_socket_url")
    private String test_im_socket_url = "https://test-im.liveshow.example:6120";

    /**
     * The key is matched exactly as spelled here, so changing the annotation value stops this
     * field from being filled by existing JSON.
     */
    @SerializedName(value = "im_scoket_url")
    private String im_scoket_url = "http://im.liveshow.example:6020";

    /**
     * This field has no initializer, so a missing key leaves it null until getSpare_gamesocket_url
     * supplies a fallback.
     */
    @SerializedName(value = "spare_gamesocket_url")
    private String[] spare_gamesocket_url;

    public String getTest_web_socket_ws_url() {
        return test_web_socket_ws_url;
    }

    public void setTest_web_socket_ws_url(String test_web_socket_ws_url) {
        this.test_web_socket_ws_url = test_web_socket_ws_url;
    }

    public String getFormal_web_socket_ws_url() {
        return formal_web_socket_ws_url;
    }

    public void setFormal_web_socket_ws_url(String formal_web_socket_ws_url) {
        this.formal_web_socket_ws_url = formal_web_socket_ws_url;
    }



    public String getTest_im_socket_url() {
        return test_im_socket_url;
    }

    public void setTest_im_socket_url(String test_im_socket_url) {
        this.test_im_socket_url = test_im_socket_url;
    }



    public String getIm_scoket_url() {
        return im_scoket_url;
    }

    public void setIm_scoket_url(String im_scoket_url) {
        this.im_scoket_url = im_scoket_url;
    }

    @SerializedName(value = "test_gamesocket_url")
    private String test_gamesocket_url = "https://test-gs.liveshow.example:6130/";

    @SerializedName(value = "gamesocket_url")
    private String gamesocket_url = "https://gs.liveshow.example:6130/";

    private int reconnectMaxCount = 20;

    /**
     * On the first call with a null field, this stores a one-element fallback array, so later
     * calls return that same array. The internal array itself is returned, so a caller that writes
     * into it changes this object.
     */
    public String[] getSpare_gamesocket_url() {
        if (spare_gamesocket_url == null) {
            spare_gamesocket_url = new String[]{"https://sw2.liveshow.example:6130/"};
        }

        return spare_gamesocket_url;
    }

    public String getTest_gamesocket_url() {
        return test_gamesocket_url;
    }

    public void setTest_gamesocket_url(String test_gamesocket_url) {
        this.test_gamesocket_url = test_gamesocket_url;
    }

    public String getGamesocket_url() {
        return gamesocket_url;
    }

    public void setGamesocket_url(String gamesocket_url) {
        this.gamesocket_url = gamesocket_url;
    }
}
