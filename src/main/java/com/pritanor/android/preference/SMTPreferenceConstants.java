/*
 * Defines the string keys and preference file names used by the SDK's preference code as
 * compile-time constants with no behaviour of their own. Each value is the literal string under
 * which data is written and later looked up, so the strings matter more than the constant names.
 * SMTGUIDPreferenceHelper reads PREFERENCE_NAME_GUID as its default file name. The single INSTANCE
 * exists so the instance getters for the in-app limit keys can be called, and they return the same
 * constants.
 */
package com.pritanor.android.preference;

/**
 * @Access - private constructor prevents instantiation from other classes
 * @Description - holds the preference keys and preference file names used by the SDK.
 */

public final class SMTPreferenceConstants {
    private SMTPreferenceConstants() {
    }

    /**
     * This is built once when the class loads. The constructor is private, so this is the only
     * instance, and it is needed only to call the instance getters at the end.
     */
    public final static SMTPreferenceConstants INSTANCE = new SMTPreferenceConstants();

    /**
     * Each constant is a static final String literal, so Java inlines it into every class that
     * uses it, and changing a value needs those classes recompiled. Changing a value also changes
     * the key under which data is stored, so values already written under the old string are no
     * longer found.
     */
    public static final String BATCH_SIZE = "batchSize";
    public static final String BATCH_INTERVAL = "batchInterval";
    public static final String EVENT_LIMIT = "eventLimit";
    public static final String SESSION_INTERVAL = "sessionInterval";
    public static final String TOKEN_INTERVAL = "tokenInterval";
    public static final String PUSH_AMP_INTERVAL = "paInterval";
    public static final String IS_PUSH_AMP_ENABLED = "paEnabled";
    /**
     * The constant names spell GEOFECE, but the stored strings spell geoFence in full, so search
     * by value when tracing where these keys are read.
     */
    public static final String GEOFECE_LAST_MODIFIED_DATE = "geoFenceModifiedDate";
    public static final String GEOFECE_LAST_MODIFIED_DATE_SDK = "geoFenceModifiedDateSDK";
    public static final String GEOFECE_LATITUDE = "geoFenceLatitude";
    public static final String GEOFECE_LONGITUDE = "geoFenceLongitude";
    public static final String GEOFECE_DISTANCE = "geoFenceDistance";
    public static final String APP_REFRESH_GEOFENCE_DISTANCE_CONFIG = "appRefreshGeoFenceDistanceConfig";
    public static final String SERVER_REFRESH_GEOFENCE_DISTANCE_CONFIG = "serverRefreshGeoFenceDistanceConfig";
    public static final String IS_GEOFECE_ENABLED = "isGeoFenceEnabled";
    public static final String IS_APP_INBOX_ENABLED = "isAppInboxEnabled";
    public static final String IS_IN_APP_EVENTS_ENABLED = "isInAppEventsEnabled";
    public static final String IS_APP_INBOX_EVENTS_ENABLED = "isInboxEventsEnabled";
    public static final String IS_PUSH_EVENTS_ENABLED = "isPushEventsEnabled";
    public static final String IS_LIFECYCLE_EVENTS_ENABLED = "isLifecycleEventsEnabled";
    public static final String IS_ALL_EVENTS_ENABLED = "isAllEventsEnabled";
    public static final String IS_SDK_ACTIVE = "sdkActive";
    public static final String IS_PANEL_ACTIVE = "panelActive";
    public static final String GUIDS = "guids";
    public static final String APP_INBOX_MEDIA_CACHING_SIZE = "mediaCachingSize";
    public static final String APP_INBOX_MSG_CACHING_PERIOD = "messageCachingPeriod";
    public static final String IS_FCM_DISABLED = "is_fcm_disabled";
    public static final String IS_FETCH_LOCATION_ENABLED = "fetchLocation";

