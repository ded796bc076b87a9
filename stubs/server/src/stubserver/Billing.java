/*
 * Keeps work orders in the shared "orders" list, merged from billing.json, and moves them through
 * status codes: opened as 0, completed to 2, cancelled to 5, and settled to 4, or to 3 when put on
 * credit. Opening and editing both end in fill, which copies plate, owner and phone to the top
 * level and recomputes amount from the discounted projects and parts. Settlement then charges that
 * amount. Settlement and the credit routes draw on deductions and unpaid, changing the owner's
 * balance and points and the order's paymentAmount in place. Lookups through order, latest,
 * orderPage and creditOrders keep only orders whose tenantId matches the staff member's storeId.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.*;

/** Billing, work orders and credit: the store's work orders ("orders"), its work stations and credit accounts kept on the orders. */
final class Billing {
    private Billing() {
    }

    static void install(StubServer s) throws IOException {
        s.mergeData("billing.json");
        s.route("POST", "order/api/pageList", s.authed(r -> orderPage(s, r)));
        s.route("DELETE", "order/api/{orderId}", s.authed(r -> {
            JsonObject o = order(s, r);
            if (o == null) return fail(FAIL, "工单不存在");
            if ("4".equals(str(o, "status"))) return fail(FAIL, "已结算的工单不能删除");
            s.list("orders").remove(o);
            return ok(null);
        }));
        s.route("PUT", "order/api/cancel/{orderId}", s.authed(r -> setStatus(s, r, "5", "0", "2")));
        s.route("PUT", "order/api/complete/{orderId}", s.authed(r -> setStatus(s, r, "2", "0")));
        s.route("PUT", "order/api/autograph", s.authed(r -> {
            JsonObject p = r.json(), o = s.find("orders", "orderId", str(p, "orderId"));
            if (o == null) return fail(FAIL, "工单不存在");
            if (str(p, "autograph") == null) return fail(FAIL, "请先签名");
            if (!o.has("orderAutographList")) o.add("orderAutographList", new JsonArray());
            JsonArray list = o.getAsJsonArray("orderAutographList");
            String id = str(p, "autographId");
            JsonObject a = null;
            for (JsonElement e : list) if (id != null && id.equals(str(e.getAsJsonObject(), "autographId"))) a = e.getAsJsonObject();
            if (a == null) {
                a = new JsonObject();
                a.addProperty("autographId", o.get("orderId").getAsString() + "-" + (list.size() + 1));
                list.add(a);
            }
            a.addProperty("autograph", str(p, "autograph"));
            a.addProperty("autographSource", str(p, "autographSource"));
            a.addProperty("createTime", now());
            return ok(null);
        }));
        s.route("POST", "order/api/updateFinishTime", s.authed(r -> {
            JsonObject p = r.json(), o = s.find("orders", "orderId", str(p, "orderId"));
            if (o == null) return fail(FAIL, "工单不存在");
            o.addProperty("finishTime", str(p, "finishTime"));
            return ok(null);
        }));
        s.route("POST", "order/api/quickOpen", s.authed(r -> {
            // The car (plate or VIN) comes on the vehicle; status 2 when opened already completed.
            JsonObject o = r.json(), v = vehicle(o);
            if (v == null || str(v, "carNumber") == null && str(v, "frameNumber") == null) return fail(FAIL, "请输入车牌号");
            String id = "WO" + (2000 + s.list("orders").size() + 1);
            o.addProperty("orderId", id);
            o.addProperty("orderNumber", "GD" + now().replaceAll("\\D", ""));
            o.addProperty("tenantId", str(r.staff, "storeId"));
            o.addProperty("status", "2".equals(str(o, "status")) ? "2" : "0");
            if ("2".equals(str(o, "status"))) o.addProperty("completionTime", now());
            o.addProperty("createTime", now());
            o.addProperty("createName", str(r.staff, "nickName"));
            fill(s, o);
            s.list("orders").add(o);
            return ok(id);
        }));
        s.route("GET", "order/api/getInfo/{orderId}", s.authed(r -> {
            JsonObject o = order(s, r);
            return o == null ? fail(FAIL, "工单不存在") : ok(o);
        }));
        // Member-card deductions of an order: one row per card, one line per project it paid for.
        s.route("GET", "order/api/writeOffInfo/{orderId}", s.authed(r -> {
            JsonObject o = order(s, r);
            if (o == null) return fail(FAIL, "工单不存在");
            Map<String, JsonObject> cards = new LinkedHashMap<>();
            for (JsonObject pr : items(o, "orderProjectList")) {
                String memberId = str(pr, "memberId");
                if (memberId == null) continue;
                JsonObject card = s.find("memberCards", "memberId", memberId), row = cards.computeIfAbsent(memberId, k -> {
                    JsonObject n = new JsonObject();
                    n.addProperty("memberName", str(card, "memberName"));
                    n.add("orderProjectWriteOffInfoVOS", new JsonArray());
                    return n;
                });
                JsonObject line = new JsonObject();
                line.addProperty("memberId", memberId);
                line.addProperty("memberName", str(card, "memberName"));
                line.addProperty("itemId", str(pr, "itemId"));
                line.addProperty("itemName", str(pr, "projectName"));
                line.addProperty("num", hours(pr).intValue());
                line.addProperty("discountPrice", num(pr, "memberCard").doubleValue());
                row.getAsJsonArray("orderProjectWriteOffInfoVOS").add(line);
            }
            return page(r, new ArrayList<>(cards.values()));
        }));
        s.route("POST", "order/api/open", s.authed(r -> openOrder(s, r, r.json())));
        s.route("PUT", "order/api/edit", s.authed(r -> editOrder(s, r, r.json())));
        // Parts short in this store are taken from the others' stock: the order is then opened or edited as usual.
        s.route("POST", "order/transferInventory", s.authed(r -> {
            JsonObject p = r.json();
            return str(p, "orderId") == null ? openOrder(s, r, p) : editOrder(s, r, p);
        }));
        s.route("POST", "order/api/computeProjectPrice", s.authed(r -> {
            JsonArray out = new JsonArray();
            for (JsonObject pr : items(r.json(), "orderProjectList")) {
                BigDecimal total = num(pr, "totalPrices").signum() > 0 ? num(pr, "totalPrices") : num(pr, "price").multiply(hours(pr));
                for (JsonObject part : items(pr, "orderProjectPartList")) total = total.add(priced(part));
                pr.addProperty("totalPrice", money(total));
                pr.addProperty("preferential", money(discounted(total, pr)));
                out.add(pr);
            }
            return ok(out);
        }));
        s.route("POST", "order/api/computePartPrice", s.authed(r -> {
            JsonArray out = new JsonArray();
            for (JsonObject part : items(r.json(), "orderPartList")) {
                priced(part);
                out.add(part);
            }
            return ok(out);
        }));
        // Last service of the car (its latest completed or settled order) and the next one, six months and 5000 km on.
        s.route("POST", "order/api/computeMaintainance", s.authed(r -> {
            JsonObject p = r.json(), v = p.has("vehicle") && p.get("vehicle").isJsonObject() ? p.getAsJsonObject("vehicle") : new JsonObject();
            JsonObject last = latest(s, r, str(v, "carNumber"), "2", "4");
            Map<String, Object> m = new LinkedHashMap<>();
            if (last != null) {
                String time = str(last, "completionTime") != null ? str(last, "completionTime") : str(last, "createTime");
                m.put("lastMaintenanceTime", time.substring(0, 10));
                m.put("lastMaintenanceMileage", str(last, "vehicleKm"));
                m.put("nextMaintenanceTime", java.time.LocalDate.parse(time.substring(0, 10)).plusMonths(6).toString());
            }
            String km = str(p, "vehicleKm") != null ? str(p, "vehicleKm") : last == null ? null : str(last, "vehicleKm");
            if (km != null) m.put("nextMaintenanceMileage", money(new BigDecimal(km).add(new BigDecimal(5000))).replaceAll("\\.00$", ""));
            return ok(m);
        }));
        s.route("POST", "order/api/querySendPeople", s.authed(r -> {
            JsonObject last = latest(s, r, r.param("carNumber"));
            JsonObject item = last == null || !last.has("orderItem") ? null : last.getAsJsonObject("orderItem");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("giveRepairMan", str(item, "giveRepairMan"));
            m.put("giveRepairManPhone", str(item, "giveRepairManPhone"));
            return ok(m);
        }));
        // The owner's mini-program account: type 1 not registered, 2 registered, 3 a 999 member.
        s.route("POST", "commodity/driverUser/queryIsRegisterApplet", s.authed(r -> {
            JsonObject p = r.json(), u = s.find("appletUsers", "carNumber", str(p, "carNumber"));
            if (u == null) u = s.find("appletUsers", "phone", str(p, "phone"));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("type", u == null ? "1" : str(u, "type"));
            m.put("isStaffAuth", u == null ? "1" : str(u, "isStaffAuth"));
            m.put("discount", u == null ? null : str(u, "discount"));
            return ok(m);
        }));
        s.route("POST", "vehicle/api/store/judgeBusinessEntity", s.authed(r -> {
            List<JsonObject> list = s.where("businessEntities", "storeId", str(r.staff, "storeId"));
            JsonObject m = s.store(r.staff).deepCopy();
            m.addProperty("isBusinessEntity", list.isEmpty() ? 1 : 2);
            JsonArray a = new JsonArray();
            list.forEach(a::add);
            m.add("remoteGcBusinessEntityList", a);
            return ok(m);
        }));
        s.route("PUT", "order/api/settlement", s.authed(r -> {
            JsonObject p = r.json(), o = s.find("orders", "orderId", str(p, "orderId"));
            if (o == null) return fail(FAIL, "工单不存在");
            if (!"2".equals(str(o, "status"))) return fail(FAIL, "工单未完工，不能结算");
            BigDecimal favorable = num(p, "favorableAmount").add(num(p, "couponAmount")), actual = num(o, "amount").subtract(favorable).max(BigDecimal.ZERO);
            // On credit (挂账结算) the app sends status 3 (挂账中) without a payment type.
            boolean credit = "4".equals(str(p, "paymentType")) || "3".equals(str(p, "status"));
            o.addProperty("status", "3".equals(str(p, "status")) ? "3" : "4");
            o.addProperty("paymentType", credit ? "4" : str(p, "paymentType"));
            o.addProperty("favorableAmount", money(favorable));
            o.addProperty("actualAmount", money(actual));
            JsonObject owner = owner(s, o), d = deductions(s, o, actual);
            BigDecimal stored = !credit && "1".equals(str(p, "useBalanceAmount")) ? num(d, "storedCardMaxConsumeAmount") : BigDecimal.ZERO;
            BigDecimal points = !credit && "1".equals(str(p, "useIntegral")) ? num(d, "maxConsumeIntegral") : BigDecimal.ZERO;
            if (owner != null && stored.signum() > 0) owner.addProperty("amount", num(owner, "amount").subtract(stored).doubleValue());
            if (owner != null && points.signum() > 0) owner.getAsJsonObject("vehicleOwnerLevel").addProperty("integral", num(owner.getAsJsonObject("vehicleOwnerLevel"), "integral").subtract(points).toPlainString());
            o.addProperty("storedCardAmount", money(stored));
            o.addProperty("integralAmount", money(points.divide(POINTS_PER_YUAN)));
            o.addProperty("paymentAmount", credit ? "0.00" : money(actual.subtract(stored).subtract(points.divide(POINTS_PER_YUAN)).max(BigDecimal.ZERO)));
            if (credit) o.addProperty("creditStatus", "0");
            o.addProperty("settlementTime", now());
            o.addProperty("updateTime", now());
            return ok(null);
        }));
        // The order with what its owner may deduct from his stored-value balance and points.
        s.route("GET", "order/api/settlementDetail/{orderId}", s.authed(r -> {
            JsonObject o = order(s, r);
            if (o == null) return fail(FAIL, "工单不存在");
            JsonObject d = o.deepCopy(), can = deductions(s, o, num(o, "actualAmount"));
            can.keySet().forEach(k -> d.add(k, can.get(k)));
            return ok(d);
        }));
        // The store's pay boxes (扫码收款 terminals).
        s.route("POST", "system/zxBoxApi/selectTerminalInfo", s.authed(r -> ok(s.where("payBoxes", "tenantId", str(r.json(), "tenantId")))));
        // Projects the store still sells that the car had in its completed or settled orders, due again six months after the last one.
        s.route("GET", "order/api/recommendableProjects", s.authed(r -> {
            Map<String, JsonObject> due = new LinkedHashMap<>();
            for (JsonObject o : s.where("orders", "tenantId", str(r.staff, "storeId"))) {
                JsonObject v = vehicle(o);
                if (!String.valueOf(r.param("vehicleId")).equals(str(v, "vehicleId")) || !List.of("2", "4").contains(str(o, "status"))) continue;
                String date = String.valueOf(str(o, "createTime")).substring(0, 10);
                for (JsonObject pr : items(o, "orderProjectList")) {
                    JsonObject sold = s.find("projects", "id", str(pr, "projectId"));
                    if (sold == null || !String.valueOf(str(r.staff, "storeId")).equals(str(sold, "storeId")) || !"0".equals(str(Inventory.project(s, sold), "status"))) continue;
                    JsonObject row = due.get(str(pr, "projectId"));
                    String next = java.time.LocalDate.parse(date).plusMonths(6).toString();
                    if (row != null && next.compareTo(str(row, "nextTime")) <= 0) continue;
                    row = new JsonObject();
                    row.addProperty("projectId", str(pr, "projectId"));
                    row.addProperty("projectName", str(sold, "name"));
                    row.addProperty("nextTime", next);
                    row.addProperty("isSelected", "0");
                    due.put(str(pr, "projectId"), row);
                }
            }
            return page(r, new ArrayList<>(due.values()));
        }));
        // The store's projects on sale of the given ids (form fields projectIds, repeated).
        s.route("POST", "project/api/onSaleListA", s.authed(r -> {
            List<String> ids = ContractCars.all(r, "projectIds");
            JsonArray out = new JsonArray();
            for (JsonObject o : s.where("projects", "storeId", str(r.staff, "storeId"))) {
                JsonObject p = Inventory.project(s, o);
                if (ids.contains(str(o, "id")) && "0".equals(str(p, "status"))) out.add(p);
            }
            return ok(out);
        }));
        s.route("POST", "order/discountAuthorityApi/discountAuthorityConfigList", s.authed(r -> ok(s.where("discountConfigs", "storeId", str(r.staff, "storeId")))));
        s.route("POST", "order/discountAuthorityApi/apply", s.authed(r -> {
            JsonObject p = r.json(), o = s.find("orders", "orderId", str(p, "orderId"));
            if (o == null) return fail(FAIL, "工单不存在");
            if (s.find("discountConfigs", "discountAuthorityConfigId", str(p, "discountAuthorityConfigId")) == null) return fail(FAIL, "优惠不存在");
            o.addProperty("discountAuthorityStatus", 1);
            o.addProperty("discountAuthorityConfigId", str(p, "discountAuthorityConfigId"));
            return ok(null);
        }));
        s.route("GET", "system/user/list", s.authed(r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : s.where("staff", "storeId", str(r.staff, "storeId"))) {
                JsonObject c = new JsonObject();
                c.addProperty("userId", str(u, "id"));
                c.addProperty("nickName", str(u, "nickName"));
                c.addProperty("phone", str(u, "phone"));
                rows.add(c);
            }
            return page(r, rows);
        }));
        s.route("GET", "commodity/gcStoreStation/gcStoreStationList", s.authed(r -> page(r, s.where("stations", "storeId", r.param("storeId")))));
        // Credit (挂账): orders settled with paymentType 4; creditStatus 0 unpaid, 1 paid off.
        s.route("POST", "order/api/pageAccountUnitList", s.authed(r -> {
            JsonObject p = r.json();
            String q = str(p, "searchValue");
            Map<String, JsonObject> units = new LinkedHashMap<>();
            for (JsonObject o : creditOrders(s, r, null, null)) {
                if (!inRange(o, str(p, "beginTime"), str(p, "endTime"))) continue;
                String fleetId = str(o, "fleetId"), key = fleetId != null ? "F" + fleetId : "O" + str(o, "ownerId");
                JsonObject u = units.computeIfAbsent(key, k -> {
                    JsonObject n = new JsonObject();
                    n.addProperty("ownerId", str(o, "ownerId"));
                    n.addProperty("fleetId", fleetId);
                    n.addProperty("fleet", fleetId != null);
                    n.addProperty("name", str(o, "name"));
                    n.addProperty("phone", str(o, "phone"));
                    n.addProperty("amount", "0.00");
                    return n;
                });
                u.addProperty("amount", money(num(u, "amount").add(unpaid(o))));
            }
            List<JsonObject> rows = new ArrayList<>(units.values());
            rows.removeIf(u -> q != null && !q.isEmpty() && !(String.valueOf(str(u, "name")).contains(q) || String.valueOf(str(u, "phone")).contains(q)));
            return page(r, rows);
        }));
        s.route("POST", "order/api/getAccountUnitInfo", s.authed(r -> {
            JsonObject p = r.json();
            String status = str(p, "creditStatus"), plate = str(p, "carNumber");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : creditOrders(s, r, str(p, "ownerId"), str(p, "fleetId"))) {
                if (status != null && !status.equals(str(o, "creditStatus"))) continue;
                if (plate != null && !String.valueOf(str(o, "carNumber")).contains(plate)) continue;
                if (!inRange(o, str(p, "beginTime"), str(p, "endTime"))) continue;
                JsonObject c = new JsonObject();
                for (String f : new String[]{"orderId", "orderNumber", "createTime", "status", "carNumber", "phone", "creditStatus", "hourlyRateAll"}) c.addProperty(f, str(o, f));
                c.addProperty("amount", money(num(o, "actualAmount")));
                c.addProperty("paymentAmount", money(num(o, "paymentAmount")));
                c.addProperty("giveRepairMane", str(o, "name"));
                rows.add(c);
            }
            rows.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "createTime"))).reversed());
            return page(r, rows);
        }));
        s.route("POST", "order/api/getAccountUnitAmountCensus", s.authed(r -> {
            JsonObject p = r.json();
            BigDecimal amount = BigDecimal.ZERO, paid = BigDecimal.ZERO;
            for (JsonObject o : creditOrders(s, r, str(p, "ownerId"), str(p, "fleetId"))) {
                amount = amount.add(num(o, "actualAmount"));
                paid = paid.add(num(o, "paymentAmount"));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("amount", amount.doubleValue());
            m.put("paymentAmount", paid.doubleValue());
            return ok(m);
        }));
        s.route("PUT", "order/api/credit/settlement", s.authed(r -> {
            JsonObject p = r.json();
            JsonArray ids = p.has("orderIds") && p.get("orderIds").isJsonArray() ? p.getAsJsonArray("orderIds") : new JsonArray();
            if (ids.isEmpty()) return fail(FAIL, "请选择工单");
            BigDecimal pay = num(p, "paymentAmount").add(num(p, "favorableAmount"));
            if (pay.signum() <= 0) return fail(FAIL, "请输入结款金额");
            for (JsonElement id : ids) {
                JsonObject o = s.find("orders", "orderId", id.getAsString());
                if (o == null || !"4".equals(str(o, "paymentType"))) return fail(FAIL, "挂账工单不存在");
                BigDecimal share = unpaid(o).min(pay);
                pay = pay.subtract(share);
                o.addProperty("paymentAmount", money(num(o, "paymentAmount").add(share)));
                if (unpaid(o).signum() <= 0) o.addProperty("creditStatus", "1");
                if (unpaid(o).signum() <= 0 && "3".equals(str(o, "status"))) o.addProperty("status", "4");
                o.addProperty("updateTime", now());
            }
            return ok(null);
        }));
    }

    private static Object orderPage(StubServer s, Request r) {
        JsonObject p = r.json();
        String status = str(p, "status"), q = str(p, "searchValue"), vin = str(p, "frameNumber");
        String column = str(p, "orderByColumn") == null ? "updateTime" : str(p, "orderByColumn");
        List<JsonObject> rows = s.where("orders", "tenantId", str(r.staff, "storeId"));
        rows.removeIf(o -> status != null && !status.equals(str(o, "status")));
        rows.removeIf(o -> q != null && !(contains(o, "carNumber", q) || contains(o, "name", q) || contains(o, "phone", q) || contains(o, "orderNumber", q)));
        rows.removeIf(o -> vin != null && !(o.has("vehicle") && vin.equals(str(o.getAsJsonObject("vehicle"), "frameNumber"))));
        Comparator<JsonObject> by = Comparator.comparing(o -> String.valueOf(str(o, column)));
        rows.sort("asc".equals(str(p, "isAsc")) ? by : by.reversed());
        return page(r, rows);
    }

    /** The order's vehicle (plate, VIN, id), or null when it has none. */
    private static JsonObject vehicle(JsonObject o) {
        return o.has("vehicle") && o.get("vehicle").isJsonObject() ? o.getAsJsonObject("vehicle") : null;
    }

    /** A new work order from the billing screen: owner, car and amounts from its item, vehicle and priced lists. */
    private static Object openOrder(StubServer s, Request r, JsonObject o) {
        JsonObject v = vehicle(o);
        if (v == null || str(v, "carNumber") == null) return fail(FAIL, "请选择车辆");
        if (items(o, "orderProjectList").isEmpty() && items(o, "orderPartList").isEmpty()) return fail(FAIL, "请添加项目或配件");
        JsonObject car = s.find("cars", "vehicleId", str(v, "vehicleId"));
        if (car != null && str(v, "modelName") == null) v.addProperty("modelName", str(car, "modelName"));
        String id = "WO" + (2000 + s.list("orders").size() + 1);
        o.addProperty("orderId", id);
        o.addProperty("orderNumber", "GD" + now().replaceAll("\\D", ""));
        o.addProperty("tenantId", str(r.staff, "storeId"));
        o.addProperty("status", "0");
        o.addProperty("createTime", now());
        o.addProperty("createName", str(r.staff, "nickName"));
        fill(s, o);
        s.list("orders").add(o);
        return ok(id);
    }

    private static Object editOrder(StubServer s, Request r, JsonObject p) {
        JsonObject o = s.find("orders", "orderId", str(p, "orderId"));
        if (o == null || !String.valueOf(str(r.staff, "storeId")).equals(str(o, "tenantId"))) return fail(FAIL, "工单不存在");
        if (!"0".equals(str(o, "status"))) return fail(FAIL, "工单当前状态不能编辑");
        for (String k : p.keySet()) if (!List.of("orderId", "orderNumber", "tenantId", "status", "createTime", "createName").contains(k)) o.add(k, p.get(k));
        fill(s, o);
        return ok(str(o, "orderId"));
    }

    /** The list fields (plate, owner, phone), the chosen station's name and the amount (discounted projects and parts) of an order. */
    private static void fill(StubServer s, JsonObject o) {
        JsonObject v = o.getAsJsonObject("vehicle"), item = o.has("orderItem") && o.get("orderItem").isJsonObject() ? o.getAsJsonObject("orderItem") : new JsonObject();
        o.addProperty("carNumber", str(v, "carNumber"));
        o.addProperty("name", str(item, "name") != null ? str(item, "name") : str(v, "ownerName"));
        o.addProperty("phone", str(item, "phone") != null ? str(item, "phone") : str(v, "phone"));
        o.addProperty("ownerId", str(item, "ownerId") != null ? str(item, "ownerId") : str(v, "ownerId"));
        if (str(item, "fleetId") != null) o.addProperty("fleetId", str(item, "fleetId"));
        JsonObject station = s.find("stations", "id", str(o, "stationId"));
        if (station != null) o.addProperty("stationName", str(station, "name")); else o.remove("stationName");
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonObject pr : items(o, "orderProjectList")) {
            BigDecimal total = num(pr, "price").multiply(hours(pr));
            for (JsonObject part : items(pr, "orderProjectPartList")) total = total.add(priced(part));
            amount = amount.add(discounted(total, pr));
        }
        for (JsonObject part : items(o, "orderPartList")) {
            priced(part);
            amount = amount.add(num(part, "preferential"));
        }
        o.addProperty("amount", money(amount));
        o.addProperty("actualAmount", money(amount));
        o.addProperty("paymentAmount", "0.00");
        o.addProperty("updateTime", now());
    }

    private static List<JsonObject> items(JsonObject o, String name) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.has(name) && o.get(name).isJsonArray()) for (JsonElement e : o.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    private static BigDecimal hours(JsonObject project) {
        return str(project, "workingHours") == null ? BigDecimal.ONE : num(project, "workingHours");
    }

    /** Price × quantity, discounted (custom discount, else the part's maximum, in tenths); written on the part. */
    private static BigDecimal priced(JsonObject part) {
        BigDecimal total = num(part, "price").multiply(num(part, "quantity")), paid = total;
        String d = str(part, "customDiscount") != null ? str(part, "customDiscount") : str(part, "partMaxDiscount");
        if (d != null) paid = total.multiply(new BigDecimal(d)).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP);
        part.addProperty("totalPrice", money(total));
        part.addProperty("preferential", money(paid));
        return total;
    }

    private static BigDecimal discounted(BigDecimal total, JsonObject project) {
        String d = str(project, "customDiscount") != null ? str(project, "customDiscount") : str(project, "maximumDiscount");
        return d == null ? total : total.multiply(new BigDecimal(d)).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP);
    }

    /** The store's latest order of this plate, of the given statuses (any when none given). */
    private static JsonObject latest(StubServer s, Request r, String plate, String... statuses) {
        JsonObject best = null;
        for (JsonObject o : s.where("orders", "tenantId", str(r.staff, "storeId"))) {
            if (plate == null || !plate.equals(str(o, "carNumber"))) continue;
            if (statuses.length > 0 && !List.of(statuses).contains(str(o, "status"))) continue;
            if (best == null || String.valueOf(str(o, "createTime")).compareTo(String.valueOf(str(best, "createTime"))) > 0) best = o;
        }
        return best;
    }

    private static Object setStatus(StubServer s, Request r, String to, String... from) {
        JsonObject o = order(s, r);
        if (o == null) return fail(FAIL, "工单不存在");
        if (!List.of(from).contains(str(o, "status"))) return fail(FAIL, "工单当前状态不能进行此操作");
        o.addProperty("status", to);
        if ("2".equals(to)) o.addProperty("completionTime", now());
        o.addProperty("updateTime", now());
        return ok(null);
    }

    private static JsonObject order(StubServer s, Request r) {
        JsonObject o = s.find("orders", "orderId", r.param("orderId"));
        return o != null && String.valueOf(str(r.staff, "storeId")).equals(str(o, "tenantId")) ? o : null;
    }

    /** Points an owner gives for one yuan off. */
    static final BigDecimal POINTS_PER_YUAN = BigDecimal.valueOf(100);

    /** The owner of a car owner's (not a fleet's) order. */
    private static JsonObject owner(StubServer s, JsonObject o) {
        return str(o, "fleetId") == null && str(o, "ownerId") != null ? s.find("owners", "ownerId", str(o, "ownerId")) : null;
    }

    /** The owner's stored-value balance and points, and how much of each may go to an amount due. */
    private static JsonObject deductions(StubServer s, JsonObject o, BigDecimal due) {
        JsonObject owner = owner(s, o), level = owner != null && owner.has("vehicleOwnerLevel") ? owner.getAsJsonObject("vehicleOwnerLevel") : null;
        BigDecimal balance = num(owner, "amount").max(BigDecimal.ZERO), points = num(level, "integral").max(BigDecimal.ZERO).min(due.multiply(POINTS_PER_YUAN)).setScale(0, RoundingMode.DOWN);
        JsonObject d = new JsonObject();
        d.addProperty("storedCardAmount", Double.valueOf(money(balance)));
        d.addProperty("storedCardMaxConsumeAmount", Double.valueOf(money(balance.min(due))));
        d.addProperty("maxConsumeIntegral", points.intValue());
        d.addProperty("maxIntegralDeductionAmount", Double.valueOf(money(points.divide(POINTS_PER_YUAN))));
        d.addProperty("userIntegration", num(level, "integral").toPlainString());
        return d;
    }

    private static List<JsonObject> creditOrders(StubServer s, Request r, String ownerId, String fleetId) {
        List<JsonObject> rows = s.where("orders", "paymentType", "4");
        rows.removeIf(o -> !String.valueOf(str(r.staff, "storeId")).equals(str(o, "tenantId")));
        if (fleetId != null) rows.removeIf(o -> !fleetId.equals(str(o, "fleetId")));
        else if (ownerId != null) rows.removeIf(o -> !ownerId.equals(str(o, "ownerId")) || str(o, "fleetId") != null);
        return rows;
    }

    private static BigDecimal unpaid(JsonObject o) {
        return num(o, "actualAmount").subtract(num(o, "paymentAmount")).max(BigDecimal.ZERO);
    }

    private static boolean inRange(JsonObject o, String begin, String end) {
        String t = String.valueOf(str(o, "createTime"));
        return (begin == null || t.compareTo(begin) >= 0) && (end == null || t.compareTo(end + " 23:59:59") <= 0);
    }

    private static boolean contains(JsonObject o, String field, String q) {
        String v = str(o, field);
        return v != null && v.contains(q);
    }

    static String str(JsonObject o, String name) {
        JsonElement v = o == null ? null : o.get(name);
        return v == null || v.isJsonNull() || !v.isJsonPrimitive() || v.getAsString().isEmpty() ? null : v.getAsString();
    }

    static BigDecimal num(JsonObject o, String name) {
        String v = str(o, name);
        try {
            return v == null ? BigDecimal.ZERO : new BigDecimal(v);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
