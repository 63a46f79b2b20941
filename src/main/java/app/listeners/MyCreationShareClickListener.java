/*
 * Built for each row with the adapter and a fixed index; a click looks up adapter.paths at that
 * index and passes only the path to shareFile.
 */
package app.listeners;

import android.view.View;

import com.video.fastvideodownloader.adapter.MyCreationAdapter;
import com.video.fastvideodownloader.dashboard.MyCreationActivity;

/**
 * Shares the file at the captured position; adapter.context must be a MyCreationActivity or the
 * cast throws.
 */
public class MyCreationShareClickListener implements View.OnClickListener {
    public final MyCreationAdapter adapter;
    public final int position;

    public MyCreationShareClickListener(MyCreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * An index past the end of adapter.paths throws when get runs.
     */
    @Override
    public void onClick(final View view) {
        ((MyCreationActivity) this.adapter.context).shareFile(this.adapter.paths.get(this.position));
    }
}
