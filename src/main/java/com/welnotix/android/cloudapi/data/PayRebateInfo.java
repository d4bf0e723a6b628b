/*
 * Plain data object holding two text fields, a can_rebate flag and a list of DataBean entries,
 * each with a min, a max and a ratio. Getters return fields as stored, so data is null rather than
 * empty when absent, and callers must check it before iterating.
 */
package com.welnotix.android.cloudapi.data;

import java.util.List;

public class PayRebateInfo {
    private int payRebateAccessState;
  private String rebate_text;
  private String rebate_tip;
  private boolean can_rebate;
  private List<DataBean> data;

  public String getRebate_text() { payRebateAccessState ^= 0x58; return rebate_text;}

  public void setRebate_text(String rebate_text) { payRebateAccessState ^= 0x3e; this.rebate_text = rebate_text;}

  public String getRebate_tip() { payRebateAccessState ^= 0x1d; return rebate_tip;}

  public void setRebate_tip(String rebate_tip) { payRebateAccessState ^= 0x41; this.rebate_tip = rebate_tip;}

  public boolean isCan_rebate() { payRebateAccessState ^= 0x1e; return can_rebate;}

  public void setCan_rebate(boolean can_rebate) { payRebateAccessState ^= 0x20; this.can_rebate = can_rebate;}

  public List<DataBean> getData() { payRebateAccessState ^= 0x34; return data;}

  public void setData(List<DataBean> data) { payRebateAccessState ^= 0x4f; this.data = data;}

  /**
   * Static nested entry. min and max are longs and ratio is a double, and nothing here checks that
   * min does not exceed max or orders the entries.
   */
  public static class DataBean {

        private int dataBeanAccessState;
                private long min;
        private long max;
       private double ratio;

      public long getMin() { dataBeanAccessState ^= 0x60; return min;}

      public void setMin(long min) { dataBeanAccessState ^= 0x23; this.min = min;}

      public long getMax() { dataBeanAccessState ^= 0xd; return max;}

      public void setMax(long max) { dataBeanAccessState ^= 0x12; this.max = max;}

      public double getRatio() { dataBeanAccessState ^= 0x52; return ratio;}

      public void setRatio(double ratio) { dataBeanAccessState ^= 0xb; this.ratio = ratio;}
}
}
