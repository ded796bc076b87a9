package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Contract-car maintenance orders (reservation, new UI): order lists, history, detail, delete, project photos. */
final class ContractCars {
    static void install(StubServer s) throws IOException {
        s.mergeData("contract_cars.json");
        s.route("POST", "contract/orderApi/orderPage", s.authed(r -> StubServer.page(r, orders(s, r, false))));
        s.route("POST", "contract/orderApi/historyOrderPage", s.authed(r -> StubServer.page(r, orders(s, r, true))));
        s.route("POST", "contract/orderApi/orderDetail", s.authed(r -> {
            JsonObject o = s.find("ctOrders", "ctOrderId", r.param("orderId"));
            return o == null ? StubServer.fail(StubServer.FAIL, "工单不存在") : StubServer.ok(o);
        }));
        s.route("GET", "contract/orderApi/delCtOrderByOrderId/{orderId}", s.authed(r -> {
            JsonObject o = s.find("ctOrders", "ctOrderId", r.param("orderId"));
            if (o == null) return StubServer.fail(StubServer.FAIL, "工单不存在");
            if (o.get("status").getAsInt() > 1) return StubServer.fail(StubServer.FAIL, "工单已开始施工，不能删除");
            s.list("ctOrders").remove(o);
            return StubServer.ok(null);
        }));
        s.route("POST", "contract/ctProjectApi/updateCtConstructionImage", s.authed(r -> {
            JsonObject p = r.json();
            JsonObject o = s.find("ctOrders", "ctOrderId", str(p, "ctOrderId"));
            JsonObject project = null;
            if (o != null && o.has("ctOrderProjectList")) for (JsonElement e : o.getAsJsonArray("ctOrderProjectList")) {
                if (e.getAsJsonObject().get("orderProjectId").getAsString().equals(str(p, "orderProjectId"))) project = e.getAsJsonObject();
            }
            if (project == null) return StubServer.fail(StubServer.FAIL, "项目不存在");
            for (String f : new String[] {"constructionBackImage", "constructionImage", "drainOilImage", "refuelingImage", "gearboxImage", "remark"}) {
                if (p.has(f) && !p.get(f).isJsonNull()) project.add(f, p.get(f));
            }
            o.addProperty("updateTime", StubServer.now());
            return StubServer.ok("保存成功");
        }));
        s.route("POST", "contract/newOrderApi/createOrder", s.authed(r -> create(s, r, "2")));
        s.route("POST", "contract/newOrderApi/editOrder", s.authed(r -> edit(s, r)));
        // The orders that came in through a MaiKa appointment (they carry its id), as the appointment list's rows (MaiKaModel).
        s.route("POST", "contract/maiKaApi/selectAppointmentOrderList", s.authed(r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : orders(s, r, false)) {
                if (str(o, "id") == null) continue;
                JsonObject row = new JsonObject();
                for (String[] f : new String[][] {{"id", "id"}, {"reservationId", "reservationId"}, {"orderId", "ctOrderId"}, {"carNo", "carNumber"}, {"vin", "frameNumber"},
                    {"vehicleId", "vehicleId"}, {"arrivalTime", "appointmentTime"}, {"createTime", "createTime"}, {"updateTime", "updateTime"}, {"status", "status"},
                    {"storeId", "storeId"}, {"userName", "sendMan"}, {"userPhone", "sendPhone"}}) if (o.has(f[1])) row.add(f[0], o.get(f[1]));
                row.addProperty("type", 1);
                rows.add(row);
            }
            return StubServer.page(r, rows);
        }));
        s.route("POST", "contract/maiKaApi/selectAppointmentOrderInfo", s.authed(r -> {
            JsonObject o = s.find("ctOrders", "id", r.param("id"));
            return o == null ? StubServer.fail(StubServer.FAIL, "工单不存在") : StubServer.ok(o);
        }));
        s.route("POST", "contract/orderApi/queryAllByLimitFinish", s.authed(r -> {
            List<JsonObject> done = new ArrayList<>();
            for (JsonObject o : s.where("ctOrders", "vehicleId", r.param("vehicleId"))) if (o.get("status").getAsInt() >= 9) done.add(o);
            return StubServer.ok(done);
        }));
        s.route("POST", "contract/newOrderApi/submitSettlement", s.authed(r -> {
            JsonObject p = r.json();
            JsonObject o = s.find("ctOrders", "ctOrderId", str(p, "orderId"));
            if (o == null) return StubServer.fail(StubServer.FAIL, "工单不存在");
            if (o.get("status").getAsInt() != 7) return StubServer.fail(StubServer.FAIL, "当前状态不能提交结算");
            if (str(p, "signature") == null || str(p, "signature").isEmpty()) return StubServer.fail(StubServer.FAIL, "请先签名");
            for (Map.Entry<String, JsonElement> e : p.entrySet()) if (!e.getKey().equals("orderId")) o.add(e.getKey(), e.getValue());
            o.addProperty("status", 8);
            o.addProperty("transferSettlementTime", StubServer.now());
            return StubServer.ok("提交成功");
        }));
        s.route("POST", "contract/orderApi/getRepairerContact", s.authed(r -> {
            JsonObject last = null;
            for (JsonObject o : s.where("ctOrders", "vehicleId", r.param("vehicleId"))) {
                if (str(o, "sendMan") != null && (last == null || str(o, "createTime").compareTo(str(last, "createTime")) > 0)) last = o;
            }
            JsonObject contact = new JsonObject();
            if (last != null) { contact.add("sendMan", last.get("sendMan")); contact.add("sendPhone", last.get("sendPhone")); }
            return StubServer.ok(contact);
        }));
        // The vehicle's certifications in the WeChat repair mini program (driver name), of one type.
        s.route("GET", "contract/orderApi/selectCarAuth", s.authed(r -> {
            List<JsonObject> auths = new ArrayList<>();
            for (JsonObject o : s.where("ctCarAuths", "carNumber", r.param("carNumber"))) if (r.param("type") == null || r.param("type").equals(str(o, "type"))) auths.add(o);
            return StubServer.ok(auths);
        }));
        s.route("GET", "contract/newOrderApi/ctProjectChecklistList", s.authed(r -> StubServer.ok(StubServer.sorted(s.where("ctChecklists", null, null), "sort"))));
        s.route("POST", "contract/newOrderApi/editConstructionAfterQuadrangleImage", s.authed(r -> {
            JsonObject p = r.json();
            JsonObject o = s.find("ctOrders", "ctOrderId", str(p, "orderId"));
            if (o == null) return StubServer.fail(StubServer.FAIL, "工单不存在");
            for (Map.Entry<String, JsonElement> e : p.entrySet()) if (!e.getKey().equals("orderId")) o.add(e.getKey(), e.getValue());
            return StubServer.ok("保存成功");
        }));
        s.route("POST", "contract/newOrderApi/waitSettlement", s.authed(r -> {
            JsonObject p = r.json();
            JsonObject o = s.find("ctOrders", "ctOrderId", str(p, "orderId"));
            if (o == null) return StubServer.fail(StubServer.FAIL, "工单不存在");
            int status = o.get("status").getAsInt();
            if (status != 5 && status != 6) return StubServer.fail(StubServer.FAIL, "当前状态不能转结算");
            if (str(p, "examineImg") == null || str(p, "examineImg").isEmpty()) return StubServer.fail(StubServer.FAIL, "请上传质检报告");
            for (Map.Entry<String, JsonElement> e : p.entrySet()) if (!e.getKey().equals("orderId")) o.add(e.getKey(), e.getValue());
            o.addProperty("status", 7);
            return StubServer.ok("提交成功");
        }));
        s.route("POST", "contract/orderApi/waitSettlement", s.authed(r -> {
            JsonObject p = r.json();
            JsonObject o = s.find("ctOrders", "ctOrderId", str(p, "orderId"));
            if (o == null) return StubServer.fail(StubServer.FAIL, "工单不存在");
            int status = o.get("status").getAsInt();
            if (status != 5 && status != 6) return StubServer.fail(StubServer.FAIL, "当前状态不能转结算");
            for (String f : new String[] {"leftBackImg", "leftFrontImg", "rightBackImg", "rightFrontImg"}) {
                if (str(p, f) == null || str(p, f).isEmpty()) return StubServer.fail(StubServer.FAIL, "请上传交车四角照片");
            }
            for (Map.Entry<String, JsonElement> e : p.entrySet()) if (!e.getKey().equals("orderId")) o.add(e.getKey(), e.getValue());
            o.addProperty("status", 7);
            return StubServer.ok("提交成功");
        }));
        s.route("POST", "contract/orderApi/uploadInspectionImg", s.authed(r -> {
            JsonObject p = r.json();
            JsonObject o = s.find("ctOrders", "ctOrderId", str(p, "orderId"));
            if (o == null) return StubServer.fail(StubServer.FAIL, "工单不存在");
            if (str(p, "inspectionImg") == null || str(p, "inspectionImg").isEmpty()) return StubServer.fail(StubServer.FAIL, "请上传质检报告");
            o.add("inspectionImg", p.get("inspectionImg"));
            return StubServer.ok("上传成功");
        }));
        // Plate (type 1) or VIN (type 2): 200 with the vehicle's open order, 201 with the vehicle to start one.
        s.route("POST", "contract/orderApi/scanVehicle", s.authed(r -> {
            JsonObject p = r.json();
            String number = str(p, "number");
            JsonObject v = number == null ? null : s.find("vehicles", "2".equals(str(p, "type")) ? "vin" : "plateNo", number.toUpperCase());
            if (v == null) v = number == null ? null : s.find("vehicles", "plateNo", number);
            if (v == null) return StubServer.fail(StubServer.FAIL, "没有对应车辆");
            String storeId = r.staff.get("storeId").getAsString();
            JsonObject info = new JsonObject();
            for (JsonObject o : s.where("ctOrders", "vehicleId", str(v, "id"))) {
                if (storeId.equals(str(o, "storeId")) && o.get("status").getAsInt() < 9) {
                    info.addProperty("code", 200);
                    info.add("data", o);
                    return StubServer.ok(info);
                }
            }
            JsonObject ct = s.find("ctVehicles", "vehicleId", str(v, "id"));
            JsonObject data = ct == null ? new JsonObject() : ct.deepCopy();
            data.add("vehicleId", v.get("id"));
            data.add("carNumber", v.get("plateNo"));
            data.add("frameNumber", v.get("vin"));
            data.addProperty("vehicleTypeName", str(v, "brand") + " " + str(v, "model"));
            JsonObject vehicleInfo = new JsonObject();
            vehicleInfo.add("vehicleId", v.get("id"));
            if (ct != null) vehicleInfo.add("fuelType", ct.get("fuelType"));
            data.add("ctVehicleInfo", vehicleInfo);
            info.addProperty("code", 201);
            info.add("data", data);
            return StubServer.ok(info);
        }));
        // Contract projects of a category (ctProjectType), by name, for the vehicle's contract type when both name one.
        s.route("POST", "contract/ctProjectApi/ctProjectPage", s.authed(r -> {
            JsonObject p = r.json();
            String type = str(p, "ctProjectType"), typeId = str(p, "ctTypeId");
            String text = str(p, "searchName") != null ? str(p, "searchName") : str(p, "projectName");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.where("ctProjects", null, null)) {
                if (type != null && !type.isEmpty() && !type.equals(str(o, "ctProjectType"))) continue;
                if (typeId != null && !typeId.isEmpty() && str(o, "ctTypeId") != null && !typeId.equals(str(o, "ctTypeId"))) continue;
                if (text != null && !text.isEmpty() && !String.valueOf(str(o, "ctProjectName")).contains(text)) continue;
                rows.add(o);
            }
            return StubServer.page(r, rows);
        }));
        // The store's own projects, by category and name.
        s.route("GET", "project/api/getProjectList", s.authed(r -> {
            String cat = r.param("projectCatId"), text = r.param("searchName"), storeId = r.staff.get("storeId").getAsString();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.where("projects", "storeId", storeId)) {
                if (cat != null && !cat.isEmpty() && !cat.equals(str(o, "projectCatId"))) continue;
                if (text != null && !text.isEmpty() && !String.valueOf(str(o, "name")).contains(text)) continue;
                rows.add(storeProject(o));
            }
            return StubServer.page(r, rows);
        }));
        s.route("GET", "project/api/getProjectById", s.authed(r -> {
            JsonObject o = s.find("projects", "id", r.param("projectId"));
            if (o == null || !r.staff.get("storeId").getAsString().equals(str(o, "storeId"))) return StubServer.fail(StubServer.FAIL, "项目不存在");
            return StubServer.ok(storeProject(o));
        }));
        s.route("POST", "contract/ctProjectApi/addCtEarlyWarningRecord", s.authed(r -> {
            JsonArray records = JsonParser.parseString(r.body).getAsJsonArray();
            if (records.size() == 0) return StubServer.fail(StubServer.FAIL, "没有预警配件");
            if (!s.data.has("ctEarlyWarnings")) s.data.add("ctEarlyWarnings", new JsonArray());
            for (JsonElement e : records) {
                JsonObject w = e.getAsJsonObject().deepCopy();
                w.addProperty("storeId", r.staff.get("storeId").getAsString());
                w.addProperty("createTime", StubServer.now());
                s.list("ctEarlyWarnings").add(w);
            }
            return StubServer.ok(null);
        }));
        // The stores of a tenant: the staff member's store (the head store) and its branches.
        s.route("GET", "census/api/selectDadAndSon", s.authed(r -> {
            String tenantId = r.param("tenantId");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject st : s.where("stores", null, null)) {
                String parent = str(st, "parentId");
                if (tenantId != null && !tenantId.isEmpty() && !tenantId.equals(str(st, "id")) && !tenantId.equals(parent)) continue;
                JsonObject row = new JsonObject();
                row.add("tenantId", st.get("id"));
                row.add("tenantNick", st.get("name"));
                row.add("tenantSystemName", st.get("name"));
                row.addProperty("isSon", parent == null ? "0" : "1");
                rows.add(row);
            }
            return StubServer.ok(rows);
        }));
    }

    /** A store project (data.json projects) as the order screens read it (CtProjectInfo). */
    static JsonObject storeProject(JsonObject o) {
        JsonObject p = new JsonObject();
        p.add("projectId", o.get("id"));
        p.add("projectName", o.get("name"));
        p.add("projectCatId", o.get("projectCatId"));
        p.add("price", o.get("price"));
        p.add("projectPrice", o.get("price"));
        p.add("workingHours", o.get("hours"));
        p.addProperty("type", "1");
        return p;
    }

    /** A new order of the staff member's store, from the create form (CreateOrderParam); version "1" old screens, "2" new UI. */
    static Object create(StubServer s, StubServer.Request r, String version) {
        JsonObject p = r.json();
        if (str(p, "vehicleId") == null) return StubServer.fail(StubServer.FAIL, "请选择车辆");
        JsonObject o = p.deepCopy();
        long n = 9001L;
        while (s.find("ctOrders", "ctOrderId", String.valueOf(n)) != null) n++;
        o.addProperty("ctOrderId", String.valueOf(n));
        o.addProperty("ctOrderNumber", "CT" + StubServer.now().replaceAll("\\D", "").substring(0, 8) + n);
        o.addProperty("storeId", r.staff.get("storeId").getAsString());
        o.addProperty("status", "1".equals(str(p, "submitType")) ? 2 : 1);
        o.addProperty("versionNum", version);
        o.addProperty("createTime", StubServer.now());
        JsonObject vehicle = s.find("vehicles", "id", str(p, "vehicleId"));
        if (vehicle != null) {
            o.add("carNumber", vehicle.get("plateNo"));
            o.add("frameNumber", vehicle.get("vin"));
            o.addProperty("vehicleTypeName", vehicle.get("brand").getAsString() + " " + vehicle.get("model").getAsString());
            JsonObject info = new JsonObject();
            info.add("vehicleId", vehicle.get("id"));
            info.add("carNumber", vehicle.get("plateNo"));
            info.add("frameNumber", vehicle.get("vin"));
            JsonObject ct = s.find("ctVehicles", "vehicleId", str(p, "vehicleId"));
            if (ct != null) for (String f : new String[] {"typeId", "fuelType", "divisionType"}) if (ct.has(f)) info.add(f, ct.get(f));
            if (ct != null) for (String f : new String[] {"firmName", "settlementParty"}) if (ct.has(f)) o.add(f, ct.get(f));
            o.add("ctVehicleInfo", info);
        }
        if (p.has("ctOrderProjectParams")) o.add("ctOrderProjectList", projects(o, p.getAsJsonArray("ctOrderProjectParams")));
        s.list("ctOrders").add(o);
        return StubServer.ok(String.valueOf(n));
    }

    /**
     * The edit form's filled fields over the stored order (orderId names it), its projects (ctOrderProjectParams) in place of
     * the order's; submitType "1" (提交审核) sends the order to audit (待审核) from each state the order screens offer it in:
     * being edited (0, 1), or changed while 施工中 (5), 待视频检查 (6) or 待转结算 (7); "2" keeps it as it is.
     */
    static Object edit(StubServer s, StubServer.Request r) {
        JsonObject p = r.json();
        JsonObject o = s.find("ctOrders", "ctOrderId", str(p, "orderId"));
        if (o == null) return StubServer.fail(StubServer.FAIL, "工单不存在");
        for (Map.Entry<String, JsonElement> e : p.entrySet()) if (!e.getValue().isJsonNull() && !e.getKey().equals("orderId")) o.add(e.getKey(), e.getValue());
        if (p.has("ctOrderProjectParams")) o.add("ctOrderProjectList", projects(o, p.getAsJsonArray("ctOrderProjectParams")));
        if ("1".equals(str(p, "submitType")) && List.of(0, 1, 5, 6, 7).contains(o.get("status").getAsInt())) o.addProperty("status", 2);
        o.addProperty("updateTime", StubServer.now());
        return StubServer.ok(str(o, "ctOrderId"));
    }

    /** The form's projects (CtOrderProjectParam: a store project when projectType is 1) as the order's (CtProjectInfo), with their parts. */
    static JsonArray projects(JsonObject order, JsonArray params) {
        JsonArray out = new JsonArray();
        for (JsonElement e : params) {
            JsonObject p = e.getAsJsonObject(), row = new JsonObject();
            boolean store = "1".equals(str(p, "projectType"));
            row.addProperty("orderProjectId", str(order, "ctOrderId") + "-" + (out.size() + 1));
            row.add(store ? "projectId" : "ctProjectId", p.get("projectId"));
            row.add(store ? "projectName" : "ctProjectName", p.get("projectName"));
            row.add(store ? "projectPrice" : "ctProjectPrice", p.get("projectPrice"));
            row.add("price", p.get("projectPrice"));
            row.addProperty("type", store ? "1" : "0");
            row.addProperty("workingHours", 1);
            row.add("status", order.get("status"));
            for (String f : new String[] {"pictureCertificate", "videoCertificate", "remark", "replaceCycle", "replaceKm", "refuelingImage", "gearboxImage", "drainOilImage", "constructionBackImage"}) {
                if (p.has(f) && !p.get(f).isJsonNull()) row.add(f, p.get(f));
            }
            JsonArray parts = new JsonArray();
            if (p.has("ctOrderPartParams")) for (JsonElement pe : p.getAsJsonArray("ctOrderPartParams")) {
                JsonObject pp = pe.getAsJsonObject(), part = new JsonObject();
                part.add("partId", pp.get("partId"));
                part.add("name", pp.get("partName"));
                part.add("partNum", pp.get("num"));
                part.add("price", pp.get("price"));
                if (pp.has("matchParam")) part.add("matchParam", pp.get("matchParam"));
                parts.add(part);
            }
            row.add("ctOrderParts", parts);
            out.add(row);
        }
        return out;
    }

    /** The store's orders, newest first, filtered by the form's status list, order types and plate (history: plate or VIN). */
    static List<JsonObject> orders(StubServer s, StubServer.Request r, boolean history) {
        List<String> status = all(r, "status"), types = all(r, "orderTypeList"), kinds = all(r, "orderTypesList"), timeouts = all(r, "timeoutStatusList");
        String plate = r.param("carNumber"), storeId = r.staff.get("storeId").getAsString(), from = r.param("startTime"), to = r.param("endTime");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.where("ctOrders", "storeId", storeId)) {
            if (!status.isEmpty() && !status.contains(o.get("status").getAsString())) continue;
            if (!types.isEmpty() && !types.contains(o.get("ctOrderType").getAsString())) continue;
            // the filter (筛选): order kinds (ctOrderTypes), timeout states, and the days the order was made in
            if (!kinds.isEmpty() && !kinds.contains(str(o, "ctOrderTypes"))) continue;
            if (!timeouts.isEmpty() && !timeouts.contains(str(o, "timeoutStatus"))) continue;
            String made = String.valueOf(str(o, "createTime"));
            if (from != null && !from.isEmpty() && made.compareTo(from) < 0) continue;
            if (to != null && !to.isEmpty() && made.substring(0, Math.min(made.length(), to.length())).compareTo(to) > 0) continue;
            if (plate != null && !plate.isEmpty() && !(history ? plate.equals(str(o, "frameNumber")) || plate.equals(str(o, "carNumber"))
                : str(o, "carNumber") != null && str(o, "carNumber").contains(plate))) continue;
            out.add(o);
        }
        out.sort((a, b) -> String.valueOf(str(b, "createTime")).compareTo(String.valueOf(str(a, "createTime"))));
        return out;
    }

    /** Every value of a repeated form field (Retrofit sends an array or list field once per item). */
    static List<String> all(StubServer.Request r, String name) {
        List<String> out = new ArrayList<>();
        if (r.body == null || r.body.trim().startsWith("{")) return out;
        for (String pair : r.body.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0 && URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8).equals(name)) {
                String v = URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
                if (!v.isEmpty()) out.add(v);
            }
        }
        return out;
    }

    static String str(JsonObject o, String name) {
        JsonElement v = o.get(name);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }
}
