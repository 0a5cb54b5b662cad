/*
 * Mutable holder for notification display options tied to one Context. The context is fixed at
 * construction and must not be null. Every other field is a String set through its setter. All of
 * them except the icon background colour may stay null. The colour starts as white and its setter
 * refuses null.
 */
package com.pritanor.android.smartechpush.notification;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class SMTNotificationOptions {

    /**
     * Non-null, checked by the constructor and never reassigned.
     */
    public final Context context;
    public String largeIcon;
    public String smallIcon;
    public String smallIconTransparent;
    public String placeHolderIcon;
    public String brandLogo;
    /**
     * Defaults to white, so callers that never set a colour still get a usable value.
     */
    public String transparentIconBgColor = "#FFFFFF";

    public SMTNotificationOptions(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    public final String getLargeIcon() {
        return largeIcon;
    }

    public final void setLargeIcon(String largeIcon) {
        this.largeIcon = largeIcon;
    }

    public final String getSmallIcon() {
        return smallIcon;
    }

    public final void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public final String getSmallIconTransparent() {
        return smallIconTransparent;
    }

    public final void setSmallIconTransparent(String smallIconTransparent) {
        this.smallIconTransparent = smallIconTransparent;
    }

    public final String getPlaceHolderIcon() {
        return placeHolderIcon;
    }

    public final void setPlaceHolderIcon(String placeHolderIcon) {
        this.placeHolderIcon = placeHolderIcon;
    }

    public final String getBrandLogo() {
        return brandLogo;
    }

    public final void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public final String getTransparentIconBgColor() {
        return transparentIconBgColor;
    }

    /**
     * Unlike the other setters, this one throws on null, so the field always holds a colour
     * string.
     */
    public final void setTransparentIconBgColor(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.transparentIconBgColor = str;
    }
}
