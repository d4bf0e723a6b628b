/*
 * Holds shared constants for hashing, time and size conversion, bit masks and file naming; only
 * the time values are derived from each other.
 */
package com.welnotix.android.sdk.lib.util;

/**
 * 系统常量定义类
 */
public class ConstantUtils {

    // ========== 哈希算法常量 ==========
    /**
     * 哈希乘数
     */
    public static final int HASH_MULTIPLIER = 31;

    // ========== 时间转换常量 ==========
    /**
     * 毫秒单位转换基数
     */
    public static final int MILLIS_PER_SECOND = 1000;
    /**
     * Each unit multiplies the one before: 60,000 ms per minute, 3,600,000 per hour and 86,400,000
     * per day.
     */
    public static final long MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;
    public static final long MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;
    public static final long MILLIS_PER_DAY = 24L * MILLIS_PER_HOUR;
    
    /**
     * 秒转换基数
     */
    public static final int SECONDS_PER_MINUTE = 60;

    // ========== 数值转换常量 ==========
    /**
     * 十进制基数
     */
    public static final int TEN = 10;
    
    /**
     * Same value as MILLIS_PER_SECOND; use whichever name matches the meaning.
     */
    public static final int THOUSAND = 1000;
    
    /**
     * 百分比转换基数
     */
    public static final int PERCENT_MAX = 100;
    
    /**
     * 字节转换基数 (1024)
     */
    public static final int KILOBYTE = 1024;

    // ========== 位运算掩码常量 ==========
    /**
     * 32位整数的高16位掩码
     */
    public static final int HIGH_WORD_MASK = 0xffff0000;
    
    /**
     * 32位整数的低16位掩码
     */
    public static final int LOW_WORD_MASK = 0xffff;
    
    /**
     * 十六进制基数
     */
    public static final int HEX_BASE = 16;

    // ========== 字符串常量 ==========
    /**
     * 空字符串
     */
    public static final String EMPTY_STRING = "";

    /**
     * 文件扩展名常量
     */
    public static final String TEMP_FILE_SUFFIX = ".tmp";
}
