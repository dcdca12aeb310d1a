/*
 * View binding for installment_sale_item, a LinearLayout row showing a sale's category, check id,
 * date, number, sum and several status labels, along with a pay layout and a reject button.
 * inflate creates the row detached, adds it to the parent on request, and then bind resolves
 * twelve children by id. The root view serves both as rootView and as layoutMain, so those two
 * fields always refer to the same object. Any missing child stops bind with a NullPointerException
 * that names its resource.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;

public final class InstallmentSaleItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView checkId;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView docsStatus;

  @NonNull
  public final TextView edocStatus;

  /**
   * This is the same object as rootView, because bind passes the root for both parameters.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView numberLabel;

  /**
   * The only looked-up child held as a LinearLayout rather than a TextView.
   */
  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final TextView payStatus;

  @NonNull
  public final TextView payname;

  @NonNull
  public final TextView rejectButton;

  @NonNull
  public final TextView statusPaymentLabel;

  @NonNull
  public final TextView sumLabel;

  public InstallmentSaleItemBinding(LinearLayout rootView, TextView category,
      TextView checkId, TextView dateLabel, TextView docsStatus,
      TextView edocStatus, LinearLayout layoutMain,
      TextView numberLabel, LinearLayout payLayout, TextView payStatus,
      TextView payname, TextView rejectButton,
      TextView statusPaymentLabel, TextView sumLabel) {
    this.rootView = rootView;
    this.category = category;
    this.checkId = checkId;
    this.dateLabel = dateLabel;
    this.docsStatus = docsStatus;
    this.edocStatus = edocStatus;
    this.layoutMain = layoutMain;
    this.numberLabel = numberLabel;
    this.payLayout = payLayout;
    this.payStatus = payStatus;
    this.payname = payname;
    this.rejectButton = rejectButton;
    this.statusPaymentLabel = statusPaymentLabel;
    this.sumLabel = sumLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallmentSaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallmentSaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below and never by the inflater, so a true value needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.installment_sale_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallmentSaleItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order with id set before each one, and the resource ids use snake_case
    // names such as check_id while the fields use camelCase.
    missingId: {
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // Example: if check_id is absent, the break leaves id as R.id.check_id, and the message
      // names that resource.
      id = R.id.check_id;
      TextView checkId = ViewBindings.findChildViewById(rootView, id);
      if (checkId == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.docs_status;
      TextView docsStatus = ViewBindings.findChildViewById(rootView, id);
      if (docsStatus == null) {
        break missingId;
      }

      id = R.id.edoc_status;
      TextView edocStatus = ViewBindings.findChildViewById(rootView, id);
      if (edocStatus == null) {
        break missingId;
      }

      // The root view itself is the main layout
      LinearLayout layoutMain = (LinearLayout) rootView;

      // layoutMain needs no lookup, so it can never take the missing-id path, but a root that is
      // not a LinearLayout has already failed at the cast above with ClassCastException.
      id = R.id.number_label;
      TextView numberLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberLabel == null) {
        break missingId;
      }

      // findChildViewById returns whatever view carries this id, so a view of another type here
      // fails with ClassCastException at this assignment.
      id = R.id.pay_layout;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.pay_status;
      TextView payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.payname;
      TextView payname = ViewBindings.findChildViewById(rootView, id);
      if (payname == null) {
        break missingId;
      }

      id = R.id.reject_button;
      TextView rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.status_payment_label;
      TextView statusPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusPaymentLabel == null) {
        break missingId;
      }

      id = R.id.sum_label;
      TextView sumLabel = ViewBindings.findChildViewById(rootView, id);
      if (sumLabel == null) {
        break missingId;
      }

      // layoutMain is passed twice, filling both the rootView and the layoutMain parameters.
      return new InstallmentSaleItemBinding(layoutMain, category, checkId, dateLabel,
          docsStatus, edocStatus, layoutMain, numberLabel, payLayout, payStatus, payname,
          rejectButton, statusPaymentLabel, sumLabel);
    }
    // This line is only reached via a break, so id is the first of the twelve lookups that found
    // nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
