/*
 * Keeps app-wide order state in static fields: five order lists, reschedule and propose-due-date
 * details, and a pending-acceptance timestamp and flag. Value setters are instance methods and the
 * getters are static, so writers go through getInstance while readers call the class, and both
 * share the same statics. List setters also publish the new list through MessageBroker with a
 * numeric code. Per-order locks are strings in LockManager keyed by a fixed prefix plus the order
 * id, and list refresh flags are booleans in one SharedPreferences file.
 */
package com.calsatro.appraisalmobile.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.calsatro.appraisalmobile.helpers.LockManager;
import com.calsatro.appraisalmobile.helpers.MessageBroker;

import java.util.ArrayList;
import java.util.Iterator;

public class ClientDataModel {

    /**
     * Created lazily by getInstance and reused afterwards; the order data itself lives in the
     * static fields, not in this object.
     */
    private static ClientDataModel model;
    private static String mKeyReasons;
    private static String mValueReasons;
    private static String mOriginalDate;
    private static int mScreenCode;
    private static boolean mTripFee;
    private static String mNotes;
    private static ArrayList<?> mUnScheduleList;
    private static ArrayList<?> mScheduleList;
    private static ArrayList<?> mMessageQueueList;
    private static ArrayList<?> mReportsDueList;

    private static ArrayList<?> mPipelineList;
    private static int mOrderId;
    private static String mAddress;

    /**
     * Read back only through getTimeStampForPendingAcceptanceToCheckEverySixtySeconds; nothing in
     * this class compares it with the clock.
     */
    private static long mTimeStamp;

    private static String mSendingToServerpassThisAppointmentDateForRescheduleWhenOrderIsLocked;
    private static long appointmentDateGreaterThanTodaysDate;
    private static boolean mDisableShowTripFeeInSummaryPage;

    private static String mRescheduledNewDateTime;
    private static boolean mSavedCalendarStatus;
    private static boolean mBooleanToCheckIfTheMenuButtonIsEnabled;
    private static boolean mHasOrderPendingAcceptance;

    /**
     * Overwritten by every refresh-flag method, each of which reopens the same preferences file
     * before writing.
     */
    private SharedPreferences settings;
    private SharedPreferences.Editor editor;

    public static boolean getBooleanToCheckIfTheMenuButtonIsEnabled() {
        return mBooleanToCheckIfTheMenuButtonIsEnabled;
    }

    public static boolean getSavedCalendarStatus() {
        return mSavedCalendarStatus;
    }

    public static String getRescheduledChangedDateTime() {
        return mRescheduledNewDateTime;
    }

    public static boolean getDisableShowTripFeeInSummaryPage() {
        return mDisableShowTripFeeInSummaryPage;
    }

    public static long getsAppointmentDateIsGreaterThanTodaysDate() {
        return appointmentDateGreaterThanTodaysDate;
    }

    public static boolean gethasOrderPendingAcceptance() {
        return mHasOrderPendingAcceptance;
    }

    public static String getSendingToServerpassThisAppointmentDateForRescheduleWhenOrderIsLocked() {
        return mSendingToServerpassThisAppointmentDateForRescheduleWhenOrderIsLocked;
    }

    public static long getTimeStampForPendingAcceptanceToCheckEverySixtySeconds() {
        return mTimeStamp;
    }

    public static int getRescheduleOrderId() {
        return mOrderId;
    }

    public static String getRescheduleAddress() {
        return mAddress;
    }

    /**
     * Creates the instance on the first call and returns that same object on each later call,
     * because model is only assigned while it is null.
     */
    public static ClientDataModel getInstance() {
        if (model == null) {
            model = new ClientDataModel();
        }
        return model;
    }

    /**
     * Writes two LockManager entries per order: the lock value under orderLockedDuringScheduling
     * plus the id, and the id itself under orderLockedDuringSchedulingSavingOrderId plus the id.
     * For order 42 the keys are orderLockedDuringScheduling42 and
     * orderLockedDuringSchedulingSavingOrderId42.
     */
    public static void setOrderLockedDuringScheduling(Context context, String orderId, String schedulingLock) {
        LockManager lockManager = new LockManager(context);
        lockManager.putString("orderLockedDuringScheduling" + orderId, schedulingLock);
        lockManager.putString("orderLockedDuringSchedulingSavingOrderId" + orderId, orderId);
    }

