// Part of the stand-in for the shop's backend (see ShopServer): the H5 pages the app's web views open.
package hddserver;

import hddserver.ShopServer.Handler;
import hddserver.ShopServer.Raw;
import hddserver.ShopServer.Req;
import hddserver.Store.*;

import java.nio.charset.StandardCharsets;
import java.util.*;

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

    /** An onclick that hands {k: v, ...} to the app's JavaScript bridge (nativeMethod) as JSON text. */
    static String tap(String method, String... kv) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) b.append(i > 0 ? ", " : "").append(kv[i]).append(": \"").append(kv[i + 1].replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
        return " onclick=\"" + esc("nativeMethod." + method + "(JSON.stringify({" + b + "}))") + "\"";
    }

    static String[] with(String[] kv, String... more) {
        String[] out = Arrays.copyOf(kv, kv.length + more.length);
        System.arraycopy(more, 0, out, kv.length, more.length);
        return out;
    }

    String productLi(Req r, Product p) { return productLi(r, p, ""); }

    String productLi(Req r, Product p, String attrs) { return productLi(r, p, attrs, true); }

    String productLi(Req r, Product p, String attrs, boolean price) {
        return "<li data-goods-id=\"" + p.id + "\"" + attrs + "><img src=\"" + r.url(p.pic) + "\" width=\"60\"> " + esc(p.name) + (price ? " ￥" + money(st.minPrice(p)) : "") + "</li>";
    }

    /** A goods row that opens the goods' page through the newer pages' bridge; as the newer answers (NewApi.memberPrices), it shows its price only to a logged-in session. */
    String productLink(Req r, Product p) { return productLi(r, p, tap("toProductDetails", "product_id", p.id), st.session(r.token()) != null); }

    void register() {
        srv.route("app/nativeIndex.html", r -> {   // the older home tab; its links call HomeWebFragment's bridge
            List<Product> hot = new ArrayList<>();
            for (String id : st.seed.recommended_product_ids) { Product p = st.products.get(id); if (p != null && p.status == 1) hot.add(p); }
            int page = Math.max(r.num("hot_page", 1), 1), from = Math.min((page - 1) * 4, hot.size()), to = Math.min(page * 4, hot.size());
            StringBuilder h = new StringBuilder();
            for (Product p : hot.subList(from, to)) h.append(productLi(r, p, tap("showGoodsDetail", "goods_id", p.id)));
            if (r.has("hot_page")) return new Raw("text/html; charset=utf-8", h.toString().getBytes(StandardCharsets.UTF_8), 200);   // one more page of hot goods
            StringBuilder b = new StringBuilder("<h2>活动</h2><ul>");
            for (Banner x : st.seed.banners) b.append("<li").append(tap("bannerSkip", "activityId", x.id)).append("><img src=\"").append(r.url(x.img)).append("\" width=\"120\"> ").append(esc(x.title)).append("</li>");
            b.append("</ul><h2>推荐</h2><ul>");
            for (Recommendation x : st.seed.recommendations) b.append("<li").append(tap("recommondSkip", "activityId", x.id)).append("><img src=\"").append(r.url(x.image)).append("\" width=\"120\"> ").append(esc(x.name)).append("</li>");
            b.append("</ul><h2>热门分类</h2><ul>");
            for (String id : st.seed.hot_category_ids) { Category c = st.categories.get(id); if (c != null) for (Category k : c.children)
                b.append("<li").append(tap("categorySkip", "category_id", k.id, "father_name", c.name, "category_name", k.name)).append(">").append(esc(k.name)).append("</li>"); }
            b.append("<li").append(tap("categorySkip", "category_id", "more")).append(">更多分类</li></ul><h2>推荐品牌</h2><ul>");
            for (Brand x : st.seed.brands) if (x.recommend) b.append("<li").append(tap("showBrandDetail", "brand_id", x.id, "brand_name", x.name)).append(">").append(esc(x.name)).append("</li>");
            b.append("<li").append(tap("showBrandDetail", "brand_id", "more")).append(">更多品牌</li></ul><h2>汽配秘籍</h2><ul>");
            for (Article a : st.seed.articles) b.append("<li").append(tap("showNewsArticleList")).append(">").append(esc(a.title)).append("</li>");
            b.append("</ul><h2>热销商品</h2><ul id=\"hot\">").append(h).append("</ul>");
            // the app calls javascriptMethods.loadMoreHotGoods() when the page is scrolled to its end
            b.append("<script>nativeMethod.showUserAgent(navigator.userAgent);var hotPage=1,loading=false;var javascriptMethods={loadMoreHotGoods:function(){")
                    .append("if(loading)return;loading=true;nativeMethod.beforeLoadGoods(JSON.stringify({hot_page:String(hotPage+1)}));")
                    .append("var x=new XMLHttpRequest();x.open('GET','nativeIndex.html?hot_page='+(hotPage+1));x.timeout=10000;")
                    .append("x.ontimeout=function(){loading=false;nativeMethod.ajaxRequestTimeout(JSON.stringify({error_no:'timeout',error_info:'网络请求超时，请稍后重试'}));};")
                    .append("x.onload=function(){loading=false;if(x.responseText){hotPage++;document.getElementById('hot').insertAdjacentHTML('beforeend',x.responseText);}};x.send();}};</script>");
            return html("好机惠汽配", b.toString());
        });
        srv.route("app/help.html", r -> html("帮助中心", "<h2>如何下单</h2><p>选择商品规格与数量加入购物车，在购物车中结算，提交订单后等待商家核算运费，核算完成后使用企业账户付款。</p>"
                + "<h2>如何申请退款</h2><p>待发货的订单可在订单详情中申请退款，退款完成后款项退回企业账户。</p><p>客服电话：" + esc(st.seed.customer_tel) + "</p>"));
        srv.route("ABOUT_US/agreement.html", r -> html("用户注册协议", "<p>欢迎使用好机惠汽配商城。注册即表示您同意按本平台规则采购与交易，并对账号下的操作负责。</p>"));
        srv.route("ABOUT_US/aboutUs.html", r -> html("关于我们", "<p>" + esc(st.seed.company_intro) + "</p><p>客服电话：" + esc(st.seed.customer_tel) + "</p>"));
        srv.route("app/replyInviteCode.html", r -> {   // a form posted to app/replyInviteCode, then ApplyInviteCodeActivity's bridge
            StringBuilder b = new StringBuilder("<p>请联系您所在企业的管理员获取邀请码，或填写以下信息申请开通企业账号，客服电话 " + esc(st.seed.customer_tel) + "。</p><form id=\"f\" onsubmit=\"return apply()\">");
            for (String[] f : new String[][]{{"enterprise_name", "单位名称"}, {"enterprise_business", "主营业务"}, {"linkman_name", "联系人"}, {"linkman_tel", "联系电话"}})
                b.append("<p>").append(f[1]).append(" <input name=\"").append(f[0]).append("\"></p>");
            b.append("<button type=\"submit\">提交申请</button></form><script>function apply(){var f=document.getElementById('f'),d={};")
                    .append("for(var i=0;i<f.elements.length;i++){var e=f.elements[i];if(e.name)d[e.name]=e.value.trim();}")
                    .append("var x=new XMLHttpRequest();x.open('POST','replyInviteCode');x.setRequestHeader('Content-Type','application/json; charset=utf-8');")
                    .append("x.onload=function(){var a=JSON.parse(x.responseText);if(a.error_no=='0')nativeMethod.replyInviteCodeSuccess(JSON.stringify(d));else nativeMethod.alertErrorMsg(JSON.stringify({msg:a.error_info}));};")
                    .append("x.onerror=function(){nativeMethod.alertErrorMsg(JSON.stringify({msg:'网络异常，请稍后重试'}));};x.send(JSON.stringify(d));return false;}</script>");
            return html("申请邀请码", b.toString());
        });
        srv.route("app/replyInviteCode", r -> {
            if (r.str("enterprise_name").isEmpty() || r.str("linkman_name").isEmpty()) throw ShopServer.fail("50001002", "请填写单位名称和联系人");
            if (!Store.isMobile(r.str("linkman_tel"))) throw ShopServer.fail("40001011", "联系电话格式错误");
            Map<String, String> m = new LinkedHashMap<>();
            for (String k : new String[]{"enterprise_name", "enterprise_business", "linkman_name", "linkman_tel"}) m.put(k, r.str(k));
            st.joinRequests.add(m);
            System.out.println("JOIN " + m);
            return ShopServer.ok();
        });
        srv.route("enterprise/enterpriseCenter.html", r -> {
            Session s = st.session(r.token());
            if (s == null) return html("企业中心", "<p>登录已失效，请重新登录。</p>");
            Enterprise e = st.enterprise(s.enterpriseId);
            if (e == null) return html("企业中心", "<p>您还未加入企业，或入会申请正在审核中。</p>");
            Membership mine = st.membership(st.accountById(s.clientId), e.id);
            boolean admin = mine != null && mine.is_super == 1;
            // buttons call the app's bridge (nativeMethod), which confirms and posts their JSON as it is to checkApply / removeMemberByManager
            StringBuilder b = new StringBuilder("<p>" + esc(e.name) + "</p><p>企业账户余额：￥" + money(e.balance) + "</p><h2>成员</h2><ul>");
            StringBuilder pending = new StringBuilder();
            for (Account a : st.seed.accounts) {
                for (Membership m : a.enterprises) {
                    if (!m.id.equals(e.id)) continue;
                    String[] arg = {"access_token", s.token, "client_id", a.client_id, "client_name", a.nick_name, "enterprise_id", e.id};
                    if (m.status == 1) {
                        b.append("<li data-client-id=\"").append(a.client_id).append("\">").append(esc(a.nick_name)).append(" ").append(a.phone).append(m.is_super == 1 ? "（管理员）" : "");
                        if (admin && m.is_super != 1) b.append(" <button").append(tap("removeMemberByManager", arg)).append(">移除</button>");
                        b.append("</li>");
                    } else if (m.status == 2 && admin) {
                        pending.append("<li>").append(esc(a.nick_name)).append(" ").append(a.phone)
                                .append(" <button").append(tap("orderCheckApply", with(arg, "ckeck_flag", "1"))).append(">通过</button>")
                                .append(" <button").append(tap("orderCheckApply", with(arg, "ckeck_flag", "0"))).append(">拒绝</button></li>");
                    }
                }
            }
            b.append("</ul>");
            if (admin) b.append("<h2>入会申请</h2><ul>").append(pending).append("</ul>");
            b.append("<h2>待审核付款</h2><ul>");
            for (Order o : st.orders) if (o.enterpriseId.equals(e.id) && o.checkStatus == 3) {
                String[] arg = {"access_token", s.token, "orderId", o.id};
                b.append("<li data-order-id=\"").append(o.id).append("\">").append(o.id).append(" ￥").append(money(o.total()));
                if (admin) b.append(" <button").append(tap("orderCheckApply", with(arg, "ckeck_flag", "1"))).append(">通过</button>")
                        .append(" <button").append(tap("orderCheckApply", with(arg, "ckeck_flag", "0"))).append(">拒绝</button>");
                b.append("</li>");
            }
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
            for (Gift g : st.seed.gifts) b.append("<li data-gift-id=\"").append(g.id).append("\"").append(tap("showGiftDetail", "goods_id", g.id)).append("><img src=\"").append(r.url(g.pic)).append("\" width=\"60\"> ")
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
                for (Product p : st.products.values()) if (p.status == 1 && (p.id.equals(x.product_id) || p.brand.equals(x.brand_id))) b.append(productLink(r, p));
                return html(x.title, b.append("</ul>").toString());
            }
            for (Activity a : st.seed.activities) if (a.id.equals(r.str("active_id"))) {   // a shop activity (满减, 满折, 满赠): its goods
                StringBuilder b = new StringBuilder("<p>活动时间：" + a.begin + "-" + a.end + "</p><ul>");
                for (Product p : st.products.values()) if (p.status == 1 && a.covers(p)) b.append(productLink(r, p));
                return html(a.title, b.append("</ul>").toString());
            }
            return html("活动", "<p>活动已结束</p>");
        });
        srv.route("v2.0.2/firstRecommendDetails", r -> {
            for (Recommendation x : st.seed.recommendations) if (x.id.equals(r.str("recommendation_id"))) {
                StringBuilder b = new StringBuilder("<ul>");
                for (String pid : x.product_ids) { Product p = st.products.get(pid); if (p != null && p.status == 1) b.append(productLink(r, p)); }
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
        srv.route("v2.0.2/agreement.html", r -> html("软件许可使用协议", "<p>欢迎使用好机惠汽配商城。使用本软件即表示您同意按本平台规则采购与交易，并对账号下的操作负责。</p>"));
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
                for (String pid : x.product_ids) { Product p = st.products.get(pid); if (p != null && p.status == 1) b.append(productLink(r, p)); }
                return html(x.name, b.append("</ul>").toString());
            }
            return new Raw("text/plain; charset=utf-8", "推荐不存在".getBytes(StandardCharsets.UTF_8), 404);
        });
    }
}
