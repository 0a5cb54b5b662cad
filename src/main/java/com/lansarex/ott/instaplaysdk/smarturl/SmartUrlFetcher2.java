/*
 * Builds the same MD5-signed request URL as SmartUrlFetcher, fetches it with OkHttp on an RxJava
 * I/O thread, parses the body with Gson and reports on the Android main thread. getSmartUrls
 * yields SmartUrls for SmartUrlFetcherListener. getVideoUrls yields a SmartUrlResponseV2, kept in
 * mSmartUrlRes, for SmartUrlFetcherFinishListener. Here failures also reach the listener through
 * onError, provided the listener is set when the result comes.
 */
package com.lansarex.ott.instaplaysdk.smarturl;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;

import com.lansarex.shemarooworld.model.PlayBackUrls;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SmartUrlFetcher2 {

    /**
     * Written on the I/O thread by getVideoUrls and replaced by each fetch; it may be null, for
     * example when the body is empty.
     */
    public SmartUrlResponseV2 mSmartUrlRes;
    public ArrayList<PlayBackUrls> mVdeoUrls;
    public final String mSmartUrl;
    public final String mProtocol;
    public final String mAuthToken;
    public final String mServiceID;
    public SmartUrlFetcherFinishListener mListener;
    public SmartUrlFetcherListener smartUrlFetcherListener;


    public SmartUrlFetcher2(String smartUrl,
                            String protocol,
                            String authToken) {
        this.mSmartUrl = smartUrl;
        this.mProtocol = protocol;
        this.mAuthToken = authToken;
        // Service id 1 is used when none is given.
        mServiceID = "1";
    }

    public SmartUrlFetcher2(String smartUrl,
                            String protocol,
                            String authToken,
                            String serviceId) {
        mSmartUrl = smartUrl;
        mProtocol = protocol;
        mAuthToken = authToken;
        this.mServiceID = serviceId;
    }

    private String getFinalURL(String smartUrl) {
        String request;
        request = smartUrl +
                "?service_id=" + mServiceID + "&protocol=" + mProtocol + "&play_url=yes&us=";
        // The hash covers the token plus everything up to us=, so any change to the query's names,
        // values or order changes the us value.
        String token = md5(mAuthToken + request);
        request = request + token;
        return request;
    }


    /**
     * Returns the lower-case hex MD5, with two digits per byte, so 32 characters, taken over the
     * string's bytes in the platform default charset. Returns null for null input or when MD5 is
     * unavailable.
     */
    private String md5(String s) {
        if (s == null)
            return null;

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();
            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void getSmartUrls() {
        // getFinalURL runs right away on the caller's thread; the blocking network call inside map
        // runs on Schedulers.io().
        Observable.just(getFinalURL(mSmartUrl)).map(new Func1<String, SmartUrls>() {
            @Override
            public SmartUrls call(String s) {

                Request request;
                OkHttpClient client = new OkHttpClient();
                Request.Builder builder = new Request.Builder();
                builder.url(s);
                request = builder.build();
                SmartUrls smartUrls = null;
                try {
                    String responseString = client.newCall(request).execute().body().string();

                    Type listType = new TypeToken<SmartUrls>() {
                    }.getType();
                    Gson gson = new Gson();
                    smartUrls = gson.fromJson(responseString, listType);
                    Log.d("Success Response", "Response is::::" + responseString);
                } catch (IOException e) {
                    e.printStackTrace();
                    // Turning the IOException into a RuntimeException sends it to the error
                    // action, which passes it on to onError.
                    throw new RuntimeException(e);
                }


                return smartUrls;
            }
        }).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<SmartUrls>() {
                    @Override
                    public void call(SmartUrls smartUrls) {
                        if (smartUrlFetcherListener != null) {
                            if (smartUrls != null && smartUrls.getAdaptiveUrls() != null && !smartUrls.getAdaptiveUrls().isEmpty()) {
                                Log.d("!!", "!Smart url is " + smartUrls.getAdaptiveUrls().get(0).getPlaybackUrl());
                            }
                            smartUrlFetcherListener.onFinished(smartUrls);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();

                        Log.d("Inside GetVideoURL", "Response is****Failed");
                        // The listener hears of network and parse failures alike; nothing is
                        // retried.
                        if(smartUrlFetcherListener!=null){
                            smartUrlFetcherListener.onError(throwable);
                        }


                    }
                });
    }

    public void getVideoUrls() {
        Observable.just(getFinalURL(mSmartUrl)).map(new Func1<String, SmartUrlResponseV2>() {
            @Override
            public SmartUrlResponseV2 call(String s) {

                Request request;
                // This client is limited to HTTP/1.1 through its protocols list, while
                // getSmartUrls uses a default client.
                OkHttpClient client = new OkHttpClient.Builder()
                        .protocols(Arrays.asList(Protocol.HTTP_1_1)).build();
                Request.Builder builder = new Request.Builder();
                builder.url(s);
                request = builder.build();

                try {
                    String responseString = client.newCall(request).execute().body().string();
                    // Parsing by Class works here because SmartUrlResponseV2 is not generic; the
                    // result replaces mSmartUrlRes and is also returned.
                    mSmartUrlRes = new Gson().fromJson(responseString, SmartUrlResponseV2.class);
                } catch (IOException e) {
                    e.printStackTrace();
                    throw new RuntimeException(e);
                }

                return mSmartUrlRes;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<SmartUrlResponseV2>() {
            @Override
            public void call(SmartUrlResponseV2 getManifest) {
                // mListener is read at delivery time, not at call time; if it is still unset, the
                // result is dropped silently.
                if (mListener != null) {
                    mListener.onFinished(getManifest);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                Log.d("Inside GetVideoURL", "Response is****Failed");
                if(mListener!=null){
                    mListener.onError(throwable);
                }
            }
        });
    }


    /**
     * Each fetch method reports only to its own listener type, so set the overload that matches
     * the method you call.
     */
    public void setOnFinishListener(SmartUrlFetcherFinishListener listener) {
        mListener = listener;
    }

    public void setOnFinishListener(SmartUrlFetcherListener listener) {
        smartUrlFetcherListener = listener;
    }

    /**
     * Both methods are called on the main thread; getManifest may be null.
     */
    public interface SmartUrlFetcherFinishListener {
        void onFinished(SmartUrlResponseV2 getManifest);
        void onError(Throwable e);
    }

    public interface SmartUrlFetcherListener {

        void onFinished(SmartUrls smartUrls);
        void onError(Throwable e);
    }
}
