/*
 * Feeds a RecyclerView one image tile per drawable resource id in the given list. Each tap goes to
 * the caller's OnClickListener as a position. The adapter keeps the caller's list reference, so a
 * later change to that list needs an adapter notify call before it shows.
 */
package com.yy.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.tool.R;

import java.util.ArrayList;

/**
 * One tile per tool image; a tap reports the tile's position.
 */
public class SplicingAdapter extends RecyclerView.Adapter<SplicingAdapter.ItemHolder> {

    private Context context;
    /**
     * Drawable resource ids, one per tile. getItemCount and onBindViewHolder both read this list
     * directly.
     */
    private ArrayList<Integer> data;
    private OnClickListener listener;

    public SplicingAdapter(Context context, ArrayList<Integer> data, OnClickListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_splicing, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.img.setImageResource(data.get(position));
        // The position is read when the tap happens, not captured at bind time, so the index stays
        // right after items move. It can be RecyclerView.NO_POSITION (-1) while the holder is
        // being removed.
        holder.itemView.setOnClickListener(v -> listener.onClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        ImageView img;

        ItemHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img_splicing);
        }
    }

    /**
     * Receives the adapter position of the tapped tile.
     */
    public interface OnClickListener {
        void onClick(int position);
    }
}
