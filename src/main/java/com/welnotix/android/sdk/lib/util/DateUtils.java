/*
 * Formats dates and durations as strings and does day arithmetic with Date and Calendar. The date
 * formatters all lead into createFormat, which picks a pattern from PATTERNS by its TYPE_ constant
 * and swaps the '-' separators for a string the caller gives. The duration formatters split a
 * millisecond or second count into hours, minutes and seconds by integer division. Dates are read
 * in the default time zone and locale.
 */
package com.welnotix.android.sdk.lib.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * 当前类型为日
     */
    public static final int TYPE_DAY = 0;
    /**
     * 当前类型为小时
     */
    public static final int TYPE_HOUR = 1;
    /**
     * 当前类型为分钟
     */
    public static final int TYPE_MINUTE = 2;
    /**
     * 当前类型为秒
     */
    public static final int TYPE_SECOND = 3;
    /**
     * 当前类型为毫秒
     */
    public static final int TYPE_MILLISECOND = 4;
    /**
     * 当前类型为分钟例如: 12-25 21:10
     */
    public static final int TYPE_MONTH_MINUTE = 5;
    /**
     * 当前类型为天例如: 12-25
     */
    public static final int TYPE_MONTH_DAY = 6;
    /**
     * 当前类型为秒例如: 2014-12-25 16:10:10
     */
    public static final int TYPE_DATETIME_SECOND = 7;
    /**
     * 单字符 0
     */
    public static final String ZERO = "0";
    /**
     * 双字符 00
     */
    public static final String DOUBLE_ZERO = "00";

    /**
     * Indexed by the TYPE_ constants, so the order here must match their values 0 to 7.
     */
    private final static String[] PATTERNS = {"yyyy-MM-dd", "yyyy-MM-dd-HH",
            "yyyy-MM-dd-HH-mm", "yyyy-MM-dd-HH-mm-ss",
            "yyyy-MM-dd-HH-mm-ss-SSS", "MM-dd HH:mm", "MM-dd",
            "yyyy-MM-dd HH:mm:ss"};


    /**
     * 根据类型type格式化当前日期/时间
     */
    public static String formatNow(final int type) {
        // An empty separator removes the dashes, so TYPE_DAY gives "yyyyMMdd", such as 20141225,
        // and TYPE_DATETIME_SECOND gives "20141225 16:10:10"; colons and spaces are untouched.
        return format(new Date(), type, "");
    }

    /**
     * 根据类型type格式化当前日期/时间
     *
     * @param hyphen 日期中的分隔符
     */
    public static String formatNow(final int type, final String hyphen) {
        return format(new Date(), type, hyphen);
    }

    /**
     * 转换时间(毫秒)到格式化的日期/时间
     */
    public static String format(final long time, final int type) {
        return format(new Date(time), type, "");
    }

    /**
     * 转换时间(毫秒)到格式化的日期/时间
     */
    public static String format(final long time, final int type, final String hyphen) {
        return format(new Date(time), type, hyphen);
    }



    /**
     * 转换时间(毫秒)到格式化的日期/时间全功能
     */
    private static String format(final Date date, final int type, final String hyphen) {
        return createFormat(type, hyphen).format(date);
    }

    /**
     * 根据type，根据-替换成hyphen形成格式化
     *
     * @return 格式化形式字符串
     */
    private static SimpleDateFormat createFormat(final int type, final String hyphen) {
        // If assertions are disabled, an out-of-range type fails at the array read below with
        // ArrayIndexOutOfBoundsException.
        assert (type >= TYPE_DAY && type < PATTERNS.length);
        String pattern = PATTERNS[type];

        // A null hyphen keeps the original dashes.
        if (null != hyphen) {
            pattern = pattern.replace("-", hyphen);
        }

        // A new formatter is built on every call, using the default locale.
        return new SimpleDateFormat(pattern);
    }


    /**
     * 设置到下一天
     */
    public static Date nextDay(final Date date) {
        // The Date(year, month, day) constructor rolls an overflowing day into the next month, so
        // 31 January becomes 1 February; the result is local midnight, and the time of day is
        // dropped.
        return new Date(date.getYear(), date.getMonth(), date.getDate() + 1);
    }

    public static Date nextDay(final long date) {
        return nextDay(new Date(date));
    }

    public static Date truncateToDay(final long ts) {
        Date date = new Date(ts);
        // Rebuilding from year, month and day alone gives local midnight of the same day.
        return new Date(date.getYear(), date.getMonth(), date.getDate());
    }

    /**
     * 把给定的毫秒数转换成分和秒的格式 如 126000 返回 02:06
     */

    /**
     * A countdown split in two: [0] whole minutes and seconds ("02:05"), [1] hundredths of a
     * second ("37"). 125370 ms gives {"02:05", "37"}.
     */
    public static String[] formatCountDownTime(final long millis) {
        // Negative input is clamped to zero, which gives {"00:00", "00"}.
        long left = Math.max(0, millis);
        long seconds = left / 1000;
        return new String[]{String.format(java.util.Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60),
                String.format(java.util.Locale.getDefault(), "%02d", (left % 1000) / 10)};
    }

    /**
     * Splits the whole seconds (milliseconds are truncated) into minutes and seconds: 126000 gives
     * 126 s, then 2 and 6, so "02:06". Minutes are not capped at 59, so 3725000 gives "62:05".
     */
    public static String formatMinutesSeconds(final long mss) {
        final int total_seconds = (int) (mss / 1000);
        int minuttes = 0;
        int seconds = total_seconds;

        // At exactly 60 s this branch is skipped and seconds stays 60; the seconds == 60 case
        // below then builds larger as 0 + "1" = "01", giving "01:00".
        if (total_seconds > 60) {
            minuttes = total_seconds / 60;
            seconds = total_seconds % 60;
        }

        String larger = ((minuttes / 10) == 0) ? ("0" + minuttes) : ("" + minuttes);
        String smaller;
        if ((seconds / 10) == 0) {
            smaller = "0" + seconds;
        } else if (seconds == 60) {
            larger = minuttes + "1";
            smaller = "00";
        } else {
            smaller = "" + seconds;
        }
        return larger + ":" + smaller;
    }

    /**
     * 毫秒转换 时 分 秒
     *
     * @param duration 时长
     * @param split    分隔符
     */
    public static String formatDuration(final long duration, final String split) {

        String mSplit;

        if (TextUtils.isEmpty(split)) {
            mSplit = ":";
        } else {
            mSplit = split;
        }

        // 3725000 ms gives 3725 s: seconds 5, 62 total minutes, so minutes 2 and hour 1, which
        // gives "01:02:05". Under an hour the hour field is left out, as in "02:05".
        final int totalSeconds = (int) (duration / 1000);
        final int seconds = totalSeconds % 60;
        final int totalMinutes = totalSeconds / 60;
        final int minuters = totalMinutes % 60;
        final int hour = totalMinutes / 60;
        if (hour > 0) {
            return String.format("%02d" + mSplit + "%02d" + mSplit + "%02d", hour, minuters, seconds);
        } else {
            return String.format("%02d" + mSplit + "%02d", minuters, seconds);
        }

    }


    /**
     * 判断是否为月末
     */
    public static boolean isLastDayOfMonth(Date d) {

        // Calendar uses the default time zone, so the day of month is the local one;
        // getActualMaximum returns 28 to 31 depending on the month and leap year.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);

        return calendar.get(Calendar.DAY_OF_MONTH) == calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取指定月份的天数
     */
    public static int daysInMonth(Date month) {

        Calendar cal = Calendar.getInstance();
        cal.setTime(month);

        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Gives "MM:SS" below an hour and "HH:MM:SS" from an hour up; zero or negative input gives
     * "00:00", and 100 hours or more shows as "99:59:59". For 3725: min 62, hour 1, min 2, left =
     * 3725 - 3600 - 120 = 5, so "01:02:05".
     */
    public static String formatSeconds(int second) {

        int sec = second;
        String res = "";

        if (sec <= 0) {
            res = "00:00";
        } else {
            int min = sec / 60;

            if (min < 60) {
                sec = sec % 60;
                res = padTwoDigits(min) + ":" + padTwoDigits(sec);
            } else {
                int hour = min / 60;
                if (hour > 99) {
                    res = "99:59:59";
                } else {
                    min = min % 60;
                    int left = second - hour * 3600 - min * 60;
                    res = padTwoDigits(hour) + ":" + padTwoDigits(min) + ":"
                            + padTwoDigits(left);
                }
            }
        }
        return res;
    }

    /**
     * Only 0 to 9 get a leading zero; negatives and values over 9 come back unchanged, so -3 gives
     * "-3".
     */
    public static String padTwoDigits(int digits) {
        return digits >= 0 && digits < 10 ? "0" + Integer.toString(digits) : "" + digits;
    }
}
