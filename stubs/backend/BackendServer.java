/*
 * Stand-in for the app's remote backend, which is not part of this project: the API server behind the
 * Retrofit NetWorkApi interfaces (com.yy.base.net, module_login_register, module_vip, module_topic, com.yy.chat),
 * the address and protocol files that GetUrlUtils fetches (Constant.PROXY_SERVER_URL1/2, PROXY_SERVER_PROTOCOL),
 * the avatar/album file server (/api/file/upload) and the relay behind the Tencent IM stand-in (/im/send, /im/poll).
 * Plain JDK HTTP server on localhost. Requests carry `req` = AES(REQUEST key) of a JSON object; answers are
 * AES(RESPONSE key) of {"code","message","data":"<JSON string>"}. State lives in memory (files in a temp dir).
 * Content (videos, VIP items, config, protocol text ...) comes from stubs/backend/data.json; every video it lists
 * (/media/...) is served as the one placeholder clip stubs/backend/placeholder.mp4.
 * SMS is a device: issued codes are printed to stdout. Billing is a stand-in: every order stays unpaid. A WeChat
 * order answers a signed prepay request (weprepay) for the WeChat app; other pay types get the H5 page /pay/<orderNum>,
 * whose one button reports the unpaid result to the app's bridge (android.payResult).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.qiaodirmimi.gohggome.wxapi.MD5;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.yy.base.aes.AESUtil;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/**
 * Serves the app's HTTP calls from memory: handle normalises the path, merges query and
 * form-encoded fields into one map, and dispatches static routes (IM relay, address files,
 * uploaded files, media, placeholder images, pay page) itself. Any other path goes to api, which
 * decrypts req into a JSON object and lets route pick a handler. api wraps the handler's result,
 * or a Fail's code and message, into the coded answer, while a NOT_SERVED result becomes a 404 and
 * any other exception a 500. start and the static test hooks go through home, so only the system
 * class loader's copy runs the server, and the stateful methods synchronize on that one instance.
 */
public class BackendServer {

    static final int OK = 1000, BAD_REQUEST = 10000, TOKEN_INVALID = 10001, CODE_WRONG = 10003,
            NOT_FOUND = 10004, UNREGISTERED = 11004, CANCELLED = 11005, VERIFY_PHONE = 200000;
    static final long CODE_TTL = 5 * 60 * 1000L;
    static final int PAY_TYPE_WECHAT = 1; // the WeChat entry of the config's payTypeModels

    private static BackendServer instance;

    private final Gson gson = new Gson();
    private HttpServer server;
    private String base;
    private JsonObject data;
    private byte[] video;
    private Path files;
    private final SecureRandom random = new SecureRandom();
    private final byte[] imSecret = new byte[16];
    private final String payKey = UUID.randomUUID().toString().replace("-", ""); // the merchant key prepay requests are signed with

    /** One account. vo is the UserVo JSON the app reads; the rest is the server's own record. */
    static class User {
        long id;
        String phone, wechat, qq, oauth, token, billPhone;
        boolean cancelled, frozen, verifyPhone;
        JsonObject vo;
    }

    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>(); // phone -> {code, issued ms}
    private final List<JsonObject> feedback = new ArrayList<>(), topics = new ArrayList<>(),
            behaviors = new ArrayList<>(), orders = new ArrayList<>(), messages = new ArrayList<>();
    private long nextUserId = 100001, nextUniqueId = 5000001, nextTopicId = 1, nextOrder = 1, nextMsgId = 1, nextFile = 1;

