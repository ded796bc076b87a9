/*
 * Displays an order's maintenance projects in a list, together with an "add project" button that
 * opens the project selection screen. mCtProjectList is the data for the inner adapter. refresh()
 * refills it from the model, while setProjects() refills it from a given list, and each then calls
 * notifyDataSetChanged. refresh() also copies the model's status into the adapter. For each row,
 * convert uses that status to set edit mode and passes order type, order id, status text and mark
 * to the row view. The add button's handler is set by refresh() to a ProjectClickListener, or by
 * setEditable(true) to a lambda. The lambda reads vehicle and type ids from createOrderParam when
 * addNewOrder is set, and otherwise from the model's vehicle info.
 */
package com.elsavel.haoche.ui.reservation.maintenance.newui.custview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.ext.ViewExtKt;
import com.elsavel.haoche.R;
import com.elsavel.haoche.databinding.LayoutCustProjectViewBinding;
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo;
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel;
import com.elsavel.haoche.ui.reservation.model.VehicleInfo;
import com.elsavel.haoche.ui.reservation.model.param.CreateOrderParam;
import com.elsavel.haoche.ui.reservation.projectselect.SelectProjectActivity;
import com.elsavel.haoche.ui.reservation.widget.ItemOrderProjectView2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.decoration.SpaceItemDecoration;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import listener.ProjectClickListener;
import logger.LogUtil;
import util.JsonUtil;

public final class CustProjectView extends LinearLayout {
    /**
     * Chooses between createOrderParam and model as the source of order data, both in the
     * add-button lambda and in convert.
     */
    public boolean addNewOrder;
    public CreateOrderParam createOrderParam;
    public MaintenanceModel model;
    /**
     * Log tag used when each row is bound.
     */
    public final String tag;
    /**
     * The list given to the adapter when it is built; it is cleared and refilled in place, never
     * reassigned, since it is final.
     */
    public final ArrayList<CtProjectInfo> mCtProjectList;
    public String mark;
    public final Lazy<ProjectInfoAdapter> projectInfoAdapter$delegate;
    public final LayoutCustProjectViewBinding inflate;

    public CustProjectView(Context context) {
        this(context, null, 6, 0);
    }

    public CustProjectView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public CustProjectView(Context context, AttributeSet attributeSet, int i, int i2) {
        // Bit 2 of i marks the attribute set as omitted, so 6 drops it and 4 keeps it; the default
        // style is always 0 and i2 is ignored.
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public final void refresh() {
        MaintenanceModel model = this.model;
        TextView tvAddProject = this.inflate.tvAddProject;
        // Projects can only be added while the order status is 0 or 1.
        tvAddProject.setVisibility((model != null && (model.getStatus() == 0 || model.getStatus() == 1)) ? 0 : 8);
        // With a null model or a null project list the list ends up empty.
        this.mCtProjectList.clear();
        if (model != null) {
            List<CtProjectInfo> ctOrderProjectList = model.getCtOrderProjectList();
            if (ctOrderProjectList != null) {
                for (CtProjectInfo info : ctOrderProjectList) {
                    this.mCtProjectList.add(info);
                }
            }
        }
        // Status is set before notifyDataSetChanged so the rebound rows see it; a null model
        // leaves status null, which convert treats as not editable.
        getProjectInfoAdapter().status = model != null ? Integer.valueOf(model.getStatus()) : null;
        LogUtil.log("TAG", "status====>>>>" + (model != null ? Integer.valueOf(model.getStatus()) : null));
        getProjectInfoAdapter().notifyDataSetChanged();
        // Replaces any click handler installed earlier by setEditable.
        ViewExtKt.c(this.inflate.tvAddProject, new ProjectClickListener(model, this));
    }

    public final void clearStatus() {
        // Statuses of -1 count as editable in convert; no notify is made here, so rows change only
        // when they are next bound.
        getProjectInfoAdapter().status = -1;
    }

    public final LayoutCustProjectViewBinding getInflate() {
        return this.inflate;
    }

    public final ArrayList<CtProjectInfo> getMCtProjectList() {
        return this.mCtProjectList;
    }

    public final String getMark() {
        return this.mark;
    }

    public final void setMark(String str) {
        this.mark = str;
    }

    public final void setAddNewOrder(boolean addNewOrder) {
        this.addNewOrder = addNewOrder;
    }

    public CustProjectView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.tag = "CustProjectView";
        this.mCtProjectList = new ArrayList<>();
        this.mark = "";
        this.projectInfoAdapter$delegate = LazyKt.lazy(() -> new ProjectInfoAdapter());
        setOrientation(1);
        LayoutCustProjectViewBinding inflate = LayoutCustProjectViewBinding.inflate(LayoutInflater.from(context), this);
        this.inflate = inflate;
        RecyclerView recyclerView = inflate.list;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(getProjectInfoAdapter());
        recyclerView.addItemDecoration(new SpaceItemDecoration(context, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 126));
    }