    /**
     * Deletes both entries written by setOrderLockedDuringScheduling, so a later scheduling check
     * for this order returns false.
     */
    public static void removeTheLockedOrderForScheduling(Context context, String orderId) {
        LockManager lockManager = new LockManager(context);
        lockManager.remove("orderLockedDuringScheduling" + orderId);
        lockManager.remove("orderLockedDuringSchedulingSavingOrderId" + orderId);
    }

    /**
     * Stores the date and time joined by one space, so D and T become "D T";
     * checkingOrderLockedForProposeDueDate rebuilds the same string to compare.
     */
    public void setOrderLockedForProposeDueDate(Context context, String orderId, String appointmentDate, String appointmentTime) {
        LockManager lockManager = new LockManager(context);
        lockManager.putString("orderLockedDuringProposeDueDate" + orderId, appointmentDate + " " + appointmentTime);
    }

    /**
     * The key prefix orderLockedDuringRechedule is spelled the same way in
     * removeTheLockedOrderForReschedule and checkToSeeIfTheOrderIsLockedDuringReschedule; changing
     * it in one place alone would stop the check from finding the lock.
     */
    public void setOrderLockedDuringReschedule(Context context, String orderId, String rescheduleLock) {
        LockManager lockManager = new LockManager(context);
        lockManager.putString("orderLockedDuringRechedule" + orderId, rescheduleLock);
    }

    public void removeTheLockedOrderForReschedule(Context context, String orderId) {
        LockManager lockManager = new LockManager(context);
        lockManager.remove("orderLockedDuringRechedule" + orderId);
    }

    public static void removeLockedOrderForProposeDueDate(Context context, String orderId) {
        LockManager lockManager = new LockManager(context);
        lockManager.remove("orderLockedDuringProposeDueDate" + orderId);
    }

    /**
     * Like the scheduling lock, this writes the lock value plus a second entry holding the order
     * id, here under lockedOrderDetailID plus the id.
     */
    public static void setOrderLockedDuringInspectionCompleteAndDidNotComplete(Context context, String orderId, String inspectionCompleteLock) {
        LockManager lockManager = new LockManager(context);
        lockManager.putString("orderLockedDuringInspectionCompleteAndDidNotComplete" + orderId, inspectionCompleteLock);
        lockManager.putString("lockedOrderDetailID" + orderId, orderId);
    }

    public static void removeTheLockedOrderForInspectionCompleteAndDidNotComplete(Context context, String orderId) {
        LockManager lockManager = new LockManager(context);
        lockManager.remove("orderLockedDuringInspectionCompleteAndDidNotComplete" + orderId);
        lockManager.remove("lockedOrderDetailID" + orderId);
    }

    /**
     * Returns true only when a value is stored for this order and it equals schedulingLock
     * ignoring case; a null read gives false.
     */
    public static boolean checkToSeeIfTheOrderIsLockedDuringScheduling(Context context, String orderId, String schedulingLock) {
        LockManager lockManager = new LockManager(context);
        String isOrderActiveOrNot = lockManager.getString("orderLockedDuringScheduling" + orderId);
        return (isOrderActiveOrNot != null && isOrderActiveOrNot.equalsIgnoreCase(schedulingLock));
    }

    /**
     * Same null-safe, case-insensitive test as the scheduling check, but against the reschedule
     * key.
     */
    public static boolean checkToSeeIfTheOrderIsLockedDuringReschedule(Context context, String orderId, String rescheduleLock) {
        LockManager lockManager = new LockManager(context);
        String isOrderActiveOrNot = lockManager.getString("orderLockedDuringRechedule" + orderId);
        return (isOrderActiveOrNot != null && isOrderActiveOrNot.equalsIgnoreCase(rescheduleLock));
    }

    /**
     * Matches only when both the date and the time equal what was stored, ignoring case; the same
     * date with a different time gives false.
     */
    public static boolean checkingOrderLockedForProposeDueDate(Context context, String orderId, String appointmentDate, String appointmentTime) {
        LockManager lockManager = new LockManager(context);
        String isOrderActiveOrNot = lockManager.getString("orderLockedDuringProposeDueDate" + orderId);
        return (isOrderActiveOrNot != null && isOrderActiveOrNot.equalsIgnoreCase(appointmentDate + " " + appointmentTime));
    }

