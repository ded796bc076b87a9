/*
 * Runs the form that creates or edits a claim work order. It reads an order id and vehicle info
 * from its launching intent, shows the vehicle and a list of chosen service projects, and submits
 * everything as one CreateOrderParam. A missing or zero-length order id means a new order;
 * otherwise initData requests the order detail. Projects are picked in SelectProjectActivity, come
 * back through onActivityResult into selectedProjects, and are redrawn by ProjectAdapter. On
 * submit that list becomes project and part parameters, required fields are checked in order, and
 * either createOrder or editOrder is called.
 */
package com.elsavel.haoche.ui.reservation.claimform;

import logging.LogUtil;

import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.api.ResultBaseObservable;
import com.elsavel.ext.ViewExtKt;
import com.elsavel.haoche.R;
import com.elsavel.haoche.databinding.ActivityClaimFormAddOrEditBinding;
import com.elsavel.haoche.ui.reservation.model.CarNumberVehicleInfo;
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo;
import com.elsavel.haoche.ui.reservation.model.CtProjectPart;
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel;
import com.elsavel.haoche.ui.reservation.model.ScanVehicleInfo;
import com.elsavel.haoche.ui.reservation.model.VehicleInfo;
import com.elsavel.haoche.ui.reservation.model.param.CreateOrderParam;
import com.elsavel.haoche.ui.reservation.model.param.CtOrderPartParam;
import com.elsavel.haoche.ui.reservation.model.param.CtOrderProjectParam;
import com.elsavel.haoche.ui.reservation.projectselect.SelectProjectActivity;
import com.elsavel.haoche.ui.reservation.seehistory.SeeHistoryActivity;
import com.elsavel.haoche.ui.reservation.widget.ItemOrderProjectView;
import com.elsavel.haoche.ui.scan.ScanLicenseplateResultActivity;
import com.elsavel.haoche.ui.scan.ScanVINCodeResultActivity;
import com.elsavel.haoche.widget.popup.ProvincialAbbreviationBottomPopup;
import com.elsavel.model.entity.ResultBase;
import com.elsavel.util.RxUtil;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.adapter.BaseRecyclerAdapter;

import base.ActivityContext;
import base.BaseActivity;

import callback.ActivityAction;

import app.decoration.SpaceItemDecoration;

import helper.DialogUtil;

import kotlin.Lazy;

import network.ApiClient;

import order.OrderDetailObserver;

import rx.Observable;

import strings.StringUtil;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import com.elsavel.ext.ToastExtKt;

public final class ClaimFormAddOrEditActivity extends BaseActivity<ActivityClaimFormAddOrEditBinding> {
    /**
     * Request codes matched in onActivityResult; REQUEST_EDIT_PROJECT is handled by its own check
     * after the branches for the other three.
     */
    private static final int REQUEST_SELECT_PROJECT = 200;
    private static final int REQUEST_SCAN_PLATE = 1100;
    private static final int REQUEST_SCAN_VIN = 1101;
    private static final int REQUEST_EDIT_PROJECT = 1024;

    /**
     * Order data for edit mode; AddProjectClick reads its vehicle info and shows a no-vehicle
     * toast while this is still null.
     */
    public MaintenanceModel maintenanceModel;
    /**
     * These lazy delegates read the intent only on the first getValue. The launching intent is not
     * yet attached while the constructor runs, so reading it there would be too early.
     */
    public final Lazy vehicleInfoLazy;
    public final Lazy orderIdLazy;
    /**
     * Created lazily, so the single ProjectAdapter is built only when initViews or a result
     * handler first asks for it.
     */
    public final Lazy adapterLazy;
    /**
     * Working list of chosen projects shared by the result handler, the add-project click, the
     * submit click and the adapter; a project-selection result replaces its contents wholesale.
     */
    public final ArrayList<CtProjectInfo> selectedProjects;
    /**
     * One request body reused across submits: initViews sets the vehicle id, and each submit
     * refills the project list and form fields.
     */
    public final CreateOrderParam orderParam;

