// Part of the stand-in for the shop's backend (see ShopServer): the older API, net/HddInterface and rxhomebrand HttpClient.
package hddserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import hddserver.ShopServer.J;
import hddserver.ShopServer.Req;
import hddserver.Store.*;

import java.util.*;
import java.util.function.Function;

import static hddserver.ShopServer.*;
import static hddserver.Store.*;

/**
 * The older API (net/HddInterface codes, the rxhomebrand HttpClient, crash-log upload). Same state as
 * the newer API: a token from one is good for the other. Image paths are answered relative, the older
 * screens prefix them with their own base URL. The older screens read some fields through beans that
 * the project lacks; those answers carry the fields the callers read.
 */
final class OldApi {
    static final String NOT_LOGGED_IN = "88880020";
    final ShopServer srv;
    final Store st;
    final NewApi api;
    final Promotions promotions;

    OldApi(ShopServer srv, Store st) { this.srv = srv; this.st = st; this.api = new NewApi(srv, st); this.promotions = new Promotions(st); }

    Session need(Req r) {
        Session s = st.session(r.token());
        if (s == null) throw fail(NOT_LOGGED_IN, "登录超时，请重新登录");
        if (s.enterpriseId.isEmpty() && st.defaultEnterprise(me(s)) != null) s.enterpriseId = st.defaultEnterprise(me(s));   // a join request approved since login
        return s;
    }

    Account me(Session s) { return st.accountById(s.clientId); }