    /**
     * Same null-safe, case-insensitive test against the inspection key; the lockedOrderDetailID
     * entry is not consulted.
     */
    public static boolean checkToSeeIfTheOrderIsLockedDuringInspectionCompleteAndDidNotComplete(Context context, String orderId, String inspectionCompleteLock) {
        LockManager lockManager = new LockManager(context);
        String isOrderActiveOrNot = lockManager.getString("orderLockedDuringInspectionCompleteAndDidNotComplete" + orderId);
        return (isOrderActiveOrNot != null && isOrderActiveOrNot.equalsIgnoreCase(inspectionCompleteLock));
    }
    /**
     * Returns a copy of acceptanceOrdersList without the orders whose ids are in the stored
     * ts_opportunity list, after first trimming that stored list to ids still present in the
     * input. For example, input ids 101, 102 and 103 with stored [102, 200] trim storage to [102]
     * and return the entries for 101 and 103. The input list is not modified.
     */
    public ArrayList<AcceptancePendingModel> checkLockedOpportunityAssignmentList(Context context, ArrayList<AcceptancePendingModel> acceptanceOrdersList) {
        ArrayList<String> orderDetailIdList = new ArrayList<>();
        for (AcceptancePendingModel model : acceptanceOrdersList) {
            orderDetailIdList.add(String.valueOf(model.OrderDetailId));
        }
        LockManager lockManager = new LockManager(context);
        // Ids are stored as strings, so OrderDetailId values go through String.valueOf before
        // every comparison.
        String lockedOpportunity = "ts_opportunity";
        ArrayList<String> lockedOpportunityOriginal = lockManager.getList(lockedOpportunity);

        if (lockedOpportunityOriginal != null) {
            // Keeps only the ids that are also in storage; stored ids missing from the input, such
            // as 200 above, vanish when the list is rewritten.
            for (Iterator<String> iterator = orderDetailIdList.iterator(); iterator.hasNext(); ) {
                String items = iterator.next();
                if (!lockedOpportunityOriginal.contains(items)) {
                    iterator.remove();
                }
            }
            // Removes the key before rewriting so that stale ids go away; when nothing overlaps,
            // the key stays unset instead of holding an empty list.
            lockManager.remove(lockedOpportunity);
            if (!orderDetailIdList.isEmpty()) {
                lockManager.putList(lockedOpportunity, orderDetailIdList);
            }
        }


        // Filtering works on a new list, so removing entries leaves the caller's list intact.
        ArrayList<AcceptancePendingModel> mFiltereddata = new ArrayList<>();
        mFiltereddata.addAll(acceptanceOrdersList);

        // Reads the list again so the filter uses the trimmed list just saved; when no stored list
        // existed, the whole input is returned.
        lockedOpportunityOriginal = lockManager.getList(lockedOpportunity);
        if (lockedOpportunityOriginal != null) {
            for (Iterator<AcceptancePendingModel> iterator = mFiltereddata.iterator(); iterator.hasNext(); ) {
                AcceptancePendingModel items = iterator.next();
                if (lockedOpportunityOriginal.contains(String.valueOf(items.OrderDetailId))) {
                    iterator.remove();
                }
            }
        }
        return mFiltereddata;
    }

    /**
     * An instance method that writes a static field, so every caller sees the same value whichever
     * instance it holds.
     */
    public void setTimeStampForPendingAcceptanceToCheckEverySixtySeconds(long mTimeStamp) {
        ClientDataModel.mTimeStamp = mTimeStamp;
    }

    /**
     * Stores the four values returned by getRescheduleOrderId, getRescheduleAddress,
     * getSendingToServerpassThisAppointmentDateForRescheduleWhenOrderIsLocked and
     * getsAppointmentDateIsGreaterThanTodaysDate; the last is kept as a long exactly as passed.
     */
    public void setDateTimeAddressOrderIdFromDetailsPage(int id, String streetAddress, String manuallyPassedDueDate, long isAppointmentDateGreaterThanTodaysDate) {
        ClientDataModel.mOrderId = id;
        ClientDataModel.mAddress = streetAddress;
        mSendingToServerpassThisAppointmentDateForRescheduleWhenOrderIsLocked = manuallyPassedDueDate;
        appointmentDateGreaterThanTodaysDate = isAppointmentDateGreaterThanTodaysDate;
    }

