/*
 * Binds details_item, a ConstraintLayout row whose six required TextViews are found by the ids
 * all_sum, count, discount, discountAndAllSum, name and unitSum. Both inflate overloads inflate
 * the layout detached and then call bind. bind resolves every child by id and throws naming the
 * first one it cannot find, so each public field is non-null on a constructed binding.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;

public final class DetailsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView allSum;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountAndAllSum;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView unitSum;

  public DetailsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allSum,
      @NonNull TextView count, @NonNull TextView discount, @NonNull TextView discountAndAllSum,
      @NonNull TextView name, @NonNull TextView unitSum) {
    this.rootView = rootView;
    this.allSum = allSum;
    this.count = count;
    this.discount = discount;
    this.discountAndAllSum = discountAndAllSum;
    this.name = name;
    this.unitSum = unitSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.details_item, parent, false);
    // parent must be non-null when attachToParent is true, since it is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in the order below; for example, if both discount and name are absent,
    // the exception names discount.
    missingId: {
      // The resource id uses the snake-case name all_sum, while the field is allSum; every other
      // field matches its id exactly.
      id = R.id.all_sum;
      TextView allSum = ViewBindings.findChildViewById(rootView, id);
      if (allSum == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountAndAllSum;
      TextView discountAndAllSum = ViewBindings.findChildViewById(rootView, id);
      if (discountAndAllSum == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.unitSum;
      TextView unitSum = ViewBindings.findChildViewById(rootView, id);
      if (unitSum == null) {
        break missingId;
      }

      // All six arguments are TextViews, so swapping two of them would still compile; the order
      // must follow the constructor's parameter list.
      return new DetailsItemBinding((ConstraintLayout) rootView, allSum, count, discount,
          discountAndAllSum, name, unitSum);
    }
    // Turns the failed id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
