// Part of the stand-in for the shop's backend (see ShopServer): seed data and the in-memory state.
package hddserver;

import com.google.gson.Gson;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;

import static hddserver.ShopServer.fail;

/** Seed data (from seed.json) and the in-memory state that requests change. Callers hold the store's lock. */
final class Store {

    // ---------------------------------------------------------------- seed model
    static class Enterprise { String id, name, tax_no, address, tel, bank, bank_account, invite_code, linkman = "", major_business = "", province = "", city = "", area = "", street = ""; int invoice_type = 1, status = 1; double balance; }
    static class Membership { String id; int is_super, status = 1; }
    static class Account {
        String client_id, phone, password, nick_name, sex = "1", headimg, s2b_address = "", province_name = "", city_name = "", area_name = "", invite_code = "", wx_union_id, wx_nick_name;
        int status = 1, points;
        List<Membership> enterprises = new ArrayList<>();
    }
    static class Category { String id, name, pic; List<Category> children = new ArrayList<>(); transient Category parent; transient int level; }
    static class Brand { String id, name, alias = "", logo, initial = "", intro = "", factory_flag = "0"; boolean recommend; List<String> provinces = new ArrayList<>(); }
    static class Named { String id, name; }
    static class CarSeries { String id, name; List<Named> models = new ArrayList<>(); }
    static class CarBrand { String id, name, logo, initial = ""; List<CarSeries> series = new ArrayList<>(); }
    static class Spec { String name, value; }
    static class Tier { int amount; double price; }
    static class Sku { String id; List<Spec> spec = new ArrayList<>(); double price, retail, weight; int stock, min = 1; List<Tier> wholesale = new ArrayList<>(); transient Product product; }
    static class Product {
        String id, name, brand, category, unit = "个", pic, intro = "", create_date = "";
        int adapt_all, sales, status = 1, pay_type, font_money_rate;   // pay_type 1: sold on a deposit of font_money_rate %
        List<String> images = new ArrayList<>(), details = new ArrayList<>(), car_models = new ArrayList<>(), afterservice = new ArrayList<>(), keywords = new ArrayList<>();
        List<Spec> params = new ArrayList<>();
        List<Sku> skus = new ArrayList<>();
    }
    static class Banner { String id, title, img, url = "", type = "1", product_id = "", brand_id = ""; }
    static class Article { String id, title, img, url = "", category = "资讯", date = ""; int views; List<String> labels = new ArrayList<>(); }
    /** A coupon kind: type 3 a coupon (one a order), 4 a general coupon (one copy each threshold reached); each account holds copies of it. */
    static class Coupon { String id, name, start, end, brand_id = "", desc = ""; double amount, threshold; int type = 3, copies = 1; List<String> product_ids = new ArrayList<>(); }
    static class Operator { String im_account, nickname, img; List<String> brand_ids = new ArrayList<>(); }
    static class Region { String id, name; List<Region> children = new ArrayList<>(); }
    static class Recommendation { String id, name, image, url = ""; int style = 1; List<String> product_ids = new ArrayList<>(); }
    static class Gift { String id, name, pic, intro = ""; int points, stock; }
    static class ActGift { String sku; int count = 1; }
    /** A tier; type 3's prices by sku, and its perks (free postage, free delivery to the door, gifts of the same sku). */
    static class ActTier { double key, value; List<ActGift> gifts = new ArrayList<>(); Map<String, Double> prices = new HashMap<>(); int no_logistics_fee, no_door2door_fee, is_gift_same; }
    /** A shop activity: type 1 满减, 2 满折, 3 活动价, 4 满赠; unit 1 amount (元), 2 weight (tier keys in 吨), 3 quantity; condition_type 2 每满. */
    static class Activity {
        String id, title, brand_id = "", begin, end; int type, unit = 1, condition_type = 1, is_mix; List<String> product_ids = new ArrayList<>(); List<ActTier> tiers = new ArrayList<>();
        boolean covers(Product p) { return product_ids.contains(p.id) || p.brand.equals(brand_id); }
    }
    /** A shop promotion on some goods: type 0 买N送M (threshold N items, amount M free), 1 满N件送赠品 (amount copies of gift_ids), 2 满额减, 5 满额折扣 (discount rate). */
    static class Promotion { String id, name, start, end, desc = ""; int type, max_orders; double threshold, amount, discount = 1; List<String> product_ids = new ArrayList<>(), gift_ids = new ArrayList<>(); }
    static class Version { String version_no = "1.0.0", version_info = "", package_url = "", force_update = "0", title = ""; }
    static class Seed {
        int pricing_seconds = 10, clerk_seconds = 20, code_seconds = 300;
        String customer_tel = "", company_intro = "";
        Version version = new Version();
        List<Enterprise> enterprises = new ArrayList<>();
        List<Account> accounts = new ArrayList<>();
        List<Category> categories = new ArrayList<>();
        List<Brand> brands = new ArrayList<>();
        List<CarBrand> car_brands = new ArrayList<>();
        List<Product> products = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<Banner> home_entries = new ArrayList<>();   // home category entries: a link (url) or a product
        Banner advertisement;
        List<Article> articles = new ArrayList<>();
        List<Coupon> coupons = new ArrayList<>();
        List<Region> regions = new ArrayList<>();
        List<Recommendation> recommendations = new ArrayList<>();
        List<String> hot_category_ids = new ArrayList<>(), recommended_product_ids = new ArrayList<>(), cancel_reasons = new ArrayList<>(), refund_reasons = new ArrayList<>();
        List<Map<String, String>> bank_accounts = new ArrayList<>();
        List<Gift> gifts = new ArrayList<>();
        List<Activity> activities = new ArrayList<>();
        List<Promotion> promotions = new ArrayList<>();
        List<Operator> operators = new ArrayList<>();
    }

