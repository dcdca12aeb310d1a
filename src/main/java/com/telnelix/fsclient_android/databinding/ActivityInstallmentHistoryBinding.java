/*
 * Gives typed access to the views of the installment history layout through the same
 * inflate-then-bind path as the other bindings. bind resolves the nine required children in order
 * and, on the first absent one, throws with that view's resource name. Otherwise it wraps the root
 * and the children in one binding whose final fields never change.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;

public final class ActivityInstallmentHistoryBinding implements ViewBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView dataEdit;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView notFound;

  @NonNull
  public final ConstraintLayout selectDate;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar2;

  /**
   * Resolved last in bind; nothing in this class calls its show or hide methods.
   */
  @NonNull
  public final ContentLoadingProgressBar progress;

  public final ConstraintLayout root;

  /**
   * Stores the root and the nine children exactly as given; the parameter order must match the
   * call at the end of bind.
   */
  public ActivityInstallmentHistoryBinding(ConstraintLayout root, ImageView backBtn,
      TextView dataEdit, TextView dateLabel, RecyclerView list, TextView notFound,
      ConstraintLayout selectDate, TextView titleTv, Toolbar toolbar2, ContentLoadingProgressBar progress) {
    this.root = root;
    this.backBtn = backBtn;
    this.dataEdit = dataEdit;
    this.dateLabel = dateLabel;
    this.list = list;
    this.notFound = notFound;
    this.selectDate = selectDate;
    this.titleTv = titleTv;
    this.toolbar2 = toolbar2;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityInstallmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root that bind expects; the parent only
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_installment_history, parent, false);
    // Added by hand after inflation, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception below.
    int id;
    // The first null lookup breaks out of this block with id holding the missing view's id,
    // skipping the constructor.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dataEdit;
      TextView dataEdit = ViewBindings.findChildViewById(rootView, id);
      if (dataEdit == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.notFound;
      TextView notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.selectDate;
      ConstraintLayout selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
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

      id = R.id.progress;
      ContentLoadingProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The cast to ConstraintLayout throws ClassCastException if the root passed to bind is
      // another type.
      return new ActivityInstallmentHistoryBinding((ConstraintLayout) rootView, backBtn, dataEdit,
          dateLabel, list, notFound, selectDate, titleTv, toolbar2, progress);
    }
    // Converts the int id to a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
