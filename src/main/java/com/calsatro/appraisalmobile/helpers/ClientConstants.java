/*
 * Holds the app's shared constants as static final fields: intent-extra and shared-preference
 * keys, request and result codes, HTTP header names and endpoint paths, date patterns,
 * feature-flag keys and notification identifiers. Nothing here has state or behaviour, so no call
 * order applies. Top-level fields and nested static holder classes group the values, and most
 * holders declare a private constructor that throws IllegalStateException. Several keys repeat one
 * value under different names, making them interchangeable, while others differ only in letter
 * case and are distinct. Fields that are String or primitive with constant initialisers get
 * inlined into the classes that read them, so changing a value means recompiling those callers
 * too.
 */
package com.calsatro.appraisalmobile.helpers;

/**
 * This class contains all of the global constants scoped to the client to be utilized throughout the application
 */
public final class ClientConstants {
    public static final String NOT_YET_IMPLEMENTED = "Not yet implemented";
    public static final String EXTRA_ADDRESS_FOR_CALENDAR_ACTIVITY = "passThisAddressForCalendarActivity";
    public static final String EXTRA_CONVERTED_LONG = "convertedLong";
    public static final String EXTRA_ORIGINAL_REPORT_DUE_DATE = "OriginalReportDueDate";
    public static final String EXTRA_SCREEN_CODE = "ScreenCode";
    public static final String EXTRA_REQUIRE_ASSISTANCE = "RequiresAssistance";
    public static final String EXTRA_ORIGINAL_PERFORMANCE_DUE_DATE = "OriginalPerformanceDueDate";
    public static final String EXTRA_SUB_STATUS_CODE = "subStatusCode";
    public static final String CONST_EXTRA_INSPECTION_COMPLETED = "inspection_completed?";
    public static final String EXTRA_COMING_FROM_QUICK_ACTION_THROUGH_LIST = "comingfromquickactionthroughlist";
    public static final String SHOULD_REFRESH_DASHBOARD = "dashboardNeedsRefresh";
    /**
     * Same text as DetailsIntentExtras.ORDER_DETAIL_ID_FROM_GCM, so an extra put under either
     * constant can be read back under the other.
     */
    public static final String EXTRA_ORDER_DETAIL_ID = "orderdetailidfromgcm";
    public static final String EXTRA_HOLDS_LIST_FOR_MESSAGE = "currentHoldsListForComposingMessage";
    public static final String EXTRA_SC_UNREAD_MESSAGELIST = "unreadmessagelistfromgcm";
    public static final String EXTRA_CALL_TSI_CHECK_BOX_SELECTED = "callTSICheckBoxSelected";
    public static final String WHICH_FRAGMENT = "whichfragment";
    public static final String LIST_PREFS_NEED_REFRESH = "rescheduledonesavingbooleantorefreshtheschedulelist";
    public static final String INSPECTION_ADDRESS_EXTRA = "streetAddress1";
    public static final String CLIENT_NAME_EXTRA = "clientName";
    public static final String CONTACTS_LIST_EXTRA = "contactsList";
    public static final String HAS_ERROR = "has_error";
    public static final String ERROR_MESSAGE = "error_message";
    public static final String TS_COMING_FROM_DETAILS_PAGE = "TS_Coming_From_Details_Page";
    public static final String IS_COME_FROM_ACCPETING_EXTRA = "TS_Coming_From_Accepting_Activity";
    public static final String TS_SAVE_USERNAME = "TS_Save_Username";
    public static final String TS_SAVED_USER_NAME_TO_LOAD_IN_LOGIN_PAGE = "ts_saved_user_name_to_load_in_login_page";
    /**
     * Same text as SharedPreferences.APP_EXITED_BEFORE_LOGGING_IN. Both constants address one
     * stored entry, so writing through one is visible through the other.
     */
    public static final String TS_APPRAISALS_APP_EXITED_BEFORE_LOGGING_IN = "ts_appraisals_app_exited_before_logging_in";
    public static final String PIN_ATTEMPTS = "TS_My_Appraisals_Pin_Attempts";
    public static final String SAVED_USER = "saved_user";
    public static final String PENDO_KEY = "YOUR_PENDO_APP_KEY";
    public static final String STATE_CODE = "STATECODE";
    public static final String ZIPCODE = "ZIPCODE";
    public static final String BROKEN_BY_ZIPCODE = "BROKEN_BY_ZIPCODE";
    public static final String ACTIVATE_COVERAGE_AREA = "EXTENDSERVAREA";
    public static final String DEACTIVATE_COVERAGE_AREA = "DEACTSERVAREA";
    public static final String NEW_OPPORTUNITIES = "NewOpportunities";
    public static final String PRODUCT_TYPE_CODE = "PRODUCTTYPECODE";
    public static final String COUNTY_NAME = "COUNTYNAME";
    public static final String TRAINEE_APPRAISER = "TRAINEEAPPRAISER";
    public static final String APP_SUPPORT = "APPSUPPORT";
    public static final String PROFILE_SUPPORT = "PROFILESUPPORT";
    public static final String NEW_ORDER_NEED_REFRESH = "neworderNeedsRefresh";
    public static final String NEW_ORDER_LIST_FROM_GCM = "neworderlistfromgcm";
    public static final String LEFT_MESSAGE = "LEFTMESSAGE";
    public static final String USER_SUBMITTED_A_NEW_TRAINEE = "User submitted a new trainee";
    public static final String USER_CANCELLED_TRAINEE_ASSIGNMENT = "User cancelled trainee assignment";
    /**
     * The trailing colon and space let an order identifier be concatenated straight on. For
     * example, appending 42 yields "User sent a message on order: 42".
     */
    public static final String USER_SENT_MESSAGE_ON_ORDER = "User sent a message on order: ";
    public static final String CONTACT_TYPE_NAME_BORROWER = "Borrower";
    public static final String SUBMITTING_TRAINEE_ASSIGNMENT = "Submitting Trainee Assignment...";
    /**
     * Kept private, yet every nested holder below can use it, because Java lets nested classes
     * read their enclosing class's private members. It is the message of each
     * IllegalStateException thrown from those constructors.
     */
    private static final String CONSTANTS_CLASS_EXCEPTION = "Constants class";
    public static final String SELECTED_TRAINEE = "SelectedTrainee";
    public static final String TRAINEES = "Trainees";
    public static final String LETTER_URL = "letterURL";
    public static final String CURRENT_PAGE = "current_page";
    public static final String DEVICE_IS_REGISTERED = "deviceIsRegistered";
    public static final String FONT = "font";
    public static final String FCM_TOKEN = "ts_gcm_registration_id";
    /**
     * A different name from SharedPreferences.PATH. If both are passed to Android's
     * getSharedPreferences, they open separate stores, and a value written in one is not found in
     * the other.
     */
    public static final String PREFERENCES_KEY = "myPrefs";
    public static final String MESSAGES_UNREAD = "messagesUnread";
    /**
     * Same text as DetailsIntentExtras.REQUEST_CODE, ActivityResult.REQUEST_CODE and
     * IntentExtras.REQUEST_CODE, so all four address one extra key.
     */
    public static final String REQUEST_CODE = "requestCode";
    public static final String UNSCHEDULE = "unschedule";
    /**
     * The trailing space separates scheme and credential on concatenation. BEARER + token yields
     * "Bearer " followed by the token, the form of the HTTP bearer authorization value.
     */
    public static final String BEARER = "Bearer ";
    /**
     * Begins with "&", so it only forms a valid query when appended to a URL that already contains
     * "?". For example, "/path?id=5" + IS_MOBILE_FLAG gives "/path?id=5&isMobile=true".
     */
    public static final String IS_MOBILE_FLAG = "&isMobile=true";
    public static final String SCHEDULE = "schedule";
    public static final String PIPELINE = "pipeline";
    public static final String SENDER_ID = "YOUR_FCM_SENDER_ID";
    public static final String PHONE_OS = "ANDROIDAPPRAISAL";
    public static final String SERVICE_TYPE = "appraisal";
    public static final String CALENDAR_TOGGLE_ON = "calendarToggleOn";
    /**
     * The constant named SCHEDISSUE holds "SCHEDULING", while the text "SCHEDISSUE" lives under
     * SCHEDISSUE_OLD. Compare by the value needed, not by the name.
     */
    public static final String SCHEDISSUE_OLD = "SCHEDISSUE";
    public static final String SCHEDISSUE = "SCHEDULING";
    public static final String SCHEDULING_SETTINGS = "schedulingSettings";
    public static final String UNREAD_MESSAGES = "unreadMessages";
    public static final String READ_MESSAGES = "readMessages";
    public static final String ORDER_DETAIL_ID = "orderDetailId";
    public static final String ORDER_ID = "ORDER_ID";
    public static final String STANDARD_FEE = "STANDARD_FEE";
    public static final String REPORTS_DUE = "reportsDue";
    public static final String FROM_FRAGMENT = "FROM_FRAGMENT";
    public static final String LOG_TAG = "MyAppraisalsLog";
    public static final String TRIP_FEE_IMAGE_PREFERENCE = "trip_fee_image_preference";
    public static final String TRIP_FEE_SAVED_IMAGE = "trip_fee_saved_image";
    public static final String IMAGE_CAPTURE_KEY_FOR_SHARED_PREFERENCE = "1004";
    public static final String ACTION_MULTIPLE_PICK = "ACTION_MULTIPLE_PICK";
    public static final String ERROR = "Error";
    public static final String CALENDAR_REPORT_DUE_DATE_SUFFIX = "_RDD";
    public static final String FROM_NOTIFICATION = "from_notification";
    public static final String NOTIFICATION_ID = "notification_id";
    public static final String ORDER_ID_THROUGH_GCM_WHEN_USER_IS_LOGGED_OUT = "orderid_through_gcm_when_user_is_logged_out";
    public static final String UNREAD_THROUGH_GCM_WHEN_USER_IS_LOGGED_OUT = "unread_through_gcm_when_user_is_logged_out";
    public static final String EXCEPTION_TAG = "EXCEPTION";
    public static final String ORDER_DETAIL_ID_EXTRA = "orderDetailID";
    public static final String PASSWORD_EXPIRING_MESSAGE = "password_expiring_message";
    public static final String FINGERPRINT_AUTH_ON = "FINGERPRINT_AUTH_ON";
    /**
     * In "h:mm a", h is the 12-hour hour without padding and a is the AM/PM marker. A time of
     * 14:05 formats as "2:05 PM", and 09:00 as "9:00 AM", with the marker text following the
     * formatter's locale.
     */
    public static final String TIME_WITH_AM_PM_FORMAT = "h:mm a";
    public static final String FORCE_CLOSED = "TS_FORCE_CLOSED";
    /**
     * Same text as PreferenceKeys.DISABLE_REFRESH, so both read and write one preference entry.
     */
    public static final String PREFERENCE_DISABLE_REFRESH = "disableRefresh";
    public static final String CANCEL_PENDING = "cancelpending";
    public static final String CONFIGURE_DOCS_SCREEN = "config_docs_screen";
    public static final String ORDER_LOCKED_DURING_SAVING_ORDER_ID = "orderLockedDuringSchedulingSavingOrderId";
    public static final String ORDER_LOCKED_DURING_RESCHEDULE = "orderLockedDuringRechedule";
    public static final String ORDER_LOCKED_DURING_INSPECTION_COMPLETE_DID_NOT_COMPLETE = "orderLockedDuringInspectionCompleteAndDidNotComplete";
    public static final String SUBMIT_SCHEDULE_RESCHEDULE_ORDER_LOCKED = "submittoapiforschedulingreschedulingwhenorderislocked";
    public static final String RESULT_OK_CONSTANT = "RESULT_OK";
    public static final String RESULT_CANCELED_CONSTANT = "RESULT_CANCELED";
    public static final String RESULT_STAY_ON_SAME_PAGE_CONSTANT = "RESULT_STAY_ON_SAME_PAGE_CONSTANT";
    public static final String RESULT_FINISH_CONSTANT = "FINISH";

