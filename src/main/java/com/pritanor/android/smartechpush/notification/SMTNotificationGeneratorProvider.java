package com.pritanor.android.smartechpush.notification;

import android.content.Context;

import com.pritanor.android.notification.SMTNotificationType;
import com.pritanor.android.smartechpush.notification.audio.SMTRichAudioPNGenerator;
import com.pritanor.android.smartechpush.notification.carousel.SMTCarouselLandscapePNGenerator;
import com.pritanor.android.smartechpush.notification.carousel.SMTCarouselPortraitPNGenerator;
import com.pritanor.android.smartechpush.notification.gif.SMTRichGifPNGenerator;

import i.z.d.k_2;

import java.lang.ref.WeakReference;

/**
 * Maps a notification type string to the generator that builds that kind of notification.
 */
public final class SMTNotificationGeneratorProvider {
    public final Object getNotificationGenerator(String type, Context context) {
        k_2.e(type, "type");
        k_2.e(context, "context");
        // Carousels and big image get a new generator on each call, GIF and audio come from their
        // getInstance accessors, and any unknown type falls back to the simple generator.
        return k_2.a(type, SMTNotificationType.CAROUSEL_LANDSCAPE.getType()) ? new SMTCarouselLandscapePNGenerator(new WeakReference<>(context)) : (k_2.a(type, SMTNotificationType.CAROUSEL_PORTRAIT.getType()) ? new SMTCarouselPortraitPNGenerator(new WeakReference<>(context)) : (k_2.a(type, SMTNotificationType.GIF.getType()) ? SMTRichGifPNGenerator.Companion.getInstance(new WeakReference<>(context)) : (k_2.a(type, SMTNotificationType.AUDIO.getType()) ? SMTRichAudioPNGenerator.Companion.getInstance$smartechpush_release() : (k_2.a(type, SMTNotificationType.BIG_IMAGE.getType()) ? new SMTRichImagePNGenerator() : new SMTSimplePNGenerator()))));
    }
}
