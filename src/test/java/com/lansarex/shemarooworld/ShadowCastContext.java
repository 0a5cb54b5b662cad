package com.lansarex.shemarooworld;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.OptionsProvider;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the Cast framework's CastContext in the Robolectric runs (robolectric.properties):
 * these machines have no Google Play services, so there is no cast context. As the real one, it
 * reads the options from the provider that the manifest names, and fails without one.
 */
@Implements(CastContext.class)
public class ShadowCastContext {

    static final String OPTIONS_PROVIDER = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";

    @Implementation
    protected static CastContext getSharedInstance(Context context) {
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String provider = meta == null ? null : meta.getString(OPTIONS_PROVIDER);
            if (provider == null) {
                throw new IllegalStateException("The manifest names no " + OPTIONS_PROVIDER);
            }
            ((OptionsProvider) Class.forName(provider).getDeclaredConstructor().newInstance()).getCastOptions(context);
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }
}
