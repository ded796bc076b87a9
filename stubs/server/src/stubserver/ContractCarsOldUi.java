package stubserver;

import com.google.gson.JsonObject;
import java.io.IOException;

/** The old order screens: create and edit an order (maintenance, claim, return car), the vehicle a claim is for, accident paperwork, inspection report and images of an order waiting for settlement. */
final class ContractCarsOldUi {
    static void install(StubServer s) throws IOException {
        s.route("POST", "contract/orderApi/createOrder", s.authed(r -> ContractCars.create(s, r, "1")));
        s.route("POST", "contract/orderApi/editOrder", s.authed(r -> ContractCars.edit(s, r)));
        s.route("POST", "contract/orderApi/updateWaitSettlement", s.authed(r -> {
            JsonObject p = r.json();
            JsonObject o = s.find("ctOrders", "ctOrderId", ContractCars.str(p, "orderId"));
            if (o == null) return StubServer.fail(StubServer.FAIL, "工单不存在");
            for (String f : new String[] {"examineImg", "leftBackImg", "leftFrontImg", "rightBackImg", "rightFrontImg"}) {
                if (ContractCars.str(p, f) != null) o.add(f, p.get(f));
            }
            return StubServer.ok("修改成功");
        }));
        s.route("POST", "contract/orderApi/scanVehicle", s.authed(r -> {
            JsonObject p = r.json();
            String number = ContractCars.str(p, "number");
            JsonObject v = s.find("vehicles", "2".equals(ContractCars.str(p, "type")) ? "vin" : "plateNo", number == null ? null : number.toUpperCase());
            if (v == null) return StubServer.fail(StubServer.FAIL, "没有对应车辆");
            JsonObject info = new JsonObject(), model = new JsonObject(), vehicle = new JsonObject();
            vehicle.add("vehicleId", v.get("id"));
            vehicle.add("carNumber", v.get("plateNo"));
            vehicle.add("frameNumber", v.get("vin"));
            model.add("ctVehicleInfo", vehicle);
            model.addProperty("vehicleTypeName", v.get("brand").getAsString() + " " + v.get("model").getAsString());
            info.addProperty("code", 200);
            info.add("data", model);
            return StubServer.ok(info);
        }));
        s.route("POST", "contract/orderApi/submitAccidentCertificate", s.authed(r -> {
            JsonObject p = r.json();
            JsonObject o = s.find("ctOrders", "ctOrderId", ContractCars.str(p, "orderId"));
            if (o == null) return StubServer.fail(StubServer.FAIL, "工单不存在");
            for (String f : new String[] {"repairImg", "damageImg", "settleImg", "accidentConfirmationLetter", "responsibilityType"}) {
                String v = ContractCars.str(p, f);
                if (v == null || v.isEmpty()) return StubServer.fail(StubServer.FAIL, "请上传事故凭证");
            }
            if ("1".equals(ContractCars.str(p, "responsibilityType")) && (ContractCars.str(p, "depreciationVoucher") == null || ContractCars.str(p, "depreciationVoucher").isEmpty())) {
                return StubServer.fail(StubServer.FAIL, "请上传折旧凭证");
            }
            for (String f : new String[] {"repairImg", "damageImg", "settleImg", "accidentConfirmationLetter", "depreciationVoucher", "responsibilityType"}) o.add(f, p.get(f));
            return StubServer.ok("提交成功");
        }));
        s.route("POST", "contract/orderApi/uploadUpdateInspectionImg", s.authed(r -> {
            JsonObject p = r.json();
            JsonObject o = s.find("ctOrders", "ctOrderId", ContractCars.str(p, "orderId"));
            if (o == null) return StubServer.fail(StubServer.FAIL, "工单不存在");
            if (ContractCars.str(p, "inspectionImg") == null || ContractCars.str(p, "inspectionImg").isEmpty()) return StubServer.fail(StubServer.FAIL, "请上传质检报告");
            o.add("inspectionImg", p.get("inspectionImg"));
            return StubServer.ok("修改成功");
        }));
    }
}
