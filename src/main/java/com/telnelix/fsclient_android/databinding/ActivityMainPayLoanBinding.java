/*
 * Declares the views of the activity_main_pay_loan layout as final fields filled once by the
 * constructor: a back button, an amount field, a pay button, description texts and a RecyclerView.
 * The static inflate and bind methods are the entry points. The short overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass the
 * layout id to ViewDataBinding. The concrete subclass supplies the binding logic; this type holds
 * no model variable.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnelix.fsclient_android.R;

public abstract class ActivityMainPayLoanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView discTV;

  @NonNull
  public final EditText editTextAmount;

  @NonNull
  public final Button payButton;

  @NonNull
  public final TextView paySisTextView;

  @NonNull
  public final TextView paymentDescription;

  @NonNull
  public final RecyclerView recyclerViewPay;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the pay-loan subclass
   * passes 0.
   */
  public ActivityMainPayLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView discTV, EditText editTextAmount, Button payButton,
      TextView paySisTextView, TextView paymentDescription, RecyclerView recyclerViewPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.discTV = discTV;
    this.editTextAmount = editTextAmount;
    this.payButton = payButton;
    this.paySisTextView = paySisTextView;
    this.paymentDescription = paymentDescription;
    this.recyclerViewPay = recyclerViewPay;
  }

  @NonNull
  public static ActivityMainPayLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the result is created unattached, like inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainPayLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainPayLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, as with LayoutInflater.
    return ViewDataBinding.<ActivityMainPayLoanBinding>inflateInternal(inflater, R.layout.activity_main_pay_loan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainPayLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainPayLoanBinding>inflateInternal(inflater, R.layout.activity_main_pay_loan, null, false, component);
  }

  public static ActivityMainPayLoanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainPayLoanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_main_pay_loan layout, since the lookup goes
    // by that layout id.
    return (ActivityMainPayLoanBinding)bind(component, view, R.layout.activity_main_pay_loan);
  }
}
