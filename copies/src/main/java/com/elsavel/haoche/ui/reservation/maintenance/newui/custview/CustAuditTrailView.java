/*
 * Lists the order's audit log as a vertical timeline inside a RecyclerView. The host sets
 * maintenanceModel and calls bindAuditRecords, which builds a fresh AuditLogAdapter over the
 * model's check-log list. The adapter draws each entry with its checker, status, time and optional
 * reason, and hides the connector lines at both ends of the list.
 */
package com.elsavel.haoche.ui.reservation.maintenance.newui.custview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseListAdapter;

import com.elsavel.haoche.R;
import com.elsavel.haoche.databinding.LayoutCustAuditTrailViewBinding;
import com.elsavel.haoche.ui.reservation.model.CheckLog;
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.text.StringsKt;

/**
 * 审核记录
 *
 */
public final class CustAuditTrailView extends LinearLayout {

    public final LayoutCustAuditTrailViewBinding binding;
    /**
     * Must be set before bindAuditRecords; a null model makes that call do nothing.
     */
    public MaintenanceModel maintenanceModel;
    public String mark = "";

    /**
     * Both colors are parsed once per adapter instance and chosen per row by whether the entry has
     * a reason.
     */
    public final class AuditLogAdapter extends BaseListAdapter<CheckLog> {

        public final int redColor = Color.parseColor("#FFFC1818");
        public final int grayColor = Color.parseColor("#FF333333");

        public AuditLogAdapter() {
            super(R.layout.item_list_audit_records, null);
        }

        @Override
        public final void convert(BaseViewHolder holder, CheckLog item) {
            // Timeline connectors: with three entries, row 0 hides its top line, row 2 hides its
            // bottom line and row 1 shows both; a single entry hides both.
            holder.setVisible(R.id.viewLineTop, holder.getAbsoluteAdapterPosition() != 0);
            holder.setVisible(R.id.viewLineBottom, holder.getAbsoluteAdapterPosition() != getData().size() - 1);
            holder.setText(R.id.tvName, item.getCheckMan());
            holder.setText(R.id.status, item.getName());
            String checkDesc = item.getCheckDesc();
            boolean isEmpty = false;
            if (checkDesc == null || StringsKt.isBlank(checkDesc)) {
                isEmpty = true;
            }
            // Entries with a reason are highlighted in red
            holder.setTextColor(R.id.status, isEmpty ? this.grayColor : this.redColor);
            holder.setText(R.id.tvTime, item.getCreateTime());
            // The prefix is always set, even for a null or blank reason, but setGone below hides
            // the row in that case, so a bare prefix never shows.
            holder.setText(R.id.tvReason, "原因：" + item.getCheckDesc());
            String checkDesc2 = item.getCheckDesc();
            boolean hasReason = false;
            if (checkDesc2 != null && !StringsKt.isBlank(checkDesc2)) {
                hasReason = true;
            }
            holder.setGone(R.id.tvReason, !hasReason);
        }
    }

    public CustAuditTrailView(Context context) {
        this(context, null, 0);
    }

    public CustAuditTrailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustAuditTrailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        LayoutCustAuditTrailViewBinding inflate = LayoutCustAuditTrailViewBinding.inflate(LayoutInflater.from(context), this);
        binding = inflate;
    }

    public final LayoutCustAuditTrailViewBinding getInflate() {
        return binding;
    }

    public final String getMark() {
        return mark;
    }

    /**
     * Each call builds a new layout manager and adapter, replacing whatever the list showed
     * before, so it can be called again after maintenanceModel changes.
     */
    public final void bindAuditRecords() {
        MaintenanceModel model = maintenanceModel;
        if (model == null) {
            return;
        }
        RecyclerView recyclerView = binding.auditRecordsList;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        AuditLogAdapter auditLogAdapter = new AuditLogAdapter();
        auditLogAdapter.setList(model.getCtCheckLogList());
        recyclerView.setAdapter(auditLogAdapter);
    }

    public final void setMark(String mark) {
        this.mark = mark;
    }
}
