/*
 * An abstract Request that also stores a sub-path; the GET, DELETE and POST subclasses append it
 * to the URL.
 */
package com.welnotix.android.sdk.lib.request;

public abstract  class MethodRequest<R extends BaseResult> extends Request<R> {
    private String subPath;

    public MethodRequest(Class<R> resultClass, String path, String subPath) {
        super(resultClass, path);
        this.subPath = subPath;
    }

    public String getSubPath() {
        return subPath;
    }


}
