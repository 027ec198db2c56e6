/*
 * A RecyclerView adapter that shows each LinkageItem's name in a row and marks at most one row as
 * selected. It compares each bound position with a stored position: the matching row gets an
 * enabled title and a visible select icon, and every other row gets a disabled title and a hidden
 * icon. Rows use the item_linkage layout through a binding-backed view holder.
 */
package com.alralix.hdd.dialog.linkage;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.databinding.ItemLinkageBinding;

import java.util.List;

public class LinkageAdapter extends BaseRecyclerViewAdapter<LinkageItem> {
    /**
     * A value of -1 matches no position, so no row is marked. The setter does not refresh the
     * list, so callers follow it with notifyDataSetChanged to rebind the old and new rows.
     */
    private int mCurSelectedPosition = -1;

    public LinkageAdapter(@Nullable List<LinkageItem> datas) {
        super.addAll(datas);
    }

    public void setCurSelectPosition(int curSelectedPosition) {
        mCurSelectedPosition = curSelectedPosition;
    }

    public int getCurSelectPosition(){
        return mCurSelectedPosition;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<LinkageItem, ItemLinkageBinding> {

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_linkage);
        }

        @Override
        public void onBindViewHolder(LinkageItem data, int position) {
            // The enabled state is what separates the selected title from the others, so the
            // selected row can be styled differently.
            binding.tvLinkageTitle.setText(data.getLinkageName());
            binding.tvLinkageTitle.setEnabled(mCurSelectedPosition == position);
            binding.ivSelect.setVisibility(mCurSelectedPosition != position ?
                    View.GONE :
                    View.VISIBLE);
        }
    }

}
