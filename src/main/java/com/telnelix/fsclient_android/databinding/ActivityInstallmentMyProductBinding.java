/*
 * Gives typed access to the views of the activity_installment_my_product layout, so screen code
 * can use them without its own id lookups. An instance comes from one of the inflate methods,
 * which build the view tree and pass it to bind, or from calling bind on a tree inflated
 * elsewhere. bind looks up every required view by id. The first missing view stops it with a
 * NullPointerException that names that id; otherwise it builds the binding. The root and eighteen
 * child views go through the constructor, and bind then assigns allProductLayout and progress on
 * the new object before returning it.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;

public final class ActivityInstallmentMyProductBinding implements ViewBinding {
  /**
   * Top view of the inflated layout and the value getRoot returns. bind casts the view it receives
   * to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView addProductLayout;

  @NonNull
  public final View addProductLayoutTopMarging;

  @NonNull
  public final TextView allProduct;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout myProductBarCodeScanButton;

  @NonNull
  public final RecyclerView myProductRecyclerView;

  @NonNull
  public final EditText nameNewProduct;

  @NonNull
  public final TextView productDescriptionStatus;

  @NonNull
  public final TextView productNotFull;

  @NonNull
  public final TextView productTitleStatus;

  @NonNull
  public final View productTitleStatusTopMarging;

  @NonNull
  public final EditText qrEditText;

  @NonNull
  public final RelativeLayout saveNewProduct;

  @NonNull
  public final RelativeLayout searchQr;

  @NonNull
  public final EditText sumNewProduct;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final Spinner unitSpinner;

  /** The saved-goods section and the progress view the screen shows and hides; set by bind. */
  @NonNull
  public View allProductLayout;

  @NonNull
  public View progress;

  /**
   * Only stores the views it is given and checks none of them. allProductLayout and progress are
   * not parameters here, so whoever calls this constructor has to assign those two afterwards, as
   * bind does.
   */
  public ActivityInstallmentMyProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addProductLayout, @NonNull View addProductLayoutTopMarging,
      @NonNull TextView allProduct, @NonNull ImageView backBtn,
      @NonNull RelativeLayout myProductBarCodeScanButton, @NonNull RecyclerView myProductRecyclerView,
      @NonNull EditText nameNewProduct, @NonNull TextView productDescriptionStatus,
      @NonNull TextView productNotFull, @NonNull TextView productTitleStatus,
      @NonNull View productTitleStatusTopMarging, @NonNull EditText qrEditText,
      @NonNull RelativeLayout saveNewProduct, @NonNull RelativeLayout searchQr,
      @NonNull EditText sumNewProduct, @NonNull TextView titleTv, @NonNull Toolbar toolbar2,
      @NonNull Spinner unitSpinner) {
    this.rootView = rootView;
    this.addProductLayout = addProductLayout;
    this.addProductLayoutTopMarging = addProductLayoutTopMarging;
    this.allProduct = allProduct;
    this.backBtn = backBtn;
    this.myProductBarCodeScanButton = myProductBarCodeScanButton;
    this.myProductRecyclerView = myProductRecyclerView;
    this.nameNewProduct = nameNewProduct;
    this.productDescriptionStatus = productDescriptionStatus;
    this.productNotFull = productNotFull;
    this.productTitleStatus = productTitleStatus;
    this.productTitleStatusTopMarging = productTitleStatusTopMarging;
    this.qrEditText = qrEditText;
    this.saveNewProduct = saveNewProduct;
    this.searchQr = searchQr;
    this.sumNewProduct = sumNewProduct;
    this.titleTv = titleTv;
    this.toolbar2 = toolbar2;
    this.unitSpinner = unitSpinner;
  }

  /**
   * Returns the same root that was passed to bind, so callers can hand it to a window or
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no LayoutParams from a container
   * and nothing is attached.
   */
  @NonNull
  public static ActivityInstallmentMyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallmentMyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams from it, but attaching is left to the
    // addView below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_installment_my_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already built from this layout. Every lookup searches below rootView by id
   * and must succeed; a binding is returned only when all of them do.
   */
  @NonNull
  public static ActivityInstallmentMyProductBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported. If add_product_layout and
      // unit_spinner were both absent, the message would name add_product_layout, because its
      // check breaks out first.
      id = R.id.add_product_layout;
      CardView addProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (addProductLayout == null) {
        break missingId;
      }

      id = R.id.add_product_layout_top_marging;
      View addProductLayoutTopMarging = ViewBindings.findChildViewById(rootView, id);
      if (addProductLayoutTopMarging == null) {
        break missingId;
      }

      id = R.id.all_product;
      TextView allProduct = ViewBindings.findChildViewById(rootView, id);
      if (allProduct == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.my_product_bar_code_scan_button;
      RelativeLayout myProductBarCodeScanButton = ViewBindings.findChildViewById(rootView, id);
      if (myProductBarCodeScanButton == null) {
        break missingId;
      }

      id = R.id.my_product_recycler_view;
      RecyclerView myProductRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myProductRecyclerView == null) {
        break missingId;
      }

      id = R.id.name_new_product;
      EditText nameNewProduct = ViewBindings.findChildViewById(rootView, id);
      if (nameNewProduct == null) {
        break missingId;
      }

      id = R.id.product_description_status;
      TextView productDescriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionStatus == null) {
        break missingId;
      }

      id = R.id.product_not_full;
      TextView productNotFull = ViewBindings.findChildViewById(rootView, id);
      if (productNotFull == null) {
        break missingId;
      }

      id = R.id.product_title_status;
      TextView productTitleStatus = ViewBindings.findChildViewById(rootView, id);
      if (productTitleStatus == null) {
        break missingId;
      }

      id = R.id.product_title_status_top_marging;
      View productTitleStatusTopMarging = ViewBindings.findChildViewById(rootView, id);
      if (productTitleStatusTopMarging == null) {
        break missingId;
      }

      id = R.id.qr_edit_text;
      EditText qrEditText = ViewBindings.findChildViewById(rootView, id);
      if (qrEditText == null) {
        break missingId;
      }

      id = R.id.save_new_product;
      RelativeLayout saveNewProduct = ViewBindings.findChildViewById(rootView, id);
      if (saveNewProduct == null) {
        break missingId;
      }

      id = R.id.search_qr;
      RelativeLayout searchQr = ViewBindings.findChildViewById(rootView, id);
      if (searchQr == null) {
        break missingId;
      }

      id = R.id.sum_new_product;
      EditText sumNewProduct = ViewBindings.findChildViewById(rootView, id);
      if (sumNewProduct == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.unit_spinner;
      Spinner unitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (unitSpinner == null) {
        break missingId;
      }

      // These two views are required like the others, so a layout without either one fails here,
      // even though they are not constructor arguments.
      id = R.id.all_product_layout;
      View allProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (allProductLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Every local used here is non-null at this point, because each lookup above would have
      // broken out of the block otherwise. The cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      ActivityInstallmentMyProductBinding binding = new ActivityInstallmentMyProductBinding((ConstraintLayout) rootView, addProductLayout,
          addProductLayoutTopMarging, allProduct, backBtn, myProductBarCodeScanButton,
          myProductRecyclerView, nameNewProduct, productDescriptionStatus, productNotFull,
          productTitleStatus, productTitleStatusTopMarging, qrEditText, saveNewProduct, searchQr,
          sumNewProduct, titleTv, toolbar2, unitSpinner);
      // Set right after construction because the constructor does not take them. Both are assigned
      // before the binding leaves bind.
      binding.allProductLayout = allProductLayout;
      binding.progress = progress;
      return binding;
    }
    // Reached only through a break. id still holds the last id tried, which is the missing one,
    // and getResourceName turns it into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller never receives a partial binding: either every view was found, or this exception
    // propagates out of bind and out of inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
