/*
 * Binds the loan-history screen layout, R.layout.activity_loan_history, to a LoanHistoryViewModel
 * and exposes the back button view and the current model. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument fill it in from DataBindingUtil.getDefaultComponent(). Storing a new model is left to
 * the concrete subclass's setModel.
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
import com.telnelix.fsclient_android.activities.loanHistory.LoanHistoryViewModel;

public abstract class ActivityLoanHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  /**
   * Assigned by the subclass's setModel and returned as-is by getModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected LoanHistoryViewModel mModel;

  public ActivityLoanHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
  }

  public abstract void setModel(@Nullable LoanHistoryViewModel model);

  @Nullable
  public LoanHistoryViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLoanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a fresh copy of the layout; with attachToRoot false, root only supplies layout
    // parameters and the caller must add the returned view itself.
    return ViewDataBinding.<ActivityLoanHistoryBinding>inflateInternal(inflater, R.layout.activity_loan_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the returned root view is not attached to anything.
    return ViewDataBinding.<ActivityLoanHistoryBinding>inflateInternal(inflater, R.layout.activity_loan_history, null, false, component);
  }

  public static ActivityLoanHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoanHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one, then
    // casts the result to this type.
    return (ActivityLoanHistoryBinding)bind(component, view, R.layout.activity_loan_history);
  }
}
