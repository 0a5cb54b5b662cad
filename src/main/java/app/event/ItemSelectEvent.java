/*
 * Carries one Item, fixed at construction through a final field.
 */
package app.event;

import com.lansarex.shemarooworld.model.Item;

public class ItemSelectEvent {

    public final Item item;

    public ItemSelectEvent(Item item) {

        this.item = item;
    }

}
