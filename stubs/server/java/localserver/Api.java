// Local replacement server: the JSON endpoints the app calls, by path, each computed from the data file, the
// request and the state kept in Data (sign-in stand-in, account, relations, videos and actions, lists, favourites,
// history, series, search, live).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import localserver.Data.Acct;
import localserver.Data.Folder;
import localserver.Data.Hist;
import localserver.LocalServer.Bytes;
import localserver.LocalServer.Req;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.ToLongFunction;
import java.util.stream.Collectors;

import static localserver.Data.L;
import static localserver.Data.S;
import static localserver.Data.arr;
import static localserver.Data.img;
import static localserver.Data.list;
import static localserver.Data.now;
import static localserver.Data.obj;
import static localserver.Data.page;

final class Api {
    private static final long QR_TTL = 180;
    private static final long[] LEVEL_EXP = {0, 1, 200, 1500, 4500, 10800, 28800};
    private static final Map<Integer, String> SEASON_TYPES = Map.of(1, "番剧", 4, "国创", 2, "电影", 3, "纪录片", 5, "电视剧", 7, "综艺");
    private static final List<Integer> ANIME = List.of(1, 4);
    private static final List<Integer> CINEMA = List.of(2, 3, 5, 7);

    private final Data d;

    Api(Data d) {
        this.d = d;
    }

    void register(Map<String, Function<Req, Object>> r) {
        // sign-in stand-in and account
        r.put("x/passport-login/web/qrcode/generate", this::qrGenerate);
        r.put("x/passport-login/web/qrcode/poll", this::qrPoll);
        r.put("x/passport-login/web/qrcode/confirm", this::qrConfirm);
        // Answers with only a type and a fresh random token and no challenge data, while the
        // public service's captcha endpoint also returns the challenge parameters a client needs
        // to run the geetest check.
        r.put("x/passport-login/captcha", q -> ok(obj("type", "geetest", "token", d.token(16))));
        r.put("login", this::loginPage);
        r.put("login/exit/v2", this::signOut);
        r.put("", this::mainPage);
        r.put("x/web-interface/nav", this::nav);
        r.put("x/web-interface/nav/stat", this::navStat);
        r.put("x/member/web/account", this::account);
        // users and relations
        r.put("x/space/wbi/acc/info", this::space);
        r.put("x/space/arc/list", this::spaceVideos);
        r.put("x/relation/modify", this::relationModify);
        r.put("x/relation", q -> ok(obj("mid", q.l("fid", 0), "attribute", attribute(d.me(q), q.l("fid", 0)), "special", 0)));
        r.put("x/relation/followings", q -> users(q, followings(q.l("vmid", 0))));
        r.put("x/relation/followers", q -> users(q, followers(q.l("vmid", 0))));
        r.put("dynamic_svr/v1/dynamic_svr/w_dyn_uplist", this::upList);
        r.put("x/polymer/web-dynamic/desktop/v1/feed/video", this::feed);
        // videos and actions
        r.put("x/web-interface/view/detail", this::detail);
        r.put("x/web-interface/archive/related", q -> withVideo(q, v -> ok(d.videosJson(q, related(v)))));
        r.put("x/player/pagelist", q -> withVideo(q, v -> ok(d.videoJson(q, v).get("pages"))));
        r.put("x/web-interface/archive/has/like", q -> action(q, false, v -> ok(d.acct(d.me(q)).likes.contains(L(v, "aid")) ? 1 : 0)));
        r.put("x/web-interface/archive/like", q -> action(q, true, v -> like(q, v)));
        r.put("x/web-interface/archive/coins", q -> action(q, false, v -> ok(obj("multiply", d.acct(d.me(q)).coins.getOrDefault(L(v, "aid"), 0)))));
        r.put("x/web-interface/coin/add", q -> action(q, true, v -> coin(q, v)));
        r.put("x/web-interface/archive/like/triple", q -> action(q, true, v -> triple(q, v)));
        r.put("x/v2/fav/video/favoured", this::favoured);
        r.put("x/v3/fav/resource/deal", this::favDeal);
        r.put("x/player/playurl", q -> playUrl(q, false));
        r.put("x/player/wbi/playurl", q -> playUrl(q, false));
        r.put("pgc/player/web/playurl", q -> playUrl(q, true));
        r.put("x/player/v2", this::playerInfo);
        r.put("x/player/wbi/v2", this::playerInfo);
        r.put("x/player/online/total", q -> {
            int n = watch(q, q.l("cid", 0));
            return ok(obj("total", String.valueOf(n), "count", String.valueOf(n)));
        });
        r.put("x/click-interface/web/heartbeat", this::heartbeat);
        r.put("x/stein/edgeinfo_v2", q -> withVideo(q, v -> edgeInfo(q, v)));
        // lists
        r.put("x/web-interface/popular", this::popular);
        r.put("x/web-interface/ranking/v2", this::ranking);
        r.put("x/web-interface/index/top/feed/rcmd", this::recommend);
        r.put("x/web-interface/web/channel/featured/list", this::channel);
        r.put("x/web-interface/zone", q -> {
            JsonObject z = d.root.getAsJsonObject("zone").deepCopy();
            z.addProperty("addr", q.remote);
            return ok(z);
        });
        // favourites, history, watch-later
        r.put("x/v3/fav/folder/created/list-all", this::folders);
        r.put("x/v3/fav/folder/info", q -> withFolder(q, f -> ok(folderInfo(q, f))));
        r.put("x/v3/fav/resource/list", this::folderItems);
        r.put("x/web-interface/history/cursor", this::history);
        r.put("x/v2/history/toview", this::toView);
        // series
        r.put("pgc/page/pc/bangumi/tab", q -> lanes(q, ANIME));
        r.put("pgc/page/pc/cinema/tab", q -> lanes(q, CINEMA));
        r.put("pgc/web/timeline", this::timeline);
        r.put("pgc/season/index/result", this::seasonIndex);
        r.put("pgc/view/web/season", this::season);
        r.put("pgc/view/web/season/user/status", q -> result(seasonStatus(q, d.seasonById.get(q.l("season_id", 0)))));
        r.put("pgc/web/follow/add", q -> followSeason(q, true));
        r.put("pgc/web/follow/del", q -> followSeason(q, false));
        r.put("x/space/bangumi/follow/list", this::followedSeasons);
        // search
        r.put("main/hotword", this::hotWords);
        r.put("main/suggest", this::suggest);
        r.put("x/web-interface/search/all/v2", this::searchAll);
        r.put("x/web-interface/wbi/search/all/v2", this::searchAll);
        r.put("x/web-interface/search/type", this::searchType);
        r.put("x/web-interface/wbi/search/type", this::searchType);
        // live
        r.put("xlive/web-interface/v1/index/getList", this::liveIndex);
        r.put("xlive/web-interface/v1/second/getList", this::liveAreaRooms);
        r.put("room/v1/Area/getList", q -> ok(list(d.root, "live_areas").stream().map(a -> obj("id", L(a, "id"), "name", S(a, "name"),
                "list", list(a, "list").stream().map(sub -> area(q, sub)).collect(Collectors.toList()))).collect(Collectors.toList())));
        r.put("room/v1/Room/playUrl", this::livePlayUrl);
        r.put("xlive/web-room/v1/index/getDanmuInfo", this::chatInfo);
    }

    // ---- envelopes ----

    static JsonObject ok(Object data) {
        return obj("code", 0, "message", "0", "ttl", 1, "data", data);
    }

    static JsonObject err(int code, String message) {
        return obj("code", code, "message", message, "ttl", 1);
    }

    static JsonObject result(Object result) {
        return obj("code", 0, "message", "success", "result", result);
    }

    static Bytes html(String body) {
        return new Bytes("text/html; charset=utf-8", ("<!doctype html><meta charset=utf-8><title>本地服务</title>" + body)
                .getBytes(StandardCharsets.UTF_8), false);
    }

    /** Null when the request has a live session (and, if asked, the matching csrf field); else the error reply. */
    private JsonObject deny(Req r, String csrfField) {
        Data.Session s = d.session(r);
        if (s == null) return err(-101, "账号未登录");
        if (csrfField != null && !s.csrf().equals(r.p(csrfField))) return err(-111, "csrf 校验失败");
        return null;
    }

