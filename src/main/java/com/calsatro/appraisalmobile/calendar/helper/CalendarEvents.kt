/*
 * Reads and writes device calendar events through the CalendarContract content provider.
 * getContentValues turns a CalendarEventModel into an Events row and looks up the primary calendar
 * id each time it runs. makeNewCalendarEntry inserts that row, and updateCalendarEntry overwrites
 * the event addressed by the model's eventId. isEventInCal checks whether an event row with a
 * given id exists, and getDate formats a millisecond timestamp as a 12-hour clock time.
 */
package com.calsatro.appraisalmobile.calendar.helper

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.CalendarContract
import com.calsatro.appraisalmobile.calendar.model.CalendarEventModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Every call runs a Calendars query through getPrimaryCalendar, so each insert or update costs one
 * extra provider query; the description is always written empty.
 */
private fun getContentValues(eventModel: CalendarEventModel, context: Context) =
  ContentValues().apply {
    with(eventModel) {
      put(
        CalendarContract.Events.CALENDAR_ID,                    //  calendar id
        getPrimaryCalendar(context)
      )
      put(
        CalendarContract.Events.TITLE,                          //  title of event
        title
      )
      put(
        CalendarContract.Events.DESCRIPTION,                    //  description of event
        ""
      )
      put(
        CalendarContract.Events.EVENT_LOCATION,                 //  location name
        address
      )
      put(
        CalendarContract.Events.DTSTART,                        //  start date in milliseconds
        startTime
      )
      put(
        CalendarContract.Events.DTEND,                          //  end date in milliseconds
        endTime
      )
      put(CalendarContract.Events.EVENT_TIMEZONE,
        TimeZone.getDefault().id
      )
    }
  }

/**
 * Uses the device's default time zone, so 0 ms on a UTC device gives "12:00 AM"; Locale.US keeps
 * the AM/PM marker in English.
 */
fun getDate(milliSeconds: Long): String {
  val formatter: DateFormat = SimpleDateFormat("hh:mm a", Locale.US)
  val calendar: Calendar = Calendar.getInstance()
  calendar.setTimeInMillis(milliSeconds)
  return formatter.format(calendar.getTime())
}

/**
 * Scans calendars in the order the provider returns them and returns the _ID of the first row
 * whose IS_PRIMARY is 1; of the projected columns, only _ID and IS_PRIMARY are read.
 */
fun getPrimaryCalendar(context: Context): Int {
  val projection = arrayOf(
    CalendarContract.Calendars._ID,
    CalendarContract.Calendars.ACCOUNT_NAME,
    CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
    CalendarContract.Calendars.OWNER_ACCOUNT,
    CalendarContract.Calendars.IS_PRIMARY
  )
  val cursor = context.contentResolver.query(
    CalendarContract.Calendars.CONTENT_URI,
    projection, null, null, null
  )
  if (cursor != null && cursor.moveToFirst()) {
    val idIndex = cursor.getColumnIndex(CalendarContract.Calendars._ID)
    val primaryIndex = cursor.getColumnIndex(CalendarContract.Calendars.IS_PRIMARY)
    do {
      val id = cursor.getInt(idIndex)
      val primary = cursor.getInt(primaryIndex)
      if (primary == 1) {
        // The cursor is closed before returning the match.
        cursor.close()
        return id
      }
    } while (cursor.moveToNext())
    cursor.close()
  }
  // Falls back to calendar id 1 when no primary calendar is found
  return 1
}

/**
 * Returns true when a row with that _ID exists, false when none matches, and null when the query
 * returns no cursor; use closes the cursor in both non-null cases.
 */
fun isEventInCal(context: Context, eventId: String): Boolean? {
  val calQuery =
    context.contentResolver.query(
      CalendarContract.Events.CONTENT_URI,
      arrayOf(CalendarContract.Events._ID ),
      " ${CalendarContract.Events._ID} = ? ",
      arrayOf(eventId),
      null,
    )
  return calQuery?.use { it.moveToFirst() }
}

/**
 * With a null model, the values argument passed to insert is null; the returned Uri comes straight
 * from the provider.
 */
fun makeNewCalendarEntry(context: Context, eventModel: CalendarEventModel?) =
  context.contentResolver.insert(
    CalendarContract.Events.CONTENT_URI,
    eventModel?.let { getContentValues(it, context) }
  )

/**
 * Appends eventId to the Events URI to address one row and rewrites every column getContentValues
 * sets, including the calendar id; returns the provider's count of updated rows.
 */
fun updateCalendarEntry(context: Context, eventModel: CalendarEventModel): Int {
  val uri: Uri = ContentUris.withAppendedId(
    CalendarContract.Events.CONTENT_URI,
    eventModel.eventId.toLong()
  )
  return context.contentResolver.update(
    uri,
    getContentValues(eventModel, context),
    null,
    null
  )
}
