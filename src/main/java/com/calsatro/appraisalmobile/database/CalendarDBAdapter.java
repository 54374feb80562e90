/*
 * Stores calendar event records in a local SQLite database, in one table keyed by an integer id
 * with four text columns: event id, order id, start time and title. SQLiteOpenHelper creates the
 * table on first open and, when the version changes, drops and recreates it, which discards all
 * saved rows. Each public method opens the database itself and copies CalendarModel fields to and
 * from the columns. The read methods take columns by position 0 to 4, so the column order set in
 * onCreate is part of their contract. Insert, update, delete and the full listing close the
 * database before returning.
 */
package com.calsatro.appraisalmobile.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class CalendarDBAdapter extends SQLiteOpenHelper {
    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;
    // Database Name
    private static final String DATABASE_NAME = "contactsManager";
    // Calendar table name
    private static final String TABLE_CALENDAR = "tscalendar";
    // Calendar Table Columns names
    private static final String KEY_ID = "id";
    private static final String KEY_DATABASE_TS_EVENT_ID = "databaseTSEventId";
    private static final String KEY_DATABASE_TS_ORDER_ID = "databaseTSOrderId";
    private static final String KEY_DATABASE_SAVED_CALENDAR_TS_START_TIME = "databaseSavedCalendarTSStartTime";
    private static final String KEY_DATABASE_SAVED_CALENDAR_TS_TITLE = "databaseSavedCalendarTSTitle";

    public CalendarDBAdapter(Context context) {
        // A null cursor factory selects SQLite's default cursors; raising DATABASE_VERSION above 1
        // makes the helper call onUpgrade on the next open, which empties the table.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order here fixes the positions read by SELECT * in getAllCalendarDetails: 0
        // id, 1 event id, 2 order id, 3 start time, 4 title. As an INTEGER PRIMARY KEY, id is
        // SQLite's row id and is filled in automatically when an insert leaves it out.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_CALENDAR + "("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_DATABASE_TS_EVENT_ID + " TEXT,"
                + KEY_DATABASE_TS_ORDER_ID + " TEXT,"
                + KEY_DATABASE_SAVED_CALENDAR_TS_START_TIME + " TEXT,"
                + KEY_DATABASE_SAVED_CALENDAR_TS_TITLE + " TEXT" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CALENDAR);
        // Create tables again
        onCreate(db);
    }

    // Adding new calendar event
    public void addToCalendar(CalendarModel contact) {
        // The model's own id is not written, so SQLite picks the new row's id, and insert's return
        // value is ignored: callers cannot learn that id from this method.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_DATABASE_TS_EVENT_ID, contact.get_eventId());
        values.put(KEY_DATABASE_TS_ORDER_ID, contact.get_orderId());
        values.put(KEY_DATABASE_SAVED_CALENDAR_TS_START_TIME, contact.get_time());
        values.put(KEY_DATABASE_SAVED_CALENDAR_TS_TITLE,contact.get_title());
        // Inserting Row
        db.insert(TABLE_CALENDAR, null, values);
        // Closing after each insert means the next method call reopens the database through the
        // helper.
        db.close(); // Closing database connection
    }

    // Getting single calendar event
    public CalendarModel getSingleCalendar(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        // The id is bound through the ? placeholder as a string argument rather than pasted into
        // the SQL, and the projection lists the columns explicitly, so positions 0 to 4 below
        // follow this array.
        Cursor cursor = db.query(TABLE_CALENDAR, new String[]{KEY_ID,
                        KEY_DATABASE_TS_EVENT_ID, KEY_DATABASE_TS_ORDER_ID,
                        KEY_DATABASE_SAVED_CALENDAR_TS_START_TIME,KEY_DATABASE_SAVED_CALENDAR_TS_TITLE}, KEY_ID + "=?",
                new String[]{String.valueOf(id)}, null, null, null, null);
        // This default is returned when no row matches: id 0 and all four text fields null.
        CalendarModel contact = new CalendarModel();
        // query returns a cursor even with no match; moveToFirst then fails, so an unknown id
        // yields the empty model.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // The id column is read as text and parsed back to an int.
                contact = new CalendarModel(Integer.parseInt(cursor.getString(0)),
                        cursor.getString(1), cursor.getString(2),
                        cursor.getString(3),cursor.getString(4));
            }
            cursor.close();
        }
        return contact;
    }

    /**
     * Returns every row as a model, in the order the query yields them. If a SQLiteException is
     * thrown, it prints the stack trace and returns the rows added before the failure, which may
     * be none.
     */
    public List<CalendarModel> getAllCalendarDetails() {
        List<CalendarModel> calendarList = new ArrayList<>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            // Select All Query
            String selectQuery = "SELECT  * FROM " + TABLE_CALENDAR;

            // A writable handle is opened even though this method only reads.
            db = this.getWritableDatabase();
            cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    CalendarModel calendarModel = new CalendarModel();
                    // With SELECT * these indexes depend on the CREATE TABLE column order, not on
                    // a projection.
                    calendarModel.set_id(Integer.parseInt(cursor.getString(0)));
                    calendarModel.set_eventId(cursor.getString(1));
                    calendarModel.set_orderId(cursor.getString(2));
                    calendarModel.set_time(cursor.getString(3));
                    calendarModel.set_title(cursor.getString(4));
                    // Adding calendar event to list
                    calendarList.add(calendarModel);
                } while (cursor.moveToNext());
            }
        } catch (SQLiteException sqLiteException) {
            sqLiteException.printStackTrace();
        }finally {
            // Both handles are released in finally, so they are closed whether or not the query
            // threw.
            if (db != null && db.isOpen())
                db.close();
            if (cursor != null && !cursor.isClosed())
                cursor.close();
        }
        // return calendar list
        return calendarList;
    }

    // Updating single calendar event
    public int updateCalendarList(CalendarModel calendarModel) {
        // Matches the row by the model's id and overwrites its four text columns. Returns the
        // number of rows changed: 0 when no row has that id or when a SQLiteException was caught
        // and printed. A model built without an id has id 0, which matches only a row whose id is
        // 0.
        SQLiteDatabase db = null;
        int updateCount = 0;
        try {
            db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(KEY_DATABASE_TS_EVENT_ID, calendarModel.get_eventId());
            values.put(KEY_DATABASE_TS_ORDER_ID, calendarModel.get_orderId());
            values.put(KEY_DATABASE_SAVED_CALENDAR_TS_START_TIME, calendarModel.get_time());
            values.put(KEY_DATABASE_SAVED_CALENDAR_TS_TITLE, calendarModel.get_title());
            // updating row
            updateCount = db.update(TABLE_CALENDAR, values, KEY_ID + " = ?",
                    new String[]{String.valueOf(calendarModel.get_id())});
        } catch (SQLiteException sqLiteException) {
            sqLiteException.printStackTrace();
        }finally {
            if (db != null && db.isOpen())
                db.close();
        }
        return updateCount;
    }

    // Deleting single calendar event
    public void deleteCalendarEvent(CalendarModel contact) {
        // Deletes the row whose id equals the model's id; if no row matches, nothing is removed
        // and no error is raised.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_CALENDAR, KEY_ID + " = ?",
                new String[]{String.valueOf(contact.get_id())});
        db.close();
    }


    // Getting calendar events count
    public int getCalendarCount() {
        // Counts rows by fetching them all and reading the cursor's size. An empty table gives 0.
        String countQuery = "SELECT  * FROM " + TABLE_CALENDAR;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        // return count
        return count;
    }

}
