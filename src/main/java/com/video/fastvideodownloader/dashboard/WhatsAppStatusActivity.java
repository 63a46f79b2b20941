/*
 * Shows saved WhatsApp status media in two swipeable tabs, one for images and one for videos, or a
 * not-found message when the status folder is absent. onCreate binds the views, colours the status
 * bar and loads the banner ad. It then calls loadStatuses to fill imageList and videoList before
 * those lists are handed to the pager adapter. Tabs and pager are linked both ways: page swipes
 * select tabs through TabLayoutOnPageChangeListener, and tab taps go to WhatsAppStatusTabListener.
 */
package com.video.fastvideodownloader.dashboard;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.video.fastvideodownloader.R;

import app.dashboard.handlers.WhatsAppStatusTabListener;
import app.ads.NavigationActivity;
import app.listeners.WhatsAppStatusPagerAdapter;

import java.io.File;
import java.util.ArrayList;

public class WhatsAppStatusActivity extends NavigationActivity {
    public WhatsAppStatusPagerAdapter pagerAdapter;

  
    @BindView(R.id.av_banner)
    public AdView bannerAdView;

    @BindView(R.id.tv_not_found_statues)
    public TextView statuesNotFound;

    @BindView(R.id.ll_statues_layout)
    public LinearLayout statuesNotFoundLayout;
    @BindView(R.id.tb_tabLayout)
    public TabLayout tabLayout;
    /**
     * Folder scanned by loadStatuses; it is reassigned on each call.
     */
    public File statusDir;
    @BindView(R.id.tv_title)
    public TextView title;

    @BindView(R.id.vp_viewPager)
    public ViewPager viewPager;
    /**
     * Absolute paths collected by loadStatuses; both lists stay empty when the folder is missing
     * or cannot be listed.
     */
    public ArrayList<String> imageList = new ArrayList<>();
    public ArrayList<String> videoList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp_screen);
        // Binding must come before every view access below, including the ones inside
        // loadStatuses.
        ButterKnife.bind(this);
        // The two-argument getColor exists from API 23, and API 21 and 22 use the older form.
        // Below API 21 the status bar colour is left as is, since setStatusBarColor needs API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhatsApp, getTheme()));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhatsApp));
        }
        this.title.setText(R.string.whatsapp_title);

        loadBannerAd(this.bannerAdView);
        loadStatuses();
        TabLayout.Tab imageTab = tabLayout.newTab();
        imageTab.setText("IMAGE");
        tabLayout.addTab(imageTab);
        TabLayout.Tab videoTab = tabLayout.newTab();
        videoTab.setText("VIDEO");
        tabLayout.addTab(videoTab);
        this.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // With only two pages, a limit of 2 keeps both pages created while the other is shown.
        this.viewPager.setOffscreenPageLimit(2);
        // The tab count, 2 after the two addTab calls, tells the adapter how many pages to
        // provide.
        this.pagerAdapter = new WhatsAppStatusPagerAdapter(this, getSupportFragmentManager(), this.tabLayout.getTabCount(), this.imageList, this.videoList);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.addOnTabSelectedListener(new WhatsAppStatusTabListener(this));
    }



    public void loadStatuses() {
        this.statusDir = new File(Environment.getExternalStorageDirectory() + "/WhatsApp/Media/.Statuses");
        // When the folder does not exist, the tabs and pager are hidden, the message is shown, and
        // the lists stay empty.
        if (!this.statusDir.exists()) {
            this.tabLayout.setVisibility(View.GONE);
            this.statuesNotFoundLayout.setVisibility(View.VISIBLE);
            this.statuesNotFound.setText("WhatsApp not Installed");
            this.viewPager.setVisibility(View.GONE);
            return;
        }
        this.statuesNotFoundLayout.setVisibility(View.GONE);
        this.tabLayout.setVisibility(View.VISIBLE);
        this.viewPager.setVisibility(View.VISIBLE);
        // listFiles returns null if the path is not a readable directory; in that case the tabs
        // stay visible but both lists are empty.
        if (this.statusDir.listFiles() == null) {
            return;
        }
        for (File file : this.statusDir.listFiles()) {
            String filePath = file.getAbsolutePath();
            String fileExt = filePath.substring(filePath.lastIndexOf("."));
            // Video is tested first, so a path matching both checks lands only in videoList; paths
            // matching neither are skipped.
            if (NavigationActivity.isVideoUrl(filePath)) {
                this.videoList.add(file.getAbsolutePath());
            } else if (NavigationActivity.isImageUrl(filePath)) {
                this.imageList.add(file.getAbsolutePath());
            }
        }
    }

    @OnClick({R.id.iv_back})
    public void onClickBack() {
        finish();
    }
}
