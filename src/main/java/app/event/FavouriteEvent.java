/*
 * Carries one DownloadItem; DownloadManager2's SaveTask posts it on EventBus after saving.
 */
package app.event;

import app.dao.DownloadItem;

public class FavouriteEvent {

    public final DownloadItem favourite;

    public FavouriteEvent(DownloadItem favourite) {

        this.favourite = favourite;
    }
}
