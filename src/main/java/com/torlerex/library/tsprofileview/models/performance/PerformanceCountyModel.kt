/*
 * Holds one county's performance figures for an appraiser, the best values for the same metrics,
 * rank labels and the county's identity, all filled by Gson. It implements Serializable, and every
 * field is a Float, String or Boolean, which are themselves serializable, so instances can pass
 * through Java serialization. Every field is nullable and defaults to null.
 */
package com.torlerex.library.tsprofileview.models.performance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PerformanceCountyModel : Serializable {
    /**
     * The six Best* fields share metric names with six unprefixed fields below, such as
     * ConductScore, but nothing in this class links or compares them.
     */
    @SerializedName("BestConductScore")
    var bestConductScore: Float? = null

    @SerializedName("BestLateReportPercentage")
    var bestLateReportPercentage: Float? = null

    @SerializedName("BestAverageTurnTime")
    var bestAverageTurnTime: Float? = null

    @SerializedName("BestRnaRate")
    var bestRnaRate: Float? = null

    @SerializedName("BestAddendumRate")
    var bestAddendumRate: Float? = null

    @SerializedName("BestAuditScore")
    var bestAuditScore: Float? = null

    @SerializedName("ConductScore")
    var conductScore: Float? = null

    @SerializedName("LateReportPercentage")
    var lateReportPercentage: Float? = null

    @SerializedName("AverageTurnTime")
    var averageTurnTime: Float? = null

    @SerializedName("AddendumRate")
    var addendumRate: Float? = null

    @SerializedName("RnaRate")
    var rnaRate: Float? = null

    @SerializedName("AuditScore")
    var auditScore: Float? = null

    /**
     * The ranks and CountyVolume are strings, so they are kept as the JSON text with no numeric
     * parsing or ordering here.
     */
    @SerializedName("OverallRank")
    var overallRank: String? = null

    @SerializedName("CountyFipsCode")
    var countyFipsCode: String? = null

    @SerializedName("ProductionRank")
    var productionRank: String? = null

    @SerializedName("QualityRank")
    var qualityRank: String? = null

    @SerializedName("ConductRank")
    var conductRank: String? = null

    @SerializedName("AddendumRank")
    var addendumRank: String? = null

    @SerializedName("TurnTimeRank")
    var turnTimeRank: String? = null

    @SerializedName("AuditRank")
    var auditRank: String? = null

    @SerializedName("RnaRank")
    var rnaRank: String? = null

    @SerializedName("CountyVolume")
    var countyVolume: String? = null

    @SerializedName("LateReportRank")
    var lateReportRank: String? = null

    @SerializedName("CountyName")
    var countyName: String? = null

    @SerializedName("StateCode")
    var stateCode: String? = null

    @SerializedName("ExpectedEngagementLetterTurnTime")
    var expectedEngagementLetterTurnTime: Float? = null

    /**
     * Timestamp kept as raw text and not parsed.
     */
    @SerializedName("ExpectedEngagementLetterTurnTimeLastUpdated")
    var expectedEngagementLetterTurnTimeLastUpdated: String? = null

    @SerializedName("IsCriticalCounty")
    var isCriticalCounty: Boolean? = null

}
