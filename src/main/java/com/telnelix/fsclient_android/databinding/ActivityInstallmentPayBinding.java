/*
 * Gives typed access to the views of the activity_installment_pay layout, including its two seek
 * bars, check box, recycler view and text views. The inflate methods create the view tree and pass
 * it to bind, and bind can also be called on a tree inflated elsewhere. bind looks up each view by
 * id in a fixed order. It either passes all of them to the constructor, whose fields are all
 * final, or throws a NullPointerException naming the first id it could not find.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnelix.fsclient_android.R;

public final class ActivityInstallmentPayBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot. A layout whose root
   * is some other type fails with ClassCastException during bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout cansel;

  @NonNull
  public final TextView category;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final RelativeLayout confirmInstallment;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView credit;

  @NonNull
  public final TextView creditLimit;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView docsOpen;

  @NonNull
  public final TextView idShopman;

  @NonNull
  public final TextView ids;

  @NonNull
  public final RecyclerView installmentsRecyclerView;

  @NonNull
  public final TextView mount;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final TextView shopman;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final TextView total;

  /**
   * Only assigns the given views to final fields and performs no lookup or null check itself.
   * Callers normally reach it through bind.
   */
  public ActivityInstallmentPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull RelativeLayout cansel, @NonNull TextView category,
      @NonNull CheckBox check, @NonNull RelativeLayout confirmInstallment, @NonNull TextView count,
      @NonNull TextView credit, @NonNull TextView creditLimit, @NonNull TextView date,
      @NonNull TextView day, @NonNull TextView docsOpen, @NonNull TextView idShopman,
      @NonNull TextView ids, @NonNull RecyclerView installmentsRecyclerView,
      @NonNull TextView mount, @NonNull SeekBar seekBar, @NonNull SeekBar seekBar2,
      @NonNull TextView shopman, @NonNull TextView titleTv, @NonNull Toolbar toolbar2,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cansel = cansel;
    this.category = category;
    this.check = check;
    this.confirmInstallment = confirmInstallment;
    this.count = count;
    this.credit = credit;
    this.creditLimit = creditLimit;
    this.date = date;
    this.day = day;
    this.docsOpen = docsOpen;
    this.idShopman = idShopman;
    this.ids = ids;
    this.installmentsRecyclerView = installmentsRecyclerView;
    this.mount = mount;
    this.seekBar = seekBar;
    this.seekBar2 = seekBar2;
    this.shopman = shopman;
    this.titleTv = titleTv;
    this.toolbar2 = toolbar2;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the returned root has no
   * LayoutParams from a container.
   */
  @NonNull
  public static ActivityInstallmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams from it, while attaching happens only
    // through the addView below. attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_installment_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup must succeed. The searches are made below rootView, and the first absent id
   * decides the exception message.
   */
  @NonNull
  public static ActivityInstallmentPayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // Order matters for the message. If back_btn and total were both missing, the exception
      // would name back_btn, because its check runs and breaks first.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cansel;
      RelativeLayout cansel = ViewBindings.findChildViewById(rootView, id);
      if (cansel == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.confirm_installment;
      RelativeLayout confirmInstallment = ViewBindings.findChildViewById(rootView, id);
      if (confirmInstallment == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.credit;
      TextView credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.credit_limit;
      TextView creditLimit = ViewBindings.findChildViewById(rootView, id);
      if (creditLimit == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.docs_open;
      TextView docsOpen = ViewBindings.findChildViewById(rootView, id);
      if (docsOpen == null) {
        break missingId;
      }

      id = R.id.id_shopman;
      TextView idShopman = ViewBindings.findChildViewById(rootView, id);
      if (idShopman == null) {
        break missingId;
      }

      id = R.id.ids;
      TextView ids = ViewBindings.findChildViewById(rootView, id);
      if (ids == null) {
        break missingId;
      }

      id = R.id.installments_recycler_view;
      RecyclerView installmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (installmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.mount;
      TextView mount = ViewBindings.findChildViewById(rootView, id);
      if (mount == null) {
        break missingId;
      }

      // The two seek bars have separate ids, seekBar and seekBar2, and each is required on its
      // own.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBar2;
      SeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.shopman;
      TextView shopman = ViewBindings.findChildViewById(rootView, id);
      if (shopman == null) {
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

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each final field is set from a non-null
      // reference.
      return new ActivityInstallmentPayBinding((ConstraintLayout) rootView, backBtn, cansel,
          category, check, confirmInstallment, count, credit, creditLimit, date, day, docsOpen,
          idShopman, ids, installmentsRecyclerView, mount, seekBar, seekBar2, shopman, titleTv,
          toolbar2, total);
    }
    // Reached only through a break with id still set to the missing view's id. getResourceName
    // yields its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as an unchecked exception, and no partially filled binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
