// The backend stand-in's mine part: profile changes (nickname, avatar, phone, third-party unbind),
// file uploads and the files served back, addresses with the district tree, collected chat lines,
// gift codes, the memory box and its unlocking, the user system config and feedback.
package stubs.backend;

import static stubs.backend.Accounts.m;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import stubs.backend.Backend.Fail;
import stubs.backend.Backend.Req;

@SuppressWarnings("unchecked")
final class Mine {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern DISPOSITION = Pattern.compile("name=\"([^\"]*)\"(?:; *filename=\"([^\"]*)\")?");

    static void register(Backend b) {
        b.on("POST /user/api/user/updateUserInfo", r -> updateUser(r));
        b.on("POST /user/api/account/accountUnBind", r -> unbind(r));
        b.on("POST /user/api/account/updateAccountMobile", r -> changeMobile(b, r));
        b.on("POST /admin/file/uploadimage", r -> upload(b, r));
        b.on("POST /admin/file/uploadfile", r -> upload(b, r));
        b.on("GET /files/*", r -> file(b, r));
        b.on("GET /user/api/address/getAddressList", r -> b.state().get("districts"));
        b.on("GET /user/api/address/getUserAddressList", r -> addresses(r.user()));
        b.on("GET /user/api/address/getUserDefaultAddress", r -> addresses(r.user()).stream()
                .filter(a -> "1".equals(a.get("defReceiptFlag"))).findFirst().orElse(null));
        b.on("POST /user/api/address/addUserAddress", r -> saveAddress(b, r, m("id", nextId(b))));
        b.on("POST /user/api/address/updateUserAddress", r -> saveAddress(b, r, address(r)));
        b.on("POST /user/api/address/updateDefaultAddress", r -> makeDefault(r.user(), address(r)));
        b.on("POST /user/api/address/deleteAddress", r -> addresses(r.user()).remove(address(r)));
        b.on("POST /user/api/userCollectTalk/query", r -> collects(r));
        b.on("POST /user/api/userCollectTalk/delete", r -> list(r.user(), "collectTalks").remove(find(list(r.user(), "collectTalks"), r.s("id"), "收藏")));
        b.on("POST /operate/api/redeemCode/redeemCodeExchange", r -> redeem(b, r));
        b.on("POST /live/api/liveFavorite/getLiveFavoriteList", r -> memoryBox(b, r.user()));
        b.on("POST /live/api/live/buyLive", r -> buyLive(b, r));
        b.on("GET /user/api/config/getUserSystemConfig", r -> Chat.systemConfig(b));
        b.on("POST /user/api/feedback/addFeedback", r -> feedback(b, r));
    }

    /** Changes the nickname and the avatar where the body carries them; answers both. */
    private static Object updateUser(Req r) {
        Map<String, Object> u = r.user();
        String nickname = r.s("nickname");
        if (nickname != null && nickname.trim().isEmpty()) throw new Fail(2001, "昵称不能为空");
        if (nickname != null && !nickname.equals(u.get("nickname"))) {
            u.put("nickname", nickname);
            u.put("defaultNickNameFlag", false);
        }
        if (r.s("avatar") != null) u.put("avatar", r.s("avatar"));
        return m("nickname", u.get("nickname"), "avatar", u.get("avatar"));
    }

    private static Object unbind(Req r) {
        long type = num(r.body.get("thirdPartyType"));
        if (!((List<Map<String, Object>>) r.user().get("thirdPartyAccountInfoList")).removeIf(a -> num(a.get("thirdPartyType")) == type))
            throw new Fail(2002, "未绑定该账号");
        return true;
    }

    /** The old phone must have passed checkcode for smsType 5, the new one gets its code checked here. */
    private static Object changeMobile(Backend b, Req r) {
        Map<String, Object> u = r.user();
        String mobile = r.s("mobile");
        if (num(b.map("verified").get(u.get("mobile"))) != 5) throw new Fail(1008, "请先验证原手机号");
        if (mobile == null || b.userByMobile(mobile) != null) throw new Fail(1002, "该手机号已注册");
        Map<String, Object> sent = (Map<String, Object>) b.map("smsCodes").get(mobile);
        if (sent == null || num(sent.get("smsType")) != 5 || !sent.get("code").equals(r.s("newCode"))) throw new Fail(1004, "验证码错误");
        b.map("verified").remove(u.get("mobile"));
        b.map("smsCodes").remove(mobile);
        u.put("mobile", mobile);
        return true;
    }

