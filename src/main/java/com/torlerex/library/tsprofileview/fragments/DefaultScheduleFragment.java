/*
 * Shows a strip of seven weekday tabs and, for the chosen weekday, a list of half-hour time slots
 * that the user can toggle in edit mode and save as a weekly default availability. On the first
 * display it asks the injected presenter for the stored schedule, and the presenter answers
 * through the overridden view-interface callbacks. The response's times are rounded and
 * reformatted, then merged onto a generated slot grid by time and weekday. Switching days rebuilds
 * the grid and the adapter, and carries over the adapter's updated list, pending changes and edit
 * flag. Saving filters and deduplicates the pending changes, marks deselected stored slots for
 * deletion and sends one entry per change. Request codes 114 (fetch) and 115 (save) route the
 * response, error and retry handling.
 */
package com.torlerex.library.tsprofileview.fragments;

import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torlerex.libraries.tserrormanager.exception.TsErrorException;
import com.torlerex.library.tsprofileview.R;
import com.torlerex.library.tsprofileview.TSProfileSingleton;
import com.torlerex.library.tsprofileview.adapters.DefaultScheduleAdapter;
import com.torlerex.library.tsprofileview.components.DaggerTSAppraisalDefaultScheduleComponent;
import com.torlerex.library.tsprofileview.helpers.GUIUtils;
import com.torlerex.library.tsprofileview.helpers.alertutils.DialogUtils;
import com.torlerex.library.tsprofileview.models.DefaultAppraisalScheduleModel;
import com.torlerex.library.tsprofileview.models.DefaultScheduleModel;
import com.torlerex.library.tsprofileview.models.TimesModel;
import com.torlerex.library.tsprofileview.modules.TSAppraisalDefaultScheduleModule;
import com.torlerex.library.tsprofileview.presenter.IDefaultSchedulePresenterInteractor;
import com.torlerex.library.tsprofileview.presenter.IDefaultScheduleViewInteractor;

import java.util.Objects;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Acts as the view side of a presenter pair. The presenter is built by the Dagger component in
 * onCreateView from this fragment and the token, and results come back through the interface
 * methods overridden here.
 */
public class DefaultScheduleFragment extends Fragment implements IDefaultScheduleViewInteractor {
    /**
     * Hour at which slot generation stops. Reaching hour 20 ends the loop in getTimeSlots, so the
     * last slot produced starts at 07:30 PM.
     */
    public static final int END_OF_TIME_HOURS = 20;
    /**
     * Step between generated slots, and the minute threshold getLocalTime uses when it rounds
     * server times.
     */
    public static final int HALF_AN_HOUR_MINS = 30;

    /**
     * Set by the Dagger injection in onCreateView and null before it, so onDateClicked, which can
     * start a fetch through this presenter, is called only after injection.
     */
    @Inject
    IDefaultSchedulePresenterInteractor defaultSchedulePresenterInteractor;

    private TextView txtSunday;
    private TextView txtMonday;
    private TextView txtTuesday;
    private TextView txtWednesday;
    private TextView txtThursday;
    private TextView txtFriday;
    private TextView txtSaturday;

    private RecyclerView defaultScheduleRecyclerView;
    private ProgressBar defaultScheduleProgressBar;
    private GUIUtils guiUtils;
    private DefaultScheduleAdapter adapter;
    /**
     * After a fetch, holds the server response as element 0. Later code reads vendorId and
     * defaultScheduleList only from that element.
     */
    private ArrayList<DefaultScheduleModel> existing_DefaultScheduleAvailabilityList;
    /**
     * Pending edits collected by the adapter. saveDefaultAvailability reads this list and filters
     * it before sending.
     */
    private ArrayList<TimesModel> appraisalDefaultSchedule_ChangesList;
    private DefaultScheduleModel defaultScheduleModel;
    /**
     * Slot grid for the weekday currently shown: a one-element list whose model holds one day
     * entry containing the generated slots.
     */
    private ArrayList<DefaultScheduleModel> defalutScheduleTimesSlotList;
    /**
     * Full weekday name for today, set at view creation and reused whenever the adapter is rebuilt
     * after a fetch or a select/deselect-all.
     */
    private String selectedDate;
    private String dateForCalendar;
    private LinearLayout defaultSelectDeselectLinearLayout;
    private Button selectAllButton;
    private Button deselectAllButton;
    /**
     * Tab highlighted last, so the next highlight can restore its normal background.
     */
    private View previousStaticWeekView;
    private DialogUtils alertDialogUtils = new DialogUtils();
    /**
     * Taken from the "token" argument and handed to the Dagger module. It stays null when the
     * fragment has no arguments.
     */
    private String token;

    /**
     * Mirrors the adapter's edit flag. It decides which menu item is visible and whether back asks
     * to discard changes.
     */
    private boolean mIsInEditMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the framework calls this fragment's options-menu callbacks below.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_default_schedule, container, false);
        setHasOptionsMenu(true);


