/*
 * Shows a time picker seeded from a caller-supplied Calendar. onAttach takes the host activity as
 * the OnTimeSelectedListener. onTimeSet passes the picked time to that listener and then writes it
 * into the same Calendar object the caller handed in.
 */
package com.calsatro.appraisalmobile.helpers;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {

    private final Calendar calendar;
    Activity activity;
    private OnTimeSelectedListener listener;

    public TimePickerFragment( Calendar calendar ){
        super();
        this.calendar = calendar;
    }

    @Override
    public void onAttach( Context context ){
        super.onAttach( context );
        if( context instanceof Activity ){
            this.activity = (Activity) context;
        }
        try{
            this.listener = (OnTimeSelectedListener) this.activity;
        }catch (ClassCastException e){
            LoggingHelperKt.logError( e.getMessage() , null );
        }
    }

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState ){
        // Use the given calendar's time as the default values for the picker
        final Calendar c = this.calendar;
        int hour = c.get( Calendar.HOUR_OF_DAY );
        int minute = c.get( Calendar.MINUTE );

        // Create a new instance of TimePickerDialog and return it
        return new TimePickerDialog( getActivity() , this , hour , minute ,
                DateFormat.is24HourFormat( getActivity() ) );
    }

    @Override
    public void onTimeSet( TimePicker view , int hourOfDay , int minute ){
        // Report the chosen time and store it in the calendar
        this.listener.setTime( hourOfDay , minute );
        this.calendar.set( Calendar.HOUR_OF_DAY , hourOfDay );
        this.calendar.set( Calendar.MINUTE , minute );
    }
}
