package com.pritanor.android.smartechpush.db;

import android.content.Context;

import com.pritanor.android.notification.models.SMTNotificationData;

import kotlin.Triple;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * This class provides a layer between database and push notification layer to perform read/write of notification data
 *
 * <p>
 * context: reference to context
 */
public final class SMTPNDBService {

    /**
     * Written only inside the class lock in Companion.getInstance; volatile so a thread reading it
     * without the lock sees a fully constructed instance.
     */
    public static volatile SMTPNDBService INSTANCE;

    /**
     * Shared by every instance and assigned only in Companion.buildInstance. While it is null,
     * every method below does nothing or returns its fallback (false, null or 0).
     */
    public static SMTPNDatabase smtPNDatabase;

    public static final Companion Companion = new Companion(null);

    public static SMTPNDBService getInstance(WeakReference<Context> context) {
        return Companion.getInstance(context);
    }

    /**
     * Weak, so this long-lived singleton does not keep the context from being collected; get() may
     * return null at any time.
     */
    public final WeakReference<Context> context;

    public SMTPNDBService(WeakReference<Context> context) {
        this.context = context;
    }

    /**
     * Delegates to the one-argument constructor; the second argument is ignored.
     */
    public SMTPNDBService(WeakReference reference, DefaultConstructorMarker marker) {
        this(reference);
    }

    /**
     * Static accessor for the shared database field, which may be null.
     */
    public static final SMTPNDatabase access$getSmtPNDatabase$cp() {
        return smtPNDatabase;
    }

    /**
     * Used to delete expired notification form notification database
     *
     * @param time currentTiame
     */
    public final void checkAndDeleteExpiredNotifcation(long time) {
        // Both checks are needed: the database may never have been assigned, and its table stays
        // null until SMTPNDatabase has been given a wrapper through onCreate or onUpgrade. Every
        // method below repeats this pattern.
        SMTPNDatabase database = SMTPNDBService.smtPNDatabase;
        if (database != null) {
            SMTNotificationTable notificationTable = database.getNotificationTable();
            if (notificationTable != null) {
                notificationTable.deleteNotifications$smartechpush_release(time);
            }
        }
    }

    /**
     * Used to insert data to notification table
     *
     * @param mTrid trid of notification
     * @param mStrPayload notification payload
     * @param mNotificationId notification id
     */
    public final void insertPNToNotificationTable(String mTrid, String mStrPayload, int mNotificationId) {
        Intrinsics.checkNotNullParameter(mTrid, "trid");
        Intrinsics.checkNotNullParameter(mStrPayload, "payload");
        SMTPNDatabase database = SMTPNDBService.smtPNDatabase;
        // With no database or table the insert is dropped without any signal to the caller.
        if (database != null) {
            SMTNotificationTable notificationTable = database.getNotificationTable();
            if (notificationTable != null) {
                notificationTable.insertNotification$smartechpush_release(mTrid, mStrPayload, mNotificationId);
            }
        }
    }

    /**
     * Used to insert data to notification table
     *
     * @param mTrid trid of notification
     * @param mStrPayload notification payload
     * @param mNotificationId notification id
     * @param smtNotificationData notification data
     */
    public final void insertPNToNotificationTable(String mTrid, String mStrPayload,
                                                  int mNotificationId, SMTNotificationData smtNotificationData) {
        Intrinsics.checkNotNullParameter(mTrid, "trid");
        Intrinsics.checkNotNullParameter(mStrPayload, "payload");
        Intrinsics.checkNotNullParameter(smtNotificationData, "smtNotificationData");

        SMTPNDatabase database = SMTPNDBService.smtPNDatabase;
        if (database != null) {
            SMTNotificationTable notificationTable = database.getNotificationTable();
            if (notificationTable != null) {
                notificationTable.insertNotification$smartechpush_release(mTrid, mStrPayload, mNotificationId,
                        smtNotificationData);
            }
        }
    }

    /**
     * Used to find out the notification by trid
     *
     * @param mTrid trid of notification
     * @param mNotificationId notification id
     * @return Status of notification :- Exists or Not
     */
    public final boolean findNotificationWithId(String mTrid, int mNotificationId) {
        Intrinsics.checkNotNullParameter(mTrid, "mTrid");
        SMTPNDatabase database = SMTPNDBService.smtPNDatabase;
        if (database != null) {
            SMTNotificationTable notificationTable = database.getNotificationTable();
            if (notificationTable != null) {
                return notificationTable.findNotificationById(mTrid, mNotificationId);
            }
        }
        // false is also what an unavailable database or table yields, so it does not by itself
        // mean the table reported no match.
        return false;
    }

