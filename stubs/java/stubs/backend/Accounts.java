// The backend stand-in's accounts part: the gateway json, SMS login and registration, tokens,
// third-party binding, account deletion, the user's own records read at start (user info, VIP,
// hello reply, push award), the version check and the tracking endpoint.
package stubs.backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import stubs.backend.Backend.Fail;
import stubs.backend.Backend.Raw;
import stubs.backend.Backend.Req;

@SuppressWarnings("unchecked")
final class Accounts {

    private static final Random RND = new Random();
    private static final String[] USER_INFO = {"userId", "mobile", "nickname", "avatar", "candyPaperNumber",
            "heartSourceNumber", "bindUserNumber", "userReadFirstChapterId", "startFlag", "startChapterGuideFlag",
            "defaultNickNameFlag", "hasUserReceiveOpenPushAward", "thirdPartyAccountInfoList"};

    static void register(Backend b) {
        b.on("GET /android_gateway.json", r -> gateway(b));
        b.on("GET /admin/mobile/getRandStr", r -> UUID.randomUUID().toString().replace("-", ""));
        b.on("POST /admin/mobile/sendSmsCode", r -> sendSms(b, r));
        b.on("POST /user/api/account/registeredflag", r -> m("registeredFlag", b.userByMobile(r.s("mobile")) != null));
        b.on("POST /user/api/account/registered", r -> register(b, r));
        b.on("POST /auth/mobile/token/sms", r -> smsToken(b, r));
        b.on("GET /auth/oauth/token", r -> refresh(b, r));
        b.on("POST /user/api/account/thirdPartyRegisteredFlag", r -> thirdPartyFlag(b, r));
        b.on("POST /auth/third/part/token/code", r -> thirdPartyToken(b, r));
        b.on("POST /user/api/account/accountBind", r -> bind(b, r));
        b.on("POST /admin/mobile/checkcode", r -> checkCode(b, r));
        b.on("POST /user/api/account/deleteAccount", r -> deleteAccount(b, r));
        b.on("DELETE /auth/token/logout", r -> r.user() != null && b.map("sessions").remove(r.token) != null);
        b.on("GET /user/api/user/getUserInfo", r -> userInfo(r.user()));
        b.on("GET /user/api/user/openApp", r -> set(r.user(), "openCount", num(r.user().get("openCount")) + 1));
        b.on("GET /user/api/user/startApp", r -> set(r.user(), "startFlag", false));
        b.on("GET /user/api/vip/getUserVipInfo", r -> vipInfo(r.user()));
        b.on("GET /reply/api/reply/getHelloReply", r -> hello(b, r.user()));
        b.on("GET /user/api/user/receiveOpenPushAward", r -> pushAward(b, r.user()));
        b.on("POST /user/api/user/subCandyBoxUpdate", r -> set(r.user(), "subscribed", true));
        b.on("POST /user/api/user/getCandyBoxUpdateSubStatus", r -> Boolean.TRUE.equals(r.user().get("subscribed")));
        b.on("POST /user/api/version/checkclientversion", r -> version(b, r));
        b.on("POST /bp/api/bp/add", r -> track(b, r));
    }

    /** The base URLs per app version code, all pointing at this server. */
    private static Object gateway(Backend b) {
        Map<String, Object> out = new LinkedHashMap<>();
        String base = b.url() + "/";
        for (Object v : (List<Object>) b.state().get("gatewayVersions")) out.put(v.toString(), m("gateway", base, "h5", base, "socket", base));
        return new Raw(out);
    }

    /** Issues a fresh 4-digit code for the phone; smsType 1 register, 2 login, 3 delete account, 5 change phone. */
    private static Object sendSms(Backend b, Req r) {
        String mobile = r.s("mobile");
        int type = num(r.body.get("smsType"));
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new Fail(1001, "手机号格式不正确");
        boolean registered = b.userByMobile(mobile) != null;
        if (type == 1 && registered) throw new Fail(1002, "该手机号已注册");
        if ((type == 2 || type == 3) && !registered) throw new Fail(1003, "该手机号未注册");
        // The code is only stored in smsCodes under the phone number, replacing any earlier code
        // for that phone; nothing here sends a message to the phone.
        b.map("smsCodes").put(mobile, m("code", String.format("%04d", RND.nextInt(10000)), "smsType", type));
        return m("mobile", mobile, "smsType", type);
    }

    private static boolean codeOk(Backend b, String mobile, String code, int... types) {
        Map<String, Object> sent = (Map<String, Object>) b.map("smsCodes").get(mobile);
        if (sent == null || !sent.get("code").equals(code)) return false;
        for (int t : types) if (t == num(sent.get("smsType"))) return true;
        return false;
    }

