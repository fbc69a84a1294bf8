// The backend stand-in's mall part: banners, categories and goods with their specs, SKUs, prices
// and stock; orders through their states (1 unpaid, 20 cancelled with a reason, 5 closed once the
// pay time after creation has run out, 2 paid only when a test sets its pay order's "paid", 3
// shipped, 4 received and finished), logistics traces, after-sales records (11 in review, 12
// cancelled, 98 refunded, 99 refused) with their reasons, the customer-service card and the order
// board. An order's address is one of the user's addresses (Mine). Catalogue in seed section
// "mall"; each user's orders and after-sales in mall.users.<userId> ("orders", "sales").
package stubs.backend;

import static stubs.backend.Accounts.m;
import static stubs.backend.Home.img;
import static stubs.backend.Home.own;
import static stubs.backend.Mine.find;
import static stubs.backend.Mine.list;
import static stubs.backend.Mine.nextId;
import static stubs.backend.Mine.now;
import static stubs.backend.Mine.num;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import stubs.backend.Backend.Fail;
import stubs.backend.Backend.Req;

@SuppressWarnings("unchecked")
final class Mall {

    private static final Map<Long, String> STATUS = Map.of(1L, "待付款", 2L, "待发货", 3L, "已发货", 4L, "已完成", 5L, "已关闭",
            6L, "售后中", 20L, "用户取消", 21L, "系统取消", 22L, "后台取消");

    static void register(Backend b) {
        Wallet.FULFIL.put("mall", Mall::paid);
        b.on("POST /operate/api/banner/getMallBannerList", r -> m("banners", banners(b)));
        b.on("POST /commodity/api/commodity/getCommodityCategoryList", r -> m("categoryList", mall(b).get("categories")));
        b.on("POST /commodity/api/commodity/getCommodityPage", r -> goodsPage(b, r));
        b.on("POST /commodity/api/commodity/getCommodityDetail", r -> goodsDetail(b, goods(b, r.s("id"))));
        b.on("POST /commodity/api/commodity/getCommoditySpecifications", r -> skus(b, goods(b, r.s("id"))));
        b.on("POST /order/api/order/buy", r -> buy(b, r));
        b.on("POST /order/api/order/payOrder", r -> payOrder(b, r));
        b.on("GET /order/api/order/getReasonList", r -> ((Map<String, Object>) mall(b).get("reasons")).getOrDefault(String.valueOf(r.q("typeId")), List.of()));
        b.on("POST /order/api/order/getOrderPage", r -> orderPage(b, r));
        b.on("POST /order/api/order/getOrderDetail", r -> order(b, order(b, r, "orderId")));
        b.on("POST /order/api/order/cancelOrder", r -> cancel(b, r));
        b.on("POST /order/api/order/delete", r -> delete(b, r));
        b.on("POST /order/api/order/confirm", r -> confirm(b, r));
        b.on("POST /order/api/order/remind", r -> remind(b, r));
        b.on("POST /order/api/order/getOrderExpressInfo", r -> express(b, r));
        b.on("POST /order/api/order/applySale", r -> applySale(b, r));
        b.on("POST /order/api/order/getMaintainOrderPage", r -> salePage(b, r));
        b.on("POST /order/api/order/getMaintainOrderDetail", r -> sale(b, r.user(), sale(b, r)));
        b.on("POST /order/api/order/cancelSale", r -> cancelSale(b, r));
        b.on("POST /order/api/order/deleteMaintainOrder", r -> deleteSale(b, r));
        b.on("POST /operate/api/officialCustomer/getOfficialCustomerDetail", r -> mall(b).get("customer"));
        b.on("POST /order/api/order/getOrderBoardInfo", r -> board(b, r.user()));
    }

    // ---- catalogue

