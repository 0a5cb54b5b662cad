package com.lansarex.shemarooworld.rest;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiService for the backend. The base URL is a setting: the system property
 * "api.base.url" when set (tests and the start command point it at the backend's actual port),
 * else the manifest meta-data "com.lansarex.shemarooworld.API_BASE_URL", else DEFAULT_BASE_URL.
 */
public class RestClient {

    public static final String BASE_URL_PROPERTY = "api.base.url";
    public static final String BASE_URL_META_DATA = "com.lansarex.shemarooworld.API_BASE_URL";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private final ApiService apiService;

    public RestClient(Context context) {
        apiService = create(getBaseUrl(context));
    }

    public ApiService getApiService() {
        return apiService;
    }

    public static ApiService create(String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient.Builder().build())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(ApiService.class);
    }

    /**
     * The context may be null (a caller without one); then the meta-data is not read.
     */
    public static String getBaseUrl(Context context) {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (TextUtils.isEmpty(url) && context != null) {
            try {
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                if (metaData != null) {
                    url = metaData.getString(BASE_URL_META_DATA);
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(url)) {
            url = DEFAULT_BASE_URL;
        }
        return url.endsWith("/") ? url : url + "/";
    }
}
