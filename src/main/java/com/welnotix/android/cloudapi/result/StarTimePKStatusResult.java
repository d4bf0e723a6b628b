/*
 * Parses the PK header (id, status, surplus) alongside a list whose elements are Data holding a
 * star id and a score. The header fields sit on this class next to the inherited list, so one
 * response fills both.
 */
package com.welnotix.android.cloudapi.result;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The star's timed PK: its id, state and seconds left.
 */
public class StarTimePKStatusResult extends DataListResult<StarTimePKStatusResult.Data> {

    @SerializedName("_id") private String id;
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    private int status;
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    /**
     * 0 when the key is absent, which reads the same as no time left.
     */
    private int surplus;
    public int getSurplus() { return surplus; }
    public void setSurplus(int surplus) { this.surplus = surplus; }
    public static class Data implements Serializable {
        private long star_id;
        public long getStar_id() { return star_id; }
        public void setStar_id(long star_id) { this.star_id = star_id; }
        private long score;
        public long getScore() { return score; }
        public void setScore(long score) { this.score = score; }
    }
}