    private static Object register(Backend b, Req r) {
        String mobile = r.s("mobile");
        if (b.userByMobile(mobile) != null) throw new Fail(1002, "该手机号已注册");
        if (!codeOk(b, mobile, r.s("code"), 1, 2)) throw new Fail(1004, "验证码错误");
        Map<String, Object> u = (Map<String, Object>) Backend.norm(b.state().get("newUser"));
        u.put("userId", String.valueOf(nextId(b)));
        u.put("mobile", mobile);
        u.put("nickname", u.get("nickname") + mobile.substring(7));
        b.list("users").add(u);
        return true;
    }

    /** The SMS login: the raw token map, or {code,msg} without the envelope when refused. */
    private static Object smsToken(Backend b, Req r) {
        String mobile = String.valueOf(r.q("mobile")).replaceFirst("^SMS@", "");
        Map<String, Object> u = b.userByMobile(mobile);
        if (u == null) return new Raw(m("code", 1003, "msg", "该手机号未注册"));
        if (!codeOk(b, mobile, r.q("code"), 1, 2)) return new Raw(m("code", 1004, "msg", "验证码错误"));
        b.map("smsCodes").remove(mobile);
        return new Raw(session(b, u));
    }

    /** A new token pair for the user; answers the token map the app stores. */
    static Map<String, Object> session(Backend b, Map<String, Object> u) {
        if (u == null) throw new IllegalArgumentException("no such user");
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        b.map("sessions").put(access, m("userId", u.get("userId"), "refresh", refresh));
        return m("access_token", access, "refresh_token", refresh, "token_type", "bearer", "expires_in", 43199,
                "scope", "server", "active", true,
                "user_info", m("id", u.get("userId"), "username", u.get("mobile"), "phone", u.get("mobile"),
                        "nickname", u.get("nickname"), "avatar", u.get("avatar"), "enabled", true,
                        "startFlag", u.get("startFlag"), "defaultNickNameFlag", u.get("defaultNickNameFlag"),
                        "startChapterGuideFlag", u.get("startChapterGuideFlag")));
    }

    /** Trades a refresh token for a new pair; the old access token stops working. */
    private static Object refresh(Backend b, Req r) {
        String token = r.q("refresh_token");
        if ("refresh_token".equals(r.q("grant_type")) && token != null) {
            for (Iterator<Object> it = b.map("sessions").values().iterator(); it.hasNext(); ) {
                Map<String, Object> s = (Map<String, Object>) it.next();
                if (token.equals(s.get("refresh"))) {
                    it.remove();
                    Map<String, Object> u = b.userById(s.get("userId"));
                    if (u != null) return new Raw(session(b, u));
                }
            }
        }
        return new Raw(m("code", Backend.EXPIRED, "msg", "refresh_token 无效"));
    }

    /** The user a third-party account is bound to, or null. */
    private static Map<String, Object> boundUser(Backend b, int type, String id) {
        for (Map<String, Object> u : b.list("users"))
            for (Map<String, Object> a : (List<Map<String, Object>>) u.get("thirdPartyAccountInfoList"))
                if (num(a.get("thirdPartyType")) == type && id.equals(a.get("thirdPartyCode"))) return u;
        return null;
    }

    private static Map<String, Object> account(Map<String, Object> u, int type) {
        for (Map<String, Object> a : (List<Map<String, Object>>) u.get("thirdPartyAccountInfoList"))
            if (num(a.get("thirdPartyType")) == type) return a;
        return m();
    }

    /** WeChat sends an auth code (its account id is derived from it here), QQ its openId. */
    private static Object thirdPartyFlag(Backend b, Req r) {
        int type = num(r.body.get("thirdPartyType"));
        String id = r.s("thirdPartyId") != null ? r.s("thirdPartyId") : r.s("code") != null ? "wx-" + r.s("code") : null;
        if (id == null) throw new Fail(1005, "缺少第三方账号");
        Map<String, Object> u = boundUser(b, type, id);
        Map<String, Object> a = u == null ? m() : account(u, type);
        return m("registerFlag", u != null, "thirdPartyId", id, "nickname", a.get("nickname"), "avatar", a.get("avatar"));
    }

    private static Object thirdPartyToken(Backend b, Req r) {
        String id = r.q("thirdPartyCode");
        Map<String, Object> u = id == null ? null : boundUser(b, num(r.q("thirdPartyType")), id);
        return new Raw(u == null ? m("code", 1006, "msg", "第三方账号未绑定") : session(b, u));
    }

    private static Object bind(Backend b, Req r) {
        Map<String, Object> u = r.user();
        int type = num(r.body.get("thirdPartyType"));
        String id = r.s("thirdPartyId");
        if (id == null) throw new Fail(1005, "缺少第三方账号");
        Map<String, Object> owner = boundUser(b, type, id);
        if (owner != null && owner != u) throw new Fail(1007, "该账号已绑定其他手机号");
        if (owner == null) ((List<Object>) u.get("thirdPartyAccountInfoList")).add(m("thirdPartyType", type,
                "thirdPartyCode", id, "nickname", r.s("nickname"), "avatar", r.s("avatar"), "accountVersion", 1, "remark", null));
        return true;
    }