    /**
     * Both a missing id and a zero-length id count as new, so an intent without "ctOrderId" opens
     * the form in create mode.
     */
    public final boolean isNewOrder() {
        String str = (String) this.orderIdLazy.getValue();
        return str == null || str.length() == 0;
    }

    @Override
    public final void initData() {
        // The detail is requested only when the intent carried an id; OrderDetailObserver is
        // handed this activity.
        String str = (String) this.orderIdLazy.getValue();
        if (str != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("orderId", str);
            ApiClient.getApi().getOrderDetail(hashMap).compose(RxUtil.normalSchedulers()).subscribe(new OrderDetailObserver(this));
        }
    }

    @Override
    public final void initViews() {
        // Both scan buttons are hidden (8 is View.GONE) and the plate and frame-number fields are
        // disabled, so on this form the vehicle identity is neither typed nor scanned.
        View scanNumberPlate = ((ActivityClaimFormAddOrEditBinding) this.viewBinding).llcheliang.scanNumberPlate;
        scanNumberPlate.setVisibility(8);
        View scanFrameNumber = ((ActivityClaimFormAddOrEditBinding) this.viewBinding).llcheliang.scanFrameNumber;
        scanFrameNumber.setVisibility(8);
        ((ActivityClaimFormAddOrEditBinding) this.viewBinding).llcheliang.editNumberPlate.setEnabled(false);
        ((ActivityClaimFormAddOrEditBinding) this.viewBinding).llcheliang.editFrameNumber.setEnabled(false);
        if (isNewOrder()) {
            ((ActivityClaimFormAddOrEditBinding) this.viewBinding).topbar.setTitle("新建");
            // Create mode fills the vehicle fields from the intent's vehicle info and stores its
            // vehicle id on orderParam; without that info the fields stay blank and no vehicle id
            // is set.
            CarNumberVehicleInfo vehicleInfo = (CarNumberVehicleInfo) this.vehicleInfoLazy.getValue();
            if (vehicleInfo != null) {
                TextView textView = ((ActivityClaimFormAddOrEditBinding) this.viewBinding).llcheliang.tvProvincialCapital;
                String carNumber = vehicleInfo.getCarNumber();
                // DialogUtil splits the plate into a province abbreviation and the remainder; a
                // null car number falls back to a fixed default province character.
                textView.setText(carNumber != null ? DialogUtil.getProvinceAbbreviation(carNumber) : "皖");
                ((ActivityClaimFormAddOrEditBinding) this.viewBinding).llcheliang.editNumberPlate.setText(DialogUtil.getPlateNumber(vehicleInfo.getCarNumber()));
                ((ActivityClaimFormAddOrEditBinding) this.viewBinding).llcheliang.editFrameNumber.setText(vehicleInfo.getFrameNumber());
                ((ActivityClaimFormAddOrEditBinding) this.viewBinding).pevVehicleType.setText(vehicleInfo.getVehicleTypeName());
                ((ActivityClaimFormAddOrEditBinding) this.viewBinding).pevkehu.setText(vehicleInfo.getFirmName());
                this.orderParam.setVehicleId(vehicleInfo.getVehicleId());
                // The history button is wired only in create mode with vehicle info, and opens
                // SeeHistoryActivity for that vehicle's frame number.
                final class SeeHistoryClick extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object o) {
                        ClaimFormAddOrEditActivity activity = ClaimFormAddOrEditActivity.this;
                        SeeHistoryActivity.Companion.start(activity, vehicleInfo.getFrameNumber());
                        return Unit.INSTANCE;
                    }

                    public SeeHistoryClick() {
                        super(1);
                    }
                }
                ViewExtKt.singleClick(((ActivityClaimFormAddOrEditBinding) this.viewBinding).ivSeeHistory, new SeeHistoryClick());
            }
        } else {
            ((ActivityClaimFormAddOrEditBinding) this.viewBinding).topbar.setTitle("编辑");
        }
        // Rows are bound from the adapter's current status, so setting it to 0 here makes every
        // row editable in ProjectAdapter.convert.
        RecyclerView recyclerView = ((ActivityClaimFormAddOrEditBinding) this.viewBinding).list;
        recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        recyclerView.setAdapter(getProjectAdapter());
        recyclerView.addItemDecoration(new SpaceItemDecoration(this, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 126));
        getProjectAdapter().status = 0;
    }

    /**
     * Only registers lazy delegates and allocates the shared list and request body; no views or
     * intent are touched here.
     */
    public ClaimFormAddOrEditActivity() {
        final class VehicleInfoProvider extends Lambda implements Function0 {
            public VehicleInfoProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (CarNumberVehicleInfo) ClaimFormAddOrEditActivity.this.getIntent()
                        .getParcelableExtra("carNumberVehicleInfo");
            }
        }
        vehicleInfoLazy = LazyKt.lazy(new VehicleInfoProvider());
        final class OrderIdProvider extends Lambda implements Function0 {
            public OrderIdProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ClaimFormAddOrEditActivity.this.getIntent().getStringExtra("ctOrderId");
            }
        }
        orderIdLazy = LazyKt.lazy(new OrderIdProvider());
        final class AdapterProvider extends Lambda implements Function0 {
            public AdapterProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new ProjectAdapter();
            }
        }
        adapterLazy = LazyKt.lazy(new AdapterProvider());
        selectedProjects = new ArrayList<>();
        orderParam = new CreateOrderParam(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, -1, 15, null);
        // When resolved, builds a province-picker popup whose ProvinceSelectedListener is bound to
        // this activity.
        final class PopupProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                ClaimFormAddOrEditActivity activity = ClaimFormAddOrEditActivity.this;
                ActivityContext activityContext = activity.mContext;
                ProvinceSelectedListener listener = new ProvinceSelectedListener(activity);
                return new ProvincialAbbreviationBottomPopup(activityContext, listener);
            }

            public PopupProvider() {
                super(0);
            }
        }
        // The province picker is set up lazily; the delegate itself is not kept.
        LazyKt.lazy(new PopupProvider());
    }

    /**
     * Acts only when resultCode is -1 (Activity.RESULT_OK); cancelled screens leave the form
     * unchanged. Project selection replaces selectedProjects, each scan result fills a field and
     * starts a vehicle lookup, and an edit result updates or removes one project.
     */
    @Override
    public final void onActivityResult(int i10, int i11, Intent intent) {
        String str = null;
        super.onActivityResult(i10, i11, intent);
        if (i11 == -1) {
            ArrayList<CtProjectInfo> arrayList = this.selectedProjects;
            if (i10 != REQUEST_SELECT_PROJECT) {
                if (i10 != REQUEST_SCAN_PLATE) {
                    if (i10 == REQUEST_SCAN_VIN) {
                        if (intent != null) {
                            // The scanned frame number is shown in its field and looked up as type
                            // "2".
                            str = intent.getStringExtra("number");
                        }
                        ((ActivityClaimFormAddOrEditBinding) this.viewBinding).llcheliang.editFrameNumber.setText(str);
                        queryVehicleInfo(str, null);
                    }
                } else {
                    if (intent != null) {
                        str = intent.getStringExtra("number");
                    }
                    ((ActivityClaimFormAddOrEditBinding) this.viewBinding).llcheliang.tvProvincialCapital.setText(DialogUtil.getProvinceAbbreviation(str));
                    ((ActivityClaimFormAddOrEditBinding) this.viewBinding).llcheliang.editNumberPlate.setText(DialogUtil.getPlateNumber(str));
                    queryVehicleInfo(null, str);
                }
            } else {
                // A missing intent or extra becomes an empty list, so the selection is cleared
                // rather than left stale.
                ArrayList parcelableArrayListExtra = intent != null ? intent.getParcelableArrayListExtra("selectReplacementHashMap") : null;
                if (parcelableArrayListExtra == null) {
                    parcelableArrayListExtra = new ArrayList();
                }
                // Cleared and refilled in place because the field is final and the same instance
                // is read by the add-project and submit clicks.
                arrayList.clear();
                arrayList.addAll(parcelableArrayListExtra);
                getProjectAdapter().setList(arrayList);
            }
            // Checked separately because REQUEST_EDIT_PROJECT matches none of the branches above.
            // The returned info must equal an entry in selectedProjects: otherwise indexOf gives
            // -1 and set(-1, …) throws IndexOutOfBoundsException.
            if (i10 == REQUEST_EDIT_PROJECT && intent != null) {
                CtProjectInfo ctProjectInfo = (CtProjectInfo) intent.getParcelableExtra("info");
                if (ctProjectInfo != null) {
                    // When "del" is true the matching entry is removed; otherwise it is replaced
                    // at its own index, which keeps the list order.
                    if (intent.getBooleanExtra("del", false)) {
                        arrayList.remove(ctProjectInfo);
                    } else {
                        arrayList.set(arrayList.indexOf(ctProjectInfo), ctProjectInfo);
                    }
                    getProjectAdapter().setList(arrayList);
                }
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Leaving the form goes through a confirmation dialog, and its confirm action is an
        // ActivityAction holding this activity.
        DialogUtil.showDialog(this, "返回提示", "确认取消新建工单？", null, null,
                new ActivityAction(7, this), null, false, false, null, false, 4076);
    }

    @Override
    public final void initListeners() {
        // These scan handlers are registered even though initViews hides both scan buttons, so
        // they fire only if those views become visible.
        final class ScanPlateClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                ScanLicenseplateResultActivity.Companion.start(ClaimFormAddOrEditActivity.this);
                return Unit.INSTANCE;
            }

            public ScanPlateClick() {
                super(1);
            }
        }
        ViewExtKt.singleClick(((ActivityClaimFormAddOrEditBinding) this.viewBinding).llcheliang.scanNumberPlate, new ScanPlateClick());
        final class ScanVinClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                ScanVINCodeResultActivity.Companion.start(ClaimFormAddOrEditActivity.this);
                return Unit.INSTANCE;
            }

            public ScanVinClick() {
                super(1);
            }
        }
        ViewExtKt.singleClick(((ActivityClaimFormAddOrEditBinding) this.viewBinding).llcheliang.scanFrameNumber, new ScanVinClick());
        // Opens project selection with a vehicle id, a type id and the current selection. In
        // create mode both ids come from the intent's vehicle info; in edit mode they come from
        // maintenanceModel's vehicle info. If any piece is missing, a no-vehicle-info toast is
        // shown instead.
        final class AddProjectClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                ClaimFormAddOrEditActivity activity = ClaimFormAddOrEditActivity.this;
                boolean isNew = activity.isNewOrder();
                ArrayList<CtProjectInfo> projects = activity.selectedProjects;
                if (isNew) {
                    Lazy vehicleLazy = activity.vehicleInfoLazy;
                    CarNumberVehicleInfo value = (CarNumberVehicleInfo) vehicleLazy.getValue();
                    String vehicleId;
                    CarNumberVehicleInfo value1;
                    String typeId;
                    // The lazy returns the same cached object on both reads; the vehicle id and
                    // the type id must both be non-null.
                    if (value != null && (vehicleId = value.getVehicleId()) != null
                            && (value1 = (CarNumberVehicleInfo) vehicleLazy.getValue()) != null
                            && (typeId = value1.getTypeId()) != null) {
                        ActivityContext activityContext = activity.mContext;
                        SelectProjectActivity.Companion.start(activityContext, vehicleId, typeId, 3, projects);
                    } else {
                        ToastExtKt.showToast(activity, "没有车辆信息");
                    }
                } else {
                    MaintenanceModel model = activity.maintenanceModel;
                    if (model != null) {
                        VehicleInfo ctVehicleInfo = model.getCtVehicleInfo();
                        if (ctVehicleInfo != null) {
                            ActivityContext activityContext = activity.mContext;
                            SelectProjectActivity.Companion.start(activityContext, ctVehicleInfo.getVehicleId(),
                                    ctVehicleInfo.getTypeId(), 3, projects);
                        } else {
                            ToastExtKt.showToast(activity, "没有车辆信息");
                        }
                    } else {
                        ToastExtKt.showToast(activity, "没有车辆信息");
                    }
                }
                return Unit.INSTANCE;
            }

            public AddProjectClick() {
                super(1);
            }
        }
        ViewExtKt.singleClick(((ActivityClaimFormAddOrEditBinding) this.viewBinding).tvAddProject, new AddProjectClick());
        // Rebuilds the project parameters from selectedProjects, then validates in this order: at
        // least one project, dashboard km, dashboard photo, sender name, contact phone. The first
        // failing check shows a toast and stops; only when all pass is createOrder or editOrder
        // called.
        final class SubmitClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                ClaimFormAddOrEditActivity activity = ClaimFormAddOrEditActivity.this;
                ArrayList<CtOrderProjectParam> ctOrderProjectParams = activity.orderParam.getCtOrderProjectParams();
                // Cleared first so that repeated taps do not append the same projects again.
                ctOrderProjectParams.clear();
                Iterator<CtProjectInfo> iterator = activity.selectedProjects.iterator();
                String tag;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // tag is assigned before the exit check, so it is set for the logging below
                    // even when there are no projects.
                    tag = activity.TAG;
                    if (!hasNext) {
                        break;
                    }
                    CtProjectInfo info = iterator.next();
                    LogUtil.log(tag, "选择的项目 it = " + info);
                    List<CtProjectPart> ctProjectParts = info.getCtProjectParts();
                    List list;
                    if (ctProjectParts != null) {
                        // Each part becomes a CtOrderPartParam, so a project with two parts yields
                        // one CtOrderProjectParam holding two part params. A project with null
                        // parts gets an empty list.
                        ArrayList partParams = new ArrayList<>(ctProjectParts.size());
                        list = partParams;
                        for (CtProjectPart part : ctProjectParts) {
                            // displayPartNum must be an integer string, or parseInt throws
                            // NumberFormatException and the submit stops; a null part id is sent
                            // as "".
                            Integer partNum = Integer.valueOf(Integer.parseInt(part.displayPartNum()));
                            String partId = part.getPartId();
                            partParams.add(new CtOrderPartParam(partNum, partId == null ? "" : partId, part.getName(),
                                    part.displayPartPrice().toString()));
                        }
                    } else {
                        list = CollectionsKt.emptyList();
                    }
                    // The isMendianProject flag is sent as 1 or 0; hourly wage, replace cycle and
                    // replace km are sent as strings.
                    ctOrderProjectParams.add(new CtOrderProjectParam(list, info.showPartId(),
                            Integer.valueOf(info.isMendianProject() ? 1 : 0), info.getPictureCertificate(),
                            info.getVideoCertificate(), info.getRemark(), info.displayProjectName(),
                            info.hourlyWage().toString(), StringUtil.stringOf(info.getReplaceCycle()),
                            String.valueOf(info.getReplaceKm()), info.getRefuelingImage(), info.getGearboxImage(),
                            info.getDrainOilImage(), info.getConstructionBackImage()));
                }
                if (ctOrderProjectParams.isEmpty()) {
                    ToastExtKt.showToast(activity, "请选择服务项目");
                } else {
                    String plate = StringUtil.textOf(((ActivityClaimFormAddOrEditBinding) activity.viewBinding).llcheliang.editNumberPlate
                            .getText());
                    if (plate != null) {
                        CharSequence text = ((ActivityClaimFormAddOrEditBinding) activity.viewBinding).llcheliang.tvProvincialCapital
                                .getText();
                        if (text != null) {
                            text.toString();
                        }
                        plate.toUpperCase(Locale.ROOT);
                    }
                    Editable text = ((ActivityClaimFormAddOrEditBinding) activity.viewBinding).llcheliang.editFrameNumber
                            .getText();
                    if (text != null) {
                        String frameNumber = text.toString();
                        if (frameNumber != null) {
                            frameNumber.toUpperCase(Locale.ROOT);
                        }
                    }
                    CreateOrderParam param = activity.orderParam;
                    // The order type is fixed to "2". The dashboard, photo, sender and phone
                    // values are copied from the views into param, and the checks below read them
                    // back from param.
                    param.setCtOrderType("2");
                    param.dashboard = StringUtil.textOf(((ActivityClaimFormAddOrEditBinding) activity.viewBinding).pevVehicleKm.getText());
                    param.setKilometersImg(((ActivityClaimFormAddOrEditBinding) activity.viewBinding).imageKm.getKilometersImg());
                    param.setSendMan(StringUtil.textOf(((ActivityClaimFormAddOrEditBinding) activity.viewBinding).pevRepairPerson.getText()));
                    param.setSendPhone(StringUtil.textOf(((ActivityClaimFormAddOrEditBinding) activity.viewBinding).pevContactNumber
                            .getText()));
                    String dashboard = param.dashboard;
                    if (dashboard == null || dashboard.length() == 0) {
                        ToastExtKt.showToast(activity, "请输入仪表盘公里数");
                    } else {
                        String kilometersImg = param.getKilometersImg();
                        if (kilometersImg == null || kilometersImg.length() == 0) {
                            ToastExtKt.showToast(activity, "请上传仪表盘凭证");
                        } else {
                            String sendMan = param.getSendMan();
                            if (sendMan == null || sendMan.length() == 0) {
                                ToastExtKt.showToast(activity, "请输入送修人");
                            } else if (!StringUtil.isEmpty(param.getSendPhone())) {
                                Observable observable;
                                ResultBaseObservable<String> observer;
                                // Create mode clears orderId so no earlier value on the reused
                                // param is sent; edit mode sets it from the intent id. Each path
                                // subscribes its own observer, built with this activity.
                                if (activity.isNewOrder()) {
                                    param.setOrderId(null);
                                    LogUtil.log(tag, "新建索赔工单参数 editOrder  orderParam = " + param);
                                    observable = ApiClient.getApi().createOrder(param).compose(RxUtil.normalSchedulers());
                                    observer = new CreateOrderObserver(activity);
                                } else {
                                    param.setOrderId((String) activity.orderIdLazy.getValue());
                                    LogUtil.log(tag, "编辑索赔工单参数 editOrder  orderParam = " + param);
                                    observable = ApiClient.getApi().editOrder(param).compose(RxUtil.normalSchedulers());
                                    observer = new EditOrderObserver(activity);
                                }
                                observable.subscribe(observer);
                            } else {
                                ToastExtKt.showToast(activity, "请输入联系电话");
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            public SubmitClick() {
                super(1);
            }
        }
        ViewExtKt.singleClick(((ActivityClaimFormAddOrEditBinding) this.viewBinding).tvAdd, new SubmitClick());
    }

    @Override
    public final void onBackClick() {
        // The top-bar back button uses the same confirmation as the system back press.
        onBackPressed();
    }

    /**
     * The first call creates the single ProjectAdapter; later calls return that same instance.
     */
    public final ProjectAdapter getProjectAdapter() {
        return (ProjectAdapter) this.adapterLazy.getValue();
    }

    /** Looks up the vehicle by frame number (type "2") or by plate number (type "1"). */
    public final void queryVehicleInfo(String frameNumber, String carNumber) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (frameNumber != null) {
            hashMap.put("number", frameNumber);
            hashMap.put("type", "2");
        }
        // When both arguments are given, the plate entries overwrite the frame ones; the calls in
        // onActivityResult each pass one value and one null.
        if (carNumber != null) {
            hashMap.put("number", carNumber);
            hashMap.put("type", "1");
        }
        ApiClient.getApi().queryVehicle(hashMap).compose(RxUtil.normalSchedulers()).subscribe(new ResultBaseObservable() {
            @Override
            public final void onFail(int code, String msg, ResultBase result) {
                super.onFail(code, msg, result);
                String tag = ClaimFormAddOrEditActivity.this.TAG;
                Log.e(tag, "信息失败: errorCode = [" + code + "], msg = [" + msg + "], errorResult = [" + result + ']');
                ClaimFormAddOrEditActivity activity = ClaimFormAddOrEditActivity.this;
                DialogUtil.showDialog(activity, null, msg == null ? "没有对应操作" : msg, null, null, null, null,
                        false, false, new DismissCallback(activity), false, 3581);
            }

            @Override
            public final void onSuccess(Object o) {
                ScanVehicleInfo info = (ScanVehicleInfo) o;
                if (!(info != null && info.getCode() == 200) && info != null) {
                    info.getCode();
                }
            }
        });
    }

    /**
     * Binds each CtProjectInfo row into an ItemOrderProjectView with its part list in edit mode.
     */
    public final class ProjectAdapter extends BaseRecyclerAdapter {
        /**
         * Row mode passed to each item view: exactly 0 makes the row editable, while null or any
         * other value makes it read-only.
         */
        public Integer status;

        @Override
        public final void convert(BaseViewHolder holder, Object o) {
            CtProjectInfo item = (CtProjectInfo) o;
            ItemOrderProjectView itemOrderProjectView = (ItemOrderProjectView) holder.getView(R.id.itemProject);
            View flRightAction = itemOrderProjectView.getFlRightAction();
            // For every row, the right-side action area is shown and the bottom bar hidden, and
            // the part list is switched to edit mode before the row data is set.
            if (flRightAction != null) {
                flRightAction.setVisibility(0);
            }
            View llBootom = itemOrderProjectView.getInflate().llBootom;
            llBootom.setVisibility(8);
            ItemOrderProjectView.PartAdapter partAdapter = itemOrderProjectView.getPartAdapter();
            partAdapter.isEdit = true;
            partAdapter.notifyDataSetChanged();
            itemOrderProjectView.setStatus(status);
            Integer num = status;
            itemOrderProjectView.setEditable(num != null && num.intValue() == 0);
            itemOrderProjectView.setData(item);
            TextView tvDel = itemOrderProjectView.getTvDel();
            // The delete button, when present, gets a DeleteProjectClickListener holding the
            // activity, this row's item and this adapter.
            if (tvDel != null) {
                ViewExtKt.singleClick(tvDel,
                        new DeleteProjectClickListener(ClaimFormAddOrEditActivity.this, item, this));
            }
        }

        public ProjectAdapter() {
            // Rows inflate item_list_claim_form_select_project; the remaining arguments are passed
            // through to BaseRecyclerAdapter.
            super(R.layout.item_list_claim_form_select_project, null, 2, null);
        }
    }

    public static final class Companion {
        /**
         * Opens the form for an order id with the vehicle info extra explicitly null, so this path
         * never fills the create-mode vehicle fields. A null or zero-length id still opens the
         * form in create mode.
         */
        public static void start(ActivityContext activityContext, String str) {
            Intent intent = new Intent(activityContext, ClaimFormAddOrEditActivity.class);
            intent.putExtra("ctOrderId", str);
            intent.putExtra("carNumberVehicleInfo", (Parcelable) null);
            activityContext.startActivity(intent);
        }
    }
}
