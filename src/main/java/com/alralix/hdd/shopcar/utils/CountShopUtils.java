/*
 * Counts cart items with static loops: one counts child items across every group whose cart detail
 * id is null, the other counts groups whose goods status is "0".
 */
package com.alralix.hdd.shopcar.utils;

import com.alralix.hdd.shopcar.bean.ChildBean;
import com.alralix.hdd.shopcar.bean.GroupBean;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 统计购物车中的商品数量
 */

public class CountShopUtils {

    /**
     * 统计 shopping_cart_detail_id 为空的商品数量
     */
    public static int getCountShops(Map<String, List<ChildBean>> children) {
        // Every list in the map is walked, so a null map or a null list value throws
        // NullPointerException; an empty map returns 0.
        int countShops = 0;
        Set<Map.Entry<String, List<ChildBean>>> set = children.entrySet();
        Iterator<Map.Entry<String, List<ChildBean>>> it = set.iterator();
        while (it.hasNext()) {
            Map.Entry<String, List<ChildBean>> entry = it.next();
            List<ChildBean> value = entry.getValue();
            for (ChildBean bean : value) {
                if (bean.getShopping_cart_detail_id() == null) {
                    countShops++;
                }
            }
        }
        return countShops;
    }

    /**
     * 获取失效商品的数量
     */
    public static int getCountLoseShops(List<GroupBean> groups) {
        int countShops = 0;
        for (GroupBean groupBean : groups) {
            // equals is called on the status itself, so a group with a null goods_status throws;
            // an empty list returns 0.
            if (groupBean.getGoods_status().equals("0")) {
                countShops++;
            }
        }
        return countShops;
    }

}
