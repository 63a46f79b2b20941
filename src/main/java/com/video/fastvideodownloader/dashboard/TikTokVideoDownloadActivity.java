/*
 * Shows a video page whose URL comes from the launching intent, loads its thumbnail, downloads the
 * video to a fixed folder on external storage, plays it in a VideoView and offers sharing.
 * onCreate reads the extras and builds videoFilePath, then ThumbnailTask scans the page for the
 * line holding "VideoObject" to get the thumbnail. A download tap either reuses a file of the same
 * name through isAlreadyDownloaded or calls startDownload. startDownload parses the page on a
 * worker thread and hands the content URL to VideoDownloadTask. The share and WhatsApp handlers
 * read videoFile, so a found file or a started download must set it before they run.
 */
package com.video.fastvideodownloader.dashboard;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.video.fastvideodownloader.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdRequest;
import app.network.NetworkUtils;
import app.ads.NavigationActivity;
import app.constants.Constants;
import app.dashboard.handlers.TikTokVideoBannerAdListener;
import app.dashboard.handlers.TikTokVideoLoopListener;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class TikTokVideoDownloadActivity extends NavigationActivity {

    @BindView(R.id.ivThumbImage)
    public ImageView ivThumbImage;
    @BindView(R.id.av_banner)
    public AdView bannerView;
    @BindView(R.id.ll_progress_container)
    public RelativeLayout progressBar;
    @BindView(R.id.rl_video_view)
    public RelativeLayout videoLayout;
    @BindView(R.id.rl_image_layout)
    public RelativeLayout imageLayout;
    @BindView(R.id.video_view)
    public VideoView videoView;
    @BindView(R.id.iv_pause_video)
    public ImageView pauseVideoIcon;
    @BindView(R.id.share_icon)
    public LinearLayout shareLayout;
    @BindView(R.id.cv_download)
    public CardView downloadCardView;

    /**
     * Target of the download and source for sharing. startDownload sets it from videoFilePath, and
     * isAlreadyDownloaded sets it to the matching file it finds.
     */
    public File videoFile;

    /**
     * Built by prepareFilePath from videoName: a name of clip gives
     * /storage/emulated/0/AllVideoDownloader/Tik Tok/clip.mp4.
     */
    public String videoFilePath;
    public String videoName;


    /**
     * From the intent extra. ThumbnailTask and parseVideoPage each open their own connection to
     * it, so the page is fetched once for the thumbnail and again for the download.
     */
    public URL pageUrl;
    public ProgressDialog downloadProgressDialog;
    public Handler handler = new Handler();
    /**
     * Changed only by toggleVideoPlayback; pauseVideo and onPause leave it as it is.
     */
    public boolean isPaused = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activtiy_video_download);
        ButterKnife.bind(this);
        // The getColor overload that takes a Theme exists from API 23, so older versions use the
        // one-argument form. Below API 21 the status bar color is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorSky, getTheme()));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorSky));
        }
        // A permissive policy, so StrictMode rejects no network read on this screen.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Must run before ThumbnailTask starts, because that task opens pageUrl and the download
        // path depends on videoName.
        readIntentExtras();
        // The overlay stays up until ThumbnailTask hides it, on both success and an IOException.
        showLoading();
        new ThumbnailTask().execute();
        setupBannerAd();
    }

    /**
     * Registers the four device ids held in Constants as test devices, then loads the banner with
     * a listener that is given this activity.
     */
    public void setupBannerAd() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice(Constants.secretKey1);
        builder.addTestDevice(Constants.secretKey2);
        builder.addTestDevice(Constants.secretKey3);
        builder.addTestDevice(Constants.secretKey4);
        AdRequest adRequest = builder.build();
        bannerView.setAdListener(new TikTokVideoBannerAdListener(TikTokVideoDownloadActivity.this));
        bannerView.loadAd(adRequest);
    }


    /**
     * Reads lines until the first one containing the marker "VideoObject". That line must also
     * hold "thumbnailUrl" and "contentUrl", or the substring calls below throw.
     */
    public void parseVideoPage() throws IOException {
        // Runs on the worker thread started by startDownload and sends a desktop-browser
        // User-Agent header with the request.
        URLConnection urlConnection = pageUrl.openConnection();
        urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.11 (KHTML, like Gecko) Chrome/23.0.1271.95 Safari/537.11");
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
        String pattern = "VideoObject";
        String strLine;
        while (true) {
            strLine = bufferedReader.readLine();
            if (strLine == null || strLine.contains(pattern)) {
                break;
            }
        }
        bufferedReader.close();
        String videoObject = strLine.substring(strLine.indexOf("VideoObject"), strLine.length());
        String thumbnailURL = videoObject.substring(videoObject.indexOf("thumbnailUrl") + 16);
        thumbnailURL = thumbnailURL.substring(0, thumbnailURL.indexOf("\""));
        System.out.println("ThumbnailURL: " + thumbnailURL);
        Log.d("ThumbnailURL", thumbnailURL);
        String videoURL = videoObject.substring(videoObject.indexOf("contentUrl") + 13);
        videoURL = videoURL.substring(0, videoURL.indexOf("?"));
        System.out.println("ContentURL: " + videoURL);
        Log.d("ContentURL", videoURL);
        // Started from this worker thread. The task writes to videoFile, which startDownload
        // assigned before the thread began.
        new VideoDownloadTask().execute(videoURL);
    }

    /**
     * Pauses playback and wraps the path in a content URI under the FileProvider authority, which
     * is the package name plus ".provider". It then opens the system chooser with the file as
     * EXTRA_STREAM and the app name and store link as text.
     */
    public void shareFile(String url, String type) {
        pauseVideo();
        Uri localUri = FileProvider.getUriForFile(
                getApplicationContext(),
                getApplicationContext().getPackageName() + ".provider",
                new File(url));

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, localUri);
        shareIntent.setType(type);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "share Image");
        shareIntent.putExtra(Intent.EXTRA_TEXT, Constants.appName + " " + Constants.playStoreUrl);
        startActivity(Intent.createChooser(shareIntent, "Share File Using!"));

    }

    /**
     * A missing extra or a malformed URL is only logged, so pageUrl or videoName can stay null.
     * prepareFilePath still runs afterwards.
     */
    public void readIntentExtras() {
        try {
            pageUrl = new URL(getIntent().getExtras().getString(Constants.clickPathKey));
            videoName = getIntent().getExtras().getString(Constants.getNameKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        prepareFilePath();
    }

    /**
     * toggleVideoPlayback acts on the isPaused flag, not on what the player is doing. After
     * pauseVideo, the video starts again if the flag was true.
     */
    public void shareToPackage(String packageName, String path) {
        pauseVideo();
        toggleVideoPlayback();
        File file = new File(path);
        String authority = getApplicationContext().getPackageName() + ".provider";
        Uri uri = FileProvider.getUriForFile(this, authority, file);
        PackageManager pm = getPackageManager();
        // getLaunchIntentForPackage gives null when the package has no launcher entry; in that
        // case nothing is sent.
        Intent installedApp = pm.getLaunchIntentForPackage(packageName);
        if (installedApp != null) {
            try {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setPackage(packageName);
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                sendIntent.putExtra(Intent.EXTRA_TEXT, Constants.appName + " " + Constants.playStoreUrl);
                // setPackage limits the chooser to activities of that one package.
                sendIntent.setType("video/*");
                startActivity(Intent.createChooser(sendIntent, "Share File Using!"));
            } catch (Exception e) {
            }
        }
    }

    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    // Plays an existing download with the same name, if there is one
    public boolean isAlreadyDownloaded(String filename) {
        // The same folder that prepareFilePath creates and writes into.
        File targetDir = new File("/storage/emulated/0/AllVideoDownloader/Tik Tok/");
        if (targetDir.exists()) {
            File[] fileList = targetDir.listFiles();
            for (File file : fileList) {
                String name = new File(file.getPath()).getName();
                // Only ".mp4" is stripped, so clip.mp4 matches a filename of clip, while clip.mov
                // stays clip.mov and does not match.
                String fileWithOutExt = name.replace(".mp4", "");
                if (filename.equals(fileWithOutExt)) {
                    // Sharing reads videoFile.
                    videoFile = file;
                    playVideo(file.getPath());
                    return true;
                }
            }
        }
        return false;
    }

    public void startDownload() {
        // Horizontal 0–100 dialog. VideoDownloadTask updates its progress and dismisses it on
        // success, and showDownloadFailed dismisses it on failure.
        downloadProgressDialog = new ProgressDialog(TikTokVideoDownloadActivity.this);
        downloadProgressDialog.setMessage("Please wait...");
        downloadProgressDialog.setIndeterminate(false);
        downloadProgressDialog.setCanceledOnTouchOutside(false);
        downloadProgressDialog.setMax(100);
        downloadProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Back can close the dialog, but no cancel listener is set, so the download keeps running.
        downloadProgressDialog.setCancelable(true);
        downloadProgressDialog.show();
        // Has to be assigned before the worker thread starts, since VideoDownloadTask opens its
        // output stream on this file.
        videoFile = new File(videoFilePath);
        // The page is read on a worker thread, so a slow network does not hold up the screen.
        new Thread(() -> {
            try {
                parseVideoPage();
            } catch (IOException e) {
                e.printStackTrace();
                // Touching the dialog and showing a Toast need the UI thread, so the failure is
                // posted there.
                runOnUiThread(this::showDownloadFailed);
            }
        }).start();
    }

    public void showDownloadFailed() {
        downloadProgressDialog.dismiss();
        Toast.makeText(TikTokVideoDownloadActivity.this, "Download Failed...", Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the thumbnail layout, shows the video layout and starts playback of the given path.
     */
    public void playVideo(String path) {
        videoLayout.setVisibility(View.VISIBLE);
        imageLayout.setVisibility(View.GONE);
        videoView.setVideoPath(path);
        videoView.start();

        videoView.setOnPreparedListener(new TikTokVideoLoopListener(TikTokVideoDownloadActivity.this));
    }

    public void pauseVideo() {
        // Acts only while the video is playing. It does not flip isPaused, so the next tap on the
        // video may pause again instead of resuming.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            pauseVideoIcon.setVisibility(View.VISIBLE);
        }
    }

    public void prepareFilePath() {
        File targetFile = new File("/storage/emulated/0/AllVideoDownloader/Tik Tok/");
        // Creates the folder and any missing parents on first use.
        if (!targetFile.exists()) {
            targetFile.mkdirs();
        }
        // getName keeps only the last path segment, so a videoName of a/b gives b. A null
        // videoName becomes the text "null", giving null.mp4.
        String fileName = new File(String.valueOf(videoName)).getName();
        videoFilePath = String.valueOf(new File("/storage/emulated/0/AllVideoDownloader/Tik Tok/" + fileName + ".mp4"));
    }

    /**
     * isPaused starts false, so the first tap pauses. The flag is true while a tap has paused
     * playback, and the next tap calls start().
     */
    public void toggleVideoPlayback() {
        if (isPaused) {
            videoView.start();
            pauseVideoIcon.setVisibility(View.GONE);
        } else {
            videoView.pause();
            pauseVideoIcon.setVisibility(View.VISIBLE);
        }
        isPaused = !isPaused;
    }

    @OnClick(R.id.ib_back)
    public void onClickBackIcon() {
        finish();
    }

    @OnClick(R.id.cv_download)
    public void onClickDownload() {
        // A true result means isAlreadyDownloaded has already started playback of the found file
        // and set videoFile to it.
        if (NetworkUtils.isConnected(this)) {
            if (isAlreadyDownloaded(videoName)) {
                Toast.makeText(TikTokVideoDownloadActivity.this, R.string.video_already_download, Toast.LENGTH_SHORT).show();
                // Swaps the download button for the share controls, the same change
                // VideoDownloadTask makes after a finished download.
                shareLayout.setVisibility(View.VISIBLE);
                downloadCardView.setVisibility(View.GONE);
                if (videoFile != null && videoFile.exists()) {
                    playVideo(String.valueOf(videoFile));
                }
                return;
            }
            // Reached only with a connection and no file of this name in the folder.
            startDownload();
        } else {
            Toast.makeText(TikTokVideoDownloadActivity.this, R.string.no_internet, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.ib_home)
    public void onClickHome() {
        if (acquireClickLock()) {
            openMainScreen();
        }
    }

    @OnClick(R.id.rl_video_view)
    public void onClickLayout() {
        toggleVideoPlayback();
    }


    @OnClick(R.id.ll_share)
    public void onClickShare() {
        if (acquireClickLock()) {
            // videoFile has to have been set by a found file or a started download. A path with no
            // file behind it is reported instead of shared.
            if (!videoFile.exists()) {
                Toast.makeText(TikTokVideoDownloadActivity.this, "Invalid Path...", Toast.LENGTH_SHORT).show();
                return;
            }
            shareFile(String.valueOf(videoFile), "video/*");
        }
    }

    @OnClick(R.id.ll_whatsApp)
    @SuppressLint("WrongConstant")
    public void onClickWhatsApp() {
        if (acquireClickLock()) {
            // First opens the messaging app's launcher screen. If videoFile exists, it then sends
            // the video to that package through shareToPackage.
            final String packageName = "com.whatsapp";
            PackageManager pm = getPackageManager();
            Intent installedApp = pm.getLaunchIntentForPackage(packageName);
            if (installedApp != null) {
                startActivity(installedApp);
                if (!videoFile.exists()) {
                    Toast.makeText(TikTokVideoDownloadActivity.this, "Invalid Path...", Toast.LENGTH_SHORT).show();
                    return;
                }
                shareToPackage(packageName, String.valueOf(videoFile));
            } else
                Toast.makeText(TikTokVideoDownloadActivity.this, "Please Install WhatsApp", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback when the screen leaves the foreground; isPaused keeps its value.
        pauseVideo();
    }

    /**
     * Fetches the page on a background thread and takes the thumbnail URL from the VideoObject
     * line, using the same scan and +16 offset as parseVideoPage. doInBackground returns null, so
     * the URL is passed to onPostExecute through the field.
     */
    class ThumbnailTask extends AsyncTask<String, Void, String> {
        public String thumbnailUrl;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strings) {
            try {
                URLConnection urlConnection = pageUrl.openConnection();
                urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.11 (KHTML, like Gecko) Chrome/23.0.1271.95 Safari/537.11");
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                String pattern = "VideoObject";
                String strLine;
                while (true) {
                    strLine = bufferedReader.readLine();
                    if (strLine == null || strLine.contains(pattern)) {
                        break;
                    }
                }
                bufferedReader.close();
                String thumbnailURL = strLine.substring(strLine.indexOf("VideoObject"), strLine.length());
                thumbnailURL = thumbnailURL.substring(thumbnailURL.indexOf("thumbnailUrl") + 16);
                thumbnailUrl = thumbnailURL.substring(0, thumbnailURL.indexOf("\""));

            } catch (IOException e) {
                // Only IOException is caught. Because this runs in the background, hiding the
                // overlay is posted to the UI thread.
                runOnUiThread(TikTokVideoDownloadActivity.this::hideLoading);
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(String o) {
            try {
                RequestBuilder<Bitmap> request = Glide.with(TikTokVideoDownloadActivity.this).asBitmap();
                // thumbnailUrl is still null here if the scan failed.
                request.load(thumbnailUrl);
                request.into(ivThumbImage);
                hideLoading();
            } catch (Exception e) {
                // The overlay is hidden both when the Glide setup succeeds and when it throws.
                hideLoading();
                e.printStackTrace();
            }
        }
    }

    /**
     * Streams strings[0] into videoFile through a 1 KB buffer while publishing percentage
     * progress. It returns null on success and "failed" after any exception.
     */
    class VideoDownloadTask extends AsyncTask<String, String, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strings) {
            try {
                URL url = new URL(strings[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // The length comes from this first connection, while url.openStream opens a second
                // connection for the body.
                int fileLength = connection.getContentLength();
                InputStream input = new BufferedInputStream(url.openStream(), 8192);
                OutputStream output = new FileOutputStream(TikTokVideoDownloadActivity.this.videoFile);
                byte data[] = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Progress is the share of bytes read so far: with fileLength 2,000,000 and
                    // total 500,000, (500,000 × 100) / 2,000,000 = 25. total is a long, so the
                    // product does not overflow int.
                    publishProgress("" + (int) ((total * 100) / fileLength));
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                Log.e("Error: ", String.valueOf(e.getMessage()));
                // A partial file would later count as already downloaded.
                TikTokVideoDownloadActivity.this.videoFile.delete();
                return "failed";
            }
            return null;
        }

        /**
         * res is null when the whole video was saved.
         */
        @SuppressLint("WrongConstant")
        @Override
        public void onPostExecute(String res) {
            try {
                if (res != null) {
                    showDownloadFailed();
                    return;
                }
                // Success: the dialog is closed, the share controls replace the download button
                // and the saved file starts playing.
                downloadProgressDialog.dismiss();
                Toast.makeText(TikTokVideoDownloadActivity.this, "Download Complete...", Toast.LENGTH_SHORT).show();
                shareLayout.setVisibility(View.VISIBLE);
                downloadCardView.setVisibility(View.GONE);
                playVideo(String.valueOf(videoFile));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        @Override
        public void onProgressUpdate(String... values) {
            try {
                // Any parse or dialog error is dropped by the empty catch.
                downloadProgressDialog.setProgress(Integer.parseInt(values[0]));
            } catch (Exception e) {
            }
        }
    }
}