    /**
     * Used to get notification from database by trid
     *
     * @param trid db tride id
     * @return notification data, or null if unavailable
     */
    public final Triple<String, Integer, Integer> getNotificationById(String trid) {
        Intrinsics.checkNotNullParameter(trid, "trid");
        SMTPNDatabase database = SMTPNDBService.smtPNDatabase;
        if (database != null) {
            SMTNotificationTable notificationTable = database.getNotificationTable();
            if (notificationTable != null) {
                return notificationTable.getNotificationById(trid);
            }
        }
        return null;
    }

    /**
     * Used to get notification clicked status from database by trid
     *
     * @param trid db tride id
     * @return clicked status of notification, or null if unavailable
     */
    public final Boolean getNotificationClickedStatusById(String trid) {
        Intrinsics.checkNotNullParameter(trid, "trid");
        SMTPNDatabase database = SMTPNDBService.smtPNDatabase;
        if (database != null) {
            SMTNotificationTable notificationTable = database.getNotificationTable();
            if (notificationTable != null) {
                return notificationTable.getNotificationClickedStatus$smartechpush_release(trid);
            }
        }
        // A Boolean, so null can mean "unavailable" alongside true and false.
        return null;
    }

    /**
     * Used to get scheduled notifications
     *
     * @return list of scheduled notifications, or null if unavailable
     */
    public final ArrayList<Triple<String, Integer, Integer>> getScheduledNotification() {
        SMTPNDatabase database = SMTPNDBService.smtPNDatabase;
        if (database != null) {
            SMTNotificationTable notificationTable = database.getNotificationTable();
            if (notificationTable != null) {
                return notificationTable.getScheduledNotification();
            }
        }
        // null means the database or table is unavailable, not an empty schedule; callers must
        // check for it before iterating.
        return null;
    }

    /**
     * Used to update notification status with their trid
     *
     * @param mTrid  trid of notification
     * @param mStrNStatus name of the column to update
     * @param mStatus notification status
     */
    public final void updateNotification(String mTrid, String mStrNStatus, boolean mStatus) {
        // mStrNStatus names the column to write, not a value; mStatus is what gets stored in that
        // column.
        Intrinsics.checkNotNullParameter(mTrid, "trid");
        Intrinsics.checkNotNullParameter(mStrNStatus, "columnName");
        SMTPNDatabase database = SMTPNDBService.smtPNDatabase;
        if (database != null) {
            SMTNotificationTable notificationTable = database.getNotificationTable();
            if (notificationTable != null) {
                notificationTable.updateNotification$smartechpush_release(mTrid, mStrNStatus, mStatus);
            }
        }
    }

    /**
     * Used to update notification id with its trid.
     *
     * @param mTrid trid of notification
     * @param mNotificationId notification Id
     */
    public final void updateNotificationId(String mTrid, int mNotificationId) {
        Intrinsics.checkNotNullParameter(mTrid, "trid");
        SMTPNDatabase database = SMTPNDBService.smtPNDatabase;
        if (database != null) {
            SMTNotificationTable notificationTable = database.getNotificationTable();
            if (notificationTable != null) {
                notificationTable.updateNotificationId$smartechpush_release(mTrid, mNotificationId);
            }
        }
    }

    /**
     * Used to find out the notification status by its trid is read or unread
     *
     * @param mTrid trid of notification
     * @return Status of notification read status :- read or unread
     */
    public final boolean findNotificationReadStatusWithId(String mTrid) {
        Intrinsics.checkNotNullParameter(mTrid, "mTrid");
        SMTPNDatabase database = SMTPNDBService.smtPNDatabase;
        if (database != null) {
            SMTNotificationTable notificationTable = database.getNotificationTable();
            if (notificationTable != null) {
                return notificationTable.findNotificationReadStatusById(mTrid);
            }
        }
        return false;
    }

    /**
     * Used to get notification id from trid
     *
     * @param mTrid trid of notification
     * @return Id of notification
     */
    public final int findNotificationByTrid(String mTrid) {
        Intrinsics.checkNotNullParameter(mTrid, "mTrid");

        SMTPNDatabase database = SMTPNDBService.smtPNDatabase;
        if (database != null) {
            SMTNotificationTable notificationTable = database.getNotificationTable();
            if (notificationTable != null) {
                return notificationTable.findNotificationIdFormTrid(mTrid);
            }
        }
        // 0 doubles as the "unavailable" result, so a stored id of 0 cannot be told apart from a
        // missing database or table.
        return 0;
    }

