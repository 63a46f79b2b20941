/*
 * Plays a video passed in by intent and saves or shares it. onCreate reads the "copy" link, the
 * serializable "facebookFile" and the "url" extra. An http or https url starts the player, which
 * plays an already saved copy from a fixed folder if one exists and streams videoUrl otherwise.
 * Downloading re-fetches the page of the copied link with AsyncHttpClient and hands the response
 * to FacebookFetchResponseHandler. extractVideoSource pulls the video src from pageSource and
 * enqueues it with DownloadManager into the same folder, recording downloadId and filePath. A
 * receiver registered in onCreate for download completion is unregistered in onDestroy, and
 * sharing goes through FileProvider using filePath.
 */
package com.video.fastvideodownloader.dashboard;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.loopj.android.http.AsyncHttpClient;
import com.video.fastvideodownloader.R;
import com.video.fastvideodownloader.model.FacebookFile;

import app.ads.NavigationActivity;
import app.util.Helpers;
import app.dashboard.handlers.FacebookDialogDismissListener;
import app.dashboard.handlers.FacebookDownloadReceiver;
import app.dashboard.handlers.FacebookFetchResponseHandler;
import app.dashboard.handlers.FacebookVideoCompletionListener;
import app.dashboard.handlers.FacebookVideoPreparedListener;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookVideoDownloadActivity extends NavigationActivity {

    public ProgressDialog progressDialog;

    //<editor-fold desc="binding of views ">
    @BindView(R.id.tv_title)
    public TextView title;

    @BindView(R.id.iv_play)
    public ImageView playBtn;

    @BindView(R.id.iv_statues_image)
    public ImageView statuesImage;

    @BindView(R.id.video_view)
    public VideoView videoView;

    @BindView(R.id.tv_download_video)
    public TextView downloadVideo;

    @BindView(R.id.tr_download_row)
    public TableRow downloadRow;

    @BindView(R.id.tr_share_row)
    public TableRow shareRow;

    @BindView(R.id.av_banner)
    public AdView bannerAdView;

    //</editor-fold>

    public FacebookFile facebookFile;


    /**
     * Starts as true, so the first tap on the full player pauses. onClickVideoPlayer flips it
     * after each tap.
     */
    public boolean playing = true;

    /**
     * Used as the intent extra key. linkKey begins as a key too, but onCreate overwrites it with
     * that extra's value.
     */
    public String urlKey = "url";
    public String linkKey = "link";

    /**
     * Holds the playback position in milliseconds. Both pauseVideo and stopVideo save it, and
     * resumeVideo seeks back to it.
     */
    public int savedPosition = 0;
    public Uri localUri;
    public Uri downloadUri;

    /**
     * Path of the local video that share actions read. setupVideoView sets it for an existing
     * copy, and startDownload sets it for a new download target.
     */
    public String filePath = "";
    public String videoUrl;
    public String copyLink;
    public String savedPath;
    /**
     * Any value above 0 makes onClickDownloadVideo show the in-progress dialog instead of starting
     * another download.
     */
    public long downloadId = 0; // to check download status
    public BroadcastReceiver downloadReceiver = new FacebookDownloadReceiver(this);

    /**
     * pageSource holds fetched HTML, cleanUrl the normalized link, videoSrc the extracted media
     * URL, and videoFileName a name derived from videoSrc.
     */
    public String pageSource = "";
    public String cleanUrl = "";
    public String videoSrc = "";
    public String videoFileName = "";

    // setting video view
    public void setupVideoView() {
        // mkdirs creates any missing parent folders. This is the same folder startDownload writes
        // into.
        File fileDir = new File("/storage/emulated/0/AllVideoDownloader/Facebook");
        if (!fileDir.exists())
            fileDir.mkdirs();

        // A file with this name means the video was saved before: play it locally, hide download
        // and show share. Otherwise stream videoUrl.
        File savedFile = new File(fileDir, facebookFile.filename + ".mp4");
        if (savedFile.exists()) {
            savedPath = savedFile.getPath();
            // Sharing reads filePath.
            filePath = savedPath;
            videoView.setVideoPath(savedPath);
            Toast.makeText(this, "Video  Already Saved", Toast.LENGTH_SHORT).show();
            downloadVideo.setVisibility(View.GONE);
            downloadRow.setVisibility(View.GONE);
            shareRow.setVisibility(View.VISIBLE);

        } else {
            videoView.setVideoPath(videoUrl);
            downloadVideo.setVisibility(View.VISIBLE);
            downloadRow.setVisibility(View.VISIBLE);
            shareRow.setVisibility(View.GONE);
        }
        // Both listeners receive this activity and are attached after the path is chosen.
        videoView.setOnPreparedListener(new FacebookVideoPreparedListener(this));
        videoView.setOnCompletionListener(new FacebookVideoCompletionListener(this));
    }

    @SuppressLint("LongLogTag")
    public void shareToPackage(String packageName) {
        Uri imageUri = null;
        // The authority must equal the applicationId plus ".provider" for the manifest's provider
        // to match.
        imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", new File(filePath));

        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setPackage(packageName);
            // The read grant lets the receiving app open the content URI. The new-task flag lets
            // it start as a separate task.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
            intent.setType("video/*");
            startActivity(intent);
        } catch (Exception e) {
            // Failures such as having no activity that accepts the intent are only logged.
            Log.e("Exception +++++++++++++++++++++++", e + "");
        }

    }

    @OnClick(R.id.tv_download_video)
    public void onClickDownloadVideo() {
        String errorMessage;

        if (acquireClickLock()) {
            if (isNetworkConnected()) {
                // A download is already enqueued, so a dialog with an OK button is shown instead.
                // The alertDialog from the first show() is the one passed to the dismiss listener.
                if (downloadId > 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    AlertDialog alertDialog = builder.show();
                    builder.setCancelable(false);
                    builder.setTitle("Download");
                    builder.setMessage("video fastvideodownloader in progress.. ....");
                    builder.setPositiveButton("Ok", new FacebookDialogDismissListener(this, alertDialog));
                    builder.show();
                    return;
                } else {
                    // Playback stops before the page fetch begins.
                    stopVideo();
                    String downloadUrl = facebookFile.url;
                    String fileName = facebookFile.filename;

                    // The download source is re-extracted from the pasted link's page rather than
                    // taken from facebookFile.
                    fetchVideoPage(copyLink);

                }
            } else {
                errorMessage = "Please Connect to Internet";
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook_vid_download);
        ButterKnife.bind(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorFacebook, getTheme()));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.colorFacebook));
        }

        // A single dialog is created here that cannot be cancelled.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        // permitAll turns off StrictMode checks for this thread, so disk or network work on the
        // main thread is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        Intent intent = getIntent();
        copyLink = intent.getStringExtra("copy");
        title.setText(R.string.facebooktitle);

        // setupVideoView reads facebookFile.filename, so this extra must be present whenever an
        // http or https url is passed.
        facebookFile = (FacebookFile) getIntent().getSerializableExtra("facebookFile");

        // The "url" extra is required; if it is missing, startsWith throws. Only http and https
        // values set videoUrl, otherwise showVideoPlayer leaves the player hidden.
        if (intent.getStringExtra(urlKey).startsWith("https://") || intent.getStringExtra(urlKey).startsWith("http://")) {
            Toast.makeText(FacebookVideoDownloadActivity.this, "Loading video", Toast.LENGTH_LONG).show();
            videoUrl = intent.getStringExtra(urlKey);
            linkKey = intent.getStringExtra(linkKey);
            // Resetting downloadId to 0 lets the download button start a new download.
            downloadId = 0;
        }
        showVideoPlayer();
        loadBannerAd(bannerAdView);
        // Listens for download-complete broadcasts until onDestroy unregisters it; unregistering
        // twice throws IllegalArgumentException.
        registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Sets the field on the given activity and returns the same value, so code outside this class
     * can update the state in one expression.
     */
    public static boolean setPlaying(FacebookVideoDownloadActivity activity, boolean playing) {
        activity.playing = playing;
        return playing;
    }

    public void extractVideoSource() {
        JSONObject jsonobj;
        // The pattern captures the quoted attribute value that sits just before
        // data-sigil="inlineVideo". Entities are decoded so the value can be parsed as JSON.
        String sJson = decodeHtmlEntities(Helpers.extract(pageSource, "\"([^\"]+)\" data-sigil=\"inlineVideo\""));

        // A parse error is only printed. videoSrc then keeps its value, which is "" after
        // fetchVideoPage, so the method returns at the empty check.
        try {
            if (!sJson.isEmpty()) {
                jsonobj = new JSONObject(sJson);
                videoSrc = jsonobj.getString("src");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (videoSrc.isEmpty()) {

            return;
        }
        // The three patterns take the last path segment, cut everything from "?", and keep the
        // text before "mp4". For example, ".../v/abc.mp4?x=1" becomes "abc.mp4?x=1", then
        // "abc.mp4", then "abc".
        videoFileName = Helpers.extract(videoSrc, "([^/]+$)");

        if (videoFileName.contains("?")) {
            videoFileName = Helpers.extract(videoFileName, "(^[^?]+)");
        }
        videoFileName = Helpers.extract(videoFileName, "(((?!(.mp4)).)*)");

        // startDownload names the file by timestamp, not by videoFileName.
        startDownload(videoSrc);

    }

    // shows the video player when a video url was passed
    public void showVideoPlayer() {

        if (videoUrl != null) {
            statuesImage.setVisibility(View.GONE);

            playBtn.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.VISIBLE);
            setupVideoView();
        }
    }

    // network detection
    public boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null) && (networkInfo.isConnected());
    }

    // enqueues the video download
    @SuppressLint("WrongConstant")
    public void startDownload(String url) {
        try {
            // The name takes the form "Video_" plus the current epoch milliseconds plus ".mp4", so
            // each enqueue gets a new name.
            String filename = "Video_" + String.valueOf(System.currentTimeMillis()) + ".mp4";

            filePath = "/storage/emulated/0/AllVideoDownloader/Facebook/" + filename;
            downloadUri = Uri.parse(url);
            localUri = Uri.parse("file://" + filePath);
            DownloadManager.Request request = new DownloadManager.Request(downloadUri);
            // allowScanningByMediaScanner makes the finished file show up in media apps.
            request.setDestinationUri(localUri).allowScanningByMediaScanner();

            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            // enqueue returns the id stored in downloadId. If anything before it throws, the empty
            // catch leaves downloadId unchanged.
            downloadId = downloadManager.enqueue(request);
        } catch (Exception e) {
        }
    }

    // video player controls
    public void pauseVideo() {
        playBtn.setImageResource(R.drawable.ic_play_circle_outline_white_35dp);
        playBtn.setVisibility(View.VISIBLE);
        // The position is saved before pausing so resumeVideo can seek back to it.
        savedPosition = videoView.getCurrentPosition();
        videoView.pause();

        // The icon stays visible for 1000 ms and then hides. new Handler() posts to the looper of
        // the calling thread.
        new Handler().postDelayed(() -> {
            playBtn.setVisibility(View.GONE);
        }, 1000);
    }

    public void resumeVideo() {
        playBtn.setImageResource(R.drawable.ic_pause_circle_outline_white_35dp);
        playBtn.setVisibility(View.VISIBLE);
        // Playback resumes from savedPosition, which pauseVideo or stopVideo recorded.
        videoView.seekTo(savedPosition);
        videoView.start();

        new Handler().postDelayed(() -> {
            playBtn.setVisibility(View.GONE);
        }, 1000);
    }

    public void stopVideo() {
        playBtn.setImageResource(R.drawable.ic_play_circle_outline_white_35dp);
        playBtn.setVisibility(View.VISIBLE);
        savedPosition = videoView.getCurrentPosition();
        // stopPlayback stops the player. savedPosition still holds where playback stopped.
        videoView.stopPlayback();
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        // Playback is stopped before the activity finishes.
        videoView.stopPlayback();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver registered in onCreate must be unregistered exactly once.
        unregisterReceiver(downloadReceiver);
    }

    @OnClick(R.id.iv_home)
    public void onClickHome() {
        if(acquireClickLock()) {
            Intent intent = new Intent(this, DownloadCategoryActivity.class);
            // These flags clear the current task, so DownloadCategoryActivity becomes its only
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @OnClick(R.id.bt_full_player)
    public void onClickVideoPlayer() {
        // Pauses or resumes depending on playing, then flips the flag after the call.
        if (playing)
            pauseVideo();
        else
            resumeVideo();
        playing = !playing;
    }

    @OnClick(R.id.tv_play_video)
    public void onClickPlayVideo() {
        // Starts playback only when nothing is playing. Otherwise it shows a toast.
        if (!videoView.isPlaying())
            videoView.start();
        else
            Toast.makeText(FacebookVideoDownloadActivity.this, "Video Already PLaying", Toast.LENGTH_SHORT).show();
    }

    // shares the file at the given path
    public void shareFile(String filePath) {
        Uri imageUri;
        // The intent names no package, so the system decides which app handles the send.
        imageUri = FileProvider.getUriForFile(this.getApplicationContext(), getApplicationContext().getPackageName() + ".provider", new File(filePath));
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("video/*");
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "share Video");
        startActivity(shareIntent);
    }

    public void shareDownloadedVideo() {
        shareFile(filePath);
    }

    @OnClick(R.id.tv_share)
    public void onClickShare() {
        if (acquireClickLock()) {
            shareDownloadedVideo();
        }
    }

    @OnClick(R.id.tv_whatsApp)
    public void onClickWhatsApp() {
        if (acquireClickLock()) {
            shareToWhatsApp();
        }
    }

    public void shareToWhatsApp() {

        PackageManager pm = getPackageManager();
        // A null launch intent means WhatsApp is not installed, so nothing is shared.
        Intent waIntent = pm.getLaunchIntentForPackage("com.whatsapp");
        if (waIntent == null) {
            Toast.makeText(FacebookVideoDownloadActivity.this, "Sorry! Whatsapp is not installed", Toast.LENGTH_SHORT).show();
            return;
        }
        shareToPackage("com.whatsapp");
    }

    public String decodeHtmlEntities(String input) {
        String source = input;

        // replaceAll takes regex patterns, but none of these contain active metacharacters. &amp;
        // is decoded before &lt;, so "&amp;lt;" ends up as "<".
        source = source.replaceAll("&#123;", "{");
        source = source.replaceAll("&#125;", "}");
        source = source.replaceAll("&amp;", "&");
        source = source.replaceAll("&gt;", ">");
        source = source.replaceAll("&lt;", "<");
        source = source.replaceAll("&quot;", "\"");
        source = source.replaceAll("&apos;", "'");

        return source;
    }
    // fetches the page of the pasted link
    @SuppressLint("WrongConstant")
    public void fetchVideoPage(String url) {
        // Removes every space, including spaces inside the link.
        cleanUrl = url.replaceAll(" ", "");

        // The pattern checks for a scheme, a host with a dot and an optional path. An empty match
        // shows a toast and returns.
        if (Helpers.extract(cleanUrl, "(http(s)?:\\/\\/(.+?\\.)?[^\\s\\.]+\\.[^\\s\\/]{1,9}(\\/[^\\s]+)?)").isEmpty()) {
            Toast.makeText(FacebookVideoDownloadActivity.this, "Please Check Url. if correct!", Toast.LENGTH_LONG).show();
            return;
        }
        // videoSrc is cleared so a failed extraction cannot reuse an earlier URL.
        videoSrc = "";

        if (cleanUrl.contains("facebook")) {
            cleanUrl = "https://m.facebook." + Helpers.extract(cleanUrl, "(((?!.com).)+$)");
        }

        // Running the same pattern again trims the link to just the matched URL.
        cleanUrl = Helpers.extract(cleanUrl, "(http(s)?:\\/\\/(.+?\\.)?[^\\s\\.]+\\.[^\\s\\/]{1,9}(\\/[^\\s]+)?)");
        AsyncHttpClient client = new AsyncHttpClient();
        client.setUserAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/48.0.2564.109 Safari/537.36");
        // The GET runs asynchronously, and FacebookFetchResponseHandler receives this activity to
        // handle the response.
        client.get(cleanUrl, new FacebookFetchResponseHandler(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves the position and pauses whenever the activity leaves the foreground.
        pauseVideo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts playback only when onCreate set an http or https videoUrl.
        if (videoUrl != null) {
            videoView.start();
        }
    }

}
