/*
 * Stores reminder events in the system calendar through CalendarContract's content provider.
 * insertEvent first finds a calendar with getOrCreateCalendarId, which reuses the first listed
 * calendar or creates one under an account named after the app. It then inserts the event and one
 * alert reminder per offset. The returned event id, or a negative error code, is what deleteEvent
 * and updateEventTitle take later. deleteEventsByTitle and eventExists scan all non-deleted events
 * by exact title.
 */
package com.elvedor.android.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils
import com.welnotix.android.Application
import com.welnotix.android.sdk.lib.util.LogUtils
import com.elvedor.android.R
import java.util.TimeZone

object SystemCalendarControl {
    /**
     * The calendar name, account and display name are all the app_name string, and the account
     * type is the package name. Each is read once, through Application.getApplication(), when the object is
     * first used.
     */
    @JvmStatic
    private val CALENDAR_NAME = Application.getApplication().resources.getString(R.string.app_name)

    @JvmStatic
    private val CALENDAR_ACCOUNT = Application.getApplication().resources.getString(R.string.app_name)

    @JvmStatic
    private val CALENDAR_ACCOUNT_TYPE = Application.getApplication().packageName

    @JvmStatic
    private val CALENDAR_DISPLAY_NAME = Application.getApplication().resources.getString(R.string.app_name)

