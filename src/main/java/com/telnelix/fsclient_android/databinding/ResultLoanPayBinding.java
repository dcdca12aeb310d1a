/*
 * Keeps typed references to the views of the result_loan_pay layout. inflate creates the layout
 * and hands its root to bind. bind looks up the two buttons, the image and linearLayout2 by id and
 * builds the holder only if all are present; otherwise it throws a NullPointerException naming the
 * first absent id. The fields are final and are set once in the constructor.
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

public final class ResultLoanPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout buttonLoan;

  @NonNull
  public final RelativeLayout buttonMain;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearLayout2;

  public ResultLoanPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout buttonLoan, @NonNull RelativeLayout buttonMain,
      @NonNull ImageView image, @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.buttonLoan = buttonLoan;
    this.buttonMain = buttonMain;
    this.image = image;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultLoanPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultLoanPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately below. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.result_loan_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultLoanPayBinding bind(@NonNull View rootView) {
    // Remember the last looked-up id so a missing view can be named in the exception.
    int id;
    // Assigning id before each lookup lets the code after the block name whichever view broke out
    // first. Lookups stop at the first miss.
    missingId: {
      id = R.id.button_loan;
      RelativeLayout buttonLoan = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoan == null) {
        break missingId;
      }

      id = R.id.button_main;
      RelativeLayout buttonMain = ViewBindings.findChildViewById(rootView, id);
      if (buttonMain == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded. The root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ResultLoanPayBinding((ConstraintLayout) rootView, buttonLoan, buttonMain, image,
          linearLayout2);
    }
    // Resolves the stored id to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
