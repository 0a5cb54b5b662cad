/*
 * Handles the pause and cancel broadcasts sent from download notifications. Both actions stop the
 * item through EpisodeDownloadSupervisor, remove the notification whose id the intent carries and
 * show a custom toast. Cancel also posts a TitleEvent on the default EventBus and records
 * analytics for the cancellation. Each branch catches its own exceptions, so a missing extra only
 * prints a stack trace. Any other action is ignored.
 */
package app.notification.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lansarex.shemarooworld.R;
import com.lansarex.shemarooworld.Utils.PreferenceHandlerForText;
import com.lansarex.shemarooworld.customeUI.GradientTextView;

import app.analytics.AnalyticsTracker;
import app.download.store.EpisodeDownloadSupervisor;
import app.event.TitleEvent;
import org.greenrobot.eventbus.EventBus;

public class DownloadActionReceiver extends BroadcastReceiver{
    public AnalyticsTracker downloadHelper;
    public NotificationManager notificationManager;
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("PauseClick")) {
            try {
                // The sender has to supply the "item_id" and "NotificationID" extras. With no
                // extras at all, getExtras() is null and the catch below takes over.
                String itemId = intent.getExtras().getString("item_id");
                int notoficationId = intent.getExtras().getInt("NotificationID");
                pauseDownloadNotification(context, itemId, notoficationId);
                showToast(context,PreferenceHandlerForText.getDownloadPausedText(context));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if (action.equals("CancelClick")) {
            try {
                String contentId = intent.getExtras().getString("item_id");
                String displayTitle=intent.getExtras().getString("displayTitle");
                String theme=intent.getExtras().getString("theme");
                String content_price=intent.getExtras().getString("content_price");
                String plainCategoryType=intent.getExtras().getString("plainCategoryType");
                int notoficationId = intent.getExtras().getInt("NotificationID");
                // The event is posted with the content id before the download is cancelled and
                // before the notification is removed.
                EventBus.getDefault().post(new TitleEvent(contentId));
                cancelDownloadNotification(context, contentId, notoficationId);
                showToast(context, PreferenceHandlerForText.getDownloadCancelledText(context));
                // A new tracker is created for every cancel, and it is given the extras exactly as
                // they were read, even if some of them are null.
                downloadHelper=new AnalyticsTracker(context);
                downloadHelper.trackDownloadCancelDetails(context,displayTitle,contentId,theme,content_price,plainCategoryType,0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Inflates toast_layout, puts the message into its text view and an error icon into its image
     * view, and shows it as a long toast at the bottom of the screen, 60 pixels up. Any failure is
     * printed, and no toast appears.
     */
    public final void showToast(@NonNull Context context, String message) {
        try {
            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v1 = li.inflate(R.layout.toast_layout, null);
            GradientTextView FText = (GradientTextView) v1.findViewById(R.id.text);
            FText.setText(message);
            ImageView thumbImage = (ImageView) v1.findViewById(R.id.image);
            thumbImage.setImageResource(R.drawable.ic_error_icon);
            Toast toast = new Toast(context);
            toast.setGravity(Gravity.BOTTOM, 0, 60);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(v1);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancel calls the supervisor's cancel method, while pause below calls postRemoval instead.
     * Both then remove the notification by its id.
     */
    public final void cancelDownloadNotification(Context context, String contentId, int notificationId) {
        EpisodeDownloadSupervisor.instance.cancel(contentId);
        // The field is overwritten on each call, and its value only matters within this method.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }

    public final void pauseDownloadNotification(Context context, String contentId, int notificationId) {
        EpisodeDownloadSupervisor.instance.postRemoval(contentId);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }
}
