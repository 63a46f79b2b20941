/*
 * Lists the files of one folder, named by the launching intent, in a two-column grid and lets
 * items be played, shared or deleted. onCreate binds views, reads the folder path and fills
 * filePaths through loadFiles. It then hands that same list to MyCreationAdapter, so deleteFile
 * can edit the list and have the adapter redraw. When the list is empty the grid is hidden and a
 * message is shown in its place; nothing here shows the grid again once it is hidden.
 */
package com.video.fastvideodownloader.dashboard;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.video.fastvideodownloader.R;
import com.video.fastvideodownloader.adapter.MyCreationAdapter;

import app.ads.NavigationActivity;
import app.constants.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * This class represents the functions of MyCreationActivity
 */

public class MyCreationActivity extends NavigationActivity {
    @BindView(R.id.rv_get_list)
    public RecyclerView recyclerView;

    @BindView(R.id.tv_no_images)
    public TextView emptyText;

    /**
     * Shared with the adapter: deleteFile removes entries from this list and assigns it back to
     * the adapter's paths.
     */
    public ArrayList<String> filePaths = new ArrayList<>();

    public String folderPath;

    public MyCreationAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPink,
                    this.getTheme()));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPink));
        }

        // loadFiles needs this path and the views bound above, since it may call updateEmptyState;
        // setupRecyclerView then needs loadFiles to have filled the list first.
        folderPath = getIntent().getStringExtra(Constants.dirNameKey);
        loadFiles();
        setupRecyclerView();
    }

    /**
     * This method is used to load Files
     */
    public void loadFiles() {
        File f = new File(folderPath);
        // A missing folder leaves the list empty, so the grid is hidden and the empty message
        // shown.
        if (!f.exists()) {
            updateEmptyState(filePaths.size());
            return;
        }

        // Every entry is taken, folders included, with no filter on name or type.
        for (File file : f.listFiles()) {
            String path = file.getAbsolutePath();
            filePaths.add(path);
        }

        if (filePaths.size() == 0) {
            updateEmptyState(filePaths.size());
            return;
        }

        // Reverses the order listFiles returned: a listing of a, b, c shows in the grid as c, b,
        // a.
        Collections.reverse(filePaths);
    }

    /**
     * This method is used to setup Recyclerview
     */
    public void setupRecyclerView() {
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new MyCreationAdapter(this, filePaths);
        recyclerView.setAdapter(adapter);
    }

    /**
     * This method is used to update Empty state
     */
    public void updateEmptyState(int listSize) {
        // Only ever hides the grid; a non-zero size changes nothing.
        if (listSize == 0) {
            emptyText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * This method is used to play a file when the permission check passes
     */
    public void openFileIfPermitted(String path) {
        if (checkPermission()) {
            openPlayVideo(path);
        }
    }

    /**
     * This method is used to share file
     */
    public void shareFile(String path) {
        Uri fileUri;
        File file = new File(path);
        // The authority is the package name plus ".provider", and a FileProvider must be declared
        // under that name and cover this path for the lookup to succeed.
        fileUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", file);
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_STREAM, fileUri);
        i.setType("video/*");
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra(Intent.EXTRA_SUBJECT, "share Image");
        i.putExtra(Intent.EXTRA_TEXT, Constants.appName + " " + Constants.playStoreUrl);
        startActivity(Intent.createChooser(i, "Share File Using!"));
    }

    /**
     * This method is used to delete a file and remove it from the list
     */
    public void deleteFile(String path, int position) {
        File file = new File(path);
        if (file.exists()) {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            // Deleted before the scan, so the scanner drops the file's entry.
            file.delete();
            sendBroadcast(mediaScanIntent);

            // A name ending in ".mp4" gets the video message and any other the image message.
            if (path.endsWith(".mp4")) {
                Toast.makeText(MyCreationActivity.this,
                        "Video Deleted Successfully ",
                        Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(MyCreationActivity.this,
                        "Image Deleted Successfully ",
                        Toast.LENGTH_SHORT).show();
            }
        }
        // Removes the first entry equal to the path at position, whether or not the file existed
        // on disk; with [a, b, c] and position 1 the list becomes [a, c] and the grid stays
        // visible.
        filePaths.remove(filePaths.get(position));
        adapter.paths = filePaths;
        adapter.notifyDataSetChanged();
        updateEmptyState(filePaths.size());
    }

    @OnClick(R.id.ib_back)
    public void onClickBackIcon() {
        finish();
    }
}
