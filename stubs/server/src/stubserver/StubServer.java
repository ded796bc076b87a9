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
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {
    /** Envelope codes, as app.net.error.ResultCodes and the backend use them. */
    public static final int OK = 200, UNAUTHORIZED = 401, FAIL = 500;
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public interface Handler {
        Object handle(Request r) throws Exception;
    }

    public static class Request {
        public final String method, path, body;
        /** Query string, form fields and {name} path segments. */
        public final Map<String, String> params = new HashMap<>();
        /** The logged-in staff member, set for handlers wrapped in authed(). */
        public JsonObject staff;
        final HttpExchange exchange;

        Request(HttpExchange ex, String body) {
            exchange = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            this.body = body;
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
    public final JsonObject data;
    /** Tokens handed out by log-in, each to its staff member. */
    public final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    /** SMS codes sent, by phone; code log-in checks them. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;

    public StubServer() throws IOException {
        this(0);
    }

    public StubServer(int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(StubServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);

        route("POST", "auth/app/login", this::login);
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

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        try {
            Request r = new Request(ex, new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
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
        byte[] out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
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
