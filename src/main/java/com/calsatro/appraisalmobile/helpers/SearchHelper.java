/*
 * Turns timestamps in yyyy-MM-dd'T'HH:mm:ss form into short labels: today or tomorrow, a weekday
 * name for the coming six days or "Past", and month names. Each method compares its input with the
 * device clock at the moment of the call and works independently of the others. The result starts
 * as an empty string, which is returned when no label applies.
 */
package com.calsatro.appraisalmobile.helpers;

import com.calsatro.appraisalmobile.TSAppSingleton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SearchHelper {

    public SearchHelper(){}

    public String getDateString(String strDate){

        String resultDateString = "";

        if(strDate!=null) {

            Calendar todaysCalendar = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy" , Locale.US);

            //Today's Date
            String todaysDateStr = sdf.format(todaysCalendar.getTime());

            String actualDateTime = strDate;
            // Both dates are reduced to MM-dd-yyyy text, so the comparison ignores the time of
            // day.
            String cellDateStr = TSAppSingleton.getFormattedDate( actualDateTime , "yyyy-MM-dd'T'HH:mm:ss" , "MM-dd-yyyy" );

            if(todaysDateStr.equals(cellDateStr)){
                resultDateString = "today";
            }

            //Tomorrow's date
            Calendar tomorrowsCalendar = Calendar.getInstance();
            tomorrowsCalendar.add(Calendar.DAY_OF_MONTH, 1);

            sdf = new SimpleDateFormat("MM-dd-yyyy" , Locale.US);
            String tomorrowsDateStr = sdf.format(tomorrowsCalendar.getTime());

            // Today's and tomorrow's strings always differ, so at most one of the two labels is
            // set.
            if(tomorrowsDateStr.equals(cellDateStr)){
                resultDateString = "tomorrow";
            }

        }

        return resultDateString;

    }

    public String getDay(String strDate){
        String resultDayString = "";

        try {

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss" , Locale.US);

            //Current weeks's date
            Calendar currentCalendar = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy" , Locale.US);
            String currentDateStr = sdf.format(currentCalendar.getTime());
            Date currentCalendarDate = currentCalendar.getTime();

            //Next week's date
            Calendar nextCalendar = currentCalendar;
            nextCalendar.add(Calendar.DAY_OF_MONTH, 6);
            Date nextCalendarDate = nextCalendar.getTime();

            Date date2 = null;
            Date date1 = null;

            date1 = formatter.parse(strDate);
            String date1DateStr = sdf.format(date1);

            String date2DateStr = sdf.format(nextCalendar.getTime());

            // Only two days match here: an input whose calendar day is today, or one exactly six
            // days ahead.
            boolean isCurrentWeek =
                    currentDateStr.equals(date1DateStr) || date2DateStr.equals(date1DateStr);

            if(isCurrentWeek){
                date2 = formatter.parse(strDate);
                SimpleDateFormat sdfDayName = new SimpleDateFormat("EEEE" , Locale.US);
                String dayOfWeek = sdfDayName.format(date2);
                resultDayString = dayOfWeek + " Week";
            }

            //Determine if next week
            date2 = formatter.parse(strDate);
            // Catches inputs strictly between now and six days from now that the previous test
            // left unlabeled. Full times are compared here, not day strings.
            if ( (date2.after(currentCalendarDate) && date2.before(nextCalendarDate)) && !isCurrentWeek ){
                date2 = formatter.parse(strDate);
                SimpleDateFormat sdfDayName = new SimpleDateFormat("EEEE" , Locale.US);
                String dayOfWeek = sdfDayName.format(date2);
                resultDayString = dayOfWeek + " Week";
            }

            //Set whether is past
            if(date2.before(currentCalendarDate)) {
                resultDayString = "Past";
            }

        } catch (ParseException e) {
            // Only the first parse can fail, since the later ones reuse the same string, so a bad
            // input returns the empty string.
            LoggingHelperKt.logError(e.getMessage(),null);
            e.printStackTrace();
        }

        return resultDayString;
    }

    public String getMonth(String strDate){

        String resultMonthString = "";

        if(strDate!=null) {

            Calendar currentCalendar = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("MMMM", Locale.US);
            String currentDateStr = sdf.format(currentCalendar.getTime());

            // Only month names are compared, so a date in the same month of another year also gets
            // the " Month" suffix.
            String strMoth = TSAppSingleton.getFormattedDate( strDate , "yyyy-MM-dd'T'HH:mm:ss" , "MMMM" );

            if(currentDateStr.equals(strMoth)){
                resultMonthString = strMoth + " Month";
            }else{
                resultMonthString = strMoth;
            }
        }

        return resultMonthString;
    }



}
