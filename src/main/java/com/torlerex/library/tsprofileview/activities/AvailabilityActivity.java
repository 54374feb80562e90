package com.torlerex.library.tsprofileview.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.torlerex.library.tsprofileview.R;
import com.torlerex.library.tsprofileview.fragments.OutofOfficeFragment;
import com.torlerex.library.tsprofileview.presenter.IAvailabilityPresenterInteractor;

/**
 * Availability without the weekly schedule: only the out-of-office periods, shown by
 * OutofOfficeFragment with the token and disclaimer this screen was started with.
 */
public class AvailabilityActivity extends AppCompatActivity {

    IAvailabilityPresenterInteractor availabilityPresenterInteractor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.availability);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (savedInstanceState == null) {
            OutofOfficeFragment fragment = new OutofOfficeFragment();
            Bundle arguments = new Bundle();
            arguments.putString("token", getIntent().getStringExtra("token"));
            arguments.putString("disclaimerText", getIntent().getStringExtra("disclaimerText"));
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
