// Local replacement server: the non-JSON answers - placeholder pictures, the stream bytes (with byte ranges), danmaku as
// the protobuf segment of the project's dm.proto and as XML, and subtitle files. Every stream serves stubs/server/media.mp4:
// a 2 s, 64x36 clip made by ffmpeg from its test pattern (testsrc, 2 fps, H.264) with a silent AAC track (anullsrc).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.xx.blbl.model.proto.Dm;
import localserver.LocalServer.Bytes;
import localserver.LocalServer.Req;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.zip.CRC32;

import static localserver.Data.L;
import static localserver.Data.S;
import static localserver.Data.list;
import static localserver.Data.obj;

final class Media {
    static final String INIT_RANGE = "0-23";
    static final String INDEX_RANGE = "24-31";
    private static final long SEGMENT_MS = 6 * 60 * 1000;

    private final Data d;

    Media(Data d) {
        this.d = d;
        int n = 0;
        // Danmaku ids are made up as cid × 1000 plus the entry's position in the whole danmaku
        // list, not its position within the part: cid 7 as the fourth entry gets 7003. Real ids
        // are not built this way.
        for (JsonObject x : list(d.root, "danmaku")) x.addProperty("id", L(x, "cid") * 1000 + n++);
    }

    void register(Map<String, Function<Req, Object>> prefixes, Map<String, Function<Req, Object>> routes) {
        prefixes.put("img", this::image);
        prefixes.put("stream", r -> stream(r, 2));
        prefixes.put("live", r -> stream(r, 1));
        prefixes.put("subtitle", this::subtitle);
        routes.put("x/v2/dm/web/seg.so", this::segment);
        routes.put("x/v1/dm/list.so", this::xml);
    }

    // img/<kind>/<id>.png, with any "@..." size suffix ignored: one solid colour per picture and a lighter block.
    private Object image(Req r) {
        String name = r.path.replaceFirst("@.*$", "");
        CRC32 crc = new CRC32();
        crc.update(name.getBytes(StandardCharsets.UTF_8));
        boolean square = name.contains("/face/") || name.contains("/square/");
        boolean poster = name.contains("/season/");
        BufferedImage im = new BufferedImage(square ? 64 : poster ? 90 : 160, square ? 64 : poster ? 120 : 90, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        Color c = Color.getHSBColor((crc.getValue() % 360) / 360f, 0.55f, 0.7f);
        g.setColor(c);
        g.fillRect(0, 0, im.getWidth(), im.getHeight());
        g.setColor(c.brighter());
        g.fillRect(im.getWidth() / 4, im.getHeight() / 4, im.getWidth() / 2, im.getHeight() / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(im, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Bytes("image/png", out.toByteArray(), false);
    }

    // stream/<cid>/<name> (video parts) and live/<roomid>/<name> (rooms): the media file, for known ids only.
    private Object stream(Req r, int depth) {
        String[] parts = r.path.split("/");
        if (parts.length != 3) return null;
        long id = Data.parseLong(parts[1]);
        boolean known = depth == 2 ? d.byCid.containsKey(id) : d.rooms.stream().anyMatch(m -> L(m, "roomid") == id && m.get("live").getAsBoolean());
        return known ? new Bytes("video/mp4", d.clip, true) : null;
    }

    private List<JsonObject> danmaku(long cid) {
        return list(d.root, "danmaku").stream().filter(x -> L(x, "cid") == cid)
                .sorted(Comparator.comparingDouble(x -> x.get("t").getAsDouble())).collect(Collectors.toList());
    }

    /**
     * The real service hashes the sender's user id here; this one hashes the text, so entries with
     * equal text share a midHash.
     */
    private static String midHash(JsonObject x) {
        CRC32 crc = new CRC32();
        crc.update(S(x, "text").getBytes(StandardCharsets.UTF_8));
        return Long.toHexString(crc.getValue());
    }

    // Segment n holds the danmaku of minutes 6(n-1) to 6n of the part named by oid.
    private Object segment(Req r) {
        long index = r.l("segment_index", 1);
        Dm.DmSegMobileReply.Builder reply = Dm.DmSegMobileReply.newBuilder();
        for (JsonObject x : danmaku(r.l("oid", 0))) {
            long ms = Math.round(x.get("t").getAsDouble() * 1000);
            if (ms < (index - 1) * SEGMENT_MS || ms >= index * SEGMENT_MS) continue;
            reply.addElems(Dm.DanmakuElem.newBuilder().setId(L(x, "id")).setIdStr(String.valueOf(L(x, "id"))).setProgress((int) ms)
                    .setMode((int) L(x, "mode")).setFontsize((int) L(x, "size")).setColor((int) L(x, "color")).setMidHash(midHash(x))
                    .setContent(S(x, "text")).setCtime(L(x, "ctime")).setWeight((int) L(x, "weight"))
                    .setColorful(x.has("vip") && x.get("vip").getAsBoolean() ? Dm.DmColorfulType.VipGradualColor : Dm.DmColorfulType.DmColorfulTypeNone));
        }
        return new Bytes("application/octet-stream", reply.build().toByteArray(), false);
    }

    // <d p="seconds,mode,size,color,ctime,pool,midHash,id,weight">text</d> for every danmaku of the part.
    private Object xml(Req r) {
        long cid = r.l("oid", 0);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><i><chatid>" + cid + "</chatid>");
        for (JsonObject x : danmaku(cid)) {
            // The pool field is always written as 0 here, whereas the real service marks subtitle
            // and special danmaku with other pools.
            sb.append("<d p=\"").append(x.get("t").getAsDouble()).append(',').append(L(x, "mode")).append(',').append(L(x, "size"))
                    .append(',').append(L(x, "color")).append(',').append(L(x, "ctime")).append(",0,").append(midHash(x)).append(',')
                    .append(L(x, "id")).append(',').append(L(x, "weight")).append("\">")
                    .append(S(x, "text").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")).append("</d>");
        }
        return new Bytes("text/xml; charset=utf-8", sb.append("</i>").toString().getBytes(StandardCharsets.UTF_8), false);
    }

    // subtitle/<cid>/<lan>.json
    private Object subtitle(Req r) {
        String[] parts = r.path.split("/");
        if (parts.length != 3) return null;
        for (JsonObject s : list(d.root, "subtitles")) {
            if (L(s, "cid") != Data.parseLong(parts[1]) || !parts[2].equals(S(s, "lan") + ".json")) continue;
            JsonArray body = new JsonArray();
            for (var line : s.getAsJsonArray("body")) {
                JsonArray l = line.getAsJsonArray();
                body.add(obj("from", l.get(0).getAsDouble(), "to", l.get(1).getAsDouble(), "location", 2, "content", l.get(2).getAsString()));
            }
            return obj("font_size", 0.4, "font_color", "#FFFFFF", "background_alpha", 0.5, "background_color", "#9C27B0", "body", body);
        }
        return null;
    }
}
