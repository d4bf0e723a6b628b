/*
 * Parses an IM token wrapped in a data object, with getToken on the result as a shortcut to it.
 */
package com.welnotix.android.cloudapi.result;

import com.welnotix.android.sdk.lib.request.BaseResult;

public class ImTokenResult extends BaseResult {


    public ImTokenMode getData() {
        return data;
    }

    public void setData(ImTokenMode data) {
        this.data = data;
    }

    private ImTokenMode data;

    public String getToken() {
        // Yields null only when data is absent; ImTokenMode.getToken turns a null token into an
        // empty string.
        return data != null ? data.getToken() : null;
    }

    public static class ImTokenMode {
        public String getToken() {
            return token == null ? "" : token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        private String token;
    }
}