    // ---------------------------------------------------------------- state model
    static class Session { String token, clientId, enterpriseId; long at; }
    static class Code { String code, purpose; long at; }
    static class CartLine { String id, productId, skuId; int qty; long at; }
    static class Address { String id, clientId, consignee, tel, zip = "", provinceId, cityId, areaId, detail; boolean isDefault; }
    static class Line { String productId, skuId; int qty; double price, original; }
    static class Order {
        String id, clientId, enterpriseId, brandId, comments = "", cancelReason = "", refundReason = "", refundDesc = "", refundId = "", expressNo = "", applyClientId = "", applyAt = "";
        List<Line> lines = new ArrayList<>();
        Address address;
        int status = 10, checkStatus;
        long createdAt, statusAt, paidAt, shippedAt;
        double postage;
        int payType; double deposit; long depositAt; boolean depositConfirmed;   // payType 1: a deposit first, the rest once the shop confirmed it
        List<String[]> progress = new ArrayList<>();   // {time, text}
        double discount; String couponName = "";   // a coupon used on the order
        List<String[]> actives = new ArrayList<>(); List<Line> gifts = new ArrayList<>();   // the newer API's activities: {name, amount off} and gifts
        double off() { double t = 0; for (String[] a : actives) t += Double.parseDouble(a[1]); return round(t); }
        double total() { double t = postage - discount - off(); for (Line l : lines) t += l.price * l.qty; return round(t); }
        List<Line> moreFree = new ArrayList<>(), presents = new ArrayList<>(); List<Object[]> promos = new ArrayList<>();   // promotions applied: free goods and gifts at price 0, {id, name, amount off}
        List<Line> free() { List<Line> all = new ArrayList<>(moreFree); all.addAll(presents); return all; }
        boolean depositDue() { return payType == 1 && depositAt == 0; }   // a deposit order's first payment
        double balance() { return round(total() - deposit); }   // what a deposit order pays after its deposit
        double goods() { double t = 0; for (Line l : lines) t += l.price * l.qty; return round(t); }
        int count() { int c = 0; for (Line l : lines) c += l.qty; return c; }
    }
    static class FundLog { String orderId, remark; long at; int type; double amount; }
    static class Trace { String id, productId, date; long at; }
    static class Invoice { String id, clientId, name, code, address, mobile, bank, account; int type = 1, headerType; boolean isDefault; int header() { return headerType > 0 ? headerType : code == null || code.isEmpty() ? 1 : 2; } }
    static class UserCoupon { String id, couponId, clientId, orderId = ""; int status; boolean noticed; }
    static class GiftOrder { String id, clientId, giftId, addressId; int qty, points; long at; }

