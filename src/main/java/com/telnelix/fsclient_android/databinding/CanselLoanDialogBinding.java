/*
 * Binds the cansel_loan_dialog layout, a ConstraintLayout root with two RelativeLayout children
 * exposed as toLoan and toMain. Both inflate overloads inflate the layout detached and pass it to
 * bind. bind resolves the two children by id and throws if either is missing, so a constructed
 * binding always holds both.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;

public final class CanselLoanDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout toLoan;

  @NonNull
  public final RelativeLayout toMain;

  public CanselLoanDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout toLoan, @NonNull RelativeLayout toMain) {
    this.rootView = rootView;
    this.toLoan = toLoan;
    this.toMain = toMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CanselLoanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CanselLoanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cansel_loan_dialog, parent, false);
    // Attaching is done here rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CanselLoanDialogBinding bind(@NonNull View rootView) {
    int id;
    // toLoan is checked before toMain, so if both are absent, the exception names toLoan.
    missingId: {
      id = R.id.toLoan;
      RelativeLayout toLoan = ViewBindings.findChildViewById(rootView, id);
      if (toLoan == null) {
        break missingId;
      }

      id = R.id.toMain;
      RelativeLayout toMain = ViewBindings.findChildViewById(rootView, id);
      if (toMain == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CanselLoanDialogBinding((ConstraintLayout) rootView, toLoan, toMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