    private final ProjectInfoAdapter getProjectInfoAdapter() {
        return this.projectInfoAdapter$delegate.getValue();
    }

    public final void setProjects(ArrayList<CtProjectInfo> arrayList) {
        // The list is logged as JSON both before and after the refill, and the adapter is notified
        // between the two logs.
        LogUtil.log("TAG", "塞给控件的数据switchDataList  -->    ".concat(JsonUtil.toJson(arrayList)));
        this.mCtProjectList.clear();
        this.mCtProjectList.addAll(arrayList);
        getProjectInfoAdapter().notifyDataSetChanged();
        LogUtil.log("TAG", "刷新后的数据switchDataList  -->    ".concat(JsonUtil.toJson(this.mCtProjectList)));
    }

    public final void setEditable(boolean z) {
        int i;
        // When true, the button is shown only while mark is empty, and the click lambda is
        // installed either way; when false, the button is hidden but any earlier handler stays
        // attached.
        if (z) {
            TextView textView2 = this.inflate.tvAddProject;
            if ("".equals(this.mark)) {
                i = 0;
            } else {
                i = 8;
            }
            textView2.setVisibility(i);
            ViewExtKt.c(this.inflate.tvAddProject, it -> {
                // The selection screen is started only when both vehicle id and type id are
                // non-null; in the new-order branch the order types may still be null.
                boolean addNewOrder = this.addNewOrder;
                if (addNewOrder) {
                    LogUtil.log("isAddNewOrder<<<<====1", String.valueOf(addNewOrder));
                    String vehicleId = this.createOrderParam != null ? this.createOrderParam.getVehicleId() : null;
                    if (vehicleId != null) {
                        String typeId = this.createOrderParam != null ? this.createOrderParam.getTypeId() : null;
                        if (typeId != null) {
                            Integer ctOrderTypes = this.createOrderParam != null ? this.createOrderParam.getCtOrderTypes() : null;
                            SelectProjectActivity.Companion.start(getContext(), vehicleId, typeId, ctOrderTypes, getMCtProjectList());
                        }
                    }
                } else {
                    LogUtil.log("isAddNewOrder<<<<====2", String.valueOf(addNewOrder));
                    MaintenanceModel model = this.model;
                    VehicleInfo vehicleInfo = model != null ? model.getCtVehicleInfo() : null;
                    String vehicleId = vehicleInfo != null ? vehicleInfo.getVehicleId() : null;
                    if (vehicleId != null) {
                        LogUtil.log("isAddNewOrder<<<<====2", "vehicleId:" + vehicleId);
                        String typeId = vehicleInfo.getTypeId();
                        if (typeId != null) {
                            LogUtil.log("isAddNewOrder<<<<====2", "typeId:" + typeId);
                            // The current project list is passed along so the selection screen
                            // starts from the projects already on the order.
                            SelectProjectActivity.Companion.start(getContext(), vehicleId, typeId, this.model.getCtOrderTypes(), getMCtProjectList());
                        }
                    }
                }
                return Unit.INSTANCE;
            });
            return;
        }
        TextView textView3 = this.inflate.tvAddProject;
        textView3.setVisibility(8);
    }

    public final class ProjectInfoAdapter extends BaseQuickAdapter<CtProjectInfo, BaseViewHolder> {
        /**
         * Either null, -1 from clearStatus, or the model's status as copied in refresh.
         */
        public Integer status;

