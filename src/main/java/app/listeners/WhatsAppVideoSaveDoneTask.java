/*
 * Finishes a save on the adapter. If its progress dialog exists and is still showing, the dialog
 * is dismissed and a toast says "Video saved" or "Image saved", chosen by videoMode; otherwise
 * nothing happens, not even the toast.
 */
package app.listeners;

import android.widget.Toast;

import com.video.fastvideodownloader.adapter.WhatsAppVideoAdapter;

public class WhatsAppVideoSaveDoneTask implements Runnable {

    /**
     * The Adapter.
     */
    public final WhatsAppVideoAdapter adapter;

    public WhatsAppVideoSaveDoneTask(WhatsAppVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        if (this.adapter.progressDialog != null && this.adapter.progressDialog.isShowing()) {
            this.adapter.progressDialog.dismiss();
            Toast.makeText(this.adapter.context, this.adapter.videoMode ? "Video saved" : "Image saved", Toast.LENGTH_SHORT).show();
        }
    }
}
