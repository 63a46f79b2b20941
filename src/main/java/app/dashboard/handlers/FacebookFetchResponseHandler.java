/*
 * Receives the text reply of an AsyncHttpClient request for FacebookVideoDownloadActivity. It
 * shows the activity's progress dialog on start and hides it on failure. On success it stores the
 * page body in pageSource, and for Facebook URLs it then calls extractVideoSource.
 */
package app.dashboard.handlers;

import android.annotation.SuppressLint;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.TextHttpResponseHandler;
import com.video.fastvideodownloader.dashboard.FacebookVideoDownloadActivity;

import cz.msebera.android.httpclient.Header;

public class FacebookFetchResponseHandler extends TextHttpResponseHandler {

    /**
     * The Activity.
     */
    public final FacebookVideoDownloadActivity activity;

    public FacebookFetchResponseHandler(FacebookVideoDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        this.activity.progressDialog.hide();
        Toast.makeText(this.activity, "Conexion Faild!", Toast.LENGTH_LONG).show();
    }

    /**
     * Left empty, so a successful reply does not hide the dialog here; onFailure is this class's
     * only hide.
     */
    @Override
    public void onFinish() {
    }

    @Override
    public void onStart() {
        this.activity.progressDialog.setMessage("Download Start...");
        this.activity.progressDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        this.activity.pageSource = responseString;
        // Each response header's value is logged at error level under the tag "header : ".
        for (Header h : headers) {
            Log.e("header : ", h.getValue());
        }
        // A plain substring test on cleanUrl: any URL containing facebook.com or fb.com passes.
        // For any other URL the page is stored but nothing more happens.
        if (this.activity.cleanUrl.contains("facebook.com") || this.activity.cleanUrl.contains("fb.com")) {
            this.activity.extractVideoSource();
        }
    }
}