    /**
     * Keys from here on mostly use snake_case values, while the group above uses camelCase. Each
     * must be matched exactly, because SharedPreferences compares keys as exact, case-sensitive
     * strings.
     */
    public static final String SMT_SDK_VERSION = "sdk_version";
    public static final String SMT_APP_VERSION = "app_version";
    public static final String SMT_APP_VERSION_CODE = "version_code";
    public static final String SMT_DEVICE_LOCALE = "deviceLocale";
    public static final String SMT_CARRIER = "carrier";
    public static final String SMT_TIMEZONE = "timezone";
    public static final String SMT_OS_VERSION = "os_version";
    public static final String SMT_CG_RANDOM = "smt_cg_random";
    public static final String SMT_ADID = "adid";
    public static final String SMT_LAST_GEOFENCE_FETCH_TIME = "last_geofence_fetch_time";
    public static final String SMT_NOTIFICATION_PERMISSION = "smt_notification_permission";
    public static final String SMT_LOCATION_PERMISSION = "smt_location_permission";
    public static final String SMT_IS_LOCATION_PERMISSION_AVAILABLE = "smt_is_location_permission_available";

    public static final String CURRENT_SESSION_ID = "current_session_id";
    public static final String LAST_APP_ACTIVE_TIME_STAMP = "last_app_active_time_stamp";
    public static final String LOG_LEVEL = "log_level";

    public static final String UPDATED_FROM_LEGACY_SDK = "updated_from_legacy_sdk";

    public static final String IS_LAUNCHED_FROM_NOTIFICATION = "is_launched_from_notification";

    /**
     * The current and old identity are two independent keys, so the old one holds the previous
     * identity only if a caller writes it there before overwriting the current one.
     */
    public static final String SMT_USER_IDENTITY = "smt_user_identity";
    public static final String SMT_USER_OLD_IDENTITY = "smt_user_old_identity";

    public static final String LAST_BATCH_EXECUTION_TIME = "LastBatchExecutionTime";
    public static final String LAST_ALARM_RECEIVED_TIME = "last_alarm_received_time";

    /**
     * The stored string for OPT_IN_OUT_TRACKING is opt_in_out_tracing, and any read or write
     * through this constant uses that string.
     */
    public static final String OPT_IN_OUT_PUSH_NOTIFICATION = "opt_in_out_pn";
    public static final String OPT_IN_OUT_IN_APP_MESSAGES = "opt_in_out_in_app";
    public static final String OPT_IN_OUT_TRACKING = "opt_in_out_tracing";
    public static final String JOB_SCHEDULER_JOB_ID = "job_scheduler_job_id";
    public static final String PUSH_AMP_TASK_COUNT = "push_amp_alarm_count";
    public static final String PN_TOKEN_TIMESTAMP = "pn_token_timestamp";

    public static final String IS_INIT_API_CALL_SUCCESSFUL = "isINITApiCallSuccessful";
    public static final String SMT_ENCRYPT_DB = "encrypt_smt_db";
    public static final String SMT_ENCRYPTION_ENABLED_DATE = "smt_encryption_enabled_date";
    public static final String SMT_ENCRYPTION_DISABLED_DATE = "smt_encryption_disabled_date";

    /**
     * Unlike the keys, PREFERENCE_NAME and the file-name constants below name a whole
     * SharedPreferences file rather than a key inside one. SMTGUIDPreferenceHelper opens the file
     * named by PREFERENCE_NAME_GUID unless it is given an appId.
     */
    public static final String PREFERENCE_NAME = "smartech";

    public static final String IS_LOG_ENABLED = "log_enable";
    public static final String SMT_CG = "smt_cg";
    public static final String SMT_IS_FIRST_LAUNCH = "is_first_launch";
    /**
     * For these base URL keys, the stored value is the constant's own upper-case name, so the key
     * string and the constant name are identical.
     */
    public static final String SMT_BASE_URL = "SMT_BASE_URL";
    public static final String SMT_BASE_URL_INAPP = "SMT_BASE_URL_INAPP";
    public static final String SMT_BASE_URL_INAPP_LIST_SEG = "SMT_BASE_URL_INAPP_LIST_SEG";
    public static final String SMT_BASE_URL_INBOX = "SMT_BASE_URL_INBOX";
    public static final String SMT_BASE_URL_PUSHAMP = "SMT_BASE_URL_PUSHAMP";
    public static final String SMT_BASE_URL_GEOFENCE = "SMT_BASE_URL_GEOFENCE";
    public static final String SMT_BASE_URL_TRACKAPPACT = "SMT_BASE_URL_TRACKAPPACT";
    public static final String SMT_APP_INBOX_BASE_URL = "smt_app_inbox_base_url";
    public static final String SMT_DEBUG_LEVEL = "smt_debug_level";

