/*
 * Lists scorecard grade summaries, one row per GradeSummary, showing its score type name and score
 * string in the scorecard_row_item layout.
 */
package com.torlerex.library.tsprofileview.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlerex.library.tsprofileview.R;
import com.torlerex.library.tsprofileview.models.Scorecard;

import java.util.List;

public class ScorecardAdapter extends RecyclerView.Adapter<ScorecardAdapter.ViewHolder> {
    private List<Scorecard.GradeSummary> mList;

    public ScorecardAdapter(List<Scorecard.GradeSummary> data) {
        mList = data;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Scorecard.GradeSummary item = mList.get(position);

        holder.txtScoreName.setText(item.scoreTypeName);
        // scoreTypeCode is compared with equals, so it must be non-null. Rows with code
        // SC_NOTOVERALL get a bold name, and no other typeface is set for the remaining rows.
        if(item.scoreTypeCode.equals("SC_NOTOVERALL")) {
            holder.txtScoreName.setTypeface(Typeface.DEFAULT_BOLD);
        }
        // The grade is shown exactly as the scoreString text, with no formatting applied.
        holder.txtScoreGrade.setText(item.scoreString);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.scorecard_row_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up the name and grade views once per inflated row, so binding can reuse them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtScoreName;
        private TextView txtScoreGrade;

        ViewHolder(View itemView) {
            super(itemView);

            txtScoreName = (TextView) itemView.findViewById(R.id.txtScoreName);
            txtScoreGrade = (TextView) itemView.findViewById(R.id.txtScoreGrade);
        }
    }
}
