package com.calsatro.appraisalmobile.model

/**
 * One row of its order queue; filled with fillFromAppraisalQueueData.
 */
class ReportsDueModel : AppraisalQueueModel()