    public static final String SMT_NOTIFICATION_OPTION = "notification_options_icon_names";
    public static final String SMT_PA_REQUEST_TIME = "smt_pa_request_time";
    public static final String SMT_USER_PROFILE_SHA256_HASH = "smt_user_profile_sha256_hash";

    public static final String IS_SMT_GUID_STORED_PREVIOUSLY = "smt_guid_stored_previously";
    public static final String SMT_ATTRIBUTION_PARAMS = "smt_attri_params";
    public static final String SMT_OTHER_ATTRIBUTION_PARAMS = "smt_other_attri_params";
    public static final String SMT_APP_INBOX_SDK_STATUS = "smt_app_inbox_sdk_status";

    /**
     * Default name of the preference file used by SMTGUIDPreferenceHelper
     */
    public static final String PREFERENCE_NAME_GUID = "smt_preferences_guid";
    public static final String IS_SMRATECH_SETTINGS_STORED = "is_smartech_settings_stored";

    /**
     * Each push channel has a current key and an old key, and they are stored separately. Like the
     * identity pair, the old key keeps a previous token only if it is written before the current
     * one is replaced.
     */
    public static final String PUSH_TOKEN_CURRENT = "push_token_current";
    public static final String PUSH_TOKEN_OLD = "push_token_old";

    public static final String XIAOMI_TOKEN_OLD = "xiaomi_token_old";
    public static final String XIAOMI_TOKEN_CURRENT = "xiaomi_token_current";

    public static final String XIAOMI_PUSH_TOKEN_CURRENT = "xiaomi_push_token_current";
    public static final String XIAOMI_PUSH_TOKEN_OLD = "xiaomi_push_token_old";
    public static final String FCM_PUSH_TOKEN_CURRENT = "fcm_push_token_current";
    public static final String FCM_PUSH_TOKEN_OLD = "fcm_push_token_old";
    public static final String SMT_SDK_INIT_TIMESTAMP = "smt_sdk_init_timestamp";
    public static final String SMT_GUID = "smt_guid";
    public static final String SMT_MID = "smt_mid";

    public static final String SMT_MF_IS_NOTIFICATION_LISTENER_ENABLED = "is_notification_listener_enabled";
    public static final String SMT_MF_IS_AUTO_FETCH_LOCATION = "is_auto_fetch_location";
    /**
     * The value here is is_auto_fetch_location_inbox, which is distinct from
     * is_auto_fetch_location even though the latter is its prefix. SharedPreferences treats the
     * two as unrelated keys.
     */
    public static final String SMT_MF_IS_AUTO_FETCH_INBOX_MESSAGE = "is_auto_fetch_location_inbox";
    public static final String SMT_MF_IS_USE_AD_ID = "is_use_ad_id";
    public static final String SMT_MF_SDK_V2_CONFIG_ON_UPDATE = "is_sdk_v2_config_on_update";
    public static final String SMT_MF_APP_ID = "app_id";

    public static final String SMT_IS_APP_INSTALL_UPDATE_BY_SMARTECH = "is_app_install_update_by_smartech";

    public static final String SMT_NOTIFICATION_IDENTITY = "smt_notification_identity";

    public static final String SMT_INAPP_WAIT_TIME = "smt_inapp_wait_time";
    public static final String SMT_INAPP_ME_POS = "smt_inapp_me_pos";

