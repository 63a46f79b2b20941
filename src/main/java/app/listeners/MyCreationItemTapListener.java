package app.listeners;

import android.view.View;

import com.video.fastvideodownloader.adapter.MyCreationAdapter;
import com.video.fastvideodownloader.dashboard.MyCreationActivity;

/**
 * Opens the file at the captured position through the activity; adapter.context must be a
 * MyCreationActivity.
 */
public class MyCreationItemTapListener implements View.OnClickListener {
    public final MyCreationAdapter adapter;
    public final int position;

    public MyCreationItemTapListener(MyCreationAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        ((MyCreationActivity) this.adapter.context).openFileIfPermitted(this.adapter.paths.get(this.position));
    }
}
