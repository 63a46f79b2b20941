package app.dashboard.handlers;

import com.google.android.material.tabs.TabLayout;
import com.video.fastvideodownloader.dashboard.WhatsAppStatusActivity;

/**
 * Keeps the pager in step with the tabs. Only the selection callback moves the page; the other two
 * do nothing.
 */
public class WhatsAppStatusTabListener implements TabLayout.c_2 {
    public final WhatsAppStatusActivity activity;

    public WhatsAppStatusTabListener(WhatsAppStatusActivity activity) {
        this.activity = activity;
    }

    // Switches the pager to the chosen tab's page
    @Override
    public void b(TabLayout.f_2 tab) {
        this.activity.viewPager.setCurrentItem(tab.d);
    }

    @Override
    public void a(TabLayout.f_2 tab) {
    }

    @Override
    public void c(TabLayout.f_2 tab) {
    }
}
