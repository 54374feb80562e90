/*
 * Central table of wire names. Nested classes under JSON group the string keys that the model
 * classes pass to Gson's SerializedName, along with keys for token claims, headers, push data,
 * posture and error bodies. Two enums supply network type labels and user action choices. Keys
 * without a public modifier can be referenced only from this package, which is why the annotated
 * models sit beside this class. Changing a value renames that field in the JSON of every class
 * that refers to it.
 */
package com.teltatec.pingidsdkv2.communication.models;

public class PingOneDataModel {

    /**
     * Each constant carries the label that getName returns, so NETWORK_WIFI.getName() gives Wifi.
     * The labels mix case, with wimax and other in lower case, so any comparison must match them
     * exactly as written.
     */
    public enum NetworkType {
        NETWORK_UNKNOWN("Unknown"),
        NETWORK_MOBILE("Cellular"),
        NETWORK_WIFI("Wifi"),
        NETWORK_WIMAX("wimax"),
        NETWORK_OTHER("other");

        private String name;

        NetworkType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The APPROVE and DENY choices are separate from the JSON.USER_ACTION key string action; the
     * two share a name but live in different classes.
     */
    public enum USER_ACTION {APPROVE, DENY}

    public static class JSON {

        /**
         * JOSE header keys for key id, algorithm and type. All three are package-private, so only
         * this package can read them.
         */
        public static class JOSE_HEADER {
            static final String KID = "kid";
            static final String ALG = "alg";
            static final String TYPE = "typ";
        }

        /**
         * Claim names for the body that MobilePayload serializes: jti holds the random request id,
         * exp the expiry in milliseconds, fnp the fingerprint, iss the application id and dvc the
         * device id.
         */
        public static class JOSE_BODY {
            public static final String JWT_ID = "jti";
            public static final String EXPIRES_AT = "exp";
            public static final String FINGERPRINT = "fnp";
            public static final String APPLICATION_ID = "iss";
            public static final String DEVICE_ID = "dvc";
            public static final String ENROLLMENT = "p1.enrollment";
            public static final String OTP = "otp";
        }

        /**
         * FNP, JWT_ID, APPLICATION_ID and EXPIRES_AT repeat the JOSE_BODY strings as separate
         * constants, so editing one group does not change the other.
         */
        public static class SEND_LOGS_HEADER {
            public static final String FNP = "fnp";
            public static final String SHA256 = "sha256";
            public static final String JWT_ID = "jti";
            public static final String APPLICATION_ID = "iss";
            public static final String DVC = "dvc";
            public static final String EXPIRES_AT = "exp";
            public static final String IAT = "iat";
            public static final String SUPPORT_ID = "supportId";
        }

        public static final String POSTURE_MODEL_NAME = "devicePosture";
        /**
         * MetaDataObject and MobilePayload both use this key to wrap their metadata objects,
         * although the two objects have different contents.
         */
        public static final String METADATA_CLASS = "metadata";

        /**
         * Class-name constants name the nested blocks inside metadata, such as application for
         * AppData, and the nested classes below hold the keys inside each block. The string name
         * appears in METADATA, MODEL and APP without clashing, because Gson rejects duplicate
         * serialized names only within one class and each of these is written in a different
         * object.
         */
        public static class METADATA {
            public static final String APP_CLASS_NAME = "application";
            public static final String PERMISSIONS_CLASS_NAME = "permissions";
            public static final String MOBILE_DEVICE_CLASS_NAME = "mobileDevice";
            public static final String MODEL_CLASS_NAME = "model";
            public static final String OS_CLASS_NAME = "os";
            /**
             * From here the scalar keys are package-private and are read by MetaData's annotations
             * in this package.
             */
            static final String DEVICE_LOCALE = "locale";
            static final String NAME = "name";
            static final String MANUFACTURER = "manufacturer";
            static final String API_VERSION = "apiVersion";
            static final String IS_LOCK_ENABLED = "lockEnabled";
            static final String SDK_VERSION = "sdkVersion";
            static final String NETWORK_TYPE = "networkType";
            static final String NETWORKS_INFO = "networksInfo";


            public static class MODEL {
                static final String MODEL_NAME = "name";
                static final String MODEL_MARKETING_NAME = "marketingName";
            }

            public static class OS {
                static final String OS_TYPE = "type";
                static final String OS_VERSION = "version";
            }

            /**
             * PermissionsModel reads its four string keys from here; its push flag key is kept in
             * PUSH_DATA instead.
             */
            public static final class PERMISSIONS {
                static final String CAMERA = "camera";
                static final String LOCATION = "location";
                static final String NOTIFICATION = "notification";
                static final String BACKGROUND_DATA = "background";
                static final String BLUETOOTH = "bluetooth";
            }

