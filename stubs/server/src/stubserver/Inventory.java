package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.*;

/**
 * Inventory, parts and projects: the store's part warehouses ("warehouses") and suppliers ("suppliers"); its parts
 * ("parts" of data.json: id, name, code, unit, price, stock, and the fields the part form sends) in categories ("partCats");
 * its projects ("projects": id, name, price, hours, ...) in categories ("projectCats"); self-procurement (inbound) orders
 * ("selfProcurements") that raise stock and leave an inbound record ("partRecords").
 */
final class Inventory {
    private Inventory() {
    }

    static void install(StubServer s) throws IOException {
        s.mergeData("inventory.json");
        s.route("POST", "part/partApi/getWarehousePage", s.authed(r -> page(r, s.where("warehouses", "tenantId", str(r.staff, "storeId")))));
        s.route("POST", "part/partApi/getSupplierPage", s.authed(r -> page(r, s.where("suppliers", "tenantId", str(r.staff, "storeId")))));
        s.route("POST", "part/partApi/addPartWarehouse", s.authed(r -> save(s, r, "warehouses", "warehouseId", null)));
        s.route("POST", "part/partApi/updateWarehouse", s.authed(r -> save(s, r, "warehouses", "warehouseId", str(r.json(), "warehouseId"))));
        s.route("POST", "part/partApi/addSupplier", s.authed(r -> save(s, r, "suppliers", "supplierId", null)));
        s.route("POST", "part/partApi/updateSupplier", s.authed(r -> save(s, r, "suppliers", "supplierId", str(r.json(), "supplierId"))));
        s.route("POST", "part/partApi/delWarehouse", s.authed(r -> delete(s, r, "warehouses", "warehouseId", r.param("warehouseIds"))));
        s.route("POST", "part/partApi/delSupplier", s.authed(r -> delete(s, r, "suppliers", "supplierId", r.param("supplierIds"))));
        s.route("GET", "part/partApi/cateList", s.authed(r -> ok(s.where("partCats", "tenantId", str(r.staff, "storeId")))));
        s.route("POST", "part/partApi/list", s.authed(r -> page(r, parts(s, r))));
        s.route("GET", "part/partApi/detail/{partId}", s.authed(r -> { JsonObject o = own(s, r, "parts", r.param("partId"));
            return o == null ? fail(FAIL, "配件不存在") : ok(part(s, o)); }));
        s.route("POST", "part/partApi/add", s.authed(r -> savePart(s, r, null)));
        s.route("POST", "part/partApi/update", s.authed(r -> savePart(s, r, str(r.json(), "partId"))));
        s.route("POST", "part/partApi/updateStatus", s.authed(r -> { JsonObject p = r.json(), o = own(s, r, "parts", str(p, "partId"));
            if (o == null) return fail(FAIL, "配件不存在");
            if (!"0".equals(str(p, "status")) && !"1".equals(str(p, "status"))) return fail(FAIL, "状态不正确");
            o.addProperty("status", str(p, "status"));
            return ok(part(s, o)); }));
        s.route("GET", "part/partApi/del/{partId}", s.authed(r -> { JsonObject o = own(s, r, "parts", r.param("partId"));
            if (o == null) return fail(FAIL, "配件不存在");
            s.list("parts").remove(o);
            return ok(null); }));
        s.route("POST", "part/partApi/getPartRecordPage", s.authed(r -> { List<JsonObject> rows = s.where("partRecords", "tenantId", str(r.staff, "storeId"));
            rows.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "createTime"))).reversed());
            return page(r, rows); }));
        s.route("GET", "part/gcSelfProcurement/gcSelfProcurementList", s.authed(r -> { List<JsonObject> rows = s.where("selfProcurements", "tenantId", str(r.staff, "storeId"));
            rows.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "createTime"))).reversed());
            return page(r, rows); }));
        s.route("POST", "part/gcSelfProcurement/addGcSelfProcurement", s.authed(r -> inbound(s, r)));
        s.route("GET", "system/gcContractPartTenant/gcContractPartTenantListByTenant", s.authed(r -> ok(s.where("partTenants", "tenantId", str(r.staff, "storeId")))));
        s.route("POST", "vehicle/api/store/judgeBusinessEntity", s.authed(r -> { JsonObject st = s.store(r.staff).deepCopy();
            st.addProperty("storeId", str(st, "id"));
            st.addProperty("isBusinessEntity", s.where("businessEntities", "tenantId", str(r.staff, "storeId")).isEmpty() ? 1 : 2);
            JsonArray list = new JsonArray();
            s.where("businessEntities", "tenantId", str(r.staff, "storeId")).forEach(list::add);
            st.add("remoteGcBusinessEntityList", list);
            return ok(st); }));
        s.route("GET", "system/user/list", s.authed(r -> { List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : s.where("staff", "storeId", str(r.staff, "storeId"))) {
                JsonObject o = u.deepCopy();
                for (String k : new String[]{"id", "storeId", "password", "permissions"}) o.remove(k);
                o.addProperty("userId", str(u, "id"));
                o.addProperty("tenantId", str(u, "storeId"));
                rows.add(o);
            }
            return ok(rows); }));
        s.route("POST", "project/api/cat/tree", s.authed(r -> ok(projectCats(s, r))));
        s.route("POST", "project/api/gcProjectCats", s.authed(r -> ok(projectCats(s, r))));
        s.route("POST", "project/api/pageList", s.authed(r -> page(r, projects(s, r, false))));
        s.route("POST", "project/api/onSaleList", s.authed(r -> page(r, projects(s, r, true))));
        // One-key billing (一键开单) offers the store's projects on sale.
        s.route("POST", "project/api/supportOneKeyBill", s.authed(r -> ok(projects(s, r, true))));
        s.route("GET", "project/api/{projectId}", s.authed(r -> { JsonObject o = own(s, r, "projects", r.param("projectId"));
            return o == null ? fail(FAIL, "项目不存在") : ok(project(s, o)); }));
        s.route("PUT", "project/api", s.authed(r -> saveProject(s, r)));
        s.route("PUT", "project/api/changeStatus", s.authed(r -> { JsonObject p = r.json(), o = own(s, r, "projects", str(p, "projectId"));
            if (o == null) return fail(FAIL, "项目不存在");
            if (!"0".equals(str(p, "status")) && !"1".equals(str(p, "status"))) return fail(FAIL, "状态不正确");
            o.addProperty("status", str(p, "status"));
            return ok(null); }));
        s.route("DELETE", "project/api/{projectId}", s.authed(r -> { JsonObject o = own(s, r, "projects", r.param("projectId"));
            if (o == null) return fail(FAIL, "项目不存在");
            s.list("projects").remove(o);
            return ok(1); }));
        s.route("GET", "commodity/cdMaintenanceProject/cdMaintenanceProjectList", s.authed(r -> ok(s.where("maintenanceProjects", "tenantId", str(r.staff, "storeId")))));
    }

    /** Adds (id null) or updates one record of the store; a warehouse needs its name, a supplier its name and phone; names are unique in the store. */
    private static Object save(StubServer s, Request r, String list, String idField, String id) {
        JsonObject p = r.json(), store = r.staff;
        boolean warehouse = list.equals("warehouses");
        String name = str(p, warehouse ? "warehouseName" : "supplierName");
        if (name == null) return fail(FAIL, warehouse ? "请输入仓库名称" : "请输入供应商名称");
        if (!warehouse && str(p, "supplierPhone") == null) return fail(FAIL, "请输入供应商联系方式");
        for (JsonObject o : s.where(list, "tenantId", str(store, "storeId")))
            if (name.equals(str(o, warehouse ? "warehouseName" : "supplierName")) && !String.valueOf(str(o, idField)).equals(id))
                return fail(FAIL, warehouse ? "仓库名称已存在" : "供应商名称已存在");
        JsonObject o;
        if (id == null) {
            o = new JsonObject();
            int max = 0;
            for (JsonElement e : s.list(list)) max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), idField)));
            o.addProperty(idField, String.valueOf(max + 1));
            o.addProperty("tenantId", str(store, "storeId"));
            o.addProperty("delFlag", "0");
            o.addProperty("createTime", now());
            s.list(list).add(o);
        } else {
            o = s.find(list, idField, id);
            if (o == null || !str(store, "storeId").equals(str(o, "tenantId"))) return fail(FAIL, warehouse ? "仓库不存在" : "供应商不存在");
        }
        for (String f : warehouse ? new String[]{"warehouseName"} : new String[]{"supplierName", "supplierPhone"}) o.addProperty(f, str(p, f));
        o.addProperty("updateTime", now());
        return ok(null);
    }

    /** Deletes the store's records named by a comma-separated id list. */
    private static Object delete(StubServer s, Request r, String list, String idField, String ids) {
        if (ids == null || ids.isEmpty()) return fail(FAIL, "请选择要删除的数据");
        List<String> wanted = Arrays.asList(ids.split(","));
        for (JsonObject o : s.where(list, "tenantId", str(r.staff, "storeId"))) if (wanted.contains(str(o, idField))) s.list(list).remove(o);
        return ok(null);
    }

    /** A record of the staff member's store by its id (field "id"), or null. */
    private static JsonObject own(StubServer s, Request r, String list, String id) {
        JsonObject o = id == null ? null : s.find(list, "id", id);
        return o != null && str(r.staff, "storeId").equals(str(o, "storeId")) ? o : null;
    }

    private static String number(JsonObject o, String name) {
        String v = str(o, name);
        return v == null ? null : new java.math.BigDecimal(v).stripTrailingZeros().toPlainString();
    }

    /** A stored part as the app's ReplacementResponse, with the quantities sold in settled orders (last 30 days, all). */
    static JsonObject part(StubServer s, JsonObject o) {
        JsonObject p = o.deepCopy();
        p.remove("id");
        p.remove("stock");
        p.addProperty("partId", str(o, "id"));
        p.addProperty("partCode", str(o, "code"));
        p.addProperty("price", number(o, "price"));
        p.addProperty("cost", number(o, "cost"));
        p.addProperty("inventory", number(o, "stock"));
        p.addProperty("usableInventory", number(o, "stock"));
        p.addProperty("tenantId", str(o, "storeId"));
        if (str(o, "status") == null) p.addProperty("status", "0");
        JsonObject cat = s.find("partCats", "catId", str(o, "catId"));
        if (cat != null) p.addProperty("catName", str(cat, "catName"));
        double[] sold = new double[2];
        String since = java.time.LocalDate.now().minusDays(30).toString();
        for (JsonObject order : s.where("orders", "tenantId", str(o, "storeId"))) {
            String t = str(order, "settlementTime");
            if (t == null || !order.has("orderPartList") || !order.get("orderPartList").isJsonArray()) continue;
            for (JsonElement e : order.getAsJsonArray("orderPartList")) {
                if (!String.valueOf(str(o, "id")).equals(str(e.getAsJsonObject(), "partId"))) continue;
                sold[1] += StubServer.amount(e.getAsJsonObject(), "quantity");
                if (t.compareTo(since) >= 0) sold[0] += StubServer.amount(e.getAsJsonObject(), "quantity");
            }
        }
        p.addProperty("thirtyCount", new java.math.BigDecimal(String.valueOf(sold[0])).stripTrailingZeros().toPlainString());
        p.addProperty("totalCount", new java.math.BigDecimal(String.valueOf(sold[1])).stripTrailingZeros().toPlainString());
        return p;
    }

    /** The store's parts filtered as ReplacementListParams asks: category, status, name/code/OE search, stock (1 some, 2 none), id list, time order. */
    private static List<JsonObject> parts(StubServer s, Request r) {
        JsonObject q = r.json();
        String cat = str(q, "catId"), status = str(q, "status"), text = str(q, "searchValue"), stock = str(q, "yesOrNoInventory"), ids = str(q, "partIdList");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : s.where("parts", "storeId", str(r.staff, "storeId"))) {
            double n = StubServer.amount(o, "stock");
            if (cat != null && !cat.equals(str(o, "catId"))) continue;
            if (status != null && !status.equals(str(o, "status") == null ? "0" : str(o, "status"))) continue;
            if (text != null && !(str(o, "name") + " " + str(o, "code") + " " + str(o, "oeCode")).contains(text)) continue;
            if ("1".equals(stock) && n <= 0 || "2".equals(stock) && n > 0) continue;
            if (ids != null && !Arrays.asList(ids.split(",")).contains(str(o, "id"))) continue;
            rows.add(part(s, o));
        }
        if ("1".equals(str(q, "timeSort"))) rows.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "createTime"))));
        if ("2".equals(str(q, "timeSort"))) rows.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "createTime"))).reversed());
        return rows;
    }

    private static final String[] PART_FIELDS = {"name", "nickname", "catId", "projectCatId", "model", "brand", "oeCode", "code", "unit", "price", "cost",
        "partMaxDiscount", "inventoryWarning", "stockCode", "supplierId", "supplier", "vehicleType", "remark", "partImg", "whetherSys"};

    /** Adds (id null) or updates a part: a name and a selling price are needed, and a code names one part of the store. */
    private static Object savePart(StubServer s, Request r, String id) {
        JsonObject p = r.json(), o;
        if (str(p, "name") == null) return fail(FAIL, "请输入配件名称");
        if (str(p, "price") == null) return fail(FAIL, "请输入销售价");
        for (JsonObject other : s.where("parts", "storeId", str(r.staff, "storeId")))
            if (str(p, "code") != null && str(p, "code").equals(str(other, "code")) && !str(other, "id").equals(id)) return fail(FAIL, "配件编码已存在");
        if (id == null) {
            o = new JsonObject();
            o.addProperty("id", String.valueOf(nextId(s, "parts")));
            o.addProperty("storeId", str(r.staff, "storeId"));
            o.addProperty("status", "0");
            o.addProperty("createTime", now());
            o.addProperty("stock", str(p, "inventory") == null ? "0" : str(p, "inventory"));
            s.list("parts").add(o);
        } else if ((o = own(s, r, "parts", id)) == null) return fail(FAIL, "配件不存在");
        for (String f : PART_FIELDS) if (p.has(f) && !p.get(f).isJsonNull()) o.add(f, p.get(f));
        o.addProperty("updateTime", now());
        return ok(null);
    }

    private static int nextId(StubServer s, String list) {
        int max = 0;
        for (JsonElement e : s.list(list)) max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), "id")));
        return max + 1;
    }

    /**
     * A self-procurement (inbound) order: a supplier and at least one part with a count; each part's stock rises by its
     * count, and one inbound record lists them (status 5 done). isExamine 2 keeps it for the salesman's audit (status 1) without touching stock.
     */
    private static Object inbound(StubServer s, Request r) {
        JsonObject p = r.json();
        JsonArray list = p.has("selfProcurementPartList") && p.get("selfProcurementPartList").isJsonArray() ? p.getAsJsonArray("selfProcurementPartList") : new JsonArray();
        if (list.isEmpty()) return fail(FAIL, "请选择入库的配件");
        if (str(p, "supplierId") == null) return fail(FAIL, "请选择供应商");
        List<String> names = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject(), o = own(s, r, "parts", str(c, "partId"));
            if (o == null) return fail(FAIL, "配件不存在");
            if (StubServer.amount(c, "partCount") <= 0) return fail(FAIL, "入库数量必须大于0");
            names.add(str(o, "name"));
        }
        boolean audit = "2".equals(str(p, "isExamine"));
        if (!audit) for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject(), o = own(s, r, "parts", str(c, "partId"));
            o.addProperty("stock", new java.math.BigDecimal(String.valueOf(StubServer.amount(o, "stock") + StubServer.amount(c, "partCount"))).stripTrailingZeros().toPlainString());
        }
        JsonObject order = p.deepCopy();
        order.addProperty("id", String.valueOf(s.where("selfProcurements", null, null).size() + 1));
        order.addProperty("tenantId", str(r.staff, "storeId"));
        order.addProperty("createTime", now());
        order.addProperty("status", audit ? "1" : "5");
        s.list("selfProcurements").add(order);
        if (!audit) {
            JsonObject rec = new JsonObject();
            rec.addProperty("warehouseOrderNo", "RK" + System.currentTimeMillis());
            rec.addProperty("type", "1");
            rec.addProperty("tenantId", str(r.staff, "storeId"));
            rec.addProperty("supplierId", str(p, "supplierId"));
            rec.addProperty("part", String.join(",", names));
            rec.addProperty("amount", str(p, "totalCost"));
            rec.addProperty("operateName", str(p, "creator"));
            rec.addProperty("createTime", now());
            s.list("partRecords").add(rec);
        }
        return ok(null);
    }

    /** The store's project categories as a tree: projectCatId, projectCatName and their children (id, label, status). */
    private static List<JsonObject> projectCats(StubServer s, Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : s.where("projectCats", "tenantId", str(r.staff, "storeId"))) {
            if (str(c, "parentId") != null) continue;
            JsonObject o = c.deepCopy();
            JsonArray children = new JsonArray();
            for (JsonObject k : s.where("projectCats", "parentId", str(c, "projectCatId"))) {
                JsonObject child = new JsonObject();
                child.addProperty("id", str(k, "projectCatId"));
                child.addProperty("label", str(k, "projectCatName"));
                child.addProperty("status", str(k, "status"));
                children.add(child);
            }
            o.add("children", children);
            rows.add(o);
        }
        return rows;
    }

    /** A stored project as the app's ProjectResponse: its hours, their unit price (stored, else the total over the hours) and the total (price), its parts and their fee (partPrice), its related maintenance items' names. */
    static JsonObject project(StubServer s, JsonObject o) {
        JsonObject p = o.deepCopy();
        for (String k : new String[]{"id", "name", "hours", "price"}) p.remove(k);
        p.addProperty("projectId", str(o, "id"));
        p.addProperty("projectName", str(o, "name"));
        p.addProperty("workingHours", number(o, "hours"));
        p.addProperty("totalPrices", number(o, "price"));
        double hours = StubServer.amount(o, "hours");
        p.addProperty("price", str(o, "unitPrice") != null ? str(o, "unitPrice") : hours <= 0 ? number(o, "price")
            : new java.math.BigDecimal(String.valueOf(StubServer.amount(o, "price") / hours)).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        p.addProperty("tenantId", str(o, "storeId"));
        if (str(o, "status") == null) p.addProperty("status", "0");
        JsonObject cat = s.find("projectCats", "projectCatId", str(o, "projectCatId"));
        if (cat != null) p.addProperty("projectCatName", str(cat, "projectCatName"));
        List<String> names = new ArrayList<>();
        for (String id : String.valueOf(str(o, "maintenanceProjectIds")).split(",")) {
            JsonObject m = s.find("maintenanceProjects", "maintenanceProjectId", id);
            if (m != null) names.add(str(m, "name"));
        }
        if (!names.isEmpty()) p.addProperty("maintenanceName", String.join(",", names));
        if (o.has("orderProjectPartList") && o.get("orderProjectPartList").isJsonArray() && !o.getAsJsonArray("orderProjectPartList").isEmpty()) {
            double parts = 0;
            for (JsonElement e : o.getAsJsonArray("orderProjectPartList")) parts += StubServer.amount(e.getAsJsonObject(), "price") * StubServer.amount(e.getAsJsonObject(), "quantity");
            p.addProperty("partPrice", money(parts));
        }
        return p;
    }

    /** The store's projects filtered by status, category (or its parent) and name (ProjectListParams); on sale: status 0 only. */
    private static List<JsonObject> projects(StubServer s, Request r, boolean onSale) {
        JsonObject q = r.json();
        String status = onSale ? "0" : str(q, "status"), cat = str(q, "projectCatId"), text = str(q, "projectName") != null ? str(q, "projectName") : str(q, "searchValue");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : s.where("projects", "storeId", str(r.staff, "storeId"))) {
            JsonObject p = project(s, o);
            if (status != null && !status.equals(str(p, "status"))) continue;
            if (cat != null && !cat.equals(str(o, "projectCatId")) && !cat.equals(str(s.find("projectCats", "projectCatId", str(o, "projectCatId")), "parentId"))) continue;
            if (text != null && !String.valueOf(str(o, "name")).contains(text)) continue;
            rows.add(p);
        }
        return rows;
    }

    /** Adds (no projectId) or updates a project: name, category and total price are needed; names are unique in the store. */
    private static Object saveProject(StubServer s, Request r) {
        JsonObject p = r.json(), o;
        String id = str(p, "projectId");
        if (str(p, "projectName") == null) return fail(FAIL, "请输入项目名称");
        if (str(p, "projectCatId") == null) return fail(FAIL, "请选择项目类型");
        if (str(p, "totalPrices") == null) return fail(FAIL, "请输入工时总价");
        for (JsonObject other : s.where("projects", "storeId", str(r.staff, "storeId")))
            if (str(p, "projectName").equals(str(other, "name")) && !str(other, "id").equals(id)) return fail(FAIL, "项目名称已存在");
        if (id == null) {
            o = new JsonObject();
            o.addProperty("id", String.valueOf(nextId(s, "projects")));
            o.addProperty("storeId", str(r.staff, "storeId"));
            o.addProperty("status", "0");
            o.addProperty("createTime", now());
            s.list("projects").add(o);
        } else if ((o = own(s, r, "projects", id)) == null) return fail(FAIL, "项目不存在");
        o.addProperty("name", str(p, "projectName"));
        o.addProperty("price", str(p, "totalPrices"));
        if (str(p, "workingHours") != null) o.addProperty("hours", str(p, "workingHours"));
        if (str(p, "price") != null) o.addProperty("unitPrice", str(p, "price"));
        for (String f : new String[]{"projectCatId", "maximumDiscount", "useFlag", "billFlag", "replaceKm", "replaceTime", "maintenanceProjectIds", "remark"})
            if (str(p, f) != null) o.addProperty(f, str(p, f));
        if (p.has("projectPartList") && p.get("projectPartList").isJsonArray()) o.add("orderProjectPartList", p.get("projectPartList"));
        return ok(project(s, o));
    }

    static String str(JsonObject o, String name) {
        JsonElement v = o == null ? null : o.get(name);
        return v == null || v.isJsonNull() || !v.isJsonPrimitive() || v.getAsString().isEmpty() ? null : v.getAsString();
    }
}
