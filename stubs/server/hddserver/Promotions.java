// Part of the stand-in for the shop's backend (see ShopServer): the shop's promotions (seed.json "promotions") for the older API.
package hddserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import hddserver.ShopServer.J;
import hddserver.ShopServer.Req;
import hddserver.Store.*;

import java.util.*;

import static hddserver.ShopServer.*;
import static hddserver.Store.*;

/**
 * The shop's promotions as the older screens read them: listed on the product page and in the product
 * list, worked out on the confirm page from the goods sent (reached or not), and applied to an order at
 * submit when the confirm page sends them back: amounts off, the discount, the free goods and the gifts
 * at price 0. Types: 0 买N送M, 1 满N件送赠品, 2 满额减, 5 满额折扣.
 */
final class Promotions {
    final Store st;

    Promotions(Store st) { this.st = st; }

    /** The running promotions that cover the goods. */
    List<Promotion> of(Product p) {
        List<Promotion> out = new ArrayList<>();
        for (Promotion m : st.seed.promotions) if (running(m) && m.product_ids.contains(p.id)) out.add(m);
        return out;
    }

    boolean running(Promotion m) { return m.end == null || m.end.compareTo(date(now())) >= 0; }

    /** A promotion limited to max_orders orders is full once that many orders took it. */
    boolean full(Promotion m) {
        int used = 0;
        for (Order o : st.orders) for (Object[] x : o.promos) if (x[0].equals(m.id)) used++;
        return m.max_orders > 0 && used >= m.max_orders;
    }

    static String rule(Promotion m) {
        switch (m.type) {
            case 0: return "买" + (int) m.threshold + "送" + (int) m.amount;
            case 1: return "满" + (int) m.threshold + "件送赠品";
            case 2: return "满" + (int) m.threshold + "减" + (int) m.amount;
            default: return "满" + (int) m.threshold + "享" + round(m.discount * 10) + "折";
        }
    }

    /** GoodsDetailPromotion's entry: type 1 lists its gift goods. */
    J goodsEntry(Promotion m, Product p) {
        List<J> gifts = new ArrayList<>();
        for (String id : m.gift_ids) {
            Product g = st.products.get(id);
            if (g != null) gifts.add(j().p("goods_id", g.id).p("name", g.name).p("show_url", g.pic).p("price_area", money(st.minPrice(g))));
        }
        return j().p("promotion_main_id", m.id).p("name", m.name).p("pic_url", OldApi.badge(m.type)).p("type", m.type).p("goods_id", p.id)
                .p("order_times_flag", full(m) ? "0" : "1").p("max_order_times", m.max_orders).p("goodsDetails", gifts);
    }

    /** What the goods reach of a promotion: items, amount, the line with the most items, and what is given (free items or gift copies, amount off). */
    final class Reach {
        int count, free; double amount, off; Line top; List<String> goods = new ArrayList<>();

        Reach(Promotion m, List<Line> lines) {
            for (Line l : lines) if (m.product_ids.contains(l.productId)) {
                count += l.qty; amount += l.price * l.qty;
                if (!goods.contains(l.productId)) goods.add(l.productId);
                if (top == null || l.qty > top.qty) top = l;
            }
            amount = round(amount);
            if (count == 0 || (m.type <= 1 ? count : amount) < m.threshold || full(m)) return;
            if (m.type == 0) free = (int) (count / m.threshold) * (int) m.amount;   // each N bought gives M of the same standard
            else if (m.type == 1) free = (int) m.amount;
            else if (m.type == 2) off = m.amount;
            else off = round(amount * (1 - m.discount));
        }
    }