    /** A refused request: answered as a NetWordResult with this code and message. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private BackendServer(int port) throws Exception {
        base = "http://localhost:" + port;
        String json = Files.readString(Paths.get("stubs/backend/data.json")).replace("{base}", base);
        data = JsonParser.parseString(json).getAsJsonObject();
        video = Files.readAllBytes(Paths.get("stubs/backend/placeholder.mp4"));
        files = Files.createTempDirectory("backend-files");
        random.nextBytes(imSecret);
        for (JsonElement e : data.getAsJsonArray("users")) {
            User u = new User();
            u.vo = e.getAsJsonObject().deepCopy();
            u.id = u.vo.get("userId").getAsLong();
            u.phone = str(u.vo, "phone");
            u.vo.remove("phone");
            users.put(u.id, u);
            nextUserId = Math.max(nextUserId, u.id + 1);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        System.out.println("Backend stand-in on " + base);
    }

    private BackendServer() { // a handle for callers in another class loader
    }

    /**
     * Robolectric loads this class again in each sandbox class loader; the one server and its state live in the
     * system class loader's copy, and the other copies call it.
     */
    private static Object home(String method, Object... args) {
        try {
            Class<?> home = Class.forName(BackendServer.class.getName(), true, ClassLoader.getSystemClassLoader());
            if (home == BackendServer.class) return BackendServer.class;
            for (java.lang.reflect.Method m : home.getMethods()) {
                if (m.getName().equals(method) && m.getParameterCount() == args.length) return m.invoke(null, args);
            }
            throw new NoSuchMethodException(method);
        } catch (ClassNotFoundException e) {
            return BackendServer.class;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean local(String method, Object... args) {
        return home(method, args) == BackendServer.class;
    }

    /** Starts the server on localhost:port once; later calls return the running instance. */
    public static synchronized BackendServer start(int port) {
        if (instance == null) {
            try {
                instance = local("start", port) ? new BackendServer(port) : new BackendServer();
            } catch (Exception e) {
                throw new IllegalStateException("backend stand-in failed to start on " + port, e);
            }
        }
        return instance;
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
    }

    // ---- test hooks -----------------------------------------------------------------------------

    /** The last SMS code issued for the phone, or null. */
    public static String smsCode(String phone) {
        Object home = home("smsCode", phone);
        if (home != BackendServer.class) return (String) home;
        synchronized (instance) {
            String[] c = instance.smsCodes.get(phone);
            return c == null ? null : c[0];
        }
    }

    /** The stored /api/behavior/add requests (reports), oldest first, each as JSON text. */
    @SuppressWarnings("unchecked")
    public static List<String> behaviors() {
        Object home = home("behaviors");
        if (home != BackendServer.class) return (List<String>) home;
        synchronized (instance) {
            List<String> out = new ArrayList<>();
            for (JsonObject b : instance.behaviors) out.add(b.toString());
            return out;
        }
    }

    /** Freezes or unfreezes an account (its LoginResponse/UserDetailResponse then carry freeze). */
    public static void setFrozen(long userId, boolean frozen) {
        if (local("setFrozen", userId, frozen)) synchronized (instance) {
            instance.users.get(userId).frozen = frozen;
        }
    }

    /** Makes the account's calls answer 200000 (verify phone) until it updates its phone by SMS code. */
    public static void requirePhoneVerify(long userId) {
        if (local("requirePhoneVerify", userId)) synchronized (instance) {
            instance.users.get(userId).verifyPhone = true;
        }
    }

    // ---- HTTP -----------------------------------------------------------------------------------

    private void handle(HttpExchange ex) {
        try {
            // the app joins "http://host:port/" + "/api/..." for uploads: "//api" must not read as an authority
            String path = URLDecoder.decode(ex.getRequestURI().toString().split("\\?")[0], StandardCharsets.UTF_8).replaceAll("/{2,}", "/");
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), p);
            }
            if (path.equals("/im/send")) {
                send(ex, 200, "application/json", imSend(body));
            } else if (path.equals("/im/poll")) {
                send(ex, 200, "application/json", imPoll(p));
            } else if (path.startsWith("/icon/p/")) {
                send(ex, 200, "text/plain", aes(gson.toJson(data.get("protocol"))));
            } else if (path.startsWith("/icon/")) {
                JsonObject o = new JsonObject();
                o.addProperty("pact_url", base);
                o.addProperty("domain_url", "/");
                send(ex, 200, "text/plain", aes(gson.toJson(o)));
            } else if (path.startsWith("/files/")) {
                Path f = files.resolve(path.substring(7).replaceAll("[^A-Za-z0-9._-]", "_"));
                if (Files.isRegularFile(f)) send(ex, 200, contentType(f.toString()), Files.readAllBytes(f));
                else send(ex, 404, "text/plain", "not found".getBytes());
            } else if (path.startsWith("/media/")) {
                if (listedVideo(base + path)) send(ex, 200, "video/mp4", video);
                else send(ex, 404, "text/plain", "not found".getBytes());
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", placeholder(path));
            } else if (path.startsWith("/pay/")) {
                payPage(ex, path.substring(5));
            } else if (path.equals("/api/file/upload")) {
                send(ex, 200, "text/plain", aes(upload(type, body)));
            } else {
                String answer = api(path, p);
                if (answer == null) send(ex, 404, "text/plain", "not found".getBytes());
                else send(ex, 200, "text/plain", aes(answer));
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type.startsWith("text") || type.endsWith("json") ? type + "; charset=utf-8" : type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) into.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private byte[] aes(String json) {
        return AESUtil.encrypt(json, AESUtil.RESPONSE_KEY, AESUtil.RESPONSE_IV).getBytes(StandardCharsets.UTF_8);
    }

    private String result(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (data != null) o.addProperty("data", data.isJsonPrimitive() && data.getAsJsonPrimitive().isString()
                ? data.getAsString() : gson.toJson(data));
        return gson.toJson(o);
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
    }

    /** A small solid PNG whose colour follows the name: stands in for pictures the real CDN serves. */
    private static byte[] placeholder(String name) throws Exception {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = (name.hashCode() & 0x7f7f7f) | 0x404040;
        for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- files, pay page, IM relay --------------------------------------------------------------

    /** multipart/form-data: stores the first part that has a file name; data = its URL on this server. */
    private synchronized String upload(String type, byte[] body) throws Exception {
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) return result(BAD_REQUEST, "缺少文件", null);
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String s = new String(body, StandardCharsets.ISO_8859_1);
        for (int at = s.indexOf(boundary); at >= 0; ) {
            int next = s.indexOf(boundary, at + boundary.length());
            if (next < 0) break;
            String part = s.substring(at + boundary.length(), next);
            int head = part.indexOf("\r\n\r\n");
            int fn = part.indexOf("filename=\"");
            if (head > 0 && fn > 0 && fn < head) {
                String name = part.substring(fn + 10, part.indexOf('"', fn + 10));
                String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')).replaceAll("[^A-Za-z0-9.]", "") : "";
                String stored = "f" + (nextFile++) + (ext.length() <= 6 ? ext : "");
                byte[] content = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                Files.write(files.resolve(stored), content);
                return result(OK, "上传成功", new JsonPrimitive(base + "/files/" + stored));
            }
            at = next;
        }
        return result(BAD_REQUEST, "缺少文件", null);
    }

    private void payPage(HttpExchange ex, String orderNum) throws Exception {
        JsonObject order = null;
        synchronized (this) {
            for (JsonObject o : orders) if (str(o, "orderNum").equals(orderNum)) order = o;
        }
        if (order == null) {
            send(ex, 404, "text/html", "<html><body>订单不存在</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<html><head><meta charset=\"utf-8\"><title>支付</title></head><body><h3>订单 " + orderNum + "</h3>"
                + "<p>" + str(order, "title") + " ￥" + str(order, "price") + "</p>"
                + "<p>状态：未支付（支付为替身服务，不会扣款）</p>"
                + "<button onclick=\"android.payResult('订单未支付')\">返回应用</button></body></html>";
        send(ex, 200, "text/html", html.getBytes(StandardCharsets.UTF_8));
    }

    private synchronized byte[] imSend(byte[] body) {
        JsonObject in = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        if (str(in, "from") == null || str(in, "to") == null || str(in, "data") == null) {
            throw new IllegalArgumentException("from, to and data are required");
        }
        JsonObject m = new JsonObject();
        m.addProperty("id", nextMsgId++);
        m.addProperty("from", str(in, "from"));
        m.addProperty("to", str(in, "to"));
        m.addProperty("data", str(in, "data"));
        m.addProperty("time", System.currentTimeMillis());
        messages.add(m);
        JsonObject out = new JsonObject();
        out.add("id", m.get("id"));
        out.add("time", m.get("time"));
        return gson.toJson(out).getBytes(StandardCharsets.UTF_8);
    }

    private synchronized byte[] imPoll(Map<String, String> p) {
        String imId = p.get("imId");
        long after = p.get("after") == null ? 0 : Long.parseLong(p.get("after"));
        JsonArray out = new JsonArray();
        for (JsonObject m : messages) {
            if (m.get("id").getAsLong() > after && (str(m, "to").equals(imId) || str(m, "from").equals(imId))) out.add(m);
        }
        return gson.toJson(out).getBytes(StandardCharsets.UTF_8);
    }

    // ---- API ------------------------------------------------------------------------------------

    private synchronized String api(String path, Map<String, String> p) {
        try {
            JsonObject r = new JsonObject();
            if (p.get("req") != null) {
                String plain = AESUtil.decrypt(p.get("req").replace(' ', '+'), AESUtil.REQUEST_KEY, AESUtil.REQUEST_IV);
                if (plain == null) throw new Fail(BAD_REQUEST, "请求参数错误");
                r = JsonParser.parseString(plain).getAsJsonObject();
            }
            JsonElement d = route(path, p, r);
            if (d == NOT_SERVED) return null;
            return result(OK, "成功", d);
        } catch (Fail f) {
            return result(f.code, f.getMessage(), null);
        }
    }

    private static final JsonElement NOT_SERVED = new JsonPrimitive("not served");

    private JsonElement route(String path, Map<String, String> p, JsonObject r) {
        switch (path) {
            case "/v1/svc/sms": return smsSend(r);
            case "/v1/svc/sms/verify": checkCode(req(r, "phone"), req(r, "code"), false); return new JsonPrimitive("验证成功");
            case "/api/user/login": return login(r);
            case "/api/user/register": return register(r);
            case "/api/user/autoLogin": {
                User u = auth(p, r);
                return loginResponse(u, false);
            }
            case "/api/login/token/verify": return new JsonPrimitive(String.valueOf(tokenValid(p, r)));
            case "/api/login/token/success": return new JsonObject();
            case "/api/v1/svc/loadData": return config(r);
            case "/v1/svc/v1/loadData": return data.get("loadData");
            case "/api/v1/svc/pack/protocol/get": return data.get("protocol");
            case "/v1/svc/dy/user/check": return new JsonPrimitive("true");
            case "/api/v1/svc/banner/get": {
                JsonArray out = new JsonArray();
                for (JsonElement b : data.getAsJsonArray("banners")) {
                    if (r.get("type") == null || str(b.getAsJsonObject(), "type").equals(str(r, "type"))) out.add(b);
                }
                return out;
            }
            case "/v1/svc/user": {
                List<JsonElement> list = new ArrayList<>();
                String sex = str(r, "sex");
                for (User u : users.values()) {
                    if (u.cancelled || u.id == systemId()) continue;
                    if (sex == null || sex.equals("0") || sex.equals(str(u.vo, "sex"))) list.add(u.vo);
                }
                return page(list, r);
            }
            case "/v1/svc/circle": return page(withUsers(data.getAsJsonArray("circles"), null, null), r);
            case "/v1/svc/circle/comments":
                return page(withUsers(data.getAsJsonArray("comments"), "relationId", str(r, "relationId")), r);
            case "/v1/svc/video": return pageAround(withUsers(data.getAsJsonArray("videos"), null, null), r);
            case "/api/user/get": return userDetail(auth(p, r), r);
            case "/api/user/update": return updateUser(auth(p, r), r);
            case "/api/user/photo/add": {
                User u = self(auth(p, r), r);
                JsonArray photos = new JsonArray();
                String list = str(r, "photoList");
                if (list != null) for (String s : list.split(",")) if (!s.isBlank()) photos.add(s.trim());
                u.vo.add("photoList", photos);
                return u.vo;
            }
            case "/api/user/phone/update": return phoneUpdate(p, r);
            case "/api/v1/svc/feedback/add": {
                User u = auth(p, r);
                if (str(r, "content") == null || str(r, "content").isBlank()) throw new Fail(BAD_REQUEST, "请输入反馈内容");
                JsonObject f = r.deepCopy();
                f.addProperty("userId", u.id);
                f.addProperty("createTime", System.currentTimeMillis());
                feedback.add(f);
                return new JsonPrimitive("提交成功");
            }
            case "/api/user/logout": {
                User u = auth(p, r);
                u.cancelled = true;
                u.token = null;
                return new JsonPrimitive("注销成功");
            }
            case "/api/pay/getVipItem": return data.get("vipItems");
            case "/api/pay/order": return order(self(auth(p, r), r), r);
            case "/api/user/bill/phone": {
                User u = self(auth(p, r), r);
                u.billPhone = phoneOf(r);
                return new JsonPrimitive("提交成功");
            }
            case "/api/match/topic/add": {
                User u = self(auth(p, r), r);
                String topic = str(r, "topic");
                if (topic == null || topic.isBlank()) throw new Fail(BAD_REQUEST, "请输入话题内容");
                JsonObject t = new JsonObject();
                t.addProperty("topicId", nextTopicId++);
                t.addProperty("userId", u.id);
                t.addProperty("topic", topic);
                t.addProperty("createTime", System.currentTimeMillis());
                topics.add(0, t);
                return t;
            }
            case "/api/match/topic/list": {
                JsonArray all = new JsonArray();
                for (JsonObject t : topics) all.add(t);
                return page(withUsers(all, null, null), r);
            }
            case "/api/behavior/add": {
                User u = auth(p, r);
                JsonObject b = r.deepCopy();
                b.addProperty("userId", u.id);
                b.addProperty("createTime", System.currentTimeMillis());
                behaviors.add(b);
                return new JsonPrimitive("提交成功");
            }
            default: return NOT_SERVED;
        }
    }

    // ---- account rules ----------------------------------------------------------------------------

    private JsonElement smsSend(JsonObject r) {
        String phone = phoneOf(r), time = req(r, "time"), rand = req(r, "randStr"), ccode = str(r, "ccode");
        String sign = MD5.getMessageDigest(MD5.getSign(phone, rand, Long.parseLong(time),
                ccode == null ? 86 : Integer.parseInt(ccode)).getBytes()).toUpperCase();
        if (!sign.equals(str(r, "sign"))) throw new Fail(BAD_REQUEST, "签名错误");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis())});
        System.out.println("SMS code for " + phone + ": " + code);
        return new JsonPrimitive("验证码已发送");
    }

