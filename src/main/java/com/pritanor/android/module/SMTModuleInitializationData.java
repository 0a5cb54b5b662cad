package com.pritanor.android.module;

import android.content.Context;

import i.z.d.k_2;

public final class SMTModuleInitializationData {

    public Context context;

    /**
     * Reading before setContext reaches the throw instead of returning null, so set the context
     * first.
     */
    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        k_2.u("context");
        throw null;
    }

    public final void setContext(Context context) {
        k_2.e(context, "<set-?>");
        this.context = context;
    }
}
