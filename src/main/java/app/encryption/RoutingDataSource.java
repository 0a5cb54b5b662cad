/*
 * Picks one underlying DataSource on each open from the URI. Android asset paths and asset-scheme
 * URIs go to the asset reader, content URIs to the content reader, other local files to the AES
 * decrypting reader, and everything else to the wrapped upstream source. Reads, getUri and close
 * forward to that choice, and close clears it so the next open can route again.
 */
package app.encryption;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.upstream.AssetDataSource;
import com.google.android.exoplayer2.upstream.ContentDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 *
 * Routes reads to a data source chosen by the URI: assets, content, encrypted local files or the upstream source
 *
 */
public final class RoutingDataSource implements DataSource {

    public final DataSource assetSource, contentSource, upstreamSource, encryptedSource;
    public DataSource currentSource;
    public byte[] key,iv;
    public RoutingDataSource(Context context, TransferListener listener, DataSource dataSourceInternal, byte[] key, byte[] iv) {
        this.iv= iv;
        this.key = key;
        upstreamSource = Assertions.checkNotNull(dataSourceInternal);
        // Only the decrypting source receives the listener; addTransferListener below ignores any
        // later listener.
        encryptedSource = new DecryptingDataSource(listener,this.key,this.iv);
        assetSource = new AssetDataSource(context);
        contentSource = new ContentDataSource(context);
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        //Do Nothing
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // Each open must follow a close; a second open without close fails this check.
        Assertions.checkState(currentSource == null);

        String scheme = dataSpec.uri.getScheme();
        if (Util.isLocalFileUri(dataSpec.uri)) {
            if (dataSpec.uri.getPath().startsWith("/android_asset/")) {
                currentSource = assetSource;
            } else
                currentSource = encryptedSource;
        } else if ("asset".equals(scheme))
            currentSource = assetSource;
        else if ("content".equals(scheme))
            currentSource = contentSource;
        else
            currentSource = upstreamSource;
        return currentSource.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int summaryLen, int readLength) throws IOException {
        return currentSource.read(buffer, summaryLen, readLength);
    }

    @Override
    public Uri getUri() {
        return currentSource == null ? null : currentSource.getUri();
    }

    @Override
    public void close() throws IOException {
        if (currentSource != null) {
            try {
                currentSource.close();
            } finally {
                // Cleared in finally, so a close that throws still allows the next open.
                currentSource = null;
            }
        }
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return Collections.emptyMap();
    }
}