    /**
     * Sets the three values returned by getRescheduledChangedDateTime, getSavedCalendarStatus and
     * getBooleanToCheckIfTheMenuButtonIsEnabled; each call replaces all three.
     */
    public void setRescheduleChangedDateTimeBooleanSaveToCalendar(String rescheduleDateAndTimeToBePassedInSnackBar, boolean savedCalendar, boolean checkingTheBooleanToDisableTheMenuButton) {
        mRescheduledNewDateTime = rescheduleDateAndTimeToBePassedInSnackBar;
        mSavedCalendarStatus = savedCalendar;
        mBooleanToCheckIfTheMenuButtonIsEnabled = checkingTheBooleanToDisableTheMenuButton;
    }

    /**
     * Replaces all seven values at once, so a caller changing one must pass the others again. They
     * are read back through getOriginalDueDate, getRescheduleKeyReasons,
     * getRescheduleValueReasons, getRescheduleTripFee, getDisableShowTripFeeInSummaryPage,
     * getRescheduleNotes and getScreenCode.
     */
    public void setRescheduleOrProposeNewDueDate(String originalDate, String keyReasons, String valueReasons, boolean tripFee, boolean disableShowTripFee, String notes, int screenCode) {
        mOriginalDate = originalDate;
        mKeyReasons = keyReasons;
        mValueReasons = valueReasons;
        mTripFee = tripFee;
        mDisableShowTripFeeInSummaryPage = disableShowTripFee;
        mNotes = notes;
        mScreenCode = screenCode;
    }

    /**
     * A null argument stores a fresh empty list and sends no message. Otherwise the given list
     * object itself is stored and sent to MessageBroker with code 8, so later changes to that
     * object show through getUnScheduleList.
     */
    public void setUnScheduleList(ArrayList<?> unScheduleList) {
        mUnScheduleList = unScheduleList;
        if (unScheduleList == null) {
            mUnScheduleList = new ArrayList<>();
        }

        if (unScheduleList != null) {
            MessageBroker.getInstance().sendMessage(8, mUnScheduleList);
        }
    }

    /**
     * Returns a new empty list only before any setter has run, since setUnScheduleList never
     * leaves the field null; items added to that temporary list are not kept.
     */
    public static ArrayList<?> getUnScheduleList() {
        if (mUnScheduleList == null) {
            return new ArrayList<>();
        }
        return mUnScheduleList;
    }

    /**
     * Same null handling as setUnScheduleList, publishing the list with code 10.
     */
    public void setMessageQueueList(ArrayList<?> messageQueueList) {
        mMessageQueueList = messageQueueList;

        if (messageQueueList == null) {
            mMessageQueueList = new ArrayList<>();
        }

        if (messageQueueList != null) {
            MessageBroker.getInstance().sendMessage(10, mMessageQueueList);
        }
    }

    public static ArrayList<?> getMessageQueueList() {
        if (mMessageQueueList == null) {
            return new ArrayList<>();
        }
        return mMessageQueueList;
    }

    /**
     * Same null handling, publishing the reports-due list with code 9.
     */
    public void setReportsDueList(ArrayList<?> mReportsDueListList) {
        mReportsDueList = mReportsDueListList;

        if (mReportsDueListList == null) {
            mReportsDueList = new ArrayList<>();
        }

        if (mReportsDueListList != null) {
            MessageBroker.getInstance().sendMessage(9, mReportsDueList);
        }
    }

    public static ArrayList<?> getReportsDueList() {
        if (mReportsDueList == null) {
            return new ArrayList<>();
        }
        return mReportsDueList;
    }

    /**
     * Same null handling, publishing the schedule list with code 7.
     */
    public void setScheduleList(ArrayList<?> scheduleList) {
        mScheduleList = scheduleList;

        if (scheduleList == null) {
            mScheduleList = new ArrayList<>();
        }

        if (scheduleList != null) {
            MessageBroker.getInstance().sendMessage(7, mScheduleList);
        }
    }

