// The backend stand-in's message part: each user's notices (type 1 system, 2 trading), paged by
// type, newest first, read or unread ("0"/"1"), their detail, and the board of unread counts.
package stubs.backend;

import static stubs.backend.Accounts.m;
import static stubs.backend.Mine.find;
import static stubs.backend.Mine.list;
import static stubs.backend.Mine.num;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import stubs.backend.Backend.Req;

@SuppressWarnings("unchecked")
final class Messages {

    static void register(Backend b) {
        b.on("POST /message/api/message/getMessageNoticePage", r -> page(r));
        b.on("POST /message/api/message/getMessageNoticeDetail", r -> find(list(r.user(), "notices"), r.s("id"), "消息"));
        b.on("POST /message/api/message/messageNoticeRead", r -> find(list(r.user(), "notices"), r.s("id"), "消息").put("readFlag", "1") != null);
        b.on("POST /message/api/message/getMessageBoardInfo", r -> board(r.user()));
    }

    private static Object page(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : list(r.user(), "notices")) if (num(n.get("type")) == num(r.body.get("type"))) out.add(0, n);
        return Mine.page(out, r);
    }

    /** Unread counts per type, and the newest notice of each. */
    private static Object board(Map<String, Object> u) {
        long[] unread = new long[3];
        Object[] last = new Object[3];
        for (Map<String, Object> n : list(u, "notices")) {
            int type = (int) num(n.get("type"));
            if (type != 1 && type != 2) continue;
            if ("0".equals(n.get("readFlag"))) unread[type]++;
            last[type] = n;
        }
        return m("systemUnreadNumber", unread[1], "tradingUnreadNumber", unread[2], "totalUnreadNumber", unread[1] + unread[2],
                "lastSystemNotice", last[1], "lastTradingNotice", last[2]);
    }

    /** Adds an unread notice for the user, as the server does when something happens to them. */
    static void notice(Backend b, Map<String, Object> u, int type, String title, String content) {
        String time = Mine.now();
        list(u, "notices").add(m("id", String.valueOf(Mine.nextId(b)), "type", type, "title", title, "content", content,
                "createTime", time, "createTimeDesc", time.substring(0, 16), "messagePageKey", null, "readFlag", "0"));
    }
}