    /**
     * If registered as an Android notification channel id, the system keys the channel by this
     * text. Changing it creates a new channel beside the old one rather than renaming it.
     * CHANNEL_NAME is the label shown in the system settings.
     */
    public static final String CHANNEL_ID = "com.calsatro.myappraisals.android.notificationchannel";
    public static final String CHANNEL_NAME = "Calsatro Notifications";

    /**
     * The int codes in this group that share a value with another code cannot appear together as
     * case labels in one switch. Code that receives such a code must rely on context to know which
     * meaning applies. Every value here fits within 16 bits, the range Android's support-library
     * FragmentActivity accepts for request codes.
     */
    public static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    public static final int MULTIPLE_PERMISSIONS = 1004;
    /**
     * Shares the value 1 with INSPECTION_DID_NOT_COMPLETE_ACTION and PERMISSIONS_REQUEST.
     */
    public static final int CANCEL_APPRAISAL = 1;
    /**
     * The five action codes run consecutively from 0 through 4. Each value is distinct within the
     * group, so one switch can separate all of them.
     */
    public static final int INSPECTION_COMPLETED_ACTION = 0;
    public static final int INSPECTION_DID_NOT_COMPLETE_ACTION = 1;
    public static final int INSPECTION_RESCHEDULE_ACTION = 2;
    public static final int NO_FEE_REQUIRED_ACTION = 3;
    public static final int REQUIRED_FEE_ACTION = 4;
    /**
     * 1001 is also the value of PHONE_REGISTRATION_CODE and CAMERA_PERMISSION. A result or
     * permission callback cannot tell these apart by number alone.
     */
    public static final int CHANGE_PASSWORD_FROM_LOGIN_CODE = 1001;
    public static final int LOGIN_REQUEST_CODE = 988;
    public static final int LOGOUT_REQUEST_CODE = 987;
    public static final int CHANGE_PASSWORD_CODE = 989;
    public static final int PHONE_REGISTRATION_CODE = 1001;
    public static final int FORGOT_PASSWORD_CODE = 986;
    public static final int TEST_NOTIFICATION_CODE = 59;
    public static final int HEALTH_CHECK = 618;
    public static final int CONFIG_FILE_CALL = 990;
    public static final int HAS_ORDER_PENDING_ACCEPTANCE = 362;
    public static final int GET_MESSAGE_FOR_DECLINED_STANDARD_FEE = 1037;
    public static final int WRITE_CALENDAR_REQUEST = 2;
    public static final int WRITE_EXTERNAL_STORAGE_REQUEST = 3;
    public static final int IMAGE_CAPTURE_THROUGH_CAMERA = 1002;
    public static final int IMAGE_CAPTURE_THROUGH_GALLERY = 1003;
    public static final int FORGOT_USERNAME_CODE = 985;
    public static final int VERSION_CHECK = 881;
    public static final int ORDER_PROPOSE_DUE_DATE = 878;
    public static final int ORDER_SCHEDULE = 879;
    public static final int ORDER_RESCHEDULE = 880;
    /**
     * Screen codes 10, 11 and 12 are consecutive and distinct from one another.
     */
    public static final int SCREEN_CODE_PROPOSE_NEW_DUE_DATE = 10;
    public static final int SCREEN_CODE_INSPECTION_INCOMPLETE = 11;
    public static final int SCREEN_CODE_RESCHEDULE_INSPECTION = 12;
    public static final int GENERAL_EXCEPTION = 354;
    public static final int TIME_OUT_ERRROR_STATUS_CODE = 356;
    public static final int NETWORK_ERROR_STATUS_CODE = 355;
    public static final int PARSE_ERROR_STATUS_CODE = 359;
    /**
     * 401 and 500 are the standard HTTP statuses Unauthorized and Internal Server Error, so a
     * response status can be compared with them directly.
     */
    public static final int AUTH_FAILURE_ERROR_STATUS_CODE = 401;
    public static final int SERVER_ERROR_STATUS_CODE = 500;
    public static final int NO_CONNECTION_ERROR_STATUS_CODE = 360;
    public static final int NOTES_SENT_REQUEST_CODE = 361;
    /**
     * Shares the value 7 with SERVER_GENERAL_EXCEPTION, so a comparison against either constant
     * matches both.
     */
    public static final int AUTHENTICATION_ERROR = 7;
    public static final int PASSWORD_EXPIRED = 9;
    public static final int USER_LOCKED_DURING_LOGIN = 13;
    public static final int PASSWORD_RESET_PROMPT = 14;
    /**
     * The four codes 9696 through 9699 are consecutive and distinct from each other.
     */
    public static final int INSPECTION_DID_COMPLETE = 9696;
    public static final int INSPECTION_DID_NOT_COMPLETE = 9697;
    public static final int ACCEPTING_OR_DECLINING_OPPORTUNITY = 9698;
    public static final int DECLINING = 9699;
    public static final int CAMERA_PERMISSION = 1001;
    public static final int CAMERA_INTENT = 101;
    public static final int READ_PERMISSION = 1002;
    public static final int WRITE_PERMISSION = 1003;
    public static final int PERMISSIONS_REQUEST = 1;
    public static final int SERVER_GENERAL_EXCEPTION = 7;
    public static final int CALENDAR_REMINDER_60_MINUTES = 60;
    public static final int FEE_REQUEST = 622;
    public static final int UPDATE_NEW_OPPORTUNITY_NOTIFICATION_SOUND = 621;
    /**
     * Equal to TSOAuthConfig.HTTP_CONNECT_TIMEOUT and HTTP_READ_TIMEOUT, but declared separately,
     * so changing one leaves the others alone. Read as milliseconds, 30000 is 30 seconds.
     */
    public static final int TIMEOUT = 30000;

