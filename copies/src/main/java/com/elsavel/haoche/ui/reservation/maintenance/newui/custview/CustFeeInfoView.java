/*
 * Shows a fee summary for an order's maintenance projects as a vertical block of parts, labor,
 * total and package amounts. refresh() copies the project list of the assigned maintenanceModel
 * and hands it to bindTotals, which reads the model's status for every project to choose the labor
 * source and which sum goes in the package field. bindAllPrices computes the same sums with no
 * status rules, always counting hourly wage as labor. Both methods hide the title and details rows
 * for a null or empty list, and print each sum rounded half-up to two decimals after a "¥" sign.
 */
package com.elsavel.haoche.ui.reservation.maintenance.newui.custview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.elsavel.haoche.databinding.LayoutCustFeeInfoViewBinding;
import com.elsavel.haoche.ui.reservation.model.CtProjectInfo;
import com.elsavel.haoche.ui.reservation.model.MaintenanceModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import util.JsonUtil;

public final class CustFeeInfoView extends LinearLayout {
    /**
     * Source of projects and status. refresh() does nothing while this is null, but bindTotals
     * reads its status directly, so it must be set before bindTotals is called with a non-empty
     * list.
     */
    public MaintenanceModel maintenanceModel;
    /**
     * Starts as an empty string and is only stored and returned in this class.
     */
    public String mark;
    public final LayoutCustFeeInfoViewBinding inflate;

    public CustFeeInfoView(Context context) {
        this(context, null, 6, 0);
    }

    public CustFeeInfoView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    /**
     * Bit 2 of i marks the attribute set as omitted, so 6 drops it and 4 keeps it; both paths pass
     * a default style of 0 and i2 is ignored.
     */
    public CustFeeInfoView(Context context, AttributeSet attributeSet, int i, int i2) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public final LayoutCustFeeInfoViewBinding getInflate() {
        return this.inflate;
    }

    public final String getMark() {
        return this.mark;
    }

    public final void setMark(String str) {
        this.mark = str;
    }

