/*
 * Watches the clipboard on the TikTok screen. When the primary clip changes, text containing
 * Constants.tiktokUrl is copied into the paste field. Any other non-empty text triggers an
 * "Invalid Url" toast.
 */
package app.dashboard.handlers;

import android.content.ClipboardManager;
import android.widget.Toast;

import com.video.fastvideodownloader.dashboard.TikTokActivity;

import app.constants.Constants;

public class TikTokClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final TikTokActivity activity;

    public TikTokClipboardListener(TikTokActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrimaryClipChanged() {
        // a non-text clip has no text
        CharSequence clip = this.activity.clipboardManager.getText();
        // A null clip, such as one holding no text, becomes an empty string, so the checks below
        // never call a method on null.
        String clipText = clip == null ? "" : clip.toString();
        if (clipText.contains(Constants.tiktokUrl)) {
            // The field is cleared and then set to the whole clip text, not just the part that
            // matched.
            this.activity.etPasteUri.setText("");
            this.activity.etPasteUri.setText(clipText);
            return;
        }
        // An empty clip shows nothing; other text, for example "hello", fails the contains check
        // above and shows the toast.
        if (!clipText.equalsIgnoreCase("")) {
            Toast.makeText(this.activity, "Invalid Url", Toast.LENGTH_SHORT).show();
        }
    }
}