        public ProjectInfoAdapter() {
            super(R.layout.item_list_add_maintence_project_2, CustProjectView.this.getMCtProjectList());
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, CtProjectInfo ctProjectInfo) {
            CustProjectView view = CustProjectView.this;
            LogUtil.log(view.tag, "項目 " + baseViewHolder.getBindingAdapterPosition() + "  --->  " + JsonUtil.toJson(ctProjectInfo));
            ItemOrderProjectView2 itemOrderProjectView2 = (ItemOrderProjectView2) baseViewHolder.getView(R.id.itemProject);
            itemOrderProjectView2.setStatus(this.status);
            // Type "0" tags the row view with "ProjectDetailsActivity"; any other type clears the
            // tag.
            if ("0".equals(ctProjectInfo.getType())) {
                itemOrderProjectView2.setWhere("ProjectDetailsActivity");
            } else {
                itemOrderProjectView2.setWhere("");
            }
            boolean z;
            // Statuses -1, 1 and 5 allow editing the project.
            if ((this.status == null || !this.status.equals(-1)) && ((this.status == null || !this.status.equals(1)) && (this.status == null || !this.status.equals(5)))) {
                z = false;
            } else {
                z = true;
            }
            itemOrderProjectView2.setEditMode(z);
            // The absolute adapter position is stored on the row view itself, so its own handlers
            // can find this project later.
            itemOrderProjectView2.position = baseViewHolder.getAbsoluteAdapterPosition();
            itemOrderProjectView2.setData(ctProjectInfo);
            int orderTypes;
            // For new orders the id stays empty and the order types come from createOrderParam;
            // otherwise both come from the model, and a null order id also stays empty.
            String orderId = "";
            if (view.addNewOrder) {
                CreateOrderParam createOrderParam = view.createOrderParam;
                Integer ctOrderTypes = createOrderParam != null ? createOrderParam.getCtOrderTypes() : null;
                orderTypes = ctOrderTypes;
            } else {
                MaintenanceModel model = view.model;
                orderTypes = model.getCtOrderTypes();
                MaintenanceModel model2 = view.model;
                if (model2 != null) {
                    String ctOrderId = model2.getCtOrderId();
                    if (ctOrderId != null) {
                        orderId = ctOrderId;
                    }
                }
            }
            // A null status becomes the text "null", and a status of 5 becomes "5".
            String orderStatus = String.valueOf(this.status);
            String mark = view.getMark();
            itemOrderProjectView2.orderTypes = orderTypes;
            itemOrderProjectView2.orderId = orderId;
            itemOrderProjectView2.orderStatus = orderStatus;
            itemOrderProjectView2.mark = mark;
            TextView tvDel = itemOrderProjectView2.getTvDel();
            if (tvDel != null) {
                // The delete handler gets this adapter, the outer view and the bound project, so
                // it can remove this row's item.
                ViewExtKt.c(tvDel, new ProjectDeleteListener(this, view, ctProjectInfo));
            }
            TextView textView = (TextView) baseViewHolder.getView(R.id.tvTip);
            if (textView != null) {
                String reminder = ctProjectInfo.getReminder();
                // The tip is hidden when the reminder is null or empty, and shown otherwise.
                textView.setVisibility((reminder == null || reminder.length() == 0) ? 8 : 0);
            }
            baseViewHolder.setText(R.id.tvTip, ctProjectInfo.getReminder());
            // A replace requirement of 1 gives a translucent tinted background with a matching
            // text color; any other value gives an opaque background with white text.
            if (ctProjectInfo.isReplaceRequirement() == 1) {
                baseViewHolder.setBackgroundColor(R.id.tvTip, Color.parseColor("#14FC6D18"));
                baseViewHolder.setTextColor(R.id.tvTip, Color.parseColor("#fffc6d18"));
                return;
            }
            baseViewHolder.setBackgroundColor(R.id.tvTip, Color.parseColor("#FFEB1414"));
            baseViewHolder.setTextColor(R.id.tvTip, Color.parseColor("#FFFFFFFF"));
        }
    }
}
