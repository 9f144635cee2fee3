/*
 * Writes and removes events in the system calendar through the CalendarContract content provider.
 * checkAndAddCalendarAccount finds the app's calendar by account name and type, or inserts one as
 * a sync adapter. addSoleCalendarEvent builds on that: it deletes events with the same title,
 * inserts the event, and then optionally inserts a reminder row linked to the id taken from the
 * returned URI. Provider errors are printed and reported as -1, 0 or false, so callers must check
 * the return values.
 */
package com.solletia.component.utils;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * 系统日历事件
 * <p>
 * Events go into a local calendar account owned by the app, created on first use. Times are
 * milliseconds since the epoch. Calendar permissions must already be granted.
 */
public class CalendarUtils {

    private static final String CALENDAR_NAME = "solletia";
    /**
     * Account name and type together identify the calendar in checkCalendarAccount. Changing
     * either makes the next run create a second calendar.
     */
    private static final String CALENDAR_ACCOUNT_NAME = "solletia@solletia.com";
    private static final String CALENDAR_ACCOUNT_TYPE = CalendarContract.ACCOUNT_TYPE_LOCAL;
    private static final String CALENDAR_DISPLAY_NAME = "婚芭莎";

    /**
     * 查找日历账户，没有则创建
     *
     * @return the calendar id, or -1 if none exists and none could be created
     */
    public static long checkAndAddCalendarAccount(Context context) {
        // Any id of 0 or above counts as found. -1 means the query found nothing or failed.
        long id = checkCalendarAccount(context);
        if (id >= 0) {
            return id;
        }
        return addCalendarAccount(context);
    }

    /**
     * 添加唯一的日历事件：同标题的旧事件先被删除
     *
     * @param preTime minutes before the start at which to remind; 0 or less adds no reminder
     * @return true if the event (and its reminder) was written
     */
    public static boolean addSoleCalendarEvent(Context context, String title, String description,
            String location, long startTime, long endTime, long preTime) {
        // The account is queried again on every call, and it is created here on first use.
        long calendarId = checkAndAddCalendarAccount(context);
        if (calendarId < 0) {
            return false;
        }
        // Deletion matches on title only, across every calendar the provider returns, so
        // same-titled events outside the app's calendar go too. A null title skips deletion.
        deleteCalendarEvent(context, title);

        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.EVENT_LOCATION, location);
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.DTSTART, startTime);
        // An end before the start is not accepted by the provider; such events last zero time.
        event.put(CalendarContract.Events.DTEND, Math.max(startTime, endTime));
        // This flag has to agree with whether a reminder row is inserted below.
        event.put(CalendarContract.Events.HAS_ALARM, preTime > 0 ? 1 : 0);
        // The provider needs a time zone on each inserted event.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri eventUri;
        try {
            eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // The provider can return null instead of throwing, and this counts as failure too.
        if (eventUri == null) {
            return false;
        }
        if (preTime <= 0) {
            return true;
        }
        ContentValues reminder = new ContentValues();
        // parseId reads the trailing id segment of the returned URI, e.g. ".../events/42" gives
        // 42.
        reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
        // Minutes are taken as given, e.g. 30 reminds half an hour before DTSTART.
        reminder.put(CalendarContract.Reminders.MINUTES, preTime);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        try {
            // If the reminder insert fails, the event stays written but the method still returns
            // false.
            return context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 按标题与起止时间查找事件
     *
     * @return the event id, or -1 if there is none
     */
    public static long queryCalendarEvent(Context context, String title, long startTime, long endTime) {
        // All three columns must match exactly. An event saved with its end raised to the start
        // can't be found by its original end, e.g. stored 1000/1000 but queried with end 500 gives
        // -1.
        String selection = CalendarContract.Events.TITLE + "=? AND " + CalendarContract.Events.DTSTART
                + "=? AND " + CalendarContract.Events.DTEND + "=?";
        String[] args = {title, String.valueOf(startTime), String.valueOf(endTime)};
        // try-with-resources closes the cursor on every path, and it skips the close when query
        // returns null.
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events._ID}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // When several events match, only the first row's id is returned.
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // -1 covers both no match and a failed query.
        return -1;
    }

    /**
     * 删除所有同标题的事件
     *
     * @return how many events were deleted
     */
    public static int deleteCalendarEvent(Context context, String title) {
        if (title == null) {
            return 0;
        }
        try {
            // Returns the provider's count of deleted rows, which can be more than 1 when titles
            // repeat.
            return context.getContentResolver().delete(CalendarContract.Events.CONTENT_URI,
                    CalendarContract.Events.TITLE + "=?", new String[]{title});
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Queries the app's calendar by the account name and type constants and returns the first id,
     * or -1.
     */
    private static long checkCalendarAccount(Context context) {
        String selection = CalendarContract.Calendars.ACCOUNT_NAME + "=? AND "
                + CalendarContract.Calendars.ACCOUNT_TYPE + "=?";
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, selection,
                new String[]{CALENDAR_ACCOUNT_NAME, CALENDAR_ACCOUNT_TYPE}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Inserts the app's local calendar and returns its new id, or -1 on a null result or an
     * exception.
     */
    private static long addCalendarAccount(Context context) {
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDAR_ACCOUNT_TYPE);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_DISPLAY_NAME);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        // Owner access is what lets the app insert and delete events in this calendar.
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDAR_ACCOUNT_NAME);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        // Local calendars can only be created by a sync adapter, hence the caller-is-syncadapter
        // query parameter.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDAR_ACCOUNT_TYPE)
                .build();
        try {
            Uri result = context.getContentResolver().insert(uri, values);
            return result == null ? -1 : ContentUris.parseId(result);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }
}