    public CustFeeInfoView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.mark = "";
        // Orientation 1 is vertical; the binding is inflated with this view as parent, so its rows
        // become children of this layout.
        setOrientation(1);
        LayoutCustFeeInfoViewBinding inflate = LayoutCustFeeInfoViewBinding.inflate(LayoutInflater.from(context), this);
        this.inflate = inflate;
    }

    public final void refresh() {
        if (this.maintenanceModel != null) {
            // Copying into a new list leaves the model's list untouched; a null project list gives
            // an empty list, which bindTotals shows by hiding the rows.
            ArrayList<CtProjectInfo> arrayList = new ArrayList<>();
            MaintenanceModel maintenanceModel2 = this.maintenanceModel;
            if (maintenanceModel2 != null) {
                List<CtProjectInfo> ctOrderProjectList = maintenanceModel2.getCtOrderProjectList();
                if (ctOrderProjectList != null) {
                    arrayList.addAll(ctOrderProjectList);
                }
            }
            bindTotals(arrayList);
        }
    }

    public final void bindTotals(ArrayList<CtProjectInfo> arrayList) {
        if (arrayList == null || arrayList.isEmpty()) {
            this.inflate.llAllPriceTitle.setVisibility(8);
            this.inflate.llAllPriceDetails.setVisibility(8);
            return;
        }
        // All three sums start from this zero; BigDecimal is immutable, so each add returns a new
        // value rather than changing the shared start.
        BigDecimal zero = new BigDecimal(0);
        this.inflate.llAllPriceTitle.setVisibility(0);
        this.inflate.llAllPriceDetails.setVisibility(0);
        int size = arrayList.size();
        BigDecimal partTotal = zero;
        BigDecimal wageTotal = zero;
        BigDecimal packageTotal = zero;
        for (int i = 0; i < size; i++) {
            if (partTotal != null) {
                partTotal = partTotal.add(arrayList.get(i).partPrice());
            } else {
                partTotal = null;
            }
            MaintenanceModel maintenanceModel2 = this.maintenanceModel;
            // Above status 1 the displayed project price is summed as it is. At lower statuses a
            // displayed price of exactly 0.0 falls back to the hourly wage, so a project priced
            // 0.0 with wage 80 adds 80 at status 1 but 0 at status 2.
            if (maintenanceModel2.getStatus() > 1) {
                if (wageTotal != null) {
                    wageTotal = wageTotal.add(JsonUtil.toDecimal(arrayList.get(i).displayProjectPrice()));
                }
            } else if (wageTotal != null) {
                // Without a displayed project price the hourly wage is counted instead.
                wageTotal = wageTotal.add(arrayList.get(i).displayProjectPrice() == 0.0d ? arrayList.get(i).hourlyWage() : JsonUtil.toDecimal(arrayList.get(i).displayProjectPrice()));
            }
            if (packageTotal != null) {
                BigDecimal bigDecimal;
                // A non-null special price takes precedence; otherwise the project's amount is
                // converted with toAmountDecimal.
                if (String.valueOf(arrayList.get(i).getSpecialPrice()).length() != 0 && arrayList.get(i).getSpecialPrice() != null) {
                    Double specialPrice = arrayList.get(i).getSpecialPrice();
                    bigDecimal = JsonUtil.toDecimal(specialPrice != null ? specialPrice : 0.0d);
                } else {
                    bigDecimal = JsonUtil.toAmountDecimal(arrayList.get(i).getAmount());
                }
                packageTotal = packageTotal.add(bigDecimal);
            } else {
                packageTotal = null;
            }
        }
        BigDecimal total = partTotal != null ? partTotal.add(wageTotal) : null;
        MaintenanceModel maintenanceModel3 = this.maintenanceModel;
        BigDecimal shownTotal;
        // Above status 1 the package field shows the package sum; otherwise it repeats the
        // parts-plus-labor total.
        if (maintenanceModel3.getStatus() > 1) {
            shownTotal = zero.add(packageTotal);
        } else {
            shownTotal = total;
        }
        // Rounding happens only for display, after summing, so 12.344 + 0.001 sums to 12.345 and
        // shows as "¥12.35" under HALF_UP.
        BigDecimal scaledParts = partTotal != null ? partTotal.setScale(2, RoundingMode.HALF_UP) : null;
        BigDecimal scaledWage = wageTotal != null ? wageTotal.setScale(2, RoundingMode.HALF_UP) : null;
        BigDecimal scaledTotal = total != null ? total.setScale(2, RoundingMode.HALF_UP) : null;
        BigDecimal scaledShownTotal = shownTotal != null ? shownTotal.setScale(2, RoundingMode.HALF_UP) : null;
        this.inflate.tvAccessoriesFee.setText("¥" + scaledParts);
        this.inflate.tvHourlyWage.setText("¥" + scaledWage);
        this.inflate.tvTotal.setText("¥" + scaledTotal);
        this.inflate.tvTaocanTotal.setText("¥" + scaledShownTotal);
    }

    public final void bindAllPrices(ArrayList<CtProjectInfo> arrayList) {
        // Comparing with a new ArrayList is an emptiness test, since list equality compares
        // elements and any two empty lists are equal.
        if (arrayList != null && !arrayList.equals(new ArrayList<CtProjectInfo>())) {
            BigDecimal bigDecimal = new BigDecimal(0);
            this.inflate.llAllPriceTitle.setVisibility(0);
            this.inflate.llAllPriceDetails.setVisibility(0);
            int size = arrayList.size();
            BigDecimal partTotal = bigDecimal;
            BigDecimal wageTotal = bigDecimal;
            for (int i = 0; i < size; i++) {
                if (partTotal != null) {
                    partTotal = partTotal.add(arrayList.get(i).partPrice());
                } else {
                    partTotal = null;
                }
                if (wageTotal != null) {
                    wageTotal = wageTotal.add(arrayList.get(i).hourlyWage());
                } else {
                    wageTotal = null;
                }
            }
            // Example: parts 10 and 5.5 with wages 20 and 0 give ¥15.50 parts, ¥20.00 labor, and
            // ¥35.50 in both the total and the package field.
            BigDecimal add = partTotal != null ? partTotal.add(wageTotal) : null;
            BigDecimal scaledParts = partTotal != null ? partTotal.setScale(2, RoundingMode.HALF_UP) : null;
            BigDecimal scaledWage = wageTotal != null ? wageTotal.setScale(2, RoundingMode.HALF_UP) : null;
            BigDecimal scaledTotal = add != null ? add.setScale(2, RoundingMode.HALF_UP) : null;
            BigDecimal scaledPackageTotal = add != null ? add.setScale(2, RoundingMode.HALF_UP) : null;
            this.inflate.tvAccessoriesFee.setText("¥" + scaledParts);
            this.inflate.tvHourlyWage.setText("¥" + scaledWage);
            this.inflate.tvTotal.setText("¥" + scaledTotal);
            this.inflate.tvTaocanTotal.setText("¥" + scaledPackageTotal);
            return;
        }
        // Reached for a null or empty list, matching the hidden state in bindTotals.
        this.inflate.llAllPriceTitle.setVisibility(8);
        this.inflate.llAllPriceDetails.setVisibility(8);
    }
}
