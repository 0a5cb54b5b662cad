/*
 * Fetches a Widevine offline license for a DASH stream on a background thread and stores it,
 * Base64-encoded, in the registry's preferences under the stream URL. doInBackground first decodes
 * any stored license to use as the fallback result. It then loads the manifest, reads the DRM init
 * data of the first period's format and downloads a fresh license. onPostExecute runs on the main
 * thread and saves the result if it is non-empty.
 */
package player.download.manager;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Base64;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.android.exoplayer2.source.dash.DashUtil;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import app.player.DebugLog;

public class OfflineLicenseTask extends AsyncTask<String, Void, byte[]> {


    public String prefKey;


    @Override
    public byte[] doInBackground(String... params) {

        // params[0] is the manifest URL, which is also the preference key, and params[1] is the
        // license server URL. Fewer than two parameters throw before the try.
        String url = params[0];

        String laUrl = params[1];
        prefKey = url;
        byte[] offlineLic = new byte[0];
        try {
            String storedLicense = DownloadRegistry.getInstance2().getPreferences().getString(url, "");
            // The stored license is returned if a later step throws or no DRM format is found.
            offlineLic = Base64.decode(storedLicense, Base64.DEFAULT);

            OfflineLicenseHelper licenseHelper = OfflineLicenseHelper.newWidevineInstance(laUrl,
                    DownloadRegistry.getInstance2().buildHttpDataSourceFactory(), new DrmSessionEventListener.EventDispatcher());


            HttpDataSource httpDataSource = DownloadRegistry.getInstance2().buildHttpDataSourceFactory().createDataSource();
            DashManifest dashManifest = DashUtil.loadManifest(httpDataSource, Uri.parse(url));
            // Only period 0 is inspected. The result is null when no format there carries DRM init
            // data, and then the stored license is kept.
            Format format = DashUtil.loadFormatWithDrmInitData(
                    httpDataSource, dashManifest.getPeriod(0));

            // downloadLicense returns the key set ID bytes of the offline license.
            if (format != null) offlineLic = licenseHelper.downloadLicense(format);

        } catch (Exception e) {
            // Any failure is logged and the previously stored bytes are returned, so onPostExecute
            // may write the same license back.
            e.printStackTrace();
            DebugLog.errorWithTag("offline license error~ ", e.getLocalizedMessage());
        }


        return offlineLic;
    }



    @Override
    public void onPostExecute(byte[] offlineLicense) {
        // An empty result is not written, so an existing stored value stays unchanged. commit
        // writes synchronously on the main thread.
        if (offlineLicense != null && offlineLicense.length > 0) {
            SharedPreferences.Editor editor = DownloadRegistry.getInstance2().getPreferences().edit();
            editor.putString(prefKey, Base64.encodeToString(offlineLicense, Base64.DEFAULT));
            editor.commit();
            DebugLog.errorWithTag("offline license~ ", "Success ");
        } else
            DebugLog.errorWithTag("offline license~ ", "Error ");
    }

}
