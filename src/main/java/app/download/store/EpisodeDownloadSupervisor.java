/*
 * Tracks episode downloads in an in-memory cache and in the pending-download table, and passes
 * state changes on to each episode's listeners. enqueue creates or reuses a record, counts how
 * many times it was started, gives a first start the next queue ordinal, then saves and caches it.
 * The download side reports through updateProgress and updateState, and updateState also cleans up
 * finished or canceled records and calls the listeners. cancel, notifyEpisodeUpdated and
 * postRemoval post numbered messages to the service's UI handler, and handleMessage answers code 2
 * with notifyProgress. Database calls use whatever context was last set by setContext or enqueue.
 */
package app.download.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadService;
import com.lansarex.ott.instaplaysdk.instaplaydownload.DownloadService.DownloadListener;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public  class EpisodeDownloadSupervisor {

	public static final EpisodeDownloadSupervisor instance = new EpisodeDownloadSupervisor();

	/**
	 * Keyed by contentId; within this class only enqueue adds entries, so listener and updateState
	 * calls reach only episodes enqueued through this instance.
	 */
	public Map<String, PendingDownload> pendingDownloads = new HashMap<String, PendingDownload>();

	public Context context;

	public void addListener(String episodeId, DownloadListener listener) {
		PendingDownload episodeDownload = pendingDownloads.get(episodeId);

		if (episodeDownload == null) {
			return;
		}

		// There is no duplicate check, so a listener added twice receives each callback twice.
		episodeDownload.getListeners().add(listener);
	}

	public void cancel(String episodeId) {
		PendingDownload download = pendingDownloads.get(episodeId);

		if (download == null) {
			return;
		}

		// The record and cache entry stay in place; updateState removes them once it sees
		// CANCELED, or FINISHED with this flag set.
		download.setCanceled(true);
		download.setState(DownloadState.CANCELED.toString());

		PendingDownload.saveRecord(download, context);

		Handler uiHandler = DownloadService.getUiHandler();

		if (uiHandler != null) {
			// Code 1 carries the episode id; nothing is posted when the service has no handler.
			uiHandler.sendMessage(uiHandler.obtainMessage(1, episodeId));
		}
	}

	public final void notifyEpisodeUpdated(String episodeId) {
		Handler uiHandler = DownloadService.getUiHandler();

		if (uiHandler != null) {
			uiHandler.sendMessage(uiHandler.obtainMessage(2, episodeId));
		}
	}

	public CryptoParams loadCryptoParams() {
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
		String skey = sharedPref.getString("skey", "");
		String ivkey = sharedPref.getString("ivkey", "");

		byte[] ivkeyBytes = new byte[0];
		byte[] skeyBytes = new byte[0];
		// UTF-8 is a charset every Java platform must support, so this catch is not expected to
		// run.
		try {
			ivkeyBytes = ivkey.getBytes("UTF-8");
			skeyBytes = skey.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		CryptoParams cryptoParams = new CryptoParams(ivkeyBytes, skeyBytes);

		return cryptoParams;
	}

	/**
	 * A record found only in the database is returned as a new object with no listeners and is not
	 * cached, so each call builds a fresh copy.
	 */
	public final PendingDownload findEpisode(String episodeId) {
		PendingDownload episodeDownload = pendingDownloads.get(episodeId);

		if (episodeDownload != null) {
			return episodeDownload;
		}

		/* Not cached, look it up in the database */
		List<PendingDownload> downloadRecord = PendingDownload.queryPending(DownloadDatabaseHelper.COL_2, episodeId, context);

		if (downloadRecord == null || downloadRecord.isEmpty()) {
			return null;
		} else if (downloadRecord.size() != 1) {
			throw new RuntimeException("Acme app internal error - EpisodeDownloaSupervisor - More than one PendingDownloadTable record for episode contentId");
		}

		return downloadRecord.get(0);
	}

	public PendingDownload getEpisode(String episodeId) {
		return findEpisode(episodeId);
	}

	public void handleMessage(Message msg) {
		if(msg.what == 2) {
			PendingDownload downloadObj = findEpisode((String) msg.obj);

			if (downloadObj == null) {
				return;
			}

			notifyProgress(downloadObj);
		}
	}

	public boolean hasEpisode(String episodeId) {
		return findEpisode(episodeId) != null;
	}

	public void updateState(String episodeId, DownloadState state, long downloaded, long contentLength, String buffering, String payload, String filepath) {
		PendingDownload download = pendingDownloads.get(episodeId);

		if (download == null) {
			/* In case we get other events after removal */
			return;
		}

		// A null payload or filepath falls back to the stored value, so listeners always receive
		// one.
		if(payload == null){
			payload = download.getPayload();
		}

		if(filepath == null){
			filepath = download.getDeviceFilepath();
		}

		download.setState(state.toString());

		// The total goes into progress here, while updateProgress stores the downloaded amount in
		// contentLength; notifyProgress reads the two back in that crossed order.
		if (contentLength > 0) {
			download.setProgress(contentLength);
		}

		// This save runs before the downloaded flag below is set, so that flag is not written
		// here.
		PendingDownload.saveRecord(download, context);

		// The snapshot keeps removals during callbacks from disturbing the loop; the contains
		// check still skips listeners unregistered in the meantime.
		List<DownloadListener> listeners = new ArrayList<DownloadListener>();
		listeners.addAll(download.getListeners());

		if (buffering != null && !download.isDownloaded() && state == DownloadState.FINISHED && buffering.equals(String.valueOf(false))) {
			download.setDownloaded(true);
		}

		if (state == DownloadState.CANCELED) {
			pendingDownloads.remove(episodeId);
			PendingDownload.deleteRecord(download, context);
		}

		if (state == DownloadState.FINISHED) {
			// timesStarted counts enqueue calls; after two enqueues the first FINISHED leaves 1
			// and keeps the record unless it is canceled or downloaded, and the second reaches 0
			// and deletes it.
			download.setTimesStarted(download.getTimesStarted() - 1);

			/* No more scheduled downloads for this episode? */
			if (download.getTimesStarted() == 0) {
				pendingDownloads.remove(episodeId);
				PendingDownload.deleteRecord(download, context);

				// A stored contentLength of -1 makes listeners receive FAILED instead of FINISHED.
				if(download.getContentLength() == -1) state = DownloadState.FAILED;
			}

			if (download.isCanceled()) {
				pendingDownloads.remove(episodeId);
				PendingDownload.deleteRecord(download, context);

				if(download.getContentLength() == -1) state = DownloadState.FAILED;
			}

			if (download.isDownloaded()) {
				pendingDownloads.remove(episodeId);
				PendingDownload.deleteRecord(download, context);
			}
		}

		for (DownloadListener l : listeners) {
			if (download.getListeners().contains(l)) {
				l.onDownloadStateChanged(episodeId, state, downloaded, contentLength, buffering, payload, filepath);
			}
		}
	}

	public void postRemoval(String episodeId) {
		Handler uiHandler = DownloadService.getUiHandler();

		if (uiHandler != null) {
			uiHandler.sendMessage(uiHandler.obtainMessage(4, episodeId));
		}
	}

	public void removeListener(String episodeId, DownloadListener listener) {
		PendingDownload episodeDownload = pendingDownloads.get(episodeId);

		if (episodeDownload == null) {
			return;
		}

		List<DownloadListener> listeners = episodeDownload.getListeners();

		if (listeners == null || listeners.isEmpty()) {
			return;
		}

		listeners.remove(listener);
	}

	/**
	 * Notifies the episode's listeners of its current progress.
	 */
	public final void notifyProgress(PendingDownload episodeDownload) {
		List<DownloadListener> listeners = episodeDownload.getListeners();

		if (listeners == null || listeners.isEmpty()) {
			return;
		}

		for (DownloadListener l : listeners) {
			// The stored contentLength goes in the downloaded slot and progress in the total slot,
			// matching where updateProgress and updateState put them.
			l.onDownloadStateChanged(episodeDownload.getContentId(), DownloadState.PROGRESS, episodeDownload.getContentLength(), episodeDownload.getProgress(), null,
					episodeDownload.getPayload(), episodeDownload.getDeviceFilepath());
		}
	}

	public void unregisterListener(String episodeId, DownloadListener l) {
		removeListener(episodeId, l);
	}

	public void registerListener(String episodeId, DownloadListener l) {
		addListener(episodeId, l);
		// Posting code 2 lets the new listener get the current progress once handleMessage runs.
		notifyEpisodeUpdated(episodeId);
	}

	public void updateProgress(String episodeId, Long progress) {

		// findEpisode also finds records that exist only in the database; the value is stored in
		// contentLength, not progress.
		PendingDownload download = findEpisode(episodeId);

		/* Do we have a PendingDownload associated with this episodeId? */
		if (download == null) {
			return;
		}

		download.setState(DownloadState.PROGRESS.toString());
		download.setContentLength(progress);

		PendingDownload.saveRecord(download, context);
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void enqueue(Context context_, PendingDownload proto, String url, String deviceFilepath) {

		this.context = context_;

		PendingDownload instance = findEpisode(proto.getContentId());
		instance = instance == null ? new PendingDownload() : instance;

		instance.setContentId(proto.getContentId());
		instance.setGroupId(proto.getGroupId());
		instance.setDeviceFilepath(deviceFilepath);
		instance.setContentAdaptiveUrl(url);
		instance.setTimesStarted(instance.getTimesStarted() + 1);

		// Only a first start gets an ordinal, one above the highest stored one or 1 on an empty
		// table; with ordinals 3 and 5 stored it gets 6.
		if (instance.getTimesStarted() == 1) {
			/* First time scheduling this episode? Set its DownloadQueueOrdinal */
			PendingDownload lastEnqueued = PendingDownload.findLastQueued(context_);
			Long queueOrdinal = lastEnqueued != null ? lastEnqueued.getQueueOrdinal() + 1 : new Long(1);
			instance.setQueueOrdinal(queueOrdinal);
		}

		PendingDownload.saveRecord(instance, context_);
		// Caching it makes the episode visible to updateState, addListener and cancel.
		pendingDownloads.put(instance.getContentId(), instance);
	}
}
