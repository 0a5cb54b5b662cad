package com.lansarex.shemarooworld.viewholders;

import android.view.View;

/**
 * Large 16:9 card with its title (t_16_9_big_meta).
 */
public class BigMetaLayoutViewHolder extends SmallLayoutViewHolder {

    public BigMetaLayoutViewHolder(View itemView) {
        super(itemView);
    }
}
