/*
 * Shows a scorecard fetched over the network. onCreate inflates the view binding, builds a Dagger
 * component from the intent's token to fill the presenter field, then shows the progress bar and
 * asks the presenter for the scorecard. The presenter answers through getScorecardResponse, or
 * through onError or showErrorWithSuccess. Each of these paths hides the progress bar again: the
 * first by filling the list and subtitle, the others by showing an alert.
 */
package com.torlerex.library.tsprofileview.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torlerex.libraries.tserrormanager.exception.TsErrorException;
import com.torlerex.library.tsprofileview.R;
import com.torlerex.library.tsprofileview.components.DaggerTSScorecardComponent;
import com.torlerex.library.tsprofileview.databinding.ActivityScorecardBinding;
import com.torlerex.library.tsprofileview.helpers.GUIUtils;
import com.torlerex.library.tsprofileview.models.Constants;
import com.torlerex.library.tsprofileview.models.Scorecard;
import com.torlerex.library.tsprofileview.modules.TSScorecardModule;
import com.torlerex.library.tsprofileview.presenter.IScorecardPresenterInteractor;
import com.torlerex.library.tsprofileview.presenter.IScorecardViewInteractor;

import javax.inject.Inject;

/**
 * The vendor's scorecard: the overall grade in the title and one row per grade summary.
 */
public class ScorecardActivity extends AppCompatActivity implements IScorecardViewInteractor {

    @Inject
    IScorecardPresenterInteractor scorecardPresenterInteractor;

    private ActivityScorecardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScorecardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.scorecard_label);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Injection must come before the presenter is used below, because until then
        // scorecardPresenterInteractor is null. The token is null if the launching intent has no
        // such extra.
        DaggerTSScorecardComponent.builder()
                .tSScorecardModule(new TSScorecardModule(this, getIntent().getStringExtra(Constants.TOKEN)))
                .build()
                .inject(this);
        // The layout manager is set before any adapter arrives, so the list can draw as soon as
        // getScorecardResponse attaches one.
        binding.scorecardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.progressBar.setVisibility(View.VISIBLE);
        scorecardPresenterInteractor.getScorecard(Constants.SCORECARD_GET_URL, Constants.GET_SCORECARD);
    }

    @Override
    public void getScorecardResponse(Scorecard model, int code) {
        binding.progressBar.setVisibility(View.GONE);
        // The subtitle is set only when a grade is present and the activity has an action bar;
        // otherwise only the title shows.
        if (model.overallScoreGrade != null && getSupportActionBar() != null) {
            getSupportActionBar().setSubtitle(model.overallScoreGrade);
        }
        // A new adapter is built for every response, replacing whatever list was shown before.
        binding.scorecardRecyclerView.setAdapter(new com.torlerex.library.tsprofileview.adapters.ScorecardAdapter(model.gradeSummaries));
    }

    /**
     * A response that succeeded but carries an error is shown exactly like a failure.
     */
    @Override
    public void showErrorWithSuccess(TsErrorException error, int code) {
        onError(error, code);
    }

    @Override
    public void onError(TsErrorException error, int code) {
        binding.progressBar.setVisibility(View.GONE);
        new GUIUtils().showAlertDialog(this, error.getErrorMessage(), false);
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