    /** Checks the code issued for the phone; a used code is forgotten. */
    private void checkCode(String phone, String code, boolean use) {
        String[] c = smsCodes.get(phone);
        if (c == null || !c[0].equals(code)) throw new Fail(CODE_WRONG, "验证码错误");
        if (System.currentTimeMillis() - Long.parseLong(c[1]) > CODE_TTL) throw new Fail(CODE_WRONG, "验证码已过期，请重新获取");
        if (use) smsCodes.remove(phone);
    }

    /** The account a login/register request names: by phone, wechat, qq or one-key login token. */
    private User find(JsonObject r) {
        for (User u : users.values()) {
            if (r.has("phone") && str(r, "phone").equals(u.phone) || r.has("wechat") && str(r, "wechat").equals(u.wechat)
                    || r.has("qq") && str(r, "qq").equals(u.qq) || r.has("loginToken") && str(r, "loginToken").equals(u.oauth)) {
                return u;
            }
        }
        return null;
    }

    private JsonElement login(JsonObject r) {
        if (r.has("phone")) checkCode(phoneOf(r), req(r, "code"), false);
        else if (!r.has("wechat") && !r.has("qq") && !r.has("loginToken")) throw new Fail(BAD_REQUEST, "缺少登录方式");
        User u = find(r);
        if (u == null) {
            String sex = str(r, "sex");
            if (!r.has("loginToken") || !"1".equals(sex) && !"2".equals(sex)) throw new Fail(UNREGISTERED, "该账号未注册，请选择性别完成注册");
            return register(r);
        }
        if (u.cancelled) throw new Fail(CANCELLED, "该账号已注销，无法登录");
        if (r.has("phone")) smsCodes.remove(u.phone);
        u.token = UUID.randomUUID().toString().replace("-", "");
        return loginResponse(u, false);
    }

