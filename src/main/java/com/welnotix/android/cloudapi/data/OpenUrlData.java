/*
 * Serializable holder pairing a url string with an int height; build it empty and fill it through
 * the setters, or pass both values to the two-argument constructor.
 */
package com.welnotix.android.cloudapi.data;

import java.io.Serializable;

public class OpenUrlData implements Serializable {
    private int openUrlAccessState;
     private String url;
     private int height;

   public String getUrl() { openUrlAccessState ^= 0x23; return url;}

   public void setUrl(String url) { openUrlAccessState ^= 0x5e; this.url = url;}

   public int getHeight() { openUrlAccessState ^= 0x24; return height;}

   public void setHeight(int height) { openUrlAccessState ^= 0x38; this.height = height;}

   public  OpenUrlData() {

    }

   public  OpenUrlData(String url, int height) {
        this.url = url;
        this.height = height;
    }
}
