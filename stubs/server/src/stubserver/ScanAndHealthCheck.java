package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Billing.str;
import static stubserver.StubServer.*;

/** Scan and health check: vehicles looked up by plate or VIN, the 22-item health checks ("healthChecks") of the store. */
final class ScanAndHealthCheck {
    private ScanAndHealthCheck() {
    }

    static void install(StubServer s) throws IOException {
        s.mergeData("scan_and_health_check.json");
        s.route("POST", "commodity/healthCheckApi/scanVehicle", s.authed(r -> {
            JsonObject v = vehicle(s, r.param("carNumber"), r.param("frameNumber"));
            List<JsonObject> rows = new ArrayList<>();
            if (v != null) {
                JsonObject c = s.find("owners", "ownerId", str(v, "ownerId")), i = new JsonObject();
                i.addProperty("vehicleInfoId", str(v, "vehicleId"));
                i.addProperty("carNumber", str(v, "carNumber"));
                i.addProperty("frameNumber", str(v, "frameNumber"));
                i.addProperty("models", str(v, "modelName"));
                i.addProperty("name", str(c, "ownerName"));
                i.addProperty("phone", str(c, "phone"));
                i.addProperty("driverUserId", str(c, "ownerId"));
                rows.add(i);
            }
            return ok(rows);
        }));
        // The check items of a check type ("2" full, "3" quick), grouped; every item starts normal.
        s.route("GET", "contract/newOrderApi/ctProjectChecklistListHealth", s.authed(r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : s.where("healthCheckGroups", "type", r.param("type"))) rows.add(g.deepCopy());
            return ok(rows);
        }));
        s.route("POST", "commodity/healthCheckApi/createOrder", s.authed(r -> {
            JsonObject p = r.json();
            JsonObject v = s.find("cars", "vehicleId", str(p, "vehicleInfoId"));
            if (v == null) return fail(FAIL, "请先选择车辆");
            JsonArray items = p.has("cdHealthOrderChecklists") && p.get("cdHealthOrderChecklists").isJsonArray() ? p.getAsJsonArray("cdHealthOrderChecklists") : new JsonArray();
            List<String> abnormal = new ArrayList<>();
            for (JsonElement e : items) {
                JsonObject i = e.getAsJsonObject();
                // Status 1 normal, 2 abnormal.
                if ("2".equals(str(i, "status"))) abnormal.add(String.valueOf(str(i, "projectChecklistSonId")));
            }
            JsonObject store = s.store(r.staff), o = p.deepCopy();
            String id = "HC" + (2000 + s.list("healthChecks").size() + 1);
            o.addProperty("orderId", id);
            o.addProperty("orderNum", "JC" + now().replaceAll("\\D", ""));
            o.addProperty("storeId", str(r.staff, "storeId"));
            o.addProperty("storeName", str(store, "name"));
            o.addProperty("storePhone", str(store, "phone"));
            o.addProperty("carNumber", str(v, "carNumber"));
            o.addProperty("frameNumber", str(v, "frameNumber"));
            o.addProperty("models", str(v, "modelName"));
            o.addProperty("checkProjectNum", String.valueOf(items.size()));
            o.addProperty("errorProjectNum", String.valueOf(abnormal.size()));
            o.addProperty("errorProjectNames", String.join(",", abnormal));
            o.addProperty("createTime", now());
            s.list("healthChecks").add(o);
            return ok(id);
        }));
        s.route("POST", "commodity/healthCheckApi/listOfVehicleCheck", s.authed(r -> {
            JsonObject p = r.json();
            String plate = str(p, "carNumber"), storeId = str(p, "storeId") != null ? str(p, "storeId") : str(r.staff, "storeId");
            List<JsonObject> rows = s.where("healthChecks", "storeId", storeId);
            rows.removeIf(o -> plate != null && !plate.equals(str(o, "carNumber")));
            rows.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "createTime"))).reversed());
            return page(r, rows);
        }));
        s.route("GET", "commodity/healthCheckApi/vehicleCheckInfo", s.authed(r -> {
            JsonObject o = s.find("healthChecks", "orderId", r.param("orderId"));
            return o == null ? fail(FAIL, "报告不存在") : ok(o);
        }));
    }

    /** The car with this plate (else this VIN), or null. */
    private static JsonObject vehicle(StubServer s, String plate, String vin) {
        JsonObject v = plate == null || plate.isEmpty() ? null : s.find("cars", "carNumber", plate);
        return v != null || vin == null || vin.isEmpty() ? v : s.find("cars", "frameNumber", vin);
    }
}
