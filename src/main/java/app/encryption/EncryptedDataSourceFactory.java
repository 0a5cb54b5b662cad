/*
 * Builds a RoutingDataSource per request, wiring in a new upstream source along with the shared
 * listener, key and iv.
 */
package app.encryption;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public class EncryptedDataSourceFactory implements DataSource.Factory {

    public final Context appContext;
    public final DataSource.Factory upstreamFactory;
    public final TransferListener listener;
    public byte[] key;
    public byte[] iv;


    public EncryptedDataSourceFactory(Context appContext, TransferListener listener,
                                      DataSource.Factory upstreamFactory, byte[] key, byte[] iv) {
        // Keeps the application context rather than the passed one.
        this.appContext = appContext.getApplicationContext();
        this.listener = listener;
        this.upstreamFactory = upstreamFactory;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public RoutingDataSource createDataSource() {
        // The key and iv arrays are passed by reference, so changing them affects sources created
        // later.
        return new RoutingDataSource(appContext, listener,
                upstreamFactory.createDataSource(), key, iv);
    }
}
