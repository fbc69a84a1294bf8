// The backend stand-in's home part: banners and nav entries, discover categories and posts with
// likes and views, the characters to interact with, the story with its chapters, segments and
// stages (read progress, a chapter unlocks when the one before is finished, subscription, the
// completion rewards paid into the wallet once), the preface's character list and the doll goods.
// Catalogue in seed section "home", the characters are the seed's "avatars" (shared with chat);
// each user's own state in home.users.<userId>. Images are the small files of backend/files,
// served under /files/ (img below, shared with mall and box).
package stubs.backend;

import static stubs.backend.Accounts.m;
import static stubs.backend.Mine.find;
import static stubs.backend.Mine.list;
import static stubs.backend.Mine.num;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubs.backend.Backend.Fail;
import stubs.backend.Backend.Req;

@SuppressWarnings("unchecked")
final class Home {

    private static final String[] READ_STATUS = {"未读", "阅读中", "已读完"};
    /** The characters' picture. */
    static final String AVATAR = "avatar.png";

    /** One chapter as an endpoint shows it, from the chapter's index and the user's state. */
    private interface View {
        Object of(Backend b, Map<String, Object> own, int index);
    }

    static void register(Backend b) {
        b.on("GET /user/api/user/getUserCurrencyCompensate", r -> compensate(own(b, "home", r.user())));
        b.on("POST /operate/api/banner/getBannerList", r -> m("banners", operations(b, "banners"), "operations", operations(b, "navs")));
        b.on("POST /operate/api/discover/getDiscoverCategoryList", r -> m("categories", home(b).get("categories")));
        b.on("POST /operate/api/discover/getCategoryDiscoverPage", r -> discoverPage(b, r));
        b.on("POST /operate/api/discover/getDiscoverDetail", r -> discoverDetail(b, r));
        b.on("POST /operate/api/discover/likeDiscover", r -> like(b, r));
        b.on("POST /story/api/avatar/getInteractAvatarList", r -> interact(b, r.user()));
        b.on("GET /user/api/avatar/getAvatarList", r -> prefaceAvatars(b, r.user()));
        b.on("POST /story/api/chapter/getStoryChapterList", r -> m("storyName", story(b).get("storyName"), "chapterList", chapters(b, r, Home::chapter)));
        b.on("POST /story/api/chapter/getChapterPage", r -> Mine.page(chapters(b, r, Home::chapterEntity), r));
        b.on("POST /story/api/chapter/getStoryChapterPage", r -> choosePage(b, r));
        b.on("POST /story/api/chapter/getChapterSegmentSpineList", r -> detail(b, r));
        b.on("POST /story/api/chapter/getChapterSegmentList", r -> detail(b, r));
        b.on("POST /story/api/chapter/getChapterReviewList", r -> review(b, r));
        b.on("POST /story/api/chapter/getUnlockChapter", r -> unlockConditions(b, r));
        b.on("POST /story/api/chapter/subLatestChapter", r -> subscribe(b, r));
        b.on("POST /user/api/chapter/getUserChapterReadInfo", r -> own(b, "home", r.user()).getOrDefault("readType", 1L));
        b.on("POST /user/api/chapter/updateUserChapterRead", r -> readType(b, r));
        b.on("POST /user/api/chapter/updateUserReadChapterSegmentStage", r -> read(b, r, false));
        b.on("POST /user/api/chapter/updateUserReadChapterSegment", r -> read(b, r, true));
        b.on("POST /user/api/chapter/completeChapterRead", r -> complete(b, r));
        b.on("POST /user/api/chapter/userReceiveChapterAward", r -> receiveAward(b, r));
        b.on("GET /reply/api/reply/getStoryChapterReply", r -> reply(b, r));
        b.on("POST /assets/app/api/mall/getDollCommodityDetail", r -> doll(b, r));
    }

