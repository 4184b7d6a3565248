/*
 * Shows a list of MyWorkEntity items as image tiles in a RecyclerView and passes taps back to the
 * owner through OnClickListener. onCreateViewHolder inflates one tile layout per holder, and
 * onBindViewHolder loads the item's image center-cropped with Glide and sets two click listeners.
 * A tap on the tile reports onClick and a tap on the delete text reports onDel, each with the
 * bound position. The list is kept as the same object the caller passed, so the caller edits it
 * and notifies the adapter, and getItemCount reads its current size.
 */
package com.ja.eoito.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ja.eoito.R;
import com.ja.eoito.entity.MyWorkEntity;

import java.util.ArrayList;

public class MyWorkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<MyWorkEntity> data;
    private OnClickListener listener;

    public MyWorkAdapter(Context context, ArrayList<MyWorkEntity> data, OnClickListener listener){
        this.context=context;
        this.data=data;
        this.listener=listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.inflater_my_work, parent, false);
        return new ItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holders, final int position) {
        ItemHolder holder = (ItemHolder) holders;

        // Glide is tied to the adapter's stored context, not to the holder's view, and loads
        // whatever source getImgContent returns.
        Glide.with(context).load(data.get(position).getImgContent()).centerCrop().into(holder.imgContent);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position this holder was bound with. The index stays fixed until the
                // holder is bound again, so after removing an item the caller must notify the
                // adapter for the later tiles to report updated indices.
                listener.onClick(position);
            }
        });

        holder.tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDel(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        ImageView imgContent;
        TextView tv_del;

        public ItemHolder(View view) {
            super(view);
            imgContent=view.findViewById(R.id.img_content);
            tv_del=view.findViewById(R.id.tv_del);
        }
    }

    /**
     * Owner-supplied callback: onClick fires for a tap anywhere on a tile and onDel for its delete
     * text, both with the adapter position.
     */
    public interface OnClickListener{
        public void onClick(int position);
        public void onDel(int position);
    }

}
