// Local replacement server: the loaded data file, lookups by id, the in-memory state one server instance keeps
// (sessions, QR keys, follows, likes, coins, folders, history, followed seasons) and the JSON shapes several
// endpoints share.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds every lookup and all per-account state from the data file once, at construction, and
 * keeps later changes only in memory; LocalServer calls into it while holding this object's lock.
 * Unlike the real service, each episode and section extra gets a made-up video entry with uploader
 * mid 0, category 0 and a view count of 0.
 */
final class Data {
    final JsonObject root;
    final long started = now();
    final long accountMid;
    int chatPort;
    final List<JsonObject> videos = new ArrayList<>();
    final List<JsonObject> seasons = new ArrayList<>();
    final List<JsonObject> rooms = new ArrayList<>();
    final Map<Long, JsonObject> byAid = new HashMap<>();
    final Map<String, JsonObject> byBvid = new HashMap<>();
    final Map<Long, JsonObject> byCid = new HashMap<>();
    final Map<Long, JsonObject> users = new LinkedHashMap<>();
    final Map<Long, JsonObject> seasonById = new HashMap<>();
    final Map<Long, JsonObject> episodeById = new HashMap<>();
    final Map<Long, JsonObject> areaById = new HashMap<>();

    // State kept in memory for the life of this server instance.
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, long[]> qrKeys = new HashMap<>();
    final Map<Long, LinkedHashMap<Long, Long>> follows = new HashMap<>();
    final Map<Long, Acct> accts = new HashMap<>();
    final List<Folder> folders = new ArrayList<>();
    final Map<Long, long[]> statDelta = new HashMap<>();
    final Map<String, Integer> searches = new HashMap<>();
    final Map<Long, Map<String, Long>> watchers = new HashMap<>();
    final Map<String, Long> chatTokens = new HashMap<>();
    final Map<Long, Integer> chatViewers = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    record Session(long mid, String csrf, long expires) { }

    /** The media file (media.mp4 beside the data file) every stream address serves. */
    final byte[] clip;

    record Hist(long aid, long cid, long ep, long viewAt, long progress) { }

    static final class Folder {
        long id;
        long mid;
        String title;
        final LinkedHashMap<Long, Long> medias = new LinkedHashMap<>();
    }

    static final class Acct {
        double money;
        final Set<Long> likes = new HashSet<>();
        final Map<Long, Integer> coins = new HashMap<>();
        final Map<String, Hist> history = new HashMap<>();
        final List<Long> toview = new ArrayList<>();
        final Set<Long> seasons = new java.util.LinkedHashSet<>();
    }

    Data(Path file) throws IOException {
        root = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
        clip = Files.readAllBytes(file.resolveSibling("media.mp4"));
        JsonObject account = root.getAsJsonObject("account");
        accountMid = L(account, "mid");
        for (JsonObject u : list(root, "users")) users.put(L(u, "mid"), u);
        for (JsonObject v : list(root, "videos")) {
            videos.add(v);
            index(v);
        }
        // Episodes, and the extras of a season's sections (PVs and the like), become video-like entries, so play,
        // like and coin calls find them by aid, bvid or cid.
        for (JsonObject s : list(root, "seasons")) {
            seasons.add(s);
            seasonById.put(L(s, "season_id"), s);
            List<JsonObject> all = list(s, "episodes");
            for (JsonObject section : list(s, "section")) all.addAll(list(section, "episodes"));
            for (JsonObject e : all) {
                episodeById.put(L(e, "id"), e);
                e.addProperty("season_id", L(s, "season_id"));
                JsonObject page = obj("cid", L(e, "cid"), "part", S(e, "long_title"), "duration", L(e, "duration"));
                index(obj("aid", L(e, "aid"), "bvid", S(e, "bvid"), "title", S(s, "title") + " " + S(e, "long_title"),
                        "desc", S(s, "evaluate"), "mid", 0, "tid", 0, "pubdate", L(e, "pub_time"), "tags", new JsonArray(),
                        "stat", obj("view", 0), "pages", arr(List.of(page)), "ep", L(e, "id")));
            }
        }
        for (JsonObject a : list(root, "live_areas")) {
            for (JsonObject sub : list(a, "list")) {
                sub.addProperty("parent_id", L(a, "id"));
                sub.addProperty("parent_name", S(a, "name"));
                areaById.put(L(sub, "id"), sub);
            }
        }
        rooms.addAll(list(root, "live_rooms"));
        for (Map.Entry<String, JsonElement> f : root.getAsJsonObject("follows").entrySet()) {
            LinkedHashMap<Long, Long> set = new LinkedHashMap<>();
            int n = 0;
            // Follow times are made up: each position in the list is one day further back, so the
            // first mid gets started − 86400 and the third started − 259200, whereas the real
            // service stores when each follow happened.
            for (JsonElement m : f.getValue().getAsJsonArray()) set.put(m.getAsLong(), started - 86400L * ++n);
            follows.put(Long.parseLong(f.getKey()), set);
        }
        for (JsonObject f : list(root, "folders")) {
            Folder folder = new Folder();
            folder.id = L(f, "id");
            folder.mid = L(f, "mid");
            folder.title = S(f, "title");
            for (JsonElement m : f.getAsJsonArray("medias")) {
                folder.medias.put(m.getAsJsonArray().get(0).getAsLong(), started - m.getAsJsonArray().get(1).getAsLong());
            }
            folders.add(folder);
        }
        Acct a = acct(accountMid);
        a.money = account.get("coins").getAsDouble();
        for (JsonObject h : list(root, "history")) {
            long ep = L(h, "ep");
            JsonObject v = ep != 0 ? byCid.get(L(episodeById.get(ep), "cid")) : byAid.get(L(h, "aid"));
            record(a, v, L(h, "cid"), L(h, "progress"), started - L(h, "ago"));
        }
        for (JsonElement e : root.getAsJsonArray("toview")) a.toview.add(e.getAsLong());
        for (JsonElement e : root.getAsJsonArray("followed_seasons")) a.seasons.add(e.getAsLong());
    }

