package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Contract-car maintenance orders (reservation, new UI): order lists, history, detail, delete, project photos. */
final class Part09 {
    static void install(StubServer s) throws IOException {
        s.mergeData("p09.json");
        s.route("POST", "contract/orderApi/orderPage", s.authed(r -> StubServer.page(r, orders(s, r, false))));
        s.route("POST", "contract/orderApi/historyOrderPage", s.authed(r -> StubServer.page(r, orders(s, r, true))));
        s.route("POST", "contract/orderApi/orderDetail", s.authed(r -> {
            JsonObject o = s.find("ctOrders", "ctOrderId", r.param("orderId"));
            return o == null ? StubServer.fail(StubServer.FAIL, "工单不存在") : StubServer.ok(o);
        }));
        s.route("GET", "contract/orderApi/delCtOrderByOrderId/{orderId}", s.authed(r -> {
            JsonObject o = s.find("ctOrders", "ctOrderId", r.param("orderId"));
            if (o == null) return StubServer.fail(StubServer.FAIL, "工单不存在");
            if (o.get("status").getAsInt() > 1) return StubServer.fail(StubServer.FAIL, "工单已开始施工，不能删除");
            s.list("ctOrders").remove(o);
            return StubServer.ok(null);
        }));
        s.route("POST", "contract/ctProjectApi/updateCtConstructionImage", s.authed(r -> {
            JsonObject p = r.json();
            JsonObject o = s.find("ctOrders", "ctOrderId", str(p, "ctOrderId"));
            JsonObject project = null;
            if (o != null && o.has("ctOrderProjectList")) for (JsonElement e : o.getAsJsonArray("ctOrderProjectList")) {
                if (e.getAsJsonObject().get("orderProjectId").getAsString().equals(str(p, "orderProjectId"))) project = e.getAsJsonObject();
            }
            if (project == null) return StubServer.fail(StubServer.FAIL, "项目不存在");
            for (String f : new String[] {"constructionBackImage", "constructionImage", "drainOilImage", "refuelingImage", "gearboxImage", "remark"}) {
                if (p.has(f) && !p.get(f).isJsonNull()) project.add(f, p.get(f));
            }
            o.addProperty("updateTime", StubServer.now());
            return StubServer.ok("保存成功");
        }));
        s.route("POST", "contract/newOrderApi/createOrder", s.authed(r -> create(s, r, "2")));
        s.route("POST", "contract/newOrderApi/editOrder", s.authed(r -> edit(s, r)));
        s.route("POST", "contract/maiKaApi/selectAppointmentOrderInfo", s.authed(r -> {
            JsonObject o = s.find("ctOrders", "id", r.param("id"));
            return o == null ? StubServer.fail(StubServer.FAIL, "工单不存在") : StubServer.ok(o);
        }));
        s.route("POST", "contract/orderApi/queryAllByLimitFinish", s.authed(r -> {
            List<JsonObject> done = new ArrayList<>();
            for (JsonObject o : s.where("ctOrders", "vehicleId", r.param("vehicleId"))) if (o.get("status").getAsInt() >= 9) done.add(o);
            return StubServer.ok(done);
        }));
        s.route("POST", "contract/newOrderApi/submitSettlement", s.authed(r -> {
            JsonObject p = r.json();
            JsonObject o = s.find("ctOrders", "ctOrderId", str(p, "orderId"));
            if (o == null) return StubServer.fail(StubServer.FAIL, "工单不存在");
            if (o.get("status").getAsInt() != 7) return StubServer.fail(StubServer.FAIL, "当前状态不能提交结算");
            if (str(p, "signature") == null || str(p, "signature").isEmpty()) return StubServer.fail(StubServer.FAIL, "请先签名");
            for (Map.Entry<String, JsonElement> e : p.entrySet()) if (!e.getKey().equals("orderId")) o.add(e.getKey(), e.getValue());
            o.addProperty("status", 8);
            o.addProperty("transferSettlementTime", StubServer.now());
            return StubServer.ok("提交成功");
        }));
        s.route("POST", "contract/orderApi/getRepairerContact", s.authed(r -> {
            JsonObject last = null;
            for (JsonObject o : s.where("ctOrders", "vehicleId", r.param("vehicleId"))) {
                if (str(o, "sendMan") != null && (last == null || str(o, "createTime").compareTo(str(last, "createTime")) > 0)) last = o;
            }
            JsonObject contact = new JsonObject();
            if (last != null) { contact.add("sendMan", last.get("sendMan")); contact.add("sendPhone", last.get("sendPhone")); }
            return StubServer.ok(contact);
        }));
        s.route("GET", "contract/orderApi/selectCarAuth", s.authed(r -> {
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject o : s.where("ctOrders", "carNumber", r.param("carNumber"))) if (o.get("status").getAsInt() < 9) open.add(o);
            return StubServer.ok(open);
        }));
        s.route("GET", "contract/newOrderApi/ctProjectChecklistList", s.authed(r -> StubServer.ok(StubServer.sorted(s.where("ctChecklists", null, null), "sort"))));
        s.route("POST", "contract/newOrderApi/editConstructionAfterQuadrangleImage", s.authed(r -> {
            JsonObject p = r.json();
            JsonObject o = s.find("ctOrders", "ctOrderId", str(p, "orderId"));
            if (o == null) return StubServer.fail(StubServer.FAIL, "工单不存在");
            for (Map.Entry<String, JsonElement> e : p.entrySet()) if (!e.getKey().equals("orderId")) o.add(e.getKey(), e.getValue());
            return StubServer.ok("保存成功");
        }));
        s.route("POST", "contract/newOrderApi/waitSettlement", s.authed(r -> {
            JsonObject p = r.json();
            JsonObject o = s.find("ctOrders", "ctOrderId", str(p, "orderId"));
            if (o == null) return StubServer.fail(StubServer.FAIL, "工单不存在");
            int status = o.get("status").getAsInt();
            if (status != 5 && status != 6) return StubServer.fail(StubServer.FAIL, "当前状态不能转结算");
            if (str(p, "examineImg") == null || str(p, "examineImg").isEmpty()) return StubServer.fail(StubServer.FAIL, "请上传质检报告");
            for (Map.Entry<String, JsonElement> e : p.entrySet()) if (!e.getKey().equals("orderId")) o.add(e.getKey(), e.getValue());
            o.addProperty("status", 7);
            return StubServer.ok("提交成功");
        }));
    }

    /** A new order of the staff member's store, from the create form (CreateOrderParam); version "1" old screens, "2" new UI. */
    static Object create(StubServer s, StubServer.Request r, String version) {
        JsonObject p = r.json();
        if (str(p, "vehicleId") == null) return StubServer.fail(StubServer.FAIL, "请选择车辆");
        JsonObject o = p.deepCopy();
        long n = 9001L;
        while (s.find("ctOrders", "ctOrderId", String.valueOf(n)) != null) n++;
        o.addProperty("ctOrderId", String.valueOf(n));
        o.addProperty("ctOrderNumber", "CT" + StubServer.now().replaceAll("\\D", "").substring(0, 8) + n);
        o.addProperty("storeId", r.staff.get("storeId").getAsString());
        o.addProperty("status", 1);
        o.addProperty("versionNum", version);
        o.addProperty("createTime", StubServer.now());
        JsonObject vehicle = s.find("vehicles", "id", str(p, "vehicleId"));
        if (vehicle != null) {
            o.add("carNumber", vehicle.get("plateNo"));
            o.add("frameNumber", vehicle.get("vin"));
            o.addProperty("vehicleTypeName", vehicle.get("brand").getAsString() + " " + vehicle.get("model").getAsString());
        }
        s.list("ctOrders").add(o);
        return StubServer.ok(String.valueOf(n));
    }

    /** The edit form's filled fields over the stored order (orderId names it). */
    static Object edit(StubServer s, StubServer.Request r) {
        JsonObject p = r.json();
        JsonObject o = s.find("ctOrders", "ctOrderId", str(p, "orderId"));
        if (o == null) return StubServer.fail(StubServer.FAIL, "工单不存在");
        for (Map.Entry<String, JsonElement> e : p.entrySet()) if (!e.getValue().isJsonNull() && !e.getKey().equals("orderId")) o.add(e.getKey(), e.getValue());
        o.addProperty("updateTime", StubServer.now());
        return StubServer.ok(str(o, "ctOrderId"));
    }

    /** The store's orders, newest first, filtered by the form's status list, order types and plate (history: plate or VIN). */
    static List<JsonObject> orders(StubServer s, StubServer.Request r, boolean history) {
        List<String> status = all(r, "status"), types = all(r, "orderTypeList");
        String plate = r.param("carNumber"), storeId = r.staff.get("storeId").getAsString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.where("ctOrders", "storeId", storeId)) {
            if (!status.isEmpty() && !status.contains(o.get("status").getAsString())) continue;
            if (!types.isEmpty() && !types.contains(o.get("ctOrderType").getAsString())) continue;
            if (plate != null && !plate.isEmpty() && !(history ? plate.equals(str(o, "frameNumber")) || plate.equals(str(o, "carNumber"))
                : str(o, "carNumber") != null && str(o, "carNumber").contains(plate))) continue;
            out.add(o);
        }
        out.sort((a, b) -> String.valueOf(str(b, "createTime")).compareTo(String.valueOf(str(a, "createTime"))));
        return out;
    }

    /** Every value of a repeated form field (Retrofit sends an array or list field once per item). */
    static List<String> all(StubServer.Request r, String name) {
        List<String> out = new ArrayList<>();
        if (r.body == null || r.body.trim().startsWith("{")) return out;
        for (String pair : r.body.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0 && URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8).equals(name)) {
                String v = URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
                if (!v.isEmpty()) out.add(v);
            }
        }
        return out;
    }

    static String str(JsonObject o, String name) {
        JsonElement v = o.get(name);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }
}
