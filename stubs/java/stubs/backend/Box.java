// The backend stand-in's box part: each character's fetter cards and the user's own (count,
// newFlag until the list has shown it, order obtained), sorted three ways; card pools open within
// their time window, with prices, weighted prizes (cards, star source, sugar) and a burst rule (a
// card of the burst quality at the latest on every burst.number-th draw); draws that take the
// price from the wallet (9090011 when short), drawn with a random seeded from box.seed and the
// user's draw count; the recharge packs, whose purchase makes an unpaid pay order (paid only by a
// test). The cards are the seed's "cards" (shared with chat's card detail), the user's copies its
// "ownedCards" (cardId -> count) and a drawn card's fetter adds to its "fetters" (avatarId ->
// number); pools and packs in seed section "box"; per user in box.users.<userId>: "newCards" (not
// yet shown), "obtained" (card ids, last obtained last), "drawCount" and "draws" (per pool, the
// draws since its burst quality came).
package stubs.backend;

import static stubs.backend.Accounts.m;
import static stubs.backend.Home.ids;
import static stubs.backend.Home.img;
import static stubs.backend.Home.own;
import static stubs.backend.Mine.find;
import static stubs.backend.Mine.num;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import stubs.backend.Backend.Fail;
import stubs.backend.Backend.Req;

@SuppressWarnings("unchecked")
final class Box {

    private static final Map<Long, String> QUALITY = Map.of(20L, "R", 21L, "SR", 22L, "SSR");

    static void register(Backend b) {
        Wallet.FULFIL.put("virtual", Box::recharged);
        b.on("POST /story/api/card/getFetterCardAvatarList", r -> cardAvatars(b, r.user()));
        b.on("POST /story/api/card/getFetterCardList", r -> cardList(b, r));
        b.on("POST /operate/api/lottery/getLotteryList", r -> lotteries(b));
        b.on("POST /operate/api/lottery/getLotteryDetail", r -> detail(b, r));
        b.on("POST /operate/api/lottery/getLotteryPrizePreviewList", r -> preview(b, r));
        b.on("POST /user/api/lottery/lottery", r -> draw(b, r));
        b.on("GET /commodity/api/virtualCommodity/list", r -> packs(b, num(r.q("type"))));
        b.on("POST /commodity/api/virtualCommodity/buy", r -> buy(b, r));
    }

    // ---- cards

    /** The characters the user owns cards of, in catalogue order. */
    private static Object cardAvatars(Backend b, Map<String, Object> u) {
        Map<String, Object> owned = owned(u);
        List<Object> avatars = new ArrayList<>(), out = new ArrayList<>();
        for (Map<String, Object> c : cards(b))
            if (num(owned.get(c.get("id"))) > 0 && !avatars.contains(c.get("avatarId"))) {
                avatars.add(c.get("avatarId"));
                out.add(m("avatarId", c.get("avatarId"), "avatarName", Home.avatar(b, c.get("avatarId")).get("avatarName")));
            }
        return m("cardAvatars", out, "totalCardNumber", cards(b).size(), "userOwnCardNumber", owned.values().stream().filter(n -> num(n) > 0).count());
    }

