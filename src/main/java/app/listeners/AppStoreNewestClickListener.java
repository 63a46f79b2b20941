/*
 * Opens one entry of the newest-apps list, fixed by the position given at construction. With no
 * network it shows the no_internet toast and stops. Otherwise it logs the item's name through
 * AppStoreActivity.logAppOpened and starts an ACTION_VIEW intent for the item's url.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.video.fastvideodownloader.R;
import com.video.fastvideodownloader.adapter.AppStoreNewestAdapter;
import com.video.fastvideodownloader.dashboard.AppStoreActivity;

import app.network.NetworkUtils;

public class AppStoreNewestClickListener implements View.OnClickListener {

    /**
     * The Adapter.
     */
    public final AppStoreNewestAdapter adapter;
    /**
     * The Position.
     */
    public final int position;

    public AppStoreNewestClickListener(AppStoreNewestAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The network check comes first, so an offline click neither logs nor opens anything. The
        // adapter's context must be an AppStoreActivity, because it is cast just below.
        if (!NetworkUtils.isNetworkAvailable(this.adapter.context)) {
            Toast.makeText(this.adapter.context, this.adapter.context.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        ((AppStoreActivity) this.adapter.context).logAppOpened(this.adapter.items.get(this.position).name);

        // The item is looked up by position at click time, so if items has shrunk since the
        // listener was built, get throws IndexOutOfBoundsException.
        String app_url = this.adapter.items.get(this.position).url;

        Intent myWeblink = new Intent(Intent.ACTION_VIEW, Uri.parse(app_url));
        // startActivity throws ActivityNotFoundException if no installed app can view this url.
        this.adapter.context.startActivity(myWeblink);
    }
}
