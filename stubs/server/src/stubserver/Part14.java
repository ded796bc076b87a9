package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.StubServer.*;

/** P14 approvals and early warning: approvals of work orders ("approves", each naming an order) and contract-car warnings ("warnings"). */
final class Part14 {
    private Part14() {
    }

    static void install(StubServer s) throws IOException {
        s.mergeData("p14.json");
        // Warnings of the store; invitationStatus 1 not invited, 2 invited, none for all.
        s.route("POST", "contract/orderApi/selectWarningList", s.authed(r -> {
            JsonObject p = r.json();
            String store = str(p, "storeId") != null ? str(p, "storeId") : str(r.staff, "storeId"), invited = str(p, "invitationStatus");
            List<JsonObject> rows = s.where("warnings", "storeId", store);
            rows.removeIf(w -> invited != null && !invited.equals(str(w, "invitationStatus")));
            rows.sort(Comparator.comparing((JsonObject w) -> String.valueOf(str(w, "warningTime"))).reversed());
            return page(r, rows);
        }));
        s.route("POST", "contract/orderApi/warningInvitation", s.authed(r -> {
            JsonObject w = s.find("warnings", "warningReminderId", str(r.json(), "warningReminderId"));
            if (w == null || !str(r.staff, "storeId").equals(str(w, "storeId"))) return fail(FAIL, "预警信息不存在");
            if ("2".equals(str(w, "invitationStatus"))) return fail(FAIL, "已邀请，请勿重复发送");
            w.addProperty("invitationStatus", "2");
            w.addProperty("updateTime", now());
            return ok(w);
        }));
        // Approvals: status 0 pending, 1 rejected, 2 approved; each carries its work order as "order".
        s.route("POST", "order/approve/api/pageList", s.authed(r -> {
            String status = str(r.json(), "status");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : s.where("approves", "storeId", str(r.staff, "storeId"))) {
                if (status != null && !status.equals(str(a, "status"))) continue;
                JsonObject c = a.deepCopy();
                JsonObject o = s.find("orders", "orderId", str(a, "orderId"));
                if (o != null) c.add("order", o.deepCopy());
                rows.add(c);
            }
            rows.sort(Comparator.comparing((JsonObject a) -> String.valueOf(str(a, "createTime"))).reversed());
            return page(r, rows);
        }));
        s.route("PUT", "order/approve/api/{approveId}", s.authed(r -> {
            JsonObject a = s.find("approves", "approveId", r.param("approveId"));
            String status = str(r.json(), "status");
            if (a == null || !str(r.staff, "storeId").equals(str(a, "storeId"))) return fail(FAIL, "审批不存在");
            if (!"0".equals(str(a, "status"))) return fail(FAIL, "该审批已处理");
            if (!"1".equals(status) && !"2".equals(status)) return fail(FAIL, "审批状态错误");
            a.addProperty("status", status);
            a.addProperty("updateTime", now());
            return ok(null);
        }));
    }

    static String str(JsonObject o, String name) {
        JsonElement v = o == null ? null : o.get(name);
        return v == null || v.isJsonNull() || !v.isJsonPrimitive() || v.getAsString().isEmpty() ? null : v.getAsString();
    }
}
