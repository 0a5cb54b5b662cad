/*
 * Lazily created singleton that stores the application context, passes it to DownloadRegistry and
 * forces the download manager to be built. fetchLicense starts a background offline license
 * request for a media URI.
 */
package player.download.manager;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

public class DownloadController {

    public static DownloadController instance;
    public Context context;


    public static void fetchLicense(Uri playerUri, String licenseUrl, Map<String, String> mediaHeaders) {

        new OfflineLicenseTask().execute(String.valueOf(playerUri), licenseUrl);
    }


    public static DownloadController getInstance() {
        if (instance == null) {
            instance = new DownloadController();
        }
        return instance;
    }


    public final void initDownloads(){

        DownloadRegistry.getInstance2().getDownloadManager();
    }


    /**
     * Order matters: the registry needs the context before initDownloads, because building the
     * manager opens the database and storage directory from it.
     */
    public void init(Context context) {
        this.context = context;
        DownloadRegistry.getInstance2().setContext(this.context);
        initDownloads();
    }
}