    private Object withVideo(Req r, Function<JsonObject, Object> f) {
        JsonObject v = d.video(r.p("bvid"), r.p("avid"), r.p("aid"));
        return v == null ? err(-404, "稿件不存在") : f.apply(v);
    }

    /** A signed-in call on one video; actions that change state also need the csrf field. */
    private Object action(Req r, boolean changes, Function<JsonObject, Object> f) {
        JsonObject no = deny(r, changes ? "csrf" : null);
        return no != null ? no : withVideo(r, f);
    }

    // ---- sign-in stand-in: the QR URL, opened on this server, stands for the phone's scan and confirm ----

    private Object qrGenerate(Req r) {
        String key = d.token(16);
        d.qrKeys.put(key, new long[]{now(), 0});
        return ok(obj("url", r.origin() + "/x/passport-login/web/qrcode/confirm?qrcode_key=" + key, "qrcode_key", key));
    }

    private Object qrConfirm(Req r) {
        long[] q = d.qrKeys.get(r.p("qrcode_key"));
        if (q == null || now() - q[0] > QR_TTL) return html("<p>二维码已失效</p>");
        q[1] = 1;
        return html("<p>已确认登录，请回到电视上</p>");
    }

    private Object qrPoll(Req r) {
        long[] q = d.qrKeys.get(r.p("qrcode_key"));
        if (q == null || now() - q[0] > QR_TTL) return ok(obj("code", 86038, "message", "二维码已失效", "url", "", "refresh_token", ""));
        if (q[1] == 0) return ok(obj("code", 86101, "message", "未扫码", "url", "", "refresh_token", ""));
        d.qrKeys.remove(r.p("qrcode_key"));
        d.signIn(r, d.accountMid);
        return ok(obj("code", 0, "message", "", "url", r.origin() + "/", "refresh_token", d.token(16), "timestamp", now() * 1000));
    }

    // The page a web view signs in on: the link signs in the data file's account.
    private Object loginPage(Req r) {
        // No password, code or captcha is checked here: one click on the confirm link signs in,
        // unlike the public sign-in page, which checks credentials before it sets the session
        // cookies.
        if (!r.p("confirm").equals("1")) return html("<p><a href=\"/login?confirm=1\">确认登录</a></p>");
        d.signIn(r, d.accountMid);
        return html("<p>已登录</p>");
    }

    private Object signOut(Req r) {
        JsonObject no = deny(r, "biliCSRF");
        if (no != null) return no;
        d.signOut(r);
        return ok(obj("redirectUrl", r.origin() + "/"));
    }

    // The web home page matters to the app only for the device cookie it sets.
    private Object mainPage(Req r) {
        if (!r.cookies.containsKey("buvid3")) Data.setCookies(r, 86400L * 365, "buvid3", d.token(16));
        return html("<p>首页</p>");
    }

    private Object nav(Req r) {
        JsonObject w = d.root.getAsJsonObject("wbi");
        JsonObject wbi = obj("img_url", r.origin() + "/bfs/wbi/" + S(w, "img_key") + ".png", "sub_url", r.origin() + "/bfs/wbi/" + S(w, "sub_key") + ".png");
        long mid = d.me(r);
        if (mid == 0) return obj("code", -101, "message", "账号未登录", "ttl", 1, "data", obj("isLogin", false, "wbi_img", wbi));
        JsonObject a = d.root.getAsJsonObject("account");
        long exp = L(a, "exp");
        int level = 0;
        while (level + 1 < LEVEL_EXP.length && exp >= LEVEL_EXP[level + 1]) level++;
        String next = level + 1 < LEVEL_EXP.length ? String.valueOf(LEVEL_EXP[level + 1]) : "--";
        return ok(obj("isLogin", true, "mid", mid, "uname", S(d.users.get(mid), "name"), "face", img(r, "face", mid),
                "level_info", obj("current_level", level, "current_exp", exp, "current_min", LEVEL_EXP[level], "next_exp", next),
                "money", d.acct(mid).money, "vipStatus", L(a, "vipStatus"), "vipType", L(a, "vipType"),
                "vip_label", obj("text", S(a, "vip_label"), "label_theme", "annual_vip"), "vip_nickname_color", "#FB7299",
                "wallet", obj("mid", mid, "bcoin_balance", "0", "coupon_balance", "0"), "wbi_img", wbi));
    }

    private Object navStat(Req r) {
        JsonObject no = deny(r, null);
        long mid = d.me(r);
        return no != null ? no : ok(obj("following", followings(mid).size(), "follower", followers(mid).size(),
                "dynamic_count", d.videos.stream().filter(v -> L(v, "mid") == mid).count()));
    }

    private Object account(Req r) {
        JsonObject no = deny(r, null);
        if (no != null) return no;
        long mid = d.me(r);
        JsonObject u = d.users.get(mid);
        return ok(obj("mid", mid, "uname", S(u, "name"), "userid", "user_" + mid, "sign", S(u, "sign"),
                "birthday", S(u, "birthday"), "sex", S(u, "sex"), "rank", "正式会员", "face", img(r, "face", mid)));
    }

    // ---- users and relations ----

    private Object space(Req r) {
        long mid = r.l("mid", 0);
        JsonObject u = d.users.get(mid);
        if (u == null) return err(-404, "用户不存在");
        return ok(obj("mid", mid, "name", S(u, "name"), "sign", S(u, "sign"), "face", img(r, "face", mid), "top_photo", img(r, "top", mid)));
    }

    private Object spaceVideos(Req r) {
        long mid = r.l("mid", 0);
        List<JsonObject> mine = d.videos.stream().filter(v -> L(v, "mid") == mid)
                .sorted(Comparator.comparingLong((JsonObject v) -> L(v, "pubdate")).reversed()).collect(Collectors.toList());
        int pn = r.i("pn", 1), ps = r.i("ps", 20);
        return ok(obj("archives", d.videosJson(r, page(mine, pn, ps)), "has_more", pn * ps < mine.size()));
    }

    private LinkedHashMap<Long, Long> followings(long mid) {
        return d.follows.computeIfAbsent(mid, k -> new LinkedHashMap<>());
    }

    private LinkedHashMap<Long, Long> followers(long mid) {
        LinkedHashMap<Long, Long> out = new LinkedHashMap<>();
        d.follows.forEach((who, set) -> {
            if (set.containsKey(mid)) out.put(who, set.get(mid));
        });
        return out;
    }

    // 2 = following, 6 = following each other, 0 = not following.
    private int attribute(long me, long other) {
        if (me == 0 || !followings(me).containsKey(other)) return 0;
        return followings(other).containsKey(me) ? 6 : 2;
    }

    /** One page of a following or follower list, newest first. */
    private Object users(Req r, Map<Long, Long> since) {
        List<Map.Entry<Long, Long>> all = new ArrayList<>(since.entrySet());
        all.sort(Map.Entry.<Long, Long>comparingByValue().reversed());
        JsonArray list = new JsonArray();
        long me = d.me(r);
        for (Map.Entry<Long, Long> e : page(all, r.i("pn", 1), r.i("ps", 50))) {
            JsonObject u = d.users.get(e.getKey());
            list.add(obj("mid", e.getKey(), "uname", S(u, "name"), "face", img(r, "face", e.getKey()), "sign", S(u, "sign"),
                    "attribute", attribute(me, e.getKey()), "mtime", e.getValue()));
        }
        return ok(obj("list", list, "total", all.size()));
    }

    private Object relationModify(Req r) {
        JsonObject no = deny(r, "csrf");
        if (no != null) return no;
        long me = d.me(r), fid = r.l("fid", 0);
        if (!d.users.containsKey(fid)) return err(22003, "用户不存在");
        if (fid == me) return err(22001, "不能关注自己");
        switch (r.p("act")) {
            case "1" -> followings(me).putIfAbsent(fid, now());
            case "2" -> followings(me).remove(fid);
            default -> {
                return err(-400, "请求错误");
            }
        }
        return ok(null);
    }

    private Object upList(Req r) {
        JsonObject no = deny(r, null);
        if (no != null) return no;
        JsonArray items = new JsonArray();
        for (long mid : followings(d.me(r)).keySet()) {
            items.add(obj("user_profile", obj("info", obj("uid", String.valueOf(mid), "uname", S(d.users.get(mid), "name"), "face", img(r, "face", mid)))));
        }
        return ok(obj("items", items, "button_statement", ""));
    }

