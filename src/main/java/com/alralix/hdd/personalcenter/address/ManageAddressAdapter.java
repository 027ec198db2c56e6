/*
 * RecyclerView adapter for the address-management list. It shows each address with a
 * default-address marker and forwards default, delete and edit taps to callbacks by row position.
 * mSelectList keeps one default flag per row. syncSelectList rebuilds those flags from each item's
 * is_default whenever the adapter's data no longer equals the snapshot in mSelectSource. Tapping a
 * row's default area updates the flags locally and redraws, while the actual deletion and editing
 * are left to the listeners.
 */
package com.alralix.hdd.personalcenter.address;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.databinding.MyaddressItemBinding;
import com.alralix.hdd.utils.DebugUtil;
import com.alralix.hdd.utils.PerfectClickListener;

import java.util.ArrayList;
import java.util.List;

public class ManageAddressAdapter extends BaseRecyclerViewAdapter<AddressListBean.ResultListBean> {

    /**
     * Parallel to data: index i is true when row i is shown as the default address.
     */
    private List<Boolean> mSelectList = new ArrayList<>();
    private List<AddressListBean.ResultListBean> mSelectSource = new ArrayList<>();
    private DefaultListener mDefaultListener;
    private DeleteAddressListener mDeleteAddressListener;
    private UpdateAddressListener mUpdateAddressListener;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Rebuilds mSelectList from data whenever data differs from the last snapshot. A null
        // is_default throws here.
        syncSelectList();
        return new ViewHolder(parent, R.layout.myaddress_item);
    }

    /**
     * Comparing against a copied snapshot means flags set by a tap survive rebinding for as long
     * as data still equals that snapshot; only an is_default of exactly "1" counts as default.
     */
    private void syncSelectList() {
        if (mSelectSource.equals(data)) {
            return;
        }
        // Copying rather than keeping the reference lets later changes to data fail the equals
        // check and trigger a rebuild.
        mSelectSource = new ArrayList<>(data);
        mSelectList.clear();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getIs_default().equals("1")) {
                mSelectList.add(true);
            } else {
                mSelectList.add(false);
            }
        }
    }

    /**
     * 默认地址选择监听
     *
     * @param mDefaultListener
     */
    public void setDefaultListener(DefaultListener mDefaultListener) {
        this.mDefaultListener = mDefaultListener;
    }

    /**
     * 删除地址监听
     *
     * @param mDeleteAddressListener
     */
    public void setDeleteAddressListener(DeleteAddressListener mDeleteAddressListener) {
        this.mDeleteAddressListener = mDeleteAddressListener;
    }

    /**
     * 更新地址监听
     * @param mUpdateAddressListener
     */
    public void setUpdateAddressListener(UpdateAddressListener mUpdateAddressListener) {
        this.mUpdateAddressListener = mUpdateAddressListener;
    }

    private class ViewHolder extends BaseRecyclerViewHolder<AddressListBean.ResultListBean, MyaddressItemBinding>{

        ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(AddressListBean.ResultListBean resultListBean, final int position) {

            binding.tvName.setText(resultListBean.getConsignee());
            binding.tvNumber.setText(resultListBean.getConsignee_tel());
            binding.tvAddress.setText(resultListBean.getAddress_info());

            // Needs mSelectList to hold an entry for position, synced with data before reading.
            syncSelectList();
            if (mSelectList.get(position)) {
                binding.ivSelect.setImageResource(R.drawable.address_select_s);
                binding.tvDefaultAddress.setTextColor(Color.parseColor("#da543f"));
            } else {
                binding.ivSelect.setImageResource(R.drawable.address_select_n);
                binding.tvDefaultAddress.setTextColor(Color.parseColor("#5d5f6a"));
            }
            //设置默认地址的点击事件
            binding.llDefault.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    DebugUtil.error("TAG","点了设置默认");
                    // The callback gets the position first and requires setDefaultListener to have
                    // been called; the local flag change follows whatever the callback does.
                    mDefaultListener.setClickDefault(position);

                    //设置所有的地址模式为未选择状态
                    for (int i = 0; i < mSelectList.size(); i++) {
                        mSelectList.set(i, false);
                    }
                    //选择默认
                    mSelectList.set(position, true);
                    notifyDataSetChanged();
                }
            });

            //删除地址的点击事件
            binding.llDelete.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // Only reports the position; removing the row is up to the listener, and once
                    // data changes, syncSelectList rebuilds the flags.
                    mDeleteAddressListener.setDeleteClickDefault(position);
                }
            });
            //编辑地址的点击事件
            binding.llEditor.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    mUpdateAddressListener.setUpdateClickDefault(position);
                }
            });
        }
    }

    /**
     * 设置默认监听
     */
    public interface DefaultListener {
        void setClickDefault(int position);
    }

    /**
     * 删除地址监听
     */
    public interface DeleteAddressListener {
        void setDeleteClickDefault(int position);
    }

    /**
     * 更新地址监听
     */
    public interface UpdateAddressListener {
        void setUpdateClickDefault(int position);
    }


}
