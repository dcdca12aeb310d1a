/*
 * Declares the abstract data-binding type for the loan parameter screen, which holds the back
 * button, the root LinearLayout and the bound model. Every static factory ends in
 * ViewDataBinding.inflateInternal or the library's bind, and the library picks the concrete
 * subclass registered for activity_online_loan_param. Callers then pass a model to setModel.
 * getModel only returns the value the subclass last stored, so it is null until a model has been
 * set.
 */
package com.telnelix.fsclient_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnelix.fsclient_android.R;
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanParam.OnlineLoanParamModel;

/**
 * Base for the activity_online_loan_param data binding. The Impl subclass supplies setModel and
 * the binding logic.
 */
public abstract class ActivityOnlineLoanParamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout main;

  /**
   * Written only by the subclass's setModel, which also marks the binding dirty and notifies the
   * model property id. Reading or assigning it here does nothing else.
   */
  @Bindable
  protected OnlineLoanParamModel mModel;

  public ActivityOnlineLoanParamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, LinearLayout main) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.main = main;
  }

  public abstract void setModel(@Nullable OnlineLoanParamModel model);

  @Nullable
  public OnlineLoanParamModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityOnlineLoanParamBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component use the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnlineLoanParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attach false, the inflated layout is returned detached. The caller adds
    // it to a parent or passes it to setContentView.
    return ViewDataBinding.<ActivityOnlineLoanParamBinding>inflateInternal(inflater, R.layout.activity_online_loan_param, null, false, component);
  }

  @NonNull
  public static ActivityOnlineLoanParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnlineLoanParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads hand the caller's component straight to the library instead of the
    // default one.
    return ViewDataBinding.<ActivityOnlineLoanParamBinding>inflateInternal(inflater, R.layout.activity_online_loan_param, root, attachToRoot, component);
  }

  public static ActivityOnlineLoanParamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineLoanParamBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved through the layout id, so view must be the root of
    // activity_online_loan_param.
    return (ActivityOnlineLoanParamBinding)bind(component, view, R.layout.activity_online_loan_param);
  }
}
