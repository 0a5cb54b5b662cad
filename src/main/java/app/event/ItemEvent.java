/*
 * Carries one Item, fixed at construction through a final field.
 */
package app.event;

import com.lansarex.shemarooworld.model.Item;

public class ItemEvent {

    public final Item item;

    public ItemEvent(Item item) {

        this.item = item;
    }

}
