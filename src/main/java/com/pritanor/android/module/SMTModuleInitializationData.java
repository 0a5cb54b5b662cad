/*
 * Carries the Android Context handed to a module at setup; getContext throws if setContext was
 * never called.
 */
package com.pritanor.android.module;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class SMTModuleInitializationData {

    public Context context;

    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        // This call always throws, so the line after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }
}
