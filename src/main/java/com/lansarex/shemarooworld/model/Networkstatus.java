package com.lansarex.shemarooworld.model;

/**
 * Event posted when the network connection changes.
 */
public class Networkstatus {

    public boolean connected;

    public Networkstatus(boolean connected) {
        this.connected = connected;
    }
}
