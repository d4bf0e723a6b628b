/*
 * The gift-list version token: the list is fetched again only when the server's token differs
 * from the cached one (Cache keeps the whole result).
 */
package com.welnotix.android.sdk.lib.request;

import java.io.Serializable;

public class GiftTokenResult extends BaseResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
