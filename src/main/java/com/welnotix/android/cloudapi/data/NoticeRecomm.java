/*
 * Holds a rank string and a nickname string with plain accessors.
 */
package com.welnotix.android.cloudapi.data;

import java.io.Serializable;

public class NoticeRecomm implements Serializable {

    private static final long serialVersionUID = 3160361631497581998L;

    private String rank;
    private String nick_name;

    /**
     * getNickName and setNickName use camel case, but they read and write the nick_name field,
     * whose snake_case name is the one used when mapping by field name.
     */
    public String getNickName() {
        return nick_name;
    }

    public void setNickName(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }
}
