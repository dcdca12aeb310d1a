/*
 * Holds typed references to the eight child views of the installment shop layout so activity code
 * can reach them directly. inflate builds activity_installment_shop and passes its root to bind,
 * which looks up each child by id. bind stops at the first child that is absent and throws a
 * NullPointerException with its resource name; otherwise it constructs the binding. getRoot then
 * exposes the top-level ConstraintLayout.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;

public final class ActivityInstallmentShopBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so the layout's root must stay a ConstraintLayout or
   * bind throws ClassCastException.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView fiveImageLayout;

  @NonNull
  public final ImageView fourImageLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView oneImageLayout;

  @NonNull
  public final ImageView pictureInstallment;

  @NonNull
  public final RelativeLayout shopButton;

  @NonNull
  public final ImageView threeImageLayout;

  @NonNull
  public final ImageView twoImageLayout;

  /**
   * Stores the references as given with no checks; bind is the path that guarantees none of them
   * is missing.
   */
  public ActivityInstallmentShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fiveImageLayout, @NonNull ImageView fourImageLayout,
      @NonNull LinearLayout linearLayout, @NonNull ImageView oneImageLayout,
      @NonNull ImageView pictureInstallment, @NonNull RelativeLayout shopButton,
      @NonNull ImageView threeImageLayout, @NonNull ImageView twoImageLayout) {
    this.rootView = rootView;
    this.fiveImageLayout = fiveImageLayout;
    this.fourImageLayout = fourImageLayout;
    this.linearLayout = linearLayout;
    this.oneImageLayout = oneImageLayout;
    this.pictureInstallment = pictureInstallment;
    this.shopButton = shopButton;
    this.threeImageLayout = threeImageLayout;
    this.twoImageLayout = twoImageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by the explicit addView below; a null parent with
    // attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_installment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing-view failure leaves the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInstallmentShopBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to the id just searched; the statements
    // after the block turn that id into the error message.
    missingId: {
      // Resource ids here use snake_case while fields use camelCase, so a missing
      // five_image_layout is reported under that resource name, not as fiveImageLayout.
      id = R.id.five_image_layout;
      ImageView fiveImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fiveImageLayout == null) {
        break missingId;
      }

      id = R.id.four_image_layout;
      ImageView fourImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourImageLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.one_image_layout;
      ImageView oneImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneImageLayout == null) {
        break missingId;
      }

      id = R.id.pictureInstallment;
      ImageView pictureInstallment = ViewBindings.findChildViewById(rootView, id);
      if (pictureInstallment == null) {
        break missingId;
      }

      id = R.id.shopButton;
      RelativeLayout shopButton = ViewBindings.findChildViewById(rootView, id);
      if (shopButton == null) {
        break missingId;
      }

      id = R.id.three_image_layout;
      ImageView threeImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (threeImageLayout == null) {
        break missingId;
      }

      id = R.id.two_image_layout;
      ImageView twoImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (twoImageLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, in the fixed order above.
      return new ActivityInstallmentShopBinding((ConstraintLayout) rootView, fiveImageLayout,
          fourImageLayout, linearLayout, oneImageLayout, pictureInstallment, shopButton,
          threeImageLayout, twoImageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it also propagates out of both inflate overloads to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
