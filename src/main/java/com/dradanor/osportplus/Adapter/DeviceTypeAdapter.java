/*
 * Shows each DeviceType as a row inflated from item_device_type and labelled with its name, and
 * passes taps to one OnItemClickListener with the tapped holder and its current adapter position.
 */
package com.dradanor.osportplus.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.osportplus.R;
import com.dradanor.osportplus.bean.DeviceType;
import com.dradanor.osportplus.view.recyclerview.OnItemClickListener;

import java.util.List;

public class DeviceTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<DeviceType> list;
    private OnItemClickListener listener = null;

    public DeviceTypeAdapter(Context context, List<DeviceType> list) {
        this.context = context;
        this.list = list;
    }

    public void addOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass exists because RecyclerView.ViewHolder is abstract, and the click
        // handler is attached once per holder, not on each bind.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_device_type, parent, false)) {
        };
        // Position is read at click time so it follows the row after moves; a listener must be
        // added before the first tap.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder, holder.getAdapterPosition()));
        return holder;
    }

    /**
     * The row's root view is cast, so item_device_type's root must be a TextView.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(list.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
