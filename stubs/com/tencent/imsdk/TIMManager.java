// Stands in for the Tencent IM SDK 4.x (not served by the registry; the real one is native code talking to Tencent's IM cloud).
// Messages go through the backend stand-in's IM relay (POST /im/send, GET /im/poll) at the
// address of the app's manifest meta-data "URL"; conversations are kept in memory by peer, the
// read marks in SharedPreferences.
package com.tencent.imsdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Relays one-to-one custom messages over HTTP. Login starts a Session whose single worker thread
 * polls the relay every second and hands each new batch to the main thread. There, merge files the
 * messages into per-peer conversations and notifies the message and refresh listeners. Send posts
 * on that same worker thread. Work from a session that has since been replaced or stopped is
 * dropped by comparing it with the current session.
 */
public class TIMManager {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final TIMManager INSTANCE = new TIMManager();
    private static final long POLL_MS = 1000;

    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    /** By peer; main thread only. */
    private final Map<String, TIMConversation> conversations = new LinkedHashMap<>();
    private Context context;
    private String baseUrl;
    private TIMUserConfig userConfig = new TIMUserConfig();
    /** The current login, null when logged out. */
    private Session session;

    /** One login: sends and polls run one at a time on its thread, so a sent id is known before a poll brings it back. */
    private static final class Session {
        final String me;
        final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "TIMManager-relay");
            t.setDaemon(true);
            return t;
        });
        long lastId;
        boolean connected;

        Session(String me) {
            this.me = me;
        }
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only the manifest meta-data URL is read and config is ignored, so the sdkAppId plays no part
     * here, unlike the real SDK, which initializes for that app id.
     */
    public boolean init(Context ctx, TIMSdkConfig config) {
        context = ctx.getApplicationContext();
        try {
            baseUrl = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("URL");
        } catch (Exception e) {
            baseUrl = null;
        }
        return baseUrl != null;
    }

    public void setUserConfig(TIMUserConfig config) {
        userConfig = config == null ? new TIMUserConfig() : config;
    }

    public void addMessageListener(TIMMessageListener l) {
        messageListeners.add(l);
    }

    public void removeMessageListener(TIMMessageListener l) {
        messageListeners.remove(l);
    }

    /** Conversations with at least one message first, the latest message first. */
    public List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>(conversations.values());
        list.sort((a, b) -> Long.compare(b.getLastMsg() == null ? 0 : b.getLastMsg().id,
                a.getLastMsg() == null ? 0 : a.getLastMsg().id));
        return list;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        TIMConversation c = conversations.get(peer);
        if (c == null) {
            c = new TIMConversation(type, peer);
            conversations.put(peer, c);
        }
        return c;
    }

    /** Fetches what the relay holds for identifier, then polls every second until logout. */
    public void login(String identifier, String userSig, TIMCallBack cb) {
        if (baseUrl == null) {
            MAIN.post(() -> cb.onError(6013, "sdk not initialized"));
            return;
        }
        // userSig is only checked for being non-empty and is never sent to the relay, whereas the
        // real SDK has the IM cloud verify it at login.
        if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            MAIN.post(() -> cb.onError(70001, "identifier or userSig empty"));
            return;
        }
        stop();
        final Session s = session = new Session(identifier);
        s.worker.execute(() -> {
            try {
                poll(s);
                s.connected = true;
                MAIN.post(() -> {
                    if (s != session) {
                        return;
                    }
                    cb.onSuccess();
                    if (userConfig.connListener != null) {
                        userConfig.connListener.onConnected();
                    }
                    if (userConfig.refreshListener != null) {
                        userConfig.refreshListener.onRefresh();
                    }
                });
                s.worker.scheduleWithFixedDelay(() -> pollQuietly(s), POLL_MS, POLL_MS, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                MAIN.post(() -> {
                    if (s == session) {
                        stop();
                        cb.onError(6012, "relay unreachable: " + e.getMessage());
                    }
                });
            }
        });
    }

    /** Stops polling and forgets the conversations of the logged-out user. */
    public void logout(TIMCallBack cb) {
        if (session == null) {
            MAIN.post(() -> cb.onError(6014, "not logged in"));
            return;
        }
        stop();
        MAIN.post(cb::onSuccess);
    }

    private void stop() {
        if (session != null) {
            session.worker.shutdownNow();
            session = null;
        }
        conversations.clear();
    }

    void send(TIMConversation conv, TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        final Session s = session;
        if (s == null) {
            MAIN.post(() -> cb.onError(6014, "not logged in"));
            return;
        }
        // Only the first element, and only when it is a TIMCustomElem, is sent; any later elements
        // are dropped. The real SDK also sends text, image and other element types.
        if (msg.getElementCount() == 0 || !(msg.getElement(0) instanceof TIMCustomElem)) {
            MAIN.post(() -> cb.onError(6017, "only custom elements are supported"));
            return;
        }
        final String data = new String(((TIMCustomElem) msg.getElement(0)).getData(), StandardCharsets.UTF_8);
        final String me = s.me;
        s.worker.execute(() -> {
            try {
                JSONObject body = new JSONObject().put("from", me).put("to", conv.getPeer()).put("data", data);
                JSONObject res = new JSONObject(http("POST", "im/send", body.toString()));
                MAIN.post(() -> {
                    msg.id = res.optLong("id");
                    msg.timeMs = res.optLong("time", msg.timeMs);
                    msg.self = true;
                    if (s == session) {
                        getConversation(conv.getType(), conv.getPeer()).add(msg);
                        refreshed(Collections.singletonList(conv));
                    }
                    cb.onSuccess(msg);
                });
            } catch (Exception e) {
                MAIN.post(() -> cb.onError(6200, "send failed: " + e.getMessage()));
            }
        });
    }

    private void pollQuietly(Session s) {
        try {
            poll(s);
            if (!s.connected) {
                s.connected = true;
                MAIN.post(() -> {
                    if (userConfig.connListener != null) {
                        userConfig.connListener.onConnected();
                    }
                });
            }
        } catch (Exception e) {
            if (s.connected) {
                s.connected = false;
                MAIN.post(() -> {
                    if (userConfig.connListener != null) {
                        userConfig.connListener.onDisconnected(6012, String.valueOf(e.getMessage()));
                    }
                });
            }
        }
    }

    /** Worker thread: fetches messages after lastId and hands them to the main thread. */
    private void poll(Session s) throws Exception {
        JSONArray arr = new JSONArray(http("GET", "im/poll?imId=" + URLEncoder.encode(s.me, "UTF-8") + "&after=" + s.lastId, null));
        if (arr.length() == 0) {
            return;
        }
        for (int i = 0; i < arr.length(); i++) {
            s.lastId = Math.max(s.lastId, arr.getJSONObject(i).getLong("id"));
        }
        MAIN.post(() -> merge(s, arr));
    }

    private void merge(Session s, JSONArray arr) {
        if (s != session) {
            return;
        }
        String me = s.me;
        List<TIMMessage> fresh = new ArrayList<>();
        List<TIMConversation> changed = new ArrayList<>();
        for (int i = 0; i < arr.length(); i++) {
            JSONObject o = arr.optJSONObject(i);
            TIMMessage m = new TIMMessage();
            m.id = o.optLong("id");
            m.timeMs = o.optLong("time");
            String from = o.optString("from");
            m.self = me.equals(from);
            String peer = m.self ? o.optString("to") : from;
            TIMCustomElem elem = new TIMCustomElem();
            elem.setData(o.optString("data").getBytes(StandardCharsets.UTF_8));
            m.addElement(elem);
            m.read = m.id <= readMark(peer);
            TIMConversation c = getConversation(TIMConversationType.C2C, peer);
            if (c.add(m)) {
                fresh.add(m);
                if (!changed.contains(c)) {
                    changed.add(c);
                }
            }
        }
        if (fresh.isEmpty()) {
            return;
        }
        for (TIMMessageListener l : messageListeners) {
            if (l.onNewMessages(fresh)) {
                break;
            }
        }
        refreshed(changed);
    }

    private void refreshed(List<TIMConversation> changed) {
        if (userConfig.refreshListener != null) {
            userConfig.refreshListener.onRefreshConversation(changed);
        }
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("tim_stand_in", Context.MODE_PRIVATE);
    }

    private long readMark(String peer) {
        return prefs().getLong(session.me + "|" + peer, 0);
    }

    void saveReadMark(String peer, long id) {
        if (session != null && id > readMark(peer)) {
            prefs().edit().putLong(session.me + "|" + peer, id).apply();
        }
    }

    private String http(String method, String path, String body) throws IOException {
        String base = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        HttpURLConnection con = (HttpURLConnection) new URL(base + path).openConnection();
        try {
            con.setConnectTimeout(5000);
            con.setReadTimeout(10000);
            con.setRequestMethod(method);
            if (body != null) {
                con.setDoOutput(true);
                con.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = con.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (con.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + con.getResponseCode() + " for " + path);
            }
            try (InputStream in = con.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                for (int n; (n = in.read(b)) > 0; ) {
                    buf.write(b, 0, n);
                }
                return buf.toString("UTF-8");
            }
        } finally {
            con.disconnect();
        }
    }
}
