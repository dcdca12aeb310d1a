/*
 * Keeps typed references to the root and the three cards of the loan_navigation_dialog layout.
 * inflate builds the view tree and passes its root to bind, and bind can also be called on a view
 * that is already inflated. bind finds each required card by ID and throws if one is absent.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;

public final class LoanNavigationDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout layoutContener;

  @NonNull
  public final CardView loan;

  @NonNull
  public final CardView myHistory;

  @NonNull
  public final CardView shops;

  public LoanNavigationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutContener, @NonNull CardView loan,
      @NonNull CardView myHistory, @NonNull CardView shops) {
    this.rootView = rootView;
    this.layoutContener = layoutContener;
    this.loan = loan;
    this.myHistory = myHistory;
    this.shops = shops;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanNavigationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanNavigationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout
    // parameters and attaching is done by hand below. Passing attachToParent as true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.loan_navigation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanNavigationDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found. For
    // example, if myHistory is absent, the message ends with the resource name of R.id.myHistory.
    int id;
    missingId: {
      ConstraintLayout layoutContener = (ConstraintLayout) rootView;

      id = R.id.loan;
      CardView loan = ViewBindings.findChildViewById(rootView, id);
      if (loan == null) {
        break missingId;
      }

      id = R.id.myHistory;
      CardView myHistory = ViewBindings.findChildViewById(rootView, id);
      if (myHistory == null) {
        break missingId;
      }

      id = R.id.shops;
      CardView shops = ViewBindings.findChildViewById(rootView, id);
      if (shops == null) {
        break missingId;
      }

      return new LoanNavigationDialogBinding((ConstraintLayout) rootView, layoutContener, loan,
          myHistory, shops);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
