/*
 * Carries an Item plus a label and a boxed, nullable enabled flag; only the item is final.
 */
package app.event;

import com.lansarex.shemarooworld.model.Item;

public class ItemStateEvent {

    public final Item item;

    public String label;
    public Boolean enabled;

    public ItemStateEvent(Item item, String label, Boolean enabled) {

        this.item = item;
        this.label = label;
        this.enabled = enabled;
    }
}
