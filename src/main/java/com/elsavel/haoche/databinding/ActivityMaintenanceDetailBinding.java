/*
 * Wraps the view tree of the maintenance detail layout in one object whose public final fields
 * point straight at its child views, so screen code can reach each widget without doing its own
 * lookups. Callers either go through inflate, which inflates the layout and hands the new root to
 * bind, or call bind directly with a tree that has already been inflated. bind resolves each child
 * ID in a fixed order and passes the results to the private constructor, which only stores them;
 * getRoot then returns the root LinearLayout for the caller to display. No view is optional here:
 * a single absent ID makes bind throw instead of returning a partly filled binding, so once a
 * binding exists none of its fields is null.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;
import com.elsavel.widget.PublicEditView;
import com.elsavel.widget.TopBar;
import com.csdn.roundview.RoundImageView;

/**
 * Implementing ViewBinding lets code that only knows that interface ask for the root view through
 * getRoot. An instance keeps a strong reference to every bound view, so while the binding is
 * reachable the whole view tree stays reachable with it.
 */
public final class ActivityMaintenanceDetailBinding implements ViewBinding {
    /**
     * Stores views that have already been resolved; it performs no lookups and no null checks
     * itself and relies on bind having rejected every missing view first. It is private, and its
     * one caller is the return statement in bind, whose argument list must match this parameter
     * list position by position. Many parameters share a type such as TextView or LinearLayout, so
     * two swapped arguments would still compile and would silently wire a field to the wrong
     * widget.
     */
    private ActivityMaintenanceDetailBinding(LinearLayout rootView, TextView CheckTip, RoundImageView Img, RecyclerView auditRecordsList, LinearLayout daizhuanjiesuan, RoundImageView examineImg, FrameLayout flOperate, RoundImageView imageCertOfAccident, RoundImageView imageCertificateOfInsurance, RoundImageView imageDeptionVouchers, RoundImageView imageInspectionReport, RoundImageView imageKm, RoundImageView imageLossOrder, RoundImageView imageMaintenanceList, RoundImageView imageOdometer, ImageView ivSeeHistory, LinearLayout jiaoche, LinearLayout lAppraise, LinearLayout lCertOfAccident, LinearLayout lChoose, LinearLayout lDeptionVouchers, LinearLayout lLossStatement, LinearLayout lPhotosBeforeRepair, LinearLayout lProofOfTransfer, LinearLayout lRepairChecklist, LinearLayout lReplaceTheDashboard, LinearLayout lZRLX, RoundImageView leftBackImg, RoundImageView leftFrontImg, RecyclerView list, LinearLayout llAllPriceDetails, LinearLayout llAllPriceTitle, LinearLayout llAuditRecords, LinearLayout llDeliveryCertificate, LinearLayout llFirst, LinearLayout llImages, LinearLayout llQualityInspection, LinearLayout llSecond, LinearLayout llSure, LinearLayout llTaocan, LinearLayout llType, LinearLayout llshenghe, LinearLayout lshigu, RoundImageView mark, TextView modifyAnItem, TextView modifyAnItem1, PublicEditView pevAllKilometers, PublicEditView pevApproachKilometers, PublicEditView pevApproachOldTable, PublicEditView pevContactNumber, PublicEditView pevEstimatedFinishTime, PublicEditView pevRepairPerson, PublicEditView pevServiceman, PublicEditView pevTimeOfTheAccident, RecyclerView recyclerView, RoundImageView rightBackImg, RoundImageView rightFrontImg, LinearLayout rl, RelativeLayout rl2, RelativeLayout rlSettlementVoucher, RelativeLayout rlzhijian, ImageView s1, ImageView s2, ImageView s3, ImageView s4, ImageView s5, TextView t2v, TopBar topbar, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tvAccessoriesFee, TextView tvAccidentRepair, TextView tvAddProject, TextView tvAuditRecordStatus, TextView tvCheckTitle, TextView tvConfirmQualityInspection, TextView tvDesc, TextView tvEvaluateTheContent, TextView tvGeneralMaintenance, TextView tvHourlyWage, RoundImageView tvLeftBackImg, RoundImageView tvLeftFrontImg, TextView tvMaintenanceAtOwnExpense, TextView tvMark, TextView tvModifyAnItem, RoundImageView tvRightBackImg, RoundImageView tvRightFrontImg, TextView tvRoutineMaintenance, TextView tvSaveToEdit, TextView tvSettleAccounts, TextView tvSettlementTime, TextView tvSettlementVoucher, TextView tvSure, TextView tvTaocanTotal, TextView tvTiTitle, TextView tvTitle, TextView tvTotal, TextView tvViewTransferAndSettlementVouchers, TextView tvWu, TextView tvYanCheDan, TextView tvYou, TextView tvZRLX, TextView tvexamineTime, TextView tvjiaoche, TextView tvleftBackTime, TextView tvleftFrontTime, TextView tvrightBackTime, TextView tvrightFrontTime, TextView tvtitle, TextView tvzhijianshijian) {
        // The root goes into the private field that getRoot reads, while every other parameter
        // fills a public field of the same name.
        this.rootView = rootView;
        this.CheckTip = CheckTip;
        this.Img = Img;
        this.auditRecordsList = auditRecordsList;
        this.daizhuanjiesuan = daizhuanjiesuan;
        this.examineImg = examineImg;
        this.flOperate = flOperate;
        this.imageCertOfAccident = imageCertOfAccident;
        this.imageCertificateOfInsurance = imageCertificateOfInsurance;
        this.imageDeptionVouchers = imageDeptionVouchers;
        this.imageInspectionReport = imageInspectionReport;
        this.imageKm = imageKm;
        this.imageLossOrder = imageLossOrder;
        this.imageMaintenanceList = imageMaintenanceList;
        this.imageOdometer = imageOdometer;
        this.ivSeeHistory = ivSeeHistory;
        this.jiaoche = jiaoche;
        this.lAppraise = lAppraise;
        this.lCertOfAccident = lCertOfAccident;
        this.lChoose = lChoose;
        this.lDeptionVouchers = lDeptionVouchers;
        this.lLossStatement = lLossStatement;
        this.lPhotosBeforeRepair = lPhotosBeforeRepair;
        this.lProofOfTransfer = lProofOfTransfer;
        this.lRepairChecklist = lRepairChecklist;
        this.lReplaceTheDashboard = lReplaceTheDashboard;
        this.lZRLX = lZRLX;
        this.leftBackImg = leftBackImg;
        this.leftFrontImg = leftFrontImg;
        this.list = list;
        this.llAllPriceDetails = llAllPriceDetails;
        this.llAllPriceTitle = llAllPriceTitle;
        this.llAuditRecords = llAuditRecords;
        this.llDeliveryCertificate = llDeliveryCertificate;
        this.llFirst = llFirst;
        this.llImages = llImages;
        this.llQualityInspection = llQualityInspection;
        this.llSecond = llSecond;
        this.llSure = llSure;
        this.llTaocan = llTaocan;
        this.llType = llType;
        this.llshenghe = llshenghe;
        this.lshigu = lshigu;
        this.mark = mark;
        this.modifyAnItem = modifyAnItem;
        this.modifyAnItem1 = modifyAnItem1;
        this.pevAllKilometers = pevAllKilometers;
        this.pevApproachKilometers = pevApproachKilometers;
        this.pevApproachOldTable = pevApproachOldTable;
        this.pevContactNumber = pevContactNumber;
        this.pevEstimatedFinishTime = pevEstimatedFinishTime;
        this.pevRepairPerson = pevRepairPerson;
        this.pevServiceman = pevServiceman;
        this.pevTimeOfTheAccident = pevTimeOfTheAccident;
        this.recyclerView = recyclerView;
        this.rightBackImg = rightBackImg;
        this.rightFrontImg = rightFrontImg;
        this.rl = rl;
        this.rl2 = rl2;
        this.rlSettlementVoucher = rlSettlementVoucher;
        this.rlzhijian = rlzhijian;
        this.s1 = s1;
        this.s2 = s2;
        this.s3 = s3;
        this.s4 = s4;
        this.s5 = s5;
        this.t2v = t2v;
        this.topbar = topbar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvAccessoriesFee = tvAccessoriesFee;
        this.tvAccidentRepair = tvAccidentRepair;
        this.tvAddProject = tvAddProject;
        this.tvAuditRecordStatus = tvAuditRecordStatus;
        this.tvCheckTitle = tvCheckTitle;
        this.tvConfirmQualityInspection = tvConfirmQualityInspection;
        this.tvDesc = tvDesc;
        this.tvEvaluateTheContent = tvEvaluateTheContent;
        this.tvGeneralMaintenance = tvGeneralMaintenance;
        this.tvHourlyWage = tvHourlyWage;
        this.tvLeftBackImg = tvLeftBackImg;
        this.tvLeftFrontImg = tvLeftFrontImg;
        this.tvMaintenanceAtOwnExpense = tvMaintenanceAtOwnExpense;
        this.tvMark = tvMark;
        this.tvModifyAnItem = tvModifyAnItem;
        this.tvRightBackImg = tvRightBackImg;
        this.tvRightFrontImg = tvRightFrontImg;
        this.tvRoutineMaintenance = tvRoutineMaintenance;
        this.tvSaveToEdit = tvSaveToEdit;
        this.tvSettleAccounts = tvSettleAccounts;
        this.tvSettlementTime = tvSettlementTime;
        this.tvSettlementVoucher = tvSettlementVoucher;
        this.tvSure = tvSure;
        this.tvTaocanTotal = tvTaocanTotal;
        this.tvTiTitle = tvTiTitle;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
        this.tvViewTransferAndSettlementVouchers = tvViewTransferAndSettlementVouchers;
        this.tvWu = tvWu;
        this.tvYanCheDan = tvYanCheDan;
        this.tvYou = tvYou;
        this.tvZRLX = tvZRLX;
        this.tvexamineTime = tvexamineTime;
        this.tvjiaoche = tvjiaoche;
        this.tvleftBackTime = tvleftBackTime;
        this.tvleftFrontTime = tvleftFrontTime;
        this.tvrightBackTime = tvrightBackTime;
        this.tvrightFrontTime = tvrightFrontTime;
        this.tvtitle = tvtitle;
        this.tvzhijianshijian = tvzhijianshijian;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout so callers need no cast. The
     * value is the same object bind received, already cast when the binding was built, and bind
     * cannot yield a binding for a null root, because a null root fails its first lookup and then
     * fails again when its resources are read.
     */
    @Override
    public @NonNull
    LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private so that the root is reached only through getRoot and cannot be mistaken for one of
     * the public child views below.
     */
    private final LinearLayout rootView;
    /**
     * Each public field below is final and is set exactly once by the constructor to a view that
     * bind found under the root, so it can be read without null checks for as long as the binding
     * lives. Field names follow the layout IDs, except that snake_case IDs such as ll_first,
     * ll_second and tv_desc become camelCase fields.
     */
    public final TextView CheckTip;
    /**
     * RoundImageView fields such as this one use a widget class from outside the platform; bind
     * checks that the ID exists under the root, and the declared type is enforced when the found
     * view is assigned.
     */
    public final RoundImageView Img;
    /**
     * One of three RecyclerView fields, together with list and recyclerView; this class sets no
     * adapter or layout manager on any of them, it only hands over the views.
     */
    public final RecyclerView auditRecordsList;
    public final LinearLayout daizhuanjiesuan;
    public final RoundImageView examineImg;
    public final FrameLayout flOperate;
    public final RoundImageView imageCertOfAccident;
    public final RoundImageView imageCertificateOfInsurance;
    public final RoundImageView imageDeptionVouchers;
    public final RoundImageView imageInspectionReport;
    public final RoundImageView imageKm;
    public final RoundImageView imageLossOrder;
    public final RoundImageView imageMaintenanceList;
    public final RoundImageView imageOdometer;
    public final ImageView ivSeeHistory;
    public final LinearLayout jiaoche;
    public final LinearLayout lAppraise;
    public final LinearLayout lCertOfAccident;
    public final LinearLayout lChoose;
    public final LinearLayout lDeptionVouchers;
    public final LinearLayout lLossStatement;
    public final LinearLayout lPhotosBeforeRepair;
    public final LinearLayout lProofOfTransfer;
    public final LinearLayout lRepairChecklist;
    public final LinearLayout lReplaceTheDashboard;
    public final LinearLayout lZRLX;
    public final RoundImageView leftBackImg;
    public final RoundImageView leftFrontImg;
    public final RecyclerView list;
    public final LinearLayout llAllPriceDetails;
    public final LinearLayout llAllPriceTitle;
    public final LinearLayout llAuditRecords;
    public final LinearLayout llDeliveryCertificate;
    public final LinearLayout llFirst;
    public final LinearLayout llImages;
    public final LinearLayout llQualityInspection;
    public final LinearLayout llSecond;
    public final LinearLayout llSure;
    public final LinearLayout llTaocan;
    public final LinearLayout llType;
    public final LinearLayout llshenghe;
    public final LinearLayout lshigu;
    public final RoundImageView mark;
    public final TextView modifyAnItem;
    public final TextView modifyAnItem1;
    /**
     * The eight pev fields share the PublicEditView type; how they accept and show input is
     * decided by that class, not by anything in this binding.
     */
    public final PublicEditView pevAllKilometers;
    public final PublicEditView pevApproachKilometers;
    public final PublicEditView pevApproachOldTable;
    public final PublicEditView pevContactNumber;
    public final PublicEditView pevEstimatedFinishTime;
    public final PublicEditView pevRepairPerson;
    public final PublicEditView pevServiceman;
    public final PublicEditView pevTimeOfTheAccident;
    public final RecyclerView recyclerView;
    public final RoundImageView rightBackImg;
    public final RoundImageView rightFrontImg;
    public final LinearLayout rl;
    public final RelativeLayout rl2;
    public final RelativeLayout rlSettlementVoucher;
    public final RelativeLayout rlzhijian;
    public final ImageView s1;
    public final ImageView s2;
    public final ImageView s3;
    public final ImageView s4;
    public final ImageView s5;
    public final TextView t2v;
    /**
     * Declared as TopBar, so the element under this ID in the layout must be that class or a
     * subclass; another class there makes bind fail with a ClassCastException rather than a
     * missing-ID error.
     */
    public final TopBar topbar;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tv4;
    public final TextView tv5;
    public final TextView tvAccessoriesFee;
    public final TextView tvAccidentRepair;
    public final TextView tvAddProject;
    public final TextView tvAuditRecordStatus;
    public final TextView tvCheckTitle;
    public final TextView tvConfirmQualityInspection;
    public final TextView tvDesc;
    public final TextView tvEvaluateTheContent;
    public final TextView tvGeneralMaintenance;
    public final TextView tvHourlyWage;
    /**
     * Despite the tv prefix, this field and tvLeftFrontImg, tvRightBackImg and tvRightFrontImg are
     * declared as RoundImageView, not TextView; the declared type, not the prefix, decides what a
     * caller can do with them.
     */
    public final RoundImageView tvLeftBackImg;
    public final RoundImageView tvLeftFrontImg;
    public final TextView tvMaintenanceAtOwnExpense;
    public final TextView tvMark;
    public final TextView tvModifyAnItem;
    public final RoundImageView tvRightBackImg;
    public final RoundImageView tvRightFrontImg;
    public final TextView tvRoutineMaintenance;
    public final TextView tvSaveToEdit;
    public final TextView tvSettleAccounts;
    public final TextView tvSettlementTime;
    public final TextView tvSettlementVoucher;
    public final TextView tvSure;
    public final TextView tvTaocanTotal;
    public final TextView tvTiTitle;
    public final TextView tvTitle;
    public final TextView tvTotal;
    public final TextView tvViewTransferAndSettlementVouchers;
    public final TextView tvWu;
    public final TextView tvYanCheDan;
    public final TextView tvYou;
    public final TextView tvZRLX;
    public final TextView tvexamineTime;
    public final TextView tvjiaoche;
    public final TextView tvleftBackTime;
    public final TextView tvleftFrontTime;
    public final TextView tvrightBackTime;
    public final TextView tvrightFrontTime;
    public final TextView tvtitle;
    /**
     * Last of the child fields. Making another view of the layout reachable through this class
     * takes four matching edits: a new field, a constructor parameter in the right position with
     * its assignment, a lookup in bind, and an argument in the same position at the return in
     * bind.
     */
    public final TextView tvzhijianshijian;

    /**
     * Shortcut for a binding with no parent. Without a parent the inflater cannot turn the root
     * element's layout attributes into LayoutParams, so whoever later adds the root to a
     * container, such as an activity setting it as its content view, supplies the params instead.
     */
    public static ActivityMaintenanceDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot set to false and attaches by hand, so the view handed to bind is
     * always the layout's own root; asking the inflater to attach would make it return the parent
     * instead. Passing a parent still lets the inflater build LayoutParams of that parent's type
     * from the root element's attributes. A null parent combined with attachToParent true ends in
     * a NullPointerException at addView, after inflation has already happened.
     */
    public static ActivityMaintenanceDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent may be null here; the last argument stays false whatever attachToParent says,
        // because attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_maintenance_detail, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if bind then throws because a view is
            // missing, the root has already been attached to parent.
            parent.addView(root);
        }
        // All checking happens in bind; this method adds nothing beyond creating the tree and
        // optionally attaching it.
        return bind(root);
    }

    /**
     * Returns a binding only if every listed ID resolves under rootView to a view of the declared
     * type; otherwise it throws, and it never returns null. Lookups go through
     * ViewBindings.findChildViewById, which searches the root's children and their descendants but
     * not the root itself, so an ID placed on the root element would not be found. When several
     * views share an ID, the first child subtree in child order that contains one supplies it.
     */
    public static ActivityMaintenanceDetailBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets each failed check leave with a single break while id still holds
        // the ID that just failed. Java accepts reading id after the block because id is assigned
        // before every break, and the block itself can only finish by returning.
        missingId:
        {
            // Lookups run in this fixed order, the same as the constructor's parameters, and the
            // order decides which ID is reported when several are missing, since only the first
            // failure is reached. Example: a tree that has CheckTip but no Img sets id to
            // R.id.Img, gets null, breaks, and the exception names Img even if later IDs are
            // missing as well.
            id = R.id.CheckTip;
            // findChildViewById is generic and the cast happens at this assignment, so a view of
            // another class under this ID throws ClassCastException here instead of taking the
            // missing-ID path.
            TextView CheckTip = ViewBindings.findChildViewById(rootView, id);
            if (CheckTip == null) {
                // Leaves the block at once: no later lookup runs and no binding is built.
                break missingId;
            }

            id = R.id.Img;
            RoundImageView Img = ViewBindings.findChildViewById(rootView, id);
            if (Img == null) {
                break missingId;
            }

            // Checks existence and type only; whether the RecyclerView has items or an adapter
            // plays no part in binding.
            id = R.id.auditRecordsList;
            RecyclerView auditRecordsList = ViewBindings.findChildViewById(rootView, id);
            if (auditRecordsList == null) {
                break missingId;
            }

            id = R.id.daizhuanjiesuan;
            LinearLayout daizhuanjiesuan = ViewBindings.findChildViewById(rootView, id);
            if (daizhuanjiesuan == null) {
                break missingId;
            }

            id = R.id.examineImg;
            RoundImageView examineImg = ViewBindings.findChildViewById(rootView, id);
            if (examineImg == null) {
                break missingId;
            }

            id = R.id.flOperate;
            FrameLayout flOperate = ViewBindings.findChildViewById(rootView, id);
            if (flOperate == null) {
                break missingId;
            }

            id = R.id.imageCertOfAccident;
            RoundImageView imageCertOfAccident = ViewBindings.findChildViewById(rootView, id);
            if (imageCertOfAccident == null) {
                break missingId;
            }

            id = R.id.imageCertificateOfInsurance;
            RoundImageView imageCertificateOfInsurance = ViewBindings.findChildViewById(rootView, id);
            if (imageCertificateOfInsurance == null) {
                break missingId;
            }

            id = R.id.imageDeptionVouchers;
            RoundImageView imageDeptionVouchers = ViewBindings.findChildViewById(rootView, id);
            if (imageDeptionVouchers == null) {
                break missingId;
            }

            id = R.id.imageInspectionReport;
            RoundImageView imageInspectionReport = ViewBindings.findChildViewById(rootView, id);
            if (imageInspectionReport == null) {
                break missingId;
            }

            id = R.id.imageKm;
            RoundImageView imageKm = ViewBindings.findChildViewById(rootView, id);
            if (imageKm == null) {
                break missingId;
            }

            id = R.id.imageLossOrder;
            RoundImageView imageLossOrder = ViewBindings.findChildViewById(rootView, id);
            if (imageLossOrder == null) {
                break missingId;
            }

            id = R.id.imageMaintenanceList;
            RoundImageView imageMaintenanceList = ViewBindings.findChildViewById(rootView, id);
            if (imageMaintenanceList == null) {
                break missingId;
            }

            id = R.id.imageOdometer;
            RoundImageView imageOdometer = ViewBindings.findChildViewById(rootView, id);
            if (imageOdometer == null) {
                break missingId;
            }

            id = R.id.ivSeeHistory;
            ImageView ivSeeHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivSeeHistory == null) {
                break missingId;
            }

            id = R.id.jiaoche;
            LinearLayout jiaoche = ViewBindings.findChildViewById(rootView, id);
            if (jiaoche == null) {
                break missingId;
            }

            id = R.id.lAppraise;
            LinearLayout lAppraise = ViewBindings.findChildViewById(rootView, id);
            if (lAppraise == null) {
                break missingId;
            }

            id = R.id.lCertOfAccident;
            LinearLayout lCertOfAccident = ViewBindings.findChildViewById(rootView, id);
            if (lCertOfAccident == null) {
                break missingId;
            }

            id = R.id.lChoose;
            LinearLayout lChoose = ViewBindings.findChildViewById(rootView, id);
            if (lChoose == null) {
                break missingId;
            }

            id = R.id.lDeptionVouchers;
            LinearLayout lDeptionVouchers = ViewBindings.findChildViewById(rootView, id);
            if (lDeptionVouchers == null) {
                break missingId;
            }

            id = R.id.lLossStatement;
            LinearLayout lLossStatement = ViewBindings.findChildViewById(rootView, id);
            if (lLossStatement == null) {
                break missingId;
            }

            id = R.id.lPhotosBeforeRepair;
            LinearLayout lPhotosBeforeRepair = ViewBindings.findChildViewById(rootView, id);
            if (lPhotosBeforeRepair == null) {
                break missingId;
            }

            id = R.id.lProofOfTransfer;
            LinearLayout lProofOfTransfer = ViewBindings.findChildViewById(rootView, id);
            if (lProofOfTransfer == null) {
                break missingId;
            }

            id = R.id.lRepairChecklist;
            LinearLayout lRepairChecklist = ViewBindings.findChildViewById(rootView, id);
            if (lRepairChecklist == null) {
                break missingId;
            }

            id = R.id.lReplaceTheDashboard;
            LinearLayout lReplaceTheDashboard = ViewBindings.findChildViewById(rootView, id);
            if (lReplaceTheDashboard == null) {
                break missingId;
            }

            id = R.id.lZRLX;
            LinearLayout lZRLX = ViewBindings.findChildViewById(rootView, id);
            if (lZRLX == null) {
                break missingId;
            }

            // leftBackImg, leftFrontImg, rightBackImg and rightFrontImg are RoundImageView
            // lookups; the tv-prefixed image IDs further down are separate IDs of the same type,
            // and each pair must be present in the layout.
            id = R.id.leftBackImg;
            RoundImageView leftBackImg = ViewBindings.findChildViewById(rootView, id);
            if (leftBackImg == null) {
                break missingId;
            }

            id = R.id.leftFrontImg;
            RoundImageView leftFrontImg = ViewBindings.findChildViewById(rootView, id);
            if (leftFrontImg == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.llAllPriceDetails;
            LinearLayout llAllPriceDetails = ViewBindings.findChildViewById(rootView, id);
            if (llAllPriceDetails == null) {
                break missingId;
            }

            id = R.id.llAllPriceTitle;
            LinearLayout llAllPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (llAllPriceTitle == null) {
                break missingId;
            }

            id = R.id.llAuditRecords;
            LinearLayout llAuditRecords = ViewBindings.findChildViewById(rootView, id);
            if (llAuditRecords == null) {
                break missingId;
            }

            id = R.id.llDeliveryCertificate;
            LinearLayout llDeliveryCertificate = ViewBindings.findChildViewById(rootView, id);
            if (llDeliveryCertificate == null) {
                break missingId;
            }

            // The layout ID is ll_first while the field is llFirst; renaming the ID in the layout
            // without updating this line stops compilation here, because R.id.ll_first would no
            // longer exist.
            id = R.id.ll_first;
            LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
            if (llFirst == null) {
                break missingId;
            }

            id = R.id.llImages;
            LinearLayout llImages = ViewBindings.findChildViewById(rootView, id);
            if (llImages == null) {
                break missingId;
            }

            id = R.id.llQualityInspection;
            LinearLayout llQualityInspection = ViewBindings.findChildViewById(rootView, id);
            if (llQualityInspection == null) {
                break missingId;
            }

            // Same snake_case-to-camelCase pairing as ll_first: R.id.ll_second fills the field
            // llSecond.
            id = R.id.ll_second;
            LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
            if (llSecond == null) {
                break missingId;
            }

            id = R.id.llSure;
            LinearLayout llSure = ViewBindings.findChildViewById(rootView, id);
            if (llSure == null) {
                break missingId;
            }

            id = R.id.llTaocan;
            LinearLayout llTaocan = ViewBindings.findChildViewById(rootView, id);
            if (llTaocan == null) {
                break missingId;
            }

            id = R.id.llType;
            LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.llshenghe;
            LinearLayout llshenghe = ViewBindings.findChildViewById(rootView, id);
            if (llshenghe == null) {
                break missingId;
            }

            id = R.id.lshigu;
            LinearLayout lshigu = ViewBindings.findChildViewById(rootView, id);
            if (lshigu == null) {
                break missingId;
            }

            // mark is looked up as a RoundImageView, while tvMark further down is a TextView; they
            // are distinct IDs and neither can stand in for the other.
            id = R.id.mark;
            RoundImageView mark = ViewBindings.findChildViewById(rootView, id);
            if (mark == null) {
                break missingId;
            }

            id = R.id.modifyAnItem;
            TextView modifyAnItem = ViewBindings.findChildViewById(rootView, id);
            if (modifyAnItem == null) {
                break missingId;
            }

            id = R.id.modifyAnItem1;
            TextView modifyAnItem1 = ViewBindings.findChildViewById(rootView, id);
            if (modifyAnItem1 == null) {
                break missingId;
            }

            // The eight PublicEditView lookups run back to back from here; an absent one is
            // reported under its own ID name, so the exception message shows exactly which of them
            // the layout lacks.
            id = R.id.pevAllKilometers;
            PublicEditView pevAllKilometers = ViewBindings.findChildViewById(rootView, id);
            if (pevAllKilometers == null) {
                break missingId;
            }

            id = R.id.pevApproachKilometers;
            PublicEditView pevApproachKilometers = ViewBindings.findChildViewById(rootView, id);
            if (pevApproachKilometers == null) {
                break missingId;
            }

            id = R.id.pevApproachOldTable;
            PublicEditView pevApproachOldTable = ViewBindings.findChildViewById(rootView, id);
            if (pevApproachOldTable == null) {
                break missingId;
            }

            id = R.id.pevContactNumber;
            PublicEditView pevContactNumber = ViewBindings.findChildViewById(rootView, id);
            if (pevContactNumber == null) {
                break missingId;
            }

            id = R.id.pevEstimatedFinishTime;
            PublicEditView pevEstimatedFinishTime = ViewBindings.findChildViewById(rootView, id);
            if (pevEstimatedFinishTime == null) {
                break missingId;
            }

            id = R.id.pevRepairPerson;
            PublicEditView pevRepairPerson = ViewBindings.findChildViewById(rootView, id);
            if (pevRepairPerson == null) {
                break missingId;
            }

            id = R.id.pevServiceman;
            PublicEditView pevServiceman = ViewBindings.findChildViewById(rootView, id);
            if (pevServiceman == null) {
                break missingId;
            }

            id = R.id.pevTimeOfTheAccident;
            PublicEditView pevTimeOfTheAccident = ViewBindings.findChildViewById(rootView, id);
            if (pevTimeOfTheAccident == null) {
                break missingId;
            }

            // The third RecyclerView lookup after auditRecordsList and list; each of the three is
            // a separate ID and each must be present.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rightBackImg;
            RoundImageView rightBackImg = ViewBindings.findChildViewById(rootView, id);
            if (rightBackImg == null) {
                break missingId;
            }

            id = R.id.rightFrontImg;
            RoundImageView rightFrontImg = ViewBindings.findChildViewById(rootView, id);
            if (rightFrontImg == null) {
                break missingId;
            }

            id = R.id.rl;
            LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.rl2;
            RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
            if (rl2 == null) {
                break missingId;
            }

            id = R.id.rlSettlementVoucher;
            RelativeLayout rlSettlementVoucher = ViewBindings.findChildViewById(rootView, id);
            if (rlSettlementVoucher == null) {
                break missingId;
            }

            id = R.id.rlzhijian;
            RelativeLayout rlzhijian = ViewBindings.findChildViewById(rootView, id);
            if (rlzhijian == null) {
                break missingId;
            }

            id = R.id.s1;
            ImageView s1 = ViewBindings.findChildViewById(rootView, id);
            if (s1 == null) {
                break missingId;
            }

            id = R.id.s2;
            ImageView s2 = ViewBindings.findChildViewById(rootView, id);
            if (s2 == null) {
                break missingId;
            }

            id = R.id.s3;
            ImageView s3 = ViewBindings.findChildViewById(rootView, id);
            if (s3 == null) {
                break missingId;
            }

            id = R.id.s4;
            ImageView s4 = ViewBindings.findChildViewById(rootView, id);
            if (s4 == null) {
                break missingId;
            }

            id = R.id.s5;
            ImageView s5 = ViewBindings.findChildViewById(rootView, id);
            if (s5 == null) {
                break missingId;
            }

            id = R.id.t2v;
            TextView t2v = ViewBindings.findChildViewById(rootView, id);
            if (t2v == null) {
                break missingId;
            }

            // topbar is checked like any other child, so it must sit somewhere below the root
            // element rather than be the root itself.
            id = R.id.topbar;
            TopBar topbar = ViewBindings.findChildViewById(rootView, id);
            if (topbar == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tvAccessoriesFee;
            TextView tvAccessoriesFee = ViewBindings.findChildViewById(rootView, id);
            if (tvAccessoriesFee == null) {
                break missingId;
            }

            id = R.id.tvAccidentRepair;
            TextView tvAccidentRepair = ViewBindings.findChildViewById(rootView, id);
            if (tvAccidentRepair == null) {
                break missingId;
            }

            id = R.id.tvAddProject;
            TextView tvAddProject = ViewBindings.findChildViewById(rootView, id);
            if (tvAddProject == null) {
                break missingId;
            }

            id = R.id.tvAuditRecordStatus;
            TextView tvAuditRecordStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvAuditRecordStatus == null) {
                break missingId;
            }

            id = R.id.tvCheckTitle;
            TextView tvCheckTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckTitle == null) {
                break missingId;
            }

            id = R.id.tvConfirmQualityInspection;
            TextView tvConfirmQualityInspection = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmQualityInspection == null) {
                break missingId;
            }

            // tv_desc is the third snake_case ID in this sequence and fills the field tvDesc.
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvEvaluateTheContent;
            TextView tvEvaluateTheContent = ViewBindings.findChildViewById(rootView, id);
            if (tvEvaluateTheContent == null) {
                break missingId;
            }

            id = R.id.tvGeneralMaintenance;
            TextView tvGeneralMaintenance = ViewBindings.findChildViewById(rootView, id);
            if (tvGeneralMaintenance == null) {
                break missingId;
            }

            id = R.id.tvHourlyWage;
            TextView tvHourlyWage = ViewBindings.findChildViewById(rootView, id);
            if (tvHourlyWage == null) {
                break missingId;
            }

            // The variable type makes this lookup expect a RoundImageView; if the layout put a
            // TextView under tvLeftBackImg, the assignment would throw ClassCastException despite
            // the tv prefix.
            id = R.id.tvLeftBackImg;
            RoundImageView tvLeftBackImg = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftBackImg == null) {
                break missingId;
            }

            id = R.id.tvLeftFrontImg;
            RoundImageView tvLeftFrontImg = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftFrontImg == null) {
                break missingId;
            }

            id = R.id.tvMaintenanceAtOwnExpense;
            TextView tvMaintenanceAtOwnExpense = ViewBindings.findChildViewById(rootView, id);
            if (tvMaintenanceAtOwnExpense == null) {
                break missingId;
            }

            id = R.id.tvMark;
            TextView tvMark = ViewBindings.findChildViewById(rootView, id);
            if (tvMark == null) {
                break missingId;
            }

            id = R.id.tvModifyAnItem;
            TextView tvModifyAnItem = ViewBindings.findChildViewById(rootView, id);
            if (tvModifyAnItem == null) {
                break missingId;
            }

            id = R.id.tvRightBackImg;
            RoundImageView tvRightBackImg = ViewBindings.findChildViewById(rootView, id);
            if (tvRightBackImg == null) {
                break missingId;
            }

            id = R.id.tvRightFrontImg;
            RoundImageView tvRightFrontImg = ViewBindings.findChildViewById(rootView, id);
            if (tvRightFrontImg == null) {
                break missingId;
            }

            id = R.id.tvRoutineMaintenance;
            TextView tvRoutineMaintenance = ViewBindings.findChildViewById(rootView, id);
            if (tvRoutineMaintenance == null) {
                break missingId;
            }

            id = R.id.tvSaveToEdit;
            TextView tvSaveToEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveToEdit == null) {
                break missingId;
            }

            id = R.id.tvSettleAccounts;
            TextView tvSettleAccounts = ViewBindings.findChildViewById(rootView, id);
            if (tvSettleAccounts == null) {
                break missingId;
            }

            id = R.id.tvSettlementTime;
            TextView tvSettlementTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSettlementTime == null) {
                break missingId;
            }

            id = R.id.tvSettlementVoucher;
            TextView tvSettlementVoucher = ViewBindings.findChildViewById(rootView, id);
            if (tvSettlementVoucher == null) {
                break missingId;
            }

            id = R.id.tvSure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tvTaocanTotal;
            TextView tvTaocanTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTaocanTotal == null) {
                break missingId;
            }

            id = R.id.tvTiTitle;
            TextView tvTiTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTiTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tvViewTransferAndSettlementVouchers;
            TextView tvViewTransferAndSettlementVouchers = ViewBindings.findChildViewById(rootView, id);
            if (tvViewTransferAndSettlementVouchers == null) {
                break missingId;
            }

            id = R.id.tvWu;
            TextView tvWu = ViewBindings.findChildViewById(rootView, id);
            if (tvWu == null) {
                break missingId;
            }

            id = R.id.tvYanCheDan;
            TextView tvYanCheDan = ViewBindings.findChildViewById(rootView, id);
            if (tvYanCheDan == null) {
                break missingId;
            }

            id = R.id.tvYou;
            TextView tvYou = ViewBindings.findChildViewById(rootView, id);
            if (tvYou == null) {
                break missingId;
            }

            id = R.id.tvZRLX;
            TextView tvZRLX = ViewBindings.findChildViewById(rootView, id);
            if (tvZRLX == null) {
                break missingId;
            }

            id = R.id.tvexamineTime;
            TextView tvexamineTime = ViewBindings.findChildViewById(rootView, id);
            if (tvexamineTime == null) {
                break missingId;
            }

            id = R.id.tvjiaoche;
            TextView tvjiaoche = ViewBindings.findChildViewById(rootView, id);
            if (tvjiaoche == null) {
                break missingId;
            }

            id = R.id.tvleftBackTime;
            TextView tvleftBackTime = ViewBindings.findChildViewById(rootView, id);
            if (tvleftBackTime == null) {
                break missingId;
            }

            id = R.id.tvleftFrontTime;
            TextView tvleftFrontTime = ViewBindings.findChildViewById(rootView, id);
            if (tvleftFrontTime == null) {
                break missingId;
            }

            id = R.id.tvrightBackTime;
            TextView tvrightBackTime = ViewBindings.findChildViewById(rootView, id);
            if (tvrightBackTime == null) {
                break missingId;
            }

            id = R.id.tvrightFrontTime;
            TextView tvrightFrontTime = ViewBindings.findChildViewById(rootView, id);
            if (tvrightFrontTime == null) {
                break missingId;
            }

            id = R.id.tvtitle;
            TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvtitle == null) {
                break missingId;
            }

            // Last lookup; getting past it means every view listed above was found with its
            // declared type, in order.
            id = R.id.tvzhijianshijian;
            TextView tvzhijianshijian = ViewBindings.findChildViewById(rootView, id);
            if (tvzhijianshijian == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout; a root of another
            // class that still passes every lookup would throw ClassCastException here. Arguments
            // follow the constructor's parameter order exactly, position by position.
            return new ActivityMaintenanceDetailBinding((LinearLayout) rootView, CheckTip, Img, auditRecordsList, daizhuanjiesuan, examineImg, flOperate, imageCertOfAccident, imageCertificateOfInsurance, imageDeptionVouchers, imageInspectionReport, imageKm, imageLossOrder, imageMaintenanceList, imageOdometer, ivSeeHistory, jiaoche, lAppraise, lCertOfAccident, lChoose, lDeptionVouchers, lLossStatement, lPhotosBeforeRepair, lProofOfTransfer, lRepairChecklist, lReplaceTheDashboard, lZRLX, leftBackImg, leftFrontImg, list, llAllPriceDetails, llAllPriceTitle, llAuditRecords, llDeliveryCertificate, llFirst, llImages, llQualityInspection, llSecond, llSure, llTaocan, llType, llshenghe, lshigu, mark, modifyAnItem, modifyAnItem1, pevAllKilometers, pevApproachKilometers, pevApproachOldTable, pevContactNumber, pevEstimatedFinishTime, pevRepairPerson, pevServiceman, pevTimeOfTheAccident, recyclerView, rightBackImg, rightFrontImg, rl, rl2, rlSettlementVoucher, rlzhijian, s1, s2, s3, s4, s5, t2v, topbar, tv1, tv2, tv3, tv4, tv5, tvAccessoriesFee, tvAccidentRepair, tvAddProject, tvAuditRecordStatus, tvCheckTitle, tvConfirmQualityInspection, tvDesc, tvEvaluateTheContent, tvGeneralMaintenance, tvHourlyWage, tvLeftBackImg, tvLeftFrontImg, tvMaintenanceAtOwnExpense, tvMark, tvModifyAnItem, tvRightBackImg, tvRightFrontImg, tvRoutineMaintenance, tvSaveToEdit, tvSettleAccounts, tvSettlementTime, tvSettlementVoucher, tvSure, tvTaocanTotal, tvTiTitle, tvTitle, tvTotal, tvViewTransferAndSettlementVouchers, tvWu, tvYanCheDan, tvYou, tvZRLX, tvexamineTime, tvjiaoche, tvleftBackTime, tvleftFrontTime, tvrightBackTime, tvrightFrontTime, tvtitle, tvzhijianshijian);
        }
        // Reached only through a break, so id holds the ID whose lookup failed. getResourceName
        // returns the full package:type/entry form, so a missing Img is reported as the resource
        // package name followed by :id/Img.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers are not forced to handle it; a layout that lacks any
        // listed view fails here, at bind time, instead of later when a field would first be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
