/*
 * Keeps one OkHttp WebSocket to a live-chat server, exchanging packets framed with a 16-byte
 * big-endian header that buildData writes and parseData strips. The static build factory stores
 * credentials and opens the socket; onOpen then sends a JSON auth packet, and a reply containing
 * {"code":0} starts a heartbeat loop on the main-thread Handler. Binary frames are decompressed by
 * the type read from header bytes 6–7, and DANMU_MSG payloads are cut by string search into a
 * DmModel for the listener. release stops the heartbeat, drops the listener and closes the socket.
 */
package com.xx.blbl.network.chat;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.xx.blbl.listener.OnDmListener;
import com.xx.blbl.model.dm.DmModel;
import com.xx.blbl.model.live.ChatAuthModel;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import kotlin.text.Charsets;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.brotli.dec.BrotliInputStream;

public class WebSocketEcho extends WebSocketListener {
    private OkHttpClient client;
    private WebSocket wSocket;
    private String token;
    private Long roomId;
    private Long userId;
    private Handler handler;
    private Runnable heartBeatRunnable;
    private OnDmListener onDmListener;

    /**
     * Neutral defaults so onOpen never boxes a null id before run assigns real values.
     */
    public WebSocketEcho() {
        token = "";
        userId = roomId = 0L;
    }

