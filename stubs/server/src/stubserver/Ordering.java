package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;

/** Ordering system v2 (coupons, favourites, settlement, orders and their pay, credit repayment) and tyre orders. */
final class Ordering {
    private Ordering() {
    }

    static void install(StubServer s) throws IOException {
        s.mergeData("ordering.json");
        // 优惠券分页列表: status "1" 待使用 / "2" 已使用 of this store's coupons, of the type asked, effectiveStatus 2 those in effect now
        s.route("POST", "products/couponApi/couponPage", s.authed(r -> {
            JsonObject p = r.json();
            String status = str(p, "status"), type = str(p, "type"), effective = str(p, "effectiveStatus");
            List<JsonObject> rows = s.where("dhCoupons", "storeId", str(r.staff, "storeId"));
            rows.removeIf(c -> status != null && !status.equals(str(c, "status")) || type != null && !type.equals(str(c, "type"))
                || effective != null && "2".equals(effective) != inEffect(c));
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
        // 结算: goods priced from the catalogue, coupons of the store still unused, capped by the goods' maxPreferentialPrice
        s.route("POST", "products/dhOrderApi/dhSettlement", s.authed(r -> {
            JsonObject p = r.json(), res = settle(s, r.staff, p.getAsJsonArray("buyGoodsList"), p.getAsJsonArray("couponIdVoList"));
            return res.has("error") ? fail(StubServer.FAIL, str(res, "error")) : ok(res);
        }));
        // 创建订单: settled as above, the coupons used up, then paid as dhOrderPay pays
        s.route("POST", "products/dhOrderApi/createDhOrder", s.authed(r -> {
            JsonObject p = r.json(), address = s.find("addresses", "receiptId", str(p, "addressId"));
            if (address == null || !str(address, "storeId").equals(str(r.staff, "storeId"))) return fail(StubServer.FAIL, "请选择收货地址");
            JsonArray coupons = p.getAsJsonArray("couponIds");
            JsonObject sum = settle(s, r.staff, p.getAsJsonArray("buyGoodsList"), coupons);
            if (sum.has("error")) return fail(StubServer.FAIL, str(sum, "error"));
            JsonObject order = new JsonObject();
            order.addProperty("dhOrderId", "d" + (s.list("dhOrders").size() + 1));
            order.addProperty("storeId", str(r.staff, "storeId"));
            order.addProperty("receiptId", str(address, "receiptId"));
            order.add("buyGoodsList", p.get("buyGoodsList"));
            order.add("couponIds", coupons);
            order.addProperty("goodTotalPrice", str(sum, "goodTotalPrice"));
            order.addProperty("preferentialPrice", str(sum, "preferentialPrice"));
            order.addProperty("price", str(sum, "payPrice"));
            order.addProperty("remarks", str(p, "remarks"));
            order.addProperty("sourceType", str(p, "sourceType"));
            order.addProperty("payStatus", "0");
            order.addProperty("createTime", StubServer.now());
            return pay(s, r.staff, order, p);
        }));
        // 订货单支付: 1 微信 2 支付宝 answer unpaid (the SDK finishes them); 3 线下凭证 4 授信 are settled here
        s.route("POST", "products/dhOrderApi/dhOrderPay", s.authed(r -> {
            JsonObject p = r.json();
            JsonObject order = s.find("dhOrders", "dhOrderId", str(p, "dhOrderId"));
            if (order == null || !str(order, "storeId").equals(str(r.staff, "storeId"))) return fail(StubServer.FAIL, "订单不存在");
            if (!"0".equals(str(order, "payStatus"))) return fail(StubServer.FAIL, "订单已支付");
            return pay(s, r.staff, order, p);
        }));
        // 授信还款: WeChat/Alipay only, so the repayment is kept unpaid and the bill open until the SDK answers
        s.route("POST", "system/sx/sxRepayment", s.authed(r -> {
            JsonObject p = r.json(), bill = s.find("sxBills", "creditCycleBillId", str(p, "sxCreditCycleBillId"));
            if (bill == null || !str(bill, "storeId").equals(str(r.staff, "storeId"))) return fail(StubServer.FAIL, "账单不存在");
            if (!"0".equals(str(bill, "status"))) return fail(StubServer.FAIL, "账单已还款");
            JsonObject record = new JsonObject(), res = new JsonObject();
            record.addProperty("creditRechargeRecordId", "r" + (s.list("sxRepayments").size() + 1));
            record.addProperty("creditCycleBillId", str(bill, "creditCycleBillId"));
            record.addProperty("payType", str(p, "payType"));
            record.addProperty("price", str(bill, "price"));
            record.addProperty("status", "0");
            record.addProperty("createTime", StubServer.now());
            s.list("sxRepayments").add(record);
            res.addProperty("creditRechargeRecordId", str(record, "creditRechargeRecordId"));
            res.add("payReturn", new JsonObject());
            return ok(res);
        }));
        // The order with the server's clock, from which the app counts down the payment window.
        s.route("GET", "commodity/tireController/queryTireOrderInfoById", s.authed(r -> {
            JsonObject o = tire(s, r.param("tireOrderId"), r.staff);
            if (o == null) return fail(StubServer.FAIL, "订单不存在");
            JsonObject answer = o.deepCopy();
            answer.addProperty("systemTime", StubServer.now());
            return ok(answer);
        }));
        s.route("POST", "commodity/tireApi/cancelOrder", s.authed(r -> {
            JsonObject o = tire(s, r.param("orderId"), r.staff);
            if (o == null) return fail(StubServer.FAIL, "订单不存在");
            if (!unpaid(o)) return fail(StubServer.FAIL, "订单已支付，不能取消");
            o.addProperty("refundStatus", "5");
            return ok(null);
        }));
        s.route("POST", "commodity/tireApi/confirmReceipt", s.authed(r -> {
            JsonObject o = tire(s, r.param("orderId"), r.staff);
            if (o == null) return fail(StubServer.FAIL, "订单不存在");
            if (!"4".equals(str(o, "status"))) return fail(StubServer.FAIL, "订单未发货");
            o.addProperty("status", "5");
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
            if (!"3".equals(str(o, "status")) || !"1".equals(str(o, "refundStatus"))) return fail(StubServer.FAIL, "订单不能申请售后");
            o.addProperty("refundStatus", "2");
            o.addProperty("refundReason", str(p, "remark"));
            o.addProperty("refundApplicationTime", StubServer.now());
            return ok(null);
        }));
        s.route("POST", "commodity/tireApi/orderEvaluation", s.authed(r -> {
            JsonObject p = r.json(), o = tire(s, str(p, "tireOrderId"), r.staff);
            if (o == null) return fail(StubServer.FAIL, "订单不存在");
            if (!"5".equals(str(o, "status"))) return fail(StubServer.FAIL, "订单未收货，不能评价");
            p.addProperty("createTime", StubServer.now());
            s.list("tireEvaluations").add(p);
            o.addProperty("status", "6");
            return ok(null);
        }));
        s.route("POST", "commodity/tireApi/payOrder", s.authed(r -> {
            JsonObject p = r.json(), o = tire(s, str(p, "orderId"), r.staff);
            if (o == null) return fail(StubServer.FAIL, "订单不存在");
            if (!unpaid(o)) return fail(StubServer.FAIL, "订单已支付");
            if ("4".equals(str(p, "type"))) {
                if (!chargeCredit(s, r.staff, o.get("payPrice").getAsDouble())) return fail(StubServer.FAIL, "授信额度不足");
                o.addProperty("status", "3");
                o.addProperty("payType", "4");
                o.addProperty("payTime", StubServer.now());
            }
            return ok(new JsonObject());
        }));
    }

    /** Pays an order (new or stored) by payType, keeps it, and hands out the coupons its price earns once paid. */
    private static Object pay(StubServer s, JsonObject staff, JsonObject order, JsonObject p) {
        String payType = str(p, "payType");
        JsonObject res = new JsonObject();
        JsonArray won = new JsonArray();
        if ("3".equals(payType)) {
            if (str(p, "voucher") == null || str(p, "transactionNo") == null) return fail(StubServer.FAIL, "请上传支付凭证");
            order.addProperty("payStatus", "2");
            order.addProperty("voucher", str(p, "voucher"));
            order.addProperty("transactionNo", str(p, "transactionNo"));
        } else if ("4".equals(payType)) {
            if (!chargeCredit(s, staff, order.get("price").getAsDouble())) return fail(StubServer.FAIL, "授信额度不足");
            order.addProperty("payStatus", "1");
        } else {
            res.add("payReturn", new JsonObject());
        }
        if (order.get("couponIds") instanceof JsonArray) {
            for (JsonElement c : order.getAsJsonArray("couponIds")) s.find("dhCoupons", "couponId", str(c.getAsJsonObject(), "couponId")).addProperty("status", "2");
        }
        if (!"0".equals(str(order, "payStatus"))) {
            for (JsonObject rule : s.where("dhCouponRules", null, null)) {
                if (order.get("price").getAsDouble() < rule.get("minPrice").getAsDouble()) continue;
                // Valid from now for the rule's days.
                JsonObject c = rule.deepCopy();
                c.remove("minPrice");
                c.remove("validDays");
                c.addProperty("startTime", StubServer.now());
                c.addProperty("endTime", LocalDate.now().plusDays(rule.get("validDays").getAsInt()) + " 23:59:59");
                c.addProperty("couponId", "c" + (s.list("dhCoupons").size() + 1));
                c.addProperty("storeId", str(staff, "storeId"));
                c.addProperty("orderId", str(order, "dhOrderId"));
                c.addProperty("status", "1");
                c.addProperty("createTime", StubServer.now());
                s.list("dhCoupons").add(c);
                won.add(c);
            }
        }
        order.addProperty("payType", payType);
        if (!s.list("dhOrders").contains(order)) s.list("dhOrders").add(order);
        res.addProperty("dhOrderId", str(order, "dhOrderId"));
        res.add("dhCouponList", won);
        return ok(res);
    }

    /** Takes price from the store's credit line; false when it has none or too little left. */
    private static boolean chargeCredit(StubServer s, JsonObject staff, double price) {
        JsonObject credit = s.store(staff).getAsJsonObject("sxCredit");
        double used = credit == null ? 0 : credit.get("usedQuotaPrice").getAsDouble();
        if (credit == null || credit.get("quotaPrice").getAsDouble() - used < price) return false;
        credit.addProperty("usedQuotaPrice", String.format("%.2f", used + price));
        return true;
    }

    /** Totals of goods (buyNum, goodsId) from the catalogue, less the chosen unused coupons of the store up to the goods' cap. */
    private static JsonObject settle(StubServer s, JsonObject staff, JsonArray goods, JsonArray coupons) {
        JsonObject res = new JsonObject();
        double total = 0, cap = 0, off = 0;
        if (goods == null || goods.size() == 0) res.addProperty("error", "没有商品，请先选择商品");
        for (JsonElement e : goods == null ? new JsonArray() : goods) {
            JsonObject g = s.find("dhGoods", "goodsId", str(e.getAsJsonObject(), "goodsId"));
            int num = e.getAsJsonObject().has("buyNum") ? e.getAsJsonObject().get("buyNum").getAsInt() : 0;
            if (g == null || num <= 0) res.addProperty("error", "商品不存在或数量不正确");
            if (g == null) continue;
            total += g.get("salePrice").getAsDouble() * num;
            cap += StubServer.amount(g, "maxPreferentialPrice") * num;
        }
        for (JsonElement e : coupons == null ? new JsonArray() : coupons) {
            JsonObject c = s.find("dhCoupons", "couponId", str(e.getAsJsonObject(), "couponId"));
            if (c == null || !str(c, "storeId").equals(str(staff, "storeId")) || !"1".equals(str(c, "status")) || !inEffect(c)) res.addProperty("error", "优惠券不可用");
            else off += StubServer.amount(c, "preferentialPrice");
        }
        off = Math.min(off, cap);
        res.addProperty("goodTotalPrice", StubServer.money(total));
        res.addProperty("maxPreferentialPrice", StubServer.money(cap));
        res.addProperty("preferentialPrice", StubServer.money(off));
        res.addProperty("payPrice", StubServer.money(total - off));
        return res;
    }

    /** A coupon with dates is in effect between them; one without is always. */
    static boolean inEffect(JsonObject c) {
        String now = StubServer.now(), start = str(c, "startTime"), end = str(c, "endTime");
        return (start == null || start.compareTo(now) <= 0) && (end == null || end.compareTo(now) >= 0);
    }

    /** The store's tyre orders as rows of the order list (type "2"): id, number, status, after-sale status, goods. */
    static List<JsonObject> tireRows(StubServer s, JsonObject staff) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : s.where("tireOrders", "storeId", str(staff, "storeId"))) {
            JsonObject row = new JsonObject();
            row.addProperty("type", "2");
            row.addProperty("orderId", str(o, "tireOrderId"));
            row.addProperty("orderNum", str(o, "orderNum"));
            row.addProperty("orderStatus", o.get("status").getAsInt());
            // The tab it is listed under, in goods-order states: received (5) waits for its appraisal (6 待评价), appraised (6) is done (7 已完成).
            row.addProperty("tabStatus", o.get("status").getAsInt() >= 5 ? o.get("status").getAsInt() + 1 : o.get("status").getAsInt());
            row.addProperty("whetherAfterSales", o.get("refundStatus").getAsInt());
            row.addProperty("orderAmount", str(o, "payPrice"));
            row.addProperty("createTime", str(o, "createTime"));
            row.add("acTireOrderGoods", o.get("acTireOrderGoods"));
            rows.add(row);
        }
        return rows;
    }

    /** Tyre order states as the app reads them: status 1 unpaid (refundStatus 1 open, 5 cancelled), 3 paid, 4 shipped, 5 received, 6 evaluated. */
    private static boolean unpaid(JsonObject o) {
        return "1".equals(str(o, "status")) && "1".equals(str(o, "refundStatus"));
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