    /**
     * HTTP header field names and auth-scheme names are case-insensitive. HEADER_BEARER's
     * lowercase "bearer " therefore names the same scheme as BEARER's "Bearer ", and these header
     * names match those in Headers.
     */
    public static final String HEADER_AUTHORIZATION = "Authorization";
    public static final String HEADER_BEARER = "bearer ";
    public static final String HEADER_CONTENT_LENGTH = "Content-Length";

    /* private constructor for utility class, and to prevent instantiation */
    private ClientConstants() {
        // Throwing here means that even a reflective call with setAccessible cannot produce an
        // instance, not merely a call from outside the class.
        throw new IllegalStateException(CONSTANTS_CLASS_EXCEPTION);
    }

    /**
     * Inside this class the simple names ERROR_MESSAGE and HAS_ERROR refer to these fields, not
     * the outer ones. The values also differ: "ErrorMessage" here versus "error_message" outside,
     * so they address different keys.
     */
    public static final class ErrorConstants {

        public static final String ERROR_MESSAGE = "ErrorMessage";
        public static final String ERROR_TYPE = "ErrorType";
        public static final String ERROR_INFO = "ErrorInfo";
        public static final String HAS_ERROR = "HasError";
        public static final String SOMETHING_WENT_WRONG = "Something went wrong";
        public static final String GENERIC_ERROR_NEW_ORDERS_FRAGMENT = "Error from response on new orders fragment";
        public static final String GENERIC_ERROR_DETAILS_FRAGMENT = "Error from response on details fragment";
        public static final String GENERIC_ERROR_GENERAL_MESSAGE_FRAGMENT = "Error from response on general message fragment";
        public static final String LACK_OF_ARGUMENTS_ERROR_STATUS_UPDATE_FRAGMENT = "Correct arguments were not passed to the StatusUpdateFragment";
        public static final String NOT_ENOUGH_ARGUMENTS_ERROR_GENERAL_MESSAGE_FRAGMENT = "Error from response on details fragment";
        /* private constructor for utility class, and to prevent instantiation */
        private ErrorConstants() {
            throw new IllegalStateException(CONSTANTS_CLASS_EXCEPTION);
        }
    }

