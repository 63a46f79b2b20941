package app.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public abstract class DownloadTask {
    public Context context;
    public ProgressDialog progressDialog;
    public String videoUrl;
    public Activity activity;
    public String url;

    public abstract void showError(String errorMessage);

    public void onError(String errorMessage) {
        showError(errorMessage);
    }

    // Index of the (nth + 1)-th occurrence of value in str, or -1 if there is none.
    public static int indexOfNth(String str, String value, int nth) {
        // nth counts from zero: indexOfNth("a\"b\"c", "\"", 1) returns 3, and nth 0 gives the
        // first match.
        int offset = str.indexOf(value, 0);
        while (offset != -1 && nth > 0) {
            offset = str.indexOf(value, offset + 1);
            nth--;
        }
        return offset;
    }
}
