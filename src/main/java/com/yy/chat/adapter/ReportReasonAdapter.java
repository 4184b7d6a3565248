/*
 * Shows SelectModel report reasons, one row each with its detail text, and reports a tap as the
 * row's position through OnClickListener. The caller maps that position back into its own list,
 * which this adapter holds by reference.
 */
package com.yy.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.base.entity.SelectModel;
import com.yy.chat.R;

import java.util.List;

/**
 * One row per report reason; a tap reports the row's position.
 */
public class ReportReasonAdapter extends RecyclerView.Adapter<ReportReasonAdapter.Holder> {

    private final Context context;
    private final List<SelectModel> list;
    private final OnClickListener listener;

    public ReportReasonAdapter(Context context, List<SelectModel> list, OnClickListener listener) {
        this.context = context;
        // The list is stored by reference, so later changes by the caller show after a notify.
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the stored context and attachToRoot false, because RecyclerView attaches
        // the row itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.chat_item_report_reason, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.reason.setText(list.get(position).getDetail());
        // The position is read at tap time, not at bind time, so after inserts or removals a row
        // reports its current index.
        holder.itemView.setOnClickListener(v -> listener.onClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView reason;

        Holder(View itemView) {
            super(itemView);
            // The reason's TextView is looked up once per holder and reused on every bind.
            reason = itemView.findViewById(R.id.tv_reason);
        }
    }

    public interface OnClickListener {
        void onClick(int pos);
    }
}