    private void index(JsonObject v) {
        byAid.put(L(v, "aid"), v);
        byBvid.put(S(v, "bvid"), v);
        for (JsonObject p : parts(v)) byCid.put(L(p, "cid"), v);
    }

    /** A video's parts: its pages, then the parts that only the nodes of an interactive video play. */
    static List<JsonObject> parts(JsonObject v) {
        List<JsonObject> out = list(v, "pages");
        for (JsonObject n : list(v.getAsJsonObject("stein"), "nodes")) if (n.has("part")) out.add(n);
        return out;
    }

    synchronized int chatViewers(long roomid) {
        return chatViewers.getOrDefault(roomid, 0);
    }

    /** Viewers of a live room: its number in the data file plus those connected to its chat; 0 when off air. */
    synchronized long online(JsonObject room) {
        return room.get("live").getAsBoolean() ? L(room, "online") + chatViewers(L(room, "roomid")) : 0;
    }

    Acct acct(long mid) {
        return accts.computeIfAbsent(mid, m -> new Acct());
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---- sessions: SESSDATA names the session, bili_jct is its CSRF token ----

    Session session(LocalServer.Req r) {
        String id = r.cookies.getOrDefault("SESSDATA", r.p("session"));
        Session s = sessions.get(id);
        if (s != null && s.expires() <= now()) {
            sessions.remove(id);
            return null;
        }
        return s;
    }

    long me(LocalServer.Req r) {
        Session s = session(r);
        return s == null ? 0 : s.mid();
    }

    void signIn(LocalServer.Req r, long mid) {
        long maxAge = 86400L * root.getAsJsonObject("account").get("session_days").getAsLong();
        Session s = new Session(mid, token(16), now() + maxAge);
        String id = token(16);
        sessions.put(id, s);
        setCookies(r, maxAge, "SESSDATA", id, "bili_jct", s.csrf(), "DedeUserID", String.valueOf(mid));
    }

    void signOut(LocalServer.Req r) {
        sessions.remove(r.cookies.get("SESSDATA"));
        setCookies(r, 0, "SESSDATA", "", "bili_jct", "", "DedeUserID", "");
    }

    static void setCookies(LocalServer.Req r, long maxAge, String... kv) {
        String expires = DateTimeFormatter.RFC_1123_DATE_TIME.format(Instant.ofEpochSecond(maxAge == 0 ? 0 : now() + maxAge).atOffset(ZoneOffset.UTC));
        for (int i = 0; i < kv.length; i += 2) {
            r.setCookies.add(kv[i] + "=" + kv[i + 1] + "; Path=/; Max-Age=" + maxAge + "; Expires=" + expires + (i == 0 ? "; HttpOnly" : ""));
        }
    }

    // ---- state shared by several endpoints ----

    static final long KEEP = Long.MIN_VALUE;

    /** Writes or refreshes the history entry of a video and the part watched (0 = its first); progress KEEP keeps
     *  the one already recorded (0 for a new entry), -1 means watched to the end. */
    void record(Acct a, JsonObject v, long cid, long progress, long at) {
        if (v == null) return;
        long ep = L(v, "ep");
        String key = ep != 0 ? "ep" + ep : "av" + L(v, "aid");
        Hist old = a.history.get(key);
        a.history.put(key, new Hist(L(v, "aid"), part(v, cid).get("cid").getAsLong(), ep, at, progress != KEEP ? progress : old != null ? old.progress() : 0));
    }

    /** The part of a video with this cid, else its first part. */
    static JsonObject part(JsonObject v, long cid) {
        return parts(v).stream().filter(p -> L(p, "cid") == cid).findFirst().orElse(list(v, "pages").get(0));
    }

    boolean favoured(long mid, long aid) {
        return folders.stream().anyMatch(f -> f.mid == mid && f.medias.containsKey(aid));
    }

    long[] delta(long aid) {
        return statDelta.computeIfAbsent(aid, k -> new long[3]);
    }

    /** A video by the first of the given values that names one: a BV id or a numeric aid. */
    JsonObject video(String... ids) {
        for (String id : ids) {
            if (id == null || id.isEmpty()) continue;
            JsonObject v = id.startsWith("BV") ? byBvid.get(id) : byAid.get(parseLong(id));
            if (v != null) return v;
        }
        return null;
    }

    // ---- JSON shapes ----

    static String img(LocalServer.Req r, String kind, long id) {
        return r.origin() + "/img/" + kind + "/" + id + ".png";
    }

    JsonObject owner(LocalServer.Req r, long mid) {
        JsonObject u = users.get(mid);
        return obj("mid", String.valueOf(mid), "name", u == null ? "" : S(u, "name"), "face", img(r, "face", mid));
    }

    String categoryName(long tid) {
        for (JsonObject c : list(root, "categories")) if (L(c, "rid") == tid) return S(c, "name");
        return "";
    }

    /** A video as the app's VideoModel reads it, with pages and counts including this server's changes. */
    JsonObject videoJson(LocalServer.Req r, JsonObject v) {
        long aid = L(v, "aid");
        JsonArray pages = new JsonArray();
        long duration = 0;
        for (JsonObject p : list(v, "pages")) {
            duration += L(p, "duration");
            pages.add(obj("cid", L(p, "cid"), "page", pages.size() + 1, "from", "vupload", "part", S(p, "part"),
                    "duration", L(p, "duration"), "first_frame", img(r, "frame", L(p, "cid"))));
        }
        JsonObject stat = v.getAsJsonObject("stat").deepCopy();
        long[] d = delta(aid);
        stat.addProperty("aid", aid);
        stat.addProperty("like", L(stat, "like") + d[0]);
        stat.addProperty("coin", L(stat, "coin") + d[1]);
        stat.addProperty("favorite", L(stat, "favorite") + d[2]);
        return obj("aid", aid, "bvid", S(v, "bvid"), "cid", L(list(v, "pages").get(0), "cid"), "title", S(v, "title"),
                "desc", S(v, "desc"), "pic", img(r, "video", aid), "duration", duration, "pubdate", L(v, "pubdate"),
                "tid", L(v, "tid"), "tname", categoryName(L(v, "tid")), "owner", owner(r, L(v, "mid")), "stat", stat,
                "pages", pages, "first_frame", img(r, "frame", L(list(v, "pages").get(0), "cid")),
                "rights", obj("autoplay", 1, "is_stein_gate", v.has("stein") ? 1 : 0));
    }

    JsonArray videosJson(LocalServer.Req r, Collection<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject v : list) a.add(videoJson(r, v));
        return a;
    }

