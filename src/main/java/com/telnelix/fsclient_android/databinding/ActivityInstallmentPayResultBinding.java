/*
 * Keeps direct references to the views of the activity_installment_pay_result layout, so callers
 * can reach them without doing their own lookups. To get an instance, call inflate, which builds
 * the layout and hands its root to bind, or call bind on a view tree that already exists. bind
 * finds each of the 24 child views by resource ID and calls the constructor only after every one
 * has been found. That is why every field of an instance built by bind is non-null. getRoot then
 * returns the top ConstraintLayout.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;

public final class ActivityInstallmentPayResultBinding implements ViewBinding {
  /**
   * The view bind received. bind casts it to ConstraintLayout, so a layout whose root has any
   * other type fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backToMain;

  @NonNull
  public final ConstraintLayout bottomSheetCansel;

  @NonNull
  public final RelativeLayout canselOperation;

  @NonNull
  public final TextView casspayOperation;

  @NonNull
  public final TextView category;

  @NonNull
  public final ConstraintLayout checkImage;

  @NonNull
  public final RelativeLayout closeBottom;

  @NonNull
  public final RelativeLayout closeBottomBottom;

  /**
   * Filled from R.id.credit_limit, not from an ID spelled like this field. Search the layout for
   * credit_limit when changing this view.
   */
  @NonNull
  public final TextView creditLimit;

  @NonNull
  public final TextView dateOperation;

  @NonNull
  public final TextView docs;

  @NonNull
  public final TextView installmentOperation;

  @NonNull
  public final TextView numberOperation;

  @NonNull
  public final RelativeLayout payOther;

  @NonNull
  public final TextView paynameOperation;

  @NonNull
  public final RecyclerView recyclerViewPayItems;

  @NonNull
  public final TextView share;

  @NonNull
  public final RelativeLayout sheer;

  @NonNull
  public final TextView shopnameOperation;

  @NonNull
  public final TextView statusOperation;

  @NonNull
  public final TextView sumOperation;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as the AppCompat Toolbar. findChildViewById hands back whatever view carries the ID, so
   * a layout element of a different class would fail with ClassCastException inside bind.
   */
  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final TextView typeOperation;

  /**
   * Stores the views as given and checks none of them. The non-null promise of the fields depends
   * on bind, which calls this only after every lookup succeeded. The parameter order matches
   * bind's lookup order and the field order.
   */
  public ActivityInstallmentPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backToMain, @NonNull ConstraintLayout bottomSheetCansel,
      @NonNull RelativeLayout canselOperation, @NonNull TextView casspayOperation,
      @NonNull TextView category, @NonNull ConstraintLayout checkImage,
      @NonNull RelativeLayout closeBottom, @NonNull RelativeLayout closeBottomBottom,
      @NonNull TextView creditLimit, @NonNull TextView dateOperation, @NonNull TextView docs,
      @NonNull TextView installmentOperation, @NonNull TextView numberOperation,
      @NonNull RelativeLayout payOther, @NonNull TextView paynameOperation,
      @NonNull RecyclerView recyclerViewPayItems, @NonNull TextView share,
      @NonNull RelativeLayout sheer, @NonNull TextView shopnameOperation,
      @NonNull TextView statusOperation, @NonNull TextView sumOperation, @NonNull TextView titleTv,
      @NonNull Toolbar toolbar2, @NonNull TextView typeOperation) {
    this.rootView = rootView;
    this.backToMain = backToMain;
    this.bottomSheetCansel = bottomSheetCansel;
    this.canselOperation = canselOperation;
    this.casspayOperation = casspayOperation;
    this.category = category;
    this.checkImage = checkImage;
    this.closeBottom = closeBottom;
    this.closeBottomBottom = closeBottomBottom;
    this.creditLimit = creditLimit;
    this.dateOperation = dateOperation;
    this.docs = docs;
    this.installmentOperation = installmentOperation;
    this.numberOperation = numberOperation;
    this.payOther = payOther;
    this.paynameOperation = paynameOperation;
    this.recyclerViewPayItems = recyclerViewPayItems;
    this.share = share;
    this.sheer = sheer;
    this.shopnameOperation = shopnameOperation;
    this.statusOperation = statusOperation;
    this.sumOperation = sumOperation;
    this.titleTv = titleTv;
    this.toolbar2 = toolbar2;
    this.typeOperation = typeOperation;
  }

  /**
   * Returns the same ConstraintLayout given to the constructor, so repeated calls yield one
   * instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallmentPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to decide where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallmentPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root view rather than
    // parent, and bind needs that root. parent is still passed so the root gets layout params that
    // suit that container.
    View root = inflater.inflate(R.layout.activity_installment_pay_result, parent, false);
    // Attaching is done here instead. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout holding all 24 IDs, whether it was just
   * inflated or came from elsewhere. A failed lookup throws instead of returning null.
   */
  @NonNull
  public static ActivityInstallmentPayResultBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its ID.
    int id;
    // Each step writes its ID into id before the lookup. A break out of this labeled block
    // therefore leaves id naming exactly the absent view, while reaching the return skips the code
    // after the block.
    missingId: {
      id = R.id.backToMain;
      RelativeLayout backToMain = ViewBindings.findChildViewById(rootView, id);
      if (backToMain == null) {
        break missingId;
      }

      id = R.id.bottomSheetCansel;
      ConstraintLayout bottomSheetCansel = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCansel == null) {
        break missingId;
      }

      id = R.id.canselOperation;
      RelativeLayout canselOperation = ViewBindings.findChildViewById(rootView, id);
      if (canselOperation == null) {
        break missingId;
      }

      id = R.id.casspayOperation;
      TextView casspayOperation = ViewBindings.findChildViewById(rootView, id);
      if (casspayOperation == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.checkImage;
      ConstraintLayout checkImage = ViewBindings.findChildViewById(rootView, id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.closeBottom;
      RelativeLayout closeBottom = ViewBindings.findChildViewById(rootView, id);
      if (closeBottom == null) {
        break missingId;
      }

      id = R.id.closeBottomBottom;
      RelativeLayout closeBottomBottom = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomBottom == null) {
        break missingId;
      }

      // The resource name here uses an underscore, unlike the field and the other IDs in this
      // method.
      id = R.id.credit_limit;
      TextView creditLimit = ViewBindings.findChildViewById(rootView, id);
      if (creditLimit == null) {
        break missingId;
      }

      id = R.id.dateOperation;
      TextView dateOperation = ViewBindings.findChildViewById(rootView, id);
      if (dateOperation == null) {
        break missingId;
      }

      id = R.id.docs;
      TextView docs = ViewBindings.findChildViewById(rootView, id);
      if (docs == null) {
        break missingId;
      }

      id = R.id.installmentOperation;
      TextView installmentOperation = ViewBindings.findChildViewById(rootView, id);
      if (installmentOperation == null) {
        break missingId;
      }

      id = R.id.numberOperation;
      TextView numberOperation = ViewBindings.findChildViewById(rootView, id);
      if (numberOperation == null) {
        break missingId;
      }

      id = R.id.payOther;
      RelativeLayout payOther = ViewBindings.findChildViewById(rootView, id);
      if (payOther == null) {
        break missingId;
      }

      id = R.id.paynameOperation;
      TextView paynameOperation = ViewBindings.findChildViewById(rootView, id);
      if (paynameOperation == null) {
        break missingId;
      }

      id = R.id.recyclerViewPayItems;
      RecyclerView recyclerViewPayItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPayItems == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.sheer;
      RelativeLayout sheer = ViewBindings.findChildViewById(rootView, id);
      if (sheer == null) {
        break missingId;
      }

      id = R.id.shopnameOperation;
      TextView shopnameOperation = ViewBindings.findChildViewById(rootView, id);
      if (shopnameOperation == null) {
        break missingId;
      }

      id = R.id.statusOperation;
      TextView statusOperation = ViewBindings.findChildViewById(rootView, id);
      if (statusOperation == null) {
        break missingId;
      }

      id = R.id.sumOperation;
      TextView sumOperation = ViewBindings.findChildViewById(rootView, id);
      if (sumOperation == null) {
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

      id = R.id.typeOperation;
      TextView typeOperation = ViewBindings.findChildViewById(rootView, id);
      if (typeOperation == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned views. The cast is the only check made on the
      // root's own type.
      return new ActivityInstallmentPayResultBinding((ConstraintLayout) rootView, backToMain,
          bottomSheetCansel, canselOperation, casspayOperation, category, checkImage, closeBottom,
          closeBottomBottom, creditLimit, dateOperation, docs, installmentOperation,
          numberOperation, payOther, paynameOperation, recyclerViewPayItems, share, sheer,
          shopnameOperation, statusOperation, sumOperation, titleTv, toolbar2, typeOperation);
    }
    // getResourceName turns the integer ID into its full package:type/entry name. For example, if
    // credit_limit is absent, the break leaves id set to R.id.credit_limit, and the message ends
    // in id/credit_limit.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
