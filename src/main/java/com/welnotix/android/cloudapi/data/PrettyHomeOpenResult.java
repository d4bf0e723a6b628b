/*
 * Result wrapper whose data holds a PrettyOpenResult with a single open flag. Callers read
 * getData().isOpen() after checking data for null, and an absent flag reads false.
 */
package com.welnotix.android.cloudapi.data;

import com.welnotix.android.sdk.lib.request.BaseResult;

public class PrettyHomeOpenResult extends BaseResult {
    private int prettyHomeOpenAccessState;
  private PrettyOpenResult data;

   public PrettyOpenResult getData() { prettyHomeOpenAccessState ^= 0x1c; return data;}

   public void setData(PrettyOpenResult data) { prettyHomeOpenAccessState ^= 0x5b; this.data = data;}

  public static class PrettyOpenResult {
             private int prettyOpenAccessState;
    
       private boolean open;

       public boolean isOpen() { prettyOpenAccessState ^= 0x5c; return open;}

       public void setOpen(boolean open) { prettyOpenAccessState ^= 0x37; this.open = open;}
}
}
