/*
 * Lists gift items, one row per string map, with a single view type. Each row shows the map's
 * "goods_name", "x" followed by its "num", and a picture from URLOSS_TEST joined with its
 * "show_url".
 */
package com.alralix.hdd.shopcar.adapter;

import android.view.ViewGroup;

import com.alralix.hdd.MyApplication;
import com.alralix.hdd.R;
import com.alralix.hdd.base.BaseRecyclerViewAdapter;
import com.alralix.hdd.base.BaseRecyclerViewHolder;
import com.alralix.hdd.databinding.ConfirmGiveShopItemBinding;
import com.alralix.hdd.net.HddInterface;
import com.alralix.hdd.utils.GlideImgManager;

import java.util.Map;

public class GiveShopAdapter extends BaseRecyclerViewAdapter<Map<String, String>> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.confirm_give_shop_item);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<Map<String, String>, ConfirmGiveShopItemBinding> {

        public ViewHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(Map<String, String> data, int position) {
            binding.tvGiveShopname.setText(data.get("goods_name"));
            // num is taken as a string, so it is shown exactly as stored, with an "x" in front.
            binding.tvGiveShopnum.setText("x" + data.get("num"));
            // The image is loaded with the application context rather than the row view's context.
            GlideImgManager.glideLoader(MyApplication.getContext(), HddInterface.URLOSS_TEST + data.get("show_url"),
                    R.drawable.merchandise_picture_fail, R.drawable.merchandise_picture,
                    binding.ivAdapterListPic, 1);
        }
    }
}