    /**
     * Inside ClientConstants, and in any file importing this nested class, the simple name
     * SharedPreferences refers to this holder. Code that also needs Android's SharedPreferences
     * type must then qualify one of the two names.
     */
    public static final class SharedPreferences {
        /**
         * Traced: 6 days × 24 hours × 60 minutes × 60 seconds × 1000 ms = 518,400,000 ms. The
         * boxed Long type means the value is not a compile-time constant and is not inlined into
         * callers. Comparing two Long objects with == checks identity, not value, while arithmetic
         * such as savedAt + TOKEN_SAVED_LENGTH unboxes it.
         */
        public static final Long TOKEN_SAVED_LENGTH = 518400000L; // 6 days
        public static final String PATH = "com.calsatro.appraisalmobile.preferences";
        public static final String IS_PREFERENCES_REMOVED = "ispreferencesremoved";
        public static final String USER_INFORMATION = "TS_MY_APPRAISAL_USER_INFORMATION";
        public static final String CONFIG_FILE_DATA = "TS_MY_APPRAISAL_CONFIG_FILE_DATA_INFORMATION";
        public static final String TOKEN_INFORMATION = "TS_MY_APPRAISAL_TOKEN_INFORMATION";
        public static final String TOKEN_EXPIRATION = "expiration_date";
        public static final String TSI_PIN_CODE_LOCK = "tsi_pin_code_lock";
        public static final String PASSED_APPT_DATE_FOR_RESCHEDULE = "passedAppointmentDateForRescheduleFromScheduleFragment";
        public static final String CHECKING_DAY_TO_DELETE_LIST_STORED_LOCK_ORDER = "checkingDayToDeleteTheSharedPrefWhichHasListForStoredLockedOrder";
        public static final String REMOVE_OLD_USER_AND_TOKEN_PREFERENCES = "remove_old_user_and_token_preferences";
        public static final String APP_EXITED_BEFORE_LOGGING_IN = "ts_appraisals_app_exited_before_logging_in";
        public static final String DIFFERENT_USER = "different_user";
        public static final String EULA_VERSION_VIEWED = "eulaVersionViewed";

        /* private constructor for utility class, and to prevent instantiation */
        private SharedPreferences() {
            throw new IllegalStateException(CONSTANTS_CLASS_EXCEPTION);
        }
    }

    /**
     * Build-type names are held as text. Comparing them with a string obtained at run time needs
     * equals, since == checks reference identity.
     */
    public static final class BuildTypes {
        public static final String DEBUG = "debug";
        public static final String BETA = "beta";
        public static final String RELEASE = "release";
        public static final String INTERNAL_TEST = "internalTest";