        txtSunday = (TextView) view.findViewById(R.id.static_week_sunday);
        txtMonday = (TextView) view.findViewById(R.id.static_week_monday);
        txtTuesday = (TextView) view.findViewById(R.id.static_week_tuesday);
        txtWednesday = (TextView) view.findViewById(R.id.static_week_wednesday);
        txtThursday = (TextView) view.findViewById(R.id.static_week_thursday);
        txtFriday = (TextView) view.findViewById(R.id.static_week_friday);
        txtSaturday = (TextView) view.findViewById(R.id.static_week_saturday);

        defaultScheduleRecyclerView= (RecyclerView) view.findViewById(R.id.default_timeslotsListRecyclerview);
        defaultScheduleProgressBar = (ProgressBar) view.findViewById(R.id.default_progressBar);
        defaultSelectDeselectLinearLayout = (LinearLayout) view.findViewById(R.id.default_Select_DeselectLinearLayout);
        selectAllButton = (Button) view.findViewById(R.id.default_selectallButtonId);
        deselectAllButton = (Button) view.findViewById(R.id.default_deSelectallButtonId);


        guiUtils=new GUIUtils();

        token = null;

        if (getArguments()!= null){
            token = getArguments().getString("token");
        }

        // Injection has to happen before the onDateClicked call further down. That first call has
        // no adapter yet and goes straight to the presenter to fetch the schedule.
        DaggerTSAppraisalDefaultScheduleComponent.builder()
                .tSAppraisalDefaultScheduleModule(new TSAppraisalDefaultScheduleModule(this, token))
                .build()
                .inject(this);

        // Reads the theme's list divider and wraps it in an InsetDrawable so each divider starts a
        // margin in from the left. The TypedArray is recycled once the drawable has been taken
        // from it.
        int [] attrs = new int [] { android.R.attr.listDivider };
        TypedArray typedArray = requireActivity().obtainStyledAttributes(attrs);
        Drawable divider = typedArray.getDrawable(0);
        int margin = getResources().getDimensionPixelSize(R.dimen.activity_weekview_margin);
        InsetDrawable marginDivider = new InsetDrawable(divider, margin, 0, 0, 0);
        typedArray.recycle();

        //  Create a RecyclerView.ItemDecoration and set it to the RecyclerView.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(marginDivider);
        defaultScheduleRecyclerView.addItemDecoration(dividerItemDecoration);