    private JsonElement register(JsonObject r) {
        String sex = req(r, "sex");
        if (!sex.equals("1") && !sex.equals("2")) throw new Fail(BAD_REQUEST, "请选择性别");
        if (r.has("phone")) checkCode(phoneOf(r), req(r, "code"), false);
        else if (!r.has("wechat") && !r.has("qq") && !r.has("loginToken")) throw new Fail(BAD_REQUEST, "缺少注册方式");
        User u = find(r);
        if (u != null) {
            if (u.cancelled) throw new Fail(CANCELLED, "该账号已注销，无法登录");
            throw new Fail(BAD_REQUEST, "该账号已注册，请直接登录");
        }
        u = new User();
        u.id = nextUserId++;
        u.phone = str(r, "phone");
        u.wechat = str(r, "wechat");
        u.qq = str(r, "qq");
        u.oauth = str(r, "loginToken");
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.vo = new JsonObject();
        u.vo.addProperty("userId", u.id);
        u.vo.addProperty("nick", "用户" + u.id);
        u.vo.addProperty("face", base + "/img/u" + u.id + ".png");
        u.vo.addProperty("sex", Integer.parseInt(sex));
        u.vo.addProperty("imId", "u" + u.id);
        u.vo.addProperty("vip", 0);
        u.vo.addProperty("vipEndTime", 0);
        u.vo.add("photoList", new JsonArray());
        users.put(u.id, u);
        if (u.phone != null) smsCodes.remove(u.phone);
        return loginResponse(u, true);
    }

