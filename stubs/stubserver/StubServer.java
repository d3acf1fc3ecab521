/*
 * A plain stand-in of the app's server and WeChat's OAuth web API for this build: one loopback HTTP
 * server plays both over its own data (switches, cards, drama ids: /stubserver/server-data.json; drama
 * details: the drama-SDK stand-in's /com/bytedance/sdk/dp/dramas.json; users, tokens, codes, orders in
 * memory). Payment never arrives: orders stay unpaid and nobody becomes VIP here (a test may set its
 * own user's fields, see userByToken). Cards of type 3 are the upgrade cards of api/vip/open upgrade=1.
 * Run: java stubserver.StubServer [port]   (or -Dstub.port=..; default 18765)
 */
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.atomic.AtomicLong;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class StubServer {
    /** A user of the app server. Tests may set the public fields to make their own user VIP. */
    public static final class User {
        public final String openid;
        public volatile String unionid, nickname, headimgurl, number;
        public volatile int vip, vip_level, first_vip;
        /** Epoch seconds, or null. */
        public volatile Long vip_end_time;

        User(String openid, String number) { this.openid = openid; this.number = number; }

        /** As the app's UserManager.isVip: a vip value and an end time still ahead. */
        boolean isVip() {
            Long end = vip_end_time;
            return vip != 0 && end != null && end > System.currentTimeMillis() / 1000;
        }
    }

    private record Order(String id, User user, JsonObject card) {}
    private record Grant(String openid, String unionid, long expiresAt) {}

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Set<String> USER_CALLS = Set.of("api/user/info", "api/vip/open", "api/order/pay", "api/order/periodPay");

    private final JsonObject data = load("/stubserver/server-data.json").getAsJsonObject();
    private final Map<Long, JsonObject> dramas = new HashMap<>();
    private final Map<String, User> usersByOpenid = Collections.synchronizedMap(new HashMap<>());
    private final Map<String, User> usersByToken = Collections.synchronizedMap(new HashMap<>());
    private final Map<String, Order> orders = Collections.synchronizedMap(new HashMap<>());
    private final Set<String> usedCodes = Collections.synchronizedSet(new HashSet<>());
    private final Map<String, Grant> grants = Collections.synchronizedMap(new HashMap<>());
    private final AtomicLong sequence = new AtomicLong();
    private final HttpServer http;

    private StubServer(int port) {
        for (JsonElement e : load("/com/bytedance/sdk/dp/dramas.json").getAsJsonArray()) {
            dramas.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        }
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        http.createContext("/", this::handle);
        http.start();
    }

    public static StubServer start(int port) { return new StubServer(port); }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** The live switches that api/init answers (open_ad, open_wxpay, open_alipay, ...); a test may change them. */
    public JsonObject init() { return data.getAsJsonObject("init"); }

    /** The live record of the user holding this token, or null. */
    public User userByToken(String token) { return token == null ? null : usersByToken.get(token); }

    public static void main(String[] args) {
        StubServer server = start(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "18765")));
        System.out.println("Stub server on http://127.0.0.1:" + server.port() + "/");
    }

    private static JsonElement load(String resource) {
        try (InputStream in = Objects.requireNonNull(StubServer.class.getResourceAsStream(resource), resource)) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        int status = 200;
        JsonObject out;
        try {
            Map<String, String> p = params(ex);
            out = path.startsWith("sns/") ? wechat(path, p) : !ex.getRequestMethod().equals("POST") ? null
                    : app(path, p, auth.startsWith("Bearer ") ? userByToken(auth.substring(7).trim()) : null);
        } catch (RuntimeException e) {
            status = 500;
            out = error(500, String.valueOf(e));
        }
        if (out == null) {
            status = 404;
            out = error(404, "not found");
        }
        byte[] body = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = ex.getRequestURI().getRawQuery();
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    // ---- app server ----

    private JsonObject app(String path, Map<String, String> p, User u) {
        if (u == null && USER_CALLS.contains(path)) return error(401, "请先登录");
        return switch (path) {
            case "api/init" -> ok(data.get("init"));
            case "api/user/login" -> login(p);
            case "api/user/info" -> ok(info(u));
            case "api/vip/cards" -> cards("type", p.get("type")).isEmpty() ? error(400, "没有该类型的会员卡")
                    : ok(cards("type", p.get("type")));
            case "api/vip/open" -> openVip(u, p.getOrDefault("vip_id", ""), "1".equals(p.get("upgrade")));
            case "api/order/pay", "api/order/periodPay" -> pay(u, p, path.endsWith("periodPay"));
            case "api/drama/pay" -> ok(dramaList("pay_dramas"));
            case "api/drama/enjoy" -> ok(dramaList("enjoy_dramas"));
            default -> null;
        };
    }

    private JsonObject login(Map<String, String> p) {
        String openid = p.getOrDefault("openid", "").trim();
        if (openid.isEmpty()) return error(400, "缺少openid");
        User u = usersByOpenid.computeIfAbsent(openid, id -> new User(id, String.valueOf(100001 + usersByOpenid.size())));
        u.unionid = p.getOrDefault("unionid", u.unionid);
        u.nickname = p.getOrDefault("nickname", u.nickname);
        u.headimgurl = p.getOrDefault("headimgurl", u.headimgurl);
        String token = randomId(32);
        usersByToken.put(token, u);
        return ok(json("token", token));
    }

    private static JsonObject info(User u) {
        return json("headimgurl", u.headimgurl, "nickname", u.nickname, "vip_end_time", u.vip_end_time, "vip", u.vip,
                "first_vip", u.first_vip, "number", u.number, "vip_level", u.vip_level);
    }

    private JsonArray cards(String field, String value) {
        JsonArray list = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("cards")) {
            if (c.getAsJsonObject().get(field).getAsString().equals(value)) list.add(c);
        }
        return list;
    }

    private JsonArray dramaList(String key) {
        JsonArray list = new JsonArray();
        for (JsonElement id : data.getAsJsonArray(key)) {
            JsonObject d = dramas.get(id.getAsLong());
            if (d == null) continue;
            list.add(json("drama_id", id, "title", d.get("title"), "cover_image", d.get("cover_image"),
                    "desc", d.get("desc"), "video", d.get("video")));
        }
        return list;
    }

    private JsonObject openVip(User u, String vipId, boolean upgrade) {
        if (upgrade) {
            // The app sends the user's own vip value; the upgrade card follows from it.
            if (!u.isVip()) return error(400, "您还不是会员，无法升级");
            if (!vipId.equals(String.valueOf(u.vip))) return error(400, "会员信息已变化，请刷新后重试");
            JsonElement upId = data.getAsJsonObject("upgrade").get(vipId);
            if (upId == null) return error(400, "已是最高等级会员");
            vipId = upId.getAsString();
        }
        JsonArray card = cards("id", vipId);
        if (card.isEmpty()) return error(400, "会员卡不存在");
        String id = String.format("%tY%<tm%<td%<tH%<tM%<tS%06d", new Date(), sequence.incrementAndGet());
        orders.put(id, new Order(id, u, card.get(0).getAsJsonObject()));
        return ok(json("order_id", id));
    }

    private JsonObject pay(User u, Map<String, String> p, boolean period) {
        Order o = orders.get(p.getOrDefault("order_id", ""));
        if (o == null || o.user() != u) return error(400, "订单不存在");
        JsonObject init = data.getAsJsonObject("init");
        String payType = p.getOrDefault("pay_type", "");
        JsonObject d = new JsonObject();
        if (payType.equals("1") && init.get("open_wxpay").getAsInt() == 1) {
            // WeChat's app-pay fields, signed as its v2 API does (sorted fields + key, HMAC-SHA256).
            Map<String, String> f = new TreeMap<>(Map.of("appid", data.get("wx_appid").getAsString(),
                    "partnerid", data.get("wx_partnerid").getAsString(), "prepayid", "wx" + o.id() + randomId(8),
                    "package", "Sign=WXPay", "noncestr", randomId(32), "timestamp", "" + System.currentTimeMillis() / 1000));
            f.forEach(d::addProperty);
            d.addProperty("sign", hmac(join(f, false) + "&key=" + data.get("pay_key").getAsString()));
        } else if (payType.equals("2") && init.get("open_alipay").getAsInt() == 1) {
            JsonObject biz = json("out_trade_no", o.id(), "total_amount", o.card().get("price"), "subject", o.card().get("title"),
                    "product_code", period ? "CYCLE_PAY_AUTH" : "QUICK_MSECURITY_PAY");
            if (period) biz.addProperty("device_id", p.getOrDefault("deviceid", ""));
            // Alipay's app-pay order string: sorted, URL-encoded fields and a sign (HMAC here, not RSA).
            Map<String, String> f = new TreeMap<>(Map.of("app_id", data.get("alipay_app_id").getAsString(),
                    "biz_content", GSON.toJson(biz), "charset", "utf-8", "method", "alipay.trade.app.pay",
                    "sign_type", "HMAC-SHA256", "version", "1.0", "timestamp", String.format("%tF %<tT", new Date())));
            d.addProperty("alipay", join(f, true) + "&sign=" + hmac(join(f, false)));
        } else {
            return error(400, "不支持的支付方式");
        }
        return ok(d);
    }

    private static String join(Map<String, String> f, boolean encode) {
        StringJoiner j = new StringJoiner("&");
        f.forEach((k, v) -> j.add(k + "=" + (encode ? URLEncoder.encode(v, StandardCharsets.UTF_8) : v)));
        return j.toString();
    }

    private String hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(data.get("pay_key").getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return HexFormat.of().withUpperCase().formatHex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An object of name-value pairs (a null value stays as null). */
    private static JsonObject json(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    private static JsonObject ok(JsonElement data) { return json("code", 200, "msg", "ok", "data", data); }

    private static JsonObject error(int code, String msg) { return json("code", code, "msg", msg); }

    // ---- WeChat web API ----

    private JsonObject wechat(String path, Map<String, String> p) {
        if (path.equals("sns/oauth2/access_token")) {
            // Only the code is read. WeChat's endpoint also requires appid, secret and
            // grant_type=authorization_code, which this stub ignores, so any code string not used
            // before is exchanged.
            String code = p.getOrDefault("code", "");
            // A reused code gets 40029 here, while WeChat answers a used code with 40163. WeChat
            // codes also expire after five minutes, which this stub never checks.
            if (code.isEmpty() || !usedCodes.add(code)) return wxError(40029, "invalid code");
            Grant g = new Grant("o" + randomId(27), "o" + randomId(27), System.currentTimeMillis() + 7200_000);
            String token = randomId(64);
            grants.put(token, g);
            // The refresh_token is stored nowhere and there is no sns/oauth2/refresh_token path,
            // so refreshing gets the 404 answer of handle, unlike WeChat. The unionid is always
            // sent here, where WeChat sends it only for apps bound to an open platform account.
            return json("access_token", token, "expires_in", 7200, "refresh_token", randomId(64),
                    "openid", g.openid(), "unionid", g.unionid(), "scope", "snsapi_userinfo");
        }
        if (path.equals("sns/userinfo")) {
            Grant g = grants.get(p.getOrDefault("access_token", ""));
            if (g == null) return wxError(40001, "invalid credential");
            if (g.expiresAt() < System.currentTimeMillis()) return wxError(42001, "access_token expired");
            if (p.containsKey("openid") && !g.openid().equals(p.get("openid"))) return wxError(40003, "invalid openid");
            // The answer lacks WeChat's province, city, country and privilege fields. Its
            // headimgurl points at this server, which answers a GET for that path with the 404
            // JSON rather than an image.
            return json("openid", g.openid(), "nickname", "微信用户" + g.openid().substring(24), "sex", 0,
                    "headimgurl", "http://127.0.0.1:" + port() + "/static/avatar/" + g.openid() + ".png", "unionid", g.unionid());
        }
        return null;
    }

    private static JsonObject wxError(int code, String msg) { return json("errcode", code, "errmsg", msg); }

    private static String randomId(int length) {
        byte[] bytes = new byte[length];
        RANDOM.nextBytes(bytes);
        return Base64.getUrlEncoder().encodeToString(bytes).substring(0, length);
    }
}
