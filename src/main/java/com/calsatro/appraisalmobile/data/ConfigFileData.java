/*
 * Holds the app configuration as a Gson-mapped object, with @SerializedName binding JSON keys to
 * the private fields, which are read through getters, and the other settings in public fields.
 * Nested classes give the shape of entries in the configuration lists, and some shapes serve more
 * than one list. getAppSupportIndex and getHotlineIndex scan FeedbackSubjectLines for a feedback
 * code and return its position, and EULAUrl.getEulaVersion turns the version string into an int.
 * These helpers only read fields, so they give useful results only after the object is filled.
 */
package com.calsatro.appraisalmobile.data;

import com.calsatro.appraisalmobile.features.contactus.data.model.ContactInformationItem;
import com.google.gson.annotations.SerializedName;
import com.torlerex.library.tsprofileview.models.DocumentType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConfigFileData {

    public String PasswordRegex;
    public String PrivacyPolicy;
    public GearShift GearShift;
    /**
     * Its EULAUrl type holds the EULA URL and the version string that getEulaVersion parses.
     */
    public EULAUrl AndroidConfig;
    public int AndroidCutoffVersion;
    public int ErrorType;
    public String AndroidCutoffVersionAlert;
    public String Disclaimer;
    public List<ContactInformationItem> ContactInformation = null;
    public String AvailabilitySubmissionDisclaimer;
    public String PropertyDetailsDisclaimer;
    public String LateReportUpdateDisclaimer;
    public String OrderAcceptDisclaimer;
    public boolean HasError;
    public ApplicationNotificationTypeCodeData ApplicationNotificationTypeCodes;
    @SerializedName("ComplexFeeReasonCodes")
    private List<ComplexFeeReasonCodes> complexFeeReasonCodes = null;

    public ArrayList<AssignmentDeclineReasons> AssignmentDeclineReasons;

    /**
     * Cancel-pending reasons reuse the AssignmentDeclineReasons entry shape, so changing that
     * class changes both lists.
     */
    public ArrayList<AssignmentDeclineReasons> CancelPendingReasons;

    public ArrayList<FeedbackOptions> FeedbackSubjectLines;

    /**
     * The element type resolves to the nested ConfigFileData.InspectionNotCompleteReasons with
     * public fields, which shadows the package-level class of the same name.
     */
    public ArrayList<InspectionNotCompleteReasons> InspectionNotCompleteReasons;

    public ArrayList<MessagingDropDownOptionsData> MessagingDropdownOptions;

    /**
     * Scheduling issue codes use the same key and value shape, MessagingDropDownOptionsData, as
     * the messaging options.
     */
    public ArrayList<MessagingDropDownOptionsData> SchedulingIssueCodes;

    public HashMap<String, String> SubStatusCodes;

    public ArrayList<DocumentType> DocumentTypes;

    @SerializedName("IsStatusLive")
    private boolean isStatusLive;

    @SerializedName("AppraisalVendorServiceIssueTypeLookup")
    private ArrayList<AppraisalVendorServiceIssueTypeLookupData> mAppraisalVendorServiceIssueTypeLookup;

    @SerializedName("AppraisalVendorServiceIssueTypeLookupCategories")
    private ArrayList<AVSIssueTypeLookupCategoriesData> mAppraisalVendorServiceIssueTypeLookupCategories;

    /**
     * Walks every entry and overwrites index on each match, so the last APPSUPPORT entry wins. For
     * codes [HOTLINE, APPSUPPORT, APPSUPPORT], index becomes 1 and then 2, and 2 is returned. With
     * no match the result stays 0, the same as a match at position 0. FeedbackSubjectLines and
     * each FeedbackCode must be non-null, because size and equals are called on them.
     */
    public int getAppSupportIndex(){
       int index=0;
        for (int i = 0; i < FeedbackSubjectLines.size(); i++) {
            if (FeedbackSubjectLines.get(i).FeedbackCode.equals("APPSUPPORT")) {
                index=i;
            }
        }
        return index;
    }

    /**
     * Same scan as getAppSupportIndex but for the code HOTLINE: the last match wins, 0 comes back
     * when nothing matches, and the same non-null preconditions hold.
     */
    public int getHotlineIndex(){
        int index=0;
        for (int i = 0; i < FeedbackSubjectLines.size(); i++) {
            if (FeedbackSubjectLines.get(i).FeedbackCode.equals("HOTLINE")) {
                index=i;
            }
        }
        return index;
    }

    public class AssignmentDeclineReasons {

        public String Key;
        public String Value;
        public boolean IsTextRequired;
        public boolean HasTripFee;
        public String ReasonQuestion;
        public String InstructionText;
        public boolean PromptForDate;
        /**
         * Boxed Boolean, so getCommentDisabled returns null when the value was never set, and
         * unboxing it without a check would throw.
         */
        @SerializedName("IsCommentDisabled")
        private Boolean isCommentDisabled;

        public Boolean getCommentDisabled() {
            return isCommentDisabled;
        }

        public void setCommentDisabled(Boolean isCommentDisabled) {
            this.isCommentDisabled = isCommentDisabled;
        }


    }

    public class EULAUrl {

        public String EULAUrl;
        public String EulaVersion;

        /**
         * Parses everything after the first character as a decimal int, so a version of v7 yields
         * 7. A null or empty EulaVersion, or a remainder that is not an integer, makes this throw.
         */
        public int getEulaVersion() {
            //	Remove first character
            return Integer.parseInt(EulaVersion.substring(1));
        }

    }

    public class FeedbackOptions {

        public String Email;
        public String FeedbackCode;
        public String Phone;
        public String SubjectLine;

    }

    public class GearShift {

        public String AndroidUpdateMessageText;
        public boolean IsNewReleased;
        public String NewAppLink;

    }

    public class InspectionNotCompleteReasons {
        public String Key;
        public String Value;
        public boolean HasTripFee;
        public boolean IsTextRequired;
    }

    public class MessagingDropDownOptionsData {
        public String Value;
        public String Key;
    }

    public class ApplicationNotificationTypeCodeData {
        public String RnaNotificationCode;
        public String NewOrderNotificationCode;
        public String NewMessageNotificationCode;
        public String CancelledOrderNotificationCode;
    }

    public List<ComplexFeeReasonCodes> getComplexFeeReasonCodes() {
        return complexFeeReasonCodes;
    }

    public void setComplexFeeReasonCodes(List<ComplexFeeReasonCodes> complexFeeReasonCodes) {
        this.complexFeeReasonCodes = complexFeeReasonCodes;
    }


    public boolean isStatusLive() {
        return isStatusLive;
    }

    public List<AppraisalVendorServiceIssueTypeLookupData> getAppraisalVendorServiceIssueTypeLookup() {
        return mAppraisalVendorServiceIssueTypeLookup;
    }

    public List<AVSIssueTypeLookupCategoriesData> getAppraisalVendorServiceIssueTypeLookupCategories() {
        return mAppraisalVendorServiceIssueTypeLookupCategories;
    }

}