        /* private constructor for utility class, and to prevent instantiation */
        private BuildTypes() {
            throw new IllegalStateException(CONSTANTS_CLASS_EXCEPTION);
        }
    }

    /**
     * 200 and 400 equal the HTTP statuses OK and Bad Request, while 2 and 2001 are not HTTP
     * statuses. The meaning of each value therefore depends on where it is compared.
     */
    public static final class RequestCodes {
        public static final int OPEN_APPOINTMENTS_RESULT = 2;
        public static final int SUCCESSFUL = 200;
        public static final int BAD_REQUEST = 400;
        public static final int GET_NOTIFICATION_COUNT = 2001;

        /* private constructor for utility class, and to prevent instantiation */
        private RequestCodes() {
            throw new IllegalStateException(CONSTANTS_CLASS_EXCEPTION);
        }
    }

    /**
     * Every path starts with "/", so it is joined to a base URL that has no trailing slash. Paths
     * ending in "=" expect their parameter value appended, as in GET_MESSAGE_FOR_ORDER + 42, which
     * ends "?orderDetailId=42".
     */
    public static final class URLs {

        public static final String CHECK_API_CONNECTION = "/api/v2/HealthCheck/ApiConnection";
        public static final String APPRAISALS_VERSION_CHECK_API_URL = "/api/v1/GetCurrentAndriodAppVersion?appName=MyAppraisals";
        public static final String GET_UNREAD_MESSAGES = "/api/v1/AppraisalMessaging/GetUnreadMessages";
        public static final String GET_MESSAGE_FOR_ORDER = "/api/v1/AppraisalMessaging/GetMessagesForOrder?orderDetailId=";
        public static final String GET_MARK_AS_READ_URL = "/api/v1/AppraisalMessaging/MarkAsRead?orderDetailId=";
        public static final String GET_FAQ = "/MyAppraisals/Faq";
        public static final String GET_STATUS_ISSUES = "/api/v1/StatusUpdates/GetStatusIssues?orderDetailId=";
        public static final String APPRAISAL_DETAIL_GET_INFO = "/api/v1/AppraisalDetail/GetInfo?id=";
        public static final String GET_ENGAGEMENT_LETTER_URL = "/api/v1/AppraisalDetail/GetEngagementLetterUrl?orderDetailId=";
        public static final String SUBMIT_REPORT_DUE_DATE = "/api/v1/AppraisalDetail/ReportDueDate";
        /**
         * Already carries a complete query string, including isMobile=true, unlike the paths above
         * that end in "=".
         */
        public static final String OPPORTUNITY_QUEUE_API_URL = "/api/v1/AppraisalQueue/NewAssignments?assignmentType=0&isMobile=true";

        /* private constructor for utility class, and to prevent instantiation */
        private URLs() {
            throw new IllegalStateException(CONSTANTS_CLASS_EXCEPTION);
        }
    }

    public static final class SettingsKeys {
        public static final String EXPIRED_OPPORTUNITIES_SELECTED = "TS_Check_Box_Selected_Expired_Opportunities";

        /* private constructor for utility class, and to prevent instantiation */
        private SettingsKeys() {
            throw new IllegalStateException(CONSTANTS_CLASS_EXCEPTION);
        }
    }

    /**
     * Same texts as HEADER_AUTHORIZATION and HEADER_CONTENT_LENGTH in the outer class.
     */
    public static final class Headers {
        public static final String AUTHORIZATION = "Authorization";
        public static final String CONTENT_LENGTH = "Content-Length";

        /* private constructor for utility class, and to prevent instantiation */
        private Headers() {
            throw new IllegalStateException(CONSTANTS_CLASS_EXCEPTION);
        }
    }

    public static final class TypeCode {
        public static final String MESSAGING_CENTER_TYPE_CODE = "APPNOTWEB";

        /* private constructor for utility class, and to prevent instantiation */
        private TypeCode() {
            throw new IllegalStateException(CONSTANTS_CLASS_EXCEPTION);
        }
    }

