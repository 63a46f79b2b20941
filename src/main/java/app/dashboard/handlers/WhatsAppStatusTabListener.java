/*
 * Keeps the WhatsApp status screen's pager in step with its tab bar. Picking a tab moves the pager
 * to the page at that tab's index, for example the second tab to page 1.
 */
package app.dashboard.handlers;

import com.google.android.material.tabs.TabLayout;
import com.video.fastvideodownloader.dashboard.WhatsAppStatusActivity;

public class WhatsAppStatusTabListener implements TabLayout.OnTabSelectedListener {
    public final WhatsAppStatusActivity activity;

    public WhatsAppStatusTabListener(WhatsAppStatusActivity activity) {
        this.activity = activity;
    }

    // Switches the pager to the chosen tab's page
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        this.activity.viewPager.setCurrentItem(tab.getPosition());
    }

    /**
     * Left empty: only a newly selected tab moves the pager.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
