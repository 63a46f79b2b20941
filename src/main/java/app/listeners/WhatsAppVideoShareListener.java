package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.video.fastvideodownloader.adapter.WhatsAppVideoAdapter;

import java.io.File;

/**
 * The type Whats app video share listener.
 */
public class WhatsAppVideoShareListener implements View.OnClickListener {

    /**
     * The Adapter.
     */
    public final WhatsAppVideoAdapter adapter;
    /**
     * The Position.
     */
    public final int position;

    public WhatsAppVideoShareListener(WhatsAppVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        if (this.adapter.postOnce()) {
            Intent sendVideoIntent = null;
            if (this.adapter.videoMode) {

                // getUriForFile throws IllegalArgumentException when the file is outside the paths
                // configured for this provider, so such a media path makes the click throw.
                Uri fileUri = FileProvider.getUriForFile(this.adapter.context.getApplicationContext(),
                        this.adapter.context.getApplicationContext().getPackageName() + ".provider",
                        new File(this.adapter.mediaPaths.get(this.position)));

                sendVideoIntent = new Intent();
                sendVideoIntent.setAction(Intent.ACTION_SEND);
                sendVideoIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                sendVideoIntent.setType("video/*");
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even if the adapter's context
                // is not an Activity.
                sendVideoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendVideoIntent.putExtra(Intent.EXTRA_SUBJECT, "share Video");

            } else {
                if (this.adapter.videoMode) {
                    return;
                }
                Uri fileUri = FileProvider.getUriForFile(this.adapter.context.getApplicationContext(),
                        this.adapter.context.getApplicationContext().getPackageName() + ".provider",
                        new File(this.adapter.mediaPaths.get(this.position)));

                sendVideoIntent = new Intent();
                sendVideoIntent.setAction(Intent.ACTION_SEND);
                sendVideoIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                sendVideoIntent.setType("image/*");
                sendVideoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendVideoIntent.putExtra(Intent.EXTRA_SUBJECT, "share Image");
            }
            // The intent goes straight to startActivity without a chooser; if no app accepts it,
            // an ActivityNotFoundException is thrown.
            this.adapter.context.startActivity(sendVideoIntent);
        }
    }
}
