package com.lansarex.shemarooworld.rest;

import java.io.IOException;

import backend.Backend;

/**
 * One stand-in backend per test sandbox, on a free local port, with RestClient pointed at it.
 * Start it before anything builds a RestClient: the repositories are singletons that keep the
 * ApiService they made first.
 */
public final class StandInBackend {

    private static Backend backend;

    private StandInBackend() {
    }

    public static synchronized Backend get() {
        if (backend == null) {
            try {
                backend = new Backend(0).start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        }
        // the start tests (AppRun) point the same property at backends of their own
        System.setProperty(RestClient.BASE_URL_PROPERTY, backend.getBaseUrl());
        return backend;
    }
}
