package com.alralix.hdd.productlist.adapter;

import android.content.Context;

import java.util.List;

/**
 * The models of one car series in the car filter pop-up. Each entry is "brand;series;model" and
 * shows its model part; selects.get(i) says whether it is ticked.
 */
public class GridViewCarAdapter extends GridViewCateGoryAdapter {

    public GridViewCarAdapter(List<String> list, Context context, List<Boolean> selects) {
        super(list, context, selects);
    }

    @Override
    protected String label(String model) {
        return model.substring(model.lastIndexOf(';') + 1);
    }
}
