package stubserver;

import com.google.gson.JsonObject;
import java.io.IOException;

/** The old order screens: create and edit an order (maintenance, claim, return car), images of an order waiting for settlement. */
final class Part10 {
    static void install(StubServer s) throws IOException {
        s.route("POST", "contract/orderApi/createOrder", s.authed(r -> Part09.create(s, r, "1")));
        s.route("POST", "contract/orderApi/editOrder", s.authed(r -> Part09.edit(s, r)));
        s.route("POST", "contract/orderApi/updateWaitSettlement", s.authed(r -> {
            JsonObject p = r.json();
            JsonObject o = s.find("ctOrders", "ctOrderId", Part09.str(p, "orderId"));
            if (o == null) return StubServer.fail(StubServer.FAIL, "工单不存在");
            for (String f : new String[] {"examineImg", "leftBackImg", "leftFrontImg", "rightBackImg", "rightFrontImg"}) {
                if (Part09.str(p, f) != null) o.add(f, p.get(f));
            }
            return StubServer.ok("修改成功");
        }));
    }
}
