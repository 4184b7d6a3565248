package com.vd.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vd.video.R;

/**
 * One banner page of ImageAdapter: the cover and the title.
 */
public class ImageHolder extends RecyclerView.ViewHolder {

    public ImageView img;
    public TextView title;

    public ImageHolder(View view) {
        super(view);
        img = view.findViewById(R.id.img);
        title = view.findViewById(R.id.title);
    }
}
