/*
 * Response model for a PushAmp network call. It extends SMTResponse with one nested PushAmpData
 * payload. PushAmpData carries whether PushAmp is enabled, the interval, and three string lists:
 * notifications, scheduled notifications and scheduled notifications to remove. All fields are
 * public and mutable with plain getters and setters, and nothing here validates their values.
 */
package com.pritanor.android.smartechpush.workmanager.models;

import com.pritanor.android.network.models.SMTResponse;

import java.util.ArrayList;

public final class SMTPushAmpResponse extends SMTResponse {
    /**
     * Null until set, so callers must check it before reading nested fields.
     */
    public PushAmpData pushAmpData;

    public SMTPushAmpResponse() {
    }

    public final PushAmpData getPushAmpData() {
        return this.pushAmpData;
    }

    public final void setPushAmpData(PushAmpData pushAmpData) {
        this.pushAmpData = pushAmpData;
    }

    @Override
    public String toString() {
        return "SMTPushAmpResponse(pushAmpData=" + this.pushAmpData + ")";
    }

    public static final class PushAmpData {
        /**
         * These defaults hold until something overwrites them: enabled, and a 15-minute interval.
         * That interval matches the "paInterval" fallback used by SMTPushModuleWorkerManager.
         */
        public boolean paEnabled = true;
        public int paInterval = 15;
        /**
         * All three lists stay null unless set, so callers must treat null separately from an
         * empty list.
         */
        public ArrayList<String> notificationString;
        public ArrayList<String> scheduledNotification;
        public ArrayList<String> removeScheduledNotification;

        public PushAmpData() {
        }

        public final boolean getPaEnabled() {
            return this.paEnabled;
        }

        public final void setPaEnabled(boolean paEnabled) {
            this.paEnabled = paEnabled;
        }

        public final int getPaInterval() {
            return this.paInterval;
        }

        public final void setPaInterval(int paInterval) {
            this.paInterval = paInterval;
        }

        public final ArrayList<String> getNotificationString() {
            return this.notificationString;
        }

        public final void setNotificationString(ArrayList<String> arrayList) {
            this.notificationString = arrayList;
        }

        public final ArrayList<String> getScheduledNotification() {
            return this.scheduledNotification;
        }

        public final void setScheduledNotification(ArrayList<String> arrayList) {
            this.scheduledNotification = arrayList;
        }

        public final ArrayList<String> getRemoveScheduledNotification() {
            return this.removeScheduledNotification;
        }

        public final void setRemoveScheduledNotification(ArrayList<String> arrayList) {
            this.removeScheduledNotification = arrayList;
        }

        @Override
        public String toString() {
            // Prints only paEnabled, paInterval and notificationString. The scheduled and remove
            // lists are left out, so log output does not show them.
            StringBuilder stringBuilder = (new StringBuilder()).append("PushAmpData(paEnabled=").append(this.paEnabled).append(", paInterval=").append(this.paInterval).append(", notificationString=");
            ArrayList<String> notificationString = this.notificationString;

            return stringBuilder.append(notificationString).append(')').toString();
        }
    }
}