    /**
     * Pattern strings in the SimpleDateFormat letter style. The letters set each field: HH is the
     * 24-hour hour, hh the padded 12-hour hour, h the unpadded one, MMM an abbreviated month name,
     * MMMM the full name, EEE a short weekday, EEEE a full one. Quoted text is literal. Month and
     * weekday names follow the formatter's locale.
     */
    public static final class DateFormats {
        public static final String SCHEDULING_OPTIONS_PREFERRED_DATE_FORMAT = "ccc MMM dd";
        /**
         * The unquoted Z is a numeric zone-offset field, so the zone comes from the text.
         */
        public static final String SERVER_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
        /**
         * Here 'Z' is quoted, making it a literal letter, so no offset is read from or written to
         * the text. The zone set on the formatter decides how the instant is interpreted.
         */
        public static final String SERVER_TIME_FORMAT_WITH_MILLI_SECONDS = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
        public static final String MONTH_DAY_FORMAT = "MMM dd";
        /**
         * Digits and names come out padded as the pattern sets them. For a Tuesday in the seventh
         * month, EEE, MM/dd/yyyy starts "Tue, 07/" in an English locale.
         */
        public static final String WEEKDAY_MONTH_DAY_YEAR_FORMAT = "EEE, MM/dd/yyyy";
        public static final String MONTH_DAY_YEAR_FORMAT = "MM/dd/yyyy";
        public static final String MONTH_DAY_YEAR_FORMAT_2 = "MM/dd/yyy";
        public static final String MONTH_DAY_YEAR_FORMAT_3 = "MM/d/yyyy";
        public static final String MONTH_DAY_YEAR_FORMAT_4 = "MMMM d, yyyy";
        public static final String MONTH_DAY_YEAR_FORMAT_5 = "MMM d, yyyy";
        public static final String SINGLE_DIGIT_MONTH_DAY_YEAR_FORMAT = "M/d/yyyy";
        public static final String WEEKDAY_MONTH_DAY_YEAR_FORMAT_2 = "EEEE, MMM d, yyyy";
        public static final String WEEKDAY_MONTH_DAY_YEAR_HOUR_MINUTE_FORMAT = "EEE, MM/dd/yyyy h:mm a";
        /**
         * Day of month without padding, so from 1 to 31.
         */
        public static final String DATE_ONLY_FORMAT = "d";
        public static final String MONTH_FORMAT = "MMM";
        public static final String TIME_DAY_MONTH_FORMAT = "h:mm a EEE, MMM d";
        /**
         * Parsed with this pattern and reformatted with CALENDAR_ACTIVITY_TARGET_FORMAT, the time
         * part "02:30 PM" becomes "14:30:00". The target has no zone field, so the formatter's
         * zone applies.
         */
        public static final String CALENDAR_ACTIVITY_ORIGINIAL_FORMAT = "hh:mm a MM/dd/yyyy";
        public static final String CALENDAR_ACTIVITY_TARGET_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";
        /**
         * Matches the layout that java.util.Date.toString() produces, so that output can be parsed
         * back with this pattern.
         */
        public static final String CALENDAR_DEFAULT_FORMAT = "EEE MMM dd HH:mm:ss zzz yyyy";
        /**
         * Same text as CALENDAR_ACTIVITY_TARGET_FORMAT, without a zone or fraction of seconds.
         * Input carrying ".SSS" or an offset does not match it exactly.
         */
        public static final String MESSAGE_ADAPTER_DATE_INPUT = "yyyy-MM-dd'T'HH:mm:ss";
        public static final String MESSAGE_ADAPTER_DATE_OUTPUT = "MMM, dd yyyy h:mm aa";
        public static final String RESCHEDULE_SUMMARY_ACTIVITY_TARGET_FORMAT = "h:mm aa, dd MMM yyyy";
        /**
         * The quoted '@' is a literal, so a due time of 17:00 ends the label with "@ 5:00 PM".
         */
        public static final String REPORT_DUE_DATE_LABEL_FORMAT = "EEE, MMM dd, yyyy '@' h:mm a";
        public static final String PAYMENT_HISTORY_DATE_FORMAT = "yyyy-MM-dd";
        /**
         * No space separates minutes and marker, so 14:30 renders as "02:30PM", followed by a
         * space and the zone abbreviation from z.
         */
        public static final String PA_DOCS_CREATED_DATE_FORMAT = "MM/dd/yyyy hh:mma z";
        /**
         * Reads milliseconds but no zone, unlike SERVER_TIME_FORMAT_WITH_MILLI_SECONDS, which also
         * expects a literal Z.
         */
        public static final String PA_DOCS_CREATED_DATE_SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";

        /* private constructor for utility class, and to prevent instantiation */
        private DateFormats() {
            throw new IllegalStateException(CONSTANTS_CLASS_EXCEPTION);
        }
    }

    /**
     * ORDER_ID "orderID" and LOWERCASE_ORDER_ID "orderId" differ only in letter case. Bundle keys
     * are case-sensitive, so these are two separate entries. Several other keys here repeat values
     * found in Intents and IntentExtras.
     */
    public static final class DetailsIntentExtras {
        // Used in the Intent that loads the Details fragment
        public static final String ORDER_DETAIL_ID_FROM_GCM = "orderdetailidfromgcm";
        public static final String PROJECTED_COMPLETION_DATE = "projectedCompletionDate";
        public static final String ORDER_ID = "orderID";
        public static final String LOWERCASE_ORDER_ID = "orderId";
        public static final String INSTRUCTIONS = "instructions";
        public static final String ORDER_ID_LIST = "orderIDList";
        public static final String ASSIGNMENT_TYPE = "assignmentType";
        public static final String REQUEST_CODE = "requestCode";
        public static final String POSITION = "position";
        public static final String SIZE = "size";
        public static final String READ_MESSAGES = "readMessages";

        /* private constructor for utility class, and to prevent instantiation */
        private DetailsIntentExtras() {
            throw new IllegalStateException(CONSTANTS_CLASS_EXCEPTION);
        }
    }

    public static final class FontName {
        public static final String PARALUCENT_BOLD = "paralucent_bold";

        /* private constructor for utility class, and to prevent instantiation */
        private FontName() {
            throw new IllegalStateException(CONSTANTS_CLASS_EXCEPTION);
        }
    }

    /**
     * The two update codes, 101 and 102, are distinct, so a result handler can tell required from
     * optional updates.
     */
    public static final class ARVersionManager {
        public static final int START_OPTIONAL_UPDATE = 102;
        public static final int START_REQUIRED_UPDATE = 101;
        public static final String OPTIONAL_UPDATE_DECLINE_TIME = "Optional update decline time";
        /**
         * A count of days, not milliseconds. To compare with millisecond timestamps it must be
         * scaled: 7 × 86,400,000 = 604,800,000 ms.
         */
        public static final long OPTIONAL_UPDATE_PROMPT_MINIMUM_DAYS = 7; // 7 days

        /* private constructor for utility class, and to prevent instantiation */
        private ARVersionManager() {
            throw new IllegalStateException(CONSTANTS_CLASS_EXCEPTION);
        }
    }

