package com.lansarex.shemarooworld.viewholders;

import android.view.View;

/**
 * The static 2:3 poster card: the movie card without the live badge.
 */
public class MovieStaticViewHolder extends MovieLayoutViewHolder {

    public MovieStaticViewHolder(View itemView) {
        super(itemView);
    }
}
