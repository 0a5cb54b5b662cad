package com.lansarex.ott.instaplaysdk.smarturl;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import f.m.a.s;
import f.m.a.t;
import f.m.a.u;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

import n.d_2;
import n.l.b.a;
import n.n.b_2;
import n.n.f_2;

public class SmartUrlFetcher2 {

    public SmartUrlResponseV2 mSmartUrlRes;
    public ArrayList<GetVideoUrl> mVdeoUrls;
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
        String token = md5(mAuthToken + request);
        request = request + token;
        return request;
    }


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
        d_2.just(getFinalURL(mSmartUrl)).map(new f_2<String, SmartUrls>() {
            @Override
            public SmartUrls call(String s) {

                u request;
                s client = new s();
                u.b_2 builder = new u.b_2();
                builder.l(s);
                request = builder.g();
                SmartUrls smartUrls = null;
                try {
                    String responseString = client.A(request).b().k().l();

                    Type listType = new TypeToken<SmartUrls>() {
                    }.getType();
                    Gson gson = new Gson();
                    smartUrls = gson.fromJson(responseString, listType);
                    Log.d("Success Response", "Response is::::" + responseString);
                } catch (IOException e) {
                    e.printStackTrace();
                }


                return smartUrls;
            }
        }).
                subscribeOn(n.r.a.e()).
                observeOn(a.b()).
                subscribe(new b_2<SmartUrls>() {
                    @Override
                    public void call(SmartUrls smartUrls) {
                        if (smartUrlFetcherListener != null) {
                            Log.d("!!", "!Smart url is " + smartUrls.getAdaptiveUrls().get(0).getPlaybackUrl());
                            smartUrlFetcherListener.onFinished(smartUrls);
                        }
                    }
                }, new b_2<Throwable>() {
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

    public void getVideoUrls() {
        d_2.just(getFinalURL(mSmartUrl)).map(new f_2<String, SmartUrlResponseV2>() {
            @Override
            public SmartUrlResponseV2 call(String s) {

                u request;
                s client = new s();
                client.C(Arrays.asList(t.HTTP_1_1));
                u.b_2 builder = new u.b_2();
                builder.l(s);
                request = builder.g();

                try {
                    String responseString = client.A(request).b().k().l();
                    mSmartUrlRes = new Gson().fromJson(responseString, SmartUrlResponseV2.class);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                return mSmartUrlRes;
            }
        }).subscribeOn(n.r.a.e()).observeOn(a.b()).subscribe(new b_2<SmartUrlResponseV2>() {
            @Override
            public void call(SmartUrlResponseV2 getManifest) {
                if (mListener != null) {
                    mListener.onFinished(getManifest);
                }
            }
        }, new b_2<Throwable>() {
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


    public void setOnFinishListener(SmartUrlFetcherFinishListener listener) {
        mListener = listener;
    }

    public void setOnFinishListener(SmartUrlFetcherListener listener) {
        smartUrlFetcherListener = listener;
    }

    public interface SmartUrlFetcherFinishListener {
        void onFinished(SmartUrlResponseV2 getManifest);
        void onError(Throwable e);
    }

    public interface SmartUrlFetcherListener {

        void onFinished(SmartUrls smartUrls);
        void onError(Throwable e);
    }
}
