/*
 * View binding for installment_my_product_item, a CardView row with a deleteProduct container, two
 * text views for the name and QR code, and two EditText fields for sum and unit. inflate always
 * inflates without attaching, adds the row to the parent itself when asked, and returns bind's
 * result. bind requires all five children and throws a NullPointerException naming the first
 * absent id.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;

public final class InstallmentMyProductItemBinding implements ViewBinding {
  public final CardView rootView;

  @NonNull
  public final RelativeLayout deleteProduct;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView qrCodeTitle;

  /**
   * Held as EditText rather than TextView, so the sum field in this row accepts input.
   */
  @NonNull
  public final EditText sumTitle;

  @NonNull
  public final EditText unitTitle;

  public InstallmentMyProductItemBinding(CardView rootView,
      RelativeLayout deleteProduct, TextView nameTitle,
      TextView qrCodeTitle, EditText sumTitle, EditText unitTitle) {
    this.rootView = rootView;
    this.deleteProduct = deleteProduct;
    this.nameTitle = nameTitle;
    this.qrCodeTitle = qrCodeTitle;
    this.sumTitle = sumTitle;
    this.unitTitle = unitTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallmentMyProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallmentMyProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the row's layout params be built for it, and attaching is done by
    // addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.installment_my_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallmentMyProductItemBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order deleteProduct, nameTitle, qrCodeTitle, sumTitle,
    // unitTitle, and id always holds the one being checked.
    missingId: {
      id = R.id.deleteProduct;
      RelativeLayout deleteProduct = ViewBindings.findChildViewById(rootView, id);
      if (deleteProduct == null) {
        break missingId;
      }

      id = R.id.nameTitle;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.qrCodeTitle;
      TextView qrCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeTitle == null) {
        break missingId;
      }

      id = R.id.sumTitle;
      EditText sumTitle = ViewBindings.findChildViewById(rootView, id);
      if (sumTitle == null) {
        break missingId;
      }

      id = R.id.unitTitle;
      EditText unitTitle = ViewBindings.findChildViewById(rootView, id);
      if (unitTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast fails.
      return new InstallmentMyProductItemBinding((CardView) rootView, deleteProduct, nameTitle,
          qrCodeTitle, sumTitle, unitTitle);
    }
    // This line is only reached through a break, so the message names the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
