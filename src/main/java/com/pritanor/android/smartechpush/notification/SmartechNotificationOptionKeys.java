/*
 * Holds the string keys for notification options: icon ids, placeholder icon, brand logo, sound
 * URI and the transparent icon background colour. The keys are public static final String
 * constants. The nested Companion carries no members and only mirrors a Kotlin companion object.
 */
package com.pritanor.android.smartechpush.notification;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SmartechNotificationOptionKeys {

    public static final String SMALL_ICON_ID = "smallIconId";
    public static final String SMALL_ICON_TRANSPARENT_ID = "smallIconTransparentId";
    public static final String LARGE_ICON_ID = "largeIconId";
    public static final String BRAND_LOGO_ID = "brandLogoId";
    public static final String PLACE_HOLDER_ICON = "placeHolderIcon";
    public static final String SOUND_URI = "soundUri";
    public static final String TRANS_ICON_BG_COLOR = "transBgColor";
    /**
     * Empty singleton, created with the marker constructor that just forwards to the no-argument
     * one.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
