// The backend stand-in's companion part: each character's companion of the seed (avatars[].companion:
// scenes with their events and voices, leisure voices, the fetter that opens it; each voice's sound is
// a second of silence served under /files/), the user's
// unlocks (accompanyType 1 scene, 2 voice, 3 event; star source, 9090011 when short; leisure voices
// by days accompanied), the sessions (start, switch event, continue, quit, complete with its fetter
// once a day, the sleep reward of night scenes) and the older companion recordings bought with
// sugar. Per user: accompanyUnlocks ("type:id"), accompanies (sessions), accompanyDays, sleepReward.
// Each scene's (and each live group's) Spine background is a placeholder zip served under
// /spine/<md5>.zip: one slot with a solid 16x16 image (backend/files/spine.png) and a looping 1 s animation "idle".
package stubs.backend;

import static stubs.backend.Accounts.m;
import static stubs.backend.Chat.set;
import static stubs.backend.Mine.list;
import static stubs.backend.Mine.nextId;
import static stubs.backend.Mine.num;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import stubs.backend.Backend.Fail;
import stubs.backend.Backend.Req;

@SuppressWarnings("unchecked")
final class Companion {

    private static final int SCENE = 1, VOICE = 2, EVENT = 3;

    static void register(Backend b) {
        b.on("POST /accompany/api/accompany/getAccompanyHomePage", r -> home(b, r.user(), Chat.avatar(b, r.s("avatarId"))));
        b.on("POST /accompany/api/accompany/getUnlockAccompanySceneList", r -> sceneList(b, r));
        b.on("POST /accompany/api/accompany/getUnlockAccompanyEventList", r -> eventLists(b, r.user(), Chat.avatar(b, r.s("avatarId"))));
        b.on("POST /accompany/api/accompany/getUnlockAccompanyVoiceList", r -> voiceLists(b, r.user(), Chat.avatar(b, r.s("avatarId"))));
        b.on("POST /accompany/api/accompany/getAccompanySceneList", r -> scenes(b, r.user(), Chat.avatar(b, r.s("avatarId"))));
        b.on("POST /accompany/api/accompany/getAccompanyEventList", r -> eventList(b, r.user(), scene(b, r.s("accompanySceneId"))));
        b.on("POST /accompany/api/accompany/getAccompanyVoiceList", r -> voiceList(b, r.user(), scene(b, r.s("accompanySceneId"))));
        b.on("POST /accompany/api/accompany/startAccompany", r -> start(b, r));
        b.on("POST /accompany/api/accompany/getAccompanyEventDetail", r -> switchTo(b, r));
        b.on("POST /user/api/userAccompany/unlockAccompany", r -> unlock(b, r.user(), (int) num(r.body.get("accompanyType")), r.s("targetId")));
        b.on("POST /user/api/userAccompany/manualUnlockAccompany", r -> manual(b, r.user(), (int) num(r.body.get("accompanyType")), r.s("targetId")));
        b.on("POST /user/api/userAccompany/unlockAllAccompany", r -> unlockAll(b, r));
        b.on("POST /user/api/userAccompany/quitAccompany", r -> set(session(r), "state", "3"));
        b.on("POST /user/api/userAccompany/continueAccompany", r -> resume(r));
        b.on("POST /user/api/userAccompany/completeAccompany", r -> complete(b, r));
        b.on("POST /user/api/userAccompany/getSleepAccompanyReward", r -> r.user().getOrDefault("sleepReward", m("hasReward", false)));
        b.on("POST /user/api/userAccompany/updateSleepAccompanyReward", r -> r.user().remove("sleepReward") != null);
        b.on("POST /story/api/avatar/getAvatarCompanionList", r -> recordings(b, r.user()));
        b.on("POST /user/api/avatar/unlockAvatarCompanion", r -> buyRecording(b, r));
        b.on("GET /spine/*", r -> {
            List<Map<String, Object>> owners = new ArrayList<>(Live.groups(b, null));
            for (Map<String, Object> a : Chat.avatars(b)) owners.addAll(items(of(a), "scenes"));
            for (Map<String, Object> s : owners)
                if (r.url.encodedPath().equals("/spine/" + spine(b, s).get("resourceCode") + ".zip"))
                    return new MockResponse().setHeader("Content-Type", "application/zip").setBody(new Buffer().write(ZIPS.get(s.get("id"))));
            return new MockResponse().setResponseCode(404);
        });
    }