    /**
     * 插入事件
     *
     * @param context  上下文
     * @param title    提醒事件标题
     * @param description 提醒详情描述
     * @param isAllDay 是否是全天事件
     * @param startDate 开始时间
     * @param endDate 结束时间
     * @param previousTime 偏差时间(单位: 分钟)
     * @return 插入事件id  当为负数时出错
     */
    @JvmStatic
    fun insertEvent(context: Context, title: String, description: String, isAllDay: Boolean, startDate: Long, endDate: Long, previousTime: List<Int>): Long {
        // A negative id means no calendar exists and none could be created, which maps to -100.
        // The -200 below means the event insert returned null or threw.
        val calendarId = getOrCreateCalendarId(context)
        if (calendarId < 0) {
            return -100L
        }
        val values = ContentValues()
        values.put(CalendarContract.Events.TITLE, title)
        values.put(CalendarContract.Events.DESCRIPTION, description)
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId)
        values.put(CalendarContract.Events.DTSTART, startDate)
        values.put(CalendarContract.Events.DTEND, endDate)
        // ALL_DAY is only written when true; false leaves the column out of the values.
        if (isAllDay) {
            values.put(CalendarContract.Events.ALL_DAY, true)
        }
        values.put(CalendarContract.Events.HAS_ALARM, 1)
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        var event: Uri? = null
        try {
            event = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (event == null) {
            return -200L
        }

        // Adds one METHOD_ALERT reminder row per entry, each tied to the new event id. For
        // example, previousTime [10, 60] adds reminders 10 and 60 minutes before the start. An
        // empty list adds none, even though HAS_ALARM is 1.
        for (minutes in previousTime) {
            val reminderValues = ContentValues()
            reminderValues.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(event))
            reminderValues.put(CalendarContract.Reminders.MINUTES, minutes)
            reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues)
        }

        return ContentUris.parseId(event)
    }

    fun updateEventTitle(context: Context, title: String, eventId: Long) {
        val values = ContentValues()
        values.put(CalendarContract.Events.TITLE, title)
        // Only the title column changes, and the row count from update is not checked.
        val updateUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
        context.contentResolver.update(updateUri, values, null, null)
    }

    fun deleteEvent(context: Context, eventId: Long) {
        // Negative ids, including the -100 and -200 results of insertEvent, are ignored.
        if (eventId < 0) {
            return
        }
        try {
            val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
            val rows = context.contentResolver.delete(uri, null, null)
            if (rows == -1) {
                LogUtils.error("CalendarSys", "delete calendar event fail, rows:$rows,id:$eventId")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun deleteEventsByTitle(context: Context, title: String) {
        // Scans non-deleted events from every calendar, not just this app's, and deletes each one
        // whose title equals the argument exactly. An empty title never matches, so passing one
        // deletes nothing.
        context.contentResolver.query(CalendarContract.Events.CONTENT_URI, null, "(${CalendarContract.Events.DELETED} != 1)", null, null)?.use { cursor ->
            if (cursor.count > 0) {
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    val eventTitle = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE))
                    if (!TextUtils.isEmpty(eventTitle) && title == eventTitle) {
                        val eventId = cursor.getLong(cursor.getColumnIndex(CalendarContract.Events._ID))
                        val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId)
                        val rows: Int = context.contentResolver.delete(uri, null, null)
                        if (rows == -1) {
                            LogUtils.error("CalendarSys", "delete calendar event fail, rows:$rows,id:$eventId")
                        }
                    }
                    cursor.moveToNext()
                }
            }
        }
    }

    fun hasEventsAccess(context: Context): Boolean {
        // Access is judged only by whether the query returns a cursor; the cursor is closed at
        // once and its rows are never read.
        val cursor = try {
            context.contentResolver.query(CalendarContract.Events.CONTENT_URI, null, " (${CalendarContract.Events.DELETED} != 1)", null, null)
        } catch (e: SecurityException) {
            null
        }
        cursor?.close()
        return cursor != null
    }

    // Returns false when an event with this title and start time is already present.
    fun eventExists(context: Context, title: String, startDate: Long): Boolean {
        // A null cursor also returns true. Rows match only on an exact title and a non-null
        // DTSTART equal to startDate, both in millis, so the same title at another time does not
        // count.
        val cursor = context.contentResolver.query(CalendarContract.Events.CONTENT_URI, null, "(${CalendarContract.Events.DELETED} != 1)", null, null) ?: return true
        cursor.use {
            if (cursor.count > 0) {
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    val eventTitle = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE))
                    if (!TextUtils.isEmpty(eventTitle) && title == eventTitle) {
                        val startDateIndex = cursor.getColumnIndex(CalendarContract.Events.DTSTART)
                        val dtStart = if (cursor.isNull(startDateIndex)) null else cursor.getLong(startDateIndex)
                        if (dtStart != null && startDate == dtStart) {
                            return false
                        }
                    }
                    cursor.moveToNext()
                }
            }
        }
        return true
    }

    private fun getOrCreateCalendarId(context: Context): Int {
        // Since queryCalendarId takes the first calendar of an unfiltered query, any calendar
        // already on the device is reused. One is created only when none is listed, and then the
        // id is read again. A failed creation gives -1.
        var calenderId = queryCalendarId(context)
        calenderId = if (calenderId < 0) {
            val addCalendar = createCalendar(context)
            if (addCalendar < 0) {
                -1
            } else {
                queryCalendarId(context)
            }
        } else {
            calenderId
        }
        return calenderId
    }

    private fun createCalendar(context: Context): Long {
        val timeZone = TimeZone.getDefault()
        val values = ContentValues()
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME)
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT)
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDAR_ACCOUNT_TYPE)
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME)
        values.put(CalendarContract.Calendars.VISIBLE, 1)
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE)
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.id)
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDAR_ACCOUNT)
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)
        // The calendar is inserted through a sync-adapter URI, which carries CALLER_IS_SYNCADAPTER
        // plus the same account name and type that are put in the values.
        var calendarUri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDAR_ACCOUNT_TYPE)
                .build()
        val result: Uri? = context.contentResolver.insert(calendarUri, values)
        // Returns -1 when the provider returns no row URI; otherwise returns the new calendar's
        // id.
        return if (result == null) -1 else ContentUris.parseId(result)
    }

    private fun queryCalendarId(context: Context): Int {
        // Returns the _ID of the first row as an Int, or -1 when the cursor is null or empty.
        context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null)?.use { cursor ->
            if (cursor.count > 0) {
                cursor.moveToFirst()
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID))
            }
        }
        return -1
    }
}
