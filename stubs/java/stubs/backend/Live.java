// The backend stand-in's live part: the characters' live groups of the seed ("liveGroups", tied to
// the memory box by liveGroupId), built into the event tree the live room plays (lines, one-line
// prompts, options with branches; each line on the group's placeholder Spine background, built
// and served by Companion under /spine/), their unlocking (buyLive, in
// Mine, hands groups outside the memory box to buy here), reading progress, completion with its
// fetter, and the v1 live events ("liveEvents") with their start times. Per user: liveStatus
// (1 locked, 2 open, 3 completed), liveRead, liveStarts, liveQuits, liveEventStarts.
package stubs.backend;

import static stubs.backend.Accounts.m;
import static stubs.backend.Chat.set;
import static stubs.backend.Mine.num;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubs.backend.Backend.Fail;
import stubs.backend.Backend.Req;

@SuppressWarnings("unchecked")
final class Live {

    static void register(Backend b) {
        b.on("POST /live/api/live/getLiveGroupEventList", r -> entity(b, r.user(), current(b, r.user(), r.s("avatarId"))));
        b.on("POST /live/api/live/getLiveGroupEventDetail", r -> entity(b, r.user(), open(b, r.user(), r.s("id"))));
        b.on("POST /live/api/live/getLiveGroupFollowEventList", r -> entity(b, r.user(), open(b, r.user(), r.s("liveGroupId"))));
        b.on("POST /live/api/live/updateLiveGroupStartTime", r -> set(own(r.user(), "liveStarts"), key(b, r.s("liveGroupId")), System.currentTimeMillis()));
        b.on("POST /live/api/live/updateUserReadLiveGroupSegment", r -> set(own(r.user(), "liveRead"), key(b, r.s("liveGroupId")), r.s("interactId")));
        b.on("POST /live/api/live/updateLiveGroupCallCache", r -> {
            if (Boolean.TRUE.equals(r.body.get("hasRenew"))) own(r.user(), "liveRead").remove(key(b, r.s("liveGroupId")));
            return true;
        });
        b.on("POST /live/api/live/updateLiveGroupQuitTime", r -> quit(b, r));
        b.on("POST /live/api/live/completePushNewLiveGroup", r -> complete(b, r.user(), group(b, r.s("liveGroupId"))));
        b.on("POST /live/api/live/completeReadReceiveAward", r -> complete(b, r.user(), group(b, r.s("liveGroupId"))).get("completeReadFetterNumber"));
        b.on("POST /live/api/live/getLiveGroupMenuList", r -> menu(b, r));
        b.on("POST /live/api/live/getLiveList", r -> m("liveEventList", v1(b, r)));
        b.on("POST /live/api/live/updateEventStartTime", r -> set(own(r.user(), "liveEventStarts"), event(b, r.s("liveEventId")), System.currentTimeMillis()));
        b.on("POST /live/api/live/updateEventCallCache", r -> {
            own(r.user(), "liveEventStarts").remove(event(b, r.s("liveEventId")));
            return true;
        });
        b.on("POST /live/api/live/updateQuitTime", r -> set(r.user(), "liveQuitTime", System.currentTimeMillis()));
        b.on("POST /live/api/live/getLiveEventList", r -> index(b, r));
    }

    private static Map<String, Object> own(Map<String, Object> u, String k) {
        return (Map<String, Object>) u.computeIfAbsent(k, x -> new LinkedHashMap<>());
    }

    // ---- live groups

    static Map<String, Object> group(Backend b, Object id) {
        for (Map<String, Object> g : b.list("liveGroups")) if (String.valueOf(g.get("id")).equals(String.valueOf(id))) return g;
        throw new Fail(2007, "直播不存在");
    }

    private static String key(Backend b, Object id) {
        return String.valueOf(group(b, id).get("id"));
    }

