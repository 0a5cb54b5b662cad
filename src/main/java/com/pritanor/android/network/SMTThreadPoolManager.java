/*
 * Shares one scheduled thread pool, built once when the class loads. The pool is sized to one more
 * thread than the available processors, for example 9 threads on an 8-core device.
 */
package com.pritanor.android.network;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SMTThreadPoolManager {

    public static final SMTThreadPoolManager INSTANCE = new SMTThreadPoolManager();
    public static ScheduledExecutorService mExecutorService;

    static {
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors() + 1);
        Intrinsics.checkNotNullExpressionValue(newScheduledThreadPool, "Executors.newScheduledTh\u2026Pool(NUMBER_OF_CORES + 1)");
        mExecutorService = newScheduledThreadPool;
    }

    /**
     * Returns the static pool, so every caller shares its threads.
     */
    public final ScheduledExecutorService getIntance() {
        return mExecutorService;
    }
}
