/*
 * Gathers the fixed values the profile screens share: integer request codes that tag each server
 * call or activity result, keys for stored preferences and data passed between screens, row
 * labels, input limits, date patterns and relative API paths. Every member is static final, so the
 * values are compile-time constants copied into the classes that use them.
 */
package com.torlerex.library.tsprofileview.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("ALL")
public class Constants {

    // source-only annotation types for data keys, request codes and URLs
    public interface ConstantsInterface {
        /**
         * SOURCE retention means these markers are dropped at compile time. They only tag values
         * for readers and have no effect at run time.
         */
        @Retention(RetentionPolicy.SOURCE)
        @interface URL {
        }

        @Retention(RetentionPolicy.SOURCE)
        @interface requestCode {
        }

        @Retention(RetentionPolicy.SOURCE)
        @interface DataKeys {
        }
    }

    // Notary request codes
    public static final int GET_PROFILE_MOBILE_SUMMARY_REQUEST_CODE = 100;
    /**
     * Like every request code here, this value is distinct, from 88 up to 2001, so a handler that
     * switches on the code can tell each call apart. A new code must not reuse one of these
     * values.
     */
    public static final int SAVE_PROFILE_REQUEST_CODE = 101;

    public static final int GET_AVAILABILITY = 102;
    public static final int ADD_AVAILABILITY = 103;
    public static final int DELETE_AVAILABILITY = 104;
    public static final int CHECK_AVAILABILITY = 105;
    public static final int GET_SCORECARD = 106;
    /**
     * Sits outside the 100 to 115 block, but 88 is still unique among the codes here.
     */
    public static final int ADD_AVAILABILITY_FOR_RESULT = 88;

    // Appraisal schedule request codes
    public static final int GET_APPRAISAL_SCHEDULE_CODE = 111;
    public static final int POST_APPRAISAL_SCHEDULE_CODE = 112;
    public static final int GET_EXISITING_APPOINTMENTS_CODE = 113;
    // The GET APPRAISAL API for getting default schedule
    public static final int GET_APPRAISAL_DEFAULT_SCHEDULE_CODE = 114;
    public static final int POST_APPRAISAL_DEFAULT_SCHEDULE_CODE = 115;

    // Appraiser request codes
    public static final int GET_DOCUMENTS = 107;
    /**
     * The appraiser codes 107 to 110 sit numerically between the notary codes and the schedule
     * codes 111 to 115, so the numbers do not follow the grouping.
     */
    public static final int ADD_DOCUMENT = 108;

    public static final int GET_PERFORMANCE = 109;
    public static final int GET_PROFILE_SUMMARY_REQUEST_CODE = 110;


    // File upload and camera
    public static final int UPLOAD_PROFILE_PICTURE_REQUEST_CODE = 2000;

    // Remove profile picture
    public static final int REMOVE_PROFILE_PICTURE_REQUEST_CODE = 2001;

    // Persistence keys
    public static final String SERVICE_TYPE = "service_type";
    public static final String TOKEN = "token";
    public static final String CAMERA_PATH = "cameraPath";
    public static final String CONFIGURE_DOCS_SCREEN = "config_docs_screen";
    public static final String CONFIG_FOR_DOCS = "setup_for_docs";
    public static final String PREFERENCES_KEY = "myPrefs";
    /**
     * A string key, not a number, so it must be compared as text.
     */
    public static final String IMAGES_IN_SHARED_PREFERENCES = "1004";
    public static final String IMAGE_CAPTURE_KEY_FOR_SHARED_PREFERENCE = "DocumentRenewalImagesKey";

    /**
     * These are the values stored under SERVICE_TYPE, one for appraisal and one for notary.
     */
    public static final String SERVICE_TYPE_APPRAISAL = "appraisal";
    public static final String SERVICE_TYPE_NOTARY = "notary";

    public static final String MAX_MILEAGE = "MaxMileage";
    public static final String MOBILE_NUMBER = "AppMobileNumber";
    public static final String PHONE_NUMBER = "PhoneNumber";
    public static final String PHONE_EXT = "PhoneExtension";
    public static final String SCORECARD_GRADE = "ScorecardGrade";
    public static final String VENDOR_NUMBER = "VendorNumber";
    public static final String VENDOR_NAME = "VendorName";
    public static final String ADDRESS = "Address";
    public static final String EMAIL = "EmailAddress";

    /**
     * Each prefix ends in a space, so appending a label keeps the words apart: "Home " plus
     * "Address:" makes "Home Address:".
     */
    public static final String HOME_TITLE_PREFIX = "Home ";
    public static final String OFFICE_TITLE_PREFIX = "Office ";
    public static final String HOME_AND_OFFICE_TITLE_PREFIX = "Home & Office ";
    public static final String OTHER_TITLE_PREFIX = "Other ";

    public static final String ROW_ITEM_TITLE_ADDRESS = "Address:";
    public static final String ROW_ITEM_TITLE_EMAIL_ADDRESS = "Email:";
    public static final String ROW_ITEM_TITLE_MAX_MILEAGE = "Max Travel Distance (Miles):";
    public static final String ROW_ITEM_TITLE_MOBILE_NUMBER = "Mobile Number:";
    public static final String ROW_ITEM_TITLE_PHONE_NUMBER = "Main Phone:";
    public static final String ROW_ITEM_TITLE_PHONE_EXT = "Extension:";
    public static final String ROW_ITEM_TITLE_SCORECARD = "Vendor Score:";
    public static final String ROW_ITEM_TITLE_VENDOR_NAME = "Vendor Name:";
    public static final String ROW_ITEM_TITLE_VENDOR_NUMBER = "Vendor Number:";

