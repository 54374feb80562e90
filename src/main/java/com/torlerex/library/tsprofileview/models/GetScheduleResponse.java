/*
 * Wraps one ScheduleModel, which Gson reads under the key scheduleModelList.
 */
package com.torlerex.library.tsprofileview.models;

public class GetScheduleResponse {

    public ScheduleModel scheduleModelList;
}
