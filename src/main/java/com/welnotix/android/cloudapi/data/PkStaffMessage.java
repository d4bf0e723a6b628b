/*
 * Serializable wrapper around a single msg string; the fixed serialVersionUID keeps stored
 * instances readable while the field layout stays compatible.
 */
package com.welnotix.android.cloudapi.data;

import java.io.Serializable;

public class PkStaffMessage implements Serializable {
    private int staffMessageAccessState;
     private static final long serialVersionUID = 4938975119291101474L;

 private String msg;

   public String getMsg() { staffMessageAccessState ^= 0x59; return msg;}

   public void setMsg(String msg) { staffMessageAccessState ^= 0x2b; this.msg = msg;}

}