    /** A character's live groups in order (every character's when avatarId is null). */
    static List<Map<String, Object>> groups(Backend b, Object avatarId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> g : b.list("liveGroups")) if (avatarId == null || g.get("avatarId").equals(String.valueOf(avatarId))) out.add(g);
        out.sort(Comparator.comparingLong(g -> num(g.get("id"))));
        return out;
    }

    /** The group with the memory box's card of it laid over it (name, content, fetter, price, default state). */
    private static Map<String, Object> info(Backend b, Map<String, Object> g) {
        Map<String, Object> out = new LinkedHashMap<>(g);
        for (Map<String, Object> f : (List<Map<String, Object>>) ((Map<String, Object>) b.state().get("memoryBox")).get("favoriteList"))
            for (Map<String, Object> e : (List<Map<String, Object>>) f.get("favoriteEventList"))
                if (num(e.get("liveGroupId")) == num(g.get("id"))) out.putAll(e);
        return out;
    }

    /** 1 locked, 2 open, 3 completed: the user's own state (shared with the memory box), else the seed's. */
    static long status(Backend b, Map<String, Object> u, Map<String, Object> g) {
        Object own = own(u, "liveStatus").get(String.valueOf(g.get("id")));
        Object seed = info(b, g).get("userBuyEventStatus");
        return own != null ? num(own) : seed != null ? num(seed) : 1;
    }

    /** The group as a memory box card (MemoryBoxFavoriteEvent). */
    static Map<String, Object> favorite(Backend b, Map<String, Object> u, Map<String, Object> g) {
        Map<String, Object> i = info(b, g);
        return m("liveGroupId", g.get("id"), "liveGroupName", i.get("liveGroupName") != null ? i.get("liveGroupName") : i.get("name"),
                "content", i.get("content"), "coverImageResource", null, "fetterNumber", i.get("fetterNumber"), "minFetterNumber", i.get("minFetterNumber"),
                "maxFetterNumber", i.get("maxFetterNumber"), "starSourceNumber", i.get("starSourceNumber"), "vipDiscount", i.get("vipDiscount"),
                "liveGroupStatus", i.get("liveGroupStatus"), "liveGroupType", i.get("liveGroupType"), "userBuyEventStatus", status(b, u, g));
    }

    /** Unlocks a group outside the memory box for its star source price (VIPs pay the discounted price). */
    static Object buy(Backend b, Req r) {
        Map<String, Object> u = r.user(), g = group(b, r.s("liveId")), i = info(b, g);
        if (status(b, u, g) == 1) {
            double price = num(i.get("starSourceNumber")) * (Wallet.vip(u) && i.get("vipDiscount") != null ? ((Number) i.get("vipDiscount")).doubleValue() : 1);
            Wallet.move(b, u, Wallet.STAR, -(long) price, "开启邂逅");
            own(u, "liveStatus").put(String.valueOf(g.get("id")), 2L);
        }
        return true;
    }

    /** A group the user may watch: open or completed. */
    private static Map<String, Object> open(Backend b, Map<String, Object> u, Object id) {
        Map<String, Object> g = group(b, id);
        if (status(b, u, g) == 1) throw new Fail(4002, "请先开启邂逅");
        return g;
    }

    /** The character's first open group, else its last completed one. */
    private static Map<String, Object> current(Backend b, Map<String, Object> u, Object avatarId) {
        Map<String, Object> done = null;
        for (Map<String, Object> g : groups(b, avatarId)) {
            long s = status(b, u, g);
            if (s == 2) return g;
            if (s == 3) done = g;
        }
        if (done == null) throw new Fail(4001, "暂无可观看的直播");
        return done;
    }

    /** The group as the live room plays it (LiveEntity), resuming where the user last read. */
    static Map<String, Object> entity(Backend b, Map<String, Object> u, Map<String, Object> g) {
        Map<String, Object> a = Chat.avatar(b, g.get("avatarId")), i = info(b, g);
        long[] next = {num(g.get("id")) * 1000};
        List<Object> events = new ArrayList<>();
        long duration = 0;
        for (Map<String, Object> e : (List<Map<String, Object>>) g.get("events")) {
            Map<String, Object> ev;
            if (e.get("lines") != null) ev = common(b, i, a, ++next[0], 2, (List<Object>) e.get("lines"));
            else {
                ev = common(b, i, a, ++next[0], e.get("branches") == null ? 1 : 3, List.of(e.get("sentence")));
                ev.put("sentence", e.get("sentence"));
                ev.put("endingFlag", Boolean.TRUE.equals(e.get("ending")) ? "1" : "0");
                List<Object> branches = new ArrayList<>();
                if (e.get("branches") != null) for (Map<String, Object> br : (List<Map<String, Object>>) e.get("branches")) {
                    Map<String, Object> branch = m("id", ++next[0], "liveGroupId", g.get("id"), "option", br.get("option"), "interactiveType", 2,
                            "liveEventBranchList", List.of(common(b, i, a, ++next[0], 2, (List<Object>) br.get("lines"))));
                    branches.add(branch);
                }
                ev.put("liveEventBranchList", branches);
            }
            duration += num(((Map<String, Object>) ev.get("liveEventBase")).get("eventDuration"));
            events.add(ev);
        }
        Object read = own(u, "liveRead").get(String.valueOf(g.get("id")));
        List<Object> tips = new ArrayList<>();
        for (Object s : (List<Object>) g.get("loadSentences")) tips.add(m("sentence", s, "logoResource", null));
        return m("id", g.get("id"), "name", i.get("liveGroupName") != null ? i.get("liveGroupName") : g.get("name"), "avatarId", a.get("id"),
                "avatarName", a.get("avatarName"), "avatarImageResource", Chat.image(b, "a" + a.get("id"), a.get("avatarName")), "bindSubjectId", a.get("id"),
                "bingNpcFlag", false, "chatModeType", 1, "childScenesId", null, "eventDuration", duration, "liveGroupModelType", 1,
                "liveGroupType", i.get("liveGroupType") == null ? 1 : i.get("liveGroupType"), "loadSentenceList", tips, "liveCommonEventList", events,
                "hasRenew", read != null && status(b, u, g) != 3, "userReadInteractId", read);
    }

    /**
     * One event (LiveCommonEvent) whose base plays the lines one after another, 3 s each, on the
     * group's Spine, then stands by on it (the last group, repeated) until the user goes on.
     */
    private static Map<String, Object> common(Backend b, Map<String, Object> g, Map<String, Object> a, long id, int type, List<Object> lines) {
        List<Object> contents = new ArrayList<>();
        Map<String, Object> scene = Companion.spine(b, g);
        scene.put("animaDuration", 3000);
        for (Object line : lines) contents.add(content(a, line, scene));
        long duration = 3000L * lines.size();
        Map<String, Object> base = m("id", id, "avatarId", a.get("id"), "name", g.get("name"), "eventDuration", duration + 3000, "animationCycleType", 0,
                "standbyFlag", "0", "bgSoundCycleFlag", "0", "bgSoundResourceInfo", null, "liveEventGroupList", List.of(m("sortNumber", 1,
                        "animationCycleType", 0, "groupEventDuration", duration, "hasRepeatFlag", "0", "liveEventContentList", contents),
                        m("sortNumber", 2, "animationCycleType", 0, "groupEventDuration", 3000, "hasRepeatFlag", "1",
                                "liveEventContentList", List.of(content(a, null, scene)))));
        return m("id", id, "liveEventId", id, "liveGroupId", g.get("id"), "bindSubjectId", a.get("id"), "interactiveType", type, "endingFlag", "0",
                "fetterNumber", g.get("fetterNumber"), "option", null, "sentence", null, "liveEventBase", base, "liveEventBranchList", null);
    }

    /** One line (LiveEventContent) the character says on the scene; none while standing by. */
    private static Map<String, Object> content(Map<String, Object> a, Object line, Map<String, Object> scene) {
        return m("stageContent", line, "talkerType", 2, "talkerId", a.get("id"), "name", a.get("avatarName"), "audioResourceCycleFlag", "0",
                "audioResourceInfo", null, "imageAnimaResourceInfo", null, "prospectAnimaResourceInfo", null, "sceneAnimaResourceInfo", scene,
                "paintingImageResource", null);
    }

    private static Object quit(Backend b, Req r) {
        Map<String, Object> g = group(b, r.s("liveGroupId"));
        own(r.user(), "liveQuits").put(String.valueOf(g.get("id")), m("quitType", num(r.body.get("quitType")), "time", System.currentTimeMillis()));
        if (num(r.body.get("quitType")) == 4) complete(b, r.user(), g);
        return true;
    }

    /**
     * Marks the group completed; the first completion adds its fetter to the character. Answers the
     * award (ReadReceiveAwardEntity): the fetter gained and the character's next group on offer.
     */
    static Map<String, Object> complete(Backend b, Map<String, Object> u, Map<String, Object> g) {
        long s = status(b, u, g), gained = 0;
        if (s == 1) throw new Fail(4002, "请先开启邂逅");
        if (s != 3) {
            gained = num(info(b, g).get("fetterNumber"));
            Chat.addFetter(u, g.get("avatarId"), gained);
            own(u, "liveStatus").put(String.valueOf(g.get("id")), 3L);
        }
        Map<String, Object> next = null;
        for (Map<String, Object> o : groups(b, g.get("avatarId")))
            if (num(o.get("id")) > num(g.get("id")) && status(b, u, o) != 3 && !"0".equals(info(b, o).get("liveGroupStatus"))) {
                next = o;
                break;
            }
        Map<String, Object> out = next == null ? new LinkedHashMap<>() : favorite(b, u, next);
        out.put("discount", out.get("vipDiscount"));
        out.put("discountContent", ((Map<String, Object>) b.state().get("memoryBox")).get("vipDiscountContent"));
        out.put("completeReadFetterNumber", gained);
        out.put("userFetterNumber", Chat.fetter(b, u, g.get("avatarId")).get("fetterNumber"));
        return out;
    }

    /** The debug menu: groups by name, each as the room plays it, one page. */
    private static Object menu(Backend b, Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> g : groups(b, null))
            if (r.s("name") == null || String.valueOf(g.get("name")).contains(r.s("name"))) out.add(entity(b, r.user(), g));
        return Mine.page(out, r);
    }

    // ---- v1 live events

    private static String event(Backend b, Object id) {
        for (Map<String, Object> e : b.list("liveEvents")) if (String.valueOf(e.get("id")).equals(String.valueOf(id))) return String.valueOf(e.get("id"));
        throw new Fail(2007, "直播不存在");
    }

    /**
     * A v1 event (LiveEvent); startTime is when this user's current round began, 0 when none runs. Its one
     * content runs the event's length with one animation segment that has no Spine to play.
     */
    private static Map<String, Object> v1(Backend b, Map<String, Object> u, Map<String, Object> e) {
        long start = num(own(u, "liveEventStarts").get(String.valueOf(e.get("id"))));
        if (start > 0 && start + num(e.get("eventDuration")) < System.currentTimeMillis()) start = 0;
        Map<String, Object> content = m("id", num(e.get("id")) * 10 + 1, "avatarId", e.get("avatarId"), "name", e.get("name"), "eventDuration", e.get("eventDuration"),
                "animationCycleType", 0, "bgImageResourceInfo", null, "bgSoundCycleFlag", "0", "bgSoundResourceInfo", null, "childScenesId", null,
                "liveEventAnimationContentList", List.of(m("animationContentList", List.of(), "animationCycleType", 0, "duration", e.get("eventDuration"),
                        "hasRepeatFlag", "0", "sortNumber", 1)), "liveEventTalkBgContent", null);
        return m("id", e.get("id"), "avatarId", e.get("avatarId"), "name", e.get("name"), "eventType", e.get("eventType"), "eventDuration", e.get("eventDuration"),
                "startTime", start, "animationCycleType", 0, "animationNumber", 1, "bgSoundCycleFlag", "0", "childScenesId", null,
                "liveEventContentList", List.of(content));
    }

    /** The v1 events of a character (or all), less the ids the room already has. */
    private static List<Object> v1(Backend b, Req r) {
        List<Object> ignore = r.body.get("ignoreEventIds") instanceof List ? (List<Object>) r.body.get("ignoreEventIds") : List.of();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> e : b.list("liveEvents"))
            if ((r.s("avatarId") == null || r.s("avatarId").equals(e.get("avatarId"))) && ignore.stream().noneMatch(i -> num(i) == num(e.get("id"))))
                out.add(v1(b, r.user(), e));
        return out;
    }

    /** The debug search of v1 events by name, eventType and liveEventType, one page. */
    private static Object index(Backend b, Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> e : b.list("liveEvents"))
            if ((r.s("name") == null || String.valueOf(e.get("name")).contains(r.s("name")))
                    && (r.body.get("eventType") == null || num(r.body.get("eventType")) == num(e.get("eventType")))
                    && (r.body.get("liveEventType") == null || num(r.body.get("liveEventType")) == num(e.get("liveEventType"))))
                out.add(v1(b, r.user(), e));
        return Mine.page(out, r);
    }
}
