/*
 * RecyclerView adapter that shows AppCenter entries as coloured cards with an icon and a name. The
 * constructor fills a fixed palette of translucent colours. onBindViewHolder picks each card's
 * colour from that palette by position, loads the icon with Glide and attaches an
 * AppStorePopularClickListener that holds this adapter and the position. onCreateViewHolder
 * inflates the row and MyViewHolder binds its three views.
 */
package com.video.fastvideodownloader.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.video.fastvideodownloader.R;
import com.video.fastvideodownloader.model.AppCenter;

import app.listeners.AppStorePopularClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AppStorePopularAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context context;
    /**
     * Strings in #AARRGGBB form for Color.parseColor; the leading 66 is the alpha byte, so every
     * colour is partly transparent.
     */
    public ArrayList<String> backgroundColors = new ArrayList<>();
    public ArrayList<AppCenter> items = new ArrayList<>();

    public AppStorePopularAdapter(Context context, ArrayList<AppCenter> items) {
        this.context = context;
        this.items = items;
        // Six passes of five colours give 30 entries; row p uses colour p % 30, which is p % 5.
        for (int i = 0; i <= 5; i++) {
            this.backgroundColors.add("#6676CE44");
            this.backgroundColors.add("#66FA5D92");
            this.backgroundColors.add("#6628B0F2");
            this.backgroundColors.add("#66F98D5E");
            this.backgroundColors.add("#669488E9");
        }
    }


    @Override
    public int getItemCount() {
        return this.items.size();
    }


    /**
     * Example: position 7 gives index 7 % 30 = 7, the third colour of the second pass,
     * "#6628B0F2". The palette is never empty, so the modulo never divides by zero.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyViewHolder) holder).backgroundView.setCardBackgroundColor(Color.parseColor(this.backgroundColors.get(position % this.backgroundColors.size())));
        Glide.with(this.context).load(this.items.get(position).getImage_path()).into(((MyViewHolder) holder).appImageView);
        ((MyViewHolder) holder).appNameTextView.setText(this.items.get(position).name);
        ((MyViewHolder) holder).itemView.setOnClickListener(new AppStorePopularClickListener(this, position));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.appstore_popular_adapter, parent, false));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_app_icon)
        public ImageView appImageView;

        @BindView(R.id.app_name)
        public TextView appNameTextView;

        @BindView(R.id.cv_bg)
        public CardView backgroundView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
