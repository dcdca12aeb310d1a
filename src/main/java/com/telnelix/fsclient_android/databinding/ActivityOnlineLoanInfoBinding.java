/*
 * Gives typed access to the activity_online_loan_info layout: it exposes the back button view and
 * holds the bound OnlineLoanInfoModel, while a subclass supplies setModel and the actual view
 * updates. Every inflate and bind overload ends in ViewDataBinding, and the shorter overloads pass
 * DataBindingUtil's default component to the longer ones, which pick the concrete binding by this
 * layout's resource id.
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
import com.telnelix.fsclient_android.activities.onlineLoan.onlineLoanInfo.OnlineLoanInfoModel;

public abstract class ActivityOnlineLoanInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @Bindable
  protected OnlineLoanInfoModel mModel;

  public ActivityOnlineLoanInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
  }

  public abstract void setModel(@Nullable OnlineLoanInfoModel model);

  @Nullable
  public OnlineLoanInfoModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityOnlineLoanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnlineLoanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineLoanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal inflate the views and wrap them in the matching
    // binding in one call; with attachToRoot false the caller adds the root to a parent itself.
    return ViewDataBinding.<ActivityOnlineLoanInfoBinding>inflateInternal(inflater, R.layout.activity_online_loan_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineLoanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnlineLoanInfoBinding>inflateInternal(inflater, R.layout.activity_online_loan_info, null, false, component);
  }

  public static ActivityOnlineLoanInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineLoanInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_online_loan_info, because the
    // inherited bind looks up the binding for that layout id.
    return (ActivityOnlineLoanInfoBinding)bind(component, view, R.layout.activity_online_loan_info);
  }
}