        //Get The Reference To LinearLayoutManager .
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) ;
        defaultScheduleRecyclerView.setLayoutManager(linearLayoutManager);
        defaultScheduleRecyclerView.setHasFixedSize(true);


        //Set default date
        //when the activity starts it displays a date and day before user selects a date

        Calendar defaultCalendar = Calendar.getInstance();
        defaultCalendar.add(Calendar.MONTH, 0);
        // Today is formatted as "yyyy-MM-dd" and parsed back, so getDayOfTheWeekFromDate can
        // return an English abbreviation such as "Mon".
        String dayOfTheWeek = getDayOfTheWeekFromDate(TSProfileSingleton.getStringFromDate(defaultCalendar.getTime(), "yyyy-MM-dd"));
        // The result is stored in the selectedDate field.
        // getDayOfWeek() also highlights today's tab as a side effect.
        selectedDate = getDayOfWeek(dayOfTheWeek);

        // With no adapter yet, this first call builds today's unselected grid and starts the
        // server fetch.
        onDateClicked(selectedDate);

        // Select-all and deselect-all act only on the grid of the weekday currently shown.
        selectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                selectDeselectAllTimeSlots(true);
            }
        });
        deselectAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                selectDeselectAllTimeSlots(false);
            }
        });

        // Each tab loads its weekday through onDateClicked, using the same resource string
        // getDayOfWeek returns, and then moves the highlight to itself.
        txtSunday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDateClicked(getString(R.string.sunday));
                setStaticWeekBackgroundToClick(txtSunday);
            }
        });


        txtMonday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDateClicked(getString(R.string.monday));
                setStaticWeekBackgroundToClick(txtMonday);
            }
        });


        txtTuesday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDateClicked(getString(R.string.tuesday));
                setStaticWeekBackgroundToClick(txtTuesday);
            }
        });

        txtWednesday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDateClicked(getString(R.string.wednesday));
                setStaticWeekBackgroundToClick(txtWednesday);
            }
        });

        txtThursday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDateClicked(getString(R.string.thursday));
                setStaticWeekBackgroundToClick(txtThursday);
            }
        });

        txtFriday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDateClicked(getString(R.string.friday));
                setStaticWeekBackgroundToClick(txtFriday);
            }
        });

        txtSaturday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDateClicked(getString(R.string.saturday));
                setStaticWeekBackgroundToClick(txtSaturday);
            }
        });

        return view;
    }

    /**
     * Rebuilds the slot grid for the given weekday and creates a fresh adapter. When an adapter
     * already exists, its updated availability list, pending changes and edit flag are read first,
     * so unsaved edits made on another day carry over. Otherwise the schedule is fetched and edit
     * mode starts off. getAppraisalDefaultSchedule replaces the stored list with an empty one, so
     * the first call takes the else branch below and shows unselected slots until the response
     * arrives.
     */
    private void onDateClicked(String date) {

        defalutScheduleTimesSlotList = new ArrayList<>();
        defalutScheduleTimesSlotList = getTimeSlots(date);

        if(adapter !=null){
            existing_DefaultScheduleAvailabilityList = adapter.getDefault_UpdatedAvailabilityList();
            appraisalDefaultSchedule_ChangesList = adapter.getCurrentChangesToDefaultAvailability();
            mIsInEditMode = adapter.getIsInEditMode();
        } else {
            getAppraisalDefaultSchedule();
            mIsInEditMode = false;
        }

        if(existing_DefaultScheduleAvailabilityList != null && existing_DefaultScheduleAvailabilityList.size()> 0){

            // Copies stored state (id, date, selection, delete flag, vendor) onto the matching
            // slots of the new grid before the adapter sees it.
            defalutScheduleTimesSlotList = getDefaultAvailabilityForDate(defalutScheduleTimesSlotList, existing_DefaultScheduleAvailabilityList, date);
            adapter = new DefaultScheduleAdapter(getActivity(),defalutScheduleTimesSlotList, existing_DefaultScheduleAvailabilityList, date, mIsInEditMode, appraisalDefaultSchedule_ChangesList);
            defaultScheduleRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        } else{
            adapter = new DefaultScheduleAdapter(getActivity(),defalutScheduleTimesSlotList, existing_DefaultScheduleAvailabilityList, date , mIsInEditMode, appraisalDefaultSchedule_ChangesList);
            defaultScheduleRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }




    /**
     * Builds a fresh grid for one weekday. The start is set to 05:00 and moved to 05:30. The end
     * is 20:00. Each pass adds 30 minutes before formatting, so the first slot is "06:00 AM". At
     * 20:00 the hour check breaks the loop, which leaves "07:30 PM" as the last slot, 28 slots in
     * all. Every slot has id 0, is unselected and not deleted, and has date and dayOfTheWeek both
     * set to the weekday string.
     */
    public ArrayList<DefaultScheduleModel> getTimeSlots(String date) {
        ArrayList<DefaultScheduleModel> defaultScheduleTimesSlotList = new ArrayList<>();
        ArrayList<DefaultAppraisalScheduleModel> defaultScheduleList = new ArrayList<>();
        ArrayList<TimesModel> defaultAvailabilityList = new ArrayList<>();

        SimpleDateFormat format = new SimpleDateFormat("hh:mm a", Locale.US);

        Calendar appointmentStartCal = Calendar.getInstance();
        appointmentStartCal.set(Calendar.HOUR_OF_DAY, 5);
        appointmentStartCal.set(Calendar.MINUTE, 0);
        appointmentStartCal.set(Calendar.SECOND, 0);
        // The minute was just set to 0, so this branch moves the start to 05:30.
        if (appointmentStartCal.get(Calendar.MINUTE) < HALF_AN_HOUR_MINS) {
            appointmentStartCal.set(Calendar.MINUTE, HALF_AN_HOUR_MINS);
        } else {
            appointmentStartCal.add(Calendar.MINUTE, HALF_AN_HOUR_MINS);
            appointmentStartCal.clear(Calendar.MINUTE);
        }

        Calendar endOfTime = Calendar.getInstance();
        endOfTime.setTime(appointmentStartCal.getTime());
        // Adding 20 - 5 = 15 hours to 05:30 gives 20:30. Clearing the minute, second and
        // millisecond fields then leaves 20:00:00.000.
        endOfTime.add(Calendar.HOUR_OF_DAY, END_OF_TIME_HOURS - appointmentStartCal.get(Calendar.HOUR_OF_DAY));
        endOfTime.clear(Calendar.MINUTE);
        endOfTime.clear(Calendar.SECOND);
        endOfTime.clear(Calendar.MILLISECOND);

        DefaultAppraisalScheduleModel defaultAppraisalScheduleModel = new DefaultAppraisalScheduleModel();
        DefaultScheduleModel defaultScheduleModel = new DefaultScheduleModel();


        // The 30 minutes are added before formatting, so the 05:30 start itself is never emitted
        // as a slot.
        while (endOfTime.after(appointmentStartCal)) {
            appointmentStartCal.add(Calendar.MINUTE, HALF_AN_HOUR_MINS);
            // Ends the grid at hour 20, so no 08:00 PM slot is produced, whatever milliseconds the
            // start calendar kept from Calendar.getInstance().
            if(appointmentStartCal.get(Calendar.HOUR_OF_DAY)== END_OF_TIME_HOURS){
               break;
            }
            String appointmentStart = format.format(appointmentStartCal.getTime());
            TimesModel defaultTimesSlotModel = new TimesModel();
            defaultAppraisalScheduleModel.setDay(date);
            defaultTimesSlotModel.setSelected(false);
            defaultTimesSlotModel.setDelete(false);
            defaultTimesSlotModel.setId(0);
            defaultTimesSlotModel.setTime(appointmentStart);
            defaultTimesSlotModel.setDate(date);
            defaultTimesSlotModel.setDayOfTheWeek(date);
            defaultAvailabilityList.add(defaultTimesSlotModel);
            defaultAppraisalScheduleModel.setDefault_AvailabilityList(defaultAvailabilityList);
            defaultScheduleModel.setVendorId(0);
            defaultScheduleModel.setScheduleList(defaultScheduleList);
        }
        // One day entry wraps all slots and one model wraps that entry, so callers reach the slots
        // with get(0) on both levels.
        defaultScheduleList.add(defaultAppraisalScheduleModel);
        defaultScheduleTimesSlotList.add(defaultScheduleModel);
        return defaultScheduleTimesSlotList;
    }

    /**
     * Compares each generated slot with every stored slot of every stored day. A match needs the
     * same "hh:mm a" time and the grid's day equal, ignoring case, to the stored day's
     * dayOfTheWeek. On a match the slot takes the stored id, date, selection and delete flag, and
     * the model takes the stored vendorId. The day entry is set to the given weekday either way.
     * For example, a generated "09:00 AM" for the shown day picks up a stored "09:00 AM" on that
     * day. The grid passed in is changed in place and returned.
     */
    private ArrayList<DefaultScheduleModel> getDefaultAvailabilityForDate(ArrayList<DefaultScheduleModel> defalutScheduleTimesSlotList, ArrayList<DefaultScheduleModel> existing_DefaultScheduleAvailabilityList, String date) {

            for (int j = 0; j < existing_DefaultScheduleAvailabilityList.get(0).defaultScheduleList.size(); j++) {

            for (int k = 0; k < defalutScheduleTimesSlotList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().size(); k++) {
                for (int l = 0; l < existing_DefaultScheduleAvailabilityList.get(0).defaultScheduleList.get(j).defaultAvailabilityList.size(); l++) {
                    if (defalutScheduleTimesSlotList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(k).getTime().equals(existing_DefaultScheduleAvailabilityList.get(0).defaultScheduleList.get(j).defaultAvailabilityList.get(l).time) && defalutScheduleTimesSlotList.get(0).getScheduleList().get(0).getDay().equalsIgnoreCase(existing_DefaultScheduleAvailabilityList.get(0).defaultScheduleList.get(j).dayOfTheWeek)) {

                        defalutScheduleTimesSlotList.get(0).setVendorId(existing_DefaultScheduleAvailabilityList.get(0).vendorId);
                        defalutScheduleTimesSlotList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(k).setDate(existing_DefaultScheduleAvailabilityList.get(0).defaultScheduleList.get(j).defaultAvailabilityList.get(l).date);
                        defalutScheduleTimesSlotList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(k).setId(existing_DefaultScheduleAvailabilityList.get(0).defaultScheduleList.get(j).defaultAvailabilityList.get(l).id);
                        defalutScheduleTimesSlotList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(k).setSelected(existing_DefaultScheduleAvailabilityList.get(0).defaultScheduleList.get(j).defaultAvailabilityList.get(l).isSelected);
                        defalutScheduleTimesSlotList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(k).setDelete(existing_DefaultScheduleAvailabilityList.get(0).defaultScheduleList.get(j).defaultAvailabilityList.get(l).isDelete);
                        defalutScheduleTimesSlotList.get(0).getScheduleList().get(0).setDay(date);
                    }  else {
                        defalutScheduleTimesSlotList.get(0).getScheduleList().get(0).setDay(date);
                    }
                }
            }
        }
        return defalutScheduleTimesSlotList;
    }

    /**
     * Expects a "yyyy-MM-dd" string and returns the three-letter English weekday.
     */
    private String getDayOfTheWeekFromDate(String dateString){
        Date date = TSProfileSingleton.getDateFromString(dateString, "yyyy-MM-dd");
        // "EEE" uses Locale.US so that the result matches the English abbreviations that
        // getDayOfWeek() knows.
        SimpleDateFormat format = new SimpleDateFormat("EEE", Locale.US);
        String finalString = format.format(date); //Mon

        return finalString;
    }


    /**
     * Maps an English abbreviation to the weekday resource string and highlights that tab at the
     * same time. Any other input returns null and highlights nothing.
     */
    private String getDayOfWeek(String day) {
        String dayOfTheWeek = null;
        switch (day) {
            case "Mon":
                dayOfTheWeek = getString(R.string.monday);
                setStaticWeekBackgroundToClick(txtMonday);
                break;
            case "Tue":
                dayOfTheWeek = getString(R.string.tuesday);
                setStaticWeekBackgroundToClick(txtTuesday);
                break;
            case "Wed":
                dayOfTheWeek = getString(R.string.wednesday);
                setStaticWeekBackgroundToClick(txtWednesday);
                break;
            case "Thu":
                dayOfTheWeek = getString(R.string.thursday);
                setStaticWeekBackgroundToClick(txtThursday);
                break;
            case "Fri":
                dayOfTheWeek = getString(R.string.friday);
                setStaticWeekBackgroundToClick(txtFriday);
                break;
            case "Sat":
                dayOfTheWeek = getString(R.string.saturday);
                setStaticWeekBackgroundToClick(txtSaturday);
                break;
            case "Sun":
                dayOfTheWeek = getString(R.string.sunday);
                setStaticWeekBackgroundToClick(txtSunday);
                break;
        }
        return dayOfTheWeek;
    }

    /**
     * Keeps one tab highlighted. The previously highlighted view gets the normal background back
     * before the new view is marked and remembered. On the first call there is no previous view to
     * restore.
     */
    private void setStaticWeekBackgroundToClick(View view){
        if (previousStaticWeekView != null) {
            previousStaticWeekView.setBackground(getContext().getDrawable(R.drawable.default_calendar_background));
        }
        view.setBackground(getContext().getDrawable(R.drawable.default_calendar_clicked_background));
        previousStaticWeekView = view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops items other contributors already put in this menu, so only the
        // items from profile_activity_menu remain.
        menu.clear();

        inflater.inflate(R.menu.profile_activity_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Edit and save are shown alternately. toggleEditMode invalidates the options menu, so
        // this runs again whenever the flag changes.
        final MenuItem saveProfileMenuItem = menu.findItem(R.id.saveProfile);
        menu.findItem(R.id.editProfile).setVisible(!mIsInEditMode);
        saveProfileMenuItem.setVisible(mIsInEditMode);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.editProfile) {
            toggleEditMode(true);
        } else if (item.getItemId() == R.id.saveProfile) {
            // Sends the changes and then leaves edit mode. saveDefaultAvailability has already
            // turned edit mode off, so resetEditMode repeats that step.
            saveDefaultAvailability();
            resetEditMode();
        } else if (item.getItemId() == android.R.id.home) {
            // Home goes through the same discard-changes check as back.
            onBackPressed();
        }
        // super is reached for every item, whether or not it was handled here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts a fetch. Both lists are replaced with empty ones, which drops earlier data, and
     * progress stays visible until a response or error callback dismisses it. Request code 114
     * identifies this call in onError and showErrorWithSuccess.
     */
    private void getAppraisalDefaultSchedule() {
        existing_DefaultScheduleAvailabilityList = new ArrayList<>();
        appraisalDefaultSchedule_ChangesList = new ArrayList<>();
        String apiUrl = "/api/v1/Mobile/Scheduling/GetDefaultSchedule";
        int requestCode = 114;
        defaultScheduleProgressBar.setVisibility(View.VISIBLE);
        guiUtils.showProgressDialog(getActivity(), "Retrieving default availability information...", false);
        defaultSchedulePresenterInteractor.getDefaultAppraisalSchedule(apiUrl, requestCode);
    }

    @Override
    public void getDefaultAppraisalScheduleResponse(DefaultScheduleModel defaultScheduleModelResponse, int requestCode) {
        guiUtils.dismissProgressDialog();
        defaultScheduleProgressBar.setVisibility(View.GONE);
        if(defaultScheduleModelResponse.defaultScheduleList != null){
            defaultScheduleModel  =  defaultScheduleModelResponse;
            setAppraisalDefaultAvailability(defaultScheduleModelResponse);
        }
        else{
            Toast.makeText(getActivity(),"Please add your availability",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Normalizes the stored schedule, overlays it on the grid of the day currently shown, then
     * installs a new adapter. Each stored time is rounded by getLocalTime into the "hh:mm a" form
     * the grid uses, marked selected, and tagged with its day's dayOfTheWeek so slots can later be
     * compared by day. A time that fails to parse keeps its original text, so it matches no
     * generated slot.
     */
    private void setAppraisalDefaultAvailability(DefaultScheduleModel body) {
        if(body.defaultScheduleList!= null && body.defaultScheduleList.size() > 0) {
            // The response becomes element 0, the element every later read uses.
            existing_DefaultScheduleAvailabilityList.add(body);
            for (int i = 0; i < existing_DefaultScheduleAvailabilityList.get(0).defaultScheduleList.size(); i++) {
                for (int j = 0; j < existing_DefaultScheduleAvailabilityList.get(0).defaultScheduleList.get(i).defaultAvailabilityList.size(); j++) {
                    try {
                        existing_DefaultScheduleAvailabilityList.get(0).defaultScheduleList.get(i).defaultAvailabilityList.get(j).time = getLocalTime(existing_DefaultScheduleAvailabilityList.get(0).defaultScheduleList.get(i).defaultAvailabilityList.get(j).time);
                        existing_DefaultScheduleAvailabilityList.get(0).defaultScheduleList.get(i).defaultAvailabilityList.get(j).isSelected = true;
                        existing_DefaultScheduleAvailabilityList.get(0).defaultScheduleList.get(i).defaultAvailabilityList.get(j).setDayOfTheWeek(existing_DefaultScheduleAvailabilityList.get(0).defaultScheduleList.get(i).dayOfTheWeek);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The grid from getTimeSlots has a single element, so the outer loop runs only with i
            // = 0. Matching here compares the slot's own dayOfTheWeek rather than the day entry's
            // day used in getDefaultAvailabilityForDate.
            for (int i = 0; i < defalutScheduleTimesSlotList.size(); i++) {
                for (int j = 0; j < existing_DefaultScheduleAvailabilityList.get(0).defaultScheduleList.size(); j++) {
                    for (int k = 0; k < defalutScheduleTimesSlotList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().size(); k++) {
                        for (int l = 0; l < existing_DefaultScheduleAvailabilityList.get(0).defaultScheduleList.get(j).defaultAvailabilityList.size(); l++) {
                            if (defalutScheduleTimesSlotList.get(i).getScheduleList().get(i).getDefault_AvailabilityList().get(k).getTime().equals(existing_DefaultScheduleAvailabilityList.get(0).defaultScheduleList.get(j).defaultAvailabilityList.get(l).time) && defalutScheduleTimesSlotList.get(i).getScheduleList().get(i).getDefault_AvailabilityList().get(k).getDayOfTheWeek().equalsIgnoreCase(existing_DefaultScheduleAvailabilityList.get(0).defaultScheduleList.get(j).dayOfTheWeek)) {
                                defalutScheduleTimesSlotList.get(i).setVendorId(existing_DefaultScheduleAvailabilityList.get(0).vendorId);
                                defalutScheduleTimesSlotList.get(i).getScheduleList().get(i).getDefault_AvailabilityList().get(k).setId(existing_DefaultScheduleAvailabilityList.get(0).defaultScheduleList.get(j).defaultAvailabilityList.get(l).id);
                                defalutScheduleTimesSlotList.get(i).getScheduleList().get(i).getDefault_AvailabilityList().get(k).setSelected(true);
                                defalutScheduleTimesSlotList.get(i).getScheduleList().get(i).getDefault_AvailabilityList().get(k).setDelete(existing_DefaultScheduleAvailabilityList.get(0).defaultScheduleList.get(j).defaultAvailabilityList.get(l).isDelete);
                                defalutScheduleTimesSlotList.get(i).getScheduleList().get(i).getDefault_AvailabilityList().get(k).setDate(existing_DefaultScheduleAvailabilityList.get(0).defaultScheduleList.get(j).defaultAvailabilityList.get(l).date);
                            }
                        }
                    }
                }
            }
        }
        else{
            // Empty schedule: only a toast is shown. The adapter is still rebuilt below with
            // unselected slots.
            Toast.makeText(getActivity(),"Please add your availability",
                    Toast.LENGTH_SHORT).show();
        }

        // Passes the selectedDate field, which holds the weekday string set when the view is
        // created.
        adapter = new DefaultScheduleAdapter(getActivity(),defalutScheduleTimesSlotList, existing_DefaultScheduleAvailabilityList, selectedDate, mIsInEditMode, appraisalDefaultSchedule_ChangesList);
        defaultScheduleRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Parses a 24-hour "HH:mm" string and snaps it to a half-hour boundary in 12-hour "hh:mm a"
     * form. Minutes above 30 round up to the next hour, minutes below 30 round down, and exactly
     * 30 stays. "09:10" gives "09:00 AM", "09:30" gives "09:30 AM", "14:45" gives "03:00 PM", and
     * "23:45" rolls to "12:00 AM". Text that does not match "HH:mm" throws ParseException.
     */
    private String getLocalTime(String time) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.US);
        Date date = simpleDateFormat.parse(time);

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        if (cal.get(Calendar.MINUTE) > HALF_AN_HOUR_MINS) {
            cal.add(Calendar.HOUR, 1);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
        } else if (cal.get(Calendar.MINUTE) < HALF_AN_HOUR_MINS) {
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
        } else if (cal.get(Calendar.MINUTE) == HALF_AN_HOUR_MINS) {
            cal.set(Calendar.MINUTE, HALF_AN_HOUR_MINS);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
        }
        return new SimpleDateFormat("hh:mm a", Locale.US).format(cal.getTime());
    }

    private void resetEditMode() {
        toggleEditMode(false);
    }

    /**
     * Keeps the fragment flag and the adapter flag in step, redraws the menu, and shows the
     * select/deselect-all bar only while editing. The adapter must already exist; the first
     * onDateClicked in onCreateView creates it.
     */
    private void toggleEditMode(boolean editMode) {
        mIsInEditMode = editMode;
        adapter.setIsInEditMode(editMode);
        requireActivity().invalidateOptionsMenu();
        if(editMode == true)
        { defaultSelectDeselectLinearLayout.setVisibility(View.VISIBLE);
        }
        else{
            defaultSelectDeselectLinearLayout.setVisibility(View.GONE);
        }
    }



    /**
     * Builds the save request from the adapter's pending changes and sends it with request code
     * 115. The result arrives in submitDefaultAppraisalScheduleResponse, onError or
     * showErrorWithSuccess.
     */
    private void saveDefaultAvailability() {
        toggleEditMode(false);
        appraisalDefaultSchedule_ChangesList = new ArrayList<>();
        ArrayList<DefaultScheduleModel> appraisalDefaultSchedule_UpdatedList = new ArrayList<>();
        String apiUrl = "/api/v1/Mobile/Scheduling/DefaultSchedule";
        int requestCode = 115;
        appraisalDefaultSchedule_ChangesList = adapter.getCurrentChangesToDefaultAvailability();

        // Drops slots that were never stored (id 0) and end up unselected, such as one toggled on
        // and then off. Walking backwards keeps the remaining indices valid while removing.
        for (int i = appraisalDefaultSchedule_ChangesList.size()-1; i>= 0; i--){
            if(appraisalDefaultSchedule_ChangesList.get(i).getId() == 0 && appraisalDefaultSchedule_ChangesList.get(i).isSelected() == false) {
                appraisalDefaultSchedule_ChangesList.remove(i);
            }
        }


        // Removes any later entry equal to an earlier one according to TimesModel.equals. The j--
        // re-checks the element that shifted into the removed position.
        for (int i = 0 ; i < appraisalDefaultSchedule_ChangesList.size(); i++){
            for(int j = i+1; j< appraisalDefaultSchedule_ChangesList.size(); j++){
                if(appraisalDefaultSchedule_ChangesList.get(i).equals(appraisalDefaultSchedule_ChangesList.get(j))){
                    appraisalDefaultSchedule_ChangesList.remove(j);
                    j--;
                }
            }
        }

        // After the first pass no unselected entry with id 0 is left, so this flags stored slots
        // (id above 0) that were deselected for deletion.
        for(int i= 0;i<appraisalDefaultSchedule_ChangesList.size();i++) {
            if(appraisalDefaultSchedule_ChangesList.get(i).getId() >= 0 && appraisalDefaultSchedule_ChangesList.get(i).isSelected() == false) {
                appraisalDefaultSchedule_ChangesList.get(i).setDelete(true);
            }
        }

        ArrayList<DefaultAppraisalScheduleModel> defaultScheduleList = new ArrayList<>();
        DefaultScheduleModel defaultScheduleModel = new DefaultScheduleModel();

        // Each change becomes its own day entry holding one slot, so a day with three changed
        // slots appears three times. The time goes from the 12-hour display form to 24-hour, for
        // example "07:30 PM" to "19:30". The vendorId comes from stored element 0.
        for(int i =0; i< appraisalDefaultSchedule_ChangesList.size(); i++) {
            DefaultAppraisalScheduleModel defaultAppraisalScheduleModel = new DefaultAppraisalScheduleModel();
            TimesModel defaultTimesSlotModel = new TimesModel();
            ArrayList<TimesModel> defaultAvailabilityList = new ArrayList<>();

            defaultTimesSlotModel.setId(appraisalDefaultSchedule_ChangesList.get(i).getId());
            defaultTimesSlotModel.setTime(TSProfileSingleton.getFormattedDate(appraisalDefaultSchedule_ChangesList.get(i).getTime(), "hh:mm a", "HH:mm"));
            defaultTimesSlotModel.setDelete(appraisalDefaultSchedule_ChangesList.get(i).isDelete());
            defaultAvailabilityList.add(defaultTimesSlotModel);

            defaultAppraisalScheduleModel.setDay(appraisalDefaultSchedule_ChangesList.get(i).getDayOfTheWeek());
            defaultAppraisalScheduleModel.setDefault_AvailabilityList(defaultAvailabilityList);

            defaultScheduleList.add(defaultAppraisalScheduleModel);
            defaultScheduleModel.setScheduleList(defaultScheduleList);
            defaultScheduleModel.setVendorId(existing_DefaultScheduleAvailabilityList.get(0).vendorId);

        }

        // The Gson round trip serializes the model and builds a new DefaultScheduleModel from that
        // JSON. The presenter receives the new object.
        String json = new Gson().toJson(defaultScheduleModel);
        DefaultScheduleModel gson = new Gson().fromJson(json, DefaultScheduleModel.class);

        guiUtils.showProgressDialog(getActivity(), "Saving availability information...", false);
        defaultSchedulePresenterInteractor.addDefaultAppraisalSchedule(apiUrl, gson, requestCode);



    }


    @Override
    public void submitDefaultAppraisalScheduleResponse(String body, int requestCode) {
        if (requestCode == 115) {
            guiUtils.dismissProgressDialog();
        new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.attention)
                .setCancelable(false)
                .setIcon(TSProfileSingleton.getTsProfileInstance().getApplicationIcon())
                .setMessage(R.string.alert_save_default_schedule)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        resetEditMode();
                        appraisalDefaultSchedule_ChangesList.clear();
                        existing_DefaultScheduleAvailabilityList.clear();
                        defalutScheduleTimesSlotList.clear();
                        getActivity().finish();
                    }
                })
                .create()
                .show();
        }

    }

    @Override
    public void onError(TsErrorException tsErrorException, int requestCode) {
        if (requestCode == 114) {
            guiUtils.dismissProgressDialog();
            displayErrorMessageWithRetry(tsErrorException.getErrorMessage(), true);
        }
        if (requestCode == 115) {
            guiUtils.dismissProgressDialog();
            displayErrorMessageWithRetry(tsErrorException.getErrorMessage(), false);
        }

    }

    /**
     * Does nothing while the activity is finishing, so no dialog is attached to a closing window.
     * Retry re-runs the matching request and cancel finishes the activity.
     */
    private void displayErrorMessageWithRetry(String message, boolean isGetAvailability){
        if(!this.requireActivity().isFinishing()) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.attention)
                    .setIcon(TSProfileSingleton.getTsProfileInstance().getApplicationIcon())
                    .setCancelable(false)
                    .setMessage(message)
                    .setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if(isGetAvailability)
                                getAppraisalDefaultSchedule();
                            else
                                saveDefaultAvailability();
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getActivity().finish();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void showErrorWithSuccess(TsErrorException tsErrorException, int requestCode) {
        if (requestCode == 114) {
            guiUtils.dismissProgressDialog();
        }
        if (requestCode == 115) {
            guiUtils.dismissProgressDialog();
        }
        toggleEditMode(false);
        alertDialogUtils.initDialogBuilder(requireActivity(), tsErrorException.getErrorMessage(), false)
                .setNeutralButton(R.string.ok, null).create().show();

    }



    /**
     * Sets every slot of the shown day to b and records each slot as a pending change. When the
     * stored list is empty, the first pass puts the whole day model into it, so later passes take
     * the first branch, which appends the day entry to the stored day list on each pass. The
     * adapter is rebuilt with selectedDate after every slot.
     */
    private void selectDeselectAllTimeSlots(boolean b){
        for (int k = 0; k < defalutScheduleTimesSlotList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().size(); k++) {
            defalutScheduleTimesSlotList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(k).setSelected(b);
            if(existing_DefaultScheduleAvailabilityList!=null && !existing_DefaultScheduleAvailabilityList.isEmpty()) {

                       existing_DefaultScheduleAvailabilityList.get(0).defaultScheduleList.add(defalutScheduleTimesSlotList.get(0).getScheduleList().get(0));
                       appraisalDefaultSchedule_ChangesList.add(defalutScheduleTimesSlotList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(k));

                }
            else {
                // Throws NullPointerException when the stored list was never created.
                Objects.requireNonNull(existing_DefaultScheduleAvailabilityList);
                existing_DefaultScheduleAvailabilityList.add(defalutScheduleTimesSlotList.get(0));
                appraisalDefaultSchedule_ChangesList.add(defalutScheduleTimesSlotList.get(0).getScheduleList().get(0).getDefault_AvailabilityList().get(k));
            }
            adapter = new DefaultScheduleAdapter(getActivity(), defalutScheduleTimesSlotList, existing_DefaultScheduleAvailabilityList, selectedDate, mIsInEditMode, appraisalDefaultSchedule_ChangesList);
            defaultScheduleRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * In edit mode it asks before discarding. "Yes" only leaves edit mode and does not navigate.
     * Outside edit mode it delegates to the activity's back handling.
     */
    public void onBackPressed(){
        if (mIsInEditMode) {
            new AlertDialog.Builder(requireActivity())
                    .setTitle(R.string.attention)
                    .setCancelable(false)
                    .setIcon(TSProfileSingleton.getTsProfileInstance().getApplicationIcon())
                    .setMessage(R.string.discard_changes)
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            resetEditMode();
                        }
                    })
                    .setNegativeButton(R.string.no, null)
                    .create()
                    .show();
        } else {
            requireActivity().onBackPressed();
        }
    }
}
