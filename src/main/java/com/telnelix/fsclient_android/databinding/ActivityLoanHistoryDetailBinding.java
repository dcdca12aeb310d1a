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
import com.telnelix.fsclient_android.activities.loanHistoryDetail.LoanHistoryDetailViewModel;

/**
 * Holds the views and the model variable for activity_loan_history_detail. The concrete subclass
 * supplies setModel and does the view wiring.
 */
public abstract class ActivityLoanHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @Bindable
  protected LoanHistoryDetailViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. backBtn must
   * already be taken from the inflated layout.
   */
  public ActivityLoanHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
  }

  public abstract void setModel(@Nullable LoanHistoryDetailViewModel model);

  /**
   * Stays null until setModel is called, so callers must handle a binding that has no model.
   */
  @Nullable
  public LoanHistoryDetailViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component. attachToRoot has the usual LayoutInflater meaning.
   */
  @NonNull
  public static ActivityLoanHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoanHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoanHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoanHistoryDetailBinding>inflateInternal(inflater, R.layout.activity_loan_history_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoanHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the root view
    // itself.
    return ViewDataBinding.<ActivityLoanHistoryDetailBinding>inflateInternal(inflater, R.layout.activity_loan_history_detail, null, false, component);
  }

  public static ActivityLoanHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoanHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_loan_history_detail.
    return (ActivityLoanHistoryDetailBinding)bind(component, view, R.layout.activity_loan_history_detail);
  }
}
