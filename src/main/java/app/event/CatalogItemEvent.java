/*
 * Carries one CatalogListItem in a public field that is not final, so it can be reassigned.
 */
package app.event;

import com.lansarex.shemarooworld.model.CatalogListItem;

public class CatalogItemEvent {
    public CatalogListItem catalogItem;

    public CatalogItemEvent(CatalogListItem catalogItem) {

        this.catalogItem = catalogItem;
    }

}
