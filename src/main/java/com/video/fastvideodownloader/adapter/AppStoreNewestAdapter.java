/*
 * RecyclerView adapter that shows AppCenter entries as rows with an icon, an uppercased name, a
 * download count and a rating. onCreateViewHolder inflates the row layout and MyViewHolder binds
 * its views through Butter Knife. onBindViewHolder then fills them for a position, loads the icon
 * with Glide from getImage_path, and gives the row an AppStoreNewestClickListener that holds this
 * adapter and that position. The list is the caller's own object, not a copy.
 */
package com.video.fastvideodownloader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.fastvideodownloader.R;
import com.video.fastvideodownloader.model.AppCenter;

import app.listeners.AppStoreNewestClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AppStoreNewestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context context;
    /**
     * The constructor replaces this with its argument, and a null argument makes getItemCount
     * throw.
     */
    public ArrayList<AppCenter> items = new ArrayList<>();


    public AppStoreNewestAdapter(Context context, ArrayList<AppCenter> items) {

        this.context = context;
        this.items = items;

    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }


    /**
     * Example: downloads 1000 and rating 4.5 show as "DOWNLOADS: 1000+" and "RATING: 4.5", while a
     * null name throws at toUpperCase.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((MyViewHolder) holder).appNameTextView.setText(items.get(position).name.toUpperCase());
        ((MyViewHolder) holder).downloadTextView.setText("DOWNLOADS: " + items.get(position).downloads + "+");
        ((MyViewHolder) holder).rateTextView.setText("RATING: " + items.get(position).rating);
        Glide.with(this.context).load(this.items.get(position).getImage_path()).into(((MyViewHolder) holder).appImageView);
        ((MyViewHolder) holder).itemView.setOnClickListener(new AppStoreNewestClickListener(this, position));

        // Only the final row hides its separator; a recycled holder shows it again.
        if (position == items.size() - 1) {
            ((MyViewHolder) holder).separatorView.setVisibility(View.GONE);
        } else {
            ((MyViewHolder) holder).separatorView.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to parent itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.appstore_newest_adapter, parent, false));

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_app_icon)
        public ImageView appImageView;

        @BindView(R.id.app_name)
        public TextView appNameTextView;

        @BindView(R.id.separator)
        public View separatorView;

        @BindView(R.id.tv_download)
        public TextView downloadTextView;

        @BindView(R.id.app_rate)
        public TextView rateTextView;

        public MyViewHolder(View view) {
            super(view);
            // Fills the @BindView fields by id, so every listed id must exist in the row.
            ButterKnife.bind(this, view);
        }
    }


}