    private static List<Object> banners(Backend b) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : (List<Map<String, Object>>) mall(b).get("banners"))
            out.add(m("advertiseImageResource", img(b, o.get("image")), "detailImageResource", img(b, o.get("detailImage")), "id", o.get("id"),
                    "jumpType", o.get("jumpType"), "linkKey", o.get("linkKey"), "locationType", o.get("locationType"), "title", o.get("title")));
        return out;
    }

    /** Goods on sale in the category (all of them without one), at their lowest SKU price. */
    private static Object goodsPage(Backend b, Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : allGoods(b))
            if (Boolean.TRUE.equals(g.get("onSale")) && (r.s("categoryId") == null || num(g.get("categoryId")) == num(r.body.get("categoryId"))))
                out.add(m("id", g.get("id"), "commodityName", g.get("commodityName"), "subTitle", g.get("subTitle"),
                        "commodityImage", img(b, ((List<Object>) g.get("images")).get(0)), "commoditySalePrice", price(g), "commodityLinePrice", g.get("commodityLinePrice")));
        return Mine.page(out, r);
    }

    /** 9130001 for goods that don't exist, 9130002 for goods taken off sale (the detail page shows the message). */
    private static Map<String, Object> goods(Backend b, String id) {
        for (Map<String, Object> g : allGoods(b)) {
            if (!String.valueOf(g.get("id")).equals(id)) continue;
            if (!Boolean.TRUE.equals(g.get("onSale"))) throw new Fail(9130002, "商品已下架");
            return g;
        }
        throw new Fail(9130001, "商品不存在");
    }

    /** Stock is the sum over the SKUs, -1 (unlimited) if any SKU is. */
    private static Object goodsDetail(Backend b, Map<String, Object> g) {
        long stock = 0;
        for (Map<String, Object> s : skus(g)) stock = stock < 0 || num(s.get("stockNumber")) < 0 ? -1 : stock + num(s.get("stockNumber"));
        return m("id", g.get("id"), "commodityName", g.get("commodityName"), "subTitle", g.get("subTitle"), "commoditySalePrice", price(g),
                "commodityLinePrice", g.get("commodityLinePrice"), "commodityImages", images(b, g.get("images")), "commodityDetailImages", images(b, g.get("detailImages")),
                "commodityDescription", g.get("commodityDescription"), "securityDescription", g.get("securityDescription"),
                "shippingDescription", g.get("shippingDescription"), "stockNumber", stock);
    }

    /** The specs and every SKU with its attribute combination; the default is the first in stock. */
    private static Object skus(Backend b, Map<String, Object> g) {
        List<Object> out = new ArrayList<>();
        Object first = null;
        for (Map<String, Object> s : skus(g)) {
            Map<String, Object> sku = sku(b, g, s);
            out.add(sku);
            if (first == null && num(s.get("stockNumber")) != 0) first = sku;
        }
        return m("commoditySpecs", g.get("specs"), "commoditySpecCombSkus", out, "confirmContent", g.get("confirmContent"),
                "defaultCommoditySku", first != null ? first : out.isEmpty() ? null : out.get(0));
    }

    private static Map<String, Object> sku(Backend b, Map<String, Object> g, Map<String, Object> s) {
        List<Object> combs = new ArrayList<>();
        for (Object attr : (List<Object>) s.get("attrs"))
            for (Map<String, Object> spec : (List<Map<String, Object>>) g.get("specs"))
                for (Map<String, Object> a : (List<Map<String, Object>>) spec.get("commodityAttrs"))
                    if (a.get("attributeId").equals(attr)) combs.add(m("attributeId", attr, "attributeTypeId", spec.get("attributeTypeId")));
        return m("id", s.get("id"), "commodityId", g.get("id"), "commoditySpecCombs", combs, "imageResource", img(b, ((List<Object>) g.get("images")).get(0)),
                "salePrice", s.get("salePrice"), "skuName", String.join(" ", values(g, s)), "stockNumber", s.get("stockNumber"));
    }

    /** The attribute values a SKU stands for, e.g. ["日常款", "小号"]. */
    private static List<String> values(Map<String, Object> g, Map<String, Object> s) {
        List<String> out = new ArrayList<>();
        for (Object attr : (List<Object>) s.get("attrs"))
            for (Map<String, Object> spec : (List<Map<String, Object>>) g.get("specs"))
                for (Map<String, Object> a : (List<Map<String, Object>>) spec.get("commodityAttrs"))
                    if (a.get("attributeId").equals(attr)) out.add((String) a.get("attributeValue"));
        return out;
    }

    // ---- orders

    /** Places an unpaid order for a SKU to one of the user's addresses, taking the stock; answers its payment. */
    private static Object buy(Backend b, Req r) {
        Map<String, Object> u = r.user(), a = find(Mine.addresses(u), r.s("addressId"), "收货地址"), g = null, s = null;
        for (Map<String, Object> x : allGoods(b))
            for (Map<String, Object> y : skus(x))
                if (String.valueOf(y.get("id")).equals(r.s("commoditySkuId"))) {
                    g = x;
                    s = y;
                }
        if (s == null) throw new Fail(9130001, "商品不存在");
        goods(b, String.valueOf(g.get("id")));
        long n = num(r.body.get("number")), stock = num(s.get("stockNumber"));
        if (n < 1) throw new Fail(9130003, "购买数量不正确");
        if (stock >= 0 && stock < n) throw new Fail(9130003, "库存不足");
        if (stock >= 0) s.put("stockNumber", stock - n);
        String id = String.valueOf(nextId(b)), time = now();
        Map<String, Object> o = m("id", id, "orderNo", "SB" + time.replaceAll("\\D", "") + id, "userId", u.get("userId"), "createBy", u.get("userId"),
                "createTime", time, "orderStatus", 1L, "orderType", 1, "goodsId", g.get("id"), "skuId", s.get("id"), "number", n,
                "salePrice", s.get("salePrice"), "payType", num(r.body.get("payType")), "remindFlag", true,
                "address", m("id", String.valueOf(a.get("id")), "orderRecordId", id, "receiptUserId", u.get("userId"), "receiptName", a.get("receiptName"),
                        "mobileNumber", a.get("receiptMobileNumber"), "provinceName", a.get("provinceName"), "cityName", a.get("cityName"),
                        "areaId", String.valueOf(a.get("areaId")), "areaName", a.get("areaName"), "addressDetail", a.get("addressDetail"), "postalCode", a.get("postalCode")));
        list(own(b, "mall", u), "orders").add(o);
        return pay(b, u, "mall", id, amount(b, o), num(r.body.get("payType")));
    }

    /** Pays an unpaid order again (another pay type); the order keeps its one pay order. */
    private static Object payOrder(Backend b, Req r) {
        Map<String, Object> o = order(b, r, "orderId");
        if (num(o.get("orderStatus")) != 1) throw new Fail(9130004, "订单状态为「" + STATUS.get(num(o.get("orderStatus"))) + "」，无法支付");
        o.put("payType", num(r.body.get("payType")));
        return pay(b, r.user(), "mall", (String) o.get("id"), amount(b, o), num(r.body.get("payType")));
    }

    /** An unpaid mall order paid within its pay time awaits shipment, with a trading notice. */
    private static void paid(Backend b, Map<String, Object> payOrder) {
        Map<String, Object> u = b.userById(payOrder.get("userId"));
        for (Map<String, Object> o : list(own(b, "mall", u), "orders")) {
            if (!o.get("id").equals(payOrder.get("orderRecordId")) || num(o.get("orderStatus")) != 1 || LocalDateTime.now().isAfter(lastPay(b, o))) continue;
            o.put("orderStatus", 2L);
            o.put("payTime", now());
            o.put("payType", payOrder.get("payType"));
            o.put("payNo", "PAY" + o.get("id"));
            Messages.notice(b, u, 2, "支付成功", "订单" + o.get("orderNo") + "已支付，等待商家发货");
        }
    }

    /** The user's orders after the clock and the pay orders have had their say: unpaid ones past their pay time close, paid ones move on. */
    private static List<Map<String, Object>> orders(Backend b, Map<String, Object> u) {
        List<Map<String, Object>> all = list(own(b, "mall", u), "orders");
        for (Map<String, Object> o : all)
            if (num(o.get("orderStatus")) == 1 && LocalDateTime.now().isAfter(lastPay(b, o))) {
                o.put("orderStatus", 5L);
                o.put("cancelPayTime", lastPay(b, o).format(Mine.TIME));
                restock(b, o);
            }
        for (Map<String, Object> p : b.list("payOrders"))
            if ("mall".equals(p.get("kind")) && p.get("userId").equals(u.get("userId")) && Boolean.TRUE.equals(p.get("paid")) && !Boolean.TRUE.equals(p.get("delivered"))) {
                paid(b, p);
                p.put("delivered", true);
            }
        return all;
    }

    private static Map<String, Object> order(Backend b, Req r, String key) {
        return find(orders(b, r.user()), r.s(key), "订单");
    }

    /** Newest first, by status (orderStatus) and by words in the goods name or the order number (searchContent). */
    private static Object orderPage(Backend b, Req r) {
        List<Object> out = new ArrayList<>();
        String words = r.s("searchContent");
        for (Map<String, Object> o : newest(orders(b, r.user()))) {
            Map<String, Object> e = order(b, o);
            if ((r.s("orderStatus") == null || num(o.get("orderStatus")) == num(r.body.get("orderStatus")))
                    && (words == null || String.valueOf(e.get("commodityName")).contains(words) || String.valueOf(o.get("orderNo")).contains(words))) out.add(e);
        }
        return Mine.page(out, r);
    }

    /** The order as the app reads it (OrderEntity). */
    private static Map<String, Object> order(Backend b, Map<String, Object> o) {
        long status = num(o.get("orderStatus"));
        Map<String, Object> out = new LinkedHashMap<>(o), logistics = (Map<String, Object>) o.get("logistics");
        String amount = amount(b, o);
        out.put("orderStatusFormat", STATUS.get(status));
        out.put("lastPayTime", lastPay(b, o).format(Mine.TIME));
        out.put("commodityInfoList", List.of(commodity(b, o, num(o.get("number")))));
        out.put("commodityName", commodity(b, o, 0).get("commodityName"));
        out.put("freightPrice", num(mall(b).get("freight")) * 1.0);
        out.put("orderAmount", amount);
        out.put("payAmount", amount);
        out.put("realityAmount", o.get("payTime") == null ? "0.00" : amount);
        out.put("preferentialAmount", "0.00");
        out.put("activityPreferentialPrice", "0.00");
        out.put("payStatus", o.get("payTime") == null ? 0 : 1);
        out.put("applySaleFlag", saleOpen(b, o));
        out.put("updateAddressFlag", status == 2);
        out.put("orderAddressInfo", o.get("address"));
        out.put("logisticsInfo", logistics == null ? null : m("companyName", logistics.get("companyName"),
                "companyShortName", logistics.get("companyShortName"), "logisticsNo", logistics.get("logisticsNo"), "logisticsStatus", status == 4 ? 2 : 1));
        return out;
    }

    /** The goods line of an order or an after-sale (goodsId, skuId, salePrice), with a number. */
    private static Map<String, Object> commodity(Backend b, Map<String, Object> o, long number) {
        Map<String, Object> g = null, s = null;
        for (Map<String, Object> x : allGoods(b)) if (x.get("id").equals(o.get("goodsId"))) g = x;
        for (Map<String, Object> y : skus(g)) if (y.get("id").equals(o.get("skuId"))) s = y;
        return m("commodityId", String.valueOf(g.get("id")), "commodityName", g.get("commodityName"), "number", number, "salePrice", o.get("salePrice"),
                "skuName", String.join(" ", values(g, s)), "skuAttributeList", values(g, s), "specImageResourceInfo", img(b, ((List<Object>) g.get("images")).get(0)));
    }

    /** Cancels an unpaid order with a reason of type 4; the stock comes back. */
    private static Object cancel(Backend b, Req r) {
        Map<String, Object> o = order(b, r, "orderId");
        if (num(o.get("orderStatus")) != 1) throw new Fail(9130005, "订单状态为「" + STATUS.get(num(o.get("orderStatus"))) + "」，无法取消");
        Map<String, Object> reason = r.s("reasonType") == null ? null : find(reasons(b, "4"), r.s("reasonType"), "取消原因");
        o.put("orderStatus", 20L);
        o.put("cancelPayTime", now());
        o.put("cancelReason", reason == null ? null : reason.get("message"));
        restock(b, o);
        return true;
    }

    /** Only finished, closed and cancelled orders can be deleted. */
    private static Object delete(Backend b, Req r) {
        Map<String, Object> o = order(b, r, "id");
        if (List.of(1L, 2L, 3L, 6L).contains(num(o.get("orderStatus")))) throw new Fail(9130006, "订单状态为「" + STATUS.get(num(o.get("orderStatus"))) + "」，无法删除");
        return orders(b, r.user()).remove(o);
    }

    /** Receipt of a shipped order finishes it. */
    private static Object confirm(Backend b, Req r) {
        Map<String, Object> o = order(b, r, "id");
        if (num(o.get("orderStatus")) != 3) throw new Fail(9130007, "订单状态为「" + STATUS.get(num(o.get("orderStatus"))) + "」，无法确认收货");
        o.put("orderStatus", 4L);
        o.put("userConfirmTime", now());
        return true;
    }

    /** One reminder per paid order awaiting shipment: true the first time, false after. */
    private static Object remind(Backend b, Req r) {
        Map<String, Object> o = order(b, r, "id");
        if (num(o.get("orderStatus")) != 2) throw new Fail(9130008, "订单状态为「" + STATUS.get(num(o.get("orderStatus"))) + "」，无需提醒发货");
        return Boolean.TRUE.equals(o.put("remindFlag", false));
    }

    /** The trace of a shipped or received order, newest first. */
    private static Object express(Backend b, Req r) {
        Map<String, Object> o = order(b, r, "orderId"), l = (Map<String, Object>) o.get("logistics");
        if (l == null) throw new Fail(9130009, "暂无物流信息");
        List<Object> traces = new ArrayList<>((List<Object>) l.get("traces"));
        Collections.reverse(traces);
        return m("companyName", l.get("companyName"), "companyShortName", l.get("companyShortName"), "logisticsNo", l.get("logisticsNo"),
                "orderRecordId", o.get("id"), "logisticsContents", traces);
    }

    /** The counts of mine's order board, and the newest shipped order's latest trace. */
    private static Object board(Backend b, Map<String, Object> u) {
        long[] count = new long[5];
        Map<String, Object> shipped = null;
        for (Map<String, Object> o : newest(orders(b, u))) {
            int status = (int) num(o.get("orderStatus"));
            if (status < 5) count[status]++;
            if (status == 3 && shipped == null && o.get("logistics") != null) shipped = o;
        }
        long review = 0;
        for (Map<String, Object> s : list(own(b, "mall", u), "sales")) if (num(s.get("maintainScheduleStatus")) == 11) review++;
        Map<String, Object> info = null;
        if (shipped != null) {
            Map<String, Object> l = (Map<String, Object>) shipped.get("logistics");
            List<Map<String, Object>> traces = (List<Map<String, Object>>) l.get("traces");
            Map<String, Object> last = traces.isEmpty() ? null : new LinkedHashMap<>(traces.get(traces.size() - 1));
            if (last != null) last.put("statusCode", num(last.get("statusCode")));
            info = m("id", shipped.get("id"), "orderRecordId", shipped.get("id"), "logisticsId", l.get("logisticsNo"), "companyName", l.get("companyName"),
                    "companyShortName", l.get("companyShortName"), "commodityImageInfo", commodity(b, shipped, 1).get("specImageResourceInfo"), "logisticsInfoContent", last);
        }
        return m("toBePaidOrderNumber", count[1], "toBeDeliveredNumber", count[2], "toBeReceiveNumber", count[3], "maintainNumber", review, "orderLogisticsInfo", info);
    }

    // ---- after-sales

    /** After-sales for a paid order with no open or refunded one: type 1 refund before shipping, 2 after. */
    private static Object applySale(Backend b, Req r) {
        Map<String, Object> u = r.user(), o = order(b, r, "id");
        if (!saleOpen(b, o)) throw new Fail(9130010, "该订单不能申请售后");
        long n = num(r.body.get("number"));
        if (n < 1 || n > num(o.get("number"))) throw new Fail(9130011, "售后数量不正确");
        Map<String, Object> reason = find(reasons(b, "1"), r.s("reasonType"), "售后原因");
        list(own(b, "mall", u), "sales").add(m("id", String.valueOf(nextId(b)), "orderRecordId", o.get("id"), "orderNo", o.get("orderNo"),
                "orderAmount", amount(b, o), "realityAmount", amount(b, o), "goodsId", o.get("goodsId"), "skuId", o.get("skuId"), "salePrice", o.get("salePrice"),
                "maintainOrderNo", "SH" + o.get("orderNo"), "maintainScheduleStatus", 11L, "maintainType", num(o.get("orderStatus")) == 2 ? 1 : 2,
                "maintainCommodityNumber", n, "maintainReason", reason.get("message"), "problemDescription", r.s("problemDescription"),
                "imageUrl", r.body.get("imageUrl"), "requireRefundPrice", money(Double.parseDouble((String) o.get("salePrice")) * n), "createTime", now()));
        return true;
    }

    private static boolean saleOpen(Backend b, Map<String, Object> o) {
        if (!List.of(2L, 3L, 4L).contains(num(o.get("orderStatus")))) return false;
        for (Map<String, Object> s : list(own(b, "mall", b.userById(o.get("userId"))), "sales"))
            if (s.get("orderRecordId").equals(o.get("id")) && List.of(11L, 98L).contains(num(s.get("maintainScheduleStatus")))) return false;
        return true;
    }

    private static Object salePage(Backend b, Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : newest(list(own(b, "mall", r.user()), "sales"))) out.add(sale(b, r.user(), s));
        return Mine.page(out, r);
    }

    private static Map<String, Object> sale(Backend b, Req r) {
        return find(list(own(b, "mall", r.user()), "sales"), r.s("id"), "售后记录");
    }

    /** The record as the list and the detail read it (AfterSalesEntity / AftersalesDetail). */
    private static Map<String, Object> sale(Backend b, Map<String, Object> u, Map<String, Object> s) {
        Map<String, Object> out = new LinkedHashMap<>(s);
        out.put("userId", u.get("userId"));
        out.put("createBy", u.get("userId"));
        out.put("refundType", 1);
        out.put("commodityInfoList", List.of(commodity(b, s, num(s.get("maintainCommodityNumber")))));
        return out;
    }

    /** A record in review can be cancelled. */
    private static Object cancelSale(Backend b, Req r) {
        Map<String, Object> s = sale(b, r);
        if (num(s.get("maintainScheduleStatus")) != 11) throw new Fail(9130012, "售后已处理，无法取消");
        s.put("maintainScheduleStatus", 12L);
        s.put("processingTime", now());
        return true;
    }

    /** A cancelled, refunded or refused record can be deleted. */
    private static Object deleteSale(Backend b, Req r) {
        Map<String, Object> s = sale(b, r);
        if (num(s.get("maintainScheduleStatus")) == 11) throw new Fail(9130013, "售后审核中，无法删除");
        return list(own(b, "mall", r.user()), "sales").remove(s);
    }

    // ---- helpers

    /**
     * A pay order of the kind for the order record id (one per record; paying again updates its
     * pay type) and the answer the pay SDKs are started with; payType 1 Alipay, 2 WeChat. It stays
     * unpaid until a test sets "paid" (Backend.orders()); Wallet.FULFIL of the kind then applies it.
     */
    static Map<String, Object> pay(Backend b, Map<String, Object> u, String kind, String id, Object amount, long payType, Object... extra) {
        if (payType != 1 && payType != 2) throw new Fail(3004, "不支持的支付方式");
        Map<String, Object> p = null;
        for (Map<String, Object> x : b.list("payOrders")) if (x.get("orderRecordId").equals(id)) p = x;
        if (p == null) b.list("payOrders").add(p = m("orderRecordId", id, "kind", kind, "userId", u.get("userId"), "paid", false, "delivered", false, "createTime", now()));
        p.put("amount", amount);
        p.put("payType", payType);
        for (int i = 0; i < extra.length; i += 2) p.put((String) extra[i], extra[i + 1]);
        return m("orderRecordId", id, "prepayId", payType == 2 ? "prepay" + id : null, "nonceStr", UUID.randomUUID().toString().replace("-", ""),
                "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "aliPayOrderId", payType == 1 ? "out_trade_no=" + id : null);
    }

    private static void restock(Backend b, Map<String, Object> o) {
        for (Map<String, Object> g : allGoods(b))
            for (Map<String, Object> s : skus(g))
                if (s.get("id").equals(o.get("skuId")) && num(s.get("stockNumber")) >= 0) s.put("stockNumber", num(s.get("stockNumber")) + num(o.get("number")));
    }

    /** Unpaid orders close this many minutes (mall.payMinutes) after they were placed. */
    private static LocalDateTime lastPay(Backend b, Map<String, Object> o) {
        return LocalDateTime.parse((String) o.get("createTime"), Mine.TIME).plusMinutes(num(mall(b).get("payMinutes")));
    }

    private static String amount(Backend b, Map<String, Object> o) {
        return money(Double.parseDouble((String) o.get("salePrice")) * num(o.get("number")) + num(mall(b).get("freight")));
    }

    private static String price(Map<String, Object> g) {
        return money(skus(g).stream().mapToDouble(s -> Double.parseDouble((String) s.get("salePrice"))).min().orElse(0));
    }

    private static String money(double d) {
        return String.format("%.2f", d);
    }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> all) {
        List<Map<String, Object>> out = new ArrayList<>(all);
        out.sort(Comparator.comparing((Map<String, Object> o) -> (String) o.get("createTime")).reversed());
        return out;
    }

    private static List<Map<String, Object>> reasons(Backend b, String type) {
        return (List<Map<String, Object>>) ((Map<String, Object>) mall(b).get("reasons")).getOrDefault(type, List.of());
    }

    private static List<Object> images(Backend b, Object names) {
        List<Object> out = new ArrayList<>();
        for (Object name : (List<Object>) names) out.add(img(b, name));
        return out;
    }

    private static List<Map<String, Object>> skus(Map<String, Object> g) {
        return (List<Map<String, Object>>) g.get("skus");
    }

    private static List<Map<String, Object>> allGoods(Backend b) {
        return (List<Map<String, Object>>) mall(b).get("goods");
    }

    private static Map<String, Object> mall(Backend b) {
        return b.map("mall");
    }
}