    /**
     * Used to find row Id by trid.
     *
     * @param mTrid trid of notification
     * @return Id of notification
     */
    public final int findRowIdByTrid(String mTrid) {
        Intrinsics.checkNotNullParameter(mTrid, "mTrid");
        SMTPNDatabase database = SMTPNDBService.smtPNDatabase;
        if (database != null) {
            SMTNotificationTable notificationTable = database.getNotificationTable();
            if (notificationTable != null) {
                return notificationTable.getRowIdByTrid(mTrid);
            }
        }
        // Same fallback as above: 0 here may mean no database or table rather than a real row id.
        return 0;
    }

    /**
     * Used to find out collapse key notification id from collapse key
     *
     * @param collapseKey collapse key
     * @return Id of notification with collapse key
     */
    public final int findByCollapseKey(String collapseKey) {
        Intrinsics.checkNotNullParameter(collapseKey, "collapseKey");
        SMTPNDatabase database = SMTPNDBService.smtPNDatabase;
        SMTNotificationTable notificationTable;
        Integer notifierId;
        // The assignment inside the condition fetches the table only once.
        if (database != null && (notificationTable = database.getNotificationTable()) != null) {
            notifierId = notificationTable.getNotifierIdByCollapseKey$smartechpush_release(collapseKey);
        } else {
            notifierId = null;
        }
        // As with the other lookups, 0 is returned when there is no database or table, or when the
        // table gives a null result.
        if (notifierId == null) {
            return 0;
        }
        return notifierId;
    }

    /**
     * Used to get updated notification by collapse key
     *
     * @param mStrCollapse collapse key
     * @return list of updated notification with collapse key
     */
    public final ArrayList<Triple<String, Integer, Integer>> getUpdatedPNGroupByCollapseKey(String mStrCollapse) {
        Intrinsics.checkNotNullParameter(mStrCollapse, "mStrCollapse");
        SMTPNDatabase database = SMTPNDBService.smtPNDatabase;
        if (database != null) {
            SMTNotificationTable notificationTable = database.getNotificationTable();
            if (notificationTable != null) {
                return notificationTable.getUpdatedPN$smartechpush_release(mStrCollapse);
            }
        }
        return null;
    }

    public final WeakReference<Context> getContext() {
        return context;
    }

    /**
     * Used to get scheduled notification
     *
     * @param currentTrid trid of notification
     * @param currentDate current date of notification
     * @return list of scheduled notf
     */
    public final ArrayList<Triple<String, Integer, Integer>> getScheduledNotificationWithNotCurrentTRID
    (String currentTrid, String currentDate) {
        Intrinsics.checkNotNullParameter(currentTrid, "trid");
        SMTPNDatabase database = SMTPNDBService.smtPNDatabase;
        if (database != null) {
            SMTNotificationTable notificationTable = database.getNotificationTable();
            if (notificationTable != null) {
                return notificationTable.getScheduledNotificationWithNotCurrentTRID(currentTrid, currentDate);
            }
        }
        return null;
    }

    /**
     * Used to get current state of scheduled notification
     *
     * @param currentTrid trid of notification
     */
    public final void getScheduledPNPayload(String currentTrid) {
        Intrinsics.checkNotNullParameter(currentTrid, "trid");
        SMTPNDatabase database = SMTPNDBService.smtPNDatabase;
        if (database != null) {
            SMTNotificationTable notificationTable = database.getNotificationTable();
            if (notificationTable != null) {
                notificationTable.getScheduledPNPayload(currentTrid);
            }
        }

    }

    /**
     * Used to insert scheduled notification to scheduled table
     *
     * @param currentTrid trid of notification
     * @param payload notification payload
     * @param id notification id
     * @param currentDate scheduled date of notification.
     * @param scheduledStatus schdule status
     * @param ttl ttl date of notification
     */

    public final void insertSchedulePNToTable(
        String currentTrid,
        String payload,
        int id,
        String currentDate,
        String scheduledStatus,
        String ttl) {
        Intrinsics.checkNotNullParameter(currentTrid, "trid");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(currentDate, "scheduledDate");
        Intrinsics.checkNotNullParameter(scheduledStatus, "scheduledPNStatus");
        Intrinsics.checkNotNullParameter(ttl, "ttl");
        SMTPNDatabase database = SMTPNDBService.smtPNDatabase;
        if (database != null) {
            SMTNotificationTable notificationTable = database.getNotificationTable();
            if (notificationTable != null) {
                notificationTable.insertScheduledPN$smartechpush_release(currentTrid, payload, id, currentDate,
                        scheduledStatus, ttl);
            }
        }

    }

