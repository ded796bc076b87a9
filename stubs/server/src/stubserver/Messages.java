package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Messages: message classes with unread counts, the system list of a class, reminders, contract-car news, details. */
final class Messages {
    /** A message (system or reminder) is unread while isRead is "0", as the app's lists show it. */
    static final String UNREAD = "0";

    static void install(StubServer s) throws IOException {
        s.mergeData("messages.json");
        s.route("POST", "system/messageApi/messageClassList", s.authed(r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (JsonObject c : StubServer.sorted(s.where("messageClasses", null, null), "sort")) {
                String code = str(c, "dictCode");
                int unread = 0;
                for (JsonObject m : mine(s, r, code.equals("opportunity") ? "reminders" : "messages")) {
                    if ((code.equals("opportunity") || code.equals(str(m, "messageClass"))) && UNREAD.equals(str(m, "isRead"))) unread++;
                }
                if (code.equals("contract_car")) for (JsonObject n : mine(s, r, "ctNews")) if (!n.get("sysStatus").getAsBoolean()) unread++;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("dictCode", code);
                row.put("dictDataName", str(c, "dictDataName"));
                row.put("dictPicture", str(c, "dictPicture"));
                row.put("count", unread);
                out.add(row);
            }
            return StubServer.ok(out);
        }));
        s.route("POST", "system/messageApi/getSysMessageListNew", s.authed(r -> {
            JsonObject p = r.json();
            String code = str(p, "MessageClassCode"), push = str(p, "pushStatus");
            List<JsonObject> rows = newestFirst(mine(s, r, "messages"));
            rows.removeIf(m -> code != null && !code.equals(str(m, "messageClass")) || push != null && !push.equals(str(m, "pushStatus")));
            return StubServer.ok(rows);
        }));
        s.route("POST", "system/messageApi/getOpportunityListNew", s.authed(r -> StubServer.page(r, newestFirst(mine(s, r, "reminders")))));
        s.route("GET", "contract/vehicleApi/ctNewsList", s.authed(r -> StubServer.page(r, newestFirst(mine(s, r, "ctNews")))));
        StubServer.Handler detail = s.authed(r -> {
            String id = str(r.json(), "messageId");
            JsonObject m = id == null ? null : s.find("messages", "messageId", id);
            if (m == null && id != null) m = s.find("reminders", "messageId", id);
            if (m == null || !str(m, "storeId").equals(str(r.staff, "storeId"))) return StubServer.fail(StubServer.FAIL, "消息不存在");
            m.addProperty("isRead", "1");
            // Attachments stored here (a url without scheme) are answered with this server's address.
            JsonObject answer = m.deepCopy();
            if (answer.has("annexList")) for (JsonElement a : answer.getAsJsonArray("annexList")) {
                String url = str(a.getAsJsonObject(), "url");
                if (url != null && !url.contains("://")) a.getAsJsonObject().addProperty("url", s.baseUrl() + url);
            }
            return StubServer.ok(answer);
        });
        s.route("POST", "system/messageApi/messageDetail", detail);
        s.route("POST", "system/messageApi/messageDetailNew", detail);
        // A reservation notification opens the detail screen of its order's version ("2" the new UI).
        s.route("POST", "contract/newOrderApi/queryCtOrderVersion", s.authed(r -> {
            JsonObject o = s.find("ctOrders", "ctOrderId", r.param("ctOrderId"));
            if (o == null || !str(o, "storeId").equals(str(r.staff, "storeId"))) return StubServer.fail(StubServer.FAIL, "工单不存在");
            return StubServer.ok(Map.of("versionNum", String.valueOf(str(o, "versionNum"))));
        }));
    }

    private static List<JsonObject> mine(StubServer s, StubServer.Request r, String list) {
        return s.where(list, "storeId", str(r.staff, "storeId"));
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort((a, b) -> String.valueOf(str(b, "createTime")).compareTo(String.valueOf(str(a, "createTime"))));
        return rows;
    }

    static String str(JsonObject o, String name) {
        JsonElement v = o == null ? null : o.get(name);
        return v == null || v.isJsonNull() || v.getAsString().isEmpty() ? null : v.getAsString();
    }
}