    public static final String SMT_LAST_KNOWN_LATITUDE = "last_known_latitude";
    public static final String SMT_LAST_KNOWN_LONGITUDE = "last_known_longitude";

    public static final String SMT_FCM_PAYLOAD = "smt_fcm_payload";
    public static final String SMT_FCM_EVENT_TYPE = "smt_fcm_event_type";

    public static final String SMT_XIAOMI_PAYLOAD = "smt_xiaomi_payload";
    public static final String SMT_XIAOMI_EVENT_TYPE = "smt_xiaomi_event_type";

    public static final String SMT_LIST_SEGMENT_DATA = "smt_list_segment_data";
    public static final String SMT_CG_RULE = "smt_cg_rule";

    /**
     * These two values name preference files separate from PREFERENCE_NAME and
     * PREFERENCE_NAME_GUID. The OLD_SDK constants after them are plain key strings like the rest.
     */
    public static final String OLD_SDK_GUID_PREFERENCES_FILE_NAME =
            "smt_guid_preferences";
    public static final String OLD_SDK_PREFERENCES_FILE_NAME =
            "NetcorePrefsFile";
    public static final String OLD_SDK_TOKEN = "regId";
    public static final String OLD_SDK_PUSHID = "pushId";
    public static final String OLD_SDK_IDENTITY = "identity";
    public static final String OLD_SDK_READ_STATUS = "old_sdk_read_status";

    /**
     * The in-app limit keys are a limit and a count for each of day, week and month, plus an
     * enable flag and a last-millis value. Each of these eight has an instance getter below.
     */
    public static final String SMT_FC_IN_APP_ENABLE = "smt_fc_in_app_enable";
    public static final String SMT_FC_IN_APP_DAY_LIMIT = "smt_fc_in_app_day_limit";
    public static final String SMT_FC_IN_APP_WEEK_LIMIT = "smt_fc_in_app_week_limit";

    public static final String SMT_FC_IN_APP_MONTH_LIMIT = "smt_fc_in_app_month_limit";
    public static final String SMT_FC_IN_APP_LAST_MILLIS = "smt_fc_in_app_last_millis";
    public static final String SMT_FC_IN_APP_DAY_COUNT = "smt_fc_in_app_day_count";
    public static final String SMT_FC_IN_APP_WEEK_COUNT = "smt_fc_in_app_week_count";
    public static final String SMT_FC_IN_APP_MONTH_COUNT = "smt_fc_in_app_month_count";

    /**
     * Returns the static constant itself, so the result is always the same literal. Because it is
     * an instance method, call it through INSTANCE.
     */
    public final String getSMT_FC_IN_APP_DAY_COUNT() {
        return SMT_FC_IN_APP_DAY_COUNT;
    }

    public final String getSMT_FC_IN_APP_DAY_LIMIT() {
        return SMT_FC_IN_APP_DAY_LIMIT;
    }

    public final String getSMT_FC_IN_APP_ENABLE() {
        return SMT_FC_IN_APP_ENABLE;
    }

    /**
     * Reading the key through this getter or through the field gives the same string,
     * smt_fc_in_app_last_millis.
     */
    public final String getSMT_FC_IN_APP_LAST_MILLIS() {
        return SMT_FC_IN_APP_LAST_MILLIS;
    }

    public final String getSMT_FC_IN_APP_MONTH_COUNT() {
        return SMT_FC_IN_APP_MONTH_COUNT;
    }

    public final String getSMT_FC_IN_APP_MONTH_LIMIT() {
        return SMT_FC_IN_APP_MONTH_LIMIT;
    }

    public final String getSMT_FC_IN_APP_WEEK_COUNT() {
        return SMT_FC_IN_APP_WEEK_COUNT;
    }

    /**
     * This is the last getter. The class has exactly one for each of the eight SMT_FC_IN_APP
     * constants and none for any other key.
     */
    public final String getSMT_FC_IN_APP_WEEK_LIMIT() {
        return SMT_FC_IN_APP_WEEK_LIMIT;
    }
}