    /** Checks a code; a right one is used up, and a right deletion code (smsType 3) allows deleteAccount. */
    private static Object checkCode(Backend b, Req r) {
        String mobile = r.s("mobile");
        int type = num(r.body.get("smsType"));
        if (!codeOk(b, mobile, r.s("code"), type)) throw new Fail(1004, "验证码错误");
        b.map("smsCodes").remove(mobile);
        b.map("verified").put(mobile, type);
        return m("result", true);
    }

    private static Object deleteAccount(Backend b, Req r) {
        Map<String, Object> u = r.user();
        if (!Integer.valueOf(3).equals(b.map("verified").remove(u.get("mobile")))) throw new Fail(1008, "请先验证手机号");
        b.list("users").remove(u);
        b.map("sessions").values().removeIf(s -> u.get("userId").equals(((Map<String, Object>) s).get("userId")));
        b.list("deletedAccounts").add(m("userId", u.get("userId"), "mobile", u.get("mobile"),
                "deleteReasonType", r.body.get("deleteReasonType"), "reason", r.s("reason")));
        return true;
    }

    private static Object userInfo(Map<String, Object> u) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String k : USER_INFO) out.put(k, u.get(k));
        return out;
    }

    /** VIP while the expiry time lies ahead. */
    private static Object vipInfo(Map<String, Object> u) {
        Map<String, Object> v = new LinkedHashMap<>((Map<String, Object>) u.get("vip"));
        String expired = (String) v.get("expiredTime");
        v.put("userId", u.get("userId"));
        v.put("userVipFlag", expired != null && LocalDateTime.parse(expired.replace(' ', 'T')).isAfter(LocalDateTime.now()));
        v.put("expiredTimeFormat", expired == null ? null : expired.substring(0, 10));
        return v;
    }

    /** Once a day, the greeting of the seed's avatar goes into the user's chat history and is answered. */
    private static Object hello(Backend b, Map<String, Object> u) {
        String today = LocalDate.now().toString();
        if (today.equals(u.get("helloDate"))) return m();
        u.put("helloDate", today);
        Map<String, Object> g = (Map<String, Object>) b.state().get("helloReply");
        Map<String, Object> record = m("id", String.valueOf(nextId(b)), "avatarId", g.get("avatarId"), "avatarName", g.get("avatarName"),
                "talkContent", g.get("content"), "talkContentType", 1, "talkerType", 2, "talkTime", System.currentTimeMillis(), "readFlag", false);
        ((List<Object>) u.computeIfAbsent("talks", k -> new ArrayList<>())).add(record);
        return record;
    }

    /** The award for turning notifications on: paid once per user, in candy. */
    private static Object pushAward(Backend b, Map<String, Object> u) {
        if (Boolean.TRUE.equals(u.get("hasUserReceiveOpenPushAward"))) return false;
        u.put("hasUserReceiveOpenPushAward", true);
        u.put("candyPaperNumber", num(u.get("candyPaperNumber")) + num(((Map<String, Object>) b.state().get("config")).get("openPushAwardNumber")));
        return true;
    }

    /** The latest version, flagged new when it is above the version code the app sent. */
    private static Object version(Backend b, Req r) {
        Map<String, Object> v = new LinkedHashMap<>((Map<String, Object>) b.state().get("version"));
        v.put("newVersionFlag", Long.parseLong(v.get("versionNo").toString()) > num(r.body.get("version")));
        // the package itself, served under /files/: a placeholder, an empty zip
        byte[] apk = {'P', 'K', 5, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        b.map("files").putIfAbsent(v.get("updateUrl").toString().substring("/files/".length()), m("bytes", apk, "type", "application/vnd.android.package-archive"));
        v.put("updateUrl", b.url() + v.get("updateUrl"));
        return v;
    }

    /** Keeps each tracking event as it arrived, with the user who sent it. */
    private static Object track(Backend b, Req r) {
        Map<String, Object> e = new LinkedHashMap<>(r.body);
        Map<String, Object> u = b.userByToken(r.token);
        e.put("userId", u == null ? null : u.get("userId"));
        b.list("events").add(e);
        return null;
    }

    private static long nextId(Backend b) {
        long id = num(b.state().get("nextId"));
        b.state().put("nextId", id + 1);
        return id;
    }

    /** Stores one value of the user's record; answers true. */
    private static boolean set(Map<String, Object> u, String k, Object v) {
        u.put(k, v);
        return true;
    }

    private static int num(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : o == null ? 0 : Integer.parseInt(o.toString());
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) out.put((String) kv[i], kv[i + 1]);
        return out;
    }
}
