/*
 * Holds typed references to the views of the installment sale details layout, so activity code can
 * reach them without repeated lookups. Either inflate overload builds the view tree from
 * activity_installment_sale_details and hands its root to bind. bind finds each of the twelve
 * child views by id and passes them to the constructor, and getRoot then returns the top-level
 * view for setContentView or a parent. If any child is absent, bind throws a NullPointerException
 * that names that view's resource, so a layout edit that drops or renames an id fails at inflation
 * rather than on first use.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;

public final class ActivityInstallmentSaleDetailsBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind fills it by casting the view it was given, so a root of any
   * other type fails with ClassCastException.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView checkId;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView docs;

  @NonNull
  public final TextView idLabel;

  @NonNull
  public final RecyclerView installmentSaleRecyclerView;

  @NonNull
  public final TextView payname;

  @NonNull
  public final TextView statusPaymentLabel;

  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar2;

  /**
   * Only stores the references; no lookup or check happens here, so views passed in directly skip
   * the checks that bind makes.
   */
  public ActivityInstallmentSaleDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView category, @NonNull TextView checkId,
      @NonNull TextView dateLabel, @NonNull TextView docs, @NonNull TextView idLabel,
      @NonNull RecyclerView installmentSaleRecyclerView, @NonNull TextView payname,
      @NonNull TextView statusPaymentLabel, @NonNull TextView sum, @NonNull TextView titleTv,
      @NonNull Toolbar toolbar2) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.category = category;
    this.checkId = checkId;
    this.dateLabel = dateLabel;
    this.docs = docs;
    this.idLabel = idLabel;
    this.installmentSaleRecyclerView = installmentSaleRecyclerView;
    this.payname = payname;
    this.statusPaymentLabel = statusPaymentLabel;
    this.sum = sum;
    this.titleTv = titleTv;
    this.toolbar2 = toolbar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller places getRoot() itself, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityInstallmentSaleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallmentSaleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested: the parent only supplies layout
    // parameters, and the explicit addView below does the attaching. Passing attachToParent as
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_installment_sale_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a view is missing, the root has already joined the parent
    // before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityInstallmentSaleDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure; if both docs and sum were
      // absent, the message would name docs only.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.checkId;
      TextView checkId = ViewBindings.findChildViewById(rootView, id);
      if (checkId == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.docs;
      TextView docs = ViewBindings.findChildViewById(rootView, id);
      if (docs == null) {
        break missingId;
      }

      id = R.id.idLabel;
      TextView idLabel = ViewBindings.findChildViewById(rootView, id);
      if (idLabel == null) {
        break missingId;
      }

      id = R.id.installmentSaleRecyclerView;
      RecyclerView installmentSaleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (installmentSaleRecyclerView == null) {
        break missingId;
      }

      id = R.id.payname;
      TextView payname = ViewBindings.findChildViewById(rootView, id);
      if (payname == null) {
        break missingId;
      }

      id = R.id.statusPaymentLabel;
      TextView statusPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusPaymentLabel == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; leaving the labeled block by break means id
      // still holds the id that was not found.
      return new ActivityInstallmentSaleDetailsBinding((ConstraintLayout) rootView, backBtn,
          category, checkId, dateLabel, docs, idLabel, installmentSaleRecyclerView, payname,
          statusPaymentLabel, sum, titleTv, toolbar2);
    }
    // getResourceName returns the full package:type/entry name of the failed id, which is more
    // useful in the message than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
