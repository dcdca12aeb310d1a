/*
 * Declares the loan detail screen's binding type, which exposes the back button view and a
 * LoanDetailViewModel variable whose setter a subclass supplies. The static factories inflate or
 * bind activity_loan_detail through ViewDataBinding. The short overloads pass DataBindingUtil's
 * default component to the deprecated overloads that accept one.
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
import com.telnelix.fsclient_android.activities.loanDetail.LoanDetailViewModel;

public abstract class ActivityLoanDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  /**
   * Returned by getModel; assigning it is left to the subclass's setModel.
   */
  @Bindable
  protected LoanDetailViewModel mModel;

  /**
   * The subclass passes backBtn after locating it in the inflated tree; this class only stores it.
   */
  public ActivityLoanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
  }

  /**
   * Implemented by a subclass, which stores the model and schedules the view update.
   */
  public abstract void setModel(@Nullable LoanDetailViewModel model);

  @Nullable
  public LoanDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLoanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding that ViewDataBinding creates and returns.
    return ViewDataBinding.<ActivityLoanDetailBinding>inflateInternal(inflater, R.layout.activity_loan_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoanDetailBinding>inflateInternal(inflater, R.layout.activity_loan_detail, null, false, component);
  }

  @Deprecated
  public static ActivityLoanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to belong to activity_loan_detail, the layout id used for the lookup.
    return (ActivityLoanDetailBinding)bind(component, view, R.layout.activity_loan_detail);
  }
}
