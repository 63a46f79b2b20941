/*
 * Feeds a tabbed pager. getCount reports the page count given at construction. getItem builds a
 * fresh WhatsAppImagesFragment for each requested page and hands it the context, one of the two
 * path lists and a flag for video mode.
 */
package app.listeners;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.video.fastvideodownloader.fragment.WhatsAppImagesFragment;

import java.util.ArrayList;

/**
 * The pager adapter of the WhatsApp status tabs.
 */
public class WhatsAppStatusPagerAdapter extends FragmentPagerAdapter {
    /**
     * The Context.
     */
    public Context context;
    /**
     * The image paths.
     */
    public ArrayList<String> imagePaths;
    /**
     * The video paths.
     */
    public ArrayList<String> videoPaths;
    /**
     * The page count.
     */
    public int pageCount;

    /**
     * Instantiates a new WhatsApp status pager adapter.
     */
    public WhatsAppStatusPagerAdapter(Context context, FragmentManager fm, int pageCount, ArrayList<String> imagePaths, ArrayList<String> videoPaths) {
        // fm goes to the superclass; both lists are kept by reference, so later changes by the
        // caller show here.
        super(fm);
        this.context = context;
        this.pageCount = pageCount;
        this.imagePaths = imagePaths;
        this.videoPaths = videoPaths;
    }

    /**
     * Every position other than 0 gets the video list, so a page count above 2 repeats the video
     * page.
     */
    @Override
    public Fragment getItem(int position) {
        // page 0 is the IMAGE tab, page 1 the VIDEO tab
        return position == 0 ? new WhatsAppImagesFragment(context, imagePaths, false)
                : new WhatsAppImagesFragment(context, videoPaths, true);
    }

    /**
     * pageCount is not checked against the lists, so 0 shows no pages even when paths exist.
     */
    @Override
    public int getCount() {
        return pageCount;
    }
}
