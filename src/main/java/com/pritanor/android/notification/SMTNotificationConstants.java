/*
 * Collects the string keys and integer codes shared across the notification package: payload field
 * names, intent action names, notification channel defaults, attribution parameter names and
 * click-region codes. The class has only constants and a single INSTANCE, so it holds no state and
 * has no call order. Every other class that looks up one of these values sees the same literal.
 * Changing a value changes which entry those readers find in payloads, intents or stored
 * preferences.
 */
package com.pritanor.android.notification;

import androidx.annotation.Keep;

/**
 * Keep tells code shrinkers to retain this class and its members, so the fields stay reachable by
 * name after minification.
 */
@Keep
public final class SMTNotificationConstants {
    /**
     * Singleton handle with no instance fields behind it; using the static fields directly gives
     * the same values.
     */
    public static final SMTNotificationConstants INSTANCE = new SMTNotificationConstants();
    public static final String NOTIF_ACTIONS = "smartechNotificationListener";
    public static final String NOTIF_ACTION = "smatechAction";
    public static final String NOTIF_ID = "id";
    public static final String NOTIF_TR_ID_KEY = "trid";
    public static final String NOTIF_TYPE_KEY = "type";
    public static final String NOTIF_TITLE_KEY = "title";
    public static final String NOTIF_SUBTITLE_KEY = "subtitle";
    public static final String NOTIF_MESSAGE_KEY = "message";
    public static final String NOTIF_IMAGE_URL_KEY = "image";
    public static final String NOTIF_STATUS_KEY = "status";
    public static final String NOTIF_TITLE_HTML_KEY = "htTitle";
    public static final String NOTIF_SUB_TITLE_HTML_KEY = "htSTitle";
    public static final String NOTIF_MESSAGE_HTML_KEY = "htBody";
    public static final String NOTIF_SOURCE_KEY = "smtSrc";
    public static final String NOTIF_CUSTOM_PAYLOAD_KEY = "smtCustomPayload";
    public static final String NOTIF_CAROUSEL_KEY = "carousel";
    public static final String NOTIF_STICKEY_ENABLED_KEY = "spn";
    public static final String NOTIF_PUBLISHED_DATE_KEY = "publishedDate";
    public static final String NOTIF_IS_SCHEDULED_PN = "is_schedule_pn";
    public static final String NOTIF_IS_SNOOZED_PN = "is_snoozed_pn";
    public static final String NOTIF_DEEPLINK_KEY = "deeplink";
    public static final String NOTIF_DATA_KEY = "data";
    public static final String NOTIF_BODY_KEY = "body";
    public static final String NOTIF_SOURCE_VALUE = "Smartech";
    public static final String NOTIF_SOURCE_TYPE = "sourceType";
    public static final String NOTIF_SOUND_KEY = "sound";
    public static final String NOTIF_SOUND_FILE_KEY = "soundFile";
    public static final String NOTIF_CHANNEL_ID_KEY = "aChannelId";
    public static final String NOTIF_DOWNLOAD_STATUS = "mDownloadStatus";
    public static final String NOTIF_COLLAPSE_KEY = "collapseKey";
    public static final String NOTIF_PN_META_KEY = "pnMeta";
    public static final String NOTIF_SMT_PAYLOAD_KEY = "smtPayload";
    public static final String NOTIF_SMT_ATTRIBUTE_PAYLOAD_KEY = "attrParams";
    /**
     * A charset name, suitable for APIs that take the encoding as a string rather than a Charset
     * object.
     */
    public static final String NOTIF_UTF_ENCODING = "UTF-8";
    public static final String NOTIF_TTL_KEY = "ttl";
    /**
     * Single-letter values such as "s", "r" and "c" are short key names. A renamed value will no
     * longer match data written under the old letter.
     */
    public static final String NOTIF_IS_SCHEDULED = "s";
    public static final String NOTIF_SCHEDULED_DATE_KEY = "schDt";
    public static final String NOTIF_MEDIA_URL_KEY = "mediaUrl";
    public static final String NOTIF_MEDIA_LOCAL_PATH_KEY = "mediaLocalPath";
    public static final String NOTIF_IS_RENDERED = "r";
    public static final String NOTIF_IS_CANCELLED = "c";
    public static final String NOTIF_ACTION_BUTTON_KEY = "actionButton";
    public static final String NOTIF_REPLY_KEY = "pnReply";
    /**
     * The default id, name and description form one set of values. The id string is the stable
     * identifier, while the name and description are human-readable text.
     */
    public static final String NOTIF_DEFAULT_CHANNEL_ID = "smtDefault";
    public static final String NOTIF_DEFAULT_CHANNEL_NAME = "Smartech Default";
    public static final String NOTIF_DEFAULT_CHANNEL_DESCRIPTION = "Smartech default notification configuration";
    /**
     * These three values equal their own constant names and are separate from the default id, name
     * and description above.
     */
    public static final String NOTIF_CHANNEL_ID = "smtNotificationChannelId";
    public static final String NOTIF_CHANNEL_NAME = "smtNotificationChannelName";
    public static final String NOTIF_CHANNEL_DESCRIPTION =
        "smtNotificationChannelDescription";
    public static final String CAROUSEL_ITEM_CLICKED_KEY = "carouselItemClicked";
    public static final String NOTIF_CAROUSEL_IMG_TITLE_KEY = "imgTitle";
    public static final String NOTIF_CAROUSEL_IMG_MSG_KEY = "imgMsg";
    public static final String NOTIF_CAROUSEL_IMG_DEEPLINK_KEY = "imgDeeplink";
    public static final String GIF_ITEM_CLICKED_KEY = "gifItemClickedKey";
    /**
     * Prefixed with the package name, unlike most keys here, which keeps this value distinct from
     * the shorter key strings.
     */
    public static final String CAROUSEL_SET_UP_KEY = "com.pritanor.android.CAROUSEL_SET_UP_KEY";
    public static final String NOTIF_CAROUSEL_IMG_URL_KEY = "imgUrl";
    /**
     * Holds the same string as NOTIF_MEDIA_LOCAL_PATH_KEY, so both constants address one and the
     * same entry in any map or bundle that uses them.
     */
    public static final String NOTIF_CAROUSEL_IMG_LOCAL_PATH_KEY = "mediaLocalPath";
    /**
     * The "__stm_" values and the "__sta" value form one group of attribution keys. The "utm_"
     * values below are the standard UTM campaign parameter names.
     */
    public static final String NOTIF_ATTRIBUTION_SOURCE = "__stm_source";
    public static final String NOTIF_ATTRIBUTION_MEDIUM = "__stm_medium";
    public static final String NOTIF_ATTRIBUTION_IDENTITY = "__stm_identity";
    public static final String NOTIF_ATTRIBUTION_ID = "__stm_id";
    public static final String NOTIF_ATTRIBUTION_OTHER = "other";
    public static final String NOTIF_ATTRIBUTION_UTM_SOURCE = "utm_source";
    public static final String NOTIF_ATTRIBUTION_UTM_MEDIUM = "utm_medium";
    public static final String NOTIF_ATTRIBUTION_UTM_CAMPAIGN = "utm_campaign";
    public static final String NOTIF_ATTRIBUTION_CA = "atca";
    public static final String NOTIF_ATTRIBUTION_CI = "atci";
    public static final String NOTIF_ATTRIBUTION_CM = "atcm";
    public static final String NOTIF_ATTRIBUTION_CS = "atcs";
    public static final String NOTIF_ATTRIBUTION_STA = "__sta";
    public static final String AUDIO_NOTIF_CLICKED_KEY = "audio_clicked_key";
    public static final String AUDIO_NOTIF_OTHER_REGION_CLICKED = "audio_other_region_clicked";
    public static final String IMAGE_NOTIF_CLICKED = "image_clicked";
    public static final String IMAGE_NOTIF_OTHER_REGION_CLICKED_KEY = "image_other_region_clicked";
    public static final String SIMPLE_NOTIF_OTHER_REGION_CLICKED_KEY = "simple_other_region_clicked";
    public static final String NOTIFICATION_PARCEL = "notificationParcel";
    public static final String NOTIFICATION_ACTION_BUTTON_PARCEL = "notificationActionButtonParcel";
    public static final String NOTIF_STICKY_ENABLED = "stickyEnabled";
    public static final String NOTIF_ACTION_ID = "actionId";
    public static final String NOTIF_ACTION_NAME_KEY = "actionName";
    public static final String NOTIF_ACTION_TYPE_KEY = "aTyp";
    public static final String NOTIF_ACTION_CONFIG_KEY = "config";
    public static final String NOTIF_ACTION_DEEPLINK_KEY = "actionDeeplink";
    /**
     * The reply-response key is the short value "resp", distinct from NOTIF_REPLY_KEY, "pnReply".
     */
    public static final String NOTIF_ACTION_REPLY_RESPONSE_KEY
        = "resp";
    public static final String NOTIF_ACTION_COPY_TEXT_KEY = "ctxt";
    public static final String NOTIF_ACTION_OPEN_APP_KEY = "oapp";
    public static final String NOTIF_ACTION_SNOOZE_INTERVAL_KEY = "intl";
    /**
     * Package-prefixed action string, like CAROUSEL_SET_UP_KEY, so it does not clash with the
     * short payload keys.
     */
    public static final String NOTIF_ACTION_DISMISS = "com.pritanor.android.notif_action_delete";
    /**
     * Integer codes 1 through 8 are all distinct, so one int value can tell which region or
     * control was clicked. Codes 1 to 5 cover the carousel, 6 and 7 the GIF view, and 8 the sticky
     * close. A new code must avoid this range.
     */
    public static final int CAROUSEL_LEFT_ARROW_CLICKED = 1;
    public static final int CAROUSEL_RIGHT_ARROW_CLICKED = 2;
    public static final int CAROUSEL_LEFT_ITEM_CLICKED = 3;
    public static final int CAROUSEL_RIGHT_ITEM_CLICKED = 4;
    public static final int CAROUSEL_OTHER_REGION_CLICKED = 5;
    public static final int GIF_OTHER_REGION_CLICKED = 6;
    public static final int GIF_PLAY_BUTTON_CLICKED = 7;
    public static final int NOTIF_STICKY_ACTION_CLOSE = 8;
}
