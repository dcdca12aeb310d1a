/*
 * View binding for installment_filling_item, a ConstraintLayout row holding allSum, count, name
 * and unitSum text views and a delete image. inflate always inflates the row detached and then
 * optionally adds it to the parent, and bind resolves every child by id, so a binding is only
 * created when all five views are present.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;

public final class InstallmentFillingItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView allSum;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView unitSum;

  public InstallmentFillingItemBinding(ConstraintLayout rootView,
      TextView allSum, TextView count, ImageView delete,
      TextView name, TextView unitSum) {
    this.rootView = rootView;
    this.allSum = allSum;
    this.count = count;
    this.delete = delete;
    this.name = name;
    this.unitSum = unitSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstallmentFillingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row's root layout attributes have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallmentFillingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built, and attaching is done by addView
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.installment_filling_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstallmentFillingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labeled block leaves id
    // naming the first missing view, checked in the order allSum, count, delete, name, unitSum.
    missingId: {
      id = R.id.allSum;
      TextView allSum = ViewBindings.findChildViewById(rootView, id);
      if (allSum == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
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

      // This cast requires the inflated root to be a ConstraintLayout.
      return new InstallmentFillingItemBinding((ConstraintLayout) rootView, allSum, count, delete,
          name, unitSum);
    }
    // Example: if delete is absent, id is R.id.delete at the break, and the message ends with that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
