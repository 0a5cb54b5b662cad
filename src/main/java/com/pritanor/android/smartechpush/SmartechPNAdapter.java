/*
 * Implements the push hooks by delegating to singletons. init calls SmartPush's getInstance with a
 * WeakReference, so this reference does not keep the Context alive. The two table callbacks point
 * the SMTDataBaseWrapper singleton at the database the caller is creating or upgrading, then run
 * the matching onCreate or onUpgrade of SMTPNDatabase.
 */
package com.pritanor.android.smartechpush;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.pritanor.android.smartechbase.communication.SmartechPushInterface;
import com.pritanor.android.smartechpush.db.SMTDataBaseWrapper;
import com.pritanor.android.smartechpush.db.SMTPNDatabase;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class SmartechPNAdapter implements SmartechPushInterface {


    @Override // com.pritanor.android.smartechbase.communication.SmartechPushInterface
    public void init(Context context)  {
        // A null Context skips initialization without any error.
        if (context != null) {
            SmartPush.Companion.getInstance(new WeakReference<>(context));
        }
    }

    @Override // com.pritanor.android.smartechbase.communication.SmartechPushInterface
    public void createTable(Context context, SQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A null database turns the call into a no-op, but a null context has already thrown in
        // the check above.
        if (database != null){
            SMTDataBaseWrapper companion = SMTDataBaseWrapper.Companion.getInstance(context);
            // The wrapper gets the live handle first because onCreate receives the wrapper, not
            // the raw SQLiteDatabase.
            companion.setDatabaseInstance(database);
            SMTPNDatabase.Companion.getInstance().onCreate(companion);
        }

    }


    @Override // com.pritanor.android.smartechbase.communication.SmartechPushInterface
    public void upgradeTable(Context context, SQLiteDatabase database, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (database != null){
            SMTDataBaseWrapper companion = SMTDataBaseWrapper.Companion.getInstance(context);
            companion.setDatabaseInstance(database);
            // Versions pass through unchanged, for example 2 and 3 for a one-step upgrade.
            SMTPNDatabase.Companion.getInstance().onUpgrade(companion, oldVersion, newVersion);
        }


    }


}
