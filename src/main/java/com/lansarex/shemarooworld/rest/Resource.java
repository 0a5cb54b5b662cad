package com.lansarex.shemarooworld.rest;

/**
 * The state of one request as a LiveData value: LOADING while it runs, then SUCCESS with the
 * response in data, or ERROR with the failure's message and cause.
 */
public class Resource<T> {

    public enum Status {SUCCESS, ERROR, LOADING}

    public final Status status;
    public final T data;
    public final String message;
    public final Throwable error;

    public Resource(Status status, T data, String message, Throwable error) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.error = error;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null, null);
    }

    public static <T> Resource<T> error(String message, Throwable error) {
        return new Resource<>(Status.ERROR, null, message, error);
    }

    public static <T> Resource<T> loading(String message) {
        return new Resource<>(Status.LOADING, null, message, null);
    }
}
