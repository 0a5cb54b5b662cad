/*
 * Adds nothing to SmallLayoutViewHolder; binding, thumbnail loading and click handling all come
 * from it.
 */
package com.lansarex.shemarooworld.viewholders;

import android.view.View;

/**
 * Large 16:9 card (t_16_9_big).
 */
public class BigLayoutViewHolder extends SmallLayoutViewHolder {

    public BigLayoutViewHolder(View itemView) {
        super(itemView);
    }
}
