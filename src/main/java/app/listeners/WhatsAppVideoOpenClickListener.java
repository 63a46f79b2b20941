/*
 * Turns a tap on one row into a call to the adapter's fragment, passing the adapter's video mode
 * and that row's path.
 */
package app.listeners;

import android.view.View;

import com.video.fastvideodownloader.adapter.WhatsAppVideoAdapter;

/**
 * position is the row index at the time the listener was built; mediaPaths is read only after
 * postOnce allows the click.
 */
public class WhatsAppVideoOpenClickListener implements View.OnClickListener {

    /**
     * The Adapter.
     */
    public final WhatsAppVideoAdapter adapter;
    /**
     * The Position.
     */
    public final int position;

    public WhatsAppVideoOpenClickListener(WhatsAppVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens when postOnce returns false; otherwise the path at the captured position
        // goes to the fragment.
        if (this.adapter.postOnce()) {
            this.adapter.fragment.onMediaSelected(this.adapter.videoMode, this.adapter.mediaPaths.get(this.position));
        }
    }
}
