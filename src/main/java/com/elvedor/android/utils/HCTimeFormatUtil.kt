/*
 * Turns a moment into display text, given either as epoch milliseconds or as a string parsed with
 * a caller's pattern. Within the last hour the text is relative wording; for today, yesterday or
 * the day before it is a clock time, and beyond that it is month, day and time. formatTimestamp
 * and formatTimeString share this ladder, which relies on the Calendar day tests below in the
 * device's default time zone. The other functions pull out one field (month-day, year, hour) or a
 * Chinese-style full date. Each call builds its own SimpleDateFormat, so no instance is shared
 * between calls or threads.
 */
package com.elvedor.android.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object HCTimeFormatUtil {

    fun formatTimestamp(timestamp: Long): String {
        val simpleTimeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val simpleDateFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())

        // 获取当前时间
        val currentTime = Date()

        // 计算时间差（毫秒）
        val timeDifference: Long = currentTime.time - timestamp
        // Integer division truncates, so the result counts whole minutes: 119 seconds give 1 and
        // 150 seconds give 2.
        val minutesDifference = timeDifference / 1000 / 60

        return when {
            // This branch covers anything under two whole minutes, and also any timestamp in the
            // future, whose difference is negative.
            minutesDifference <= 1 -> {
                // 一分钟以内
                "刚刚"
            }

            // The minute checks come before the day checks, so 23:50 yesterday seen at 00:20 reads
            // as 30分钟前, not 昨天.
            minutesDifference < 60 -> {
                // 超过一分钟，但不足一小时
                "${minutesDifference}分钟前"
            }

            isSameDay(currentTime, timestamp) -> {
                // 今天内
                simpleTimeFormat.format(Date(timestamp))
            }

            // This is reached only an hour or more after the timestamp, so a moment from the
            // previous calendar day gets the 昨天 prefix with its HH:mm time.
            isYesterday(currentTime, timestamp) -> {
                // 昨天
                "昨天 " + simpleTimeFormat.format(Date(timestamp))
            }

            isDayBeforeYesterday(currentTime, timestamp) -> {
                // 前天
                "前天 " + simpleTimeFormat.format(Date(timestamp))
            }

            else -> {
                // Anything older than the day before yesterday shows month, day and time, and the
                // year is not shown.
                simpleDateFormat.format(Date(timestamp))
            }
        }
    }

    @Throws(ParseException::class)
    fun formatTimeString(timeStr: String, format: String = "yyyy-MM-dd HH:mm"): String {
        val simpleTimeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val simpleDateFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
        // 解析时间字符串
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())
        // Throws ParseException when timeStr does not match format. From here on the ladder
        // matches formatTimestamp, applied to the parsed instant.
        val parsedDate = dateFormat.parse(timeStr)
        // 转换为时间戳
        val timestamp = parsedDate.time
        // 获取当前时间
        val currentTime = Date()

        // 计算时间差（毫秒）
        val timeDifference: Long = currentTime.time - timestamp
        val minutesDifference = timeDifference / 1000 / 60

        return when {
            minutesDifference <= 1 -> {
                // 一分钟以内
                "刚刚"
            }

            minutesDifference < 60 -> {
                // 超过一分钟，但不足一小时
                "${minutesDifference}分钟前"
            }

            isSameDay(currentTime, timestamp) -> {
                // 今天内
                simpleTimeFormat.format(Date(timestamp))
            }

            isYesterday(currentTime, timestamp) -> {
                // 昨天
                "昨天 " + simpleTimeFormat.format(Date(timestamp))
            }

            isDayBeforeYesterday(currentTime, timestamp) -> {
                // 前天
                "前天 " + simpleTimeFormat.format(Date(timestamp))
            }

            else -> {
                simpleDateFormat.format(Date(timestamp))
            }
        }
    }

    @Throws(ParseException::class)
    fun parseToMonthDay(dateStr: String?, format: String = "yyyy-MM-dd HH:mm"): String {
        // 解析时间字符串
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        // With the default pattern, a value laid out as yyyy-MM-dd HH:mm yields only its MM-dd
        // part.
        val date = sdf.parse(dateStr)
        // 输出格式化后的时间
        return SimpleDateFormat("MM-dd", Locale.getDefault()).format(date)
    }

    fun formatMonthDay(timestamp: Long): String {
        val date = Date(timestamp)
        return SimpleDateFormat("MM-dd", Locale.getDefault()).format(date)
    }

    fun formatChineseDate(dateStr: String?, format: String = "yyyy-MM-dd HH:mm"): String {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        // parse throws ParseException on a mismatch here as well, but only parseToMonthDay and
        // parseYear declare it for Java callers.
        val date = sdf.parse(dateStr)
        return SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(date)
    }

    @Throws(ParseException::class)
    fun parseYear(dateStr: String?, format: String = "yyyy-MM-dd HH:mm"): String {
        //解析时间字符串
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        val date = sdf.parse(dateStr)
        // 输出格式化后的时间
        return SimpleDateFormat("yyyy", Locale.getDefault()).format(date)
    }

    fun formatYear(timestamp: Long): String {
        val date = Date(timestamp)
        return SimpleDateFormat("yyyy", Locale.getDefault()).format(date)
    }

    fun currentHour(): String {
        val date = Date(System.currentTimeMillis())
        // HH gives the 24-hour hour, zero-padded to two digits, such as 09.
        return SimpleDateFormat(
            "HH",
            Locale.getDefault()
        ).format(date)
    }

    fun isSameDay(date1: Date, timestamp: Long): Boolean {
        val calendar1 = Calendar.getInstance()
        calendar1.time = date1
        val calendar2 = Calendar.getInstance()
        calendar2.timeInMillis = timestamp

        // Matching year, month and day of month together means the same calendar day in the
        // default time zone, not merely within 24 hours.
        return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] &&
                calendar1[Calendar.MONTH] == calendar2[Calendar.MONTH] &&
                calendar1[Calendar.DAY_OF_MONTH] == calendar2[Calendar.DAY_OF_MONTH]
    }

    private fun isYesterday(date: Date, timestamp: Long): Boolean {
        val calendar1 = Calendar.getInstance()
        calendar1.time = date
        val calendar2 = Calendar.getInstance()
        calendar2.timeInMillis = timestamp
        // Moving the timestamp forward one day and comparing with today lets Calendar handle month
        // and year rollover: the last day of a month plus one becomes the 1st of the next.
        calendar2.add(Calendar.DAY_OF_MONTH, 1)

        return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] &&
                calendar1[Calendar.MONTH] == calendar2[Calendar.MONTH] &&
                calendar1[Calendar.DAY_OF_MONTH] == calendar2[Calendar.DAY_OF_MONTH]
    }

    private fun isDayBeforeYesterday(date: Date, timestamp: Long): Boolean {
        val calendar1 = Calendar.getInstance()
        calendar1.time = date
        val calendar2 = Calendar.getInstance()
        calendar2.timeInMillis = timestamp
        // Same test as isYesterday, shifted by two days.
        calendar2.add(Calendar.DAY_OF_MONTH, 2)

        return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] &&
                calendar1[Calendar.MONTH] == calendar2[Calendar.MONTH] &&
                calendar1[Calendar.DAY_OF_MONTH] == calendar2[Calendar.DAY_OF_MONTH]
    }
}
