/*
 * A Runnable that sets WhatsAppVideoAdapter.scheduled back to false each time it runs, clearing
 * that flag on the adapter.
 */
package app.listeners;

import com.video.fastvideodownloader.adapter.WhatsAppVideoAdapter;

public class WhatsAppVideoFlagResetTask implements Runnable {

    /**
     * The Adapter.
     */
    public final WhatsAppVideoAdapter adapter;

    public WhatsAppVideoFlagResetTask(WhatsAppVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        this.adapter.scheduled = false;
    }
}
