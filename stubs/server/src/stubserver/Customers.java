// Customers, vehicles and member cards: owners, cars, the car-model catalogue, member cards and consumption records.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Customers {
    static void install(StubServer s) throws IOException {
        s.mergeData("customers.json");
        s.route("POST", "vehicle/vehicleApi/carBrand", s.authed(r -> { String q = text(r.json(), "modelName");
            List<JsonObject> rows = s.where("carBrands", null, null);
            rows.removeIf(b -> q != null && !text(b, "modelName").contains(q));
            return StubServer.page(r, rows); }));
        s.route("POST", "vehicle/vehicleApi/getVehicleBrandByType", r -> StubServer.page(r, modelLevel(s, r.json())));
        s.route("POST", "vehicle/vehicleApi/getOrderClient", s.authed(r -> { JsonObject p = r.json();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject car : s.where("cars", null, null)) {
                JsonObject owner = holder(s, r, "owners", "ownerId", car), fleet = holder(s, r, "fleets", "fleetId", car);
                if (owner == null && fleet == null || !found(p, car, owner, fleet)) continue;
                JsonObject row = car.deepCopy();
                if (owner != null) { row.add("owner", owner.deepCopy()); row.addProperty("ownerName", text(owner, "ownerName")); row.addProperty("phone", text(owner, "phone")); }
                if (fleet != null) row.add("fleet", fleet.deepCopy());
                rows.add(row);
            }
            return StubServer.page(r, sorted(rows, text(p, "timeSort"))); }));
        s.route("POST", "vehicle/vehicleApi/getVehiclePage", s.authed(r -> { JsonObject p = r.json();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject owner : s.where("owners", "storeId", text(r.staff, "storeId"))) {
                JsonArray cars = new JsonArray();
                for (JsonObject car : s.where("cars", "ownerId", text(owner, "ownerId"))) if (found(p, car, owner, null)) cars.add(car);
                boolean bare = text(p, "carNumber") == null && text(p, "modelName") == null && found(p, new JsonObject(), owner, null);
                if (cars.size() == 0 && !bare) continue;
                JsonObject row = owner.deepCopy();
                row.add("vehicleResults", cars);
                rows.add(row);
            }
            return StubServer.page(r, sorted(rows, text(p, "timeSort"))); }));
        s.route("GET", "vehicle/vehicleApi/driverDetail/{ownerId}", s.authed(r -> { JsonObject owner = s.find("owners", "ownerId", r.param("ownerId"));
            return owner == null ? StubServer.fail(StubServer.FAIL, "客户不存在") : StubServer.ok(ownerDetail(s, owner)); }));
        s.route("POST", "vehicle/ownerApi/update", s.authed(r -> { JsonObject p = r.json(), owner = s.find("owners", "ownerId", text(p, "ownerId"));
            if (owner == null) return StubServer.fail(StubServer.FAIL, "客户不存在");
            if (text(p, "ownerName") == null) return StubServer.fail(StubServer.FAIL, "请输入车主姓名");
            for (String k : p.keySet()) if (!p.get(k).isJsonNull()) owner.add(k, p.get(k));
            dictNames(s, owner);
            return StubServer.ok(null); }));
        s.route("POST", "vehicle/vehicleApi/getVehicleDetail", s.authed(r -> { JsonObject p = r.json();
            for (JsonObject car : s.where("cars", null, null)) {
                if (p.has("frameNumber") && text(p, "frameNumber").equalsIgnoreCase(String.valueOf(text(car, "frameNumber")))
                    || p.has("carNumber") && text(p, "carNumber").equalsIgnoreCase(String.valueOf(text(car, "carNumber")))) return StubServer.ok(withBinding(car));
            }
            return StubServer.ok(null); }));
        s.route("POST", "vehicle/vehicleApi/getModelByVin", s.authed(r -> { String vin = r.param("vin");
            if (vin == null || vin.length() != 17) return StubServer.fail(StubServer.FAIL, "请输入17位VIN码");
            JsonObject maker = s.find("vinMakers", "wmi", vin.substring(0, 3).toUpperCase());
            return StubServer.page(r, maker == null ? new ArrayList<>() : vinModels(s, text(maker, "brand"), vin.toUpperCase().charAt(9))); }));
        s.route("POST", "vehicle/vehicleApi/getOwnerByPhone", s.authed(r -> { JsonObject owner = s.find("owners", "phone", r.param("phone"));
            return StubServer.ok(owner == null ? null : ownerDetail(s, owner)); }));
        s.route("POST", "vehicle/vehicleApi/add", s.authed(r -> addCar(s, r.json())));
        s.route("POST", "vehicle/vehicleApi/update", s.authed(r -> { JsonObject p = r.json(), car = s.find("cars", "vehicleId", text(p, "vehicleId"));
            if (car == null) return StubServer.fail(StubServer.FAIL, "车辆不存在");
            String clash = plateClash(s, text(p, "carNumber"), text(p, "vehicleId"));
            if (clash != null) return StubServer.fail(StubServer.FAIL, clash);
            for (String k : p.keySet()) if (!p.get(k).isJsonNull() && !p.get(k).isJsonObject()) car.add(k, p.get(k));
            return StubServer.ok(null); }));
        s.route("GET", "vehicle/vehicleApi/del/{vehicleId}", s.authed(r -> remove(s, "cars", "vehicleId", r.param("vehicleId"), "车辆不存在")));
        s.route("GET", "vehicle/vehicleApi/untieVehicle/{vehicleId}", s.authed(r -> { JsonObject car = s.find("cars", "vehicleId", r.param("vehicleId"));
            if (car == null) return StubServer.fail(StubServer.FAIL, "车辆不存在");
            car.remove("ownerId");
            car.remove("fleetId");
            return StubServer.ok(null); }));
        s.route("POST", "vehicle/vehicleApi/saveOwnerVehicle", s.authed(r -> { JsonObject p = r.json();
            JsonObject owner = p.has("owner") && p.get("owner").isJsonObject() ? p.getAsJsonObject("owner") : new JsonObject();
            if (text(owner, "ownerName") == null) return StubServer.fail(StubServer.FAIL, "请输入车主姓名");
            if (text(owner, "phone") == null) return StubServer.fail(StubServer.FAIL, "请输入车主手机号");
            JsonObject known = s.find("owners", "phone", text(owner, "phone"));
            if (known == null) {
                known = owner.deepCopy();
                known.addProperty("ownerId", nextId(s, "owners", "ownerId"));
                known.addProperty("storeId", text(r.staff, "storeId"));
                known.addProperty("createTime", StubServer.now());
                dictNames(s, known);
                s.list("owners").add(known);
            }
            p.remove("owner");
            p.addProperty("ownerId", text(known, "ownerId"));
            Object res = addCar(s, p);
            return res; }));
        s.route("GET", "vehicle/member/api/getMemberCardByOwnerId/{ownerId}", s.authed(r -> StubServer.page(r, s.where("memberCards", "ownerId", r.param("ownerId")))));
        s.route("GET", "vehicle/member/api/getInfo/{memberId}/{ownerId}", s.authed(r -> { JsonObject card = s.find("memberCards", "memberId", r.param("memberId"));
            return card == null || !r.param("ownerId").equals(text(card, "ownerId")) ? StubServer.fail(StubServer.FAIL, "会员卡不存在") : StubServer.ok(card); }));
        s.route("GET", "vehicle/member/api/delMemberCardByMemberId", s.authed(r -> remove(s, "memberCards", "memberId", r.param("memberId"), "会员卡不存在")));
        s.route("POST", "vehicle/member/api/memberCardCheckRecord", s.authed(r -> { List<JsonObject> rows = s.where("memberCardChecks", "memberId", text(r.json(), "memberId"));
            rows.sort((a, b) -> String.valueOf(text(b, "createTime")).compareTo(String.valueOf(text(a, "createTime"))));
            return StubServer.page(r, rows); }));
        s.route("POST", "vehicle/member/api/memberCardWriteOff", s.authed(r -> writeOff(s, r)));
        s.route("POST", "vehicle/member/api/pageList", s.authed(r -> { String type = text(r.json(), "memberType");
            List<JsonObject> rows = s.where("cardTemplates", null, null);
            rows.removeIf(c -> type != null && !type.equals(text(c, "memberType")));
            return StubServer.page(r, rows); }));
        s.route("POST", "vehicle/stored/api/pageList", s.authed(r -> StubServer.page(r, s.where("storedPlans", "status", "0"))));
        s.route("POST", "vehicle/member/api/apply", s.authed(r -> { JsonObject p = r.json(), owner = s.find("owners", "ownerId", text(p, "ownerId"));
            JsonObject tpl = s.find("cardTemplates", "memberId", text(p, "memberId"));
            if (owner == null) return StubServer.fail(StubServer.FAIL, "客户不存在");
            if (tpl == null) return StubServer.fail(StubServer.FAIL, "请选择会员卡");
            JsonObject card = tpl.deepCopy();
            String id = nextId(s, "memberCards", "memberId");
            card.addProperty("memberId", id);
            card.addProperty("ownerId", text(owner, "ownerId"));
            card.addProperty("ownerName", text(owner, "ownerName"));
            card.addProperty("storeId", text(r.staff, "storeId"));
            card.addProperty("storeName", text(s.store(r.staff), "name"));
            card.addProperty("memberNumber", "HC" + String.format("%04d", Integer.parseInt(id) % 10000));
            card.addProperty("createTime", StubServer.now());
            card.addProperty("expirationTime", java.time.LocalDateTime.now().plusDays(card.get("valid").getAsInt()).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            for (JsonElement e : card.getAsJsonArray("cardItemList")) e.getAsJsonObject().addProperty("memberId", id);
            s.list("memberCards").add(card);
            record(s, text(owner, "ownerId"), id, "办理会员卡", "-¥" + text(card, "price"));
            return StubServer.ok(null); }));
        s.route("POST", "vehicle/ownerApi/handleStored", s.authed(r -> { JsonObject p = r.json(), owner = s.find("owners", "ownerId", text(p, "ownerId"));
            if (owner == null) return StubServer.fail(StubServer.FAIL, "客户不存在");
            JsonObject plan = text(p, "sortedId") == null ? null : s.find("storedPlans", "storedId", text(p, "sortedId"));
            String amount = plan != null ? text(plan, "rechargeAmount") : text(p, "amount");
            double v;
            try { v = Double.parseDouble(amount); } catch (RuntimeException e) { return StubServer.fail(StubServer.FAIL, "请输入正确的充值金额"); }
            if (v <= 0) return StubServer.fail(StubServer.FAIL, "请输入正确的充值金额");
            owner.addProperty("amount", (owner.has("amount") ? owner.get("amount").getAsDouble() : 0) + v);
            record(s, text(owner, "ownerId"), null, "储值充值", "+¥" + StubServer.money(v));
            return StubServer.ok(null); }));
        s.route("POST", "vehicle/api/record/getInfo", s.authed(r -> { JsonObject p = r.json(); String plate = text(p, "carNumber");
            List<JsonObject> rows = records(s, text(p, "billId"));
            rows.removeIf(x -> plate != null && !String.valueOf(text(x, "carNumber")).contains(plate));
            rows.sort((a, b) -> String.valueOf(text(b, "createTime")).compareTo(String.valueOf(text(a, "createTime"))));
            return StubServer.page(r, rows); }));
    }

    static String text(JsonObject o, String name) {
        JsonElement v = o == null ? null : o.get(name);
        return v == null || v.isJsonNull() || !v.isJsonPrimitive() || v.getAsString().isEmpty() ? null : v.getAsString();
    }

    /** Stores beside a dictionary code (field) the label of its entry of that dictionary type (field + "Name"). */
    static void dictName(StubServer s, JsonObject o, String field, String dictType) {
        for (JsonObject d : s.where("dicts", "dictType", dictType)) if (text(d, "dictCode").equals(text(o, field))) o.addProperty(field + "Name", text(d, "dictLabel"));
    }

    /** An owner's 车主类型, 车主来源 and 车主性质 codes, each with the name of its dictionary entry. */
    static void dictNames(StubServer s, JsonObject owner) {
        dictName(s, owner, "customerStatus", "customer_type");
        dictName(s, owner, "ownerSource", "driver_source");
        dictName(s, owner, "ownerType", "driver_type");
    }

    static String nextId(StubServer s, String list, String field) {
        long max = 0;
        for (JsonObject o : s.where(list, null, null)) try { max = Math.max(max, Long.parseLong(text(o, field))); } catch (RuntimeException ignored) { }
        return String.valueOf(max + 1);
    }

    static Object remove(StubServer s, String list, String field, String value, String missing) {
        JsonObject o = s.find(list, field, value);
        if (o == null) return StubServer.fail(StubServer.FAIL, missing);
        s.list(list).remove(o);
        return StubServer.ok(null);
    }

    /** The store's owner or fleet (list, by field) that holds the car; null when none does. */
    static JsonObject holder(StubServer s, StubServer.Request r, String list, String field, JsonObject car) {
        JsonObject o = car.has(field) ? s.find(list, field, text(car, field)) : null;
        return o != null && String.valueOf(text(r.staff, "storeId")).equals(text(o, "storeId")) ? o : null;
    }

    /** Whether a car of an owner or fleet meets the search: typed text in plate, name or phone, plate prefix (province), model (brand). */
    static boolean found(JsonObject p, JsonObject car, JsonObject owner, JsonObject fleet) {
        String q = text(p, "searchValue"), plate = text(p, "carNumber"), model = text(p, "modelName");
        String hay = text(car, "carNumber") + " " + (owner == null ? "" : text(owner, "ownerName") + " " + text(owner, "phone"))
            + (fleet == null ? "" : text(fleet, "fleetName") + " " + text(fleet, "contactWay"));
        return (q == null || hay.contains(q)) && (plate == null || String.valueOf(text(car, "carNumber")).startsWith(plate))
            && (model == null || String.valueOf(text(car, "modelName")).contains(model));
    }

    /** Rows by entry time: "1" oldest first, "2" newest first, else as stored. */
    static List<JsonObject> sorted(List<JsonObject> rows, String timeSort) {
        if ("1".equals(timeSort) || "2".equals(timeSort)) rows.sort((a, b) -> ("1".equals(timeSort) ? 1 : -1) * String.valueOf(text(a, "createTime")).compareTo(String.valueOf(text(b, "createTime"))));
        return rows;
    }

    /** Another car that already has this plate, as the message to show; null when free. */
    static String plateClash(StubServer s, String plate, String vehicleId) {
        JsonObject other = plate == null ? null : s.find("cars", "carNumber", plate);
        return other != null && !text(other, "vehicleId").equals(vehicleId) ? "车牌号" + plate + "已存在" : null;
    }

    /** A car with its bindingStatus: 1 when an owner or fleet holds it. */
    static JsonObject withBinding(JsonObject car) {
        JsonObject c = car.deepCopy();
        c.addProperty("bindingStatus", car.has("ownerId") || car.has("fleetId") ? "1" : "0");
        return c;
    }

    /** Stores a new car for an owner or a fleet; plate and VIN are required and the plate must be free. */
    static Object addCar(StubServer s, JsonObject p) {
        if (text(p, "carNumber") == null || text(p, "carNumber").length() < 2) return StubServer.fail(StubServer.FAIL, "请输入车牌号");
        String clash = plateClash(s, text(p, "carNumber"), null);
        if (clash != null) return StubServer.fail(StubServer.FAIL, clash);
        JsonObject car = new JsonObject();
        for (String k : p.keySet()) if (!p.get(k).isJsonNull() && !p.get(k).isJsonObject() && !p.get(k).isJsonArray()) car.add(k, p.get(k));
        car.addProperty("vehicleId", nextId(s, "cars", "vehicleId"));
        car.addProperty("createTime", StubServer.now());
        s.list("cars").add(car);
        return StubServer.ok(car);
    }

    /** The owner with his cars, his member cards and the totals of his consumption records. */
    static JsonObject ownerDetail(StubServer s, JsonObject owner) {
        JsonObject o = owner.deepCopy();
        JsonArray cars = new JsonArray();
        for (JsonObject car : s.where("cars", "ownerId", text(owner, "ownerId"))) cars.add(car);
        o.add("vehicleResults", cars);
        JsonArray cards = new JsonArray();
        for (JsonObject card : s.where("memberCards", "ownerId", text(owner, "ownerId"))) cards.add(card);
        o.add("vipCardList", cards);
        // His stored-value balance (handleStored adds to it, settlement takes from it) and points, as the detail reads them.
        JsonObject level = o.has("vehicleOwnerLevel") ? o.getAsJsonObject("vehicleOwnerLevel") : new JsonObject();
        level.addProperty("ownerId", text(owner, "ownerId"));
        level.addProperty("amount", StubServer.money(StubServer.amount(owner, "amount")));
        o.add("vehicleOwnerLevel", level);
        double total = 0;
        String last = null;
        for (JsonObject rec : records(s, text(owner, "ownerId"))) {
            if (!String.valueOf(text(rec, "detailed")).startsWith("-")) continue;
            total += Math.abs(Double.parseDouble(String.valueOf(text(rec, "detailed")).replaceAll("[^0-9.]", "")));
            if (last == null || last.compareTo(text(rec, "createTime")) < 0) last = text(rec, "createTime");
        }
        o.addProperty("totalAmount", StubServer.money(total));
        if (last != null) o.addProperty("lastArrivalTime", last);
        return o;
    }

    /** One level of the car-model picker: series of a brand (type 1), years of a series (2), models of a year (3). */
    static List<JsonObject> modelLevel(StubServer s, JsonObject p) {
        String type = text(p, "type"), brand = text(p, "brand"), series = text(p, "series"), year = text(p, "year"), key = text(p, "keywords");
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject m : s.where("carModels", "brand", brand)) {
            if (!"1".equals(type) && !String.valueOf(series).equals(text(m, "series"))) continue;
            if ("3".equals(type) && !String.valueOf(year).equals(text(m, "year"))) continue;
            if ("1".equals(type) && key != null && !text(m, "series").contains(key)) continue;
            JsonObject b = new JsonObject();
            b.addProperty("brand", brand);
            b.addProperty("series", text(m, "series"));
            if (!"1".equals(type)) b.addProperty("year", text(m, "year"));
            if ("3".equals(type)) { b.addProperty("salesName", text(m, "salesName")); b.addProperty("levelId", text(m, "levelId")); }
            out.putIfAbsent("1".equals(type) ? text(m, "series") : "2".equals(type) ? text(m, "year") : text(m, "levelId"), b);
        }
        return new ArrayList<>(out.values());
    }

    /** The models of a maker whose year is the VIN's tenth character (A 2010 ... Y 2030, skipping I O Q U Z). */
    static List<JsonObject> vinModels(StubServer s, String brand, char yearCode) {
        String codes = "ABCDEFGHJKLMNPRSTVWXY";
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.where("carModels", "brand", brand)) {
            if (codes.indexOf(yearCode) < 0 || !String.valueOf(2010 + codes.indexOf(yearCode)).equals(text(m, "year"))) continue;
            JsonObject v = m.deepCopy();
            v.addProperty("id", text(m, "levelId"));
            v.addProperty("empty", false);
            out.add(v);
        }
        return out;
    }

    /** Uses up the chosen items' remaining times and records each use; an item cannot go below zero. */
    static Object writeOff(StubServer s, StubServer.Request r) {
        JsonObject p = r.json(), card = s.find("memberCards", "memberId", text(p, "memberId"));
        if (card == null) return StubServer.fail(StubServer.FAIL, "会员卡不存在");
        JsonArray items = p.has("cardItemList") ? p.getAsJsonArray("cardItemList") : new JsonArray();
        if (items.size() == 0) return StubServer.fail(StubServer.FAIL, "请选择核销的项目");
        for (JsonElement e : items) {
            JsonObject item = findItem(card, text(e.getAsJsonObject(), "itemId"));
            int n = Integer.parseInt(text(e.getAsJsonObject(), "numbers"));
            if (item == null) return StubServer.fail(StubServer.FAIL, "核销项目不存在");
            if (n <= 0 || n > item.get("surplusNumber").getAsInt()) return StubServer.fail(StubServer.FAIL, text(item, "projectName") + "剩余次数不足");
        }
        int left = 0;
        for (JsonElement e : items) {
            JsonObject item = findItem(card, text(e.getAsJsonObject(), "itemId"));
            int n = Integer.parseInt(text(e.getAsJsonObject(), "numbers"));
            item.addProperty("surplusNumber", item.get("surplusNumber").getAsInt() - n);
            JsonObject check = new JsonObject();
            check.addProperty("memberId", text(card, "memberId"));
            check.addProperty("ownerId", text(card, "ownerId"));
            check.addProperty("memberName", text(card, "memberName"));
            check.addProperty("memberType", text(card, "memberType"));
            check.addProperty("itemId", text(item, "itemId"));
            check.addProperty("itemName", text(item, "projectName"));
            check.addProperty("consumeNumber", n);
            check.addProperty("mode", 1);
            check.addProperty("numbers", text(item, "numbers"));
            check.addProperty("surplusNumber", text(item, "surplusNumber"));
            check.addProperty("createTime", StubServer.now());
            if (!s.data.has("memberCardChecks")) s.data.add("memberCardChecks", new JsonArray());
            s.list("memberCardChecks").add(check);
        }
        for (JsonElement e : card.getAsJsonArray("cardItemList")) left += e.getAsJsonObject().get("surplusNumber").getAsInt();
        card.addProperty("residueDegree", left);
        return StubServer.ok("核销成功");
    }

    /** A consumption record of an owner or fleet (billId), newest by time. */
    static void record(StubServer s, String billId, String linkId, String title, String detailed) {
        JsonObject rec = new JsonObject();
        rec.addProperty("billId", billId);
        if (linkId != null) rec.addProperty("linkId", linkId);
        rec.addProperty("title", title);
        rec.addProperty("detailed", detailed);
        rec.addProperty("createTime", StubServer.now());
        s.list("records").add(rec);
    }

    /** An owner's or fleet's records: the stored ones and its work orders (the billing orders) as 工单消费 or, on credit, 挂账结算. */
    static List<JsonObject> records(StubServer s, String billId) {
        List<JsonObject> rows = s.where("records", "billId", billId);
        for (JsonObject o : s.where("orders", null, null)) {
            if (billId == null || !billId.equals(text(o, "ownerId")) && !billId.equals(text(o, "fleetId"))) continue;
            JsonObject rec = new JsonObject();
            rec.addProperty("billId", billId);
            rec.addProperty("linkId", text(o, "orderId"));
            rec.addProperty("type", "1");
            rec.addProperty("carNumber", text(o, "carNumber"));
            rec.addProperty("createTime", text(o, "settlementTime") != null ? text(o, "settlementTime") : text(o, "createTime"));
            rec.addProperty("detailed", "-¥" + StubServer.money(StubServer.amount(o, "amount")));
            rec.addProperty("title", "4".equals(text(o, "paymentType")) ? "挂账结算" : "工单消费");
            rows.add(rec);
        }
        return rows;
    }

    static JsonObject findItem(JsonObject card, String itemId) {
        if (card.has("cardItemList")) for (JsonElement e : card.getAsJsonArray("cardItemList"))
            if (String.valueOf(itemId).equals(text(e.getAsJsonObject(), "itemId"))) return e.getAsJsonObject();
        return null;
    }
}
