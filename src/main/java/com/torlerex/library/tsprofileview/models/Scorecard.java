/*
 * Gson reads a vendor's overall grade and one GradeSummary per score type, each giving the type's
 * code, name and score as text.
 */
package com.torlerex.library.tsprofileview.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Contains all of the ratings for a vendor.
 */
public class Scorecard {

    @SerializedName("OverallScoreGrade")
    public String overallScoreGrade;

    @SerializedName("GradeSummaries")
    public List<GradeSummary> gradeSummaries;

    /**
     * A non-static inner class, so each instance belongs to an enclosing Scorecard.
     */
    public class GradeSummary {

        @SerializedName("ScoreString")
        public String scoreString;

        @SerializedName("ScoreTypeCode")
        public String scoreTypeCode;

        @SerializedName("ScoreTypeName")
        public String scoreTypeName;
    }
}
