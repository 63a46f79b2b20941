// Stand-in for Fast Android Networking's AndroidNetworking entry: starts a POST request builder.
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder<>(url);
    }
}
