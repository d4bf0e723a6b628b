package com.welnotix.android.autosize.internal;

/**
 * 描述：自定义适配参数，实现此接口可提供设计图尺寸及适配方向
 */
public abstract interface CustomAdapt {
    /**
     * 是否按宽度进行适配
     *
     * @return {@code true} 为按照宽度进行适配, {@code false} 为按照高度进行适配
     */
    boolean isBaseOnWidth();

    /**
     * 返回设计图尺寸
     *
     * @return 以 dp 为单位
     */
    float getSizeInDp();
}
