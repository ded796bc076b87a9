package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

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