    /** A character's cards; sortType 1 catalogue order, 2 quality high to low, 3 newest obtained first. Shown cards lose newFlag. */
    private static Object cardList(Backend b, Req r) {
        Object avatarId = Home.avatar(b, r.s("avatarId")).get("id");
        Map<String, Object> owned = owned(r.user()), own = own(b, "box", r.user());
        List<Object> fresh = ids(own, "newCards"), obtained = ids(own, "obtained");
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> c : cards(b)) if (c.get("avatarId").equals(avatarId)) mine.add(c);
        long sort = r.body.get("sortType") == null ? 1 : num(r.body.get("sortType"));
        if (sort == 2) mine.sort(Comparator.comparingLong((Map<String, Object> c) -> -num(c.get("qualityType"))));
        if (sort == 3) mine.sort(Comparator.comparingInt((Map<String, Object> c) -> -obtained.indexOf(c.get("id"))));
        List<Object> out = new ArrayList<>();
        int have = 0;
        for (Map<String, Object> c : mine) {
            long count = num(owned.get(c.get("id")));
            have += count > 0 ? 1 : 0;
            out.add(m("id", c.get("id"), "name", c.get("name"), "qualityType", c.get("qualityType"), "haveFlag", count > 0,
                    "haveCardNumber", count, "newFlag", fresh.remove(c.get("id")),
                    "smallImageResource", img(b, box(b).get("lockedImage")), "haveSmallImageResource", img(b, c.get("image"))));
        }
        return m("fetterCards", out, "totalCardNumber", mine.size(), "userOwnCardNumber", have);
    }

    /** A card of the catalogue (id, avatarId, name, qualityType 20 R / 21 SR / 22 SSR, fetterNumber, content, image). */
    static Map<String, Object> card(Backend b, Object id) {
        return find(cards(b), String.valueOf(id), "卡片");
    }

    /** The card as the draw results read it (CardInfo). */
    static Map<String, Object> cardInfo(Backend b, Map<String, Object> c) {
        Map<String, Object> a = Home.avatar(b, c.get("avatarId")), image = img(b, c.get("image"));
        return m("id", c.get("id"), "name", c.get("name"), "qualityType", c.get("qualityType"), "fetterNumber", c.get("fetterNumber"),
                "content", c.get("content"), "avatarId", c.get("avatarId"), "avatarName", a.get("avatarName"), "avatarImageResourceInfo", img(b, Home.AVATAR),
                "audioResourceId", "", "audioResourceInfo", null, "bigImageResourceId", c.get("image"), "bigImageResourceInfo", image,
                "haveSmallImageResourceId", c.get("image"), "haveSmallImageResourceInfo", image, "screenImageResourceId", c.get("image"),
                "screenImageResourceInfo", image, "smallImageResourceId", c.get("image"), "smallImageResourceInfo", image);
    }

    /** The user's fetter with each character (avatarId -> number), which drawn cards add to. */
    static Map<String, Object> fetters(Map<String, Object> u) {
        return (Map<String, Object>) u.computeIfAbsent("fetters", k -> new LinkedHashMap<>());
    }

    /** The user's copies of each card (cardId -> count). */
    private static Map<String, Object> owned(Map<String, Object> u) {
        return (Map<String, Object>) u.computeIfAbsent("ownedCards", k -> new LinkedHashMap<>());
    }

    // ---- pools and draws

    private static Object lotteries(Backend b) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> l : (List<Map<String, Object>>) box(b).get("lotteries"))
            if (open(l)) out.add(m("id", l.get("id"), "remark", l.get("remark"), "bannerImageResource", img(b, l.get("banner")),
                    "nameImageResource", img(b, l.get("nameImage")), "startTime", l.get("startTime"), "endTime", l.get("endTime"), "timeLimitFlag", l.get("timeLimitFlag")));
        return m("lotteryList", out);
    }

    /** Prices, the card prizes' pictures, and how many draws are left until the burst quality is sure. */
    private static Object detail(Backend b, Req r) {
        Map<String, Object> l = lottery(b, r.s("id")), burst = (Map<String, Object>) l.get("burst");
        List<Object> images = new ArrayList<>();
        for (Map<String, Object> p : prizes(l))
            if (p.get("cardId") != null) images.add(m("id", p.get("id"), "qualityType", quality(b, p), "imageResource", img(b, image(b, p))));
        long left = num(burst.get("number")) - num(draws(b, r.user()).get(l.get("id")));
        return m("id", l.get("id"), "bannerImageResource", img(b, l.get("banner")), "nameImageResource", img(b, l.get("nameImage")),
                "lotteryPrices", l.get("prices"), "lotteryPrizeImages", images, "burstConfig", m("number", burst.get("number"),
                        "qualityType", burst.get("qualityType"), "burstNumberDesc", "再抽" + left + "次必得" + QUALITY.get(num(burst.get("qualityType")))));
    }

    /** Every prize with its chance in percent (amount). */
    private static Object preview(Backend b, Req r) {
        Map<String, Object> l = lottery(b, r.s("id"));
        long total = 0;
        for (Map<String, Object> p : prizes(l)) total += num(p.get("weight"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : prizes(l))
            out.add(m("id", p.get("id"), "name", name(b, p), "prizeType", p.get("prizeType"), "qualityType", quality(b, p),
                    "imageResource", img(b, image(b, p)), "amount", Math.round(num(p.get("weight")) * 10000.0 / total) / 100.0));
        return m("lotteryPrizes", out);
    }

    /** Takes the price, then draws drawNumber prizes by weight; at the burst count only cards of the burst quality or better can come. */
    private static Object draw(Backend b, Req r) {
        Map<String, Object> u = r.user(), l = lottery(b, r.s("lotteryId")), burst = (Map<String, Object>) l.get("burst");
        Map<String, Object> price = find((List<Map<String, Object>>) l.get("prices"), r.s("lotteryPriceId"), "价格");
        Wallet.move(b, u, num(price.get("currencyType")) == 1 ? Wallet.STAR : Wallet.SUGAR, -num(price.get("lotteryPrice")), "抽卡");
        Map<String, Object> own = own(b, "box", u), draws = draws(b, u);
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < num(price.get("drawNumber")); i++) {
            long count = num(own.get("drawCount")) + 1, since = num(draws.get(l.get("id")));
            own.put("drawCount", count);
            boolean sure = since + 1 >= num(burst.get("number"));
            List<Map<String, Object>> pool = new ArrayList<>();
            for (Map<String, Object> p : prizes(l)) if (!sure || quality(b, p) >= num(burst.get("qualityType"))) pool.add(p);
            long total = pool.stream().mapToLong(p -> num(p.get("weight"))).sum(), pick = new Random(num(box(b).get("seed")) * 31 + count).nextInt((int) total);
            Map<String, Object> p = pool.get(0);
            for (Map<String, Object> x : pool) if ((pick -= num(x.get("weight"))) < 0) {
                p = x;
                break;
            }
            draws.put(String.valueOf(l.get("id")), quality(b, p) >= num(burst.get("qualityType")) ? 0L : since + 1);
            out.add(give(b, u, p));
        }
        return m("list", out);
    }

    /** Adds a card to the user's own (and its fetter), or the currency to the wallet; answers the LotteryResult. */
    private static Map<String, Object> give(Backend b, Map<String, Object> u, Map<String, Object> p) {
        Map<String, Object> c = p.get("cardId") == null ? null : card(b, p.get("cardId")), own = own(b, "box", u);
        if (c != null) {
            String id = (String) c.get("id");
            owned(u).put(id, num(owned(u).get(id)) + 1);
            for (String k : new String[]{"newCards", "obtained"}) {
                ids(own, k).remove(id);
                ids(own, k).add(id);
            }
            fetters(u).put((String) c.get("avatarId"), num(fetters(u).get(c.get("avatarId"))) + num(c.get("fetterNumber")));
        } else Wallet.move(b, u, num(p.get("prizeType")) == 1 ? Wallet.STAR : Wallet.SUGAR, num(p.get("amount")), "抽卡获得");
        Map<String, Object> image = img(b, image(b, p));
        return m("prizeType", p.get("prizeType"), "prizeSourceId", c != null ? c.get("id") : p.get("id"), "name", name(b, p),
                "amount", c != null ? 1 : num(p.get("amount")), "qualityType", quality(b, p), "fetterNumber", c != null ? c.get("fetterNumber") : 0,
                "smallImageResourceId", image.get("id"), "smallImageResourceInfo", image, "bigImageResourceId", image.get("id"), "bigImageResourceInfo", image,
                "cardInfo", c != null ? cardInfo(b, c) : null);
    }

    // ---- recharge

    /** type 1 sugar packs, 2 star source packs (VirtualCommodity). */
    private static Object packs(Backend b, long type) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : packs(b)) if (num(p.get("commodityType")) == type) out.add(p);
        return out;
    }

    /** An unpaid pay order for number packs; payType 1 Alipay, 2 WeChat. */
    private static Object buy(Backend b, Req r) {
        Map<String, Object> p = find(packs(b), r.s("id"), "商品");
        long n = r.body.get("number") == null ? 1 : num(r.body.get("number"));
        if (n < 1) throw new Fail(3007, "购买数量不正确");
        return Mall.pay(b, r.user(), "virtual", String.valueOf(Mine.nextId(b)), String.format("%.2f", ((Number) p.get("price")).doubleValue() * n),
                num(r.body.get("payType")), "commodityId", p.get("id"), "number", n);
    }

    /** A paid pack: its star source (with the bonus) and sugar, times the number bought, and a trading notice. */
    private static void recharged(Backend b, Map<String, Object> order) {
        Map<String, Object> u = b.userById(order.get("userId")), p = find(packs(b), String.valueOf(order.get("commodityId")), "商品");
        long n = num(order.get("number")), star = (num(p.get("heartSourceNumber")) + num(p.get("rewardNumber"))) * n, sugar = num(p.get("candyPaperNumber")) * n;
        if (star > 0) Wallet.move(b, u, Wallet.STAR, star, "购买" + p.get("name"));
        if (sugar > 0) Wallet.move(b, u, Wallet.SUGAR, sugar, "购买" + p.get("name"));
        Messages.notice(b, u, 2, "充值成功", "您购买的" + p.get("name") + (n > 1 ? "×" + n : "") + "已到账");
    }

    // ---- helpers

    /** A pool open now: one without a time limit, or within startTime..endTime. */
    private static boolean open(Map<String, Object> l) {
        LocalDateTime now = LocalDateTime.now();
        return !"1".equals(l.get("timeLimitFlag")) || now.isAfter(LocalDateTime.parse((String) l.get("startTime"), Mine.TIME))
                && now.isBefore(LocalDateTime.parse((String) l.get("endTime"), Mine.TIME));
    }

    private static Map<String, Object> lottery(Backend b, String id) {
        Map<String, Object> l = find((List<Map<String, Object>>) box(b).get("lotteries"), id, "卡池");
        if (!open(l)) throw new Fail(5001, "卡池已结束");
        return l;
    }

    private static List<Map<String, Object>> prizes(Map<String, Object> l) {
        return (List<Map<String, Object>>) l.get("prizes");
    }

    /** Currency prizes have quality 10. */
    private static long quality(Backend b, Map<String, Object> p) {
        return p.get("cardId") == null ? 10 : num(card(b, p.get("cardId")).get("qualityType"));
    }

    private static Object name(Backend b, Map<String, Object> p) {
        return p.get("cardId") == null ? p.get("name") : card(b, p.get("cardId")).get("name");
    }

    private static Object image(Backend b, Map<String, Object> p) {
        return p.get("cardId") == null ? p.get("image") : card(b, p.get("cardId")).get("image");
    }

    /** Per pool, the draws since the last card of its burst quality. */
    private static Map<String, Object> draws(Backend b, Map<String, Object> u) {
        return (Map<String, Object>) own(b, "box", u).computeIfAbsent("draws", k -> new LinkedHashMap<>());
    }

    private static List<Map<String, Object>> cards(Backend b) {
        return b.list("cards");
    }

    private static List<Map<String, Object>> packs(Backend b) {
        return (List<Map<String, Object>>) box(b).get("packs");
    }

    private static Map<String, Object> box(Backend b) {
        return b.map("box");
    }
}
