/*
 * Static helpers that turn epoch-millisecond instants and durations into display strings, compare
 * instants with now by calendar day, month or year, and compute day, week and month boundaries.
 * Most methods build a fresh SimpleDateFormat or Calendar in the default time zone per call; the
 * duration formatters switch to UTC so that no zone offset shifts the result. The relative labels
 * in formatTimeWithDayPrefix and formatSmartTime combine formatDate, startOfDay, getWeekdayName
 * and the today/yesterday string helpers. Two static Date fields hold a daily countdown.
 * resetCountdown fills them, and both countdown checks call it first while the deadline is still
 * null.
 */
package com.welnotix.android.sdk.lib.util;

import android.net.ParseException;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Holds only static members; the two countdown Date fields near the end are its only shared
 * mutable state.
 */
public class TimeUtils {

    /**
     * Selects a pattern inside formatDate; the names only loosely mirror the output, e.g. YYYYMMDD
     * produces slashes, YYYYMMDD_NEW dots, and MMddHHmm has no separators at all.
     */
    public enum DateFormat {
        HHMM, HHMMSS, MMDD, MDD, MD, MMddHHmm, MMDDHHMM, YYYY_MM_DD, YYYY, YYYYMMDD, YYYYMMDDHHMM, YYYYMMDDHHMMSS,
        YYYYMMDD_HHMM, YYYY_MM_DD_HH_MM_SS_SSS, HH_MM_SS_SSS, YYYYMMDD_NEW
    }

    /**
     * Labels for weekday numbers 1 (Monday) through 7 (Sunday), the numbering getWeekdayName
     * switches on; this differs from Calendar.DAY_OF_WEEK, where Sunday is 1 and Saturday 7.
     */
    public static final String MONDAY_LABEL = "星期一";
    public static final int MONDAY_NUMBER = 1;
    public static final String TUESDAY_LABEL = "星期二";
    public static final int TUESDAY_NUMBER = 2;
    public static final String WEDNESDAY_LABEL = "星期三";
    public static final int WEDNESDAY_NUMBER = 3;
    public static final String THURSDAY_LABEL = "星期四";
    public static final int THURSDAY_NUMBER = 4;
    public static final String FRIDAY_LABEL = "星期五";
    public static final int FRIDAY_NUMBER = 5;
    public static final String SATURDAY_LABEL = "星期六";
    public static final int SATURDAY_NUMBER = 6;
    public static final String SUNDAY_LABEL = "星期日";
    public static final int SUNDAY_NUMBER = 7;


    /**
     * Maps each enum constant to a SimpleDateFormat pattern and formats the instant in the default
     * zone and locale. Every constant currently has a case, so the empty-string fallback is
     * reached only for a constant without one; a null dateFormat throws NullPointerException at
     * the switch.
     */
    public static String formatDate(long date, TimeUtils.DateFormat dateFormat) {
        String format = null;

        switch (dateFormat) {
            case HHMM:
                format = "HH:mm";
                break;
            case MMDD:
                format = "MM月dd日";
                break;
            case MDD:
                format = "M月dd日";
                break;
            case MD:
                format = "M月d日";
                break;
            case MMddHHmm:
                format = "MMddHHmm";
                break;
            case MMDDHHMM:
                format = "MM-dd HH:mm";
                break;
            case YYYY_MM_DD:
                format = "yyyy-MM-dd";
                break;
            case YYYYMMDD:
                format = "yyyy/MM/dd";
                break;
            case YYYYMMDD_NEW:
                format = "yyyy.MM.dd";
                break;
            case YYYYMMDDHHMM:
                format = "yyyy-MM-dd HH:mm";
                break;
            case YYYYMMDD_HHMM:
                format = "yyyy年MM月dd日 HH:mm";
                break;
            case YYYYMMDDHHMMSS:
                format = "yyyy-MM-dd HH:mm:ss";
                break;
            case YYYY:
                format = "yyyy";
                break;
            case HHMMSS:
                format = "HH:mm:ss";
                break;
            case YYYY_MM_DD_HH_MM_SS_SSS:
                format = "yyyy-MM-dd HH:mm:ss:SSS";
                break;
            case HH_MM_SS_SSS:
                format = "HH:mm:ss:SSS";
                break;
        }

        if (!StringUtils.isEmpty(format)) {
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(date);
            return new SimpleDateFormat(format).format(instance.getTime());
        }

        return "";
    }

