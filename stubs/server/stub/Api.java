package stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the app's backend logic: users, SMS codes, orders, payments, balances, coupons, comments,
 * uploads, feedback, held in memory; services, packages, experts, banners, coupons, recharge cards, pages and
 * the update info come from the catalogue (stubs/server-data/catalogue.json). One method per API path.
 */
public class Api {
    static final int PAGE = 10;
    static final int SLOTS = 23;        // 10:00, 10:30 ... 21:00, as the app's time grid
    static final int DAYS = 4;          // today and the next three days, as the app's day picker

    /** An answer with status_code > 0 (404: no such path) */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    public static class User {
        public final long uid;
        public String phone, name, avatarUrl, title, email, address;
        public int gender;
        public float balance;
        final JsonObject expert;                 // catalogue entry of an expert, else null
        final List<Map<String, Object>> history = new ArrayList<Map<String, Object>>();
        final Set<String> usedCoupons = new HashSet<String>();

        User(long uid, String phone, JsonObject expert) {
            this.uid = uid;
            this.phone = phone;
            this.expert = expert;
        }
    }

    public static class Order {
        public final String no;
        public final long uid, techId;
        final JsonObject product;
        final int count;
        final float fee;
        final long ctime;
        public int status = 1;
        int evaluated;
        String serviceTime, linkUser, linkPhone, address, tips, serviceCode, payType, coupon;
        float couponMoney, balancePaid, externalPaid;
        long paidTime, cancelTime;
        String pendingCoupon, pendingPayType;   // set by order_pay, applied when paid
        float pendingCouponMoney, pendingBalance, pendingExternal;
        int[] stepStatus;                       // packages: ServiceProgressItem.status of each step
        String[] stepTime;
        boolean[] stepEvaluated;

        Order(String no, long uid, JsonObject product, long techId, int count, float fee) {
            this.no = no;
            this.uid = uid;
            this.product = product;
            this.techId = techId;
            this.count = count;
            this.fee = fee;
            this.ctime = System.currentTimeMillis();
        }

        boolean single() {
            return product.get("type").getAsInt() == 1;
        }
    }

    static class Comment {
        long id, productId, techId, uid, ctime;
        String orderNo, content;
        int step;
        float value, specialty, onTime, attitude;
    }

    private final StubServer server;
    private final String base;
    private final JsonObject cat;
    private final Map<Long, JsonObject> products = new LinkedHashMap<Long, JsonObject>();
    private final Map<Long, User> users = Collections.synchronizedMap(new LinkedHashMap<Long, User>()); // read by the IM server, unlocked
    private final Map<String, Order> orders = new LinkedHashMap<String, Order>();
    private final List<Comment> comments = new ArrayList<Comment>();
    private final Set<String> usedCards = new HashSet<String>();
    private final Map<String, String> picIds = new HashMap<String, String>();   // file name -> pic_id
    private final Map<String, String> picUrls = new HashMap<String, String>();  // pic_id -> url
    /** feedback received: {uid, contact, opinion} */
    public final List<String[]> feedback = new ArrayList<String[]>();
    private final SecureRandom random = new SecureRandom();
    private long nextUid;
    private int orderSeq, prepaySeq;

