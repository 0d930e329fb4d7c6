// Local replacement server: the live-chat WebSocket on its own port (the room's chat info names it). It speaks the
// packet format of the app's network/chat/WebSocketEcho: a 16-byte big-endian header (length, 16, version,
// operation, 1) then the body. Auth (op 7) needs a token from getDanmuInfo; then the room's chat lines arrive as
// DANMU_MSG packets every few seconds, and heartbeats (op 2) are answered with the room's viewer count (op 3).
package localserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import static localserver.Data.L;
import static localserver.Data.S;
import static localserver.Data.arr;
import static localserver.Data.obj;

/**
 * Accepts loopback WebSocket connections on a free port, each served on its own daemon thread,
 * completes the upgrade handshake, then unmasks client frames and reads the 16-byte packet header
 * inside binary ones. An auth packet whose key maps to the same roomid in the shared data's chat
 * tokens adds a viewer and starts a fixed-rate timer that sends the room's chat lines as DANMU_MSG
 * packets every three seconds, while heartbeats after auth get the room's online count. Every
 * write goes through frame, which locks the output stream so the feed thread and the reading
 * thread never interleave frames. When a connection ends, its feed is cancelled and, if it had
 * authenticated, its viewer is taken back.
 */
final class Chat {
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final int OP_HEARTBEAT = 2, OP_HEARTBEAT_REPLY = 3, OP_MESSAGE = 5, OP_AUTH = 7, OP_AUTH_REPLY = 8;

    private final Data d;
    private final ServerSocket server;
    private final ScheduledExecutorService timer = Executors.newScheduledThreadPool(1);
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();

    Chat(Data d) throws IOException {
        this.d = d;
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread t = new Thread(this::accept, "chat-accept");
        t.setDaemon(true);
        t.start();
    }

    int port() {
        return server.getLocalPort();
    }

    void close() {
        try {
            server.close();
            for (Socket s : open) s.close();
        } catch (IOException ignored) {
            // already closed
        }
        timer.shutdownNow();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                open.add(s);
                Thread t = new Thread(() -> serve(s), "chat");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket s) {
        long room = 0;
        ScheduledFuture<?> feed = null;
        try (s) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            if (!handshake(in, out)) return;
            while (true) {
                int b0 = in.read(), b1 = in.read();
                if (b0 < 0 || b1 < 0) return;
                long len = b1 & 0x7F;
                if (len == 126) len = ByteBuffer.wrap(in.readNBytes(2)).getShort() & 0xFFFF;
                else if (len == 127) len = ByteBuffer.wrap(in.readNBytes(8)).getLong();
                byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
                byte[] payload = in.readNBytes((int) len);
                for (int i = 0; mask != null && i < payload.length; i++) payload[i] ^= mask[i % 4];
                int opcode = b0 & 0x0F;
                if (opcode == 8) {
                    frame(out, 8, payload.length >= 2 ? new byte[]{payload[0], payload[1]} : new byte[0]);
                    return;
                }
                if (opcode == 9) frame(out, 10, payload);
                if (opcode != 2 || payload.length < 16) continue;
                int op = ByteBuffer.wrap(payload, 8, 4).getInt();
                String body = new String(payload, 16, payload.length - 16, StandardCharsets.UTF_8);
                if (op == OP_AUTH && room == 0) {
                    room = auth(body);
                    packet(out, OP_AUTH_REPLY, (room == 0 ? "{\"code\":-101}" : "{\"code\":0}").getBytes(StandardCharsets.UTF_8));
                    if (room == 0) {
                        frame(out, 8, new byte[]{3, (byte) 0xE8});
                        return;
                    }
                    feed = startFeed(out, room);
                } else if (op == OP_HEARTBEAT && room != 0) {
                    long id = room;
                    packet(out, OP_HEARTBEAT_REPLY, ByteBuffer.allocate(4).putInt((int) d.online(d.rooms.stream().filter(m -> L(m, "roomid") == id).findFirst().orElseThrow())).array());
                }
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            if (feed != null) feed.cancel(true);
            if (room != 0) {
                synchronized (d) {
                    d.chatViewers.merge(room, -1, Integer::sum);
                }
            }
            open.remove(s);
        }
    }

    private static boolean handshake(InputStream in, OutputStream out) throws IOException {
        String key = null;
        for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
            if (line.toLowerCase(Locale.ROOT).startsWith("sec-websocket-key:")) key = line.substring(18).trim();
        }
        if (key == null) {
            out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            return false;
        }
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.US_ASCII)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        return true;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) throw new IOException("closed");
            if (c != '\r') line.write(c);
        }
        return line.toString(StandardCharsets.US_ASCII);
    }

    /** The room the auth body's key was handed out for, or 0. */
    private long auth(String body) {
        try {
            JsonObject a = JsonParser.parseString(body).getAsJsonObject();
            synchronized (d) {
                Long room = d.chatTokens.get(S(a, "key"));
                if (room == null || room != L(a, "roomid")) return 0;
                d.chatViewers.merge(room, 1, Integer::sum);
                return room;
            }
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // Sends the room's chat lines in turn, one every three seconds, each from the next user of the data file.
    private ScheduledFuture<?> startFeed(OutputStream out, long roomId) {
        JsonObject room = d.rooms.stream().filter(m -> L(m, "roomid") == roomId).findFirst().orElseThrow();
        List<JsonObject> speakers = new ArrayList<>(d.users.values());
        int lines = room.getAsJsonArray("chat").size();
        if (lines == 0) return null;
        int[] next = {0};
        return timer.scheduleAtFixedRate(() -> {
            int i = next[0]++;
            var line = room.getAsJsonArray("chat").get(i % lines).getAsJsonArray();
            String text = line.get(0).getAsString();
            int color = line.get(1).getAsInt();
            JsonObject who = speakers.get(i % speakers.size());
            JsonObject extra = obj("content", text, "color", color, "mode", 1);
            Object first = arr(List.of(0, 1, 25, color, System.currentTimeMillis(), 0, 0, "", 0, 0, 0, "", 0, "{}", "{}",
                    obj("mode", 0, "extra", LocalServer.GSON.toJson(extra))));
            JsonObject msg = obj("cmd", "DANMU_MSG", "info", arr(List.of(first, text, List.of(L(who, "mid"), S(who, "name"), 0, 0, 0, 10000, 1, ""))));
            try {
                packet(out, OP_MESSAGE, LocalServer.GSON.toJson(msg).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }, 1, 3, TimeUnit.SECONDS);
    }

    // One packet per binary frame; version 1 means a plain body.
    private static void packet(OutputStream out, int op, byte[] body) throws IOException {
        ByteBuffer p = ByteBuffer.allocate(16 + body.length);
        p.putInt(16 + body.length).putShort((short) 16).putShort((short) 1).putInt(op).putInt(1).put(body);
        frame(out, 2, p.array());
    }

    private static void frame(OutputStream out, int opcode, byte[] payload) throws IOException {
        synchronized (out) {
            out.write(0x80 | opcode);
            if (payload.length < 126) {
                out.write(payload.length);
            } else if (payload.length < 65536) {
                out.write(126);
                out.write(ByteBuffer.allocate(2).putShort((short) payload.length).array());
            } else {
                out.write(127);
                out.write(ByteBuffer.allocate(8).putLong(payload.length).array());
            }
            out.write(payload);
            out.flush();
        }
    }
}
