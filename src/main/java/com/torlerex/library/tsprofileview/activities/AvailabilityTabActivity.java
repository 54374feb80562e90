package com.torlerex.library.tsprofileview.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.torlerex.library.tsprofileview.ProfileConfig;
import com.torlerex.library.tsprofileview.R;
import com.torlerex.library.tsprofileview.TSProfileSingleton;
import com.torlerex.library.tsprofileview.components.DaggerTSAvailabilityTabComponent;
import com.torlerex.library.tsprofileview.databinding.ActivityAvailabityTabPagerBinding;
import com.torlerex.library.tsprofileview.fragments.DefaultScheduleFragment;
import com.torlerex.library.tsprofileview.fragments.OutofOfficeFragment;
import com.torlerex.library.tsprofileview.helpers.tablayout.SlidingTabLayout;
import com.torlerex.library.tsprofileview.models.DocumentType;
import com.torlerex.library.tsprofileview.presenter.IAvailabilityTabViewInteractor;

import java.util.ArrayList;

/**
 * Availability in two tabs: the default weekly schedule and the out-of-office periods. The host
 * app supplies the token, configuration, document types and disclaimer.
 */
public abstract class AvailabilityTabActivity extends AppCompatActivity
        implements IAvailabilityTabViewInteractor, SlidingTabLayout.setSearchHintInterface {

    public abstract String getAccessToken();

    public abstract ProfileConfig getProfileConfig();

    public abstract ArrayList<DocumentType> getDocTypeList();

    public abstract String getAvailabilityDisclaimerText();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAvailabityTabPagerBinding binding = ActivityAvailabityTabPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.availability);
        TSProfileSingleton.setProfileConfig(getProfileConfig());
        DaggerTSAvailabilityTabComponent.create().inject(this);

        final String token = getAccessToken();
        final String disclaimerText = getAvailabilityDisclaimerText();
        final String[] titles = {getString(R.string.default_schedule), getString(R.string.out_of_office)};
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                Bundle arguments = new Bundle();
                arguments.putString("token", token);
                Fragment fragment;
                if (position == 0) {
                    fragment = new DefaultScheduleFragment();
                } else {
                    arguments.putString("disclaimerText", disclaimerText);
                    fragment = new OutofOfficeFragment();
                }
                fragment.setArguments(arguments);
                return fragment;
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        binding.slidingTabs.setViewPager(binding.pager);
        binding.slidingTabs.setListener(this);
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