    Api(StubServer server) throws IOException {
        this.server = server;
        this.base = server.baseUrl();
        cat = JsonParser.parseString(readCatalogue().replace("{base}", base)).getAsJsonObject();
        nextUid = cat.get("first_uid").getAsLong();
        for (JsonElement e : cat.getAsJsonArray("products")) {
            products.put(e.getAsJsonObject().get("product_id").getAsLong(), e.getAsJsonObject());
        }
        for (JsonElement e : cat.getAsJsonArray("experts")) {
            JsonObject x = e.getAsJsonObject();
            User u = new User(x.get("user_id").getAsLong(), x.get("phone").getAsString(), x);
            u.name = x.get("name").getAsString();
            u.title = x.get("title").getAsString();
            u.avatarUrl = x.get("avatar_url").getAsString();
            u.gender = x.get("gender").getAsInt();
            users.put(u.uid, u);
        }
        for (Map.Entry<String, JsonElement> f : cat.getAsJsonObject("files").entrySet()) {
            server.files.put(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString()));
        }
    }

    private static String readCatalogue() throws IOException {
        InputStream in = Api.class.getResourceAsStream("/catalogue.json");
        byte[] bytes = in != null ? StubServer.readAll(in)
                : Files.readAllBytes(new File("stubs/server-data/catalogue.json").toPath());
        return new String(bytes, StandardCharsets.UTF_8);
    }

    synchronized Object call(String path, Map<String, String> p, Map<String, byte[]> parts) {
        switch (path) {
            case "m_other/datachange.json": return dataChange(p);
            case "m_index/index_list.json": return indexList(p);
            case "m_index/single_list.json": return serviceList(1, "single");
            case "m_index/package_list.json": return serviceList(2, "package");
            case "m_product/product_detail.json": return productDetail(p);
            case "m_comment/product_comment.json": return productComment(p);
            case "m_comment/techuser_comment.json": return techUserComment(p);
            case "m_user/tech_userinfo.json": return techUserInfo(p);
            case "m_product/get_single_times.json": return singleTimes(p);
            case "m_product/select_single_techuser.json": return selectSingleTechUser(p);
            case "m_product/single_publish.json": return singlePublish(p);
            case "m_product/select_package_techuser.json": return selectPackageTechUser(p);
            case "m_product/package_publish.json": return packagePublish(p);
            case "m_pay/order_pay.json": return orderPay(p);
            case "m_pay/use_cash_sms.json": return useCashSms(p);
            case "m_pay/use_coupon.json": return useCoupon(p);
            case "m_account/coupon_list.json": return couponList(p);
            case "m_order/single_list.json": return orderList(p, true);
            case "m_order/package_list.json": return orderList(p, false);
            case "m_order/vhealth_list.json": return vhealthList(p);
            case "m_order/order_detail.json": return orderJson(myOrder(p, "orderno"), true);
            case "m_order/order_cancel.json": return orderCancel(p);
            case "m_order/package_order_steps.json": return packageOrderSteps(p);
            case "m_order/package_subscribe.json": return packageSubscribe(p);
            case "m_comment/send.json": return commentSend(p);
            case "m_user/get_verifycode.json": return verifyCode(p);
            case "m_user/userinfo.json": return userInfo(p);
            case "m_user/update_userinfo.json": return updateUserInfo(p);
            case "m_other/upload.json": return upload(p, parts);
            case "m_account/balance_recharge.json": return balanceRecharge(p);
            case "m_account/balance_list.json": return balanceList(p);
            case "m_other/opinion.json": return opinion(p);
            case "m_mms/send.json": return mmsSend(p, parts);
            case "m_other/checkupgrade_dianxin": return checkUpgrade(p);
            default: throw new Fail(404, "no such path");
        }
    }

    // ---- start-up and home

    private Object dataChange(Map<String, String> p) {
        Map<String, Object> d = map();
        JsonObject cities = cat.getAsJsonObject("cities");
        if (cities.get("version").getAsInt() > num(p, "configcity", 0)) {
            d.put("configcity", cities);
        }
        JsonElement sites = cat.getAsJsonObject("service_sites").get(String.valueOf(p.get("city")));
        if (sites != null && sites.getAsJsonObject().get("version").getAsInt() > num(p, "service_site", 0)) {
            d.put("service_site", sites);
        }
        return d;
    }

    private Object indexList(Map<String, String> p) {
        List<Object> experts = new ArrayList<Object>();
        for (User u : users.values()) {
            if (u.expert != null && (empty(p.get("city")) || p.get("city").equals(u.expert.get("city").getAsString()))) {
                experts.add(userJson(u));
            }
        }
        return map("liliao", experts, "banner", cat.getAsJsonObject("banners").get("index"));
    }

    private Object serviceList(int type, String banner) {
        List<Object> list = new ArrayList<Object>();
        for (JsonObject s : products.values()) {
            if (s.get("type").getAsInt() == type) {
                list.add(serviceJson(s));
            }
        }
        return map("banner", cat.getAsJsonObject("banners").get(banner), "datas", list);
    }

    // ---- details and comments

    private Object productDetail(Map<String, String> p) {
        JsonObject s = product(p, 0);
        long id = s.get("product_id").getAsLong();
        Map<String, Object> d = serviceJson(s);
        for (String page : new String[]{"cases", "taboo", "note", "tips"}) {
            d.put(page, base + "page/product/" + id + "/" + page);
        }
        d.put("service_time", s.get("service_time"));
        d.put("service_difftime", s.get("service_difftime"));
        d.put("service_termtime", s.get("service_termtime"));
        d.put("distinct_set", s.get("distinct_set"));
        if (s.has("try_product_id")) {
            d.put("try_product_id", s.get("try_product_id"));
            d.put("try_url", base + "static/web/wwwshare/product/v_health_TIYAN.html");
        }
        return d;
    }

    private Object productComment(Map<String, String> p) {
        long id = num(p, "product_id", -1);
        List<Object> list = new ArrayList<Object>();
        for (Comment c : newestFirst(comments)) {
            if (c.productId == id) {
                list.add(commentJson(c));
            }
        }
        return page(list, p);
    }

    private Object techUserComment(Map<String, String> p) {
        long id = num(p, "techuser_id", -1);
        List<Object> list = new ArrayList<Object>();
        for (Comment c : newestFirst(comments)) {
            if (c.techId == id) {
                list.add(commentJson(c));
            }
        }
        return page(list, p);
    }

    private Object techUserInfo(Map<String, String> p) {
        return expertJson(expert(num(p, "user_id", -1)));
    }

    // ---- booking a single service

    private Object singleTimes(Map<String, String> p) {
        JsonObject s = product(p, 1);
        int count = Math.max(1, num(p, "buy_count", 1));
        List<Object> days = new ArrayList<Object>();
        for (int d = 0; d < DAYS; d++) {
            List<Integer> free = new ArrayList<Integer>();
            for (int i = 0; i < SLOTS; i++) {
                long t = slotTime(d, i);
                if (t >= System.currentTimeMillis() + leadMillis(s) && !freeExperts(s, p, t, count).isEmpty()) {
                    free.add(i);
                }
            }
            days.add(free);
        }
        return map("datas", days);
    }

    private Object selectSingleTechUser(Map<String, String> p) {
        JsonObject s = product(p, 1);
        long t = time(need(p, "user_select_time"));
        List<Object> list = new ArrayList<Object>();
        for (User e : freeExperts(s, p, t, Math.max(1, num(p, "buy_count", 1)))) {
            list.add(expertJson(e));
        }
        return page(list, p);
    }

    private Object singlePublish(Map<String, String> p) {
        User u = me(p);
        JsonObject s = product(p, 1);
        User tech = expert(num(p, "techuser_id", -1));
        int count = num(p, "buy_count", 1);
        String when = need(p, "service_time");
        long t = time(when);
        if (count < 1) {
            throw new Fail(4001, "购买数量不正确");
        }
        if (!serves(tech, s)) {
            throw new Fail(3002, "该专家不提供此服务");
        }
        if (t < System.currentTimeMillis() + leadMillis(s) || !freeExperts(s, p, t, count).contains(tech)) {
            throw new Fail(3002, "该时间不可预约");
        }
        Order o = new Order(nextOrderNo(), u.uid, s, tech.uid, count, unitPrice(s, count) * count);
        o.serviceTime = when;
        o.linkUser = need(p, "linkuser");
        o.linkPhone = need(p, "linkphone");
        o.address = need(p, "service_address");
        o.tips = p.get("tips");
        orders.put(o.no, o);
        return orderJson(o, true);
    }

    // ---- buying a package

    private Object selectPackageTechUser(Map<String, String> p) {
        JsonObject s = product(p, 2);
        List<Object> list = new ArrayList<Object>();
        for (User e : experts(s, p)) {
            list.add(expertJson(e));
        }
        return page(list, p);
    }

    private Object packagePublish(Map<String, String> p) {
        User u = me(p);
        JsonObject s = product(p, 2);
        User tech = expert(num(p, "techuser_id", -1));
        if (!serves(tech, s)) {
            throw new Fail(3002, "该专家不提供此服务");
        }
        Order o = new Order(nextOrderNo(), u.uid, s, tech.uid, 1, s.get("distinct_fee").getAsFloat());
        int steps = s.getAsJsonArray("steps").size();
        o.stepStatus = new int[steps];
        o.stepTime = new String[steps];
        o.stepEvaluated = new boolean[steps];
        o.linkUser = u.name;
        o.linkPhone = u.phone;
        o.address = u.address;
        orders.put(o.no, o);
        return orderJson(o, true);
    }

    // ---- payment

    private Object orderPay(Map<String, String> p) {
        User u = me(p);
        Order o = myOrder(p, "order_no");
        if (o.status != 1) {
            throw new Fail(3002, "订单不能支付");
        }
        float price = o.fee;
        float couponMoney = 0;
        String coupon = p.get("coupon");
        if (!empty(coupon)) {
            JsonObject c = coupon(u, o, coupon);
            coupon = c.get("code").getAsString();   // as the catalogue spells it: the used check compares that
            couponMoney = Math.min(c.get("money").getAsFloat(), price);
            price -= couponMoney;
        }
        float fromBalance = 0;
        if ("1".equals(p.get("is_use_money"))) {
            if (empty(p.get("verify_code")) || !p.get("verify_code").equals(server.smsCodes.get(u.phone))) {
                throw new Fail(3002, "验证码错误");
            }
            fromBalance = Math.max(0, Math.min(u.balance - frozen(u, o), price));
        }
        String payType = price - fromBalance > 0 ? p.get("paytype") : "balance";
        if (price - fromBalance > 0 && !"wechat".equals(payType) && !"alipay".equals(payType)) {
            throw new Fail(4001, "请选择支付方式");
        }
        if ("1".equals(p.get("is_use_money"))) {
            server.smsCodes.remove(u.phone);
        }
        o.pendingCoupon = empty(coupon) ? null : coupon;
        o.pendingCouponMoney = couponMoney;
        o.pendingBalance = fromBalance;
        o.pendingExternal = price - fromBalance;
        o.pendingPayType = payType;
        if (o.pendingExternal <= 0) {
            paid(o);
            return map("is_over", 1);
        }
        JsonObject pay = cat.getAsJsonObject("payment");
        if ("wechat".equals(o.pendingPayType)) {
            Map<String, Object> w = map("appid", pay.get("wechat_appid").getAsString(),
                    "noncestr", Long.toHexString(random.nextLong()),
                    "package", "Sign=WXPay",
                    "partnerid", pay.get("wechat_partnerid").getAsString(),
                    "prepayid", "wx" + o.no + (++prepaySeq),
                    "timestamp", System.currentTimeMillis() / 1000);
            StringBuilder signed = new StringBuilder();
            for (Map.Entry<String, Object> e : w.entrySet()) {
                signed.append(signed.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
            }
            // The sign is the upper-case MD5 of the fields joined as key=value with & in the map's
            // insertion order, which for these six keys is already alphabetical. No merchant key
            // is appended before hashing. WeChat Pay's published signing, by contrast, appends
            // &key= and the merchant's API key to the sorted string before the MD5.
            w.put("sign", md5(signed.toString().getBytes(StandardCharsets.UTF_8)).toUpperCase());
            return map("is_over", 0, "wechat", w);
        }
        String info = "partner=\"" + pay.get("alipay_partner").getAsString() + "\"&seller_id=\""
                + pay.get("alipay_seller").getAsString() + "\"&out_trade_no=\"" + o.no + "\"&subject=\""
                + o.product.get("name").getAsString() + "\"&total_fee=\"" + money(o.pendingExternal)
                + "\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"";
        return map("is_over", 0, "alipay", info + "&sign=\"" + md5(info.getBytes(StandardCharsets.UTF_8))
                + "\"&sign_type=\"MD5\"");
    }

    /**
     * The payment provider's notification that the order's outside payment (WeChat/Alipay) went through; the
     * order becomes paid. False if the order is not waiting for one.
     */
    public synchronized boolean payNotify(String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null || o.status != 1 || o.pendingPayType == null) {
            return false;
        }
        paid(o);
        return true;
    }

    private void paid(Order o) {
        User u = users.get(o.uid);
        if (o.pendingBalance > 0) {
            u.balance -= o.pendingBalance;
            history(u, -o.pendingBalance, o.product.get("name").getAsString(), "消费");
        }
        if (o.pendingCoupon != null) {
            u.usedCoupons.add(o.pendingCoupon);
        }
        o.coupon = o.pendingCoupon;
        o.couponMoney = o.pendingCouponMoney;
        o.balancePaid = o.pendingBalance;
        o.externalPaid = o.pendingExternal;
        o.payType = o.pendingPayType;
        o.pendingCoupon = o.pendingPayType = null;
        o.pendingBalance = o.pendingExternal = o.pendingCouponMoney = 0;
        o.status = 2;
        o.paidTime = System.currentTimeMillis();
        o.serviceCode = String.format("%06d", random.nextInt(1000000));
        if (!o.single()) {
            o.stepStatus[0] = 1;
        }
    }

    /**
     * The expert's side: finishes a paid single order, or the appointed step of a package (the next step
     * becomes open; the order is finished with its last step). False if there is nothing to finish.
     */
    public synchronized boolean finish(String orderNo) {
        Order o = orders.get(orderNo);
        if (o == null || o.status != 2) {
            return false;
        }
        if (o.single()) {
            o.status = 3;
            return true;
        }
        for (int i = 0; i < o.stepStatus.length; i++) {
            if (o.stepStatus[i] == 2 || o.stepStatus[i] == 3) {
                o.stepStatus[i] = 4;
                if (i + 1 < o.stepStatus.length) {
                    o.stepStatus[i + 1] = 1;
                } else {
                    o.status = 3;
                }
                return true;
            }
        }
        return false;
    }

    private Object useCashSms(Map<String, String> p) {
        User u = me(p);
        Order o = myOrder(p, "order_no");
        server.smsCodes.put(u.phone, String.format("%06d", random.nextInt(1000000)));
        return map("money", u.balance - frozen(u, o));
    }

    private Object useCoupon(Map<String, String> p) {
        Order o = myOrder(p, "order_no");
        if (o.status != 1) {
            throw new Fail(3002, "订单不能支付");
        }
        return coupon(me(p), o, need(p, "coupon"));
    }

    private Object couponList(Map<String, String> p) {
        User u = me(p);
        long productId = num(p, "product_id", -1);
        List<Object> list = new ArrayList<Object>();
        for (JsonElement e : cat.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("welcome") && couponProblem(u, c, productId) == null) {
                list.add(couponJson(c));
            }
        }
        return page(list, p);
    }

    private JsonObject coupon(User u, Order o, String code) {
        for (JsonElement e : cat.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("code").getAsString().equalsIgnoreCase(code)) {
                String problem = couponProblem(u, c, o.product.get("product_id").getAsLong());
                if (problem != null) {
                    throw new Fail(3002, problem);
                }
                return couponJson(c);
            }
        }
        throw new Fail(3001, "优惠码不存在");
    }

    private String couponProblem(User u, JsonObject c, long productId) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis());
        JsonArray only = c.getAsJsonArray("products");
        if (today.compareTo(c.get("start_time").getAsString()) < 0 || today.compareTo(c.get("end_time").getAsString()) > 0) {
            return "优惠码不在有效期内";
        } else if (only.size() > 0 && !only.contains(new JsonPrimitive(productId))) {
            return "优惠码不适用于该服务";
        } else if (u.usedCoupons.contains(c.get("code").getAsString())) {
            return "优惠码已使用";
        }
        return null;
    }

    // ---- orders

    private Object orderList(Map<String, String> p, boolean single) {
        User u = me(p);
        List<Object> list = new ArrayList<Object>();
        for (Order o : newestFirst(orders.values())) {
            if (o.uid == u.uid && o.single() == single) {
                list.add(orderJson(o, false));
            }
        }
        return page(list, p);
    }

    private Object vhealthList(Map<String, String> p) {
        User u = me(p);
        List<Object> list = new ArrayList<Object>();
        for (Order o : newestFirst(orders.values())) {
            if (o.uid == u.uid && !o.single() && (o.status == 2 || o.status == 3)) {
                list.add(orderJson(o, false));
            }
        }
        Map<String, Object> d = page(list, p);
        d.put("emptypage", base + "static/web/wwwshare/vhealth_empty.html");
        return d;
    }

    private Object orderCancel(Map<String, String> p) {
        Order o = myOrder(p, "orderno");
        if (o.status == 1) {
            o.status = 4;
        } else if (o.status == 2 && o.single()) {
            User u = users.get(o.uid);
            u.balance += o.balancePaid + o.externalPaid;
            history(u, o.balancePaid + o.externalPaid, o.product.get("name").getAsString(), "退款");
            o.status = 5;
        } else {
            throw new Fail(3002, "订单不能取消");
        }
        o.cancelTime = System.currentTimeMillis();
        return map();
    }

    // ---- package progress

    private Object packageOrderSteps(Map<String, String> p) {
        Order o = myPackageOrder(p);
        JsonArray steps = o.product.getAsJsonArray("steps");
        List<Object> list = new ArrayList<Object>();
        int done = 0;
        for (int i = 0; i < steps.size(); i++) {
            JsonObject step = steps.get(i).getAsJsonObject();
            done += o.stepStatus[i] == 4 ? 1 : 0;
            list.add(map("step_id", i + 1, "step_logo", step.get("logo").getAsString(),
                    "step_desc", step.get("desc").getAsString(), "status", o.stepStatus[i],
                    "is_evaluate", o.stepEvaluated[i] ? 1 : 0,
                    "technician", o.stepStatus[i] >= 2 ? userJson(users.get(o.techId)) : null));
        }
        Map<String, Object> d = page(list, p);
        d.put("progress_desc", o.product.get("name").getAsString() + "：已完成" + done + "/" + steps.size() + "次服务");
        d.put("techuser", userJson(users.get(o.techId)));
        return d;
    }

    private Object packageSubscribe(Map<String, String> p) {
        Order o = myPackageOrder(p);
        int step = num(p, "step", 0);
        if (step < 1 || step > o.stepStatus.length || o.status != 2 || o.stepStatus[step - 1] != 1) {
            throw new Fail(3002, "该步骤不能预约");
        }
        String when = need(p, "service_time");
        long t = time(when);
        if (t < System.currentTimeMillis() || busy(o.techId, t, duration(o.product, 1))) {
            throw new Fail(3002, "该时间不可预约");
        }
        o.linkUser = need(p, "linkuser");
        o.linkPhone = need(p, "linkphone");
        o.address = need(p, "service_address");
        o.tips = p.get("tips");
        o.stepTime[step - 1] = when;
        o.stepStatus[step - 1] = 2;
        return map();
    }

    private Object commentSend(Map<String, String> p) {
        User u = me(p);
        Order o = myOrder(p, "orderno");
        int step = num(p, "step_id", -1);
        float value = (float) dec(p, "value");
        if (o.status != 2 && o.status != 3) {
            throw new Fail(3002, "订单不能评价");
        } else if (num(p, "techuser_id", -1) != o.techId || num(p, "product_id", -1) != o.product.get("product_id").getAsLong()) {
            throw new Fail(4001, "评价的专家或服务不符");
        } else if (value < 0 || value > 5) {
            throw new Fail(4001, "评分不正确");
        }
        if (step >= 0) {
            if (o.single() || step < 1 || step > o.stepStatus.length || o.stepStatus[step - 1] != 4 || o.stepEvaluated[step - 1]) {
                throw new Fail(3002, "该步骤不能评价");
            }
            o.stepEvaluated[step - 1] = true;
        } else if (o.evaluated == 1) {
            throw new Fail(3002, "已评价");
        } else {
            o.evaluated = 1;
        }
        Comment c = new Comment();
        c.id = comments.size() + 1;
        c.productId = o.product.get("product_id").getAsLong();
        c.techId = o.techId;
        c.uid = u.uid;
        c.orderNo = o.no;
        c.step = step;
        c.content = p.get("content");
        c.value = value;
        c.specialty = (float) dec(p, "value_specialty");
        c.onTime = (float) dec(p, "value_ontime");
        c.attitude = (float) dec(p, "value_attitude");
        c.ctime = System.currentTimeMillis() / 1000;
        comments.add(c);
        return map();
    }

    // ---- users, profile, wallet, feedback, files

    private Object verifyCode(Map<String, String> p) {
        String phone = need(p, "phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail(4001, "手机号格式不正确");
        }
        server.smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return map();
    }

    /** The user of a phone number (a new one if the number is new) */
    synchronized long uidForPhone(String phone) {
        for (User u : users.values()) {
            if (phone.equals(u.phone)) {
                return u.uid;
            }
        }
        User u = new User(nextUid++, phone, null);
        u.name = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        users.put(u.uid, u);
        return u.uid;
    }

    /** A user or expert by id, or null (without our lock: the IM server asks holding its own) */
    public User user(long uid) {
        return users.get(uid);
    }

    private Object userInfo(Map<String, String> p) {
        me(p);
        User u = users.get((long) num(p, "userid", -1));
        if (u == null) {
            throw new Fail(3001, "用户不存在");
        }
        Map<String, Object> d = userJson(u);
        d.put("email", u.email);
        d.put("phone", u.phone);
        d.put("service_address", u.address);
        return d;
    }

    private Object updateUserInfo(Map<String, String> p) {
        User u = me(p);
        if (p.containsKey("phone") && !p.get("phone").matches("1\\d{10}")) {
            throw new Fail(4001, "手机号格式不正确");
        }
        if (p.containsKey("user_pics")) {
            if (!picUrls.containsKey(p.get("user_pics"))) {
                throw new Fail(3001, "图片不存在");
            }
            u.avatarUrl = picUrls.get(p.get("user_pics"));
        }
        u.name = p.containsKey("name") ? p.get("name") : u.name;
        u.address = p.containsKey("address") ? p.get("address") : u.address;
        u.email = p.containsKey("email") ? p.get("email") : u.email;
        u.title = p.containsKey("title") ? p.get("title") : u.title;
        u.phone = p.containsKey("phone") ? p.get("phone") : u.phone;
        u.gender = p.containsKey("gender") ? num(p, "gender", 0) : u.gender;
        return map();
    }

    private Object upload(Map<String, String> p, Map<String, byte[]> parts) {
        me(p);
        return store("upload/", p, parts, num(p, "block_size", 40960));
    }

    /** A chat picture: kept, and once its last block is in, sent on to ruid as a picture message from the user. */
    private Object mmsSend(Map<String, String> p, Map<String, byte[]> parts) {
        User u = me(p);
        Map<String, Object> res = (Map<String, Object>) store("mms/", p, parts, 40960);
        int blocks = num(p, "tblocks", 1);
        if (num(p, "type", 0) == ImServer.TYPE_IMAGE && (blocks <= 1 || num(p, "cblock", 0) + 1 >= blocks)) {
            String url = (String) ((Map<String, Object>) res.get("pic")).get("url");
            server.im.sendImageAs(u.uid, Long.parseLong(need(p, "ruid")), url, p.get("thumb"));
        }
        return res;
    }

    /**
     * Keeps an uploaded file (block cblock of tblocks, at cblock * blockSize; a part longer than a block is the
     * whole file) and answers its picture {pic_id, url}, the url served by this server.
     */
    private Object store(String dir, Map<String, String> p, Map<String, byte[]> parts, int blockSize) {
        byte[] data = parts.get("file");
        if (data == null) {
            throw new Fail(4001, "缺少文件");
        }
        String ext = empty(p.get("ext")) ? "bin" : p.get("ext").replaceAll("[^A-Za-z0-9]", "");
        String name = dir + need(p, "fhashcode").replaceAll("[^A-Za-z0-9_-]", "_") + "." + ext;
        int block = num(p, "cblock", 0);
        byte[] old = server.files.get(name);
        if (block > 0 && num(p, "tblocks", 1) > 1 && data.length <= blockSize && old != null) {
            byte[] merged = Arrays.copyOf(old, Math.max(old.length, block * blockSize + data.length));
            System.arraycopy(data, 0, merged, block * blockSize, data.length);
            data = merged;
        }
        server.files.put(name, data);
        String id = picIds.get(name);
        if (id == null) {
            id = String.valueOf(picIds.size() + 1);
            picIds.put(name, id);
            picUrls.put(id, base + "files/" + name);
        }
        return map("pic", map("pic_id", id, "url", picUrls.get(id), "large_url", picUrls.get(id)));
    }

    private Object balanceRecharge(Map<String, String> p) {
        User u = me(p);
        String password = need(p, "password");
        for (JsonElement e : cat.getAsJsonArray("recharge_cards")) {
            JsonObject card = e.getAsJsonObject();
            if (card.get("password").getAsString().equals(password)) {
                if (!usedCards.add(password)) {
                    throw new Fail(3002, "充值卡已使用");
                }
                u.balance += card.get("money").getAsFloat();
                history(u, card.get("money").getAsFloat(), "充值卡充值", "充值");
                return map("money", card.get("money").getAsFloat());
            }
        }
        throw new Fail(3001, "充值卡密码错误");
    }

    private Object balanceList(Map<String, String> p) {
        User u = me(p);
        List<Object> list = new ArrayList<Object>(u.history);
        Collections.reverse(list);
        Map<String, Object> d = page(list, p);
        d.put("account_money", u.balance);
        d.put("msk_money", 0);
        d.put("frozen_money", frozen(u, null));
        return d;
    }

    private Object opinion(Map<String, String> p) {
        Long uid = server.tokens.get(String.valueOf(p.get("access_token")));
        feedback.add(new String[]{String.valueOf(uid == null ? 0 : uid), p.get("contact"), need(p, "opinion")});
        return map();
    }

    private Object checkUpgrade(Map<String, String> p) {
        JsonObject v = cat.getAsJsonObject("version");
        int mine = num(p, "version_code", 0);
        byte[] apk = server.files.get(v.get("file").getAsString());
        int state = mine < v.get("min_version_code").getAsInt() ? 2 : mine < v.get("version_code").getAsInt() ? 1 : 0;
        return map("state", state, "version_code", v.get("version_code"), "version_name", v.get("version_name"),
                "url", base + "files/" + v.get("file").getAsString(), "size", apk.length, "md5", md5(apk),
                "desc", v.get("desc"));
    }

    // ---- web pages: the catalogue's, and those made from products and orders

    synchronized String page(String path) {
        JsonObject pages = cat.getAsJsonObject("pages");
        if (pages.has(path)) {
            return pages.get(path).getAsString();
        }
        String[] parts = path.split("/");
        if (parts.length == 4 && parts[0].equals("page") && parts[1].equals("product")) {
            JsonObject s = parts[2].matches("\\d+") ? products.get(Long.parseLong(parts[2])) : null;
            if (s != null && s.has(parts[3])) {
                return html(s.get("name").getAsString(), s.get(parts[3]).getAsString());
            }
        } else if (parts.length == 4 && parts[0].equals("page") && parts[1].equals("order") && orders.containsKey(parts[2])) {
            Order o = orders.get(parts[2]);
            String name = o.product.get("name").getAsString();
            if (parts[3].equals("welcome") && o.product.has("welcome")) {
                return html(name, users.get(o.uid).name + "，" + o.product.get("welcome").getAsString());
            } else if (parts[3].equals("share")) {
                return html(name, "我在V健康预约了" + name + "，专家上门服务。");
            }
        }
        return null;
    }

    private static String html(String title, String text) {
        return "<html><head><title>" + title + "</title><meta name=\"description\" content=\"" + text
                + "\"></head><body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
    }

    // ---- what the app parses

    private Map<String, Object> serviceJson(JsonObject s) {
        long id = s.get("product_id").getAsLong();
        int count = 0;
        for (Comment c : comments) {
            count += c.productId == id ? 1 : 0;
        }
        return map("product_id", id, "name", s.get("name").getAsString(), "title", s.get("title").getAsString(),
                "logo", s.get("logo").getAsString(), "type", s.get("type").getAsInt(),
                "distinct_fee", s.get("distinct_fee").getAsFloat(), "fee", s.get("fee").getAsFloat(), "value_num", count);
    }

    private static Map<String, Object> lightJson(User u) {
        return map("user_id", u.uid, "name", u.name, "avatar_url", u.avatarUrl);
    }

    private static Map<String, Object> userJson(User u) {
        Map<String, Object> d = lightJson(u);
        d.put("gender", u.gender);
        d.put("title", u.title);
        if (u.expert != null) {
            d.put("lat", u.expert.get("lat").getAsString());
            d.put("lon", u.expert.get("lon").getAsString());
            d.put("age", u.expert.get("age").getAsString());
        }
        return d;
    }

    private Map<String, Object> expertJson(User e) {
        Map<String, Object> d = userJson(e);
        float sum = 0;
        int rated = 0;
        int served = 0;
        for (Comment c : comments) {
            if (c.techId == e.uid) {
                sum += c.value;
                rated++;
            }
        }
        for (Order o : orders.values()) {
            served += o.techId == e.uid && o.status >= 2 && o.status != 4 && o.status != 5 ? 1 : 0;
        }
        d.put("title_logo", e.expert.get("title_logo").getAsString());
        d.put("desc", e.expert.get("desc"));
        d.put("service_frequency", served);
        d.put("value", rated == 0 ? 0 : sum / rated);
        d.put("simple_desc", e.expert.get("simple_desc").getAsString());
        return d;
    }

    private Map<String, Object> commentJson(Comment c) {
        return map("id", c.id, "value", c.value, "content", c.content, "ctime", c.ctime,
                "user", lightJson(users.get(c.uid)), "value_user", lightJson(users.get(c.techId)));
    }

    private static JsonObject couponJson(JsonObject c) {
        JsonObject d = new JsonObject();
        for (String key : new String[]{"code", "money", "type", "start_time", "end_time"}) {
            d.add(key, c.get(key));
        }
        return d;
    }

    private Map<String, Object> orderJson(Order o, boolean detail) {
        User u = users.get(o.uid);
        int comments = 0;
        for (Comment c : this.comments) {
            comments += c.orderNo.equals(o.no) ? 1 : 0;
        }
        Map<String, Object> d = map("order_no", o.no, "ctime", date(o.ctime),
                "service_time", o.single() ? o.serviceTime : date(o.ctime),
                "product_id", o.product.get("product_id").getAsLong(), "name", o.product.get("name").getAsString(),
                "type", o.product.get("type").getAsInt(), "logo", o.product.get("logo").getAsString(),
                "status", o.status, "technician", userJson(users.get(o.techId)), "is_evaluate", o.evaluated,
                "shareurl", base + "page/order/" + o.no + "/share", "value_num", comments,
                "welcome_url", o.single() ? null : base + "page/order/" + o.no + "/welcome");
        if (!detail) {
            return d;
        }
        List<Object> flow = new ArrayList<Object>();
        flow.add(pair("下单时间", date(o.ctime)));
        if (o.paidTime > 0) {
            flow.add(pair("支付时间", date(o.paidTime)));
        }
        if (o.single()) {
            flow.add(pair("服务时间", o.serviceTime));
        }
        if (o.cancelTime > 0) {
            flow.add(pair(o.status == 5 ? "退款时间" : "取消时间", date(o.cancelTime)));
        }
        List<Object> pay = new ArrayList<Object>();
        pay.add(pair("订单金额", "￥" + money(o.fee)));
        if (o.couponMoney > 0) {
            pay.add(pair("优惠券 " + o.coupon, "-￥" + money(o.couponMoney)));
        }
        if (o.balancePaid > 0) {
            pay.add(pair("余额支付", "￥" + money(o.balancePaid)));
        }
        if (o.externalPaid > 0) {
            pay.add(pair("wechat".equals(o.payType) ? "微信支付" : "支付宝支付", "￥" + money(o.externalPaid)));
        }
        d.put("account_money", u.balance - frozen(u, o));
        d.put("service_flow", flow);
        d.put("pay_info", pay);
        d.put("order_username", o.linkUser);
        d.put("order_phone", o.linkPhone);
        d.put("service_address", o.address == null ? "" : o.address);
        d.put("service_code", o.serviceCode);
        d.put("order_mark", o.tips);
        d.put("fee", o.fee);
        d.put("cash", Math.round(o.balancePaid));
        d.put("count", o.count);
        return d;
    }

    // ---- rules and helpers

    /** The signed-in user: access_token issued by the IM log-in, for the uid in cuid; else 2101 */
    private User me(Map<String, String> p) {
        Long uid = server.tokens.get(String.valueOf(p.get("access_token")));
        if (uid == null || !String.valueOf(uid).equals(p.get("cuid")) || !users.containsKey(uid)) {
            throw new Fail(2101, "Session Cookie is invalid");
        }
        return users.get(uid);
    }

    private Order myOrder(Map<String, String> p, String key) {
        User u = me(p);
        Order o = orders.get(need(p, key));
        if (o == null || o.uid != u.uid) {
            throw new Fail(3001, "订单不存在");
        }
        return o;
    }

    private Order myPackageOrder(Map<String, String> p) {
        Order o = myOrder(p, "orderno");
        if (o.single()) {
            throw new Fail(3002, "不是疗程订单");
        }
        return o;
    }

    /** The product of product_id, of the given type (1 single, 2 package; 0 any) */
    private JsonObject product(Map<String, String> p, int type) {
        JsonObject s = products.get((long) num(p, "product_id", -1));
        if (s == null || (type != 0 && s.get("type").getAsInt() != type)) {
            throw new Fail(3001, "服务不存在");
        }
        return s;
    }

    private User expert(long uid) {
        User e = users.get(uid);
        if (e == null || e.expert == null) {
            throw new Fail(3001, "专家不存在");
        }
        return e;
    }

    private static boolean serves(User e, JsonObject s) {
        return e.expert != null && e.expert.getAsJsonArray("products").contains(s.get("product_id"));
    }

    /** The unit price for a count: distinct_fee for one, else distinct_set[count - 1] (its last entry beyond) */
    private static float unitPrice(JsonObject s, int count) {
        JsonArray set = s.getAsJsonArray("distinct_set");
        if (count == 1 || set == null || set.size() == 0) {
            return s.get("distinct_fee").getAsFloat();
        }
        return set.get(Math.min(count, set.size()) - 1).getAsFloat();
    }

    private static long duration(JsonObject s, int count) {
        return s.get("service_time").getAsLong() * 1000L * count;
    }

    private static long leadMillis(JsonObject s) {
        return s.has("service_difftime") ? s.get("service_difftime").getAsLong() * 1000L : 0;
    }

    /** The experts of the service in the city of the request (all cities without one) */
    private List<User> experts(JsonObject s, Map<String, String> p) {
        List<User> list = new ArrayList<User>();
        for (User e : users.values()) {
            if (serves(e, s) && (empty(p.get("city")) || p.get("city").equals(e.expert.get("city").getAsString()))) {
                list.add(e);
            }
        }
        return list;
    }

    private List<User> freeExperts(JsonObject s, Map<String, String> p, long t, int count) {
        List<User> free = new ArrayList<User>();
        for (User e : experts(s, p)) {
            if (!busy(e.uid, t, duration(s, count))) {
                free.add(e);
            }
        }
        return free;
    }

    /** Whether the expert has a booked service (open orders, appointed package steps) overlapping [t, t + length) */
    private boolean busy(long techId, long t, long length) {
        for (Order o : orders.values()) {
            if (o.techId != techId || o.status == 4 || o.status == 5) {
                continue;
            }
            if (o.single() && overlaps(time(o.serviceTime), duration(o.product, o.count), t, length)) {
                return true;
            }
            for (int i = 0; !o.single() && i < o.stepStatus.length; i++) {
                if ((o.stepStatus[i] == 2 || o.stepStatus[i] == 3) && overlaps(time(o.stepTime[i]), duration(o.product, 1), t, length)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean overlaps(long a, long aLength, long b, long bLength) {
        return a < b + bLength && b < a + aLength;
    }

    private static long slotTime(int day, int slot) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, day);
        c.set(Calendar.HOUR_OF_DAY, 10);
        c.set(Calendar.MINUTE, 30 * slot);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** The balance held by outside payments under way (their balance part), but for the given order */
    private float frozen(User u, Order except) {
        float sum = 0;
        for (Order o : orders.values()) {
            sum += o.uid == u.uid && o != except && o.status == 1 ? o.pendingBalance : 0;
        }
        return sum;
    }

    private static void history(User u, float amount, String name, String type) {
        u.history.add(map("history_time", date(System.currentTimeMillis()),
                "history_money", (amount >= 0 ? "+" : "-") + money(Math.abs(amount)),
                "history_name", name, "history_type", type, "user_id", u.uid));
    }

    private String nextOrderNo() {
        return new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis()) + String.format("%05d", ++orderSeq);
    }

    private static <T> List<T> newestFirst(java.util.Collection<T> all) {
        List<T> list = new ArrayList<T>(all);
        Collections.reverse(list);
        return list;
    }

    /** A page of a list: {next_id, datas}; next_id is the index of the next item, absent at the end */
    private static Map<String, Object> page(List<Object> all, Map<String, String> p) {
        int from = Math.min(Math.max(0, num(p, "next_id", 0)), all.size());
        int to = Math.min(all.size(), from + PAGE);
        return map("next_id", to < all.size() ? String.valueOf(to) : null, "datas", new ArrayList<Object>(all.subList(from, to)));
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<String, Object>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private static Map<String, Object> pair(String key, String value) {
        return map("key", key, "value", value);
    }

    private static String need(Map<String, String> p, String key) {
        if (empty(p.get(key))) {
            throw new Fail(4001, "缺少参数 " + key);
        }
        return p.get(key).trim();
    }

    private static int num(Map<String, String> p, String key, int absent) {
        return (int) dec(p, key, absent);
    }

    private static double dec(Map<String, String> p, String key) {
        need(p, key);
        return dec(p, key, 0);
    }

    private static double dec(Map<String, String> p, String key, double absent) {
        try {
            return empty(p.get(key)) ? absent : Double.parseDouble(p.get(key).trim());
        } catch (NumberFormatException e) {
            throw new Fail(4001, "参数不正确 " + key);
        }
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static long time(String text) {
        try {
            return new SimpleDateFormat(text.length() > 16 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd HH:mm").parse(text).getTime();
        } catch (ParseException e) {
            throw new Fail(4001, "时间格式不正确");
        }
    }

    private static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(millis);
    }

    private static String money(float amount) {
        return String.format("%.2f", amount);
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
