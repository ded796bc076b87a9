package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

/** Approvals and early warning: approvals of work orders ("approves", each naming an order) and contract-car warnings ("warnings"). */
final class Statistics {
    private Statistics() {
    }

    static void install(StubServer s) throws IOException {
        s.mergeData("statistics.json");
        // Warnings of the store; invitationStatus 1 not invited, 2 invited, none for all.
        s.route("POST", "contract/orderApi/selectWarningList", s.authed(r -> {
            JsonObject p = r.json();
            String store = str(p, "storeId") != null ? str(p, "storeId") : str(r.staff, "storeId"), invited = str(p, "invitationStatus");
            List<JsonObject> rows = s.where("warnings", "storeId", store);
            rows.removeIf(w -> invited != null && !invited.equals(str(w, "invitationStatus")));
            rows.sort(Comparator.comparing((JsonObject w) -> String.valueOf(str(w, "warningTime"))).reversed());
            return page(r, rows);
        }));
        s.route("POST", "contract/orderApi/warningInvitation", s.authed(r -> {
            JsonObject w = s.find("warnings", "warningReminderId", str(r.json(), "warningReminderId"));
            if (w == null || !str(r.staff, "storeId").equals(str(w, "storeId"))) return fail(FAIL, "预警信息不存在");
            if ("2".equals(str(w, "invitationStatus"))) return fail(FAIL, "已邀请，请勿重复发送");
            w.addProperty("invitationStatus", "2");
            w.addProperty("updateTime", now());
            return ok(w);
        }));
        // Approvals: status 0 pending, 1 rejected, 2 approved; each carries its work order as "order".
        s.route("POST", "order/approve/api/pageList", s.authed(r -> {
            String status = str(r.json(), "status");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : s.where("approves", "storeId", str(r.staff, "storeId"))) {
                if (status != null && !status.equals(str(a, "status"))) continue;
                JsonObject c = a.deepCopy();
                JsonObject o = s.find("orders", "orderId", str(a, "orderId"));
                if (o != null) c.add("order", withItem(o));
                rows.add(c);
            }
            rows.sort(Comparator.comparing((JsonObject a) -> String.valueOf(str(a, "createTime"))).reversed());
            return page(r, rows);
        }));
        s.route("PUT", "order/approve/api/{approveId}", s.authed(r -> {
            JsonObject a = s.find("approves", "approveId", r.param("approveId"));
            String status = str(r.json(), "status");
            if (a == null || !str(r.staff, "storeId").equals(str(a, "storeId"))) return fail(FAIL, "审批不存在");
            if (!"0".equals(str(a, "status"))) return fail(FAIL, "该审批已处理");
            if (!"1".equals(status) && !"2".equals(status)) return fail(FAIL, "审批状态错误");
            a.addProperty("status", status);
            a.addProperty("updateTime", now());
            return ok(null);
        }));
        s.route("POST", "census/api/paymentCensus", s.authed(r -> paymentCensus(s, r)));
        s.route("POST", "census/api/storeRevenueSourceCensus", s.authed(r -> revenueSources(s, r)));
        s.route("POST", "census/api/staffAchievementCensus", s.authed(r -> staffAchievement(s, r)));
        s.route("POST", "census/api/ctOrderStatistics", s.authed(r -> ctOrderStatistics(s, r)));
    }

    /** Payments of the orders settled in the period, by payment type (the order_payment_type dict); type 4 is on credit. */
    private static Object paymentCensus(StubServer s, Request r) {
        double settled = 0, credit = 0;
        Map<String, Double> byType = new LinkedHashMap<>();
        for (JsonObject o : settledOrders(s, r)) {
            double v = amount(o, "actualAmount");
            String type = str(o, "paymentType");
            if ("4".equals(type)) credit += v; else settled += v;
            JsonObject d = null;
            for (JsonObject e : s.where("dicts", "dictType", "order_payment_type")) if (e.get("dictValue").getAsString().equals(type)) d = e;
            byType.merge(d == null ? "其他" : str(d, "dictLabel"), v, Double::sum);
        }
        List<Map<String, Object>> detail = new ArrayList<>();
        byType.forEach((k, v) -> detail.add(Map.of("paymentType", k, "total", v)));
        return ok(Map.of("settlementAmount", settled, "creditAmount", credit, "total", settled + credit, "settlementDetail", detail));
    }

    /** Service items (sourceType 1), parts (2) or member cards (3) sold in the period: name, count, amount, biggest amount first. */
    private static Object revenueSources(StubServer s, Request r) {
        Map<String, double[]> rows = new LinkedHashMap<>();
        String source = str(r.json(), "sourceType");
        if ("3".equals(source)) {
            String[] period = period(r.json());
            for (JsonObject m : s.where("memberCards", "storeId", store(r))) {
                String t = str(m, "createTime");
                if (t != null && t.compareTo(period[0]) >= 0 && t.compareTo(period[1]) <= 0) add(rows, str(m, "memberName"), 1, amount(m, "price"));
            }
        } else for (JsonObject o : settledOrders(s, r)) {
            boolean parts = "2".equals(source);
            JsonElement items = o.get(parts ? "orderPartList" : "orderProjectList");
            if (items != null && items.isJsonArray()) for (JsonElement e : items.getAsJsonArray()) {
                JsonObject i = e.getAsJsonObject();
                add(rows, str(i, parts ? "name" : "projectName"), parts ? Math.max(1, amount(i, "quantity")) : 1, amount(i, "totalPrice"));
            }
        }
        List<JsonObject> out = new ArrayList<>();
        rows.forEach((k, v) -> {
            JsonObject c = new JsonObject();
            c.addProperty("name", k);
            c.addProperty("number", (int) v[0]);
            c.addProperty("price", money(v[1]));
            out.add(c);
        });
        out.sort(Comparator.comparingDouble((JsonObject c) -> -c.get("price").getAsDouble()));
        return page(r, out);
    }

    /**
     * Each staff member's sales in the period, from the settled orders they took in (meetMan): projects, parts, total; and their
     * building, from the settled orders' project lines they built (participants of userType 1), by their percentage.
     */
    private static Object staffAchievement(StubServer s, Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : s.where("staff", "storeId", str(r.staff, "storeId"))) {
            double project = 0, part = 0, build = 0;
            int orders = 0;
            for (JsonObject o : settledOrders(s, r)) {
                JsonElement ps = o.get("orderProjectList"), pts = o.get("orderPartList");
                if (ps != null && ps.isJsonArray()) for (JsonElement e : ps.getAsJsonArray()) build += built(e.getAsJsonObject(), str(u, "id"));
                if (!String.valueOf(str(u, "nickName")).equals(str(o, "meetMan"))) continue;
                orders++;
                if (ps != null && ps.isJsonArray()) for (JsonElement e : ps.getAsJsonArray()) project += amount(e.getAsJsonObject(), "totalPrice");
                if (pts != null && pts.isJsonArray()) for (JsonElement e : pts.getAsJsonArray()) part += amount(e.getAsJsonObject(), "totalPrice");
            }
            JsonObject c = new JsonObject(), item = new JsonObject();
            c.addProperty("userId", str(u, "id"));
            c.addProperty("userName", str(u, "nickName"));
            c.addProperty("storeName", str(s.store(r.staff), "name"));
            c.addProperty("projectPerformance", project);
            c.addProperty("partPerformance", part);
            c.addProperty("projectBuildPerformance", build);
            c.addProperty("memberCardPerformance", 0);
            c.addProperty("storedPerformance", 0);
            c.addProperty("total", project + part);
            item.addProperty("orderNumber", String.valueOf(orders));
            c.add("item", item);
            out.add(c);
        }
        return page(r, out);
    }

    /** A staff member's share of a project line's amount as one of its builders (userType 1), by percentage. */
    private static double built(JsonObject line, String userId) {
        double share = 0;
        JsonElement people = line.get("orderProjectParticipants");
        if (people != null && people.isJsonArray()) for (JsonElement e : people.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            if ("1".equals(str(p, "userType")) && String.valueOf(userId).equals(str(p, "userId"))) share += amount(p, "percentage") / 100;
        }
        return amount(line, "totalPrice") * share;
    }

    /**
     * Contract-car orders of the store (tenantId, else the staff member's) opened in the period (startTime/endTime, else type):
     * count and amount (totalPrice, else its project lines' ctProjectPrice; partPrice), settled (status 9 on) and waiting for settlement (7, 8), and per opener
     * (billingName) and maintainer (maintainerName) the count and amount.
     */
    private static Object ctOrderStatistics(StubServer s, Request r) {
        JsonObject p = r.json(), q = new JsonObject();
        q.addProperty("type", str(p, "type"));
        q.addProperty("beginTime", str(p, "startTime"));
        q.addProperty("endTime", str(p, "endTime"));
        String[] period = period(q);
        double all = 0, parts = 0, settled = 0, pending = 0;
        int count = 0, settledCount = 0;
        Map<String, double[]> openers = new LinkedHashMap<>(), maintainers = new LinkedHashMap<>();
        for (JsonObject o : s.where("ctOrders", "storeId", store(r))) {
            String t = str(o, "createTime");
            if (t == null || t.compareTo(period[0]) < 0 || t.compareTo(period[1]) > 0) continue;
            double v = amount(o, "totalPrice");
            if (v == 0 && o.has("ctOrderProjectList"))
                for (JsonElement line : o.getAsJsonArray("ctOrderProjectList")) v += amount(line.getAsJsonObject(), "ctProjectPrice");
            int status = o.get("status").getAsInt();
            count++;
            all += v;
            parts += amount(o, "partPrice");
            if (status >= 9) { settled += v; settledCount++; } else if (status >= 7) pending += v;
            add(openers, str(o, "billingName") == null ? "未指定" : str(o, "billingName"), 1, v);
            add(maintainers, str(o, "maintainerName") == null ? "未指定" : str(o, "maintainerName"), 1, v);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ctOrderNum", String.valueOf(count));
        m.put("ctOrderPrice", money(all));
        m.put("settleNum", String.valueOf(settledCount));
        m.put("settlePrice", money(settled));
        m.put("pendingSettlementPrice", money(pending));
        m.put("partPrice", money(parts));
        m.put("billingList", people(openers));
        m.put("maintainerList", people(maintainers));
        return ok(m);
    }

    private static List<Map<String, String>> people(Map<String, double[]> rows) {
        List<Map<String, String>> out = new ArrayList<>();
        rows.forEach((k, v) -> out.add(Map.of("nickName", k, "ctOrderNum", String.valueOf((int) v[0]), "ctOrderPrice", money(v[1]))));
        return out;
    }

    private static void add(Map<String, double[]> rows, String name, double n, double v) {
        double[] c = rows.computeIfAbsent(name == null ? "其他" : name, k -> new double[2]);
        c[0] += n;
        c[1] += v;
    }

    /** The work order as the approval list reads it: its customer (name, phone) under orderItem. */
    private static JsonObject withItem(JsonObject o) {
        JsonObject c = o.deepCopy();
        if (!c.has("orderItem") || !c.get("orderItem").isJsonObject()) {
            JsonObject item = new JsonObject();
            for (String f : new String[]{"name", "phone", "ownerId", "carNumber", "meetMan"}) item.addProperty(f, str(o, f));
            c.add("orderItem", item);
        }
        return c;
    }

    /** The store asked for (tenantId), else the staff member's. */
    private static String store(Request r) {
        return str(r.json(), "tenantId") != null ? str(r.json(), "tenantId") : str(r.staff, "storeId");
    }

    /** The store's orders settled in the period. */
    private static List<JsonObject> settledOrders(StubServer s, Request r) {
        String[] period = period(r.json());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.where("orders", "tenantId", store(r))) {
            String t = str(o, "settlementTime");
            if (t != null && t.compareTo(period[0]) >= 0 && t.compareTo(period[1]) <= 0) out.add(o);
        }
        return out;
    }

    /** beginTime/endTime, else type 1 today, 2 this week, 3 this month (as StubServer's census). */
    private static String[] period(JsonObject p) {
        LocalDate today = LocalDate.now();
        String type = str(p, "type"), begin = str(p, "beginTime"), end = str(p, "endTime");
        if (begin == null) begin = ("2".equals(type) ? today.with(DayOfWeek.MONDAY) : "3".equals(type) ? today.withDayOfMonth(1) : today).toString();
        if (end == null) end = today.toString();
        return new String[]{begin, end + " 23:59:59"};
    }

    static String str(JsonObject o, String name) {
        JsonElement v = o == null ? null : o.get(name);
        return v == null || v.isJsonNull() || !v.isJsonPrimitive() || v.getAsString().isEmpty() ? null : v.getAsString();
    }
}