    private JsonObject loginResponse(User u, boolean registered) {
        JsonObject o = new JsonObject();
        o.add("userVo", u.vo);
        JsonObject t = new JsonObject();
        t.addProperty("userId", u.id);
        t.addProperty("token", u.token);
        t.addProperty("imId", str(u.vo, "imId"));
        t.addProperty("imSign", imSign(str(u.vo, "imId")));
        o.add("userTokenVo", t);
        o.add("switchVo", data.get("switchVo"));
        o.addProperty("register", registered);
        o.addProperty("freeze", u.frozen);
        return o;
    }

    private String imSign(String imId) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(imSecret, "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(imId.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean tokenValid(Map<String, String> p, JsonObject r) {
        try {
            auth(p, r);
            return true;
        } catch (Fail f) {
            return false;
        }
    }

    /** The caller, by the plain userId/token fields (or userId in req). */
    private User auth(Map<String, String> p, JsonObject r) {
        String id = p.containsKey("userId") ? p.get("userId") : str(r, "userId");
        User u = null;
        try {
            u = id == null ? null : users.get(Long.parseLong(id));
        } catch (NumberFormatException ignored) {
        }
        if (u == null || u.token == null || !u.token.equals(p.get("token"))) {
            if (u != null && u.cancelled) throw new Fail(CANCELLED, "该账号已注销");
            throw new Fail(TOKEN_INVALID, "登录已失效，请重新登录");
        }
        if (u.verifyPhone) throw new Fail(VERIFY_PHONE, "为了账号安全，请先验证手机号");
        return u;
    }

