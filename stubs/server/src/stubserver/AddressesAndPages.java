/*
 * Registers these endpoints on the given StubServer after merging the addresses_and_pages.json
 * seed data into its store. Every route except the h5 page goes through s.authed, and the handlers
 * take the caller's store from r.staff. Addresses are JsonObjects in the shared "addresses" list
 * and are changed in place. Add and update run check first, then keepOneDefault, which sets
 * whetherDefault to 2 on the store's other addresses whenever the saved one is 1. The mine helper
 * returns an address only when its storeId matches the caller's, so update and delete stay within
 * the caller's store.
 */
package stubserver;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

/** Delivery addresses of the store (list, add, edit, delete, default), the firm manager's call records and the plain pages behind the H5 shells. */
final class AddressesAndPages {

    static void install(StubServer s) throws IOException {
        s.mergeData("addresses_and_pages.json");
        s.route("GET", "goods/goodsApi/gdOrderReceiptList", s.authed(r -> {
            String type = r.param("filterType");
            List<JsonObject> rows = s.where("addresses", "storeId", Messages.str(r.staff, "storeId"));
            rows.removeIf(a -> type != null && Messages.str(a, "filterType") != null && !type.equals(Messages.str(a, "filterType")));
            // The default address comes first, then the newest.
            rows.sort((a, b) -> a.get("whetherDefault").getAsInt() != b.get("whetherDefault").getAsInt()
                ? a.get("whetherDefault").getAsInt() - b.get("whetherDefault").getAsInt()
                : Messages.str(b, "createTime").compareTo(Messages.str(a, "createTime")));
            return StubServer.page(r, rows);
        }));
        s.route("POST", "goods/goodsApi/addGdOrderReceipt", s.authed(r -> {
            JsonObject a = r.json();
            String error = check(a);
            if (error != null) return StubServer.fail(StubServer.FAIL, error);
            a.addProperty("receiptId", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
            a.addProperty("storeId", Messages.str(r.staff, "storeId"));
            a.addProperty("createTime", StubServer.now());
            if (!a.has("whetherDefault")) a.addProperty("whetherDefault", 2);
            keepOneDefault(s, a);
            s.list("addresses").add(a);
            return StubServer.ok(Messages.str(a, "receiptId"));
        }));
        s.route("POST", "goods/goodsApi/updateGdOrderReceipt", s.authed(r -> {
            JsonObject p = r.json(), a = mine(s, r, Messages.str(p, "receiptId"));
            if (a == null) return StubServer.fail(StubServer.FAIL, "收货地址不存在");
            String error = check(p);
            if (error != null) return StubServer.fail(StubServer.FAIL, error);
            for (String k : p.keySet()) if (!k.equals("receiptId") && !k.equals("storeId") && !p.get(k).isJsonNull()) a.add(k, p.get(k));
            a.addProperty("updateTime", StubServer.now());
            keepOneDefault(s, a);
            return StubServer.ok(Messages.str(a, "receiptId"));
        }));
        s.route("GET", "goods/goodsApi/delGdOrderReceipt/{receiptId}", s.authed(r -> {
            JsonObject a = mine(s, r, r.param("receiptId"));
            if (a == null) return StubServer.fail(StubServer.FAIL, "收货地址不存在");
            s.list("addresses").remove(a);
            return StubServer.ok(r.param("receiptId"));
        }));
        s.route("GET", "goods/goodsApi/getDefalutAddress", s.authed(r -> {
            for (JsonObject a : s.where("addresses", "storeId", Messages.str(r.staff, "storeId"))) {
                if (a.get("whetherDefault").getAsInt() == 1) return StubServer.ok(a);
            }
            return StubServer.ok(null);
        }));
        // The store's own settings (addresses_and_pages.json storeSettings): how its supermarket ships, and its intro page.
        s.route("POST", "commodity/supermarketApi/getSupermarketLogisticsType", s.authed(r -> {
            JsonObject set = s.find("storeSettings", "storeId", Messages.str(r.staff, "storeId"));
            JsonObject o = new JsonObject();
            o.addProperty("logisticsType", set == null ? null : Messages.str(set, "logisticsType"));
            return StubServer.ok(o);
        }));
        s.route("GET", "vehicle/storeApi/info4Store", s.authed(r -> {
            JsonObject store = s.store(r.staff), set = s.find("storeSettings", "storeId", Messages.str(r.staff, "storeId"));
            if (store == null) return StubServer.fail(StubServer.FAIL, "门店不存在");
            String intro = set == null ? null : Messages.str(set, "introduction");
            if (intro == null) return StubServer.ok(null);
            return StubServer.ok("<h3>" + Messages.str(store, "name") + "</h3><p>" + Messages.str(store, "address") + " " + Messages.str(store, "phone") + "</p>" + intro);
        }));
        // The firm manager's check call of a contract-car order, as the popup after the video call reports it.
        s.route("POST", "contract/ctOrderCallRecord/addCtOrderCallRecord", s.authed(r -> {
            JsonObject c = r.json();
            if (s.find("ctOrders", "ctOrderId", Messages.str(c, "orderId")) == null) return StubServer.fail(StubServer.FAIL, "订单不存在");
            if ("2".equals(Messages.str(c, "status")) && Messages.str(c, "videoUrl") == null) return StubServer.fail(StubServer.FAIL, "请上传录屏视频");
            c.addProperty("id", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
            c.addProperty("createTime", StubServer.now());
            s.list("ctOrderCallRecords").add(c);
            return StubServer.ok(null);
        }));
        // The H5 shells' pages: a plain page naming the address asked for, which the bridge tests script.
        s.route("GET", "h5/{page}", r -> "<html><head><meta charset=\"utf-8\"><title>" + r.param("page") + "</title></head><body>" + r.param("page") + "</body></html>");
    }

    private static JsonObject mine(StubServer s, StubServer.Request r, String receiptId) {
        JsonObject a = receiptId == null ? null : s.find("addresses", "receiptId", receiptId);
        return a != null && Messages.str(r.staff, "storeId").equals(Messages.str(a, "storeId")) ? a : null;
    }

    private static String check(JsonObject a) {
        if (Messages.str(a, "name") == null) return "请输入收货人";
        String phone = Messages.str(a, "phone");
        if (phone == null || !phone.matches("1\\d{10}")) return "请输入正确手机号";
        if (Messages.str(a, "address") == null) return "请选择地址";
        if (Messages.str(a, "addressDetail") == null) return "请输入详细地址";
        return null;
    }

    /** Only one default address a store: a new default clears the others. */
    private static void keepOneDefault(StubServer s, JsonObject a) {
        if (a.get("whetherDefault").getAsInt() != 1) return;
        for (JsonObject o : s.where("addresses", "storeId", Messages.str(a, "storeId"))) {
            if (o != a) o.addProperty("whetherDefault", 2);
        }
    }
}