    /** Keeps the "file" part of a multipart upload; it is served back under /files/. */
    private static Object upload(Backend b, Req r) {
        String type = r.raw.getHeader("Content-Type");
        String boundary = type == null ? null : MediaType.get(type).parameter("boundary");
        if (boundary == null) throw new Fail(2003, "不是文件上传");
        try (MultipartReader reader = new MultipartReader(r.raw.getBody().clone(), boundary)) {
            for (MultipartReader.Part p; (p = reader.nextPart()) != null; ) {
                Matcher d = DISPOSITION.matcher(String.valueOf(p.headers().get("Content-Disposition")));
                if (!d.find() || !"file".equals(d.group(1))) continue;
                String original = d.group(2) == null ? "file" : d.group(2);
                byte[] bytes = p.body().readByteArray();
                String name = nextId(b) + original.replaceAll("^.*?(\\.[A-Za-z0-9]+)?$", "$1");
                String partType = p.headers().get("Content-Type");
                b.map("files").put(name, m("bytes", bytes, "type", partType == null ? "application/octet-stream" : partType, "name", original));
                return m("fileCode", name, "fileSize", bytes.length, "fileUrl", b.url() + "/files/" + name, "originalFilename", original);
            }
        } catch (IOException e) {
            throw new Fail(2003, "上传失败: " + e.getMessage());
        }
        throw new Fail(2003, "缺少文件");
    }

    private static Object file(Backend b, Req r) {
        Map<String, Object> f = (Map<String, Object>) b.map("files").get(r.url.encodedPath().substring("/files/".length()));
        if (f == null) return new MockResponse().setResponseCode(404);
        return new MockResponse().setHeader("Content-Type", f.get("type")).setBody(new Buffer().write((byte[]) f.get("bytes")));
    }

    static List<Map<String, Object>> addresses(Map<String, Object> u) {
        return list(u, "addresses");
    }

    private static Map<String, Object> address(Req r) {
        return find(addresses(r.user()), r.s("id"), "地址");
    }

    /** Fills an address from the body; the province and city come from the district tree by areaId. */
    private static Object saveAddress(Backend b, Req r, Map<String, Object> a) {
        Map<String, Object> u = r.user();
        for (String k : new String[]{"receiptName", "receiptMobileNumber", "addressDetail"})
            if (r.s(k) == null || r.s(k).trim().isEmpty()) throw new Fail(2004, "请填写完整的收货信息");
        List<Map<String, Object>> path = district((List<Map<String, Object>>) b.state().get("districts"), num(r.body.get("areaId")));
        if (path == null || path.size() != 3) throw new Fail(2005, "所在地区不存在");
        a.put("receiptName", r.s("receiptName"));
        a.put("receiptMobileNumber", r.s("receiptMobileNumber"));
        a.put("addressDetail", r.s("addressDetail"));
        String[] level = {"province", "city", "area"};
        for (int i = 0; i < 3; i++) {
            a.put(level[i] + "Id", path.get(i).get("id"));
            a.put(level[i] + "Name", path.get(i).get("name"));
        }
        a.putIfAbsent("postalCode", null);
        List<Map<String, Object>> all = addresses(u);
        if (!all.contains(a)) all.add(a);
        if ("1".equals(r.s("defReceiptFlag")) || all.size() == 1) makeDefault(u, a);
        else a.put("defReceiptFlag", "0");
        return a;
    }

    private static boolean makeDefault(Map<String, Object> u, Map<String, Object> a) {
        for (Map<String, Object> o : addresses(u)) o.put("defReceiptFlag", o == a ? "1" : "0");
        return true;
    }

    /** The nodes from the top of the tree down to the district with that id, or null. */
    private static List<Map<String, Object>> district(List<Map<String, Object>> nodes, long id) {
        if (nodes == null) return null;
        for (Map<String, Object> n : nodes) {
            if (num(n.get("id")) == id) return new ArrayList<>(List.of(n));
            List<Map<String, Object>> below = district((List<Map<String, Object>>) n.get("children"), id);
            if (below != null) {
                below.add(0, n);
                return below;
            }
        }
        return null;
    }

