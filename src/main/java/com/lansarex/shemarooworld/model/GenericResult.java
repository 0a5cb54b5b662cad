package com.lansarex.shemarooworld.model;

/**
 * Holds the latest list response of a details screen.
 */
public class GenericResult {

    public ListResonse listResonse;

    public void setListResonse(ListResonse listResonse) {
        this.listResonse = listResonse;
    }
}
