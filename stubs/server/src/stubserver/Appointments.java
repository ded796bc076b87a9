/*
 * Serves the store's appointment, wash, package, activity, coupon, mall, air-con and plan orders
 * out of JSON lists that install merges from appointments.json into the shared StubServer data.
 * Every route is wrapped in s.authed and reads its ids from the query, or through body from a JSON
 * body first. List routes narrow rows with filter or inRange and hand them to page. Write-off,
 * badge-clearing and notice routes change the stored JsonObjects in place, so a later detail,
 * badge or statistics call sees the new status, useTime or read flag.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static stubserver.StubServer.*;

/** Appointment management (预约管理): order lists by type and status, details, write-offs, badges and statistics. */
final class Appointments {
    private Appointments() {
    }

    static void install(StubServer s) throws IOException {
        s.mergeData("appointments.json");
        // order lists of each tab; "1" (or none) is every status
        s.route("POST", "commodity/store/maintenanceAppointmentList", s.authed(r -> page(r, filter(s, "appointments", "status", body(r, "statusMaintenance"), null))));
        s.route("POST", "commodity/store/maintenanceAppointmentWashOrderList", s.authed(r -> page(r, filter(s, "washOrders", "status", body(r, "statusWash"), "1"))));
        s.route("POST", "commodity/storeForMaintenanceApi/maintenancePackageAppointmentList", s.authed(r -> page(r, filter(s, "packageOrders", "status", body(r, "statusMaintenance"), "1"))));
        s.route("POST", "commodity/store/maintenanceAppointmentActivityOrderList", s.authed(r -> page(r, filter(s, "activityOrders", "status", body(r, "statusMaintenance"), "1"))));
        s.route("POST", "commodity/store/maintenanceAppointmentCouponOrderList", s.authed(r -> page(r, filter(s, "coupons", "isFree", body(r, "isFree"), null))));
        s.route("POST", "commodity/store/mallOrderList", s.authed(r -> page(r, filter(s, "mallOrders", "status", body(r, "status"), "-1"))));
        s.route("POST", "commodity/airApi/useServerList", s.authed(r -> page(r, inRange(s.where("airRecords", null, null), "createTime", body(r, "startTime"), body(r, "endTime")))));
        s.route("POST", "commodity/usedCarApi/usedCouponList", s.authed(r -> page(r, inRange(s.where("czcCoupons", "couponStatus", "1"), "useTime", body(r, "startTime"), body(r, "endTime")))));
        s.route("POST", "commodity/planStoreAppApi/orderList", s.authed(r -> page(r, inRange(filter(s, "planOrders", "orderStatus", body(r, "orderStatus"), null), "createTime", body(r, "startTime"), body(r, "endTime")))));

        // appointment (维保预约)
        s.route("GET", "commodity/store/myAppointmentList", s.authed(r -> detail(s, "appointments", "appointmentId", r.param("id"))));
        s.route("POST", "commodity/store/confirmMaintenanceAppointmentOrder", s.authed(r -> {
            JsonObject a = s.find("appointments", "appointmentId", r.param("id"));
            if (a == null) return fail(FAIL, "预约不存在");
            if (!"1".equals(str(a, "isConfirm"))) return fail(FAIL, "该预约已确认");
            a.addProperty("isConfirm", 2);
            return ok(Map.of("isConfirm", 2));
        }));
        // car wash (下单洗车)
        s.route("GET", "commodity/store/myWashOrderInfo", s.authed(r -> detail(s, "washOrders", "washOrderId", r.param("washOrderId"))));
        s.route("POST", "commodity/store/washUseService", s.authed(r -> use(s, "washOrders", "washOrderId", body(r, "washOrderId"), "3", "4")));
        // maintenance package (下单保养)
        s.route("GET", "commodity/storeForMaintenanceApi/myMaintenancePackageInfo", s.authed(r -> detail(s, "packageOrders", "maintenancePackageOrderId", r.param("maintenancePackageOrderId"))));
        s.route("POST", "commodity/storeForMaintenanceApi/maintenanceUseService", s.authed(r -> use(s, "packageOrders", "maintenancePackageOrderId", body(r, "maintenancePackageOrderId"), "3", "4")));
        // coupons (优惠券订单): free/goods coupons, member (VIP) coupons
        s.route("GET", "commodity/store/myCouponInfo", s.authed(r -> detail(s, "coupons", "couponId", r.param("couponId"))));
        s.route("POST", "commodity/store/useOrder", s.authed(r -> use(s, "coupons", "couponId", body(r, "couponId"), "1", "2")));
        s.route("GET", "commodity/store/myVipCouponInfo", s.authed(r -> detail(s, "coupons", "couponId", r.param("couponId"))));
        s.route("GET", "commodity/store/useVipCouponInfo", s.authed(r -> detail(s, "coupons", "couponId", r.param("couponId"))));
        s.route("POST", "commodity/store/useVipCoupon", s.authed(r -> {
            Object res = use(s, "coupons", "couponId", r.param("couponId"), "1", "2");
            JsonObject c = s.find("coupons", "couponId", r.param("couponId"));
            if (c != null) c.addProperty("carPicture", r.param("carPicture"));
            return res;
        }));
        // the code scanned on the management screen: the order or coupon it names must still be usable
        s.route("GET", "commodity/store/myCouponInfoUse", s.authed(r -> {
            String type = r.param("type");
            JsonObject o = "1".equals(type) ? s.find("washOrders", "washOrderId", r.param("id"))
                : "2".equals(type) ? s.find("coupons", "couponId", r.param("id"))
                : "3".equals(type) ? s.find("packageOrders", "maintenancePackageOrderId", r.param("id"))
                : "4".equals(type) ? activityOf(s, r.param("activityOrderProjectIdStr"))
                : "5".equals(type) ? s.find("mallOrders", "mallOrderId", r.param("activityOrderProjectIdStr"))
                : "7".equals(type) ? s.find("airVolumes", "volumeNumber", r.param("airVolumeStr")) : null;
            return o == null ? fail(FAIL, "二维码无效，请核实") : ok(o);
        }));
        // service activities (服务活动订单)
        s.route("GET", "commodity/ActivityStoreApi/selectActivityOrderInfo", s.authed(r -> activity(s.find("activityOrders", "activityOrderId", r.param("activityOrderId")))));
        s.route("GET", "commodity/ActivityStoreApi/selectActivityOrderInfoSaoMa", s.authed(r -> activity(activityOf(s, r.param("activityOrderProjectIdStr")))));
        s.route("POST", "commodity/store/activityUseService", s.authed(r -> {
            JsonObject a = activityOf(s, body(r, "activityOrderProjectIdStr"));
            if (a == null) return fail(FAIL, "订单不存在");
            if (!"3".equals(str(a, "status"))) return fail(FAIL, "订单已核销");
            a.addProperty("status", "4");
            a.addProperty("useTime", now());
            return activity(a);
        }));
        // service / mall orders (服务订单): 2 to ship, 3 shipped (to receive), 4 to serve, 6 done, 7 cancelled
        s.route("GET", "commodity/mallApi/selectMallOrderInfo", s.authed(r -> detail(s, "mallOrders", "mallOrderId", r.param("mallOrderId"))));
        // the service-order list opens this with the order's id in orderNum
        s.route("GET", "commodity/store/selectMallOrderInfo", s.authed(r -> s.find("mallOrders", "orderNum", r.param("orderNum")) != null
            ? detail(s, "mallOrders", "orderNum", r.param("orderNum")) : detail(s, "mallOrders", "mallOrderId", r.param("orderNum"))));
        s.route("POST", "commodity/store/mallOrderReceipt", s.authed(r -> use(s, "mallOrders", "mallOrderId", body(r, "mallOrderId"), "3", "4")));
        s.route("POST", "commodity/store/mallOrderUseService", s.authed(r -> use(s, "mallOrders", "mallOrderId", body(r, "mallOrderId"), "4", "6")));
        s.route("POST", "commodity/store/mallOrderNotice", s.authed(r -> {
            JsonObject o = s.find("mallOrders", "mallOrderId", body(r, "mallOrderId"));
            if (o == null) return fail(FAIL, "订单不存在");
            JsonObject n = new JsonObject();
            n.addProperty("mallOrderId", str(o, "mallOrderId"));
            n.addProperty("phone", str(o, "phone"));
            n.addProperty("createTime", now());
            s.list("notices").add(n);
            return ok(null);
        }));
        // air-con cleaning (空调清洗): a volume is written off into a use record
        s.route("GET", "commodity/airApi/cdAirOrderUserRecord", s.authed(r -> detail(s, "airVolumes", "volumeNumber", r.param("airVolumeStr"))));
        s.route("GET", "commodity/airApi/getCdAirOrderUserRecord", s.authed(r -> detail(s, "airRecords", "userRecordId", r.param("userRecordId"))));
        s.route("POST", "commodity/store/airUseService", s.authed(r -> {
            JsonObject v = s.find("airVolumes", "volumeNumber", body(r, "airVolumeStr"));
            if (v == null) return fail(FAIL, "券码不存在");
            if ("1".equals(str(v, "used"))) return fail(FAIL, "该券已核销");
            v.addProperty("used", "1");
            JsonObject rec = v.deepCopy();
            rec.remove("used");
            rec.addProperty("userRecordId", "AR" + (s.list("airRecords").size() + 1));
            rec.addProperty("volumeUseNumber", str(v, "volumeNumber") + "-" + (s.list("airRecords").size() + 1));
            rec.addProperty("createTime", now());
            s.list("airRecords").add(rec);
            return ok(rec);
        }));
        // contract-car coupons (次充次用)
        s.route("POST", "commodity/usedCarApi/usedCouponDetail", s.authed(r -> detail(s, "czcCoupons", "id", r.param("couponRecordId"))));
        s.route("POST", "commodity/usedCarApi/verificationCoupons", s.authed(r -> {
            JsonObject c = s.find("czcCoupons", "id", r.param("couponRecordId"));
            if (c == null) return fail(FAIL, "券不存在");
            if ("1".equals(str(c, "couponStatus"))) return fail(FAIL, "该券已核销");
            c.addProperty("couponStatus", "1");
            c.addProperty("useTime", now());
            c.addProperty("useStoreId", r.param("storeId"));
            Map<String, Object> m = ok(c);
            m.put("message", "核销成功");
            return m;
        }));
        // price activities (加工活动): the verification code is written off one use at a time
        s.route("POST", "commodity/planStoreAppApi/orderDetail", s.authed(r -> detail(s, "planOrders", "productOrderId", r.param("productOrderId"))));
        s.route("POST", "commodity/planStoreAppApi/orderScanCode", s.authed(r -> {
            JsonObject o = s.find("planOrders", "verificationCode", r.param("verificationCode"));
            return o == null ? fail(FAIL, "二维码无效，请核实") : ok(o);
        }));
        s.route("POST", "commodity/planStoreAppApi/verification", s.authed(r -> {
            JsonObject o = s.find("planOrders", "verificationCode", r.param("verificationCode"));
            if (o == null) o = s.find("planOrders", "productOrderId", r.param("verificationCode"));
            if (o == null) return fail(FAIL, "订单不存在");
            int left = o.get("surplusNum").getAsInt();
            if (left <= 0) return fail(FAIL, "已无可核销次数");
            o.addProperty("surplusNum", left - 1);
            if (left == 1) o.addProperty("orderStatus", 5);
            JsonObject rec = new JsonObject();
            rec.addProperty("nickName", str(r.staff, "nickName"));
            rec.addProperty("createTime", now());
            o.getAsJsonArray("recordList").add(rec);
            Map<String, Object> m = ok("核销成功");
            m.put("message", "核销成功");
            return m;
        }));
        // badges: new records of a type until the tab is opened
        s.route("POST", "commodity/store/selectSubscriptNum", s.authed(r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("appointmentNum", unread(s, "appointments"));
            m.put("washNum", unread(s, "washOrders"));
            m.put("maintenanceNum", unread(s, "packageOrders"));
            m.put("activityNum", unread(s, "activityOrders"));
            m.put("mallNum", unread(s, "mallOrders"));
            return ok(m);
        }));
        s.route("POST", "commodity/store/cleanSubscriptNum", s.authed(r -> {
            String list = Map.of("1", "appointments", "2", "washOrders", "3", "packageOrders", "5", "activityOrders", "6", "mallOrders").get(r.param("type"));
            if (list == null) return fail(FAIL, "类型错误");
            for (JsonObject o : s.where(list, null, null)) o.addProperty("read", true);
            return ok(null);
        }));
        s.route("GET", "commodity/store/storeStatistics", s.authed(r -> ok(statistics(s, r))));
        s.route("POST", "commodity/usedCarApi/statistics", s.authed(r -> {
            List<JsonObject> used = inRange(s.where("czcCoupons", "couponStatus", "1"), "useTime", body(r, "startTime"), body(r, "endTime"));
            long today = used.stream().filter(c -> String.valueOf(str(c, "useTime")).startsWith(now().substring(0, 10))).count();
            return ok(Map.of("totalNumber", String.valueOf(used.size()), "todayNumber", String.valueOf(today)));
        }));
    }

    /**
     * Counts of one statistics view (type: "1" or "" appointments, "2" wash, "4" package, "5" activities, "6" mall, "7" air-con,
     * else coupons) within the picked range, else the dateType's period: 1 today, 2 this week, 3 this month.
     */
    private static Map<String, Object> statistics(StubServer s, StubServer.Request r) {
        String type = r.param("type") == null ? "" : r.param("type"), from = r.param("startTime"), to = r.param("endTime");
        if (from == null || from.isEmpty()) {
            LocalDate today = LocalDate.now();
            from = ("2".equals(r.param("dateType")) ? today.with(DayOfWeek.MONDAY) : "3".equals(r.param("dateType")) ? today.withDayOfMonth(1) : today).toString();
            to = today + " 23:59:59";
        }
        Map<String, Object> m = new LinkedHashMap<>();
        if (type.isEmpty() || type.equals("1")) {
            List<JsonObject> rows = inRange(s.where("appointments", null, null), "createTime", from, to);
            m.put("all", rows.size());
            m.put("noStation", count(rows, o -> "1".equals(str(o, "status"))));
            m.put("yesStation", count(rows, o -> "2".equals(str(o, "status"))));
            m.put("complete", count(rows, o -> "3".equals(str(o, "status"))));
        } else if (type.equals("6")) {
            List<JsonObject> rows = inRange(s.where("mallOrders", null, null), "createTime", from, to);
            m.put("noServedSum", count(rows, o -> "4".equals(str(o, "status"))));
            m.put("noServedMoney", sum(rows, o -> "4".equals(str(o, "status"))));
            m.put("yesServedSum", count(rows, o -> "6".equals(str(o, "status"))));
            m.put("yesServedMoney", sum(rows, o -> "6".equals(str(o, "status"))));
        } else if (type.equals("7")) {
            m.put("allNum", s.list("airVolumes").size());
            m.put("servedNum", inRange(s.where("airRecords", null, null), "createTime", from, to).size());
        } else if (type.equals("5")) {
            // each activity project once: all of them, those written off (order status 4) and those still to come (3)
            List<JsonObject> all = new ArrayList<>(), used = new ArrayList<>(), unused = new ArrayList<>();
            for (JsonObject a : inRange(s.where("activityOrders", null, null), "createTime", from, to)) for (JsonElement p : a.getAsJsonArray("cdActivityOrderProjects")) {
                all.add(p.getAsJsonObject());
                if ("4".equals(str(a, "status"))) used.add(p.getAsJsonObject());
                if ("3".equals(str(a, "status"))) unused.add(p.getAsJsonObject());
            }
            JsonObject a = new JsonObject(), c = new JsonObject(), n = new JsonObject();
            a.addProperty("pnum", all.size());
            a.addProperty("priceAll", projectsPrice(all));
            c.addProperty("useNum", used.size());
            c.addProperty("usePrice", projectsPrice(used));
            n.addProperty("noUseNum", unused.size());
            n.addProperty("noUsePrice", projectsPrice(unused));
            m.put("all", a);
            m.put("complete", c);
            m.put("noStation", n);
        } else if (type.equals("2") || type.equals("4")) {
            List<JsonObject> rows = inRange(s.where(type.equals("2") ? "washOrders" : "packageOrders", null, null), "createTime", from, to);
            m.put("all", rows.size());
            m.put("noStation", count(rows, o -> "3".equals(str(o, "status"))));
            m.put("complete", count(rows, o -> !"3".equals(str(o, "status"))));
        } else {
            List<JsonObject> rows = inRange(s.where("coupons", null, null), "createTime", from, to);
            m.put("free", count(rows, o -> "1".equals(str(o, "isFree"))));
            m.put("noFree", count(rows, o -> "0".equals(str(o, "isFree"))));
            m.put("server", count(rows, o -> "2".equals(str(o, "isFree"))));
        }
        return m;
    }

    private static double projectsPrice(List<JsonObject> projects) {
        return projects.stream().mapToDouble(p -> p.get("activityPrice").getAsDouble()).sum();
    }

    private static String str(JsonObject o, String name) {
        JsonElement v = o == null ? null : o.get(name);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    /** A field of the JSON body, else of the query. */
    private static String body(StubServer.Request r, String name) {
        String v = r.body.trim().startsWith("{") ? str(r.json(), name) : null;
        return v != null ? v : r.param(name);
    }

    /** Rows of a list whose field equals value; every row when value is empty or the "all" code. */
    private static List<JsonObject> filter(StubServer s, String list, String field, String value, String all) {
        boolean every = value == null || value.isEmpty() || value.equals(all);
        List<JsonObject> rows = s.where(list, every ? null : field, every ? null : value);
        rows.sort((a, b) -> String.valueOf(str(b, "createTime")).compareTo(String.valueOf(str(a, "createTime"))));
        return rows;
    }

    private static List<JsonObject> inRange(List<JsonObject> rows, String field, String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            String t = str(o, field);
            if (from != null && !from.isEmpty() && (t == null || t.compareTo(from) < 0)) continue;
            if (to != null && !to.isEmpty() && (t == null || t.compareTo(to) > 0)) continue;
            out.add(o);
        }
        return out;
    }

    private static Object detail(StubServer s, String list, String field, String value) {
        JsonObject o = value == null ? null : s.find(list, field, value);
        return o == null ? fail(FAIL, "订单不存在") : ok(o);
    }

    /** Writes an order off: only from status from, to status to, stamping the use time. */
    private static Object use(StubServer s, String list, String field, String value, String from, String to) {
        JsonObject o = value == null ? null : s.find(list, field, value);
        if (o == null) return fail(FAIL, "订单不存在");
        if (!from.equals(str(o, "status"))) return fail(FAIL, "订单状态已变更，不能操作");
        o.addProperty("status", to);
        o.addProperty("useTime", now());
        return ok(o);
    }

    /** The activity order holding the project with that id. */
    private static JsonObject activityOf(StubServer s, String projectId) {
        for (JsonObject a : s.where("activityOrders", null, null))
            for (JsonElement p : a.getAsJsonArray("cdActivityOrderProjects"))
                if (projectId != null && projectId.equals(str(p.getAsJsonObject(), "activityOrderProjectId"))) return a;
        return null;
    }

    private static Object activity(JsonObject a) {
        if (a == null) return fail(FAIL, "订单不存在");
        JsonObject res = new JsonObject();
        res.add("cdActivityOrderResult", a);
        res.addProperty("systemTime", now());
        return ok(res);
    }

    private static int unread(StubServer s, String list) {
        return count(s.where(list, null, null), o -> o.get("read") == null || !o.get("read").getAsBoolean());
    }

    private static int count(List<JsonObject> rows, Predicate<JsonObject> p) {
        return (int) rows.stream().filter(p).count();
    }

    private static String sum(List<JsonObject> rows, Predicate<JsonObject> p) {
        return String.format("%.2f", rows.stream().filter(p).mapToDouble(o -> Double.parseDouble(String.valueOf(str(o, "payPrice") == null ? "0" : str(o, "payPrice")))).sum());
    }
}
