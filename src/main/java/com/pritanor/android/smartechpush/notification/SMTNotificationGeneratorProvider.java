/*
 * Picks the notification generator for a notification type string. The single method compares the
 * type against the SMTNotificationType values in a fixed order and returns the first match.
 * Generators that need a context get it wrapped in a WeakReference, so they do not keep the
 * context alive. Any type that matches none of the checks, including SIMPLE, gets the simple
 * generator.
 */
package com.pritanor.android.smartechpush.notification;

import android.content.Context;

import com.pritanor.android.notification.SMTNotificationType;
import com.pritanor.android.smartechpush.notification.audio.SMTRichAudioPNGenerator;
import com.pritanor.android.smartechpush.notification.carousel.SMTCarouselLandscapePNGenerator;
import com.pritanor.android.smartechpush.notification.carousel.SMTCarouselPortraitPNGenerator;
import com.pritanor.android.smartechpush.notification.gif.SMTRichGifPNGenerator;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class SMTNotificationGeneratorProvider {
    public final Object getNotificationGenerator(String type, Context context) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(context, "context");
        // The return type is Object, so callers must cast to the generator they expect. Both
        // carousel types and BIG_IMAGE build a new generator on every call. GIF goes through its
        // Companion getInstance, given a fresh WeakReference to the context. AUDIO uses
        // getInstance, which takes no context. Example: "xyz" fails all five comparisons and
        // yields new SMTSimplePNGenerator().
        return Intrinsics.areEqual(type, SMTNotificationType.CAROUSEL_LANDSCAPE.getType()) ? new SMTCarouselLandscapePNGenerator(new WeakReference<>(context)) : (Intrinsics.areEqual(type, SMTNotificationType.CAROUSEL_PORTRAIT.getType()) ? new SMTCarouselPortraitPNGenerator(new WeakReference<>(context)) : (Intrinsics.areEqual(type, SMTNotificationType.GIF.getType()) ? SMTRichGifPNGenerator.Companion.getInstance(new WeakReference<>(context)) : (Intrinsics.areEqual(type, SMTNotificationType.AUDIO.getType()) ? SMTRichAudioPNGenerator.Companion.getInstance$smartechpush_release() : (Intrinsics.areEqual(type, SMTNotificationType.BIG_IMAGE.getType()) ? new SMTRichImagePNGenerator() : new SMTSimplePNGenerator()))));
    }
}