    /** Requests that name a userId in req may act on the caller only. */
    private static User self(User u, JsonObject r) {
        String id = str(r, "userId");
        if (id != null && !id.equals(String.valueOf(u.id))) throw new Fail(BAD_REQUEST, "无权操作其他用户");
        return u;
    }

    private JsonElement phoneUpdate(Map<String, String> p, JsonObject r) {
        User u;
        try {
            u = auth(p, r);
        } catch (Fail f) {
            if (f.code != VERIFY_PHONE) throw f;
            u = users.get(Long.parseLong(p.getOrDefault("userId", str(r, "userId"))));
        }
        String phone = phoneOf(r);
        checkCode(phone, req(r, "code"), false);
        for (User o : users.values()) {
            if (o != u && phone.equals(o.phone)) throw new Fail(BAD_REQUEST, "该手机号已被其他账号绑定");
        }
        smsCodes.remove(phone);
        u.phone = phone;
        u.verifyPhone = false;
        return new JsonPrimitive("修改成功");
    }

    private JsonElement userDetail(User me, JsonObject r) {
        String to = str(r, "toUserId");
        User u = to == null ? me : users.get(parseLong(to));
        if (u == null) throw new Fail(NOT_FOUND, "用户不存在");
        JsonObject o = new JsonObject();
        o.add("userVo", u.vo);
        if (u == me) o.add("userTokenVo", loginResponse(u, false).get("userTokenVo"));
        o.add("switchVo", data.get("switchVo"));
        o.addProperty("likeState", 0);
        o.addProperty("relateState", 0);
        o.addProperty("freeze", u.frozen);
        if (u.cancelled) throw new Fail(NOT_FOUND, "该用户已注销");
        return o;
    }

