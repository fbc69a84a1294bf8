// The backend stand-in's chat part: the characters of the seed ("avatars") with the user's fetter
// (state "fetters", graded by chat.fetterTags), the chat list with unread counts and last lines,
// the talk history ("talks", shared with the hello reply) with search, position, likes,
// collections, deletions and voice files, the sensitive-word check, electricity, backgrounds,
// the fetter cards (seed "cards", drawn in Box), chat groups, and the replies a character gives
// to what the user sent over the socket (Sockets), in the chat or on a voice call, picked from its
// lines in the seed. Images are placeholders served under /images/.
package stubs.backend;

import static stubs.backend.Accounts.m;
import static stubs.backend.Mine.find;
import static stubs.backend.Mine.list;
import static stubs.backend.Mine.nextId;
import static stubs.backend.Mine.num;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import stubs.backend.Backend.Fail;
import stubs.backend.Backend.Req;

@SuppressWarnings("unchecked")
final class Chat {

    /** Not enough electricity for one message. */
    static final int NO_POWER = 9090013;

    static void register(Backend b) {
        b.on("GET /chat/api/chat/talkList", r -> talkList(b, r.user()));
        b.on("POST /story/api/avatar/getAvatarDetail", r -> detail(b, r.user(), avatar(b, r.s("id"))));
        b.on("POST /story/api/avatar/getUserLiveAvatarList", r -> m("avatarList", liveAvatars(b, r.user(), r.s("avatarId"))));
        b.on("POST /story/api/avatar/getUserLiveAvatarDetail", r -> liveAvatar(b, r.user(), avatar(b, r.s("avatarId"))));
        b.on("POST /operate/api/chatGroup/getAvatarChatGroupList", r -> m("chatGroups", avatar(b, r.s("avatarId")).get("chatGroups")));
        b.on("GET /user/api/avatar/getFetterInfo", r -> fetter(b, r.user(), avatar(b, r.q("avatarId")).get("id")));
        b.on("GET /user/api/userElectricity/getElectricityInfo", r -> power(r.user()));
        b.on("POST /sensitive/sensitive/sensitivecontentflag", r -> sensitive(b, r.s("str")));
        b.on("POST /chat/api/chat/getTalkHistories", r -> histories(b, r));
        b.on("POST /chat/api/chat/getPositionTalkHistories", r -> position(r));
        b.on("POST /chat/api/chat/deleteTalkHistory", r -> talks(r.user()).remove(talk(r.user(), r.s("id"))));
        b.on("POST /chat/api/chat/talkStar", r -> set(talk(r.user(), r.s("talkHistoryId")), "starType", num(r.s("starType"))));
        b.on("POST /user/api/userCollectTalk/add", r -> collect(b, r.user(), talk(r.user(), r.s("talkHistoryId"))));
        b.on("POST /chat/api/chat/uploadVoiceFile", r -> voice(r));
        b.on("GET /chat/api/chat/closeFirstTalkGuide", r -> set(r.user(), "firstTalkGuideClosed", true));
        b.on("GET /chat/api/chat/closeTalkGuide", r -> set(r.user(), "talkGuideClosed", true));
        b.on("GET /user/api/vip/getVipWelfareUpgradeNotification", r -> vipNotice(b, r.user()));
        b.on("POST /user/api/avatar/getAvatarImageList", r -> m("avatarImages", images(b, avatar(b, r.s("avatarId")))));
        b.on("POST /user/api/avatar/updateAvatarImage", r -> setImage(b, r));
        b.on("POST /reply/api/reply/getLiveEventReply", r -> liveReply(b, r));
        b.on("POST /reply/api/reply/getVoiceReply", r -> voiceReply(b, r));
        b.on("POST /story/api/card/getFetterCardDetail", r -> card(b, r));
        b.on("GET /images/*", r -> png(r.url.encodedPath()));
    }

    /** Stores one value; answers true. */
    static boolean set(Map<String, Object> o, String k, Object v) {
        o.put(k, v);
        return true;
    }

    // ---- characters and fetter

    static Map<String, Object> config(Backend b) {
        return (Map<String, Object>) b.state().get("chat");
    }

