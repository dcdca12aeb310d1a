/*
 * Base binding for the activity_get_loan layout: it exposes the back button and four
 * EditTextSpinner widgets, editTextCity, editTextOffice, loanEdText and periodEdText. It also
 * holds a GetLoanViewModel slot that a concrete subclass fills through setModel. Every static
 * inflate and bind overload reduces to ViewDataBinding's internal inflation or binding with the
 * activity_get_loan layout id, using DataBindingUtil's default component unless one is passed in.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.getLoan.GetLoanViewModel;
import com.telnelix.fsclient_android.widget.EditTextSpinner;

public abstract class ActivityGetLoanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditTextSpinner editTextCity;

  @NonNull
  public final EditTextSpinner editTextOffice;

  @NonNull
  public final EditTextSpinner loanEdText;

  @NonNull
  public final EditTextSpinner periodEdText;

  /**
   * Null until the subclass's setModel runs, so getModel can return null.
   */
  @Bindable
  protected GetLoanViewModel mModel;

  public ActivityGetLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, EditTextSpinner editTextCity, EditTextSpinner editTextOffice,
      EditTextSpinner loanEdText, EditTextSpinner periodEdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.editTextCity = editTextCity;
    this.editTextOffice = editTextOffice;
    this.loanEdText = loanEdText;
    this.periodEdText = periodEdText;
  }

  public abstract void setModel(@Nullable GetLoanViewModel model);

  @Nullable
  public GetLoanViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityGetLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with the default component, which produces a detached
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGetLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Behaves like the four-argument overload, with the default component supplied.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false keep the inflated view detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_get_loan, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGetLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetLoanBinding>inflateInternal(inflater, R.layout.activity_get_loan, parent, attachToParent, component);
  }

  public static ActivityGetLoanBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_get_loan, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetLoanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for this view's layout is an ActivityGetLoanBinding.
    return (ActivityGetLoanBinding)bind(component, view, R.layout.activity_get_loan);
  }
}
