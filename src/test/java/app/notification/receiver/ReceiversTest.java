/*
 * Drives two broadcast receivers directly through onReceive. ConnectivityReceiver must report each
 * network change to its listener, first as connected with Robolectric's default active network,
 * then as disconnected once that network is cleared, and its static isOnline reports false at the
 * end. MySMSBroadcastReceiver must pass only the code of a successfully retrieved message to its
 * static listener, so a timeout adds nothing.
 */
package app.notification.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.lansarex.shemarooworld.BroadcastReciver.MySMSBroadcastReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {

    @Test
    public void connectivityChangesReachTheListenerAsConnectedOrDisconnected() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> calls = new ArrayList<>();
        ConnectivityReceiver receiver = new ConnectivityReceiver();
        receiver.setListener(new ConnectivityReceiver.ConnectivityListener() {
            @Override
            public void onNetworkConnected() {
                calls.add("connected");
            }

            @Override
            public void onNetworkDisconnected() {
                calls.add("disconnected");
            }
        });
        // The same intent is sent twice and only the shadowed active network changes between the
        // calls, so the listener's choice rests on the network state, not on the intent.
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver.onReceive(context, change);
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        receiver.onReceive(context, change);

        assertEquals("[connected, disconnected]", calls.toString());
        assertEquals(false, ConnectivityReceiver.isOnline());
    }

    @Test
    public void theRetrievedSmsFillsInItsCode() {
        List<String> codes = new ArrayList<>();
        // The listener is set on the class, not on an instance, so both receivers created below
        // report to it.
        MySMSBroadcastReceiver.setListener(codes::add);
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> 482913 is your verification code. FA+9qCX9VSu");
        new MySMSBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(), sms);

        Intent timeout = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.TIMEOUT));
        // A TIMEOUT status carries no message; the single entry in the list shows this broadcast
        // led to no listener call.
        new MySMSBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(), timeout);

        assertEquals("[482913]", codes.toString());
    }
}
