package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;

import static stubserver.Part04.str;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;

/** Ordering system v1: goods orders, refunds, evaluations, packages, favourites and the cart count. */
final class Part05 {
    private Part05() {
    }

    static void install(StubServer s) throws IOException {
        s.mergeData("p05.json");
        // 订单列表: orderStatus 0 (or none) = all of this store's orders
        s.route("GET", "goods/goodsApi/gdOrderList", s.authed(r -> {
            String status = r.param("orderStatus");
            List<JsonObject> rows = s.where("gdOrders", "orderTenantId", str(r.staff, "storeId"));
            rows.removeIf(o -> status != null && !"0".equals(status) && !status.equals(str(o, "orderStatus")));
            return page(r, rows);
        }));
        s.route("GET", "goods/goodsApi/getOrderDetailByOrderId/{orderId}", s.authed(r -> {
            JsonObject o = order(s, r.param("orderId"), r.staff);
            return o == null ? fail(StubServer.FAIL, "订单不存在") : ok(o);
        }));
        s.route("GET", "goods/goodsApi/cancelOrder/{orderId}", s.authed(r -> {
            JsonObject o = order(s, r.param("orderId"), r.staff);
            if (o == null) return fail(StubServer.FAIL, "订单不存在");
            if (!"1".equals(str(o, "orderStatus"))) return fail(StubServer.FAIL, "只有待付款订单可以取消");
            s.list("gdOrders").remove(o);
            return ok(null);
        }));
        s.route("GET", "goods/goodsApi/confirmReceipt/{orderId}", s.authed(r -> {
            JsonObject o = order(s, r.param("orderId"), r.staff);
            if (o == null) return fail(StubServer.FAIL, "订单不存在");
            if (!"5".equals(str(o, "orderStatus"))) return fail(StubServer.FAIL, "订单未发货");
            o.addProperty("orderStatus", 6);
            return ok(null);
        }));
        s.route("POST", "goods/goodsApi/orderEvaluation", s.authed(r -> {
            JsonObject p = r.json(), o = order(s, str(p, "orderId"), r.staff);
            if (o == null) return fail(StubServer.FAIL, "订单不存在");
            if (!"6".equals(str(o, "orderStatus"))) return fail(StubServer.FAIL, "订单不是待评价状态");
            p.addProperty("createTime", StubServer.now());
            s.list("gdEvaluations").add(p);
            o.addProperty("orderStatus", 7);
            return ok(null);
        }));
        s.route("GET", "goods/goodsApi/getRefundList", s.authed(r -> page(r, s.where("gdRefunds", "tenantId", str(r.staff, "storeId")))));
        s.route("GET", "goods/goodsApi/getRefundInfo/{refundId}", s.authed(r -> {
            JsonObject f = s.find("gdRefunds", "refundId", r.param("refundId"));
            if (f == null || !str(f, "tenantId").equals(str(r.staff, "storeId"))) return fail(StubServer.FAIL, "售后单不存在");
            JsonObject out = f.deepCopy();
            out.add("order", order(s, str(f, "orderId"), r.staff));
            return ok(out);
        }));
        s.route("POST", "goods/goodsApi/addRefund", s.authed(r -> {
            JsonObject p = r.json(), o = order(s, str(p, "orderId"), r.staff);
            if (o == null) return fail(StubServer.FAIL, "订单不存在");
            if (str(p, "reason") == null) return fail(StubServer.FAIL, "请输入退款原因");
            String id = "r" + (s.list("gdRefunds").size() + 1);
            p.addProperty("refundId", id);
            p.addProperty("tenantId", str(r.staff, "storeId"));
            p.addProperty("refundStatus", "1");
            p.addProperty("createTime", StubServer.now());
            s.list("gdRefunds").add(p);
            o.addProperty("refundId", id);
            return ok(id);
        }));
        s.route("GET", "commodity/comboApi/gdComboList", s.authed(r -> {
            String name = r.param("comboName");
            List<JsonObject> rows = s.where("gdCombos", null, null);
            rows.removeIf(c -> name != null && !name.isEmpty() && !str(c, "comboName").contains(name));
            return page(r, rows);
        }));
        s.route("GET", "commodity/comboApi/getGdCombo/{comboId}", s.authed(r -> {
            JsonObject c = s.find("gdCombos", "comboId", r.param("comboId"));
            return c == null ? fail(StubServer.FAIL, "套餐不存在") : ok(c);
        }));
        s.route("GET", "commodity/commodityApi/gdStoreCollectionList", s.authed(r -> page(r, s.where("gdCollections", "tenantId", str(r.staff, "storeId")))));
        s.route("POST", "commodity/commodityApi/delGdStoreCollection", s.authed(r -> {
            JsonArray ids = com.google.gson.JsonParser.parseString(r.body).getAsJsonArray();
            int removed = 0;
            for (JsonElement id : ids) {
                for (JsonObject c : s.where("gdCollections", "tenantId", str(r.staff, "storeId"))) {
                    if (id.getAsString().equals(str(c, "commodityId"))) { s.list("gdCollections").remove(c); removed++; }
                }
            }
            return removed == 0 ? fail(StubServer.FAIL, "收藏不存在") : ok(null);
        }));
        s.route("GET", "commodity/commodityApi/getPoolTypeNumber", s.authed(r -> ok(String.valueOf(s.where("gdPool", "tenantId", str(r.staff, "storeId")).size()))));
    }

    private static JsonObject order(StubServer s, String id, JsonObject staff) {
        JsonObject o = id == null ? null : s.find("gdOrders", "orderId", id);
        return o != null && str(o, "orderTenantId").equals(str(staff, "storeId")) ? o : null;
    }
}
