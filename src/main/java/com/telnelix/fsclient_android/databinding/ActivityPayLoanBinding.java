/*
 * Declares the abstract data binding for the pay loan screen: a bindable model slot and static
 * factories for the activity_pay_loan layout. Each inflate and bind overload ends up creating a
 * binding for that layout, using the default binding component unless one is passed in. The
 * concrete subclass implements setModel and the view updates, while getModel returns whatever was
 * last stored in mModel.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.payLoan.PayLoanViewModel;

public abstract class ActivityPayLoanBinding extends ViewDataBinding {
  /**
   * Filled by the subclass's setModel; stays null until a model is set.
   */
  @Bindable
  protected PayLoanViewModel mModel;

  /**
   * The subclass passes how many observable fields it tracks, and the base class sizes its
   * listener slots from that.
   */
  public ActivityPayLoanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable PayLoanViewModel model);

  @Nullable
  public PayLoanViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityPayLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityPayLoanBinding>inflateInternal(inflater, R.layout.activity_pay_loan, null, false, component);
  }

  @NonNull
  public static ActivityPayLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching needs a non-null root when attachToRoot is true.
    return ViewDataBinding.<ActivityPayLoanBinding>inflateInternal(inflater, R.layout.activity_pay_loan, root, attachToRoot, component);
  }

  public static ActivityPayLoanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayLoanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from activity_pay_loan, the layout id passed along here.
    return (ActivityPayLoanBinding)bind(component, view, R.layout.activity_pay_loan);
  }
}