    /**
     * ORDER_ID holds "mOrderId", a different key from DETAIL_ORDER_ID's "orderId". POSITION, SIZE,
     * INSTRUCTIONS and ASSIGNMENT_TYPE share their texts with DetailsIntentExtras, and LETTER_URL
     * and MESSAGES_UNREAD share theirs with the outer class.
     */
    public static final class Intents {
        public static final String DETAIL_ORDER_ID = "orderId";
        public static final String ORDER_ID = "mOrderId";
        public static final String APPRAISAL_VENDOR_SERVICE_ID = "mAppraisalVendorServiceId";
        public static final String POSITION = "position";
        public static final String IS_FEE = "isFee";
        public static final String PRODUCT_TYPE_CODE = "productTypeCode";
        public static final String LETTER_URL = "letterURL";
        public static final String ADDRESS = "address";
        public static final String MESSAGES_UNREAD = "messagesUnread";
        public static final String ORDER_CONFIRMATION_DATE = "orderConfirmationDate";
        public static final String ASSIGNMENT_TYPE = "assignmentType";
        public static final String INSTRUCTIONS = "instructions";
        public static final String SIZE = "size";
        public static final String PURCHASE_AGREEMENT_DOCUMENTS = "purchaseAgreementDocuments";
        public static final String HAS_PROPERTY_SNAPSHOT = "hasPropertySnapshot";

        /* private constructor for utility class, and to prevent instantiation */
        private Intents() {
            throw new IllegalStateException(CONSTANTS_CLASS_EXCEPTION);
        }
    }

    public static final class ChangePassWordIntentExtras {
        public static final String CHANGE_PASSWORD_USERNAME = "username";
        public static final String CHANGE_PASSWORD_PASSWORD_EXPIRED = "passwordExpired";

        /* private constructor for utility class, and to prevent instantiation */
        private ChangePassWordIntentExtras() {
            throw new IllegalStateException(CONSTANTS_CLASS_EXCEPTION);
        }
    }

    public static final class TSOAuthConfig {

        public static final String RESPONSE_MODE = "pi.flow";
        public static final String RESPONSE_TYPE = "token";
        /**
         * "authorization_code" is the OAuth 2.0 grant_type for exchanging an authorization code at
         * the token endpoint. "token" as a response_type is the OAuth 2.0 value that asks for a
         * token directly.
         */
        public static final String GRANT_TYPE = "authorization_code";
        public static final int HTTP_CONNECT_TIMEOUT = 30000;
        public static final int HTTP_READ_TIMEOUT = 30000;

        /* private constructor for utility class, and to prevent instantiation */
        private TSOAuthConfig() {
            throw new IllegalStateException(CONSTANTS_CLASS_EXCEPTION);
        }
    }

    public static final class Orders {
        public static final String ORDER_ID_LIST = "orderIDList";

        /* private constructor for utility class, and to prevent instantiation */
        private Orders() {
            throw new IllegalStateException(CONSTANTS_CLASS_EXCEPTION);
        }
    }

    public static final class Restful {
        public static final String PIPELINE_FILTER_CODE = "PIPELINE";

        /* private constructor for utility class, and to prevent instantiation */
        private Restful() {
            throw new IllegalStateException(CONSTANTS_CLASS_EXCEPTION);
        }
    }

    /**
     * DISABLE_REFRESH repeats the outer PREFERENCE_DISABLE_REFRESH text, so both address one
     * preference.
     */
    public static final class PreferenceKeys {
        public static final String STARTING_PAGE_PREFERENCE = "STARTING_PAGE_PREFERENCE";
        public static final String DISABLE_REFRESH = "disableRefresh";
        public static final String PIPELINE_LIST_NEEDS_REFRESH = "pipeline_list_needs_refresh";
        public static final String REPORTS_DUE_LIST_NEEDS_REFRESH = "reportsduelistnedsrefresh";
        public static final String SCHEDULE_LIST_NEEDS_REFRESH = "schedulelistneedrefresh";

        /* private constructor for utility class, and to prevent instantiation */
        private PreferenceKeys() {
            throw new IllegalStateException(CONSTANTS_CLASS_EXCEPTION);
        }
    }

    public static final class LogEvents {

        public static final String ACTION_PROPOSE_DUE_DATE_FROM_DETAILS_FRAGMENT = "User tapped on Propose Due Date from details fragment";

        /* private constructor for utility class, and to prevent instantiation */
        private LogEvents() {
            throw new IllegalStateException(CONSTANTS_CLASS_EXCEPTION);
        }
    }

    /**
     * Its private constructor has an empty body. Only access control stops instantiation here, and
     * reflection can still create an instance.
     */
    public static final class RestfulSetup {
        public static final String ORDER_DETAIL_ID = "OrderDetailId";
        public static final String VENDOR_ID = "VendorId";

        /* Private constructor to prevent instantiation. */
        private RestfulSetup() {
        }
    }

    public static final class FragmentExtras {
        public static final String ORDER_MAP_PINS = "ORDER_MAP_PINS";

        /* Private constructor to prevent instantiation. */
        private FragmentExtras() {
            throw new IllegalStateException(CONSTANTS_CLASS_EXCEPTION);
        }
    }

    /**
     * Both keys repeat outer and IntentExtras values, so results written with them can be read
     * back with those constants as well.
     */
    public static final class ActivityResult {
        public static final String REQUEST_CODE = "requestCode";
        public static final String MESSAGES_UNREAD = "messagesUnread";

        /* Private constructor to prevent instantiation. */
        private ActivityResult() {
            throw new IllegalStateException(CONSTANTS_CLASS_EXCEPTION);
        }
    }

