/*
 * Shows a list of media file paths as thumbnails and attaches listener objects to each row's
 * thumbnail, play, share and save buttons; each listener gets the adapter and the row position.
 * Saving runs saveMedia, then copyMedia. copyMedia copies the file into a folder under a progress
 * dialog, asks the media scanner to index the copy, and posts a done task three seconds later. The
 * dialog is kept in a public field so objects holding the adapter can reach it. postOnce and the
 * scheduled flag form a one-second guard; a WhatsAppVideoFlagResetTask is posted for that delay.
 */
package com.video.fastvideodownloader.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.video.fastvideodownloader.R;
import com.video.fastvideodownloader.fragment.WhatsAppImagesFragment;

import app.listeners.WhatsAppVideoOpenClickListener;
import app.listeners.WhatsAppVideoShareListener;
import app.listeners.WhatsAppVideoSaveToFolderListener;
import app.dashboard.handlers.MediaScanCompletedListener;
import app.listeners.WhatsAppVideoFlagResetTask;
import app.listeners.WhatsAppVideoSaveDoneTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public class WhatsAppVideoAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * File paths, one per row: position indexes this list directly, each entry is opened as a file
     * when saving, and its size is the item count.
     */
    public ArrayList<String> mediaPaths;
    /**
     * When false, the play button is hidden and the toasts say "Image" instead of "Video".
     */
    public boolean videoMode;
    public final WhatsAppImagesFragment fragment;
    /**
     * Written by saveMedia only when path is non-null; otherwise copyMedia receives the previous
     * value, which starts as null.
     */
    public String saveDir;

    public WhatsAppVideoAdapter(Context context, ArrayList<String> mediaPaths, boolean videoMode, WhatsAppImagesFragment fragment) {
        this.context = context;
        this.mediaPaths = mediaPaths;
        this.videoMode = videoMode;
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_whatsapp_video_item, parent, false);
        return new ViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Only hides the button; nothing here makes it visible again, so in video mode it keeps
        // the state the inflated layout gives it.
        if (!videoMode) {
            viewHolder.playVideo.setVisibility(View.GONE);
        }
        // Glide is given the application context, so the load is not tied to an activity's
        // lifecycle.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context.getApplicationContext()).load(mediaPaths.get(position));
        requestBuilder.thumbnail(0.5f);
        requestBuilder.into(viewHolder.thumbView);
        // The position passed in is the one at bind time; the thumbnail and the play button get
        // the same kind of open listener for that position.
        viewHolder.thumbView.setOnClickListener(new WhatsAppVideoOpenClickListener(this, position));
        viewHolder.playVideo.setOnClickListener(new WhatsAppVideoOpenClickListener(this, position));
        viewHolder.shareVideo.setOnClickListener(new WhatsAppVideoShareListener(this, position));
        viewHolder.downloadVideo.setOnClickListener(new WhatsAppVideoSaveToFolderListener(this, position));

    }


    @Override
    public int getItemCount() {
        return mediaPaths.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_thumb_view)
        public ImageView thumbView;
        @BindView(R.id.iv_play)
        public ImageView playVideo;
        @BindView(R.id.iv_download)
        public ImageView downloadVideo;
        @BindView(R.id.iv_share)
        public ImageView shareVideo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Stores destDir as saveDir and hands off to copyMedia; a caught IOException is only logged.
     */
    public final void saveMedia(final String path, final String destDir) {
        try {
            if (false) {
                throw (IOException) null;
            }
            if (path != null) {
                saveDir = destDir.toString();
            }
            copyMedia(path, saveDir);
        } catch (IOException e) {
            Log.e("Error: ", e.toString());
        }
    }

    // Copies the file into destDir (unless already there) and notifies the media scanner
    public void copyMedia(String src, String destDir) {
        final File dstFile;
        final File dstDir = new File(destDir);
        // mkdirs also creates any missing parent folders of destDir.
        if(!new File(destDir).exists()) {
            new File(destDir).mkdirs();
        }
        // The name keeps the slash found by lastIndexOf. For example, src "/a/b/x.mp4" gives
        // "/x.mp4", and File(dstDir, child) joins it as dstDir/x.mp4.
        dstFile = new File(dstDir, src.substring(src.lastIndexOf("/")));
        // A file of the same name already in the folder counts as already saved: nothing is
        // copied, and no dialog or scan runs.
        if (dstFile.exists()) {
            if (videoMode)
                Toast.makeText(context, "Video  Already Saved", Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(context, "Image  Already Saved", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog cannot be cancelled by the user; this method dismisses it only on the failure
        // path, so after a successful copy it is still showing.
        progressDialog = new ProgressDialog(context, R.style.WhatssAppProgressDialogStyle);
        progressDialog.setMessage("Downloading file...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        try {
            FileInputStream fis = new FileInputStream(src);
            FileOutputStream fos = new FileOutputStream(dstFile);
            FileChannel srcChannel = fis.getChannel();
            FileChannel dstChannel = fos.getChannel();

            // The whole source is copied in one call from offset 0. A failed copy is removed, and
            // no scan or done task runs for it.
            srcChannel.transferTo(0, srcChannel.size(), dstChannel);
            fis.close();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            dstFile.delete();
            progressDialog.dismiss();
            Toast.makeText(context, videoMode ? "Video not saved" : "Image not saved", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both branches broadcast a scan request: API 19 and above names the single new file,
        // while older versions send MEDIA_MOUNTED for the whole external storage.
        Uri contentUri = Uri.fromFile(dstFile);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            mediaScanIntent.setData(contentUri);
            context.sendBroadcast(mediaScanIntent);
        } else {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        }
        MediaScannerConnection.scanFile(context, new String[]{String.valueOf(contentUri)}, null, new MediaScanCompletedListener(this));
        // new Handler() is bound to the calling thread's looper, so the done task runs there 3000
        // ms later whether or not the scan has finished.
        new Handler().postDelayed(new WhatsAppVideoSaveDoneTask(this), 3000);
    }

    /**
     * A new dialog is created for each copy that gets past the exists check.
     */
    public ProgressDialog progressDialog;
    /**
     * Becomes true when postOnce returns true and stays true until something sets it back.
     */
    public boolean scheduled = false;

    // Returns false while a previous call is still within its one-second window
    public boolean postOnce() {
        // Two taps 300 ms apart: the first sets scheduled, posts the reset task and returns true;
        // the second finds scheduled still true and returns false.
        if (scheduled) return false;
        scheduled = true;
        new Handler().postDelayed(new WhatsAppVideoFlagResetTask(this), 1000);
        return true;
    }

}