    public static ArrayList<?> getScheduleList() {
        if (mScheduleList == null) {
            return new ArrayList<>();
        }
        return mScheduleList;
    }

    /**
     * Same null handling, publishing the pipeline list with code 10.
     */
    public void setPipelineList(ArrayList<?> pipelineList) {
        mPipelineList = pipelineList;
        if (pipelineList == null) {
            mPipelineList = new ArrayList<>();
        }
        if (pipelineList != null) {
            MessageBroker.getInstance().sendMessage(10, mPipelineList);
        }
    }

    public static ArrayList<?> getPipelineList() {
        if (mPipelineList == null) {
            return new ArrayList<>();
        }
        return mPipelineList;
    }

    public static String getRescheduleKeyReasons() {
        return mKeyReasons;
    }

    public static String getRescheduleValueReasons() {
        return mValueReasons;
    }

    public static boolean getRescheduleTripFee() {
        return mTripFee;
    }

    public static String getRescheduleNotes() {
        return mNotes;
    }

    public static String getOriginalDueDate() {
        return mOriginalDate;
    }

    public static int getScreenCode() {
        return mScreenCode;
    }

    /**
     * The only setter for the flag that gethasOrderPendingAcceptance returns.
     */
    public void setHasOrderPendingAcceptance(boolean hasPendingOrder){
        mHasOrderPendingAcceptance = hasPendingOrder;
    }

    /**
     * Writes schedulelistneedrefresh into the private (mode 0) preferences file that all
     * refresh-flag methods share. apply is asynchronous, so the value is visible in memory at once
     * but may not yet be on disk.
     */
    public void checkWhetherWeNeedRefreshInTheList(Context context, boolean mScheduleListRefresh) {
        settings = context.getSharedPreferences("rescheduledonesavingbooleantorefreshtheschedulelist", 0);
        editor = settings.edit();
        editor.putBoolean("schedulelistneedrefresh", mScheduleListRefresh);
        editor.apply();
    }

    /**
     * Writes reportsduelistnedsrefresh into the same file; readers must use this exact key
     * spelling.
     */
    public void checkWhetherWeNeedRefreshInTheReportsList(Context context, boolean mReportDueListRefresh) {
        settings = context.getSharedPreferences("rescheduledonesavingbooleantorefreshtheschedulelist", 0);
        editor = settings.edit();
        editor.putBoolean("reportsduelistnedsrefresh", mReportDueListRefresh);
        editor.apply();
    }

    /**
     * Writes unschedulelistnedsrefresh into the same file, under this exact spelling.
     */
    public void checkWhetherWeNeedRefreshInTheUnScheduleList(Context context, boolean mUnScheduleListRefresh) {
        settings = context.getSharedPreferences("rescheduledonesavingbooleantorefreshtheschedulelist", 0);
        editor = settings.edit();
        editor.putBoolean("unschedulelistnedsrefresh", mUnScheduleListRefresh);
        editor.apply();
    }

    /**
     * Writes dashboardNeedsRefresh into the same file.
     */
    public void checkWhetherWeNeedRefreshInDashboard(Context context, boolean mDashboardRefresh) {
        settings = context.getSharedPreferences("rescheduledonesavingbooleantorefreshtheschedulelist", 0);
        editor = settings.edit();
        editor.putBoolean("dashboardNeedsRefresh", mDashboardRefresh);
        editor.apply();
    }

    /**
     * Writes neworderNeedsRefresh into the same file.
     */
    public void checkWhetherWeNeedRefreshInNewOrder(Context context, boolean mNewOrderRefresh) {
        settings = context.getSharedPreferences("rescheduledonesavingbooleantorefreshtheschedulelist", 0);
        editor = settings.edit();
        editor.putBoolean("neworderNeedsRefresh", mNewOrderRefresh);
        editor.apply();
    }
    /**
     * Writes pipeline_list_needs_refresh into the same file.
     */
    public void checkPipelineListNeedsReload(Context context, boolean mPipeLineListReload) {
        settings = context.getSharedPreferences("rescheduledonesavingbooleantorefreshtheschedulelist", 0);
        editor = settings.edit();
        editor.putBoolean("pipeline_list_needs_refresh", mPipeLineListReload);
        editor.apply();
    }
}
