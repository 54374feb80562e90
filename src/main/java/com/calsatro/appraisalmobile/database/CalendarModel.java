/*
 * Holds one calendar row: an int id plus event id, order id, start time and title strings. The
 * public four-argument constructor builds a new event whose id stays 0. The package-private
 * constructors and setters let the database adapter rebuild models from query results.
 */
package com.calsatro.appraisalmobile.database;

public class CalendarModel {

    //private variables
    private int _id;
    private String _eventId;
    private String _orderId;
    private String _time;
    private String _title;

    CalendarModel(int id, String eventId, String orderId, String time, String title){
        this._id = id;
        this._eventId = eventId;
        this._orderId = orderId;
        this._time = time;
        this._title = title;
    }

    public String get_eventId() {
        return _eventId;
    }

   int get_id() {
        return _id;
    }

    public String get_orderId() {
        return _orderId;
    }

    public String get_time() {
        return _time;
    }

    String get_title() {
        return _title;
    }

    void set_eventId(String _eventId) {
        this._eventId = _eventId;
    }

    void set_id(int _id) {
        this._id = _id;
    }

    void set_orderId(String _orderId) {
        this._orderId = _orderId;
    }

    void set_time(String _time) {
        this._time = _time;
    }

    void set_title(String _title) {
        this._title = _title;
    }

   /**
    * The id keeps its default of 0, and addToCalendar does not write the id the database assigns
    * back into this object.
    */
   public CalendarModel(String eventId, String orderId, String time, String title){
        this._eventId = eventId;
        this._orderId = orderId;
        this._time = time;
        this._title = title;
    }

    // Empty constructor
   CalendarModel(){

    }
}
