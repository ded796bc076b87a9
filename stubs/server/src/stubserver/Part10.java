package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.Map;

/** The old order screens: create and edit an order (maintenance, claim, return car), images of an order waiting for settlement. */
final class Part10 {
    static void install(StubServer s) throws IOException {
        s.route("POST", "contract/orderApi/createOrder", s.authed(r -> {
            JsonObject p = r.json();
            if (Part09.str(p, "vehicleId") == null) return StubServer.fail(StubServer.FAIL, "请选择车辆");
            JsonObject o = p.deepCopy();
            long n = s.list("ctOrders").size() + 9001L;
            while (s.find("ctOrders", "ctOrderId", String.valueOf(n)) != null) n++;
            o.addProperty("ctOrderId", String.valueOf(n));
            o.addProperty("ctOrderNumber", "CT" + StubServer.now().replaceAll("\\D", "").substring(0, 8) + n);
            o.addProperty("storeId", r.staff.get("storeId").getAsString());
            o.addProperty("status", 1);
            o.addProperty("createTime", StubServer.now());
            JsonObject vehicle = s.find("vehicles", "id", Part09.str(p, "vehicleId"));
            if (vehicle != null) {
                o.add("carNumber", vehicle.get("plateNo"));
                o.add("frameNumber", vehicle.get("vin"));
                o.addProperty("vehicleTypeName", vehicle.get("brand").getAsString() + " " + vehicle.get("model").getAsString());
            }
            s.list("ctOrders").add(o);
            return StubServer.ok(String.valueOf(n));
        }));
        s.route("POST", "contract/orderApi/editOrder", s.authed(r -> {
            JsonObject p = r.json();
            JsonObject o = s.find("ctOrders", "ctOrderId", Part09.str(p, "orderId"));
            if (o == null) return StubServer.fail(StubServer.FAIL, "工单不存在");
            for (Map.Entry<String, JsonElement> e : p.entrySet()) if (!e.getValue().isJsonNull() && !e.getKey().equals("orderId")) o.add(e.getKey(), e.getValue());
            o.addProperty("updateTime", StubServer.now());
            return StubServer.ok(Part09.str(o, "ctOrderId"));
        }));
        s.route("POST", "contract/orderApi/updateWaitSettlement", s.authed(r -> {
            JsonObject p = r.json();
            JsonObject o = s.find("ctOrders", "ctOrderId", Part09.str(p, "orderId"));
            if (o == null) return StubServer.fail(StubServer.FAIL, "工单不存在");
            for (String f : new String[] {"examineImg", "leftBackImg", "leftFrontImg", "rightBackImg", "rightFrontImg"}) {
                if (Part09.str(p, f) != null) o.add(f, p.get(f));
            }
            return StubServer.ok("修改成功");
        }));
    }
}