    private void run(String wsUrl, String token, Long roomId, Long userId) {
        this.token = token;
        this.roomId = roomId;
        this.userId = userId;
        // A read timeout of 0 disables OkHttp's read timeout, so a quiet room does not drop the
        // connection between heartbeats.
        client = new OkHttpClient.Builder()
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .build();
        Request request = new Request.Builder()
                .header("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/108.0.0.0 Safari/537.36")
                .header("Origin", "https://live.bilibili.com")
                .url(wsUrl)
                .build();
        // Reschedules itself every 30 s while handler is non-null, so nulling handler in release
        // ends the loop after at most one more send.
        heartBeatRunnable = () -> {
            if (wSocket != null) {
                String heartBeatData = "[object Object]";
                ByteString sendData = buildData(heartBeatData, 2);
                wSocket.send(sendData);
                if (handler != null) {
                    handler.postDelayed(heartBeatRunnable, 30_000);
                }
            }
        };
        // Assigned before newWebSocket, because onMessage reads handler from OkHttp's thread as
        // soon as frames arrive.
        handler = new Handler(Looper.getMainLooper());
        wSocket = client.newWebSocket(request, this);
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        ChatAuthModel authModel = new ChatAuthModel();
        authModel.setRoomid(roomId);
        authModel.setKey(token);
        authModel.setUid(userId);
        String authData = new Gson().toJson(authModel);
        // The auth JSON goes out with action 7; heartbeats use action 2.
        ByteString data = buildData(authData, 7);
        webSocket.send(data);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        try {
            String data = parseData(bytes);
            // The first {"code":0} reply starts the heartbeat 100 ms later; each later match posts
            // another copy of heartBeatRunnable.
            if (data.contains("{\"code\":0}")) {
                handler.postDelayed(heartBeatRunnable, 100);
            } else if (data.contains("DANMU_MSG")) {
                // The Java literal is content\":\" (12 chars), so start lands 2 chars past it and
                // start-2 is the first message character. Scanning stops at the next '"', and
                // end-1 drops the backslash before it: for content\":\"hi\" the message is "hi".
                int startIndexContent = data.indexOf("content\\\":\\\"") + 14;
                int endIndexContent = startIndexContent;
                for (int i = startIndexContent; i < data.length(); i++) {
                    char ch = data.charAt(i);
                    if (ch == '"') {
                        endIndexContent = i;
                        break;
                    }
                }
                String message = data.substring(startIndexContent - 2, endIndexContent - 1);
                // The literal color\": is 8 chars, so start points at the colon. For
                // color\":16777215,\" the scan stops at the quote, and substring(start+1, end-2)
                // yields "16777215", cutting off the trailing ,\.
                int startIndexColor = data.indexOf("color\\\":") + 7;
                int endIndexColor = startIndexColor;
                for (int i = startIndexColor; i < data.length(); i++) {
                    char ch = data.charAt(i);
                    if (ch == '"') {
                        endIndexColor = i;
                        break;
                    }
                }
                String colorString = data.substring(startIndexColor + 1, endIndexColor - 2);
                int color = Integer.parseInt(colorString);
                if (onDmListener != null) {
                    DmModel model = new DmModel();
                    model.setContent(message);
                    model.setColor(color);
                    onDmListener.onMessage(model);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // Answers the server's close with normal code 1000 to finish the closing handshake.
        webSocket.close(1_000, null);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        t.printStackTrace();
    }

    private ByteString buildData(String sourceData, int action) {
        byte[] data = sourceData.getBytes(Charsets.UTF_8);
        // Length covers header plus body: a 10-byte UTF-8 body gives packetLen 26, written into
        // header bytes 0–3 as 0,0,0,26.
        int packetLen = data.length + 16;
        byte[] header = buildHeader(packetLen, (short) 16, (short) 1, action, 1);
        byte[] result = new byte[packetLen];
        System.arraycopy(header, 0, result, 0, header.length);
        System.arraycopy(data, 0, result, header.length, data.length);
        return ByteString.of(result);
    }

    private String parseData(ByteString sourceData) {
        byte[] data = sourceData.toByteArray();
        // Bytes 6–7 are the field buildHeader fills from ver; here they pick the body's encoding.
        int dataType = parseInt(data, 6, 2);
        // Frames of 16 bytes or fewer have only a header, and return "".
        if (data.length > 16) {
            byte[] resultByte = new byte[data.length - 16];
            System.arraycopy(data, 16, resultByte, 0, data.length - 16);
            String result = "";
            if (dataType == 3) {
                try {
                    InputStream inputStream = new ByteArrayInputStream(resultByte);
                    BrotliInputStream brotliInputStream = new BrotliInputStream(inputStream);
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(brotliInputStream));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    // readLine strips line breaks, so the joined text has none.
                    while ((line = bufferedReader.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                    String unzipString = stringBuilder.toString();
                    // Decompressed bodies can carry binary bytes before the JSON; everything up to
                    // the first '{' is dropped.
                    int startIndex = unzipString.indexOf('{');
                    result = unzipString.substring(startIndex);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (dataType == 2) {
                try {
                    InputStream inputStream = new ByteArrayInputStream(resultByte);
                    GZIPInputStream gzipInputStream = new GZIPInputStream(inputStream);
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(gzipInputStream));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        stringBuilder.append(line);
                    }
                    String unzipString = stringBuilder.toString();
                    int startIndex = unzipString.indexOf('{');
                    result = unzipString.substring(startIndex);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // Other types are decoded with the platform default charset.
                result = new String(resultByte);
            }
            return result;
        }
        return "";
    }

    // 16-byte big-endian packet header
    private byte[] buildHeader(int len, short magic, short ver, int action, int param) {
        // Fields in order: length (4 bytes), 16 (2), ver (2), action (4), param (4), each most
        // significant byte first.
        return new byte[]{
                (byte) (len >> 24),
                (byte) (len >> 16),
                (byte) (len >> 8),
                (byte) len,
                (byte) (magic >> 8),
                (byte) magic,
                (byte) (ver >> 8),
                (byte) ver,
                (byte) (action >> 24),
                (byte) (action >> 16),
                (byte) (action >> 8),
                (byte) action,
                (byte) (param >> 24),
                (byte) (param >> 16),
                (byte) (param >> 8),
                (byte) param
        };
    }

    private int parseInt(byte[] buffer, int start, int len) {
        int result = 0;
        // Big-endian from the last byte: for bytes 0x00,0x03 the loop adds 3×1, then 0×256, giving
        // 3.
        for (int i = len - 1; i >= 0; i--) {
            result = (int) ((double) result + Math.pow(256.0, len - i - 1)
                    * (double) buffer[start + i]);
        }
        return result;
    }

    public void setOnDmListener(OnDmListener onDmListener) {
        this.onDmListener = onDmListener;
    }

    public void release() {
        if (client != null) {
            // Shuts down the dispatcher's threads; wSocket is still closed below.
            client.dispatcher().executorService().shutdown();
        }
        // Removes pending heartbeats before handler is nulled, so no queued run reaches the
        // socket.
        if (handler != null && heartBeatRunnable != null) {
            handler.removeCallbacks(heartBeatRunnable);
        }
        if (onDmListener != null) {
            onDmListener = null;
        }
        handler = null;
        heartBeatRunnable = null;
        wSocket.close(1_000, "Goodbye");
        wSocket = null;
    }

    /**
     * The socket starts connecting before this returns, so the listener should be set straight
     * after.
     */
    public static WebSocketEcho build(String wsUrl, String token, Long roomId, Long userId) {
        WebSocketEcho webSocketEcho = new WebSocketEcho();
        webSocketEcho.run(wsUrl, token, roomId, userId);
        return webSocketEcho;
    }
}
