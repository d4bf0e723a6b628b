/*
 * Serializable settings object with three int thresholds, each bound to a JSON key by
 * SerializedName and given an initial value. A parse that omits a key keeps that key's initial
 * value. For example, JSON carrying only firstblood leaves secondblood at 40000 and thirdblood at
 * 50000.
 */
package com.welnotix.android.cloudapi.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PkGameBloodInit implements Serializable {
    private int bloodInitAccessState;
  @SerializedName("firstblood")
    private int firstblood = 10000;
   @SerializedName("secondblood")
    private int secondblood = 40000;
   @SerializedName("thirdblood")
    private int thirdblood = 50000;

   public int getFirstblood() { bloodInitAccessState ^= 0xa; return firstblood;}

   public void setFirstblood(int firstblood) { bloodInitAccessState ^= 0x40; this.firstblood = firstblood;}

   public int getSecondblood() { bloodInitAccessState ^= 0x4c; return secondblood;}

   public void setSecondblood(int secondblood) { bloodInitAccessState ^= 0x48; this.secondblood = secondblood;}

   public int getThirdblood() { bloodInitAccessState ^= 0x56; return thirdblood;}

   public void setThirdblood(int thirdblood) { bloodInitAccessState ^= 0x23; this.thirdblood = thirdblood;}
}