    /** getPromotionMainOrder's entries for the goods sent (promotionMainGoodsVos), whether reached or not. */
    List<J> confirm(Req r) {
        List<Line> lines = new ArrayList<>();
        for (JsonElement g : r.arr("promotionMainGoodsVos")) {
            JsonObject go = g.getAsJsonObject();
            if (go.has("promotionMainStandardVOs")) for (JsonElement x : go.getAsJsonArray("promotionMainStandardVOs")) {
                JsonObject so = x.getAsJsonObject();
                Sku k = st.skus.get(so.has("standard_id") ? so.get("standard_id").getAsString() : "");
                if (k == null) continue;
                Line l = new Line();
                l.productId = k.product.id; l.skuId = k.id; l.qty = so.has("quantity") ? so.get("quantity").getAsInt() : 0; l.price = st.unitPrice(k, l.qty);
                lines.add(l);
            }
        }
        List<J> out = new ArrayList<>();
        for (Promotion m : st.seed.promotions) {
            Reach h = new Reach(m, lines);
            if (!running(m) || h.count == 0) continue;
            J dto = j().p("promotion_id", m.id).p("goodslist", h.goods).p("select_algorithm_desc", rule(m)).p("show_name", m.name);
            J e = j().p("promotion_main_id", m.id).p("promotion_main_name", m.name).p("type", String.valueOf(m.type)).p("superimposition", "1").p("desc_msg", m.desc)
                    .p("algorithm_desc", rule(m)).p("begin_time", m.start).p("end_time", m.end).p("pic_url", OldApi.badge(m.type));
            if (m.type == 0) {
                List<J> free = new ArrayList<>();
                if (h.free > 0) free.add(j().p("promotion_id", m.id).p("pruduct_id", h.top.productId).p("standard_id", h.top.skuId).p("actualQuantity", h.top.qty).p("freeQuantity", h.free));
                e.p("promtionMoreFreeDTO", dto.p("full", h.count).p("derate", h.free).p("promotionProductDetailList", free));
            } else if (m.type == 1) e.p("promotionPresentDTO", dto.p("full", h.count).p("derate", h.free).p("product_id", m.gift_ids));
            else if (m.type == 2) e.p("promotionMoreOffDTO", dto.p("full", money(h.amount)).p("derate", money(h.off)));
            else e.p("promotionDiscountOrderDTO", dto.p("full", money(h.amount)).p("derate", h.off).p("discount", h.off > 0 ? m.discount : 1).p("threshold", (int) m.threshold));
            out.add(e);
        }
        return out;
    }

    /** Applies the promotions the confirm page sent back (promotion4OrderVoList) to one brand's order, as the server works them out. */
    void apply(Order o, Iterable<JsonElement> sent) {
        for (JsonElement x : sent) {
            JsonObject pv = x.getAsJsonObject();
            String id = pv.has("promotion_main_id") && !pv.get("promotion_main_id").isJsonNull() ? pv.get("promotion_main_id").getAsString() : "";
            for (Promotion m : st.seed.promotions) {
                boolean taken = false;
                for (Object[] p : o.promos) taken |= p[0].equals(m.id);
                if (!m.id.equals(id) || taken || !running(m)) continue;
                Reach h = new Reach(m, o.lines);
                if (h.free == 0 && h.off == 0) continue;
                double off = Math.min(h.off, o.goods() - o.discount);
                o.discount = round(o.discount + off);
                o.promos.add(new Object[]{m.id, m.name, off});
                if (m.type == 0) give(o.moreFree, h.top.skuId, h.free);
                for (String g : m.type == 1 ? m.gift_ids : Collections.<String>emptyList()) {
                    Product p = st.products.get(g);
                    if (p != null && !p.skus.isEmpty()) give(o.presents, p.skus.get(0).id, h.free);
                }
            }
        }
    }

    /** A free line at price 0, while the stock lasts. */
    void give(List<Line> to, String skuId, int qty) {
        Sku k = st.skus.get(skuId);
        if (k.stock < qty) return;
        k.stock -= qty;
        Line l = new Line();
        l.productId = k.product.id; l.skuId = k.id; l.qty = qty; l.original = k.price;
        to.add(l);
    }

    /** The order detail's orderPromotionList (the coupon, then the amounts off), moreFreeList and presentList. */
    List<J> titles(Order o) {
        List<J> out = new ArrayList<>();
        double coupon = o.discount;
        for (Object[] p : o.promos) if ((Double) p[2] > 0) { out.add(j().p("displayTitle", p[1]).p("money_off", money((Double) p[2]))); coupon -= (Double) p[2]; }
        if (!o.couponName.isEmpty()) out.add(0, j().p("displayTitle", o.couponName).p("money_off", money(coupon)));
        return out;
    }

    static String spec(Sku k, int i) { return i < k.spec.size() ? k.spec.get(i).value : ""; }

    List<J> freeList(List<Line> lines) {
        List<J> out = new ArrayList<>();
        for (Line l : lines) {
            Sku k = st.skus.get(l.skuId);
            out.add(j().p("productId", k.product.id).p("productName", k.product.name).p("pictureCode", k.product.pic).p("productStandardMust", spec(k, 0))
                    .p("productOptionalFirst", spec(k, 1)).p("productOptionalSecond", spec(k, 2)).p("freeQuantity", l.qty).p("quantity", l.qty));
        }
        return out;
    }
}