    /** A history or favourite-folder item, read by the app's HistoryVideoModel. */
    JsonObject historyJson(LocalServer.Req r, JsonObject v, long cid, long progress, long viewAt) {
        long ep = L(v, "ep");
        JsonObject video = videoJson(r, v);
        JsonObject season = ep == 0 ? null : seasonById.get(L(episodeById.get(ep), "season_id"));
        JsonObject page = part(v, cid);
        JsonObject o = obj("title", season == null ? S(v, "title") : S(season, "title"), "cover", S(video, "pic"),
                "bvid", S(v, "bvid"), "duration", L(video, "duration"), "progress", progress, "view_at", viewAt,
                "uri", season == null ? "" : r.origin() + "/bangumi/play/ss" + L(season, "season_id"),
                "badge", season == null ? "" : "番剧", "history", obj("oid", L(v, "aid"), "epid", ep, "bvid", S(v, "bvid"),
                        "cid", L(page, "cid"), "page", 1, "part", S(page, "part"), "business", ep == 0 ? "archive" : "pgc", "dt", 2),
                "cnt_info", obj("play", L(video.getAsJsonObject("stat"), "view"), "danmaku", L(video.getAsJsonObject("stat"), "danmaku"),
                        "collect", L(video.getAsJsonObject("stat"), "favorite")));
        if (season == null) {
            JsonObject owner = video.getAsJsonObject("owner");
            o.addProperty("author_mid", S(owner, "mid"));
            o.addProperty("author_name", S(owner, "name"));
            o.addProperty("author_face", S(owner, "face"));
        }
        return o;
    }

    // ---- small JSON helpers; null values are left out, never written as JSON null ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(tree(x));
        return a;
    }

    static JsonElement tree(Object v) {
        if (v instanceof JsonElement e) return e;
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) return arr(c);
        return new JsonPrimitive(String.valueOf(v));
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    static long L(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsLong() : 0;
    }

    static String S(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
    }

    static boolean has(JsonArray a, long id) {
        for (JsonElement e : a) if (e.getAsLong() == id) return true;
        return false;
    }

    static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static <T> List<T> page(List<T> all, int pn, int ps) {
        int from = Math.max(0, (pn - 1) * ps);
        return from >= all.size() || ps <= 0 ? List.of() : all.subList(from, Math.min(all.size(), from + ps));
    }
}
