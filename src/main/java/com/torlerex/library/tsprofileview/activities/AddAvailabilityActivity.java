package com.torlerex.library.tsprofileview.activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torlerex.libraries.tserrormanager.exception.TsErrorException;
import com.torlerex.library.tsprofileview.R;
import com.torlerex.library.tsprofileview.TSProfileSingleton;
import com.torlerex.library.tsprofileview.components.DaggerTSAvailabilityComponent;
import com.torlerex.library.tsprofileview.databinding.ActivityAddOooBinding;
import com.torlerex.library.tsprofileview.helpers.GUIUtils;
import com.torlerex.library.tsprofileview.models.Availability;
import com.torlerex.library.tsprofileview.models.Constants;
import com.torlerex.library.tsprofileview.modules.TSAvailabilityModule;
import com.torlerex.library.tsprofileview.presenter.IAvailabilityPresenterInteractor;
import com.torlerex.library.tsprofileview.presenter.IAvailabilityViewInteractor;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds an out-of-office period: start and end date and time plus a reason, posted as FromDate,
 * ToDate and Reason. The caller reloads its list on RESULT_OK.
 */
public class AddAvailabilityActivity extends AppCompatActivity implements IAvailabilityViewInteractor {
    private static final String SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    IAvailabilityPresenterInteractor availabilityPresenterInteractor;

    private ActivityAddOooBinding binding;
    private final GUIUtils guiUtils = new GUIUtils();
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private boolean startSet;
    private boolean endSet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddOooBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.add_out_of_office);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        DaggerTSAvailabilityComponent.builder()
                .tSAvailabilityModule(new TSAvailabilityModule(this, getIntent().getStringExtra(Constants.TOKEN)))
                .build()
                .inject(this);
        binding.txtDisclaimer.setText(getIntent().getStringExtra("disclaimerText"));
        binding.startsContainer.setOnClickListener(v -> pickDateTime(start, binding.txtStartDate, binding.txtStartTime, true));
        binding.endsContainer.setOnClickListener(v -> pickDateTime(end, binding.txtEndDate, binding.txtEndTime, false));
    }

    private void pickDateTime(Calendar calendar, TextView dateText, TextView timeText, boolean isStart) {
        DatePickerDialog datePicker = new DatePickerDialog(this, (view, year, month, day) -> {
            calendar.set(year, month, day);
            new TimePickerDialog(this, (timeView, hour, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, 0);
                dateText.setText(TSProfileSingleton.getStringFromDate(calendar.getTime(), "MM/dd/yyyy"));
                timeText.setText(TSProfileSingleton.getStringFromDate(calendar.getTime(), "h:mm a"));
                if (isStart) {
                    startSet = true;
                } else {
                    endSet = true;
                }
                invalidateOptionsMenu();
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePicker.show();
    }

    private void submit() {
        if (!end.after(start)) {
            guiUtils.showAlertDialog(this, getString(R.string.end_before_start), false);
            return;
        }
        Map<String, String> fields = new HashMap<>();
        fields.put("FromDate", TSProfileSingleton.getStringFromDate(start.getTime(), SERVER_FORMAT));
        fields.put("ToDate", TSProfileSingleton.getStringFromDate(end.getTime(), SERVER_FORMAT));
        fields.put("Reason", binding.txtReason.getText().toString());
        guiUtils.showProgressDialog(this, getString(R.string.submitting), false);
        availabilityPresenterInteractor.addAvailability(fields, Constants.AVAILABILITY_POST_URL, Constants.ADD_AVAILABILITY);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.adding_unavailability_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.submit).setEnabled(startSet && endSet);
        menu.findItem(R.id.done).setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.submit) {
            TSProfileSingleton.logEvents("TSProfile_SubmitAvail_Button");
            submit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void addAvailabilityResponse(String response, int requestCode) {
        guiUtils.dismissProgressDialog();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void getAvailabilitiesResponse(List<Availability> availabilities, int requestCode) {
    }

    @Override
    public void deleteAvailabilityResponse(String response, int requestCode) {
    }

    @Override
    public void checkCurrentAvailability(boolean response, int requestCode) {
    }

    @Override
    public void showErrorWithSuccess(TsErrorException error, int code) {
        onError(error, code);
    }

    @Override
    public void onError(TsErrorException error, int code) {
        guiUtils.dismissProgressDialog();
        guiUtils.showAlertDialog(this, error.getErrorMessage(), false);
    }
}
