package stand;

import com.google.gson.Gson;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the game server (not rebuilt here): a small HTTP server on 127.0.0.1, on a free
 * port, answering every path the app and the ad module call with BaseResponse JSON
 * {code, message, data} computed from the request and a little in-memory state, and serving the
 * plain H5 pages under h5/. Point the app at it with UrlConfig's local env:
 * System property "api.local.url" = {@link #baseUrl()} and Pref "apiEnv" = "local".
 */
public class GameServer {
    /** Same contract as sign.SignEncoder: "value.ts.md5(value.ts.KEY)", valid for 5 minutes. */
    private static final String SIGN_KEY = "yxdjq-sign";
    private static final String LATEST_VERSION = "1.0.0";
    private static final int DAILY_TARGET = 3;
    private static final int BIND_PROFIT = 100;
    private static final int WHEEL_TIMES = 10;
    /** id → {target, reward (1/10000 yuan)}. */
    private static final int[][] SIGN_PRODUCTS = {{1, 1, 3000}, {2, 2, 5000}, {3, 3, 8000}, {4, 5, 10000}, {5, 7, 20000}};
    private static final int[][] WEAL_PRODUCTS = {{101, 5, 2000}, {102, 10, 5000}, {103, 20, 10000}};
    private static final int[][] CASH_PRODUCTS = {{201, 0, 3000}, {202, 0, 500000}, {203, 0, 1000000}};
    private static final List<String> PAGES = Arrays.asList("mall", "profit", "exchange", "agreement", "privacy", "invite", "ad");

    private final Gson gson = new Gson();
    private final HttpServer server;
    /**
     * Players and all their records live only in these in-memory maps. They vanish on stop, and
     * every new GameServer hands out ids from 10001 again.
     */
    private final Map<String, Player> byKey = new HashMap<>();
    private final Map<String, Player> byId = new HashMap<>();
    private final Map<String, Player> byAuthCode = new HashMap<>();
    private final Map<String, Map<String, Object>> lastRequest = new HashMap<>();
    private final List<Map<String, Object>> logs = new ArrayList<>();
    private int nextId = 10001;

    private static class Player {
        String id, accessKey, nickName, photoUrl, master;
        int activeCount, coinAds, adVideos, clicks;
        long balance = 5000, createTime = System.currentTimeMillis();
        final Set<Integer> claimed = new HashSet<>();
        final Set<String> tasks = new HashSet<>();
        final List<Map<String, Object>> withdrawals = new ArrayList<>();
        final List<Map<String, Object>> cooperRecords = new ArrayList<>();
        final List<Player> disciples = new ArrayList<>();
        Map<String, String> address = new HashMap<>();
    }

    /** A refusal: the server's code and message in the envelope, with an HTTP status. */
    private static class Refused extends Exception {
        final int code, status;

        Refused(int code, String message) {
            this(code, message, 200);
        }

        Refused(int code, String message, int status) {
            super(message);
            this.code = code;
            this.status = status;
        }
    }

    private GameServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public static GameServer start() throws IOException {
        GameServer gameServer = new GameServer();
        gameServer.server.start();
        return gameServer;
    }

    public void stop() {
        server.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The last request on a path: its "headers", "params" (query and form) and "body". */
    public synchronized Map<String, Object> lastRequest(String path) {
        return lastRequest.get(path);
    }

    /** Everything posted to bp/sls/forward/exception, oldest first. */
    public synchronized List<Map<String, Object>> logs() {
        return new ArrayList<>(logs);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        try {
            Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
            String body = read(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                params.putAll(parse(body));
            }
            if (path.startsWith("h5/")) {
                page(exchange, path.substring(3), params);
                return;
            }
            Object answer;
            synchronized (this) {
                Map<String, Object> request = new HashMap<>();
                request.put("headers", flatten(exchange.getRequestHeaders()));
                request.put("params", params);
                request.put("body", body);
                lastRequest.put(path, request);
                answer = answer(path, exchange.getRequestHeaders(), params, body);
            }
            if (answer instanceof byte[]) {
                send(exchange, 200, "image/png", (byte[]) answer);
            } else {
                send(exchange, 200, "application/json", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Refused refused) {
            send(exchange, refused.status, "application/json",
                    gson.toJson(envelope(refused.code, refused.getMessage(), null)).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json",
                    gson.toJson(envelope(500, String.valueOf(e), null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object answer(String path, Headers headers, Map<String, String> params, String body) throws Refused {
        switch (path) {
            case "bp/user/bindOrLoginByWechat":
                // Any non-empty authCode is accepted, and a repeated code maps back to the same
                // player, without any call to WeChat. Real WeChat auth codes are single-use and
                // short-lived, and they must be exchanged with WeChat for a token.
                return ok(login(require(params, "authCode", "授权失败")));
            case "bp/user/register":
                return ok(accessKey(newPlayer("游客")));
            case "bp/user/info": {
                Player p = byKey.get(headers.getFirst("accessKey"));
                if (p == null) throw new Refused(401, "未登录");
                return ok(map("userId", p.id, "nickName", p.nickName, "photoUrl", p.photoUrl, "gold", p.balance / 100f));
            }
            case "bp/user/uploadInstalledApps":
                require(params, "pkgNames", "应用列表为空");
                return ok(true);
            case "bp/user/uploadLbs/client": {
                double lat = number(params, "latitude"), lon = number(params, "longitude");
                if (Math.abs(lat) > 90 || Math.abs(lon) > 180) throw new Refused(1, "定位无效");
                return ok(true);
            }
            case "bp/sls/forward/exception":
                logs.add(map("topic", params.get("topic"), "event", params.get("event"), "logStore", params.get("logStore"),
                        "body", gson.fromJson(body, Map.class)));
                return ok(true);
            case "shua-yxdjq/app/common":
                return ok(map("showInsertAd", true, "insertSkipTimes", 2));
            case "shua-yxdjq/version/check": {
                String version = headers.getFirst("appVersion");
                // -1 = current (or not told), 1 = an older major version must upgrade, 0 = upgrade offered.
                int force = version == null || compare(version, LATEST_VERSION) >= 0 ? -1
                        : compare(version.split("\\.")[0], LATEST_VERSION.split("\\.")[0]) < 0 ? 1 : 0;
                return ok(map("force", force, "version", LATEST_VERSION, "content", "修复已知问题",
                        "downloadUrl", baseUrl() + "h5/mall.html"));
            }
            case "shua-yxdjq/inner/channel/click":
                require(params, "dsp", "渠道为空");
                return ok(map("clicks", ++player(headers).clicks));
            case "shua-yxdjq/ad/ad3rd": {
                int adId = (int) number(params, "adId");
                if (adId <= 0) throw new Refused(404, "无广告", 404);
                String track = baseUrl() + "shua-yxdjq/ad/track?adId=" + adId + "&e=";
                return map("code", 0, "message", "ok", "result", map("title", "广告" + adId, "content", "点击了解详情",
                        "imgs", Collections.singletonList(baseUrl() + "shua-yxdjq/ad/img.png"),
                        "coverImageUrl", baseUrl() + "shua-yxdjq/ad/img.png", "lpUrl", baseUrl() + "h5/ad.html?adId=" + adId,
                        "clkUrl", track + "click", "pvUrls", Collections.singletonList(track + "pv")));
            }
            case "shua-yxdjq/ad/hit": {
                Map<?, ?> hit = gson.fromJson(body, Map.class);
                if (hit == null || hit.get("action") == null) throw new Refused(1, "上报为空");
                return envelope(0, "ok", null);
            }
            case "shua-yxdjq/ad/track":
                return envelope(0, "ok", params.get("e"));
            case "shua-yxdjq/ad/img.png":
                return PNG;
            default:
                return answerPlayer(path, player(headers), headers, params);
        }
    }

    private Object answerPlayer(String path, Player p, Headers headers, Map<String, String> params) throws Refused {
        switch (path) {
            case "shua-yxdjq/user/message":
                return ok(map("userData", map("showInvite", p.master == null, "qqCode", "80" + p.id,
                        "photoUrl", p.photoUrl, "nickName", p.nickName)));
            case "shua-yxdjq/invite/shareUrl":
                return ok(map("shareUrl", baseUrl() + "h5/invite.html?code=" + p.id));
            case "shua-yxdjq/add/active/schel":
                return ok(map("todayCount", ++p.activeCount));
            case "shua-yxdjq/active/page":
                return ok(map("activeDays", activeDays(p), "target", DAILY_TARGET, "todayCount", p.activeCount,
                        "productList", products(p, SIGN_PRODUCTS, activeDays(p))));
            case "shua-yxdjq/active/cash":
                return ok(claim(p, SIGN_PRODUCTS, (int) number(params, "productId"), activeDays(p)));
            case "shua-yxdjq/active/weal/page":
                return ok(map("productList", products(p, WEAL_PRODUCTS, p.activeCount)));
            case "shua-yxdjq/active/weal/cash":
                return ok(claim(p, WEAL_PRODUCTS, (int) number(params, "id"), p.activeCount));
            case "shua-yxdjq/reward/paopao": {
                int paoId = (int) number(params, "paoId");
                // the first claim takes the bubble; one more, after the doubling video, takes it again
                if (!p.claimed.add(-paoId - 1) && !p.claimed.add(-paoId - 1 - (1 << 20))) throw new Refused(2, "气泡已领取");
                return ok(map("paoId", paoId, "reward", 50 + paoId % 10 * 10));
            }
            case "shua-yxdjq/insert/user/address":
                for (String key : Arrays.asList("name", "phone", "city", "county", "detail")) require(params, key, "地址不完整");
                p.address = new HashMap<>(params);
                return ok(true);
            case "shua-yxdjq/get/user/address":
                return ok(p.address);
            case "shua-yxdjq/cooperation/cash/page":
                return ok(map("cash", p.balance, "productList", products(p, CASH_PRODUCTS, 0)));
            case "shua-yxdjq/cooperation/cash":
                return ok(withdraw(p, headers, (int) number(params, "productId")));
            case "shua-yxdjq/cooperation/cash/record":
                return ok(p.withdrawals);
            case "shua-yxdjq/last/cash/detail":
                return ok(yesterday(p));
            case "shua-yxdjq/look/ad/video":
                checkSign(headers);
                return ok(map("count", ++p.adVideos));
            case "shua-yxdjq/receive/coin/ad":
                return ok(++p.coinAds);
            case "shua-yxdjq/turn/data":
                return ok(map("remainTimes", Math.max(0, WHEEL_TIMES - p.adVideos), "rewards", Arrays.asList(10, 20, 50, 100, 200, 500)));
            case "shua-yxdjq/friend/bound":
                return ok(bind(p, headers, params.get("masterId")));
            case "shua-yxdjq/friend/myPrenticeList": {
                List<Map<String, Object>> all = new ArrayList<>();
                for (Player d : p.disciples) {
                    if (number(params, "status") == 0 || d.adVideos > 0) all.add(disciple(d));
                }
                return ok(map("total", all.size(), "list", page(all, (int) number(params, "pageIndex"), (int) number(params, "pageSize"))));
            }
            case "shua-yxdjq/friend/myDiscipleList": {
                List<Map<String, Object>> all = new ArrayList<>();
                for (Player d : p.disciples) all.add(disciple(d));
                return ok(page(all, (int) number(params, "pageIndex"), (int) number(params, "pageSize")));
            }
            case "shua-yxdjq/cooperation/record":
                return ok(page(p.cooperRecords, (int) number(params, "index"), (int) number(params, "pageSize")));
            case "shua-yxdjq/cooperation/data": {
                int total = 0, today = 0;
                for (Map<String, Object> r : p.cooperRecords) {
                    total += (Integer) r.get("amount");
                    if ((Long) r.get("createTime") >= startOfDay(0)) today += (Integer) r.get("amount");
                }
                return ok(map("totalProfit", total, "todayProfit", today));
            }
            case "shua-yxdjq/task/common/finish":
            case "shua-yxdjq/task/common/share":
            case "shua-yxdjq/task/common/adVideo":
            case "shua-yxdjq/task/business/finish": {
                String taskId = require(params, "taskId", "任务不存在");
                if (!p.tasks.add(path + "#" + taskId)) throw new Refused(3, "任务已完成");
                return ok("任务" + taskId + "已完成");
            }
            default:
                throw new Refused(404, "not found: " + path, 404);
        }
    }

    // ---- state ----

    private Player player(Headers headers) {
        Player p = byKey.get(headers.getFirst("accessKey"));
        if (p != null) return p;
        String device = headers.getFirst("deviceId") == null ? "unknown" : headers.getFirst("deviceId");
        p = byKey.get("guest_" + device);
        if (p == null) {
            p = newPlayer("游客");
            byKey.put("guest_" + device, p);
        }
        return p;
    }

    private Player newPlayer(String name) {
        Player p = new Player();
        p.id = String.valueOf(nextId++);
        p.accessKey = UUID.randomUUID().toString().replace("-", "") + "_" + p.id;
        p.nickName = name + p.id;
        p.photoUrl = baseUrl() + "shua-yxdjq/ad/img.png";
        byKey.put(p.accessKey, p);
        byId.put(p.id, p);
        return p;
    }

    private Map<String, Object> login(String authCode) {
        Player p = byAuthCode.get(authCode);
        if (p == null) {
            p = newPlayer("微信用户");
            byAuthCode.put(authCode, p);
        }
        return accessKey(p);
    }

    private Map<String, Object> accessKey(Player p) {
        return map("accessKey", p.accessKey, "mobile", null, "photoUrl", p.photoUrl, "nickName", p.nickName,
                "createTime", p.createTime, "isRestricted", false);
    }

    private int activeDays(Player p) {
        return p.activeCount >= DAILY_TARGET ? 1 : 0;
    }

    /** Status 0 = not reached, 1 = claimable, 2 = claimed. */
    private List<Map<String, Object>> products(Player p, int[][] products, int progress) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int[] product : products) {
            int status = p.claimed.contains(product[0]) ? 2 : progress >= product[1] ? 1 : 0;
            list.add(map("id", product[0], "status", status, "target", product[1], "reward", product[2]));
        }
        return list;
    }

    private Map<String, Object> claim(Player p, int[][] products, int id, int progress) throws Refused {
        for (int[] product : products) {
            if (product[0] != id) continue;
            if (p.claimed.contains(id)) throw new Refused(2, "已领取");
            if (progress < product[1]) throw new Refused(4, "未达成");
            p.claimed.add(id);
            p.balance += product[2] / 100;
            return map("id", id, "reward", product[2]);
        }
        throw new Refused(5, "商品不存在");
    }

    private boolean withdraw(Player p, Headers headers, int productId) throws Refused {
        checkSign(headers);
        for (int[] product : CASH_PRODUCTS) {
            if (product[0] != productId) continue;
            int cash = product[2] / 100;
            if (p.balance < cash) throw new Refused(6, "余额不足");
            // Nothing is paid out here. The cash only leaves the in-memory balance, and the record
            // is marked status 1 at once.
            p.balance -= cash;
            p.withdrawals.add(map("productId", productId, "cash", cash, "status", 1, "createTime", System.currentTimeMillis()));
            return true;
        }
        throw new Refused(5, "商品不存在");
    }

    private Map<String, Object> yesterday(Player p) {
        List<Map<String, Object>> list = new ArrayList<>();
        long total = 0;
        for (Map<String, Object> w : p.withdrawals) {
            long time = (Long) w.get("createTime");
            if (time >= startOfDay(-1) && time < startOfDay(0)) {
                list.add(map("image", baseUrl() + "shua-yxdjq/ad/img.png", "time", time, "cash", w.get("cash")));
                total += (Integer) w.get("cash");
            }
        }
        return map("totalCash", total, "list", list);
    }

    private String bind(Player p, Headers headers, String masterId) throws Refused {
        checkSign(headers);
        Player master = masterId == null ? null : byId.get(masterId.trim());
        if (master == null) throw new Refused(7, "邀请码不存在");
        if (master == p) throw new Refused(8, "不能填写自己的邀请码");
        if (p.master != null) throw new Refused(9, "已绑定师傅");
        p.master = master.id;
        master.disciples.add(p);
        master.cooperRecords.add(map("nickName", p.nickName, "amount", BIND_PROFIT, "createTime", System.currentTimeMillis()));
        return "绑定成功";
    }

    private Map<String, Object> disciple(Player d) {
        return map("userId", d.id, "nickName", d.nickName, "photoUrl", d.photoUrl, "contribution", BIND_PROFIT);
    }

    private void checkSign(Headers headers) throws Refused {
        String sign = headers.getFirst("sign");
        String[] parts = sign == null ? new String[0] : sign.split("\\.");
        if (parts.length != 3 || !md5(parts[0] + "." + parts[1] + "." + SIGN_KEY).equals(parts[2])
                || Math.abs(System.currentTimeMillis() - Long.parseLong(parts[1])) > 5 * 60 * 1000) {
            throw new Refused(403, "签名错误");
        }
    }

    // ---- H5 pages ----

    private void page(HttpExchange exchange, String file, Map<String, String> params) throws IOException {
        String name = file.endsWith(".html") ? file.substring(0, file.length() - 5) : file;
        if (!PAGES.contains(name)) {
            send(exchange, 404, "text/html; charset=utf-8", "<h1>404</h1>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(name).append("</title></head><body><h1>").append(name).append("</h1><ul>");
        for (Map.Entry<String, String> e : params.entrySet()) {
            html.append("<li>").append(escape(e.getKey())).append(": ").append(escape(e.getValue())).append("</li>");
        }
        send(exchange, 200, "text/html; charset=utf-8", html.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- helpers ----

    private static Map<String, Object> ok(Object data) {
        return envelope(0, "ok", data);
    }

    private static Map<String, Object> envelope(int code, String message, Object data) {
        return map("code", code, "message", message, "data", data);
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    private static String require(Map<String, String> params, String key, String message) throws Refused {
        String value = params.get(key);
        if (value == null || value.trim().isEmpty()) throw new Refused(1, message);
        return value;
    }

    private static double number(Map<String, String> params, String key) throws Refused {
        try {
            return Double.parseDouble(require(params, key, "缺少参数 " + key));
        } catch (NumberFormatException e) {
            throw new Refused(1, "参数无效 " + key);
        }
    }

    private static <T> List<T> page(List<T> all, int index, int size) {
        int from = Math.max(0, (Math.max(1, index) - 1) * size);
        return from >= all.size() || size <= 0 ? new ArrayList<T>()
                : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = (i < x.length ? toInt(x[i]) : 0) - (i < y.length ? toInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long startOfDay(int offset) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, offset);
        return c.getTimeInMillis();
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static Map<String, String> parse(String query) throws UnsupportedEncodingException {
        Map<String, String> params = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) return params;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    private static Map<String, String> flatten(Headers headers) {
        Map<String, String> flat = new HashMap<>();
        for (Map.Entry<String, List<String>> e : headers.entrySet()) flat.put(e.getKey().toLowerCase(), e.getValue().get(0));
        return flat;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 1×1 PNG for ad images and avatars. */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
}
