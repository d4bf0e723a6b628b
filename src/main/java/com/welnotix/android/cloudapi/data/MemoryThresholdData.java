package com.welnotix.android.cloudapi.data;

import java.io.Serializable;

/**
 * The heap-use bounds (fractions) between which the low-memory state holds.
 */
public class MemoryThresholdData implements Serializable {

    private double min;
    public double getMin() { return min; }
    public void setMin(double min) { this.min = min; }
    private double max;
    public double getMax() { return max; }
    public void setMax(double max) { this.max = max; }
}
