package com.lansarex.shemarooworld.model;

/**
 * Holds the latest details and list responses of a details screen.
 */
public class GenericResult {

    public ShowDetailsResponse showDetailsResponse;
    public ListResonse listResonse;

    public void setShowDetailsResponse(ShowDetailsResponse showDetailsResponse) {
        this.showDetailsResponse = showDetailsResponse;
    }

    public void setListResonse(ListResonse listResonse) {
        this.listResonse = listResonse;
    }
}