    private JsonElement updateUser(User u, JsonObject r) {
        self(u, r);
        String nick = str(r, "userName");
        if (nick != null && nick.isBlank()) throw new Fail(BAD_REQUEST, "昵称不能为空");
        String[][] map = {{"userName", "nick"}, {"face", "face"}, {"sex", "sex"}, {"birthTime", "birth"}, {"proCode", "proCode"},
                {"cityCode", "cityCode"}, {"occupation", "occupation"}, {"height", "height"}, {"weight", "weight"},
                {"sign", "sign"}, {"hobbys", "hobbys"}};
        for (String[] m : map) {
            String v = str(r, m[0]);
            if (v == null) continue;
            if (m[0].equals("sex") && !v.equals("1") && !v.equals("2")) throw new Fail(BAD_REQUEST, "性别不正确");
            if (v.matches("-?\\d+") && !m[1].equals("nick") && !m[1].equals("sign")) u.vo.addProperty(m[1], Long.parseLong(v));
            else u.vo.addProperty(m[1], v);
        }
        return u.vo;
    }

    private JsonElement order(User u, JsonObject r) {
        JsonObject item = findItem(data.get("vipItems"), req(r, "itemId"));
        if (item == null) throw new Fail(NOT_FOUND, "商品不存在");
        boolean known = false;
        for (JsonElement t : data.getAsJsonObject("config").getAsJsonObject("configVo").getAsJsonArray("payTypeModels")) {
            known |= str(t.getAsJsonObject(), "payType").equals(req(r, "payType"));
        }
        if (!known) throw new Fail(BAD_REQUEST, "不支持的支付方式");
        long num = System.currentTimeMillis() * 100 + (nextOrder++ % 100);
        JsonObject o = new JsonObject();
        o.addProperty("orderNum", num);
        o.addProperty("userId", u.id);
        o.add("itemId", item.get("itemId"));
        o.add("title", item.get("title"));
        o.add("price", item.get("price"));
        o.addProperty("payType", Integer.parseInt(req(r, "payType")));
        o.addProperty("type", str(r, "type"));
        o.addProperty("state", 0);
        if (o.get("payType").getAsInt() == PAY_TYPE_WECHAT) o.add("weprepay", prepay(num));
        else o.addProperty("payUrl", base + "/pay/" + num);
        orders.add(o);
        System.out.println("Order " + num + " created for user " + u.id + " (unpaid: billing is a stand-in)");
        return o;
    }

