/*
 * Lists the states that are stored by name, as text, in the table's state column.
 */
package app.download.store;

public enum DownloadState {
	
	STARTED,
	PROGRESS,
	FINISHED,
	FAILED,
	PAUSED,
	CANCELED,
	QUEUED,
	IDLE
}
