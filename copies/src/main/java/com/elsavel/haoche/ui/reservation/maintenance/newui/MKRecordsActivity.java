/*
 * Shows the check-log records of a MaintenanceModel in a RecyclerView and titles the screen from a
 * "type" string. MKRecordsLauncher puts "type" into the Intent, plus the model when it is
 * non-null. Three lazy delegates read these back and build one adapter on first use. initView
 * attaches that adapter and picks the title. initData copies either getKaiDanShenHe or
 * getQuCheShenHe into the adapter's list, and both methods choose by whether type equals "1". Each
 * row shows the creation time and the outcome, and only rows that did not pass get a detail arrow
 * wired to ToDetailsClickListener.
 */
package com.elsavel.haoche.ui.reservation.maintenance.newui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.ext.ViewExtKt;
import com.elsavel.haoche.R;
import com.elsavel.haoche.databinding.ActivityMkRecordsBinding;
import com.elsavel.haoche.ui.reservation.model.CtMaiKaChechLog;
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel;
import com.elsavel.widget.TopBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import adapter.BaseListAdapter;

import base.BaseActivity;

import holder.ItemViewHolder;

import kotlin.Lazy;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class MKRecordsActivity extends BaseActivity<ActivityMkRecordsBinding> {
    public static final int COMPANION;
    /**
     * Reads the "maintenanceModel" extra on the first getValue. It is null when the launcher was
     * given a null model, because the launcher then leaves the extra out.
     */
    public final Lazy maintenanceModel$delegate = LazyKt.lazy(new MaintenanceModelProvider());
    /**
     * Reads the "type" extra. Exactly "1" selects the first list and title; any other value, null
     * included, selects the second.
     */
    public final Lazy type$delegate = LazyKt.lazy(new RecordTypeProvider());
    /**
     * Builds one MKRecordsAdapter and caches it, so initView and initData work on the same
     * instance and the list initData fills is the one the RecyclerView shows.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(new RecordAdapterProvider());

    static {
        COMPANION = 0;
    }

    public final class MKRecordsAdapter extends BaseListAdapter {
        /**
         * Binds one CtMaiKaChechLog to a row, checking holder for null before each call. A null
         * item still produces a row: the time reads as the prefix followed by "null", and the row
         * takes the failed branch.
         */
        @Override
        public final void convert(ItemViewHolder holder, Object item, int i) {
            CtMaiKaChechLog ctMaiKaChechLog = (CtMaiKaChechLog) item;
            View view = null;
            if (holder != null) {
                holder.setText(R.id.tvTime, "审核时间：" + (ctMaiKaChechLog != null ? ctMaiKaChechLog.getCreateTime() : null));
            }
            // Only the exact string "1" counts as passed; null, "0" or any other value shows the
            // failed text and the arrow.
            if (Intrinsics.areEqual(ctMaiKaChechLog != null ? ctMaiKaChechLog.getResultBoole() : null, "1")) {
                if (holder != null) {
                    holder.setText(R.id.tvOutcome, "审核结果：通过");
                }
                if (holder != null) {
                    view = (ImageView) holder.getView(R.id.ivToDetails);
                }
                // Rows are recycled, so each branch sets the arrow's visibility explicitly; 8 is
                // View.GONE. Without this, a row reused from a failed record would keep its arrow.
                if (view != null) {
                    view.setVisibility(8);
                }
            } else {
                if (holder != null) {
                    holder.setText(R.id.tvOutcome, "审核结果：不通过");
                }
                if (holder != null) {
                    view = (ImageView) holder.getView(R.id.ivToDetails);
                }
                if (view != null) {
                    // 0 is View.VISIBLE, which undoes a GONE left over from a passed record that
                    // earlier used this recycled row.
                    view.setVisibility(0);
                }
                if (holder != null) {
                    // The listener is attached again on every bind, so a recycled row opens the
                    // details of its current record, not the record it showed before.
                    ImageView detailsView = (ImageView) holder.getView(R.id.ivToDetails);
                    if (detailsView != null) {
                        ViewExtKt.setOnClick(detailsView, new ToDetailsClickListener(ctMaiKaChechLog, MKRecordsActivity.this));
                    }
                }
            }
        }

        /**
         * The layout item_mk_records must contain tvTime, tvOutcome and ivToDetails, because
         * convert looks up all three.
         */
        public MKRecordsAdapter(Context context, List<CtMaiKaChechLog> list) {
            super(context, R.layout.item_mk_records, list);
        }
    }

    final class RecordAdapterProvider extends Lambda implements Function0 {
        RecordAdapterProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            int companion = MKRecordsActivity.COMPANION;
            MKRecordsActivity mKRecordsActivity = MKRecordsActivity.this;
            // Uses the qualified inner-class creation so the adapter is bound to this activity,
            // which convert hands to ToDetailsClickListener.
            return mKRecordsActivity.new MKRecordsAdapter(mKRecordsActivity.context, new ArrayList<>());
        }
    }

    final class MaintenanceModelProvider extends Lambda implements Function0 {
        MaintenanceModelProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Returns null when the extra is absent.
            return (MaintenanceModel) MKRecordsActivity.this.getIntent().getParcelableExtra("maintenanceModel");
        }
    }

    final class RecordTypeProvider extends Lambda implements Function0 {
        RecordTypeProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return MKRecordsActivity.this.getIntent().getStringExtra("type");
        }
    }

    @Override
    public final void initData() {
        // Example: type "1" reads getKaiDanShenHe, while type "2" or a missing type reads
        // getQuCheShenHe.
        boolean isOrderReview = Intrinsics.areEqual((String) this.type$delegate.getValue(), "1");
        // collection stays CollectionsKt.emptyList() when the model or the chosen log is null.
        Collection collection = CollectionsKt.emptyList();
        List<CtMaiKaChechLog> list;
        List<CtMaiKaChechLog> maiKaChechLog;
        if (isOrderReview) {
            list = ((MKRecordsAdapter) this.adapter$delegate.getValue()).list;
            MaintenanceModel maintenanceModel = (MaintenanceModel) this.maintenanceModel$delegate.getValue();
            if (maintenanceModel != null) {
                maiKaChechLog = maintenanceModel.getKaiDanShenHe();
                if (maiKaChechLog != null) {
                    collection = (Collection) maiKaChechLog;
                }
            }
        } else {
            list = ((MKRecordsAdapter) this.adapter$delegate.getValue()).list;
            MaintenanceModel maintenanceModel2 = (MaintenanceModel) this.maintenanceModel$delegate.getValue();
            if (maintenanceModel2 != null) {
                maiKaChechLog = maintenanceModel2.getQuCheShenHe();
                if (maiKaChechLog != null) {
                    collection = (Collection) maiKaChechLog;
                }
            }
        }
        // Appends rather than replaces. The lazy adapter starts with an empty list, so after one
        // call it holds exactly the chosen records, or nothing when the model or its list is null.
        list.addAll(collection);
        ((MKRecordsAdapter) this.adapter$delegate.getValue()).notifyDataSetChanged();
    }

    @Override
    public final void initView() {
        RecyclerView recyclerView = ((ActivityMkRecordsBinding) this.binding).recycleView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setAdapter((MKRecordsAdapter) this.adapter$delegate.getValue());
        TopBar topBar;
        String title;
        // Uses the same "1" test as initData, so the title always matches the list being shown.
        if (Intrinsics.areEqual((String) this.type$delegate.getValue(), "1")) {
            topBar = ((ActivityMkRecordsBinding) this.binding).topbar;
            title = "开单审核";
        } else {
            topBar = ((ActivityMkRecordsBinding) this.binding).topbar;
            title = "取车审核";
        }
        topBar.setTitle(title);
    }

    public static final class MKRecordsLauncher {
        public static void start(Context context, String str, MaintenanceModel maintenanceModel) {
            Intent intent = new Intent(context, MKRecordsActivity.class);
            intent.putExtra("type", str);
            // When the model is omitted, the activity's provider yields null and the screen shows
            // an empty list.
            if (maintenanceModel != null) {
                intent.putExtra("maintenanceModel", maintenanceModel);
            }
            if (context instanceof Application) {
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an
                // activity is started from a non-Activity context such as the Application.
                intent.addFlags(268435456);
            }
            context.startActivity(intent);
        }
    }
}