    final Seed seed;
    final Map<String, Product> products = new LinkedHashMap<>();
    final Map<String, Sku> skus = new HashMap<>();
    final Map<String, Category> categories = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, List<CartLine>> carts = new HashMap<>();
    final List<Address> addresses = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final Map<String, List<FundLog>> fund = new HashMap<>();
    final Map<String, LinkedHashSet<String>> follows = new HashMap<>();
    final Map<String, List<Trace>> traces = new HashMap<>();
    final List<Invoice> invoices = new ArrayList<>();
    final List<UserCoupon> userCoupons = new ArrayList<>();
    final List<GiftOrder> giftOrders = new ArrayList<>();
    final List<Map<String, String>> joinRequests = new ArrayList<>(), suggestions = new ArrayList<>(), errorLogs = new ArrayList<>();
    final Map<String, Integer> articleViews = new HashMap<>();
    private long seq = 1000;
    final Random random = new Random();

    Store(String json) {
        seed = new Gson().fromJson(json, Seed.class);
        for (Product p : seed.products) { products.put(p.id, p); for (Sku s : p.skus) { s.product = p; skus.put(s.id, s); } }
        for (Category c : seed.categories) index(c, null, 1);
        for (Account a : seed.accounts) {
            for (Coupon c : seed.coupons) for (int i = 0; i < c.copies; i++) { UserCoupon u = new UserCoupon(); u.id = next("UC"); u.couponId = c.id; u.clientId = a.client_id; userCoupons.add(u); }
        }
    }

    private void index(Category c, Category parent, int level) {
        c.parent = parent; c.level = level; categories.put(c.id, c);
        for (Category k : c.children) index(k, c, level + 1);
    }