            /**
             * AppData and MobilePayloadApplication both use APP_BUNDLE_ID, so renaming bundleId
             * changes the output of both classes.
             */
            public static final class APP {
                static final String APP_NAME = "name";
                static final String APP_VERSION = "version";
                static final String APP_BUNDLE_ID = "bundleId";
            }

            /**
             * These are the keys MobileDeviceData writes for the device id, public key and
             * marketing name.
             */
            public static final class MOBILE_DEVICE {
                static final String MOBILE_DEVICE_ID = "id";
                static final String PUBLIC_KEY = "publicKey";
                static final String MOBILE_DEVICE_MARKETING_NAME = "marketingName";
            }
        }

        /**
         * RESPONSE_STATUS has the same string, status, as DEVICE.DEVICE_STATUS, LOGS.STATUS,
         * ENROLLMENT.STATUS and FINALIZE_PAIR_RESPONSE.STATUS, so each use depends on which object
         * is being read.
         */
        public static final String RESPONSE_STATUS = "status";
        public static final String SEND_LOGS_HEADER_NAME = "Ping-Mobile-Logs";
        public static final String CODE = "code";
        public static final String MESSAGE = "message";
        public static final String DETAILS = "details";
        public static final String INNER_ERROR = "innerError";

        /**
         * PingOneDeviceModel reads all eight keys, and createdAt and updatedAt map to its
         * primitive long fields.
         */
        public static final class DEVICE {
            static final String ID = "id";
            static final String DEVICE_USER = "user";
            static final String DEVICE_APPLICATION = "application";
            static final String DEVICE_ENVIRONMENT = "environment";
            static final String DEVICE_STATUS = "status";
            static final String DEVICE_LOGS = "logs";
            static final String DEVICE_CREATED = "createdAt";
            static final String DEVICE_UPDATED = "updatedAt";
        }

        /**
         * PingOneAuthTimeout maps its Integer duration and Long start time to these two keys.
         */
        public static final class TIMEOUT {
            static final String DURATION = "duration";
            static final String STARTED_AT = "startedAt";
        }

        public static final class LOGS {
            static final String SUPPORT_ID = "supportId";
            static final String RECEIVED_AT = "receivedAt";
            static final String LEVEL = "level";
            static final String STATUS = "status";
        }

        /**
         * ERROR_TARGET_PAIRING_KEY and ERROR_TARGET_BUNDLE_ID repeat the strings of
         * ENROLLMENT.PAIRING_KEY and APP.APP_BUNDLE_ID.
         */
        public static final String ERROR_TYPE_KEY = "type";
        public static final String ERROR_CODE_INTERNAL_KEY = "InternalErrorCode";
        public static final String ERROR_INTERNAL_ERROR_KEY = "InternalError";
        public static final String ERROR_INNER_ACK_TIMEOUT = "push_confirmation_timed_out";
        public static final String ERROR_TARGET_PAIRING_KEY = "pairingKey";
        public static final String ERROR_TARGET_BUNDLE_ID = "bundleId";

        /**
         * pairingKey also appears as ERROR_TARGET_PAIRING_KEY and ACTIVATION_TOKEN_KEY, and ERROR
         * is the same string as ATTESTATION.ERROR.
         */
        public static final class ENROLLMENT {
            static final String PAIRING_KEY = "pairingKey";
            static final String STATUS = "status";
            static final String ERROR = "error";
        }

        /**
         * These are status values rather than keys, and COMPLETED has the same string as
         * FINALIZE_PAIR_VALUES.COMPLETED.
         */
        public static final class PAIRING_STATUS {
            public static final String PENDING_ACK = "PENDING_ACK";

            public static final String COMPLETED = "COMPLETED";
        }

        /**
         * AuthenticatorModel reads its four fields through TYPE, STATUS, ERROR_CODE and
         * ERROR_MESSAGE, which sit here beside the capitalized strings Unknown, OneTimePasscode
         * and Push.
         */
        public static final class FINALIZE_PAIR_RESPONSE {
            public static final String UNKNOWN = "Unknown";
            public static final String TYPE = "type";
            public static final String ONE_TIME_PASSCODE = "OneTimePasscode";
            public static final String PUSH = "Push";
            public static final String STATUS = "status";
            public static final String ERROR_CODE = "errorCode";
            public static final String ERROR_MESSAGE = "errorMessage";
            public static final String AUTHENTICATORS = "authenticators";
        }

