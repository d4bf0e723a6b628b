/*
 * Holds a log text and a date text as plain, unparsed strings; both stay null until set, and the
 * class is Serializable so Java object serialization can carry it.
 */
package com.welnotix.android.framework.support.im;

import java.io.Serializable;

public class CmdMsgData implements Serializable {

    private static final long serialVersionUID = -5087217895981335547L;

    private String log;

    public CmdMsgData() {
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }


}
