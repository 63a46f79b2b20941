/*
 * RecyclerView adapter that lists file paths as rows with a thumbnail and play, share and delete
 * buttons. onBindViewHolder picks the overlay icon from the path's extension, has Glide load the
 * path itself as the thumbnail, and gives each button its own listener that holds this adapter and
 * the row position. onCreateViewHolder inflates the row and MyViewHolder binds its four image
 * views.
 */
package com.video.fastvideodownloader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.fastvideodownloader.R;

import app.listeners.MyCreationShareClickListener;
import app.listeners.MyCreationItemClickListener;
import app.listeners.MyCreationDeleteClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MyCreationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    /**
     * Holds the caller's list rather than a copy, and the positions passed to the listeners index
     * into it.
     */
    public ArrayList<String> paths = new ArrayList<>();


    public MyCreationAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder mHolder = (MyViewHolder) holder;
        // Case-sensitive: ".PNG" or ".jpeg" are not treated as images. Every other row keeps the
        // play mark, also on a holder that last showed an image.
        String path = paths.get(position);
        // Example: "a/clip.mp4" gets the play mark and "a/pic.jpg" gets the image mark.
        if (path.endsWith(".png") || path.endsWith(".jpg"))
            mHolder.playImage.setImageResource(R.drawable.ic_image);
        else
            mHolder.playImage.setImageResource(R.drawable.ic_play_circle_outline_white_35dp);

        Glide.with(context).load(this.paths.get(position)).into(mHolder.imageView);
        // The play overlay receives the open click, not the whole row, and each listener gets the
        // position as it was when bound.
        mHolder.playImage.setOnClickListener(new MyCreationItemClickListener(this, position));
        mHolder.shareImage.setOnClickListener(new MyCreationShareClickListener(this, position));
        mHolder.deleteImage.setOnClickListener(new MyCreationDeleteClickListener(this, position));


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_mycreeation, parent, false);
        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView imageView;

        @BindView(R.id.iv_play)
        public ImageView playImage;

        @BindView(R.id.iv_delete)
        public ImageView deleteImage;

        @BindView(R.id.iv_share)
        public ImageView shareImage;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
