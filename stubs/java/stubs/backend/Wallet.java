// The backend stand-in's wallet part: the sugar (candyPaperNumber) and star source
// (heartSourceNumber) balances with their ledgers, sugar-to-star exchange, electricity exchange,
// and VIP: plans, welfare, orders, the VIP log and the daily sign-in reward. Payment is not
// rebuilt: an order stays unpaid until a test sets its "paid" to true (state "payOrders", or
// Backend.orders()); the status poll then reports it paid and gives what was bought, once.
package stubs.backend;

import static stubs.backend.Accounts.m;
import static stubs.backend.Mine.find;
import static stubs.backend.Mine.list;
import static stubs.backend.Mine.nextId;
import static stubs.backend.Mine.now;
import static stubs.backend.Mine.num;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;
import stubs.backend.Backend.Fail;
import stubs.backend.Backend.Req;

@SuppressWarnings("unchecked")
final class Wallet {

    static final String SUGAR = "candyPaper", STAR = "heartSource";
    /** Not enough balance: the app opens the recharge page. */
    static final int SHORT = 9090011;
    /** What a paid order gives, by its kind; other parts may add theirs. */
    static final Map<String, BiConsumer<Backend, Map<String, Object>>> FULFIL = new HashMap<>();

    static void register(Backend b) {
        FULFIL.put("vip", Wallet::grantVip);
        b.on("GET /pay/api/wallet/getUserVirtualWalletInfo", r -> m("heartSourceNumber", r.user().get("heartSourceNumber"),
                "candyPaperNumber", r.user().get("candyPaperNumber")));
        b.on("POST /user/api/history/getCandyPaperList", r -> m("userCandyPapers", history(r.user(), SUGAR, num(r.body.get("type")) - 1)));
        b.on("POST /user/api/history/getStarSourcePage", r -> Mine.page(history(r.user(), STAR, num(r.body.get("type"))), r));
        b.on("POST /commodity/api/virtualCommodity/exchangeHeartSource", r -> exchange(b, r));
        b.on("POST /user/api/userElectricity/exchange", r -> electricity(b, r));
        b.on("GET /commodity/api/vipCommodity/list", r -> b.state().get("vipCommodities"));
        b.on("GET /commodity/api/vipCommodity/listWelfare", r -> b.state().get("vipWelfare"));
        b.on("POST /commodity/api/vipCommodity/buyVip", r -> buyVip(b, r));
        b.on("GET /order/api/order/getOrderStatusInfo", r -> orderStatus(b, r));
        b.on("GET /user/api/vip/listUserVipLog", r -> reversed(list(r.user(), "vipLog")));
        b.on("POST /user/api/vip/receive", r -> receive(b, r.user()));
    }

    /** Moves a balance by delta (negative spends) and writes the ledger line; refuses to go below 0. */
    static void move(Backend b, Map<String, Object> u, String currency, long delta, String why) {
        long before = num(u.get(currency + "Number"));
        if (before + delta < 0) throw new Fail(SHORT, STAR.equals(currency) ? "星源不足" : "蜜心糖不足");
        u.put(currency + "Number", before + delta);
        list(u, currency + "Log").add(m("id", nextId(b), "userId", num(u.get("userId")), "number", delta,
                "beforeNumber", before, "afterNumber", before + delta, "changeType", delta >= 0 ? 1 : 2,
                "changeTypeDesc", why, "createTime", now(), "createBy", num(u.get("userId"))));
    }