    /** The user's collected lines, newest first, by character and by words in the line. */
    private static Object collects(Req r) {
        String avatarId = r.s("avatarId"), words = r.s("talkContent");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : list(r.user(), "collectTalks"))
            if ((avatarId == null || avatarId.equals(c.get("avatarId")))
                    && (words == null || String.valueOf(c.get("talkContent")).contains(words))) out.add(0, c);
        return page(out, r);
    }

    /** A code of the seed gives its awards once; a used one answers exchangeFlag false. */
    private static Object redeem(Backend b, Req r) {
        Map<String, Object> u = r.user();
        String code = r.s("code") == null ? "" : r.s("code").trim();
        for (Map<String, Object> c : b.list("redeemCodes")) {
            if (!c.get("code").equals(code)) continue;
            if (c.get("usedBy") != null) return m("exchangeFlag", false, "codeAwards", List.of());
            c.put("usedBy", u.get("userId"));
            List<Map<String, Object>> awards = (List<Map<String, Object>>) c.get("codeAwards");
            for (Map<String, Object> a : awards)
                Wallet.move(b, u, num(a.get("awardType")) == 1 ? Wallet.SUGAR : Wallet.STAR, num(a.get("awardValue")), "礼包兑换");
            return m("exchangeFlag", true, "codeAwards", awards);
        }
        throw new Fail(2006, "兑换码无效");
    }

    /** The seed's cards per character, each event with this user's unlock state. */
    private static Object memoryBox(Backend b, Map<String, Object> u) {
        Map<String, Object> box = (Map<String, Object>) b.state().get("memoryBox");
        List<Object> favorites = new ArrayList<>();
        for (Map<String, Object> f : (List<Map<String, Object>>) box.get("favoriteList")) {
            Map<String, Object> out = new LinkedHashMap<>(f);
            List<Object> events = new ArrayList<>();
            int collected = 0;
            for (Map<String, Object> e : (List<Map<String, Object>>) f.get("favoriteEventList")) {
                Map<String, Object> ev = new LinkedHashMap<>(e);
                ev.put("userBuyEventStatus", liveStatus(u, e));
                if (num(ev.get("userBuyEventStatus")) != 1) collected++;
                events.add(ev);
            }
            out.put("favoriteEventList", events);
            out.put("bindEventNumber", events.size());
            out.put("collectEventNumber", collected);
            favorites.add(out);
        }
        return m("favoriteList", favorites, "memoryBoxTipContent", ((Map<String, Object>) b.state().get("config")).get("memoryBoxTipContent"),
                "vipDiscountContent", box.get("vipDiscountContent"));
    }

    private static long liveStatus(Map<String, Object> u, Map<String, Object> event) {
        Object own = ((Map<String, Object>) u.computeIfAbsent("liveStatus", k -> new LinkedHashMap<>())).get(String.valueOf(event.get("liveGroupId")));
        return num(own != null ? own : event.get("userBuyEventStatus"));
    }

    /** Unlocks a locked event for its star source price (VIPs pay the discounted price); other live groups: Live.buy. */
    private static Object buyLive(Backend b, Req r) {
        Map<String, Object> u = r.user();
        String id = r.s("liveId");
        for (Map<String, Object> f : (List<Map<String, Object>>) ((Map<String, Object>) b.state().get("memoryBox")).get("favoriteList"))
            for (Map<String, Object> e : (List<Map<String, Object>>) f.get("favoriteEventList")) {
                if (!String.valueOf(e.get("liveGroupId")).equals(id)) continue;
                if (liveStatus(u, e) == 1) {
                    double price = num(e.get("starSourceNumber")) * (Wallet.vip(u) ? ((Number) e.get("vipDiscount")).doubleValue() : 1);
                    Wallet.move(b, u, Wallet.STAR, -(long) price, "开启邂逅");
                    ((Map<String, Object>) u.get("liveStatus")).put(id, 2L);
                }
                return true;
            }
        return Live.buy(b, r);
    }

    private static Object feedback(Backend b, Req r) {
        if (r.body.isEmpty()) throw new Fail(2008, "请填写反馈内容");
        Map<String, Object> f = new LinkedHashMap<>(r.body);
        f.put("id", String.valueOf(nextId(b)));
        f.put("userId", r.user().get("userId"));
        f.put("createTime", now());
        b.list("feedback").add(f);
        return f;
    }

    // ---- helpers shared by the mine, wallet and message parts

    static List<Map<String, Object>> list(Map<String, Object> owner, String key) {
        return (List<Map<String, Object>>) owner.computeIfAbsent(key, k -> new ArrayList<>());
    }

    /** The record of that id in the list, or a business error naming what is missing. */
    static Map<String, Object> find(List<Map<String, Object>> all, String id, String what) {
        for (Map<String, Object> o : all) if (String.valueOf(o.get("id")).equals(id)) return o;
        throw new Fail(2000, what + "不存在");
    }

    /** One page of the list by the body's current (from 1) and size (20 if absent). */
    static Map<String, Object> page(List<?> all, Req r) {
        long current = Math.max(1, r.body.get("current") == null ? 1 : num(r.body.get("current")));
        long size = r.body.get("size") == null ? 20 : Math.max(1, num(r.body.get("size")));
        int from = (int) Math.min(all.size(), (current - 1) * size);
        return m("records", new ArrayList<>(all.subList(from, (int) Math.min(all.size(), from + size))),
                "total", all.size(), "size", size, "current", current);
    }

    static long nextId(Backend b) {
        long id = num(b.state().get("nextId"));
        b.state().put("nextId", id + 1);
        return id;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static long num(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : o == null ? 0 : Long.parseLong(o.toString().trim());
    }
}
