/*
 * Downloads one content item per queued intent in a background IntentService, resuming from the
 * bytes already in the target file, decrypting each 4096-byte chunk with AES-CTR and appending the
 * plaintext to that file. A separate HandlerThread receives control messages (cancel, progress
 * query, gate busy, pause), and the download loop reads their effect through shared volatile and
 * concurrent fields. State changes are posted to EpisodeDownloadSupervisor.instance on the main
 * looper and also sent as a broadcast intent. onStartCommand reports newly arriving items as
 * queued before IntentService queues them, and download() ends a run with a finished or paused
 * notice and clears contentId.
 */
package com.lansarex.ott.instaplaysdk.instaplaydownload;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.Log;

import app.download.store.DownloadState;
import app.download.store.EpisodeDownloadSupervisor;
import app.download.store.FileUtils;
import app.download.store.PendingDownload;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DownloadService extends IntentService {

    /**
     * Handler of the communication thread, published statically so other components can send it
     * control messages; it is null until that thread's looper is prepared and again after
     * onDestroy.
     */
    public static Handler uiHandler;
    public static final String TAG = DownloadService.class.getSimpleName();
    public static final String THREAD_NAME = TAG + "_THREAD";
    public static Handler getUiHandler(){
        return uiHandler;
    }
    public PowerManager.WakeLock wakeLock;
    public UiCommunicationThread uiThread;
    /**
     * Id of the item being downloaded; it is volatile because the communication thread reads it,
     * and it is null between downloads, which makes that thread ignore every message.
     */
    public volatile String contentId;
    /**
     * Full size of the item: the length the server reports for the requested range plus the bytes
     * already on disk.
     */
    public volatile long contentLength;
    public volatile long curProgress;
    /**
     * Length the server reports for the remaining range only; zero or less means there is nothing
     * to read.
     */
    public long totalLength;


    public FileOutputStream outputStream;
    public InputStream inputStream;
    public SharedPreferences preferences;


    public volatile String payload;

    public volatile String filePath;

    public volatile Map<String, String> customHeaders;
    public String customHeader;

    public boolean paused = false;


    /**
     * Ids flagged for cancel by message 1; the download loop checks its own id once per chunk and
     * removes the entry after deleting the file.
     */
    public ConcurrentHashMap<String, Boolean> cancelledIds;

    public Handler mainHandler;

    public DownloadState state = DownloadState.IDLE;
    public String requestId = "111";


    /**
     * Lets the communication thread hold the download thread: while busy is true, waitWhileBusy
     * blocks, and setBusy wakes every waiter to re-check the flag.
     */
    public class Gate {

        public boolean busy;

        public synchronized void waitWhileBusy() {
            while (busy) {
                try {
                    wait();
                } catch (InterruptedException e) { } } }

        public final synchronized void setBusy(boolean busy) {
            this.busy = busy;
            notifyAll();
        }
    }

    public Gate gate = new Gate();



    public class UiCommunicationThread extends HandlerThread{

        public Handler handler;

        public UiCommunicationThread(String name){
            super(name);

        }
        @Override
        public void onLooperPrepared() {
            super.onLooperPrepared();
            // The handler is created here and not in the constructor because getLooper() has a
            // looper only once the thread is running.
            uiHandler = handler = new Handler(getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // Messages that arrive while no download is active are dropped, including
                    // cancel requests.
                    if(contentId==null || contentId.isEmpty()){
                        return;
                    }
                    switch (msg.what){
                        case 1:
                            cancelledIds.put((String) msg.obj, true);
                            break;
                        case 2:
                            // A progress query for another id is handed to the supervisor on the
                            // main thread; a query for the active id answers with the current
                            // progress.
                            if (!msg.obj.equals(contentId)) {
                                Message m = mainHandler.obtainMessage(2, msg.obj);
                                mainHandler.postAtFrontOfQueue(new Runnable() {
                                    @Override
                                    public void run() {
                                        EpisodeDownloadSupervisor.instance.handleMessage(m);
                                    }
                                });
                            } else {
                                notifyProgress();
                            }
                            break;
                        case 3:
                            // The gate flag comes in msg.obj; a true value holds the download
                            // thread at its next wait point.
                            gate.setBusy((Boolean) msg.obj);
                            break;
                        case 4:
                            // Read by the download loop after each chunk, which then waits on the
                            // gate and leaves the loop so the run ends as paused.
                            paused = true;
                            break;
                    }
                }
            };
        }
    }




    public DownloadService() {
        super(THREAD_NAME);
        // With redelivery on, an intent whose onHandleIntent did not finish is delivered again if
        // the process is killed, so the download resumes from the file length.
        setIntentRedelivery(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate: ");

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        cancelledIds = new ConcurrentHashMap<>();

        mainHandler = new Handler(getMainLooper());

        uiThread = new UiCommunicationThread("UICommunicationHandlerThread");
        uiThread.start();

        // The partial wake lock keeps the CPU running while the screen is off; the one-hour
        // timeout frees it even if onDestroy is never reached.
        wakeLock = ((PowerManager) getSystemService(POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG + ":wakelock");
        wakeLock.acquire(1000*3600);
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy: ");
        // Clearing the static handler first stops new control messages from reaching a thread that
        // is about to quit.
        uiHandler = null;
        uiThread.quit();
        mainHandler = null;
        wakeLock.release();
        super.onDestroy();
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Per-intent state is reset because the service instance and its fields are reused for
        // every queued intent.
        paused = false;
        contentId = "";
        payload = "";
        filePath = "";

        contentId = intent.getStringExtra("contentId");
        payload = intent.getStringExtra("payload");
        filePath = intent.getStringExtra("deviceFilepath");
        customHeader = intent.getStringExtra("customHeader");
        customHeaders = PendingDownload.parseCustomHeaders(customHeader);
        requestId = intent.getStringExtra("contentId");
        download(intent.getStringExtra("deviceFilepath"), intent.getStringExtra("adaptiveUrl"));
        return ;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String tempContentId = intent.getStringExtra("contentId");
        String tempPayload = intent.getStringExtra("payload");
        String tempFilepath = intent.getStringExtra("deviceFilepath");
        // Only an intent for a different id than the running one is reported as queued; between
        // downloads contentId is null and nothing is sent.
        if(tempContentId !=null && contentId !=null && !contentId.equalsIgnoreCase(tempContentId))
            notifyQueued(tempContentId, tempPayload, tempFilepath);
        return super.onStartCommand(intent, flags, startId);
    }

    public final void download(final String deviceFilePath, String... url) {
        // Runs on the IntentService worker thread, one intent at a time, so two downloads never
        // overlap.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        long curLength = 0;
        downloadedBytes = 0;
        long currentProgress = 0;
        String contentID = contentId;
        boolean success = false;
        boolean canceled = false;
        inputStream = null;
        outputStream = null;
        // An IOException while the gate is busy makes the whole download start over once it is
        // free; with the gate free it fails the download
        while (true) {
            try {
                // The AES key and IV are built from characters of the Wi-Fi MAC address
                String deviceMac = ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress().replace(":", "");
                // Digits 5, 0 and 1 are swapped for letters before characters are picked; each key
                // string has 16 characters, so an ASCII result gives a 16-byte AES-128 key and a
                // 16-byte IV.
                String tempKey = deviceMac.replace("5", "s").replace("0", "o").replace("1", "l");
                String[] parts = tempKey.split("");
                parts = Arrays.copyOfRange(parts,1, parts.length);
                // Indices up to 10 are used, so the character array needs at least 11 entries; a
                // shorter or missing address throws and is reported as a failure by the generic
                // catch.
                String skey = parts[3] + parts[10] + parts[6] + parts[8]
                        + parts[3] + parts[5] + parts[10] + parts[7]
                        + parts[3] + parts[0] + parts[9] + parts[1]
                        + parts[3] + parts[4] + parts[10] + parts[2];

                String ivkey = parts[5] + parts[10] + parts[7] + parts[2]
                        + parts[4] + parts[6] + parts[10] + parts[7]
                        + parts[5] + parts[0] + parts[9] + parts[1]
                        + parts[5] + parts[3] + parts[10] + parts[8];
                byte[] key= null;
                byte[] iv =null;
                try {
                    iv = ivkey.getBytes("UTF-8");
                    key = skey.getBytes("UTF-8");
                    // The derived strings are stored in the default shared preferences on the main
                    // thread, without blocking the download.
                    mainHandler.postAtFrontOfQueue(new Runnable() {
                        @Override
                        public void run() {
                            SharedPreferences.Editor editor = preferences.edit();
                            editor.putString("ivkey", ivkey);
                            editor.putString("skey", skey);
                            editor.commit();
                        }
                    });


                } catch (UnsupportedEncodingException e) {

                    e.printStackTrace();
                }

                curLength = 0;
                // Decrypted output is the same size as the ciphertext, so the file length is also
                // the offset in the encrypted stream to resume from.
                curLength = FileUtils.fileLength(deviceFilePath);
                URL downloadUrl = new URL(url[0]);
                URLConnection urlConnection = downloadUrl.openConnection();
                // Resume from the bytes already on disk
                urlConnection.setRequestProperty("Range", "bytes=" + curLength + "-");
                if (customHeaders != null) {
                    for (Map.Entry<String, String> entry : customHeaders.entrySet()) {
                        urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
                    }
                }
                urlConnection.connect();

                if (Build.VERSION.SDK_INT >= 24)
                    contentLength = totalLength = urlConnection.getContentLengthLong();
                else
                    contentLength = totalLength = Long.valueOf(urlConnection.getContentLength());
                // Example: 4096 bytes on disk and 5904 reported for the rest give contentLength
                // 10000.
                contentLength +=curLength;

                long fullLength = contentLength;
                mainHandler.postAtFrontOfQueue(new Runnable() {
                    @Override
                    public void run() {
                        EpisodeDownloadSupervisor.instance.updateProgress(contentID, fullLength);
                    }
                });
                // Progress is reported about 60 times per item: with contentLength 6000000 the
                // unit is 100000 bytes, and a notice goes out each time the total passes a new
                // multiple of it.
                double progressUpdateUnit = contentLength / 60.;
                if(totalLength <= 0){
                    curProgress = contentLength;
                }
                else {
                    inputStream  = urlConnection.getInputStream();

                    if(inputStream != null)
                        notifyStarted();

                    // Counts chunks by whole-number division: totalLength 10000 gives 9999 / 4096
                    // = 2, plus 1 is 3 chunks, so effectiveRequiredTotalLength is 12288.
                    final long totalBlocks = (long)Math.floor(((totalLength-1) / AesCtrDecryptor.BLOCK_SIZE)+1);
                    final long effectiveRequiredTotalLength = totalBlocks* AesCtrDecryptor.BLOCK_SIZE;

                    byte[] pendingBytes = new byte[AesCtrDecryptor.BLOCK_SIZE];
                    long lastProgressUpdate = (long)(curLength /progressUpdateUnit);
                    outputOpen = false;
                    int numBytesRead;
                    // Every chunk is decrypted with a fresh cipher starting from the same IV, so
                    // reads must keep 4096-byte boundaries; a short read is topped up below to
                    // keep the chunks aligned.
                    while ((numBytesRead = inputStream.read(pendingBytes, 0, AesCtrDecryptor.BLOCK_SIZE)) != -1) {
                        Boolean cancelRequested = cancelledIds.get(contentId);
                        canceled = cancelRequested == null ? false : cancelRequested;
                        if (canceled)
                            break;

                        // Fill the whole block unless less than one block is left to read
                        if(numBytesRead<AesCtrDecryptor.BLOCK_SIZE){
                            // In the 10000-byte example, after 8192 bytes the difference is still
                            // 4096, so the last chunk is also topped up, and the inner loop stops
                            // at end of stream with 1808 bytes.
                            if(effectiveRequiredTotalLength-downloadedBytes>=(AesCtrDecryptor.BLOCK_SIZE)) {
                                while (pendingBytes.length > numBytesRead) {
                                    int byteD = inputStream.read(pendingBytes, numBytesRead, pendingBytes.length - numBytesRead);
                                    if (byteD == -1) {
                                        break;
                                    }
                                    numBytesRead = numBytesRead + byteD;
                                }
                            }
                        }
                        downloadedBytes = downloadedBytes + numBytesRead;

                        // A partial chunk is copied to its real length so that no stale bytes from
                        // the previous chunk are decrypted and written.
                        byte[] decryptedBytes = AesCtrDecryptor.decrypt(key, iv, numBytesRead < AesCtrDecryptor.BLOCK_SIZE ? Arrays.copyOf(pendingBytes, numBytesRead) : pendingBytes);
                        if (!outputOpen) {
                            // The file is opened in append mode on demand, because it is closed at
                            // every progress step.
                            outputStream = FileUtils.openAppendStream(deviceFilePath);
                            outputOpen = true;
                        }
                        FileUtils.writeBytes(outputStream, decryptedBytes);
                        long newProgress = (long)((downloadedBytes+curLength)/ progressUpdateUnit);
                        if(newProgress>lastProgressUpdate){
                            // Closing before the progress notice puts the written bytes in the
                            // file, so the reported progress matches its length.
                            closeOutputStream();
                            currentProgress = downloadedBytes+curLength;
                            curProgress = currentProgress;
                            notifyProgress();
                            lastProgressUpdate = newProgress;
                        }
                        if(paused) {
                            // Waits while the gate is busy, then leaves the read loop; the outer
                            // break below ends the run, and the paused notice is sent at the end.
                            gate.waitWhileBusy();
                            downloadedBytes=0;
                            break;
                        }
                    }
                }
                break;
            } catch (IOException e) {
                // With the gate free the error is final; otherwise the thread waits for the gate,
                // and the next pass reads the file length again and requests only the rest.
                if (!gate.busy) {
                    notifyFailed(e.getMessage() == null? e.toString(): e.getMessage());
                    // success is set after a failure is reported; it skips the final progress
                    // notice and is passed to notifyFinished.
                    success = true;
                    break;
                }
                gate.waitWhileBusy();
                downloadedBytes = 0;
            } catch (Exception e) {
                Log.e("Error: ", e.getMessage() == null ? e.toString() : e.getMessage());
                e.printStackTrace();
                notifyFailed(e.getMessage() == null? e.toString(): e.getMessage());
                success = true;
                break;
            } finally {
                try {
                    // Both streams are closed on each pass, including retries, so the next pass
                    // opens new ones.
                    closeInputStream();
                } catch (IOException e) {
                    notifyFailed(e.getMessage() == null? e.toString(): e.getMessage());
                }
                try {
                    closeOutputStream();
                } catch (IOException e) {
                    notifyFailed(e.getMessage() == null? e.toString(): e.getMessage());
                    success = !canceled;
                }
            }
        }

        if (canceled) {
            cancelledIds.remove(contentId);
            // A cancelled item leaves no partial file, so a later request starts from zero.
            deleteDownloadedFile(deviceFilePath);
        }

        currentProgress = downloadedBytes+curLength;
        curProgress = currentProgress;
        if (!canceled && !success) {
            notifyProgress();
        }
        if (canceled)
            notifyCanceled();
        // A run that pauses reports PAUSED instead of FINISHED, so the supervisor can start it
        // again later.
        if(!paused)
            notifyFinished(canceled || success);
        else
            notifyPaused();
        // Clearing the id makes the communication thread ignore messages until the next intent
        // sets it.
        contentId = null;
    }
    public void deleteDownloadedFile(final String deviceFilePath) {
        FileUtils.deleteFile(deviceFilePath);
    }

    /**
     * The field is cleared even if close throws, so a later call never closes the same stream
     * twice.
     */
    public final void closeInputStream() throws IOException {
        try {
            if (inputStream != null)
                inputStream.close();
        } catch (IOException e) {
            throw e;
        } finally {
            inputStream = null;
        }
    }

    public boolean outputOpen;
    /**
     * Closes only when the stream was opened by the loop, then resets outputOpen so the next write
     * opens an append stream again.
     */
    public final void closeOutputStream() throws IOException {
        try {
            if (outputStream != null && outputOpen)
                FileUtils.closeStream(outputStream);
        } catch (IOException e) {
            throw e;
        } finally {
            outputOpen = false;
            outputStream = null;
        }
    }

    public interface DownloadListener {
        /**
         * Called whenever the state of the download is changed
         * @param contentId The content id of the download subscribed to
         * @param state The new state of the download (refer {@link DownloadState})
         * @param contentLength Total length of the download
         * @param currentProgress Current progress of the download
         * @param error the error message
         */
        void onDownloadStateChanged(String contentId, DownloadState state, long contentLength, long currentProgress, String error, String payload, String fileName);
    }


    public long downloadedBytes;

    public final void notifyCanceled() {
        notifyStatus(DownloadState.CANCELED, null);
    }

    public final void notifyFailed(String errorMessage) {
        notifyStatus(DownloadState.FAILED, errorMessage);
    }

    public final void notifyFinished(boolean success) {
        dispatchState(DownloadState.FINISHED, String.valueOf(success), contentId, contentLength, curProgress, payload, filePath);
    }

    public final void notifyPaused() {
        dispatchState(DownloadState.PAUSED, null, contentId, contentLength, curProgress, payload, filePath);
    }

    public final void notifyProgress() {
        notifyStatus(DownloadState.PROGRESS, null);
    }
    /**
     * The fields are copied to locals so the posted runnable reports the values of this moment,
     * not the ones the download thread has set by the time the main thread runs it.
     */
    public final void notifyStatus(DownloadState state, String errorMessage) {
        if(this.state !=null)
            this.state = state;
        String contentID = contentId;
        long contentLen = contentLength;
        long curProgress = this.curProgress;
        String payload = this.payload;
        String filePath = this.filePath;
        Handler mainHandler = this.mainHandler;
        if(mainHandler != null)
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    EpisodeDownloadSupervisor.instance.updateState(contentID, state, contentLen, curProgress, errorMessage, payload, filePath);
                }
            });
        // The broadcast reads the fields again on the calling thread, right away, so it normally
        // shows the same values as the posted update.
        sendProgressBroadcast(state, contentId, contentLength, this.curProgress, this.payload, this.filePath);
    }


    /**
     * Unlike notifyStatus, takes every value as an argument, so the caller decides what is
     * reported.
     */
    public final void dispatchState(DownloadState state, String errorMessage, String contentId, long contentLength, long curProgress, String payload, String filePath){
        if(this.state !=null)
            this.state = state;
        Handler mainHandler = this.mainHandler;
        if(mainHandler != null)
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    EpisodeDownloadSupervisor.instance.updateState(contentId, state, contentLength, curProgress, errorMessage, payload, filePath);
                }
            });
        sendProgressBroadcast(state, contentId, contentLength, curProgress, payload, filePath);
    }

    /**
     * Reports a waiting item with zero length and progress; it runs from onStartCommand, on the
     * main thread, before the intent is queued.
     */
    public final void notifyQueued(String contentID, String payload, String filePath){
        Handler mainHandler = this.mainHandler;
        if(mainHandler != null)
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    EpisodeDownloadSupervisor.instance.updateState(contentID, DownloadState.QUEUED, 0, 0, "", payload, filePath);
                }
            });
        sendProgressBroadcast(DownloadState.QUEUED, contentID, 0, 0, payload, filePath);
    }

    public final void notifyStarted() {
        notifyStatus(DownloadState.STARTED, null);
    }

    /**
     * Lengths are sent as decimal strings, and RequestId carries the id of the intent being
     * downloaded.
     */
    public final void sendProgressBroadcast(DownloadState state, String contentID, long contentLen, long currentProgress, String payload, String filePath) {
        Intent broadcastIntent = new Intent();
        broadcastIntent.setAction("com.instaplay.download.broadcast.PROGRESS");
        broadcastIntent.putExtra("State", state.toString());
        broadcastIntent.putExtra("contentID", contentID);
        broadcastIntent.putExtra("ContentLength", contentLen+"");
        broadcastIntent.putExtra("CurProgress", currentProgress+"");
        broadcastIntent.putExtra("payload", payload);
        broadcastIntent.putExtra("filePath", filePath);
        broadcastIntent.putExtra("RequestId", requestId);
        sendBroadcast(broadcastIntent);
    }

    public static class AesCtrDecryptor {

        /**
         * Chunk size for both reading and decryption; each chunk of ciphertext is decrypted on its
         * own.
         */
        public static final int BLOCK_SIZE = 4096;

        public static byte[] decrypt(byte[] key, byte[] iv, byte[] ciphertext) throws Exception {
            return decryptAesCtr(key, iv, ciphertext);
        }

        /**
         * A new cipher is made on each call, so the counter starts from the IV for every chunk and
         * never carries over between calls.
         */
        public static byte[] decryptAesCtr(byte[] key, byte[] iv, byte[] ciphertext) throws Exception {
            SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            // CTR mode is symmetric, so encrypt mode also decrypts
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv));
            return  cipher.doFinal(ciphertext);
        }

    }
}