    /** A compensation the user has not seen yet shows once (state home.users.<id>.compensate). */
    private static Object compensate(Map<String, Object> own) {
        Map<String, Object> c = (Map<String, Object>) own.get("compensate");
        if (c == null || Boolean.TRUE.equals(c.get("shown"))) return m("showFlag", false);
        c.put("shown", true);
        Map<String, Object> out = new LinkedHashMap<>(c);
        out.put("showFlag", true);
        return out;
    }

    private static List<Object> operations(Backend b, String key) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : (List<Map<String, Object>>) home(b).get(key))
            out.add(m("advertiseImageResource", img(b, o.get("image")), "detailImageResource", img(b, o.get("detailImage")), "id", o.get("id"),
                    "jumpType", o.get("jumpType"), "linkKey", o.get("linkKey"), "locationType", o.get("locationType"), "title", o.get("title")));
        return out;
    }

    // ---- discover

    private static Object discoverPage(Backend b, Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> d : discovers(b))
            if (((List<Object>) d.get("categoryIds")).contains(r.s("id"))) out.add(post(b, r.user(), d));
        return Mine.page(out, r);
    }

    /** The post as the feed shows it; likeNumber is the seed's count plus the users who like it now. */
    private static Map<String, Object> post(Backend b, Map<String, Object> u, Map<String, Object> d) {
        long likes = num(d.get("likeNumber"));
        for (Object own : ((Map<String, Object>) home(b).computeIfAbsent("users", k -> new LinkedHashMap<>())).values())
            if (ids((Map<String, Object>) own, "likes").contains(d.get("id"))) likes++;
        return m("id", d.get("id"), "title", d.get("title"), "content", d.get("content"), "contentType", d.get("contentType"),
                "coverResource", img(b, d.get("cover")), "discoverTags", d.get("tags"), "hasLike", ids(own(b, "home", u), "likes").contains(d.get("id")),
                "likeNumber", likes, "userInfo", d.get("author"));
    }

    /** Each view counts; contentType 1 is a video (one resource), 2 images, 3 text. */
    private static Object discoverDetail(Backend b, Req r) {
        Map<String, Object> d = find(discovers(b), r.s("id"), "内容");
        d.put("browseNumber", num(d.get("browseNumber")) + 1);
        Map<String, Object> out = post(b, r.user(), d);
        List<Object> resources = new ArrayList<>();
        if (d.get("video") != null) {
            Map<String, Object> v = img(b, d.get("video"));
            v.put("resourceDuration", d.get("duration"));
            resources.add(v);
        }
        for (Object name : (List<Object>) d.getOrDefault("images", List.of())) resources.add(img(b, name));
        out.put("resources", resources);
        out.put("browseNumber", d.get("browseNumber"));
        return out;
    }

    /** type 1 likes, 2 takes the like back; answers whether anything changed. */
    private static Object like(Backend b, Req r) {
        Object id = find(discovers(b), r.s("id"), "内容").get("id");
        List<Object> likes = ids(own(b, "home", r.user()), "likes");
        return num(r.body.get("type")) == 2 ? likes.remove(id) : !likes.contains(id) && likes.add(id);
    }

    // ---- characters

    /** Per character, how much of the story the user has read with them. */
    private static Object interact(Backend b, Map<String, Object> u) {
        Map<String, Object> own = own(b, "home", u);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : avatars(b)) {
            int with = 0, done = 0;
            boolean open = false;
            for (int i = 0; i < chapters(b).size(); i++) {
                if (!((List<Object>) chapters(b).get(i).get("avatarIds")).contains(a.get("id"))) continue;
                with++;
                if (done(own, chapters(b).get(i))) done++;
                else open |= unlocked(b, own, i);
            }
            out.add(m("id", a.get("id"), "avatarName", a.get("avatarName"), "avatarTitle", a.get("avatarTitle"),
                    "avatarImageResource", img(b, AVATAR), "percentage", with == 0 ? 0 : done * 100 / with,
                    "segmentNumber", done, "danceFlag", open, "completeDesc", "已读完" + done + "/" + with + "章"));
        }
        return m("title", home(b).get("interactTitle"), "avatarList", out);
    }

    private static Object prefaceAvatars(Backend b, Map<String, Object> u) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : avatars(b))
            out.add(m("avatarId", num(a.get("id")), "avatarName", a.get("avatarName"), "avatarImageResourceInfo", img(b, AVATAR),
                    "callFlag", false, "unlockFlag", true, "fetterNumber", num(Box.fetters(u).get(a.get("id"))),
                    "shortMessageNumber", 1, "sortNumber", out.size() + 1, "voicePhoneNumber", 1));
        return out;
    }

    static Map<String, Object> avatar(Backend b, Object id) {
        return find(avatars(b), String.valueOf(id), "角色");
    }

    // ---- story

    private static List<Object> chapters(Backend b, Req r, View v) {
        Map<String, Object> own = own(b, "home", r.user());
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < chapters(b).size(); i++) out.add(v.of(b, own, i));
        return out;
    }

    /** The home tab's reading strip (Chapter). */
    private static Object chapter(Backend b, Map<String, Object> own, int i) {
        Map<String, Object> c = chapters(b).get(i), read = read(own, c);
        return m("id", String.valueOf(c.get("id")), "number", i + 1, "chapterNumber", c.get("chapterNumber"), "name", c.get("name"),
                "animationType", c.get("animationType"), "coverImageResource", img(b, c.get("cover")), "popularValue", c.get("popularValue"),
                "hasCurrentRead", c.get("id").equals(own.get("current")), "hasNew", unlocked(b, own, i) && read == null,
                "readProgress", progress(own, c), "noticeFlag", notice(c) ? 1 : 0, "hasSubChapter", subscribed(own),
                "hasShowReadProgress", read != null, "stageId", read == null ? null : String.valueOf(read.get("stageId")), "hasUnlock", unlocked(b, own, i));
    }

    /** The chapter chooser's entry (StoryChapterEntityV2). */
    private static Object chapterV2(Backend b, Map<String, Object> own, int i) {
        Map<String, Object> c = chapters(b).get(i);
        return m("id", c.get("id"), "chapterNumber", c.get("chapterNumber"), "name", c.get("name"), "animationType", c.get("animationType"),
                "coverImageResource", img(b, c.get("cover")), "popularValue", c.get("popularValue"), "updateTimeDesc", c.get("updateTimeDesc"),
                "hasCurrentRead", c.get("id").equals(own.get("current")), "readProgress", progress(own, c), "userReadStatus", status(own, c),
                "noticeFlag", notice(c) ? "1" : "0", "noticeContent", c.get("noticeContent"), "hasUnlock", unlocked(b, own, i),
                "hasShowReadProgress", read(own, c) != null, "hasSubChapter", subscribed(own));
    }

    /** The old home list's entry (StoryChapterEntity). */
    private static Object chapterEntity(Backend b, Map<String, Object> own, int i) {
        Map<String, Object> c = chapters(b).get(i);
        List<Object> avatars = new ArrayList<>();
        for (Object id : (List<Object>) c.get("avatarIds")) {
            Map<String, Object> a = avatar(b, id);
            avatars.add(m("avatarId", num(id), "avatarName", a.get("avatarName"), "avatarImageUrl", url(b, AVATAR)));
        }
        int status = status(own, c);
        return m("id", c.get("id"), "chapterNumber", c.get("chapterNumber"), "name", c.get("name"), "animationType", c.get("animationType"),
                "chapterAvatars", avatars, "coverImageResources", List.of(img(b, c.get("cover"))), "readNumber", c.get("readNumber"),
                "readProgress", progress(own, c), "readStatus", status, "readStatusDesc", READ_STATUS[status], "userGuideFlag", i == 0 && status == 0);
    }

    private static Object choosePage(Backend b, Req r) {
        Map<String, Object> page = Mine.page(chapters(b, r, Home::chapterV2), r);
        page.put("story", m("storyName", story(b).get("storyName"), "storySerial", story(b).get("storySerial")));
        return page;
    }

    /** Segments and stages of an unlocked chapter, with where the user stopped if unfinished. */
    private static Object detail(Backend b, Req r) {
        Map<String, Object> own = own(b, "home", r.user()), c = open(b, own, r.s("id")), read = read(own, c);
        List<Object> segments = new ArrayList<>();
        for (Map<String, Object> s : (List<Map<String, Object>>) c.get("segments")) {
            List<Object> stages = new ArrayList<>();
            for (Map<String, Object> st : (List<Map<String, Object>>) s.get("stages")) stages.add(stage(b, c, s, st));
            segments.add(m("id", s.get("id"), "chapterId", c.get("id"), "chapterSegmentStages", stages, "sceneImageResource", img(b, s.get("scene")),
                    "sceneAnimationResource", null, "sceneSoundResource", null));
        }
        List<Object> tips = new ArrayList<>();
        for (Object t : (List<Object>) story(b).get("loadSentences")) tips.add(m("logoResource", null, "sentence", t));
        boolean resume = read != null && !done(own, c);
        return m("chapterName", c.get("name"), "chapterCompleteTitle", c.get("completeTitle"), "chapterSegments", segments,
                "animationResources", List.of(), "loadSentenceList", tips,
                "userReadSegmentId", resume ? read.get("segmentId") : null, "userReadSegmentStageId", resume ? read.get("stageId") : null);
    }

    /** A stage of the spine and the static theater alike; characters (talkerType 1, 2) show their picture. */
    private static Map<String, Object> stage(Backend b, Map<String, Object> c, Map<String, Object> s, Map<String, Object> st) {
        Map<String, Object> picture = st.get("avatarId") == null ? null : img(b, AVATAR);
        return m("id", st.get("id"), "chapterId", c.get("id"), "segmentId", s.get("id"), "talkerType", st.get("talkerType"),
                "name", st.get("name"), "englishName", st.get("englishName"), "gender", st.get("gender"), "stageContent", st.get("stageContent"),
                "avatarImageResource", picture, "paintingImageResource", picture, "soundResource", null, "audioResource", null,
                "avatarAnimationResources", null, "breatheMotionResource", null, "sceneAnimationResources", null);
    }

    /** The lines read so far: all of a finished chapter, else up to the furthest stage reached. */
    private static Object review(Backend b, Req r) {
        Map<String, Object> own = own(b, "home", r.user()), c = open(b, own, r.s("chapterId")), read = read(own, c);
        long last = done(own, c) ? Long.MAX_VALUE : read == null ? -1 : num(read.get("furthest"));
        List<Object> out = new ArrayList<>();
        int i = 0;
        for (Map<String, Object> s : (List<Map<String, Object>>) c.get("segments"))
            for (Map<String, Object> st : (List<Map<String, Object>>) s.get("stages"))
                if (i++ <= last) out.add(stage(b, c, s, st));
        return m("chapterReviews", out);
    }

    /** What unlocks a chapter: finishing the one before; its rewards and characters with the user's fetter. */
    private static Object unlockConditions(Backend b, Req r) {
        Map<String, Object> c = chapter(b, r.s("id"));
        int i = chapters(b).indexOf(c);
        Map<String, Object> before = i > 0 ? chapters(b).get(i - 1) : null;
        List<Object> awards = new ArrayList<>(), avatars = new ArrayList<>();
        for (Map<String, Object> a : (List<Map<String, Object>>) c.get("awards"))
            awards.add(m("awardType", 1, "chapterId", c.get("id"), "id", awards.size() + 1, "prizeNumber", a.get("prizeNumber"), "prizeType", a.get("prizeType")));
        for (Object id : (List<Object>) c.get("avatarIds")) {
            Map<String, Object> a = avatar(b, id);
            avatars.add(m("avatarId", num(id), "avatarName", a.get("avatarName"), "avatarImageUrl", url(b, AVATAR),
                    "unlockFetterNumber", 0, "userAvatarFetterNumber", num(Box.fetters(r.user()).get(id))));
        }
        return m("chapterAwards", awards, "imageResource", img(b, c.get("cover")), "unlockChapter", before == null ? null : before.get("name"),
                "unlockChapters", avatars, "unlockRemark", before == null ? "已解锁" : "读完「" + before.get("name") + "」后解锁");
    }

    /** Subscribes the user to the story's new chapters. */
    private static Object subscribe(Backend b, Req r) {
        chapter(b, r.s("chapterId"));
        own(b, "home", r.user()).put("subscribed", true);
        return true;
    }

    /** 1 continues where the user stopped, 2 starts chapters over. */
    private static Object readType(Backend b, Req r) {
        long type = num(r.body.get("type"));
        if (type != 1 && type != 2) throw new Fail(4003, "阅读方式不正确");
        own(b, "home", r.user()).put("readType", type);
        return true;
    }

    /** Records the stage reached (or a segment's first stage); progress keeps the furthest one. */
    private static Object read(Backend b, Req r, boolean segment) {
        Map<String, Object> own = own(b, "home", r.user()), c = open(b, own, r.s("chapterId"));
        String id = r.s(segment ? "segmentId" : "stageId");
        int i = 0;
        for (Map<String, Object> s : (List<Map<String, Object>>) c.get("segments"))
            for (Map<String, Object> st : (List<Map<String, Object>>) s.get("stages")) {
                if (String.valueOf((segment ? s : st).get("id")).equals(id)) {
                    Map<String, Object> read = (Map<String, Object>) reads(own).computeIfAbsent(String.valueOf(c.get("id")), k -> m("furthest", -1L));
                    read.put("segmentId", s.get("id"));
                    read.put("stageId", st.get("id"));
                    read.put("furthest", Math.max(i, num(read.get("furthest"))));
                    own.put("current", c.get("id"));
                    return true;
                }
                i++;
            }
        throw new Fail(4004, "段落不存在");
    }

    private static Object complete(Backend b, Req r) {
        Map<String, Object> own = own(b, "home", r.user()), c = open(b, own, r.s("chapterId"));
        finish(b, r.user(), own, c);
        int i = chapters(b).indexOf(c);
        Map<String, Object> next = i + 1 < chapters(b).size() ? chapters(b).get(i + 1) : null;
        boolean hasNext = next != null && !notice(next);
        List<Object> avatars = new ArrayList<>();
        for (Object id : (List<Object>) c.get("avatarIds")) {
            Map<String, Object> a = avatar(b, id);
            avatars.add(m("avatarId", num(id), "avatarName", a.get("avatarName"), "avatarImageUrl", url(b, AVATAR)));
        }
        return m("animationType", c.get("animationType"), "avatarList", avatars, "chapterId", hasNext ? next.get("id") : null,
                "completeChapterContent", c.get("completeContent"), "hasLastChapter", !hasNext, "hasSubLatestChapter", subscribed(own));
    }

    /** The old theater's chapter end: finishes the chapter and shows its rewards and the character's line. */
    private static Object receiveAward(Backend b, Req r) {
        Map<String, Object> own = own(b, "home", r.user()), c = open(b, own, r.s("chapterId")), reply = (Map<String, Object>) c.get("reply");
        boolean paid = finish(b, r.user(), own, c);
        Map<String, Object> line = null;
        if (reply != null) {
            Map<String, Object> a = avatar(b, reply.get("avatarId")), picture = img(b, AVATAR);
            line = m("avatarId", num(a.get("id")), "avatarName", a.get("avatarName"), "avatarLinesContent", reply.get("content"),
                    "avatarLineId", c.get("id"), "avatarLineContentId", c.get("id"), "avatarImageResource", picture,
                    "screenImageResource", picture, "paintingImageResource", picture, "soundResource", null);
        }
        return m("avatarMessage", line, "chapterAwards", c.get("awards"), "hasReceiveAward", paid, "firstSendMessageToUserFlag", paid && reply != null);
    }

    /** Marks the chapter read to the end and pays its rewards (prizeType 1 star source, 2 sugar) the first time. */
    private static boolean finish(Backend b, Map<String, Object> u, Map<String, Object> own, Map<String, Object> c) {
        Map<String, Object> read = (Map<String, Object>) reads(own).computeIfAbsent(String.valueOf(c.get("id")), k -> m("furthest", -1L));
        read.put("done", true);
        own.put("current", c.get("id"));
        if (Boolean.TRUE.equals(read.get("awarded"))) return false;
        read.put("awarded", true);
        for (Map<String, Object> a : (List<Map<String, Object>>) c.get("awards"))
            Wallet.move(b, u, num(a.get("prizeType")) == 1 ? Wallet.STAR : Wallet.SUGAR, num(a.get("prizeNumber")), "完成章节「" + c.get("name") + "」");
        return true;
    }

    /** After a finished chapter its character writes to the user once, into the chat history (as the hello reply does). */
    private static Object reply(Backend b, Req r) {
        Map<String, Object> u = r.user(), own = own(b, "home", u), c = chapter(b, r.q("storyChapterId")), read = read(own, c);
        Map<String, Object> reply = (Map<String, Object>) c.get("reply");
        if (reply == null || !done(own, c) || Boolean.TRUE.equals(read.get("replied"))) return null;
        read.put("replied", true);
        list(u, "talks").add(m("id", String.valueOf(Mine.nextId(b)), "avatarId", reply.get("avatarId"),
                "avatarName", avatar(b, reply.get("avatarId")).get("avatarName"), "talkContent", reply.get("content"),
                "talkContentType", 1, "talkerType", 2, "talkTime", System.currentTimeMillis(), "readFlag", false));
        return null;
    }

    private static Object doll(Backend b, Req r) {
        Map<String, Object> d = find((List<Map<String, Object>>) home(b).get("dolls"), r.s("id"), "商品");
        List<Object> images = new ArrayList<>();
        for (Object name : (List<Object>) d.get("images")) {
            Map<String, Object> i = img(b, name);
            images.add(m("id", images.size() + 1, "dollCommodityId", d.get("id"), "resourceName", name, "resourceUrl", i.get("resourceUrl"),
                    "resourceSize", i.get("resourceSize"), "resourceType", 1, "width", i.get("width"), "height", i.get("height")));
        }
        Map<String, Object> out = new LinkedHashMap<>(d);
        out.remove("images");
        out.put("avatarDollBigImage", url(b, ((List<Object>) d.get("images")).get(0)));
        out.put("commodityResources", images);
        out.put("haveFlag", ids(own(b, "home", r.user()), "dolls").contains(d.get("id")) ? "1" : "0");
        return out;
    }

    // ---- chapter state

    /** The chapter of that id, unlocked for the user, or the reason it can't be read. */
    private static Map<String, Object> open(Backend b, Map<String, Object> own, String id) {
        Map<String, Object> c = chapter(b, id);
        if (notice(c)) throw new Fail(4001, String.valueOf(c.get("noticeContent")));
        if (!unlocked(b, own, chapters(b).indexOf(c))) throw new Fail(4002, "完成上一章节阅读后解锁");
        return c;
    }

    private static boolean unlocked(Backend b, Map<String, Object> own, int i) {
        return !notice(chapters(b).get(i)) && (i == 0 || done(own, chapters(b).get(i - 1)));
    }

    private static boolean notice(Map<String, Object> c) {
        return "1".equals(c.get("noticeFlag"));
    }

    private static boolean done(Map<String, Object> own, Map<String, Object> c) {
        Map<String, Object> read = read(own, c);
        return read != null && Boolean.TRUE.equals(read.get("done"));
    }

    /** 0 unread, 1 reading, 2 finished. */
    private static int status(Map<String, Object> own, Map<String, Object> c) {
        return done(own, c) ? 2 : read(own, c) != null ? 1 : 0;
    }

    /** Percent of the chapter's stages read up to the furthest one; 100 once finished. */
    private static long progress(Map<String, Object> own, Map<String, Object> c) {
        Map<String, Object> read = read(own, c);
        if (read == null) return 0;
        if (Boolean.TRUE.equals(read.get("done"))) return 100;
        long stages = 0;
        for (Map<String, Object> s : (List<Map<String, Object>>) c.get("segments")) stages += ((List<Object>) s.get("stages")).size();
        return stages == 0 ? 0 : (num(read.get("furthest")) + 1) * 100 / stages;
    }

    private static boolean subscribed(Map<String, Object> own) {
        return Boolean.TRUE.equals(own.get("subscribed"));
    }

    private static Map<String, Object> reads(Map<String, Object> own) {
        return (Map<String, Object>) own.computeIfAbsent("reads", k -> new LinkedHashMap<>());
    }

    private static Map<String, Object> read(Map<String, Object> own, Map<String, Object> c) {
        return (Map<String, Object>) reads(own).get(String.valueOf(c.get("id")));
    }

    private static Map<String, Object> chapter(Backend b, String id) {
        return find(chapters(b), id, "章节");
    }

    private static Map<String, Object> home(Backend b) {
        return b.map("home");
    }

    private static Map<String, Object> story(Backend b) {
        return (Map<String, Object>) home(b).get("story");
    }

    private static List<Map<String, Object>> chapters(Backend b) {
        return (List<Map<String, Object>>) story(b).get("chapters");
    }

    private static List<Map<String, Object>> discovers(Backend b) {
        return (List<Map<String, Object>>) home(b).get("discovers");
    }

    private static List<Map<String, Object>> avatars(Backend b) {
        return b.list("avatars");
    }

    // ---- helpers shared by the home, mall and box parts

    /** The user's own record in a section's "users" map (home, mall, box), made on first use. */
    static Map<String, Object> own(Backend b, String section, Map<String, Object> u) {
        Map<String, Object> users = (Map<String, Object>) b.map(section).computeIfAbsent("users", k -> new LinkedHashMap<>());
        return (Map<String, Object>) users.computeIfAbsent(String.valueOf(u.get("userId")), k -> new LinkedHashMap<>());
    }

    /** A list of ids kept in a record, made on first use. */
    static List<Object> ids(Map<String, Object> owner, String key) {
        return (List<Object>) owner.computeIfAbsent(key, k -> new ArrayList<>());
    }

    static String url(Backend b, Object name) {
        return name == null ? null : (String) img(b, name).get("resourceUrl");
    }

    /** A CommonImageResource for a file of backend/files (put among the served files on first use), or null. */
    static Map<String, Object> img(Backend b, Object name) {
        if (name == null) return null;
        Map<String, Object> f = (Map<String, Object>) b.map("files").get(name);
        if (f == null) {
            try (InputStream in = Home.class.getResourceAsStream("/backend/files/" + name)) {
                if (in != null) b.map("files").put((String) name, f = m("bytes", in.readAllBytes(), "type", name.toString().endsWith(".mp4") ? "video/mp4" : "image/png"));
            } catch (IOException e) {
                throw new IllegalStateException("backend/files/" + name, e);
            }
        }
        byte[] bytes = f == null ? new byte[0] : (byte[]) f.get("bytes");
        boolean png = bytes.length > 24 && bytes[1] == 'P';
        return m("id", name, "resourceName", name, "resourceUrl", b.url() + "/files/" + name, "resourceCode", null, "resourceSize", bytes.length,
                "resourceDuration", 0, "width", png ? ByteBuffer.wrap(bytes).getInt(16) : 0, "height", png ? ByteBuffer.wrap(bytes).getInt(20) : 0);
    }
}
