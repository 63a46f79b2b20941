/*
 * One instance serves one row: the adapter and the row index are fixed at construction, and each
 * click looks up the path in adapter.paths at that index.
 */
package app.listeners;

import android.view.View;

import com.video.fastvideodownloader.adapter.MyCreationAdapter;
import com.video.fastvideodownloader.dashboard.MyCreationActivity;

/**
 * Passes both the path and its captured position to deleteFile; adapter.context must be a
 * MyCreationActivity.
 */
public class MyCreationDeleteClickListener implements View.OnClickListener {
    public final MyCreationAdapter adapter;
    public final int position;

    public MyCreationDeleteClickListener(MyCreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * adapter.paths is read at click time, so the path is taken from the list as it stands when
     * the row is tapped.
     */
    @Override
    public void onClick(final View view) {
        ((MyCreationActivity) this.adapter.context).deleteFile(this.adapter.paths.get(this.position), this.position);
    }
}
