// Stand-in for the push SDK core's event-upload scheduler (com.pritanor.android.workmgr; not in the tree). The
// engagement backend it uploads to can't be had: plain, it schedules nothing.
package com.pritanor.android.workmgr;

import android.content.Context;

public final class SMTWorkerScheduler {
    private static final SMTWorkerScheduler INSTANCE = new SMTWorkerScheduler();

    public static SMTWorkerScheduler getInstance() {
        return INSTANCE;
    }

    public void checkStatusAndScheduleEventWorker(Context context) {
    }
}