    /**
     * Used to update scheduled notification to schdule table
     *
     * @param currentTrid trid of notification
     * @param payload notification payload
     * @param id notification id
     * @param currentDate modified date of notification.
     * @param scheduledStatus schdule status
     */
    public final void updateSchedulePNToTable(String currentTrid, String payload, int id, String currentDate,
                                              String scheduledStatus) {
        Intrinsics.checkNotNullParameter(currentTrid, "trid");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(currentDate, "modifiedDate");
        Intrinsics.checkNotNullParameter(scheduledStatus, "scheduledPNStatus");
        SMTPNDatabase database = SMTPNDBService.smtPNDatabase;
        if (database != null) {
            SMTNotificationTable notificationTable = database.getNotificationTable();
            if (notificationTable != null) {
                notificationTable.updateScheduledPN$smartechpush_release(currentTrid, payload, id, currentDate,
                        scheduledStatus);
            }
        }

    }

    /**
     * Used to update scheduled PN date and status in schdule table
     *
     * @param currentTrid trid of notification
     * @param scheduledDate scheduled date of notification.
     * @param scheduledStatus scheduled status of notification
     */
    public final void updateSchedulePNDateAndTTL(String currentTrid, String scheduledDate, String scheduledStatus) {
        // Writes the scheduled date and status; no ttl value is passed.
        Intrinsics.checkNotNullParameter(currentTrid, "trid");
        Intrinsics.checkNotNullParameter(scheduledDate, "scheduledDate");
        Intrinsics.checkNotNullParameter(scheduledStatus, "scheduledStatus");
        SMTPNDatabase database = SMTPNDBService.smtPNDatabase;
        if (database != null) {
            SMTNotificationTable notificationTable = database.getNotificationTable();
            if (notificationTable != null) {
                notificationTable.updateSchedulePNDateAndTTL$smartechpush_release(currentTrid, scheduledDate,
                        scheduledStatus);
            }
        }

    }

    /**
     * Used to update scheduled collapse key with trid
     *
     * @param currentTrid trid of collapse
     * @param collapseKey collapse key
     */
    public final void updateSchedulePNByCollapseKey(String currentTrid, String collapseKey) {
        Intrinsics.checkNotNullParameter(currentTrid, "trid");
        Intrinsics.checkNotNullParameter(collapseKey, "collapse");
        SMTPNDatabase database = SMTPNDBService.smtPNDatabase;
        if (database != null) {
            SMTNotificationTable notificationTable = database.getNotificationTable();
            if (notificationTable != null) {
                notificationTable.updateSchedulePNByCollapseKey(currentTrid, collapseKey);
            }
        }

    }

    /**
     * Used to update scheduled status with trid
     *
     * @param currentTrid trid of notification
     * @param status scheduled status
     */
    public final void updateScheduledStatus(String currentTrid, String status) {
        Intrinsics.checkNotNullParameter(currentTrid, "trid");
        Intrinsics.checkNotNullParameter(status, "status");
        SMTPNDatabase database = SMTPNDBService.smtPNDatabase;
        if (database != null) {
            SMTNotificationTable notificationTable = database.getNotificationTable();
            if (notificationTable != null) {
                notificationTable.updateScheduledPNStatus(currentTrid, status);
            }
        }

    }

    /**
     * Holds the lazy, one-per-process construction of the service.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The context is used only on the call that builds the instance; later calls return the
         * existing one, whatever context they pass.
         */
        public final SMTPNDBService getInstance(WeakReference<Context> context) {
            Intrinsics.checkNotNullParameter(context, "context");
            SMTPNDBService instance = SMTPNDBService.INSTANCE;
            if (instance == null) {
                // Re-read under the lock so two threads that both saw null build only one
                // instance.
                synchronized (SMTPNDBService.class) {
                    instance = SMTPNDBService.INSTANCE;
                    if (instance == null) {
                        instance = SMTPNDBService.Companion.buildInstance(context);
                        SMTPNDBService.INSTANCE = instance;
                    }
                }
            }
            return instance;
        }

        private final SMTPNDBService buildInstance(WeakReference<Context> context) {
            // If the context is already cleared, the shared database is not assigned. INSTANCE is
            // still cached by getInstance, so later calls do not retry, and all methods fall back
            // to their defaults.
            if (context.get() != null) {
                SMTPNDBService.smtPNDatabase = SMTPNDatabase.Companion.getInstance();
            }
            return new SMTPNDBService(context, null);
        }
    }


}
