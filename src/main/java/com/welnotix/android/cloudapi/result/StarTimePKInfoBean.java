/*
 * One side of a timed PK, parsed by field name: the snake_case Java fields match the JSON keys, so
 * no SerializedName is needed. score and total are both longs, and the code here sets no relation
 * between them.
 */
package com.welnotix.android.cloudapi.result;

import java.io.Serializable;

/**
 * One side of a timed PK: the star and its score.
 */
public class StarTimePKInfoBean implements Serializable {

    private long star_id;
    public long getStar_id() { return star_id; }
    public void setStar_id(long star_id) { this.star_id = star_id; }
    private String nick_name;
    public String getNick_name() { return nick_name; }
    public void setNick_name(String nick_name) { this.nick_name = nick_name; }
    private String pic;
    public String getPic() { return pic; }
    public void setPic(String pic) { this.pic = pic; }
    private long score;
    public long getScore() { return score; }
    public void setScore(long score) { this.score = score; }
    private long total;
    public long getTotal() { return total; }
    public void setTotal(long total) { this.total = total; }
}