    /** Ledger lines, newest first; changeType 1 gained, 2 spent, any other type all. */
    private static List<Map<String, Object>> history(Map<String, Object> u, String currency, long type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : reversed(list(u, currency + "Log")))
            if (type != 1 && type != 2 || num(e.get("changeType")) == type) out.add(e);
        return out;
    }

    /** Spends number sugar for number × exchangeConfig.number star source. */
    private static Object exchange(Backend b, Req r) {
        Map<String, Object> u = r.user();
        long number = num(r.body.get("number"));
        if (number <= 0) throw new Fail(3001, "兑换数量不正确");
        long rate = num(((Map<String, Object>) config(b).get("exchangeConfig")).get("number"));
        move(b, u, SUGAR, -number, "兑换星源");
        move(b, u, STAR, number * rate, "蜜心糖兑换");
        return true;
    }

    /** Star source to electricity at config exchangeNumber each: type 2 spends cottonCandyNumber, type 1 fills up. */
    private static Object electricity(Backend b, Req r) {
        Map<String, Object> u = r.user(), vip = (Map<String, Object>) u.get("vip");
        long rate = Math.max(1, num(config(b).get("exchangeNumber")));
        long now = num(vip.get("userElectricityNumber")), room = Math.max(0, num(vip.get("maxElectricity")) - now);
        boolean fill = num(r.body.get("type")) == 1;
        long stars = fill ? Math.min((room + rate - 1) / rate, num(u.get(STAR + "Number"))) : num(r.body.get("cottonCandyNumber"));
        if (stars <= 0) throw new Fail(3002, room == 0 ? "电量已满" : "兑换数量不正确");
        if (!fill && stars * rate > room) throw new Fail(3003, "超出可兑换电量");
        move(b, u, STAR, -stars, "兑换电量");
        vip.put("userElectricityNumber", Math.min(now + stars * rate, num(vip.get("maxElectricity"))));
        return m("electricityNumber", vip.get("userElectricityNumber"), "cottonCandyNumber", stars);
    }

    /** Creates an unpaid order for a VIP plan; payType 1 Alipay, 2 WeChat. */
    private static Object buyVip(Backend b, Req r) {
        Map<String, Object> plan = find(b.list("vipCommodities"), r.s("id"), "会员套餐");
        long payType = num(r.body.get("payType"));
        if (payType != 1 && payType != 2) throw new Fail(3004, "不支持的支付方式");
        String id = String.valueOf(nextId(b));
        b.list("payOrders").add(m("orderRecordId", id, "kind", "vip", "userId", r.user().get("userId"), "commodityId", plan.get("id"),
                "amount", plan.get("price"), "payType", payType, "paid", false, "delivered", false, "createTime", now()));
        String nonce = UUID.randomUUID().toString().replace("-", "");
        return m("orderRecordId", id, "prepayId", payType == 2 ? "prepay" + id : null, "nonceStr", nonce,
                "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "aliPayOrderId", payType == 1 ? "out_trade_no=" + id : null);
    }

    /** Paid only once a test has set it; the first poll after that gives the goods. */
    private static Object orderStatus(Backend b, Req r) {
        Map<String, Object> o = null;
        for (Map<String, Object> x : b.list("payOrders")) if (x.get("orderRecordId").equals(r.q("id"))) o = x;
        if (o == null || !o.get("userId").equals(r.user().get("userId"))) throw new Fail(3005, "订单不存在");
        boolean paid = Boolean.TRUE.equals(o.get("paid"));
        if (paid && !Boolean.TRUE.equals(o.get("delivered")) && FULFIL.containsKey(o.get("kind"))) {
            FULFIL.get(o.get("kind")).accept(b, o);
            o.put("delivered", true);
        }
        return m("orderId", o.get("orderRecordId"), "orderStatus", paid ? 2 : 1, "payStatus", paid ? 1 : 0, "paySuccessFlag", paid);
    }

    /** Extends the VIP by the plan's days, pays the opening award and logs it. */
    private static void grantVip(Backend b, Map<String, Object> order) {
        Map<String, Object> u = b.userById(order.get("userId")), vip = (Map<String, Object>) u.get("vip");
        Map<String, Object> plan = find(b.list("vipCommodities"), String.valueOf(order.get("commodityId")), "会员套餐");
        LocalDateTime from = vip(u) ? LocalDateTime.parse(((String) vip.get("expiredTime")).replace(' ', 'T')) : LocalDateTime.now();
        vip.put("expiredTime", from.plusDays(num(plan.get("dayNumber"))).format(Mine.TIME));
        vip.put("openVipFlag", true);
        vip.put("receiveSugarFlag", true);
        vip.put("sugarNumber", plan.get("sugarNumber"));
        move(b, u, STAR, num(config(b).get("openVipAwardNumber")), "开通会员奖励");
        list(u, "vipLog").add(m("id", String.valueOf(nextId(b)), "userId", u.get("userId"), "createBy", u.get("userId"), "createTime", now(),
                "dayNumber", plan.get("dayNumber"), "orderAmount", plan.get("price"), "phoneType", 1, "vipType", plan.get("vipType"),
                "vipTypeFormat", plan.get("vipTypeFormat")));
        Messages.notice(b, u, 2, "会员开通成功", "您已成功开通" + plan.get("vipTypeFormat") + "，有效期至" + vip.get("expiredTime"));
    }

    /** The daily reward of a VIP: sugarNumber star source, once until the next opening or day. */
    private static Object receive(Backend b, Map<String, Object> u) {
        Map<String, Object> vip = (Map<String, Object>) u.get("vip");
        if (!vip(u)) throw new Fail(3006, "开通会员后可领取");
        String today = now().substring(0, 10);
        if (!Boolean.TRUE.equals(vip.get("receiveSugarFlag")) && today.equals(vip.get("receiveDate"))) return false;
        move(b, u, STAR, num(vip.get("sugarNumber")), "会员每日领取");
        vip.put("receiveSugarFlag", false);
        vip.put("receiveDate", today);
        return true;
    }

    /** VIP while the expiry lies ahead. */
    static boolean vip(Map<String, Object> u) {
        Object expired = ((Map<String, Object>) u.get("vip")).get("expiredTime");
        return expired != null && LocalDateTime.parse(((String) expired).replace(' ', 'T')).isAfter(LocalDateTime.now());
    }

    private static Map<String, Object> config(Backend b) {
        return (Map<String, Object>) b.state().get("config");
    }

    private static <T> List<T> reversed(List<T> l) {
        List<T> out = new ArrayList<>(l);
        Collections.reverse(out);
        return out;
    }
}