    /** The PayReq the app hands to the WeChat app, signed the way WeChat's APP pay signs it (MD5 with the merchant key). */
    private JsonObject prepay(long orderNum) {
        JsonObject q = new JsonObject();
        q.addProperty("appId", str(data.getAsJsonObject("config").getAsJsonObject("configVo"), "wechatAppId"));
        q.addProperty("partnerId", str(data, "wechatPartnerId"));
        q.addProperty("prepayId", "wx" + orderNum);
        q.addProperty("packageValue", "Sign=WXPay");
        q.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
        q.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        String signed = "appid=" + str(q, "appId") + "&noncestr=" + str(q, "nonceStr") + "&package=" + str(q, "packageValue")
                + "&partnerid=" + str(q, "partnerId") + "&prepayid=" + str(q, "prepayId") + "&timestamp=" + str(q, "timeStamp")
                + "&key=" + payKey;
        q.addProperty("sign", MD5.getMessageDigest(signed.getBytes(StandardCharsets.UTF_8)).toUpperCase());
        return q;
    }

    private static JsonObject findItem(JsonElement e, String itemId) {
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) {
                JsonObject f = findItem(c, itemId);
                if (f != null) return f;
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (itemId.equals(str(o, "itemId"))) return o;
            for (Map.Entry<String, JsonElement> c : o.entrySet()) {
                JsonObject f = findItem(c.getValue(), itemId);
                if (f != null) return f;
            }
        }
        return null;
    }

    private JsonElement config(JsonObject r) {
        JsonObject c = data.getAsJsonObject("config").deepCopy();
        String unique = str(r, "uniqueId");
        c.getAsJsonObject("initDataVo").addProperty("uniqueId", unique != null ? parseLong(unique) : nextUniqueId++);
        return c;
    }

    // ---- helpers ----------------------------------------------------------------------------------

    private long systemId() {
        return data.getAsJsonObject("config").getAsJsonObject("configVo").getAsJsonObject("chatIdVo").get("systemId").getAsLong();
    }

    /** Whether data.json lists a video at this address. */
    private boolean listedVideo(String url) {
        for (JsonElement v : data.getAsJsonArray("videos")) {
            if (url.equals(str(v.getAsJsonObject().getAsJsonObject("videoVo"), "videoUrl"))) return true;
        }
        return false;
    }

    /** Copies of the entries (optionally only those whose key equals value), each with the userVo of its userId. */
    private JsonArray withUsers(JsonArray list, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (key != null && !String.valueOf(value).equals(str(o, key))) continue;
            User u = o.has("userId") ? users.get(o.get("userId").getAsLong()) : null;
            if (u != null) o.add("userVo", u.vo);
            out.add(o);
        }
        return out;
    }

    /** page (from 1) and size (default 10) of the request. */
    private static JsonArray page(Iterable<JsonElement> all, JsonObject r) {
        int page = Math.max(1, (int) parseLong(str(r, "page") == null ? "1" : str(r, "page")));
        int size = (int) parseLong(str(r, "size") == null ? "10" : str(r, "size"));
        if (size <= 0) size = 10;
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonElement e : all) {
            if (i >= (page - 1) * size && i < page * size) out.add(e);
            i++;
        }
        return out;
    }

    /** The small video catalogue stands for a large one: pages go round it. */
    private static JsonArray pageAround(JsonArray all, JsonObject r) {
        int page = Math.max(1, (int) parseLong(str(r, "page") == null ? "1" : str(r, "page")));
        int size = (int) parseLong(str(r, "size") == null ? "10" : str(r, "size"));
        if (size <= 0) size = 10;
        JsonArray out = new JsonArray();
        int n = all.size();
        for (int k = 0; k < Math.min(size, n); k++) out.add(all.get(((page - 1) * size + k) % n));
        return out;
    }

    private static String phoneOf(JsonObject r) {
        String phone = req(r, "phone");
        if (!phone.matches("1\\d{10}")) throw new Fail(BAD_REQUEST, "手机号格式不正确");
        return phone;
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            throw new Fail(BAD_REQUEST, "参数格式错误: " + s);
        }
    }

    private static String req(JsonObject r, String key) {
        String v = str(r, key);
        if (v == null || v.isEmpty()) throw new Fail(BAD_REQUEST, "缺少参数 " + key);
        return v;
    }

    /** A field as text; missing, JSON null and the text "null" (how the app sends a null) are null. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return s.equals("null") ? null : s;
    }
}
