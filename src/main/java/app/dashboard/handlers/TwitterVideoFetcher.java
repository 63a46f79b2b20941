/*
 * Extracts a tweet id from a status link and posts it as the "id" form field to a media service,
 * with the JSON reply going to a VideoLinkResponseListener that receives this fetcher. The
 * context, link and source name are set in the constructor; getSaveFolder gives the fixed folder
 * where files of this source go, creating it on first use. indexOfNth is a standalone string
 * helper.
 */
package app.dashboard.handlers;

import android.content.Context;

import app.dashboard.callbacks.VideoRequestCallback;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

import java.io.File;

public class TwitterVideoFetcher implements VideoRequestCallback {
    public String fileTitle;
    public Context context;
    public String sourceName;
    public String tweetUrl;
    public String videoUrl;

    public TwitterVideoFetcher(Context context, String tweetUrl, String sourceName) {
        this.tweetUrl = tweetUrl;
        this.context = context;
        this.sourceName = sourceName;
    }

    /**
     * Builds the POST with HIGH priority and sends it asynchronously; this method returns before
     * any reply arrives.
     */
    public void requestVideo() {
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>("https://media-api.example/fetch/index.php");
        // The link must contain "status", and any "?" must come after it; otherwise a substring
        // call gets -1 and throws StringIndexOutOfBoundsException.
        String tweetId = tweetUrl;
        // the id is the path segment after "status", without any query string or further segments
        if(tweetId.contains("?")) {
            // For "user/status/12345?s=20" this gives "status/12345?s=20", and the next line keeps
            // the text between the first "/" and "?", which is "12345".
            tweetId = tweetId.substring(tweetId.indexOf("status"));
            tweetId = tweetId.substring(tweetId.indexOf("/") + 1, tweetId.indexOf("?"));
        }
        else {
            tweetId = tweetId.substring(tweetId.indexOf("status"));
            tweetId = tweetId.substring(tweetId.indexOf("/") + 1);
        }
        // Trims any further path segments: "status/12345/photo/1" becomes "12345/photo/1" after
        // the else branch, and the split keeps "12345".
        tweetId = tweetId.split("/")[0];
        builder.addBodyParameter("id", tweetId);
        builder.setPriority(Priority.HIGH);
        new ANRequest<>(builder).getAsJSONObject(new VideoLinkResponseListener(this));
    }

    // Index of the match that follows the first count matches of str, or -1
    public static int indexOfNth(String text, String str, int count)
    {
        int ct = 0;
        // Each search starts one character past the last match, so overlapping matches count; for
        // "a/b/c", "/" and count 1 the matches are at 1 and 3, giving 3.
        for( int i = -1; (i = text.indexOf(str, ++i)) != -1; ) {
            if( ct++ >= count )
                return i;
        }
        return -1;
    }

    public String getSaveFolder() {
        File out = new File("/storage/emulated/0/AllVideoDownloader/Twitter");
        if(!out.exists()){
            // The result of mkdirs is not checked; the same fixed path string is returned whether
            // or not the folder exists.
            out.mkdirs();
        }
        return "/storage/emulated/0/AllVideoDownloader/Twitter";
    }
}
