/*
 * doInBackground opens a connection to Constants.connectivityCheckUrl on a worker thread and turns
 * success or any exception into a Boolean. onPostExecute then passes that Boolean to the callback
 * on the main thread.
 */
package app.network;

import android.os.AsyncTask;

import app.constants.Constants;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Checks that a connected network really reaches the internet and hands the answer to its
 * callback.
 */
public class ConnectivityCheckTask extends AsyncTask<Void, Void, Boolean> {
    public final ResultCallback<Boolean> callback;

    public ConnectivityCheckTask(ResultCallback<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public Boolean doInBackground(Void... params) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(Constants.connectivityCheckUrl).openConnection();
            // Each limit is 5000 ms, so a connect followed by a read can wait about ten seconds
            // before failing.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            // any answer from the server means the internet is reachable
            connection.getResponseCode();
            connection.disconnect();
            return true;
        } catch (Exception e) {
            // Any failure, a timeout or an unknown host included, gives false.
            return false;
        }
    }

    @Override
    public void onPostExecute(Boolean connected) {
        callback.onResult(connected);
    }
}
