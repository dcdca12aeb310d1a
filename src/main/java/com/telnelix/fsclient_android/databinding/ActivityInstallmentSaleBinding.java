/*
 * Keeps direct references to the 24 child views of the activity_installment_sale layout, found by
 * resource ID under a ConstraintLayout root. inflate builds the layout and hands its root to bind.
 * Alternatively, bind can be called on a view tree that already exists. bind looks up the views
 * one after another and constructs an instance only when all were found, so every field of an
 * instance from bind is non-null. getRoot returns the top view for attaching elsewhere.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;

public final class ActivityInstallmentSaleBinding implements ViewBinding {
  /**
   * The view bind received. bind casts it to ConstraintLayout, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView dataLabel;

  @NonNull
  public final RelativeLayout fillingQrButton;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView infoBtn;

  @NonNull
  public final TextView installmentSaleNotFull;

  /**
   * Filled from R.id.installment_sale_recycler_view. Several IDs in this layout use underscores
   * that the field names drop.
   */
  @NonNull
  public final RecyclerView installmentSaleRecyclerView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RelativeLayout myProductButton;

  @NonNull
  public final ConstraintLayout rangeDate;

  @NonNull
  public final ConstraintLayout rangeDateAge;

  @NonNull
  public final TextView rangeDateLabel;

  @NonNull
  public final TextView rangeDateLabelMount;

  @NonNull
  public final TextView rangeDateLabelMountAge;

  @NonNull
  public final TextView rangeDateLabelMountOther;

  @NonNull
  public final ConstraintLayout rangeDateMount;

  @NonNull
  public final ConstraintLayout rangeDateOther;

  @NonNull
  public final ImageView rangeSelectIc;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * An EditText, so callers can read or watch its text directly. The layout element must be an
   * EditText or a subclass, or bind fails on the assignment.
   */
  @NonNull
  public final EditText search;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final ConstraintLayout selectDate;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar2;

  /**
   * Assigns the 24 views plus the root without checking them. The non-null guarantee comes only
   * from bind, which passes arguments in this same order.
   */
  public ActivityInstallmentSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView dataLabel,
      @NonNull RelativeLayout fillingQrButton, @NonNull ImageView imageView4,
      @NonNull ImageView infoBtn, @NonNull TextView installmentSaleNotFull,
      @NonNull RecyclerView installmentSaleRecyclerView, @NonNull LinearLayout linearLayout3,
      @NonNull RelativeLayout myProductButton, @NonNull ConstraintLayout rangeDate,
      @NonNull ConstraintLayout rangeDateAge, @NonNull TextView rangeDateLabel,
      @NonNull TextView rangeDateLabelMount, @NonNull TextView rangeDateLabelMountAge,
      @NonNull TextView rangeDateLabelMountOther, @NonNull ConstraintLayout rangeDateMount,
      @NonNull ConstraintLayout rangeDateOther, @NonNull ImageView rangeSelectIc,
      @NonNull ScrollView scrollView2, @NonNull EditText search,
      @NonNull ConstraintLayout searchLayout, @NonNull ConstraintLayout selectDate,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar2) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dataLabel = dataLabel;
    this.fillingQrButton = fillingQrButton;
    this.imageView4 = imageView4;
    this.infoBtn = infoBtn;
    this.installmentSaleNotFull = installmentSaleNotFull;
    this.installmentSaleRecyclerView = installmentSaleRecyclerView;
    this.linearLayout3 = linearLayout3;
    this.myProductButton = myProductButton;
    this.rangeDate = rangeDate;
    this.rangeDateAge = rangeDateAge;
    this.rangeDateLabel = rangeDateLabel;
    this.rangeDateLabelMount = rangeDateLabelMount;
    this.rangeDateLabelMountAge = rangeDateLabelMountAge;
    this.rangeDateLabelMountOther = rangeDateLabelMountOther;
    this.rangeDateMount = rangeDateMount;
    this.rangeDateOther = rangeDateOther;
    this.rangeSelectIc = rangeSelectIc;
    this.scrollView2 = scrollView2;
    this.search = search;
    this.searchLayout = searchLayout;
    this.selectDate = selectDate;
    this.titleTv = titleTv;
    this.toolbar2 = toolbar2;
  }

  /**
   * Returns the exact ConstraintLayout held by this binding, so repeated calls give one instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallmentSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallmentSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the layout root rather than parent.
    // bind must receive that root to find its children. parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_installment_sale, parent, false);
    // Attaching happens here by hand. parent must be non-null when attachToParent is true, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout containing all 24 IDs. IDs such as
   * titleTv, toolbar2 and back_btn that other layouts share cause no clash, because only the
   * children of rootView are searched.
   */
  @NonNull
  public static ActivityInstallmentSaleBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its ID.
    int id;
    // id is updated before each lookup, so a break leaves it holding the ID of the first absent
    // view. The return inside the block skips the error path.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dataLabel;
      TextView dataLabel = ViewBindings.findChildViewById(rootView, id);
      if (dataLabel == null) {
        break missingId;
      }

      id = R.id.fillingQrButton;
      RelativeLayout fillingQrButton = ViewBindings.findChildViewById(rootView, id);
      if (fillingQrButton == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.infoBtn;
      ImageView infoBtn = ViewBindings.findChildViewById(rootView, id);
      if (infoBtn == null) {
        break missingId;
      }

      // The resource name uses underscores, unlike the field installmentSaleNotFull.
      id = R.id.installment_sale_not_full;
      TextView installmentSaleNotFull = ViewBindings.findChildViewById(rootView, id);
      if (installmentSaleNotFull == null) {
        break missingId;
      }

      id = R.id.installment_sale_recycler_view;
      RecyclerView installmentSaleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (installmentSaleRecyclerView == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.myProductButton;
      RelativeLayout myProductButton = ViewBindings.findChildViewById(rootView, id);
      if (myProductButton == null) {
        break missingId;
      }

      id = R.id.rangeDate;
      ConstraintLayout rangeDate = ViewBindings.findChildViewById(rootView, id);
      if (rangeDate == null) {
        break missingId;
      }

      id = R.id.rangeDateAge;
      ConstraintLayout rangeDateAge = ViewBindings.findChildViewById(rootView, id);
      if (rangeDateAge == null) {
        break missingId;
      }

      id = R.id.rangeDateLabel;
      TextView rangeDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (rangeDateLabel == null) {
        break missingId;
      }

      id = R.id.rangeDateLabelMount;
      TextView rangeDateLabelMount = ViewBindings.findChildViewById(rootView, id);
      if (rangeDateLabelMount == null) {
        break missingId;
      }

      id = R.id.rangeDateLabelMountAge;
      TextView rangeDateLabelMountAge = ViewBindings.findChildViewById(rootView, id);
      if (rangeDateLabelMountAge == null) {
        break missingId;
      }

      id = R.id.rangeDateLabelMountOther;
      TextView rangeDateLabelMountOther = ViewBindings.findChildViewById(rootView, id);
      if (rangeDateLabelMountOther == null) {
        break missingId;
      }

      id = R.id.rangeDateMount;
      ConstraintLayout rangeDateMount = ViewBindings.findChildViewById(rootView, id);
      if (rangeDateMount == null) {
        break missingId;
      }

      id = R.id.rangeDateOther;
      ConstraintLayout rangeDateOther = ViewBindings.findChildViewById(rootView, id);
      if (rangeDateOther == null) {
        break missingId;
      }

      id = R.id.rangeSelectIc;
      ImageView rangeSelectIc = ViewBindings.findChildViewById(rootView, id);
      if (rangeSelectIc == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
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

      // Reached only when every lookup returned a view. The cast of rootView is the only check
      // made on the root's type.
      return new ActivityInstallmentSaleBinding((ConstraintLayout) rootView, backBtn, dataLabel,
          fillingQrButton, imageView4, infoBtn, installmentSaleNotFull, installmentSaleRecyclerView,
          linearLayout3, myProductButton, rangeDate, rangeDateAge, rangeDateLabel,
          rangeDateLabelMount, rangeDateLabelMountAge, rangeDateLabelMountOther, rangeDateMount,
          rangeDateOther, rangeSelectIc, scrollView2, search, searchLayout, selectDate, titleTv,
          toolbar2);
    }
    // Resolves the ID left by the break into its full package:type/entry name. For example, if
    // search is absent, every earlier lookup still succeeds, the break leaves id as R.id.search,
    // and the message ends in id/search.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller gets a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
