// Stand-in for the push SDK core's notification type list (com.pritanor.android.notification; not in the tree):
// the payload's lower-case "type" values the push module switches on.
package com.pritanor.android.notification;

public enum SMTNotificationType {
    SIMPLE("simple"),
    BIG_IMAGE("big_image"),
    CAROUSEL_LANDSCAPE("carousel_landscape"),
    CAROUSEL_PORTRAIT("carousel_portrait"),
    AUDIO("audio"),
    GIF("gif"),
    INTERACTIVE("interactive");

    private final String type;

    SMTNotificationType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
