package com.alralix.hdd.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of T whose rows are BaseRecyclerViewHolders. A row click goes to the listener
 * set by setOnItemClickListener.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    protected List<T> data = new ArrayList<>();

    protected com.alralix.hdd.base.OnItemClickListener<T> listener;

    /**
     * Row click listener, the same contract as base.OnItemClickListener.
     */
    public interface OnItemClickListener<T> extends com.alralix.hdd.base.OnItemClickListener<T> {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        final T item = position < data.size() ? data.get(position) : null;
        // Set before the row binds, so a row that sets its own click on the root keeps it.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(item, position);
                    }
                }
            });
        }
        holder.onBaseBindViewHolder(item, position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    public void addAll(List<? extends T> list) {
        if (list != null) {
            data.addAll(list);
        }
    }

    public void add(T item) {
        data.add(item);
    }

    public void remove(int position) {
        if (position >= 0 && position < data.size()) {
            data.remove(position);
        }
    }

    public void clear() {
        data.clear();
    }

    public void setOnItemClickListener(com.alralix.hdd.base.OnItemClickListener<T> listener) {
        this.listener = listener;
    }
}
