package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

import static stubserver.Ordering.str;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;

/** Ordering system v1: goods orders, refunds, evaluations, packages, favourites and the cart count. */
final class Mall {
    private Mall() {
    }

    static void install(StubServer s) throws IOException {
        s.mergeData("mall.json");
        // 订单列表: orderStatus 0 (or none) = all of this store's orders (a stored 0 is a cancelled one); 3 (待收货) = paid and not yet
        // received (2 to 5). An order with a refund carries the refund's quantity and amount.
        s.route("GET", "goods/goodsApi/gdOrderList", s.authed(r -> {
            String status = r.param("orderStatus");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.where("gdOrders", "orderTenantId", str(r.staff, "storeId"))) {
                JsonObject f = s.find("gdRefunds", "refundId", str(o, "refundId")), row = f == null ? o : o.deepCopy();
                if (f != null) for (String k : new String[]{"commodityNum", "commodityTotalPrice"}) row.add(k, f.get(k));
                rows.add(row);
            }
            rows.addAll(Ordering.tireRows(s, r.staff));
            Function<JsonObject, String> tab = o -> str(o, o.has("tabStatus") ? "tabStatus" : "orderStatus");
            rows.removeIf(o -> "3".equals(status) && !tab.apply(o).matches("[2-5]"));
            rows.removeIf(o -> status != null && !"0".equals(status) && !"3".equals(status) && !status.equals(tab.apply(o)));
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
            o.addProperty("orderStatus", 0);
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
            o.addProperty("whetherAfterSales", 1);
            return ok(null);
        }));
        // 退款/售后: each refund as a row of its order, with the refund's id, status, quantity and amount
        s.route("GET", "goods/goodsApi/getRefundList", s.authed(r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : s.where("gdRefunds", "tenantId", str(r.staff, "storeId"))) {
                JsonObject o = order(s, str(f, "orderId"), r.staff);
                if (o == null) continue;
                JsonObject row = o.deepCopy();
                for (String k : new String[]{"refundId", "refundStatus", "commodityNum", "commodityTotalPrice"}) row.add(k, f.get(k));
                row.add("returnReason", f.get("reason"));
                rows.add(row);
            }
            return page(r, rows);
        }));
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
            long id = 1;
            for (JsonElement e : s.list("gdRefunds")) id = Math.max(id, e.getAsJsonObject().get("refundId").getAsLong() + 1);
            p.addProperty("refundId", id);
            p.add("commodityNum", o.get("commodityNum"));
            p.add("commodityTotalPrice", o.get("orderAmount"));
            p.addProperty("tenantId", str(r.staff, "storeId"));
            p.addProperty("refundStatus", "1");
            p.addProperty("createTime", StubServer.now());
            s.list("gdRefunds").add(p);
            o.addProperty("refundId", id);
            return ok(String.valueOf(id));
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
        // 商城: categories, goods (by category and model, by name with sorting, by VIN/OE number), detail, banners
        s.route("GET", "commodity/commodityApi/getCommodityTypeList", s.authed(r -> ok(s.list("gdCommodityTypes"))));
        s.route("GET", "commodity/commodityApi/getCommodityList", s.authed(r -> {
            String type = r.param("commodityTypeId"), level = r.param("levelId");
            List<JsonObject> rows = goods(s, r.staff);
            rows.removeIf(c -> type != null && !type.isEmpty() && !type.equals(str(c, "commodityTypeId")));
            rows.removeIf(c -> level != null && !level.isEmpty() && !c.getAsJsonArray("levelIds").contains(new JsonPrimitive(level)));
            return page(r, rows);
        }));
        // sortType 1 销量 (most first), 2 价格 low to high, 3 价格 high to low
        s.route("GET", "commodity/commodityApi/getCommodityListSearchName", s.authed(r -> {
            String name = r.param("searchName"), sort = r.param("sortType");
            List<JsonObject> rows = goods(s, r.staff);
            rows.removeIf(c -> name != null && !name.isEmpty() && !str(c, "commodityName").contains(name) && !name.equals(str(c, "productNo")));
            if ("1".equals(sort)) rows.sort(Comparator.comparingDouble((JsonObject c) -> -c.get("salesCount").getAsDouble()));
            if ("2".equals(sort) || "3".equals(sort)) StubServer.sorted(rows, "storePrice");
            if ("3".equals(sort)) Collections.reverse(rows);
            return page(r, rows);
        }));
        // 按车型/VIN/OE号 查配件, grouped by category name; priceOrSales 1 price 2 sales, ascOrDesc 1 ascending
        s.route("POST", "commodity/commodityApi/getGdCommodityTypeList", s.authed(r -> {
            JsonObject p = r.json();
            String level = str(p, "levelId"), vin = str(p, "vin"), no = str(p, "productNo"), cat = str(p, "categoryType");
            List<JsonObject> rows = goods(s, r.staff);
            rows.removeIf(c -> cat != null && !(typeName(s, c) + " " + str(c, "productType")).contains(cat));
            rows.removeIf(c -> level != null && !c.getAsJsonArray("levelIds").contains(new JsonPrimitive(level)));
            rows.removeIf(c -> vin != null && !c.getAsJsonArray("vins").contains(new JsonPrimitive(vin)));
            rows.removeIf(c -> no != null && !no.equals(str(c, "productNo")));
            String by = "1".equals(str(p, "priceOrSales")) ? "storePrice" : "2".equals(str(p, "priceOrSales")) ? "salesCount" : null;
            if (by != null) StubServer.sorted(rows, by);
            if (by != null && !"1".equals(str(p, "ascOrDesc"))) Collections.reverse(rows);
            JsonArray out = new JsonArray();
            for (JsonElement t : s.list("gdCommodityTypes")) {
                JsonArray list = new JsonArray();
                for (JsonObject c : rows) if (str(c, "commodityTypeId").equals(str(t.getAsJsonObject(), "commodityTypeId"))) list.add(c);
                if (list.size() == 0) continue;
                JsonObject part = new JsonObject();
                part.addProperty("cateName", str(t.getAsJsonObject(), "typeName"));
                part.add("commodityList", list);
                out.add(part);
            }
            return ok(out);
        }));
        s.route("GET", "commodity/commodityApi/getCommodityById/{commodityId}", s.authed(r -> {
            for (JsonObject c : goods(s, r.staff)) if (r.param("commodityId").equals(str(c, "commodityId"))) return ok(c);
            return fail(StubServer.FAIL, "商品不存在");
        }));
        s.route("POST", "vehicle/adsense/goodsAdsenseList", s.authed(r -> ok(s.list("gdAdsense"))));
        s.route("POST", "commodity/commodityApi/addGdStoreCollection", s.authed(r -> {
            JsonObject c = commodity(s, str(r.json(), "commodityId"));
            if (c == null) return fail(StubServer.FAIL, "商品不存在");
            for (JsonObject f : s.where("gdCollections", "tenantId", str(r.staff, "storeId"))) {
                if (str(c, "commodityId").equals(str(f, "commodityId"))) return fail(StubServer.FAIL, "已收藏");
            }
            JsonObject f = new JsonObject();
            f.addProperty("collectionId", String.valueOf(s.list("gdCollections").size() + 100));
            f.addProperty("tenantId", str(r.staff, "storeId"));
            for (String k : new String[]{"commodityId", "commodityName", "commodityImg", "storePrice"}) f.add(k, c.get(k) == null ? new JsonPrimitive("") : c.get(k));
            f.addProperty("createTime", StubServer.now());
            s.list("gdCollections").add(f);
            return ok(null);
        }));
        // 购物车 (货品池): a row per commodity; adding the same commodity again adds to its number
        s.route("GET", "commodity/commodityApi/getPoolList", s.authed(r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : s.where("gdPool", "tenantId", str(r.staff, "storeId"))) {
                JsonObject c = commodity(s, str(p, "commodityId"));
                if (c == null) continue;
                JsonObject row = c.deepCopy();
                row.add("poolId", p.get("poolId"));
                row.add("commodityNumber", p.get("commodityNum"));
                rows.add(row);
            }
            return page(r, rows);
        }));
        s.route("POST", "commodity/commodityApi/addPool", s.authed(r -> {
            JsonObject p = r.json();
            String id = str(p, "commodityId");
            int num = p.has("commodityNumber") ? p.get("commodityNumber").getAsInt() : 1;
            if (commodity(s, id) == null) return fail(StubServer.FAIL, "商品不存在");
            if (num <= 0) return fail(StubServer.FAIL, "数量不能小于1");
            for (JsonObject row : s.where("gdPool", "tenantId", str(r.staff, "storeId"))) {
                if (id.equals(str(row, "commodityId"))) {
                    row.addProperty("commodityNum", row.get("commodityNum").getAsInt() + num);
                    return ok("加入成功");
                }
            }
            JsonObject row = new JsonObject();
            long poolId = 1;
            for (JsonElement e : s.list("gdPool")) poolId = Math.max(poolId, e.getAsJsonObject().get("poolId").getAsLong() + 1);
            row.addProperty("poolId", poolId);
            row.addProperty("tenantId", str(r.staff, "storeId"));
            row.addProperty("commodityId", Long.parseLong(id));
            row.addProperty("commodityNum", num);
            s.list("gdPool").add(row);
            return ok("加入成功");
        }));
        s.route("POST", "commodity/commodityApi/delPool", s.authed(r -> {
            JsonArray ids = JsonParser.parseString(r.body).getAsJsonArray();
            if (ids.size() == 0) return fail(StubServer.FAIL, "请选择商品");
            int removed = 0;
            for (JsonElement id : ids) {
                JsonObject row = pool(s, id.getAsString(), r.staff);
                if (row != null) { s.list("gdPool").remove(row); removed++; }
            }
            return removed == 0 ? fail(StubServer.FAIL, "商品不在购物车中") : ok(null);
        }));
        s.route("POST", "commodity/commodityApi/updatePool", s.authed(r -> {
            JsonObject p = r.json(), row = pool(s, str(p, "poolId"), r.staff);
            if (row == null) return fail(StubServer.FAIL, "商品不在购物车中");
            int num = p.get("commodityNumber").getAsInt();
            if (num <= 0) return fail(StubServer.FAIL, "数量不能小于1");
            row.addProperty("commodityNum", num);
            return ok(null);
        }));
        s.route("GET", "commodity/acCouponConf/selectConfig", s.authed(r -> ok(s.data.get("gdCouponConf"))));
        // 轮胎券: status "1" 待使用, "2" 已使用 (none: all) of the store
        s.route("POST", "commodity/acTireCoupon/acTireCouponList", s.authed(r -> {
            String status = str(r.json(), "status");
            List<JsonObject> rows = s.where("tireCoupons", "storeId", str(r.staff, "storeId"));
            rows.removeIf(c -> status != null && !status.equals(str(c, "status")));
            return page(r, rows);
        }));
        // 交单: an unpaid order of the cart's goods (each at its store price) or a package; the goods leave the cart, the coupons are used
        s.route("POST", "goods/goodsApi/workOrder", s.authed(r -> {
            JsonObject p = r.json();
            JsonArray goods = p.has("commodityList") && !p.get("commodityList").isJsonNull() ? p.getAsJsonArray("commodityList") : new JsonArray();
            JsonArray combos = p.has("comboList") && !p.get("comboList").isJsonNull() ? p.getAsJsonArray("comboList") : new JsonArray();
            if (goods.size() == 0 && combos.size() == 0) return fail(StubServer.FAIL, "请选择商品");
            if (str(p, "receiptId") == null) return fail(StubServer.FAIL, "请选择收货地址");
            JsonObject o = new JsonObject();
            int n = s.list("gdOrders").size() + 101;
            o.addProperty("orderId", String.valueOf(n));
            o.addProperty("orderNo", "DH" + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + String.format("%04d", n));
            o.addProperty("orderTenantId", str(r.staff, "storeId"));
            o.addProperty("orderStatus", 1);
            o.addProperty("orderType", Integer.parseInt(str(p, "orderType")));
            o.addProperty("payStatus", "0");
            JsonObject address = s.find("addresses", "receiptId", str(p, "receiptId"));
            if (address == null) return fail(StubServer.FAIL, "收货地址不存在");
            if (str(p, "receiptId").matches("\\d+")) o.addProperty("receiptId", Long.parseLong(str(p, "receiptId")));
            o.add("orderReceipt", address);
            o.addProperty("orderAmount", str(p, "orderAmount"));
            String discount = str(p, "discountAmount") == null ? "0" : str(p, "discountAmount");
            o.addProperty("discountAmount", discount);
            o.addProperty("actualAmount", String.format("%.2f", Math.max(0, Double.parseDouble(str(p, "orderAmount")) - Double.parseDouble(discount))));
            o.addProperty("orderRemark", str(p, "orderRemark"));
            o.addProperty("createTime", StubServer.now());
            o.add("orderCommodityList", goods);
            o.add("comboList", combos);
            int count = 0;
            for (JsonElement g : goods) {
                count += g.getAsJsonObject().get("commodityNumber").getAsInt();
                g.getAsJsonObject().add("commodityPrice", g.getAsJsonObject().get("storePrice"));
                JsonElement poolId = g.getAsJsonObject().get("poolId");
                JsonObject row = poolId == null || poolId.isJsonNull() ? null : pool(s, poolId.getAsString(), r.staff);
                if (row != null) s.list("gdPool").remove(row);
            }
            for (JsonElement c : combos) {
                JsonObject combo = c.getAsJsonObject();
                int num = combo.has("comboNum") && !combo.get("comboNum").isJsonNull() ? combo.get("comboNum").getAsInt() : 1;
                combo.addProperty("comboTotalPrice", str(combo, "comboPrice") == null ? 0 : Double.parseDouble(str(combo, "comboPrice")) * num);
            }
            o.addProperty("commodityNum", String.valueOf(count + combos.size()));
            if (str(p, "tireCouponIds") != null) for (String id : str(p, "tireCouponIds").split(",")) {
                JsonObject c = s.find("tireCoupons", "tireCouponId", id);
                if (c != null) { c.addProperty("status", "2"); c.addProperty("useTime", StubServer.now()); }
            }
            s.list("gdOrders").add(o);
            return ok(o);
        }));
        // 订单支付: 1 微信 2 支付宝 answer unpaid (no SDK here); 3 线下转账 with a voucher waits for the seller's check
        s.route("POST", "goods/goodsApi/settleOrder", s.authed(r -> {
            JsonObject p = r.json(), o = order(s, str(p, "orderId"), r.staff);
            if (o == null) return fail(StubServer.FAIL, "订单不存在");
            if (!"1".equals(str(o, "orderStatus"))) return fail(StubServer.FAIL, "订单已支付");
            String type = str(p, "paymentType");
            if ("3".equals(type)) {
                if (str(p, "payImg") == null) return fail(StubServer.FAIL, "请上传支付凭证");
                o.addProperty("orderStatus", 2);
                o.addProperty("paymentType", "3");
                o.addProperty("payImg", str(p, "payImg"));
            }
            return ok(new JsonObject());
        }));
    }

    /** The goods on sale, each marked collected (1) or not (2) for the store. */
    private static List<JsonObject> goods(StubServer s, JsonObject staff) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : s.where("gdCommodities", null, null)) {
            JsonObject row = c.deepCopy();
            boolean collected = false;
            for (JsonObject f : s.where("gdCollections", "tenantId", str(staff, "storeId"))) collected |= str(c, "commodityId").equals(str(f, "commodityId"));
            row.addProperty("whetherCollection", collected ? 1 : 2);
            rows.add(row);
        }
        return rows;
    }

    /** The name of a goods' category. */
    private static String typeName(StubServer s, JsonObject c) {
        return str(s.find("gdCommodityTypes", "commodityTypeId", str(c, "commodityTypeId")), "typeName");
    }

    private static JsonObject commodity(StubServer s, String id) {
        return id == null ? null : s.find("gdCommodities", "commodityId", id);
    }

    private static JsonObject pool(StubServer s, String poolId, JsonObject staff) {
        JsonObject row = poolId == null ? null : s.find("gdPool", "poolId", poolId);
        return row != null && str(row, "tenantId").equals(str(staff, "storeId")) ? row : null;
    }

    private static JsonObject order(StubServer s, String id, JsonObject staff) {
        JsonObject o = id == null ? null : s.find("gdOrders", "orderId", id);
        return o != null && str(o, "orderTenantId").equals(str(staff, "storeId")) ? o : null;
    }
}
