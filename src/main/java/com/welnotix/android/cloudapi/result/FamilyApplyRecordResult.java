/*
 * Reuses DataListResult and supplies its item type, Record, which holds a record id read from
 * record_id and an int status.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The user's requests to create a family.
 */
public class FamilyApplyRecordResult extends DataListResult<FamilyApplyRecordResult.Record> {

    public static class Record implements Serializable {
        @SerializedName("record_id") private String recordId;
        public String getRecordId() { return recordId; }
        /**
         * Reads 0 when the key is absent.
         */
        private int status;
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
    }
}
