/*
 * Gives typed access to the views of the installment QR filling layout. Either inflate overload
 * builds the tree and passes its root to bind. bind looks up 26 required children one after
 * another and stops at the first one that is absent. Only when every lookup succeeds does it call
 * the constructor, which stores the root and the children as final references. Callers therefore
 * either get a fully populated binding or an exception naming the first absent view.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;

/**
 * All view references are final and set only in the constructor, so a binding always refers to the
 * one view tree it was built from.
 */
public final class ActivityInstallmentFillingQrBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout addProductToOrder;

  @NonNull
  public final TextView allSumLabel;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText codeCheck;

  @NonNull
  public final LinearLayout countFilling;

  @NonNull
  public final EditText countFillingEdit;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final EditText discountLabel;

  @NonNull
  public final RelativeLayout genarateQrButton;

  @NonNull
  public final EditText installmentEdit;

  @NonNull
  public final RelativeLayout myProductButton;

  @NonNull
  public final ConstraintLayout nameFilling;

  /**
   * Bound as a view only; no adapter, entries or selection listener are set on it here.
   */
  @NonNull
  public final Spinner productCategory;

  /**
   * No adapter or layout manager is attached here; without both it displays no rows.
   */
  @NonNull
  public final RecyclerView recyclerViewFilling;

  /**
   * In this layout the search id resolves to a RelativeLayout, while the details binding reads the
   * same id name as an EditText; each binding casts to its own field type, so the view type behind
   * an id is checked per layout.
   */
  @NonNull
  public final RelativeLayout search;

  @NonNull
  public final EditText sumAllEdit;

  @NonNull
  public final LinearLayout sumOtherSaleFilling;

  @NonNull
  public final LinearLayout sumSaleFilling;

  @NonNull
  public final EditText sumSckidEdit;

  @NonNull
  public final LinearLayout sumUnitFilling;

  @NonNull
  public final TextView titleFilling;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as the androidx Toolbar, so bind throws ClassCastException if the layout puts a platform
   * android.widget.Toolbar under this id.
   */
  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final EditText unitEdit;

  @NonNull
  public final LinearLayout unitFilling;

  @NonNull
  public final EditText unitSumEdit;

  public final ConstraintLayout root;

  /**
   * Stores the root and all 26 children exactly as passed, in bind's lookup order; the constructor
   * is public, so callers that skip bind are responsible for passing non-null views.
   */
  public ActivityInstallmentFillingQrBinding(ConstraintLayout root,
      RelativeLayout addProductToOrder, TextView allSumLabel, ImageView backBtn, EditText codeCheck,
      LinearLayout countFilling, EditText countFillingEdit, TextView countLabel,
      EditText discountLabel, RelativeLayout genarateQrButton, EditText installmentEdit,
      RelativeLayout myProductButton, ConstraintLayout nameFilling, Spinner productCategory,
      RecyclerView recyclerViewFilling, RelativeLayout search, EditText sumAllEdit,
      LinearLayout sumOtherSaleFilling, LinearLayout sumSaleFilling, EditText sumSckidEdit,
      LinearLayout sumUnitFilling, TextView titleFilling, TextView titleTv, Toolbar toolbar2,
      EditText unitEdit, LinearLayout unitFilling, EditText unitSumEdit) {
    this.root = root;
    this.addProductToOrder = addProductToOrder;
    this.allSumLabel = allSumLabel;
    this.backBtn = backBtn;
    this.codeCheck = codeCheck;
    this.countFilling = countFilling;
    this.countFillingEdit = countFillingEdit;
    this.countLabel = countLabel;
    this.discountLabel = discountLabel;
    this.genarateQrButton = genarateQrButton;
    this.installmentEdit = installmentEdit;
    this.myProductButton = myProductButton;
    this.nameFilling = nameFilling;
    this.productCategory = productCategory;
    this.recyclerViewFilling = recyclerViewFilling;
    this.search = search;
    this.sumAllEdit = sumAllEdit;
    this.sumOtherSaleFilling = sumOtherSaleFilling;
    this.sumSaleFilling = sumSaleFilling;
    this.sumSckidEdit = sumSckidEdit;
    this.sumUnitFilling = sumUnitFilling;
    this.titleFilling = titleFilling;
    this.titleTv = titleTv;
    this.toolbar2 = toolbar2;
    this.unitEdit = unitEdit;
    this.unitFilling = unitFilling;
    this.unitSumEdit = unitSumEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityInstallmentFillingQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the returned root has no container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallmentFillingQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout's own root rather than the parent,
    // and bind needs that root; the parent is still passed so layout params for the root are
    // generated from it.
    View root = inflater.inflate(R.layout.activity_installment_filling_qr, parent, false);
    // The view is added to the parent only after inflation; a true flag with a null parent
    // therefore fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so inflating a layout file that lacks a required
    // id fails here rather than later.
    return bind(root);
  }

  @NonNull
  public static ActivityInstallmentFillingQrBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception below.
    int id;
    // Breaking out of this labeled block skips the constructor call, and id still holds the last
    // id tried, which is the missing one.
    missingId: {
      id = R.id.addProductToOrder;
      // The generic lookup is cast to the declared type on assignment, so a view of the wrong
      // class under this id throws ClassCastException, not the missing-view exception below.
      RelativeLayout addProductToOrder = ViewBindings.findChildViewById(rootView, id);
      if (addProductToOrder == null) {
        break missingId;
      }

      id = R.id.allSumLabel;
      TextView allSumLabel = ViewBindings.findChildViewById(rootView, id);
      if (allSumLabel == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.codeCheck;
      EditText codeCheck = ViewBindings.findChildViewById(rootView, id);
      if (codeCheck == null) {
        break missingId;
      }

      id = R.id.countFilling;
      LinearLayout countFilling = ViewBindings.findChildViewById(rootView, id);
      if (countFilling == null) {
        break missingId;
      }

      id = R.id.countFillingEdit;
      EditText countFillingEdit = ViewBindings.findChildViewById(rootView, id);
      if (countFillingEdit == null) {
        break missingId;
      }

      id = R.id.countLabel;
      TextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      id = R.id.discountLabel;
      EditText discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.genarateQrButton;
      RelativeLayout genarateQrButton = ViewBindings.findChildViewById(rootView, id);
      if (genarateQrButton == null) {
        break missingId;
      }

      id = R.id.installmentEdit;
      EditText installmentEdit = ViewBindings.findChildViewById(rootView, id);
      if (installmentEdit == null) {
        break missingId;
      }

      id = R.id.myProductButton;
      RelativeLayout myProductButton = ViewBindings.findChildViewById(rootView, id);
      if (myProductButton == null) {
        break missingId;
      }

      id = R.id.nameFilling;
      ConstraintLayout nameFilling = ViewBindings.findChildViewById(rootView, id);
      if (nameFilling == null) {
        break missingId;
      }

      id = R.id.productCategory;
      Spinner productCategory = ViewBindings.findChildViewById(rootView, id);
      if (productCategory == null) {
        break missingId;
      }

      id = R.id.recyclerViewFilling;
      RecyclerView recyclerViewFilling = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilling == null) {
        break missingId;
      }

      id = R.id.search;
      RelativeLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sumAllEdit;
      EditText sumAllEdit = ViewBindings.findChildViewById(rootView, id);
      if (sumAllEdit == null) {
        break missingId;
      }

      id = R.id.sumOtherSaleFilling;
      LinearLayout sumOtherSaleFilling = ViewBindings.findChildViewById(rootView, id);
      if (sumOtherSaleFilling == null) {
        break missingId;
      }

      id = R.id.sumSaleFilling;
      LinearLayout sumSaleFilling = ViewBindings.findChildViewById(rootView, id);
      if (sumSaleFilling == null) {
        break missingId;
      }

      id = R.id.sumSckidEdit;
      EditText sumSckidEdit = ViewBindings.findChildViewById(rootView, id);
      if (sumSckidEdit == null) {
        break missingId;
      }

      id = R.id.sumUnitFilling;
      LinearLayout sumUnitFilling = ViewBindings.findChildViewById(rootView, id);
      if (sumUnitFilling == null) {
        break missingId;
      }

      id = R.id.titleFilling;
      TextView titleFilling = ViewBindings.findChildViewById(rootView, id);
      if (titleFilling == null) {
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

      id = R.id.unitEdit;
      EditText unitEdit = ViewBindings.findChildViewById(rootView, id);
      if (unitEdit == null) {
        break missingId;
      }

      id = R.id.unitFilling;
      LinearLayout unitFilling = ViewBindings.findChildViewById(rootView, id);
      if (unitFilling == null) {
        break missingId;
      }

      id = R.id.unitSumEdit;
      EditText unitSumEdit = ViewBindings.findChildViewById(rootView, id);
      if (unitSumEdit == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found a view. The cast to ConstraintLayout requires the
      // root passed to bind to be that type, otherwise ClassCastException is thrown.
      return new ActivityInstallmentFillingQrBinding((ConstraintLayout) rootView,
          addProductToOrder, allSumLabel, backBtn, codeCheck, countFilling, countFillingEdit,
          countLabel, discountLabel, genarateQrButton, installmentEdit, myProductButton,
          nameFilling, productCategory, recyclerViewFilling, search, sumAllEdit,
          sumOtherSaleFilling, sumSaleFilling, sumSckidEdit, sumUnitFilling, titleFilling, titleTv,
          toolbar2, unitEdit, unitFilling, unitSumEdit);
    }
    // getResourceName turns the integer id into a package:type/entry name, for example naming an
    // absent toolbar2 in readable form in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is named; later missing views are never checked
    // once the block is left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