    // Videos of followed uploaders, newest first; offset is the index of the next item.
    private Object feed(Req r) {
        JsonObject no = deny(r, null);
        if (no != null) return no;
        Set<Long> ups = followings(d.me(r)).keySet();
        List<JsonObject> all = d.videos.stream().filter(v -> ups.contains(L(v, "mid")))
                .sorted(Comparator.comparingLong((JsonObject v) -> L(v, "pubdate")).reversed()).collect(Collectors.toList());
        int from = (int) Math.min(r.l("offset", 0), all.size());
        int to = Math.min(all.size(), from + 10);
        return ok(obj("items", d.videosJson(r, all.subList(from, to)), "offset", to, "has_more", to < all.size()));
    }

    // ---- videos and actions ----

    private Object detail(Req r) {
        JsonObject v = d.video(r.p("bvid"), r.p("avid"));
        if (v == null) return err(-404, "稿件不存在");
        JsonObject view = d.videoJson(r, v);
        for (JsonObject s : list(d.root, "ugc_seasons")) {
            if (!Data.has(s.getAsJsonArray("aids"), L(v, "aid"))) continue;
            JsonArray eps = new JsonArray();
            for (var aid : s.getAsJsonArray("aids")) {
                JsonObject e = d.byAid.get(aid.getAsLong());
                eps.add(obj("id", aid.getAsLong(), "aid", aid.getAsLong(), "bvid", S(e, "bvid"), "cid", L(list(e, "pages").get(0), "cid"),
                        "title", S(e, "title"), "arc", d.videoJson(r, e)));
            }
            view.add("ugc_season", obj("id", L(s, "id"), "title", S(s, "title"), "intro", S(s, "intro"), "cover", img(r, "video", L(s, "id")),
                    "sections", List.of(obj("id", L(s, "id") * 10, "season_id", L(s, "id"), "title", "正片", "episodes", eps))));
        }
        JsonArray tags = new JsonArray();
        for (JsonObject t : list(d.root, "tags")) if (Data.has(v.getAsJsonArray("tags"), L(t, "tag_id"))) tags.add(t);
        JsonObject card = obj("card", d.owner(r, L(v, "mid")), "following", followings(d.me(r)).containsKey(L(v, "mid")));
        return ok(obj("View", view, "Card", card, "Tags", tags, "Related", d.videosJson(r, related(v))));
    }

    // Other videos ranked by shared tags, then same category and uploader, then views.
    private List<JsonObject> related(JsonObject v) {
        Set<String> tags = new LinkedHashSet<>();
        v.getAsJsonArray("tags").forEach(t -> tags.add(t.getAsString()));
        ToLongFunction<JsonObject> score = o -> {
            long s = 0;
            for (var t : o.getAsJsonArray("tags")) if (tags.contains(t.getAsString())) s += 2;
            return s + (L(o, "tid") == L(v, "tid") ? 1 : 0) + (L(o, "mid") == L(v, "mid") ? 1 : 0);
        };
        return d.videos.stream().filter(o -> o != v && score.applyAsLong(o) > 0)
                .sorted(Comparator.comparingLong(score).thenComparingLong(o -> L(o.getAsJsonObject("stat"), "view")).reversed())
                .limit(10).collect(Collectors.toList());
    }

    private Object like(Req r, JsonObject v) {
        Set<Long> likes = d.acct(d.me(r)).likes;
        long aid = L(v, "aid");
        switch (r.p("like")) {
            case "1" -> {
                if (!likes.add(aid)) return err(65006, "已赞过");
                d.delta(aid)[0]++;
            }
            case "2" -> {
                if (!likes.remove(aid)) return err(65004, "取消点赞失败，未点赞过");
                d.delta(aid)[0]--;
            }
            default -> {
                return err(-400, "请求错误");
            }
        }
        return ok(null);
    }

    /** Gives coins: at most two per video, never to one's own, and only from the account's balance. */
    private JsonObject giveCoins(Acct a, long me, JsonObject v, int n) {
        long aid = L(v, "aid");
        int given = a.coins.getOrDefault(aid, 0);
        if (L(v, "mid") == me) return err(34002, "不能给自己投币");
        if (n < 1 || n > 2) return err(-400, "请求错误");
        if (given + n > 2) return err(34005, "超过投币上限啦");
        if (a.money < n) return err(34004, "硬币不足");
        a.coins.put(aid, given + n);
        a.money -= n;
        d.delta(aid)[1] += n;
        return null;
    }

    private Object coin(Req r, JsonObject v) {
        Acct a = d.acct(d.me(r));
        JsonObject no = giveCoins(a, d.me(r), v, r.i("multiply", 0));
        if (no != null) return no;
        boolean liked = r.p("select_like").equals("1") && a.likes.add(L(v, "aid"));
        if (liked) d.delta(L(v, "aid"))[0]++;
        return ok(obj("like", liked));
    }

    // Like, one coin when none was given yet, and the default (first) folder.
    private Object triple(Req r, JsonObject v) {
        long me = d.me(r), aid = L(v, "aid");
        Acct a = d.acct(me);
        if (a.likes.add(aid)) d.delta(aid)[0]++;
        int multiply = a.coins.getOrDefault(aid, 0) == 0 && giveCoins(a, me, v, 1) == null ? 1 : 0;
        Folder first = d.folders.stream().filter(f -> f.mid == me).findFirst().orElse(null);
        if (first != null && !d.favoured(me, aid)) {
            first.medias.put(aid, now());
            d.delta(aid)[2]++;
        }
        return ok(obj("like", true, "coin", a.coins.getOrDefault(aid, 0) > 0, "fav", d.favoured(me, aid), "multiply", multiply));
    }

    private Object favoured(Req r) {
        JsonObject no = deny(r, null);
        if (no != null) return no;
        JsonObject v = d.video(r.p("aid"));
        if (v == null) return err(-404, "稿件不存在");
        long me = d.me(r);
        long n = d.folders.stream().filter(f -> f.mid == me && f.medias.containsKey(L(v, "aid"))).count();
        return ok(obj("count", n, "favoured", n > 0));
    }

    private Object favDeal(Req r) {
        JsonObject no = deny(r, "csrf");
        if (no != null) return no;
        long me = d.me(r);
        JsonObject v = d.video(r.p("rid"));
        if (v == null) return err(-404, "稿件不存在");
        long aid = L(v, "aid");
        List<Folder> add = myFolders(me, r.p("add_media_ids")), del = myFolders(me, r.p("del_media_ids"));
        if (add == null || del == null) return err(11010, "收藏夹不存在");
        boolean before = d.favoured(me, aid);
        for (Folder f : add) f.medias.putIfAbsent(aid, now());
        for (Folder f : del) f.medias.remove(aid);
        d.delta(aid)[2] += (d.favoured(me, aid) ? 1 : 0) - (before ? 1 : 0);
        return ok(obj("prompt", false));
    }

