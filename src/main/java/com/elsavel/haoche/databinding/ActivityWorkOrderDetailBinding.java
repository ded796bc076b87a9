/*
 * Holds the sixty-three required views of the work order detail layout as typed fields. bind looks
 * up every id in IDS in array order under the root, collects the views into an array and passes it
 * to the private constructor, which casts each slot to its field's type by position. IDS and the
 * constructor therefore form one table: entry i of IDS must name the view that slot i is cast and
 * stored into. Any absent id aborts binding with its resource name.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsavel.haoche.R;

/** Binding for R.layout.activity_work_order_detail (the work order detail screen), written from WorkOrderDetailActivity's uses. */
public final class ActivityWorkOrderDetailBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the view it is given to LinearLayout, so getRoot returns that
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;
  /**
   * The eight FrameLayout fields fill slots 0 to 7 of the array, in the same order as the first
   * eight IDS entries.
   */
  @NonNull
  public final FrameLayout flDelete;
  @NonNull
  public final FrameLayout flEdit;
  @NonNull
  public final FrameLayout flFinished;
  @NonNull
  public final FrameLayout flMore;
  @NonNull
  public final FrameLayout flOwnerSSignature;
  @NonNull
  public final FrameLayout flPrint;
  @NonNull
  public final FrameLayout flSettlement;
  @NonNull
  public final FrameLayout flVoid;
  /**
   * Slots 8 to 19 mix layouts, images and lists; each cast in the constructor must match the real
   * view class of its id.
   */
  @NonNull
  public final LinearLayout flexLayout;
  @NonNull
  public final ImageView imageBand;
  @NonNull
  public final LinearLayout lAppraise;
  @NonNull
  public final LinearLayout lloption;
  @NonNull
  public final RecyclerView projectList;
  @NonNull
  public final RecyclerView replacementList;
  @NonNull
  public final ImageView s1;
  @NonNull
  public final ImageView s2;
  @NonNull
  public final ImageView s3;
  @NonNull
  public final ImageView s4;
  @NonNull
  public final ImageView s5;
  /**
   * signatureList is slot 19, the last of the mixed group before the TextViews.
   */
  @NonNull
  public final RecyclerView signatureList;
  /**
   * Every field from here on is a TextView, filling slots 20 to 62.
   */
  @NonNull
  public final TextView tvApplyForDiscountAmount;
  @NonNull
  public final TextView tvBalancePaymentAmount;
  @NonNull
  public final TextView tvBillingTime;
  @NonNull
  public final TextView tvCarModel;
  @NonNull
  public final TextView tvCompletionTime;
  @NonNull
  public final TextView tvContactPersonForRepair;
  @NonNull
  public final TextView tvCopy;
  @NonNull
  public final TextView tvDiscountPackagePrice;
  @NonNull
  public final TextView tvDiscountedPrice;
  @NonNull
  public final TextView tvDiscountsOnWorkingHours;
  @NonNull
  public final TextView tvEdit;
  @NonNull
  public final TextView tvElectronicFileUploadStatus;
  @NonNull
  public final TextView tvEstimatedTimeToPickUpTheCar;
  @NonNull
  public final TextView tvEvaluateTheContent;
  @NonNull
  public final TextView tvFaultDesc;
  @NonNull
  public final TextView tvFrameNumber;
  @NonNull
  public final TextView tvHolidayEventDiscounts;
  @NonNull
  public final TextView tvHourlyWagePrice;
  @NonNull
  public final TextView tvIntoTheFactoryKilometers;
  @NonNull
  public final TextView tvListDate;
  @NonNull
  public final TextView tvModifyFinishTime;
  @NonNull
  public final TextView tvNextMaintenanceTime;
  @NonNull
  public final TextView tvNumberOfKilometersForNextMaintenance;
  @NonNull
  public final TextView tvNumberPlate;
  @NonNull
  public final TextView tvOrderNumber;
  @NonNull
  public final TextView tvPartMemberDiscountAmount;
  @NonNull
  public final TextView tvPartPrice;
  @NonNull
  public final TextView tvPartPriceTotal;
  @NonNull
  public final TextView tvPickUpPerson;
  @NonNull
  public final TextView tvPlanConstructionStartTime;
  @NonNull
  public final TextView tvProjectMemberDiscountAmount;
  @NonNull
  public final TextView tvProjectPartPrice;
  @NonNull
  public final TextView tvProjectPrice;
  @NonNull
  public final TextView tvProjectPriceTotal;
  @NonNull
  public final TextView tvRemark;
  @NonNull
  public final TextView tvRepairman;
  @NonNull
  public final TextView tvStaffPrefPrice;
  @NonNull
  public final TextView tvStationName;
  @NonNull
  public final TextView tvStatus;
  @NonNull
  public final TextView tvSubtotal;
  @NonNull
  public final TextView tvToBePaid;
  @NonNull
  public final TextView tvVip999;
  /**
   * The last slot, 62, taken from the final IDS entry.
   */
  @NonNull
  public final TextView tvpackUp;

  /**
   * views must come from bind, which gives one non-null entry per IDS id, in IDS order. Indexes
   * are fixed, so inserting a view means shifting every later slot here and in IDS together.
   */
  private ActivityWorkOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    // Slot 0 holds the view found for IDS[0], R.id.flDelete; every line below follows the same
    // index pairing.
    this.flDelete = (FrameLayout) views[0];
    this.flEdit = (FrameLayout) views[1];
    this.flFinished = (FrameLayout) views[2];
    this.flMore = (FrameLayout) views[3];
    this.flOwnerSSignature = (FrameLayout) views[4];
    this.flPrint = (FrameLayout) views[5];
    this.flSettlement = (FrameLayout) views[6];
    this.flVoid = (FrameLayout) views[7];
    this.flexLayout = (LinearLayout) views[8];
    this.imageBand = (ImageView) views[9];
    this.lAppraise = (LinearLayout) views[10];
    this.lloption = (LinearLayout) views[11];
    this.projectList = (RecyclerView) views[12];
    this.replacementList = (RecyclerView) views[13];
    // Worked example: IDS[14] is R.id.s1, so views[14] is the view bound to s1; a mismatch in
    // either list puts a view in the wrong field or throws ClassCastException.
    this.s1 = (ImageView) views[14];
    this.s2 = (ImageView) views[15];
    this.s3 = (ImageView) views[16];
    this.s4 = (ImageView) views[17];
    this.s5 = (ImageView) views[18];
    this.signatureList = (RecyclerView) views[19];
    // If an id in this TextView range pointed at a non-text view, this cast would throw during
    // bind rather than later.
    this.tvApplyForDiscountAmount = (TextView) views[20];
    this.tvBalancePaymentAmount = (TextView) views[21];
    this.tvBillingTime = (TextView) views[22];
    this.tvCarModel = (TextView) views[23];
    this.tvCompletionTime = (TextView) views[24];
    this.tvContactPersonForRepair = (TextView) views[25];
    this.tvCopy = (TextView) views[26];
    this.tvDiscountPackagePrice = (TextView) views[27];
    this.tvDiscountedPrice = (TextView) views[28];
    this.tvDiscountsOnWorkingHours = (TextView) views[29];
    this.tvEdit = (TextView) views[30];
    this.tvElectronicFileUploadStatus = (TextView) views[31];
    this.tvEstimatedTimeToPickUpTheCar = (TextView) views[32];
    this.tvEvaluateTheContent = (TextView) views[33];
    this.tvFaultDesc = (TextView) views[34];
    this.tvFrameNumber = (TextView) views[35];
    this.tvHolidayEventDiscounts = (TextView) views[36];
    this.tvHourlyWagePrice = (TextView) views[37];
    this.tvIntoTheFactoryKilometers = (TextView) views[38];
    this.tvListDate = (TextView) views[39];
    this.tvModifyFinishTime = (TextView) views[40];
    this.tvNextMaintenanceTime = (TextView) views[41];
    this.tvNumberOfKilometersForNextMaintenance = (TextView) views[42];
    this.tvNumberPlate = (TextView) views[43];
    this.tvOrderNumber = (TextView) views[44];
    this.tvPartMemberDiscountAmount = (TextView) views[45];
    this.tvPartPrice = (TextView) views[46];
    this.tvPartPriceTotal = (TextView) views[47];
    this.tvPickUpPerson = (TextView) views[48];
    this.tvPlanConstructionStartTime = (TextView) views[49];
    this.tvProjectMemberDiscountAmount = (TextView) views[50];
    this.tvProjectPartPrice = (TextView) views[51];
    this.tvProjectPrice = (TextView) views[52];
    this.tvProjectPriceTotal = (TextView) views[53];
    this.tvRemark = (TextView) views[54];
    this.tvRepairman = (TextView) views[55];
    this.tvStaffPrefPrice = (TextView) views[56];
    this.tvStationName = (TextView) views[57];
    this.tvStatus = (TextView) views[58];
    this.tvSubtotal = (TextView) views[59];
    this.tvToBePaid = (TextView) views[60];
    this.tvVip999 = (TextView) views[61];
    // Slot 62 is the last; IDS.length is 63, so the array holds exactly these slots.
    this.tvpackUp = (TextView) views[62];
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's own root, which bind casts to LinearLayout;
    // attachToRoot false still takes layout params from the parent. Adding it afterwards needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_work_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids bind looks up, one per field; the position in this array is the slot index the
   * constructor reads.
   */
  private static final int[] IDS = {
      R.id.flDelete,
      R.id.flEdit,
      R.id.flFinished,
      R.id.flMore,
      R.id.flOwnerSSignature,
      R.id.flPrint,
      R.id.flSettlement,
      R.id.flVoid,
      R.id.flexLayout,
      R.id.imageBand,
      R.id.lAppraise,
      R.id.lloption,
      R.id.projectList,
      R.id.replacementList,
      R.id.s1,
      R.id.s2,
      R.id.s3,
      R.id.s4,
      R.id.s5,
      R.id.signatureList,
      R.id.tvApplyForDiscountAmount,
      R.id.tvBalancePaymentAmount,
      R.id.tvBillingTime,
      R.id.tvCarModel,
      R.id.tvCompletionTime,
      R.id.tvContactPersonForRepair,
      R.id.tvCopy,
      R.id.tvDiscountPackagePrice,
      R.id.tvDiscountedPrice,
      R.id.tvDiscountsOnWorkingHours,
      R.id.tvEdit,
      R.id.tvElectronicFileUploadStatus,
      R.id.tvEstimatedTimeToPickUpTheCar,
      R.id.tvEvaluateTheContent,
      R.id.tvFaultDesc,
      R.id.tvFrameNumber,
      R.id.tvHolidayEventDiscounts,
      R.id.tvHourlyWagePrice,
      R.id.tvIntoTheFactoryKilometers,
      R.id.tvListDate,
      R.id.tvModifyFinishTime,
      R.id.tvNextMaintenanceTime,
      R.id.tvNumberOfKilometersForNextMaintenance,
      R.id.tvNumberPlate,
      R.id.tvOrderNumber,
      R.id.tvPartMemberDiscountAmount,
      R.id.tvPartPrice,
      R.id.tvPartPriceTotal,
      R.id.tvPickUpPerson,
      R.id.tvPlanConstructionStartTime,
      R.id.tvProjectMemberDiscountAmount,
      R.id.tvProjectPartPrice,
      R.id.tvProjectPrice,
      R.id.tvProjectPriceTotal,
      R.id.tvRemark,
      R.id.tvRepairman,
      R.id.tvStaffPrefPrice,
      R.id.tvStationName,
      R.id.tvStatus,
      R.id.tvSubtotal,
      R.id.tvToBePaid,
      R.id.tvVip999,
      R.id.tvpackUp
  };

  @NonNull
  public static ActivityWorkOrderDetailBinding bind(@NonNull View rootView) {
    // One slot per id, sized from IDS so the array lines up with the constructor's indexes 0 to
    // 62.
    View[] views = new View[IDS.length];
    for (int i = 0; i < IDS.length; i++) {
      // Lookup runs in IDS order, so when several views are absent the exception names the first
      // in this array, for example flDelete before flEdit.
      views[i] = ViewBindings.findChildViewById(rootView, IDS[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(IDS[i]);
        // Failing here means the constructor never sees a null slot.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // Reached only after all 63 lookups succeed; a root that is not a LinearLayout fails this
    // cast.
    return new ActivityWorkOrderDetailBinding((LinearLayout) rootView, views);
  }
}
