/*
 * Wraps the keyword list in DataListResult, with Data as its item type, and each Data holds one
 * keyword.
 */
package com.welnotix.android.cloudapi.result;

import java.io.Serializable;

/**
 * The user's search keywords, newest last, kept on the device.
 */
public class SearchHistoryRecordResult extends DataListResult<SearchHistoryRecordResult.Data> {

    public static class Data implements Serializable {
        private String key;
        public String getKey() { return key; }
        public void setKey(String key) { this.key = key; }
        /**
         * Two Data are equal when their keys are equal or both null, and hashCode below agrees (a
         * null key gives 0), so list lookups and removals match by keyword alone.
         */
        @Override public boolean equals(Object o) { return o instanceof Data && (key == null ? ((Data) o).key == null : key.equals(((Data) o).key)); }
        @Override public int hashCode() { return key == null ? 0 : key.hashCode(); }
    }
}
