// Stand-in for the app's HTTP backend: JSON over HTTP on localhost, data kept in memory, seeded from data.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public class StubServer {
    /** Envelope codes, as app.net.error.ResultCodes and the backend use them. */
    public static final int OK = 200, UNAUTHORIZED = 401, FAIL = 500;
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public interface Handler {
        Object handle(Request r) throws Exception;
    }

    public static class Request {
        public final String method, path, body;
        /** The body as sent (a multipart upload's file bytes). */
        public final byte[] bytes;
        /** Query string, form fields and {name} path segments. */
        public final Map<String, String> params = new HashMap<>();
        /** The logged-in staff member, set for handlers wrapped in authed(). */
        public JsonObject staff;
        final HttpExchange exchange;

        Request(HttpExchange ex, byte[] bytes) {
            exchange = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            this.bytes = bytes;
            this.body = new String(bytes, StandardCharsets.UTF_8);
            parse(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parse(body);
        }

        private void parse(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        public String param(String name) {
            return params.get(name);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public JsonObject json() {
            return body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }
    }

    private static class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.parts = path.split("/");
            this.handler = handler;
        }
    }

    /** Everything the server holds: stores, staff, customers, vehicles, projects, parts, ... */
    public final JsonObject data = new JsonObject();
    private final List<String> dataFiles = new ArrayList<>(List.of("data.json"));
    /** Tokens handed out by log-in, each to its staff member. */
    public final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    /** SMS codes sent, by phone; code log-in checks them. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** The SMS code sent last, to any phone (the start command's typed "@code"). */
    public volatile String lastSmsCode;
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;

    public StubServer() throws IOException {
        this(0);
    }

    public StubServer(int port) throws IOException {
        reset();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);

        route("POST", "auth/app/login", this::login);
        route("GET", "sendSms", r -> sendCode(r.param("phone")));
        route("POST", "system/user/app/forgetPassWord", this::resetPassword);
        route("POST", "system/user/app/resetPassWord", this::resetPassword);
        route("GET", "system/user/getInfo", authed(r -> ok(userInfo(r.staff))));
        route("GET", "system/enterprise/profile", authed(r -> ok(enterprise(r.staff))));
        route("GET", "system/appmenu/getRouters", authed(r -> ok(menu(r.staff))));
        route("POST", "vehicle/storeApi/storeInfo", authed(r -> ok(store(r.staff))));
        route("POST", "system/sx/getSxCreditTenantInfo", authed(r -> ok(credit(r.staff))));
        route("POST", "products/dataApi/statistics", authed(r -> ok(dhStatistics(r.staff))));
        route("GET", "system/dict/data/typeForApp/{dictType}", r -> { List<JsonObject> rows = sorted(where("dicts", "dictType", r.param("dictType")), "dictSort");
            rows.removeIf(d -> !"0".equals(text(d, "status")));
            return ok(rows); });
        route("POST", "vehicle/adsense/api/list", authed(this::banners));
        route("POST", "system/appVersion/appServiceVersion", r -> ok(featureEnabled(r.param("version"), r.param("appType"), r.param("serviceType"))));
        route("GET", "system/appVersion/app/downAppVersion", r -> ok(latestVersion(r.param("type"))));
        route("POST", "system/messageApi/readMessageCount", authed(this::messageCount));
        // Stored files (data "files": name, content in base64): uploads and seeded attachments.
        route("GET", "files/{name}", r -> { JsonObject f = find("files", "name", r.param("name"));
            return f == null ? fail(404, "no file") : Base64.getDecoder().decode(text(f, "content")); });
        route("GET", "vehicle/api/appPolicy/getInfo/{key}", this::policy);
        route("GET", "policy/{key}", r -> { JsonObject p = find("policies", "key", r.param("key"));
            return p == null ? fail(404, "no policy") : "<html><head><meta charset=\"utf-8\"><title>" + text(p, "title") + "</title></head><body>" + text(p, "content") + "</body></html>"; });
        route("GET", "system/gcCommonProblem/gcCommonProblemList", authed(r -> { String q = r.param("problemTxt");
            List<JsonObject> rows = sorted(where("problems", null, null), "sort");
            rows.removeIf(p -> q != null && !q.isEmpty() && !text(p, "problemTxt").contains(q));
            return page(r, rows); }));
        route("PUT", "system/user/profile/updateNickName", authed(r -> { String n = text(r.json(), "nickName");
            if (n == null) return fail(FAIL, "请输入昵称");
            r.staff.addProperty("nickName", n);
            return ok(null); }));
        route("PUT", "system/user/profile/updatePwd", authed(r -> { String old = r.param("oldPassword"), pwd = r.param("newPassword");
            if (old == null || !old.equals(text(r.staff, "password"))) return fail(FAIL, "修改密码失败，旧密码错误");
            if (pwd == null || pwd.isEmpty()) return fail(FAIL, "新密码不能为空");
            if (pwd.equals(old)) return fail(FAIL, "新密码不能与旧密码相同");
            r.staff.addProperty("password", pwd);
            return ok(null); }));
        route("PUT", "system/user/profile/updatePhone", authed(this::changePhone));
        route("PUT", "system/user/changeStatus", authed(this::changeStatus));
        route("POST", "vehicle/api/feedback/add", authed(this::feedback));
        route("POST", "census/api/orderBusinessStatistics", authed(r -> { double[] c = census(r);
            return ok(Map.of("allPrice", money(c[0]), "gcActualOrderPrice", money(c[1]), "settleOrBuying", money(c[2]), "catNum", String.valueOf((int) c[3]),
                "carPayNum", String.valueOf((int) c[4]), "cardPrice", money(c[5]))); }));
        route("POST", "census/api/storeRevenueCensus", authed(r -> { double[] c = census(r);
            return ok(Map.of("receiveAmount", money(c[0]), "actualAmount", money(c[1]), "creditAmount", money(c[2]), "meetCarNumber", (int) c[3],
                "settlementOrderNumber", (int) c[4], "sellingsCardAmount", money(c[5]), "achievement", money(c[0] + c[5]))); }));
        // Each area's endpoints and data: one line an area.
        Accounts.install(this);
        Messages.install(this);
        AddressesAndPages.install(this);
        Ordering.install(this);
        Mall.install(this);
        Customers.install(this);
        Fleets.install(this);
        Billing.install(this);
        ScanAndHealthCheck.install(this);
        ContractCars.install(this);
        ContractCarsOldUi.install(this);
        Appointments.install(this);
        Inventory.install(this);
        Statistics.install(this);
    }

    /** Adds the lists of an area's data file (beside data.json) to the data. */
    public void mergeData(String resource) throws IOException {
        dataFiles.add(resource);
        load(resource);
    }

    /** Loads a data file; a time written "now", "now-2h" or "now+15d" is the server's clock, that many hours or days on, when it loads. */
    private void load(String resource) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream(resource)) {
            String json = Pattern.compile("\"now(?:([+-]\\d+)([dh]))?\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8)).replaceAll(m -> "\""
                + now(m.group(1) == null ? 0 : Long.parseLong(m.group(1)) * ("d".equals(m.group(2)) ? 86400000 : 3600000)) + "\"");
            JsonParser.parseString(json).getAsJsonObject().entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
        }
    }

    /** Back to the seeded data, with no one logged in: each test starts from there. */
    public void reset() throws IOException {
        data.keySet().clear();
        tokens.clear();
        smsCodes.clear();
        for (String file : dataFiles) load(file);
    }

    /** Adds an endpoint; a path segment written {name} matches anything and lands in r.params. */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", OK);
        m.put("message", "操作成功");
        m.put("data", data);
        return m;
    }

    public static Map<String, Object> fail(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        return m;
    }

    /** Wraps a handler so that it runs only with a known "Authorization: Bearer <token>". */
    public Handler authed(Handler handler) {
        return r -> {
            String auth = r.header("Authorization");
            JsonObject staff = auth == null ? null : tokens.get(auth.replaceFirst("^Bearer ", ""));
            if (staff == null) return fail(UNAUTHORIZED, "登录状态已过期，请重新登录");
            r.staff = staff;
            return handler.handle(r);
        };
    }

    public JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    /** The first item of a list whose field has the given value, or null. */
    public JsonObject find(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String text(JsonObject o, String name) {
        JsonElement v = o.get(name);
        return v == null || v.isJsonNull() || v.getAsString().isEmpty() ? null : v.getAsString();
    }

    private Object login(Request r) {
        JsonObject p = r.json();
        String phone = text(p, "phone"), password = text(p, "passWord"), code = text(p, "code");
        if (password == null) password = text(p, "password");
        JsonObject staff = phone == null ? null : find("staff", "phone", phone);
        if (password != null) {
            if (staff == null || !password.equals(text(staff, "password"))) return fail(FAIL, "账号或密码错误");
        } else if (code != null) {
            if (!code.equals(smsCodes.get(phone))) return fail(FAIL, "验证码错误");
            if (staff == null) return fail(FAIL, "该手机号未注册");
            smsCodes.remove(phone);
        } else {
            return fail(FAIL, "请输入密码或验证码");
        }
        if ("1".equals(text(staff, "status"))) return fail(FAIL, "账号已停用");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, staff);
        Map<String, Object> res = new LinkedHashMap<>();
        res.put("access_token", token);
        res.put("expires_in", "720");
        res.put("sysRoles", staff.get("sysRoles"));
        res.put("systemId", text(staff, "systemId"));
        res.put("isContractAdmin", staff.get("isContractAdmin"));
        return ok(res);
    }

    /** The items of a list (absent: none) whose field has the value; all items when field is null. */
    public List<JsonObject> where(String list, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        if (data.has(list)) for (JsonElement e : list(list)) {
            if (field == null || Objects.equals(value, text(e.getAsJsonObject(), field))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    public static List<JsonObject> sorted(List<JsonObject> rows, String field) {
        rows.sort(Comparator.comparingDouble(o -> o.has(field) ? o.get(field).getAsDouble() : 0));
        return rows;
    }

    /** One page of rows in the app's list envelope (data: the page, total: all rows); pageNum/pageSize from the query, form or JSON body, all rows when absent. */
    public static Map<String, Object> page(Request r, List<JsonObject> rows) {
        JsonObject b = r.body.trim().startsWith("{") ? r.json() : new JsonObject();
        String n = r.param("pageNum") != null ? r.param("pageNum") : text(b, "pageNum"), z = r.param("pageSize") != null ? r.param("pageSize") : text(b, "pageSize");
        int size = z == null ? rows.size() : Integer.parseInt(z), from = Math.min(rows.size(), (n == null ? 0 : Integer.parseInt(n) - 1) * size);
        Map<String, Object> m = ok(new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        m.put("total", rows.size());
        return m;
    }

    public JsonObject store(JsonObject staff) {
        return find("stores", "id", text(staff, "storeId"));
    }

    public static String now() {
        return now(0);
    }

    /** The server's clock, that many milliseconds on. */
    static String now(long later) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + later));
    }

    /** "Sends" an SMS code: keeps it for the phone (log-in, password reset, phone change check it) and logs it. */
    private Object sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) return fail(FAIL, "请输入正确的手机号");
        String code = String.format("%06d", new Random().nextInt(1000000));
        smsCodes.put(phone, code);
        lastSmsCode = code;
        System.out.println("stubserver: SMS code " + code + " to " + phone);
        return ok("验证码已发送");
    }

    private boolean codeOk(String phone, String code) {
        return code != null && code.equals(smsCodes.get(phone));
    }

    /** forgetPassWord with the phone alone sends the code; with code and new password (both paths) it resets. */
    private Object resetPassword(Request r) {
        JsonObject p = r.json();
        String phone = text(p, "phone"), code = text(p, "code"), pwd = text(p, "passWord");
        if (pwd == null) pwd = text(p, "password");
        JsonObject staff = phone == null ? null : find("staff", "phone", phone);
        if (staff == null) return fail(FAIL, "该手机号未注册");
        if (code == null && pwd == null) return sendCode(phone);
        if (pwd == null) return fail(FAIL, "请输入新密码");
        if (!codeOk(phone, code)) return fail(FAIL, "验证码错误");
        smsCodes.remove(phone);
        staff.addProperty("password", pwd);
        return ok("密码修改成功");
    }

    /** The account as LoginUserInfo: user, roles, permissions, the menu they allow, the store's profile, credit and counts. */
    private Map<String, Object> userInfo(JsonObject staff) {
        JsonObject u = staff.deepCopy(), dept = new JsonObject(), store = store(staff);
        for (String k : new String[]{"id", "password", "permissions", "sysRoles", "userStaAuthority"}) u.remove(k);
        u.addProperty("userId", text(staff, "id"));
        u.addProperty("userName", text(staff, "phone"));
        u.addProperty("tenantId", text(staff, "storeId"));
        dept.addProperty("deptId", text(staff, "storeId"));
        dept.addProperty("deptName", text(store, "name"));
        u.add("dept", dept);
        u.add("roles", staff.get("sysRoles"));
        List<String> roles = new ArrayList<>();
        for (JsonElement e : staff.getAsJsonArray("sysRoles")) roles.add(text(e.getAsJsonObject(), "roleKey"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("permissions", staff.get("permissions"));
        m.put("roles", roles);
        m.put("homeMenuList", menu(staff));
        m.put("enterpriseProfile", enterprise(staff));
        m.put("sxCreditTenantInfo", credit(staff));
        m.put("dhStatisticsV2Resp", dhStatistics(staff));
        m.put("storeInfoResp", store);
        m.put("userStaAuthority", staff.get("userStaAuthority"));
        m.put("user", u);
        return m;
    }

    /** The function menu items whose permission the staff member holds, in menu order. */
    private List<JsonObject> menu(JsonObject staff) {
        JsonArray perms = staff.getAsJsonArray("permissions");
        List<JsonObject> rows = sorted(where("menus", null, null), "sort");
        rows.removeIf(m -> perms == null || !perms.contains(m.get("perms")));
        return rows;
    }

    private Map<String, Object> enterprise(JsonObject staff) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("tenantId", text(staff, "storeId"));
        m.put("enterpriseSystemName", text(store(staff), "name"));
        return m;
    }

    /** The store's credit line, the residue counted from quota and used. */
    private JsonObject credit(JsonObject staff) {
        JsonObject store = store(staff), c = store.has("sxCredit") ? store.getAsJsonObject("sxCredit").deepCopy() : null;
        if (c == null) return null;
        c.addProperty("tenantId", text(store, "id"));
        c.addProperty("residueQuotaPrice", money(c.get("quotaPrice").getAsDouble() - c.get("usedQuotaPrice").getAsDouble()));
        return c;
    }

    private Map<String, Object> dhStatistics(JsonObject staff) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("numberOfCoupons", where("dhCoupons", "storeId", text(staff, "storeId")).stream().filter(c -> "1".equals(text(c, "status")) && Ordering.inEffect(c)).count());
        m.put("numberOfFavorites", where("dhCollections", "storeId", text(staff, "storeId")).size());
        return m;
    }

    /** Shown banners in order; a url without scheme points at this server. */
    private Object banners(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : sorted(where("banners", "status", "0"), "sort")) {
            JsonObject c = b.deepCopy();
            String url = text(b, "url");
            if (url != null && !url.contains("://")) c.addProperty("url", baseUrl() + url);
            rows.add(c);
        }
        return page(r, rows);
    }

    /** Compares dotted versions by number, missing parts as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\."), y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0, i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    /** A service is on unless a rule for it and the app type asks for a newer app version. */
    private boolean featureEnabled(String version, String appType, String serviceType) {
        for (JsonObject s : where("appServices", "serviceType", serviceType)) {
            if (Objects.equals(appType, text(s, "appType")) && compareVersions(version, text(s, "minVersion")) < 0) return false;
        }
        return true;
    }

    private JsonObject latestVersion(String type) {
        JsonObject best = null;
        for (JsonObject v : where("appVersions", "type", type)) {
            if (best == null || compareVersions(text(v, "appVersion"), text(best, "appVersion")) > 0) best = v;
        }
        return best;
    }

    /** Unread messages of the staff member's store: system (messageClass 1) and business (2), with the latest push times. */
    private Object messageCount(Request r) {
        int[] count = new int[3];
        String[] latest = {"", "", ""};
        for (JsonObject x : where("messages", "storeId", text(r.staff, "storeId"))) {
            int c = "2".equals(text(x, "messageClass")) ? 2 : 1;
            if (Messages.UNREAD.equals(text(x, "isRead"))) count[c]++;
            if (text(x, "pushTime").compareTo(latest[c]) > 0) latest[c] = text(x, "pushTime");
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("sysMessageCount", count[1]);
        m.put("businessMessageCount", count[2]);
        m.put("latestSysTime", latest[1]);
        m.put("latestBusinSysTime", latest[2]);
        return ok(m);
    }

    /** A policy's address: its page on this server (GET policy/{key}). */
    private Object policy(Request r) {
        JsonObject p = find("policies", "key", r.param("key"));
        if (p == null) return fail(FAIL, "协议不存在");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("key", text(p, "key"));
        m.put("policyId", p.get("policyId"));
        m.put("value", baseUrl() + "policy/" + text(p, "key"));
        return ok(m);
    }

    /** Both numbers must be confirmed by the codes sent to them; the new one must be free. */
    private Object changePhone(Request r) {
        JsonObject p = r.json();
        String oldPhone = text(p, "oldPhone"), newPhone = text(p, "newPhone");
        if (!Objects.equals(oldPhone, text(r.staff, "phone"))) return fail(FAIL, "原手机号不正确");
        if (newPhone == null || !newPhone.matches("1\\d{10}")) return fail(FAIL, "请输入正确的新手机号");
        if (find("staff", "phone", newPhone) != null) return fail(FAIL, "该手机号已被使用");
        if (!codeOk(oldPhone, text(p, "oldCode"))) return fail(FAIL, "原手机号验证码错误");
        if (!codeOk(newPhone, text(p, "newCode"))) return fail(FAIL, "新手机号验证码错误");
        smsCodes.remove(oldPhone);
        smsCodes.remove(newPhone);
        r.staff.addProperty("phone", newPhone);
        return ok(null);
    }

    /** status 1 disables (cancels) an account and ends its sessions, 0 enables it; oneself, or an admin for the same store. */
    private Object changeStatus(Request r) {
        JsonObject p = r.json(), user = find("staff", "id", text(p, "userId"));
        String status = text(p, "status");
        if (user == null) return fail(FAIL, "用户不存在");
        boolean admin = r.staff.has("admin") && r.staff.get("admin").getAsBoolean() && Objects.equals(text(user, "storeId"), text(r.staff, "storeId"));
        if (user != r.staff && !admin) return fail(FAIL, "没有权限修改该用户");
        if (!"0".equals(status) && !"1".equals(status)) return fail(FAIL, "状态不正确");
        user.addProperty("status", status);
        if ("1".equals(status)) tokens.values().removeIf(s -> s == user);
        return ok(null);
    }

    /** Stores the feedback with who sent it and when. */
    private Object feedback(Request r) {
        JsonObject p = r.json(), f = new JsonObject();
        if (text(p, "content") == null) return fail(FAIL, "请输入反馈内容");
        f.addProperty("feedbackId", list("feedback").size() + 1);
        f.addProperty("content", text(p, "content"));
        f.addProperty("phone", text(p, "phone"));
        f.addProperty("feedType", text(p, "feedType"));
        f.addProperty("img", text(p, "img"));
        f.addProperty("username", text(r.staff, "nickName"));
        f.addProperty("tenantName", text(store(r.staff), "name"));
        f.addProperty("createBy", r.staff.get("id").getAsInt());
        f.addProperty("createTime", now());
        f.addProperty("status", 0);
        list("feedback").add(f);
        return ok(null);
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static double amount(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() && !o.get(field).getAsString().isEmpty() ? o.get(field).getAsDouble() : 0;
    }

    /**
     * The store's (tenantId, else the staff member's) figures over the period (beginTime/endTime, else type 1 today, 2 this week, 3 this month), counted from
     * orders (tenantId, createTime, amount, actualAmount, paymentType 4 = on credit, settlementTime when settled) and
     * memberCards (storeId, createTime, price): receivable and orders of those opened in it, received, on credit and
     * settled orders of those settled in it, cards sold.
     */
    private double[] census(Request r) {
        JsonObject p = r.json();
        LocalDate today = LocalDate.now();
        String type = text(p, "type"), begin = text(p, "beginTime"), end = text(p, "endTime");
        if (begin == null) begin = ("2".equals(type) ? today.with(DayOfWeek.MONDAY) : "3".equals(type) ? today.withDayOfMonth(1) : today).toString();
        if (end == null) end = today.toString();
        end += " 23:59:59";
        double[] c = new double[6];
        String store = text(p, "tenantId") != null ? text(p, "tenantId") : text(r.staff, "storeId");
        for (JsonObject o : where("orders", "tenantId", store)) {
            String t = text(o, "createTime"), settled = text(o, "settlementTime");
            if (t != null && t.compareTo(begin) >= 0 && t.compareTo(end) <= 0) {
                c[0] += amount(o, "amount");
                c[3]++;
            }
            if (settled == null || settled.compareTo(begin) < 0 || settled.compareTo(end) > 0) continue;
            c[1] += amount(o, "actualAmount");
            c[4]++;
            if ("4".equals(text(o, "paymentType"))) c[2] += amount(o, "amount") - amount(o, "actualAmount");
        }
        for (JsonObject m : where("memberCards", "storeId", store)) {
            String t = text(m, "createTime");
            if (t != null && t.compareTo(begin) >= 0 && t.compareTo(end) <= 0) c[5] += amount(m, "price");
        }
        return c;
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        try {
            Request r = new Request(ex, ex.getRequestBody().readAllBytes());
            Route route = match(r);
            if (route == null) {
                System.err.println("stubserver: no endpoint for " + r.method + " " + r.path);
                status = 404;
                answer = fail(404, "no endpoint " + r.method + " " + r.path);
            } else {
                synchronized (this) {
                    answer = route.handler.handle(r);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            answer = fail(FAIL, String.valueOf(e));
        }
        boolean html = answer instanceof String, file = answer instanceof byte[];
        byte[] out = file ? (byte[]) answer : (html ? (String) answer : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", file ? "application/octet-stream" : html ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Route match(Request r) {
        String[] parts = r.path.split("/");
        for (Route route : routes) {
            if (!route.method.equals(r.method) || route.parts.length != parts.length) continue;
            Map<String, String> found = new HashMap<>();
            boolean same = true;
            for (int i = 0; i < parts.length && same; i++) {
                String want = route.parts[i];
                if (want.startsWith("{") && want.endsWith("}")) found.put(want.substring(1, want.length() - 1), parts[i]);
                else same = want.equals(parts[i]);
            }
            if (same) {
                r.params.putAll(found);
                return route;
            }
        }
        return null;
    }

    /** Runs the server until killed: java stubserver.StubServer [port]; prints the base URL. */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.start();
        System.out.println(server.baseUrl());
    }
}
