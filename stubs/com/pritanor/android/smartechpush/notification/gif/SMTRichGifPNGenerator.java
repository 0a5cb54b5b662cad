// Stand-in for the push SDK's GIF notification generator (com.pritanor.android.smartechpush.notification.gif; not in
// the tree): downloads the payload's GIF and shows its first frame as a big-picture notification; a tap records the
// click and opens the deep link, as the simple generator does.
package com.pritanor.android.smartechpush.notification.gif;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.pritanor.android.mediadownloader.SMTMediaDownloadManager;
import com.pritanor.android.notification.SMTNotificationType;
import com.pritanor.android.notification.models.SMTNotificationData;
import com.pritanor.android.smartechpush.SMTDeeplinkActivity;
import com.pritanor.android.smartechpush.db.SMTPNDBService;
import com.pritanor.android.smartechpush.events.SMTPNEventRecorder;
import com.pritanor.android.smartechpush.notification.SMTBaseNotificationGenerator;
import com.pritanor.android.smartechpush.notification.SMTPNActionReceiver;
import com.pritanor.android.smartechpush.notification.SMTPNUtility;
import com.pritanor.android.utility.SMTCommonUtility;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Shows a GIF push as a big-picture notification of its first frame. When the notification has no
 * id, handle takes one from SMTPNUtility.getRandomId and stores it for the transaction id. It then
 * downloads the media and shows the notification whether the download succeeds or fails, and a
 * missing or undecodable file leaves a plain notification. A content tap records the click, opens
 * the deep link and deletes the downloaded file, which a dismiss also deletes.
 */
public final class SMTRichGifPNGenerator extends SMTBaseNotificationGenerator {
    public static final Companion Companion = new Companion();
    private static SMTRichGifPNGenerator instance;

    public static SMTRichGifPNGenerator getInstance(WeakReference<Context> context) {
        return Companion.getInstance(context);
    }

    public void handle(Context context, SMTNotificationData notifModel, int source) {
        if (notifModel.notificationId == 0) {
            notifModel.notificationId = SMTPNUtility.INSTANCE.getRandomId();
            SMTPNDBService.Companion.getInstance(new WeakReference<>(context)).updateNotificationId(notifModel.mTrid, notifModel.notificationId);
        }
        new SMTMediaDownloadManager().downloadMedia(context, notifModel, new SMTMediaDownloadManager.MediaDownloadListener() {
            @Override
            public void onDownloadSuccess(SMTNotificationData notification) {
                show(context, notification);
            }

            @Override
            public void onDownloadFailed(SMTNotificationData notification) {
                show(context, notification);
            }
        });
    }

    private void show(Context context, SMTNotificationData data) {
        Bundle extras = new Bundle();
        extras.putString("type", SMTNotificationType.GIF.getType());
        extras.putParcelable("notificationParcel", data);
        extras.putBoolean("stickyEnabled", data.mStickyEnabled);
        int requestCode = (int) System.currentTimeMillis();
        int flags = SMTPNUtility.INSTANCE.handlePendingIntent(PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent contentIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.getActivity(context, requestCode, new Intent(context, SMTDeeplinkActivity.class).putExtras(extras), flags)
                : PendingIntent.getBroadcast(context, requestCode, new Intent(context, SMTPNActionReceiver.class).putExtras(extras), flags);
        NotificationCompat.Builder builder = getNotificationBuilder(context, data.mTitle == null ? "" : data.mTitle,
                data.mMessage == null ? "" : data.mMessage, data.mSubtitle == null ? "" : data.mSubtitle, contentIntent, data);
        Bitmap firstFrame = data.mMediaLocalPath == null ? null : SMTCommonUtility.loadImageFromLocalStorage(data.mMediaLocalPath);
        if (firstFrame != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(firstFrame));
        }
        checkAndAddActionButtons(context, data, builder);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(data.notificationId, builder.build());
    }

    public void handleContentClick(Context context, Bundle extras) {
        SMTNotificationData data = extras.getParcelable("notificationParcel");
        if (data == null) {
            return;
        }
        SMTPNEventRecorder.Companion.getInstance(context).recordNotificationClick(data.mTrid == null ? "" : data.mTrid,
                data.mPNMeta == null ? "{}" : data.mPNMeta, data.mDeepLinkPath == null ? "" : data.mDeepLinkPath,
                data.mSource, data.mSmtAttributePayload == null ? new HashMap<>() : data.mSmtAttributePayload, data.mIsScheduledPN);
        SMTPNUtility.INSTANCE.handleNotificationClick(context, data.mDeepLinkPath == null ? "" : data.mDeepLinkPath, data.mCustomPayload);
        SMTCommonUtility.deleteFile(data.mMediaLocalPath);
    }

    @Override
    public void handleNotificationDismiss(Context context, Bundle extras) {
        SMTNotificationData data = extras.getParcelable("notificationParcel");
        if (data != null) {
            SMTCommonUtility.deleteFile(data.mMediaLocalPath);
        }
    }

    public static final class Companion {
        public synchronized SMTRichGifPNGenerator getInstance(WeakReference<Context> context) {
            if (instance == null) {
                instance = new SMTRichGifPNGenerator();
            }
            return instance;
        }
    }
}
