/*
 * Carries one CatalogListItem, set once through a final field in the constructor.
 */
package app.event;

import com.lansarex.shemarooworld.model.CatalogListItem;

public class CatalogEvent {

    public final CatalogListItem catalogItem;

    public CatalogEvent(CatalogListItem catalogItem) {

        this.catalogItem = catalogItem;
    }

}
