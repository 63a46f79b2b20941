/*
 * On a click, and only when the adapter's postOnce returns true, saves the media file at the
 * stored position into the fixed AllVideoDownloader/WhatsApp folder through the adapter's
 * saveMedia.
 */
package app.listeners;

import android.view.View;

import com.video.fastvideodownloader.adapter.WhatsAppVideoAdapter;

public class WhatsAppVideoSaveToFolderListener implements View.OnClickListener {

    /**
     * The Adapter.
     */
    public final WhatsAppVideoAdapter adapter;
    /**
     * The Position.
     */
    public final int position;

    public WhatsAppVideoSaveToFolderListener(WhatsAppVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // When postOnce returns false the click does nothing; the path is read from mediaPaths at
        // click time.
        if (this.adapter.postOnce()) {
            this.adapter.saveMedia(this.adapter.mediaPaths.get(this.position), "/storage/emulated/0/AllVideoDownloader/WhatsApp");
        }
    }
}
