// Part of the stand-in for the shop's backend (see ShopServer): the H5 pages the app's web views open.
package hddserver;

import hddserver.ShopServer.Handler;
import hddserver.ShopServer.Raw;
import hddserver.ShopServer.Req;
import hddserver.Store.*;

import java.nio.charset.StandardCharsets;

import static hddserver.Store.money;

/** The H5 pages the app's web views open (older home page, help, agreement, enterprise centre, articles), built from the state. */
final class Pages {
    final ShopServer srv;
    final Store st;

    Pages(ShopServer srv, Store st) { this.srv = srv; this.st = st; }

    static String esc(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    static Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title)
                + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
        return new Raw("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8), 200);
    }

    String productLi(Req r, Product p) {
        return "<li data-goods-id=\"" + p.id + "\"><img src=\"" + r.url(p.pic) + "\" width=\"60\"> " + esc(p.name) + " ￥" + money(st.minPrice(p)) + "</li>";
    }

    void register() {
        srv.route("app/nativeIndex.html", r -> {
            StringBuilder b = new StringBuilder("<h2>活动</h2><ul>");
            for (Banner x : st.seed.banners) b.append("<li><img src=\"").append(r.url(x.img)).append("\" width=\"120\"> ").append(esc(x.title)).append("</li>");
            b.append("</ul><h2>热门分类</h2><ul>");
            for (String id : st.seed.hot_category_ids) { Category c = st.categories.get(id); if (c != null) b.append("<li>").append(esc(c.name)).append("</li>"); }
            b.append("</ul><h2>推荐品牌</h2><ul>");
            for (Brand x : st.seed.brands) if (x.recommend) b.append("<li>").append(esc(x.name)).append("</li>");
            b.append("</ul><h2>热销商品</h2><ul>");
            for (String id : st.seed.recommended_product_ids) { Product p = st.products.get(id); if (p != null && p.status == 1) b.append(productLi(r, p)); }
            return html("好多多汽配", b.append("</ul>").toString());
        });
        srv.route("app/help.html", r -> html("帮助中心", "<h2>如何下单</h2><p>选择商品规格与数量加入购物车，在购物车中结算，提交订单后等待商家核算运费，核算完成后使用企业账户付款。</p>"
                + "<h2>如何申请退款</h2><p>待发货的订单可在订单详情中申请退款，退款完成后款项退回企业账户。</p><p>客服电话：" + esc(st.seed.customer_tel) + "</p>"));
        srv.route("ABOUT_US/agreement.html", r -> html("用户注册协议", "<p>欢迎使用好多多汽配商城。注册即表示您同意按本平台规则采购与交易，并对账号下的操作负责。</p>"));
        srv.route("ABOUT_US/aboutUs.html", r -> html("关于我们", "<p>" + esc(st.seed.company_intro) + "</p><p>客服电话：" + esc(st.seed.customer_tel) + "</p>"));
        srv.route("app/replyInviteCode.html", r -> {
            StringBuilder b = new StringBuilder("<p>请联系您所在企业的管理员获取邀请码，或拨打客服电话 " + esc(st.seed.customer_tel) + " 申请开通企业账号。</p>");
            return html("申请邀请码", b.toString());
        });
        srv.route("enterprise/enterpriseCenter.html", r -> {
            Session s = st.session(r.token());
            if (s == null) return html("企业中心", "<p>登录已失效，请重新登录。</p>");
            Enterprise e = st.enterprise(s.enterpriseId);
            if (e == null) return html("企业中心", "<p>您还未加入企业，或入会申请正在审核中。</p>");
            Membership mine = st.membership(st.accountById(s.clientId), e.id);
            boolean admin = mine != null && mine.is_super == 1;
            // buttons call the app's bridge (nativeMethod), which confirms and posts to checkApply / removeMemberByManager
            StringBuilder b = new StringBuilder("<p>" + esc(e.name) + "</p><p>企业账户余额：￥" + money(e.balance) + "</p><h2>成员</h2><ul>");
            StringBuilder pending = new StringBuilder();
            for (Account a : st.seed.accounts) {
                for (Membership m : a.enterprises) {
                    if (!m.id.equals(e.id)) continue;
                    String arg = "{\\\"client_id\\\":\\\"" + a.client_id + "\\\",\\\"enterprise_id\\\":\\\"" + e.id + "\\\"";
                    if (m.status == 1) {
                        b.append("<li data-client-id=\"").append(a.client_id).append("\">").append(esc(a.nick_name)).append(" ").append(a.phone).append(m.is_super == 1 ? "（管理员）" : "");
                        if (admin && m.is_super != 1) b.append(" <button onclick='nativeMethod.removeMemberByManager(\"").append(arg).append("}\")'>移除</button>");
                        b.append("</li>");
                    } else if (m.status == 2 && admin) {
                        pending.append("<li>").append(esc(a.nick_name)).append(" ").append(a.phone)
                                .append(" <button onclick='nativeMethod.orderCheckApply(\"").append(arg).append(",\\\"ckeck_flag\\\":1}\")'>通过</button>")
                                .append(" <button onclick='nativeMethod.orderCheckApply(\"").append(arg).append(",\\\"ckeck_flag\\\":0}\")'>拒绝</button></li>");
                    }
                }
            }
            b.append("</ul>");
            if (admin) b.append("<h2>入会申请</h2><ul>").append(pending).append("</ul>");
            b.append("<h2>待审核付款</h2><ul>");
            for (Order o : st.orders) if (o.enterpriseId.equals(e.id) && o.checkStatus == 3)
                b.append("<li data-order-id=\"").append(o.id).append("\">").append(o.id).append(" ￥").append(money(o.total())).append("</li>");
            return html("企业中心", b.append("</ul><script>var javascriptMethods={getMyEnterprise:function(){location.reload();}};</script>").toString());
        });
        srv.route("secret/secretList.html", r -> {   // 汽配秘籍 (personalcenter/secret/SecretActivity)
            StringBuilder b = new StringBuilder("<ul>");
            for (Article a : st.seed.articles) b.append("<li><a href=\"").append(r.url(a.url.isEmpty() ? "article/" + a.id : a.url)).append("\"><img src=\"").append(r.url(a.img))
                    .append("\" width=\"80\"> ").append(esc(a.title)).append("</a> ").append(esc(a.category)).append(" · ").append(esc(a.date)).append("</li>");
            return html("汽配秘籍", b.append("</ul>").toString());
        });
        srv.route("integral/myIntegral.html", r -> {   // 我的积分: the token's points, gifts to exchange and the user's exchanges
            Session s = st.session(r.token());
            if (s == null) return html("我的积分", "<p>登录已失效，请重新登录。</p>");
            Account me = st.accountById(s.clientId);
            StringBuilder b = new StringBuilder("<p>可用积分：" + me.points + "</p><h2>积分兑换</h2><ul>");
            for (Gift g : st.seed.gifts) b.append("<li data-gift-id=\"").append(g.id).append("\"><img src=\"").append(r.url(g.pic)).append("\" width=\"60\"> ")
                    .append(esc(g.name)).append(" ").append(g.points).append("积分").append(g.stock > 0 ? "" : "（已兑完）").append("</li>");
            b.append("</ul><h2>兑换记录</h2><ul>");
            for (GiftOrder o : st.giftOrders) if (o.clientId.equals(s.clientId))
                b.append("<li data-order-id=\"").append(o.id).append("\">").append(Store.dateTime(o.at)).append(" ").append(esc(st.seed.gifts.stream().filter(g -> g.id.equals(o.giftId)).map(g -> g.name).findFirst().orElse("")))
                        .append(" ×").append(o.qty).append(" -").append(o.points).append("积分</li>");
            return html("我的积分", b.append("</ul>").toString());
        });
        // pages of the newer version's H5 base (…/v2.0.2/NAME)
        srv.route("v2.0.2/activity", r -> {
            for (Banner x : st.seed.banners) if (x.id.equals(r.str("active_id"))) {
                StringBuilder b = new StringBuilder("<img src=\"" + r.url(x.img) + "\" width=\"240\"><ul>");
                for (Product p : st.products.values()) if (p.status == 1 && (p.id.equals(x.product_id) || p.brand.equals(x.brand_id))) b.append(productLi(r, p));
                return html(x.title, b.append("</ul>").toString());
            }
            return html("活动", "<p>活动已结束</p>");
        });
        srv.route("v2.0.2/firstRecommendDetails", r -> {
            for (Recommendation x : st.seed.recommendations) if (x.id.equals(r.str("recommendation_id"))) {
                StringBuilder b = new StringBuilder("<ul>");
                for (String pid : x.product_ids) { Product p = st.products.get(pid); if (p != null && p.status == 1) b.append(productLi(r, p)); }
                return html(x.name, b.append("</ul>").toString());
            }
            return html("推荐", "<p>推荐已下线</p>");
        });
        srv.route("v2.0.2/productDetails", r -> {
            Product p = st.products.get(r.str("product_id"));
            if (p == null) return html("商品", "<p>商品不存在</p>");
            return html(p.name, "<img src=\"" + r.url(p.pic) + "\" width=\"240\"><p>￥" + money(st.minPrice(p)) + " 起</p><p>" + esc(st.brandName(p.brand)) + "</p>");
        });
        srv.route("v2.0.2/modelSecret", r -> html(r.str("title", "资讯"), "<iframe src=\"" + esc(r.str("htmlUrl")) + "\" style=\"width:100%;height:90vh;border:0\"></iframe>"));
        srv.route("v2.0.2/agreement.html", r -> html("软件许可使用协议", "<p>欢迎使用好多多汽配商城。使用本软件即表示您同意按本平台规则采购与交易，并对账号下的操作负责。</p>"));
        Handler help = r -> html("使用与帮助", "<p>选择商品加入购物车并结算，提交订单后等待商家核算，核算完成后由企业账户付款；非管理员可申请企业付款，由管理员审核。</p><p>客服电话：" + esc(st.seed.customer_tel) + "</p>");
        srv.route("v2.0.2/appUseHelp", help);
        srv.route("v2.0.2/appUseHelp ", help);
        srv.route("article/{id}", r -> {
            String id = r.path.substring(r.path.lastIndexOf('/') + 1);
            for (Article a : st.seed.articles) if (a.id.equals(id))
                return html(a.title, "<p>" + esc(a.category) + " · " + esc(a.date) + "</p><img src=\"" + r.url(a.img) + "\" width=\"240\"><p>标签：" + esc(String.join("、", a.labels)) + "</p>");
            return new Raw("text/plain; charset=utf-8", "文章不存在".getBytes(StandardCharsets.UTF_8), 404);
        });
        srv.route("page/banner/{id}", r -> {
            String id = r.path.substring(r.path.lastIndexOf('/') + 1);
            for (Banner x : st.seed.banners) if (x.id.equals(id)) {
                StringBuilder b = new StringBuilder("<img src=\"" + r.url(x.img) + "\" width=\"240\"><ul>");
                for (Product p : st.products.values()) if (p.status == 1 && (p.id.equals(x.product_id) || p.brand.equals(x.brand_id))) b.append(productLi(r, p));
                return html(x.title, b.append("</ul>").toString());
            }
            return new Raw("text/plain; charset=utf-8", "活动不存在".getBytes(StandardCharsets.UTF_8), 404);
        });
        srv.route("page/brand/{id}", r -> {
            Brand x = st.brand(r.path.substring(r.path.lastIndexOf('/') + 1));
            if (x == null) return new Raw("text/plain; charset=utf-8", "品牌不存在".getBytes(StandardCharsets.UTF_8), 404);
            StringBuilder b = new StringBuilder("<img src=\"" + r.url(x.logo) + "\" width=\"120\"><p>" + esc(x.intro) + "</p><ul>");
            for (Product p : st.products.values()) if (p.status == 1 && p.brand.equals(x.id)) b.append(productLi(r, p));
            return html(x.name, b.append("</ul>").toString());
        });
        srv.route("page/recommendation/{id}", r -> {
            String id = r.path.substring(r.path.lastIndexOf('/') + 1);
            for (Recommendation x : st.seed.recommendations) if (x.id.equals(id)) {
                StringBuilder b = new StringBuilder("<ul>");
                for (String pid : x.product_ids) { Product p = st.products.get(pid); if (p != null && p.status == 1) b.append(productLi(r, p)); }
                return html(x.name, b.append("</ul>").toString());
            }
            return new Raw("text/plain; charset=utf-8", "推荐不存在".getBytes(StandardCharsets.UTF_8), 404);
        });
    }
}
