/*
 * Lets a user paste or type a page link, fetches that page, and shows a preview of the video or
 * image it points to, with a button that saves the file to shared storage. A find click runs
 * urlFilter, which resets the result fields and sends an asynchronous GET. readMetaTags then fills
 * videoLink, imagelink and description from og meta tags in pageSource and hands off to
 * confirmResult and onConfirmUrl, which derive file names and switch the preview views. The save
 * buttons call viewDownloadFile, which reads the videoTitle and imageFormat left by onConfirmUrl,
 * so saving only makes sense after a successful search. Two progress dialogs built in initialize
 * are shown and dismissed across these steps and by the download listener.
 */
package com.video.fastvideodownloader.dashboard;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.loopj.android.http.AsyncHttpClient;
import com.video.fastvideodownloader.R;

import app.util.Helpers;
import app.download.log.ThinLogger;
import app.ads.NavigationActivity;
import app.constants.Constants;
import app.network.NetworkUtils;
import app.dashboard.handlers.VideoBannerAdListener;
import app.dashboard.handlers.VideoDownloadResponseHandler;
import app.dashboard.handlers.VideoImageLoadListener;
import app.dashboard.handlers.VideoPlayerCompletionListener;
import app.dashboard.handlers.VideoPlayerErrorIgnoreListener;
import app.dashboard.handlers.VideoPlayerPreparedListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdRequest;
import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadDispatcher;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadRequestQueue;
import com.thin.downloadmanager.DownloadStatusListenerV1;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class VideoImageDownloadActivity extends NavigationActivity  {


  /**
   * instagrmUrl holds the cleaned link that is fetched and pageSource the page text that
   * readMetaTags scans. videoTitle is the base name used when saving, and filePath and fileUrl are
   * the target folder and full path of the last download.
   */
  public String instagrmUrl, videoTitle, filePath, fileUrl, pageSource;

  /**
   * Result fields of a search. urlFilter resets videoLink, title, imagelink and description to
   * empty strings, and onConfirmUrl fills stringsplit, imageTitle and imageFormat while it derives
   * file names.
   */
  public String videoLink, title, imagelink, description, stringsplit, imageTitle, imageFormat;


  /**
   * URIs of the last request built by viewDownloadFile, kept together with the request itself.
   */
  public Uri source;
  public Uri destination;
  public DownloadRequest downloadRequest;

  /**
   * ButterKnife fills these in onCreate. They are null before bind runs and again after unbind.
   */
  @BindView(R.id.edt_search_text) public EditText userSearch;
  @BindView(R.id.videoView) public VideoView videoView;
  @BindView(R.id.cv_video_save) public CardView saveVideo;
  @BindView(R.id.cv_image_save) public CardView saveImage;
  @BindView(R.id.iv_load_image) public ImageView loadImage;
  @BindView(R.id.ll_fetch_detail) public LinearLayout getchDetailLayout;
  @BindView(R.id.cv_video_image) public CardView videoImage;
  @BindView(R.id.ll_progress_container) public RelativeLayout progressBarLayout;
  @BindView(R.id.av_banner) public AdView bannerView;

  public MediaController mediaController;
  public DefaultRetryPolicy retryPolicy;
  /**
   * progressGetData covers a search from urlFilter until there is a result or an error.
   * progressSave covers a download until the listener reports back or the file turns out to exist
   * already.
   */
  public ProgressDialog progressGetData;
  public ProgressDialog progressSave;
  private Boolean isPaused = false;
  public Handler handler = new Handler();

  @OnClick(R.id.cv_find)
  @SuppressLint("WrongConstant")
  public void onClickFindImageVideo() {

    if (!NetworkUtils.isConnected(this)) {

      Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();

    } else {
      if (userSearch.getText().toString().isEmpty()) {

        Toast.makeText(this, "Empty clipboard!", Toast.LENGTH_LONG).show();

      } else {

        urlFilter(userSearch);

      }
    }
  }




  @SuppressLint("WrongConstant")
  public void urlFilter(EditText userSearch) {

    progressGetData.show();
    // Spaces are removed so that a link split by pasted spaces still matches the URL pattern
    // below.
    instagrmUrl = userSearch.getText().toString().replaceAll(" ", "");

    // The pattern looks for an http or https link with a host and an optional path. An empty
    // extract result means no link was found, so the dialog is closed instead of fetching.
    if (Helpers.extract(instagrmUrl, "(http(s)?:\\/\\/(.+?\\.)?[^\\s\\.]+\\.[^\\s\\/]{1,9}(\\/[^\\s]+)?)").isEmpty()) {

      progressGetData.dismiss();
      Toast.makeText(VideoImageDownloadActivity.this, "Please Check Url. if correct!", Toast.LENGTH_LONG).show();
    } else {
      // Clearing these before each fetch keeps an earlier search's values out of confirmResult and
      // keeps them non-null for its isEmpty checks.
      videoLink ="";imagelink ="";description="";title ="";
      instagrmUrl = Helpers.extract(instagrmUrl, "(http(s)?:\\/\\/(.+?\\.)?[^\\s\\.]+\\.[^\\s\\/]{1,9}(\\/[^\\s]+)?)");
      AsyncHttpClient client = new AsyncHttpClient();
      // The page request carries a desktop browser user agent.
      client.setUserAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/48.0.2564.109 Safari/537.36");
      // The page is fetched off the main thread. Its response goes to
      // VideoDownloadResponseHandler, which is given this activity.
      client.get(instagrmUrl, new VideoDownloadResponseHandler(this));
    }
  }



  /**
   * Builds the preview from a search result. When title holds JSON it is parsed for video URLs.
   * Then either the video branch or the image branch sets which views show, and rawImage, when
   * present, yields imageTitle and imageFormat for saving. The method reads the fields title and
   * videoLink, so urlFilter must have reset them first.
   */
  @SuppressLint("WrongConstant")
  public void onConfirmUrl(String rawTitle, String rawVideo, String rawImage, String rawDescription) {


    if (!title.isEmpty()) {
      JSONObject object = null;
      JSONArray jsonArray = null;
      Object json = null;
      try {
        // nextValue tells an object from an array without a second parse. On a parse error json
        // stays null and neither branch runs.
        json = new JSONTokener(title).nextValue();
      } catch (JSONException e) {
        e.printStackTrace();
      }
      if (json instanceof JSONObject) {
        try {
          object = new JSONObject(title);

          // Each key maps to an array whose first entry carries a url. videoLink is overwritten on
          // every pass, so it ends as the url under the last key visited.
          for (int index = 0; index < object.names().length(); index++) {

            videoLink = object.getJSONArray(String.valueOf(object.names().get(index))).getJSONObject(0).getString("url");

            switch (object.names().get(index).toString()) {

              case "380":

                break;
              case "1080":

                break;

              case "720":

                break;
              case "480":

                break;
              case "240":

                break;
            }
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      } else if (json instanceof JSONArray) {
        try {
          jsonArray = new JSONArray(title);

          // For an array of entries with url and quality, videoLink ends as the url of the last
          // entry.
          for (int index = 0; index < jsonArray.length(); index++) {

            videoLink = jsonArray.getJSONObject(index).getString("url");

            switch (jsonArray.getJSONObject(index).getString("quality")) {

              case "360p":

                break;
              case "1080p":

                break;

              case "720p":

                break;
              case "540p":

                break;
            }
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    }



    if (!description.isEmpty()) {

    }

    if (!videoLink.isEmpty()) {

      stringsplit = Helpers.extract(videoLink, "([^/]+$)");

      if (stringsplit.contains("?")) {
        stringsplit = Helpers.extract(stringsplit, "(^[^?]+)");
      }

      stringsplit = Helpers.extract(stringsplit, "(((?!(.mp4)).)*)");


      // viewDownloadFile uses this as the base name of the saved video.
      videoTitle = stringsplit;

      saveVideo.setVisibility(View.VISIBLE);
      saveImage.setVisibility(View.GONE);
      videoView.setVisibility(View.VISIBLE);
      loadImage.setVisibility(View.GONE);
      playVideo(Uri.parse(videoLink));

    } else {

      saveVideo.setVisibility(View.GONE);
      saveImage.setVisibility(View.VISIBLE);
      loadImage.setVisibility(View.VISIBLE);
      videoView.setVisibility(View.GONE);
      // With no video link, the image is loaded straight from rawImage.
      loadImageView(rawImage);

    }

    // Whichever branch ran, the search dialog closes and the result card replaces the input panel.
    progressGetData.dismiss();
    getchDetailLayout.setVisibility(View.GONE);
    videoImage.setVisibility(View.VISIBLE);

    // These checks run after the visibility settings above and can override them.
    if (!rawImage.isEmpty()) {

      imageTitle = Helpers.extract(rawImage, "([^/]+)$");

      if (imageTitle.contains("?")) {
        imageTitle = Helpers.extract(imageTitle, "(^[^?]+)");
      }

      imageFormat = Helpers.extract(imageTitle, "(\\.(png|jpg|gif)$)");

      // Without a png, jpg or gif ending, the first dot followed by three letters is taken, so
      // 'pic.bmp' gives '.bmp'. With no such match, '.jpg' is used.
      if (imageFormat.isEmpty()) {

        if (!Helpers.extract(imageTitle, "(\\.[A-Za-z]{3})").isEmpty()) {

          imageFormat = Helpers.extract(imageTitle, "(\\.[A-Za-z]{3})");

        } else {

          imageFormat=".jpg";
        }
      }

      imageTitle = Helpers.extract(imageTitle, "(((?!(.png|.jpg|.gif)).)*)");

    } else {

      // With no image, only the video can be saved.
      saveImage.setVisibility(View.GONE);
      saveVideo.setVisibility(View.VISIBLE);

    }

    // For an image-only result the image name takes the place of videoTitle, because
    // viewDownloadFile builds image file names from videoTitle plus imageFormat.
    if (videoLink.isEmpty()) {

      videoTitle = imageTitle;
      saveImage.setVisibility(View.VISIBLE);
    }
  }


  //reads the video, image and description meta tags from the fetched page
  public void readMetaTags() {
    // Each pattern takes the content attribute of an og meta tag written with property before
    // content. An empty result counts as not found in confirmResult.
    videoLink = Helpers.extract(pageSource, "property=\"og:video\" content=\"([^\"]+)\"");
    imagelink = Helpers.extract(pageSource, "property=\"og:image\" content=\"([^\"]+)\"");
    description = Helpers.extract(pageSource, "property=\"og:description\" content=\"([^\"]+)\"");
    confirmResult();
  }


  //shows the result if anything was found, description is cut to 300 characters
  @SuppressLint("WrongConstant")
  public void confirmResult() {
    // title is part of this check because onConfirmUrl can take video links from JSON held in
    // title.
    if (videoLink.isEmpty() && imagelink.isEmpty() && title.isEmpty()) {
      progressGetData.dismiss();
      Toast.makeText(this, "There is No results try again with new Link!", Toast.LENGTH_LONG).show();
      return;
    }
    if (description.length() > 300) {
      description = description.substring(0, 300);
    }
    onConfirmUrl(title, videoLink, imagelink, description);
  }




  @OnClick(R.id.cv_paste)
  public void onClickPaste() {
    pastingClick();
  }




  @OnClick(R.id.cv_image_save)
  public void onClickSaveImage() {
    imageSave();
  }


  @OnClick(R.id.cv_video_save)
  public void onClickSaveVideo() {
    videoSave();
  }


  @OnClick(R.id.cv_open)
  @SuppressLint("WrongConstant")
  public void onClickOpenInsta() {

    if (!NetworkUtils.isConnected(this)) {

      Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();

    } else {

      PackageManager manager = getPackageManager();
      // Launch intent of a fixed app package. A null result means that app is not installed, so a
      // toast is shown instead.
      Intent launch = manager.getLaunchIntentForPackage("com.instagram.android");

      if (launch != null) {

        startActivity(launch);

      } else {

        Toast.makeText(this, "Please install Instagram", Toast.LENGTH_SHORT).show();
      }

    }
  }



  @OnClick(R.id.ib_back)
  public void onClickBackIcon() {
    finish();
  }

  @OnClick(R.id.ib_home)
  public void onClickHome() {
    openMain();
  }

  @Override
  public void onBackPressed() {

    // interstitialAd comes from NavigationActivity and is shown before the activity closes.
    interstitialAd.show();

    finish();

  }


  @Override
  public void onPause() {
    super.onPause();

    isPaused = false;

    // The keyboard is hidden when leaving. The video is paused only while its view is showing, and
    // onResume restarts it under the same check.
    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    if (imm != null) {

      imm.hideSoftInputFromWindow(userSearch.getWindowToken(), 0);

    }

    if (videoView.getVisibility() == View.VISIBLE) {

      videoView.pause();
    }
  }


  @Override
  public void onResume() {
    super.onResume();

    if (videoView.getVisibility() == View.VISIBLE) {

      videoView.start();

    }
  }

  @Override
  public void onPostResume() {
    super.onPostResume();


  }



  @Override
  public void onDestroy() {
    super.onDestroy();


  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_video_image_download);
    // bind must run before initialize, which uses userSearch and bannerView.
    ButterKnife.bind(this);


    initialize();
  }




  //It's Ad Configure and Load
  public void setupAd() {
    // Registers the test device ids from Constants before the banner loads. VideoBannerAdListener,
    // given this activity, receives the ad events.
    AdRequest.Builder builder = new AdRequest.Builder();
    builder.addTestDevice(Constants.secretKey1);
    builder.addTestDevice(Constants.secretKey2);
    builder.addTestDevice(Constants.secretKey3);
    builder.addTestDevice(Constants.secretKey4);
    AdRequest adRequest = builder.build();

    bannerView.setAdListener(new VideoBannerAdListener(this));

    bannerView.loadAd(adRequest);
  }



  public void loadImageView(String url) {

    // The progress overlay is shown before the request. VideoImageLoadListener, which holds this
    // activity, gets the load result, and the error drawable replaces a failed image.
    progressBarLayout.setVisibility(View.VISIBLE);

    RequestBuilder<Drawable> request = Glide.with(this)
      .load(url)
      .error(R.drawable.error);

    VideoImageLoadListener loadListener = new VideoImageLoadListener(this);

    request.listener(loadListener);

    request.into(loadImage);

  }


  //Setup media Controller for playing video
  public void playVideo(Uri playableVideoUr) {

    // Each video gets a new MediaController. The prepared, error and completion events go to
    // handlers that are given this activity.
    mediaController = new MediaController(this);

    videoView.setMediaController(mediaController);

    videoView.setVideoURI(playableVideoUr);

    videoView.start();

    videoView.setOnPreparedListener(new VideoPlayerPreparedListener(this));

    videoView.setOnErrorListener(new VideoPlayerErrorIgnoreListener(this));

    videoView.setOnCompletionListener(new VideoPlayerCompletionListener(this));

    videoView.start();

  }


  //Initializing........................Start
  public void initialize() {

    // Dialog setup has to happen here, because the find and save paths show those dialogs without
    // checking for null.
    setupStatusBar();
    userSearch.getText().clear();
    progressGetData();
    setupAd();

  }


  //if user click on Download or save button video download will start.
  public void videoSave() {

    // Saves the video link found by the last search.
    viewDownloadFile(videoLink, "video");

  }


  //if user click on Download or save button image download will start.
  public void imageSave() {

    viewDownloadFile(imagelink, "image");

  }



  //setup progress bar for getting first search response
  public void progressGetData() {

    // Both dialogs are non-cancelable, so they close only when the search or download code
    // dismisses them.
    progressGetData = new ProgressDialog(this);
    progressGetData.setMessage("Please Wait");
    progressGetData.setCancelable(false);

    progressSave = new ProgressDialog(this);
    progressSave.setMessage("Download start");
    progressSave.setCancelable(false);
  }


  //clipboard data paster method.
  public void pastingClick() {

    // Each step returns quietly when there is nothing to paste: no clipboard service, no clip, or
    // no first item.
    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    if (clipboard == null) {
      return;
    }
    ClipData clip = clipboard.getPrimaryClip();
    if (clip == null) {
      return;
    }

    ClipData.Item itemAt = clip.getItemAt(0);
    if (itemAt == null) {
      return;
    }

    String copyText = String.valueOf(itemAt.getText());
    userSearch.setText(copyText);

  }



  //Start downloading video or image
  @SuppressLint("WrongConstant")
  public void viewDownloadFile(String url, String fileFormate) {


    // Downloads url into a fixed folder in shared storage. fileFormate 'video' or 'image' picks
    // the extension added to videoTitle. progressSave stays up until DownloadListener reports, and
    // is closed here if the file exists or any step throws.
    progressSave.show();
    String user_agent = Constants.userAgent;

    String file;

    try {

      filePath = "/storage/emulated/0/AllVideoDownloader/Insta/";

      File file_path = new File(filePath);

      // Creates the whole folder chain on first use.
      if (!file_path.exists()) {

        file_path.mkdirs();
      }

      // The last path segment is the fallback name, used only when videoTitle is empty; for
      // example, '.../pic.jpg' stays 'pic.jpg'.
      file = Helpers.extract(url, "([^/]+)$");

      if (fileFormate.equals("video") && !videoTitle.toString().isEmpty()) {

        file = videoTitle.toString() + ".mp4";

      } else if (fileFormate.equals("image") && !videoTitle.toString().isEmpty()) {

        file = videoTitle.toString() + imageFormat;

      }

      // If the file already exists, fileExists shows a toast and the download is skipped.
      if (!fileExists(file)) {

        // Must be the same folder that fileExists checks, or a repeated save is not detected.
        fileUrl = "/storage/emulated/0/AllVideoDownloader/Insta/" + file;

      } else {

        progressSave.hide();
        return;
      }

      retryPolicy = new DefaultRetryPolicy();


      source = Uri.parse(url);
      destination = Uri.parse("file://" + fileUrl);

      Toast.makeText(this, "Download Started", Toast.LENGTH_SHORT).show();

      DownloadRequest request = new DownloadRequest(source);
      request.addCustomHeader("User-Agent", user_agent);
      request.setDestinationURI(destination);
      request.setPriority(DownloadRequest.Priority.HIGH);
      request.setRetryPolicy(retryPolicy);
      request.setStatusListener(new DownloadListener());
      downloadRequest = request;

      // A new queue is built for each download. The loops below stop any dispatchers already in
      // its array, then fill every slot with a fresh thread that reads the queue's downloadQueue
      // and posts through its delivery. Only then can the request added at the end be picked up.
      DownloadRequestQueue downloader = new DownloadRequestQueue();

      // stop any dispatcher threads that are still running
      for (int i = 0; i < downloader.dispatchers.length; i++) {
        if (downloader.dispatchers[i] != null) {
          DownloadDispatcher runningThread = downloader.dispatchers[i];
          runningThread.quit = true;
          runningThread.interrupt();
        }
      }

      for (int i = 0; i < downloader.dispatchers.length; i++) {
        DownloadDispatcher downloaderThread = new DownloadDispatcher(downloader.downloadQueue, downloader.delivery);

        downloader.dispatchers[i] = downloaderThread;

        downloaderThread.start();
      }

      ThinLogger.enabled = true;

      if (downloadRequest == null) {

        throw new IllegalArgumentException("DownloadRequest cannot be null");

      }

      downloader.add(downloadRequest);


    } catch (Exception ex) {

      // Any exception from the steps above, such as a malformed url, closes the dialog with a
      // single toast.
      progressSave.dismiss();
      Toast.makeText(this, "Invalid Uri..........", Toast.LENGTH_SHORT).show();
    }

  }






  /**
   * Reports download status back to the activity. Failure and completion both dismiss the
   * progressSave dialog that viewDownloadFile showed.
   */
  public class DownloadListener implements DownloadStatusListenerV1 {
    @Override
    public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode,
                                 String errorMessage) {
      int downloadId = downloadRequest.getDownloadId();
      String message = "Download id: " + downloadId + " Failed: " + "ErrorCode " + errorCode + ", " + errorMessage;
      progressSave.dismiss();
      Toast.makeText(VideoImageDownloadActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDownloadComplete(DownloadRequest downloadRequest) {
      progressSave.dismiss();
    }

    @Override
    public void onProgress(DownloadRequest downloadRequest, long total, long downloaded,
                                   int progress) {
      int downloadId = downloadRequest.getDownloadId();
    }
  }

  //it's an helper method to check file is exist or not
  public Boolean fileExists(String filename) {
    // Returns true when the name already exists in the download folder, after a toast that names
    // it video or image by its .mp4 extension. A name with no dot makes lastIndexOf return -1 and
    // substring throw; that is caught and returned as false.
    File file = new File("/storage/emulated/0/AllVideoDownloader/Insta/" + filename);
    try {
      if (file.exists()) {
        if (file.getName().substring(file.getName().lastIndexOf(".")).equals(".mp4")) {
          Toast.makeText(this, "Video Already Download", Toast.LENGTH_SHORT).show();
        } else {
          Toast.makeText(this, "Image Already Download", Toast.LENGTH_SHORT).show();
        }
        return true;
      }
    } catch (Exception e) {
      return false;
    }
    return false;
  }




  public void setupStatusBar() {


    // setStatusBarColor needs API 21. From API 23 the theme-aware getColor is used, and below 21
    // the status bar is left unchanged.
    int currentapiVersion = Build.VERSION.SDK_INT;
    if (currentapiVersion >= Build.VERSION_CODES.M) {
      Window window = this.getWindow();
      window.setStatusBarColor(getResources().getColor(R.color.colorPink, this.getTheme()));
    } else if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = this.getWindow();
      window.setStatusBarColor(getResources().getColor(R.color.colorPink));
    }
  }



}