    /** page/limit paging; limit -1 (or none) = all; page 0 counts as the first. */
    static List<Object> page(List<?> all, Req r) {
        int limit = r.num("limit", -1), page = Math.max(1, r.num("page", 1));
        if (limit <= 0) return new ArrayList<>(all);
        int from = Math.min(all.size(), (page - 1) * limit);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + limit)));
    }

    static String sexOld(String sex) { return "2".equals(sex) ? "0" : "1".equals(sex) ? "1" : ""; }

    String verifyPurpose(String busiType) {
        switch (busiType) {
            case "2": return "注册";
            case "3": return "忘记密码";
            case "4": return "更换手机号";
            default: return "验证码";
        }
    }

    void register() {
        // ------------------------------------------------------------ account
        srv.route("900220", r -> {    // verify_code: authmsg_busi_type 2 register, 3 forgot password, 4 change phone
            String phone = r.str("mobile_tel"), type = r.str("authmsg_busi_type");
            if (!isMobile(phone)) throw fail("40001011", "手机号格式不正确");
            Account a = st.account(phone);
            if (("2".equals(type) || "4".equals(type)) && a != null) throw fail("40001008", "该手机号已注册");
            if ("3".equals(type) && a == null) throw fail("40001009", "该手机号尚未注册");
            st.sendCode(phone, verifyPurpose(type));
            return ok().p("verify_msg_id", "VM" + phone);
        });
        srv.route("900201", r -> {    // verify_invite_code
            String code = r.str("invite_code");
            if (!code.isEmpty()) {
                for (Enterprise e : st.seed.enterprises) if (code.equalsIgnoreCase(e.invite_code)) return ok().p("enterprise_id", e.id).p("enterprise_name", e.name);
                throw fail("50001001", "您的邀请码有误");
            }
            if (r.str("enterprise_name").isEmpty()) throw fail("50001002", "请填写单位名称");
            if (r.has("enterprise_tel") && !r.str("enterprise_tel").matches("[0-9\\-]{7,13}")) throw fail("50001003", "联系电话格式错误");
            return ok();
        });
        srv.route("900203", r -> {    // user_register
            String phone = r.str("mobile_tel");
            if (!isMobile(phone)) throw fail("40001011", "手机号格式不正确");
            if (st.account(phone) != null) throw fail("40001008", "该手机号已注册");
            st.checkCode(phone, r.str("verify_msg"), true);
            if (r.str("password").length() < 6) throw fail("40002010", "密码至少6位");
            Account a = new Account();
            a.client_id = st.next("U");
            a.phone = phone; a.password = r.str("password"); a.nick_name = "用户" + phone.substring(7);
            a.province_name = r.str("enterprise_province"); a.city_name = r.str("enterprise_city"); a.area_name = r.str("enterprise_area");
            Membership m = new Membership();
            Enterprise joined = null;
            for (Enterprise e : st.seed.enterprises) if (!r.str("invite_code").isEmpty() && r.str("invite_code").equalsIgnoreCase(e.invite_code)) joined = e;
            if (joined == null) {
                if (r.str("enterprise_name").isEmpty()) throw fail("50001002", "请填写单位名称");
                joined = new Enterprise();
                joined.id = st.next("E"); joined.name = r.str("enterprise_name");
                fillEnterprise(joined, r);
                joined.invite_code = "I" + joined.id; joined.tax_no = "";
                st.seed.enterprises.add(joined);
                m.is_super = 1;
            }
            m.id = joined.id;
            if (m.is_super != 1) m.status = 2;   // joining by invite code waits for the admin's review (checkApply)
            a.enterprises.add(m);
            if (!a.province_name.isEmpty()) a.s2b_address = (a.province_name.equals(a.city_name) ? "" : a.province_name + "-") + a.city_name + "-" + a.area_name;
            st.seed.accounts.add(a);
            for (Coupon c : st.seed.coupons) if (c.type != 4) { UserCoupon u = new UserCoupon(); u.id = st.next("UC"); u.couponId = c.id; u.clientId = a.client_id; st.userCoupons.add(u); }   // general coupons go to the seeded holders only
            Session s = st.login(a, m.status == 1 ? joined.id : "");
            return ok().p("client_id", a.client_id).p("access_token", s.token);
        });
        srv.route("900204", r -> {    // user_login
            Account a = st.account(r.str("mobile_tel"));
            if (a == null || !st.passwordMatches(a, r.str("password"))) throw fail("40002003", "手机号或密码不正确，请重新输入！");
            if (a.status != 1) throw fail("40002002", "账号未激活！");
            Session s = st.login(a, st.defaultEnterprise(a) == null ? "" : st.defaultEnterprise(a));
            return ok().p("client_id", a.client_id).p("access_token", s.token).p("mobile_tel", a.phone);
        });
        srv.route("900205", r -> { Session s = need(r); st.sessions.remove(s.token); return ok(); });
        srv.route("900219", r -> { need(r); return ok().p("business_hotline", st.seed.customer_tel).p("login_flag", "1"); });   // get_login_state
        srv.route("900206", r -> {    // get_user_info
            Session s = need(r);
            Account a = me(s);
            Membership m = st.membership(a, s.enterpriseId);
            int coupons = 0;
            for (UserCoupon u : st.userCoupons) if (u.clientId.equals(a.client_id) && couponFlag(u) == 0) coupons++;
            int invoices = 0;
            for (Invoice i : st.invoices) if (i.clientId.equals(a.client_id)) invoices++;
            J out = ok().p("client_id", a.client_id).p("mobile_tel", a.phone).p("nick_name", a.nick_name).p("sex", sexOld(a.sex)).p("avatar_path", a.headimg == null ? "" : a.headimg)
                    .p("address", a.province_name + a.city_name + a.area_name).p("invite_code", a.invite_code).p("user_points_sum", String.valueOf(a.points))
                    .p("flag_0_total_num", String.valueOf(coupons)).p("invoice_count", String.valueOf(invoices));
            Enterprise e = st.enterprise(s.enterpriseId);
            if (m != null) out.p("enterprise_id", s.enterpriseId).p("is_enterprise_admin", m.is_super == 1 ? "1" : "0").p("client_enterprise_id", s.enterpriseId + "-" + a.client_id)
                    .p("enterprise_name", e.name).p("enterprise_linkman", e.linkman).p("enterprise_tel", e.tel).p("major_business", e.major_business)
                    .p("enterprise_province", e.province).p("enterprise_city", e.city).p("enterprise_area", e.area).p("enterprise_street", e.street);
            return out;
        });
        srv.route("900209", r -> {    // update_password (after forgot-password check)
            Account a = st.account(r.str("mobile_tel"));
            if (a == null) throw fail("40001009", "该手机号尚未注册");
            String pwd = r.str("password", r.str("new_password"));
            if (pwd.length() < 6) throw fail("40002010", "密码至少6位");
            if (r.has("password_verify") && !r.str("password_verify").equals(pwd)) throw fail("40002016", "两次输入的密码不一致");
            if (st.codes.remove("forgot:" + a.phone) == null) throw fail("40001003", "验证码已失效，请重新获取！");
            a.password = pwd;
            return ok();
        });
        srv.route("900215", r -> {    // verify_forget_code
            String phone = r.str("mobile_tel");
            if (st.account(phone) == null) throw fail("40001009", "该手机号尚未注册");
            st.checkCode(phone, r.str("verify_msg"), true);
            st.codes.put("forgot:" + phone, new Code());
            return ok();
        });
        srv.route("900210", r -> {    // modify_password
            Account a = me(need(r));
            if (!st.passwordMatches(a, r.str("password_old"))) throw fail("40002001", "旧密码不正确，请重新输入！");
            String pwd = r.str("password");
            if (pwd.length() < 6) throw fail("40002010", "密码至少6位");
            if (!pwd.equals(r.str("password_verify"))) throw fail("40002016", "两次输入的新密码不一致");
            a.password = pwd;
            return ok();
        });
        srv.route("900212", r -> {    // verify_login_password
            Account a = me(need(r));
            if (!st.passwordMatches(a, r.str("password"))) throw fail("40002001", "密码不正确，请重新输入！");
            return ok();
        });
        srv.route("900211", r -> {    // update_phone
            Session s = need(r);
            Account a = me(s);
            String phone = r.str("mobile_tel");
            if (st.account(phone) != null) throw fail("40001008", "该手机号已注册");
            if (r.has("password") && !st.passwordMatches(a, r.str("password"))) throw fail("40002001", "密码不正确");
            st.checkCode(phone, r.str("verify_msg"), true);
            a.phone = phone;
            st.sessions.remove(s.token);
            return ok();
        });
        srv.route("900216", r -> {    // update_name
            Account a = me(need(r));
            String n = r.str("nick_name", r.str("name"));
            if (n.isEmpty()) throw fail("40002014", "昵称不能为空");
            for (Account o : st.seed.accounts) if (o != a && n.equals(o.nick_name)) throw fail("40002015", "此昵称已被使用，请重新输入！");
            a.nick_name = n;
            if (r.has("sex")) a.sex = "0".equals(r.str("sex")) ? "2" : "1";
            return ok();
        });
        srv.route("900218", r -> {    // update_sex: "1" 男, "0" 女
            Account a = me(need(r));
            String sex = r.str("sex");
            if (!"0".equals(sex) && !"1".equals(sex)) throw fail("40002017", "性别不正确");
            a.sex = "0".equals(sex) ? "2" : "1";
            return ok();
        });
        srv.route("900601", r -> {    // suggestion
            Session s = need(r);
            String c = r.str("content");
            if (c.isEmpty()) throw fail("50008002", "请输入反馈内容");
            Map<String, String> m = new LinkedHashMap<>();
            m.put("client_id", s.clientId); m.put("type", r.str("type")); m.put("content", c); m.put("time", dateTime(now()));
            st.suggestions.add(m);
            System.out.println("SUGGESTION " + m);
            return ok();
        });
        srv.route("queryMetadataByType", r -> {   // get_phone: type 2 = after-sales phone
            return ok().p("result_list", Collections.singletonList(j().p("metadata_name", st.seed.customer_tel).p("type", r.str("type", "2"))));
        });
        srv.route("100801", this::version);     // update_version
        srv.route("enterprise/update", r -> {     // update_unit_info
            Session s = need(r);
            Membership m = st.membership(me(s), s.enterpriseId);
            if (m == null || m.is_super != 1) throw fail("50005003", "只有企业管理员可以修改单位信息");
            String street = r.str("enterprise_street");
            if (street.trim().isEmpty() || street.contains("   ")) throw fail("88880101", "不能为空").on("enterprise_street");
            if (street.matches(".*[<>\"'%;\\\\&$#@!].*")) throw fail("50006004", "详细地址存在非法字符");
            Enterprise e = st.enterprise(s.enterpriseId);
            if (r.has("enterprise_name")) e.name = r.str("enterprise_name");
            fillEnterprise(e, r);
            return ok();
        });
        srv.route("enterprise/getMyEnterprise", r -> {
            Session s = need(r);
            Enterprise e = st.enterprise(s.enterpriseId);
            if (e == null) throw fail("50005001", "您还未加入企业");
            List<J> members = new ArrayList<>();
            for (Account a : st.seed.accounts) {
                Membership m = st.membership(a, e.id);
                if (m != null) members.add(j().p("client_id", a.client_id).p("nick_name", a.nick_name).p("mobile_tel", a.phone).p("is_enterprise_admin", m.is_super == 1 ? "1" : "0"));
            }
            return ok().p("enterprise_id", e.id).p("enterprise_name", e.name).p("enterprise_balance", money(e.balance)).p("member_list", members).p("check_order_list", api.checkList(s));
        });
        srv.route("enterprise/removeMemberByManager", r -> {
            Session s = need(r);
            Membership mine = st.membership(me(s), s.enterpriseId);
            if (mine == null || mine.is_super != 1) throw fail("50005003", "只有企业管理员可以移除成员");
            Account a = st.accountById(r.str("client_id", r.str("member_client_id")));
            Membership m = a == null ? null : st.membership(a, s.enterpriseId);
            if (m == null || a.client_id.equals(s.clientId)) throw fail("50005004", "该成员不存在");
            m.status = 0;
            return ok();
        });
        srv.route("order-service/checkApply", r -> {       // the enterprise centre page's review: a join request (client_id, ckeck_flag) or a payment request (orderId)
            Session s = need(r);
            Membership mine = st.membership(me(s), s.enterpriseId);
            if (mine == null || mine.is_super != 1) throw fail("50004002", "只有企业管理员可以审核");
            boolean yes = "1".equals(r.str("ckeck_flag", r.str("check_status", r.str("checkStatus"))));
            if (!r.has("orderId") && !r.has("order_id")) {
                Account a = st.accountById(r.str("client_id"));
                Membership m = null;
                if (a != null) for (Membership x : a.enterprises) if (x.id.equals(s.enterpriseId) && x.status == 2) m = x;
                if (m == null) throw fail("50005006", "该入会申请不存在或已处理");
                if (yes) m.status = 1; else a.enterprises.remove(m);
                return ok();
            }
            Order o = order(s, r);
            if (o.checkStatus != 3) throw fail("50004004", "该订单不在待审核状态");
            if (yes) { st.pay(o); o.checkStatus = 4; }
            else { o.checkStatus = 5; o.progress.add(new String[]{dateTime(now()), "企业付款申请被拒绝"}); }
            return ok();
        });
        srv.route("order-service/applyEnterprisePay", r -> {    // Enterprise_pay: admin pays at once, a member asks the admin
            Session s = need(r);
            Order o = order(s, r);
            Membership m = st.membership(me(s), o.enterpriseId);
            if (m != null && m.is_super == 1) st.pay(o);
            else {
                if (o.checkStatus == 3) throw fail("50004003", "该订单已申请企业付款，请等待审核");
                st.due(o);
                o.checkStatus = 3; o.applyClientId = s.clientId; o.applyAt = dateTime(now());
                o.progress.add(new String[]{o.applyAt, "已申请企业付款，等待管理员审核"});
            }
            return ok().p("enterprise_balance", money(st.enterprise(o.enterpriseId).balance));
        });

        // ------------------------------------------------------------ IM (not rebuilt: the service answers the operators it has)
        srv.route("IM/queryAllImAccount4App", r -> { need(r); return ok().p("result_list", operators(null)); });
        srv.route("IM/query_by_IM_account", r -> { need(r); return ok().p("result_list", operators(r.strs("operator_im_account_list"))); });

        // ------------------------------------------------------------ home, brands, categories, cars
        srv.route("appAdvertisement/showAppAdvertisement", r -> {
            Banner b = st.seed.advertisement;
            if (b == null) throw fail("50009001", "暂无广告");
            return ok().p("advertisement_id", b.id).p("advertisement_img", b.img).p("advertisement_title", b.title).p("url", b.url).p("goods_id", b.product_id);
        });
        srv.route("901001", r -> {   // SEARCH_BRAND
            String kw = r.str("brand_name", r.str("keyword"));
            List<J> list = new ArrayList<>();
            for (Brand b : byLetter(st.seed.brands, x -> x.initial)) if (kw.isEmpty() || b.name.contains(kw)) list.add(brandOld(b));
            return ok().p("total_num", list.size()).p("result_list", page(list, r));
        });
        srv.route("901004", r -> brandPage(r, false));             // BRAND_MORE
        srv.route("brandinfo/queryappindex", r -> brandPage(r, true));
        srv.route("brandinfo/queryapp", r -> brandPage(r, false));
        srv.route("brandinfo/queryappall", r -> brandPage(r, false));
        srv.route("900512", r -> {   // SELECT_CATEGORY: the categories of the level asked for (the app asks for level 2)
            List<J> list = new ArrayList<>();
            int level = r.num("level", 1);
            for (Category c : st.categories.values()) if (c.level == level) list.add(j().p("category_id", c.id).p("category_name", c.name).p("icon", c.pic));
            return ok().p("result_list", list);
        });
        srv.route("900515", r -> {   // SELECT_FATHER: children of a category
            Category c = st.categories.get(r.str("fatherId", r.str("father_id")));
            if (c == null) throw fail("50007001", "分类不存在");
            List<J> list = new ArrayList<>();
            int sort = 0;
            for (Category k : c.children) list.add(j().p("category_id", k.id).p("category_name", k.name).p("icon", k.pic).p("level", k.level).p("father_id", c.id)
                    .p("first_char", "").p("sort", ++sort).p("status", "1"));
            return ok().p("total_num", list.size()).p("result_list", page(list, r));
        });
        srv.route("900901", r -> {   // get_car_brand_list
            List<J> list = new ArrayList<>();
            for (CarBrand b : byLetter(st.seed.car_brands, x -> x.initial)) list.add(j().p("brand_id", b.id).p("brand_name", b.name).p("brand_logo", b.logo).p("pinyin_first", b.initial));
            return ok().p("result_list", list);
        });
        srv.route("901009", r -> {   // get_car_sort_list: the series of a car brand
            List<J> list = new ArrayList<>();
            for (CarBrand b : st.seed.car_brands) if (b.id.equals(r.str("brand_id"))) for (CarSeries s : b.series) list.add(j().p("metadata_id", s.id).p("car_type", s.name));
            return ok().p("result_list", list);
        });
        srv.route("901007", r -> {   // get_car_sort_car_list: model names of a series
            List<String> list = new ArrayList<>();
            for (CarBrand b : st.seed.car_brands) for (CarSeries s : b.series) if (s.id.equals(r.str("metadata_id"))) for (Named m : s.models) list.add(m.name);
            return ok().p("result_list", list);
        });

        // ------------------------------------------------------------ search and goods
        srv.route("suggestSolr", r -> {
            List<J> list = new ArrayList<>();
            String w = r.str("suggest_word");
            list.add(j().p("suggest", w).p("suggest_count", count(w)).p("hl_start", 0).p("hl_limit", w.length()));   // row 0: search the word itself
            for (String s : api.suggest(w)) list.add(j().p("suggest", s).p("suggest_count", count(s)).p("hl_start", s.indexOf(w)).p("hl_limit", s.indexOf(w) + w.length()));
            return ok().p("result_list", list);
        });
        srv.route("selectSolr", this::selectSolr);
        srv.route("900302", r -> {   // GoodsDetail
            Product p = st.product(r.str("goods_id"));
            Session s = st.session(r.token());
            if (s != null) api.trace(s.clientId, p.id);
            return goodsDetail(p, s);
        });
        srv.route("900304", r -> {   // GoodsCarList: models the goods fits
            Product p = st.product(r.str("goods_id"));
            List<J> all = new ArrayList<>();
            for (String id : p.car_models) {
                Object[] m = st.carModel(id);
                if (m != null) all.add(j().p("car_brand_id", ((CarBrand) m[0]).id).p("car_brand_name", ((CarBrand) m[0]).name).p("metadata_id", ((CarSeries) m[1]).id)
                        .p("car_type", ((CarSeries) m[1]).name).p("car_models_id", ((Named) m[2]).id).p("car_models_name", ((Named) m[2]).name));
            }
            return ok().p("total_num", all.size()).p("adapt_all_models", p.adapt_all).p("result_list", page(all, r));
        });
        srv.route("getPromotions", r -> {    // GoodsDetailPromotion: promotions of goods; the stand-in's are the brand coupons
            List<J> list = new ArrayList<>();
            for (String gid : r.strs("goods_id_list")) {
                Product p = st.products.get(gid);
                if (p == null) continue;
                for (Promotion m : promotions.of(p)) list.add(promotions.goodsEntry(m, p));
                for (Coupon c : st.seed.coupons) if (couponFits(c, p) && !expired(c))
                    list.add(j().p("promotion_main_id", c.id).p("name", c.name).p("pic_url", badge(4)).p("type", 4).p("goods_id", p.id).p("order_times_flag", "0").p("max_order_times", 0)
                            .p("goodsDetails", new ArrayList<>()));
            }
            return ok().p("result_list", list);
        });
        srv.route("getCoupons", r -> {      // GoodsDetailPromotionCoupon: coupons that fit the goods
            Product p = st.product(r.str("goods_id"));
            List<J> list = new ArrayList<>();
            for (Coupon c : st.seed.coupons) if (couponFits(c, p) && !expired(c)) list.add(coupon(c, null));
            return ok().p("totol_num", list.size()).p("result_list", list);
        });
        srv.route("queryPromotionProduct", r -> {
            List<J> list = new ArrayList<>();
            for (String id : r.strs("goods_id_list")) { Product p = st.products.get(id); if (p != null) list.add(j().p("goods_id", p.id).p("goods_name", p.name).p("show_url", p.pic)); }
            return ok().p("result_list", list);
        });
        srv.route("getPromotionMainOrder", r -> {   // the confirm screen's promotions for one brand's goods: the user's coupons (type "3") and general coupons (type "4"), one entry per coupon campaign
            Session s = need(r);
            Map<String, Double> amounts = new LinkedHashMap<>();   // goods id -> amount at the sent prices
            for (JsonElement g : r.arr("promotionMainGoodsVos")) {
                JsonObject go = g.getAsJsonObject();
                String gid = go.has("goods_id") ? go.get("goods_id").getAsString() : "";
                if (go.has("promotionMainStandardVOs")) for (JsonElement x : go.getAsJsonArray("promotionMainStandardVOs")) {
                    JsonObject so = x.getAsJsonObject();
                    Sku k = st.skus.get(so.has("standard_id") ? so.get("standard_id").getAsString() : "");
                    int q = so.has("quantity") ? so.get("quantity").getAsInt() : 0;
                    if (k != null) amounts.merge(gid, st.unitPrice(k, q) * q, Double::sum);
                }
            }
            List<J> list = new ArrayList<>();
            for (Coupon c : st.seed.coupons) {
                if (expired(c)) continue;
                List<String> fit = new ArrayList<>();
                double sum = 0;
                for (Map.Entry<String, Double> e : amounts.entrySet()) { Product p = st.products.get(e.getKey()); if (p != null && couponFits(c, p)) { fit.add(p.id); sum += e.getValue(); } }
                List<J> mine = new ArrayList<>();
                for (UserCoupon u : st.userCoupons) if (u.clientId.equals(s.clientId) && u.couponId.equals(c.id) && couponFlag(u) == 0)
                    mine.add(coupon(c, u).p("id", u.id).p("canuse", sum >= c.threshold ? "1" : "0").p("init_date", c.start).p("init_time", "000000"));
                if (fit.isEmpty() || mine.isEmpty()) continue;
                if (c.type == 4) {   // one copy for each threshold reached, of all the copies the user holds (ids)
                    List<Object> ids = new ArrayList<>();
                    for (J m : mine) ids.add(m.get("id"));
                    int n = Math.min(ids.size(), (int) (round(sum) / c.threshold));
                    if (n > 0) list.add(j().p("promotion_main_id", c.id).p("promotion_main_name", c.name).p("type", "4").p("superimposition", "1").p("desc_msg", c.desc)
                            .p("algorithm_desc", "每满" + (int) c.threshold + "减" + (int) c.amount).p("begin_time", c.start).p("end_time", c.end).p("pic_url", badge(4))
                            .p("promotionCouponCurrencyOrderDTO", j().p("name", c.name).p("promotion_coupon_id", c.id).p("goodslist", fit).p("ids", ids).p("count", n)
                                    .p("preferential_amount", n * c.amount).p("derate_amount", c.amount).p("threshold", c.threshold).p("total", round(sum))));
                    continue;
                }
                J dto = j().p("goodslist", fit).p("listCoupons", mine).p("dedult_derate_amount", 0);
                if (sum >= c.threshold) dto.p("defult_id", mine.get(0).get("id")).p("defult_name", c.name).p("dedult_derate_amount", (int) c.amount)
                        .p("dedult_promotion_coupon_id", c.id).p("dedult_threshold", (int) c.threshold);
                list.add(j().p("promotion_main_id", c.id).p("promotion_main_name", c.name).p("type", "3").p("superimposition", "0").p("desc_msg", c.desc)
                        .p("algorithm_desc", "满" + (int) c.threshold + "减" + (int) c.amount).p("begin_time", c.start).p("end_time", c.end).p("pic_url", badge(3)).p("promotionCouponOrderDTO", dto));
            }
            list.addAll(promotions.confirm(r));
            return ok().p("result_list", list);
        });
        srv.route("recommendation/query_recommendation_detail", r -> {
            for (Recommendation rc : st.seed.recommendations) if (rc.id.equals(r.str("recommendation_id")))
                return ok().p("title", rc.name).p("description_url", rc.url.isEmpty() ? "page/recommendation/" + rc.id : rc.url).p("prdt_list", prdtList(rc.product_ids));
            throw fail("50009002", "推荐不存在");
        });
        srv.route("901209", r -> {   // HOME_BANNER_DETAIL
            for (Banner b : st.seed.banners) if (b.id.equals(r.str("activity_id"))) {
                List<String> ids = new ArrayList<>();
                for (Product p : st.products.values()) if (p.status == 1 && (p.id.equals(b.product_id) || p.brand.equals(b.brand_id))) ids.add(p.id);
                return ok().p("title", b.title).p("text", "page/banner/" + b.id).p("prdt_list", prdtList(ids));
            }
            throw fail("50009003", "活动不存在");
        });

        // ------------------------------------------------------------ cart
        srv.route("901101", r -> { st.addAll(need(r), () -> addToCart(r, Collections.singletonList(r.p))); return ok(); });   // ADD_TO_CAR
        srv.route("901108", r -> {   // BATH_ADD_TO_CAR
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement e : r.arr("list")) items.add(e.getAsJsonObject());
            st.addAll(need(r), () -> addToCart(r, items));
            return ok();
        });
        srv.route("901104", r -> cartOld(r, need(r)));              // SELECT_MY_CAR
        srv.route("901106", r -> {   // UPDATE_SHOP_STAND
            Session s = need(r);
            for (CartLine l : st.cart(s)) if (l.id.equals(r.str("shoppingCartDetailId"))) {
                Sku k = st.sku(l.skuId);
                int q = r.num("prdt_num", 0);
                if (q < k.min) throw fail("50002006", "最少购买" + k.min + k.product.unit);
                if (q > k.stock) throw fail("50002005", "库存不足，当前库存" + k.stock + k.product.unit);
                l.qty = q;
                return ok();
            }
            throw fail("50002007", "购物车中没有该商品");
        });
        srv.route("901105", r -> {   // DELETE_SHOP_STAND: some standards of one goods
            Session s = need(r);
            Set<String> ids = new HashSet<>(r.strs("shopping_cart_detail_ids"));
            if (!st.cart(s).removeIf(l -> ids.contains(l.id))) throw fail("50002007", "购物车中没有该商品");
            return ok();
        });
        srv.route("901102", r -> {   // DELETE_CAR_ONE_DATA: a whole goods
            Session s = need(r);
            String id = r.str("shopping_cart_id");
            if (!st.cart(s).removeIf(l -> cartId(l).equals(id))) throw fail("50002007", "购物车中没有该商品");
            return ok();
        });
        srv.route("901103", r -> {   // DELETE_CAR_MORE_SHOP
            Session s = need(r);
            Set<String> ids = new HashSet<>(r.strs("shopping_cart_ids"));
            st.cart(s).removeIf(l -> ids.contains(cartId(l)));
            return ok();
        });
        srv.route("901107", r -> {   // NEWEST_SHOPPING_CART: which of the given carts and details still exist, and those goods as they are now
            Session s = need(r);
            List<String> missing = new ArrayList<>(), details = new ArrayList<>();
            Map<String, J> goods = new TreeMap<>();   // keyed by brand then cart, so that each brand's goods come together
            for (JsonElement e : r.arr("shopcartIds")) {
                JsonObject o = e.getAsJsonObject();
                String id = o.has("shopping_cart_id") ? o.get("shopping_cart_id").getAsString() : "";
                Set<String> asked = new HashSet<>();
                if (o.has("shopping_cart_detail_ids")) for (JsonElement d : o.getAsJsonArray("shopping_cart_detail_ids")) asked.add(d.getAsString());
                boolean found = false;
                for (CartLine l : st.cart(s)) {
                    if (!cartId(l).equals(id)) continue;
                    found = true;
                    if (!asked.contains(l.id)) continue;
                    details.add(l.id);
                    Sku k = st.skus.get(l.skuId);
                    Product p = k.product;
                    NewApi.list(goods.computeIfAbsent(p.brand + "|" + id, x -> j().p("brand_id", p.brand).p("brand_name", st.brandName(p.brand)).p("goods_id", p.id)
                            .p("goods_name", p.name).p("show_url", p.pic).p("shopping_cart_id", id).p("pay_type", p.pay_type).p("font_money_rate", p.font_money_rate)
                            .p("shoppingCartDetails", new ArrayList<J>())), "shoppingCartDetails").add(cartDetail(l, k));
                }
                if (!found) missing.add(id);
            }
            return ok().p("error_shop_cart_ids", missing).p("exists_shop_cart_detail_ids", details).p("result_list", new ArrayList<>(goods.values()));
        });

        // ------------------------------------------------------------ addresses
        srv.route("900403", r -> {   // ADDRESS_LIST (also the older screens' login check)
            Session s = need(r);
            List<J> list = new ArrayList<>();
            String def = "";
            for (Address a : api.myAddresses(s)) { list.add(addressOld(a)); if (a.isDefault) def = a.id; }
            return ok().p("defult_id", def).p("result_list", list);
        });
        srv.route("900401", r -> {   // ADD_ADDRESS
            Session s = need(r);
            Address a = new Address();
            a.id = st.next("A"); a.clientId = s.clientId;
            fillOld(a, r);
            if (api.myAddresses(s).isEmpty()) a.isDefault = true;
            st.addresses.add(a);
            return ok().p("client_address_id", a.id);
        });
        srv.route("900402", r -> { Address a = api.myAddress(need(r), r.str("client_address_id")); fillOld(a, r); return ok().p("client_address_id", a.id); });
        srv.route("900404", r -> {
            Session s = need(r);
            Address a = api.myAddress(s, r.str("client_address_id"));
            st.addresses.remove(a);
            List<Address> rest = api.myAddresses(s);
            if (a.isDefault && !rest.isEmpty()) rest.get(0).isDefault = true;
            return ok();
        });
        srv.route("900405", r -> { api.setDefault(api.myAddress(need(r), r.str("client_address_id"))); return ok(); });

        // ------------------------------------------------------------ orders
        srv.route("order-service/order", this::submitOrder);
        srv.route("order-service/order/batch/create", r -> {
            Session s = need(r);
            List<String> ids = new ArrayList<>();
            List<J> errors = new ArrayList<>();
            for (JsonElement e : r.arr("createSingleOrderVos")) {
                JsonObject o = e.getAsJsonObject();
                try { ids.addAll(createOld(s, o)); }
                catch (Fail f) { errors.add(j().p("orderSign", o.has("orderSign") ? o.get("orderSign").getAsString() : "").p("error_info", f.getMessage())); }
            }
            // orders of other brands are still created; the failing ones are named by their orderSign
            if (!errors.isEmpty()) return j().p("error_no", "120004200").p("error_info", errors.get(0).get("error_info")).p("error_order", errors).p("order_id_list", ids);
            return ok().p("order_id_list", ids).p("error_order", errors);
        });
        srv.route("order-service/orders", r -> {
            Session s = need(r);
            List<String> wanted = new ArrayList<>(r.strs("orderStatusList"));
            wanted.addAll(r.strs("orderStatus"));
            Boolean postage = r.has("postageCalculation") ? Boolean.valueOf(r.str("postageCalculation")) : null;
            Boolean fullPaid = r.has("haveFullPayProof") ? Boolean.valueOf(r.str("haveFullPayProof")) : null;
            List<J> all = new ArrayList<>();
            for (int i = st.orders.size() - 1; i >= 0; i--) {
                Order o = st.orders.get(i);
                if (!o.clientId.equals(s.clientId) || !o.enterpriseId.equals(s.enterpriseId)) continue;
                if (!wanted.isEmpty() && !wanted.contains(oldStatusName(o))) continue;
                if (postage != null && oldStatus(o) == 1 && postage != (o.status != 10)) continue;
                if (fullPaid != null && fullPaid != (o.paidAt > 0)) continue;
                all.add(orderOld(o));
            }
            List<Object> items = page(all, r);
            return ok().p("data", j().p("items", items).p("total", all.size()));
        });
        srv.route("order-service/orderbyid", r -> {
            Order o = order(need(r), r);
            String op = operatorOf(o.brandId);
            return ok().p("data", orderOld(o)).p("metadata_name", o.postage > 0 ? "运费由商家核算" : "包邮")
                    .p("brand_has_operator_flag", op.isEmpty() ? "0" : "1").p("operator_im_account", op);
        });
        srv.route("order-service/order/progress", r -> {
            Order o = order(need(r), r);
            List<J> list = new ArrayList<>();
            for (int i = o.progress.size() - 1; i >= 0; i--) {
                String[] p = o.progress.get(i);
                list.add(j().p("operationMsg", p[1]).p("createTime", parseTime(p[0])));
            }
            return ok().p("data", list);
        });
        srv.route("order-service/order/cancelOrder", r -> {
            Order o = order(need(r), r);
            if (o.depositAt > 0) throw fail("50003014", "已支付定金的订单不能取消");
            api.cancel(o, r.str("cancelRemark", "用户取消"));
            return ok();
        });
        srv.route("order-service/order/refundOrder", r -> {
            Order o = order(need(r), r);
            if (o.status != 30 && o.status != 31) throw fail("50003004", "订单当前状态不能申请退款");
            o.refundReason = r.str("refundReason", "用户申请退款"); o.refundId = st.next("R");
            st.setStatus(o, 70, "已申请退款：" + o.refundReason);
            return ok();
        });
        srv.route("order-service/order/undoRefundOrder", r -> {
            Order o = order(need(r), r);
            if (o.status != 70) throw fail("50003006", "订单不在退款中");
            o.refundReason = "";
            st.setStatus(o, 30, "已撤销退款申请，等待发货");
            return ok();
        });
        srv.route("order-service/order/logistics/received", this::received);
        srv.route("order-service/order/{orderId}/logistics/received", this::received);
        srv.route("order-service/order/onceMore", r -> {
            Session s = need(r);
            Order o = order(s, r);
            int added = 0;
            for (Line l : o.lines) {
                Sku k = st.skus.get(l.skuId);
                if (k == null || k.product.status != 1 || k.stock <= 0) continue;
                try { st.addToCart(s, l.productId, l.skuId, Math.min(l.qty, k.stock)); added++; } catch (Fail ignore) { }
            }
            if (added == 0) throw fail("50003020", "订单中的商品均已失效或库存不足");
            return ok();
        });
        srv.route("order-service/order/ordercountlist", r -> {
            Session s = need(r);
            int[] c = new int[4];
            for (Order o : st.orders) {
                if (!o.clientId.equals(s.clientId) || !o.enterpriseId.equals(s.enterpriseId)) continue;
                if (o.status == 10) c[0]++;
                else if (o.status == 20) c[1]++;
                else if (o.status == 30 || o.status == 40) c[2]++;
                else if (o.status == 70) c[3]++;
            }
            // the order of the "my" page's badges: 待核算, 待付款, 待发货/待收货, 退款
            String[] names = {"NON_PAYMENT", "NON_PAYMENT", "UN_DELIVERY", "REFUNDING"};
            List<J> list = new ArrayList<>();
            for (int i = 0; i < 4; i++) list.add(j().p("orderStatus", names[i]).p("count", c[i]));
            return ok().p("result_list", list);
        });
        srv.route("order-service/order/orderId/logistics/getLogistics", r -> {
            Order o = order(need(r), r);
            if (o.shippedAt == 0) throw fail("50003010", "该订单尚未发货");
            return ok().p("data", j().p("logisticsCompany", "顺丰速运").p("logisticsNo", o.expressNo).p("deliveryDate", o.shippedAt)
                    .p("senderName", "王师傅").p("senderMobile", "95338").p("logisticsNoteSnapshot", "img/logistics.png"));
        });
        srv.route("order-service/order/pay/AddProof", r -> {   // a bank transfer's proof (AddPayInfoActivity): it pays the order once the proofs cover its total
            Order o = order(need(r), r);
            if (o.status != 20) throw fail("50003002", "订单当前状态不能付款");
            double amount = round(r.dbl("amount", 0));
            if (amount <= 0) throw fail("50004005", "请输入正确的付款金额");
            for (String k : new String[]{"paymentUserName", "bankAccount", "paymentAccount", "paymentProofSnapshot"}) if (!r.has(k)) throw fail("50004006", "请填写完整的付款信息");
            List<J> mine = proofs.computeIfAbsent(o.id, k -> new ArrayList<>());
            double paid = 0;
            for (J x : mine) paid += (Double) x.get("amount");
            if (paid + amount > o.total() + 0.001) throw fail("50004007", "付款金额超出订单待付金额" + money(o.total() - paid) + "元");
            mine.add(j().p("amount", amount).p("pay_mode", "1").p("paymentUserName", r.str("paymentUserName")).p("paymentAccount", r.str("paymentAccount"))
                    .p("bankAccount", r.str("bankAccount")).p("paymentProofSnapshot", r.str("paymentProofSnapshot")).p("createTime", now()));
            o.progress.add(new String[]{dateTime(now()), "已提交付款凭证 ￥" + money(amount)});
            if (paid + amount >= o.total() - 0.001) { o.paidAt = now(); st.setStatus(o, 30, "订单已付款（银行汇款），等待发货"); }
            return ok();
        });
        srv.route("order-service/order/pay/getProofs", r -> {
            Order o = order(need(r), r);
            List<J> list = new ArrayList<>(proofs.getOrDefault(o.id, new ArrayList<>()));
            for (FundLog f : st.fund.getOrDefault(o.enterpriseId, new ArrayList<>()))
                if (o.id.equals(f.orderId) && f.type == 2) list.add(j().p("amount", f.amount).p("pay_mode", "2").p("paymentUserName", st.enterprise(o.enterpriseId).name)
                        .p("paymentAccount", st.enterprise(o.enterpriseId).bank_account).p("bankAccount", "企业账户余额").p("paymentProofSnapshot", "").p("createTime", f.at));
            list.sort(Comparator.comparing(x -> (Long) x.get("createTime")));   // the first payment first (a deposit, then the balance)
            return ok().p("data", list);
        });
        srv.route("query_payment_info", r -> {
            Session s = need(r);
            Enterprise e = st.enterprise(s.enterpriseId);
            List<J> list = new ArrayList<>();
            if (e != null) list.add(j().p("payment_user_name", e.name).p("bank_account", e.bank).p("payment_account", e.bank_account));
            Set<String> seen = new HashSet<>();   // and the payers of the proofs sent for the enterprise's orders
            for (Order o : st.orders) if (o.enterpriseId.equals(s.enterpriseId)) for (J x : proofs.getOrDefault(o.id, new ArrayList<>()))
                if (seen.add(x.get("paymentUserName") + "|" + x.get("paymentAccount")) && (e == null || !x.get("paymentAccount").equals(e.bank_account)))
                    list.add(j().p("payment_user_name", x.get("paymentUserName")).p("bank_account", x.get("bankAccount")).p("payment_account", x.get("paymentAccount")));
            return ok().p("result_list", list);
        });
        srv.route("accountreceipt/newqueryapp", r -> {
            List<J> list = new ArrayList<>();
            int i = 0;
            for (Map<String, String> b : st.seed.bank_accounts)
                list.add(j().p("account_id", "BK" + (++i)).p("account_bank_name", b.get("bank_name")).p("bank_name", b.get("bank_name")).p("account_name", b.get("account_name"))
                        .p("account_bank_no", b.get("account_no")).p("account_logo", b.get("bank_logo")));
            return ok().p("result_list", list);
        });

        // ------------------------------------------------------------ invoices
        srv.route("invoice/getInvoiceByClientId", r -> {
            Session s = need(r);
            List<J> list = new ArrayList<>();
            for (Invoice i : st.invoices) if (i.clientId.equals(s.clientId)) list.add(invoice(i));
            return ok().p("result_list", list);
        });
        srv.route("invoice/query_invoice_info", r -> {
            Session s = need(r);
            List<J> list = new ArrayList<>();
            for (Invoice i : st.invoices) if (i.clientId.equals(s.clientId)) list.add(invoice(i));
            return ok().p("result_list", list);
        });
        srv.route("invoice/get_invoice_info_by_id", r -> ok().putAllAnd(invoice(invoiceOf(need(r), r.str("invoiceinfo_id")))));
        srv.route("invoice/delete_invoice_info", r -> { st.invoices.remove(invoiceOf(need(r), r.str("invoiceinfo_id"))); return ok(); });
        srv.route("invoice/add_invoice_info", r -> {
            Session s = need(r);
            Invoice i = new Invoice();
            i.id = st.next("IV"); i.clientId = s.clientId; i.type = r.num("type", 1); i.headerType = r.num("header_type", 0);
            i.name = r.str("name"); i.code = r.str("code"); i.address = r.str("address"); i.mobile = r.str("mobile_tel"); i.bank = r.str("bank"); i.account = r.str("account");
            if (i.name.isEmpty()) throw fail("50010001", "请填写发票抬头");
            st.invoices.add(i);
            return ok().p("invoiceinfo_id", i.id);
        });
        srv.route("invoice/update_invoice_info", r -> {
            Invoice i = invoiceOf(need(r), r.str("invoiceinfo_id"));
            if (r.has("type")) i.type = r.num("type", i.type);
            if (r.has("header_type")) i.headerType = r.num("header_type", i.headerType);
            if (r.has("name")) i.name = r.str("name");
            if (r.has("code")) i.code = r.str("code");
            if (r.has("address")) i.address = r.str("address");
            if (r.has("mobile_tel")) i.mobile = r.str("mobile_tel");
            if (r.has("bank")) i.bank = r.str("bank");
            if (r.has("account")) i.account = r.str("account");
            return ok().p("invoiceinfo_id", i.id);
        });
        srv.route("order-service/order/applyforinvoice", r -> {
            Session s = need(r);
            Order o = order(s, r);
            Invoice inv = invoiceOf(s, r.str("invoiceinfo_id"));
            if (o.status < 30 || o.status == 60 || o.status == 61) throw fail("50010002", "该订单暂不能申请发票");
            if (o.status == 70) throw fail("50010002", "退款中的订单不能申请发票");
            if (invoiced.contains(o.id)) throw fail("50010004", "该订单已申请过发票");
            o.progress.add(new String[]{dateTime(now()), "已申请开具发票"});
            invoiced.add(o.id);
            applied.put(o.id, now());
            return ok();
        });

        // ------------------------------------------------------------ coupons
        srv.route("getUserCoupons", r -> {
            Session s = need(r);
            int flag = r.num("flag", 0);
            List<J> list = new ArrayList<>();
            for (UserCoupon u : st.userCoupons) if (u.clientId.equals(s.clientId) && couponFlag(u) == flag) list.add(coupon(coupon(u.couponId), u));
            List<Object> pg = page(list, r);
            return ok().p("total_num", list.size()).p("totol_num", list.size()).p("result_list", pg);
        });
        srv.route("noticeUserCoupons", r -> {     // coupons not yet shown to the user: shown once
            Session s = need(r);
            List<J> list = new ArrayList<>();
            for (UserCoupon u : st.userCoupons) if (u.clientId.equals(s.clientId) && !u.noticed && couponFlag(u) == 0) { u.noticed = true; list.add(coupon(coupon(u.couponId), u)); }
            return ok().p("totol_num", list.size()).p("result_list", list);
        });
        srv.route("getUserCouponsAll", r -> {
            Session s = need(r);
            int[] c = new int[4];
            for (UserCoupon u : st.userCoupons) if (u.clientId.equals(s.clientId)) c[couponFlag(u)]++;
            return ok().p("flag_0_total_num", c[0]).p("flag_1_total_num", c[1]).p("flag_3_total_num", c[3]);
        });
        srv.route("getPromotionMainCounponInfo", r -> {
            need(r);
            Coupon c = coupon(r.str("promotion_coupon_id"));
            return ok().p("promotion_coupon_id", c.id).p("promotion_main_id", c.id).p("name", c.name).p("promotion_main_name", c.name)
                    .p("derate_amount", (int) c.amount).p("threshold", (int) c.threshold).p("desc_msg", c.desc);
        });
        srv.route("getpromotionMainProduct", r -> {
            Coupon c = coupon(r.str("promotion_main_id"));
            List<J> all = new ArrayList<>();
            for (Product p : st.products.values()) if (p.status == 1 && couponFits(c, p)) all.add(applyGoods(p, c).putAllAnd(area(p, st.session(r.token()))));
            return ok().p("total_num", all.size()).p("result_list", page(all, r));
        });

        // ------------------------------------------------------------ points gifts
        srv.route("pointsorder/ownordersdetail", r -> {
            Session s = need(r);
            for (GiftOrder g : st.giftOrders) if (g.id.equals(r.str("order_id")) && g.clientId.equals(s.clientId)) {
                Gift gift = gift(g.giftId);
                Address a = null;
                for (Address x : st.addresses) if (x.id.equals(g.addressId)) a = x;
                return ok().p("gift_id", gift.id).p("gift_name", gift.name).p("show_url", gift.pic).p("points_price", gift.points).p("quantity", g.qty)
                        .p("transaction_amount", g.points).p("order_status", "1").p("operation_msg", "兑换成功，等待发货")
                        .p("consignee_name", a == null ? "" : a.consignee).p("consignee_telephone", a == null ? "" : a.tel).p("consignee_address", a == null ? "" : st.addressInfo(a))
                        .p("giftStandlist", giftStands(gift, g.qty))
                        .p("listlog", Arrays.asList(j().p("name", "订单编号").p("value", g.id), j().p("name", "兑换时间").p("value", dateTime(g.at)), j().p("name", "消耗积分").p("value", String.valueOf(g.points))));
            }
            throw fail("50011001", "兑换订单不存在");
        });
        srv.route("pointsorder/checkorder", r -> {    // the confirm screen's data: gift, chosen standards, points total, default address
            Session s = need(r);
            Object[] chk = checkGift(s, r);
            Gift g = (Gift) chk[0];
            int qty = (Integer) chk[1];
            J addr = null;
            for (Address a : api.myAddresses(s)) if (a.isDefault) addr = j().p("client_address_id", a.id).p("consignee", a.consignee).p("consignee_tel", a.tel).p("address_info", st.addressInfo(a));
            return ok().p("gift_id", g.id).p("gift_name", g.name).p("show_url", g.pic).p("points_sum", g.points * qty).p("pointsAddress", addr).p("giftStandlist", giftStands(g, qty));
        });
        srv.route("pointsorder/createorder", r -> {
            Session s = need(r);
            Object[] chk = checkGift(s, r);
            Gift g = (Gift) chk[0];
            int qty = (Integer) chk[1];
            String addr = r.str("deliveryAddressId");
            api.myAddress(s, addr);
            Account a = me(s);
            a.points -= g.points * qty;
            g.stock -= qty;
            GiftOrder o = new GiftOrder();
            o.id = st.next("GO"); o.clientId = s.clientId; o.giftId = g.id; o.qty = qty; o.points = g.points * qty; o.addressId = addr; o.at = now();
            st.giftOrders.add(o);
            return ok().p("order_id", o.id);
        });
        srv.route("gifts/getGift", this::giftDetail);

        // ------------------------------------------------------------ crash logs
        srv.route("errorlog/uploadErrorLog", api::uploadLog);
    }

    final Set<String> invoiced = new HashSet<>();
    final Map<String, List<J>> proofs = new HashMap<>();   // order id -> bank transfer proofs
    final Map<String, Invoice> invoiceOfOrder = new HashMap<>();
    final Map<String, Long> applied = new HashMap<>();   // order id -> when an invoice was applied for from the order

    /** The shop issues an applied invoice clerk_seconds after the application, as its clerks do the orders (Store.tick). */
    boolean issued(Order o) { return applied.containsKey(o.id) && now() - applied.get(o.id) >= st.seed.clerk_seconds * 1000L; }

    static J invoiceDto(Invoice i) { return j().p("type", i.type).p("header_type", i.header()).p("name", i.name); }

    // ---------------------------------------------------------------- helpers
    Object version(Req r) {
        Version v = st.seed.version;
        boolean newer = NewApi.compareVersion(v.version_no, r.str("app_version")) > 0;
        return ok().p("version_no", v.version_no).p("version_info", v.version_info).p("package_url", v.package_url).p("force_update", newer ? v.force_update : "0");
    }

    Object received(Req r) {
        Order o = order(need(r), r);
        if (o.status != 40) throw fail("50003003", "订单当前状态不能确认收货");
        st.setStatus(o, 50, "已确认收货，交易完成");
        return ok();
    }

    Order order(Session s, Req r) {
        String id = r.str("orderId", r.str("order_id"));
        if (id.isEmpty()) {   // templated path order-service/order/{id}/logistics/received
            String[] parts = r.path.split("/");
            for (int i = 0; i + 1 < parts.length; i++) if (parts[i].equals("order") && parts[i + 1].startsWith("D")) id = parts[i + 1];
        }
        return st.order(s, id);
    }

    static long parseTime(String s) {
        try { return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime(); } catch (Exception e) { return 0; }
    }

    List<J> operators(List<String> accounts) {
        List<J> out = new ArrayList<>();
        for (Operator o : st.seed.operators) if (accounts == null || accounts.isEmpty() || accounts.contains(o.im_account)) {
            List<J> brands = new ArrayList<>();   // the brands the operator serves
            for (String id : o.brand_ids) { Brand b = st.brand(id); if (b != null) brands.add(j().p("brand_id", b.id).p("brand_name", b.name).p("brand_alias", b.alias)); }
            out.add(j().p("operator_im_account", o.im_account).p("nickname", o.nickname).p("im_img", o.img).p("brand_list", brands));
        }
        return out;
    }

    /** The IM account of the first operator serving the brand, or "" when none does. */
    String operatorOf(String brandId) {
        for (J o : operators(null)) for (Object b : (List<?>) o.get("brand_list")) if (((J) b).get("brand_id").equals(brandId)) return (String) o.get("operator_im_account");
        return "";
    }

    /** The 原厂 label of a factory brand: a picture path whose "_W-H" end the app reads for its size. */
    static final String FACTORY_LABEL = "img/label-factory_44-22.png";

    J brandOld(Brand b) {
        return j().p("brand_id", b.id).p("brand_name", b.name).p("brand_logo", b.logo).p("brand_alias", b.alias).p("pinyin_first", b.initial).p("pinyin", b.initial)
                .p("brand_logo_label", b.factory_flag.equals("1") ? FACTORY_LABEL : "").p("brand_introduce_flag", b.intro.isEmpty() ? 0 : 1).p("oss_url", "page/brand/" + b.id);
    }

    /** The brands in the order of their index letters, as the lists that group them under the letters show them. */
    static <T> List<T> byLetter(List<T> brands, Function<T, String> letter) {
        List<T> sorted = new ArrayList<>(brands);
        sorted.sort(Comparator.comparing(letter));
        return sorted;
    }

    Object brandPage(Req r, boolean recommendedOnly) {
        List<J> all = new ArrayList<>();
        String id = r.str("brand_id");   // HomeBrandMore asks for one brand
        for (Brand b : byLetter(st.seed.brands, x -> x.initial)) if ((!recommendedOnly || b.recommend) && (id.isEmpty() || id.equals(b.id))) all.add(brandOld(b));
        return ok().p("total_num", all.size()).p("result_list", page(all, r));
    }

    int count(String word) { int n = 0; for (Product p : st.products.values()) if (p.status == 1 && api.matchesKeyword(p, word)) n++; return n; }

    String spec(Sku k, int i) { return i < k.spec.size() ? k.spec.get(i).value : ""; }

    J goodsItem(Product p) {
        Category c = st.categories.get(p.category);
        Brand b = st.brand(p.brand);
        List<String> models = new ArrayList<>(), carBrands = new ArrayList<>();
        for (String id : p.car_models) { Object[] m = st.carModel(id); if (m != null) { models.add(((Named) m[2]).name); carBrands.add(((CarBrand) m[0]).name); } }
        double min = st.minPrice(p), max = st.maxPrice(p), rmin = Double.MAX_VALUE, rmax = 0;
        for (Sku k : p.skus) { rmin = Math.min(rmin, k.retail); rmax = Math.max(rmax, k.retail); }
        List<J> stds = new ArrayList<>();
        for (Sku k : p.skus) stds.add(j().p("standard_id", k.id).p("standard_must", spec(k, 0)).p("optional_first", spec(k, 1)).p("optional_second", spec(k, 2)).p("price", k.price)
                .p("reference_price", k.retail).p("min_sale_num", k.min).p("max_sale_num", k.stock).p("wholeSalePriceList", tiers(k)));
        List<String> promos = new ArrayList<>(), promoNames = new ArrayList<>();   // promotion_list entries are JSON texts, as the list screens parse them
        for (Promotion m : promotions.of(p)) { promos.add(GSON.toJson(j().p("pic_url", badge(m.type)).p("name", m.name))); promoNames.add(m.name); }
        for (Coupon cp : st.seed.coupons) if (couponFits(cp, p) && !expired(cp)) { promos.add(GSON.toJson(j().p("pic_url", badge(4)).p("name", cp.name))); promoNames.add(cp.name); }
        return j().p("id", p.id).p("goods_id", p.id).p("goods_name", p.name).p("show_url", p.pic).p("brand_name", b == null ? "" : b.name)
                .p("first_category_name", c == null || c.parent == null || c.parent.parent == null ? "" : c.parent.parent.name)
                .p("second_category_name", c == null || c.parent == null ? "" : c.parent.name).p("third_category_name", c == null ? "" : c.name)
                .p("car_brand_name", String.join(",", new LinkedHashSet<>(carBrands))).p("car_models_name", String.join(",", models)).p("car_type", "")
                .p("min_price", min).p("min_price_s", money(min)).p("max_price_s", money(max)).p("min_reference_price_s", p.skus.isEmpty() ? 0 : rmin).p("max_reference_price_s", rmax)
                .p("goods_status", p.status == 1 && st.stock(p) > 0 ? "1" : "0").p("update_date", p.create_date).p("sort", p.sales)
                .p("promotion_ss", promoNames).p("exist_promotion_flag", promoNames.isEmpty() ? "0" : "1").p("in_area_flag", "1").p("client_province", "").p("brand_province", new ArrayList<>())
                .p("unit_name_s", p.unit).p("standard_list", stds).p("promotion_list", promos);
    }

    List<J> prdtList(List<String> ids) {
        List<J> out = new ArrayList<>();
        for (String id : ids) { Product p = st.products.get(id); if (p != null && p.status == 1) out.add(goodsItem(p)); }
        return out;
    }

    /** selectSolr: filters by names, as the older filter screens send them; facets list what can still be chosen. */
    Object selectSolr(Req r) {
        String kw = r.str("selectAll", r.str("keyword"));
        Set<String> brands = new HashSet<>(split(r, "brand_name")), carBrands = new HashSet<>(split(r, "car_brand_ss")), models = new HashSet<>(), cats = new HashSet<>();
        for (String m : split(r, "relate_car_models_ss")) { String[] x = m.split(";"); models.add(x[x.length - 1]); }
        for (String c : split(r, "relate_category")) { String[] x = c.split(";"); cats.add(x[x.length - 1]); }
        String second = r.str("second_category_name");
        List<Product> hits = new ArrayList<>();
        for (Product p : st.products.values()) {
            if (p.status != 1 || !api.matchesKeyword(p, kw)) continue;
            Category c = st.categories.get(p.category);
            if (!brands.isEmpty() && !brands.contains(st.brandName(p.brand))) continue;
            if (!cats.isEmpty() && (c == null || !cats.contains(c.name))) continue;
            if (!second.isEmpty() && (c == null || c.parent == null || !second.equals(c.parent.name))) continue;
            if (!carBrands.isEmpty() || !models.isEmpty()) {
                boolean fit = p.adapt_all == 1;
                for (String id : p.car_models) { Object[] m = st.carModel(id); if (m != null && (carBrands.contains(((CarBrand) m[0]).name) || models.contains(((Named) m[2]).name))) fit = true; }
                if (!fit) continue;
            }
            hits.add(p);
        }
        int sort = r.num("solrSortField", 1);
        if (sort == 2) hits.sort((a, b) -> Integer.compare(b.sales, a.sales));
        else if (sort == 3) hits.sort(Comparator.comparingDouble(st::minPrice));
        else if (sort == 4) hits.sort((a, b) -> Double.compare(st.minPrice(b), st.minPrice(a)));
        List<J> items = new ArrayList<>();
        for (Object o : page(hits, r)) items.add(goodsItem((Product) o).putAllAnd(area((Product) o, st.session(r.token()))));
        // facets
        LinkedHashMap<String, LinkedHashSet<String>> catFacet = new LinkedHashMap<>();
        LinkedHashSet<String> brandFacet = new LinkedHashSet<>(), carFacet = new LinkedHashSet<>();
        LinkedHashMap<String, J> seriesFacet = new LinkedHashMap<>();
        for (Product p : hits) {
            Category c = st.categories.get(p.category);
            if (c != null && c.parent != null) catFacet.computeIfAbsent(c.parent.name, k -> new LinkedHashSet<>()).add(c.name);
            brandFacet.add(st.brandName(p.brand));
            for (String id : p.car_models) {
                Object[] m = st.carModel(id);
                if (m == null) continue;
                CarBrand b = (CarBrand) m[0]; CarSeries s = (CarSeries) m[1];
                carFacet.add(b.name);
                J sj = seriesFacet.computeIfAbsent(s.id, k -> j().p("first_car_brand", b.name).p("car_type", s.name).p("car_models_list", new ArrayList<String>()));
                @SuppressWarnings("unchecked") List<String> ml = (List<String>) sj.get("car_models_list");
                if (!ml.contains(((Named) m[2]).name)) ml.add(((Named) m[2]).name);
            }
        }
        List<J> cl = new ArrayList<>();
        for (Map.Entry<String, LinkedHashSet<String>> e : catFacet.entrySet()) cl.add(j().p("second_category_name", e.getKey()).p("third_category_list", new ArrayList<>(e.getValue())));
        List<J> facets = new ArrayList<>();
        facets.add(j().p("facet_field", "relate_category").p("relate_category_list", cl));
        facets.add(j().p("facet_field", "brand_name").p("brand_list", new ArrayList<>(brandFacet)));
        facets.add(j().p("facet_field", "car_brand_ss").p("car_brand_list", new ArrayList<>(carFacet)));
        if (!seriesFacet.isEmpty()) facets.add(j().p("facet_field", "relate_car_models_ss").p("relate_carmodel_list", new ArrayList<>(seriesFacet.values())));
        String advice = "";
        if (hits.isEmpty() && kw.length() > 1) {   // no hit: suggest the longest leading part that finds something
            for (int n = kw.length() - 1; n > 0 && advice.isEmpty(); n--) if (count(kw.substring(0, n)) > 0) advice = kw.substring(0, n);
        }
        Session s = st.session(r.token());
        return ok().p("login_flag", s == null ? "0" : "1").p("total_num", hits.size()).p("page", r.num("page", 1)).p("page_size", r.num("limit", -1))
                .p("advice_words", advice).p("result_list", items).p("facet_fields_list", facets);
    }

    List<String> split(Req r, String k) {
        List<String> out = new ArrayList<>();
        for (String s : r.strs(k)) for (String x : s.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    J goodsDetail(Product p, Session s) {
        Category c = st.categories.get(p.category);
        Brand b = st.brand(p.brand);
        List<J> stds = new ArrayList<>(), banners = new ArrayList<>(), details = new ArrayList<>(), infos = new ArrayList<>(), models = new ArrayList<>();
        double rmin = Double.MAX_VALUE, rmax = 0;
        for (Sku k : p.skus) {
            rmin = Math.min(rmin, k.retail); rmax = Math.max(rmax, k.retail);
            List<J> tiers = new ArrayList<>();
            for (Tier t : k.wholesale) tiers.add(j().p("amount", t.amount).p("price", t.price));
            stds.add(j().p("standard_id", k.id).p("standard_must", spec(k, 0)).p("optional_first", spec(k, 1)).p("optional_second", spec(k, 2)).p("price", money(k.price))
                    .p("reference_price", money(k.retail)).p("hos_price", money(k.retail)).p("min_sale_num", k.min).p("max_sale_num", k.stock).p("store_num", k.stock)
                    .p("unit_name", p.unit).p("wholeSalePriceList", tiers));
        }
        for (String u : p.images.isEmpty() ? Collections.singletonList(p.pic) : p.images) banners.add(j().p("banner_url", u));
        for (String u : p.details) details.add(j().p("detail_url", u).p("pic_desc", p.name));
        for (Spec x : p.params) infos.add(j().p("info_title", x.name).p("info_content", x.value));
        for (String id : p.car_models) {
            Object[] m = st.carModel(id);
            if (m != null) models.add(j().p("car_brand_id", ((CarBrand) m[0]).id).p("car_brand_name", ((CarBrand) m[0]).name).p("metadata_id", ((CarSeries) m[1]).id)
                    .p("car_type", ((CarSeries) m[1]).name).p("car_models_id", ((Named) m[2]).id).p("car_models_name", ((Named) m[2]).name));
        }
        List<J> promos = new ArrayList<>(), couponNames = new ArrayList<>();
        String discount = null;   // a 满额折扣 promotion's name
        for (Promotion m : promotions.of(p)) {
            promos.add(j().p("promotion_main_id", m.id).p("name", m.name).p("pic_url", badge(m.type)).p("type", m.type).p("order_times_flag", promotions.full(m) ? "0" : "1"));
            if (m.type == 5) discount = m.name;
        }
        for (Coupon cp : st.seed.coupons) if (couponFits(cp, p) && !expired(cp)) {
            promos.add(j().p("promotion_main_id", cp.id).p("name", cp.name).p("pic_url", badge(4)).p("type", 4).p("order_times_flag", "0"));
            couponNames.add(j().p("name", cp.name));
        }
        return ok().p("goods_id", p.id).p("goods_name", p.name).p("show_url", p.pic).p("ad_url", p.images.isEmpty() ? p.pic : p.images.get(0)).p("unit_name", p.unit)
                .p("brand_id", p.brand).p("brand_name", b == null ? "" : b.name).p("brand_info", b == null ? "" : b.intro).p("brand_logo_label", b != null && "1".equals(b.factory_flag) ? FACTORY_LABEL : "")
                .p("first_category_id", c == null || c.parent == null || c.parent.parent == null ? "" : c.parent.parent.id)
                .p("first_category_name", c == null || c.parent == null || c.parent.parent == null ? "" : c.parent.parent.name)
                .p("second_category_id", c == null || c.parent == null ? "" : c.parent.id).p("second_category_name", c == null || c.parent == null ? "" : c.parent.name)
                .p("third_category_id", p.category).p("third_category_name", c == null ? "" : c.name).p("tel", st.seed.customer_tel)
                .p("goods_status", p.status == 1 ? "1" : "0").p("wholesale_goods_status", p.skus.stream().anyMatch(k -> !k.wholesale.isEmpty()) ? "1" : "0").p("discount_promotion", discount)
                .p("adapt_all_models", p.adapt_all).p("total_num", models.size()).p("pay_type", p.pay_type).p("font_money_rate", p.font_money_rate)
                .p("min_price_s", st.minPrice(p)).p("max_price_s", st.maxPrice(p)).p("min_reference_price", p.skus.isEmpty() ? 0 : rmin).p("max_reference_price", rmax)
                .p("login_flag", s == null ? "0" : "1").putAllAnd(area(p, s))
                .p("brand_has_operator_flag", operatorOf(p.brand).isEmpty() ? "0" : "1").p("operator_im_account", operatorOf(p.brand)).p("brand_logo", b == null ? "" : b.logo)
                .p("standard_list", stds).p("banner_list", banners).p("detail_list", details).p("info_list", infos).p("carModelList", models)
                .p("promotion", promos).p("promotion_coupon", couponNames).p("recommendation", recommendationOf(p));
    }

    /** Whether the goods' brand sells in the province of the user's enterprise (in_area_flag "0" when not), that province and the brand's. */
    J area(Product p, Session s) {
        Enterprise e = s == null ? null : st.enterprise(s.enterpriseId);
        Brand b = st.brand(p.brand);
        boolean in = e == null || e.province.isEmpty() || b == null || b.provinces.contains(e.province);
        return j().p("in_area_flag", in ? "1" : "0").p("client_province", e == null ? "" : e.province).p("brand_province", b == null ? new ArrayList<>() : b.provinces);
    }

    /** The first recommendation listing the goods (its badge's size is in the icon name, as for promotion badges), or null. */
    J recommendationOf(Product p) {
        for (Recommendation rc : st.seed.recommendations) if (rc.product_ids.contains(p.id))
            return j().p("recommendation_id", rc.id).p("title", rc.name).p("icon", "img/recommend-" + rc.id + "_60-30.png");
        return null;
    }

    /** The unit's contact and address as the registration and unit-info forms send them. */
    static void fillEnterprise(Enterprise e, Req r) {
        e.linkman = r.str("enterprise_linkman"); e.tel = r.str("enterprise_tel"); e.major_business = r.str("major_business");
        e.province = r.str("enterprise_province"); e.city = r.str("enterprise_city"); e.area = r.str("enterprise_area"); e.street = r.str("enterprise_street");
        e.address = e.province + e.city + e.area + e.street;
    }

    // ---------------------------------------------------------------- cart
    static String cartId(CartLine l) { return "SC" + l.productId; }

    void addToCart(Req r, List<JsonObject> goods) {
        Session s = need(r);
        int n = 0;
        for (JsonObject g : goods) {
            String gid = g.has("goods_id") ? g.get("goods_id").getAsString() : "";
            JsonElement vo = g.get("addPreOrderDetailVo");
            List<JsonObject> stds = new ArrayList<>();
            if (vo != null && vo.isJsonArray()) for (JsonElement e : vo.getAsJsonArray()) stds.add(e.getAsJsonObject());
            else if (vo != null && vo.isJsonObject()) stds.add(vo.getAsJsonObject());
            for (JsonObject sd : stds) {
                int q = sd.has("prdt_num") ? sd.get("prdt_num").getAsInt() : 0;
                if (q <= 0) continue;
                st.addToCart(s, gid, sd.get("standard_id").getAsString(), q);
                n++;
            }
        }
        if (n == 0) throw fail("50002010", "请选择商品规格和数量");
    }

    J cartDetail(CartLine l, Sku k) {
        Product p = k.product;
        List<J> tiers = new ArrayList<>();
        for (Tier t : k.wholesale) tiers.add(j().p("amount", t.amount).p("price", t.price));
        return j().p("shopping_cart_id", cartId(l)).p("shopping_cart_detail_id", l.id).p("standard_id", k.id).p("goods_name", p.name)
                .p("show_url", p.pic).p("metadata_name", p.unit).p("standard_must", spec(k, 0)).p("optional_first", spec(k, 1)).p("optional_second", spec(k, 2))
                .p("prdt_num", l.qty).p("price", st.unitPrice(k, l.qty)).p("base_price", k.price).p("min_sale_num", k.min).p("max_sale_num", k.stock)
                .p("wholeSalePriceList", tiers).p("start_order", l.qty < k.min);
    }

    J cartOld(Req r, Session s) {
        LinkedHashMap<String, J> goods = new LinkedHashMap<>();
        LinkedHashSet<String> brandIds = new LinkedHashSet<>();
        Map<String, Promotion> firstPromotion = new HashMap<>();   // per brand, the first running promotion that covers its goods in the cart
        for (CartLine l : st.cart(s)) {
            Sku k = st.skus.get(l.skuId);
            Product p = k.product;
            J g = goods.computeIfAbsent(p.id, id -> j().p("shopping_cart_id", cartId(l)).p("goods_id", p.id).p("goods_name", p.name).p("show_url", p.pic)
                    .p("brand_id", p.brand).p("brand_name", st.brandName(p.brand)).p("goods_status", p.status == 1 ? "1" : "0").p("shoppingCartDetails", new ArrayList<J>()));
            NewApi.list(g, "shoppingCartDetails").add(cartDetail(l, k));
            brandIds.add(p.brand);
            List<Promotion> of = firstPromotion.containsKey(p.brand) ? null : promotions.of(p);
            if (of != null && !of.isEmpty()) firstPromotion.put(p.brand, of.get(0));
        }
        List<J> promos = new ArrayList<>();   // one entry per brand that has such a promotion, keyed by the brand id
        for (String b : brandIds) {
            Promotion first = firstPromotion.get(b);
            if (first != null) promos.add(j().p(b, j().p("promotion_main_id", first.id).p("name", first.name)));
        }
        return ok().p("total_num", goods.size()).p("brand_id", new ArrayList<>(brandIds)).p("promotion_list", promos).p("result_list", new ArrayList<>(goods.values()));
    }

    // ---------------------------------------------------------------- addresses
    J addressOld(Address a) {
        return j().p("client_address_id", a.id).p("consignee", a.consignee).p("consignee_tel", a.tel).p("provicne", st.regionName(a.provinceId)).p("city", st.regionName(a.cityId))
                .p("area", st.regionName(a.areaId)).p("detail_address", a.detail).p("address_info", st.addressInfo(a)).p("is_default", a.isDefault ? "1" : "0");
    }

    /** The older screens send region names (provicne/city/area); they are matched against the seed's regions. */
    void fillOld(Address a, Req r) {
        String c = r.str("consignee"), t = r.str("consignee_tel"), d = r.str("detail_address");
        if (c.isEmpty()) throw fail("88880101", "不能为空");
        if (!isMobile(t)) throw fail("88880102", "联系电话格式错误");
        if (d.isEmpty()) throw fail("88880101", "不能为空");
        if (d.length() < 5 || d.length() > 50) throw fail("88880100", "长度需要在5和50之间");
        if (d.matches(".*[<>\"'%;\\\\&$#@!].*")) throw fail("50006004", "详细地址存在非法字符");
        String pid = null, cid = null, aid = "";
        for (Region p : st.seed.regions) if (p.name.equals(r.str("provicne")) || p.id.equals(r.str("provicne"))) {
            pid = p.id;
            for (Region ci : p.children) if (ci.name.equals(r.str("city")) || ci.id.equals(r.str("city"))) {
                cid = ci.id;
                for (Region ar : ci.children) if (ar.name.equals(r.str("area")) || ar.id.equals(r.str("area"))) aid = ar.id;
            }
        }
        if (pid == null || cid == null) throw fail("88880103", "暂不支持该地区：" + r.str("provicne") + r.str("city"));
        a.consignee = c; a.tel = t; a.detail = d; a.provinceId = pid; a.cityId = cid; a.areaId = aid;
    }

    // ---------------------------------------------------------------- orders
    /**
     * Old order states: 1 待付款 (postageCalculation says whether it is priced), 2 定金已确认 (PART_PAID), 3 待发货, 4 已发货, 5 交易成功,
     * 7 订单关闭, 9 退款处理中, 11 退款完成. pay_mode: "1" bank transfer, "2" enterprise account (the only way
     * the stand-in takes money).
     */
    static int oldStatus(Order o) {
        switch (o.status) {
            case 10: return 1;
            case 20: return o.depositConfirmed ? 2 : 1;
            case 30: return 3;
            case 40: return 4;
            case 50: return 5;
            case 60: return 7;
            case 70: return 9;
            case 61: return 11;
            default: return 7;
        }
    }

    static String oldStatusName(Order o) {
        switch (oldStatus(o)) {
            case 1: return "NON_PAYMENT";
            case 2: return "PART_PAID";
            case 3: return "UN_DELIVERY";
            case 4: return "DELIVERED";
            case 5: return "COMPLETED";
            case 9: return "REFUNDING";
            case 11: return "REFUNDED";
            default: return "CLOSED";
        }
    }

    /** "1" paid by bank transfer proofs, "2" from the enterprise account, "" unpaid. */
    String payMode(Order o) { return o.paidAt == 0 ? "" : proofs.containsKey(o.id) ? "1" : "2"; }

    J orderOld(Order o) {
        List<J> items = new ArrayList<>();
        LinkedHashMap<String, J> products = new LinkedHashMap<>();
        for (Line l : o.lines) {
            Sku k = st.skus.get(l.skuId);
            Product p = k.product;
            Category c = st.categories.get(p.category);
            J item = j().p("productItemId", o.id + "-" + k.id).p("productId", p.id).p("productName", p.name).p("pictureCode", p.pic)
                    .p("productStandardMust", spec(k, 0)).p("productOptionalFirst", spec(k, 1)).p("productOptionalSecond", spec(k, 2)).p("quantity", l.qty)
                    .p("unit", p.unit).p("price", l.price).p("deposit", o.payType == 1 ? p.font_money_rate : 0).p("categoryId", p.category).p("categoryName", c == null ? "" : c.name);
            items.add(item);
            NewApi.list(products.computeIfAbsent(p.id, id -> j().p("productId", p.id).p("productName", p.name).p("pictureCode", p.pic).p("unit", p.unit)
                    .p("orderItemList", new ArrayList<J>())), "orderItemList").add(item);
        }
        Enterprise e = st.enterprise(o.enterpriseId);
        boolean paid = o.paidAt > 0, part = o.payType == 1;
        String depositMode = o.depositAt == 0 ? "" : proofs.containsKey(o.id) ? "1" : "2";
        return j().p("orderId", o.id).p("orderNo", o.id).p("brandId", o.brandId).p("brandName", st.brandName(o.brandId)).p("orderStatus", oldStatus(o))
                .p("checkStatus", o.checkStatus == 0 ? 0 : o.checkStatus - 2).p("createdDate", o.createdAt).p("currentDate", now()).p("transactionType", o.payType).p("transactionAmount", o.total())
                .p("transactionPayAmount", o.total()).p("transactionActualPayAmount", part ? (o.depositAt > 0 ? o.deposit : 0) : paid ? o.total() : 0).p("transactionDeposit", o.deposit).p("transactionBalance", part ? o.balance() : 0)
                .p("transactionActualPayBalance", part && paid ? o.balance() : 0).p("transactionTotalProductsPrice", o.goods()).p("postage", o.status == 10 ? null : o.postage).p("postageType", o.status != 10 && o.postage == 0 ? 3 : 1)
                .p("postageCalculation", o.status != 10).p("payBalance", paid).p("payDeposit", o.depositAt > 0).p("deposit", o.deposit).p("balanceDateCount", 0).p("depositProofDate", o.depositAt)
                .p("invoiceStatus", invoiced.contains(o.id) ? 1 : 0).p("canApply", o.status >= 30 && o.status <= 50 && !invoiced.contains(o.id) ? "1" : "0").p("tarStatus", issued(o) ? 1 : 0)
                .p("goodsCount", o.count()).p("total", o.total()).p("paymentMode", payMode(o)).p("buyerComments", o.comments)
                .p("consigneeName", o.address.consignee).p("consigneeMobile", o.address.tel).p("consigneeAddress", st.addressInfo(o.address))
                .p("enterpriseName", e == null ? "" : e.name).p("estimateDeliveryDesc", "付款后2个工作日内发货").p("refundingAmount", o.status == 70 || o.status == 61 ? o.total() : 0)
                .p("refundingExplain", o.refundReason).p("refundingPath", o.status == 70 || o.status == 61 ? "退回企业账户" : "").p("productList", new ArrayList<>(products.values())).p("orderItemList", items)
                .p("pay_mode", payMode(o)).p("pay_mode_balance", part ? payMode(o) : "").p("pay_mode_deposit", depositMode).p("metadata_name", o.postage > 0 ? "运费由商家核算" : "包邮")
                .p("orderInvoiceInfoDto", invoiceOfOrder.containsKey(o.id) ? invoiceDto(invoiceOfOrder.get(o.id)) : null)
                .p("orderPromotionList", promotions.titles(o)).p("presentList", promotions.freeList(o.presents)).p("moreFreeList", promotions.freeList(o.moreFree));
    }

    /** order-service/order: productCompoundInfo entries "goodsId_standardId_count_price" (or objects), deliveryAddressId, buyerComments. */
    Object submitOrder(Req r) {
        Session s = need(r);
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : r.p.entrySet()) o.add(e.getKey(), e.getValue());
        return ok().p("order_id_list", createOld(s, o));
    }

    List<String> createOld(Session s, JsonObject in) {
        Req q = new Req();
        for (Map.Entry<String, JsonElement> e : in.entrySet()) q.p.add(e.getKey(), e.getValue());
        if (st.membership(me(s), s.enterpriseId) == null) throw fail("50005002", "您还未加入企业，不能下单");
        Address addr = api.myAddress(s, q.str("deliveryAddressId"));
        Invoice inv = q.has("invoiceinfo_id") ? invoiceOf(s, q.str("invoiceinfo_id")) : null;
        LinkedHashMap<String, List<Line>> byBrand = new LinkedHashMap<>();
        int payType = q.str("orderSign").endsWith("_1") ? 1 : 0;   // the confirm page's group: "brandId_payType"
        for (JsonElement e : q.arr("productCompoundInfo")) {
            String skuId; int qty;
            if (e.isJsonObject()) {
                JsonObject x = e.getAsJsonObject();
                skuId = x.has("standard_id") ? x.get("standard_id").getAsString() : x.get("standardId").getAsString();
                qty = x.has("prdt_num") ? x.get("prdt_num").getAsInt() : x.get("quantity").getAsInt();
            } else {
                String[] parts = e.getAsString().split("[,_]");   // "{PROD_ID}_{STAND_ID}_{COUNT}_{PRICE}"
                if (parts.length < 3) throw fail("50003012", "商品信息格式错误");
                skuId = parts[1];
                qty = (int) Double.parseDouble(parts[2].trim());
            }
            Sku k = st.skus.get(skuId);
            if (k == null) throw fail("50002002", "商品规格不存在");
            if (k.product.status != 1 || k.stock < qty) throw fail("120004200", k.product.name + " 已失效或库存不足");
            Line l = new Line();
            l.productId = k.product.id; l.skuId = k.id; l.qty = qty; l.original = k.price; l.price = st.unitPrice(k, qty);
            byBrand.computeIfAbsent(k.product.brand, b -> new ArrayList<>()).add(l);
        }
        if (byBrand.isEmpty()) throw fail("50003011", "请选择要购买的商品");
        Map<UserCoupon, String> used = new LinkedHashMap<>();   // coupons chosen on the confirm screen (promotion4OrderVoList, type "3") -> the brand whose order takes each
        List<UserCoupon> copies = new ArrayList<>();   // general coupons' copies sent (type "4", promotionCouponCurrencyOrderDTO.ids)
        for (JsonElement e : q.arr("promotion4OrderVoList")) {
            JsonObject pv = e.getAsJsonObject();
            JsonElement general = pv.has("type") && "4".equals(pv.get("type").getAsString()) && pv.has("promotionCouponCurrencyOrderDTO") ? pv.get("promotionCouponCurrencyOrderDTO") : null;
            if (general != null && general.isJsonObject() && general.getAsJsonObject().has("ids") && general.getAsJsonObject().get("ids").isJsonArray())
                for (JsonElement id : general.getAsJsonObject().getAsJsonArray("ids")) for (UserCoupon x : st.userCoupons)
                    if (x.id.equals(id.getAsString()) && x.clientId.equals(s.clientId) && !copies.contains(x)) {
                        if (couponFlag(x) != 0) throw fail("50012002", "优惠券已使用或已失效");
                        copies.add(x);
                    }
            if (!pv.has("type") || !"3".equals(pv.get("type").getAsString()) || !pv.has("promotionCouponOrderDTO") || !pv.get("promotionCouponOrderDTO").isJsonObject()) continue;
            JsonObject dto = pv.getAsJsonObject("promotionCouponOrderDTO");
            String id = dto.has("id") && !dto.get("id").isJsonNull() ? dto.get("id").getAsString() : "";
            UserCoupon u = null;
            for (UserCoupon x : st.userCoupons) if (x.id.equals(id) && x.clientId.equals(s.clientId)) u = x;
            if (u == null || couponFlag(u) != 0 || used.containsKey(u)) throw fail("50012002", "优惠券已使用或已失效");
            Coupon c = coupon(u.couponId);
            for (Map.Entry<String, List<Line>> b : byBrand.entrySet()) {   // the first brand's order whose fitting goods reach the threshold
                double fit = 0;
                for (Line l : b.getValue()) if (couponFits(c, st.products.get(l.productId))) fit += l.price * l.qty;
                if (!used.containsKey(u) && fit >= c.threshold) used.put(u, b.getKey());
            }
            if (!used.containsKey(u)) throw fail("50012003", "未满足优惠券使用条件：" + c.name);
        }
        List<String> ids = new ArrayList<>();
        Set<String> ordered = new HashSet<>();
        for (Map.Entry<String, List<Line>> e : byBrand.entrySet()) {
            Order o = new Order();
            o.id = "D" + date(now()) + st.next("");
            o.clientId = s.clientId; o.enterpriseId = s.enterpriseId; o.brandId = e.getKey(); o.comments = q.str("buyerComments"); o.lines = e.getValue();
            Address snap = new Address();
            snap.consignee = addr.consignee; snap.tel = addr.tel; snap.provinceId = addr.provinceId; snap.cityId = addr.cityId; snap.areaId = addr.areaId; snap.detail = addr.detail;
            o.address = snap; o.postage = NewApi.postage(o.goods()); o.createdAt = now(); o.payType = payType;
            Map<String, Double> perGoods = new LinkedHashMap<>();   // the deposit: each goods' rate of its amount, as the confirm page shows it
            for (Line l : o.lines) perGoods.merge(l.productId, l.price * l.qty, Double::sum);
            if (payType == 1) for (Map.Entry<String, Double> g : perGoods.entrySet()) o.deposit = round(o.deposit + round(st.products.get(g.getKey()).font_money_rate * g.getValue() / 100));
            for (Map.Entry<UserCoupon, String> u : used.entrySet()) if (u.getValue().equals(e.getKey())) {
                Coupon c = coupon(u.getKey().couponId);
                o.discount = Math.min(o.goods(), o.discount + c.amount); o.couponName += (o.couponName.isEmpty() ? "" : "、") + c.name; u.getKey().status = 1; u.getKey().orderId = o.id;
            }
            for (Coupon c : st.seed.coupons) {   // a general coupon takes one sent copy for each threshold its goods reach
                if (c.type != 4) continue;
                double fit = 0;
                int n = 0;
                for (Line l : o.lines) if (couponFits(c, st.products.get(l.productId))) fit += l.price * l.qty;
                for (UserCoupon u : copies) if (u.couponId.equals(c.id) && u.status == 0 && n < (int) (round(fit) / c.threshold)) { u.status = 1; u.orderId = o.id; n++; }
                double off = Math.min(n * c.amount, o.goods() - o.discount);
                if (n > 0) { o.discount = round(o.discount + off); o.promos.add(new Object[]{c.id, c.name, off}); }
            }
            promotions.apply(o, q.arr("promotion4OrderVoList"));
            for (Line l : o.lines) { Sku k = st.skus.get(l.skuId); k.stock -= l.qty; k.product.sales += l.qty; ordered.add(l.skuId); }
            st.setStatus(o, 10, "订单已提交，等待核算运费");
            if (inv != null) { invoiceOfOrder.put(o.id, inv); invoiced.add(o.id); }
            st.orders.add(o);
            ids.add(o.id);
        }
        st.cart(s).removeIf(l -> ordered.contains(l.skuId));
        return ids;
    }

    // ---------------------------------------------------------------- invoices
    J invoice(Invoice i) {
        return j().p("invoiceinfo_id", i.id).p("invoice_table", String.valueOf(i.type)).p("type", i.type).p("header_type", i.header())
                .p("name", i.name).p("code", i.code).p("address", i.address).p("mobile_tel", i.mobile).p("bank", i.bank).p("account", i.account);
    }

    Invoice invoiceOf(Session s, String id) {
        for (Invoice i : st.invoices) if (i.id.equals(id) && i.clientId.equals(s.clientId)) return i;
        throw fail("50010003", "发票信息不存在");
    }

    // ---------------------------------------------------------------- coupons
    Coupon coupon(String id) {
        for (Coupon c : st.seed.coupons) if (c.id.equals(id)) return c;
        throw fail("50012001", "优惠券不存在");
    }

    static boolean expired(Coupon c) { return c.end != null && c.end.compareTo(date(now())) < 0; }

    /** 0 unused, 1 used, 3 expired. */
    int couponFlag(UserCoupon u) {
        if (u.status == 1) return 1;
        return expired(coupon(u.couponId)) ? 3 : 0;
    }

    boolean couponFits(Coupon c, Product p) {
        if (!c.product_ids.isEmpty()) return c.product_ids.contains(p.id);
        return c.brand_id.isEmpty() || c.brand_id.equals(p.brand);
    }

    J coupon(Coupon c, UserCoupon u) {
        String soon = !expired(c) && c.end.compareTo(date(now() + 7L * 86400000)) <= 0 ? "1" : "0";
        return j().p("promotion_coupon_id", u == null ? c.id : u.couponId).p("promotion_main_id", c.id).p("name", c.name).p("promotion_main_name", c.name)
                .p("derate_amount", (int) c.amount).p("threshold", (int) c.threshold).p("begin_time", c.start).p("end_time", c.end)
                .p("invalid_soon_flag", Integer.parseInt(soon)).p("flag", u == null ? 0 : couponFlag(u)).p("type", c.type).p("pic_url", badge(4)).p("use_date_time", "");
    }

    /** A promotion badge picture; the app reads its width and height from the name's "_W-H" end (Images draws it so). */
    static String badge(int type) { return "img/promotion" + type + "_120-40.png"; }

    J applyGoods(Product p, Coupon c) {
        List<J> stds = new ArrayList<>();
        for (Sku k : p.skus) stds.add(j().p("standard_id", k.id).p("standard_must", spec(k, 0)).p("optional_first", spec(k, 1)).p("optional_second", spec(k, 2))
                .p("price", money(k.price)).p("reference_price", money(k.retail)).p("store_num", k.stock).p("max_sale_num", k.stock).p("min_sale_num", k.min).p("sale_num", k.min)
                .p("unit_name", p.unit).p("wholeSalePriceList", tiers(k)));
        return goodsItem(p).p("standardList", stds).p("promotion_new_ss", Collections.singletonList("{\"pic_url\":\"" + badge(4) + "\",\"name\":\"" + c.name + "\"}")).p("unit_name", p.unit).p("brand_id", p.brand);
    }

    static List<J> tiers(Sku k) { List<J> out = new ArrayList<>(); for (Tier t : k.wholesale) out.add(j().p("amount", t.amount).p("price", t.price)); return out; }

    // ---------------------------------------------------------------- gifts
    Gift gift(String id) {
        for (Gift g : st.seed.gifts) if (g.id.equals(id)) return g;
        throw fail("50011002", "礼品不存在");
    }

    /** The stand-in's gifts have one standard ("标准", id GIFT-1). */
    static List<J> giftStands(Gift g, int qty) {
        return Collections.singletonList(j().p("gift_standard_id", g.id + "-1").p("standard_must", "标准").p("optional_first", "").p("optional_second", "").p("points_price", g.points).p("quantity", qty));
    }

    Object giftDetail(Req r) {
        Gift g = gift(r.str("gift_id"));
        Session s = st.session(r.token());
        return ok().p("gift_name", g.name).p("ad_url", g.pic).p("tel", st.seed.customer_tel).p("unit_name", "件").p("gifts_status", g.stock > 0 ? "1" : "0")
                .p("login_flag", s == null ? "0" : "1").p("user_points_sum", s == null ? 0 : me(s).points)
                .p("min_price_points", g.points).p("max_price_points", g.points)
                .p("bannerList", Collections.singletonList(j().p("pic_url", g.pic)))
                .p("detailList", Collections.singletonList(j().p("pic_url", g.pic).p("pic_desc", g.intro)))
                .p("infoList", Collections.singletonList(j().p("info_title", "简介").p("info_content", g.intro)))
                .p("standardList", Collections.singletonList(j().p("gift_standard_id", g.id + "-1").p("standard_must", "标准").p("optional_first", "").p("optional_second", "")
                        .p("points_price", g.points).p("price", g.points).p("store_num", g.stock).p("unit_name", "件")));
    }

    /** giftStandlist entries carry a quantity; the user's points and the stock must cover them. Returns {gift, quantity}. */
    Object[] checkGift(Session s, Req r) {
        Gift g = gift(r.str("gift_id"));
        int qty = 0;
        for (JsonElement e : r.arr("giftStandlist")) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new String[]{"quantity", "prdt_num", "num", "count"}) if (o.has(k)) { qty += o.get(k).getAsInt(); break; }
            if (o.has("gift_standard_id") && !o.get("gift_standard_id").getAsString().equals(g.id + "-1")) throw fail("50011005", "礼品规格不存在");
        }
        if (qty <= 0) throw fail("50011006", "请选择兑换数量");
        if (g.stock < qty) throw fail("50011003", "礼品库存不足");
        if (me(s).points < g.points * qty) throw fail("50011004", "积分不足，当前积分" + me(s).points);
        return new Object[]{g, qty};
    }
}