    /** The caller's folders named in a comma list, or null when one is not theirs. */
    private List<Folder> myFolders(long me, String ids) {
        List<Folder> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (id.isBlank()) continue;
            Folder f = folder(Data.parseLong(id));
            if (f == null || f.mid != me) return null;
            out.add(f);
        }
        return out;
    }

    private Folder folder(long id) {
        return d.folders.stream().filter(f -> f.id == id).findFirst().orElse(null);
    }

    // ---- player ----

    /** Counts who asked for this part in the last five minutes, the caller included. */
    private int watch(Req r, long cid) {
        Map<String, Long> seen = d.watchers.computeIfAbsent(cid, k -> new LinkedHashMap<>());
        seen.put(r.cookies.getOrDefault("SESSDATA", r.remote), now());
        seen.values().removeIf(t -> now() - t > 300);
        return seen.size();
    }

    private Object playUrl(Req r, boolean pgc) {
        long cid = r.l("cid", 0);
        if (cid == 0 && pgc) cid = L(d.episodeById.get(r.l("ep_id", 0)), "cid");
        JsonObject v = d.byCid.get(cid);
        if (v == null) return err(-404, "啥都木有");
        long me = d.me(r);
        if (me != 0) d.record(d.acct(me), v, cid, Data.KEEP, now());
        watch(r, cid);
        long duration = 0;
        for (JsonObject p : Data.parts(v)) if (L(p, "cid") == cid) duration = L(p, "duration");
        // Signed-out viewers get at most 480P.
        int max = me != 0 ? 80 : 32, want = r.i("qn", 64);
        List<JsonObject> qs = list(d.root, "qualities").stream().filter(q -> L(q, "qn") <= max).collect(Collectors.toList());
        JsonObject chosen = qs.stream().filter(q -> L(q, "qn") <= want).findFirst().orElse(qs.get(qs.size() - 1));
        // Every stream URL points back at this server under the part's cid, whereas the public
        // service answers with URLs on its own media hosts.
        String base = r.origin() + "/stream/" + cid + "/";
        JsonObject o = obj("quality", L(chosen, "qn"), "format", "mp4", "timelength", duration * 1000,
                "accept_quality", qs.stream().map(q -> L(q, "qn")).collect(Collectors.toList()),
                "accept_description", qs.stream().map(q -> S(q, "desc")).collect(Collectors.toList()),
                "support_formats", qs.stream().map(q -> obj("quality", L(q, "qn"), "format", "mp4", "new_description", S(q, "desc"),
                        "display_desc", S(q, "desc").split(" ")[0], "codecs", List.of("avc1.640032", "hev1.1.6.L150.90"))).collect(Collectors.toList()));
        if ((r.i("fnval", 0) & 16) != 0) {
            JsonArray video = new JsonArray(), audio = new JsonArray();
            for (JsonObject q : qs) {
                video.add(dashMedia(base, L(q, "qn"), "avc1.640032", 7, q));
                video.add(dashMedia(base, L(q, "qn"), "hev1.1.6.L150.90", 12, q));
            }
            for (var id : d.root.getAsJsonArray("audios")) audio.add(dashMedia(base, id.getAsLong(), "mp4a.40.2", 0, null));
            o.addProperty("format", "dash");
            o.add("dash", obj("duration", duration, "minBufferTime", 1.5, "video", video, "audio", audio, "dolby", obj("type", 0)));
        } else {
            String url = base + L(chosen, "qn") + ".mp4";
            // The reported size is the one clip's length whatever quality was chosen, while the
            // public service gives each file's own size.
            o.add("durl", arr(List.of(obj("order", 1, "length", duration * 1000, "size", d.clip.length, "url", url, "backup_url", List.of(url + "?backup=1")))));
        }
        return pgc ? result(o) : ok(o);
    }

    private static JsonObject dashMedia(String base, long id, String codecs, int codecId, JsonObject q) {
        String url = base + id + (codecId == 0 ? "" : "-" + codecId) + ".m4s";
        // The bandwidth is derived from the quality number rather than measured: qn 80 gives 80 ×
        // 20000 = 1600000, and audio always reports 128000. The public service reports each
        // stream's real bitrate.
        return obj("id", id, "base_url", url, "backup_url", List.of(url + "?backup=1"), "bandwidth", q == null ? 128000 : L(q, "qn") * 20000,
                "mime_type", q == null ? "audio/mp4" : "video/mp4", "codecs", codecs, "width", q == null ? null : L(q, "w"),
                "height", q == null ? null : L(q, "h"), "frame_rate", q == null ? null : "30", "sar", q == null ? null : "1:1",
                "start_with_sap", 1, "segment_base", obj("initialization", Media.INIT_RANGE, "index_range", Media.INDEX_RANGE), "codecid", codecId);
    }

    private Object playerInfo(Req r) {
        long cid = r.l("cid", 0);
        JsonObject v = d.byCid.get(cid);
        if (v == null) return err(-404, "啥都木有");
        JsonArray subs = new JsonArray();
        for (JsonObject s : list(d.root, "subtitles")) {
            if (L(s, "cid") != cid) continue;
            subs.add(obj("id", cid * 10 + subs.size(), "lan", S(s, "lan"), "lan_doc", S(s, "lan_doc"), "type", 0,
                    "subtitle_url", r.origin() + "/subtitle/" + cid + "/" + S(s, "lan") + ".json"));
        }
        JsonObject stein = v.getAsJsonObject("stein");
        return ok(obj("aid", L(v, "aid"), "bvid", S(v, "bvid"), "cid", cid, "subtitle", obj("allow_submit", false, "subtitles", subs),
                "interaction", stein == null ? null : obj("graph_version", S(stein, "graph_version"), "msg", "")));
    }

    /** The node of an interactive video that an edge leads to (edge 0: the first node): the part it plays, its
     *  question with the choices whose conditions and actions work on the story variables, and for each choice the
     *  edge (its id) and part it leads to. */
    private Object edgeInfo(Req r, JsonObject v) {
        JsonObject stein = v.getAsJsonObject("stein");
        if (stein == null) return err(99003, "不是互动视频");
        List<JsonObject> nodes = list(stein, "nodes");
        long edge = r.l("edge_id", 0);
        JsonObject n = edge == 0 ? nodes.get(0) : node(nodes, edge);
        if (n == null) return err(-404, "节点不存在");
        JsonObject q = n.getAsJsonObject("question");
        JsonArray choices = new JsonArray(), preload = new JsonArray();
        for (JsonObject c : list(q, "choices")) {
            long cid = L(node(nodes, L(c, "to")), "cid");
            choices.add(obj("id", L(c, "to"), "cid", cid, "option", S(c, "option"), "native_action", S(c, "action"), "condition", S(c, "condition")));
            preload.add(obj("aid", L(v, "aid"), "cid", cid));
        }
        JsonArray vars = new JsonArray();
        for (JsonObject x : list(stein, "vars")) {
            vars.add(obj("id", S(x, "id_v2"), "id_v2", S(x, "id_v2"), "name", S(x, "name"), "value", x.get("value").getAsFloat(), "type", 1, "is_show", L(x, "show")));
        }
        long cid = L(n, "cid");
        String title = S(Data.part(v, cid), "part");
        // Choices sit in a row at the bottom (type 1); the question shows at "at" seconds into the node's part.
        JsonObject question = q == null ? null : obj("type", 1, "pause_video", L(q, "pause"), "choices", choices);
        return ok(obj("title", title, "edge_id", L(n, "edge_id"), "hidden_vars", vars,
                "story_list", List.of(obj("node_id", L(n, "edge_id"), "edge_id", L(n, "edge_id"), "title", title, "cid", cid,
                        "start_pos", q == null ? 0 : (long) (q.get("at").getAsDouble() * 1000), "cover", img(r, "frame", cid), "is_current", 1, "cursor", 0)),
                "edges", obj("questions", question == null ? List.of() : List.of(question)), "preload", obj("video", preload)));
    }

    private static JsonObject node(List<JsonObject> nodes, long edge) {
        return nodes.stream().filter(x -> L(x, "edge_id") == edge).findFirst().orElse(null);
    }

    // Records the position played: history lists it and series pages continue from it.
    private Object heartbeat(Req r) {
        JsonObject no = deny(r, r.params.containsKey("csrf") ? "csrf" : null);
        if (no != null) return no;
        JsonObject v = r.l("epid", 0) != 0 ? d.byCid.get(L(d.episodeById.get(r.l("epid", 0)), "cid")) : null;
        if (v == null) v = r.l("cid", 0) != 0 ? d.byCid.get(r.l("cid", 0)) : d.video(r.p("bvid"), r.p("aid"));
        if (v == null) return err(-404, "稿件不存在");
        d.record(d.acct(d.me(r)), v, r.l("cid", 0), r.l("played_time", 0), now());
        return ok(null);
    }

    // ---- lists ----

    private static long stat(JsonObject v, String key) {
        return L(v.getAsJsonObject("stat"), key);
    }

    private Object popular(Req r) {
        List<JsonObject> all = new ArrayList<>(d.videos);
        all.sort(Comparator.comparingLong((JsonObject v) -> stat(v, "view")).reversed());
        int pn = r.i("pn", 1), ps = r.i("ps", 20);
        return ok(obj("list", d.videosJson(r, page(all, pn, ps)), "no_more", pn * ps >= all.size()));
    }

    // Category 0 is the whole site; the score weighs views, likes, coins and favourites.
    private Object ranking(Req r) {
        long rid = r.l("rid", 0);
        JsonArray list = d.videosJson(r, d.videos.stream().filter(v -> rid == 0 || L(v, "tid") == rid)
                .sorted(Comparator.comparingLong((JsonObject v) -> {
                    long[] x = d.delta(L(v, "aid"));
                    return stat(v, "view") + 5 * (stat(v, "like") + x[0]) + 10 * (stat(v, "coin") + x[1] + stat(v, "favorite") + x[2]);
                }).reversed()).collect(Collectors.toList()));
        return ok(obj("list", list, "no_more", true));
    }

    // Newest first, as a window that wraps around, so every refresh index gives a full page.
    private Object recommend(Req r) {
        List<JsonObject> all = new ArrayList<>(d.videos);
        all.sort(Comparator.comparingLong((JsonObject v) -> L(v, "pubdate")).reversed());
        int ps = Math.min(r.i("ps", 12), all.size()), start = Math.max(0, r.i("fresh_idx", 1) - 1) * ps;
        List<JsonObject> window = new ArrayList<>();
        for (int i = 0; i < ps; i++) window.add(all.get((start + i) % all.size()));
        return ok(obj("item", d.videosJson(r, window), "mid", d.me(r)));
    }

    // Videos carrying the channel's tag, most viewed first; offset is the index of the next item.
    private Object channel(Req r) {
        long tag = r.l("channel_id", 0);
        List<JsonObject> all = d.videos.stream().filter(v -> Data.has(v.getAsJsonArray("tags"), tag))
                .sorted(Comparator.comparingLong((JsonObject v) -> stat(v, "view")).reversed()).collect(Collectors.toList());
        int from = (int) Math.min(r.l("offset", 0), all.size()), to = Math.min(all.size(), from + r.i("page_size", 30));
        JsonArray list = new JsonArray();
        for (JsonObject v : all.subList(from, to)) {
            JsonObject j = d.videoJson(r, v);
            list.add(obj("id", L(v, "aid"), "bvid", S(v, "bvid"), "name", S(v, "title"), "cover", S(j, "pic"),
                    "duration", clock(L(j, "duration")), "view_count", count(stat(j, "view")), "like_count", count(stat(j, "like")),
                    "danmaku", stat(j, "danmaku"), "author_name", S(j.getAsJsonObject("owner"), "name"), "author_id", String.valueOf(L(v, "mid"))));
        }
        return ok(obj("list", list, "offset", String.valueOf(to), "has_more", to < all.size()));
    }

    static String clock(long s) {
        return s >= 3600 ? String.format("%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60) : String.format("%d:%02d", s / 60, s % 60);
    }

    static String count(long n) {
        return n >= 10000 ? String.format(Locale.ROOT, "%.1f万", n / 10000.0) : String.valueOf(n);
    }

    // ---- favourites, history, watch-later ----

    private Object folders(Req r) {
        long mid = r.l("up_mid", 0), rid = r.l("rid", 0);
        JsonArray list = new JsonArray();
        for (Folder f : d.folders) {
            if (f.mid != mid) continue;
            list.add(obj("id", f.id, "fid", f.id / 100, "mid", f.mid, "title", f.title, "media_count", f.medias.size(),
                    "fav_state", f.medias.containsKey(rid) ? 1 : 0));
        }
        return ok(obj("count", list.size(), "list", list));
    }

    private Object withFolder(Req r, Function<Folder, Object> f) {
        Folder folder = folder(r.l("media_id", 0));
        return folder == null ? err(-404, "收藏夹不存在") : f.apply(folder);
    }

    private List<Map.Entry<Long, Long>> newestFirst(Folder f) {
        List<Map.Entry<Long, Long>> all = new ArrayList<>(f.medias.entrySet());
        all.sort(Map.Entry.<Long, Long>comparingByValue().reversed());
        return all;
    }

    /** The folder's cover is the newest item's picture. */
    private JsonObject folderInfo(Req r, Folder f) {
        List<Map.Entry<Long, Long>> all = newestFirst(f);
        return obj("id", f.id, "fid", f.id / 100, "mid", f.mid, "title", f.title, "media_count", all.size(), "cover_type", 2,
                "cover", all.isEmpty() ? "" : img(r, "video", all.get(0).getKey()), "mtime", all.isEmpty() ? 0 : all.get(0).getValue(),
                "cnt_info", obj("collect", 0, "play", all.stream().mapToLong(e -> stat(d.byAid.get(e.getKey()), "view")).sum()));
    }

    private Object folderItems(Req r) {
        return withFolder(r, f -> {
            List<Map.Entry<Long, Long>> all = newestFirst(f);
            if (r.p("order").equals("view")) all.sort(Comparator.comparingLong((Map.Entry<Long, Long> e) -> stat(d.byAid.get(e.getKey()), "view")).reversed());
            if (r.p("order").equals("pubtime")) all.sort(Comparator.comparingLong((Map.Entry<Long, Long> e) -> L(d.byAid.get(e.getKey()), "pubdate")).reversed());
            int pn = r.i("pn", 1), ps = r.i("ps", 20);
            JsonArray medias = new JsonArray();
            for (Map.Entry<Long, Long> e : page(all, pn, ps)) {
                JsonObject item = d.historyJson(r, d.byAid.get(e.getKey()), 0, 0, 0);
                item.addProperty("id", e.getKey());
                item.addProperty("type", 2);
                item.addProperty("fav_time", e.getValue());
                medias.add(item);
            }
            return ok(obj("info", folderInfo(r, f), "medias", medias, "has_more", pn * ps < all.size()));
        });
    }

    // Newest first; a non-zero view_at returns the entries watched before it.
    private Object history(Req r) {
        JsonObject no = deny(r, null);
        if (no != null) return no;
        long before = r.l("view_at", 0);
        int ps = r.i("ps", 20);
        List<Hist> all = d.acct(d.me(r)).history.values().stream().filter(h -> before == 0 || h.viewAt() < before)
                .sorted(Comparator.comparingLong(Hist::viewAt).reversed()).limit(ps).collect(Collectors.toList());
        JsonArray list = new JsonArray();
        for (Hist h : all) list.add(d.historyJson(r, d.byCid.get(h.cid()), h.cid(), h.progress(), h.viewAt()));
        Hist last = all.isEmpty() ? null : all.get(all.size() - 1);
        JsonObject cursor = obj("max", last == null ? 0 : last.ep() != 0 ? last.ep() : last.aid(), "view_at", last == null ? 0 : last.viewAt(),
                "business", last == null ? "" : last.ep() != 0 ? "pgc" : "archive", "ps", ps);
        return ok(obj("cursor", cursor, "tab", List.of(obj("type", "archive", "name", "视频"), obj("type", "pgc", "name", "番剧")), "list", list));
    }

    private Object toView(Req r) {
        JsonObject no = deny(r, null);
        if (no != null) return no;
        Acct a = d.acct(d.me(r));
        JsonArray list = new JsonArray();
        for (long aid : a.toview) {
            JsonObject v = d.videoJson(r, d.byAid.get(aid));
            Hist h = a.history.get("av" + aid);
            v.addProperty("progress", h == null ? 0 : Math.max(0, h.progress()));
            list.add(v);
        }
        return ok(obj("count", list.size(), "list", list));
    }

    // ---- series ----

    private List<JsonObject> episodes(JsonObject s) {
        return list(s, "episodes");
    }

    private JsonObject badge(JsonObject s) {
        return S(s, "badge").isEmpty() ? null : obj("text", S(s, "badge"), "bg_color", "#FB7299", "bg_color_night", "#BB5B76");
    }

    private String indexShow(JsonObject s) {
        int n = episodes(s).size();
        return L(s, "is_finish") == 1 ? "全" + n + "话" : "更新至第" + n + "话";
    }

    /** A season card, read by the app's LaneItemModel. */
    private JsonObject card(Req r, JsonObject s) {
        return obj("season_id", L(s, "season_id"), "media_id", L(s, "media_id"), "season_type", L(s, "type"), "title", S(s, "title"),
                "cover", img(r, "season", L(s, "season_id")), "desc", S(s, "evaluate"), "subTitle", indexShow(s), "index_show", indexShow(s),
                "badge_info", badge(s));
    }

    private List<JsonObject> seasonsOf(List<Integer> types) {
        return d.seasons.stream().filter(s -> types.contains((int) L(s, "type")))
                .sorted(Comparator.comparingLong((JsonObject s) -> L(s, "follows")).reversed()).collect(Collectors.toList());
    }

    /** The followed seasons of these kinds, then one module per kind; paged by module index. */
    private Object lanes(Req r, List<Integer> types) {
        List<JsonObject> modules = new ArrayList<>();
        long me = d.me(r);
        List<JsonObject> mine = seasonsOf(types).stream().filter(s -> me != 0 && d.acct(me).seasons.contains(L(s, "season_id"))).collect(Collectors.toList());
        if (!mine.isEmpty()) {
            modules.add(obj("title", types == ANIME ? "我的追番" : "我的追剧", "style", "follow", "module_id", 1,
                    "items", mine.stream().map(s -> card(r, s)).collect(Collectors.toList()), "headers", List.of()));
        }
        for (int t : types) {
            modules.add(obj("title", SEASON_TYPES.get(t), "style", "v_card", "module_id", 10 + t,
                    "items", seasonsOf(List.of(t)).stream().map(s -> card(r, s)).collect(Collectors.toList()),
                    "headers", List.of(obj("title", "查看更多", "url", r.origin() + "/index?index_type=" + t))));
        }
        int from = (int) Math.min(r.l("cursor", 0), modules.size()), to = Math.min(modules.size(), from + 20);
        return ok(obj("modules", modules.subList(from, to), "next_cursor", to, "has_next", to < modules.size() ? 1 : 0));
    }

    // Days from -before to +after; a running season shows on its weekday with the episode of that day.
    private Object timeline(Req r) {
        int type = r.i("types", 1);
        LocalDate today = LocalDate.now();
        ZoneId zone = ZoneId.systemDefault();
        JsonArray days = new JsonArray();
        for (int k = -r.i("before", 6); k <= r.i("after", 6); k++) {
            LocalDate day = today.plusDays(k);
            long end = day.plusDays(1).atStartOfDay(zone).toEpochSecond();
            JsonArray eps = new JsonArray();
            for (JsonObject s : d.seasons) {
                if (L(s, "type") != type || L(s, "is_finish") == 1 || L(s, "weekday") != day.getDayOfWeek().getValue()) continue;
                long todayEnd = today.plusDays(1).atStartOfDay(zone).toEpochSecond();
                int n = (int) episodes(s).stream().filter(e -> L(e, "pub_time") < (day.isAfter(today) ? todayEnd : end)).count() + (day.isAfter(today) ? 1 : 0);
                long epId = n >= 1 && n <= episodes(s).size() ? L(episodes(s).get(n - 1), "id") : 0;
                eps.add(obj("season_id", L(s, "season_id"), "episode_id", epId, "title", S(s, "title"), "cover", img(r, "season", L(s, "season_id")),
                        "pub_index", "第" + n + "话", "pub_time", S(s, "pub_clock"), "delay_reason", ""));
            }
            days.add(obj("date_ts", day.atStartOfDay(zone).toEpochSecond(), "day_of_week", day.getDayOfWeek().getValue(),
                    "is_today", k == 0 ? 1 : 0, "episodes", eps));
        }
        return result(days);
    }

    // The value a season has for an index filter key; null when the data does not say.
    private String seasonValue(JsonObject s, String key) {
        if (s.has(key)) return S(s, key);
        if (key.equals("season_status")) return "1";
        if (key.equals("season_month") && !episodes(s).isEmpty()) {
            int m = java.time.Instant.ofEpochSecond(L(episodes(s).get(0), "pub_time")).atZone(ZoneId.systemDefault()).getMonthValue();
            return String.valueOf((m - 1) / 3 * 3 + 1);
        }
        return null;
    }

    /** Whether a time is in a range such as "[2022,2023)" or "[2022-01-01 00:00:00,2023-01-01 00:00:00)": years or
     *  date-times, an empty end open, "[" and "]" include their end, "(" and ")" leave it out. */
    private static boolean inRange(String range, long t) {
        String s = range.trim();
        String[] ab = s.replaceAll("^[\\[(]|[\\])]$", "").split(",", -1);
        boolean afterFrom = ab[0].isBlank() || (s.startsWith("(") ? t > time(ab[0]) : t >= time(ab[0]));
        return afterFrom && (ab.length < 2 || ab[1].isBlank() || (s.endsWith("]") ? t <= time(ab[1]) : t < time(ab[1])));
    }

    // Seconds at a year's start ("2022"), a day's start ("2022-01-01") or a date-time ("2022-01-01 00:00:00").
    private static long time(String s) {
        String t = s.trim().length() == 4 ? s.trim() + "-01-01" : s.trim();
        LocalDateTime at = t.length() == 10 ? LocalDate.parse(t).atStartOfDay() : LocalDateTime.parse(t.replace(' ', 'T'));
        return at.atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    private Object seasonIndex(Req r) {
        int type = r.i("season_type", r.i("st", 1));
        List<String> keys = List.of("area", "is_finish", "season_version", "spoken_language_type", "season_status", "season_month", "producer_id", "style_id");
        List<JsonObject> all = d.seasons.stream().filter(s -> L(s, "type") == type).filter(s -> {
            for (String k : keys) {
                String want = r.p(k), have = seasonValue(s, k);
                if (!want.isEmpty() && !want.equals("-1") && (have == null || !Arrays.asList(want.split(",")).contains(have))) return false;
            }
            // The year filter reads the season's year, the release date filter its first episode's time.
            if (!r.p("year").isEmpty() && !r.p("year").equals("-1") && !inRange(r.p("year"), time(String.valueOf(L(s, "year"))))) return false;
            String release = r.p("release_date");
            if (!release.isEmpty() && !release.equals("-1") && !inRange(release, L(episodes(s).get(0), "pub_time"))) return false;
            return true;
        }).collect(Collectors.toList());
        ToLongFunction<JsonObject> key = switch (r.p("order")) {
            case "1" -> s -> L(s, "danmakus");
            case "2" -> s -> L(s, "views");
            case "3" -> s -> L(s, "follows");
            case "4" -> s -> (long) (Double.parseDouble(S(s, "score")) * 10);
            case "5", "6" -> s -> L(episodes(s).get(0), "pub_time");
            default -> s -> L(episodes(s).get(episodes(s).size() - 1), "pub_time");
        };
        all.sort(r.p("sort").equals("1") ? Comparator.comparingLong(key) : Comparator.comparingLong(key).reversed());
        int pn = r.i("page", 1), ps = r.i("pagesize", 20);
        List<JsonObject> items = page(all, pn, ps).stream().map(s -> card(r, s)).collect(Collectors.toList());
        return ok(obj("list", items, "has_next", pn * ps < all.size() ? 1 : 0, "num", pn, "size", ps, "total", all.size()));
    }

    private Object season(Req r) {
        JsonObject s = d.seasonById.get(r.l("season_id", 0));
        if (s == null) s = d.seasonById.get(L(d.episodeById.get(r.l("ep_id", 0)), "season_id"));
        if (s == null) return obj("code", -404, "message", "啥都木有");
        // Extras carry no badge of the season's.
        JsonArray eps = episodesJson(r, episodes(s), badge(s)), sections = new JsonArray();
        for (JsonObject sec : list(s, "section")) {
            sections.add(obj("id", L(s, "season_id") * 10 + sections.size() + 1, "title", S(sec, "title"), "episodes", episodesJson(r, list(sec, "episodes"), null)));
        }
        JsonObject last = episodes(s).get(episodes(s).size() - 1);
        JsonArray related = new JsonArray();
        for (JsonObject o : d.seasons) {
            if (L(s, "series") != 0 && L(o, "series") == L(s, "series")) {
                related.add(obj("season_id", L(o, "season_id"), "media_id", L(o, "media_id"), "season_type", L(o, "type"),
                        "season_title", S(o, "season_title"), "cover", img(r, "season", L(o, "season_id")), "badge", S(o, "badge"), "badge_info", badge(o)));
            }
        }
        return result(obj("season_id", L(s, "season_id"), "media_id", L(s, "media_id"), "type", L(s, "type"), "title", S(s, "title"),
                "season_title", S(s, "season_title"), "cover", img(r, "season", L(s, "season_id")), "square_cover", img(r, "square", L(s, "season_id")),
                "evaluate", S(s, "evaluate"), "rating", obj("score", S(s, "score"), "count", L(s, "follows") / 10),
                "stat", obj("views", L(s, "views"), "danmakus", L(s, "danmakus"), "favorites", L(s, "follows")),
                "new_ep", obj("id", L(last, "id"), "title", S(last, "title"), "desc", indexShow(s)),
                "episodes", eps, "section", sections, "seasons", related, "user_status", seasonStatus(r, s)));
    }

    private JsonArray episodesJson(Req r, List<JsonObject> list, JsonObject badge) {
        JsonArray eps = new JsonArray();
        for (JsonObject e : list) {
            eps.add(obj("id", L(e, "id"), "aid", L(e, "aid"), "bvid", S(e, "bvid"), "cid", L(e, "cid"), "title", S(e, "title"),
                    "long_title", S(e, "long_title"), "cover", img(r, "episode", L(e, "id")), "pub_time", L(e, "pub_time"),
                    "duration", L(e, "duration") * 1000, "badge", S(badge, "text"), "badge_info", badge,
                    "link", r.origin() + "/bangumi/play/ep" + L(e, "id"), "share_url", r.origin() + "/bangumi/play/ep" + L(e, "id")));
        }
        return eps;
    }

    /** Whether the caller follows the season, and the last episode (not extra) and position they watched of it. */
    private JsonObject seasonStatus(Req r, JsonObject s) {
        long me = d.me(r), sid = L(s, "season_id");
        if (me == 0 || s == null) return obj("follow", 0, "follow_status", 0);
        Acct a = d.acct(me);
        List<JsonObject> eps = episodes(s);
        Hist h = a.history.values().stream().filter(x -> x.ep() != 0 && eps.contains(d.episodeById.get(x.ep())))
                .max(Comparator.comparingLong(Hist::viewAt)).orElse(null);
        int follow = a.seasons.contains(sid) ? 1 : 0;
        return obj("follow", follow, "follow_status", follow * 2, "progress", h == null ? null
                : obj("last_ep_id", h.ep(), "last_ep_index", S(d.episodeById.get(h.ep()), "title"), "last_time", Math.max(0, h.progress())));
    }

    private Object followSeason(Req r, boolean add) {
        JsonObject no = deny(r, "csrf");
        if (no != null) return no;
        JsonObject s = d.seasonById.get(r.l("season_id", 0));
        if (s == null) return obj("code", -404, "message", "啥都木有");
        Set<Long> mine = d.acct(d.me(r)).seasons;
        String word = ANIME.contains((int) L(s, "type")) ? "追番" : "追剧";
        if (add) mine.add(L(s, "season_id"));
        else mine.remove(L(s, "season_id"));
        return result(obj("status", add ? 2 : 0, "relation", add, "toast", add ? word + "成功" : "已取消" + word));
    }

    private Object followedSeasons(Req r) {
        JsonObject no = deny(r, null);
        if (no != null) return no;
        long me = d.me(r);
        if (r.l("vmid", me) != me) return err(53013, "用户隐私设置未公开");
        Set<Long> mine = d.acct(me).seasons;
        List<JsonObject> all = seasonsOf(r.i("type", 1) == 2 ? CINEMA : ANIME).stream().filter(s -> mine.contains(L(s, "season_id"))).collect(Collectors.toList());
        int pn = r.i("pn", 1), ps = r.i("ps", 20);
        JsonArray list = new JsonArray();
        for (JsonObject s : page(all, pn, ps)) {
            JsonObject st = seasonStatus(r, s), p = st.getAsJsonObject("progress");
            JsonObject c = card(r, s);
            c.addProperty("season_title", S(s, "season_title"));
            c.addProperty("progress", p == null ? "尚未观看" : "看到第" + S(p, "last_ep_index") + "话 " + clock(L(p, "last_time")));
            list.add(c);
        }
        return ok(obj("list", list, "pn", pn, "ps", ps, "total", all.size()));
    }

    // ---- search ----

    private Object hotWords(Req r) {
        List<JsonObject> words = list(d.root, "hotwords");
        // The list and its base scores come from the data file, and each search of a keyword
        // through searchAll adds 10 to it (a word with score 50 searched three times ranks as 80).
        // The public service's hot-word list is not moved by one client's searches.
        words.sort(Comparator.comparingLong((JsonObject w) -> L(w, "score") + 10L * d.searches.getOrDefault(S(w, "keyword"), 0)).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject w : words) list.add(obj("keyword", S(w, "keyword"), "show_name", S(w, "keyword"), "pos", list.size() + 1, "hot_id", list.size() + 1));
        return obj("code", 0, "message", "success", "list", list);
    }

    private Object suggest(Req r) {
        String term = r.p("term").trim();
        Set<String> found = new LinkedHashSet<>();
        List<String> names = new ArrayList<>();
        // Hot words also match by the start of their pinyin, as typed on a Latin keyboard.
        Map<String, String> pinyin = new LinkedHashMap<>();
        list(d.root, "hotwords").forEach(w -> {
            names.add(S(w, "keyword"));
            pinyin.put(S(w, "keyword"), S(w, "py"));
        });
        d.videos.forEach(v -> names.add(S(v, "title")));
        d.seasons.forEach(s -> names.add(S(s, "title")));
        d.users.values().forEach(u -> names.add(S(u, "name")));
        String t = term.toLowerCase(Locale.ROOT);
        for (String n : names) if (!t.isEmpty() && (n.toLowerCase(Locale.ROOT).contains(t) || pinyin.getOrDefault(n, "").startsWith(t))) found.add(n);
        JsonArray tag = new JsonArray();
        for (String f : found.stream().limit(10).collect(Collectors.toList())) {
            tag.add(obj("value", f, "name", f.replace(term, "<em class=\"suggest_high_light\">" + term + "</em>"), "ref", 0, "spid", 1));
        }
        return result(obj("tag", tag));
    }

    private static boolean matches(String text, String keyword) {
        String t = text.toLowerCase(Locale.ROOT);
        for (String w : keyword.toLowerCase(Locale.ROOT).split("\\s+")) if (w.isEmpty() || !t.contains(w)) return false;
        return !keyword.isBlank();
    }

    private static String mark(String title, String keyword) {
        for (String w : keyword.split("\\s+")) if (!w.isEmpty()) title = title.replace(w, "<em class=\"keyword\">" + w + "</em>");
        return title;
    }

    private String tagNames(JsonObject v) {
        List<String> names = new ArrayList<>();
        for (JsonObject t : list(d.root, "tags")) if (Data.has(v.getAsJsonArray("tags"), L(t, "tag_id"))) names.add(S(t, "tag_name"));
        return String.join(",", names);
    }

    private String pic(Req r, String kind, long id) {
        return "//" + r.host + "/img/" + kind + "/" + id + ".png";
    }

    /** Every match of one search type, in the asked order (title matches first for the default order). */
    private List<JsonObject> search(Req r, String type, String kw, String order) {
        List<JsonObject> out = new ArrayList<>();
        switch (type) {
            case "video" -> {
                List<JsonObject> hits = d.videos.stream().filter(v -> matches(S(v, "title") + " " + S(v, "desc") + " " + tagNames(v)
                        + " " + S(d.users.get(L(v, "mid")), "name"), kw)).collect(Collectors.toList());
                ToLongFunction<JsonObject> by = switch (order) {
                    case "click" -> v -> stat(v, "view");
                    case "pubdate" -> v -> L(v, "pubdate");
                    case "dm" -> v -> stat(v, "danmaku");
                    case "stow" -> v -> stat(v, "favorite");
                    case "scores" -> v -> stat(v, "reply");
                    default -> v -> (matches(S(v, "title"), kw) ? 1L << 40 : 0) + stat(v, "view");
                };
                hits.sort(Comparator.comparingLong(by).reversed());
                for (JsonObject v : hits) {
                    JsonObject j = d.videoJson(r, v), st = j.getAsJsonObject("stat");
                    out.add(obj("type", "video", "id", L(v, "aid"), "aid", L(v, "aid"), "bvid", S(v, "bvid"), "title", mark(S(v, "title"), kw),
                            "description", S(v, "desc"), "pic", pic(r, "video", L(v, "aid")), "author", S(j.getAsJsonObject("owner"), "name"),
                            "mid", String.valueOf(L(v, "mid")), "upic", img(r, "face", L(v, "mid")), "play", L(st, "view"), "video_review", L(st, "danmaku"),
                            "danmaku", L(st, "danmaku"), "favorites", L(st, "favorite"), "review", L(st, "reply"), "like", L(st, "like"),
                            "pubdate", L(v, "pubdate"), "duration", clock(L(j, "duration")), "tag", tagNames(v), "typeid", L(v, "tid"),
                            "typename", S(j, "tname"), "arcurl", r.origin() + "/video/" + S(v, "bvid")));
                }
            }
            case "media_bangumi", "media_ft" -> {
                for (JsonObject s : seasonsOf(type.equals("media_bangumi") ? ANIME : CINEMA)) {
                    if (!matches(S(s, "title") + " " + S(s, "evaluate"), kw)) continue;
                    JsonObject badge = badge(s);
                    out.add(obj("type", type, "media_id", L(s, "media_id"), "pgc_season_id", L(s, "season_id"), "season_type", L(s, "type"),
                            "title", mark(S(s, "title"), kw), "cover", img(r, "season", L(s, "season_id")), "desc", S(s, "evaluate"),
                            "index_show", indexShow(s), "badges", badge == null ? List.of() : List.of(badge),
                            "pubdate", L(episodes(s).get(0), "pub_time")));
                }
            }
            case "live_room" -> {
                List<JsonObject> hits = d.rooms.stream().filter(m -> m.get("live").getAsBoolean())
                        .filter(m -> matches(S(m, "title") + " " + S(d.users.get(L(m, "uid")), "name") + " " + S(d.areaById.get(L(m, "area_id")), "name"), kw))
                        .sorted(Comparator.comparingLong((JsonObject m) -> order.equals("live_time") ? -L(m, "since") : d.online(m)).reversed())
                        .collect(Collectors.toList());
                for (JsonObject m : hits) {
                    JsonObject room = room(r, m);
                    room.addProperty("type", "live_room");
                    room.addProperty("title", mark(S(m, "title"), kw));
                    room.addProperty("pic", pic(r, "room", L(m, "roomid")));
                    room.addProperty("mid", String.valueOf(L(m, "uid")));
                    room.addProperty("upic", img(r, "face", L(m, "uid")));
                    room.addProperty("cate_name", S(d.areaById.get(L(m, "area_id")), "name"));
                    out.add(room);
                }
            }
            case "bili_user" -> {
                List<JsonObject> hits = d.users.values().stream().filter(u -> matches(S(u, "name") + " " + S(u, "sign"), kw))
                        .sorted(Comparator.comparingInt((JsonObject u) -> followers(L(u, "mid")).size()).reversed()).collect(Collectors.toList());
                for (JsonObject u : hits) {
                    long mid = L(u, "mid");
                    out.add(obj("type", "bili_user", "mid", String.valueOf(mid), "uname", S(u, "name"), "usign", S(u, "sign"),
                            "upic", pic(r, "face", mid), "fans", followers(mid).size(), "videos", d.videos.stream().filter(v -> L(v, "mid") == mid).count()));
                }
            }
            default -> { }
        }
        return out;
    }

    private Object searchType(Req r) {
        List<JsonObject> all = search(r, r.p("search_type"), r.p("keyword"), r.p("order"));
        int pn = r.i("page", 1), ps = r.i("page_size", 20);
        return ok(obj("page", pn, "pagesize", ps, "numResults", all.size(), "numPages", (all.size() + ps - 1) / ps,
                "result", arr(page(all, pn, ps))));
    }

    // Counts and first page of every type; also counts the keyword toward the hot words.
    private Object searchAll(Req r) {
        String kw = r.p("keyword").trim();
        if (!kw.isEmpty()) d.searches.merge(kw, 1, Integer::sum);
        int ps = r.i("page_size", 20);
        JsonObject info = new JsonObject();
        JsonArray result = new JsonArray();
        for (String type : List.of("video", "media_bangumi", "media_ft", "live_room", "bili_user")) {
            List<JsonObject> all = search(r, type, kw, "totalrank");
            info.add(type, obj("numResults", all.size(), "pages", (all.size() + ps - 1) / ps, "total", all.size()));
            result.add(obj("result_type", type, "data", arr(page(all, 1, ps))));
        }
        return ok(obj("seid", d.token(8), "page", 1, "pagesize", ps, "pageinfo", info, "result", result));
    }

    // ---- live ----

    /** A room as the app's LiveRoomItem reads it. */
    private JsonObject room(Req r, JsonObject m) {
        JsonObject area = d.areaById.get(L(m, "area_id"));
        long uid = L(m, "uid");
        return obj("roomid", L(m, "roomid"), "uid", String.valueOf(uid), "uname", S(d.users.get(uid), "name"), "face", img(r, "face", uid),
                "title", S(m, "title"), "cover", img(r, "room", L(m, "roomid")), "online", d.online(m), "live_time", L(m, "since") == 0 ? 0 : d.started - L(m, "since"),
                "area_v2_id", L(area, "id"), "area_v2_parent_id", L(area, "parent_id"), "area_v2_name", S(area, "name"),
                "area_v2_parent_name", S(area, "parent_name"), "broadcast_type", 0);
    }

    /** A live sub-area, read by the app's LiveAreaCategory. */
    private JsonObject area(Req r, JsonObject sub) {
        return obj("id", L(sub, "id"), "parent_id", L(sub, "parent_id"), "parent_name", S(sub, "parent_name"), "name", S(sub, "name"),
                "title", S(sub, "name"), "pic", img(r, "area", L(sub, "id")));
    }

    private List<JsonObject> liveRooms(Req r, long parent, long area) {
        return d.rooms.stream().filter(m -> m.get("live").getAsBoolean())
                .filter(m -> (parent == 0 || L(d.areaById.get(L(m, "area_id")), "parent_id") == parent) && (area == 0 || L(m, "area_id") == area))
                .sorted(Comparator.comparingLong(d::online).reversed()).map(m -> room(r, m)).collect(Collectors.toList());
    }

    private Object liveIndex(Req r) {
        JsonArray areas = new JsonArray(), modules = new JsonArray();
        for (JsonObject a : list(d.root, "live_areas")) {
            for (JsonObject sub : list(a, "list")) areas.add(area(r, sub));
            modules.add(obj("module_info", obj("id", L(a, "id"), "title", S(a, "name"), "pic", img(r, "area", L(a, "id")), "type", 9, "sort", modules.size()),
                    "list", liveRooms(r, L(a, "id"), 0)));
        }
        return ok(obj("area_entrance_v2", obj("list", areas), "room_list", modules, "recommend_room_list", liveRooms(r, 0, 0)));
    }

    private Object liveAreaRooms(Req r) {
        List<JsonObject> all = liveRooms(r, r.l("parent_area_id", 0), r.l("area_id", 0));
        int pn = r.i("page", 1);
        return ok(obj("list", page(all, pn, 20), "has_more", pn * 20 < all.size() ? 1 : 0, "count", all.size()));
    }

    private JsonObject liveRoom(Req r, String key) {
        long id = r.l(key, 0);
        return d.rooms.stream().filter(m -> L(m, "roomid") == id).findFirst().orElse(null);
    }

    private Object livePlayUrl(Req r) {
        JsonObject m = liveRoom(r, "cid");
        if (m == null) return err(19002000, "直播间不存在");
        if (!m.get("live").getAsBoolean()) return err(19002003, "直播间未开播");
        int q = List.of(2, 3, 4).contains(r.i("quality", 4)) ? r.i("quality", 4) : 4;
        String url = r.origin() + "/live/" + L(m, "roomid") + "/" + q + ".mp4";
        return ok(obj("current_quality", q, "current_qn", q, "accept_quality", List.of("4", "3", "2"),
                "quality_description", List.of(obj("qn", 4, "desc", "原画"), obj("qn", 3, "desc", "高清"), obj("qn", 2, "desc", "流畅")),
                "durl", List.of(obj("url", url, "length", 0, "order", 1), obj("url", url + "?backup=1", "length", 0, "order", 2))));
    }

    // The chat server accepts the token handed out here for this room only.
    private Object chatInfo(Req r) {
        JsonObject m = liveRoom(r, "id");
        if (m == null) return err(19002000, "直播间不存在");
        String token = d.token(24);
        d.chatTokens.put(token, L(m, "roomid"));
        String host = r.host.replaceFirst(":\\d+$", "");
        // One port is given for the raw, ws and wss fields alike, and the host is the request's
        // host without its port, whereas the public service lists separate ports for its plain
        // socket, ws and wss connections.
        return ok(obj("group", "live", "business_id", 0, "token", token,
                "host_list", List.of(obj("host", host, "port", d.chatPort, "wss_port", d.chatPort, "ws_port", d.chatPort))));
    }
}
