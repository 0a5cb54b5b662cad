// Stand-in for the core entry of the push/engagement SDK (com.pritanor.android.Smartech; the core SDK is not in
// the tree and no registry serves it). An engagement service with no backend here: it starts the push module in the
// tree as the module expects (by its class names, with its initialization data, a message broker, the core's
// database and the events it subscribes to) and keeps the settings the module reads; events are logged, not sent.
package com.pritanor.android;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;

import com.lansarex.shemarooworld.rest.RestClient;
import com.pritanor.android.event.SMTEventRecorderModel;
import com.pritanor.android.logger.SMTLogger;
import com.pritanor.android.module.IDataSubscriber;
import com.pritanor.android.module.IMessageBroker;
import com.pritanor.android.module.SMTMessageBroker;
import com.pritanor.android.module.SMTModule;
import com.pritanor.android.module.SMTModuleConstant;
import com.pritanor.android.module.SMTModuleInitializationData;
import com.pritanor.android.preference.SMTGUIDPreferenceHelper;
import com.pritanor.android.preference.SMTPreferenceHelper;
import com.pritanor.android.smartechbase.communication.SmartechPushInterface;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.UUID;

public class Smartech {
    private static final String TAG = "Smartech";
    private static Smartech instance;

    public static synchronized Smartech getInstance(WeakReference<Context> context) {
        if (instance == null) {
            instance = new Smartech();
        }
        return instance;
    }

    /** The module starts once the app's own start is done (after its providers and onCreate). */
    public void initializeSdk(Application application) {
        new Handler(Looper.getMainLooper()).post(() -> start(application));
    }

    private void start(Application application) {
        try {
            storeSettings(application);
            IMessageBroker broker = new SMTMessageBroker();
            new EventLog().subscribe(broker);
            SMTModuleInitializationData data = new SMTModuleInitializationData();
            data.setContext(application);
            SMTModule module = (SMTModule) Class.forName(SMTModuleConstant.SMARTECH_PUSH_MODULE).newInstance();
            module.init(data, broker);
            module.subscribe(broker);
            SmartechPushInterface push = (SmartechPushInterface) Class.forName(SMTModuleConstant.SMARTECH_PUSH_INTERFACE).newInstance();
            new Database(application, push).getWritableDatabase();
            broker.publishEvent(SMTModuleEventConstants.SMTPNMODULE_CREATE_TABLE.name(), null);
            push.init(application);
            broker.publishEvent(SMTModuleEventConstants.CHECK_AND_PROCESS_SAVED_TOKEN_EVENT.name(), null);
            broker.publishEvent(SMTModuleEventConstants.PN_TOKEN_GENERATION_EVENT.name(), null);
            broker.publishEvent(SMTModuleEventConstants.RECORD_NOTIFICATION_PERMISSION_EVENT.name(), null);
            broker.publishEvent(SMTModuleEventConstants.SCHEDULE_PUSHAMP_WORKER.name(), null);
        } catch (ReflectiveOperationException e) {
            SMTLogger.e(TAG, "No push module: " + e);
        }
    }

    /**
     * What the SDK's panel would set: the push amplification server (here the app's backend, by the app's own
     * setting), push amplification on until the server answers otherwise, and the device's GUID.
     */
    private static void storeSettings(Context context) {
        SMTPreferenceHelper prefs = SMTPreferenceHelper.getAppPreferenceInstance(context, null);
        prefs.setString("SMT_BASE_URL_PUSHAMP", RestClient.getBaseUrl(context));
        prefs.setBoolean("paEnabled", prefs.getBoolean("paEnabled", true));
        SMTGUIDPreferenceHelper guid = SMTGUIDPreferenceHelper.getAppPreferenceInstance(context, null);
        if (guid.getString("smt_guid").isEmpty()) {
            guid.setString("smt_guid", UUID.randomUUID().toString());
        }
    }

    /** The core's database; the push module makes and upgrades its tables in it. */
    private static final class Database extends SQLiteOpenHelper {
        private final Context context;
        private final SmartechPushInterface push;

        Database(Context context, SmartechPushInterface push) {
            super(context, "smartech.db", null, 1);
            this.context = context;
            this.push = push;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // the module's tables are made in onOpen, which follows and runs on every start
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            push.upgradeTable(context, db, oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            push.createTable(context, db);
        }
    }

    /** The events the module records; there is no engagement backend to send them to. */
    private static final class EventLog implements IDataSubscriber {
        @Override
        public boolean handleEventData(String eventName, Object data) {
            SMTEventRecorderModel event = (SMTEventRecorderModel) data;
            SMTLogger.i(TAG, "Event " + event.eventId + " " + event.eventName + " " + event.attributes);
            return true;
        }

        @Override
        public void subscribe(IMessageBroker broker) {
            broker.setSubscriber(SMTModuleEventConstants.SMTMODULE_RECORD_EVENT.name(), this);
        }

        @Override
        public String[] getSubscribingEvents() {
            return new String[] {SMTModuleEventConstants.SMTMODULE_RECORD_EVENT.name()};
        }

        @Override
        public Object returnEventData(String eventName, Object eventData) {
            return null;
        }
    }

    public void login(String identity) {
    }

    public void logoutAndClearUserIdentity(boolean clearUserData) {
    }

    public void setUserIdentity(String identity) {
    }

    public void updateUserProfile(HashMap<String, Object> profile) {
    }

    public void trackEvent(String name, HashMap<String, Object> properties) {
    }
}
