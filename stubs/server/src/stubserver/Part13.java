package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import static stubserver.StubServer.*;

/** P13 inventory: the store's part warehouses ("warehouses") and suppliers ("suppliers"). */
final class Part13 {
    private Part13() {
    }

    static void install(StubServer s) throws IOException {
        s.mergeData("p13.json");
        s.route("POST", "part/partApi/getWarehousePage", s.authed(r -> page(r, s.where("warehouses", "tenantId", str(r.staff, "storeId")))));
        s.route("POST", "part/partApi/getSupplierPage", s.authed(r -> page(r, s.where("suppliers", "tenantId", str(r.staff, "storeId")))));
        s.route("POST", "part/partApi/addPartWarehouse", s.authed(r -> save(s, r, "warehouses", "warehouseId", null)));
        s.route("POST", "part/partApi/updateWarehouse", s.authed(r -> save(s, r, "warehouses", "warehouseId", str(r.json(), "warehouseId"))));
        s.route("POST", "part/partApi/addSupplier", s.authed(r -> save(s, r, "suppliers", "supplierId", null)));
        s.route("POST", "part/partApi/updateSupplier", s.authed(r -> save(s, r, "suppliers", "supplierId", str(r.json(), "supplierId"))));
        s.route("POST", "part/partApi/delWarehouse", s.authed(r -> delete(s, r, "warehouses", "warehouseId", r.param("warehouseIds"))));
        s.route("POST", "part/partApi/delSupplier", s.authed(r -> delete(s, r, "suppliers", "supplierId", r.param("supplierIds"))));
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
        if (ids == null) return fail(FAIL, "请选择要删除的数据");
        List<String> wanted = Arrays.asList(ids.split(","));
        for (JsonObject o : s.where(list, "tenantId", str(r.staff, "storeId"))) if (wanted.contains(str(o, idField))) s.list(list).remove(o);
        return ok(null);
    }

    static String str(JsonObject o, String name) {
        JsonElement v = o == null ? null : o.get(name);
        return v == null || v.isJsonNull() || !v.isJsonPrimitive() || v.getAsString().isEmpty() ? null : v.getAsString();
    }
}