    /** The user system config, its chat backgrounds (paths of /images/) and the preface's video as URLs of this server. */
    static Map<String, Object> systemConfig(Backend b) {
        Map<String, Object> c = new LinkedHashMap<>((Map<String, Object>) b.state().get("config"));
        List<Object> bgs = new ArrayList<>();
        for (Object path : (List<Object>) c.get("talkBgImageList")) bgs.add(b.url() + path);
        c.put("talkBgImageList", bgs);
        // the preface's video: a clip of backend/files, served under /files/
        Map<String, Object> preface = (Map<String, Object>) c.get("antecedentsFeedConfig");
        if (preface != null) {
            c.put("antecedentsFeedConfig", preface = new LinkedHashMap<>(preface));
            preface.put("videoUrl", Home.url(b, preface.get("videoUrl")));
        }
        return c;
    }

    static List<Map<String, Object>> avatars(Backend b) {
        return b.list("avatars");
    }

    /** The character of that id, or a business error. */
    static Map<String, Object> avatar(Backend b, Object id) {
        for (Map<String, Object> a : avatars(b)) if (a.get("id").equals(String.valueOf(id))) return a;
        throw new Fail(2000, "角色不存在");
    }

    /** The user's fetter with a character, graded by the seed's tags: number, tag, percentage in the tag. */
    static Map<String, Object> fetter(Backend b, Map<String, Object> u, Object avatarId) {
        long n = num(((Map<String, Object>) u.computeIfAbsent("fetters", k -> new LinkedHashMap<>())).get(String.valueOf(avatarId)));
        List<Map<String, Object>> tags = (List<Map<String, Object>>) config(b).get("fetterTags");
        int i = 0;
        while (i < tags.size() - 1 && n > num(tags.get(i).get("max"))) i++;
        Map<String, Object> tag = tags.get(i);
        long min = num(tag.get("min")), max = num(tag.get("max"));
        long pe = Math.min(100, Math.max(0, (n - min) * 100 / Math.max(1, max - min + 1)));
        return m("fetterNumber", n, "fetterMin", min, "fetterMax", max, "fetterTagId", tag.get("id"), "fetterTagName", tag.get("name"),
                "fetterTagList", tags, "pe", (double) pe, "percentage", pe, "segmentNumber", i + 1);
    }

    /** Adds to the user's fetter with a character; answers the new number. */
    static long addFetter(Map<String, Object> u, Object avatarId, long delta) {
        Map<String, Object> all = (Map<String, Object>) u.computeIfAbsent("fetters", k -> new LinkedHashMap<>());
        long n = num(all.get(String.valueOf(avatarId))) + delta;
        all.put(String.valueOf(avatarId), n);
        return n;
    }

    /** A placeholder picture the stand-in serves, in the shape of the app's image resources. */
    static Map<String, Object> image(Backend b, Object id, Object name) {
        return m("id", String.valueOf(id), "resourceName", name, "resourceUrl", b.url() + "/images/" + id + ".png", "resourceCode", null,
                "resourceSize", 0, "resourceDuration", 0, "width", 256, "height", 256);
    }

