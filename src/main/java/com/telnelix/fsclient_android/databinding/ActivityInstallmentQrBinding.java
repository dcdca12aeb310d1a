/*
 * Keeps direct references to the 11 child views of the activity_installment_qr layout, found by
 * resource ID under a ConstraintLayout root. inflate builds the layout and passes its root to
 * bind. bind looks up each view and builds an instance only when none is missing. The fields of an
 * instance from bind are therefore all non-null, and getRoot returns the top view.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;

public final class ActivityInstallmentQrBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout, so a root of any other type fails in bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout cansel;

  /**
   * Typed as the AndroidX CardView, so the layout element with ID card_view must be that class, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView categoryTV;

  @NonNull
  public final TextView count;

  @NonNull
  public final RelativeLayout fillingQrButton;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar2;

  /**
   * Assigns the views without checking them. Only bind guarantees that they are present.
   */
  public ActivityInstallmentQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull RelativeLayout cansel, @NonNull CardView cardView,
      @NonNull TextView categoryTV, @NonNull TextView count, @NonNull RelativeLayout fillingQrButton,
      @NonNull TextView number, @NonNull ImageView qrCode, @NonNull TextView textView6,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar2) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cansel = cansel;
    this.cardView = cardView;
    this.categoryTV = categoryTV;
    this.count = count;
    this.fillingQrButton = fillingQrButton;
    this.number = number;
    this.qrCode = qrCode;
    this.textView6 = textView6;
    this.titleTv = titleTv;
    this.toolbar2 = toolbar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallmentQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallmentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes LayoutInflater return the layout root itself, which bind needs.
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_installment_qr, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView. IDs such as titleTv and toolbar2, which other layouts also use,
   * therefore match only the views inside this layout.
   */
  @NonNull
  public static ActivityInstallmentQrBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The ID is back_btn while the field is backBtn, so search the layout for the underscored
      // name.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cansel;
      RelativeLayout cansel = ViewBindings.findChildViewById(rootView, id);
      if (cansel == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.categoryTV;
      TextView categoryTV = ViewBindings.findChildViewById(rootView, id);
      if (categoryTV == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.fillingQrButton;
      RelativeLayout fillingQrButton = ViewBindings.findChildViewById(rootView, id);
      if (fillingQrButton == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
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

      // Reached only once all 11 lookups have succeeded.
      return new ActivityInstallmentQrBinding((ConstraintLayout) rootView, backBtn, cansel,
          cardView, categoryTV, count, fillingQrButton, number, qrCode, textView6, titleTv,
          toolbar2);
    }
    // Resolves the ID left by the break to its full resource name. For example, a missing qr_code
    // yields a message ending in id/qr_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
