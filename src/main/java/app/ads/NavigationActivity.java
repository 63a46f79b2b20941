/*
 * Base activity that routes screen changes through an optional full-screen interstitial ad, and
 * also handles banner ads, the storage permission request, analytics events and a polled
 * download-progress dialog. Each open, share or rate method saves a Destination and any arguments
 * in fields. It then shows the loaded interstitial when shouldShowAd allows it and adLoaded is
 * true, or else calls the matching screen method directly. When the interstitial closes,
 * InterstitialListener calls runPendingNavigation, which reads those fields to finish the same
 * navigation. Download progress is read from DownloadManager once a second by ProgressPollTask
 * until dismissProgress stops it.
 */
package app.ads;

import android.Manifest;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import app.constants.Constants;
import app.network.NetworkUtils;
import app.prefs.AppPreferences;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.video.fastvideodownloader.R;
import com.video.fastvideodownloader.dashboard.AboutActivity;
import com.video.fastvideodownloader.dashboard.AppStoreActivity;
import com.video.fastvideodownloader.dashboard.DownloadCategoryActivity;
import com.video.fastvideodownloader.dashboard.FacebookActivity;
import com.video.fastvideodownloader.dashboard.FacebookVideoDownloadActivity;
import com.video.fastvideodownloader.dashboard.FolderListActivity;
import com.video.fastvideodownloader.dashboard.MainActivity;
import com.video.fastvideodownloader.dashboard.MyCreationActivity;
import com.video.fastvideodownloader.dashboard.TikTokActivity;
import com.video.fastvideodownloader.dashboard.TikTokVideoDownloadActivity;
import com.video.fastvideodownloader.dashboard.TwitterActivity;
import com.video.fastvideodownloader.dashboard.TwitterVideoDownloadActivity;
import com.video.fastvideodownloader.dashboard.VideoImageDownloadActivity;
import com.video.fastvideodownloader.dashboard.VideoPlayActivity;
import com.video.fastvideodownloader.dashboard.VimeoActivity;
import com.video.fastvideodownloader.dashboard.VimeoVideoDownloadActivity;
import com.video.fastvideodownloader.dashboard.WhatsAppStatusActivity;
import com.video.fastvideodownloader.model.FacebookFile;
import com.video.fastvideodownloader.model.TwitterFile;
import com.video.fastvideodownloader.model.VimeoFile;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class NavigationActivity extends AppCompatActivity {

    /**
     * Created while the activity is constructed, so it posts to that thread's looper;
     * InterstitialListener uses it to schedule interstitial reloads.
     */
    public Handler mainHandler = new Handler();
    public InterstitialAd interstitialAd;
    /**
     * Set by InterstitialListener.onAdLoaded and cleared by its onAdClosed() before the next load.
     */
    public boolean adLoaded = false;
    public AppPreferences preferences;
    public FirebaseAnalytics analytics;
    /**
     * Set by acquireClickLock and cleared 1500 ms later by ClickLockReset; while true,
     * acquireClickLock answers false.
     */
    public boolean clickLocked = false;

    /**
     * Carries the repeating ProgressPollTask posts; dismissProgress removes them from this
     * handler.
     */
    public Handler progressHandler = new Handler();
    /**
     * Guards startDownloadProgress so a second call neither builds another dialog nor starts a
     * second polling loop.
     */
    public boolean progressShowing = false;
    /**
     * Shared by openPlayVideo and openTikTokDownload; it holds the path from whichever ran last,
     * and the matching screen method puts it into its intent.
     */
    public String videoUrl;
    /**
     * Set by the Facebook, Twitter and Vimeo download methods and sent as the "link" extra by
     * whichever download screen opens next.
     */
    public String shareLink;
    /**
     * One instance for the activity's life; ProgressPollTask reposts this same object, so
     * removeCallbacks in dismissProgress matches the queued post.
     */
    public Runnable progressRunnable = new ProgressPollTask(this);

    public FacebookFile facebookFile;
    public TwitterFile twitterFile;
    public VimeoFile vimeoFile;
    /**
     * Read by runPendingNavigation after the interstitial closes; each method that may show an ad
     * sets it first, together with the fields its screen needs.
     */
    public Destination currentDestination;
    public String creationPath;
    public String fileName;
    /**
     * Built in startDownloadProgress; queryDownloadProgress and dismissProgress use it, so that
     * call must have run first.
     */
    public ProgressDialog progressDialog;
    /**
     * Replaced on every startDownloadProgress call, even while a dialog is already showing, and
     * read by each poll.
     */
    public DownloadManager downloadManager;
    public String facebookUrl, twitterUrl, vimeoUrl;
    public String facebookCopyText, twitterCopyText;

    /**
     * Builds a new InterstitialAd on every load and attaches a new InterstitialListener, which
     * calls back here to load again.
     */
    public void loadInterstitial() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.INTERSTITIAL_AD_ID));
        AdRequest adRequest = new AdRequest.Builder().build();
        // adLoaded is left as it is here; it turns true only when the new listener's onAdLoaded
        // fires.
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new InterstitialListener(this));
    }

    public void shareApp() {
        // SHARE is recorded first so that, if the ad shows, runPendingNavigation sends the share
        // chooser after it closes.
        currentDestination = Destination.SHARE;
        // shouldShowAd is evaluated first and saves the current time whenever it answers true,
        // even when adLoaded then proves false and no ad is shown.
        if (shouldShowAd() && adLoaded) {
            interstitialAd.show();
        } else {
            shareAppText();
        }
    }

    /**
     * Judges only by the name's extension through the platform's file name map; for example
     * "photo.jpg" gives "image/jpeg" and true, while an unknown or missing extension gives null
     * and false.
     */
    public static boolean isImageUrl(String url) {
        String mimetype = URLConnection.guessContentTypeFromName(url);
        return mimetype != null && mimetype.startsWith("image");
    }

    /**
     * Same test for "video" types; nothing is fetched, and the content itself is never examined.
     */
    public static boolean isVideoUrl(String url) {
        String mimetype = URLConnection.guessContentTypeFromName(url);
        return mimetype != null && mimetype.startsWith("video");
    }

    public void openFolders() {
        currentDestination = Destination.FOLDER_SCREEN;
        if (shouldShowAd() && adLoaded) {
            interstitialAd.show();
        } else {
            openFolderScreen();
        }
    }

    public void openFacebook() {
        currentDestination = Destination.FACEBOOK;
        if (shouldShowAd() && adLoaded) {
            interstitialAd.show();
        } else {
            openFacebookScreen();
        }
    }

    public void openInstagram() {
        currentDestination = Destination.INSTAGRAM;
        if (shouldShowAd() && adLoaded) {
            interstitialAd.show();
        } else {
            openInstagramScreen();
        }
    }

    public void openAbout() {
        currentDestination = Destination.ABOUT_SCREEN;
        if (shouldShowAd() && adLoaded) {
            interstitialAd.show();
        } else {
            openAboutScreen();
        }
    }

    public void openWhatsAppStatus() {
        currentDestination = Destination.WHATSAPP;
        if (shouldShowAd() && adLoaded) {
            interstitialAd.show();
        } else {
            openWhatsAppScreen();
        }
    }

    public void openTikTok() {
        currentDestination = Destination.TIKTOK;
        if (shouldShowAd() && adLoaded) {
            interstitialAd.show();
        } else {
            openTikTokScreen();
        }
    }

    public void openTwitter() {
        currentDestination = Destination.TWITTER;
        if (shouldShowAd() && adLoaded) {
            interstitialAd.show();
        } else {
            openTwitterScreen();
        }
    }

    public void openMain() {
        currentDestination = Destination.MAIN_SCREEN;
        if (shouldShowAd() && adLoaded) {
            interstitialAd.show();
        } else {
            openMainScreen();
        }
    }

    public void openFolderScreen() {
        startActivity(new Intent(this, FolderListActivity.class));
    }

    public void openDownloadCategory() {
        currentDestination = Destination.DOWNLOAD_CATEGORY;
        if (shouldShowAd() && adLoaded) {
            interstitialAd.show();
        } else {
            openDownloadCategoryScreen();
        }
    }


    public void openDownloadCategoryScreen() {
        Intent intent = new Intent(this, DownloadCategoryActivity.class);
        startActivity(intent);
    }

    public void openVimeo() {
        currentDestination = Destination.VIMEO;
        if (shouldShowAd() && adLoaded) {
            interstitialAd.show();
        } else {
            openVimeoScreen();
        }
    }

    public void openVimeoScreen() {
        startActivity(new Intent(this, VimeoActivity.class));
    }

    public void openTwitterScreen() {
        startActivity(new Intent(this, TwitterActivity.class));
    }

    public void openWhatsAppScreen() {
        startActivity(new Intent(this, WhatsAppStatusActivity.class));
    }

    public void openTikTokScreen() {
        startActivity(new Intent(this, TikTokActivity.class));
    }

    public void openAboutScreen() {
        startActivity(new Intent(this, AboutActivity.class));
    }

    /**
     * NEW_TASK with CLEAR_TASK removes every activity in the task before MainActivity starts, so
     * Back cannot return to the screen that called this.
     */
    public void openMainScreen() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    public void openInstagramScreen() {
        startActivity(new Intent(this, VideoImageDownloadActivity.class));
    }

    public void openFacebookScreen() {
        startActivity(new Intent(this, FacebookActivity.class));
    }

    public void openPlayVideo(String clickPath) {
        // Stored before the choice because, when the ad shows, openPlayVideoScreen runs later from
        // runPendingNavigation and reads videoUrl, not this parameter.
        this.videoUrl = clickPath;
        currentDestination = Destination.PLAY_VIDEO_SCREEN;
        if (shouldShowAd() && adLoaded) {
            interstitialAd.show();
        } else {
            openPlayVideoScreen();
        }
    }

    public void openPlayVideoScreen() {
        Intent intent = new Intent(this, VideoPlayActivity.class);
        intent.putExtra(Constants.clickPathKey, videoUrl);
        startActivity(intent);
    }

    /**
     * All four arguments go into fields before the ad check; openFacebookDownloadScreen sends them
     * as the facebookFile, url, link and copy extras.
     */
    public void openFacebookDownload(FacebookFile facebookFile, String url, String s, String copy) {
        this.facebookCopyText = copy;
        this.facebookFile = facebookFile;
        this.shareLink = s;
        this.currentDestination = Destination.FACEBOOK_DOWNLOAD;
        this.facebookUrl = url;
        if (shouldShowAd() && adLoaded) {
            interstitialAd.show();
        } else {
            openFacebookDownloadScreen();
        }
    }

    /**
     * Same pattern as the Facebook download; the screen sends the twitt, url, link and copy
     * extras.
     */
    public void openTwitterDownload(TwitterFile twitterFile, String url, String s, String copy) {
        this.twitterFile = twitterFile;
        this.shareLink = s;
        this.currentDestination = Destination.TWITTER_DOWNLOAD;
        this.twitterUrl = url;
        this.twitterCopyText = copy;
        if (shouldShowAd() && adLoaded) {
            interstitialAd.show();
        } else {
            openTwitterDownloadScreen();
        }
    }

    /**
     * Vimeo takes no copy text; its screen sends only the vimeo, url and link extras.
     */
    public void openVimeoDownload(VimeoFile vimeoFile, String url, String s) {
        this.vimeoFile = vimeoFile;
        this.shareLink = s;
        this.currentDestination = Destination.VIMEO_DOWNLOAD;
        this.vimeoUrl = url;
        if (shouldShowAd() && adLoaded) {
            interstitialAd.show();
        } else {
            openVimeoDownloadScreen();
        }
    }

    public void openFacebookDownloadScreen() {
        Intent intent = new Intent(this, FacebookVideoDownloadActivity.class);
        // This putExtra overload compiles only because FacebookFile is Serializable or Parcelable;
        // the download activity must read these same literal keys.
        intent.putExtra("facebookFile", facebookFile);
        intent.putExtra("url", facebookUrl);
        intent.putExtra("link", shareLink);
        intent.putExtra("copy", facebookCopyText);
        startActivity(intent);
    }

    public void openTwitterDownloadScreen() {
        Intent intent = new Intent(this, TwitterVideoDownloadActivity.class);
        intent.putExtra("twitt", twitterFile);
        intent.putExtra("url", twitterUrl);
        intent.putExtra("link", shareLink);
        intent.putExtra("copy", twitterCopyText);
        startActivity(intent);
    }

    public void openVimeoDownloadScreen() {
        Intent intent = new Intent(this, VimeoVideoDownloadActivity.class);
        intent.putExtra("vimeo", vimeoFile);
        intent.putExtra("url", vimeoUrl);
        intent.putExtra("link", shareLink);
        startActivity(intent);
    }

    /**
     * Every value assigned by a method here has a case in runPendingNavigation; a new destination
     * needs both an assignment and a case, or a switch with no matching case does nothing after
     * the ad closes.
     */
    public enum Destination {
        DOWNLOAD_CATEGORY, SHARE, MORE, RATE, MT_CREATION, MAIN_SCREEN, MY_CREATION,
        PLAY_VIDEO_SCREEN, TIK_TOK__DOWNLOAD_SCREEN, FACEBOOK_DOWNLOAD, TWITTER_DOWNLOAD,
        VIMEO_DOWNLOAD, INSTAGRAM, WHATSAPP, TIKTOK, VIMEO
        , TWITTER, FACEBOOK, APP_CENTER_SCREEN, ABOUT_SCREEN, FOLDER_SCREEN
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // preferences must be set before any open method runs, because shouldShowAd reads it.
        preferences = AppPreferences.fromContext(this);
        analytics = FirebaseAnalytics.getInstance(this);
        // The first interstitial load and the storage permission request both start as the
        // activity is created.
        loadInterstitial();
        requestStoragePermission();
    }

    /**
     * Debounce: taps at 0 ms and 800 ms give true then false, because the flag stays set until
     * ClickLockReset runs at 1500 ms; a tap at 1600 ms gives true again.
     */
    public boolean acquireClickLock() {
        if (clickLocked) return false;
        clickLocked = true;
        // A Handler built this way binds to the calling thread's looper and throws on a thread
        // without one, so this must be called from a looper thread such as the main thread.
        new Handler().postDelayed(new ClickLockReset(this), 1500);
        return true;
    }

    public void openMyCreation(String path) {
        // Handed to MyCreationActivity as the Constants.dirNameKey extra when the screen opens.
        this.creationPath = path;
        currentDestination = Destination.MY_CREATION;
        if (shouldShowAd() && adLoaded) {
            interstitialAd.show();
        } else {
            openMyCreationScreen();
        }
    }

    public void openTikTokDownload(String path, String name) {
        // Overwrites videoUrl, the same field openPlayVideo uses; the TikTok screen sends it with
        // fileName under clickPathKey and getNameKey.
        this.videoUrl = path;
        this.fileName = name;
        currentDestination = Destination.TIK_TOK__DOWNLOAD_SCREEN;
        if (shouldShowAd() && adLoaded) {
            interstitialAd.show();
        } else {
            openTikTokDownloadScreen();
        }
    }

    public void openTikTokDownloadScreen() {
        Intent intent = new Intent(this, TikTokVideoDownloadActivity.class);
        intent.putExtra(Constants.clickPathKey, videoUrl);
        intent.putExtra(Constants.getNameKey, fileName);
        startActivity(intent);
    }

    public void openAppCenter() {
        currentDestination = Destination.APP_CENTER_SCREEN;
        if (shouldShowAd() && adLoaded) {
            interstitialAd.show();
        } else {
            openAppCenterScreen();
        }
    }

    public void openAppCenterScreen() {
        startActivity(new Intent(this, AppStoreActivity.class));
    }

    public void openMyCreationScreen() {
        Intent intent = new Intent(this, MyCreationActivity.class);
        intent.putExtra(Constants.dirNameKey, creationPath);
        startActivity(intent);
    }

    public void rateApp() {
        currentDestination = Destination.RATE;
        if (shouldShowAd() && adLoaded) {
            interstitialAd.show();
        } else {
            openPlayStoreListing();
        }
    }

    public void openPlayStoreListing() {
        // When NetworkUtils reports no connection, a short toast is shown and nothing opens;
        // otherwise Constants.playStoreUrl is viewed by whatever app handles it.
        if (!NetworkUtils.isConnected(this)) {
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = Uri.parse(Constants.playStoreUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * Called for the first load and again by AdReloadTask after each failure; each call attaches a
     * new AdLoadListener with a new Handler, so retries repeat every Constants.adDelayMillis for
     * as long as loads keep failing.
     */
    public void loadBannerAd(AdView adView) {

        AdRequest.Builder builder = new AdRequest.Builder();
        // Registers three test device identifiers held in Constants; devices that match them
        // receive test ads.
        builder.addTestDevice(Constants.secretKey1);
        builder.addTestDevice(Constants.secretKey4);
        builder.addTestDevice(Constants.secretKey5);
        AdRequest adRequest = builder.build();
        Handler adHandler = new Handler();
        // The listener is attached before loadAd so the result of this load reaches it.
        adView.setAdListener(new AdLoadListener(this, adView, adHandler));
        adView.loadAd(adRequest);
    }

    public void shareAppText() {
        // Sends the store URL as plain text with the app name as subject; the chooser asks the
        // user for the target each time.
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, Constants.appName);
        intent.putExtra(android.content.Intent.EXTRA_TEXT,
                Constants.playStoreUrl);
        startActivity(Intent.createChooser(intent, "Share link!"));
    }

    public void runPendingNavigation() {
        // Finishes the navigation that an interstitial interrupted. It switches on the Destination
        // saved by the open method and calls the matching screen method, which reads the arguments
        // saved alongside it.
        switch (currentDestination) {
            case MY_CREATION:
                openMyCreationScreen();
                break;
            case RATE:
                openPlayStoreListing();
                break;
            case MAIN_SCREEN:
                openMainScreen();
                break;
            case PLAY_VIDEO_SCREEN:
                openPlayVideoScreen();
                break;
            case DOWNLOAD_CATEGORY:
                openDownloadCategoryScreen();
                break;
            case TIK_TOK__DOWNLOAD_SCREEN:
                openTikTokDownloadScreen();
                break;
            case SHARE:
                shareAppText();
                break;
            case FACEBOOK_DOWNLOAD:
                openFacebookDownloadScreen();
                break;
            case TWITTER_DOWNLOAD:
                openTwitterDownloadScreen();
                break;
            case VIMEO_DOWNLOAD:
                openVimeoDownloadScreen();
                break;
            case INSTAGRAM:
                openInstagramScreen();
                break;
            case WHATSAPP:
                openWhatsAppScreen();
                break;
            case TIKTOK:
                openTikTokScreen();
                break;
            case VIMEO:
                openVimeoScreen();
                break;
            case TWITTER:
                openTwitterScreen();
                break;
            case FACEBOOK:
                openFacebookScreen();
                break;
            case APP_CENTER_SCREEN:
                openAppCenterScreen();
                break;
            case ABOUT_SCREEN:
                openAboutScreen();
                break;
            case FOLDER_SCREEN:
                openFolderScreen();
                break;
        }
        // preferences is fetched again after navigating, so later shouldShowAd calls go through
        // the newly returned object.
        preferences = AppPreferences.fromContext(this);
    }

    // true on first use, or once the configured number of seconds has passed since the last ad
    public boolean shouldShowAd() {
        // Any exception here, such as stored text that fails to parse, is logged and the method
        // answers false, so no ad shows.
        try {
            Calendar calendar = Calendar.getInstance();
            // Times are kept as formatted local text with whole seconds.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String date = df.format(calendar.getTime());
            String d = preferences.getDisplayTime();
            // An empty stored time counts as first use: the current time is saved and the ad is
            // allowed.
            if (d.equals("")) {
                preferences.setDisplayTime(date);
                return true;
            }
            // Reparsing the freshly formatted current time drops its milliseconds, so both dates
            // are whole seconds and their difference is too.
            Date dateOne = df.parse(preferences.getDisplayTime());
            Date dateTwo = df.parse(date);
            // Say the stored time is 10:00:00 and now is 10:00:45. That gives 45000 ms, or 45 s.
            // If Constants.adIntervalSeconds were 30, 45 > 30 shows the ad and stores 10:00:45. Exactly 30
            // s would not.
            long difference = dateTwo.getTime() - dateOne.getTime();
            long s = TimeUnit.MILLISECONDS.toSeconds(difference);
            // The stored time moves only when this answers true, so the interval is measured from
            // the last true answer.
            if (s > Constants.adIntervalSeconds) {
                preferences.setDisplayTime(date);
                return true;
            }
        } catch (Exception e) {
            Log.e("Exception Date ", e + "");
        }
        return false;
    }

    public void requestStoragePermission() {
        // Asks for write and read storage together under request code 200; the answer arrives
        // later through the activity's permission callback, not as a return value here.
        androidx.core.app.ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                200
        );
    }

    /**
     * true when storage may be written; otherwise asks for the permission and answers false.
     */
    public boolean checkPermission() {
        // Only write permission is checked; a grant arrives after this has already answered false,
        // so callers must ask again later.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        requestStoragePermission();
        return false;
    }

    public void logEvent(String appname) {
        Bundle bundle = new Bundle();
        bundle.putString("appname", appname);
        // The same string serves as the event name and as the value of its "appname" parameter.
        analytics.logEvent(appname, bundle);
    }

    /**
     * A new dialog is built, shown and polled only when no progress is already showing; otherwise
     * the showing one stays and goes on being updated.
     */
    public void startDownloadProgress(DownloadManager mgr, int style) {
        // Stored even when a dialog is already showing, so later polls read this manager.
        this.downloadManager = mgr;
        if (!progressShowing) {
            progressDialog = new ProgressDialog(this, style);
            progressDialog.setMessage("Downloading Video...");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setIndeterminate(false);
            // Not cancelable, so Back does not close it; dismissProgress does.
            progressDialog.setCancelable(false);
            progressDialog.show();
            // Runs the first poll at once on this thread, after which ProgressPollTask reposts
            // itself every 1000 ms on progressHandler; progressDialog and downloadManager must be
            // set before this line because the poll uses both.
            progressRunnable.run();
            progressShowing = true;
        }

    }

    /**
     * Each matching row sets the dialog's progress in turn, so with several active downloads the
     * bar ends on the last row's percentage.
     */
    public final void queryDownloadProgress() {
        DownloadManager.Query q = new DownloadManager.Query();
        // every download that has neither failed nor finished
        q.setFilterByStatus(~(DownloadManager.STATUS_FAILED | DownloadManager.STATUS_SUCCESSFUL));
        Cursor c = downloadManager.query(q);
        // With no running download the cursor is closed and the bar keeps its last value; the
        // polling loop goes on regardless.
        if (!c.moveToFirst()) {
            c.close();
            return;
        }
        do {
            int total = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            int bytesSoFar = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            // For example 2,500,000 of 10,000,000 bytes gives 25.0, set as 25; the cast truncates,
            // so 99.9 shows as 99, and a zero total gives NaN or infinity rather than an
            // exception.
            final float percentageProgress = bytesSoFar * 100f / total;
            progressDialog.setProgress((int) percentageProgress);
        } while (c.moveToNext());
        c.close();

    }

    public void dismissProgress() {
        // The queued poll is removed first so no later query touches the dismissed dialog;
        // clearing progressShowing lets the next startDownloadProgress build a new one.
        progressHandler.removeCallbacks(progressRunnable);
        progressDialog.dismiss();
        progressShowing = false;
    }
}
