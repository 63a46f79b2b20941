/*
 * Retrofit calls to the app center API. Both calls send the package name as query p and expect a
 * Response wrapping a list of AppCenter.
 */
package com.video.fastvideodownloader.Service;

import com.video.fastvideodownloader.model.AppCenter;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.ArrayList;

public interface AppCenterService {
    /**
     * Differs from the popular list only by the fixed sort_by=2 parameter.
     */
    @GET("apps?sort_by=2")
    Call<Response<ArrayList<AppCenter>>> getNewestAppsList(@Query("p") String packageName);

    @GET("apps")
    Call<Response<ArrayList<AppCenter>>> getPopularAppsList(@Query("p") String packageName);
}
