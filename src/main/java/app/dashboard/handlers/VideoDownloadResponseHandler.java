/*
 * Receives the text reply of an asynchronous HTTP request made for the video/image download
 * activity. On failure it dismisses the progress dialog and shows a long toast; on success it
 * stores the page body on the activity and, for Instagram links, asks the activity to read the
 * page's meta tags.
 */
package app.dashboard.handlers;

import android.annotation.SuppressLint;
import android.util.Log;
import android.widget.Toast;

import com.loopj.android.http.TextHttpResponseHandler;
import com.video.fastvideodownloader.dashboard.VideoImageDownloadActivity;

import cz.msebera.android.httpclient.Header;

public class VideoDownloadResponseHandler extends TextHttpResponseHandler {
  public final VideoImageDownloadActivity activity;

  public VideoDownloadResponseHandler(VideoImageDownloadActivity videoImageDownloadActivity) {
    this.activity = videoImageDownloadActivity;
  }

  @Override
  @SuppressLint({"WrongConstant"})
  public void onFailure(int i, Header[] headers, String response, Throwable throwable) {
    this.activity.progressGetData.dismiss();
    Toast.makeText(this.activity, "Connection Faild!", Toast.LENGTH_LONG).show();
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onFinish() {
  }

  @Override
  public void onSuccess(int i, Header[] headers, String response) {
    // Assigned before readMetaTags is called below, so the body is already on the activity at that
    // point.
    this.activity.pageSource = response;
    for (Header header : headers) {
      Log.e("header : ", header.getValue());
    }
    // Any other link leaves pageSource set but starts no parsing.
    if (this.activity.instagrmUrl.contains("instagram.com")) {
      this.activity.readMetaTags();
    }
  }
}
