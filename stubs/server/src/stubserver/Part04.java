package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;

/** Ordering system v2 (coupons, favourites, credit repayment, order pay) and tyre orders. */
final class Part04 {
    private Part04() {
    }

    static void install(StubServer s) throws IOException {
        s.mergeData("p04.json");
        // 优惠券分页列表: status "1" 待使用 / "2" 已使用 of this store's coupons
        s.route("POST", "products/couponApi/couponPage", s.authed(r -> {
            String status = str(r.json(), "status");
            List<JsonObject> rows = s.where("dhCoupons", "storeId", str(r.staff, "storeId"));
            rows.removeIf(c -> status != null && !status.equals(str(c, "status")));
            return page(r, rows);
        }));
        s.route("POST", "products/collectionApi/collectionList", s.authed(r -> page(r, s.where("dhCollections", "storeId", str(r.staff, "storeId")))));
        s.route("POST", "products/collectionApi/cancelCollection", s.authed(r -> {
            JsonArray ids = r.json().getAsJsonArray("collectionIds");
            if (ids == null || ids.size() == 0) return fail(StubServer.FAIL, "请选择要取消的收藏");
            int removed = 0;
            for (JsonElement id : ids) {
                JsonObject c = s.find("dhCollections", "collectionId", id.getAsString());
                if (c != null && c.get("storeId").getAsString().equals(str(r.staff, "storeId"))) {
                    s.list("dhCollections").remove(c);
                    removed++;
                }
            }
            return removed == 0 ? fail(StubServer.FAIL, "收藏不存在") : ok(null);
        }));
        // 订货单支付: 1 微信 2 支付宝 answer unpaid (the SDK finishes them); 3 线下凭证 4 授信 are settled here
        s.route("POST", "products/dhOrderApi/dhOrderPay", s.authed(r -> {
            JsonObject p = r.json();
            JsonObject order = s.find("dhOrders", "dhOrderId", str(p, "dhOrderId"));
            if (order == null) return fail(StubServer.FAIL, "订单不存在");
            if (!"0".equals(str(order, "payStatus"))) return fail(StubServer.FAIL, "订单已支付");
            String payType = str(p, "payType");
            JsonObject res = new JsonObject();
            res.addProperty("dhOrderId", str(order, "dhOrderId"));
            res.add("dhCouponList", new JsonArray());
            if ("3".equals(payType)) {
                if (str(p, "payVoucher") == null || str(p, "payTradeNum") == null) return fail(StubServer.FAIL, "请上传支付凭证");
                order.addProperty("payStatus", "2");
                order.addProperty("payVoucher", str(p, "payVoucher"));
                order.addProperty("payTradeNum", str(p, "payTradeNum"));
            } else if ("4".equals(payType)) {
                JsonObject credit = s.store(r.staff).getAsJsonObject("sxCredit");
                double used = credit == null ? 0 : credit.get("usedQuotaPrice").getAsDouble(), price = order.get("price").getAsDouble();
                if (credit == null || credit.get("quotaPrice").getAsDouble() - used < price) return fail(StubServer.FAIL, "授信额度不足");
                credit.addProperty("usedQuotaPrice", String.format("%.2f", used + price));
                order.addProperty("payStatus", "1");
            } else {
                res.add("payReturn", new JsonObject());
            }
            order.addProperty("payType", payType);
            return ok(res);
        }));
        // 授信还款: WeChat/Alipay only, so the bill stays unpaid until the SDK answers
        s.route("POST", "system/sx/sxRepayment", s.authed(r -> {
            JsonObject bill = s.find("sxBills", "creditCycleBillId", str(r.json(), "sxCreditCycleBillId"));
            if (bill == null) return fail(StubServer.FAIL, "账单不存在");
            JsonObject res = new JsonObject();
            res.add("payReturn", new JsonObject());
            return ok(res);
        }));
        s.route("GET", "commodity/tireController/queryTireOrderInfoById", s.authed(r -> {
            JsonObject o = tire(s, r.param("tireOrderId"), r.staff);
            return o == null ? fail(StubServer.FAIL, "订单不存在") : ok(o);
        }));
        s.route("POST", "commodity/tireApi/cancelOrder", s.authed(r -> {
            JsonObject o = tire(s, r.param("orderId"), r.staff);
            if (o == null) return fail(StubServer.FAIL, "订单不存在");
            if (!"0".equals(str(o, "status"))) return fail(StubServer.FAIL, "订单已支付，不能取消");
            o.addProperty("status", "6");
            return ok(null);
        }));
        s.route("POST", "commodity/tireApi/confirmReceipt", s.authed(r -> {
            JsonObject o = tire(s, r.param("orderId"), r.staff);
            if (o == null) return fail(StubServer.FAIL, "订单不存在");
            if (!"2".equals(str(o, "status"))) return fail(StubServer.FAIL, "订单未发货");
            o.addProperty("status", "3");
            return ok(null);
        }));
        s.route("POST", "commodity/tireApi/updateAcTireOrderRemark", s.authed(r -> {
            JsonObject p = r.json(), o = tire(s, str(p, "orderId"), r.staff);
            if (o == null) return fail(StubServer.FAIL, "订单不存在");
            o.addProperty("remark", str(p, "remark"));
            return ok(null);
        }));
        s.route("POST", "commodity/tireApi/refundOrder", s.authed(r -> {
            JsonObject p = r.json(), o = tire(s, str(p, "tireOrderId"), r.staff);
            if (o == null) return fail(StubServer.FAIL, "订单不存在");
            if (str(p, "remark") == null) return fail(StubServer.FAIL, "请输入退货原因");
            o.addProperty("refundStatus", "1");
            o.addProperty("refundReason", str(p, "remark"));
            o.addProperty("refundApplicationTime", StubServer.now());
            return ok(null);
        }));
        s.route("POST", "commodity/tireApi/orderEvaluation", s.authed(r -> {
            JsonObject p = r.json(), o = tire(s, str(p, "tireOrderId"), r.staff);
            if (o == null) return fail(StubServer.FAIL, "订单不存在");
            p.addProperty("createTime", StubServer.now());
            s.list("tireEvaluations").add(p);
            o.addProperty("status", "4");
            return ok(null);
        }));
        s.route("POST", "commodity/tireApi/payOrder", s.authed(r -> {
            JsonObject p = r.json(), o = tire(s, str(p, "orderId"), r.staff);
            if (o == null) return fail(StubServer.FAIL, "订单不存在");
            if (!"0".equals(str(o, "status"))) return fail(StubServer.FAIL, "订单已支付");
            if ("4".equals(str(p, "type"))) {
                JsonObject credit = s.store(r.staff).getAsJsonObject("sxCredit");
                double used = credit == null ? 0 : credit.get("usedQuotaPrice").getAsDouble(), price = o.get("payPrice").getAsDouble();
                if (credit == null || credit.get("quotaPrice").getAsDouble() - used < price) return fail(StubServer.FAIL, "授信额度不足");
                credit.addProperty("usedQuotaPrice", String.format("%.2f", used + price));
                o.addProperty("status", "1");
                o.addProperty("payType", "4");
                o.addProperty("payTime", StubServer.now());
            }
            return ok(new JsonObject());
        }));
    }

    private static JsonObject tire(StubServer s, String id, JsonObject staff) {
        JsonObject o = id == null ? null : s.find("tireOrders", "tireOrderId", id);
        return o != null && str(o, "storeId").equals(str(staff, "storeId")) ? o : null;
    }

    static String str(JsonObject o, String name) {
        JsonElement v = o == null ? null : o.get(name);
        return v == null || v.isJsonNull() || v.getAsString().isEmpty() ? null : v.getAsString();
    }
}
