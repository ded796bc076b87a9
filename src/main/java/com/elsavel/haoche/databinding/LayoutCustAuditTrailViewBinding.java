/*
 * Binds layout_cust_audit_trail_view, whose content is inflated directly into a parent that then
 * serves as the binding's root. inflate attaches the views and calls bind on the parent. bind
 * finds a RecyclerView, a LinearLayout and a TextView by id, or throws a NullPointerException
 * naming the first id it misses.
 */
package com.elsavel.haoche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elsavel.haoche.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutCustAuditTrailViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView auditRecordsList;

  @NonNull
  public final LinearLayout llAuditRecords;

  @NonNull
  public final TextView tvAuditRecordStatus;

  private LayoutCustAuditTrailViewBinding(@NonNull View rootView,
      @NonNull RecyclerView auditRecordsList, @NonNull LinearLayout llAuditRecords,
      @NonNull TextView tvAuditRecordStatus) {
    this.rootView = rootView;
    this.auditRecordsList = auditRecordsList;
    this.llAuditRecords = llAuditRecords;
    this.tvAuditRecordStatus = tvAuditRecordStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustAuditTrailViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root makes LayoutInflater attach the inflated views to it, so the
    // return value is not needed; the binding's root is parent itself.
    inflater.inflate(R.layout.layout_cust_audit_trail_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutCustAuditTrailViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.auditRecordsList;
      // The binding only exposes the RecyclerView; setting its layout manager and adapter is left
      // to the code holding this binding.
      RecyclerView auditRecordsList = ViewBindings.findChildViewById(rootView, id);
      if (auditRecordsList == null) {
        break missingId;
      }

      id = R.id.llAuditRecords;
      LinearLayout llAuditRecords = ViewBindings.findChildViewById(rootView, id);
      if (llAuditRecords == null) {
        break missingId;
      }

      id = R.id.tvAuditRecordStatus;
      TextView tvAuditRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditRecordStatus == null) {
        break missingId;
      }

      return new LayoutCustAuditTrailViewBinding(rootView, auditRecordsList, llAuditRecords,
          tvAuditRecordStatus);
    }
    // Reached through a break, where id names the missing view; for example, it is
    // R.id.llAuditRecords when only the RecyclerView was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