    /**
     * Lower and upper bounds for max mileage, so a value such as 0 or 501 falls outside them.
     */
    public static final int LIMIT_MILEAGE_MIN    = 1;
    public static final int LIMIT_MILEAGE_MAX    = 500;
    public static final int LIMIT_PHONE_DIGIT_AMOUNT = 10;

    /**
     * Span count range for grid layouts, from one column up to three.
     */
    public static final int GRID_LAYOUT_SPAN_COUNT_MIN = 1;
    public static final int GRID_LAYOUT_SPAN_COUNT_MAX = 3;

    public static final String OOO_DISCLAIMERTEXT_KEY = "disclaimerText";

    // Document keys and status codes
    public static final String DOCUMENT_GALLERY_PICKER = "DOCUMENT_GALLERY_PICKER";
    public static final String DOCUMENT_TYPE = "DOCUMENT_TYPE";
    public static final String DOCUMENT_TYPE_LIST = "DOCUMENT_TYPE_LIST";
    public static final String EXPIRED_DOCS = "EXPIREDDOCS";
    public static final String EXPIRED_DOCS_NON_CR = "EXPDOCSNONCR";
    public static final String INACTIVE = "INACTIVE";
    public static final String NOTARY_OVERALL_CODE = "SC_NOTOVERALL";
    public static final String EXISTING_APPOINTMENTS = "existingAppointments";

    // Date formats
    public static final String DAY_OF_WEEK_THREE = "EEE";
    /**
     * DAY_OF_WEEK_THREE and this are SimpleDateFormat-style patterns. EEE gives a short day name
     * such as Mon, and EEEE gives the full name such as Monday, in an English locale.
     */
    public static final String DAY_OF_WEEK_FOUR = "EEEE";
    public static final String MON_DAY_YEAR_FORMAT = "MM/dd/yyyy";
    /**
     * hh is the twelve-hour clock paired with the a marker, so 13:05 formats as 01:05 PM. MMM
     * gives a short month name such as Jul.
     */
    public static final String MON_DAY_YEAR_TIME_FORMAT = "MMM dd, yyyy hh:mm a";
    /**
     * Date only; the pattern below adds a literal T and the time.
     */
    public static final String YEAR_MON_DAY_FORMAT = "yyyy-MM-dd";
    /**
     * Uses twenty-four-hour "HH", so afternoon times parse and format as afternoon.
     * "13:00" round-trips.
     */
    public static final String YEAR_MON_DAY_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * Every API path below already starts with this slash, so a base URL joined to them should not
     * end with one.
     */
    public static final String SLASH_PATH_DELIMITER = "/";

    // API paths
    public static final String PROFILE_MOBILE_SUMMARY_URL = "/api/v1/Mobile/Profile/Summary";
    /**
     * Ends in vendorId=, so the id is appended directly: vendor 42 gives
     * /api/v1/Profile/Summary?vendorId=42.
     */
    public static final String PROFILE_SUMMARY_URL = "/api/v1/Profile/Summary?vendorId=";
    public static final String PROFILE_PICTURE_UPLOAD_POST_URL = "/api/v1/Mobile/Profile/Picture";
    public static final String PROFILE_PICTURE_REMOVE_POST_URL = "/api/v1/Mobile/Profile/RemovePicture";
    public static final String AVAILABILITY_GET_URL = "/api/v1/Mobile/Profile/Availability";
    /**
     * The GET and POST availability paths differ: the read path has the Mobile segment and the
     * write path does not.
     */
    public static final String AVAILABILITY_POST_URL = "/api/v1/Profile/Availability";
    public static final String DELETE_AVAILABILITY_URL = "/api/v1/Profile/EndAvailabilityException";
    public static final String SCORECARD_GET_URL = "/api/v1/Mobile/Profile/Scorecard";
    public static final String DOCUMENTS_GET_URL = "/api/v1/Mobile/Profile/Documents";
    public static final String DOCUMENT_POST_URL = "/api/v1/Mobile/Profile/Document";
    public static final String PERFORMANCE_REPORT_GET_URL = "/api/v1/Profile/PerformanceDashboardDetailReport";
    public static final String APPRAISAL_SCHEDULE_GET_URL = "/api/v1/Mobile/Scheduling/GetSchedule";
    public static final String APPRAISAL_SCHEDULE_POST_URL = "/api/v1/Mobile/Scheduling/Schedule";
    public static final String APPRAISAL_DEFAULT_SCHEDULE_GET_URL = "/api/v1/Mobile/Scheduling/GetDefaultSchedule";
    public static final String APPRAISAL_DEFAULT_SCHEDULE_POST_URL = "/api/v1/Mobile/Scheduling/DefaultSchedule";
    /**
     * Already carries a query string, so any further parameter must be added with an ampersand,
     * not a question mark.
     */
    public static final String APPRAISAL_SCHEDULED_APPOINTMENTS_GET_URL = "/api/v1/AppraisalQueue/GetQueue?filterCode=INSPECTSCHEDULED";
}