    private static Object png(String path) {
        BufferedImage img = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.35f, 0.9f);
        for (int x = 0; x < 256; x++) for (int y = 0; y < 256; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(out.toByteArray()));
    }

    private static List<Map<String, Object>> images(Backend b, Map<String, Object> a) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> i : (List<Map<String, Object>>) a.get("images"))
            out.add(m("id", i.get("id"), "name", i.get("name"), "qualityType", i.get("qualityType"),
                    "screenImageResource", image(b, i.get("id"), i.get("name")), "smallImageResource", image(b, i.get("id") + "s", i.get("name"))));
        return out;
    }

    /** The character's detail; its set picture is the one the user chose (updateAvatarImage), else its first. */
    static Map<String, Object> detail(Backend b, Map<String, Object> u, Map<String, Object> a) {
        Object id = a.get("id");
        Map<String, Object> chosen = (Map<String, Object>) ((Map<String, Object>) u.computeIfAbsent("avatarImages", k -> new LinkedHashMap<>())).get(String.valueOf(id));
        Map<String, Object> first = images(b, a).get(0), set = new LinkedHashMap<>(first);
        if (chosen != null) for (Map<String, Object> i : images(b, a))
            if (i.get("id").equals(String.valueOf(chosen.get("screenImageResourceId")))) set = i;
        Map<String, Object> setRes = m("screenImageResource", set.get("screenImageResource"), "smallImageResource", set.get("smallImageResource"));
        Map<String, Object> head = image(b, "a" + id, a.get("avatarName"));
        return m("avatarId", id, "avatarName", a.get("avatarName"), "avatarTitle", a.get("avatarTitle"), "avatarIntroduction", a.get("avatarIntroduction"),
                "liveShowFlag", a.get("liveShowFlag"), "fetterNumber", fetter(b, u, id).get("fetterNumber"), "avatarImageResourceInfo", head,
                "simpleImageResourceInfo", head, "paintingImageResourceInfo", image(b, "p" + id, a.get("avatarName")),
                "screenImageResourceInfo", set.get("screenImageResource"), "userSetImageResource", setRes, "userSetInteractImageResource", setRes);
    }

    private static Object setImage(Backend b, Req r) {
        Map<String, Object> a = avatar(b, r.s("avatarId"));
        for (Map<String, Object> i : (List<Map<String, Object>>) a.get("images"))
            if (i.get("id").equals(r.s("screenImageResourceId"))) {
                ((Map<String, Object>) r.user().computeIfAbsent("avatarImages", k -> new LinkedHashMap<>())).put((String) a.get("id"),
                        m("screenImageResourceId", r.s("screenImageResourceId"), "smallImageResourceId", r.s("smallImageResourceId"), "type", r.body.get("type")));
                return true;
            }
        throw new Fail(2000, "形象不存在");
    }

    /** A character as the live and profile pages show it: fetter progress and its memory box events. */
    static Map<String, Object> liveAvatar(Backend b, Map<String, Object> u, Map<String, Object> a) {
        Map<String, Object> f = fetter(b, u, a.get("id"));
        List<Object> events = new ArrayList<>();
        long collected = 0;
        for (Map<String, Object> g : Live.groups(b, a.get("id"))) {
            Map<String, Object> e = Live.favorite(b, u, g);
            if (num(e.get("userBuyEventStatus")) == 3) collected++;
            events.add(e);
        }
        long accompanied = list(u, "accompanies").stream().filter(s -> a.get("id").equals(s.get("avatarId")) && "2".equals(s.get("state"))).count();
        return m("id", a.get("id"), "avatarName", a.get("avatarName"), "avatarTitle", a.get("avatarTitle"), "remark", a.get("avatarIntroduction"),
                "avatarImageResource", image(b, "a" + a.get("id"), a.get("avatarName")), "percentage", f.get("percentage"),
                "segmentNumber", String.valueOf(f.get("segmentNumber")), "fetterNumber", f.get("fetterNumber"), "accompanyNumber", accompanied,
                "collectEventNumber", collected, "bindEventNumber", events.size(), "favoriteEventList", events);
    }

    /** Every character, the one asked for first. */
    private static List<Object> liveAvatars(Backend b, Map<String, Object> u, String first) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : avatars(b)) {
            if (a.get("id").equals(first)) out.add(0, liveAvatar(b, u, a));
            else out.add(liveAvatar(b, u, a));
        }
        return out;
    }

    // ---- the chat list and the history

    static List<Map<String, Object>> talks(Map<String, Object> u) {
        return list(u, "talks");
    }

    private static Map<String, Object> talk(Map<String, Object> u, String id) {
        return find(talks(u), id, "消息");
    }

    private static boolean read(Map<String, Object> t) {
        return "1".equals(String.valueOf(t.get("readFlag"))) || Boolean.TRUE.equals(t.get("readFlag"));
    }

    /**
     * A record as the app reads it (readFlag "0"/"1", like state starType). The app's rows
     * (ChatMessageEntry.itemType) take the character as talkerType 1 and the user as 9, a line as
     * talkType 1 and the user's voice message as talkType 3.
     */
    static Map<String, Object> record(Map<String, Object> t) {
        Map<String, Object> out = new LinkedHashMap<>(t);
        boolean user = num(t.get("talkerType")) == 1;
        out.put("talkerType", user ? 9 : 1);
        out.put("talkType", user && num(t.get("talkContentType")) == 2 ? 3 : 1);
        out.put("readFlag", read(t) ? "1" : "0");
        out.putIfAbsent("starType", 0);
        out.putIfAbsent("showTimeFlag", "0");
        out.putIfAbsent("chatModelType", 1);
        return out;
    }

    private static List<Map<String, Object>> of(Map<String, Object> u, Object avatarId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : talks(u)) if (String.valueOf(avatarId).equals(String.valueOf(t.get("avatarId")))) out.add(t);
        return out;
    }

    /** The characters with the user's unread count and last line, the latest conversation first. */
    private static Object talkList(Backend b, Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : avatars(b)) {
            List<Map<String, Object>> mine = of(u, a.get("id"));
            Map<String, Object> last = mine.isEmpty() ? null : mine.get(mine.size() - 1);
            Map<String, Object> f = fetter(b, u, a.get("id"));
            out.add(m("avatarId", a.get("id"), "avatarName", a.get("avatarName"), "avatarImageResourceInfo", image(b, "a" + a.get("id"), a.get("avatarName")),
                    "fetterNumber", f.get("fetterNumber"), "fetterLevel", f.get("segmentNumber"),
                    "unreadNumber", mine.stream().filter(t -> num(t.get("talkerType")) == 2 && !read(t)).count(),
                    "lastMessageInfo", last == null ? null : m("content", num(last.get("talkContentType")) == 2 ? "[语音]" : last.get("talkContent"), "time", last.get("talkTime"))));
        }
        out.sort(Comparator.comparingLong(a -> a.get("lastMessageInfo") == null ? 0 : -num(((Map<String, Object>) a.get("lastMessageInfo")).get("time"))));
        return out;
    }

    /**
     * One character's history, oldest first. With lastMessageId: sortType 1 the records after it, else the
     * ones before it; without it, page `current` counted from the newest. Filtered by searchContent. Opening a
     * conversation (no search) marks the character's lines read.
     */
    private static Object histories(Backend b, Req r) {
        List<Map<String, Object>> all = of(r.user(), r.s("avatarId"));
        String words = r.s("searchContent");
        if (words == null) all.forEach(t -> t.put("readFlag", "1"));
        else all.removeIf(t -> !String.valueOf(t.get("talkContent")).contains(words));
        long size = r.body.get("size") == null ? 20 : Math.max(1, num(r.body.get("size")));
        int at = -1;
        for (int i = 0; i < all.size(); i++) if (String.valueOf(all.get(i).get("id")).equals(r.s("lastMessageId"))) at = i;
        int from, to;
        if (r.s("lastMessageId") != null && num(r.body.get("sortType")) == 1) {
            from = at < 0 ? all.size() : at + 1;
            to = (int) Math.min(all.size(), from + size);
        } else {
            to = r.s("lastMessageId") != null ? Math.max(0, at) : all.size() - (int) Math.min(all.size(), (Math.max(1, num(r.body.get("current"))) - 1) * size);
            from = (int) Math.max(0, to - size);
        }
        List<Object> page = new ArrayList<>();
        for (Map<String, Object> t : all.subList(Math.min(from, to), to)) page.add(record(t));
        return m("records", page, "total", all.size(), "size", size, "current", r.body.get("current") == null ? 1 : num(r.body.get("current")));
    }

    /** `limit` records on each side of one, oldest first. */
    private static Object position(Req r) {
        List<Map<String, Object>> all = of(r.user(), r.s("avatarId"));
        int at = all.indexOf(talk(r.user(), r.s("positionMessageId")));
        long limit = r.body.get("limit") == null ? 10 : num(r.body.get("limit"));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : all.subList((int) Math.max(0, at - limit), (int) Math.min(all.size(), at + limit + 1))) out.add(record(t));
        return out;
    }

    /** Appends the line to the user's collected lines (Mine serves them); a line is collected once. */
    private static Object collect(Backend b, Map<String, Object> u, Map<String, Object> t) {
        for (Map<String, Object> c : list(u, "collectTalks"))
            if (String.valueOf(t.get("id")).equals(c.get("talkHistoryId"))) throw new Fail(5001, "已经收藏过了");
        String time = Instant.ofEpochMilli(num(t.get("talkTime"))).atZone(ZoneId.systemDefault()).toLocalDateTime().format(Mine.TIME);
        list(u, "collectTalks").add(m("id", String.valueOf(nextId(b)), "talkHistoryId", String.valueOf(t.get("id")), "avatarId", String.valueOf(t.get("avatarId")),
                "avatarName", t.get("avatarName"), "talkContent", t.get("talkContent"), "talkTime", time, "talkUrl", t.get("voiceUrl"), "duration", t.get("voiceDuration")));
        return true;
    }

    /** Binds an uploaded recording to the user's voice message. */
    private static Object voice(Req r) {
        Map<String, Object> t = talk(r.user(), r.s("talkHistoryId"));
        if (r.s("url") == null) throw new Fail(5002, "缺少语音地址");
        t.put("voiceUrl", r.s("url"));
        t.put("voiceDuration", num(r.body.get("duration")));
        t.put("talkContentType", 2);
        return true;
    }

    // ---- electricity, words, notices

    private static Object power(Map<String, Object> u) {
        Map<String, Object> vip = (Map<String, Object>) u.get("vip");
        return m("maxElectricity", vip.get("maxElectricity"), "userElectricityNumber", vip.get("userElectricityNumber"));
    }

    /** The seed's words found in the text, masked with '*'. */
    static Map<String, Object> sensitive(Backend b, String text) {
        Map<String, Object> c = config(b), cat = (Map<String, Object>) c.get("sensitiveCategory");
        String s = text == null ? "" : text, masked = s;
        List<Object> found = new ArrayList<>();
        for (Object w : (List<Object>) c.get("sensitiveWords"))
            if (s.contains((String) w)) {
                found.add(w);
                masked = masked.replace((String) w, "*".repeat(((String) w).length()));
            }
        boolean flag = !found.isEmpty();
        return m("sensitiveFlag", flag, "sensitiveWords", found, "sensitiveHandleStr", masked, "safeReply", flag ? c.get("safeReply") : null,
                "sensitiveCategoryId", flag ? cat.get("id") : null, "sensitiveCategoryName", flag ? cat.get("name") : null, "appActionRules", List.of());
    }

    /** Once for a VIP: the welfare upgrade text ("title\ncontent"); otherwise nothing. */
    private static Object vipNotice(Backend b, Map<String, Object> u) {
        if (!Wallet.vip(u) || Boolean.TRUE.equals(u.get("vipNoticeShown"))) return m();
        u.put("vipNoticeShown", true);
        return m("message", config(b).get("vipUpgradeNotice"));
    }

    // ---- talking

    /** A line of the character to the user: kept in the history and sent to its open chats. */
    static Map<String, Object> say(Backend b, Map<String, Object> u, Map<String, Object> a, String text) {
        boolean open = Sockets.open(b, u, a.get("id"));
        Map<String, Object> t = m("id", String.valueOf(nextId(b)), "avatarId", a.get("id"), "avatarName", a.get("avatarName"), "talkContent", text,
                "talkContentType", 1, "talkerType", 2, "talkType", 2, "talkTime", System.currentTimeMillis(), "readFlag", open ? "1" : "0");
        t.put("showTimeFlag", showTime(u, a.get("id"), num(t.get("talkTime"))));
        talks(u).add(t);
        Sockets.emit(b, u, a.get("id"), "CLIENT_TEXT_CHAT_EVENT", record(t));
        return t;
    }

    private static String showTime(Map<String, Object> u, Object avatarId, long time) {
        List<Map<String, Object>> mine = of(u, avatarId);
        return mine.isEmpty() || time - num(mine.get(mine.size() - 1).get("talkTime")) > 5 * 60_000 ? "1" : "0";
    }

    /**
     * A message the user sent over the socket (SendMsgEntity): takes the electricity, keeps the message,
     * answers its ack, raises the fetter and has the character reply. Answers the ack's argument.
     */
    static Map<String, Object> onText(Backend b, Map<String, Object> u, Object avatarId, Map<String, Object> msg) {
        Map<String, Object> a = avatar(b, avatarId), vip = (Map<String, Object>) u.get("vip");
        String requestId = String.valueOf(msg.get("requestId"));
        long cost = num(((Map<String, Object>) b.state().get("config")).get("talkConsumeNumber")), power = num(vip.get("userElectricityNumber"));
        if (power < cost) {
            Sockets.emit(b, u, avatarId, "SERVER_EXCEPTION", m("code", NO_POWER, "msg", "电量不足"));
            return m("id", null, "requestId", requestId, "showTimeFlag", "0");
        }
        vip.put("userElectricityNumber", power - cost);
        boolean masked = Boolean.TRUE.equals(msg.get("sensitiveFlag"));
        String text = String.valueOf(masked && msg.get("desensitizationContent") != null ? msg.get("desensitizationContent") : msg.get("content"));
        long now = System.currentTimeMillis();
        Map<String, Object> t = m("id", String.valueOf(nextId(b)), "avatarId", a.get("id"), "avatarName", a.get("avatarName"), "talkContent", text,
                "talkContentType", num(msg.get("chatStyleType")) == 3 ? 2 : 1, "talkerType", 1, "talkType", num(msg.get("chatStyleType")) == 3 ? 1 : 2,
                "talkTime", now, "readFlag", "1", "showTimeFlag", showTime(u, a.get("id"), now), "clientRequestId", requestId);
        long said = of(u, a.get("id")).stream().filter(x -> num(x.get("talkerType")) == 1).count();
        talks(u).add(t);
        Map<String, Object> ack = m("id", t.get("id"), "requestId", requestId, "showTimeFlag", t.get("showTimeFlag"));
        Sockets.after(b, () -> {
            Map<String, Object> c = config(b);
            Sockets.emit(b, u, avatarId, "TALK_VALUE_UPDATE_EVENT", m("typeId", 3, "number", -cost, "firstFlag", false));
            long gain = num(c.get("fetterPerTalk"));
            addFetter(u, a.get("id"), gain);
            boolean first = !Boolean.TRUE.equals(u.put("fetterGuided", true));
            Sockets.emit(b, u, avatarId, "TALK_VALUE_UPDATE_EVENT", m("typeId", 1, "number", gain, "firstFlag", first));
            Sockets.emit(b, u, avatarId, "TALK_INPUT_PROMPT_EVENT", c.get("typingPrompt"));
            say(b, u, a, masked ? String.valueOf(c.get("safeReply")) : reply(a, text, said));
        });
        return ack;
    }

    /** The first of the character's replies whose key is in the text, else its lines in turn. */
    static String reply(Map<String, Object> a, String text, long said) {
        for (Map<String, Object> r : (List<Map<String, Object>>) a.get("replies"))
            for (Object k : (List<Object>) r.get("keys")) if (text.contains((String) k)) return (String) r.get("content");
        List<Object> lines = (List<Object>) a.get("lines");
        return (String) lines.get((int) (said % lines.size()));
    }

    /** A live event's reply: the character brings the live group up in the chat. */
    private static Object liveReply(Backend b, Req r) {
        if (r.s("avatarId") == null || r.s("liveId") == null) return false;
        Map<String, Object> g = Live.group(b, r.s("liveId"));
        say(b, r.user(), avatar(b, r.s("avatarId")), String.valueOf(g.get("reply")));
        return true;
    }

    /** A voice call's answer: the character picks up (no recording to play). */
    private static Object voiceReply(Backend b, Req r) {
        pickUp(b, r.user(), avatar(b, r.s("avatarId")).get("id"));
        return true;
    }

    private static void pickUp(Backend b, Map<String, Object> u, Object avatarId) {
        Sockets.emit(b, u, avatarId, "CLIENT_VOICE_CHAT_EVENT", m("id", String.valueOf(nextId(b)), "voiceUrl", null,
                "lineConnectedFlag", true, "callUserType", 2, "userId", u.get("userId"), "callHangUpFlag", false, "nextMessage", false));
    }

    /**
     * A voice call taken up (VocieCallViewModel.voiceCallRequest): kept in the user's "voiceCalls" under
     * its callRequestId (a new one for a call the user places); the character picks up a moment later.
     * The ack's argument, here and on the hang-up, is its JSON in a string, as the call's payloads come.
     */
    static String onCall(Backend b, Map<String, Object> u, Object avatarId, Map<String, Object> msg) {
        Map<String, Object> a = avatar(b, avatarId);
        Object id = msg.get("callRequestId") != null ? msg.get("callRequestId") : String.valueOf(nextId(b));
        list(u, "voiceCalls").add(m("id", id, "avatarId", a.get("id"), "callTalkerType", num(msg.get("callTalkerType")), "time", null));
        Sockets.after(b, () -> pickUp(b, u, a.get("id")));
        return Backend.JSON.toJson(m("callRequestId", id, "requestId", String.valueOf(msg.get("requestId"))));
    }

    /**
     * A hang-up (VocieCallViewModel.voice_off): the call's length in seconds is kept on the call of
     * that callRequestId, or without one on the last open call with the character; a call never taken
     * up is kept as it ends.
     */
    static String onHangUp(Map<String, Object> u, Object avatarId, Map<String, Object> msg) {
        Object id = msg.get("callRequestId");
        Map<String, Object> call = call(u, avatarId, id);
        if (call == null) list(u, "voiceCalls").add(call = m("id", id, "avatarId", avatarId, "time", null));
        call.put("time", num(msg.get("time")));
        return Backend.JSON.toJson(m("callRequestId", call.get("id"), "time", call.get("time")));
    }

    /** The open call of that callRequestId, or without one the last open call with the character; null if none. */
    private static Map<String, Object> call(Map<String, Object> u, Object avatarId, Object id) {
        Map<String, Object> call = null;
        for (Map<String, Object> c : list(u, "voiceCalls"))
            if (c.get("time") == null && (id == null ? String.valueOf(avatarId).equals(String.valueOf(c.get("avatarId"))) : id.equals(c.get("id")))) call = c;
        return call;
    }

    /**
     * A line said on a call (VocieCallViewModel.sendMsg): kept in the call's "lines" with the character's reply,
     * chosen as in the text chat; a moment later the reply comes back with the voiceUrl of a placeholder clip (a
     * second of silence under /files/), which the call plays before it listens again.
     */
    static String onVoice(Backend b, Map<String, Object> u, Object avatarId, Map<String, Object> msg) {
        Map<String, Object> a = avatar(b, avatarId), call = call(u, avatarId, msg.get("callRequestId"));
        if (call == null) throw new Fail(5003, "通话不存在");
        String text = String.valueOf(msg.get("content")), reply = reply(a, text, list(call, "lines").size());
        list(call, "lines").add(m("content", text, "requestId", String.valueOf(msg.get("requestId")), "reply", reply));
        Object clip = Companion.sound(b, m("id", "Reply")).get("resourceUrl");
        Sockets.after(b, () -> Sockets.emit(b, u, a.get("id"), "CLIENT_VOICE_CHAT_EVENT", m("id", String.valueOf(nextId(b)), "voiceUrl", clip, "content", reply,
                "lineConnectedFlag", true, "callUserType", 2, "userId", u.get("userId"), "callHangUpFlag", false, "nextMessage", false)));
        return Backend.JSON.toJson(m("callRequestId", call.get("id"), "requestId", String.valueOf(msg.get("requestId"))));
    }

    /** A fetter card of the seed's "cards" (Box draws them) with the user's copies ("ownedCards"), as the card player shows it. */
    private static Object card(Backend b, Req r) {
        Map<String, Object> c = Box.card(b, r.s("id")), i = Box.cardInfo(b, c);
        long have = num(((Map<String, Object>) r.user().getOrDefault("ownedCards", Map.of())).get(c.get("id")));
        return m("id", c.get("id"), "name", c.get("name"), "content", c.get("content"), "qualityType", c.get("qualityType"), "sortNumber", c.get("sortNumber"),
                "haveCardNumber", have, "haveFlag", have > 0, "newFlag", false, "createTime", null, "audioResource", null,
                "bigImageResource", i.get("bigImageResourceInfo"), "screenImageResource", i.get("screenImageResourceInfo"),
                "smallImageResource", i.get("smallImageResourceInfo"), "haveSmallImageResource", i.get("haveSmallImageResourceInfo"));
    }
}
