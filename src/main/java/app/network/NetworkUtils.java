/*
 * isConnected asks ConnectivityManager for the active network. getClient builds one Retrofit
 * instance on first use, with a RequestInterceptor on its OkHttp client, and returns that same
 * instance on every later call.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.constants.Constants;
import app.interceptor.RequestInterceptor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Connectivity checks and the app center's Retrofit client.
 */
public class NetworkUtils {

    public static Retrofit client;

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network gives null, which counts as not connected.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Gives the same result as isConnected.
     */
    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    public static Retrofit getClient() {
        if (client == null) {
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new RequestInterceptor())
                    .build();
            // The Gson converter turns response bodies into the types that the service interfaces
            // declare.
            client = new Retrofit.Builder()
                    .baseUrl(Constants.appCenterUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return client;
    }
}