    private static final Map<Object, byte[]> ZIPS = new ConcurrentHashMap<>();

    /** The scene's (or live group's) Spine background (AnimaResourceInfo): its zip's md5 names the folder it unzips to; 5 s a line. */
    static Map<String, Object> spine(Backend b, Map<String, Object> s) {
        byte[] zip = ZIPS.computeIfAbsent(s.get("id"), id -> {
            String json = "{\"skeleton\":{\"hash\":\"" + id + "\",\"spine\":\"4.0.64\",\"x\":-8,\"y\":0,\"width\":16,\"height\":16},"
                    + "\"bones\":[{\"name\":\"root\"}],\"slots\":[{\"name\":\"bg\",\"bone\":\"root\",\"attachment\":\"bg\"}],"
                    + "\"skins\":[{\"name\":\"default\",\"attachments\":{\"bg\":{\"bg\":{\"x\":0,\"y\":8,\"width\":16,\"height\":16}}}}],"
                    + "\"animations\":{\"idle\":{\"bones\":{\"root\":{\"translate\":[{\"time\":0},{\"time\":1,\"y\":4}]}}}}}";
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(out); InputStream png = Companion.class.getResourceAsStream("/backend/files/spine.png")) {
                for (String[] e : new String[][]{{"bg.json", json}, {"bg.atlas", "bg.png\nsize: 16,16\nfilter: Linear,Linear\nbg\nbounds: 0,0,16,16\n"}}) {
                    z.putNextEntry(new ZipEntry(e[0]));
                    z.write(e[1].getBytes(StandardCharsets.UTF_8));
                }
                z.putNextEntry(new ZipEntry("bg.png"));
                z.write(png.readAllBytes());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteArray();
        });
        String md5;
        try {
            md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(zip)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return m("id", s.get("id"), "resourceCode", md5, "resourceName", md5 + ".zip", "resourceSize", String.valueOf(zip.length),
                "resourceUrl", b.url() + "/spine/" + md5 + ".zip", "skinKey", "default", "motionKey", "idle", "animaDuration", 5000);
    }

    private static Map<String, Object> of(Map<String, Object> avatar) {
        return (Map<String, Object>) avatar.get("companion");
    }

    private static List<Map<String, Object>> items(Map<String, Object> o, String key) {
        Object l = o.get(key);
        return l == null ? List.of() : (List<Map<String, Object>>) l;
    }

    /** The scene of that id, with its character's id under "avatarId". */
    private static Map<String, Object> scene(Backend b, Object id) {
        for (Map<String, Object> a : Chat.avatars(b))
            for (Map<String, Object> s : items(of(a), "scenes"))
                if (s.get("id").equals(String.valueOf(id))) {
                    s.putIfAbsent("avatarId", a.get("id"));
                    return s;
                }
        throw new Fail(6001, "场景不存在");
    }

    /** The scene, event or voice (scene or leisure) of that kind and id; [item, its scene or null, its character]. */
    private static Object[] item(Backend b, int kind, Object id) {
        for (Map<String, Object> a : Chat.avatars(b)) {
            for (Map<String, Object> s : items(of(a), "scenes")) {
                if (kind == SCENE && s.get("id").equals(String.valueOf(id))) return new Object[]{s, s, a};
                for (Map<String, Object> i : items(s, kind == EVENT ? "events" : "voices")) if (i.get("id").equals(String.valueOf(id))) return new Object[]{i, s, a};
            }
            if (kind == VOICE) for (Map<String, Object> i : items(of(a), "leisureVoices")) if (i.get("id").equals(String.valueOf(id))) return new Object[]{i, null, a};
        }
        throw new Fail(6001, "内容不存在");
    }

    private static String what(int kind) {
        return kind == SCENE ? "场景" : kind == EVENT ? "事件" : "语音";
    }

    private static List<Object> unlocks(Map<String, Object> u) {
        return (List<Object>) u.computeIfAbsent("accompanyUnlocks", k -> new ArrayList<>());
    }

    /** Free items are open from the start; the others once unlocked. */
    private static boolean open(Map<String, Object> u, int kind, Map<String, Object> i) {
        return num(i.get("unlockType")) == 1 && num(i.get("consumeNumber")) == 0 || unlocks(u).contains(kind + ":" + i.get("id"));
    }

    /** Days on which the user completed a session with the character. */
    private static long days(Map<String, Object> u, Object avatarId) {
        return list(u, "accompanies").stream().filter(s -> "2".equals(s.get("state")) && avatarId.equals(s.get("avatarId")))
                .map(s -> s.get("day")).distinct().count();
    }

    /** The fields every unlockable item shows: prices, unlock type and days. */
    private static Map<String, Object> shown(Map<String, Object> u, Object avatarId, int kind, Map<String, Object> i) {
        boolean open = open(u, kind, i);
        Map<String, Object> out = m("id", i.get("id"), "name", i.get("name"), "unlockType", i.get("unlockType") == null ? 3 : i.get("unlockType"),
                "consumeNumber", num(i.get("consumeNumber")), "discountNumber", num(i.get("consumeNumber")), "limitConsumeNumber", num(i.get("consumeNumber")),
                "limitDiscountFlag", "0", "limitDiscountNumber", 100, "accompanyDayNumber", num(i.get("accompanyDayNumber")), "sceneDayNumber", days(u, avatarId),
                "targetId", i.get("id"));
        out.put(kind == SCENE ? "hasUnlockScene" : kind == EVENT ? "hasUnlockEvent" : "hasUnlockVoice", open);
        return out;
    }

    /** The locked paid items: what unlocking them all costs (80%) and saves. */
    private static Map<String, Object> pack(Map<String, Object> u, int kind, List<Map<String, Object>> all) {
        long sum = 0;
        for (Map<String, Object> i : all) if (!open(u, kind, i) && num(i.get("unlockType")) == 2) sum += num(i.get("consumeNumber"));
        long cost = Math.round(sum * 0.8);
        return m("unlockAllConsumeNumber", cost, "unlockAllDiscountNumber", sum - cost);
    }

    // ---- home and lists

    private static Object home(Backend b, Map<String, Object> u, Map<String, Object> a) {
        Map<String, Object> c = of(a), f = Chat.fetter(b, u, a.get("id"));
        long days = days(u, a.get("id")), need = num(c.get("openFetter"));
        boolean met = num(f.get("fetterNumber")) >= need;
        return m("avatarId", a.get("id"), "avatarName", a.get("avatarName"), "fetterNumber", f.get("fetterNumber"), "percentage", f.get("percentage"),
                "segmentNumber", f.get("segmentNumber"), "accompanyDayNumber", days, "hasMeetOpenAccompany", met,
                "hasOpenAccompany", list(u, "accompanies").stream().anyMatch(s -> a.get("id").equals(s.get("avatarId"))),
                "unlockAccompanyContent", met ? null : "羁绊值达到" + need + "即可开启陪伴", "avatarDurationSentence", "已陪伴" + days + "天",
                "avatarSceneSentence", items(c, "scenes").isEmpty() ? null : items(c, "scenes").get(0).get("sentence"),
                "homeSentence", m("content", c.get("homeSentence"), "duration", 0, "voiceResourceInfo", null));
    }

    private static Object sceneList(Backend b, Req r) {
        Map<String, Object> u = r.user(), a = Chat.avatar(b, r.s("avatarId"));
        List<Object> out = new ArrayList<>();
        List<Map<String, Object>> shownScenes = new ArrayList<>();
        for (Map<String, Object> s : items(of(a), "scenes")) {
            if (Boolean.TRUE.equals(r.body.get("hasOnlyShowCharge")) && num(s.get("unlockType")) != 2) continue;
            shownScenes.add(s);
            Map<String, Object> o = shown(u, a.get("id"), SCENE, s);
            o.put("imageResource", null);
            o.put("sceneSentence", m("sentence", s.get("sentence"), "voiceResourceInfo", null));
            out.add(o);
        }
        Map<String, Object> res = pack(u, SCENE, shownScenes);
        res.put("accompanySceneList", out);
        res.put("packUnlockSceneFlag", "NOR");
        return res;
    }

    /** The scenes to choose from (AccompanySceneListEntity), the last one used marked current. */
    private static Object scenes(Backend b, Map<String, Object> u, Map<String, Object> a) {
        Object last = null;
        for (Map<String, Object> s : list(u, "accompanies")) if (a.get("id").equals(s.get("avatarId"))) last = s.get("sceneId");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : items(of(a), "scenes"))
            out.add(m("id", s.get("id"), "name", s.get("name"), "hasUnlockScene", open(u, SCENE, s), "hasCurrentScene", s.get("id").equals(last),
                    "imageResource", null, "sceneSentence", m("sentence", s.get("sentence"), "voiceResourceInfo", null), "imageAnimaResourceInfo", null,
                    "prospectAnimaResourceInfo", null, "sceneAnimaResourceInfo", spine(b, s), "noticeFlag", false, "noticeContent", null));
        return m("accompanySceneList", out);
    }

