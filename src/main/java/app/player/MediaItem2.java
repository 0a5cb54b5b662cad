/*
 * Holds one media source: its URL parsed into a Uri, caching and offline flags, key material,
 * request headers, an ad schedule and a listener. Most constructors take every value or fill in
 * defaults. The form that takes only a URL and a boolean instead reads the IV and key from the
 * download supervisor's stored crypto parameters. inferType maps the extension of a file name to a
 * stream type code.
 */
package app.player;

import android.net.Uri;

import androidx.annotation.NonNull;

import player.download.DrmInfo;
import app.bravivio.AdSchedule;
import app.download.store.CryptoParams;
import app.download.store.EpisodeDownloadSupervisor;

import java.util.Locale;
import java.util.Map;

public class MediaItem2 {

    public final String url;
    public Uri fallbackUri;
    public final boolean allowCache;
    public final byte[] keyRequest;
    public final String keyUrl;
    public final byte[] keyResponse;
    public Map<String, String> headers;
    public final AdSchedule loader;
    public MediaListener listener;
    public final boolean preferOffline;
    public final String cacheKey;
    public final Uri uri;
    public DrmInfo drmInfo;


    /**
     * Shortcut with no caching, no key material, no ad schedule and no cache key, and
     * preferOffline is false.
     */
    public MediaItem2(@NonNull String url) {
        this(url, false, null, null, null, null, false,null);
    }


    public MediaListener getListener() {
        return listener;
    }

    public DrmInfo getDrmInfo() {
        return drmInfo;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setListener(MediaListener listener) {
        this.listener = listener;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }


    public MediaItem2(@NonNull String url, AdSchedule loader) {
        this(url, false, null, null, null, loader, false,null);
    }

    /**
     * Reads EpisodeDownloadSupervisor.instance, so that instance must exist before this runs.
     * keyRequest takes the IV and keyResponse the key, while keyUrl, loader and cacheKey stay
     * null.
     */
    public MediaItem2(@NonNull String url, boolean allowCache) {

        CryptoParams w = EpisodeDownloadSupervisor.instance.loadCryptoParams();
        this.url = url;
        this.allowCache = allowCache;
        this.keyRequest = w.getIv();
        this.keyResponse = w. getKey();
        this.keyUrl = null;
        this.loader = null;
        this.preferOffline = false;
        this.cacheKey = null;
        this.uri = Uri.parse(url);
        inferType(uri.getLastPathSegment());
    }


    public MediaItem2(@NonNull String url,
                      boolean allowCache,
                      byte[] keyRequest,
                      byte[] keyResponse,
                      String keyUrl,
                      AdSchedule loader,
                      boolean preferOffline,
                      String cacheKey) {
        this.url = url;
        this.allowCache = allowCache;
        this.keyRequest = keyRequest;
        this.keyResponse = keyResponse;
        this.keyUrl = keyUrl;
        this.loader = loader;
        this.preferOffline = preferOffline;
        this.cacheKey = cacheKey;
        this.uri = Uri.parse(url);
        inferType(uri.getLastPathSegment());
    }


    // 0: DASH, 1: SmoothStreaming, 2: HLS, 4: other
    public static int inferType(String fileName) {
        // A null name yields 4. Matching ignores case because the name is lowercased first, so
        // "Movie.MPD" becomes "movie.mpd" and returns 0.
        String lowercaseFileName = toLowerCaseOrNull(fileName);
        if (lowercaseFileName == null)
            return 4;
        // The ISM pattern must match the whole string. It accepts ".ism" or ".isml", optionally
        // followed by "/manifest" and a parenthesised suffix, so "video.ism/manifest(format=mpd)"
        // gives 1.
        if (lowercaseFileName.endsWith(".mpd"))
            return 0;
        else if (lowercaseFileName.endsWith(".m3u8"))
            return 2;
        else if (lowercaseFileName.matches(".*\\.ism(l)?(/manifest(\\(.+\\))?)?"))
            return 1;
        else
            return 4;
    }

    public static String toLowerCaseOrNull(String string) {
        // Locale.US keeps the result stable under locales with special case rules, such as Turkish
        // dotted and dotless i.
        return string == null ? null : string.toLowerCase(Locale.US);
    }

}