    public static String formatTimeWithDayPrefix(long time) {
        String startTime = TimeUtils.formatDate(time, TimeUtils.DateFormat.HHMM);
        // Whole calendar days between the two dates are compared. A gap of 1 means yesterday; larger gaps try a weekday
        // name and fall back to MM月dd日 when getWeekdayName returns null. A zero or negative gap
        // adds no prefix.
        int diffDay = (int) Math.round((TimeUtils.startOfDay(null).getTime()
                - TimeUtils.startOfDay(new Date(time)).getTime()) / (24 * 60 * 60 * 1000.0));
        String dayStr = "";

        // A zero or negative gap (today or a future day) falls through with an empty prefix,
        // leaving only HH:mm.
        if (diffDay > 0) {
            if (diffDay == 1) {
                dayStr = "昨天 ";
            } else {
                // Example: on a Thursday a gap of 2 gives getWeekdayName(2) → 5-1-2 = 3… actually
                // DAY_OF_WEEK 5 minus 1 minus 2 is 2, TUESDAY_LABEL; a gap of 5 gives -1, so null
                // and the MM月dd日 date is used instead.
                dayStr = TimeUtils.getWeekdayName(diffDay);
                if (StringUtils.isEmpty(dayStr)) {
                    dayStr = TimeUtils.formatDate(time, TimeUtils.DateFormat.MMDD);
                }
                dayStr += " ";
            }
        }

        return dayStr + startTime;
    }

    /**
     * Today yields a period-of-day prefix plus HH:mm, yesterday yields 昨天, anything else
     * yyyy-MM-dd HH:mm. Day matching compares yyyy-MM-dd strings built with Locale.US, the same
     * form getTodayString and getYesterdayString produce.
     */
    public static String formatSmartTime(long time) {
        String smartTime;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        // DateFormat.format(Object) accepts the boxed long as epoch milliseconds.
        String tTime = simpleDateFormat.format(time);

        if (tTime.equals(getTodayString())) { // 今天

            smartTime = formatDate(time, TimeUtils.DateFormat.HHMM);

            // Re-parsing the HH:mm text puts the time and the four bounds on the same base day, so
            // they compare as times of day only. The lenient parser reads 24:00 as the next day's
            // midnight, so the last branch covers 19:00 through 23:59. Example: 14:30 is not below
            // 13:00 but is below 19:00, giving the 下午 prefix.
            long sTime = parseTimeMillis(smartTime, "HH:mm");
            long compare1 = parseTimeMillis("06:00", "HH:mm");
            long compare2 = parseTimeMillis("13:00", "HH:mm");
            long compare3 = parseTimeMillis("19:00", "HH:mm");
            long compare4 = parseTimeMillis("24:00", "HH:mm");

            if (sTime < compare1) {
                smartTime = "凌晨 " + smartTime;
            } else if (sTime < compare2) {
                smartTime = "上午 " + smartTime;
            } else if (sTime < compare3) {
                smartTime = "下午 " + smartTime;
            } else if (sTime < compare4) {
                smartTime = "晚上 " + smartTime;
            }

        } else if (tTime.equals(getYesterdayString())) {
            smartTime = "昨天";
        } else {
            smartTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(time);
        }

        return smartTime;
    }

    /**
     * 如果是今天，返回 时：分 如果是昨天，返回昨天 如果是同年不同月，返回 月-日 否则返回 年-月-日
     */
    public static String formatDayOrDate(long time) {
        // Year, month and day-of-month of now and time are compared separately, and only a
        // positive difference picks a branch, so today's or a future time keeps HH:mm. A time in
        // any earlier year shows yyyy-MM-dd; an earlier month of this year shows MM-dd, since
        // substring(5) drops the year and hyphen; day-of-month 9 against 10 in the same month
        // gives 昨天.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String day = TimeUtils.formatDate(time, TimeUtils.DateFormat.HHMM);
        long now = System.currentTimeMillis();
        if (TimeUtils.getYear(now) - TimeUtils.getYear(time) > 0) {
            return sdf.format(time);
        } else if (TimeUtils.getMonthPart(now) - TimeUtils.getMonthPart(time) > 0) {
            return sdf.format(time).substring(5);
        } else if (TimeUtils.getDayPart(now) - TimeUtils.getDayPart(time) > 0) {
            if (TimeUtils.getDayPart(now) - TimeUtils.getDayPart(time) == 1) {
                day = "昨天";
            } else {
                day = sdf.format(time);
            }
        }
        return day;
    }

