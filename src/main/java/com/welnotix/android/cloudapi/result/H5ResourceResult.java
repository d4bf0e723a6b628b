/*
 * Extends BadgeResult with a CDN URL string and a list of file strings, both set and read through
 * plain accessors.
 */
package com.welnotix.android.cloudapi.result;

import java.util.List;

public class H5ResourceResult extends BadgeResult{

    private String cdnUrl;
    private List<String> files;

    public String getCdnUrl() {
        return cdnUrl;
    }

    public void setCdnUrl(String cdnUrl) {
        this.cdnUrl = cdnUrl;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }
}