        public static final class FINALIZE_PAIR_VALUES {
            public static final String COMPLETED = "COMPLETED";
            public static final String FAILED = "FAILED";
        }

        /**
         * OTPModel reads SECRET and WINDOW_STEP_SIZE, while TOTP is a separate string in the same
         * group.
         */
        public static final class OTP_MODEL {
            public static final String TOTP = "totp";
            public static final String SECRET = "secret";
            public static final String WINDOW_STEP_SIZE = "windowStepSize";
        }

        /**
         * TIMESTAMP here is timestampMs, while POSTURE.TIMESTAMP is timestamp, so the two
         * constants cannot be swapped.
         */
        public static final class ATTESTATION {
            public static final String NONCE = "nonce";
            public static final String TIMESTAMP = "timestampMs";
            public static final String PACKAGE_NAME = "apkPackageName";
            public static final String APK_DIGEST_SHA = "apkDigestSha256";
            public static final String APK_CERTIFICATE_DIGEST_SHA = "apkCertificateDigestSha256";
            public static final String EVALUATION_TYPE = "evaluationType";
            public static final String BASIC_INTEGRITY = "basicIntegrity";
            public static final String CTS_PROFILE_MATCH = "ctsProfileMatch";
            public static final String ADVICE = "advice";
            public static final String POSTURE = "posture";
            public static final String POSTURE_EXPIRATION_TIME = "postureExpirationTime";
            public static final String ERROR = "error";
        }

        /**
         * METADATA here has the same string as the top-level METADATA_CLASS, and TYPE has the same
         * string as ERROR_TYPE_KEY.
         */
        public static final class POSTURE {
            public static final String NONCE = "nonce";
            public static final String TIMESTAMP = "timestamp";
            public static final String CLOCK = "clock";
            public static final String DATA = "data";
            public static final String REASON = "reason";
            public static final String DETECTION_DELTA = "detectionDelta";
            public static final String SAFETYNET_TIMER = "safetynetTimer";
            public static final String METADATA = "metadata";
            public static final String REASON_TYPE = "reason_type";
            public static final String TYPE = "type";
        }
        public static final String AUTH_METHOD = "method";

        public static final class PUSH_TYPE {
            public static final String PUSH_TYPE_DRY = "dry";
            public static final String PUSH_TYPE_AUTH = "authentication";
            public static final String PUSH_TYPE_EXTRA = "extra_verification";
        }

        public static final String TARGET = "target";

        /**
         * PUSH_DATA_KEY, PUSH_APPS_DATA_KEY and AUTH_TIMEOUT_CLASS_NAME are public. The rest are
         * package-private, including the allowPushNotification key that PermissionsModel uses.
         */
        public static final class PUSH_DATA {
            public static final String PUSH_DATA_KEY = "PingOne";
            public static final String PUSH_APPS_DATA_KEY = "apps";

            static final String PUSH_DATA_CLIENT_CONTEXT = "client-context";
            static final String PUSH_DATA_LINKS = "_links";
            static final String PUSH_DATA_LINKS_PUSH_CHECK = "push.check";
            static final String PUSH_DATA_LINK_URL = "href";
            static final String PUSH_DATA_LINK_TYPE = "content-type";
            static final String PUSH_DATA_TYPE = "type";
            static final String PUSH_PERMISSION_ALLOW_PUSH = "allowPushNotification";

            public static final String AUTH_TIMEOUT_CLASS_NAME = "timeout";
        }

        public static final String INSTALLED_APPLICATION_CLASS_NAME = "installedApplication";

        /**
         * InstalledApplicationModel uses both keys, and PingOneApplicationModel reuses
         * INSTALLED_APP_ID. pushToken is also the string of FCM_REGISTRATION_TOKEN_KEY.
         */
        public static final class INSTALLED_APPLICATION {
            static final String INSTALLED_APP_ID = "id";
            static final String INSTALLED_APP_PUSH_TOKEN = "pushToken";
        }

        public static final String SHOULD_RESET_SAFETY_NET_CACHE = "shouldInvalidatePosture";
        public static final String SERVER_PUBLIC_KEY = "serverPublicKey";
        public static final String JOSE_BODY_KEY = "body";
        public static final String FCM_REGISTRATION_TOKEN_KEY = "pushToken";
        public static final String ACTIVATION_TOKEN_KEY = "pairingKey";
        public static final String ACTUAL = "actual";
        public static final String EXPECTED = "expected";
        public static final String ID = "id";
        public static final String ACTIVE_DEVICES_PUBLIC_DATA = "public";
        public static final String ACTIVE_DEVICES_CLASS_NAME = "devices";
        public static final String USER_ACTION = "action";
    }
}