    /**
     * 四舍五入
     *
     * @param millis 毫秒
     */
    public static int toSecondsRounded(long millis) {
        // Divides as float, then rounds half away from zero: 1500 → 2, 1499 → 1, -1500 → -2;
        // intValue truncates results outside int range.
        BigDecimal roundSeconds = new BigDecimal(millis / 1000.0F).setScale(0,
                BigDecimal.ROUND_HALF_UP);
        return roundSeconds.intValue();
    }

    /**
     * 获取时间戳中的小时数
     */
    public static int getHourPart(long timestamp) {
        // Parses the last two characters of the DateUtils string as an int; non-digits there throw
        // NumberFormatException.
        String source = DateUtils.format(timestamp, DateUtils.TYPE_MINUTE);
        return Integer.parseInt(source.substring(source.length() - 2, source.length()));
    }

    /**
     * 获取时间戳中的分钟数
     */
    public static int getMinutePart(long timestamp) {
        // Same last-two-character parse as getHourPart, on the DateUtils.TYPE_HOUR string.
        String source = DateUtils.format(timestamp, DateUtils.TYPE_HOUR);
        return Integer.parseInt(source.substring(source.length() - 2, source.length()));
    }

    /**
     * 获取时间戳中的日
     */
    public static int getDayPart(long timestamp) {
        // Same last-two-character parse, on the DateUtils.TYPE_DAY string.
        String source = DateUtils.format(timestamp, DateUtils.TYPE_DAY);
        return Integer.parseInt(source.substring(source.length() - 2, source.length()));
    }

    /**
     * 获取时间戳中的年份
     */
    public static int getYear(long timestamp) {
        // The year follows the default time zone, so an instant near New Year's midnight can fall
        // in either year depending on the device zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return Integer.parseInt(format.format(new Date(timestamp)));
    }

