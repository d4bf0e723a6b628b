/*
 * Lists the supported secondary units; NONE is its only constant.
 */
package com.welnotix.android.autosize.unit;

/**
 * 描述：支持的副单位，NONE 表示不使用副单位
 */
public enum Subunits {
    NONE
}
