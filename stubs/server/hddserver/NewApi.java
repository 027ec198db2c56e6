// Part of the stand-in for the shop's backend (see ShopServer): the newer API, net/HYJApi.
package hddserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import hddserver.ShopServer.J;
import hddserver.ShopServer.Req;
import hddserver.Store.*;

import java.util.*;

import static hddserver.ShopServer.*;
import static hddserver.Store.*;

/** The newer API (net/HYJApi): JSON POST bodies, answers shaped as the app's bean classes. */
final class NewApi {
    static final String NOT_LOGGED_IN = "110005001";
    final ShopServer srv;
    final Store st;

    NewApi(ShopServer srv, Store st) { this.srv = srv; this.st = st; }

    Session need(Req r) {
        Session s = st.session(r.token());
        if (s == null) throw fail(NOT_LOGGED_IN, "您还未登录哦！");
        return s;
    }

    Account me(Session s) { return st.accountById(s.clientId); }

    static List<Object> page(List<?> all, Req r, int defSize) {
        int num = Math.max(1, r.num("page_num", 1)), size = Math.max(1, r.num("page_size", defSize));
        int from = Math.min(all.size(), (num - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    J loginAnswer(Account a) {
        String ent = st.defaultEnterprise(a);
        if (ent == null) {
            for (Membership m : a.enterprises) if (m.status == 2) throw fail("30005", "您的入会申请正在审核中，请等待企业管理员审核");
            throw fail("30002", "您的账号尚未加入任何企业，可申请加入");
        }
        Session s = st.login(a, ent);
        return ok().p("access_token", s.token).p("client_id", a.client_id).p("enterprise_id", ent);
    }

    Account checkAccount(String phone) {
        if (!isMobile(phone)) throw fail("40001011", "暂不支持您的手机号码，请更换手机号尝试！");
        Account a = st.account(phone);
        if (a == null) throw fail("30004", "该手机号尚未注册，可申请加入");
        if (a.status != 1) throw fail("30005", "您的账号已被停用，请联系企业管理员");
        return a;
    }

    void register() {
        // ------------------------------------------------------------ login and codes
        srv.route("user-center/common/sendCode", r -> {
            String phone = r.str("mobile_tel");
            if (!isMobile(phone)) throw fail("40001011", "暂不支持您的手机号码，请更换手机号尝试！");
            st.sendCode(phone, "加入我们");
            return ok();
        });
        srv.route("user-center/common/sendCodeNotHjh", r -> {
            String phone = r.str("mobile_tel");
            if (!isMobile(phone)) throw fail("40001011", "暂不支持您的手机号码，请更换手机号尝试！");
            if (st.account(phone) != null) throw fail("40001008", "该手机号已注册");
            st.sendCode(phone, "非会员");
            return ok();
        });
        srv.route("user-center/common/sendCodeHjh", r -> { checkAccount(r.str("mobile_tel")); st.sendCode(r.str("mobile_tel"), "会员"); return ok(); });
        srv.route("user-center/common/checkCode", r -> { st.checkCode(r.str("mobile_tel"), r.str("code"), false); return ok(); });
        srv.route("user-center/h2bapp/login", r -> {
            Account a = checkAccount(r.str("mobile_tel"));
            st.checkCode(a.phone, r.str("code"), true);
            return loginAnswer(a);
        });
        srv.route("user-center/h2bapp/passwordLogin", r -> {
            Account a = checkAccount(r.str("mobile_tel"));
            if (!st.passwordMatches(a, r.str("password"))) throw fail("40002003", "手机号或密码不正确，请重新输入！");
            return loginAnswer(a);
        });
        srv.route("user-center/common/resetPassword", r -> {
            Account a = checkAccount(r.str("mobile_tel"));
            if (r.str("new_pwd").isEmpty() || !r.str("new_pwd").equals(r.str("new_pwd_verify"))) throw fail("40002016", "两次输入的密码不一致");
            st.checkCode(a.phone, r.str("verify_code"), true);
            a.password = r.str("new_pwd");
            return ok();
        });
        srv.route("user-center/h2bapp/logout", r -> { Session s = need(r); st.sessions.remove(s.token); return ok(); });
        srv.route("user-center/h2bapp/changePassword", r -> {
            Account a = me(need(r));
            if (!st.passwordMatches(a, r.str("old_pwd"))) throw fail("40002001", "旧密码不正确，请重新输入！");
            if (r.str("new_pwd").isEmpty() || !r.str("new_pwd").equals(r.str("new_pwd_verify"))) throw fail("40002016", "两次输入的新密码不一致");
            a.password = r.str("new_pwd");
            return ok();
        });

        // ------------------------------------------------------------ WeChat
        srv.route("user-center/app/common/bindWx", r -> {
            Account a = me(need(r));
            String union = r.str("union_id");
            if (union.isEmpty()) throw fail("60003001", "微信授权信息缺失");
            for (Account o : st.seed.accounts) if (o != a && union.equals(o.wx_union_id)) throw fail("60003003", "该微信已经绑定了别的手机号");
            a.wx_union_id = union; a.wx_nick_name = r.str("wx_nick_name");
            return ok();
        });
        srv.route("user-center/app/common/unBindWx", r -> { Account a = me(need(r)); a.wx_union_id = null; a.wx_nick_name = null; return ok(); });
        srv.route("user-center/h2bapp/wxLogin", r -> {
            String union = r.str("union_id");
            if (union.isEmpty()) throw fail("60003001", "微信授权信息缺失");
            for (Account a : st.seed.accounts) if (union.equals(a.wx_union_id)) return loginAnswer(a).p("mobile_tel", a.phone).p("is_bind_mobile", 1);
            return ok().p("is_bind_mobile", 0);
        });
        srv.route("user-center/h2bapp/bindWxAndLogin", r -> {
            Account a = checkAccount(r.str("mobile_tel"));
            String union = r.str("union_id");
            for (Account o : st.seed.accounts) if (o != a && union.equals(o.wx_union_id)) throw fail("60003003", "该微信已经绑定了别的手机号");
            st.checkCode(a.phone, r.str("verify_code"), true);
            a.wx_union_id = union; a.wx_nick_name = r.str("wx_nick_name");
            return loginAnswer(a);
        });

        // ------------------------------------------------------------ user
        srv.route("configuration-center/configuration/json/appVersion/nologin/getLast", r -> {
            Version v = st.seed.version;
            boolean newer = compareVersion(v.version_no, r.str("app_version")) > 0;
            return ok().p("app_name", r.str("app_name", "4")).p("app_type", r.str("app_type", "0")).p("version_no", v.version_no)
                    .p("version_info", v.version_info).p("version_title", v.title).p("home_page_title", v.title).p("package_url", v.package_url)
                    .p("version_id", "V" + v.version_no).p("update_date", "20201201").p("update_time", "100000").p("creater_id", "OP1").p("creater_name", "运营")
                    .p("force_update", newer ? v.force_update : "0").p("status", newer ? "1" : "0").p("version_status", newer ? "1" : "0");
        });
        srv.route("user-center/h2bapp/my", r -> {
            Session s = need(r);
            Account a = me(s);
            Enterprise e = st.enterprise(s.enterpriseId);
            Membership m = st.membership(a, s.enterpriseId);
            int acc = 0, pay = 0, rec = 0, ref = 0;
            for (Order o : st.orders) {
                if (!o.clientId.equals(a.client_id) || !o.enterpriseId.equals(s.enterpriseId)) continue;
                if (o.status == 10 || o.status == 11) acc++;
                else if (o.status == 20) pay++;
                else if (o.status >= 30 && o.status <= 41) rec++;
                else if (o.status == 70) ref++;
            }
            int entNum = 0;
            for (Membership x : a.enterprises) if (x.status == 1) entNum++;
            return ok().p("client_id", a.client_id).p("mobile_tel", a.phone).p("nick_name", a.nick_name).p("sex", a.sex)
                    .p("headimg_url", r.url(a.headimg)).p("s2b_address", a.s2b_address).p("province_name", a.province_name)
                    .p("city_name", a.city_name).p("area_name", a.area_name).p("enterprise_id", s.enterpriseId)
                    .p("enterprise_name", e == null ? "" : e.name).p("is_super", m == null ? 0 : m.is_super).p("enterprise_num", entNum)
                    .p("not_accounting_count", acc).p("not_pay_count", pay).p("not_receive_count", rec).p("refunding_count", ref)
                    .p("product_follow_count", st.follows.getOrDefault(a.client_id, new LinkedHashSet<>()).size())
                    .p("enterpriseOrderDtos", m != null && m.is_super == 1 ? checkList(s) : new ArrayList<>());
        });
        srv.route("user-center/h2bapp/personal/edit", r -> {
            Account a = me(need(r));
            if (r.has("headimg_url")) a.headimg = r.str("headimg_url");
            if (r.has("nick_name")) {
                String n = r.str("nick_name");
                if (n.length() > 20) throw fail("40002014", "昵称不能超过20个字");
                for (Account o : st.seed.accounts) if (o != a && n.equals(o.nick_name)) throw fail("40002015", "此昵称已被使用，请重新输入！");
                a.nick_name = n;
            }
            if (r.has("sex")) a.sex = r.str("sex");
            if (r.has("s2b_address")) a.s2b_address = r.str("s2b_address");
            return ok();
        });
        srv.route("user-center/h2bapp/myEnterpriseList", r -> {
            Session s = need(r);
            Account a = me(s);
            List<J> list = new ArrayList<>();
            String want = r.str("enterprise_status");
            for (Membership m : a.enterprises) {
                Enterprise e = st.enterprise(m.id);
                if (e == null) continue;
                int status = m.status == 1 && e.status == 1 ? 1 : 0;
                if (!want.isEmpty() && !want.equals(String.valueOf(status))) continue;
                list.add(j().p("enterprise_id", e.id).p("enterprise_name", e.name).p("enterprise_status", status).p("tax_no", e.tax_no)
                        .p("is_default_ext", e.id.equals(s.enterpriseId) ? 1 : 0));
            }
            return ok().p("total_num", list.size()).p("result_list", list);
        });
        srv.route("user-center/h2bapp/getMyEnterpriseInfo", r -> {
            Session s = need(r);
            Enterprise e = st.enterprise(s.enterpriseId);
            List<J> members = new ArrayList<>();
            for (Account a : st.seed.accounts) {
                Membership m = st.membership(a, e.id);
                if (m != null) members.add(j().p("client_id", a.client_id).p("headimg_url", r.url(a.headimg)).p("is_super", m.is_super).p("mobile_tel", a.phone).p("nick_name", a.nick_name));
            }
            Membership mine = st.membership(me(s), e.id);
            return ok().p("enterprise_id", e.id).p("enterprise_name", e.name).p("money_count", e.balance).p("myEnterpriseMemberDtos", members)
                    .p("enterpriseOrderDtos", mine != null && mine.is_super == 1 ? checkList(s) : new ArrayList<>());
        });
        srv.route("user-center/h2bapp/getEnterpriseExtByEnterpriseId", r -> {
            Session s = need(r);
            Enterprise e = st.enterprise(r.str("enterprise_id", s.enterpriseId));
            if (e == null || st.membership(me(s), e.id) == null) throw fail("50005001", "企业不存在");
            return ok().p("enterprise_name", e.name).p("invoice_type", e.invoice_type == 2 ? "增值税专用发票" : "增值税普通发票")
                    .p("tax_no", e.tax_no).p("adddress_detail", e.address).p("telephone", e.tel).p("branch_name", e.bank).p("bank_account", e.bank_account);
        });
        srv.route("user-center/h2bapp/changeEnterprise", r -> {
            Session s = need(r);
            String id = r.str("enterprise_id");
            Enterprise e = st.enterprise(id);
            if (e == null || e.status != 1 || st.membership(me(s), id) == null) throw fail("50005002", "您不是该企业的成员");
            s.enterpriseId = id;
            return ok();
        });
        srv.route("user-center/h2bapp/remove", r -> {
            Session s = need(r);
            Membership mine = st.membership(me(s), s.enterpriseId);
            if (mine == null || mine.is_super != 1) throw fail("50005003", "只有企业管理员可以移除成员");
            Account a = st.accountById(r.str("client_id"));
            Membership m = a == null ? null : st.membership(a, s.enterpriseId);
            if (m == null) throw fail("50005004", "该成员不存在");
            if (a.client_id.equals(s.clientId)) throw fail("50005005", "不能移除自己");
            m.status = 0;
            return ok();
        });
        srv.route("money-center/json/enterpriseAccount/queryAccountLog", r -> {
            Session s = need(r);
            Enterprise e = st.enterprise(s.enterpriseId);
            List<FundLog> all = st.fund.getOrDefault(e.id, new ArrayList<>());
            List<J> list = new ArrayList<>();
            for (Object o : page(all, r, 20)) {
                FundLog f = (FundLog) o;
                list.add(j().p("order_id", f.orderId).p("init_date", date(f.at)).p("init_time", time(f.at)).p("operator_type", f.type).p("remark", f.remark).p("trans_amount", money(f.amount)));
            }
            return ok().p("enterprise_account_balance", money(e.balance)).p("total_num", all.size()).p("result_list", list);
        });
        srv.route("bmallorder-center/json/bmallorder/getShippingGoodsInfo", r -> {
            Order o = st.order(need(r), r.str("order_id"));
            if (o.shippedAt == 0) throw fail("50003010", "该订单尚未发货");
            return ok().p("order_id", o.id).p("order_logistics_id", "L" + o.id).p("express_no", o.expressNo).p("logistics_pic_url", r.url("img/logistics.png"))
                    .p("logistics_company_name", "顺丰速运").p("logistics_linkman", "王师傅").p("logistics_tel", "95338")
                    .p("deliver_date", date(o.shippedAt)).p("deliver_time", time(o.shippedAt)).p("init_operator_name", "仓库发货员");
        });
        srv.route("user-center/joinus/nologin/addApp", r -> {
            String phone = r.str("linkman_tel");
            if (r.str("enterprise_name").isEmpty() || r.str("linkman_name").isEmpty()) throw fail("50001002", "请填写企业名称和联系人");
            if (!isMobile(phone)) throw fail("40001011", "联系电话格式错误");
            st.checkCode(phone, r.str("verification_code"), true);
            Map<String, String> m = new LinkedHashMap<>();
            for (String k : new String[]{"enterprise_name", "enterprise_business", "linkman_name", "linkman_tel"}) m.put(k, r.str(k));
            st.joinRequests.add(m);
            System.out.println("JOIN " + m);
            return ok();
        });
        srv.route("user-center/tel/nologin/get", r -> ok().p("hjh_operate_tel", st.seed.customer_tel));
        srv.route("user-center/app/common/sendCodeForChangeMobile", r -> {
            Account a = me(need(r));
            String phone = r.str("mobile_tel", a.phone);
            if (!phone.equals(a.phone)) throw fail("40001009", "请输入当前绑定的手机号");
            st.sendCode(phone, "更换手机号-原手机");
            return ok();
        });
        srv.route("user-center/app/common/checkCodeForChangeMobile", r -> {
            Account a = me(need(r));
            st.checkCode(r.str("mobile_tel", a.phone), r.str("code"), true);
            st.codes.put("verified:" + a.client_id, new Code());
            return ok();
        });
        srv.route("user-center/app/common/sendCodeForNewMobile", r -> {
            need(r);
            String phone = r.str("mobile_tel");
            if (!isMobile(phone)) throw fail("40001011", "暂不支持您的手机号码，请更换手机号尝试！");
            if (st.account(phone) != null) throw fail("40001008", "该手机号已被其他账号使用");
            st.sendCode(phone, "更换手机号-新手机");
            return ok();
        });
        srv.route("user-center/app/common/changeMobile", r -> {
            Account a = me(need(r));
            String phone = r.str("mobile_tel");
            if (st.codes.get("verified:" + a.client_id) == null) throw fail("40001009", "请先验证原手机号");
            if (st.account(phone) != null) throw fail("40001008", "该手机号已被其他账号使用");
            st.checkCode(phone, r.str("code"), true);
            st.codes.remove("verified:" + a.client_id);
            a.phone = phone;
            return ok();
        });
        srv.route("user-center/app/common/open", r -> { Session s = need(r); s.at = now(); return ok(); });

        // ------------------------------------------------------------ home
        srv.route("active-center/activeapp/banner", r -> {
            List<J> list = new ArrayList<>();
            for (Banner b : st.seed.banners) if ("2".equals(b.type)) list.add(j().p("active_id", b.id).p("banner_url", r.url(b.img)));
            return ok().p("result_list", list);
        });
        srv.route("stationnews-center/json/OpCategory/bmallclient/queryHomeOpCategoryApp", r -> {
            List<J> list = new ArrayList<>();
            for (String id : st.seed.hot_category_ids) {
                Category c = st.categories.get(id);
                if (c == null) continue;
                List<J> third = new ArrayList<>();
                for (Category t : c.level == 3 ? Collections.singletonList(c) : c.children) third.add(j().p("third_category_id", t.id).p("third_category_name", t.name));
                list.add(j().p("op_category_id", c.id).p("op_category_name", c.name).p("pic_url", r.url(c.pic)).p("op_type", 1).p("op_category_list", third));
            }
            for (Brand b : st.seed.brands) if (b.recommend)
                list.add(j().p("op_category_id", b.id).p("op_category_name", b.name).p("pic_url", r.url(b.logo)).p("op_type", 2)
                        .p("op_brand_item", j().p("brand_id", b.id).p("brand_name", b.name).p("factory_flag", b.factory_flag)));
            for (Banner e : st.seed.home_entries)   // 3 a link, 4 a product
                list.add(j().p("op_category_id", e.id).p("op_category_name", e.title).p("pic_url", r.url(e.img)).p("op_type", e.url.isEmpty() ? 4 : 3)
                        .p("link_url", r.url(e.url)).p("product_id", e.product_id));
            return ok().p("result_list", list);
        });
        srv.route("stationnews-center/json/bmallclient/recommendation/queryRecommendationOnlinelist", r -> {
            List<J> list = new ArrayList<>();
            int sort = 0;
            for (Recommendation rc : st.seed.recommendations) {
                List<J> prods = new ArrayList<>(), links = new ArrayList<>();
                for (String pid : rc.product_ids) {
                    Product p = st.products.get(pid);
                    if (p == null || p.status != 1) continue;
                    Category c = st.categories.get(p.category);
                    prods.add(memberPrices(st.session(r.token()), j().p("product_id", p.id).p("product_name", p.name).p("min", money(st.minPrice(p))).p("max", money(st.maxPrice(p)))
                            .p("show_url", r.url(p.pic)).p("second_category_name", c != null && c.parent != null ? c.parent.name : "")
                            .p("factory_flag", st.brand(p.brand) == null ? 0 : Integer.parseInt(st.brand(p.brand).factory_flag)).p("count", p.sales)));
                    links.add(j().p("association_type", 1).p("recommendation_goods_id", rc.id + "-" + p.id).p("association_id", p.id).p("recommendation_id", rc.id));
                }
                list.add(j().p("recommendation_id", rc.id).p("recommendation_name", rc.name).p("image", r.url(rc.image)).p("recommendation_styles", rc.style)
                        .p("details_page_style_type", rc.url.isEmpty() ? 1 : 2).p("association_url", r.url(rc.url)).p("sort", ++sort).p("status", 1).p("activity_status", 1)
                        .p("is_long", 1).p("recommendation_range", 1).p("operator_id", "OP1").p("operator_name", "运营")
                        .p("online_start_date", "20200101").p("online_start_time", "000000").p("online_end_date", "20991231").p("online_end_time", "235959")
                        .p("update_date", "20201201").p("update_time", "100000").p("simpleProductDtoList", prods).p("recommendationGoodsDetailDtoList", links)
                        .p("recommendationShareDtoList", Collections.singletonList(j().p("share_type", 1).p("title", rc.name).p("description", rc.name).p("pic_url", r.url(rc.image)))));
            }
            return ok().p("total_num", list.size()).p("result_list", list);
        });
        srv.route("stationnews-center/json/bmallclient/recommendedProduct/queryRecommendedProductList", r -> {
            List<J> list = new ArrayList<>();
            for (String pid : st.seed.recommended_product_ids) {
                Product p = st.products.get(pid);
                if (p == null || p.status != 1) continue;
                double min = st.minPrice(p), max = st.maxPrice(p);
                list.add(memberPrices(st.session(r.token()), j().p("product_id", p.id).p("product_name", p.name).p("show_url", r.url(p.pic))
                        .p("price", money(min)).p("isInterval", min == max ? 0 : 1)));   // the low end of the range when isInterval is 1
            }
            return ok().p("result_list", list);
        });
        srv.route("goods-center/goods/goodsBrand/queryBlurApp", r -> {
            String kw = r.str("brand_name", r.str("keyword"));
            List<J> list = new ArrayList<>();
            for (Brand b : st.seed.brands) if (kw.isEmpty() || b.name.contains(kw))
                list.add(j().p("brand_id", b.id).p("brand_name", b.name).p("brand_logo", r.url(b.logo)).p("factory_flag", b.factory_flag));
            return ok().p("result_list", list);
        });
        srv.route("stationnews-center/json/bmallclient/advertisement/nologin/queryAdvertisement4App", r -> {
            Banner b = st.seed.advertisement;
            if (b == null) return ok();
            return ok().p("advertisement_id", b.id).p("id", b.id).p("advertisement_img", r.url(b.img)).p("advertisement_title", b.title).p("page_title", b.title)
                    .p("page_type", b.type).p("url", b.url).p("brand_name", st.brandName(b.brand_id)).p("jimi_category", "广告")
                    .p("advertisementShareDtoList", Collections.singletonList(j().p("pic_url", r.url(b.img)).p("title", b.title).p("description", b.title).p("share_type", 1)));
        });
        srv.route("stationnews-center/json/bmallclient/newarticle/nologin/queryNewArticle", r -> {
            List<J> all = new ArrayList<>();   // ArticleBean.initList takes the banner from the head of this list
            for (Article a : st.seed.articles) all.add(article(r, a));
            List<Object> pg = page(all, r, 10);
            return ok().p("total_num", all.size()).p("result_list", pg);
        });
        srv.route("stationnews-center/bmallclient/readingVolum/addCount", r -> {
            String id = r.str("id");
            boolean found = false;
            for (Article a : st.seed.articles) if (a.id.equals(id)) found = true;
            if (!found) throw fail("50006001", "文章不存在");
            st.articleViews.merge(id, 1, Integer::sum);
            return ok();
        });
        srv.route("stationnews-center/json/OpCategory/bmallclient/queryFirstOpCategory", r -> {
            List<J> list = new ArrayList<>();
            for (Category c : st.seed.categories) list.add(j().p("op_category_id", c.id).p("op_category_name", c.name));
            return ok().p("result_list", list);
        });
        srv.route("stationnews-center/json/OpCategory/bmallclient/getByFirstOpCategory", r -> {
            Category c = st.categories.get(r.str("op_category_id"));
            if (c == null || c.level != 1) throw fail("50007001", "分类不存在");
            List<J> list = new ArrayList<>();
            for (Category s2 : c.children) {
                List<J> items = new ArrayList<>();
                for (Category t : s2.children) items.add(j().p("op_category_id", t.id).p("op_category_name", t.name).p("pic_url", r.url(t.pic)).p("op_type", 1));
                list.add(j().p("op_category_id", s2.id).p("op_category_name", s2.name).p("item_list", items));
            }
            return ok().p("result_list", list);
        });

        // ------------------------------------------------------------ products
        srv.route("bmallproduct-center/bmallproduct/app/search", this::search);
        srv.route("bmallproduct-center/bmallproduct/app/suggest", r -> ok().p("result_list", suggest(r.str("prefix", r.str("keyword")))));
        srv.route("bmallproduct-center/bmallproduct/app/detail", r -> {
            Product p = st.product(r.str("product_id"));
            Session s = st.session(r.token());
            if (s != null) trace(s.clientId, p.id);
            return detail(r, p, s);
        });
        srv.route("bmallproduct-center/Bmallapp/follow/list", r -> {
            Session s = need(r);
            List<String> ids = new ArrayList<>(st.follows.getOrDefault(s.clientId, new LinkedHashSet<>()));
            Collections.reverse(ids);
            List<J> list = new ArrayList<>();
            for (Object id : page(ids, r, 20)) {
                Product p = st.products.get((String) id);
                if (p != null) list.add(j().p("product_id", p.id).p("product_name", p.name).p("show_url", r.url(p.pic)).p("min", money(st.minPrice(p))).p("max", money(st.maxPrice(p))));
            }
            return ok().p("total_num", ids.size()).p("result_list", list);
        });
        srv.route("bmallproduct-center/Bmallapp/follow/follow", r -> {
            Session s = need(r);
            List<String> ids = r.strs("product_ids");
            if (ids.isEmpty()) throw fail("50002010", "请选择商品");
            for (String id : ids) st.product(id);
            LinkedHashSet<String> f = st.follows.computeIfAbsent(s.clientId, k -> new LinkedHashSet<>());
            for (String id : ids) { f.remove(id); f.add(id); }
            return ok();
        });
        srv.route("bmallproduct-center/Bmallapp/follow/unfollow", r -> {
            Session s = need(r);
            st.follows.getOrDefault(s.clientId, new LinkedHashSet<>()).removeAll(r.strs("product_ids"));
            return ok();
        });
        srv.route("bmallproduct-center/Bmallapp/trace/traceDateList", r -> {
            Session s = need(r);
            String from = r.str("init_date_start").replace("-", ""), to = r.str("init_date_end").replace("-", "");
            TreeSet<String> dates = new TreeSet<>(Collections.reverseOrder());
            for (Trace t : st.traces.getOrDefault(s.clientId, new ArrayList<>()))
                if ((from.isEmpty() || t.date.compareTo(from) >= 0) && (to.isEmpty() || t.date.compareTo(to) <= 0)) dates.add(t.date);
            return ok().p("result_list", new ArrayList<>(dates));
        });
        srv.route("bmallproduct-center/Bmallapp/trace/list", r -> {
            Session s = need(r);
            String day = r.str("search_date").replace("-", "");
            List<J> all = new ArrayList<>();
            for (Trace t : st.traces.getOrDefault(s.clientId, new ArrayList<>())) {
                if (!day.isEmpty() && !t.date.equals(day)) continue;
                Product p = st.products.get(t.productId);
                all.add(j().p("browse_history_id", t.id).p("product_id", p.id).p("product_name", p.name).p("show_url", r.url(p.pic)));
            }
            return ok().p("total_num", all.size()).p("result_list", page(all, r, 1000));
        });
        srv.route("bmallproduct-center/Bmallapp/trace/del", r -> {
            Session s = need(r);
            String day = r.str("delete_date").replace("-", ""), pid = r.str("product_id");
            boolean removed = st.traces.getOrDefault(s.clientId, new ArrayList<>()).removeIf(t -> (pid.isEmpty() || t.productId.equals(pid)) && (day.isEmpty() || t.date.equals(day)));
            if (!removed) throw fail("50002011", "足迹不存在");
            return ok();
        });
        srv.route("goods-center/goods/carModels/queryCarModelsAll4APPDTOList", r -> {
            List<J> list = new ArrayList<>();
            for (CarBrand b : st.seed.car_brands) {
                List<J> types = new ArrayList<>();
                for (CarSeries s : b.series) {
                    List<J> models = new ArrayList<>();
                    for (Named m : s.models) models.add(j().p("car_models_id", m.id).p("car_models_name", m.name));
                    types.add(j().p("car_type_id", s.id).p("car_type_name", s.name).p("car_models_list", models));
                }
                list.add(j().p("car_brand_id", b.id).p("car_brand_name", b.name).p("brand_logo", r.url(b.logo)).p("type_list", types));
            }
            return ok().p("result_list", list);
        });

        // ------------------------------------------------------------ regions and addresses
        srv.route("goods-center/goods/address/listAllProvince", r -> {
            List<J> list = new ArrayList<>();
            for (Region p : st.seed.regions) list.add(j().p("province_id", p.id).p("province_name", p.name).p("provinceType", ""));
            return ok().p("result_list", list);
        });
        srv.route("goods-center/goods/address/listCity", r -> {
            List<J> list = new ArrayList<>();
            for (Region p : st.seed.regions) if (p.id.equals(r.str("province_id"))) for (Region c : p.children) list.add(j().p("city_id", c.id).p("city_name", c.name).p("cityType", ""));
            return ok().p("result_list", list);
        });
        srv.route("goods-center/goods/address/listArea", r -> {
            List<J> list = new ArrayList<>();
            for (Region p : st.seed.regions) for (Region c : p.children) if (c.id.equals(r.str("city_id"))) for (Region a : c.children) list.add(j().p("area_id", a.id).p("area_name", a.name).p("districtType", ""));
            return ok().p("result_list", list);
        });
        srv.route("user-center/json/clientAddress/list", r -> {
            Session s = need(r);
            List<J> list = new ArrayList<>();
            for (Address a : myAddresses(s)) list.add(address(a));
            return ok().p("result_list", list);
        });
        srv.route("user-center/json/clientAddress/add", r -> { Session s = need(r); Address a = new Address(); a.id = st.next("A"); a.clientId = s.clientId; fillAddress(a, r, true); if (myAddresses(s).isEmpty()) a.isDefault = true; st.addresses.add(a); return ok().p("client_address_id", a.id).putAllAnd(address(a)); });
        srv.route("user-center/json/clientAddress/update", r -> {
            Address a = myAddress(need(r), r.str("client_address_id"));
            fillAddress(a, r, false);
            if ("1".equals(r.str("is_default"))) setDefault(a);
            return ok().putAllAnd(address(a));
        });
        srv.route("user-center/json/clientAddress/default", r -> { setDefault(myAddress(need(r), r.str("client_address_id"))); return ok(); });
        srv.route("user-center/json/clientAddress/del", r -> {
            Session s = need(r);
            Address a = myAddress(s, r.str("client_address_id"));
            st.addresses.remove(a);
            List<Address> rest = myAddresses(s);
            if (a.isDefault && !rest.isEmpty()) rest.get(0).isDefault = true;
            return ok();
        });

        // ------------------------------------------------------------ cart
        srv.route("bmallproduct-center/bmallproduct/shoppingcart/add", r -> {
            Session s = need(r);
            int[] n = {0};
            st.addAll(s, () -> {
                for (JsonElement e : r.arr("productCompoundInfo")) {
                    JsonObject o = e.getAsJsonObject();
                    String pid = o.has("product_id") ? o.get("product_id").getAsString() : "";
                    for (JsonElement k : o.getAsJsonArray("sku_list")) {
                        JsonObject sk = k.getAsJsonObject();
                        st.addToCart(s, pid, sk.get("sku_id").getAsString(), sk.get("quantity").getAsInt());
                        n[0]++;
                    }
                }
            });
            if (n[0] == 0) throw fail("50002010", "请选择商品规格");
            return ok();
        });
        srv.route("bmallproduct-center/bmallproduct/shoppingcart/updateQuantity", r -> {
            Session s = need(r);
            String sku = r.str("sku_id");
            int q = r.num("quantity", 0);
            for (CartLine l : st.cart(s)) if (l.skuId.equals(sku)) {
                Sku k = st.sku(sku);
                if (q < k.min) throw fail("50002006", "最少购买" + k.min + k.product.unit);
                if (q > k.stock) throw fail("50002005", "库存不足，当前库存" + k.stock + k.product.unit);
                l.qty = q;
                return ok();
            }
            throw fail("50002007", "购物车中没有该商品");
        });
        srv.route("bmallproduct-center/bmallproduct/shoppingcart/delete", r -> {
            Session s = need(r);
            Set<String> ids = new HashSet<>();
            for (JsonElement e : r.arr("delShoppingCartItemVoList"))
                for (JsonElement d : e.getAsJsonObject().getAsJsonArray("shopping_cart_detail_list")) ids.add(d.getAsString());
            if (!st.cart(s).removeIf(l -> ids.contains(l.id))) throw fail("50002007", "购物车中没有该商品");
            return ok();
        });
        srv.route("bmallproduct-center/bmallproduct/shoppingcart/listExt", r -> cartAnswer(r, need(r)));

        // ------------------------------------------------------------ orders
        srv.route("bmallorder-center/json/bmallorder/orderCreate/preCreateOrder", r -> preCreate(r, need(r)));
        srv.route("bmallorder-center/json/bmallorder/orderCreate/createOrder", r -> createOrder(r, need(r)));
        srv.route("bmallorder-center/json/bmallorder/listApp", r -> {
            Session s = need(r);
            String type = r.str("order_status", "1");
            List<J> all = new ArrayList<>();
            for (int i = st.orders.size() - 1; i >= 0; i--) {
                Order o = st.orders.get(i);
                if (!o.clientId.equals(s.clientId) || !o.enterpriseId.equals(s.enterpriseId) || !inTab(o, type)) continue;
                List<J> lines = new ArrayList<>();
                for (Line l : o.lines) lines.add(orderLine(r, l));
                all.add(j().p("order_id", o.id).p("brand_id", o.brandId).p("brand_name", st.brandName(o.brandId)).p("create_date", date(o.createdAt))
                        .p("create_time", time(o.createdAt)).p("order_status", o.status).p("check_status", o.checkStatus).p("order_status_desc", statusText(o))
                        .p("order_item_count", o.count()).p("product_count", o.lines.size()).p("postage_type", o.postage > 0 ? 1 : 0)
                        .p("transaction_amount", money(o.total())).p("product_list", lines));
            }
            return ok().p("total_num", all.size()).p("result_list", page(all, r, 10));
        });
        srv.route("bmallorder-center/json/bmallorder/orderDetailApp", r -> {
            Session s = need(r);
            Order o = st.order(s, r.str("order_id"));
            Account buyer = st.accountById(o.clientId);
            Enterprise e = st.enterprise(o.enterpriseId);
            List<J> lines = new ArrayList<>();
            for (Line l : o.lines) lines.add(orderLine(r, l));
            List<J> info = new ArrayList<>();
            info.add(j().p("name", "订单编号").p("desc", o.id));
            info.add(j().p("name", "下单时间").p("desc", dateTime(o.createdAt)));
            if (o.paidAt > 0) info.add(j().p("name", "付款时间").p("desc", dateTime(o.paidAt)));
            if (o.shippedAt > 0) info.add(j().p("name", "发货时间").p("desc", dateTime(o.shippedAt)));
            if (!o.cancelReason.isEmpty()) info.add(j().p("name", "取消原因").p("desc", o.cancelReason));
            if (!o.refundReason.isEmpty()) info.add(j().p("name", "退款原因").p("desc", o.refundReason));
            List<J> amounts = new ArrayList<>();
            amounts.add(j().p("name", "商品金额").p("amount", money(o.goods())).p("red_flag", "0").p("positive_flag", "1"));
            amounts.add(j().p("name", "运费").p("amount", money(o.postage)).p("red_flag", "0").p("positive_flag", "1"));
            return ok().p("order_id", o.id).p("order_status", o.status).p("check_status", o.checkStatus).p("order_status_desc", statusText(o))
                    .p("order_status_desc_small", statusSmall(o)).p("brand_id", o.brandId).p("brand_name", st.brandName(o.brandId))
                    .p("buyer_comments", o.comments).p("client_id", o.clientId).p("client_name", buyer == null ? "" : buyer.nick_name).p("client_type", 1)
                    .p("enterprise_id", e.id).p("enterprise_name", e.name).p("order_item_count", o.count()).p("product_amount", money(o.goods()))
                    .p("postage", money(o.postage)).p("postage_desc", o.postage > 0 ? "运费" : "包邮").p("postage_type", o.postage > 0 ? 1 : 0)
                    .p("transaction_amount", money(o.total())).p("amount_settlement_list", amounts).p("order_info", info).p("product_list", lines)
                    .p("gift_product_list", giftList(r, o.gifts)).p("active_desc_list", offLines(o.actives))
                    .p("order_consignee", j().p("consignee_name", o.address.consignee).p("consignee_tel", o.address.tel).p("consignee_address_info", st.addressInfo(o.address)));
        });
        srv.route("bmallorder-center/json/bmallorder/cancelOrderReason", r -> ok().p("result_list", st.seed.cancel_reasons));
        srv.route("bmallorder-center/json/bmallorder/refundReason", r -> ok().p("result_list", st.seed.refund_reasons));
        srv.route("bmallorder-center/json/bmallorder/cancelOrder", r -> {
            Order o = st.order(need(r), r.str("order_id"));
            cancel(o, r.str("cancel_remark"));
            return ok();
        });
        srv.route("bmallorder-center/json/bmallorder/addOrder2ShoppingCart", r -> {
            Session s = need(r);
            Order o = st.order(s, r.str("order_id"));
            int added = 0;
            StringBuilder skipped = new StringBuilder();
            for (Line l : o.lines) {
                Sku k = st.skus.get(l.skuId);
                if (k == null || k.product.status != 1 || k.stock <= 0) { skipped.append(k == null ? l.skuId : k.product.name).append(' '); continue; }
                try { st.addToCart(s, l.productId, l.skuId, Math.min(l.qty, k.stock)); added++; } catch (Fail f) { skipped.append(k.product.name).append(' '); }
            }
            if (added == 0) throw fail("50003020", "订单中的商品均已失效或库存不足");
            return ok().p("error_info", skipped.length() == 0 ? "" : "部分商品已失效：" + skipped.toString().trim());
        });
        srv.route("bmallorder-center/json/bmallorder/confirmReceipt", r -> {
            Order o = st.order(need(r), r.str("order_id"));
            if (o.status != 40) throw fail("50003003", "订单当前状态不能确认收货");
            st.setStatus(o, 50, "已确认收货，交易完成");
            return ok();
        });
        srv.route("bmallorder-center/json/bmallorder/applyRefund", r -> {
            Order o = st.order(need(r), r.str("order_id"));
            if (o.status != 30 && o.status != 31) throw fail("50003004", "订单当前状态不能申请退款");
            if (r.str("refund_static_cause").isEmpty()) throw fail("50003005", "请选择退款原因");
            o.refundReason = r.str("refund_static_cause"); o.refundDesc = r.str("refund_reason"); o.refundId = st.next("R");
            st.setStatus(o, 70, "已申请退款：" + o.refundReason);
            return ok().p("refund_id", o.refundId);
        });
        srv.route("bmallorder-center/json/bmallorder/cancelRefund", r -> {
            Order o = st.order(need(r), r.str("order_id"));
            if (o.status != 70) throw fail("50003006", "订单不在退款中");
            o.refundReason = ""; o.refundDesc = "";
            st.setStatus(o, 30, "已撤销退款申请，等待发货");
            return ok();
        });
        srv.route("bmallorder-center/json/bmallorder/payByEnterpriseManager", r -> {
            Session s = need(r);
            Order o = st.order(s, r.str("order_id"));
            Membership m = st.membership(me(s), o.enterpriseId);
            if (m == null || m.is_super != 1) throw fail("50004002", "只有企业管理员可以直接付款，请申请企业付款");
            st.pay(o);
            return ok();
        });
        srv.route("bmallorder-center/json/bmallorder/applyEnterprisePay", r -> {
            Session s = need(r);
            Order o = st.order(s, r.str("order_id"));
            if (o.status != 20) throw fail("50003002", "订单当前状态不能付款");
            if (o.checkStatus == 3) throw fail("50004003", "该订单已申请企业付款，请等待审核");
            o.checkStatus = 3; o.applyClientId = s.clientId; o.applyAt = dateTime(now());
            o.progress.add(new String[]{o.applyAt, "已申请企业付款，等待管理员审核"});
            return ok();
        });
        srv.route("bmallorder-center/json/bmallorder/api/getOrderCheckList", r -> {
            Session s = need(r);
            List<J> all = checkList(s);
            return ok().p("total_num", all.size()).p("result_list", page(all, r, 10));
        });
        srv.route("bmallorder-center/json/bmallorder/checkEnterprisePay", r -> {
            Session s = need(r);
            Membership m = st.membership(me(s), s.enterpriseId);
            if (m == null || m.is_super != 1) throw fail("50004002", "只有企业管理员可以审核");
            Order o = st.order(s, r.str("order_id"));
            if (o.checkStatus != 3) throw fail("50004004", "该订单不在待审核状态");
            if ("1".equals(r.str("check_status"))) { o.checkStatus = 4; o.status = 20; st.pay(o); o.checkStatus = 4; }
            else { o.checkStatus = 5; o.progress.add(new String[]{dateTime(now()), "企业付款申请被拒绝"}); }
            return ok();
        });
        srv.route("goods-center/oss/uploadErrorLog", this::uploadLog);
    }

    // ---------------------------------------------------------------- helpers (shared with OldApi)
    Object uploadLog(Req r) {
        byte[] f = r.files.get("multipartFile");
        if (f == null) throw fail("50008001", "缺少日志文件");
        Map<String, String> m = new LinkedHashMap<>();
        m.put("name", r.fileNames.get("multipartFile")); m.put("size", String.valueOf(f.length)); m.put("time", dateTime(now()));
        st.errorLogs.add(m);
        System.err.println("CRASH LOG " + m);
        return ok();
    }

    static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.isEmpty() ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
    static int parse(String s) { try { return Integer.parseInt(s.replaceAll("\\D", "")); } catch (Exception e) { return 0; } }

    J article(Req r, Article a) {
        List<J> labels = new ArrayList<>();
        for (String l : a.labels) labels.add(j().p("news_article_label_id", "L" + Math.abs(l.hashCode())).p("label_name", l).p("news_article_label_association_id", a.id + "-" + l));
        return j().p("id", a.id).p("page_title", a.title).p("image", r.url(a.img)).p("url", a.url.isEmpty() ? r.base + "article/" + a.id : a.url)
                .p("jimi_category", a.category).p("pageviews", a.views + st.articleViews.getOrDefault(a.id, 0)).p("labelDtoList", labels)
                .p("newsArticleShareDtoList", Collections.singletonList(j().p("pic_url", r.url(a.img)).p("title", a.title).p("description", a.title).p("share_type", 1)));
    }

    void trace(String clientId, String productId) {
        List<Trace> list = st.traces.computeIfAbsent(clientId, k -> new ArrayList<>());
        String today = date(now());
        list.removeIf(t -> t.productId.equals(productId) && t.date.equals(today));
        Trace t = new Trace();
        t.id = st.next("T"); t.productId = productId; t.date = today; t.at = now();
        list.add(0, t);
    }

    List<String> suggest(String prefix) {
        LinkedHashSet<String> out = new LinkedHashSet<>();
        if (prefix.isEmpty()) return new ArrayList<>();
        for (Brand b : st.seed.brands) if (b.name.contains(prefix)) out.add(b.name);
        for (Category c : st.categories.values()) if (c.name.contains(prefix)) out.add(c.name);
        for (Product p : st.products.values()) {
            if (p.status != 1) continue;
            if (p.name.contains(prefix)) out.add(p.name);
            for (String k : p.keywords) if (k.contains(prefix)) out.add(k);
        }
        return new ArrayList<>(out).subList(0, Math.min(10, out.size()));
    }

    boolean matchesKeyword(Product p, String kw) {
        if (kw.isEmpty()) return true;
        Category c = st.categories.get(p.category);
        String hay = p.name + " " + st.brandName(p.brand) + " " + String.join(" ", p.keywords) + " " + (c == null ? "" : c.name + " " + (c.parent == null ? "" : c.parent.name));
        for (String w : kw.split("\\s+")) if (!hay.contains(w)) return false;
        return true;
    }

    boolean fitsModels(Product p, Collection<String> models) {
        if (models.isEmpty() || p.adapt_all == 1) return true;
        for (String m : models) if (p.car_models.contains(m)) return true;
        return false;
    }

    /** Categories given may be of any level; a product matches when its third-level category lies under one. */
    boolean inCategories(Product p, Collection<String> ids) {
        if (ids.isEmpty()) return true;
        for (Category c = st.categories.get(p.category); c != null; c = c.parent) if (ids.contains(c.id)) return true;
        return false;
    }

    Object search(Req r) {
        String kw = r.str("keyword");
        List<String> brands = r.strs("brand_ids"), models = r.strs("car_models_ids"), cats = r.strs("third_category_ids");
        List<Product> hits = new ArrayList<>();
        for (Product p : st.products.values())
            if (p.status == 1 && matchesKeyword(p, kw) && (brands.isEmpty() || brands.contains(p.brand)) && fitsModels(p, models) && inCategories(p, cats)) hits.add(p);
        int order = r.num("order_by", 0);
        // the app's sort menu: 0 默认排序, 1 销量优先, 2 价格由高到低, 3 价格由低到高
        if (order == 1) hits.sort((a, b) -> Integer.compare(b.sales, a.sales));
        else if (order == 2) hits.sort((a, b) -> Double.compare(st.minPrice(b), st.minPrice(a)));
        else if (order == 3) hits.sort(Comparator.comparingDouble(st::minPrice));
        // facets over what matches the keyword (so the filter menus list what can still be chosen)
        LinkedHashMap<String, J> brandFacet = new LinkedHashMap<>();
        LinkedHashMap<String, Category> catFacet = new LinkedHashMap<>();
        LinkedHashSet<String> modelFacet = new LinkedHashSet<>();
        for (Product p : st.products.values()) {
            if (p.status != 1 || !matchesKeyword(p, kw)) continue;
            brandFacet.put(p.brand, j().p("id", p.brand).p("name", st.brandName(p.brand)));
            Category c = st.categories.get(p.category);
            if (c != null) catFacet.put(c.id, c);
            modelFacet.addAll(p.car_models);
        }
        List<J> results = new ArrayList<>();
        for (Object o : page(hits, r, 10)) results.add(listItem(r, (Product) o));
        String intro = "", pic = "";
        if (brands.size() == 1 && st.brand(brands.get(0)) != null) { intro = st.brand(brands.get(0)).intro; pic = r.url(st.brand(brands.get(0)).logo); }
        return ok().p("total", hits.size()).p("total_num", hits.size()).p("introduce", intro).p("pic_url", pic).p("is_adaptall", 0)
                .p("result_list", results).p("brand_list_for_brand", new ArrayList<>(brandFacet.values())).p("brand_list_for_model", new ArrayList<>(brandFacet.values()))
                .p("car_brand_list", carFacet(modelFacet)).p("category_list", categoryFacet(catFacet.values()));
    }

    List<J> carFacet(Collection<String> modelIds) {
        LinkedHashMap<String, J> brands = new LinkedHashMap<>();
        LinkedHashMap<String, J> series = new LinkedHashMap<>();
        for (String id : modelIds) {
            Object[] m = st.carModel(id);
            if (m == null) continue;
            CarBrand b = (CarBrand) m[0]; CarSeries s = (CarSeries) m[1]; Named n = (Named) m[2];
            J bj = brands.computeIfAbsent(b.id, k -> j().p("id", b.id).p("name", b.name).p("car_type_list", new ArrayList<J>()));
            J sj = series.computeIfAbsent(s.id, k -> { J x = j().p("id", s.id).p("name", s.name).p("car_model_list", new ArrayList<J>()); list(bj, "car_type_list").add(x); return x; });
            list(sj, "car_model_list").add(j().p("id", n.id).p("name", n.name));
        }
        return new ArrayList<>(brands.values());
    }

    @SuppressWarnings("unchecked")
    static List<J> list(J j, String k) { return (List<J>) j.get(k); }

    List<J> categoryFacet(Collection<Category> thirds) {
        LinkedHashMap<String, J> first = new LinkedHashMap<>(), second = new LinkedHashMap<>();
        for (Category t : thirds) {
            Category s2 = t.parent, f = s2 == null ? null : s2.parent;
            if (f == null) continue;
            J fj = first.computeIfAbsent(f.id, k -> j().p("op_category_id", f.id).p("op_category_name", f.name).p("second_list", new ArrayList<J>()));
            J sj = second.computeIfAbsent(s2.id, k -> { J x = j().p("op_category_id", s2.id).p("op_category_name", s2.name).p("third_list", new ArrayList<J>()); list(fj, "second_list").add(x); return x; });
            list(sj, "third_list").add(j().p("op_category_id", t.id).p("op_category_name", t.name).p("parent_id", s2.id).p("parent_name", s2.name));
        }
        return new ArrayList<>(first.values());
    }

    List<J> specs(Sku s) {
        List<J> out = new ArrayList<>();
        for (Spec x : s.spec) out.add(j().p("name", x.name).p("value", x.value).p("measure_unit_id", "U-" + s.product.unit).p("measure_unit_name", s.product.unit).p("mathematical_unit", s.product.unit));
        return out;
    }

    List<J> tiers(Sku s) {
        List<J> out = new ArrayList<>();
        for (Tier t : s.wholesale) out.add(j().p("amount", t.amount).p("price", money(t.price)));
        return out;
    }

    J listItem(Req r, Product p) {
        List<J> skus = new ArrayList<>();
        for (int i = 0; i < p.skus.size(); i++) {
            Sku s = p.skus.get(i);
            skus.add(j().p("product_id", p.id).p("sku_id", s.id).p("sku_price", money(s.price)).p("sku_retail_price", money(s.retail)).p("min_sale_num", s.min)
                    .p("measure_unit_name", p.unit).p("whole_sale_price", tiers(s)).p("skuDetailList", specs(s)).p("isLast", i == p.skus.size() - 1));
        }
        Brand b = st.brand(p.brand);
        return memberPrices(st.session(r.token()), j().p("product_id", p.id).p("product_name", p.name).p("brand_id", p.brand).p("show_url", r.url(p.pic)).p("measure_unit_name", p.unit)
                .p("min", money(st.minPrice(p))).p("max", money(st.maxPrice(p))).p("factory_flag", b == null ? 0 : Integer.parseInt(b.factory_flag))
                .p("sales_volume", p.sales).p("sku_other", skus).p("active_tags", activeTags(p)));
    }

    static final Set<String> PRICES = new HashSet<>(Arrays.asList("min", "max", "retail_min", "retail_max", "price", "sku_price", "sku_retail_price", "whole_sale_price", "activePriceDtoList"));

    /** A product answer as it goes out: without a logged-in session it carries no price (the app shows its members-only label). */
    static J memberPrices(Session s, J j) {
        if (s != null) return j;
        j.keySet().removeAll(PRICES);
        for (Object v : j.values()) if (v instanceof List) for (Object o : (List<?>) v) if (o instanceof J) memberPrices(null, (J) o);
        return j;
    }

    J detail(Req r, Product p, Session s) {
        Brand b = st.brand(p.brand);
        List<J> skus = new ArrayList<>();
        double rmin = Double.MAX_VALUE, rmax = 0;
        int minNum = Integer.MAX_VALUE;
        for (Sku k : p.skus) {
            rmin = Math.min(rmin, k.retail); rmax = Math.max(rmax, k.retail); minNum = Math.min(minNum, k.min);
            skus.add(j().p("sku_id", k.id).p("price", money(k.price)).p("sku_retail_price", money(k.retail)).p("weight", String.valueOf(k.weight))
                    .p("measure_unit_name", p.unit).p("min_sale_num", k.min).p("quantity", k.stock).p("wholesale_price_status", k.wholesale.isEmpty() ? 0 : 1)
                    .p("whole_sale_price", tiers(k)).p("skuDetailList", specs(k)));
        }
        List<J> models = new ArrayList<>();
        for (String id : p.car_models) {
            Object[] m = st.carModel(id);
            if (m != null) models.add(j().p("car_brand_name", ((CarBrand) m[0]).name).p("car_type_name", ((CarSeries) m[1]).name).p("car_models_name", ((Named) m[2]).name));
        }
        List<J> params = new ArrayList<>();
        for (Spec x : p.params) params.add(j().p("name", x.name).p("value", x.value));
        List<String> banners = new ArrayList<>(), details = new ArrayList<>();
        for (String u : p.images.isEmpty() ? Collections.singletonList(p.pic) : p.images) banners.add(r.url(u));
        for (String u : p.details) details.add(r.url(u));
        boolean followed = s != null && st.follows.getOrDefault(s.clientId, new LinkedHashSet<>()).contains(p.id);
        Activity act = activity(p);
        J activeDto = act == null ? null : j().p("active_id", act.id).p("active_type", act.type).p("active_unit", act.unit).p("condition_type", act.condition_type)
                .p("is_mix", act.is_mix).p("active_status", 1).p("public_summary", act.title).p("begin_date", act.begin).p("end_date", act.end);
        return memberPrices(s, ok().p("product_id", p.id).p("product_name", p.name).p("brand_id", p.brand).p("brand_name", b == null ? "" : b.name).p("brand_logo", b == null ? "" : r.url(b.logo))
                .p("show_url", r.url(p.pic)).p("factory_flag", b == null ? 0 : Integer.parseInt(b.factory_flag)).p("measure_unit_id", "U1").p("measure_unit_name", p.unit)
                .p("sales_volume", p.sales).p("min", st.minPrice(p)).p("max", st.maxPrice(p)).p("min_num", p.skus.isEmpty() ? 1 : minNum)
                .p("retail_min", p.skus.isEmpty() ? 0 : rmin).p("retail_max", rmax).p("is_follow", followed ? "1" : "0").p("adapt_model_list", models)
                .p("is_adaptall", p.adapt_all).p("product_status", st.stock(p) > 0 && p.status == 1 ? "1" : "0").p("status", String.valueOf(p.status))
                .p("customer_tel", st.seed.customer_tel).p("banner_urls", banners).p("advert_urls", new ArrayList<>()).p("base_parameter", params)
                .p("detail_urls", details).p("sku_list", skus).p("afterservice", p.afterservice).p("activeDto", activeDto)
                .p("activeConditionStrDtoList", act == null ? new ArrayList<>() : activeStrings(act, p)).p("activeConditionDtoList", act == null ? new ArrayList<>() : conditions(r, act, "activeGiftDtoList")));
    }

    // ---------------------------------------------------------------- addresses
    List<Address> myAddresses(Session s) {
        List<Address> out = new ArrayList<>();
        for (Address a : st.addresses) if (a.clientId.equals(s.clientId)) out.add(a);
        out.sort((a, b) -> Boolean.compare(b.isDefault, a.isDefault));
        return out;
    }
    Address myAddress(Session s, String id) {
        for (Address a : st.addresses) if (a.clientId.equals(s.clientId) && a.id.equals(id)) return a;
        throw fail("50006010", "收货地址不存在");
    }
    void setDefault(Address a) { for (Address x : st.addresses) if (x.clientId.equals(a.clientId)) x.isDefault = x == a; }

    void fillAddress(Address a, Req r, boolean all) {
        if (all || r.has("consignee")) { String c = r.str("consignee"); if (c.isEmpty()) throw fail("88880101", "收货人不能为空"); a.consignee = c; }
        if (all || r.has("consignee_tel")) { String t = r.str("consignee_tel"); if (!isMobile(t)) throw fail("88880102", "联系电话格式错误"); a.tel = t; }
        if (r.has("consignee_zip")) a.zip = r.str("consignee_zip");
        if (all || r.has("province_id")) {
            if (st.regionName(r.str("province_id")).isEmpty() || st.regionName(r.str("city_id")).isEmpty()) throw fail("88880103", "请选择所在地区");
            a.provinceId = r.str("province_id"); a.cityId = r.str("city_id"); a.areaId = r.str("area_id");
        }
        if (all || r.has("detail_address")) {
            String d = r.str("detail_address");
            if (d.isEmpty()) throw fail("88880101", "不能为空");
            if (d.length() < 5 || d.length() > 50) throw fail("88880100", "长度需要在5和50之间");
            if (d.matches(".*[<>\"'%;\\\\&$#@!].*")) throw fail("50006004", "详细地址存在非法字符");
            a.detail = d;
        }
    }

    J address(Address a) {
        return j().p("client_address_id", a.id).p("consignee", a.consignee).p("consignee_tel", a.tel).p("consignee_zip", a.zip)
                .p("province_id", a.provinceId).p("province_name", st.regionName(a.provinceId)).p("city_id", a.cityId).p("city_name", st.regionName(a.cityId))
                .p("area_id", a.areaId).p("area_name", st.regionName(a.areaId)).p("detail_address", a.detail).p("address_info", st.addressInfo(a))
                .p("is_default", a.isDefault ? "1" : "0");
    }

    // ---------------------------------------------------------------- cart answer
    J cartAnswer(Req r, Session s) {
        LinkedHashMap<String, J> shops = new LinkedHashMap<>();
        List<J> invalid = new ArrayList<>();
        for (CartLine l : st.cart(s)) {
            Sku k = st.skus.get(l.skuId);
            Product p = k.product;
            boolean valid = p.status == 1 && k.stock > 0;
            J d = j().p("shopping_cart_id", s.clientId).p("shopping_cart_detail_id", l.id).p("product_id", p.id).p("product_name", p.name)
                    .p("show_url", r.url(p.pic)).p("sku_id", k.id).p("weight", String.valueOf(k.weight)).p("quantity", l.qty).p("min_sale_num", k.min)
                    .p("max_sale_num", k.stock).p("brand_id", p.brand).p("measure_unit_name", p.unit).p("price", money(st.unitPrice(k, l.qty)))
                    .p("whole_sale_price", tiers(k)).p("skuDetailList", specs(k)).p("product_update_datetime", dateTime(l.at)).p("price_list", new ArrayList<>());
            if (!valid) { invalid.add(d); continue; }
            J shop = shops.computeIfAbsent(p.brand, b -> j().p("brand_id", b).p("brand_name", st.brandName(b)).p("list", new ArrayList<J>())
                    .p("not_list", new ArrayList<J>()).p("active_list", new ArrayList<J>()));
            Activity a = activity(p);
            if (a == null) { list(shop, "not_list").add(d); continue; }
            J act = null;
            for (J x : list(shop, "active_list")) if (a.id.equals(x.get("active_id"))) act = x;
            if (act == null) {
                act = j().p("active_id", a.id).p("active_type", a.type).p("active_unit", a.unit).p("condition_type", a.condition_type).p("is_mix", a.is_mix)
                        .p("check_sku_list_for_shopcar", new ArrayList<J>()).p("condition_list", conditions(r, a, "gift_list"));
                list(shop, "active_list").add(act);
            }
            List<J> prices = new ArrayList<>();
            for (int i = 0; i < a.tiers.size(); i++)
                if (a.tiers.get(i).prices.containsKey(k.id)) prices.add(j().p("condition_id", a.id + "-" + (i + 1)).p("active_price", money(a.tiers.get(i).prices.get(k.id))));
            list(act, "check_sku_list_for_shopcar").add(d.p("price_list", prices));
        }
        return ok().p("effectShopList", new ArrayList<>(shops.values())).p("invalidingCartDetailList", invalid).p("activeCondition", new HashMap<>());
    }

    // ---------------------------------------------------------------- activities (满减, 满折, 活动价, 满赠)
    /** The running activity that covers a product, or null. */
    Activity activity(Product p) {
        String today = date(now());
        for (Activity a : st.seed.activities) if (a.covers(p) && today.compareTo(a.begin) >= 0 && today.compareTo(a.end) <= 0) return a;
        return null;
    }

    List<Integer> activeTags(Product p) {   // 1 满减, 2 满折, 3 活动价, 4 满赠, 5 免运费, 6 送货上门
        Activity a = activity(p);
        List<Integer> tags = new ArrayList<>();
        if (a != null && a.type != 4) tags.add(a.type);
        if (a != null) for (ActTier t : a.tiers) if (!t.gifts.isEmpty()) { tags.add(4); break; }
        if (a != null) for (ActTier t : a.tiers) if (t.no_logistics_fee == 1) { tags.add(5); break; }
        if (a != null) for (ActTier t : a.tiers) if (t.no_door2door_fee == 1) { tags.add(6); break; }
        return tags;
    }

    static String num(double d) { return java.math.BigDecimal.valueOf(d).stripTrailingZeros().toPlainString(); }
    static double scale(Activity a) { return a.unit == 2 ? 1000 : 1; }   // weights are counted in 千克, weight keys are in 吨

    /** A tier's condition as the product page words it: 满300元, 每满8支, 满1.5吨. */
    static String condition(Activity a, ActTier t, String unit) {
        return (a.condition_type == 2 ? "每满" : "满") + (a.unit == 1 ? num(t.key) + "元" : a.unit == 2 ? (t.key >= 1 ? num(t.key) + "吨" : num(t.key * 1000) + "千克") : num(t.key) + unit);
    }

    /** The product page's activity lines (activeConditionStrDtoList): the reductions, the gifts, then the perks (免运费, 送货上门). */
    List<J> activeStrings(Activity a, Product p) {
        List<String> offs = new ArrayList<>(), gifts = new ArrayList<>(), free = new ArrayList<>(), door = new ArrayList<>();
        for (ActTier t : a.tiers) {
            String unit = a.is_mix == 1 ? "件" : p.unit;
            if (a.type == 1) offs.add(condition(a, t, unit) + "减" + num(t.value) + "元");
            if (a.type == 2) offs.add(condition(a, t, unit) + "打" + num(t.value * 10) + "折");
            if (a.type == 3) offs.add(condition(a, t, unit) + "享活动价");
            StringBuilder g = new StringBuilder();
            for (ActGift x : t.gifts) g.append(g.length() > 0 ? "、" : "").append(t.is_gift_same == 1 ? "同规格商品" : st.skus.get(x.sku).product.name).append("×").append(x.count);
            if (g.length() > 0) gifts.add(condition(a, t, unit) + "送" + g);
            if (t.no_logistics_fee == 1) free.add(condition(a, t, unit) + "免运费");
            if (t.no_door2door_fee == 1) door.add(condition(a, t, unit) + "免费送货上门");
        }
        String mix = a.is_mix == 1 ? "，支持混批" : "";
        List<J> out = new ArrayList<>();
        if (!offs.isEmpty()) out.add(j().p("active_tag", a.type).p("desc", String.join("，", offs) + mix));
        if (!gifts.isEmpty()) out.add(j().p("active_tag", 4).p("desc", String.join("，", gifts) + mix));
        if (!free.isEmpty()) out.add(j().p("active_tag", 5).p("desc", String.join("，", free)));
        if (!door.isEmpty()) out.add(j().p("active_tag", 6).p("desc", String.join("，", door)));
        return out;
    }

    /** A gift as the cart, the product page, the confirm page and the order detail read it. */
    J gift(Req r, Sku k, int count) {
        return j().p("gift_name", k.product.name).p("gift_url", r.url(k.product.pic)).p("gift_count", String.valueOf(count)).p("gift_price", money(k.price))
                .p("gift_sku", specText(k)).p("sku_detail", specText(k));
    }

    /** The tiers, as the cart's condition_list (gifts in gift_list) and the product page's activeConditionDtoList (in activeGiftDtoList). */
    List<J> conditions(Req r, Activity a, String giftKey) {
        List<J> out = new ArrayList<>();
        for (int i = 0; i < a.tiers.size(); i++) {
            ActTier t = a.tiers.get(i);
            List<J> gifts = new ArrayList<>();
            int stock = Integer.MAX_VALUE;
            for (ActGift g : t.gifts) { Sku k = st.skus.get(g.sku); gifts.add(gift(r, k, g.count)); stock = Math.min(stock, k.stock); }
            List<J> prices = new ArrayList<>();
            for (Map.Entry<String, Double> x : t.prices.entrySet()) prices.add(j().p("sku_id", x.getKey()).p("active_price", money(x.getValue())));
            out.add(j().p("id", a.id + "-" + (i + 1)).p("condition_key", t.key).p("condition_value", t.value).p("full_send", gifts.isEmpty() ? 0 : 1)
                    .p("gift_last_stock", gifts.isEmpty() ? 0 : stock).p(giftKey, gifts).p("activePriceDtoList", prices)
                    .p("is_gift_same", t.is_gift_same).p("no_logistics_fee", t.no_logistics_fee).p("no_door2door_fee", t.no_door2door_fee));
        }
        return out;
    }

    /**
     * The activities on a brand's priced lines, counted as the cart counts them: a mixed activity over all its lines,
     * another over each line alone. Adds the reductions ({name, amount}; 活动价 takes each line down to its tier's price) and the gifts
     * (while their stock lasts; a tier that gives the same sku gives the line's own); a tier's free postage frees the brand's. Returns the amount off.
     */
    double applyActivities(Priced pr, List<String[]> offs, List<Line> gifts) {
        LinkedHashMap<String, List<Line>> groups = new LinkedHashMap<>();
        Map<String, Activity> of = new HashMap<>();
        for (Line l : pr.lines) {
            Activity a = activity(st.skus.get(l.skuId).product);
            if (a == null) continue;
            String key = a.is_mix == 1 ? a.id : a.id + "|" + l.skuId;
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(l);
            of.put(key, a);
        }
        double total = 0;
        for (Map.Entry<String, List<Line>> e : groups.entrySet()) {
            Activity a = of.get(e.getKey());
            double amount = 0, measure = 0;
            for (Line l : e.getValue()) { amount += l.price * l.qty; measure += a.unit == 1 ? l.price * l.qty : a.unit == 2 ? st.skus.get(l.skuId).weight * l.qty : l.qty; }
            ActTier t = null;
            for (ActTier x : a.tiers) if (measure >= x.key * scale(a)) t = x;
            if (t == null) continue;
            int times = a.condition_type == 2 ? (int) Math.floor(measure / (t.key * scale(a))) : 1;
            double off = 0;
            if (a.type == 3) for (Line l : e.getValue()) if (t.prices.containsKey(l.skuId)) off += Math.max(0, (l.price - t.prices.get(l.skuId)) * l.qty);
            off = round(a.type == 1 ? t.value * times : a.type == 2 ? amount * (1 - t.value) : off);
            if (off > 0 && off < amount) { offs.add(new String[]{a.type == 1 ? "满减优惠" : a.type == 2 ? "满折优惠" : "活动价优惠", money(off)}); total += off; }
            pr.freePostage |= t.no_logistics_fee == 1;
            for (ActGift g : t.gifts) {
                Sku k = st.skus.get(t.is_gift_same == 1 ? e.getValue().get(0).skuId : g.sku);
                int left = k.stock;
                for (Line x : gifts) if (x.skuId.equals(k.id)) left -= x.qty;
                Line gl = new Line();
                gl.productId = k.product.id; gl.skuId = k.id; gl.qty = Math.min(g.count * times, left);
                if (gl.qty > 0) gifts.add(gl);
            }
        }
        return round(total);
    }

    static List<J> offLines(List<String[]> offs) {
        List<J> out = new ArrayList<>();
        for (String[] o : offs) out.add(j().p("name", o[0]).p("amount", o[1]).p("red_flag", "1").p("positive_flag", "0"));
        return out;
    }

    List<J> giftList(Req r, List<Line> gifts) {
        List<J> out = new ArrayList<>();
        for (Line g : gifts) out.add(gift(r, st.skus.get(g.skuId), g.qty));
        return out;
    }

    // ---------------------------------------------------------------- orders
    static class Priced { String brandId, comments; boolean freePostage; List<Line> lines = new ArrayList<>(); }

    /** Prices the brand_product_list; lines that are off sale or short of stock go to invalid. */
    List<Priced> price(Req r, List<J> invalid) {
        List<Priced> out = new ArrayList<>();
        for (JsonElement e : r.arr("brand_product_list")) {
            JsonObject b = e.getAsJsonObject();
            Priced pr = new Priced();
            pr.brandId = b.has("brand_id") ? b.get("brand_id").getAsString() : "";
            pr.comments = b.has("buyer_comments") && !b.get("buyer_comments").isJsonNull() ? b.get("buyer_comments").getAsString() : "";
            for (JsonElement x : b.getAsJsonArray("product_list")) {
                JsonObject o = x.getAsJsonObject();
                String skuId = o.get("sku_id").getAsString();
                int q = o.get("quantity").getAsInt();
                Sku k = st.skus.get(skuId);
                if (k == null) throw fail("50002002", "商品规格不存在");
                Product p = k.product;
                int invalidType = p.status != 1 ? 1 : k.stock < q ? 2 : q < k.min ? 3 : 0;
                if (invalidType != 0) {
                    invalid.add(j().p("product_id", p.id).p("product_name", p.name).p("brand_id", p.brand).p("brand_name", st.brandName(p.brand)).p("sku_id", k.id)
                            .p("goods_id", k.id).p("show_url", r.url(p.pic)).p("price", money(k.price)).p("quantity", q).p("measure_unit_name", p.unit).p("mathematical_unit", p.unit)
                            .p("product_amount", money(k.price * q)).p("invalid_type", invalidType).p("skuDetailList", specs(k)).putAllAnd(categoryPath(p)));
                    continue;
                }
                Line l = new Line();
                l.productId = p.id; l.skuId = k.id; l.qty = q; l.original = l.price = st.unitPrice(k, q);   // a tier's price; 活动价 comes off as its own line
                pr.lines.add(l);
            }
            if (!pr.lines.isEmpty()) out.add(pr);
        }
        return out;
    }

    static double postage(double goods) { return goods >= 200 ? 0 : 10; }

    J preCreate(Req r, Session s) {
        List<J> invalid = new ArrayList<>();
        List<Priced> ps = price(r, invalid);
        List<J> result = new ArrayList<>();
        double total = 0;
        for (Priced p : ps) {
            List<J> lines = new ArrayList<>();
            double goods = 0;
            int count = 0;
            for (Line l : p.lines) { lines.add(orderLine(r, l)); goods += l.price * l.qty; count += l.qty; }
            List<String[]> offs = new ArrayList<>();
            List<Line> gifts = new ArrayList<>();
            double paid = round(goods - applyActivities(p, offs, gifts));
            double postage = p.freePostage ? 0 : postage(paid), sum = paid + postage;
            total += sum;
            List<J> desc = offLines(offs);
            desc.add(j().p("name", "运费").p("amount", money(postage)).p("red_flag", "0").p("positive_flag", "1"));
            result.add(j().p("brand_id", p.brandId).p("brand_name", st.brandName(p.brandId)).p("product_count", p.lines.size()).p("sku_count", count)
                    .p("product_amount", money(goods)).p("transaction_amount", money(sum)).p("product_list", lines).p("gift_list", giftList(r, gifts))
                    .p("active_desc_list", desc));
        }
        return ok().p("total_num", result.size()).p("total_transaction_amount", money(total)).p("result_list", result).p("invalid_product_list", invalid);
    }

    J createOrder(Req r, Session s) {
        String entId = r.str("enterprise_id", s.enterpriseId);
        if (st.membership(me(s), entId) == null) throw fail("50005002", "您不是该企业的成员");
        Address addr = null;
        for (Address a : myAddresses(s)) if (a.id.equals(r.str("client_address_id"))) addr = a;
        if (addr == null) throw fail("50006010", "请选择收货地址");
        List<J> invalid = new ArrayList<>();
        List<Priced> ps = price(r, invalid);
        if (!invalid.isEmpty()) throw fail("120004200", "部分商品已失效或库存不足，请返回购物车重新选择");
        if (ps.isEmpty()) throw fail("50003011", "请选择要购买的商品");
        List<String> ids = new ArrayList<>();
        double total = 0;
        for (Priced p : ps) {
            Order o = new Order();
            o.id = "D" + date(now()) + st.next("");
            o.clientId = s.clientId; o.enterpriseId = entId; o.brandId = p.brandId; o.comments = p.comments; o.lines = p.lines;
            Address snap = new Address();
            snap.consignee = addr.consignee; snap.tel = addr.tel; snap.provinceId = addr.provinceId; snap.cityId = addr.cityId; snap.areaId = addr.areaId; snap.detail = addr.detail; snap.zip = addr.zip;
            o.address = snap;
            applyActivities(p, o.actives, o.gifts);
            o.postage = p.freePostage ? 0 : postage(o.goods() - o.off());
            o.createdAt = now();
            for (Line l : o.lines) { Sku k = st.skus.get(l.skuId); k.stock -= l.qty; k.product.sales += l.qty; }
            for (Line g : o.gifts) st.skus.get(g.skuId).stock -= g.qty;
            st.setStatus(o, 10, "订单已提交，等待核算");
            st.orders.add(o);
            ids.add(o.id);
            total += o.total();
        }
        // the ordered lines leave the cart
        Set<String> del = new HashSet<>();
        for (JsonElement e : r.arr("delShoppingCartItemVoList"))
            for (JsonElement d : e.getAsJsonObject().getAsJsonArray("shopping_cart_detail_list")) del.add(d.getAsString());
        st.cart(s).removeIf(l -> del.contains(l.id));
        return ok().p("order_id_list", ids).p("total_transaction_amount", money(total));
    }

    J orderLine(Req r, Line l) {
        Sku k = st.skus.get(l.skuId);
        Product p = k.product;
        return j().p("product_id", p.id).p("product_name", p.name).p("brand_id", p.brand).p("brand_name", st.brandName(p.brand)).p("sku_id", k.id).p("goods_id", k.id)
                .p("show_url", r.url(p.pic)).p("price", money(l.price)).p("original_price", money(l.original)).p("quantity", l.qty).p("product_amount", money(l.price * l.qty))
                .p("measure_unit_name", p.unit).p("mathematical_unit", p.unit).p("skuDetailList", specs(k)).p("invalid_type", 0)
                .putAllAnd(categoryPath(p));
    }

    /** first/second/third category ids and names of a product. */
    J categoryPath(Product p) {
        Category c = st.categories.get(p.category), s2 = c == null ? null : c.parent, f = s2 == null ? null : s2.parent;
        return j().p("first_category_id", f == null ? "" : f.id).p("first_category_name", f == null ? "" : f.name)
                .p("second_category_id", s2 == null ? "" : s2.id).p("second_category_name", s2 == null ? "" : s2.name)
                .p("third_category_id", p.category).p("third_category_name", c == null ? "" : c.name);
    }

    static boolean inTab(Order o, String type) {
        switch (type) {
            case "2": return o.status == 10 || o.status == 11;
            case "3": return o.status == 20;
            case "4": return o.status >= 30 && o.status <= 41;
            case "5": return o.status == 70 || o.status == 61;
            default: return true;
        }
    }

    static String statusText(Order o) {
        switch (o.status) {
            case 10: case 11: return "待核算";
            case 20: return o.checkStatus == 3 ? "待审核" : "待付款";
            case 30: case 31: return "待发货";
            case 40: case 41: return "待收货";
            case 50: case 51: return "已完成";
            case 60: return "已取消";
            case 61: return "已退款";
            case 62: return "已关闭";
            case 70: return "退款中";
            default: return "";
        }
    }

    static String statusSmall(Order o) {
        switch (o.status) {
            case 10: return "商家正在核算订单金额";
            case 20: return o.checkStatus == 3 ? "等待企业管理员审核付款" : o.checkStatus == 5 ? "企业付款申请被拒绝，请重新付款" : "请尽快完成付款";
            case 30: return "商家正在备货";
            case 40: return "商品已发货，请注意查收";
            case 50: return "感谢您的购买";
            case 60: return o.cancelReason;
            case 61: return "款项已退回企业账户";
            case 70: return "商家正在处理退款";
            default: return "";
        }
    }

    void cancel(Order o, String reason) {
        if (o.status != 10 && o.status != 11 && o.status != 20) throw fail("50003007", "订单当前状态不能取消");
        if (reason.isEmpty()) throw fail("50003008", "请选择取消原因");
        o.cancelReason = reason;
        st.restock(o);
        for (UserCoupon u : st.userCoupons) if (o.id.equals(u.orderId)) { u.status = 0; u.orderId = ""; }   // a coupon used on it comes back
        st.setStatus(o, 60, "订单已取消：" + reason);
    }

    List<J> checkList(Session s) {
        List<J> out = new ArrayList<>();
        for (Order o : st.orders) {
            if (!o.enterpriseId.equals(s.enterpriseId) || o.checkStatus != 3) continue;
            Account a = st.accountById(o.applyClientId);
            out.add(j().p("order_id", o.id).p("apply_client_id", o.applyClientId).p("apply_client_name", a == null ? "" : a.nick_name)
                    .p("transaction_amount", money(o.total())).p("check_status", "3").p("apply_pay_date", o.applyAt.substring(0, 10).replace("-", ""))
                    .p("apply_pay_time", o.applyAt.substring(11).replace(":", "")));
        }
        return out;
    }
}
