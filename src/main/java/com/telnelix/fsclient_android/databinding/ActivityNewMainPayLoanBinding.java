/*
 * Declares the views of the pay-loan screen as public final fields and offers the static inflate
 * and bind entry points for its layout. The inflate calls go through
 * ViewDataBinding.inflateInternal and the bind call goes through ViewDataBinding.bind, both with
 * the layout id, so the concrete subclass is chosen by the data binding library. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnelix.fsclient_android.R;

/**
 * Holds no model variable; the subclass binds no data and only exposes the views.
 */
public abstract class ActivityNewMainPayLoanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addCardBtn;

  @NonNull
  public final TextView addCardTv;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView discTV;

  @NonNull
  public final TextView docNumTextView;

  @NonNull
  public final EditText editTextAmount;

  @NonNull
  public final LinearLayout emptyMyCardsLayout;

  @NonNull
  public final LinearLayout myCardsLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final Button payButton;

  @NonNull
  public final TextView paySisTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewMyCards;

  @NonNull
  public final RecyclerView recyclerViewPay;

  /**
   * The subclass passes the views already looked up, in this parameter order, and these fields
   * keep them for the life of the binding.
   */
  public ActivityNewMainPayLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addCardBtn, TextView addCardTv, ImageView backButton, TextView discTV,
      TextView docNumTextView, EditText editTextAmount, LinearLayout emptyMyCardsLayout,
      LinearLayout myCardsLayout, TextView nameTextView, Button payButton, TextView paySisTextView,
      ProgressBar progressBar, RecyclerView recyclerViewMyCards, RecyclerView recyclerViewPay) {
    // _localFieldCount sets how many observable fields the base class can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardBtn = addCardBtn;
    this.addCardTv = addCardTv;
    this.backButton = backButton;
    this.discTV = discTV;
    this.docNumTextView = docNumTextView;
    this.editTextAmount = editTextAmount;
    this.emptyMyCardsLayout = emptyMyCardsLayout;
    this.myCardsLayout = myCardsLayout;
    this.nameTextView = nameTextView;
    this.payButton = payButton;
    this.paySisTextView = paySisTextView;
    this.progressBar = progressBar;
    this.recyclerViewMyCards = recyclerViewMyCards;
    this.recyclerViewPay = recyclerViewPay;
  }

  @NonNull
  public static ActivityNewMainPayLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewMainPayLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false gives a detached view tree whose layout params are not
    // taken from any parent.
    return ViewDataBinding.<ActivityNewMainPayLoanBinding>inflateInternal(inflater, R.layout.activity_new_main_pay_loan, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityNewMainPayLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewMainPayLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root, so root must not be null in
    // that case.
    return ViewDataBinding.<ActivityNewMainPayLoanBinding>inflateInternal(inflater, R.layout.activity_new_main_pay_loan, root, attachToRoot, bindingComponent);
  }

  public static ActivityNewMainPayLoanBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMainPayLoanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_new_main_pay_loan; for another layout
    // the lookup yields a different binding type.
    return (ActivityNewMainPayLoanBinding)bind(bindingComponent, view, R.layout.activity_new_main_pay_loan);
  }
}
