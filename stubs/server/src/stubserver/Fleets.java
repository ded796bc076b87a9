// Fleets: fleets of the store, their drivers and cars (cars live in the customer list), their consumption records.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;

import static stubserver.Customers.text;

final class Fleets {
    static void install(StubServer s) throws IOException {
        s.mergeData("fleets.json");
        s.route("POST", "vehicle/fleetApi/list", s.authed(r -> { String q = text(r.json(), "searchValue");
            List<JsonObject> rows = s.where("fleets", "storeId", text(r.staff, "storeId"));
            rows.removeIf(f -> q != null && !(text(f, "fleetName") + " " + text(f, "leader") + " " + text(f, "contactWay")).contains(q));
            rows.replaceAll(f -> detail(s, f));
            return StubServer.page(r, rows); }));
        s.route("GET", "vehicle/fleetApi/fleetDetail/{fleetId}", s.authed(r -> { JsonObject f = s.find("fleets", "fleetId", r.param("fleetId"));
            return f == null ? StubServer.fail(StubServer.FAIL, "车队不存在") : StubServer.ok(detail(s, f)); }));
        s.route("POST", "vehicle/fleetApi/add", s.authed(r -> { JsonObject p = r.json();
            String bad = check(s, p, null);
            if (bad != null) return StubServer.fail(StubServer.FAIL, bad);
            JsonObject f = p.deepCopy();
            f.addProperty("fleetId", Customers.nextId(s, "fleets", "fleetId"));
            f.addProperty("storeId", text(r.staff, "storeId"));
            f.addProperty("createTime", StubServer.now());
            Customers.dictName(s, f, "customerType", "customer_source");
            s.list("fleets").add(f);
            return StubServer.ok(detail(s, f)); }));
        s.route("POST", "vehicle/fleetApi/update", s.authed(r -> { JsonObject p = r.json(), f = s.find("fleets", "fleetId", text(p, "fleetId"));
            if (f == null) return StubServer.fail(StubServer.FAIL, "车队不存在");
            String bad = check(s, p, text(f, "fleetId"));
            if (bad != null) return StubServer.fail(StubServer.FAIL, bad);
            for (String k : p.keySet()) if (!p.get(k).isJsonNull()) f.add(k, p.get(k));
            Customers.dictName(s, f, "customerType", "customer_source");
            return StubServer.ok(detail(s, f)); }));
        s.route("GET", "vehicle/fleetApi/del/{fleetId}", s.authed(r -> { String id = r.param("fleetId");
            Object res = Customers.remove(s, "fleets", "fleetId", id, "车队不存在");
            s.where("drivers", "fleetId", id).forEach(d -> s.list("drivers").remove(d));
            s.where("cars", "fleetId", id).forEach(c -> c.remove("fleetId"));
            return res; }));
        s.route("POST", "vehicle/fleetApi/driverAdd", s.authed(r -> { JsonObject p = r.json();
            if (s.find("fleets", "fleetId", text(p, "fleetId")) == null) return StubServer.fail(StubServer.FAIL, "车队不存在");
            if (text(p, "driverName") == null) return StubServer.fail(StubServer.FAIL, "请输入驾驶员姓名");
            if (text(p, "phone") == null || !text(p, "phone").matches("1\\d{10}")) return StubServer.fail(StubServer.FAIL, "请输入正确的手机号");
            JsonObject d = text(p, "driverId") == null ? null : s.find("drivers", "driverId", text(p, "driverId"));
            if (d == null) {
                d = new JsonObject();
                d.addProperty("driverId", Customers.nextId(s, "drivers", "driverId"));
                s.list("drivers").add(d);
            }
            for (String k : new String[]{"fleetId", "driverName", "phone", "remark"}) d.addProperty(k, text(p, k));
            return StubServer.ok(detail(s, s.find("fleets", "fleetId", text(p, "fleetId")))); }));
        s.route("GET", "vehicle/fleetApi/delDriver/{driverId}", s.authed(r -> { JsonObject d = s.find("drivers", "driverId", r.param("driverId"));
            if (d == null) return StubServer.fail(StubServer.FAIL, "驾驶员不存在");
            s.list("drivers").remove(d);
            JsonObject f = s.find("fleets", "fleetId", text(d, "fleetId"));
            return StubServer.ok(f == null ? new JsonObject() : detail(s, f)); }));
        s.route("POST", "vehicle/vehicleApi/getFleetByPhone", s.authed(r -> StubServer.page(r, s.where("fleets", "contactWay", r.param("phone")))));
        s.route("POST", "vehicle/vehicleApi/saveFleetVehicle", s.authed(r -> { JsonObject p = r.json();
            JsonObject fleet = p.has("fleet") && p.get("fleet").isJsonObject() ? p.getAsJsonObject("fleet") : new JsonObject();
            JsonObject f = text(p, "fleetId") != null ? s.find("fleets", "fleetId", text(p, "fleetId")) : s.find("fleets", "contactWay", text(fleet, "contactWay"));
            if (f == null) {
                String bad = check(s, fleet, null);
                if (bad != null) return StubServer.fail(StubServer.FAIL, bad);
                f = fleet.deepCopy();
                f.addProperty("fleetId", Customers.nextId(s, "fleets", "fleetId"));
                f.addProperty("storeId", text(r.staff, "storeId"));
                f.addProperty("createTime", StubServer.now());
                Customers.dictName(s, f, "customerType", "customer_source");
                s.list("fleets").add(f);
            }
            p.remove("fleet");
            p.addProperty("fleetId", text(f, "fleetId"));
            return Customers.addCar(s, p); }));
    }

    /** Name and contact are required; one contact phone belongs to one fleet. */
    static String check(StubServer s, JsonObject p, String fleetId) {
        if (text(p, "fleetName") == null) return "请输入车队名称";
        if (text(p, "contactWay") == null) return "请输入联系电话";
        JsonObject other = s.find("fleets", "contactWay", text(p, "contactWay"));
        return other != null && !text(other, "fleetId").equals(fleetId) ? "该联系电话已有车队" : null;
    }

    /** The fleet with its cars, drivers, car count and the totals of its consumption records. */
    static JsonObject detail(StubServer s, JsonObject fleet) {
        JsonObject f = fleet.deepCopy();
        String id = text(fleet, "fleetId");
        JsonArray cars = new JsonArray(), drivers = new JsonArray();
        s.where("cars", "fleetId", id).forEach(cars::add);
        s.where("drivers", "fleetId", id).forEach(drivers::add);
        f.add("vehicleList", cars);
        f.add("driverList", drivers);
        f.addProperty("vehicleCount", String.valueOf(cars.size()));
        double total = 0;
        String last = null;
        for (JsonObject rec : Customers.records(s, id)) {
            if (!String.valueOf(text(rec, "detailed")).startsWith("-")) continue;
            total += Math.abs(Double.parseDouble(String.valueOf(text(rec, "detailed")).replaceAll("[^0-9.]", "")));
            if (last == null || last.compareTo(text(rec, "createTime")) < 0) last = text(rec, "createTime");
        }
        f.addProperty("totalAmount", StubServer.money(total));
        if (last != null) f.addProperty("lastArrivalTime", last);
        return f;
    }
}