    String next(String prefix) { return prefix + (++seq); }
    static long now() { return System.currentTimeMillis(); }
    static String date(long t) { return new SimpleDateFormat("yyyyMMdd").format(new Date(t)); }
    static String time(long t) { return new SimpleDateFormat("HHmmss").format(new Date(t)); }
    static String dateTime(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t)); }
    static double round(double d) { return Math.round(d * 100) / 100.0; }
    static String money(double d) { return String.format(Locale.ROOT, "%.2f", d); }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))) b.append(String.format("%02x", x & 0xff));
            return b.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    // ---------------------------------------------------------------- lookups
    Account account(String phone) { for (Account a : seed.accounts) if (a.phone.equals(phone)) return a; return null; }
    Account accountById(String id) { for (Account a : seed.accounts) if (a.client_id.equals(id)) return a; return null; }
    Enterprise enterprise(String id) { for (Enterprise e : seed.enterprises) if (e.id.equals(id)) return e; return null; }
    Brand brand(String id) { for (Brand b : seed.brands) if (b.id.equals(id)) return b; return null; }
    Membership membership(Account a, String entId) { for (Membership m : a.enterprises) if (m.id.equals(entId) && m.status == 1) return m; return null; }
    Product product(String id) { Product p = products.get(id); if (p == null) throw fail("50002001", "商品不存在"); return p; }
    Sku sku(String id) { Sku s = skus.get(id); if (s == null) throw fail("50002002", "商品规格不存在"); return s; }
    Order order(Session s, String id) {
        for (Order o : orders) if (o.id.equals(id) && (o.clientId.equals(s.clientId) || o.enterpriseId.equals(s.enterpriseId))) return o;
        throw fail("50003001", "订单不存在");
    }
    boolean passwordMatches(Account a, String given) { return given.equals(a.password) || given.equalsIgnoreCase(md5(a.password)); }
    String brandName(String id) { Brand b = brand(id); return b == null ? "" : b.name; }

    /** The car brand / series / model that holds the given model id: {brand, series, model}. */
    Object[] carModel(String modelId) {
        for (CarBrand b : seed.car_brands) for (CarSeries s : b.series) for (Named m : s.models) if (m.id.equals(modelId)) return new Object[]{b, s, m};
        return null;
    }

    String regionName(String id) {
        for (Region p : seed.regions) {
            if (p.id.equals(id)) return p.name;
            for (Region c : p.children) { if (c.id.equals(id)) return c.name; for (Region a : c.children) if (a.id.equals(id)) return a.name; }
        }
        return "";
    }
    String addressInfo(Address a) { return regionName(a.provinceId) + regionName(a.cityId) + regionName(a.areaId) + a.detail; }

    /** Unit price for a quantity: the best wholesale step reached, else the SKU price. */
    double unitPrice(Sku s, int qty) {
        double p = s.price;
        for (Tier t : s.wholesale) if (qty >= t.amount && t.price < p) p = t.price;
        return p;
    }
    double minPrice(Product p) { double m = Double.MAX_VALUE; for (Sku s : p.skus) { m = Math.min(m, s.price); for (Tier t : s.wholesale) m = Math.min(m, t.price); } return p.skus.isEmpty() ? 0 : m; }
    double maxPrice(Product p) { double m = 0; for (Sku s : p.skus) m = Math.max(m, s.price); return m; }
    int stock(Product p) { int n = 0; for (Sku s : p.skus) n += s.stock; return n; }
    static String specText(Sku s) { StringBuilder b = new StringBuilder(); for (Spec x : s.spec) b.append(b.length() > 0 ? " " : "").append(x.value); return b.toString(); }

    // ---------------------------------------------------------------- sessions and codes
    Session login(Account a, String enterpriseId) {
        Session s = new Session();
        s.token = UUID.randomUUID().toString().replace("-", "");
        s.clientId = a.client_id;
        s.enterpriseId = enterpriseId;
        s.at = now();
        sessions.put(s.token, s);
        return s;
    }

    /** The session of the token, or null. The enterprise_id the app sends switches nothing here: only changeEnterprise does. */
    Session session(String token) { return token == null || token.isEmpty() ? null : sessions.get(token); }

    String defaultEnterprise(Account a) {
        for (Membership m : a.enterprises) if (m.status == 1) { Enterprise e = enterprise(m.id); if (e != null && e.status == 1) return m.id; }
        return null;
    }

    String sendCode(String phone, String purpose) {
        Code old = codes.get(phone);
        if (old != null && now() - old.at < 60_000) throw fail("40000005", "您获取验证码过于频繁，请您稍后获取验证码！");
        Code c = new Code();
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.purpose = purpose;
        c.at = now();
        codes.put(phone, c);
        System.out.println("SMS " + phone + " 验证码 " + c.code + " (" + purpose + ")");
        System.out.flush();
        return c.code;
    }

    /** Checks a code; consume=true makes it single use. */
    void checkCode(String phone, String code, boolean consume) {
        Code c = codes.get(phone);
        if (code == null || code.isEmpty()) throw fail("40001001", "请输入验证码");
        if (c == null || !c.code.equals(code)) throw fail("40001002", "验证码不正确，请重新输入！");
        if (now() - c.at > seed.code_seconds * 1000L) throw fail("40001003", "验证码已失效，请重新获取！");
        if (consume) codes.remove(phone);
    }

    static boolean isMobile(String phone) { return phone != null && phone.matches("1[3-9]\\d{9}"); }

    // ---------------------------------------------------------------- carts
    String cartKey(Session s) { return s.clientId + "|" + s.enterpriseId; }
    List<CartLine> cart(Session s) { return carts.computeIfAbsent(cartKey(s), k -> new ArrayList<>()); }

    CartLine addToCart(Session s, String productId, String skuId, int qty) {
        Sku sku = sku(skuId);
        if (productId != null && !productId.isEmpty() && !sku.product.id.equals(productId)) throw fail("50002002", "商品规格不存在");
        if (sku.product.status != 1) throw fail("50002003", "商品已下架");
        if (qty <= 0) throw fail("50002004", "购买数量必须大于0");
        for (CartLine l : cart(s)) if (l.skuId.equals(skuId)) {
            if (l.qty + qty > sku.stock) throw fail("50002005", "库存不足，当前库存" + sku.stock + sku.product.unit);
            l.qty += qty; l.at = now(); return l;
        }
        if (qty > sku.stock) throw fail("50002005", "库存不足，当前库存" + sku.stock + sku.product.unit);
        CartLine l = new CartLine();
        l.id = next("CD"); l.productId = sku.product.id; l.skuId = skuId; l.qty = Math.max(qty, sku.min); l.at = now();
        cart(s).add(0, l);
        return l;
    }

    /** Runs the adds of one request: when one is refused, the cart is left as it was before the request. */
    void addAll(Session s, Runnable adds) {
        List<CartLine> cart = cart(s);
        Map<CartLine, Integer> before = new IdentityHashMap<>();
        for (CartLine l : cart) before.put(l, l.qty);
        try { adds.run(); } catch (RuntimeException e) { cart.removeIf(l -> !before.containsKey(l)); for (CartLine l : cart) l.qty = before.get(l); throw e; }
    }

    // ---------------------------------------------------------------- orders
    /** Money movement on an enterprise account; type 1 = in (refund), 2 = out (payment). */
    void fundMove(String entId, String orderId, int type, double amount, String remark) {
        Enterprise e = enterprise(entId);
        if (type == 2 && e.balance < amount) throw fail("50004001", "企业账户余额不足，当前余额" + money(e.balance) + "元");
        e.balance = round(e.balance + (type == 1 ? amount : -amount));
        FundLog f = new FundLog();
        f.orderId = orderId; f.type = type; f.amount = amount; f.remark = remark; f.at = now();
        fund.computeIfAbsent(entId, k -> new ArrayList<>()).add(0, f);
    }

    void setStatus(Order o, int status, String text) {
        o.status = status; o.statusAt = now();
        o.progress.add(new String[]{dateTime(o.statusAt), text});
    }

    /** What the order's next payment takes: a deposit order's deposit, then, once the shop has confirmed it, the rest. */
    double due(Order o) {
        if (o.status != 20) throw fail("50003002", "订单当前状态不能付款");
        if (o.depositAt > 0 && !o.depositConfirmed) throw fail("50003013", "定金待商家确认收款，确认后再支付尾款");
        return o.depositDue() ? o.deposit : o.balance();
    }

    void pay(Order o) {
        double amount = due(o);
        boolean first = o.depositDue();
        fundMove(o.enterpriseId, o.id, 2, amount, first ? "订单定金付款" : o.payType == 1 ? "订单尾款付款" : "订单付款");
        o.checkStatus = 0;
        if (first) { o.depositAt = now(); o.progress.add(new String[]{dateTime(o.depositAt), "定金已付款，等待商家确认收款"}); return; }
        o.paidAt = now();
        setStatus(o, 30, "订单已付款，等待发货");
    }

    void restock(Order o) { for (Line l : o.lines) { Sku s = skus.get(l.skuId); if (s != null) { s.stock += l.qty; s.product.sales -= l.qty; } } for (Line g : o.gifts) skus.get(g.skuId).stock += g.qty; for (Line l : o.free()) skus.get(l.skuId).stock += l.qty; }

    /**
     * The shop's own staff, which the stand-in plays: an order waiting for pricing (10) is priced after pricing_seconds,
     * a paid order (30) is shipped, a refund request (70) is granted, each clerk_seconds after the
     * order reached that state; a paid deposit is confirmed clerk_seconds after it was paid.
     */
    void tick() {
        long limit = now() - seed.clerk_seconds * 1000L, priced = now() - seed.pricing_seconds * 1000L;
        for (Order o : orders) {
            if (o.status == 10 && o.statusAt <= priced) setStatus(o, 20, "订单已核算，等待付款");
            if (o.status == 20 && o.depositAt > 0 && o.depositAt <= limit && !o.depositConfirmed) { o.depositConfirmed = true; o.progress.add(new String[]{dateTime(now()), "商家已确认收到定金，请支付尾款"}); }
            if (o.statusAt > limit) continue;
            if (o.status == 30) {
                o.expressNo = "SF" + o.id.replaceAll("\\D", "");
                o.shippedAt = now();
                setStatus(o, 40, "商品已发货，顺丰速运 " + o.expressNo);
            } else if (o.status == 70) {
                restock(o);
                fundMove(o.enterpriseId, o.id, 1, o.total(), "订单退款");
                setStatus(o, 61, "退款完成，款项已退回企业账户");
            }
        }
    }
}