    /**
     * 获取相对于当前星期offset天的星期
     */
    public static String getWeekdayName(int i) {
        // Takes today's Calendar.DAY_OF_WEEK (Sunday 1 … Saturday 7), subtracts 1 and i, and maps
        // a result of 1..7 to the label constants. Any other value returns null; for example a
        // Sunday with i = 0 gives 0, and callers must handle that null.
        String weekDay = null;
        switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1 - i) {
            case MONDAY_NUMBER:
                weekDay = MONDAY_LABEL;
                break;

            case TUESDAY_NUMBER:
                weekDay = TUESDAY_LABEL;
                break;

            case WEDNESDAY_NUMBER:
                weekDay = WEDNESDAY_LABEL;
                break;

            case THURSDAY_NUMBER:
                weekDay = THURSDAY_LABEL;
                break;

            case FRIDAY_NUMBER:
                weekDay = FRIDAY_LABEL;
                break;

            case SATURDAY_NUMBER:
                weekDay = SATURDAY_LABEL;
                break;

            case SUNDAY_NUMBER:
                weekDay = SUNDAY_LABEL;
                break;

            default:
                break;

        }
        return weekDay;
    };

    /**
     * 获取时间戳中的月数
     */
    public static int getMonthPart(long timestamp) {
        // Reads the two characters just before the last two of the TYPE_DAY string that getDayPart
        // also uses.
        String source = DateUtils.format(timestamp, DateUtils.TYPE_DAY);
        return Integer.parseInt(source.substring(source.length() - 4, source.length() - 2));
    }

    /**
     * 将毫秒转换为字符串
     */
    public static String formatDuration(long durationMillis) {
        // Picks one unit band by size and adds at most one finer remainder unit, truncating rather
        // than rounding; months count as 30 days and years as 360. Example: 3,725,000 ms is at
        // least an hour, so 1小时 plus 125,000 ms remainder → 2分, giving 1小时2分. Zero or negative
        // input returns an empty string.
        String durationStr = "";

        if (durationMillis > 0) {
            if (durationMillis < 1000) {
                durationStr = durationMillis + "毫秒";
            } else if (durationMillis < 60 * 1000) {
                durationStr = durationMillis / 1000 + "秒";
            } else if (durationMillis < 60 * 60 * 1000) {
                durationStr = durationMillis / (60 * 1000) + "分钟";
                durationStr += (durationMillis % (60 * 1000)) / 1000 + "秒";
            } else if (durationMillis < 24 * 60 * 60 * 1000) {
                durationStr = durationMillis / (60 * 60 * 1000) + "小时";
                durationStr += (durationMillis % (60 * 60 * 1000)) / (60 * 1000) + "分";
            } else if (durationMillis < 30L * 24 * 60 * 60 * 1000) {
                durationStr = durationMillis / (24 * 60 * 60 * 1000) + "天";
                durationStr += (durationMillis % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000) + "小时";
            } else if (durationMillis < 30L * 12 * 24 * 60 * 60 * 1000) {
                durationStr = durationMillis / (30L * 24 * 60 * 60 * 1000) + "个月";
            } else {
                durationStr = durationMillis / (30L * 12 * 24 * 60 * 60 * 1000) + "年";
            }
        }

        return durationStr;
    }

    public static String formatElapsedDuration(long difference) {
        // Splits the difference by successive subtraction; days, hours and minutes are shown only
        // when positive, seconds whenever non-negative, each followed by a space. Example:
        // 90,061,000 ms → 1 天 1 小时 1 分 1 秒 with a trailing space.
        long days = difference / (1000 * 60 * 60 * 24);
        long hours = (difference - (days * (1000 * 60 * 60 * 24))) / (1000 * 60 * 60);
        long min = (difference - (days * (1000 * 60 * 60 * 24)) - (hours * (1000 * 60 * 60))) / (1000 * 60);
        long second = (difference - (days * 1000 * 60 * 60 * 24) - (hours * (1000 * 60 * 60)) - (min * (1000 * 60)))
                / (1000);
        StringBuffer result = new StringBuffer();
        if (days > 0) {
            result.append(days + " 天 ");
        }
        if (hours > 0) {
            result.append(hours + " 小时 ");
        }
        if (min > 0) {
            result.append(min + " 分 ");
        }
        if (second >= 0) {
            result.append(second + " 秒 ");
        }
        return result.toString();
    }

    public static int getWholeDays(long duration) {
        // Counts only whole days: anything under 86,400,000 ms, including non-positive input,
        // gives 0, and 47 hours gives 1.
        if (duration <= 0 || duration < (24 * 60 * 60 * 1000)) {
            return 0;
        }

        return (int) (duration / (24 * 60 * 60 * 1000));
    }

    public static int getDaysRoundedUp(long duration) {
        // Any positive part of a day counts as a full day: 1 ms → 1, 25 hours → 2, exactly 48
        // hours → 2.
        if (duration <= 0) {
            return 0;
        }

        if (duration < (24 * 60 * 60 * 1000)) {
            return 1;
        }

        return (int) Math.ceil(duration / (24 * 60 * 60 * 1000.0));
    }

    /**
     * 将秒中含有分钟，返回的格式X'X''
     */
    public static String formatMinuteSecond(int duration) {
        // Seconds are not zero-padded: 125 → 2'5'' and 45 → 45''. Negative input keeps its sign in
        // the seconds and skips the minutes branch.
        String result;
        int minutes = duration / 60;
        int seconds = duration % 60;
        if (minutes > 0) {
            result = minutes + "'" + seconds + "\'\'";
        } else {
            result = seconds + "\'\'";
        }
        return result;
    }

    /**
     * 判断是否同一日
     */
    public static boolean isSameDay(long time1, long time2) {
        // Compares yyyyMMdd numbers in the default zone, so this means the same calendar day, not
        // within 24 hours of each other.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        long date1 = Long.parseLong(sdf.format(time1));
        long date2 = Long.parseLong(sdf.format(time2));
        return date1 == date2;
    }

    /**
     * 是否是今天
     */
    public static boolean isToday(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        long date1 = Long.parseLong(sdf.format(time));
        long date2 = Long.parseLong(sdf.format(System.currentTimeMillis()));
        return date1 == date2;
    }

    /**
     * 是否在24小时有效期内（如红包）
     */
    public static boolean isWithinValidPeriod(long sentTime) {
        // Strictly under 24 hours have elapsed; a sentTime in the future gives a negative
        // difference and counts as within the period.
        return System.currentTimeMillis() - sentTime < 24 * 60 * 60 * 1000L;
    }

    public static String formatTimeAgo(long operaTime, int type) {
        // Seconds are truncated by long division before Math.ceil, while minutes, hours and days
        // are rounded up through float division. A type other than 1 caps days at 15, and type 1
        // caps hours at 1. The first unit whose count exceeds 1 wins, and 内 is then appended to
        // every result except 刚刚. Example: 90 minutes ago gives days 1 and hours 2 → 2小时内; with
        // type 1, hours drop to 1, so minutes 90 ≥ 60 gives 1小时内.
        StringBuffer timesStr = new StringBuffer();
        long reducedTime = System.currentTimeMillis() - operaTime;
        long seconds = (long) Math.ceil(reducedTime / 1000);
        long minutes = (long) Math.ceil(reducedTime / 60 / 1000f);
        long hours = (long) Math.ceil(reducedTime / 60 / 60 / 1000f);
        long days = (long) Math.ceil(reducedTime / 24 / 60 / 60 / 1000f);
        if (type != 1 && days > 15) {
            days = 15;
        }
        if (type == 1 && hours > 1) {
            hours = 1;
        }
        if ((days - 1) > 0) {
            timesStr.append(days + "天");
        } else if ((hours - 1) > 0) {
            if (hours >= 24) {
                timesStr.append(1 + "天");
            } else {
                timesStr.append(hours + "小时");
            }
        } else if ((minutes - 1) > 0) {
            if (minutes >= 60) {
                timesStr.append(1 + "小时");
            } else {
                timesStr.append(minutes + "分钟");
            }
        } else if ((seconds - 1) > 0) {
            if (seconds >= 60) {
                timesStr.append(1 + "分钟");
            } else {
                timesStr.append(seconds + "秒");
            }
        } else {
            timesStr.append("刚刚");
        }

        if (!timesStr.toString().equals("刚刚")) {
            timesStr.append("内");
        }

        return timesStr.toString();
    }

    public static String formatTimeAgoFull(long operaTime) {
        // Same unit banding as formatTimeAgo, but with no caps and no 内 suffix. Example: 30
        // seconds → 30秒, while 1 second gives 1 - 1 = 0 in every band → 刚刚.
        StringBuffer timesStr = new StringBuffer();
        long reducedTime = System.currentTimeMillis() - operaTime;
        long seconds = (long) Math.ceil(reducedTime / 1000);
        long minutes = (long) Math.ceil(reducedTime / 60 / 1000f);
        long hours = (long) Math.ceil(reducedTime / 60 / 60 / 1000f);
        long days = (long) Math.ceil(reducedTime / 24 / 60 / 60 / 1000f);
        if ((days - 1) > 0) {
            timesStr.append(days + "天");
        } else if ((hours - 1) > 0) {
            if (hours >= 24) {
                timesStr.append(1 + "天");
            } else {
                timesStr.append(hours + "小时");
            }
        } else if ((minutes - 1) > 0) {
            if (minutes >= 60) {
                timesStr.append(1 + "小时");
            } else {
                timesStr.append(minutes + "分钟");
            }
        } else if ((seconds - 1) > 0) {
            if (seconds >= 60) {
                timesStr.append(1 + "分钟");
            } else {
                timesStr.append(seconds + "秒");
            }
        } else {
            timesStr.append("刚刚");
        }
        return timesStr.toString();
    }

    public static String formatTimeAgoShort(long operaTime) {
        StringBuffer timesStr = new StringBuffer();

        // Every unit is truncated from the elapsed seconds. Under a minute, and any future time,
        // gives 刚刚; 7,300 seconds gives hour 2 → 2小时.
        long sec = (int) ((System.currentTimeMillis() - operaTime) / 1000);
        int hour = (int) sec / 3600;
        int minute = (int) sec / 60;
        int day = hour / 24;
        if (day > 0) {
            timesStr.append(day + "天");
        } else if (hour > 0) {
            timesStr.append(hour + "小时");
        } else if (minute > 0) {
            timesStr.append(minute + "分钟");
        } else if (sec > 0) {
            if (sec >= 60) {
                timesStr.append(1 + "分钟");
            } else {
                timesStr.append("刚刚");
            }
        } else {
            timesStr.append("刚刚");
        }

        return timesStr.toString();
    }

    public static String formatMonthBoundary(boolean beginning) {
        // Yields the first or last day of the current month as yyyy-MM-dd. Adding 0 months leaves
        // the date unchanged, so only the DATE set matters.
        Calendar calendar = Calendar.getInstance();
        if (beginning) {
            calendar.add(Calendar.MONTH, 0);
            calendar.set(Calendar.DATE, 1);
        } else {
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        return formatDate(calendar.getTimeInMillis(), DateFormat.YYYY_MM_DD);
    }

    /**
     * 将秒数转换为HH:mm:ss、mm:ss或ss格式
     */
    public static String formatSecondsHms(int seconds) {
        // Leading zero units are dropped: 3725 → 01:02:05, 125 → 02:05, 5 → 05. Zero or negative
        // input gives 0, and hours above 99 print in full.
        String result = "0";
        if (seconds > 0) {
            Integer h = seconds / 3600;
            Integer m = seconds / 60 - h * 60;
            Integer s = seconds - m * 60 - h * 60 * 60;

            if (h > 0) {
                result = String.format("%1$s:%2$s:%3$s", h > 9 ? h : "0" + h, m > 9 ? m : "0" + m, s > 9 ? s : "0" + s);
            } else if (m > 0) {
                result = String.format("%1$s:%2$s", m > 9 ? m : "0" + m, s > 9 ? s : "0" + s);
            } else {
                result = String.format("%1$s", s > 9 ? s : "0" + s);
            }
        }
        return result;
    }

    public static String formatSecondsMmSs(int seconds) {
        // Like formatSecondsHms, but a minutes field is always kept: 5 → 00:05, and zero or
        // negative input gives 00:00.
        String result = "00:00";
        if (seconds > 0) {
            Integer h = seconds / 3600;
            Integer m = seconds / 60 - h * 60;
            Integer s = seconds - m * 60 - h * 60 * 60;

            if (h > 0) {
                result = String.format("%1$s:%2$s:%3$s", h > 9 ? h : "0" + h, m > 9 ? m : "0" + m, s > 9 ? s : "0" + s);
            } else if (m > 0) {
                result = String.format("%1$s:%2$s", m > 9 ? m : "0" + m, s > 9 ? s : "0" + s);
            } else {
                result = String.format("%1$s:%2$s", "00", s > 9 ? s : "0" + s);
            }
        }
        return result;
    }

    public static long parseTimeMillis(String date, String pattern) throws ParseException {
        // A failed parse surfaces here as 0, because parseDate prints the exception and returns
        // null; callers cannot tell that from a real parse of the epoch instant.
        Date parsed = parseDate(date, pattern);

        return parsed == null ? 0: toMillis(parsed);
    }

    public static Date parseDate(String date, String pattern) throws ParseException {
        // Uses a lenient default-locale SimpleDateFormat; java.text.ParseException is caught and
        // printed, and null is returned in its place.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Date parsed = null;
        try {
            parsed = format.parse(date);
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }

        return parsed;
    }

    public static long toMillis(Date date) {
        return date.getTime();
    }

    /**
     * 获取昨天的日期
     */
    public static String getYesterdayString() {
        // Calendar.add rolls across month and year boundaries; Locale.US keeps ASCII digits, so
        // the string matches the one formatSmartTime builds for comparison.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        Date date = calendar.getTime();
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);

    }

    private static String getDayBeforeYesterdayString() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -2);
        Date date = calendar.getTime();
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    public static String getTodayString() {
        // Built with the same pattern and locale as getYesterdayString, so formatSmartTime can
        // compare the two strings directly.
        Date date = Calendar.getInstance().getTime();
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    /**
     * 毫秒转成分秒
     */
    /** A count of seconds as minutes:seconds, minutes not wrapping (125 gives "02:05"). */
    public static String formatTotalSecond(long totalSeconds) {
        return String.format(Locale.getDefault(), "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }

    /** The first (start) or last day of the current month as yyyy-MM-dd. */
    public static String getMonthTime(boolean start) {
        // Setting DAY_OF_MONTH to getActualMaximum gives 28–31 depending on the month and leap
        // year.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, start ? 1 : calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }

    public static String formatMinuteSecondClock(long time) {
        // UTC keeps any zone offset out, so the value acts as a duration; minutes wrap at an hour:
        // 3,725,000 ms → 02:05.
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(time);
    }

    /**
     * 毫秒转成分秒
     */
    public static String formatMinuteOrSecond(long time) {
        // Input up to and including 1000 ms shows only seconds, anything larger shows mm:ss, also
        // wrapping at an hour: 500 → 00, 61,000 → 01:01.
        SimpleDateFormat formatter;
        if (time > 1000)
            formatter = new SimpleDateFormat("mm:ss");
        else
            formatter = new SimpleDateFormat("ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(time);
    }

    /**
     * 毫秒转成时分秒
     */
    public static String formatHms(long time) {
        // HH is the hour of the day, so hours wrap every 24: 90,000,000 ms (25 hours) → 01:00:00.
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(time);
    }

    public static boolean isSameDayAsNow(long time) {
        return isSameAsNow(time, "yyyy-MM-dd");
    }

    public static boolean isSameMonthAsNow(long time) {
        return isSameAsNow(time, "yyyy-MM");
    }

    public static boolean isSameYearAsNow(long time) {
        return isSameAsNow(time, "yyyy");
    }

    /**
     * Compares the two formatted strings in the default zone, so the pattern sets the precision;
     * the yyyy-MM pattern also requires the same year.
     */
    private static boolean isSameAsNow(long time, String pattern) {
        Date date = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(pattern);
        if (sf.format(date).equals(sf.format(new Date()))) {
            return true;
        }
        return false;
    }

    public static boolean isBetween(Date current, Date minDate, Date maxDate) {

        // Both ends are inclusive only through exact millisecond equality; otherwise the check is
        // strict after/before. A minDate later than maxDate returns false except at those exact
        // endpoints, and null arguments throw NullPointerException.
        if (current.getTime() == minDate.getTime() || current.getTime() == maxDate.getTime()) {
            return true;
        }

        Calendar date = Calendar.getInstance();
        date.setTime(current);

        Calendar begin = Calendar.getInstance();
        begin.setTime(minDate);

        Calendar end = Calendar.getInstance();
        end.setTime(maxDate);

        return date.after(begin) && date.before(end);
    }

    // 获取当日零点的秒数
    public static int getTodayStartSeconds() {
        // Local midnight today in the default zone, converted to epoch seconds and narrowed to
        // int.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return (int) (c.getTimeInMillis() / 1000);
    }

    /*
     * 以下是倒计时部分
     */
    public static Date countdownDeadline;
    /**
     * Set at the end of each reset to 15 seconds before countdownDeadline; the deadline itself is
     * null until the first resetCountdown(true).
     */
    public static Date countdownStartTime;

    // 重置倒计时
    public static void resetCountdown(boolean forceReload) {
        // With forceReload, the deadline starts from now. If the configured string splits into
        // exactly three colon-separated parts, the hour, minute and second come from it, keeping
        // today's date and the current milliseconds; a non-numeric part throws
        // NumberFormatException. A deadline already passed then moves forward one day, once.
        // Without forceReload, countdownDeadline must already be set. Example: 20:00:00 configured
        // at 21:00 → tomorrow 20:00, with the start at 19:59:45.
        if (forceReload) {
            countdownDeadline = new Date();

            String deadline = PropertiesUtils.getJinliStartTime();
            LogUtils.debug("jinli", "将在 " + deadline + " 开始...");

            if (!TextUtils.isEmpty(deadline)) {
                String[] parts = deadline.split(":");
                if (parts != null && parts.length == 3) {
                    countdownDeadline.setHours(Integer.valueOf(parts[0]));
                    countdownDeadline.setMinutes(Integer.valueOf(parts[1]));
                    countdownDeadline.setSeconds(Integer.valueOf(parts[2]));
                }
            }
        }

        if ((new Date()).after(countdownDeadline)) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(countdownDeadline);
            calendar.add(Calendar.DATE, 1);
            countdownDeadline = calendar.getTime();
        }

        countdownStartTime = new Date();
        countdownStartTime.setTime(countdownDeadline.getTime() - 15 * 1000);
    }

    /**
     * 判断是否已过倒计时截止时间，已过则顺延到下一天
     */
    public static boolean isCountdownOvertime() {
        // When the deadline has passed, this returns true and rolls it forward one day in the same
        // call, so the next call checks against the new deadline.
        if (null == countdownDeadline) {
            resetCountdown(true);
        }

        boolean isOver = (new Date()).after(countdownDeadline);

        if (isOver) {
            resetCountdown(false);
        }
        LogUtils.debug("jinli", "is overtime?——" + isOver);

        return isOver;
    }

    public static boolean isInCountdownWindow() {
        // True only strictly inside the 15 seconds before the deadline. This does not roll a
        // passed deadline, so it stays false until isCountdownOvertime or a reset moves it.
        if (null == countdownDeadline) {
            resetCountdown(true);
        }

        Date nowTime = new Date();
        boolean result = (nowTime.after(countdownStartTime)) && nowTime.before(countdownDeadline);
        LogUtils.debug("jinli", result ? "马上倒计时..." : "不在倒计时范围内");
        return result;
    }

    public static long getWeekEnd(long time) {
        // Returns the last millisecond of the Sunday that ends the Monday-based week containing
        // time. A Sunday is first stepped back to Saturday so it stays in the week it closes.
        // Adding MONDAY (2) minus DAY_OF_WEEK plus 6 then reaches Sunday: Wednesday (4) → 4 days
        // ahead, Saturday (7) → 1.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // 周日算作上一周
        if (Calendar.SUNDAY == calendar.get(Calendar.DAY_OF_WEEK)) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        // 一周从星期一开始
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // 获取周日
        calendar.add(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek() - day + 6);
        // Midnight of that Sunday, plus one day, minus one millisecond, gives 23:59:59.999, and
        // this holds on days of 23 or 25 hours too.
        calendar.set(Calendar.HOUR_OF_DAY, 0);// 时
        calendar.set(Calendar.MINUTE, 0);// 分
        calendar.set(Calendar.SECOND, 0);// 秒
        calendar.set(Calendar.MILLISECOND, 0);// 毫秒
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar.getTimeInMillis();
    }

    public static long getPreviousWeekEnd(long time) {
        // Repeats getWeekEnd and then steps back a week; for example, any Wednesday yields the
        // Sunday three days before it, at 23:59:59.999.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // 周日算作上一周
        if (Calendar.SUNDAY == calendar.get(Calendar.DAY_OF_WEEK)) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
        }
        // 一周从星期一开始
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // 获取周日
        calendar.add(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek() - day + 6);
        calendar.set(Calendar.HOUR_OF_DAY, 0);// 时
        calendar.set(Calendar.MINUTE, 0);// 分
        calendar.set(Calendar.SECOND, 0);// 秒
        calendar.set(Calendar.MILLISECOND, 0);// 毫秒
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MILLISECOND, -1);
        // 回到前7天，即上周周日23:59:59.999
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        return calendar.getTimeInMillis();
    }

    public static long getMonthEnd(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Moves to the last day of the month, then takes its midnight plus one day minus one
        // millisecond, giving the month's final millisecond.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(Calendar.HOUR_OF_DAY, 0);// 时
        calendar.set(Calendar.MINUTE, 0);// 分
        calendar.set(Calendar.SECOND, 0);// 秒
        calendar.set(Calendar.MILLISECOND, 0);// 毫秒
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar.getTimeInMillis();
    }

    /** 一天的开始时间yyyy-MM-dd 00:00:00 */
    public static Timestamp startOfDay(Date date) {
        // A null date means today. The six-argument Calendar.set leaves milliseconds untouched, so
        // they are cleared separately; the Timestamp returned is a Date subclass, so callers can
        // subtract getTime values.
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0,
                0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return new Timestamp(calendar.getTimeInMillis());
    }

    /** 一天的结束时间yyyy-MM-dd 23:59:59.999 */
    public static Timestamp endOfDay(Date date) {
        // A null date means today; milliseconds are set to 999 separately, because the
        // six-argument set does not touch them.
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 23,
                59, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return new Timestamp(calendar.getTimeInMillis());
    }

    /**
     * 获取上一周的星期一
     */
    public static Date getMondayOfWeek(long time) {
        // Sunday is counted as 8 so that it belongs to the week beginning the Monday before it.
        // The offset MONDAY minus day minus 7 then lands on the previous week's Monday: Wednesday
        // (4) → -9 days, Sunday (8) → -13 days. The result is returned at start of day.
        Date date = new Date(time);
        Calendar cld = Calendar.getInstance();
        cld.setTime(date);
        int day = cld.get(Calendar.DAY_OF_WEEK);
        if (day == Calendar.SUNDAY)
            day += 7;
        // 获取星期一
        cld.add(Calendar.DAY_OF_MONTH, Calendar.MONDAY - day - 7);
        return startOfDay(cld.getTime());
    }

    /**
     * 获取上一周的星期天
     */
    public static Date getSundayOfWeek(long time) {
        // getMondayOfWeek's result plus six days, at end of day, so the pair spans the whole
        // previous Monday-to-Sunday week.
        Calendar cld = Calendar.getInstance();
        Date monday = TimeUtils.getMondayOfWeek(time);
        cld.setTime(monday);
        // 获取星期天
        cld.add(Calendar.DAY_OF_WEEK, 6);
        return endOfDay(cld.getTime());
    }
}
