package com.lansarex.shemarooworld.rest;

import android.content.Context;
import android.text.TextUtils;

import com.lansarex.shemarooworld.Utils.Constants;

/**
 * The ApiService for analytics events: at Constants.BRANCH_BASE_URL once the app config has set
 * it, else at the backend's own base URL (RestClient's setting).
 */
public class RestBranchClient {

    private final ApiService apiService;

    public RestBranchClient(Context context) {
        String url = Constants.BRANCH_BASE_URL;
        if (TextUtils.isEmpty(url)) {
            url = RestClient.getBaseUrl(context);
        }
        apiService = RestClient.create(url.endsWith("/") ? url : url + "/");
    }

    public ApiService getApiService() {
        return apiService;
    }
}