    private static Map<String, Object> events(Backend b, Map<String, Object> u, Map<String, Object> s) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> e : items(s, "events")) {
            Map<String, Object> o = shown(u, s.get("avatarId"), EVENT, e);
            o.put("recommendSentence", e.get("recommendSentence"));
            o.put("transformSentence", null);
            o.put("sentenceDuration", 0);
            o.put("sentenceSoundResourceInfo", null);
            out.add(o);
        }
        Map<String, Object> res = pack(u, EVENT, items(s, "events"));
        res.put("accompanyEventList", out);
        res.put("packUnlockEventFlag", "NOR");
        res.put("name", s.get("name"));
        return res;
    }

    private static Object eventLists(Backend b, Map<String, Object> u, Map<String, Object> a) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> s : items(of(a), "scenes")) {
            s.putIfAbsent("avatarId", a.get("id"));
            Map<String, Object> e = events(b, u, s);
            e.put("id", s.get("id"));
            out.add(e);
        }
        return m("accompanySceneList", out);
    }

    private static Object eventList(Backend b, Map<String, Object> u, Map<String, Object> s) {
        return events(b, u, s);
    }

    private static Map<String, Object> voice(Backend b, Map<String, Object> u, Object avatarId, Map<String, Object> v, Map<String, Object> s) {
        Map<String, Object> o = shown(u, avatarId, VOICE, v);
        o.put("voiceResource", sound(b, v));
        o.put("hasDayUnlockVoice", days(u, avatarId) >= num(v.get("accompanyDayNumber")));
        o.put("sceneName", s == null ? null : s.get("name"));
        return o;
    }

    /** A voice's sound: one second of silence (8 kHz, 8-bit mono WAV), served under /files/. */
    static Map<String, Object> sound(Backend b, Map<String, Object> v) {
        String name = "voice" + v.get("id") + ".wav";
        byte[] wav = new byte[44 + 8000];
        java.nio.ByteBuffer h = java.nio.ByteBuffer.wrap(wav).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        h.put("RIFF".getBytes()).putInt(wav.length - 8).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(8000);
        java.util.Arrays.fill(wav, 44, wav.length, (byte) 128);
        b.map("files").putIfAbsent(name, m("bytes", wav, "type", "audio/wav"));
        return m("id", v.get("id"), "resourceName", v.get("name"), "resourceUrl", b.url() + "/files/" + name, "resourceCode", null,
                "resourceDuration", 1, "resourceSize", wav.length, "timeSegments", null);
    }

    /** The scene voices (bought) and the leisure voices (opened by days accompanied). */
    private static Object voiceLists(Backend b, Map<String, Object> u, Map<String, Object> a) {
        List<Object> base = new ArrayList<>(), leisure = new ArrayList<>();
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> s : items(of(a), "scenes"))
            for (Map<String, Object> v : items(s, "voices")) {
                base.add(voice(b, u, a.get("id"), v, s));
                all.add(v);
            }
        for (Map<String, Object> v : items(of(a), "leisureVoices")) leisure.add(voice(b, u, a.get("id"), v, null));
        Map<String, Object> baseScene = pack(u, VOICE, all);
        baseScene.put("name", "场景音");
        baseScene.put("accompanyVoiceList", base);
        baseScene.put("packUnlockVoiceFlag", "NOR");
        return m("baseAccompanyScene", baseScene, "leisureAccompanyScene", m("name", "闲时语音", "accompanyVoiceList", leisure));
    }

    private static Object voiceList(Backend b, Map<String, Object> u, Map<String, Object> s) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> v : items(s, "voices")) out.add(voice(b, u, s.get("avatarId"), v, s));
        Map<String, Object> res = pack(u, VOICE, items(s, "voices"));
        res.put("accompanyVoiceList", out);
        res.put("packUnlockVoiceFlag", "NOR");
        res.put("name", s.get("name"));
        res.put("leisureSceneFlag", false);
        res.put("sceneDayNumber", days(u, s.get("avatarId")));
        return res;
    }

    // ---- unlocking

    /** Pays an item's star source price and opens it (UnlockRes). */
    private static Object unlock(Backend b, Map<String, Object> u, int kind, Object id) {
        if (kind < SCENE || kind > EVENT) throw new Fail(6002, "解锁类型不正确");
        Map<String, Object> i = (Map<String, Object>) item(b, kind, id)[0];
        if (open(u, kind, i)) return m("unlockFlag", false, "unlockContent", "「" + i.get("name") + "」已解锁");
        if (num(i.get("unlockType")) != 2 && num(i.get("consumeNumber")) == 0) throw new Fail(6003, "该内容需陪伴解锁");
        Wallet.move(b, u, Wallet.STAR, -num(i.get("consumeNumber")), "解锁陪伴" + what(kind));
        unlocks(u).add(kind + ":" + i.get("id"));
        return m("unlockFlag", true, "unlockContent", "已解锁「" + i.get("name") + "」");
    }

    /** Opens an item for free once the user has accompanied the character its number of days. */
    private static Object manual(Backend b, Map<String, Object> u, int kind, Object id) {
        Object[] found = item(b, kind, id);
        Map<String, Object> i = (Map<String, Object>) found[0];
        if (open(u, kind, i)) return m("unlockFlag", false, "unlockContent", "「" + i.get("name") + "」已解锁");
        long need = num(i.get("accompanyDayNumber"));
        if (days(u, ((Map<String, Object>) found[2]).get("id")) < need) return m("unlockFlag", false, "unlockContent", "陪伴满" + need + "天后可解锁");
        unlocks(u).add(kind + ":" + i.get("id"));
        return m("unlockFlag", true, "unlockContent", "已解锁「" + i.get("name") + "」");
    }

    /** Opens every locked paid item of a kind (in one scene when given) for the pack price. */
    private static Object unlockAll(Backend b, Req r) {
        Map<String, Object> u = r.user(), a = Chat.avatar(b, r.s("avatarId"));
        int kind = (int) num(r.body.get("accompanyType"));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> s : items(of(a), "scenes")) {
            if (r.s("accompanySceneId") != null && !s.get("id").equals(r.s("accompanySceneId"))) continue;
            if (kind == SCENE) all.add(s);
            else all.addAll(items(s, kind == EVENT ? "events" : "voices"));
        }
        List<Map<String, Object>> locked = new ArrayList<>();
        for (Map<String, Object> i : all) if (!open(u, kind, i) && num(i.get("unlockType")) == 2) locked.add(i);
        if (locked.isEmpty()) return m("unlockAllFlag", false, "unlockAllContent", "已全部解锁");
        Wallet.move(b, u, Wallet.STAR, -num(pack(u, kind, locked).get("unlockAllConsumeNumber")), "一键解锁陪伴");
        for (Map<String, Object> i : locked) unlocks(u).add(kind + ":" + i.get("id"));
        return m("unlockAllFlag", true, "unlockAllContent", "已解锁全部" + locked.size() + "个" + what(kind));
    }

    // ---- sessions

    private static Map<String, Object> session(Req r) {
        return Mine.find(list(r.user(), "accompanies"), r.s("userAccompanyId"), "陪伴");
    }

    /** Runs the session again for another time choice. */
    private static Object resume(Req r) {
        Map<String, Object> session = session(r);
        session.put("timeType", num(r.body.get("timeType")));
        session.put("state", "1");
        session.put("startTime", System.currentTimeMillis());
        return true;
    }

    /** An event as the companion scene plays it (AccompanyEventEntity), 5 s a line. */
    private static Map<String, Object> entity(Backend b, Map<String, Object> s, Map<String, Object> e, Object sessionId) {
        Map<String, Object> c = of(Chat.avatar(b, s.get("avatarId")));
        List<Object> contents = new ArrayList<>();
        for (Object line : (List<Object>) e.get("lines"))
            contents.add(m("stageContent", line, "avatarId", s.get("avatarId"), "audioResourceCycleFlag", "0", "audioResourceInfo", null,
                    "imageAnimaResourceInfo", null, "paintingImageResource", null, "prospectAnimaResourceInfo", null, "sceneAnimaResourceInfo", spine(b, s)));
        long duration = 5000L * contents.size();
        Map<String, Object> behavior = m("id", e.get("id") + "01", "name", e.get("name"), "accompanySceneId", s.get("id"), "animationCycleType", 0,
                "eventDuration", duration, "textBoxLocationType", 2, "bgSoundCycleFlag", "0", "bgSoundResourceInfo", null, "defaultImageResourceInfo", null,
                "defaultSceneResourceInfo", spine(b, s), "behaviorGroupList", List.of(m("groupEventDuration", duration, "hasRepeatFlag", "1", "sortNumber", 1,
                        "behaviorContentList", contents)));
        return m("id", e.get("id"), "name", e.get("name"), "accompanySceneId", s.get("id"), "avatarId", s.get("avatarId"), "animationCycleType", "0",
                "eventDuration", duration, "modelType", Boolean.TRUE.equals(s.get("sleep")) ? 2 : 1, "eventBehaviorList", List.of(behavior),
                "startSentence", m("content", c.get("startSentence"), "duration", 2000, "voiceResourceInfo", null), "userAccompanyId", sessionId);
    }

    /** Starts a session in an open scene with its first open event. */
    private static Object start(Backend b, Req r) {
        Map<String, Object> u = r.user(), s = scene(b, r.s("accompanySceneId"));
        if (!open(u, SCENE, s)) throw new Fail(6004, "请先解锁该场景");
        Map<String, Object> e = items(s, "events").stream().filter(x -> open(u, EVENT, x)).findFirst()
                .orElseThrow(() -> new Fail(6005, "该场景暂无可陪伴的事件"));
        Map<String, Object> session = m("id", String.valueOf(nextId(b)), "avatarId", s.get("avatarId"), "sceneId", s.get("id"), "eventId", e.get("id"),
                "timeType", num(r.body.get("timeType")), "state", "1", "startTime", System.currentTimeMillis());
        list(u, "accompanies").add(session);
        return entity(b, s, e, session.get("id"));
    }

    /** Switches the running session to another open event. */
    private static Object switchTo(Backend b, Req r) {
        Map<String, Object> u = r.user();
        Object[] found = item(b, EVENT, r.s("id"));
        Map<String, Object> e = (Map<String, Object>) found[0], s = (Map<String, Object>) found[1];
        s.putIfAbsent("avatarId", ((Map<String, Object>) found[2]).get("id"));
        if (!open(u, EVENT, e)) throw new Fail(6004, "请先解锁该事件");
        Map<String, Object> running = null;
        for (Map<String, Object> x : list(u, "accompanies")) if ("1".equals(x.get("state"))) running = x;
        if (running != null) running.put("eventId", e.get("id"));
        return entity(b, s, e, running == null ? null : running.get("id"));
    }

    /** Completes a session; the first one of the day with a character adds its fetter. Night scenes keep a sleep reward. */
    private static Object complete(Backend b, Req r) {
        Map<String, Object> u = r.user(), session = session(r), s = scene(b, session.get("sceneId"));
        Map<String, Object> c = of(Chat.avatar(b, session.get("avatarId")));
        if ("2".equals(session.get("state"))) throw new Fail(6006, "陪伴已完成");
        String today = LocalDate.now().toString();
        boolean reward = list(u, "accompanies").stream().noneMatch(x -> "2".equals(x.get("state")) && today.equals(x.get("day")) && session.get("avatarId").equals(x.get("avatarId")));
        session.put("state", "2");
        session.put("day", today);
        long gain = reward ? num(c.get("fetterReward")) : 0;
        if (reward) Chat.addFetter(u, session.get("avatarId"), gain);
        Map<String, Object> out = m("avatarId", session.get("avatarId"), "hasReward", reward, "completeContent", reward ? "陪伴完成，羁绊值+" + gain : "陪伴完成",
                "accompanyUnlockProgress", "已陪伴" + days(u, session.get("avatarId")) + "天",
                "endSentence", m("content", c.get("endSentence"), "duration", 2000, "voiceResourceInfo", null));
        if (Boolean.TRUE.equals(s.get("sleep")) && reward) u.put("sleepReward", new LinkedHashMap<>(out));
        return out;
    }

    // ---- the older companion recordings (the scene voices, bought with sugar)

    private static Object recordings(Backend b, Map<String, Object> u) {
        List<Object> contents = new ArrayList<>();
        for (Map<String, Object> a : Chat.avatars(b)) {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> s : items(of(a), "scenes"))
                for (Map<String, Object> v : items(s, "voices"))
                    list.add(m("id", v.get("id"), "avatarId", a.get("id"), "avatarName", a.get("avatarName"), "name", v.get("name"), "content", s.get("sentence"),
                            "fetterNumber", 0, "candyPaperNumber", num(v.get("consumeNumber")), "hasUnlock", open(u, VOICE, v), "audioResource", null,
                            "imageResource", Chat.image(b, "v" + v.get("id"), v.get("name"))));
            contents.add(m("id", a.get("id"), "avatarName", a.get("avatarName"), "number", list.size(), "avatarCompanions", list));
        }
        return m("contents", contents);
    }

    private static Object buyRecording(Backend b, Req r) {
        Map<String, Object> u = r.user(), v = (Map<String, Object>) item(b, VOICE, r.s("id"))[0];
        if (open(u, VOICE, v)) return true;
        Wallet.move(b, u, Wallet.SUGAR, -num(v.get("consumeNumber")), "解锁陪伴录音");
        unlocks(u).add(VOICE + ":" + v.get("id"));
        return true;
    }
}