    public static final class LateReportUpdate {
        /**
         * Same text as Intents.ADDRESS, so the two constants address one extra.
         */
        public static final String ADDRESS_EXTRA = "address";
        public static final String REPORT_DUE_DATE_MODEL_EXTRA = "reportDueDateModel";

        /* Private constructor to prevent instantiation. */
        private LateReportUpdate() {
            throw new IllegalStateException(CONSTANTS_CLASS_EXCEPTION);
        }
    }

    public static final class PipelineModelSubStatusCodes {
        public static final String INSPECT_COMPLETED = "INSPECTCOMPLETED";
        public static final String INSPECT_SCHEDULED = "INSPECTSCHEDULED";

        /* Private constructor to prevent instantiation. */
        private PipelineModelSubStatusCodes() {
            throw new IllegalStateException(CONSTANTS_CLASS_EXCEPTION);
        }
    }

    /**
     * As with the holders below that have empty private constructors, only access control prevents
     * an instance being created.
     */
    public static final class VSAIntentExtras {
        public static final String VSA_INDEX = "vsa_index";
        public static final String VSA_DATA = "vsa_data";
        public static final String VSA_SELECTED_DATE = "vsa_selected_date";
        public static final String VSA_SELECTED_DATE_TIME = "vsa_selected_date_time";
        public static final String VSA_SELECTED_TIME = "vsa_selected_time";

        /* Private constructor to prevent instantiation. */
        private VSAIntentExtras() {
        }
    }

    /**
     * REQUEST_CODE, MESSAGES_UNREAD and ORDER_ID_LIST repeat texts defined elsewhere in this file.
     * The same extra can therefore be read through any of those constants.
     */
    public static final class IntentExtras {
        public static final String REQUEST_CODE = "requestCode";
        public static final String TAB_CHOICE = "tabChoice";
        public static final String MESSAGES_UNREAD = "messagesUnread";
        public static final String IS_DETAILS_FROM_NOTIFICATION = "is_details_from_notification";
        public static final String ORDER_ID_LIST = "orderIDList";
        public static final String ATTACHED_IMAGES = "AttachedImages";
        public static final String LOGIN_PUSH_NOTIFICATION = "extra_login_push_notification";

        /* Private constructor to prevent instantiation. */
        private IntentExtras() {
        }
    }

    /**
     * Keys are plain strings looked up by exact text. A change in spelling or case would address a
     * different flag.
     */
    public static final class FeatureFlags {
        public static final String AUTH0_LOGIN_FLAG = "mobile-appraisals-auth0-login";
        public static final String ORDER_MAP_FEATURE_FLAG = "android-appraisals-order-map";
        public static final String PAYMENT_HISTORY_FLAG = "android-appraisals-payment-history";
        public static final String PURCHASE_AGREEMENT_FLAG = "android-appraisals-purchase-agreement";

        /* Private constructor to prevent instantiation. */
        private FeatureFlags() {
        }
    }

    /**
     * If passed to Android's NotificationManager.notify, a second notification posted with id 1
     * replaces the first rather than adding another.
     */
    public static final class NotificationIds {
        public static final int LOGIN_PUSH = 1;

        /* Private constructor to prevent instantiation. */
        private NotificationIds() {
        }
    }

    public static final class NotificationChannelIds {
        public static final String GENERAL = "notification_channel_general";

        /* Private constructor to prevent instantiation. */
        private NotificationChannelIds() {
        }
    }

    /**
     * The approve and deny actions have distinct texts, so one receiver can branch on the intent
     * action to tell them apart.
     */
    public static final class NotificationActions {
        public static final String LOGIN_PUSH_APPROVE = "action_login_push_approve";
        public static final String LOGIN_PUSH_DENY = "action_login_push_deny";

        /* Private constructor to prevent instantiation. */
        private NotificationActions() {
        }
    }

    /**
     * Distinct codes 1 and 2 keep the approve and deny PendingIntents from being treated as equal
     * by Android. Android compares request codes but ignores extras when matching PendingIntents.
     */
    public static final class LoginRequestCodes {
        public static final int LOGIN_PUSH_APPROVE = 1;
        public static final int LOGIN_PUSH_DENY = 2;

        /* Private constructor to prevent instantiation. */
        private LoginRequestCodes() {
        }
    }

    /**
     * Status codes compared as exact text. PMT_CANCEL and CANCEL are different values, so a check
     * for one does not match the other.
     */
    public static final class PaymentHistoryConstants {
        public static final String PENDING = "PENDING";
        public static final String HOLD = "HOLD";
        public static final String COMPLETE = "COMPLETE";
        public static final String PMT_IN_PROCESS = "PMTINPROCESS";
        public static final String PMT_ISSUED = "PMTISSUED";
        public static final String CANCEL = "CANCEL";
        public static final String PMT_CANCEL = "PMTCANCEL";
        public static final int MAX_DAYS = 31;
        /**
         * Built from MAX_DAYS at compile time, so the text reads "You cannot select more than 31
         * consecutive days." and tracks any change to MAX_DAYS once callers are recompiled.
         */
        public static final String DATE_RANGE_LENGTH_INVALID = "You cannot select more than " + MAX_DAYS + " consecutive days.";
        /**
         * With String.format, 7.5 gives "7.50". Without an explicit Locale, the default locale
         * chooses the decimal separator.
         */
        public static final String TWO_DECIMAL_FORMAT = "%.2f";

        /* private constructor for utility class, and to prevent instantiation */
        private PaymentHistoryConstants() {
            throw new IllegalStateException(CONSTANTS_CLASS_EXCEPTION);
        }
    }

    /**
     * Holds one error-type name, matched as exact text.
     */
    public static final class ErrorTypeConstants {

        public static final String VALIDATION_EXCEPTION = "ValidationException";
    }
}
