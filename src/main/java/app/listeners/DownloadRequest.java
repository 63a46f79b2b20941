package app.listeners;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.video.fastvideodownloader.fragment.WhatsAppImagesFragment;

import java.util.ArrayList;

/**
 * The type Download request.
 */
public class DownloadRequest extends FragmentPagerAdapter {
    /**
     * The Context.
     */
    public Context context;
    /**
     * The File paths.
     */
    public ArrayList<String> filePaths;
    /**
     * The File names.
     */
    public ArrayList<String> fileNames;
    /**
     * The Request code.
     */
    public int requestCode;

    /**
     * Instantiates a new Download request.
     */
    public DownloadRequest(Context context, FragmentManager fm, int requestCode, ArrayList<String> filePaths, ArrayList<String> fileNames) {
        // fm goes to the superclass; both lists are kept by reference, so later changes by the
        // caller show here.
        super(fm);
        this.context = context;
        this.requestCode = requestCode;
        this.filePaths = filePaths;
        this.fileNames = fileNames;
    }

    @Override
    public Fragment getItem(int position) {
        // page 0 is the IMAGE tab, page 1 the VIDEO tab
        return position == 0 ? new WhatsAppImagesFragment(context, filePaths, false)
                : new WhatsAppImagesFragment(context, fileNames, true);
    }

    @Override
    public int getCount() {
        return requestCode;
    }
}
